package app.holder;

import app.livedata.SingleLiveEvent;

/**
 * Each holder owns one SingleLiveEvent, created with the instance and never replaced.
 */
public final class LiveEventHolder {
    public final SingleLiveEvent liveEvent = new SingleLiveEvent();

    static {
        int stability = SingleLiveEvent.$stable;
    }
}
