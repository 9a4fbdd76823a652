// Stands for androidx.compose.ui.layout.IntrinsicMeasurable (named in package measure by UiUtils).
package measure

typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
