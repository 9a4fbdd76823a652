// Stand-in for androidx.navigation.NavDirections under another shrunk name (routes.NavDirection); the same
// interface as u4.NavDirection, so a direction of either name navigates.
package routes;

public interface NavDirection extends u4.NavDirection {
}
