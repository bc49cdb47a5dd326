/*
 * Sends an update_widget_cfg broadcast carrying a widget's type, name and url, then posts the same
 * three values to two LiveData holders as apply events.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.customization.picker.data.bean.WidgetApplyInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetConfigBroadcaster implements Function0 {
    public final Context context;
    public final String type;
    public final String widgetName;
    public final String url;

    public WidgetConfigBroadcaster(Context context, String type, String widgetName, String url) {
        this.context = context;
        this.type = type;
        this.widgetName = widgetName;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        Loggers.instance.tag("IconPackComposeUtils");
        Loggers.instance.debug("update_widget_cfg " + type + " " + widgetName);
        Intent intent = new Intent("update_widget_cfg");
        Context context = this.context;
        // Setting the package restricts delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        String type = this.type;
        // Receivers read the values under the keys type, name and url.
        intent.putExtra("type", type);
        String widgetName = this.widgetName;
        intent.putExtra("name", widgetName);
        String url = this.url;
        intent.putExtra("url", url);
        context.sendBroadcast(intent);
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        WidgetApplyHolder.liveData.postValue(new WidgetApplyMessage(new WidgetApplyInfo(type, widgetName, url)));
        WidgetEventBus.widgetEvents.postValue(new WidgetApplyEvent(new com.liblauncher.manager.WidgetApplyInfo(type, widgetName, url)));
        return Unit.INSTANCE;
    }
}
