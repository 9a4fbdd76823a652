// Stands for androidx.compose.runtime.Composer under the renamed runtime package the decompiled shipment
// and bid screens name (runtime.Composer).
package runtime

typealias Composer = androidx.compose.runtime.Composer
