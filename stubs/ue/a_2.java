// Stand-in for a shrunk value type (ue.a_2) that two suspended state machines keep in a field across a
// suspension; nothing reads it.
package ue;

public class a_2 {
}
