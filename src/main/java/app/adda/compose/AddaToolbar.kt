package app.adda.compose

import app.functions.ObservableViewState

/**
 * The board's toolbar as AddaContent sets it (AddaFragment.toolbarViewModel), on the
 * fragment's toolbar state: the title, the line under it (the toolbar's label) and whether the toolbar shows.
 */
class AddaToolbar(private val state: ObservableViewState) {
    val subtitle = Subtitle()

    fun setTitle(title: String) = state.setTitle(title)

    fun showToolbar(show: Boolean) = state.setVisible(show)

    inner class Subtitle {
        fun update(text: String) = state.updateFilterLabel(text)
    }
}
