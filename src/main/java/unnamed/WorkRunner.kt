/*
 * Holds three suspend helpers. One awaits a ListenableWorker's startWork future while a side task
 * runs. One copies and unzips a document once and then reports on the main thread. One runs blocks
 * under a mutex, where each new mutation cancels the one before it.
 */
package unnamed

import android.app.ProgressDialog
import android.widget.Toast

import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.await

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class WorkRunner {
    suspend fun runWorker(
        scope: CoroutineScope,
        worker: ListenableWorker,
        environment: Any,
        callbacks: Any,
    ): ListenableWorker.Result {
        // -256 means no stop was requested
        val counter = AtomicInteger(-256)
        val handle = worker.startWork()

        // LoadTask kind 3 logs the work spec (environment) as the worker starts
        @Suppress("UNCHECKED_CAST")
        val completed = scope.launch(block = LoadTask(environment, null, 3) as suspend CoroutineScope.() -> Unit)

        try {
            return handle.await()
        } catch (e: CancellationException) {
            Logger.get()
            worker.javaClass.toString()
            // stopReason replaces -256. Only a cancelled future with a real reason becomes
            // WorkStoppedException; for example, stopReason 1 throws WorkStoppedException(1). Any
            // other cancellation is rethrown unchanged.
            counter.set(worker.stopReason)
            if (handle.isCancelled && counter.get() != -256) {
                throw WorkStoppedException(counter.get())
            }
            throw e
        } catch (e: Throwable) {
            Logger.get()
            worker.javaClass.toString()
            throw e
        } finally {
            // The side task is cancelled on every exit, whether the work succeeds or fails.
            completed.cancel(null)
        }
    }
    suspend fun copyAndExtract(
        extractDir: File,
        fragment: Fragment,
        document: DocumentFile,
        archive: File,
        dialog: ProgressDialog,
        label: String,
    ) {
        // An existing extract directory counts as already done. Copy and unzip are skipped, but
        // the dialog is still dismissed and the toast still shown.
        if (!extractDir.exists()) {
            val context = fragment.requireContext()
            FileUtils2.copyDocument(context, document, archive)
            FileUtils2.extractZip(archive, extractDir.absolutePath)
        }
        // The dialog and the Toast are touched on the main thread, so the code switches there
        // after the file work has finished on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            Toast.makeText(fragment.requireContext(), label, Toast.LENGTH_SHORT).show()
        }
    }
    suspend fun runMutation(scope: CoroutineScope, lock: MutationLock, block: suspend () -> Any?): Any? {
        // The caller's scope must have a Job; `!!` throws if it has none.
        val token = Mutation(scope.coroutineContext[Job]!!)

        var previous: Mutation? = null
        var replaced = false
        // compareAndSet retries until this token is installed over whichever mutation was current,
        // so each caller displaces at most one predecessor.
        while (!replaced) {
            previous = lock.ref.get()
            // all mutations share one priority, so a running one is always replaced
            if (previous != null && 1 - 1 < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            replaced = lock.ref.compareAndSet(previous, token)
        }
        if (previous != null) {
            // The replaced mutation's job is cancelled before this call waits on the mutex, so
            // that block can stop and free the mutex.
            previous.job.cancel(Interrupted("Mutation interrupted", 1))
        }
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                // The slot is cleared only if this token is still current. A newer mutation that
                // has replaced it is left in place.
                lock.ref.compareAndSet(token, null)
            }
        }
    }
}
