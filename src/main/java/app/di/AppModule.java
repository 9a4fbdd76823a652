/*
 * Exposes one shared SingleLiveEvent field and reads SingleLiveEvent.INITIAL_VERSION into a local
 * when the class loads.
 */
package app.di;

import app.livedata.SingleLiveEvent;

public final class AppModule {
    public final SingleLiveEvent utilities = new SingleLiveEvent();

    static {
        int stable = SingleLiveEvent.INITIAL_VERSION;
    }
}
