// Stand-in for kotlin.enums.EnumEntries under a shrunk name that decompiled enums declare their entries
// with; com.facebook.imageutils.c_2.n (enumEntries) returns entries that are one.
package an;

public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
