package app.evsavan

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R

// The labels of the date-range choices that DateRangeDefaults wraps as
// composable lambdas (today, week, month, year, custom), drawn from the composer passed by hand.
class StateTag private constructor(private val label: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val text: @Composable () -> Unit = { Text(stringResource(label)) }
        (text as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        @JvmField val todayContent = StateTag(R.string.today)
        @JvmField val weekContent = StateTag(R.string.last_week)
        @JvmField val monthContent = StateTag(R.string.this_month)
        @JvmField val yearContent = StateTag(R.string.this_year)
        @JvmField val customContent = StateTag(R.string.custom)
    }
}
