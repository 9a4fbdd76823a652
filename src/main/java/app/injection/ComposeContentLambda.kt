/*
 * Stores the arguments for one of two composables, the date picker or the error dialog, so it can
 * be called again as a function of Composer and Int. The private constructor keeps every argument
 * in an untyped slot and adds a kind tag. Each public constructor fixes that tag and the slot
 * order for its composable. invoke passes control to renderContent, which picks the branch by kind
 * and casts the slots back to the types that constructor took.
 */
package app.injection

import java.util.Calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import dialogs.ErrorDialog
import helpers.showDatePicker

/**
 * Restarts either the date picker (kind 0) or the error dialog (kind 1)
 * with the arguments captured at construction.
 */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val flags: Int,
    private val first: Any?,
    private val changedFlags: Int,
    private val second: Any?,
    private val third: Any?,
    private val callback: Any?,
    private val extraFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1 is the error dialog: its two strings go into first and second, and its two lambdas go
     * into third and callback.
     */
    constructor(
        flags: Int,
        first: String,
        changedFlags: Int,
        second: String,
        third: () -> Unit,
        callback: () -> Unit,
        extraFlags: Int
    ) : this(1, flags, first, changedFlags, second, third, callback, extraFlags)

    /**
     * Kind 0 is the date picker. Because the tag comes from the constructor, the casts in the
     * matching branch always hold.
     */
    constructor(
        first: Modifier,
        flags: Int,
        second: Calendar,
        third: Calendar,
        callback: (Calendar) -> Unit,
        changedFlags: Int,
        extraFlags: Int
    ) : this(0, flags, first, changedFlags, second, third, callback, extraFlags)

    /**
     * The changed value passed in is ignored. Only the masks captured at construction reach the
     * composable.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    private fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Here changedFlags gets its lowest bit set and goes through updateChangedFlags,
                // while extraFlags is passed as stored.
                showDatePicker(
                    first as Modifier,
                    flags,
                    second as Calendar,
                    third as Calendar,
                    callback as (Calendar) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    extraFlags
                )
            }
            else -> {
                // The roles are reversed from the date picker: changedFlags is passed as stored,
                // and extraFlags gets its lowest bit set and goes through updateChangedFlags.
                ErrorDialog(
                    flags,
                    first as String,
                    changedFlags,
                    second as String,
                    third as () -> Unit,
                    callback as () -> Unit,
                    composer,
                    updateChangedFlags(extraFlags or 1)
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
