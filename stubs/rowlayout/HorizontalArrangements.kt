// Stand-in for androidx.compose.foundation.layout.Arrangement's row default: rowArrangement is Start.
package rowlayout

import androidx.compose.foundation.layout.Arrangement

object HorizontalArrangements {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}
