// Stand-in for androidx.navigation.NavArgs under another shrunk name (u4.NavArgs); the same interface as u4.h_2.
package u4;

public interface NavArgs extends h_2 {
}
