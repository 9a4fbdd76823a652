// Stands for androidx.compose.runtime.Applier (any node type) under the name the contact card checks the applier by.
package runtime

typealias NodeApplier = androidx.compose.runtime.Applier<*>
