package scopes

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The coroutine scopes that the shipment screens' start-up work runs in. */
object ScopeUtils {
    /** The fragment's lifecycle scope: its work is cancelled when the fragment is destroyed. */
    @JvmStatic
    fun lifecycleScopeOf(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope
}
