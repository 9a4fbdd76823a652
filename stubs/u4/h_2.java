// Stand-in for androidx.navigation.NavArgs (shrunk u4.h_2): the app's generated argument classes implement it.
package u4;

public interface h_2 extends androidx.navigation.NavArgs {
}
