/*
 * Gathers candidate icons for a package into icons as bitmaps, then hands the activity to a
 * Compose screen that shows them; select(index) ends the activity with the chosen bitmap. The list
 * follows the order of the launcher query, so indexes given to select refer to that order.
 */
package com.welrovan.editlib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.IconPreviewComposables;

/**
 * Picks a new icon for an app (the string extra "package_name"; this app when absent) among its
 * launchable activities' icons; the picked icon is the result's Bitmap extra "icon".
 */
public class ChangeIconSelectActivity extends ComponentActivity {
    public final List<Bitmap> icons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("package_name");
        if (packageName == null) {
            packageName = getPackageName();
        }
        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        // Each launchable activity adds one icon, so a package with two launcher entries offers
        // two choices.
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            icons.add(toBitmap(info.loadIcon(pm)));
        }
        // Falls back to the application icon when no launcher activity matched; an unknown package
        // leaves icons empty and only logs the error.
        if (icons.isEmpty()) {
            try {
                icons.add(toBitmap(pm.getApplicationIcon(packageName)));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        ComposeView view = new ComposeView(this);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1293853216, true, (Function2) (composer, changed) -> {
            IconPreviewComposables.ChangeIconSelectScreen(this, (androidx.compose.runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        setContentView(view);
    }

    public void select(int index) {
        // index must lie within icons; the bitmap itself travels inside the result Intent.
        setResult(RESULT_OK, new Intent().putExtra("icon", icons.get(index)));
        finish();
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Drawables with no intrinsic size report -1, so the floor of 1 keeps createBitmap from
        // failing; a plain color drawable becomes a 1 by 1 bitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
