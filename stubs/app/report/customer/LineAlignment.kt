// Stands for androidx.compose.ui.Alignment.Vertical as UiUtils.spacedMeasurePolicy names it (the
// alignment of a row's children across the line).
package app.report.customer

typealias LineAlignment = androidx.compose.ui.Alignment.Vertical
