/*
 * An ArrayList whose mode field changes how clone and toString work. In mode 1 every element is
 * cast to FragmentComponentEntry: clone builds a new mode-1 list of each element's copy(), and
 * toString joins each element's summary with newlines. Any other mode uses plain ArrayList
 * behaviour. The no-argument and list constructors always pick mode 1.
 */
package app.util;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.entries.BookingRepository2;
import app.entries.FragmentComponentEntry;

public final class ItemList  extends ArrayList {

	public final int mode;
	
	@Override
	public final Object clone() {

		switch (this.mode) {
		default:
			return super.clone();
			
		case 1:
			// Sized to the current count so adding the copies does not grow the backing array.
			AbstractCollection copy = new ItemList(size(), 1);
			Iterator iterator = iterator();

			while (iterator.hasNext())
				copy.add(((FragmentComponentEntry)iterator.next()).copy());

			return copy;
		}
	}

	@Override
	public final String toString() {

		switch (this.mode) {
		default:
			return super.toString();
			
		case 1:
			StringBuilder builder = new StringBuilder();
			Iterator iterator = iterator();

			while (iterator.hasNext()) {
				BookingRepository2 entry = (FragmentComponentEntry)iterator.next();

				// The test uses the builder's length, so three summaries a, b, c give "a\nb\nc"
				// with no trailing newline.
				if (builder.length() != 0)
					builder.append("\n");

				builder.append(entry.summary());
			}

			return builder.toString();
		}
	}

	public ItemList() {

		this.mode = 1;
	}

	public ItemList(List items) {
		
		super(items);
		this.mode = 1;
	}
	
	public ItemList(int capacity, int mode) {
		
		super(capacity);
		this.mode = mode;
	}

}
