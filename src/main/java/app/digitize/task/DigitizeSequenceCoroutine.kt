/*
 * Loads the preferences and then the good types, and passes each result to its own h call on the
 * view model. b_2.D is called on loadingState with true before both loads and with false after
 * both.
 */
package app.digitize.task

import app.di.gateway.FetchGoodTypesCoroutine
import app.digitize.PreferenceRepository
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import kotlinx.coroutines.CoroutineScope

class DigitizeSequenceCoroutine(
    private val viewModel: DigitizeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.loadingState)

        // First async call
        viewModel.preferencesResult.h(
            PreferenceRepository.fetch(viewModel.preferenceSource)
        )

        // Second async call
        viewModel.goodTypesResult.h(
            viewModel.transactionRepository.ledger.execute(
                FetchGoodTypesCoroutine(viewModel.transactionRepository)
            )
        )

        // This line runs only after both suspending calls have returned, so it always comes after
        // the good types step.
        org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.loadingState)
    }

}
