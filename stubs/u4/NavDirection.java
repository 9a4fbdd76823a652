// Stand-in for androidx.navigation.NavDirections under another shrunk name (u4.NavDirection); the same
// interface as u4.d0_2.
package u4;

public interface NavDirection extends d0_2 {
}
