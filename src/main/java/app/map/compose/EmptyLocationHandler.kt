/*
 * Location callback with an empty body, so each received location is ignored.
 */
package app.map.compose

import android.location.Location

public object EmptyLocationHandler : (Location) -> Unit {
    override fun invoke(location: Location) {
    }
}
