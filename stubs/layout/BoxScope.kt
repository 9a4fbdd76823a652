// Stands for Compose's BoxScope under the renamed package the decompiled contents name.
package layout

typealias BoxScope = androidx.compose.foundation.layout.BoxScope
