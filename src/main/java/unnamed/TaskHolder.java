/*
 * Packs many unrelated helpers into one class. The int kind, set by each constructor, marks which
 * job an instance does. primary and secondary hold that job's two objects, and each method casts
 * them to the types its job stores, so a method only works on an instance built for it. The jobs
 * include WorkManager start/stop token handling on a serial executor, word segment boundaries over
 * a CharSequence, an action-mode callback wrapper, a Play Billing purchase launch, a grouped
 * linked map of pooled values, a cache of Glide key digests, Compose layout-node sets,
 * edit-command application, ViewPager window insets, an OkHttp fallback callback and screen-size
 * queries.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.appcompat.view.ActionMode;
import androidx.collection.ArrayMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.compose.ui.text.android.selection.WordIterator;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.da.config.activity.AppRecommendActivity;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.bumptech.glide.load.Key;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TaskHolder implements ActionMode.Callback, SegmentFinder, ProductDetailsResponseListener, Callback, OnApplyWindowInsetsListener, KeywordCallback {
    /**
     * Fixed by the constructor. Only toString reads it: kind 11 prints the grouped map, and every
     * other kind gives the default form.
     */
    public final int kind;
    /**
     * What primary and secondary hold depends on kind; see the constructors.
     */
    public Object primary;
    public Object secondary;
    // The pointers of an input event, looked up by id (TypedHolder.hasEntry).
    public List items;
    public static TaskHolder instance;

    /**
     * Created on first call with kind 18, leaving primary and secondary null.
     */
    public static TaskHolder getInstance() {
        if (instance == null) {
            instance = new TaskHolder(18, false);
        }
        return instance;
    }


    /**
     * Kind 19 keeps the token store in primary and a fresh Object in secondary. containsKey2,
     * getFromCache and getFromMemory all lock on that Object.
     */
    public TaskHolder(StartStopTokens tokens) {
        kind = 19;
        primary = tokens;
        secondary = new Object();
    }


    /**
     * Needs a TaskExecutor in secondary (kind 23). A DispatchTask2 with code 13 carries the token
     * and extras onto the serial executor, so queued work runs one task at a time, in order.
     */
    public void executeAsync(StartStopToken pendingRequest, WorkerParameters.RuntimeExtras onPrimaryExecuteListener) {
        // A null token fails here, on the caller's thread, rather than later inside the executor.
        Objects.requireNonNull(pendingRequest);
        TaskExecutor secondaryExecutor = (TaskExecutor) secondary;

        Runnable task = new DispatchTask2(TaskHolder.this, 13, pendingRequest, onPrimaryExecuteListener);
        secondaryExecutor.getSerialTaskExecutor().execute(task);
    }


    /**
     * Queues a StopWorkRunnable for the Processor in primary, with the flag false and the given
     * reason.
     */
    public void executeWithId(StartStopToken pendingRequest, int id) {

        // Ensure the request is not null
        Objects.requireNonNull(pendingRequest);

        TaskExecutor secondaryExecutor = (TaskExecutor) secondary;

        Runnable task = new StopWorkRunnable((Processor) primary, pendingRequest, false, id);
        secondaryExecutor.getSerialTaskExecutor().execute(task);
    }


    /**
     * General form: the caller supplies kind and both slots, and isLocal is ignored.
     */
    public TaskHolder(Object obj, int kindValue, Object other, boolean isLocal) {
        kind = kindValue;
        primary = obj;
        secondary = other;
    }


    /**
     * Sets only kind and leaves both slots null; the boolean is ignored.
     */
    public TaskHolder(int siz, boolean isTimeField) {
        kind = siz;
    }


    /**
     * The order is swapped: the third argument goes to primary and the second to secondary.
     */
    public TaskHolder(int productVal, Object listSyntaxDetails, Object productDetails) {
        kind = productVal;
        secondary = listSyntaxDetails;
        primary = productDetails;
    }


    /**
     * Kind 16 with both slots null; the flag is ignored.
     */
    public TaskHolder(boolean countTickerEnabled) {
        kind = 16;
    }


    /**
     * Kind 5 is a gate. The AtomicInteger counts holders, and once the AtomicBoolean is true,
     * tryBlock refuses. closeAction is not stored.
     */
    public TaskHolder(Function0 closeAction) {
        kind = 5;
        primary = new AtomicInteger(0);
        secondary = new AtomicBoolean(false);
    }


    /**
     * Kind 23 holds the Processor and TaskExecutor that executeWithId uses; nulls are rejected
     * before anything is stored.
     */
    public TaskHolder(final Processor pendingRequest, final TaskExecutor onPrimaryExecuteListener) {
        kind = 23;
        Objects.requireNonNull(pendingRequest);
        Objects.requireNonNull(onPrimaryExecuteListener);
        primary = pendingRequest;
        secondary = onPrimaryExecuteListener;
    }


    /**
     * Kind 10 with an AnimatorSet in secondary that plays the given animator; primary stays null.
     */
    public TaskHolder(Animator animator) {
        this.kind = 10;
        this.primary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.secondary = animatorSet;
        animatorSet.play(animator);
    }


    /**
     * Also kind 10, but with the view Animation in primary and secondary null.
     */
    public TaskHolder(Animation animation) {
        this.kind = 10;
        this.primary = animation;
        this.secondary = null;
    }


    /**
     * Fills the default slots for a kind. Any kind not listed gets two MultiplexedWrapper(13)
     * objects, the form that removeFromSets, containsInSets and isNotEmpty read.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                primary = new ArrayList<>();
                secondary = new ArrayList<>();
                return;
            case 11:
                // Kind 11 gets a GroupEntry with a null key as the head of a circular list, plus a
                // HashMap from key to entry. addValue, removeLastValue, pollLast and toString work
                // on these.
                primary = new GroupEntry((PoolKey) null);
                secondary = new HashMap();
                return;
            case 13:
                primary = new AtomicReference<>();
                secondary = new ArrayMap();
                return;
            case 16:
                primary = null;
                secondary = null;
                return;
            case 17:
                // Kind 17 gets an LruCache of up to 1000 digests for getCachedDigest and a
                // thread-safe pool of 10 digest holders for computeDigest.
                primary = new LruCache(1000L);
                secondary = FactoryPools.threadSafe(10, new PoolItemFactory(14));
                return;
            case 21:
                // Kind 21 gets a RefStore over a 16-slot Reference array and a ReferenceQueue.
                primary = new RefStore(new Reference[16]);
                secondary = new ReferenceQueue();
                return;
            default:
                primary = new MultiplexedWrapper(13);
                secondary = new MultiplexedWrapper(13);
                return;
        }
    }


    /**
     * Kind 20 keeps the ViewPager in secondary and a Rect in primary that onApplyWindowInsets
     * reuses as scratch.
     */
    public TaskHolder(ViewPager viewPager) {
        this.kind = 20;
        secondary = viewPager;
        primary = new Rect();
    }


    /**
     * Text is in primary and the WordIterator in secondary. Steps forward through boundaries until
     * one starts a non-whitespace character. The text end starts nothing, so it gives DONE. For
     * "ab  cd" from 0, if the iterator reports 2 then 4, index 2 is a space and 4 is returned.
     */
    @Override
    public int nextStartBoundary(int startIndex) {
        CharSequence charSequence = (CharSequence) this.primary;
        WordIterator charSequenceTextUtilInternals = (WordIterator) this.secondary;
        while (true) {
            startIndex = charSequenceTextUtilInternals.nextBoundary(startIndex);
            if (startIndex == BreakIterator.DONE || startIndex == charSequence.length()) {
                return BreakIterator.DONE;
            }
            if (!Character.isWhitespace(charSequence.charAt(startIndex))) {
                return startIndex;
            }
        }
    }


    /**
     * Mirror of nextStartBoundary going backwards. Index 0 can be returned, because charAt(0) is a
     * valid check.
     */
    @Override
    public int previousStartBoundary(int startIndex) {
        CharSequence charSequence = (CharSequence) primary;
        WordIterator charSequenceTextUtilInternals = (WordIterator) this.secondary;
        while (true) {
            startIndex = charSequenceTextUtilInternals.prevBoundary(startIndex);
            if (startIndex == BreakIterator.DONE) {
                return BreakIterator.DONE;
            }
            if (!Character.isWhitespace(charSequence.charAt(startIndex))) {
                return startIndex;
            }
        }
    }


    /**
     * With a Context in primary and an AppRecommendActivity in secondary: ignores extension and
     * looks up the cache file for the activity's recommend entry. It then posts UiDispatchTask
     * code 2 with that file to the UI thread.
     */
    @Override
    public void back(String extension) {
        Context context = (Context) primary;
        AppRecommendActivity appRecommendActivity = (AppRecommendActivity) secondary;
        File cacheFile = FileCacheHelper.getCacheFile(context, appRecommendActivity.recommendEntry.cacheKey);
        appRecommendActivity.runOnUiThread(new UiDispatchTask(this, 2, cacheFile, false));

    }


    /**
     * An end boundary is judged by the character just before it, so it is kept only if the segment
     * it closes is not whitespace. The text end is allowed here, since charAt(length - 1) is
     * valid.
     */
    @Override
    public int nextEndBoundary(int startIndex) {
        WordIterator charSequenceTextUtilInternals = (WordIterator) this.secondary;
        CharSequence charSequence = (CharSequence) primary;
        while (true) {
            startIndex = charSequenceTextUtilInternals.nextBoundary(startIndex);
            if (startIndex == BreakIterator.DONE) {
                return BreakIterator.DONE;
            }
            if (!Character.isWhitespace(charSequence.charAt(startIndex - 1))) {
                return startIndex;
            }
        }
    }


    /**
     * Going back, 0 is rejected up front: no segment ends there, and charAt(-1) would throw.
     */
    @Override
    public int previousEndBoundary(int startIndex) {
        WordIterator charSequenceTextUtilInternals = (WordIterator) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        while (true) {
            startIndex = charSequenceTextUtilInternals.prevBoundary(startIndex);
            if (startIndex == BreakIterator.DONE || startIndex == 0) {
                return BreakIterator.DONE;
            }
            if (!Character.isWhitespace(charSequence.charAt(startIndex - 1))) {
                return startIndex;
            }
        }
    }


    /**
     * Wraps an action-mode callback: primary is the wrapped callback and secondary the
     * ToolbarState. Click and create pass straight through.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) primary).onActionItemClicked(mode, item);
    }


    /**
     * Runs the wrapped callback first, then tears down the toolbar's action-mode UI and notifies
     * the app callback.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) primary).onDestroyActionMode(mode);
        ToolbarState toolbarState = (ToolbarState) this.secondary;
        // Removes a pending popup-show runnable from the decor view, so the popup can't appear
        // after the mode has ended.
        if (toolbarState.actionModePopup != null) {
            toolbarState.window.getDecorView().removeCallbacks(toolbarState.showPopupRunnable);
        }
        if (toolbarState.actionModeView != null) {
            // Cancels any running fade first, so only the new fade-out to alpha 0 drives the view.
            // AnimationEndListener code 1 runs when it ends.
            ViewPropertyAnimatorCompat animator = toolbarState.fadeAnimation;
            if (animator != null) {
                animator.cancel();
            }
            ViewPropertyAnimatorCompat animator2 = ViewCompat.animate(toolbarState.actionModeView);
            animator2.alpha(0.0f);
            toolbarState.fadeAnimation = animator2;
            animator2.setListener(new AnimationEndListener(this, 1));
        }
        toolbarState.appCompatCallback.onSupportActionModeFinished(toolbarState.currentMode);
        // currentMode is cleared only after the app callback has been told which mode finished.
        toolbarState.currentMode = null;
        ViewCompat.requestApplyInsets(toolbarState.subDecor);
        toolbarState.updateAfterActionMode();
    }


    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) this.primary).onCreateActionMode(mode, menu);
    }


    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Requests an insets pass on the sub-decor before each prepare is delegated.
        ToolbarState toolbarState = (ToolbarState) this.secondary;
        ViewCompat.requestApplyInsets(toolbarState.subDecor);
        return ((ActionMode.Callback) primary).onPrepareActionMode(mode, menu);
    }


    /**
     * primary holds a BillingFlowParams.Builder and secondary a BillingSetupTask. An empty product
     * list broadcasts the purchase-fail intent. Otherwise only the first product is bought, and a
     * launch result other than 0 (OK) broadcasts the same intent.
     */
    @Override
    public void onProductDetailsResponse(final BillingResult result, final List<ProductDetails> detailsList) {


        BillingFlowParams.Builder purchaseCallbackRunnable = (BillingFlowParams.Builder) this.primary;
        BillingSetupTask priceHelper = ((BillingSetupTask) this.secondary);
        int responseCode = result.getResponseCode();
        detailsList.size();

        if (detailsList.isEmpty()) {
            Intent intent = new Intent("com.welrovan.oreo.SEND_PURCHASE_FAIL_INTENT").setPackage("com.welrovan.oreo");
            priceHelper.activity.sendBroadcast(intent);
        } else {

            ProductDetails productDetail = detailsList.get(0);
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails(productDetail);
            // For subscriptions, the first offer's token is set; the builder throws
            // IllegalArgumentException on an empty token, so there is neither a launch nor a
            // failure broadcast.
            if (TextUtils.equals("subs", productDetail.getProductType())) {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetail.getSubscriptionOfferDetails();
                if (CollectionUtils.isNotEmpty(subscriptionOfferDetails)) {
                    productDetailsParamsBuilder.setOfferToken(subscriptionOfferDetails.get(0).getOfferToken());
                }
            }
            productDetailsParamsList.add(productDetailsParamsBuilder.build());


            // The single-item list is copied into the builder, which is then built and launched
            // from the task's activity.
            purchaseCallbackRunnable.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
            if (priceHelper.billingClient.launchBillingFlow(priceHelper.activity, purchaseCallbackRunnable.build()).getResponseCode() != 0) {
                Intent intent = new Intent("com.welrovan.oreo.SEND_PURCHASE_FAIL_INTENT").setPackage("com.welrovan.oreo");
                priceHelper.activity.sendBroadcast(intent);
            }
        }
    }



    /**
     * With isPlacement, the node is added to both wrappers. Otherwise it goes into secondary only
     * when primary's TreeSet lacks it, so a node already in primary is never added to secondary
     * this way.
     */
    public void removeFromSets(LayoutNode node, boolean isPlacement) {
        MultiplexedWrapper setHolder = (MultiplexedWrapper) this.secondary;
        MultiplexedWrapper targetSet = (MultiplexedWrapper) this.primary;
        if (isPlacement) {
            targetSet.addNode(node);
            setHolder.addNode(node);
        } else if (!((TreeSet) targetSet.delegate).contains(node)) {
            setHolder.addNode(node);
        }

    }


    /**
     * Applies each command, in order, to the EditingBuffer in secondary. It then builds a
     * TextFieldValue from the buffer, stores it in primary as the next previous value and returns
     * it. Any exception is rethrown as a RuntimeException that describes the buffer and lists the
     * whole batch.
     */
    public TextFieldValue applyEditCommands(List list) {
        EditingBuffer chain = (EditingBuffer) this.secondary;
        EditCommand currentCommand = null;
        try {
            int i = 0;
            int size = list.size();
            while (i < size) {
                Object obj = list.get(i);
                i++;
                // currentCommand is set before applyTo, so when a command throws, MultiCaseLambda
                // receives the one that failed.
                currentCommand = (EditCommand) obj;
                currentCommand.applyTo(chain);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            EditingBuffer failedBuffer = (EditingBuffer) this.secondary;
            builder.append("Error while applying EditCommand batch to buffer (length=" + EditBuffers.length(failedBuffer) + ", composition=" + EditBuffers.composition(failedBuffer) + ", selection=" + EditBuffers.describe(TextRangeKt.TextRange(EditBuffers.selectionStart(failedBuffer), EditBuffers.selectionEnd(failedBuffer))) + "):");
            builder.append('\n');
            // A limit of -1 means no truncation: every command is listed, one per line.
            CollectionsKt.joinTo((Iterable) list, builder, "\n", "", "", -1, "...", new MultiCaseLambda(currentCommand, this));
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }
        EditingBuffer currentBuffer = (EditingBuffer) this.secondary;
        Objects.requireNonNull(currentBuffer);
        // Only the plain text is kept; both annotation lists are empty.
        AnnotatedString annotatedString = new AnnotatedString(currentBuffer.toString(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        long range = TextRangeKt.TextRange(EditBuffers.selectionStart((EditingBuffer) this.secondary), EditBuffers.selectionEnd((EditingBuffer) this.secondary));
        Long selection = range;
        // When EditBuffers.isReversed holds for the previous value's selection, the new range is
        // rebuilt from EditBuffers.end and then EditBuffers.start, in that order.
        if (EditBuffers.isReversed(EditBuffers.selection((TextFieldValue) this.primary))) {
            selection = null;
        }
        long selection2 = selection == null ? TextRangeKt.TextRange(EditBuffers.end(range), EditBuffers.start(range)) : selection;
        Object composition = EditBuffers.composition((EditingBuffer) this.secondary);
        TextFieldValue textFieldValue = EditBuffers.newValue(annotatedString, selection2, composition);
        this.primary = textFieldValue;
        return textFieldValue;
    }


    /**
     * Returns false once secondary is true, and otherwise counts one more holder. Locking on this
     * keeps the check and increment atomic with respect to unblock2.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (((AtomicBoolean) secondary).get()) {
                return false;
            } else {
                ((AtomicInteger) primary).incrementAndGet();
                return true;
            }
        }
    }


    /**
     * Borrows a digest holder from the pool in secondary and feeds the key into its MessageDigest.
     * The finally block returns the holder to the pool even if the key throws.
     */
    public String computeDigest(final Key key) {
        DigestHolder digestTask = (DigestHolder) ((Pools.Pool) secondary).acquire();
        String result;
        try {
            key.updateDiskCacheKey(digestTask.messageDigest);
            // digest() also resets the MessageDigest, so the holder goes back to the pool ready
            // for the next key.
            byte[] digestBytes = digestTask.messageDigest.digest();
            // Two lower-case hex chars a byte, high nibble first: 0x3f gives "3f".
            result = Util.sha256BytesToHex(digestBytes);
        } finally {
            ((Pools.Pool) secondary).release(digestTask);
        }
        return result;
    }


    /**
     * With isPlacement only primary's set counts; otherwise membership in either set counts. This
     * matches removeFromSets.
     */
    public boolean containsInSets(LayoutNode node, boolean isPlacement) {
        boolean contains = ((TreeSet) ((MultiplexedWrapper) primary).delegate).contains(node);
        return isPlacement ? contains : contains || ((TreeSet) ((MultiplexedWrapper) secondary).delegate).contains(node);
    }


    /**
     * Locks on the shared Object from the kind-19 constructor, so lookups never interleave with
     * the removals in getFromCache.
     */
    public boolean containsKey2(WorkGenerationalId key) {
        synchronized (secondary) {
            return ((StartStopTokens) primary).contains(key);
        }
    }


    /**
     * Lets the ViewPager apply the insets first. If they are not consumed, the same full insets go
     * to every child, and on each side the smallest inset any child returned is kept. Example: top
     * 50 and children returning 0 and 50 give top 0. With no children, the insets come back
     * unchanged.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewGroup viewGroup = (ViewPager) secondary;
        Rect originalPadding = (Rect) this.primary;
        WindowInsetsCompat insets2 = ViewCompat.onApplyWindowInsets(view, insets);

        if (insets2.isConsumed()) {
            return insets2;
        }

        int left = insets2.getSystemWindowInsetLeft();
        int top = insets2.getSystemWindowInsetTop();
        int right = insets2.getSystemWindowInsetRight();
        int i = insets2.getSystemWindowInsetBottom();

        originalPadding.left = left;
        originalPadding.top = top;
        originalPadding.right = right;
        originalPadding.bottom = i;

        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View view2 = viewGroup.getChildAt(i2);
            WindowInsetsCompat newInsets = ViewCompat.dispatchApplyWindowInsets(view2, insets2);
            originalPadding.left = Math.min(newInsets.getSystemWindowInsetLeft(), originalPadding.left);
            originalPadding.top = Math.min(newInsets.getSystemWindowInsetTop(), originalPadding.top);
            originalPadding.right = Math.min(newInsets.getSystemWindowInsetRight(), originalPadding.right);
            originalPadding.bottom = Math.min(newInsets.getSystemWindowInsetBottom(), originalPadding.bottom);
        }

        return insets2.replaceSystemWindowInsets(originalPadding.left, originalPadding.top, originalPadding.right, originalPadding.bottom);
    }


    /**
     * OkHttp callback with a request handle in primary and an IconPackManager in secondary. A
     * transport failure is logged and reported through onFallbackFailed.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Log.e("IconPackManager", "Fallback request failed", e);
        IconPackManager icLoader = (IconPackManager) secondary;
        icLoader.onFallbackFailed((TypedDelegate) primary);

    }


    /**
     * A status outside 2xx, or an exception while reading or handling the body, also ends in
     * onFallbackFailed. Only a body that handleFallbackJson processes without throwing counts as
     * success.
     */
    @Override
    public void onResponse(Call call, Response response) {
        TypedDelegate iconRequestHandle = (TypedDelegate) this.primary;
        IconPackManager icLoader = (IconPackManager) this.secondary;

        if (!response.isSuccessful()) {
            // Handle unsuccessful response
            Loggers.instance.tag("IconPackManager").debug("Fallback request failed: " + response.code());
            icLoader.onFallbackFailed(iconRequestHandle);
            return;
        }

        // Process the response
        try {
            String jsonData = response.body().string();
            Loggers.instance.tag("IconPackManager").debug("Fallback request succeeded");
            icLoader.handleFallbackJson(jsonData, iconRequestHandle);
        } catch (Exception e) {
            Log.e("IconPackManager", "Error parsing fallback JSON", e);
            icLoader.onFallbackFailed(iconRequestHandle);
        }
    }


    /**
     * Finds or creates the group for key, moves it to just after the head, and removes and returns
     * its last value, or null if it has none. Values [a, b] return b. When the key is already
     * mapped, the passed key is recycled and the stored one is kept.
     */
    public Object removeLastValue(PoolKey key) {
        HashMap<PoolKey, GroupEntry> map = (HashMap<PoolKey, GroupEntry>) this.secondary;
        GroupEntry removed = map.get(key);
        if (removed == null) {
            removed = new GroupEntry(key);
            map.put(key, removed);
        } else {
            key.recycle();
        }

        // Unlinks the entry and relinks it after the head. Groups read most recently sit at the
        // front, and pollLast, which starts from the back, reaches them last.
        removed.prev.next = removed.next;
        removed.next.prev = removed.prev;
        GroupEntry last = (GroupEntry) this.primary;
        removed.prev = last;
        removed.next = last.next;
        removed.next.prev = removed;
        removed.prev.next = removed;
        int repeatCount = removed.values != null ? removed.values.size() : 0;
        if (repeatCount > 0) {
            return removed.values.remove(repeatCount - 1);
        }
        return null;

    }


    /**
     * Reads the LruCache under its own lock and hashes outside the lock on a miss, so hashing does
     * not hold the cache. The put runs on hits too and writes the same string back. Two threads
     * that miss together both hash, and both store the same value.
     */
    public String getCachedDigest(Key t) {
        String result;
        synchronized ((LruCache) primary) {
            result = (String) ((LruCache) primary).get(t);
        }

        if (result == null) {
            result = computeDigest(t);
        }

        synchronized ((LruCache) primary) {
            ((LruCache) primary).put(t, result);
        }
        return result;


    }


    /**
     * Height over width of the real display size. 2400x1080 in portrait gives about 2.22; the same
     * screen in landscape gives about 0.45. The division is float, so a width of 0 gives Infinity
     * or NaN rather than throwing.
     */
    public float getScreenAspectRatio(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Display defDisplay = windowManager.getDefaultDisplay();
        Point screenSize = getScreenSize(defDisplay);
        int screenSide1 = screenSize.y;
        int screenSide2 = screenSize.x;
        return (float) screenSide1 / screenSide2;
    }



    /**
     * Picks a cached Point by the system orientation: secondary for landscape, primary for
     * portrait and for unknown values, which are also logged. getRealSize refills that Point on
     * each call, and a copy is returned so callers can't change the cached one.
     */
    public Point getScreenSize(Display defDisplay) {
        int num = Resources.getSystem().getConfiguration().orientation;
        if (num != Configuration.ORIENTATION_PORTRAIT) {
            if (num != Configuration.ORIENTATION_LANDSCAPE) {
                Log.e("ScreenSizeCalculator", "Unknown device orientation: " + Resources.getSystem().getConfiguration().orientation);
                if (this.primary == null) {
                    this.primary = new Point();
                }
                defDisplay.getRealSize((Point) this.primary);
                return new Point((Point) this.primary);
            }
            if (this.secondary == null) {
                this.secondary = new Point();
            }
            defDisplay.getRealSize((Point) this.secondary);
            return new Point((Point) this.secondary);
        }
        // Handle portrait orientation
        if (this.primary == null) {
            this.primary = new Point();
        }
        defDisplay.getRealSize((Point) this.primary);
        return new Point((Point) this.primary);
    }


    /**
     * True when either wrapper's TreeSet holds a node.
     */
    public boolean isNotEmpty() {
        boolean isEmpty = ((TreeSet) ((MultiplexedWrapper) secondary).delegate).isEmpty();
        return !isEmpty || !((TreeSet) ((MultiplexedWrapper) primary).delegate).isEmpty();
    }


    /**
     * A new key gets a group linked just before the head, which is the back of the list. An
     * existing key is recycled and its group keeps its place. The value is appended, so
     * removeLastValue and pollLast return it before older ones.
     */
    public void addValue(PoolKey key, Object instance) {
        HashMap<PoolKey, GroupEntry> hashMap = (HashMap<PoolKey, GroupEntry>) this.secondary;
        GroupEntry entry = hashMap.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.prev = entry;
            GroupEntry head = (GroupEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            hashMap.put(key, entry);
        } else {
            key.recycle();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(instance);

    }


    /**
     * Stores the three classes as one MultiClassKey mapped to the list, replacing any earlier list
     * for the same triple. The ArrayMap itself serves as the lock.
     */
    public void registerEncoder(Class cls, Class cls2, Class cls3, List list) {
        ArrayMap cache = (ArrayMap) this.secondary;
        synchronized (cache) {
            ArrayMap target = (ArrayMap) this.secondary;
            target.put(new MultiClassKey(cls, cls2, cls3), list);
        }

    }


    /**
     * For kind 11, prints each group from the front as {key:count}, e.g. "GroupedLinkedMap(
     * {k1:2}, {k2:0} )". length only records that something was printed, so the trailing ", " can
     * be cut. An empty map prints "GroupedLinkedMap(  )".
     */
    @Override
    public String toString() {
        switch (kind) {
            case 11:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                GroupEntry head = (GroupEntry) this.primary;
                GroupEntry current = head.next;
                int length = 0;


                while (!current.equals(head)) {
                    sb.append('{');
                    sb.append(current.key);
                    sb.append(':');
                    ArrayList arrayList = current.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    current = current.next;
                    length = 1;
                }
                if (length != 0) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            default:
                return super.toString();
        }
    }



    /**
     * Under the shared lock, returns what the token store's remove gives for the key.
     */
    public StartStopToken getFromCache(WorkGenerationalId key) {
        synchronized (secondary) {
            return ((StartStopTokens) primary).remove(key);
        }
    }


    /**
     * A null key is rejected before the lock is taken; the store's tokenFor result is returned
     * under the same lock as the other lookups.
     */
    public StartStopToken getFromMemory(WorkGenerationalId key) {
        Objects.requireNonNull(key);
        synchronized (secondary) {
            return ((StartStopTokens) primary).tokenFor(key);
        }
    }


    /**
     * Walks from the back, the group least recently read by removeLastValue, and takes that
     * group's last value. A group emptied this way stays linked until a later pass. Groups found
     * empty on the way are unlinked, dropped from the HashMap and have their keys recycled.
     * Returns null only when no group yields a value, leaving just the head.
     */
    public Object pollLast() {
        GroupEntry last = (GroupEntry) this.primary;

        for (GroupEntry removed = last.prev; !removed.equals(last); removed = removed.prev) {
            int repeatCount;
            Object anyObj = removed.key;
            ArrayList arrayList = removed.values;
            repeatCount = arrayList != null ? arrayList.size() : 0;
            // A stored null counts as no value: it is removed, and its group is unlinked as if
            // empty.
            Object value = repeatCount > 0 ? removed.values.remove(repeatCount - 1) : null;

            if (value != null) {
                return value;
            }

            // Remove the current node
            GroupEntry parent = removed.prev;
            parent.next = removed.next;
            removed.next.prev = parent;
            ((HashMap) this.secondary).remove(anyObj);
            ((PoolKey) anyObj).recycle();
        }

        return null;

    }



    /**
     * Undoes one tryBlock. Going below zero throws, but by then the counter has already been
     * decremented.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) primary).decrementAndGet();
            if (((AtomicInteger) primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }

    }


    /**
     * Stores the details in primary. When a one-time offer exists and its zzb() value is non-null,
     * that string goes to secondary; otherwise secondary keeps its previous value.
     */
    public void setProductDetails(final ProductDetails details) {
        primary = details;
        if (details.getOneTimePurchaseOfferDetails() == null) {
            return;
        }

        details.getOneTimePurchaseOfferDetails().getClass();
        String s = details.getOneTimePurchaseOfferDetails().zzb();
        if (s != null) {
            secondary = s;
        }
    }
}
