// Stands for kotlin.enums.EnumEntries (an enum's entries list) under a shrunk or renamed name; built by com.facebook.imageutils.c_2.n.
package an;

public interface a_2<E> extends java.util.List<E> {
}
