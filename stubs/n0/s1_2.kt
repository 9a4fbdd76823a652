// Stands for androidx.compose.runtime.PersistentCompositionLocalMap (shrunk n0.s1_2), the map that
// ComposerImpl.currentCompositionLocalMap gives; named by its interface CompositionLocalMap.
package n0

typealias s1_2 = androidx.compose.runtime.CompositionLocalMap
