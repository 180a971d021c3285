package unnamed;

import com.ml512.common.net.RxException;
import com.weldedex.drive.data.base.HttpResult;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

/**
 * Unwraps the envelope: a successful reply goes on as its data, any other becomes an
 * RxException with the server's code and message.
 */
public class ResultTransformer<T> implements FlowableTransformer<HttpResult<T>, T>, Function<HttpResult<T>, T> {

    @Override
    public Publisher<T> apply(Flowable<HttpResult<T>> upstream) {
        return upstream.map(this);
    }

    @Override
    public T apply(HttpResult<T> result) throws Exception {
        if (!result.isSuccess()) {
            throw new RxException(null, result.getCode(), result.getMessage());
        }
        return result.getData();
    }
}
