// Stands for androidx.work.impl.WorkManagerImpl (shrunk q5.h0_2).
package q5

typealias h0_2 = androidx.work.impl.WorkManagerImpl
