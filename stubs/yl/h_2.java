// Stand-in for dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
// (shrunk yl.h_2): the entry point through which Hilt's view model factory gets an activity's view model keys and
// component builder; the activity component that implements it provides both.
package yl;

public interface h_2 extends dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
