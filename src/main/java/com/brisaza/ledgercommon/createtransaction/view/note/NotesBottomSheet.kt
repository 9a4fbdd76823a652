/*
 * Shows a note editor in a non-draggable bottom sheet: a title bar with a close icon, a free-text
 * field, and a "remove note" action that appears only while the note is non-empty. The note text
 * is not kept in the sheet; it lives in descriptionState of a LedgerCommonViewModel shared with
 * the parent fragment, so every edit is already visible to the parent when the sheet closes. The
 * companion functions let callers holding a Composer draw the note section or the remove button
 * directly.
 */
package com.brisaza.ledgercommon.createtransaction.view.note

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.fragment.app.viewModels
import app.notes.HiltNotesSheetBase
import com.facebook.imagepipeline.nativecode.BodyText
import com.facebook.imagepipeline.nativecode.ShowIcon
import com.facebook.imagepipeline.nativecode.createTextStyle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R as SdpR
import com.brisaza.common.R as CommonR
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.R
import widgets.ColoredText

/**
 * Must be shown as a child of a fragment, because the view model lookup goes through
 * requireParentFragment.
 */
class NotesBottomSheet : HiltNotesSheetBase() {

    // The view model lazy itself is created lazily on first access.
    val viewModel: Lazy<LedgerCommonViewModel> by lazy {
        // Scoping to the parent fragment means the sheet and the fragment that opened it read and
        // write the same descriptionState; requireParentFragment throws if the sheet has no parent
        // fragment.
        viewModels<LedgerCommonViewModel>({ requireParentFragment() })
    }

    /**
     * Turning off dragging stops a swipe-down from collapsing the sheet while the user is typing.
     */
    override fun setupViews() {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
    }

    override fun createComposeView(inflate: Boolean) =
        requireContext().run {
            ComposeView(this).apply {
                // The composition is disposed when the view tree's lifecycle is destroyed, so it
                // is released with the sheet's view.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ComposableContent()
                }
            }
        }

    /**
     * Takes a string resource id; the text is resolved with stringResource at composition time.
     */
    @Composable
    fun composeTitleBar(title: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = dimensionResource(id = SdpR.dimen._16sdp),
                    vertical = dimensionResource(id = SdpR.dimen._16sdp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                text = stringResource(title),
                style = createTextStyle(
                    CommonR.color.black,
                    CommonR.dimen.large_text,
                    3,
                    FontWeight.SemiBold
                ),
            )
            // Null-safe call, so a click after the dialog is gone does nothing.
            ShowIcon(
                modifier = Modifier.clickable { dialog?.dismiss() },
                icon = CommonR.drawable.ic_close_white_24dp,
                colorFilter = colorResource(id = CommonR.color.black)
            )
        }
    }

    @Composable
    internal fun ComposableContent() {
        // Read once per composition so the Done action below can drop focus from the field.
        val focusManager = LocalFocusManager.current
        Column {
        composeTitleBar(title = R.string.note_add)
        // Each keystroke is written straight back to descriptionState, and reading its value here
        // makes the field recompose from the view model; Done clears focus, at most 10 lines are
        // shown, and the bare decorationBox adds no border or placeholder.
        BasicTextField(
            modifier = Modifier.padding(horizontal = dimensionResource(id = SdpR.dimen._16sdp)),
            value = viewModel.value.descriptionState.value,
            onValueChange = {
                viewModel.value.descriptionState.value = it
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            maxLines = 10,
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )
        Spacer(
            modifier = Modifier.height(dimensionResource(id = SdpR.dimen._24sdp)),
        )
        // The remove action tracks the text: typing "a" fades it in, and deleting back to "" hides
        // it again.
        AnimatedVisibility(visible = viewModel.value.descriptionState.value.isNotEmpty()) {
            composeRemoveNoteButton()
        }
        }
    }

    @Composable
    internal fun composeRemoveNoteButton() {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = SdpR.dimen._16sdp),
                    vertical = dimensionResource(id = SdpR.dimen._16sdp)
                )
                .clickable {
                    // The note is cleared before dismissing, so the parent already sees an empty
                    // description by the time the sheet closes.
                    viewModel.value.descriptionState.value = ""
                    dialog?.dismiss()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShowIcon(
                icon = R.drawable.ic_remove_note,
            )
            Spacer(
                modifier = Modifier.width(dimensionResource(id = SdpR.dimen._4sdp)),
            )
            ColoredText(
                text = stringResource(id = R.string.remove_note),
                color = CommonR.color.red
            )
        }
    }

    /** The note section and the remove button in the form the decompiled restart lambdas call them: composer passed by hand. */
    companion object {
        /**
         * Calls the composable lambda directly with the supplied composer and 0 as the changed
         * flags; a null composer fails on the !! before anything is drawn.
         */
        @Suppress("UNCHECKED_CAST")
        private fun draw(composer: Composer?, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer!!, 0)

        /**
         * The changed argument is not forwarded; the content is always drawn with flags of 0.
         */
        @JvmStatic
        fun composeNoteSection(sheet: NotesBottomSheet, composer: Composer?, changed: Int) = draw(composer) { sheet.ComposableContent() }

        @JvmStatic
        fun composeRemoveNoteButton(sheet: NotesBottomSheet, composer: Composer?, changed: Int) = draw(composer) { sheet.composeRemoveNoteButton() }
    }
}
