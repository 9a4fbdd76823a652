// Stands for androidx.work.impl.WorkContinuationImpl (shrunk q5.y_2).
package q5

typealias y_2 = androidx.work.impl.WorkContinuationImpl
