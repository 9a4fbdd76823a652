/*
 * Reads one metadata record from a stream with Java serialization and returns the list that the
 * record fills. parseMetadata gives the record a fresh list before readExternal, so the entries
 * land in that list. An IOException becomes an IllegalStateException. The finally block closes the
 * stream on every path and only logs errors raised while closing.
 */
package app.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Parses serialized metadata from a stream and closes the stream afterwards.
 * A null stream yields an empty list; empty or unreadable metadata fails.
 */
public final class MetadataParser {

    public static final Logger LOG = Logger.getLogger(MetadataParser.class.getName());

    public static List parseMetadata(final InputStream in) {
        if (in == null) {
            return Collections.emptyList();
        }
        ObjectInputStream oin = null;
        try {
            oin = new ObjectInputStream(in);
            final jc.l_2 record = new jc.l_2();
            final List entries = new ArrayList<>();
            record.l = entries;
            record.readExternal(oin);
            // The empty-list failure also passes through the finally block, so the stream is
            // closed before the exception leaves.
            if (entries.isEmpty()) {
                throw new IllegalStateException("Empty metadata");
            }
            return entries;
        } catch (IOException ex) {
            throw new IllegalStateException("Unable to parse metadata file", ex);
        } finally {
            // Closing the object stream also closes the stream it wraps. If the ObjectInputStream
            // constructor threw, oin is still null and the raw stream is closed directly.
            if (oin != null) {
                try {
                    oin.close();
                } catch (IOException ex) {
                    LOG.log(Level.WARNING, "Error closing input stream (ignored)", ex);
                }
            } else {
                try {
                    in.close();
                } catch (IOException ex) {
                    LOG.log(Level.WARNING, "Error closing input stream (ignored)", ex);
                }
            }
        }
    }
}
