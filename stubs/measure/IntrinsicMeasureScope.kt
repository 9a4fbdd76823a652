// Stands for androidx.compose.ui.layout.IntrinsicMeasureScope (named in package measure by UiUtils).
package measure

typealias IntrinsicMeasureScope = androidx.compose.ui.layout.IntrinsicMeasureScope
