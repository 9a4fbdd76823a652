// Stand-in for the composed factory of androidx.compose.material.TabRowDefaults.tabIndicatorOffset (the
// modifier that moves a tab row's indicator under the given tab), as a composed modifier's lambda.
package app.ui

import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.TabPosition

class TabIndicatorOffset(val tabPosition: TabPosition, val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.then(Modifier.tabIndicatorOffset(tabPosition))
}
