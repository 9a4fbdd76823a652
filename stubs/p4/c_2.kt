// Stands for androidx.lifecycle.viewmodel.CreationExtras (shrunk p4.c_2).
package p4

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
