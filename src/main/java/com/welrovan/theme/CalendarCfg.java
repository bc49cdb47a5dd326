/*
 * Holds text-drawing settings for two groups, day and week. Each is a Cfg with size, color, font,
 * two centering flags and an x/y position. Both groups stay null until set, and toString joins
 * their descriptions with a space. @Keep asks code shrinkers not to remove or rename these classes
 * and their members.
 */
package com.welrovan.theme;

import androidx.annotation.Keep;

import unnamed.KotlinInteropUtils;

@Keep
public final class CalendarCfg {
  private CalendarCfg.Cfg day;
  private CalendarCfg.Cfg week;

  public final CalendarCfg.Cfg getDay() {
    return this.day;
  }

  public final CalendarCfg.Cfg getWeek() {
    return this.week;
  }

  public final void setDay(CalendarCfg.Cfg day) {
    this.day = day;
  }

  public final void setWeek(CalendarCfg.Cfg week) {
    this.week = week;
  }

  @Override
  public String toString() {
    // A group that was never set contributes null rather than text, and that null is passed to
    // KotlinInteropUtils.concat as is.
    CalendarCfg.Cfg cfg = this.day;
    String dayText;
    if(cfg != null) {
      dayText = cfg.toString();
    } else {
      dayText = null;
    }

    cfg = this.week;
    String weekText;
    if(cfg != null) {
      weekText = cfg.toString();
    } else {
      weekText = null;
    }

    return KotlinInteropUtils.concat(dayText, " ", weekText);
  }

  @Keep
  public static final class Cfg {
    private boolean centerX;
    private boolean centerY;
    private int textColor;
    private String textFont;
    private int textSize;
    private float x;
    private float y;

    public Cfg(int textSize, int textColor, String textFont, boolean centerX, boolean centerY, float x, float y) {
      super();
      this.textSize = textSize;
      this.textColor = textColor;
      this.textFont = textFont;
      this.centerX = centerX;
      this.centerY = centerY;
      this.x = x;
      this.y = y;
    }

    public final boolean getCenterX() {
      return this.centerX;
    }

    public final boolean getCenterY() {
      return this.centerY;
    }

    public final int getTextColor() {
      return this.textColor;
    }

    public final String getTextFont() {
      return this.textFont;
    }

    public final int getTextSize() {
      return this.textSize;
    }

    public final float getX() {
      return this.x;
    }

    public final float getY() {
      return this.y;
    }

    public final void setCenterX(boolean centerX) {
      this.centerX = centerX;
    }

    public final void setCenterY(boolean centerY) {
      this.centerY = centerY;
    }

    public final void setTextColor(int textColor) {
      this.textColor = textColor;
    }

    public final void setTextFont(String textFont) {
      this.textFont = textFont;
    }

    public final void setTextSize(int textSize) {
      this.textSize = textSize;
    }

    public final void setX(float x) {
      this.x = x;
    }

    public final void setY(float y) {
      this.y = y;
    }

    @Override
    public String toString() {
      // Prints the fields in the order size, color, font, centering, x, y. The color is printed as
      // a raw int, so opaque white 0xFFFFFFFF shows as -1.
      StringBuilder builder = new StringBuilder("Cfg { textSize=");
      builder.append(this.textSize);
      builder.append(" texColor=");
      builder.append(this.textColor);
      builder.append(" textFont=");
      builder.append(this.textFont);
      builder.append(" centerX=");
      builder.append(this.centerX);
      builder.append(" centerY=");
      builder.append(this.centerY);
      builder.append(" x=");
      builder.append(this.x);
      builder.append(" y=");
      builder.append(this.y);
      builder.append("}");
      return builder.toString();
    }
  }
}
