// Stand-in for androidx.navigation.NavDirections under another shrunk name (u4.NavDirections); the same
// interface as u4.d0_2.
package u4;

public interface NavDirections extends d0_2 {
}
