// Stands for Compose's composer (ComposerImpl is internal to the runtime; callers cast to it and use the public
// Composer's members).
package runtime

typealias ComposerImpl = androidx.compose.runtime.Composer
