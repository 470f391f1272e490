// Stands in for LitePal's LitePal: setup and the static queries over the model tables.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/** Extends LitePalSupport only to reach its table helpers; it has no instances. */
public final class LitePal extends LitePalSupport {
    private LitePal() {
    }

    /** Opens the database named by assets/litepal.xml (dbname), "gymax" without it. */
    public static void initialize(Context context) {
        initDatabase(context);
    }

    /** Every row of the model's table, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, "id", null);
    }

    /** The newest row, or null when the table is empty. */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, null, null, "id DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** Saves every model in one transaction; false as soon as one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection.isEmpty()) {
            return true;
        }
        SQLiteDatabase db = database(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes the rows matching conditions (a where clause, then its "?" arguments), all rows without; returns the count. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database(modelClass).delete(table(modelClass), where, args);
    }
}
