/*
 * Wraps an output stream and keeps a running total of the bytes handed to it, added only after
 * each underlying write returns.
 */
package app.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {
	
	/**
	 * Grows by the requested length, not by what the sink reports; a write that throws leaves the
	 * total unchanged.
	 */
	public long bytesWritten;
	
	@Override
	public final void close() throws IOException {
		
		this.out.close();		
	}

	@Override
	public final void write(byte[] buffer, int offset, int length) throws IOException {
		
		this.out.write(buffer, offset, length);
		bytesWritten += length;
	}

	@Override
	public final void write(int value) throws IOException {
		
		this.out.write(value);
		bytesWritten += 1L;
	}

	public CountingOutputStream(OutputStream stream) {
		
		super(stream);
	}
}
