// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty (shrunk p4.a_2); b is the instance.
package p4

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
