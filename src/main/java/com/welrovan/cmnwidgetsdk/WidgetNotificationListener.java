package com.welrovan.cmnwidgetsdk;

import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener. Once the user grants it notification access, the layer widget's
 * music layer (ComposeWidgetView.attachMediaSessions) names it to read the players' media sessions.
 */
public class WidgetNotificationListener extends NotificationListenerService {
}
