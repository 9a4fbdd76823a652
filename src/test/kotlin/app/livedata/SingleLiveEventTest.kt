/*
 * Observes one SingleLiveEvent from two always-resumed owners, setting a value between the two
 * registrations. Only the observer present at setValue may receive it.
 */
package app.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one-shot events the dashboard's view models send (navigation, errors, messages): each value is delivered once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleLiveEventTest {
    /**
     * A minimal LifecycleOwner that is already RESUMED, so its observers are active at once;
     * createUnsafe skips the main-thread checks of LifecycleRegistry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aValueReachesTheObserverOnceAndNotALaterObserver() {
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()
        event.observe(Owner()) { first.add(it) }
        event.setValue("open notifications")
        // A plain LiveData replays its latest value to a newly active observer, so an empty list
        // here shows the value was delivered only once.
        event.observe(Owner()) { later.add(it) }

        assertEquals(listOf("open notifications"), first)
        assertEquals(emptyList<String>(), later)
    }
}
