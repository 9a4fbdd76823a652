// Stand-in for androidx.room.Room under its shrunk name: a(context, klass, name) is databaseBuilder.
package androidx.room;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static <T extends RoomDatabase> b0_2<T> a(Context context, Class<T> klass, String name) {
        return new b0_2<>(Room.databaseBuilder(context, klass, name));
    }
}
