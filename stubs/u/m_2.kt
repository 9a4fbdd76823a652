// Stand-in for androidx.compose.animation.core.AnimationScope (shrunk u.m_2), as a scroll log reads it:
// b is the running animation's velocity.
package u

import androidx.compose.animation.core.AnimationScope

class m_2(val scope: AnimationScope<*, *>) {
    fun b(): Any? = scope.velocity
}
