// Stand-in for foundation's Arrangement under the name the decompiled contact card uses: PRIMARY is the one
// arrangement its column and row share, so one that is both (Center).
package arrange

import androidx.compose.foundation.layout.Arrangement

object LinearSpacings {
    @JvmField val PRIMARY: Arrangement.HorizontalOrVertical = Arrangement.Center
}
