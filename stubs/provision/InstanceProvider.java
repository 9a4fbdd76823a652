// Stand-in for dagger.internal.Provider under the name the activity and view model components' provider
// implements (provision.InstanceProvider); the same interface as sm.a_2.
package provision;

public interface InstanceProvider<T> extends sm.a_2<T> {
}
