// Stands for androidx.compose.runtime.Composer under the renamed runtime package the decompiled shipment
// restart lambdas name (runtime.ComposerScope).
package runtime

typealias ComposerScope = androidx.compose.runtime.Composer
