/*
 * Keeps two observable flags and, from runEffect, passes an effect built around a remembered state
 * slot to the composer whenever either flag is true.
 */
package app.ui3

import n0.o3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Holds the animation entries and starts the update effect while it is enabled
 * or while an entry is waiting to be refreshed.
 */
class EffectRunner {

    val pendingSlots = p0.h_2(arrayOfNulls<AnimationEntry>(16))
    val isPending: MutableState<Any?> = kotlin.jvm.internal.l_2.w(false, o3_2.a)
    /**
     * Starts at Long.MIN_VALUE, lower than any real time value.
     */
    var lastRunTime: Long = Long.MIN_VALUE
    val isEnabled: MutableState<Any?> = kotlin.jvm.internal.l_2.w(true, o3_2.a)

    fun runEffect(composer: Composer, changed: Int) {
        val composerImpl = composer as n0.r_2
        var remembered: Any? = ComposerGroups.startAndRemember(composerImpl, -318043801, -492369756)
        // A new null state is made and stored only when the lookup returns n0.m_2.l, so later
        // passes get the same state back.
        if (remembered === n0.m_2.l) {
            remembered = kotlin.jvm.internal.l_2.w(null, o3_2.a)
            composerImpl.l0(remembered)
        }
        composerImpl.u(false)
        val dispatchJobState = remembered as MutableState<Any?>

        // The effect is issued while either flag is true; with both false it is not issued at all.
        if (isEnabled.value as Boolean || isPending.value as Boolean) {
            n0.t_2.c(this, EmptyContent(dispatchJobState, this, null), composerImpl)
        }

        composerImpl.y()?.let {
            it.d = AddaFragmentComponentEntryImpl(changed, 0, this)
        }
    }
}
