/*
 * Holds four untyped slots, first to fourth, that each constructor fills for one role and that
 * each method casts back. The roles are pools and queues, an animator list with a shared listener,
 * or an emoji lookup built from a metadata buffer. deleteByName and deleteAll expect a
 * RoomDatabase in first and shared statements in third and fourth, a layout no constructor sets,
 * so those fields are assigned directly before such calls.
 */
package app.ui4;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.opengl.EGL14;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;

import animation.AnimatorEntry;
import buffers.BufferPool;
import buffers.Queue;
import callbacks.Callback;
import core.ComposeErrors;
import emoji.EmojiMap;
import emoji.EmojiMetadata;
import metadata.MetadataReader;
import metadata.MetadataTable;
import pools.Pool;
import pools.PoolItem;
import sqlite.SqlStatement;
import app.ui3.UiUtils;

public final class ResourceHolder
{
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ResourceHolder(final BufferPool pool2, final BufferPool pool3, final Queue queue, final Queue queue2) {
        super();
        first = pool2;
        second = pool3;
        third = queue;
        fourth = queue2;
    }

    /**
     * Call right after an EGL call, since eglGetError returns the thread's last error; any value
     * other than success throws with the message label: EGL error: 0x followed by the code in hex.
     */
    public static void checkEglError(final String s) {
        final int eglGetError = EGL14.eglGetError();
        // 12288 is EGL_SUCCESS
        if (eglGetError != 12288) {
            throw new RuntimeException(UiUtils.concat2(s, ": EGL error: 0x").append(Integer.toHexString(eglGetError)).toString());
        }
    }

    /**
     * Case 5 sets up the animator role used by addAnimator; any other value builds three pools of
     * 256 and a 32-slot PoolItem array, leaving the animator slots unset.
     */
    public ResourceHolder(int i)
    {
        switch (i)
        {
            case 5:
                first = new ArrayList<AnimatorEntry>();
                // This single Callback is added as a listener to each animator passed to
                // addAnimator.
                fourth = new Callback(this, 7);
                return;

            default:
                Pool pool = new Pool(256, 0);
                first = pool;
                Pool pool2 = new Pool(256, 0);
                second = pool2;
                Pool pool3 = new Pool(256, 0);
                third = pool3;
                fourth = new PoolItem[32];
                return;
        }
    }

    public ResourceHolder()
    {
    }


    public ResourceHolder(Typeface typeface, MetadataReader metadataRepo) {
        super();
        this.fourth = typeface;
        this.first = metadataRepo;
        this.third = new EmojiMap(1024);
        final MetadataReader emojiMetadata = (MetadataReader)this.first;
        // Reads the entry count from field 6, whose value is an offset relative to the field's own
        // position. That offset points at a vector whose first int is its length; an absent field
        // (offset 0) means zero entries.
        int intInContainer = 0;
        int e = emojiMetadata.fieldOffset(6);
        if (e != 0) {
            final int n = e + emojiMetadata.position;
            int n2 = emojiMetadata.buffer.getInt(n);
            n2 += n;
            intInContainer = emojiMetadata.buffer.getInt(n2);
        }
        // Two chars per entry leave room for a surrogate pair; for example, 3 entries give 6
        // chars, with entry i starting at index 2i.
        this.second = new char[intInContainer * 2];
        final MetadataReader emojiMetadata2 = (MetadataReader)this.first;
        int intInContainer2 = 0;
        // The count is read again the same way and gives the same value as above.
        e = emojiMetadata2.fieldOffset(6);
        if (e != 0) {
            final int n3 = e + emojiMetadata2.position;
            int n4 = emojiMetadata2.buffer.getInt(n3);
            n4 += n3;
            intInContainer2 = emojiMetadata2.buffer.getInt(n4);
        }
        for (int i = 0; i < intInContainer2; ++i) {
            final EmojiMetadata emojiMetadata3 = new EmojiMetadata(this, i);
            final MetadataTable table = emojiMetadata3.getTable();
            int e2 = table.fieldOffset(4);
            final char[] chars;
            // A missing field 4 counts as codepoint 0; a codepoint above U+FFFF fills both chars
            // of its pair, while a BMP one fills only the first.
            if (e2 != 0) {
                e2 += table.position;
                chars = Character.toChars(table.buffer.getInt(e2));
            }
            else {
                chars = Character.toChars(0);
            }
            System.arraycopy(chars, 0, this.second, i * 2, chars.length);
            // put takes 0 and length - 1 as the codepoint range, so an entry must have at least
            // one codepoint.
            ComposeErrors.checkArgument(emojiMetadata3.getCodepointsLength() > 0, "invalid metadata codepoint length");
            ((EmojiMap)this.third).put(emojiMetadata3, 0, emojiMetadata3.getCodepointsLength() - 1);
        }
    }

    /**
     * Deletes through the shared statement in third, binding a null key with bindNull, inside a
     * transaction. The finally block ends the transaction and releases the statement even if
     * execution throws.
     */
    public final void deleteByName(String preferenceKey) {
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        SqlStatement statement = ((SharedSQLiteStatement) this.third).acquire();
        if (preferenceKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preferenceKey);
        }
        ((RoomDatabase) this.first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((RoomDatabase) this.first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.first).endTransaction();
            ((SharedSQLiteStatement) this.third).release(statement);
        }
    }

    /**
     * Same transaction and release sequence as deleteByName, using the statement in fourth with no
     * parameters.
     */
    public final void deleteAll() {
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        SqlStatement dimLevel = ((SharedSQLiteStatement) this.fourth).acquire();
        ((RoomDatabase) this.first).beginTransaction();
        try {
            dimLevel.executeUpdateDelete();
            ((RoomDatabase) this.first).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.first).endTransaction();
            ((SharedSQLiteStatement) this.fourth).release(dimLevel);
        }
    }

    /**
     * Registers the shared listener on the animator and then lists the entry, so every listed
     * animator reports to the Callback in fourth.
     */
    public final void addAnimator(final int[] array, final ValueAnimator valueAnimator) {
        final AnimatorEntry e = new AnimatorEntry(array, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener) this.fourth);
        ((ArrayList)this.first).add(e);
    }
}
