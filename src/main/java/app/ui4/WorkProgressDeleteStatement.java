/*
 * Room shared statement that deletes WorkProgress rows: variant 0 removes the rows of one work
 * spec id, bound as its single parameter, and any other variant empties the table.
 */
package app.ui4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteStatement
        extends SharedSQLiteStatement
{
    public final int variant;

    public WorkProgressDeleteStatement(final RoomDatabase database, final int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant)
        {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";

            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
