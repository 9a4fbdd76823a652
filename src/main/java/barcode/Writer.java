package barcode;

import java.util.Map;

public interface Writer {

    /**
     * The hints map is raw, so nothing here limits key or value types.
     */
    rc.b_2 encode(String contents, BarcodeFormat format, int width, int height, Map hints);

}
