/*
 * Handles the result of loading emoji metadata. On failure it forwards the error to the host. On
 * success it stores the metadata and builds a processor seeded with a set of emoji sequences. It
 * then marks the host as loaded under its write lock and posts the queued callbacks to the main
 * handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public final class FontLoadingCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final LoaderState owner;

    public FontLoadingCallback(LoaderState owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed(Throwable throwable) {
        this.owner.host.onLoadFailed(throwable);
    }

    @Override
    public void onLoaded(MetadataRepo fontSpec) {
        LoaderState owner = this.owner;

        owner.metadata = fontSpec;
        MetadataRepo resolvedSpec = owner.metadata;

        LoaderHost callback = owner.host;

        HistoryStore emojiHistory = callback.history;

        StateHolder currentState = callback.stateHolder;

        Set emojiSet;

        int androidVer = Build.VERSION.SDK_INT;

        // The set of int arrays is chosen by API level, and each array holds the code points of
        // one sequence.
        if (androidVer >= 34) {
            emojiSet = EmojiSequences.available();
        } else {
            emojiSet = KeyUtils.defaultSequences();
        }

        WorkRequestBuilder builder = new WorkRequestBuilder();
        builder.history = emojiHistory;
        builder.spec = resolvedSpec;
        builder.state = currentState;

        boolean emptyCheck = emojiSet.isEmpty();

        if (!emptyCheck) {
            for (int[] emojiSeq : (Set<int[]>) emojiSet) {
                // new String(int[], offset, count) turns code points into chars, so a sequence of
                // two code points outside the basic plane yields four chars.
                String str = new String(emojiSeq, 0, emojiSeq.length);

                SequenceDescriptor descr = new SequenceDescriptor(str, 3);
                builder.segmentText(str, 0, str.length(), 1, true, descr);
            }
        }

        owner.processor = builder;

        LoaderHost bind = owner.host;
        ArrayList tempStore = new ArrayList();

        // The pending list is copied and cleared, and loadState set to 1, while the write lock is
        // held, so the state change and the handoff of pending callbacks happen as one step.
        ReadWriteLock mutex = (ReadWriteLock) bind.lock;
        mutex.writeLock().lock();

        try {
            bind.loadState = 1;
            tempStore.addAll(bind.pendingCallbacks);
            bind.pendingCallbacks.clear();
        } finally {
            mutex.writeLock().unlock();
        }

        Handler handler = bind.mainHandler;

        // loadState is read after the lock is released; the task gets the copied callbacks and
        // that state and runs on the main handler's thread.
        int fallbackState = bind.loadState;

        CallbackDispatchTask task = new CallbackDispatchTask(tempStore, fallbackState, null);
        handler.post(task);
    }
}
