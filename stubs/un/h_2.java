// Stand-in for a shrunk kotlinx.coroutines.flow state slot (un.h_2); its caller only counts an array of them.
package un;

public class h_2 {
}
