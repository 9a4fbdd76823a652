/*
 * Renders a paging load-state item for one of several list slots. Each renderer index maps to a
 * fixed ActionInvoker index (0 to 0, 1 to 3, 2 to 4, 3 to 6, 4 to 9, 5 to 10, any other to 11).
 * Every branch passes the controller's current load state, the error presenter and that invoker to
 * ComposeErrors.LoadStateItem. Because ActionInvoker retries the same controller whatever its
 * index, the mapped number does not change the retry.
 */
package banking.ui

import preferences.AppPreferences
import functions.ComposableFunction3
import app.dispatch3.ItemScope
import app.ui.lazy.AddaRepository
import app.report.customer.ComposeErrors

class BankItemRenderer(private val controller: AddaRepository, private val errorPresenter: AppPreferences, private val index: Int) : ComposableFunction3<ItemScope> {
    /**
     * The three parameters are not used; only the constructor's index picks the branch, and the
     * load state is read again on each call.
     */
    override fun invoke(p1: ItemScope, p2: Any, p3: Any) {
        when (index) {
            0 -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 0)
                )
            }
            1 -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 3)
                )
            }
            2 -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 4)
                )
            }
            3 -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 6)
                )
            }
            4 -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 9)
                )
            }
            5 -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 10)
                )
            }
            else -> {
                ComposeErrors.LoadStateItem(
                    controller.loadState(),
                    errorPresenter,
                    ActionInvoker(controller, 11)
                )
            }
        }
    }
}
