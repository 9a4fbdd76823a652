package holders;

import app.livedata.SingleLiveEvent;

/**
 * Each holder owns its own two events, and no holder shares them with another.
 */
public final class ReferenceHolder {
    public final SingleLiveEvent primary = new SingleLiveEvent();
    public final SingleLiveEvent secondary = new SingleLiveEvent();

    static {
        // Reads SingleLiveEvent's static value; the result is unused.
        int stability = SingleLiveEvent.INITIAL_VERSION;
    }
}
