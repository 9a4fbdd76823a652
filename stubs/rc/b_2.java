// Stand-in for zxing's BitMatrix under its shrunk name: b(x, y) sets a module; the served BitMatrix holds
// the bits.
package rc;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;

    public b_2(int width, int height) {
        this.matrix = new BitMatrix(width, height);
    }

    public void b(int x, int y) {
        matrix.set(x, y);
    }
}
