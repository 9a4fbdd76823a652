// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedElement (shrunk s1.x0_2): the Modifier that calls
// back with the layout's coordinates; hands on to Modifier.onGloballyPositioned.
package s1

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

class x0_2(onGloballyPositioned: (LayoutCoordinates) -> Unit) :
    Modifier by Modifier.onGloballyPositioned(onGloballyPositioned)
