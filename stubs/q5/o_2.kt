// Stands for androidx.work.impl.OperationImpl (shrunk q5.o_2).
package q5

typealias o_2 = androidx.work.impl.OperationImpl
