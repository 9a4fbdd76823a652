/*
 * Starts a coroutine in scope that runs sequenceLoadSuspend with the three checks and flag,
 * returning without waiting for it.
 */
package app.ledger.createtransaction

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun loadLauncherSuspend(scope: CoroutineScope, firstCheck: n4_2, secondCheck: n4_2,
    thirdCheck: n4_2, resultFlag: MutableState<Boolean>) {
  scope.launch {
    sequenceLoadSuspend(firstCheck, secondCheck, thirdCheck, resultFlag)
  }
}
