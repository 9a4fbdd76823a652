package app.onboarding2

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import kotlinx.coroutines.runBlocking

// Runs the repository call and then onDone; every kind does the same.
class ViewModelRefreshAction(
    private val model: TaltaRixViewModel,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        model.let { vm ->
            runBlocking { vm.cashBookRepository.refresh() }
            // onDone runs only after refresh returns, because runBlocking blocks the calling
            // thread until then.
            onDone()
        }
    }
}
