/*
 * Companion helpers, most exposed as Java statics, covering string and StringBuilder assembly,
 * lazy-list item and sticky-header registration, layout weight and intrinsic-size measurement,
 * composer slot and group bookkeeping, navigation, toasts and a few composable screen bodies. The
 * class holds no state of its own; each helper works only on the scope, composer, view, map or
 * builder it is handed. Many helpers cast a general scope to a concrete class and fail with
 * ClassCastException when given another. Several composer helpers fix an order: a value is
 * resolved or remembered first, then a replaceable group opens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.ui3

import actions.IndexedAction
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import n0.r_2 as ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.y0_2
import callbacks.IndexedCallback
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.base.Loading
import compose.ComposableBlock
import constraints.ConstraintsBuilder
import content.ScreenContent
import app.evsavan.DateUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.internal.MainDispatcherFactory
import layout.Arrangements
import layout.FillScope
import layout.FillScopeImpl
import layout.LinearMeasurePolicies
import layout.WeightScope
import lazylist.LazyListContent
import androidx.compose.foundation.lazy.LazyListScope
import lazylist.NullContentType
import measure.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import measure.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import media.LoadListener
import androidx.navigation.NavController
import node.IntrinsicMinMax
import node.IntrinsicWidthHeight
import node.MeasuringNode
import node.NodeUpdaters
import resources.Dimensions
import tasks.IndexedTask
import androidx.compose.ui.Alignment
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.ServiceConfigurationError

abstract class UiUtils {
    companion object {
        /**
         * Appends the four parts in order to the caller's builder and returns nothing, so the
         * builder carries the result; the number is written as decimal text, e.g. "id", "=", 7,
         * ";" gives "id=7;".
         */
        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String, second: String, number: Int, last: String) {
            builder.append(first)
            builder.append(second)
            builder.append(number)
            builder.append(last)
        }

        /**
         * Wraps the screen content, the tracked flag and the key into one ComposableBlock and
         * installs it as the view's composition content.
         */
        @JvmStatic
        fun setContent(content: ScreenContent, tracked: Boolean, key: Int, view: ComposeView) {
            view.setContent(ComposableBlock(content, tracked, key))
        }

        /**
         * Accepts only null: any listener passed in ends the call with a ClassCastException
         * instead of being used.
         */
        @JvmStatic
        fun requireNoListener(listener: LoadListener?) {
            if (listener != null) {
                throw ClassCastException()
            }
        }

        /**
         * Reads the current time from a fresh default Calendar on each call and leaves the
         * same-day test to DateUtils, so the answer depends on the device clock at that moment.
         */
        @JvmStatic
        fun isToday(date: Date): Boolean {
            return DateUtils.isSameDay(date, Calendar.getInstance().time)
        }

        /**
         * Supplies a one-element iterator holding a new AndroidDispatcherFactory; any Throwable
         * raised while building it is rethrown as ServiceConfigurationError, keeping the original
         * message and cause.
         */
        @JvmStatic
        fun mainDispatcherFactories(): Iterator<MainDispatcherFactory> {
            try {
                return Arrays.asList<MainDispatcherFactory>(AndroidDispatcherFactory()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        /**
         * Registers a sticky header as an ordinary item and records where it lands. Bit 0 of
         * defaults discards the key, so defaults = 1 adds the header with a null key whatever key
         * was passed.
         */
        @JvmStatic
        fun stickyHeader(scope: LazyListScope, key: String?, content: ComposableBlock, defaults: Int) {
            var headerKey = key
            if ((defaults and 1) != 0) {
                headerKey = null
            }
            // Any scope that is not LazyListContent fails here with ClassCastException.
            val listContent = scope as LazyListContent
            var headerIndexes = listContent.headerIndexes
            // The index list is created on first use and stored back on the scope, so later
            // headers append to the same list.
            if (headerIndexes == null) {
                headerIndexes = ArrayList()
                listContent.headerIndexes = headerIndexes
            }
            // The header sits at the index the next item will get.
            headerIndexes.add(listContent.intervals.size)
            // This must follow the add above: with three intervals present, 3 is recorded and the
            // header then becomes that interval, whereas adding first would record 4.
            listContent.item(headerKey, null, content)
        }

        /**
         * Passes true as the second argument to FillScopeImpl.fill; any other FillScope
         * implementation fails the cast.
         */
        @JvmStatic
        fun fill(scope: FillScope, modifier: Modifier): Modifier {
            return (scope as FillScopeImpl).fill(modifier, true)
        }

        /**
         * The negated test rejects zero, negatives and NaN alike, since NaN > 0 is false; positive
         * infinity passes and is clamped to Float.MAX_VALUE. The weight element is chained after
         * the given modifier with fill set to true.
         */
        @JvmStatic
        fun weight(scope: WeightScope, modifier: Modifier, weight: Float): Modifier {
            if (!(weight > 0.0)) {
                val message = "invalid weight $weight; must be greater than zero"
                throw IllegalArgumentException(message)
            }
            return modifier.then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), true))
        }

        /**
         * The four intrinsic helpers share one recipe. Each wraps the measurable in a
         * DefaultIntrinsicMeasurable tagged with min or max and the dimension asked for, builds
         * constraints from the known size, measures the node once through an
         * IntrinsicsMeasureScope carrying the scope's layout direction, and reads back the other
         * dimension. This one fixes the width and returns the height.
         */
        @JvmStatic
        fun maxIntrinsicHeight(node: MeasuringNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
            val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 1)
            val constraints = ConstraintsBuilder.create(width, 0, 13)
            return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).height
        }

        /**
         * Fixes the height, passed as the second argument of ConstraintsBuilder.create, and
         * returns the measured width.
         */
        @JvmStatic
        fun maxIntrinsicWidth(node: MeasuringNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
            val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 1)
            val constraints = ConstraintsBuilder.create(0, height, 7)
            return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).width
        }

        /**
         * Same as maxIntrinsicHeight but asks for the minimum; only the IntrinsicMinMax tag
         * differs.
         */
        @JvmStatic
        fun minIntrinsicHeight(node: MeasuringNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
            val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 1)
            val constraints = ConstraintsBuilder.create(width, 0, 13)
            return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).height
        }

        /**
         * Minimum counterpart of maxIntrinsicWidth; the given height again fixes the constraints.
         */
        @JvmStatic
        fun minIntrinsicWidth(node: MeasuringNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
            val intrinsic = DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 1)
            val constraints = ConstraintsBuilder.create(0, height, 7)
            return node.measure(IntrinsicsMeasureScope(scope, scope.layoutDirection), intrinsic, constraints).width
        }

        /**
         * Adds one item with no key and no content type; the scope must be LazyListContent.
         */
        @JvmStatic
        fun item(scope: LazyListScope, content: ComposableBlock) {
            (scope as LazyListContent).item(null, null, content)
        }

        /**
         * Adds count items with no key function and the shared null-content-type marker; the same
         * content block serves every index.
         */
        @JvmStatic
        fun items(scope: LazyListScope, count: Int, content: ComposableBlock) {
            val contentType = NullContentType.INSTANCE
            (scope as LazyListContent).items(count, null, contentType, content)
        }

        /**
         * Builds a new IndexedAction on every call, writes it into the composer's current
         * remembered slot and returns that same instance. No earlier slot value is read here.
         */
        @JvmStatic
        fun rememberIndexedAction(action: () -> Unit, index: Int, composer: ComposerImpl): IndexedAction {
            val indexedAction = IndexedAction(action, index)
            composer.updateRememberedValue(indexedAction)
            return indexedAction
        }

        @JvmStatic
        fun bundleOf(key: String, value: String): Bundle {
            val bundle = Bundle()
            bundle.putString(key, value)
            return bundle
        }

        /**
         * Same remember pattern as rememberIndexedAction, for a two-argument callback.
         */
        @JvmStatic
        fun rememberIndexedCallback(callback: (Any?, Any?) -> Any?, index: Int, composer: ComposerImpl): IndexedCallback {
            val indexedCallback = IndexedCallback(callback, index)
            composer.updateRememberedValue(indexedCallback)
            return indexedCallback
        }

        /**
         * The remembered value is read only after the replaceable group with groupKey has opened,
         * so it comes from inside that group.
         */
        @JvmStatic
        fun startGroupsAndRecall(composer: ComposerImpl, key: Int, groupKey: Int): Any? {
            composer.b0(key)
            composer.startReplaceableGroup(groupKey)
            return composer.rememberedValue()
        }

        /**
         * Closes the current group with isNode and opens the next replaceable group, and only then
         * reads and returns the state's current value.
         */
        @JvmStatic
        fun endGroupAndRead(composer: ComposerImpl, isNode: Boolean, groupKey: Int, state: MutableState<*>): Any? {
            composer.end(isNode)
            composer.startReplaceableGroup(groupKey)
            return state.value
        }

        /**
         * Example: ("Page ", 2, " of ", 5) gives "Page 2 of 5"; numbers are written in decimal.
         */
        @JvmStatic
        fun joinWithNumbers(prefix: String, first: Int, separator: String, second: Int): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        /**
         * The builder helpers return the StringBuilder rather than a String so the caller can keep
         * appending; this one starts from an empty builder with text appended.
         */
        @JvmStatic
        fun builderOf(text: String): StringBuilder {
            return StringBuilder().append(text)
        }

        /**
         * Appends the number and then the three strings after prefix, e.g. ("v", 3, ".", "1", "b")
         * gives "v3.1b".
         */
        @JvmStatic
        fun builderWithNumber(prefix: String, number: Int, second: String, third: String, fourth: String): StringBuilder {
            return StringBuilder(prefix).append(number).append(second).append(third).append(fourth)
        }

        @JvmStatic
        fun builderOfPair(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun builderOfFive(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        /**
         * Files the finished list under key, replacing any list already there, then starts a fresh
         * list seeded with first. A negative capacity makes the ArrayList constructor throw
         * IllegalArgumentException after the map has already been updated.
         */
        @JvmStatic
        fun putAndStartList(
            key: Int,
            map: HashMap<Int, ArrayList<String>>,
            list: ArrayList<String>,
            capacity: Int,
            first: String
        ): ArrayList<String> {
            map[key] = list
            val next = ArrayList<String>(capacity)
            next.add(first)
            return next
        }

        /**
         * Like mainDispatcherFactories: a one-element iterator over a new
         * AndroidExceptionPreHandler, with construction errors rethrown as
         * ServiceConfigurationError.
         */
        @JvmStatic
        fun exceptionHandlers(): Iterator<CoroutineExceptionHandler> {
            try {
                return Arrays.asList<CoroutineExceptionHandler>(AndroidExceptionPreHandler()).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
        }

        /**
         * Creates a new Long state under the given mutation policy and stores it in the composer's
         * current slot on every call.
         */
        @JvmStatic
        fun rememberLongState(value: Long, policy: SnapshotMutationPolicy<Long>, composer: ComposerImpl): MutableState<Long> {
            val state = mutableStateOf(value, policy)
            composer.updateRememberedValue(state)
            return state
        }

        /**
         * requireActivity throws IllegalStateException when the fragment has no activity. A null
         * extras value fails checkNotNullExpressionValue with a NullPointerException naming
         * expression.
         */
        @JvmStatic
        fun activityCreationExtras(fragment: Fragment, expression: String): CreationExtras {
            val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, expression)
            return defaultViewModelCreationExtras
        }

        /**
         * The spacing is resolved with composer before the replaceable group opens, while the
         * measure policy is built afterwards with policyComposer; reordering moves the resolve
         * into the new group.
         */
        @JvmStatic
        fun spacedMeasurePolicy(
            spacingRes: Int,
            composer: ComposerImpl,
            groupKey: Int,
            alignment: Alignment.Vertical,
            policyComposer: ComposerImpl
        ): MeasurePolicy {
            val arrangement = Arrangements.spacedBy(Dimensions.resolve(spacingRes, composer))
            composer.startReplaceableGroup(groupKey)
            return LinearMeasurePolicies.create(arrangement, alignment, policyComposer)
        }

        /**
         * Runs two node updates in order, each paired with its matching updater from NodeUpdaters:
         * the measure policy through composer, then the composition locals through localsComposer.
         * It returns the key updater without applying it.
         */
        @JvmStatic
        fun applyNodeUpdates(
            composer: ComposerImpl,
            measurePolicy: MeasurePolicy,
            localsComposer: ComposerImpl,
            locals: CompositionLocalMap
        ): (Any?, Int) -> Unit {
            b_2.b2(composer, measurePolicy, NodeUpdaters.measurePolicyUpdater())
            b_2.b2(localsComposer, locals, NodeUpdaters.localsUpdater())
            return NodeUpdaters.keyUpdater()
        }

        /**
         * Same remember pattern as rememberIndexedAction, for a task.
         */
        @JvmStatic
        fun rememberIndexedTask(task: () -> Unit, index: Int, composer: ComposerImpl): IndexedTask {
            val indexedTask = IndexedTask(task, index)
            composer.updateRememberedValue(indexedTask)
            return indexedTask
        }

        /**
         * The dimension is resolved and the modifier built before the group with groupKey opens;
         * that modifier is then returned as built.
         */
        @JvmStatic
        fun modifierWithDimension(dimensionRes: Int, composer: ComposerImpl, modifier: Modifier, groupKey: Int): Modifier {
            val result = a_2.q(modifier, Dimensions.resolve(dimensionRes, composer))
            composer.startReplaceableGroup(groupKey)
            return result
        }

        /**
         * Parses the string into a Uri, checks it is not null with expression as the message, and
         * navigates to that Uri through the controller.
         */
        @JvmStatic
        fun navigate(uriString: String, expression: String, navigator: NavController) {
            val uri = Uri.parse(uriString)
            Intrinsics.checkNotNullExpressionValue(uri, expression)
            navigator.navigate(uri)
        }

        /**
         * Packs message, flag, defaults and marker, in that order, into one Loading and hands it
         * to liveData in a single call.
         */
        @JvmStatic
        fun postLoading(message: String, flag: Boolean, defaults: Int, marker: f_2, liveData: y0_2) {
            liveData.h(Loading(message, flag, defaults, marker))
        }
            // Members that callers of other builds name on UiUtils.

        @JvmStatic
        fun openUri(uriString: String, expression: String, navigator: NavController) = navigate(uriString, expression, navigator)

        /** A child of a Row or Column that takes the space left over (weight 1). */
        @JvmStatic
        fun weightModifier(scope: Any, modifier: Modifier): Modifier = when (scope) {
            is androidx.compose.foundation.layout.RowScope -> with(scope) { modifier.weight(1f) }
            is androidx.compose.foundation.layout.ColumnScope -> with(scope) { modifier.weight(1f) }
            else -> modifier
        }

        /** LazyListScope.item(null, null, content). */
        @JvmStatic
        fun addItem(scope: Any, content: Any) = itemWithKey(scope, null, content)

        /**
         * This overload takes content as Any, and the next takes a typed LazyItemScope block; both
         * add an unkeyed item through itemWithKey.
         */
        @JvmStatic
        fun addContent(scope: Any, content: Any) = itemWithKey(scope, null, content)

        @JvmStatic
        fun addContent(scope: Any, content: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit) =
            itemWithKey(scope, null, content)

        /** LazyListScope.item(key, null, content); bit 0 of defaults drops the key. */
        @JvmStatic
        fun addItemWithDefaults(scope: Any, key: Any?, content: Any, defaults: Int) =
            itemWithKey(scope, if ((defaults and 1) != 0) null else key, content)

        /**
         * Adds a keyed item; unlike addItemWithDefaults, the key is always kept.
         */
        @JvmStatic
        fun addChildRoute(scope: Any, key: Any?, content: Any) = itemWithKey(scope, key, content)

        /**
         * Every add helper ends here. The scope must be a LazyListScope, content is cast unchecked
         * to a composable LazyItemScope block, and the content type is always null.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun itemWithKey(scope: Any, key: Any?, content: Any) {
            (scope as androidx.compose.foundation.lazy.LazyListScope)
                .item(key, null, content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
        }

        /**
         * messageRes is a string resource id; the toast uses the short duration and is shown at
         * once.
         */
        @JvmStatic
        fun showToast(messageRes: Int, context: android.content.Context) {
            android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT).show()
        }

        /**
         * Delegates to joinWithNumbers, e.g. ("A", 1, "-", 2) gives "A1-2".
         */
        @JvmStatic
        fun joinParts(first: String, second: Int, third: String, fourth: Int): String = joinWithNumbers(first, second, third, fourth)

        /**
         * Delegates to builderOfPair and returns the builder, not a String.
         */
        @JvmStatic
        fun concat2(first: String, second: String): StringBuilder = builderOfPair(first, second)

        /** The composer met a node of another applier: Compose's invalidApplier(). */
        @JvmStatic
        fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

        /**
         * An entry's date field (ui5 ContentLambda index 1): its label and a calendar icon in an outlined row,
         * the label in the text colour resource when given; a tap runs onClick (the date picker). Mask bit 2
         * keeps the theme's colour.
         */
        @JvmStatic
        fun EntryDateField(labelRes: Int, iconRes: Int, textColorRes: Int?, onClick: () -> Unit,
                           composer: androidx.compose.runtime.Composer?, changed: Int, mask: Int) {
            // The body is a composable lambda invoked directly with the caller's composer, so a
            // null composer fails the !! with NullPointerException. A mask of 4, or a textColorRes
            // of 0 or null, gives Color.Unspecified.
            val body: @androidx.compose.runtime.Composable () -> Unit = {
                val color = if (mask and 4 == 0 && textColorRes != null && textColorRes != 0)
                    androidx.compose.ui.res.colorResource(textColorRes) else androidx.compose.ui.graphics.Color.Unspecified
                androidx.compose.material.OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                    // The label takes the row's leftover width through weight 1, which pushes the
                    // icon to the end; the icon has no content description.
                    androidx.compose.material.Text(androidx.compose.ui.res.stringResource(labelRes), Modifier.weight(1f), color = color)
                    androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(iconRes), null)
                }
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer!!, 1)
        }

        /** A settlement's cash book summary (ui5 ScreenLambda index 4; body in LedgerSummaryScreens). */
        @JvmStatic
        fun CashBookSummarySection(title: String, subtitle: String, items: ArrayList<*>, viewModel: com.brisaza.ledger.viewmodel.LedgerDashboardViewModel,
                                   details: com.brisaza.ledgercommon.model.SettlementDetails, flag: Boolean, content: (androidx.compose.runtime.Composer?, Int) -> Unit,
                                   composer: androidx.compose.runtime.Composer?, changed: Int) = drawSlot(composer) {
            // Passes the settled transaction amount and the settlement total from details, along
            // with the title, subtitle, items and content slot.
            app.ledger.ui.LedgerSummaryScreens.CashBookSummary(title, subtitle, items, details.settledTransactionAmount, details.settlementTotalAmount, content)
        }

        /** A customer's report body (ScreenLambda index 5): got, gave and balance over its entries. */
        @JvmStatic
        fun ReportScreen(listState: androidx.compose.foundation.lazy.LazyListState, viewModel: com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel,
                         summaryContent: (androidx.compose.runtime.Composer?, Int) -> Unit, loading: Loading, repository: app.ui.lazy.AddaRepository, flag: Boolean,
                         response: com.brisaza.ledgercommon.reports.model.CustomerReportResponse?, composer: androidx.compose.runtime.Composer?, changed: Int) = drawSlot(composer) {
            // A null response gives an empty list; otherwise three label-resource and amount pairs
            // in fixed order: received, gave, then total balance.
            app.ledger.ui.LedgerSummaryScreens.ReportBody(listState, summaryContent, loading, repository, if (response == null) emptyList() else listOf(
                com.brisaza.common.R.string.you_got to response.customerReceived, com.brisaza.common.R.string.you_gave to response.customerGave,
                com.brisaza.common.R.string.total_balance to response.totalBalance,
            ))
        }

        /** A driver's entries (ScreenLambda index 8): the driver over the summary and transactions slots. */
        @JvmStatic
        fun PickupDropoffCitySelector(flag: Boolean, commonViewModel: com.brisaza.ledgercommon.LedgerCommonViewModel, router: app.navigation.StartupInitializer,
                                      navController: androidx.navigation.NavController, driver: com.brisaza.common.model.Driver,
                                      summaryContent: (androidx.compose.runtime.Composer?, Int) -> Unit, transactionsContent: (androidx.compose.runtime.Composer?, Int) -> Unit,
                                      composer: androidx.compose.runtime.Composer?, changed: Int) = drawSlot(composer) {
            // Only the driver's full name and the two slots reach the body.
            app.ledger.ui.LedgerSummaryScreens.DriverSummary(driver.fullName, summaryContent, transactionsContent)
        }

        /**
         * Shared by the screen helpers: invokes the composable lambda directly with the caller's
         * composer, which must be non-null.
         */
        private fun drawSlot(composer: androidx.compose.runtime.Composer?, content: @androidx.compose.runtime.Composable () -> Unit) =
            (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer!!, 1)

        /**
         * Navigates by the directions' action id; a non-null bundle replaces the directions' own
         * arguments rather than merging with them.
         */
        @JvmStatic
        fun navigateWithBundle(fragment: Fragment, directions: androidx.navigation.NavDirections, bundle: Bundle?) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(directions.actionId, bundle ?: directions.arguments)
        }
    }
}
