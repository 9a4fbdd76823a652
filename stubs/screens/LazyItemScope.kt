// Stands for Compose's LazyItemScope under the renamed package the decompiled list items name.
package screens

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
