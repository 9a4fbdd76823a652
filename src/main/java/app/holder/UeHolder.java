package app.holder;

import app.livedata.SingleLiveEvent;

/**
 * Each holder owns one SingleLiveEvent, created with the instance and never replaced.
 */
public final class UeHolder {
    public final SingleLiveEvent ueHolder = new SingleLiveEvent();
    /** The bank screens read the same event as their section event (the bank the picker selected). */
    public final SingleLiveEvent sectionEvent = ueHolder;

    static {
        int stability = SingleLiveEvent.INITIAL_VERSION;
    }
}
