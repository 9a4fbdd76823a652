/*
 * A no-argument action on an EntryFragment whose result depends on kind. Kind 0 takes the graph id
 * from the fragment's NavController and passes a NavigationLambda to tm.m_2. It then gives that
 * result to two LazyLambda instances and a FactoryLambda, which go with CommonViewModel::class to
 * c_2.k, and returns what c_2.k returns. Any other kind pops the back stack and returns Unit;
 * EntryContentLambda uses kind 1 for this.
 */
package app.cashbook.entry

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.cashbook.view.entry.EntryFragment
import com.brisaza.common.viewmodel.CommonViewModel
import entryui.FactoryLambda
import kotlin.jvm.internal.Lambda
import lazyaccess.LazyLambda
import navigation.NavigationLambda

class EntryScreenLambda(
    val fragment: EntryFragment,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        val kind = this.kind
        val fragment = this.fragment
        return when (kind) {
            0 -> {
                val graphId = NavHostFragment.findNavController(fragment).graph.id
                val entryLambda = NavigationLambda(fragment, graphId, 21)
                val entry = tm.m_2(entryLambda)
                val storeProducer = LazyLambda(entry, 22)
                com.facebook.imageutils.c_2.k(fragment, CommonViewModel::class, storeProducer, LazyLambda(entry, 23), FactoryLambda(fragment, entry, 1))
            }
            else -> {
                NavHostFragment.findNavController(fragment).popBackStack()
                Unit
            }
        }
    }
}
