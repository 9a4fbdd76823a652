package selectors;

/**
 * Says which field of a metadata record keys a store: kind 14 the region id (T), kind 15 the
 * country calling code (U).
 */
public final class SwitchingKeySelector {
    public final int kind;

    public SwitchingKeySelector(int kind) {
        this.kind = kind;
    }
}
