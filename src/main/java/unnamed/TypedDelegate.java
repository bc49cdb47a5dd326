/*
 * Adapts one object to many listener, stream and helper interfaces: the type code chosen at
 * construction names the role, and delegate holds the object that each method casts to and
 * forwards to. Each method assumes delegate has the class it casts to, so calling a method meant
 * for another role fails with ClassCastException. onOptionsLoaded, onError and onSuccess are
 * shared by several roles and branch on type. Two static accessors lazily build shared instances,
 * one holding a SparseArray and one wrapping the wallpaper service for the application context.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorBundleOption;
import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorPresetOption;
import com.android.customization.model.color.ColorSeedOption;
import com.android.wallpaper.widget.SeparatedTabLayout;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.welrovan.oreo.R;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public class TypedDelegate implements AdComponentViewParentApi, AdLoadCallback, OnApplyWindowInsetsListener, ListUpdateCallback, ItemSelectListener, OptionsLoadedListener, BitmapReceiver, ProgressListener, ByteReader, ParameterChangeListener, ContentQuery, InstanceFactory, DataLoadListener, ApplyCallback, ColorSectionListener {
   /**
    * Role code that selects the branch in onOptionsLoaded, onError and onSuccess. The convenience
    * constructors fix it at 27, 1, 7, 16 or 20; the other constructors take it from the caller.
    */
   public final int type;
   /**
    * Target of every forwarded call. Its runtime class must match what the called method casts to,
    * and in the content provider role it may be null.
    */
   public Object delegate;
   /**
    * Published through double-checked locking, hence volatile: another thread sees either null or
    * a fully built instance.
    */
   public static volatile TypedDelegate sInstance;
   /**
    * Guarded by sLock. It is created once, from the first context passed in, and kept afterwards.
    */
   public static TypedDelegate sContextInstance;
   public static final Object sLock = new Object();

   /**
    * Big-endian: bytes 0x12 then 0x34 give 0x1234. An end of stream on either byte propagates from
    * readUInt8, so no partial value is returned.
    */
   @Override
   public int readUInt16() throws IOException {
      int b = this.readUInt8();
      return b << 8 | this.readUInt8();
   }

   public TypedDelegate(Uri handle, ClipDescription clipDescription, Uri contentLinkUri) {
      super();
      this.type = 27;

      // On API 25 and up the platform-backed holder is used, on older releases a compatibility one.
      this.delegate = new InputContentInfoCompat(handle, clipDescription, contentLinkUri);
   }

   public TypedDelegate(int type) {
      super();
      this.type = type;
   }

   public TypedDelegate(Object delegate, int type) {
      super();
      this.type = type;
      this.delegate = delegate;
   }

   /**
    * Role 1 wraps the wallpaper service taken from the application context, so the instance does
    * not keep an activity alive.
    */
   public TypedDelegate(Context context) {
      super();
      this.type = 1;
      this.delegate = WallpaperManager.getInstance(context.getApplicationContext());
   }

   /**
    * Role 7 starts with an empty HashMap as its delegate.
    */
   public TypedDelegate() {
      super();
      this.type = 7;
      this.delegate = new HashMap<>();
   }

   /**
    * Role 16 wraps the text view in a TextViewHelper.
    */
   public TypedDelegate(TextView view) {
      super();
      this.type = 16;
      this.delegate = new TextViewHelper(view);
   }

   /**
    * Role 20 uses an unstable client, which tolerates the provider's process dying. The client is
    * null when no provider matches the URI; close and query both allow for that.
    */
   public TypedDelegate(Context context, Uri uri) {
      super();
      this.type = 20;
      this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   /**
    * The SparseArray is set before the instance is published, so no reader sees the instance
    * without one.
    */
   public static TypedDelegate getSparseArrayInstance() {
      if (sInstance == null) {
         synchronized (TypedDelegate.class) {
            if (sInstance == null) {
               TypedDelegate instance = new TypedDelegate(0);
               instance.delegate = new SparseArray<>();
               sInstance = instance;
            }
         }
      }
      return sInstance;
   }

   /**
    * Later calls return the first instance whatever context they pass. From API 24 a subclass is
    * built instead; both forms keep only the application context.
    */
   public static TypedDelegate getInstance(Context context) {
      TypedDelegate instance;
      synchronized (sLock) {
         if (sContextInstance == null) {
            if (Build.VERSION.SDK_INT >= 24) {
               sContextInstance = new ExtendedWallpaperDelegate(context.getApplicationContext());
            } else {
               sContextInstance = new TypedDelegate(context.getApplicationContext());
            }
         }
         instance = sContextInstance;
      }
      return instance;
   }

   private final void onQuietError(Throwable error) {
   }

   private final void onSilentError(Throwable error) {
   }

   private final void onSilentFailure(Throwable error) {
   }

   /**
    * Forwards to the delegate frame layout through its static accessor with the same arguments.
    * Every view-parent method here does the same and needs delegate to be that layout.
    */
   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$801((AdComponentFrameLayout)this.delegate, child, index, params);
   }

   /**
    * Each call builds a new request from the stored source and callback; delegate must be a
    * FactoryArgs.
    */
   @Override
   public Object create() {
      FactoryArgs delegate = (FactoryArgs)this.delegate;
      return new DataRequest(delegate.source, delegate.callback);
   }

   @Override
   public void bringChildToFront(View child) {
      AdComponentFrameLayout.access$501((AdComponentFrameLayout)this.delegate, child);
   }

   /**
    * The list-update callbacks map one to one onto the adapter's range notifications, so positions
    * must already be in adapter coordinates.
    */
   @Override
   public void onInserted(int positionStart, int itemCount) {
      ((RecyclerView.Adapter)this.delegate).notifyItemRangeInserted(positionStart, itemCount);
   }

   /**
    * From API 24 the client is AutoCloseable and is closed that way; otherwise it is released. A
    * null client, which is left when no provider was found, is skipped.
    */
   @Override
   public void close() {
      try {
         ContentProviderClient client = (ContentProviderClient)this.delegate;
         if (client != null) {
            if (client instanceof AutoCloseable) {
               ((AutoCloseable)client).close();
               return;
            }
            if (client instanceof ExecutorService) {
               ((ExecutorService)client).shutdown();
               return;
            }
            client.release();
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onRemoved(int positionStart, int itemCount) {
      ((RecyclerView.Adapter)this.delegate).notifyItemRangeRemoved(positionStart, itemCount);
   }

   /**
    * Queries the provider with the fixed selection "query = ?" and no sort order, so strings2 must
    * supply the single value for that placeholder. A missing client or a RemoteException gives
    * null, so callers must check for null.
    */
   @Override
   public Cursor query(Uri uri, String[] strings, String[] strings2) {
      ContentProviderClient client = (ContentProviderClient)this.delegate;
      if (client == null) {
         return null;
      } else {
         try {
            return client.query(uri, strings, "query = ?", strings2, null, null);
         } catch (RemoteException remoteException) {
            return null;
         }
      }
   }

   public void onScrollStateChanged(int state) {
   }

   /**
    * delegate is the crop request that started decoding. A null bitmap is logged with the asset's
    * URI and passed on as null. Otherwise cropping to the stored rectangle runs on the shared
    * decode executor, off the calling thread, and the result goes to the same receiver.
    */
   @Override
   public void onBitmapDecoded(Bitmap bitmap) {
      BitmapCropRequest tracker = (BitmapCropRequest)this.delegate;
      BitmapReceiver receiver = (BitmapReceiver)tracker.receiver;
      if (bitmap == null) {
         StringBuilder message = new StringBuilder();
         message.append("There was an error decoding the asset's full bitmap with content URI: ");
         message.append(((ContentUriAsset)tracker.asset).uri);
         Log.e("ContentUriAsset", message.toString());
         receiver.onBitmapDecoded(null);
         return;
      }
      Executor executor = ContentUriAsset.decodeExecutor;
      Rect rect = (Rect)tracker.rect;
      executor.execute(new BitmapCropTask(this, receiver, bitmap, rect));
   }

   @Override
   public void onChanged(int positionStart, int itemCount, Object payload) {
      ((RecyclerView.Adapter)this.delegate).notifyItemRangeChanged(positionStart, itemCount, payload);
   }

   public void onScrolled(int position, float offset) {
   }

   @Override
   public void onMoved(int fromPosition, int toPosition) {
      ((RecyclerView.Adapter)this.delegate).notifyItemMoved(fromPosition, toPosition);
   }

   /** The icon pack manager's options (BackgroundTask kind 0, through ActionRunnable kind 12). */
   @Override
   public void onColorOptionsLoaded(List list) {
      // Behaves according to this instance's type, exactly as onOptionsLoaded does.
      onOptionsLoaded(list);
   }

   /**
    * Type 10 sorts color options into the color section controller; every other type fills the
    * tabs and groups of an icon pack section.
    */
   @Override
   public void onOptionsLoaded(List list) {
      switch (this.type) {
         case 10: {
            Objects.toString(list);
            ArrayList seedOptions = new ArrayList<>();
            ArrayList bundleOptions = new ArrayList<>();
            ArrayList customOptions = new ArrayList<>();
            com.android.customization.model.color.ColorSectionController controller = (com.android.customization.model.color.ColorSectionController)this.delegate;
            ArrayList allOptions = controller.selectedOptions;
            HashMap optionsByTag = controller.optionsByTag;
            ColorPresetOption presetOption = controller.presetOption;
            boolean groupByTag = controller.groupByTag;
            // The preset leads the seed list only when the load_custom_color resource is false and
            // tabs are not grouped by tag; otherwise it joins the custom list.
            if (!controller.context.getResources().getBoolean(R.bool.load_custom_color) && !groupByTag) {
               seedOptions.add(presetOption);
            } else {
               customOptions.add(presetOption);
            }

            HashMap tagGroups = new HashMap<>();
            ArrayList tags = new ArrayList<>();

            // Options are split by class, and options of any other class are dropped. When
            // grouping by tag, a custom option also joins its tag's group, with tags kept in
            // first-seen order: tags a, b, a give tabs a then b, and group a holds two options.
            for (ColorOption option : (List<ColorOption>)list) {
               if (option instanceof ColorSeedOption) {
                  seedOptions.add(option);
               } else if (option instanceof ColorBundleOption) {
                  bundleOptions.add(option);
               } else if (option instanceof ColorCustomOption) {
                  customOptions.add(option);
                  if (groupByTag) {
                     String tag = ((ColorCustomOption)option).getTag();
                     if (tags.contains(tag)) {
                        ((ArrayList)tagGroups.get(tag)).add(option);
                     } else {
                        ArrayList options = new ArrayList<>();
                        tagGroups.put(tag, options);
                        options.add(option);
                        tags.add(tag);
                     }
                  }
               }
            }

            // Tab index i matches tags.get(i). The preset is also put at the front of the first
            // tag's group, so that tab lists it first.
            if (groupByTag) {
               for (int i = 0; i < tags.size(); i++) {
                  controller.tabTitles.add((String)tags.get(i));
                  controller.tabIndices.add(Integer.valueOf(i));
               }

               optionsByTag.putAll(tagGroups);
               if (!tags.isEmpty()) {
                  ((ArrayList)optionsByTag.get(tags.get(0))).add(0, presetOption);
               }
            }

            controller.seedOptions = seedOptions;
            controller.bundleOptions = bundleOptions;
            controller.customOptions = customOptions;
            customOptions.size();
            allOptions.clear();
            // The flag is read before it is set, so buildSelection learns whether options had been
            // loaded before this call.
            boolean wasLoaded = controller.optionsLoaded;
            controller.optionsLoaded = true;
            allOptions.addAll(controller.buildSelection(controller.seedOptions, controller.bundleOptions, controller.customOptions, wasLoaded));
            // The follow-up runs later on the view's thread, after the controller's lists are in
            // place.
            controller.containerView.post(new DispatchRunnable(this, 6));
            return;
         }
         default: {
            list.size();
            IconPackSection section = (IconPackSection)this.delegate;
            ArrayList tabTitles = section.tabTitles;
            tabTitles.clear();
            HashMap optionsByTitle = section.optionsByTitle;
            optionsByTitle.clear();
            // A separator is attached to the group of the option that follows it.
            IconPackOption pendingSeparator = null;

            // Example: [separator S, A titled x, B titled y, C titled x] gives tabs x and y, with
            // x holding S, A and C and y holding B. A trailing separator with no option after it
            // is dropped.
            for (int i = 0; i < list.size(); i++) {
               IconPackOption option = (IconPackOption)list.get(i);
               if (option instanceof SeparatorOption) {
                  pendingSeparator = option;
               } else {
                  String title = option.title;
                  ArrayList group = (ArrayList)optionsByTitle.get(title);
                  if (group == null) {
                     group = new ArrayList<>();
                     tabTitles.add(title);
                     optionsByTitle.put(title, group);
                  }

                  if (pendingSeparator != null) {
                     group.add(pendingSeparator);
                     pendingSeparator = null;
                  }

                  group.add(option);
               }
            }

            optionsByTitle.size();

            // The first option that is active for the section's context becomes selected; if none
            // is active, the previous selection stays.
            for (IconPackOption option : (List<IconPackOption>)list) {
               if (option.isActive(section.context)) {
                  section.selectedOption = option;
                  break;
               }
            }

            section.adapter.notifyDataSetChanged();
            // Tabs are added only when the layout has none, so a reload keeps the tabs made on the
            // first load even if the titles change.
            if (section.tabLayout.getTabCount() == 0) {
               for (int i = 0; i < tabTitles.size(); i++) {
                  SeparatedTabLayout tabLayout = section.tabLayout;
                  tabLayout.addTab(tabLayout.newTab().setText((CharSequence)tabTitles.get(i)), i);
               }
            }

            // Returns to the first page without animation.
            section.viewPager.setCurrentItem(0, false);
            return;
         }
      }
   }

   /**
    * Returns a value from 0 to 255. End of stream throws instead of returning -1, so a caller
    * never mistakes it for data.
    */
   @Override
   public short readUInt8() throws IOException {
      int read = ((InputStream)this.delegate).read();
      if (read == -1) {
         throw new EndOfStreamException();
      } else {
         return (short)read;
      }
   }

   public void onSelected(int position) {
   }

   /**
    * Slider values map onto the gradient. The angle shifts by 180, so 270 gives 90. Moves and
    * positions map 0..100 onto -0.5..0.5, so 75 gives 0.25. A key not listed changes nothing.
    */
   @Override
   public void onValueChanged(String str, float value) {
      GradientEditor editor = (GradientEditor)this.delegate;
      switch (str) {
         case "angle":
            editor.getGradient().setAngle(value - 180.0F);
            break;
         case "radius":
            editor.getGradient().setRadius(value);
            break;
         case "move_x":
            editor.getGradient().setOffsetX((value - 50.0F) / 100.0F);
            break;
         case "move_y":
            editor.getGradient().setOffsetY((value - 50.0F) / 100.0F);
            break;
         case "position_1":
            // A start-points array of any other length is replaced by a new zeroed pair before one
            // entry is written, so the other point restarts at 0.
            if (editor.getGradient().getStartPoints().length != 2) {
               editor.getGradient().setStartPoints(new float[2]);
            }

            editor.getGradient().getStartPoints()[0] = (value - 50.0F) / 100.0F;
            break;
         case "position_2":
            if (editor.getGradient().getStartPoints().length != 2) {
               editor.getGradient().setStartPoints(new float[2]);
            }

            editor.getGradient().getStartPoints()[1] = (value - 50.0F) / 100.0F;
      }

      editor.getGradient().toString();
   }

   @Override
   public void onDataLoaded(ArrayList dataFetcherList) {
      // Only a change in item count triggers the UI-thread update; a list of equal size with
      // different contents is ignored.
      if (((FreeStyleSettingActivity)this.delegate).items.size() != dataFetcherList.size()) {
         ((FreeStyleSettingActivity)this.delegate).runOnUiThread(new DispatchTask(10, this, dataFetcherList));
      }
   }

   @Override
   public void onAdFailedToLoad(LoadAdError result) {
      // Drops any previously loaded ad and marks the preloader "fail"; the error message is read
      // but not kept.
      result.getMessage();
      AdPreloader preloader = (AdPreloader)this.delegate;
      preloader.rewardedAd = null;
      preloader.state = "fail";
   }

   /**
    * Stores the loaded ad, marks the preloader "suc" and attaches the preloader's event callback
    * to the ad.
    */
   @Override
   public void onAdLoaded(Object obj) {
      RewardedAd ad = (RewardedAd) obj;
      AdPreloader preloader = (AdPreloader)this.delegate;
      preloader.rewardedAd = ad;
      preloader.state = "suc";
      ad.setAdEventCallback(preloader.activityCallback);
   }

   /**
    * Looks up and calls the method by reflection on every call; delegate must be a
    * CoordinatorLayout. A missing method or a failed call becomes an IllegalStateException.
    */
   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
      // CoordinatorLayout keeps setWindowInsets package-private.
      try {
         java.lang.reflect.Method setWindowInsets = CoordinatorLayout.class.getDeclaredMethod("setWindowInsets", WindowInsetsCompat.class);
         setWindowInsets.setAccessible(true);
         return (WindowInsetsCompat) setWindowInsets.invoke(this.delegate, windowInsetsCompat);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void onAttachedToWindow() {
      AdComponentFrameLayout.access$201((AdComponentFrameLayout)this.delegate);
   }

   @Override
   public void onDetachedFromWindow() {
      AdComponentFrameLayout.access$301((AdComponentFrameLayout)this.delegate);
   }

   @Override
   public void onError(Throwable error) {
      // Type 10 logs only a non-null error, types 23 to 25 ignore errors, and any other type logs
      // under the icon pack tag.
      switch (this.type) {
         case 10:
            if (error != null) {
               Log.e("ColorSectionController", "Error loading theme bundles", error);
            }

            return;
         case 23:
         case 24:
         case 25:
            break;
         default:
            Log.e("IconPackSectionCtrl", "Error loading options", error);
            break;
      }
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      AdComponentFrameLayout.access$101((AdComponentFrameLayout)this.delegate, widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public void onSuccess() {
      // Type 13 refreshes the drawer host held as the apply task's fragment. The other branches do
      // nothing when their holder has no callback. Otherwise they read the load state for the
      // view's context on the calling thread and post the result to that view, with runnable kind
      // 0 for type 23, 1 for type 24 and 2 for any other type.
      switch (this.type) {
         case 13:
            Object selectiveItem = ((ApplyTask)this.delegate).fragment;
            ((DrawerHost)selectiveItem).refresh();
            return;
         case 23:
            IconBackSectionController holder = (IconBackSectionController)this.delegate;
            if (holder.callbacks == null) {
               return;
            }

            final boolean connected = LoadState.get().forContext(holder.sectionView.getContext()).isEnabled();
            holder.sectionView.post(new HolderUpdateRunnable(0, this, connected));
            return;
         case 24:
            ColorSettingsHolder connected2 = (ColorSettingsHolder)this.delegate;
            if (connected2.callback == null) {
               return;
            } else {
               final boolean connected3 = LoadState.get().forContext(connected2.view.getContext()).isEnabled();
               connected2.view.post(new HolderUpdateRunnable(1, this, connected3));
               return;
            }
         default:
            PreviewHolder holder2 = (PreviewHolder)this.delegate;
            if (holder2.callback == null) {
               return;
            } else {
               final boolean connected4 = LoadState.get().forContext(holder2.view.getContext()).isEnabled();
               holder2.view.post(new HolderUpdateRunnable(2, this, connected4));
            }
      }
   }

   @Override
   public void onVisibilityChanged(View changedView, int visibility) {
      AdComponentFrameLayout.access$701((AdComponentFrameLayout)this.delegate, changedView, visibility);
   }

   @Override
   public void onWindowFocusChanged(boolean hasWindowFocus) {
      AdComponentFrameLayout.access$601((AdComponentFrameLayout)this.delegate, hasWindowFocus);
   }

   @Override
   public void onItemSelected(int selectPosition, FreeStyleItemBean selectItemBean) {
      // Result code -1 is Activity.RESULT_OK. The caller gets the position and the item under the
      // two extra keys, and then this activity closes.
      Intent intent = new Intent();
      intent.putExtra("extra_select_position", selectPosition);
      intent.putExtra("item_name", selectItemBean);
      ((FreeStyleSelectStyleActivity) this.delegate).setResult(-1, intent);
      ((FreeStyleSelectStyleActivity) this.delegate).finish();
   }

   /**
    * delegate must be a Parcel; each write advances its data position.
    */
   public void parcelByte(byte value) {
      ((Parcel) this.delegate).writeByte(value);
   }

   public void parcelFloat(float value2) {
      ((Parcel) this.delegate).writeFloat(value2);
   }

   // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0.
   public void writeTextUnit(long textUnit) {
      // A packed TextUnit holds its type in bits 32 to 39 and its value as float bits below.
      long unitType = textUnit & 0xFF00000000L;
      boolean unspecified = unitType == 0L;
      int kind = 0;
      if (!unspecified) {
         // A non-zero type other than these two writes kind 0, and its value is still written
         // below, because that check tests the raw type bits.
         if (unitType == 4294967296L) {
            kind = 1;
         } else if (unitType == 8589934592L) {
            kind = 2;
         }
      }

      // Example: 0x1_41800000 has type bits 0x1_00000000, so byte 1 is written, followed by the
      // float with bits 0x41800000, which is 16.0.
      this.parcelByte((byte)kind);
      if ((textUnit & 0xFF00000000L) != 0L) {
         this.parcelFloat(Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL)));
      }
   }

   @Override
   public void setLayoutParams(ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$001((AdComponentFrameLayout)this.delegate, params);
   }

   @Override
   public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
      AdComponentFrameLayout.access$401((AdComponentFrameLayout)this.delegate, measuredWidth, measuredHeight);
   }

   /**
    * When skip makes no progress, one byte is read instead, so a stream that can't skip still
    * advances. The loop stops early only at end of stream: n of 10 with 3 bytes left returns 3,
    * and a negative n returns 0.
    */
   @Override
   public long skip(long n) throws IOException {
      InputStream stream = (InputStream)this.delegate;
      if (n < 0L) {
         return 0L;
      } else {
         long remaining = n;

         while (remaining > 0L) {
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
               remaining -= skipped;
            } else if (stream.read() == -1) {
               break;
            } else {
               remaining--;
            }
         }

         return n - remaining;
      }
   }

   /**
    * delegate must be the WallpaperManager of role 1, and an IOException from setStream propagates
    * to the caller.
    */
   public void setWallpaperStream(ByteArrayInputStream data, int tab) throws IOException {
      ((WallpaperManager)this.delegate).setStream((InputStream)data);
   }

   @Override
   public void addView(View child) {
      AdComponentFrameLayout.access$901((AdComponentFrameLayout)this.delegate, child);
   }

   @Override
   public void addView(View child, int index) {
      AdComponentFrameLayout.access$1001((AdComponentFrameLayout)this.delegate, child, index);
   }

   @Override
   public void addView(View child, ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$1101((AdComponentFrameLayout)this.delegate, child, params);
   }

   @Override
   public void addView(View child, int width, int height) {
      AdComponentFrameLayout.access$1201((AdComponentFrameLayout)this.delegate, child, width, height);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so close needs no throws clause; the
      // return type exists only so callers can write throw rethrow(...).
      throw (T) thrown;
   }
}
