// Stand-in for zxing's ReedSolomonEncoder under its shrunk name: a(words, ecCount) writes the error
// correction words after the data words, through the served encoder.
package y5;

import app.galois.GaloisField;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

public final class e_2 {
    private final ReedSolomonEncoder encoder;

    public e_2(GaloisField field) {
        this.encoder = new ReedSolomonEncoder(field.field);
    }

    public void a(int[] words, int ecWords) {
        encoder.encode(words, ecWords);
    }
}
