/*
 * Looks up a content provider whose authority is the app's package name plus ".grid_control", and
 * builds content URIs on it. The lookup happens once, in the constructor. providerInfo stays null
 * when no such provider exists or when its read permission is not granted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

public final class GridControlProvider {
    public final Context context;
    public ProviderInfo providerInfo;

    public GridControlProvider(Context context) {
        this.context = context;
        Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
        PackageManager pm = this.context.getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 65664);
        String spaFlag = this.context.getPackageName() + ".grid_control";
        this.providerInfo = TextUtils.isEmpty(spaFlag) ? null : pm.resolveContentProvider(spaFlag, 0);
        ProviderInfo providerInfo = this.providerInfo;
        Objects.toString(providerInfo);
        if (providerInfo != null && !TextUtils.isEmpty(providerInfo.readPermission)) {
            // 0 is PackageManager.PERMISSION_GRANTED; any other result discards the provider.
            if (this.context.checkSelfPermission(this.providerInfo.readPermission) != 0) {
                this.providerInfo = null;
            }
        }
    }

    /**
     * Needs a non-null providerInfo. The result is a content URI with the provider's authority and
     * value as its single path segment.
     */
    public final Uri buildUri(String value) {
        return new Uri.Builder().scheme("content").authority(this.providerInfo.authority).appendPath(value).build();
    }
}
