// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name its callers import.
package app.viewmodel

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
