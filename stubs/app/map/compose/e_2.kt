// Stand-in for maps-compose's CameraPositionState (com.google.maps.android.compose, not served; shrunk
// app.map.compose.e_2): the map camera's position as Compose state. Its one caller (NavigationCallback kind 1,
// rememberCameraPositionState's init) builds it and hands it to the caller's init block.
package app.map.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class e_2(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
}
