/*
 * Packs many small UI callbacks into one function object: five untyped slots hold the captured
 * values, and caseId picks the body that invoke runs. invoke handles cursor drawing, navigation
 * bookkeeping and search submission itself, and forwards other cases to runEffect,
 * onSectionSelected or populateList, which branch on caseId again. Each case casts the slots to
 * its own types, so a slot only makes sense for the caseId it was built with, and a mismatch fails
 * at the cast.
 */
package app.ui.actions

import android.content.Context
import android.os.Bundle
import app.collections.StateList
import app.composable.TrackedLambda
import app.contract.ResultContract
import app.country.Country
import app.draw.DrawFunctions
import app.field.CursorDefaults
import app.field.TextFieldState
import app.filters.SheetTypeOrdinalMap1
import app.footer.FooterState
import app.geometry.Rect
import app.geometry.SizeUtils
import app.items.IndexedContentType
import app.items.ItemContent
import app.items.NullContentType
import app.keyboard.DelegatingKeyboardController
import app.keyboard.KeyboardController
import app.keys.ContentTypeLambda
import app.layout.LayoutDirection
import app.lazylist.LazyScope
import app.lazylist.LazyScopeImpl
import app.ledger.LedgerHeaderContent
import app.ledger.LedgerItemKey
import app.modifier.Modifier
import app.nav.BackStackEntry
import app.nav.NavigationCallback
import app.node.DrawNodeScope
import app.paging.PagedItems
import app.paging.PagedItemsScope
import app.paint.Brush
import app.popup.PopupLayout
import app.popup.PopupProperties
import app.resources.CountryResources
import app.result.ResultRegistry
import app.screens.FooterContent
import app.scroll.ScrollState
import app.state.EffectResult
import app.state.EffectScope
import app.state.MutableValueState
import app.state.OffsetState
import app.state.ReadableState
import app.text.OffsetMapper
import app.text.TextValue
import app.utils.AnimatedFloat
import app.util2.BankingUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.enums.AmountStatusType
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Several one-argument lambda bodies in one class; [caseId] picks the body that runs. */
class ComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Builds the case-2 popup effect, putting tag in the third slot and properties in the fourth,
     * the order the else branch of runEffect reads them in.
     */
    constructor(
        popup: PopupLayout,
        callback: () -> Any?,
        properties: PopupProperties,
        tag: String,
        layoutDirection: LayoutDirection,
    ) : this(popup, callback, tag, properties, layoutDirection, 2)

    /**
     * Runs the register or attach step of an effect and returns a DisposeAction over the same
     * holder. caseId 0 takes the first branch, and invoke sends only caseId 2 to the second.
     */
    fun runEffect(scope: EffectScope): EffectResult {
        when (caseId) {
            0 -> {
                val repository = first as LauncherHolder
                val viewModel = second as ResultRegistry
                val addaId = third as String
                val chatManager = fourth as ResultContract
                val messageCount = fifth as ReadableState

                // The launcher registered under the key in third with the contract in fourth is
                // stored on the holder that the DisposeAction also gets.
                repository.launcher = viewModel.register(addaId, chatManager, ResultCallback(messageCount, 0))
                return DisposeAction(repository, 0)
            }
            else -> {
                val chatManager = this.first as PopupLayout
                chatManager.windowManager.addView(chatManager, chatManager.params)
                val chatView = second as () -> Any?
                val appDependencies = third as String
                val addaSettings = fifth as LayoutDirection

                // The view is already in the window when its parameters are updated from the
                // slots.
                chatManager.updateParameters(chatView, fourth as PopupProperties, appDependencies, addaSettings)
                return DisposeAction(chatManager, 7)
            }
        }
    }

    /**
     * Sections 1, 2 and 3 scroll to the target in third, fourth and fifth, and any other number
     * does nothing. Each scroll is launched as a coroutine on first, so the call returns before
     * scrolling ends. caseId 5 holds OffsetState targets, while the other branch, reached as
     * caseId 8, holds y_2 targets.
     */
    fun onSectionSelected(section: Int) {
        when (caseId) {
            5 -> {
                if (1 == section) {
                    val scrollState = second as ScrollState
                    val target = third as OffsetState
                    (first as CoroutineScope).launch { scrollState.scrollToSection(target) }
                }
                if (2 == section) {
                    val scrollState = second as ScrollState
                    val target = fourth as OffsetState
                    (first as CoroutineScope).launch { scrollState.scrollToSection(target) }
                }
                if (3 == section) {
                    val scrollState = second as ScrollState
                    val target = fifth as OffsetState
                    (first as CoroutineScope).launch { scrollState.scrollToSection(target) }
                }
            }
            else -> {
                if (1 == section) {
                    val scrollState = second as ScrollState
                    val target = third as y_2
                    (first as CoroutineScope).launch { scrollState.scrollToSection(target) }
                }
                if (2 == section) {
                    val scrollState = second as ScrollState
                    val target = fourth as y_2
                    (first as CoroutineScope).launch { scrollState.scrollToSection(target) }
                }
                if (3 == section) {
                    val scrollState = second as ScrollState
                    val target = fifth as y_2
                    (first as CoroutineScope).launch { scrollState.scrollToSection(target) }
                }
            }
        }
    }

    /**
     * caseId 4 shows the country list filtered by a query, 7 shows paged ledger rows between a
     * header and a footer, and any other caseId builds a preferences sheet's option rows.
     */
    fun populateList(scope: LazyScope) {
        when (caseId) {
            4 -> {
                val searchQuery = third as MutableValueState
                val queryLength = (searchQuery.value as String).length
                var countries = first as List<*>
                // An empty query keeps the full list.
                if (queryLength != 0) {
                    val query = searchQuery.value as String
                    val context = second as Context
                    val filtered = ArrayList<Any?>()
                    for (country in countries as List<Country>) {
                        // Matching uses the country name from string resources, in the context's
                        // language, not the country code.
                        val name = context.resources.getString(CountryResources.getCountryName(country.countryCode))
                        // Both sides are lowercased with Locale.ROOT, so case is ignored the same
                        // way on every device locale: the query "ger" keeps "Germany".
                        val locale = Locale.ROOT
                        val lowerName = name.lowercase(locale)
                        val lowerQuery = query.lowercase(locale)
                        if (lowerName.contains(lowerQuery, false)) {
                            filtered.add(country)
                        }
                    }
                    countries = filtered
                }
                val onCountrySelected = fourth as (Any?) -> Any?
                val modifier = fifth as Modifier
                val defaultType = NullContentType.INSTANCE
                // The count and both item lambdas use the same list, so indices stay aligned after
                // filtering.
                val count = countries.size
                val contentType = IndexedContentType(0, countries, defaultType)
                val content = ItemContent(0, countries, onCountrySelected, modifier)
                val itemContent = TrackedLambda(content, true, -632812321)
                (scope as LazyScopeImpl).items(count, null, contentType, itemContent)
            }
            7 -> {
                // The header is added before the paged rows and the footer after them.
                BankingUtils.addItem(scope, LedgerHeaderContent.CONTENT)
                val pagedItems = first as PagedItems
                val itemKey = LedgerItemKey.INSTANCE
                val rowContent = ItemContent(5, second as () -> Any?, third as String, fourth as (Any?, Any?) -> Any?)
                PagedItemsScope.items(scope, pagedItems, itemKey, TrackedLambda(rowContent, true, 312494931))
                val footerState = fifth as FooterState
                val footer = FooterContent(pagedItems, footerState, 3)
                BankingUtils.addItem(scope, TrackedLambda(footer, true, 1232434064))
            }
            else -> {
                val sheet = first as PreferencesSelectionSheet
                val type = sheet.bottomSheetType()
                // Compiler-generated mapping of sheet type ordinals to branch numbers.
                when (if (type == null) -1 else SheetTypeOrdinalMap1.`$SwitchMap$com$brisaza$trucker$dashboard$preference$enums$PreferencesBottomSheetType`[type.ordinal]) {
                    // A null sheet type maps to -1 and falls to the empty branch, so no rows are
                    // added.
                    1, 2, 3, 4 -> {
                        // The options are read from the state once, and their size at that moment
                        // sets the row count.
                        val options = (second as MutableValueState).value as List<*>
                        val selected = fourth as StateList
                        val count = options.size
                        val contentType = ContentTypeLambda(13, options)
                        val content = ItemContent(8, options, sheet, selected)
                        val itemContent = TrackedLambda(content, true, -1091073711)
                        (scope as LazyScopeImpl).items(count, null, contentType, itemContent)
                    }
                    5, 6, 7 -> {
                        // These types read a plain list from third and keep the selection in the
                        // state in fifth, not in the StateList in fourth.
                        val options = third as List<*>
                        val selected = fifth as MutableValueState
                        val count = options.size
                        val contentType = ContentTypeLambda(14, options)
                        val content = ItemContent(9, options, sheet, selected)
                        val itemContent = TrackedLambda(content, true, -1091073711)
                        (scope as LazyScopeImpl).items(count, null, contentType, itemContent)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val done = Unit
        when (caseId) {
            // Only the effect cases return a result, and every other case returns Unit.
            0 -> return runEffect(o as EffectScope)
            1 -> {
                val drawScope = o as DrawNodeScope
                drawScope.drawContent()
                // Content is drawn before this check, so an alpha of zero skips only the cursor.
                val alpha = ((first as AnimatedFloat).value() as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val offsetMapper = second as OffsetMapper
                    val selection = (third as TextValue).selection
                    // Start of the selection range sits in the upper 32 bits.
                    val cursorOffset = offsetMapper.toTransformed((selection shr 32).toInt())
                    val layout = (fourth as TextFieldState).layoutResult()?.value
                    // Without a layout result the cursor uses a zero rectangle at the top-left.
                    val cursorRect = if (layout != null) {
                        layout.cursorRect(cursorOffset)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val thickness = drawScope.toPx(CursorDefaults.THICKNESS)
                    val halfThickness = thickness / 2
                    // The upper clamp runs first, so the lower bound wins on a canvas narrower
                    // than the cursor. With width 100, thickness 2 and left 100, x is 101, clamped
                    // to 99, and stays 99.
                    val x = (cursorRect.left + halfThickness)
                        .coerceAtMost(SizeUtils.width(drawScope.canvas.size()) - halfThickness)
                        .coerceAtLeast(halfThickness)
                    val start = b_2.F0(x, cursorRect.top)
                    val end = b_2.F0(x, cursorRect.bottom)
                    DrawFunctions.drawLine(drawScope, fifth as Brush, start, end, thickness, alpha, 432)
                }
                return done
            }
            2 -> return runEffect(o as EffectScope)
            3 -> {
                // The flag in first is set on every call, found or not.
                val entry = o as BackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as List<*>
                val index = entries.indexOf(entry)
                val added: List<*>
                // Entries from the counter up to and including this one are passed on, and the
                // counter moves past them. With counter 0 and the entry at index 2, entries 0 to 2
                // are passed and the counter becomes 3, so an entry at index 4 then passes 3 to 4.
                if (index != -1) {
                    val counter = third as Ref.IntRef
                    val from = counter.element
                    val to = index + 1
                    added = entries.subList(from, to)
                    counter.element = to
                } else {
                    // An entry missing from the list passes an empty list and leaves the counter
                    // as it was.
                    added = emptyList<Any?>()
                }
                (fourth as NavigationCallback).onNavigate(entry.destination, fifth as Bundle?, entry, added)
                return done
            }
            4 -> {
                populateList(o as LazyScope)
                return done
            }
            5 -> {
                // The number is truncated toward zero, so 2.7 selects section 2.
                onSectionSelected((o as Number).toInt())
                return done
            }
            6 -> {
                val model = first as TaltaRixViewModel
                // The amount status is reset on every submit, before the query is checked.
                model.setAmountStatus(AmountStatusType.CLEAR)
                val query = second as MutableValueState
                // A whitespace-only query counts as blank at any length, so it clears the search
                // instead of running one.
                if ((query.value as CharSequence).isBlank()) {
                    TaltaRixViewModel.clearSearch(model)
                    (fifth as MutableValueState).value = false
                    // A non-null keyboard must be a DelegatingKeyboardController or the cast
                    // fails.
                    val keyboard = third as KeyboardController?
                    if (keyboard != null) {
                        (keyboard as DelegatingKeyboardController).hide()
                    }
                } else if ((query.value as String).length < 3) {
                    (fourth as () -> Any?).invoke()
                } else {
                    // Three or more characters start a search, while one or two non-blank
                    // characters only run the callback in fourth, leaving the flag and keyboard
                    // alone: "ab" runs the callback and "abc" searches.
                    val value = query.value as String
                    // The string is captured before launch, so later edits to the state don't
                    // change this search.
                    model.searchScope.launch { model.searchTransactions(value) }
                    (fifth as MutableValueState).value = true
                    val keyboard = third as KeyboardController?
                    if (keyboard != null) {
                        (keyboard as DelegatingKeyboardController).hide()
                    }
                }
                return done
            }
            7 -> {
                populateList(o as LazyScope)
                return done
            }
            8 -> {
                onSectionSelected((o as Number).toInt())
                return done
            }
            else -> {
                // Any caseId outside 0 to 8 lands here and builds the preferences sheet rows.
                populateList(o as LazyScope)
                return done
            }
        }
    }
}
