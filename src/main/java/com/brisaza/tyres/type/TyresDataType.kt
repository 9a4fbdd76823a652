package com.brisaza.tyres.type

/**
 * The tabs of the tyre discount screen; type is the tab's position and the status asked of the backend.
 * An approved request is an availed discount: both names stand for the second tab.
 */
enum class TyresDataType(val type: Int) {
    pending(0),
    availed(1),
    rejected(2),
    approved(1),
}
