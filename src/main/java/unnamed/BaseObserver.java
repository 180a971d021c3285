package unnamed;

import com.ml512.common.net.RxException;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Turns every failure into an RxException, and calls onEnd once the request is over either way.
 */
public abstract class BaseObserver<T> extends DisposableSubscriber<T> {

    @Override
    public final void onError(Throwable e) {
        RxException rxException = e instanceof RxException ? (RxException) e
                : new RxException(e, RxException.LOCAL_ERROR, e.getMessage() == null ? e.toString() : e.getMessage());
        onError(rxException);
        onEnd();
    }

    @Override
    public void onComplete() {
        onEnd();
    }

    public void onError(RxException rxException) {
    }

    public void onEnd() {
    }
}
