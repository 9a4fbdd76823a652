package app.di2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.common.viewmodel.SearchAndFilterViewModel
import com.brisaza.trucker.TruckerApplication
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.AppTestRunner

/**
 * The DI wiring the screens come through: an activity's component, built from the application's, gives
 * Hilt's view-model factory the view models it names, each from its own provider, one per activity.
 */
@RunWith(AppTestRunner::class)
class ActivityComponentTest {
    @Test
    fun activityComponentGivesHiltsFactoryItsViewModels() {
        val app = ApplicationProvider.getApplicationContext<TruckerApplication>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = ActivityComponentImpl(app.appComponent, SingletonComponentImpl(app.appComponent), activity)
        val provider = ViewModelProvider(activity,
            HiltViewModelFactory(component.viewModelKeys, activity.defaultViewModelProviderFactory, component.viewModelComponentBuilder))

        val remoteConfig = provider[RemoteConfigViewModel::class.java]
        assertTrue(provider[SearchAndFilterViewModel::class.java] is SearchAndFilterViewModel)
        assertSame(remoteConfig, provider[RemoteConfigViewModel::class.java])
    }
}
