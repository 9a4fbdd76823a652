// Stand-in for shrunk Kotlin stdlib Charsets.UTF_8.
package stdlib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset charset = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
