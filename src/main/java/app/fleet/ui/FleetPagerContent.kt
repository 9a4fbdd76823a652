/*
 * Shows the fleet screen's pages in a horizontal pager with one page per tab title. The first page
 * draws the drivers, and every other page draws the vehicles, both with the same actions callback.
 */
package app.fleet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisaza.fleet.view.FleetFragment
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/** The fleet's pages under its tabs: the drivers on page 0, the vehicles on page 1. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FleetPagerContent(
    tabs: List<String>,
    pagerState: PagerState,
    fragment: FleetFragment,
    vehicleList: List<Any>,
    actions: (Any?, Any?) -> Unit,
    driverList: List<Any>,
) {
    // The page count comes only from tabs.size, so three titles would give pages 1 and 2 the same
    // vehicle list.
    HorizontalPager(count = tabs.size, state = pagerState) { page ->
        if (page == 0) {
            FleetFragment.DriverListContent(fragment, Modifier, driverList, actions)
        } else {
            FleetFragment.VehicleListContent(fragment, Modifier, vehicleList, actions)
        }
    }
}
