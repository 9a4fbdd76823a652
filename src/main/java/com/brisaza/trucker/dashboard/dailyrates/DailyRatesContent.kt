/*
 * Flattens each answer held in the view model's pickUpFilter into a five-string row and draws the
 * rows as a scrolling table under an optional title. Building plain string rows first lets the
 * cell code ignore which answer type a row came from. The route and vehicle cells go through the
 * language preferences' translate. The weight and rate cells print their strings unchanged.
 */
package com.brisaza.trucker.dashboard.dailyrates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesHomeResponse
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesResponse
import components.CellText
import components.StyledText

// The daily rates screen. One row per rate of the last answer the
// fragment's observer put into pickUpFilter: route, vehicle, weight range and the latest daily rate.
// The grouped daily-rate answer holds lists of rates; the rate table holds single rates.
@Composable
fun DailyRatesContent(viewModel: DailyRatesViewModel, titleResId: Int, isAccountProfile: Boolean) {
    // Read once per composition, so every weight cell below carries the same unit label.
    val unit = viewModel.weightSettings.displayUnit()
    // flatMap lets a grouped answer add exactly one row and a rate-table list add one row per
    // DailyRatesResponse it holds, while any other entry adds none. Every row keeps the index
    // order the cells read: 0 pickup, 1 drop-off, 2 vehicle, 3 weight, 4 rate. An empty dailyRate
    // list leaves the rate cell blank.
    val rows = viewModel.pickUpFilter.flatMap { entry ->
        when (entry) {
            is DailyRatesHomeResponse -> listOf(
                listOf(entry.partnerPickUpCity, entry.partnerDropOffCity, entry.vehicleType,
                    "${entry.minWeight} - ${entry.maxWeight} $unit", entry.dailyRate.lastOrNull().orEmpty())
            )
            is List<*> -> entry.filterIsInstance<DailyRatesResponse>().map {
                // The weight list is joined in order, so weights [10, 20] give "10 - 20" followed
                // by the unit, and a single weight prints alone.
                listOf(it.partnerPickUpCity, it.partnerDropOffCity, it.vehicleType,
                    "${it.weight.joinToString(" - ")} $unit", it.dailyRate.lastOrNull().orEmpty())
            }
            else -> emptyList()
        }
    }
    LazyColumn(Modifier.fillMaxSize().background(colorResource(color.white))) {
        // The account profile leaves the title row out, so its list starts with the first rate
        // row.
        if (!isAccountProfile) item { StyledText(stringResource(titleResId), Modifier.padding(dimensionResource(dimen._12sdp))) }
        items(rows) { row ->
            Row(Modifier.fillMaxWidth().padding(dimensionResource(dimen._8sdp))) {
                // The weights 2, 1, 1, 1 give the route cell two fifths of the row's width and
                // each other cell one fifth.
                CellText("${viewModel.languagePreferences.translate(row[0])} - ${viewModel.languagePreferences.translate(row[1])}", Modifier.weight(2f))
                CellText(viewModel.languagePreferences.translate(row[2]), Modifier.weight(1f), TextAlign.Center, true)
                CellText(row[3], Modifier.weight(1f), TextAlign.Center, true)
                // The latest rate is aligned to the row's end.
                CellText(row[4], Modifier.weight(1f), TextAlign.End, true)
            }
        }
    }
}
