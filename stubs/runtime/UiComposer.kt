// Stands for Compose's composer under the name the vehicle sheet's content lambdas give it.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
