// Stand-ins for ModalBottomSheetState's shrunk members as this package's decompiled coroutines call them on
// app.ui.n4_2 (a typealias of the real class): c() hides the sheet, d() tells whether it shows, e() shows it.
package app.shipment.ui

import app.ui.n4_2

internal suspend fun n4_2.c() = hide()

internal fun n4_2.d(): Boolean = isVisible

internal suspend fun n4_2.e() = show()
