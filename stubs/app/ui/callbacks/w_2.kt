// Stand-in for androidx.constraintlayout.compose.DesignInfoProvider under its shrunk name.
package app.ui.callbacks

typealias w_2 = androidx.constraintlayout.compose.DesignInfoProvider
