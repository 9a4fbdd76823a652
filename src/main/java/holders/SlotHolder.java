package holders;

import app.livedata.SingleLiveEvent;

public final class SlotHolder {
    /**
     * This is assigned in the static block, not inline, so it is not a compile-time constant and
     * is never inlined into other classes.
     */
    public static final int MAX_SLOTS;

    public final SingleLiveEvent slotA;
    public final SingleLiveEvent slotB;
    public final SingleLiveEvent slotC;
    public final SingleLiveEvent slotD;
    public final SingleLiveEvent slotE;
    /** The dashboard's UI events, which PartnerDashboardActivity observes. */
    public final SingleLiveEvent<Object> uiEvent = new SingleLiveEvent<>();
    /** The slot that a focused field selects (banking's FocusChangeHandler). */
    public final SlotController controller = new SlotController();

    /** Holds the selected slot number. */
    public static final class SlotController extends androidx.lifecycle.MutableLiveData<Integer> {
        public void select(int slot) {
            setValue(slot);
        }
    }

    /** Asks the repository to fetch again; InitialFetchContinuation posts 1 on it. */
    public final Trigger<Integer> fetchTrigger = new Trigger<>();

    /** A live value set from any thread with post. */
    public static final class Trigger<T> extends androidx.lifecycle.MutableLiveData<T> {
        public void post(T value) {
            postValue(value);
        }
    }

    static {
        // Reads SingleLiveEvent's static value; the result is unused.
        int stability = SingleLiveEvent.INITIAL_VERSION;
        MAX_SLOTS = 8;
    }

    /**
     * Each slot gets its own event instance, so no two slots share observers.
     */
    /** The boolean UI events (slotA: true when a screen asks the others to refresh), as the filters subscribe to them. */
    public final SingleLiveEvent getEvents() {
        return slotA;
    }

    /** A boolean UI event is passed on to the dashboard's UI events. */
    public final void onBooleanChanged(Object value) {
        uiEvent.setValue(value);
    }

    public SlotHolder() {
        new SingleLiveEvent();
        slotA = new SingleLiveEvent();
        new SingleLiveEvent();
        slotB = new SingleLiveEvent();
        new SingleLiveEvent();
        slotC = new SingleLiveEvent();
        slotD = new SingleLiveEvent();
        slotE = new SingleLiveEvent();
    }
}
