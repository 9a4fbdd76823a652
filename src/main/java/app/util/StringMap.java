/*
 * A HashMap built from a source map's entries, plus static helpers that build read-only maps of
 * one or two string entries.
 */
package app.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringMap extends HashMap {
	
	public static Map twoEntryMap(String paramKey1, String paramValue1, String paramKey2, String paramValue2) {
		
		// Sized for the two entries it will hold.
		HashMap map = new HashMap(2);
		map.put(paramKey1, paramValue1);
		// If both keys are equal the second value replaces the first and the map holds one entry.
		map.put(paramKey2, paramValue2);
		// The returned view throws on any attempt to change it.
		return Collections.unmodifiableMap(map);
	}
	
	public static Map singletonMap(String paramKey, String paramValue) {
		
		HashMap map = new HashMap(1);
		map.put(paramKey, paramValue);
		return Collections.unmodifiableMap(map);
	}

	public StringMap(Map source) {
		
		super(source);
	}

}
