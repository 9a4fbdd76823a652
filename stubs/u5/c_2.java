// Stand-in for a shrunk slot type (u5.c_2); its caller only makes an empty array of them.
package u5;

public class c_2 {
}
