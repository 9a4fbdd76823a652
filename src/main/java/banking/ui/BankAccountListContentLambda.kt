/*
 * Supplies Compose content for the bank account list screen, and caseIndex picks the body. Any
 * caseIndex other than 0 renders SheetContent whose content is a new instance of this class with
 * caseIndex 0 and the same enabled flag and fragment. Case 0 then remembers a Long state and
 * renders BankListScreens.renderRouteCitiesCompact with the fragment's two view models and a
 * BankListActionLambda that shares that state.
 */
package banking.ui

import banklist.BankListScreens
import com.brisaza.banking.view.BankAccountListFragment
import com.brisaza.banking.viewmodel.BankViewModel
import kotlin.jvm.internal.Lambda
import listactions.BankListActionLambda
import n0.o3_2
import app.sheets.SheetContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class BankAccountListContentLambda(
    val enabled: Boolean,
    val fragment: BankAccountListFragment,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: Composer, changed: Int) {
        val owner = fragment
        when (caseIndex) {
            0 -> {
                // The mask keeps bits 0, 1 and 3 of changed, so 2 passes while 3 or 10 fail. Only
                // on a pass with impl.H() true does impl.V() run, and the body then returns
                // without rendering.
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                val impl = composer as n0.r_2
                // Remembered state holding a Long, created once
                impl.a0(-1457205207)
                var remembered = impl.Q()
                // The state is built from 0L and stored with l0 only when Q() returns n0.m_2.l;
                // otherwise the stored object is reused.
                if (remembered === n0.m_2.l) {
                    remembered = kotlin.jvm.internal.l_2.w(0L, o3_2.a)
                    impl.l0(remembered)
                }
                val state = remembered as MutableState<Any?>
                impl.u(false)
                BankListScreens.renderRouteCitiesCompact(
                    enabled,
                    owner.bankViewModel.value as BankViewModel,
                    owner.getViewModel(),
                    BankListActionLambda(14, state, owner),
                    impl,
                    576,
                    0,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n0.r_2
                    if (impl.H()) {
                        impl.V()
                        return
                    }
                }
                val isEnabled = enabled
                SheetContent.render(
                    false,
                    isEnabled,
                    rn.d0_2.t(composer, -1058335728, BankAccountListContentLambda(isEnabled, owner, 0)),
                    composer,
                    384,
                    1,
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        renderContent(o as Composer, (o1 as Number).toInt())
        return Unit
    }
}
