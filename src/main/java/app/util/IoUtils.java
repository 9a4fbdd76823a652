/*
 * Helpers for closing resources without passing on checked exceptions: an IOException raised while
 * closing is logged as a warning and dropped.
 */
package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IoUtils
{
	public static final Logger LOGGER = Logger.getLogger(IoUtils.class.getName());

	public static void closeQuietly(Closeable closeable) {
		// A null argument is ignored, so callers can pass resources that were never opened.
		if (closeable == null)
			return;

		try {
			closeable.close();
		} catch (IOException e) {
			// The failure is logged with its stack trace and not rethrown, so the caller cannot
			// tell the close failed.
			LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
		}
	}

	public static void closeUnchecked(InputStream inputStream) {
		try {
			// Never taken; keeps the checked catch below legal.
			if (false) {
				throw (IOException) null;
			}
			closeQuietly(inputStream);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
