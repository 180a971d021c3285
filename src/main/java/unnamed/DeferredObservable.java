/*
 * Asks the supplier for a fresh source on every subscription and subscribes the observer to that
 * source, so each subscriber may get a different one.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Objects;

public final class DeferredObservable<T> extends ObservableBase<T> {

    public final sx3<? extends SourceObservable<? extends T>> supplier;

    public DeferredObservable(sx3<? extends SourceObservable<? extends T>> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(wf2<? super T> observer) {
        SourceObservable<? extends T> next;

        try {
            next = Objects.requireNonNull(supplier.get(), "The supplier returned a null ObservableSource");
        } catch (Throwable ex) {
            // Fatal errors are rethrown. A thrown error, or a null result, reaches the observer as
            // onError through an empty disposable.
            ErrorHandler.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        next.subscribe(observer);
    }
}
