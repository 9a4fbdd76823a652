package viewmodel;

import androidx.lifecycle.y0_2;

/**
 * Simple holder for a single lifecycle store instance.
 */
public final class StoreHolder {
    public final y0_2 store;

    public StoreHolder() {
        // Each holder creates its own store; none is shared between holders.
        this.store = new y0_2();
    }
}
