/*
 * Serves many unrelated callback roles through two untyped slots, first and second, whose contents
 * are set by whichever constructor is used; each method casts the slots to the types its role
 * needs. The roles include gradient colours with stops, a Glide fetch callback that ignores
 * replaced loads, a FIFO queue with a blocking take, a reference-counted lock table, a Compose
 * Saver, an SQLite query with bind arguments, an emoji span collector and a per-key item limiter.
 * Calling a method on a holder built for a different role can fail on those casts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.provider.FontsContractCompat;
import androidx.core.widget.NestedScrollView;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.example.search.SearchActivity;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Preconditions;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.TypefaceEmojiSpan;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import java.util.concurrent.Executor;

public final class TypedHolder implements ScrollCallback, ResourceEncoder<BitmapDrawable>, EmojiCallback, ListDeduplicator, KeywordCallback, Saver, SupportSQLiteQuery, DataFetcher.DataCallback {
    /**
     * Role tag; toString and back branch on it, and several constructors set it to a fixed value.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on the constructor, such as head and tail for the queue,
     * the lock map and entry pool for release, or the saver and restorer functions for the Saver.
     */
    public Object first, second;

    /**
     * Kind 21 gets two LinkedHashMaps, kind 28 an LruCache of 20 entries with a CacheKeyPool, and
     * any other kind the HashMap and pool that release works on.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                first = new LinkedHashMap<>();
                second = new LinkedHashMap<>();
                return;
            case 28:
                first = new LruCache(20);
                second = new CacheKeyPool();
                return;
            default:
                // lock table and pool for released lock entries
                first = new HashMap<>();
                second = new TypedWrapper(19);
                return;
        }
    }

    /**
     * The argument order is crossed: the first parameter fills second and the third fills first.
     * top becomes the kind, and top3 is not stored.
     */
    public TypedHolder(Object second, int top, Object first, boolean top3) {
        this.kind = top;
        this.second = second;
        this.first = first; 
    }

    /**
     * Copies the two lists into parallel arrays for a gradient. The count comes from colorList, so
     * stopList must be at least as long and neither list may hold null. Example: colours [red,
     * blue] with stops [0.2, 0.8] give first {red, blue} and second {0.2f, 0.8f}.
     */
    public TypedHolder(ArrayList colorList, ArrayList stopList) {
        kind = 10;
        int count = colorList.size();
        int[] colors = new int[count];
        first = colors;
        float[] stops = new float[count];
        second = stops;

        for (int index = 0; index < count; ++index) {
            colors[index] = (Integer)colorList.get(index);
            stops[index] = (Float)stopList.get(index);
        }

    }

    /**
     * Two-colour gradient with stops at both ends.
     */
    public TypedHolder(int startColor, int endColor) {
        kind = 10;
        first = new int[]{startColor, endColor};
        second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three-colour gradient with the centre colour exactly halfway.
     */
    public TypedHolder(int startColor, int centerColor, int endColor) {
        kind = 10;
        first = new int[]{startColor, centerColor, endColor};
        second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Leaves both slots null; flag is not stored.
     */
    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * first keeps the context, and second holds a GridControlProvider built from it.
     */
    public TypedHolder(Context context) {
        this.kind = 11;
        new ArrayList();
        second = new GridControlProvider(context);
        first = context;
    }

    /**
     * Attaches an EmojiWatcher to the field and installs one process-wide editable factory, which
     * is created under EditableFactoryImpl.LOCK.
     */
    public TypedHolder(EditText editText) {
        kind = 8;
        first = editText;
        EmojiWatcher watcher = new EmojiWatcher(editText);
        second = watcher;
        editText.addTextChangedListener(watcher);
        // The instance is checked once without the lock, which skips locking after setup, and
        // again inside the lock, so two racing threads cannot each create a factory.
        if (EditableFactoryImpl.instance == null) {
            Object lock = EditableFactoryImpl.LOCK;
            synchronized (lock) {
                if (EditableFactoryImpl.instance == null) {
                    EditableFactoryImpl factory = new EditableFactoryImpl();

                    try {
                        // Passing initialize=false loads the framework class without running its
                        // static initialisers.
                        EditableFactoryImpl.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryImpl.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // a failed lookup leaves the watcher class unset
                    }

                    EditableFactoryImpl.instance = factory;
                }
            }
        }

        editText.setEditableFactory(EditableFactoryImpl.instance);
    }

    /**
     * The state uses structural equality, so writing a value equal to the current one is not
     * treated as a change.
     */
    public TypedHolder(LayoutNode node, Object state) {
        this.kind = 13;
        first = node;
        second = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(state, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A database already in the cache directory is renamed into the database path before the
     * helper opens that path, so its contents carry over.
     */
    public TypedHolder(WallpaperPickerActivity activity) {
        this.kind = 22;
        int top = SavedImagesDbHelper.initFlag;
        File cacheFile = new File(activity.getCacheDir(), "saved_wallpaper_images.db");
        File databasePath = activity.getDatabasePath("saved_wallpaper_images.db");
        if (cacheFile.exists()) {
            cacheFile.renameTo(databasePath);
        }

        this.first = new SavedImagesDbHelper(activity, activity.getDatabasePath("saved_wallpaper_images.db").getPath(), null, 1);
        this.second = activity;
    }

    /**
     * Pairs the selector with a key-to-count map; dedupeLimited and areEquivalent use both.
     */
    public TypedHolder(KeySelector selector) {
        this.kind = 14;
        this.first = selector;
        this.second = new LinkedHashMap();
    }

    public TypedHolder(Object primary, Object secondary) {
        this.kind = 25;
        this.first = primary;
        this.second = secondary;
    }

    @Override
    public void attachScrollListener(NestedScrollView view) {
        LayoutProvider.updateIndicators(view, (View)this.first, (View)this.second);
    }

    /**
     * Reports the failure only if the loader is still running this exact LoadData, compared by
     * identity rather than equals, so a late callback from a replaced load is ignored.
     */
    @Override
    public void onLoadFailed(Exception error) {
        SourceLoader loader = (SourceLoader)this.second;
        ModelLoader.LoadData entry = (ModelLoader.LoadData)this.first;
        ModelLoader.LoadData current = loader.loadData;
        if (current != null && current == entry) {
            FetcherCallback callback = loader.callback;
            Key key = loader.originalKey;
            DataFetcher fetcher = entry.fetcher;
            callback.onDataFetcherFailed(key, error, fetcher, fetcher.getDataSource());
        }

    }

    /**
     * Kind 15 posts a DispatchTask to the clock view in second, carrying the first WallpaperColors
     * from the array in first. Any other kind stamps a non-empty keyword with the current time in
     * default preferences, committed synchronously, and writes it to HotWord.txt; the UI runnable
     * is posted whether or not the keyword was empty.
     */
    @Override
    public void back(final String keyword) {
        final Object slave;
        switch (this.kind) {

            case 15:
                slave = ((android.app.WallpaperColors[])this.first)[0];
                ((LiuDigtalClock)this.second).post(new DispatchTask(18, this, (android.app.WallpaperColors) slave));
                break;

            default:

                Activity activity = (SearchActivity) this.second;

                if (!TextUtils.isEmpty(keyword)) {

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    String result = formatter.format(date);
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("hotwords_time", result).commit();

                    FileUtils.writeToFile((Context) this.first, keyword, "HotWord.txt");
                }

                activity.runOnUiThread(new TaggedRunnable(this, 20));
                break;

        }
    }

    /**
     * first must be the Function2 that saves and second the Function1 that restores.
     */
    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2)this.first).invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return ((Function1)this.second).invoke(value);
    }

    /**
     * In the query role, first holds the SQL text and second the bind arguments.
     */
    @Override
    public String getSql() {
        return (String)this.first;
    }

    /**
     * Re-wraps the drawable's bitmap as a BitmapResource tied to the pool in first, then lets the
     * bitmap encoder in second write it to the file.
     */
    @Override
    public boolean encode(Resource<BitmapDrawable> resource, File file, Options options) {
        Bitmap bitmap = resource.get().getBitmap();
        return ((ResourceEncoder<Bitmap>)this.second).encode(new BitmapResource(bitmap, (BitmapPool)this.first), file, options);
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        SimpleSQLiteQuery.bind(program, (Object[])this.second);
    }

    /**
     * A null argument array counts as zero arguments.
     */
    @Override
    public int getArgCount() {
        Object[] args = (Object[])this.second;
        return args == null ? 0 : args.length;
    }

    /**
     * Returns the spannable that handleEmoji fills in; it is null until handleEmoji has created
     * one.
     */
    @Override
    public Object getResult() {
        return (Spannable)this.first;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Counts restart from zero on each call, so the limit applies within one buffer. Example: nine
     * items sharing key A keep the first seven, and the eighth and ninth are removed while A's
     * count stays at 7.
     */
    @Override
    public void dedupeLimited(ItemBuffer buffer) {
        LinkedHashMap counts = (LinkedHashMap)this.second;
        counts.clear();
        Iterator iterator = buffer.items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            Object key = ((KeySelector)this.first).keyOf(item);
            Integer stored = (Integer)counts.get(key);
            int count;
            if (stored != null) {
                count = stored;
            } else {
                count = 0;
            }

            // at most seven items are kept per key
            if (count == 7) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the scan.
                iterator.remove();
            } else {
                counts.put(key, count + 1);
            }
        }

    }

    /**
     * Two items are equivalent when the selector maps them to equal keys; Intrinsics.areEqual also
     * treats two null keys as equal.
     */
    @Override
    public boolean areEquivalent(Object left, Object right) {
        Object leftKey = ((KeySelector)this.first).keyOf(left);
        Object rightKey = ((KeySelector)this.first).keyOf(right);
        return Intrinsics.areEqual(leftKey, rightKey);
    }

    /**
     * Ignores callbacks from a replaced load, as onLoadFailed does. Cacheable non-null data is
     * parked in dataToCache and the job rescheduled so the data is written to the cache first;
     * null or uncacheable data goes straight to onDataFetcherReady.
     */
    @Override
    public void onDataReady(Object result) {
        SourceLoader loader = (SourceLoader)this.second;
        ModelLoader.LoadData entry = (ModelLoader.LoadData)this.first;
        ModelLoader.LoadData current = loader.loadData;
        if (current != null && current == entry) {
            DiskCacheStrategy policy = loader.cachePolicy;
            if (result != null && policy.isDataCacheable(entry.fetcher.getDataSource())) {
                loader.dataToCache = result;
                loader.callback.reschedule();
            } else {
                FetcherCallback callback = loader.callback;
                Key sourceKey = entry.sourceKey;
                DataFetcher fetcher = entry.fetcher;
                callback.onDataFetcherReady(sourceKey, result, fetcher, fetcher.getDataSource(), loader.originalKey);
            }
        }

    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer info) {
        // Emoji that the system font renders itself get no span.
        if (info.isPreferredSystemRender()) {
            return true;
        } else {
            // The Spannable is created only when the first span is needed; text is reused if it is
            // already spannable and copied into a SpannableString otherwise.
            if ((Spannable)this.first == null) {
                Spannable spannable;
                if (text instanceof Spannable) {
                    spannable = (Spannable)text;
                } else {
                    spannable = new SpannableString(text);
                }

                this.first = spannable;
            }

            ((EmojiCompat.SpanFactory)this.second).getClass();
            // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does
            // not extend the emoji span.
            TypefaceEmojiSpan span = new TypefaceEmojiSpan(info);
            ((Spannable)this.first).setSpan(span, start, end, 33);
            return true;
        }
    }

    /**
     * Searches the pointer list linearly for the first entry with this id and returns its pressed
     * flag, or false when nothing matches or the list is empty.
     */
    public boolean hasEntry(long id) {
        List entries = (List)((TaskHolder)this.second).items;
        int count = entries.size();

        Object found;
        int index = 0;
        while (true) {
            if (index >= count) {
                found = null;
                break;
            }

            found = entries.get(index);
            if (((PointerState) found).id == id) {
                break;
            }

            ++index;
        }

        PointerState state = (PointerState)found;

        boolean result;
        if (state != null) {
            result = state.pressed;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Appends to a singly linked FIFO with first as head and second as tail. Head and tail are
     * both null or both set, so a head without a tail is reported as an error; notifyAll wakes
     * threads blocked in waitAndDequeue.
     */
    public synchronized void enqueue(QueueNode task) {
        QueueNode tail = (QueueNode)this.second;

        if (tail != null) {

            tail.next = task;

            this.second = task;
        } else {

            QueueNode head = (QueueNode)this.first;
            if (head != null) {
                throw new IllegalStateException("Head present, but no tail");
            }

            this.second = task;
            this.first = task;
        }

        notifyAll();
    }

    /**
     * Reads the current value of the state created by the LayoutNode constructor.
     */
    public Object currentState() {
        return ((MutableState)this.second).getValue();
    }

    /**
     * Status 0 delivers the typeface through a KindRunnable; any other status goes to an
     * ErrorRunnable. Either way the callback runs on the executor in second.
     */
    public void dispatchResult(TypefaceResult result) {
        FontsContractCompat.FontRequestCallback holder = (FontsContractCompat.FontRequestCallback)this.first;
        Executor executor = (Executor)this.second;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new KindRunnable(3, holder, typeface));
        } else {
            executor.execute(new ErrorRunnable(status, 0, holder));
        }
    }

    /**
     * Removes the head; when that empties the queue, the tail is cleared too, which keeps
     * enqueue's invariant.
     */
    public synchronized QueueNode dequeue() {
        QueueNode node = (QueueNode)this.first;
        if (node != null) {
            this.first = node.next;
            if (this.first == null) {
                this.second = null;
            }
        }
        return node;
    }

    /**
     * Waits at most one second, and only once, then tries to dequeue, so it can return null after
     * a timeout or an early wake-up.
     */
    public synchronized QueueNode waitAndDequeue() throws InterruptedException {
        QueueNode node;
        if ((QueueNode)this.first == null) {
            wait(1_000L);
        }

        node = this.dequeue();
        return node;
    }

    /**
     * Drops one interest in the key's lock, and at zero the entry leaves the map and goes back to
     * the pool. The unlock happens after the synchronized block, so this holder's monitor is not
     * held while unlocking. Example: interestedThreads 2 becomes 1 and the entry stays mapped; 1
     * becomes 0 and the entry is removed and recycled.
     */
    public void release(String key) {
        LockEntry entry;
        synchronized (this) {
            Object found = ((HashMap)this.first).get(key);
            // A key with no entry throws instead of doing nothing.
            Preconditions.checkNotNull(found, "Argument must not be null");
            entry = (LockEntry)found;
            int held = entry.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                        + ", interestedThreads: " + entry.interestedThreads);
            }

            if ((entry.interestedThreads = held - 1) == 0) {
                LockEntry removed = (LockEntry)((HashMap)this.first).remove(key);
                // Throws if the map held a different entry under the key than the one just
                // decremented.
                if (!removed.equals(entry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry
                            + ", but actually removed: " + removed + ", safeKey: " + key);
                }
                ((TypedWrapper)this.second).recycle(removed);
            }
        }

        entry.lock.unlock();
    }

    /**
     * Kind 19 prints the nine matrix values followed by the matrix itself, as "[ v0 v1 … v8 ] "
     * plus first's own string; with a null matrix the result is "[ ] null".
     */
    @Override
    public String toString() {

        switch (kind) {

            case 19:
                String text = "[ ";
                if ((Matrix3)this.first != null) {
                    for(int index = 0; index < 9; ++index) {
                        text = text + ((Matrix3)this.first).values[index] + " ";
                    }
                }

                return text + "] " + this.first;

            default:
                return super.toString();

        }
    }

    /**
     * General form that sets any kind with both slots given directly.
     */
    public TypedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 19 keeps owner in second; first stays null until it is assigned, a case toString
     * handles.
     */
    public TypedHolder(Object owner) {
        this.kind = 19;
        this.second = owner;
    }
}
