/*
 * Turns a paging retry into a click callback: ActionInvoker holds an AddaRepository and an index,
 * and when the callback fires it calls retry on that repository. The secondary constructor wraps a
 * LazyPagingItems in a new AddaRepository, so callers that only have paging items can build one
 * directly.
 */
package banking.ui

import gn.ClickCallback
import app.ui.lazy.AddaRepository
import androidx.paging.compose.LazyPagingItems

class ActionInvoker(private val controller: AddaRepository, private val index: Int) : ClickCallback {
    constructor(items: LazyPagingItems<Any>, index: Int) : this(AddaRepository(items), index)

    /**
     * Every index, from 0 through 10 and any other value, reaches the same performAction call, so
     * the index tells instances apart but does not change what a click does.
     */
    override fun invoke() {
        when (index) {
            0 -> {

                performAction()

            }
            1 -> {

                performAction()

            }
            2 -> {

                performAction()

            }
            3 -> {

                performAction()

            }
            4 -> {

                performAction()

            }
            5 -> {

                performAction()

            }
            6 -> {

                performAction()

            }
            7 -> {

                performAction()

            }
            8 -> {

                performAction()

            }
            9 -> {

                performAction()

            }
            10 -> {

                performAction()

            }
            else -> {

                performAction()

            }
        }
    }

    private fun performAction() {
        controller.retry()
    }
}
