package com.brisaza.base

/** Runs [block] with this string when it is neither null nor empty. */
inline fun String?.NAE(block: (String) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}
