package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ledger.ui.LedgerScreens;
import app.ui.callbacks.DispatchLambda;

import com.brisaza.base.LoggerUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import v4.LambdaObserver;

/**
 * A [MutableLiveData] for one-off events. Only one observer is notified of changes,
 * so registering while observers are already active is logged.
 *
 * Thread safety: [pending] is an [AtomicBoolean] — safe for concurrent reads/writes across threads.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public static final int INITIAL_VERSION = 0;

    /**
     * Starts false, so nothing counts as pending until the first setValue call.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Observes this event through a wrapper around [observer].
     *
     * @param owner lifecycle owner for lifecycle-scoped observation
     * @param observer the observer to wrap
     */
    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        LedgerScreens.requireNotNullParam(owner, "owner");
        LedgerScreens.requireNotNullParam(observer, "observer");

        // A second observer is still registered. The check only logs; it does not refuse the
        // registration.
        if (hasActiveObservers()) {
            LoggerUtil.INSTANCE.debug("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe through a wrapper around the given observer
        super.observe(owner, new LambdaObserver(22, new DispatchLambda(20, this, observer)));
    }

    /**
     * Marks a value as pending before setting it.
     */
    @Override
    public final void setValue(T t) {
        // Set before super.setValue, which dispatches to active observers synchronously, so any
        // observer notified during that call already sees the flag as true.
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Hands on a result from a job; it may run off the main thread, so the value is posted.
     */
    public final void h(T t) {
        postValue(t);
    }

    /**
     * The report jobs' and the bank screen's emit-once job's name for h: the value (a file name with its resource) is posted, whatever the
     * event's declared type.
     */
    @SuppressWarnings("unchecked")
    public final void emit(Object t) {
        postValue((T) t);
    }

    /**
     * The screens' name for observe: each value set reaches the observer once.
     */
    public final void observeOnce(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** The shrunk name of observe that the photo sheet's callers use. */
    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** The bid edit screens' name for emit: the value (a UI event's number) is posted. */
    public final void dispatch(Object t) {
        emit(t);
    }
}
