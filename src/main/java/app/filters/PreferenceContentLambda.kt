/*
 * Supplies composable preference content as a (Composer, Int) function: invoke hands the composer
 * to renderContent, which picks a layout from index. Index 0 draws PreferenceScreen on the screen
 * background colour, passing it the fragment's view model, its view lifecycle owner and a
 * navigation callback. Any other index puts that same index-0 content inside a bottom sheet whose
 * dark mode follows enabled.
 */
package app.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import app.sheets.BottomSheet
import com.brisaza.common.R
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import android.os.Bundle
import kotlin.jvm.internal.Lambda
import app.di2.ComposeCoroutineUtils

/**
 * enabled feeds both PreferenceScreen and the bottom sheet's dark-mode flag; the fragment must
 * have a view, because viewLifecycleOwner throws when it has none.
 */
class PreferenceContentLambda(
	val enabled: Boolean,
	val fragment: PreferenceFragment,
	val index: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // A composable lambda is a (Composer, Int) -> Unit at runtime, so invoke() can hand the composer to it.
    private val content: @Composable () -> Unit = {
        renderContent()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun renderContent() {
        // Only 0 is its own case, so 1, 2 or a negative index all take the bottom-sheet branch.
        when (index) {
            0 -> {
                val state = remember {
                    mutableStateOf(0L)
                }

                Box(
                    modifier = Modifier
                        .background(
                            colorResource(id = R.color.screen_background),
                            RectangleShape
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    ComposeCoroutineUtils.PreferenceScreen(
                        enabled,
                        fragment.viewModel.value,
                        fragment.viewLifecycleOwner,
                        // The cards' navigation callback: the directions' action with the given arguments.
                        { directions: NavDirections, args: Bundle? -> fragment.findNavController().navigate(directions.actionId, args) },
                        n0.r_2.wrap(currentComposer), 0, 0
                    )
                }
            }

            else -> {
                BottomSheet(isDarkMode = enabled) {
                    // A fresh index-0 instance renders inside the sheet, so the full-screen layout
                    // is reused instead of repeated here.
                    PreferenceContentLambda(enabled, fragment, 0).invoke(
                        currentComposer,
                        0
                    )
                }
            }
        }
    }
}
