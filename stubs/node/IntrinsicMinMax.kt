// Stands for androidx.compose.ui.layout.IntrinsicMinMax (internal in Compose UI).
package node

enum class IntrinsicMinMax { Min, Max }
