/*
 * Zero-argument callback that returns, on every call, the Boolean fixed at construction.
 */
package app.screens

import app.ui.actions.ValueCallback0
import kotlin.jvm.internal.Lambda

class BooleanProvider(val value: Boolean) : Lambda<Any>(0), ValueCallback0 {
    override fun invoke(): Any = value
}
