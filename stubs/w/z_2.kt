// Stand-in for androidx.compose.foundation.gestures.DefaultScrollableState (shrunk w.z_2): a ScrollableState
// that hands each scroll delta to consumeScrollDelta; hands on to ScrollableState(consumeScrollDelta).
package w

import androidx.compose.foundation.gestures.ScrollableState

class z_2(consumeScrollDelta: (Float) -> Float) : ScrollableState by ScrollableState(consumeScrollDelta)
