/*
 * Supplies the composable bodies for two search-field decorations and for an upload button shown
 * inside an animated-visibility block, chosen by kind. The plain invoke hands its argument,
 * composer and flags to the content lambda, which dispatches on kind. Kinds 0 and 1 place the
 * inner text field beside a search icon, and any other kind draws the upload button. Each path
 * reads the shared text state, and receiver and value are cast to whatever its kind expects.
 */
package app.evsavan

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.documentsupload.UploadDocumentAction
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.drawable
import com.brisaza.common.R.string
import com.brisaza.core.R.color
import com.brisaza.menu.documentsupload.viewmodel.DocumentUploadViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Fields are reused per kind: for kinds 0 and 1, receiver is the search callback and value a SoftwareKeyboardController.
 * Otherwise receiver is a DocumentUploadViewModel, value the document name, and hintResId goes to
 * UploadDocumentAction.
 */
internal class SearchFieldDecorator(
    val receiver: Any?,
    val state: MutableState<String>,
    val value: Any?,
    val hintResId: Int,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {
    /**
     * Runs content on the composer given here. A one-argument composable lambda is called at
     * runtime with the argument, the composer and the change flags, which is the shape the cast
     * relies on.
     */
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Unit>)(p1, p2, p3)
    }

    /** The body as a composable lambda, which the plain invoke above runs with its composer. */
    private val content: @Composable (Any?) -> Unit = { p1 ->
        // Kinds 0 and 1 decorate a text field; any other kind is the content of an AnimatedVisibility
        when (kind) {
            // A wrong argument type for the kind ends in a ClassCastException here.
            0, 1 -> renderContent(p1 as @Composable (() -> Unit))
            else -> (p1 as AnimatedVisibilityScope).renderUploadButton()
        }
    }

    /**
     * Both casts run before the kind check, so this may only be called for kinds 0 and 1; kind 1
     * reaches the else branch.
     */
    @Composable
    fun renderContent(innerTextField: @Composable (() -> Unit)) {
        val onSearch = receiver as (String) -> Unit
        val keyboardController = value as SoftwareKeyboardController
        when (kind) {
            // Search field with a clickable trailing search icon
            0 -> {
                Row(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = dimen._8sdp),
                        vertical = dimensionResource(id = dimen._4sdp)
                    )
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        // The hint shares this Box with the text field and shows only while the
                        // text is empty, so typing one character removes it.
                        if (state.value.isEmpty()) {
                            Text(
                                text = stringResource(hintResId),
                            )
                        }
                        // The field is drawn after the hint, so it lies on top of it in the Box.
                        innerTextField()
                    }
                    // The handler survives recompositions and is rebuilt only when the callback,
                    // state or keyboard controller changes. The last argument, 0 here and 1 in the
                    // other layout, is passed on to SearchAction.
                    val onSearchClick = remember(onSearch, state, keyboardController) {
                        SearchAction(onSearch, state, keyboardController, 0)
                    }
                    Icon(
                        painter = painterResource(id = drawable.ic_search_new),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = dimen._24sdp))
                            .clickable(onClick = onSearchClick),
                        tint = colorResource(id = color.gray_box)
                    )
                }
            }
            // Rounded white search field with a leading icon button
            else -> {
                // Background comes before padding in the chain, so the white circle-shaped fill
                // also covers the padded area.
                Row(
                    modifier = Modifier
                        .background(colorResource(id = color.white), CircleShape)
                        .padding(
                            horizontal = dimensionResource(id = dimen._9sdp),
                            vertical = dimensionResource(id = dimen._4sdp)
                        )
                ) {
                    Box(modifier = Modifier.padding(start = dimensionResource(id = dimen._2sdp))) {
                        val onIconClick = remember(onSearch, state, keyboardController) {
                            SearchAction(onSearch, state, keyboardController, 1)
                        }
                        IconButton(onClick = onIconClick) {
                            Icon(
                                painter = painterResource(id = drawable.ic_search_new),
                                contentDescription = null
                            )
                        }
                    }
                    // The weight gives this Box all the width left after the icon box, so the text
                    // field stretches while the icon keeps its size.
                    Box(
                        modifier = Modifier
                            .padding(start = dimensionResource(id = dimen._6sdp))
                            .weight(1f)
                    ) {
                        if (state.value.isEmpty()) {
                            Text(
                                text = stringResource(hintResId),
                                color = colorResource(com.brisaza.common.R.color.hint_text_color)
                            )
                        }
                        innerTextField()
                    }
                }
            }
        }
    }

    @Composable
    fun AnimatedVisibilityScope.renderUploadButton() {
        val viewModel = receiver as DocumentUploadViewModel
        val documentName = value as String
        // The action is built anew on each recomposition, unlike the remembered search handlers.
        // RoundedCornerShape(50) means 50 percent corners, so the button has fully round ends.
        Button(
            onClick = UploadDocumentAction(viewModel, state, documentName, hintResId),
            modifier = Modifier.padding(top = dimensionResource(id = dimen._5sdp)),
            shape = RoundedCornerShape(50)
        ) {
            Text(text = stringResource(string.upload))
        }
    }
}
