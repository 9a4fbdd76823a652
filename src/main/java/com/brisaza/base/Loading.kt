package com.brisaza.base

/** A loading flag with an optional message to show while it is set. */
data class Loading(val message: String? = null, val isLoading: Boolean = false) {

    /** The flag as the screens read it. */
    val isInProgress: Boolean get() = isLoading

    // The form that callers written against the default-argument constructor use: a set bit of
    // mask leaves that argument at its default.
    constructor(message: String?, isLoading: Boolean, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else message, if (mask and 2 != 0) false else isLoading)
}
