// Stand-in for androidx.paging.PagingDataPresenter as its shrunk caller sees it (app.ui.lazy.PagingPresenter): the
// presenter, with the main context it presents page events on.
package app.ui.lazy

import androidx.paging.PagingDataPresenter
import kotlin.coroutines.CoroutineContext

abstract class PagingPresenter(val mainContext: CoroutineContext) : PagingDataPresenter<Any>(mainContext)
