// Stands for androidx.compose.ui.layout.IntrinsicWidthHeight (internal in Compose UI).
package node

enum class IntrinsicWidthHeight { Width, Height }
