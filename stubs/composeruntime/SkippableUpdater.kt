// Stand-in for androidx.compose.runtime.SkippableUpdater (the updater a layout's materializer gets).
package composeruntime

typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<Any?>
