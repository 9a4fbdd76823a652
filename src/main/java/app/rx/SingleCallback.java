/*
 * Declares a callback receiving a subscription handle, then an error or a success value.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface SingleCallback {
    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onSuccess(Object value);
}
