// Stands in for LitePal's LitePalSupport: a model saved by reflection into an SQLite table named after its class.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Columns are the instance fields of primitive, boxed or String type. A field named id is not a column:
 * the row's own key "id" goes into baseObjId and into a numeric id field.
 */
public class LitePalSupport {
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();

    private long baseObjId;

    public boolean save() {
        SQLiteDatabase db = database(getClass());
        if (baseObjId > 0 && db.update(table(getClass()), values(), "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table(getClass()), null, values());
        if (id == -1) {
            return false;
        }
        bindId(id);
        return true;
    }

    /** Updates the rows matching conditions (a where clause, then its "?" arguments); saves when none match. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions.length == 0) {
            return save();
        }
        SQLiteDatabase db = database(getClass());
        String[] args = Arrays.copyOfRange(conditions, 1, conditions.length);
        long id;
        try (Cursor c = db.query(table(getClass()), new String[]{"id"}, conditions[0], args, null, null, "id")) {
            if (!c.moveToFirst()) {
                return save();
            }
            id = c.getLong(0);
        }
        db.update(table(getClass()), values(), conditions[0], args);
        bindId(id);
        return true;
    }

    protected static void initDatabase(Context context) {
        String name = "gymax";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            // no litepal.xml: the default name stays
        }
        COLUMNS.clear();
        // The schema version and model list in litepal.xml are ignored and this helper never
        // upgrades; tables are created and given missing columns on first use in database(),
        // whereas the library builds the listed models' tables and, on a version bump, also drops
        // removed columns and tables.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name.endsWith(".db") ? name : name + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database, with the model's table created or given its missing columns on first use. */
    protected static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!COLUMNS.containsKey(modelClass)) {
            List<Field> fields = new ArrayList<>();
            Set<String> names = new HashSet<>();
            names.add("id");
            // Any instance field of a supported type becomes a column of any model class used; the
            // library maps only the classes listed in litepal.xml and also stores Date and byte[]
            // fields, which sqlType skips here.
            for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !f.isSynthetic()
                            && sqlType(f.getType()) != null && names.add(f.getName().toLowerCase(Locale.ROOT))) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            String table = table(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> existing = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    existing.add(c.getString(1).toLowerCase(Locale.ROOT));
                }
            }
            for (Field f : fields) {
                if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
                }
            }
            COLUMNS.put(modelClass, fields);
        }
        return db;
    }

    /** The quoted table name; columns are quoted too, as field names may be SQL keywords. */
    protected static String table(Class<?> modelClass) {
        return '"' + modelClass.getSimpleName().toLowerCase(Locale.ROOT) + '"';
    }

    protected static <T> List<T> query(Class<T> modelClass, String where, String[] args, String orderBy, String limit) {
        SQLiteDatabase db = database(modelClass);
        List<Field> fields = COLUMNS.get(modelClass);
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(table(modelClass), null, where, args, null, null, orderBy, limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) {
                        f.set(model, read(c, i, f.getType()));
                    }
                }
                ((LitePalSupport) model).bindId(c.getLong(c.getColumnIndex("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t.isPrimitive() || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static Object read(Cursor c, int i, Class<?> t) {
        if (t == String.class) return c.getString(i);
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        return c.getString(i).charAt(0);
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : COLUMNS.get(getClass())) {
                Object v = f.get(this);
                String name = '"' + f.getName() + '"';
                if (v == null) values.putNull(name);
                else if (v instanceof String || v instanceof Character) values.put(name, v.toString());
                else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) values.put(name, ((Number) v).doubleValue());
                else values.put(name, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    private void bindId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("id");
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (t == int.class || t == Integer.class) f.set(this, (int) id);
                else if (t == long.class || t == Long.class) f.set(this, id);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
