/*
 * Point-of-interest callback with an empty body that ignores every tap it receives.
 */
package app.map.compose

import com.google.android.gms.maps.model.PointOfInterest

public object EmptyPoiHandler : (PointOfInterest) -> Unit {
    override fun invoke(pointOfInterest: PointOfInterest) {
    }
}
