// Stand-in for Compose runtime's Composer under the renamed package app.runtime (ui5 AmountStatusRenderer).
package app.runtime

typealias Composer = androidx.compose.runtime.Composer
