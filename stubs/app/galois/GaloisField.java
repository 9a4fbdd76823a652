// Stand-in for zxing's GenericGF under another name (the Aztec fields by word size); hands on to the served fields.
package app.galois;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * The Galois fields the Aztec code's Reed-Solomon words are computed in, one per word size (4, 6, 8,
 * 10 and 12 bits), over zxing's fields.
 */
public final class GaloisField {
    public static final GaloisField FIELD_4 = new GaloisField(GenericGF.AZTEC_PARAM);
    public static final GaloisField FIELD_6 = new GaloisField(GenericGF.AZTEC_DATA_6);
    public static final GaloisField FIELD_8 = new GaloisField(GenericGF.AZTEC_DATA_8);
    public static final GaloisField FIELD_10 = new GaloisField(GenericGF.AZTEC_DATA_10);
    public static final GaloisField FIELD_12 = new GaloisField(GenericGF.AZTEC_DATA_12);

    public final GenericGF field;

    public GaloisField(GenericGF field) {
        this.field = field;
    }
}
