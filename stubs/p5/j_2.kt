// Stands for androidx.work.Data (shrunk p5.j_2); c is Data.EMPTY.
package p5

import androidx.work.Data

object j_2 {
    @JvmField
    val c: Data = Data.EMPTY
}
