// Stand-in for androidx.room.RoomDatabase.Builder under its shrunk name, as the decompiled DI code drives
// it: l (migrations required, true by default) and m_3 (destructive migration on downgrade) flags,
// a(migrations) adds migrations and b() builds the database through Room's own builder.
package androidx.room;

import androidx.room.migration.Migration;

public final class b0_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;
    public boolean l = true;
    public boolean m_3;

    public b0_2(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public b0_2<T> a(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public T b() {
        if (!l) {
            builder.fallbackToDestructiveMigration();
        }
        if (m_3) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
