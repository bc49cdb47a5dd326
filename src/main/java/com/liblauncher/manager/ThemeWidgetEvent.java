/*
 * Base type for widget bus events; its constructor ignores its marker argument.
 */
package com.liblauncher.manager;

/** An event of the launcher's widget bus: a style has been applied to widgets of a kind. */
public abstract class ThemeWidgetEvent {
    protected ThemeWidgetEvent(Object marker) {
    }
}
