/*
 * One method turns text into a BitMatrix of the given format and size, taking an untyped hints
 * map.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import java.util.Map;

public interface Writer {

    com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints);

}
