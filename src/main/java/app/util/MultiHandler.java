/*
 * A multipurpose object whose public kind and payload fields, set by the chosen constructor,
 * decide what each interface method does and what payload is cast to. mapKeyEvent turns keyboard
 * events into text-editing commands. Kind 0 asks a callback in payload about each event, while
 * other kinds check Ctrl, Shift and Alt word and paragraph moves before passing to another mapper.
 * The remaining methods treat payload as a bottom-sheet behaviour, bitmap handler, failure,
 * pattern map, buffer pool, bounded recent-item set or LambdaBodyB source. Each method only works
 * on an instance built by a constructor that stored a matching payload type; otherwise its cast
 * throws ClassCastException.
 */
package app.util;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.compose.wrappers.BidDetailFragmentComponentEntry;
import app.compose.wrappers.KeyCommandMapper;
import app.compose.wrappers.ViewModelLazy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import app.media.BitmapHandler;
import app.media.FetchValueTask;
import app.media.ListState;

import app.di2.ComposeCoroutineUtils;

import app.accessibility.FiltersDialogComponentEntry;

import app.ui3.AddVehicleEntryPoint;
import app.ui3.LambdaBodyB;
import app.ui3.NotifyFailureTask2;
import app.ui3.Resource2;

import cache.LruCache;
import app.callbacks.ContentLambda;
import app.collections.CollectionSizes;
import app.functions.ValueCallback;
import app.futures.ResultHolder;
import app.futures.SimpleResultHolder;
import app.history.HistoryItem;
import app.input.KeyEventWrapper;
import app.input.StateTagAlt;
import app.ranges.IntSpan;
import app.ranges.IntSpanIterator;

public final class MultiHandler implements ValueSource, KeyCommandMapper, ContentLambda, FiltersDialogComponentEntry, NotifyFailureTask2 {

	/**
	 * Picks the behaviour, and in several constructors also serves as a size: the recent-set
	 * limit, or the read length and buffer size in copyStream.
	 */
	public int kind;
	/**
	 * Its runtime type depends entirely on the constructor used, and each method casts it without
	 * checking.
	 */
	public Object payload;
	
	/**
	 * Checks modifier combinations from most to least specific and returns the first matching
	 * command. Only one modifier branch is ever entered, so a key that matches nothing there does
	 * not try the later branches.
	 */
	@Override
	public final BidDetailFragmentComponentEntry mapKeyEvent(KeyEvent keyEvent) {

		switch (this.kind) {
		default:
			// Shift+Ctrl must be tested before Ctrl alone; otherwise the Ctrl branch would claim
			// the arrow keys and the selection variants could never be returned.
			if ((keyEvent.isShiftPressed()) && (keyEvent.isCtrlPressed())) {
				long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
				if (StateTagAlt.isSame(key, ViewModelLazy.leftKey))
					return BidDetailFragmentComponentEntry.SELECT_LEFT_WORD;
				if (StateTagAlt.isSame(key, ViewModelLazy.rightKey))
					return BidDetailFragmentComponentEntry.SELECT_RIGHT_WORD;
				if (StateTagAlt.isSame(key, ViewModelLazy.upKey))
					return BidDetailFragmentComponentEntry.SELECT_PREV_PARAGRAPH;
				if (StateTagAlt.isSame(key, ViewModelLazy.downKey)) {
					return BidDetailFragmentComponentEntry.SELECT_NEXT_PARAGRAPH;
				}
			}
			else if (keyEvent.isCtrlPressed()) {
				long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
				if (StateTagAlt.isSame(key, ViewModelLazy.leftKey))
					return BidDetailFragmentComponentEntry.LEFT_WORD;
				if (StateTagAlt.isSame(key, ViewModelLazy.rightKey))
					return BidDetailFragmentComponentEntry.RIGHT_WORD;
				if (StateTagAlt.isSame(key, ViewModelLazy.upKey))
					return BidDetailFragmentComponentEntry.PREV_PARAGRAPH;
				if (StateTagAlt.isSame(key, ViewModelLazy.downKey))
					return BidDetailFragmentComponentEntry.NEXT_PARAGRAPH;
				// With Ctrl the delete keys remove a whole word each way, while the separate
				// deletePrevCharShortcut still removes one character.
				if (StateTagAlt.isSame(key, ViewModelLazy.deletePrevCharShortcut))
					return BidDetailFragmentComponentEntry.DELETE_PREV_CHAR;
				if (StateTagAlt.isSame(key, ViewModelLazy.deleteNextKey))
					return BidDetailFragmentComponentEntry.DELETE_NEXT_WORD;
				if (StateTagAlt.isSame(key, ViewModelLazy.deletePrevKey))
					return BidDetailFragmentComponentEntry.DELETE_PREV_WORD;
				if (StateTagAlt.isSame(key, ViewModelLazy.deselectShortcut)) {
					return BidDetailFragmentComponentEntry.DESELECT;
				}
			}
			else if (keyEvent.isShiftPressed()) {
				// Shift alone only handles selecting to the line's start or end here; other
				// shifted keys go to the other mapper.
				long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
				if (StateTagAlt.isSame(key, ViewModelLazy.lineStartKey))
					return BidDetailFragmentComponentEntry.SELECT_LINE_LEFT;
				if (StateTagAlt.isSame(key, ViewModelLazy.lineEndKey)) {
					return BidDetailFragmentComponentEntry.SELECT_LINE_RIGHT;
				}
			}
			else if (keyEvent.isAltPressed()) {
				// Alt with the delete keys removes from the caret to the line's start or end
				// rather than one word.
				long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
				if (StateTagAlt.isSame(key, ViewModelLazy.deletePrevKey))
					return BidDetailFragmentComponentEntry.DELETE_FROM_LINE_START;
				if (StateTagAlt.isSame(key, ViewModelLazy.deleteNextKey)) {
					return BidDetailFragmentComponentEntry.DELETE_TO_LINE_END;
				}
			}
			// Nothing matched here: fall back to the wrapped mapper.
			return ((KeyCommandMapper)this.payload).mapKeyEvent(keyEvent);
			

		// Payload is a callback that takes the wrapped event and returns a Boolean. When it
		// returns true and Shift is held, only the undo shortcut is checked, and it becomes REDO.
		// When the first call returns true but Shift is up, the callback runs a second time for
		// the same event, so it should give the same answer both times.
		case 0:
			BidDetailFragmentComponentEntry command = null;
			if ((((Boolean)((ValueCallback)this.payload).invoke(new KeyEventWrapper(keyEvent))).booleanValue()) && 
					(keyEvent.isShiftPressed())) {
				long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
				// Any other key pressed with Shift and an approving callback leaves command null;
				// it never reaches the plain-key table.
				if (StateTagAlt.isSame(key, ViewModelLazy.undoShortcut)) {
					command = BidDetailFragmentComponentEntry.REDO;
				}

			}
			else if (((Boolean)((ValueCallback)this.payload).invoke(new KeyEventWrapper(keyEvent))).booleanValue()) {
				long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
				// Both the copy shortcut and the insert key yield COPY in this branch.
				if (StateTagAlt.isSame(key, ViewModelLazy.copyShortcut))
					command = BidDetailFragmentComponentEntry.COPY;
				else if (StateTagAlt.isSame(key, ViewModelLazy.insertKey))
					command = BidDetailFragmentComponentEntry.COPY;
				else if (StateTagAlt.isSame(key, ViewModelLazy.pasteShortcut))
					command = BidDetailFragmentComponentEntry.PASTE;
				else if (StateTagAlt.isSame(key, ViewModelLazy.cutShortcut))
					command = BidDetailFragmentComponentEntry.CUT;
				else if (StateTagAlt.isSame(key, ViewModelLazy.selectAllShortcut))
					command = BidDetailFragmentComponentEntry.SELECT_ALL;
				else if (StateTagAlt.isSame(key, ViewModelLazy.redoShortcut))
					command = BidDetailFragmentComponentEntry.REDO;
				else if (StateTagAlt.isSame(key, ViewModelLazy.undoShortcut))
					command = BidDetailFragmentComponentEntry.UNDO;
			}
			else if (!keyEvent.isCtrlPressed())
				if (keyEvent.isShiftPressed()) {
					// Reached only when the callback returned false and Ctrl is up, so Ctrl
					// without the callback's approval yields null. Shift extends the selection by
					// character, line or page, and Shift with insert pastes.
					long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
					if (StateTagAlt.isSame(key, ViewModelLazy.leftKey))
						command = BidDetailFragmentComponentEntry.SELECT_LEFT_CHAR;
					else if (StateTagAlt.isSame(key, ViewModelLazy.rightKey))
						command = BidDetailFragmentComponentEntry.SELECT_RIGHT_CHAR;
					else if (StateTagAlt.isSame(key, ViewModelLazy.upKey))
						command = BidDetailFragmentComponentEntry.SELECT_UP;
					else if (StateTagAlt.isSame(key, ViewModelLazy.downKey))
						command = BidDetailFragmentComponentEntry.SELECT_DOWN;
					else if (StateTagAlt.isSame(key, ViewModelLazy.pageUpKey))
						command = BidDetailFragmentComponentEntry.SELECT_PAGE_UP;
					else if (StateTagAlt.isSame(key, ViewModelLazy.pageDownKey))
						command = BidDetailFragmentComponentEntry.SELECT_PAGE_DOWN;
					else if (StateTagAlt.isSame(key, ViewModelLazy.lineStartKey))
						command = BidDetailFragmentComponentEntry.SELECT_LINE_START;
					else if (StateTagAlt.isSame(key, ViewModelLazy.lineEndKey))
						command = BidDetailFragmentComponentEntry.SELECT_LINE_END;
					else if (StateTagAlt.isSame(key, ViewModelLazy.insertKey)) {
						command = BidDetailFragmentComponentEntry.PASTE;
					}
				}
				else {
					// No modifier: plain movement, editing, clipboard and tab keys.
					long key = androidx.compose.ui.input.key.a_2.a(keyEvent.getKeyCode());
					if (StateTagAlt.isSame(key, ViewModelLazy.leftKey))
						command = BidDetailFragmentComponentEntry.LEFT_CHAR;
					else if (StateTagAlt.isSame(key, ViewModelLazy.rightKey))
						command = BidDetailFragmentComponentEntry.RIGHT_CHAR;
					else if (StateTagAlt.isSame(key, ViewModelLazy.upKey))
						command = BidDetailFragmentComponentEntry.UP;
					else if (StateTagAlt.isSame(key, ViewModelLazy.downKey))
						command = BidDetailFragmentComponentEntry.DOWN;
					else if (StateTagAlt.isSame(key, ViewModelLazy.pageUpKey))
						command = BidDetailFragmentComponentEntry.PAGE_UP;
					else if (StateTagAlt.isSame(key, ViewModelLazy.pageDownKey))
						command = BidDetailFragmentComponentEntry.PAGE_DOWN;
					else if (StateTagAlt.isSame(key, ViewModelLazy.lineStartKey))
						command = BidDetailFragmentComponentEntry.LINE_START;
					else if (StateTagAlt.isSame(key, ViewModelLazy.lineEndKey))
						command = BidDetailFragmentComponentEntry.LINE_END;
					else if (StateTagAlt.isSame(key, ViewModelLazy.newLineKey))
						command = BidDetailFragmentComponentEntry.NEW_LINE;
					else if (StateTagAlt.isSame(key, ViewModelLazy.deletePrevKey))
						command = BidDetailFragmentComponentEntry.DELETE_PREV_CHAR;
					else if (StateTagAlt.isSame(key, ViewModelLazy.deleteNextKey))
						command = BidDetailFragmentComponentEntry.DELETE_NEXT_CHAR;
					else if (StateTagAlt.isSame(key, ViewModelLazy.pasteKey))
						command = BidDetailFragmentComponentEntry.PASTE;
					else if (StateTagAlt.isSame(key, ViewModelLazy.cutKey))
						command = BidDetailFragmentComponentEntry.CUT;
					else if (StateTagAlt.isSame(key, ViewModelLazy.copyKey))
						command = BidDetailFragmentComponentEntry.COPY;
					else if (StateTagAlt.isSame(key, ViewModelLazy.tabKey)) {
						command = BidDetailFragmentComponentEntry.TAB;
					}
				}
			// Null means the key has no command; this kind has no fallback mapper.
			return command;
		}
	}

	/**
	 * Hands kind to the BottomSheetBehavior held in payload and reports the interaction as handled
	 * in every case.
	 */
	@Override
	public final boolean onSheetInteract(View view) {
		((BottomSheetBehavior)this.payload).I(this.kind);
		return true;
	}

	/**
	 * Kind 0 gives the bitmap to the handler in payload.
	 */
	@Override
	public final void consume(Object value) {
		byte[] bytes;
		Bitmap bitmap;
		switch (this.kind) {
		default:
			bytes = (byte[])value;
			((FetchValueTask)this.payload).getClass();
			// This path always fails with a NullPointerException.
			throw null;
		case 0:
			bitmap = (Bitmap)value;
			try {
				((BitmapHandler)this.payload).handle(bitmap);
			} finally {
				// Recycled in finally, so the bitmap is unusable after the call even if the
				// handler throws; a handler must not keep a reference to it.
				bitmap.recycle();
			}
			return;
		}
	}

	/**
	 * Leaves kind 0 and payload null; the public fields must be set before any method is used.
	 */
	public MultiHandler() {
		
	}

	/**
	 * The parameter order separates this from the (Object, int) constructor; the whole array is
	 * stored as one payload object.
	 */
	public MultiHandler(int kind, Object[] payload) {
		this.kind = kind;
		this.payload = payload;
	}
	
	public MultiHandler(Object payload, int kind) {
    
    	this.kind = kind;
    	this.payload = payload;
    }

	// Mode 5 holds an LRU cache, mode 6 a byte buffer, any other mode a bounded recent set.
	public MultiHandler(int capacity, int mode) {
		// Mode 0 and any unrecognised mode share the recent-set branch, where capacity becomes the
		// limit that addToRecent enforces.
		switch (mode) {
		case 0:
		default:
			this.payload = new LinkedHashSet(capacity);
			this.kind = capacity;
			break;
		case 6:
			this.payload = new byte[capacity];
			// Kind is set to 0 rather than the size, so get() hands back this buffer itself.
			this.kind = 0;
			break;
		case 5:
			this.kind = capacity;
			// The cache size is capacity*4/3+1 with integer division, e.g. 12 gives 17 and 10
			// gives 14; this instance is passed along to the cache.
			this.payload = new LruCache(this, capacity * 4 / 3 + 1);
		}
	}

	/**
	 * Kind 2 makes getItem return this entry point whatever the index.
	 */
	public MultiHandler(AddVehicleEntryPoint entryPoint) {
		this.kind = 2;
		this.payload = entryPoint;
	}

	/**
	 * Kind 1 makes getItem return this one LambdaBodyB whatever the index.
	 */
	public MultiHandler(final float first, final float second) {
		kind = 1;
		payload = new LambdaBodyB(first, second, 0.01F);
	}

	/**
	 * Builds one LambdaBodyB per position in typeface, in iteration order, each sharing first and
	 * second. Kind 0 makes getItem index into that list.
	 */
	public MultiHandler(final float first, final float second, final Resource2 typeface) {
		kind = 0;
		final int count = typeface.size();
		final IntSpan range = ComposeCoroutineUtils.rangeUntilSafe(0, count);
		final int capacity = CollectionSizes.sizeOrDefault(range);
		final ArrayList payload = new ArrayList(capacity);
		final IntSpanIterator iterator = range.iterator();

		while (iterator.hasNext) {
			final int index = iterator.nextInt();
		
			final LambdaBodyB lambdaBodyB = new LambdaBodyB(first, second, typeface.get(index));
			payload.add(lambdaBodyB);
		}
		

		// The local list shadows the field, so the field is assigned only once the list is fully
		// built.
		this.payload = payload;
		
	}

	/**
	 * Kind 0 returns payload unchanged. Any other kind casts payload to Throwable and passes it,
	 * with null, to complete on a new SimpleResultHolder, which is returned.
	 */
	@Override
	public final Object get() {

		switch (this.kind) {
		default:
			Throwable failure = (Throwable)this.payload;
			ResultHolder result = new SimpleResultHolder();
			result.complete(failure, null);
			return result;
			
		// Kind 0 leaves the switch empty and reaches the plain return below.
		case 0:
		}

		return this.payload;
	}

	/**
	 * Synchronized on this instance, so concurrent puts into the LinkedHashMap in payload are
	 * serialised; a key already present has its pattern replaced.
	 */
	public final synchronized void putPattern(Object key, Pattern pt) {
		 ((LinkedHashMap) this.payload).put(key, pt);
	}
	
	/**
	 * Borrows a buffer for size kind from the ListState pool in payload and copies until read
	 * reports end of stream. Neither stream is flushed or closed.
	 */
	public void copyStream(InputStream in, OutputStream out) throws IOException {
		 byte[] buffer = (byte[]) ((ListState) this.payload).get(this.kind);

		try {
			   int readableSize;
		      // Each read asks for up to kind bytes into the buffer, so the pooled buffer must
		      // hold at least kind bytes.
		      while((readableSize = in.read(buffer, 0, this.kind)) != -1) {
		    	 out.write(buffer, 0, readableSize);
		      }
		   } finally {
		      ((ListState)this.payload).release(buffer);
		   }
		
	}

	/**
	 * Keeps at most kind elements in insertion order, newest last, and is synchronized so the
	 * check, eviction and add run as one step. With limit 3 and [a,b,c], adding b gives [a,c,b],
	 * and adding d drops a to give [b,c,d].
	 */
	public final synchronized void addToRecent(HistoryItem element) {

		// Once full and the element is not yet present, evict the oldest entry before adding.
		if (((LinkedHashSet) this.payload).size() == this.kind && !((LinkedHashSet) this.payload).contains(element)) {
			
			// The set's iterator starts at the oldest insertion, so its first element is the one
			// evicted.
			LinkedHashSet recent = (LinkedHashSet) this.payload;
			((LinkedHashSet)recent).remove(  ((LinkedHashSet)recent).iterator().next()  );
		}

		((LinkedHashSet) this.payload).remove(element);
		((LinkedHashSet) this.payload).add(element);
	}
	
	/**
	 * Kind 0 indexes the list built by the typeface constructor, kind 1 returns the single
	 * LambdaBodyB, and any other kind returns payload as an AddVehicleEntryPoint. The index is
	 * only used for kind 0.
	 */
	public final AddVehicleEntryPoint getItem(int index) {
	   LambdaBodyB elt;
	   switch(this.kind) {
	   case 0:
	      elt = (LambdaBodyB)((List)this.payload).get(index);
	      break;
	   case 1:
	      elt = (LambdaBodyB)this.payload;
	      break;
	   default:
	      return (AddVehicleEntryPoint)this.payload;
	   }

	   // Returning a LambdaBodyB here compiles only because it is an AddVehicleEntryPoint.
	   return elt;
	}

}
