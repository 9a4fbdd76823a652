// Stands for androidx.compose.foundation.layout.RowScope/ColumnScope as UiUtils.weight takes it: a scope
// whose children may take a weight.
package layout

interface WeightScope
