// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt under its shrunk name: d is
// PointerInputScope.detectTapGestures(onTap = ...).
package app.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

object m3_2 {
    @JvmStatic
    suspend fun d(scope: PointerInputScope, onTap: (Offset) -> Unit) = scope.detectTapGestures(onTap = onTap)
}
