/*
 * Packs and lays out bits for a two-dimensional bit code, and the three static methods share no
 * state. markFinderPattern passes the cells of concentric square rings and a few fixed corner
 * cells to the matrix's b method. encodeBlocks packs a bit vector into words, hands them with a
 * Galois field chosen by word width to an encoder, then unpacks every word. stuffBits cuts bits
 * into fixed-width words and re-reads an input bit after any word whose upper bits are all equal.
 */
package app.codec;

import app.bits.BitVector;
import app.galois.GaloisField;

public abstract class BitMatrixUtils {
    public static final int[] emptyIntArray = {};

    // Draws square rings on every other offset around the center, then the corner marks
    public static void markFinderPattern(rc.b_2 bitMatrix, int x, int size) {
        // Offsets 0, 2, 4 and so on below size give the ring half-widths; with x = 7 and size = 5
        // the rings span 7..7, 5..9 and 3..11.
        for(int offset = 0; offset < size; offset += 2) {
            int low = x - offset;
            int index = low;
            while(true) {
                int high = x + offset;
                if(index > high) {
                    break;
                }

                // Each index yields four calls, one per side of the ring, so corner cells come up
                // twice, for example (low, low) from the first and third call.
                bitMatrix.b(index, low);
                bitMatrix.b(index, high);
                bitMatrix.b(low, index);
                bitMatrix.b(high, index);
                ++index;
            }
        }

        // The marks sit at distance size from x, one step past the last ring when size is odd; x =
        // 7 and size = 5 give corner 2 and far 12.
        int corner = x - size;
        bitMatrix.b(corner, corner);
        int cornerNext = corner + 1;
        bitMatrix.b(cornerNext, corner);
        bitMatrix.b(corner, cornerNext);
        int far = x + size;
        bitMatrix.b(far, corner);
        bitMatrix.b(far, cornerNext);
        bitMatrix.b(far, far - 1);
    }

    public static BitVector encodeBlocks(BitVector dataBits, int totalDataBits, int wordSize) {
        GaloisField field;
        // Integer division drops trailing bits that do not fill a word; 20 bits at wordSize 8 give
        // 2 data words.
        int dataWords = dataBits.size / wordSize;
        switch(wordSize) {
            case 4:
                field = GaloisField.FIELD_4;
                break;
            case 6:
                field = GaloisField.FIELD_6;
                break;
            case 8:
                field = GaloisField.FIELD_8;
                break;
            case 10:
                field = GaloisField.FIELD_10;
                break;
            case 12:
                field = GaloisField.FIELD_12;
                break;
            default:
                throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }

        y5.e_2 encoder = new y5.e_2(field);
        int totalWords = totalDataBits / wordSize;
        // Holds totalWords entries: the packing loop fills the first dataWords, and the rest stay
        // zero until encoder.a receives the array.
        int[] ecWords = new int[totalWords];

        // Pack data bits into words of wordSize bits
        for(int i = 0; i < dataWords; ++i) {
            int value = 0;
            for(int j = 0; j < wordSize; ++j) {
                boolean bit = dataBits.getBit(i * wordSize + j);
                // Bits enter most significant first: wordSize 4 with bits 1, 0, 1, 1 gives 8 + 2 +
                // 1 = 11.
                value |= bit ? 1 << (wordSize - j - 1) : 0;
            }
            ecWords[i] = value;
        }

        // The second argument is the count of entries after the data words.
        encoder.a(ecWords, totalWords - dataWords);
        // Leading zero bits make the output exactly totalDataBits long: 30 bits at wordSize 8 give
        // 3 words plus 6 padding bits.
        int paddingBits = totalDataBits % wordSize;
        BitVector bitVector = new BitVector();
        bitVector.appendBits(0, paddingBits);
        for(int i = 0; i < totalWords; ++i) {
            bitVector.appendBits(ecWords[i], wordSize);
        }

        return bitVector;
    }

    public static BitVector stuffBits(int dataWidth, BitVector bits) {
        BitVector result = new BitVector();

        int totalBits = bits.size;
        // All ones except the lowest bit; dataWidth 6 gives 62, binary 111110, so the tests below
        // look only at a word's upper dataWidth - 1 bits.
        int maskWidth = (1 << dataWidth) - 2;

        // Empty input skips the loop and returns an empty vector.
        for (int offset = 0; offset < totalBits; offset += dataWidth) {
            int word = 0;
            for (int b = 0; b < dataWidth; ++b) {
                int bitIndex = offset + b;
                if (bitIndex < totalBits) {
                    if (bits.getBit(bitIndex)) {
                        word |= 1 << (dataWidth - 1 - b);
                    }
                } else {
                    // Pad with 1s if beyond input
                    word |= 1 << (dataWidth - 1 - b);
                }
            }

            int maskedWord = word & maskWidth;

            if (maskedWord == maskWidth) {
                // Word is all 1s except last bit; add stuffing (0)
                result.appendBits(maskedWord, dataWidth);
                // With the loop step this starts the next word at this word's last input bit, so
                // that bit is read again; width 4 and input 1111 emit 1110, and the final 1 opens
                // the next word.
                offset--;
            } else if (maskedWord == 0) {
                // Word is all 0s; add stuffing (1)
                result.appendBits(word | 0x1, dataWidth);
                // Width 4 and input 0000 emit 0001, and the fourth 0 is then read again as the
                // first bit of the next word.
                offset--;
            } else {
                // Regular word
                result.appendBits(word, dataWidth);
            }
        }

        return result;
    }
}
