// Stands for androidx.compose.ui.layout.MeasurePolicy (named in package measure by UiUtils).
package measure

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
