/*
 * Packs many small deferred actions into one Runnable. The integer type picks a branch in run(),
 * and target and argument are cast to whatever that branch expects, so a caller must pair each
 * type with objects of the matching classes or run() throws ClassCastException. The two
 * specialised constructors fix the type at 10 or 6, and the general one accepts any type. Some
 * branches pass work on: type 4 posts a PostErrorTask to a host's handler, and type 11 queries a
 * content provider and then posts its result to the main looper as a DispatchTask tagged 12.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpCallback;
import androidx.webkit.WebViewStartUpResult;

import com.google.common.base.Supplier;
import com.galnerel.edit.studio.MainActivity;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.lib.request.Request;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.IconCache;
import com.torrovex.launcher.LauncherModel;
import com.torrovex.launcher.LauncherProvider;
import com.torrovex.launcher.ShortcutInfo;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.flip.FlipWidgetConfigBottomSheet;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import androidx.activity.OnBackPressedDispatcher;

public final class ActionRunnable implements Runnable {
	/**
	 * Selects the branch run() takes. It is fixed at construction, and any value outside 0 to 28
	 * goes to the default branch.
	 */
	public final int type;
	/**
	 * Main object the branch acts on. Its required class depends entirely on type.
	 */
	public final Object target;
	public final Object argument;

	/**
	 * Builds a type-10 action. When run, it binds a new style controller for item into the
	 * settings activity held by target.
	 */
	public ActionRunnable(TypedWrapper target, int delay, FreeStyleItemBean item) {
		this.type = 10;
		this.target = target;
		this.argument = item;
	}

	/**
	 * Builds a type-6 action. run() passes argument and target to RectAdjuster's static applyRect.
	 */
	public ActionRunnable(FragmentTransitionImpl rectAdjuster, View target, Rect argument) {
		this.type = 6;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * General form for every other type. Nothing here checks that target and argument fit the
	 * branch for type, so a mismatch only shows up as a ClassCastException inside run().
	 */
	public ActionRunnable(int type, Object target, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Each branch casts its objects, does its work and returns. Exceptions a branch does not catch
	 * itself propagate to whoever runs this.
	 */
	public final void run() {
		switch (this.type) {
			case 0:
				AllAppsContainerView container = (AllAppsContainerView) this.target;
				ArrayList predictedApps = (ArrayList) this.argument;
				boolean horizontalDrawer = AllAppsContainerView.mIsHorizontalDrawer;
				// The container's most-used list is refreshed before the predicted apps are handed
				// to its app list.
				container.updateMostApps();
				container.mApps.setPredictedApps(predictedApps);
				boolean horizontalDrawerAfter = AllAppsContainerView.mIsHorizontalDrawer;
				return;
			case 1:
				BubbleTextView.applyIconFromCache((BubbleTextView) this.target, (IconCache) this.argument);
				return;
			case 2:
				// Runs the task under the supplied thread name, then gives the thread its old name back.
				Thread currentThread = Thread.currentThread();
				String oldName = currentThread.getName();
				currentThread.setName((String) ((Supplier) this.target).get());
				try {
					((Runnable) this.argument).run();
				} finally {
					currentThread.setName(oldName);
				}
				return;
			case 3:
				((ComponentActivity) this.target).getLifecycle().addObserver(new BackInvokedObserver((ComponentActivity) this.target, (OnBackPressedDispatcher) this.argument));
				return;
			case 4:
				DrawerHost drawerHost = (DrawerHost) this.target;
				Bundle bundle = (Bundle) this.argument;
				// With a null bundle nothing happens. Otherwise the work is not done here but
				// posted to the host's handler as a PostErrorTask of kind 6.
				if (bundle != null) {
					drawerHost.handler.post(new PostErrorTask(6, drawerHost, bundle));
					return;
				}
				return;
			case 5:
				SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
				SpecialEffectsController.Effect effect = (SpecialEffectsController.Effect) this.argument;
				// Verbose logging depends on FragmentManager's log level. The effect is marked
				// complete on the operation either way.
				if (FragmentManager.isLoggingEnabled(2)) {
					Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
				}
				operation.completeEffect(effect);
				return;
			case 6:
				RectAdjuster.applyRect((Rect) this.argument, (View) this.target);
				return;
			case 7:
				SpecialEffectsController.Effect toFragment = (SpecialEffectsController.Effect) this.target;
				ViewGroup sceneRoot = (ViewGroup) this.argument;
				// getClass() throws NullPointerException if sceneRoot is null, before any
				// operation is touched.
				sceneRoot.getClass();
				Iterator iterator = DispatchRunnable.transitionInfos(toFragment).iterator();
				while (iterator.hasNext()) {
					SpecialEffectsController.Operation operation2 = ((androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo) iterator.next()).getOperation();
					View view2 = operation2.getFragment().getView();
					// Fragments with no view are skipped. Each of the others gets its operation's
					// final state applied inside sceneRoot.
					if (view2 != null) {
						operation2.getFinalState().applyState(view2, sceneRoot);
					}
				}
				return;
			case 8:
				FlipWidgetConfigBottomSheet.onModelLoaded((FlipWidgetConfigBottomSheet) this.target, (LauncherModel) this.argument);
				return;
			case 9:
				TypedWrapper controller = (TypedWrapper) this.target;
				ArrayList items = (ArrayList) this.argument;
				((FreeStyleSelectStyleActivity) controller.target).loadingView.setVisibility(8);
				// The list is cleared and refilled under its own lock, so other code that
				// synchronizes on styleItems never sees it half replaced.
				synchronized (((FreeStyleSelectStyleActivity) controller.target).styleItems) {
					((FreeStyleSelectStyleActivity) controller.target).styleItems.clear();
					((FreeStyleSelectStyleActivity) controller.target).styleItems.addAll(items);
					RecyclerView recyclerView = ((FreeStyleSelectStyleActivity) controller.target).recyclerView;
					// The adapter is notified only when both the recycler view and its adapter
					// exist. The list is updated in either case.
					if (recyclerView != null && recyclerView.getAdapter() != null) {
						((FreeStyleSelectStyleActivity) controller.target).recyclerView.getAdapter().notifyDataSetChanged();
					}
				}
				return;
			case 10:
				TypedWrapper controller2 = (TypedWrapper) this.target;
				FreeStyleItemBean item2 = (FreeStyleItemBean) this.argument;
				FreeStyleSettingActivity activity = (FreeStyleSettingActivity) controller2.target;
				int currentStyle = FreeStyleSettingActivity.currentStyle;
				// Replaces the activity's controller with a non-editable one for item2 that uses
				// the activity's current config.
				activity.controller = new StyleOptionsController(activity, item2);
				activity.controller.setEditable(false);
				activity.controller.setConfig(activity.config);
				OptionsUpdater optionsUpdater = (OptionsUpdater) activity.controller;
				if (optionsUpdater != null) {
					optionsUpdater.setListener(activity.listener);
				}
				// getClass() fails fast with NullPointerException if the preview view is missing,
				// before bind is attempted.
				activity.previewView.getClass();
				activity.previewView.bind(activity.controller);
				return;
			case 11:
				IconDecoratorHolder holder2 = (IconDecoratorHolder) this.target;
				ResultCallback optionsCallback = (ResultCallback) this.argument;
				// The resolver is built from the holder's context, decorators and config. Its
				// history list then serves as the result list.
				WorkRequestBuilder iconDecoratorResolver = new WorkRequestBuilder(holder2.context, holder2.decorators, holder2.config);
				ArrayList list = (ArrayList) iconDecoratorResolver.history;
				GridControlProvider config = (GridControlProvider) iconDecoratorResolver.state;
				ArrayList options = null;
				// Without provider info, options stays null, so the callback receives null rather
				// than an empty list.
				if (config.providerInfo != null) {
					// Cleared first so the result holds only this query's entries. A failed or
					// empty query leaves it empty but non-null.
					list.clear();
					try (Cursor query = ((Context) iconDecoratorResolver.spec).getContentResolver()
								.query(config.buildUri("icon_decorator_name"), null, null, null, null)) {
						// Only the first column of the first row is parsed into options.
						if (query != null && query.getCount() > 0) {
							query.moveToFirst();
							list.addAll(WorkRequestBuilder.parseOptions(query.getString(0)));
						}
					} catch (Exception e) {
						// Ignore
					}
					options = list;
				}
				// The result is posted to the main looper every time, whether options is null,
				// empty or filled.
				new Handler(Looper.getMainLooper()).post(new DispatchTask(12, optionsCallback, options));
				return;
			case 12:
				ColorSectionListener callback = (ColorSectionListener) this.target;
				ArrayList options2 = (ArrayList) this.argument;
				// Hands the loaded list, which may be null, to the listener.
				callback.onColorOptionsLoaded(options2);
				return;
			case 13:
				IconPackManager manager = (IconPackManager) this.target;
				TypedDelegate callback2 = (TypedDelegate) this.argument;
				try {
					Loggers.instance.tag("IconPackManager");
					TaggedHolder.debug(IconPackManager.packName);
					// The pack name "s_s" goes straight to the built-in defaults without a
					// request. Any other name is fetched, and OptionsCallback receives the reply.
					if (TextUtils.equals(IconPackManager.packName, "s_s")) {
						manager.useDefaultOptions(callback2);
					} else {
						HashMap headers = Request.headers;
						Request.Companion.fetch(manager.context, IconPackManager.packName, new OptionsCallback(manager, callback2));
					}
				} catch (Exception e) {
					Log.e("IconPackManager", "Error fetching options", e);
					manager.useDefaultOptions(callback2);
				}
				return;
			case 14:
				BubbleTextView btv = (BubbleTextView) this.target;
				ShortcutInfo info = (ShortcutInfo) this.argument;
				btv.applyFromShortcutInfo(info, true);
				return;
			case 15:
				Context context = (Context) this.target;
				AssetManager assets = (AssetManager) this.argument;
				LauncherProvider.loadFromAssets(context, assets);
				return;
			case 16:
				LevelPlayNativeAd ad = (LevelPlayNativeAd) this.target;
				IronSourceError error = (IronSourceError) this.argument;
				LevelPlayNativeAd.e(ad, error);
				return;
			case 17:
				MainActivity activity2 = (MainActivity) this.target;
				Exception e = (Exception) this.argument;
				// Shows a long toast (duration 1 is LENGTH_LONG) with a fixed prefix followed by
				// the exception message. A null message appears as the text null.
				Toast.makeText(activity2, "创建失败：" + e.getMessage(), 1).show();
				return;
			case 18:
				SpecialEffectsController specialEffectsController = (SpecialEffectsController) this.target;
				SpecialEffectsController.Operation operation3 = (SpecialEffectsController.Operation) this.argument;
				// The controller's pending and running lists are private in fragment 1.8.5.
				try {
					// The operation is removed from both the pending and the running list by field
					// name, so it is dropped at whichever stage it is in. A missing field or
					// access failure is rethrown as IllegalStateException.
					for (String listName : new String[]{"pendingOperations", "runningOperations"}) {
						java.lang.reflect.Field listField = SpecialEffectsController.class.getDeclaredField(listName);
						listField.setAccessible(true);
						((java.util.List) listField.get(specialEffectsController)).remove(operation3);
					}
				} catch (ReflectiveOperationException reflectionError) {
					throw new IllegalStateException(reflectionError);
				}
				return;
			case 19:
				Runnable runnable = (Runnable) this.target;
				CompletionHandle callback3 = (CompletionHandle) this.argument;
				// complete() runs in finally, so the handle is signalled even when the runnable
				// throws. The exception still propagates.
				try {
					runnable.run();
					return;
				} finally {
					callback3.complete();
				}
			case 20:
				ViewTagHolder holder3 = (ViewTagHolder) this.target;
				View[] views = (View[]) this.argument;
				// A tag id of -1 skips its pass. The first pass stamps each view with the current
				// System.nanoTime(), and the second sets the other tag to null on the same views.
				if (holder3.timestampTagId != -1) {
					for (View view3 : views) {
						view3.setTag(holder3.timestampTagId, System.nanoTime());
					}
				}
				if (holder3.clearTagId != -1) {
					for (View view4 : views) {
						view4.setTag(holder3.clearTagId, null);
					}
				}
				return;
			case 21:
				WebViewStartUpCallback startUpCallback = (WebViewStartUpCallback) this.target;
				WebViewStartUpResult result = (WebViewStartUpResult) this.argument;
				// Forwards the startup result to the callback unchanged.
				startUpCallback.onSuccess(result);
				return;
			case 22:
				// This branch and those down to type 28 each pass target and argument unchanged to
				// a static method of a library class.
				com.ironsource.an anListener = (com.ironsource.an) this.target;
				String rewardCallback = (String) this.argument;
				com.ironsource.an.a(anListener, rewardCallback);
				return;
			case 23:
				Context context2 = (Context) this.target;
				com.ironsource.ns callback4 = (com.ironsource.ns) this.argument;
				com.ironsource.bt.b.d(context2, callback4);
				return;
			case 24:
				com.ironsource.bw bannerAd = (com.ironsource.bw) this.target;
				com.ironsource.iq[] adList = (com.ironsource.iq[]) this.argument;
				com.ironsource.bw.j(bannerAd, adList);
				return;
			case 25:
				com.ironsource.ct.a.b((com.ironsource.ns) this.target, (com.ironsource.ts) this.argument);
				return;
			case 26:
				com.ironsource.hm interstitialAd = (com.ironsource.hm) this.target;
				LevelPlayAdInfo adInfo = (LevelPlayAdInfo) this.argument;
				com.ironsource.hm.p(interstitialAd, adInfo);
				return;
			case 27:
				com.ironsource.jj appOpenAd = (com.ironsource.jj) this.target;
				IronSourceError error2 = (IronSourceError) this.argument;
				com.ironsource.jj.h(appOpenAd, error2);
				return;
			case 28:
				com.ironsource.ld rewardedListener = (com.ironsource.ld) this.target;
				LevelPlayAdInfo adInfo2 = (LevelPlayAdInfo) this.argument;
				com.ironsource.ld.b(rewardedListener, adInfo2);
				return;
			// Every type not matched above ends up here, including negatives and values above 28,
			// and is cast to this branch's classes.
			default:
				com.ironsource.lj rewardedInterstitialAd = (com.ironsource.lj) this.target;
				com.ironsource.zj adCallback = (com.ironsource.zj) this.argument;
				com.ironsource.lj.c(rewardedInterstitialAd, adCallback);
		}
	}
}
