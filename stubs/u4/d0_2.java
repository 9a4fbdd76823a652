// Stand-in for androidx.navigation.NavDirections (shrunk u4.d0_2): the app's generated directions implement
// it; it extends the library interface, so NavController.navigate takes each one.
package u4;

public interface d0_2 extends androidx.navigation.NavDirections {
}
