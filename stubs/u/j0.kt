// Stand-in for a shrunk class (u.j0) that merges library calls and the call sequences the shrinker outlined
// from Compose code: H is RowScope/ColumnScope.weight, G ColumnScope.align(CenterHorizontally), e/F/f are
// LazyListScope.item/items, v sets a layout node's measure policy and locals (Updater.set) and hands back
// SetCompositeKeyHash, u and x open a Column/Box group with a spacing or padding read by dimensionResource,
// j opens a restart and a replaceable group and reads the remembered value, g and i remember a click
// callback, h is bundleOf one pair, o a StringBuilder of two strings, y NavController.navigate(Uri).
package u

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController

@Suppress("UNCHECKED_CAST")
object j0 {
    /** weight(weight) in a Row or a Column */
    @JvmStatic
    fun H(scope: Any, modifier: Modifier, weight: Float): Modifier = when (scope) {
        is RowScope -> with(scope) { modifier.weight(weight) }
        else -> with(scope as ColumnScope) { modifier.weight(weight) }
    }

    /** ColumnScope.align(CenterHorizontally) */
    @JvmStatic
    fun G(scope: ColumnScope, modifier: Modifier): Modifier =
        with(scope) { modifier.align(Alignment.CenterHorizontally) }

    /** LazyListScope.item(content), or LazyGridScope.item(content) */
    @JvmStatic
    fun e(scope: Any, content: Any) {
        if (scope is LazyGridScope) {
            scope.item(null, null, null, content as @Composable LazyGridItemScope.() -> Unit)
        } else {
            (scope as LazyListScope).item(null, null, content as @Composable LazyItemScope.() -> Unit)
        }
    }

    /** LazyListScope.item(key, content); bit 0 of mask leaves the key out */
    @JvmStatic
    fun F(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, content as @Composable LazyItemScope.() -> Unit)
    }

    /** LazyListScope.items(count, itemContent) */
    @JvmStatic
    fun f(scope: LazyListScope, count: Int, itemContent: Any) {
        scope.items(count, null, { null }, itemContent as @Composable LazyItemScope.(Int) -> Unit)
    }

    /** Updater.set(policy, SetMeasurePolicy); Updater.set(locals, SetResolvedCompositionLocals); SetCompositeKeyHash */
    @JvmStatic
    fun v(composer: Composer, policy: Any?, composer2: Composer, locals: Any?): (Any?, Any?) -> Unit {
        set(composer, policy, u1.k_2.f)
        set(composer2, locals, u1.k_2.e)
        return u1.k_2.i
    }

    private fun set(composer: Composer, value: Any?, block: (Any?, Any?) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<Any?, Any?>(value, block)
        }
    }

    /** Column group with spacedBy(dimensionResource(spacing)) and the given alignment: its measure policy */
    @JvmStatic
    fun u(spacing: Int, composer: Composer, key: Int, alignment: Alignment.Horizontal, composer2: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(y5.f_2.m(spacing, composer))
        composer.startReplaceableGroup(key)
        return y.v_2.a(arrangement, alignment, composer2)
    }

    /** modifier.padding(dimensionResource(padding)), then the group of the Box it goes to */
    @JvmStatic
    fun x(padding: Int, composer: Composer, modifier: Modifier, key: Int): Modifier {
        val padded = modifier.padding(y5.f_2.m(padding, composer))
        composer.startReplaceableGroup(key)
        return padded
    }

    /** startRestartGroup(restartKey), startReplaceableGroup(key), rememberedValue() */
    @JvmStatic
    fun j(composer: Composer, restartKey: Int, key: Int): Any? {
        composer.startRestartGroup(restartKey)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** remember { { onClick() } } */
    @JvmStatic
    fun g(onClick: Function0<*>, caseId: Int, composer: Composer): Function0<Unit> {
        val callback: () -> Unit = { onClick.invoke() }
        composer.updateRememberedValue(callback)
        return callback
    }

    /**
     * remember { { navigateDirection(directions to the preferences selection sheet, null) } }: the
     * preference cards open that sheet, the one action the preferences screen has.
     */
    @JvmStatic
    fun i(navigateDirection: Function2<*, *, *>, caseId: Int, composer: Composer): Function0<Unit> {
        val callback: () -> Unit = {
            (navigateDirection as (Any?, Any?) -> Any?).invoke(
                ActionOnlyNavDirections(com.brisaza.trucker.R.id.action_preferences_to_preferences_selection_sheet),
                null,
            )
        }
        composer.updateRememberedValue(callback)
        return callback
    }

    /** bundleOf(key to value) */
    @JvmStatic
    fun h(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    /** StringBuilder(first).append(second) */
    @JvmStatic
    fun o(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

    /** Uri.parse(uri) (checked as named), then navController.navigate(that uri) */
    @JvmStatic
    fun y(uri: String, expression: String, navController: NavController) {
        val parsed = Uri.parse(uri) ?: throw NullPointerException("$expression must not be null")
        navController.navigate(parsed)
    }
}
