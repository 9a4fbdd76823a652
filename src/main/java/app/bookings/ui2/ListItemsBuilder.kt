/*
 * Fills a LazyListScope with one row per element of items, using per-index key, content-type and
 * row-content selectors that all read the same list. The class is itself a one-argument function,
 * so invoke forwards to buildContent. The variant picks the selector set and the ItemListLambda
 * mode (0 or 1), and only variant 0 shows DefaultOptions.defaultOptions in place of an empty list.
 */
package app.bookings.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.bookings.ui2.KeySelectorLambda
import app.ui3.UiUtils
import kotlin.jvm.internal.Lambda
import ui.compose.wrappers.ComposableLambda

/**
 * Content of a `LazyColumn` that lists [items].
 *
 * [variant] picks the key / content-type selectors and the row layout:
 * `0` shows [DefaultOptions.defaultOptions] when the list is empty, any other
 * value always emits the rows.
 */
public class ListItemsBuilder(
    private val items: List<Any?>,
    private val state: DocumentUploadSheet,
    private val variant: Int,
) : Lambda<Unit>(1),
    (LazyListScope) -> Unit {

    public fun buildContent(scope: LazyListScope) {
        when (variant) {
            0 -> {
                if (items.isEmpty()) {
                    // An empty list under variant 0 emits no rows, only the default options
                    // content.
                    UiUtils.addContent(scope, DefaultOptions.defaultOptions)
                } else {
                    // Compose requires keys returned for different indices to be unique within the
                    // list.
                    scope.items(
                        count = items.size,
                        key = KeySelectorLambda(9, items, KeySelectorLambda.DOCUMENT_ID_GETTER) as (Int) -> Any,
                        contentType = KeySelectorLambda(10, items, KeySelectorLambda.NULL_GETTER_1),
                        itemContent = ComposableLambda(ItemListLambda(items, state, 0), true, -632812321)
                            as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
                    )
                }
            }
            else -> {
                // An empty list here yields zero rows and no fallback content, and keys come from
                // INT_UNBOX instead of DOCUMENT_ID_GETTER.
                scope.items(
                    count = items.size,
                    key = KeySelectorLambda(11, items, KeySelectorLambda.INT_UNBOX) as (Int) -> Any,
                    contentType = KeySelectorLambda(12, items, KeySelectorLambda.NULL_GETTER_2),
                    itemContent = ComposableLambda(ItemListLambda(items, state, 1), true, -632812321)
                        as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }

    /**
     * Forwarding lets an instance be passed directly wherever a LazyListScope content lambda is
     * expected.
     */
    override public fun invoke(scope: LazyListScope) {
        buildContent(scope)
    }
}
