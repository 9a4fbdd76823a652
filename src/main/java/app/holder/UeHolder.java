package app.holder;

import app.livedata.SingleLiveEvent;

/**
 * Each holder owns one SingleLiveEvent, created with the instance and never replaced.
 */
public final class UeHolder {
    public final SingleLiveEvent ueHolder = new SingleLiveEvent();

    static {
<<<<<<< HEAD:src/main/java/app/holder/UeHolder.java
        int stability = SingleLiveEvent.INITIAL_VERSION;
=======
        int stability = SingleLiveEvent.$stable;
>>>>>>> s2data:src/main/java/app/holder/LiveEventHolder.java
    }
}
