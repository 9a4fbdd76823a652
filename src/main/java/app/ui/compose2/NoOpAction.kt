/*
 * Shares one empty action for callbacks that must do nothing.
 */
package app.ui.compose2

internal object NoOpAction {

    internal val noOpAction: () -> Unit = {}
}
