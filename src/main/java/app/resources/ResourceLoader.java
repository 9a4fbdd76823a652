package app.resources;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens bundled resources from the classpath and logs a warning when one is missing.
 */
public final class ResourceLoader implements jc.a_2 {

    public static final Logger LOG = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream a(final String path) {
        // Relative paths resolve against this class's package; a leading slash resolves from the
        // classpath root.
        final InputStream in = this.getClass().getResourceAsStream(path);
        if (in == null) {
            LOG.log(Level.WARNING, String.format("File %s not found", path));
        }
        // A missing resource comes back as null after the warning; nothing is thrown.
        return in;
    }
}
