/*
 * Defers a static call on kw: when run, kind 0 passes owner and callback to kw.f, and any other
 * kind passes them to kw.c.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final com.ironsource.iq callback;
   public final int kind;
   public final com.ironsource.kw owner;

   public DispatchRunnable2(com.ironsource.kw owner, com.ironsource.iq callback, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      com.ironsource.iq callback;
      com.ironsource.kw owner;
      switch(kind) {
      case 0:
         callback = this.callback;
         owner = this.owner;
         com.ironsource.kw.f(owner, callback);
         break;
      default:
         callback = this.callback;
         owner = this.owner;
         com.ironsource.kw.c(owner, callback);
      }

   }
}
