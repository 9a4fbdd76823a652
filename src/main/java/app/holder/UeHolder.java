package app.holder;

import app.livedata.SingleLiveEvent;

/**
 * Each holder owns one SingleLiveEvent, created with the instance and never replaced.
 */
public final class UeHolder {
    public final SingleLiveEvent ueHolder = new SingleLiveEvent();

    static {
        int stability = SingleLiveEvent.INITIAL_VERSION;
    }
}
