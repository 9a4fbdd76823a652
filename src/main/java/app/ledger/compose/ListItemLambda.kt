/*
 * Provides a one-argument lambda over a fixed list whose integer kind picks one of three roles.
 * Placement kinds place each element with a Placer. Key kinds return a stable id for the element
 * at an index. Kind 4 calls every element as a function, and kind 12 registers the whole list as
 * lazy grid items. invoke casts its argument to what the chosen role needs.
 */
package app.ledger.compose

import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.brisaza.trucker.dashboard.tutorials.model.TutorialEntity
import composable.ComposableLambdaHolder
import gridcontent.GridItemContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import grid.GridSupport
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable
import layout.Placer
import unit.PackedOffset

/**
 * items is cast per element at use, so the list must hold the type the kind expects: Placeables,
 * pairs, functions, Drivers, Vehicles or TutorialEntities.
 */
class ListItemLambda(

    @JvmField val kind: Int,

    @JvmField val items: List<*>,

    ): Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * An index outside the list throws IndexOutOfBoundsException in every branch.
     */
    fun keyAt(index: Int): Any? = when (kind) {
        9 -> (items[index] as Driver).id
        10 -> (items[index] as Vehicle).vehicleId
        // Kinds 11, 13 and 14 still read the element, so a bad index fails, but they always return
        // a null key.
        11 -> {
            items[index]
            null
        }
        13 -> {
            items[index]
            null
        }
        14 -> {
            items[index]
            null
        }
        // Kinds 15 and 16 repeat the key rules of kinds 9 and 10.
        15 -> (items[index] as Driver).id
        16 -> (items[index] as Vehicle).vehicleId
        else -> (items[index] as TutorialEntity).videoId
    }

    /**
     * Every element is placed at offset (0, 0) relative to the scope, in list order.
     */
    fun placeItems(scope: Placer) {
        when (kind) {
        // Kinds 0 and 3 use place, while kinds 1, 6 and 7 use placeRelative.
        0 -> items.forEach { p ->
            Placer.place(
                scope,
                p as Placeable,
                0,
                0
            )
        }

        1 -> items.forEach { p ->
            Placer.placeRelative(
                scope,
                p as Placeable,
                0,
                0
            )
        }

        // each element pairs a placeable with its offset
        2 -> items?.forEach { p ->
            val pair = p as Pair<*, *>
            // placeAt takes the packed offset as a raw long and 0f as its last argument, so no
            // scope is passed here.
            Placer.placeAt(
                pair.first as Placeable,
                (pair.second as PackedOffset).value,
                0f
            )
        }

        3 -> items.forEach { p ->
            Placer.place(
                scope,
                p as Placeable,
                0,
                0
            )
        }

        5 -> items.forEach { p ->
            Placer.placeWithLayer(
                scope,
                p as Placeable,
                0,
                0
            )
        }

        6 -> items.forEach { p ->
            Placer.placeRelative(
                scope,
                p as Placeable,
                0,
                0
            )
        }
        7 -> items.forEach { p ->
            Placer.placeRelative(
                scope,
                p as Placeable,
                0,
                0
            )
        }
        else -> items.lastIndex.let { if (it>=0) (0..it).forEach { i ->
            Placer.placeRelative(
                scope,
                items[i] as Placeable,
                0,
                0
            )
            } }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> placeItems(p1 as Placer)
            1 -> placeItems(p1 as Placer)
            2 -> placeItems(p1 as Placer)
            3 -> placeItems(p1 as Placer)
            // Kind 4 calls each element with the same argument, in list order, and returns Unit.
            4 -> {
                items.forEach { p ->
                    (p as (Any?) -> Any?).invoke(
                        p1,
                    )
                }
                Unit
            }
            5 -> placeItems(p1 as Placer)
            6 -> placeItems(p1 as Placer)
            7 -> placeItems(p1 as Placer)
            // Kind 12 registers one grid item per list element; an empty list registers none.
            12 -> with(p1 as LazyGridScope) {
                val chatHeaderItemsSize = items.size
                val itemContent = GridItemContent(1, items)
                val composeChatThreadContent =
                    ComposableLambdaHolder(
                        itemContent,
                        true,
                        -1625203814
                    )
                // Passes null for the key argument, so grid items are identified by position.
                GridSupport.items(
                    this,
                    chatHeaderItemsSize,
                    null,
                    composeChatThreadContent,
                    14
                )
                Unit
            }
            // Key kinds, and any kind without its own branch, read the argument as an index; kind
            // 8 therefore falls through to TutorialEntity.videoId.
            9 -> keyAt((p1 as Number).toInt())
            10 -> keyAt((p1 as Number).toInt())
            11 -> keyAt((p1 as Number).toInt())
            13 -> keyAt((p1 as Number).toInt())
            14 -> keyAt((p1 as Number).toInt())
            15 -> keyAt((p1 as Number).toInt())
            16 -> keyAt((p1 as Number).toInt())
            else -> keyAt((p1 as Number).toInt())
        }
    }
}
