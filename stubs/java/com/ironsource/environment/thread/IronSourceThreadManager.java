// Stand-in for the IronSource mediation SDK's thread manager (com.ironsource.environment.thread), which no registry serves: a task posted with a latch runs and counts the latch down.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
