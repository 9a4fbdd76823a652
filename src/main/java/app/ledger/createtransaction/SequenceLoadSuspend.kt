/*
 * Calls c on the first, second, then third n4_2, and only then writes false through resultFlag's
 * component2 setter.
 */
package app.ledger.createtransaction

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import app.ui.c

internal suspend fun sequenceLoadSuspend(firstCheck: n4_2, secondCheck: n4_2,
    thirdCheck: n4_2, resultFlag: MutableState<Boolean>) {
  firstCheck.c()
  secondCheck.c()
  thirdCheck.c()
  resultFlag.component2().invoke(false)
}
