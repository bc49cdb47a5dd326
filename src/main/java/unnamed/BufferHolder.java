/*
 * Holds a web message payload as either a string (type 0) or a byte array (type 1), together with
 * its message ports.
 */
package unnamed;

import java.util.Objects;
import androidx.webkit.WebMessagePortCompat;

public final class BufferHolder {
	public final int dataType;
	public final String stringData;
	public final byte[] arrayData;
	public final WebMessagePortCompat[] accessors;

	/**
	 * Only the byte form rejects a null payload; the string form accepts null.
	 */
	public BufferHolder(byte[] buffer, WebMessagePortCompat[] accessor) {
		Objects.requireNonNull(buffer);
		this.arrayData = buffer;
		this.stringData = null;
		this.accessors = accessor;
		this.dataType = 1;
	}

	public BufferHolder(String buffer, WebMessagePortCompat[] accessor) {
		this.stringData = buffer;
		this.arrayData = null;
		this.accessors = accessor;
		this.dataType = 0;
	}

	/**
	 * Throws on a mismatch; for example, a byte holder checked for type 0 reports "ArrayBuffer
	 * expected, but got String".
	 */
	public final void checkDataType(int requiredType) {
		if (requiredType != dataType) {
			throw new IllegalStateException("Wrong data accessor type detected. "
				  + toString(dataType) + " expected, but got " + toString(requiredType));
		}
	}

	private static String toString(int dataType) {
		switch (dataType) {
			case 0:
				return "String";
			case 1:
				return "ArrayBuffer";
		}
		return "Unknown";
	}

}
