/*
 * Defers a runnable until the activity's next frame is drawn. execute stores the runnable and
 * makes a draw happen, and onDraw runs it from the decor view's draw listener. The listener is
 * attached once through addOnDrawListenerOnce and detached by run(). onDraw posts run() after a
 * runnable has run and the fully drawn report has been made, or when a draw with nothing pending
 * comes more than ten seconds after construction.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.FullyDrawnReporter;

public final class DrawSyncExecutor implements ViewExecutor, ViewTreeObserver.OnDrawListener, Runnable {
   public final ComponentActivity activity;
   public final long deadlineMillis;
   public boolean posted;
   public Runnable pendingAction;

   public DrawSyncExecutor(ComponentActivity activity) {
      this.activity = activity;
      // Ten seconds after creation, in uptime milliseconds. It is checked only on a draw with
      // nothing pending.
      this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
   }

   public final void addOnDrawListenerOnce(View view) {
      if (!this.posted) {
         this.posted = true;
         ViewTreeObserver observer = view.getViewTreeObserver();
         observer.addOnDrawListener(this);
      }
   }

   public final void execute(Runnable runnable) {
      runnable.getClass();
      this.pendingAction = runnable;
      View decorView = this.activity.getWindow().getDecorView();
      decorView.getClass();
      // Once the listener is attached, an invalidate brings the next draw. invalidate() is only
      // allowed on the main thread, so other threads use postInvalidate().
      if (this.posted) {
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decorView.invalidate();
         } else {
            decorView.postInvalidate();
         }
      } else {
         // Before the listener exists, a DrawRunnable tagged 5 is posted for the next animation
         // frame instead.
         DrawRunnable drawRunnable = new DrawRunnable(this, 5);
         decorView.postOnAnimation(drawRunnable);
      }
   }

   public final void onDraw() {
      ComponentActivity act;
      FullyDrawnReporter reporter;
      boolean valid2;
      if (this.pendingAction == null) {
         long current = SystemClock.uptimeMillis();
         if (current > this.deadlineMillis) {
            // Clearing posted lets addOnDrawListenerOnce attach again later. Removal is posted
            // rather than done here because the draw listener list cannot be changed from inside
            // onDraw.
            this.posted = false;
            this.activity.getWindow().getDecorView().post(this);
         }
      } else {
         Runnable action = this.pendingAction;
         action.run();
         // Cleared after running, so each stored action runs at most once.
         this.pendingAction = null;
         act = this.activity;
         reporter = act.getFullyDrawnReporter();
         valid2 = reporter.isFullyDrawnReported();

         if (valid2) {
            this.posted = false;
            this.activity.getWindow().getDecorView().post(this);
         }
      }
   }

   public final void run() {
      ViewTreeObserver observer = this.activity.getWindow().getDecorView().getViewTreeObserver();
      observer.removeOnDrawListener(this);
   }
}
