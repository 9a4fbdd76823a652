package app.view

import androidx.compose.ui.platform.ViewCompositionStrategy

/** The composition strategies the fragments give their ComposeViews, under the names they use. */
object ViewCompositionStrategies {
    /** Compose's own default: dispose when the view is detached from its window. */
    @JvmField val defaultStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default
    @JvmField val DEFAULT: ViewCompositionStrategy = defaultStrategy
    @JvmField val DEFAULT_STRATEGY: ViewCompositionStrategy = defaultStrategy

    /** Dispose when the view tree's lifecycle (the fragment's view) is destroyed. */
    @JvmField val disposeStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    @JvmField val DISPOSE_STRATEGY: ViewCompositionStrategy = disposeStrategy
}
