// Stands for androidx.compose.runtime.Composer under the renamed runtime package some decompiled lambdas
// name (runtime.Composer).
package runtime

typealias Composer = androidx.compose.runtime.Composer
