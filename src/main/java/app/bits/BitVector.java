/*
 * Packs an append-only sequence of bits into an int array, 32 per element, with bit i in element
 * i/32 at position i mod 32. size counts the bits appended so far. Storage grows on demand through
 * ensureCapacity, which appendBit calls on every append. appendBits adds a value most significant
 * bit first and getBit reads one bit back. Equality, hashing and the X/dot rendering all use both
 * fields.
 */
package app.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int[] bits;
    public int size;

    public BitVector() {
        size = 0;
        bits = new int[1];
    }

    public boolean getBit(int i) {
        // Example: i = 37 reads element 1 with mask 1 << 5.
        return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

    public void appendBits(int value, int num) {
        if (num < 0 || num > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }

        ensureCapacity(size + num);
        for (int numBitsLeft = num; numBitsLeft > 0; numBitsLeft--) {
            // Shifting from the top bit down appends value 5 with num 3 as 1, 0, 1; num 0 appends
            // nothing.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    public int getByteSize() {
        return (size + 7) / 8;
    }

    public void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            // Rounds up to whole ints, so 33 bits need 2 elements.
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    @Override
    public Object clone() {
        int[] copiedBits = bits.clone();
        int copiedSize = size;
        BitVector copy = new BitVector(0);
        copy.bits = copiedBits;
        copy.size = copiedSize;
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) obj;
        // Whole arrays are compared, so array length counts as well as the bits.
        return size == other.size && Arrays.equals(bits, other.bits);
    }

    @Override
    public int hashCode() {
        int hash = size;
        hash = 31 * hash + Arrays.hashCode(bits);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size + (size / 8) + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }

    // Leaves the storage unset; the caller fills in bits and size.
    public BitVector(int ignored) {}
}
