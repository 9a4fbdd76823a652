package app.ui.bindings

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.brisaza.trucker.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.AppTestRunner

/**
 * The splash's layout binds as the app's activities bind theirs (BaseBindingProvider): DataBindingUtil,
 * the app's mapper tree (androidx -> trucker -> module mappers), MotionScreenBindingImpl.
 */
@RunWith(AppTestRunner::class)
class SplashBindingTest {
    @Test
    fun splashLayoutBindsThroughTheAppsMapper() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<MotionScreenBinding>(activity, R.layout.activity_splash)
        assertTrue(binding is MotionScreenBindingImpl)
        assertEquals(R.id.constraintLayout, binding.motionLayout.id)
        assertSame(binding, DataBindingUtil.getBinding<MotionScreenBinding>(binding.root))
    }
}
