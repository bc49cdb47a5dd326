/*
 * Two CoroutineScope extensions that each launch one coroutine. The first stores a value computed
 * from two futures and then cancels a third. The second collects an upstream flow into shared, in
 * a way chosen by the started value.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.cancelFutureWhenDone(future: ex, future1: lu4, finalSize: AtomicInteger, job: ListenableFuture<*>) =
    launch {
        val data = ke0.a(future, future1)
        finalSize.set(data)
        // This runs after set, so the value is stored before cancellation; passing true also lets
        // the job be interrupted if it is running.
        job.cancel(true)
    }

fun CoroutineScope.collectAndCount(started: cq3, upstream: s81, shared: sm2, initialValue: Any?) =
    launch {
        // started is compared by identity (===), so only those exact bq3 instances take the first
        // two branches; anything else goes through started.a.
        when {
            started === bq3.a -> upstream.collect(shared)
            started === bq3.b -> {
                // Waits for the first subscriber before collecting.
                rt.z((shared as b1).h(), r91(2, null))
                upstream.collect(shared)
            }
            else -> {
                val commands = rt.v(started.a((shared as b1).h()))
                rt.m(
                    z10(k91(ja0(upstream, shared, initialValue, null, 3), null), commands, h21.a, -2, xu.SUSPEND),
                    0
                ).collect(yp2.a)
            }
        }
    }
