/*
 * Forwards every subscriber to a connectable source and connects that source once, when the number
 * of subscribers reaches observerCount. The connection consumer receives the handle of that
 * connection.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AutoConnectObservable<T> extends ObservableBase<T> {

    public final ConnectableSource<? extends T> source;
    public final int observerCount;
    public final ConnectionConsumer<? super ConnectionHandle> connection;
    public final AtomicInteger subscriberCount;

    public AutoConnectObservable(ConnectableSource<? extends T> source,
                                 int observerCount, ConnectionConsumer<? super ConnectionHandle> connection) {
        this.source = source;
        this.observerCount = observerCount;
        this.connection = connection;
        this.subscriberCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(wf2<? super T> observer) {
        source.subscribe(observer);
        // Only one subscription sees the count equal observerCount. With observerCount 2, the
        // second subscriber triggers connect; a third sees 3 and joins without connecting again.
        if (subscriberCount.incrementAndGet() == observerCount) {
            source.connect(connection);
        }
    }
}
