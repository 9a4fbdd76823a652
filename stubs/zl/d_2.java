// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.
// ActivityRetainedComponentViewModel (shrunk zl.d_2), which the library keeps to itself: the view model that
// keeps an activity-retained component across configuration changes.
package zl;

public final class d_2 extends androidx.lifecycle.u1_2 {
    public final Object component;

    public d_2(Object component) {
        this.component = component;
    }
}
