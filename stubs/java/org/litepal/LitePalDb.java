// Stand-in internals of LitePal (not served), for this build: reads assets/litepal.xml, keeps one
// table per mapped model class (named after the class, one column per field of a stored type, plus
// an "id" primary key) and does the inserts, updates, deletes and queries on SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LitePalDb {

    /** Receives an async result on the main thread. */
    public interface Result<R> {
        void accept(R result);
    }

    private static final Executor executor = Executors.newSingleThreadExecutor();
    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePalDb() {
    }

    static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        helper = null;
    }

    private static synchronized SQLiteDatabase db() {
        if (helper == null) helper = openHelper();
        return helper.getWritableDatabase();
    }

    /** litepal.xml: <dbname value>, <version value> and <list><mapping class/></list>. */
    private static SQLiteOpenHelper openHelper() {
        String name = null;
        int version = 1;
        List<Class<?>> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String tag = parser.getName();
                if ("dbname".equals(tag)) name = parser.getAttributeValue(null, "value");
                else if ("version".equals(tag)) version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                else if ("mapping".equals(tag))
                    classes.add(Class.forName(parser.getAttributeValue(null, "class"), true, context.getClassLoader()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: cannot read assets/litepal.xml", e);
        }
        if (name == null) throw new IllegalStateException("LitePal: litepal.xml names no dbname");
        if (!name.endsWith(".db")) name += ".db";
        return new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> c : classes) createOrAlter(db, c);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Only creates missing tables and adds new columns; LitePal's own upgrade also
                // drops the tables of classes no longer mapped and the columns of removed fields,
                // which are kept here.
                for (Class<?> c : classes) createOrAlter(db, c);
            }
        };
    }

    /** Creates the class's table, or adds the columns of fields that are new since it was made. */
    private static void createOrAlter(SQLiteDatabase db, Class<?> c) {
        String table = c.getSimpleName();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table
                + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
        db.execSQL(sql.append(')').toString());
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field f : fields(c)) {
            if (!columns.contains(f.getName().toLowerCase()))
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
        }
    }

    /** The stored fields: instance fields of a column type, from the class up to LitePalSupport. */
    private static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** The column type for a field type, or null for a type that is not stored (such as Bitmap). */
    private static String sqlType(Class<?> t) {
        // Fields of other types get no column and are never saved or read, while LitePal itself
        // also stores java.util.Date fields and maps fields that hold other models, or lists of
        // them, as associations.
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class)
            return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return null;
    }

    private static Field idField() throws NoSuchFieldException {
        Field f = LitePalSupport.class.getDeclaredField("baseObjId");
        f.setAccessible(true);
        return f;
    }

    private static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object v = f.get(model);
            String key = f.getName();
            if (v == null) values.putNull(key);
            else if (v instanceof String) values.put(key, (String) v);
            else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
            else if (v instanceof Float || v instanceof Double) values.put(key, ((Number) v).doubleValue());
            else if (v instanceof Number) values.put(key, ((Number) v).longValue());
            else values.put(key, (byte[]) v);
        }
        return values;
    }

    private static void read(Cursor cursor, Object model) throws IllegalAccessException {
        for (Field f : fields(model.getClass())) {
            int i = cursor.getColumnIndex(f.getName());
            if (i < 0) continue;
            Class<?> t = f.getType();
            if (cursor.isNull(i)) {
                if (!t.isPrimitive()) f.set(model, null);
            } else if (t == String.class) f.set(model, cursor.getString(i));
            else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
            else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
            else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
            else if (t == byte.class || t == Byte.class) f.set(model, (byte) cursor.getInt(i));
            else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
            else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
            else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(i));
            else f.set(model, cursor.getBlob(i));
        }
    }

    /** Updates the model's row when it has one, else inserts it and keeps the new id. */
    public static boolean save(LitePalSupport model) {
        try {
            Field idField = idField();
            long id = idField.getLong(model);
            String table = model.getClass().getSimpleName();
            ContentValues values = values(model);
            // A model whose id points at a row that is gone is inserted again under a new id;
            // LitePal's save only updates a model that counts as saved and does not fall back to
            // an insert.
            if (id > 0 && db().update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) return true;
            id = db().insert(table, null, values);
            if (id <= 0) return false;
            idField.setLong(model, id);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the model's row by id; the model counts as unsaved afterwards. */
    public static int delete(LitePalSupport model) {
        try {
            Field idField = idField();
            long id = idField.getLong(model);
            if (id <= 0) return 0;
            idField.setLong(model, 0);
            return db().delete(model.getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : models) {
                if (!save(model)) return false;
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Rows of the class's table in saving order; selection values go in as SQL parameters. */
    static <T> List<T> find(Class<T> c, String selection, String[] selectionArgs, String limit) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db().query(c.getSimpleName(), null, selection, selectionArgs, null, null, "id", limit)) {
            Field idField = idField();
            while (cursor.moveToNext()) {
                T model = c.getDeclaredConstructor().newInstance();
                read(cursor, model);
                idField.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** Runs the query on the database thread and posts its result to the main thread. */
    public static <R> void runAsync(Callable<R> query, Result<R> result) {
        executor.execute(() -> {
            R r;
            try {
                r = query.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> result.accept(r));
        });
    }
}
