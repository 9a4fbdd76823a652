// Stand-in for androidx.navigation.NavDirections under another shrunk name (app.navigation.NavDirection); the same
// interface as u4.NavDirection, so a direction of either name navigates.
package app.navigation;

public interface NavDirection extends u4.NavDirection {
}
