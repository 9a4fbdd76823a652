/*
 * Composes one selectable entry per title, each marked selected when state.j() equals the title's
 * index. The type field picks one of three bodies. Type 2, set by the four-argument constructor,
 * emits a container through i0.g7_2.a whose content is a second ItemListContent of type 1. Types 0
 * and 1 emit one i0.y6_2.a element per title, each with a LaunchActionLambda of the same type as
 * its click action. state, scope and onSelect are passed unchanged into every nested lambda.
 */
package app.evsavan

import com.brisaza.common.R as CommonR
import com.brisaza.core.R as CoreR
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import ea.j
import labels.LabelTextLambda
import tabs.TabIndicators
import tabs.TabTextLambda
import androidx.compose.runtime.Composer

class ItemListContent : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * 0 and 1 choose the per-title bodies; any other value, including the 2 set by the first
     * constructor, takes the else branch.
     */
    @JvmField val type: Int
    @JvmField val state: ea.q_2
    @JvmField val titles: List<String>
    @JvmField val scope: CoroutineScope
    @JvmField val onSelect: (Int) -> Unit

    /**
     * Always produces type 2, the outer container.
     */
    constructor(
        state: ea.q_2,
        titles: List<String>,
        scope: CoroutineScope,
        onSelect: (Int) -> Unit,
    ) : super(2) {
        this.type = 2
        this.state = state
        this.titles = titles
        this.scope = scope
        this.onSelect = onSelect
    }

    /**
     * Takes type from the caller; the else branch uses it with 1 to build the inner content.
     */
    constructor(
        titles: List<String>,
        state: ea.q_2,
        scope: CoroutineScope,
        onSelect: (Int) -> Unit,
        type: Int,
    ) : super(2) {
        this.type = type
        this.titles = titles
        this.state = state
        this.scope = scope
        this.onSelect = onSelect
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // Every iteration reads state.j() again, so with three titles and j() = 1 only the
                // second entry gets selected = true.
                titles.forEachIndexed { index, title ->
                    val selected = state.j() == index
                    val selectedColor = kotlin.jvm.internal.l_2.m(CoreR.color.colorPrimary, composer)
                    val unselectedColor = kotlin.jvm.internal.l_2.m(CoreR.color.text_light, composer)
                    // The click action carries this entry's index and type 0, so it launches
                    // SelectionCoroutine, which calls onSelect(index) and then scrollToPage(index,
                    // 0f) on state.
                    i0.y6_2.a(
                        selected, LaunchActionLambda(scope, onSelect, index, state, 0), null, false,
                        rn.d0_2.t(composer, -222130682, LabelTextLambda(title, 2)),
                        null, null, selectedColor, unselectedColor, composer, 24576, 108
                    )
                }
            }
            1 -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                val modifierCompanion = z0.n_2.b
                titles.forEachIndexed { index, title ->
                    val highlighted = state.j() == index
                    // The highlighted entry gets primary_button_bg and the rest get white, applied
                    // to the companion Modifier together with f1.k0.a.
                    val background = androidx.compose.foundation.a_2.f(
                        modifierCompanion,
                        kotlin.jvm.internal.l_2.m(
                            if (highlighted) CommonR.color.primary_button_bg else CommonR.color.white,
                            composer
                        ),
                        f1.k0.a
                    )
                    // Uses the same comparison as highlighted, on a second call to state.j().
                    val selected = state.j() == index
                    val selectedColor = kotlin.jvm.internal.l_2.m(CommonR.color.colorPrimary, composer)
                    val unselectedColor = kotlin.jvm.internal.l_2.m(CommonR.color.text_light, composer)
                    // Unlike type 0, this passes the background modifier and a type 1 action,
                    // which launches TabSelectCoroutine.
                    i0.y6_2.a(
                        selected, LaunchActionLambda(scope, onSelect, index, state, 1), background, false,
                        rn.d0_2.t(composer, 2145809552, TabTextLambda(0, title, highlighted)),
                        null, null, selectedColor, unselectedColor, composer, 24576, 104
                    )
                }
            }
            else -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.r_2
                    if (composerImpl.H()) {
                        composerImpl.V()
                        return
                    }
                }
                // The container receives state.j() and, as content, a new ItemListContent of type
                // 1 built from the same titles, state, scope and onSelect, so the container and
                // its entries read the same state.
                val modifierCompanion = z0.n_2.b
                val modifier = androidx.compose.foundation.layout.d_2.r(modifierCompanion, null, 3)
                // The tab row hosts the highlighted tabs of type 1
                i0.g7_2.a(
                    state.j(), modifier,
                    kotlin.jvm.internal.l_2.m(CommonR.color.light_bg, composer),
                    kotlin.jvm.internal.l_2.m(CommonR.color.white, composer),
                    TabIndicators.defaultIndicator, null,
                    rn.d0_2.t(composer, 2109083228, ItemListContent(titles, state, scope, onSelect, 1)),
                    composer, 1597488, 32
                )
            }
        }
    }
}
