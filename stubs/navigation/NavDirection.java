// Stand-in for androidx.navigation.NavDirections under another shrunk name (navigation.NavDirection); the same
// interface as u4.NavDirection, so a direction of either name navigates.
package navigation;

public interface NavDirection extends u4.NavDirection {
}
