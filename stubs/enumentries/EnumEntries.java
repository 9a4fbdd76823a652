// Stands for kotlin.enums.EnumEntries (an enum's entries list) under a shrunk or renamed name; built by com.facebook.imageutils.c_2.n.
package enumentries;

public interface EnumEntries<E> extends java.util.List<E> {
}
