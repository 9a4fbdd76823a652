// Stand-in for dagger.hilt.android.components.ActivityRetainedComponent (shrunk vl.a_2), the library's marker
// of the activity-retained component.
package vl;

public interface a_2 extends dagger.hilt.android.components.ActivityRetainedComponent {
}
