/*
 * A Function0 whose invoke, chosen by kind, returns one of these: a coroutine scope on a
 * supervisor job with the main dispatcher, a new single-thread executor, the lazily shared
 * executor, Unit, a list of main-dispatcher factories, or a LiveData holding false. Every call
 * builds a new object except for kinds 2 and 3.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class SupplierProvider implements Function0 {
    public final int kind;

    /**
     * The owner argument is not stored. This constructor always yields kind 3, so invoke returns
     * Unit.
     */
    public SupplierProvider(Object owner) {
        this.kind = 3;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                // A supervisor job keeps one failing child from cancelling the scope's other
                // children.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                // Reading the field makes sure the dispatcher defaults are initialised.
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                return CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
            }
            case 1:
                return Executors.newSingleThreadExecutor();
            case 2:
                // The executor of kind 1, made once and shared.
                return (ExecutorService) ServiceHolder.lazyValue.getValue();
            case 3:
                return Unit.INSTANCE;
            case 4: {
                Iterator iterator;
                try {
                    // The factory array is empty, so this branch returns an empty list.
                    iterator = Arrays.asList(new MainDispatcherFactory[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return SequencesKt.toList(SequencesKt.asSequence(iterator));
            }
            // Any kind below 0 or above 4 reaches this branch.
            default:
                return new MutableLiveData(Boolean.FALSE);
        }
    }

    public SupplierProvider(int kind) {
        this.kind = kind;
    }
}
