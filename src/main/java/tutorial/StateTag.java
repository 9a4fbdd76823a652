package tutorial;

import app.di2.RemoteConfigProvider;
import app.evsavan.FormStateViewModel;

import com.brisaza.trucker.dashboard.tutorials.view.VideoPlayerFragment;

/**
 * The Hilt base of VideoPlayerFragment. Besides BaseFragment's fields it
 * injects the dashboard toolbar's step flags and events (the activity's FormStateViewModel).
 */
public abstract class StateTag extends StateTagAlt {
    @Override
    public void inject(RemoteConfigProvider component) {
        super.inject(component);
        ((VideoPlayerFragment) this).toolbarPartnerEventsObserver =
                (FormStateViewModel) component.activityComponent.thirdProvider.get();
    }
}
