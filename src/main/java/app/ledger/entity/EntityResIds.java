/*
 * Maps every Entity constant, in declaration order, to its resource id boxed as Integer, in a list
 * presized to the constant count.
 */
package app.ledger.entity;

import com.brisaza.ledgercommon.createtransaction.Entity;

import java.util.ArrayList;

public final class EntityResIds {
    public static ArrayList getEntityResIds() {
        Entity[] all = Entity.values();
        ArrayList arrayList = new ArrayList(all.length);
        for (Entity entity : all) {
            arrayList.add(Integer.valueOf(entity.getResID()));
        }
        return arrayList;
    }
}
