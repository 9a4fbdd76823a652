/*
 * Passes system low-memory signals on to a MapView; configuration changes are only null-checked
 * and cause no call on the map.
 */
package app.map.compose;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.google.android.gms.maps.MapView;

import app.ledger.ui.LedgerScreens;

public final class MapViewComponentCallbacks implements ComponentCallbacks {
    public final MapView mapView;

    public MapViewComponentCallbacks(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        LedgerScreens.requireNotNullParam(config, "config");
    }

    @Override
    public void onLowMemory() {
        // Calls onLowMemory on the exact MapView given to the constructor.
        this.mapView.onLowMemory();
    }
}
