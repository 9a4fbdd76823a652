/*
 * Bridges the map callback API to a coroutine: when the GoogleMap is ready, the stored
 * continuation is resumed with it as the result.
 */
package app.map.compose;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.ledger.ui.LedgerScreens;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

public final class MapReadyCallback implements OnMapReadyCallback {
    /**
     * Stored as a plain Continuation; resumeWith hands the map over as the resumed value.
     */
    public final Continuation continuation;

    public MapReadyCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onMapReady(GoogleMap it) {
        LedgerScreens.requireNotNullParam(it, "it");
        this.continuation.resumeWith(it);
    }
}
