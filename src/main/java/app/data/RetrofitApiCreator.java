/*
 * Adapts a required Retrofit instance to ServiceCreator by passing each requested class to it.
 */
package app.data;

import app.ledger.ui.LedgerScreens;

import retrofit2.Retrofit;

/**
 * Implementation of ServiceCreator using Retrofit.
 */
public final class RetrofitApiCreator implements ServiceCreator {
    public final Retrofit retrofit;

    public RetrofitApiCreator(Retrofit retrofit) {
        LedgerScreens.requireNotNullParam(retrofit, "retrofit");
        this.retrofit = retrofit;
    }

    @Override
    public final Object createService(Class serviceClass) {
        // Retrofit.create returns a proxy implementing the interface; a class that is not an
        // interface makes it throw IllegalArgumentException.
        return retrofit.create(serviceClass);
    }
}
