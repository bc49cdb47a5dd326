/*
 * Blends two 26-entry palettes into a float array, easing in only above a threshold; the second
 * constructor instead holds an activity and a raw value.
 */
package unnamed;

import com.example.search.SearchActivity;

public final class ColorInterpolator {

	public final Object values;
	public final float threshold;

	public ColorInterpolator(float width, float margin) {
		values = new float[26];
		// For width 100 and margin 20 the threshold is 0.8.
		this.threshold = (width - margin) / width;
	}

	public void blendColors(int l, float textIntensity, int r) {
		// Intensity 0.9 gives (0.9-0.8)/0.2 = 0.5, which the cosine curve maps to 0.5; at or below
		// the threshold it stays 0.
		float colorIntensity = textIntensity > threshold ? (textIntensity - threshold) / (1 - threshold) : 0;
		colorIntensity = (1 - (float) Math.cos(colorIntensity * 3.1415927F)) / 2f;
		for (int i = 0; i < 26; ++i) {
			float lv = ColorPalette.palettes[l].colors[i];
			float rv = ColorPalette.palettes[r].colors[i];
			((float[]) values)[i] = MathUtils.blend(rv, lv, colorIntensity, lv);
		}
	}

	public ColorInterpolator(SearchActivity activity, float value) {
		values = activity;
		threshold = value;
	}

}
