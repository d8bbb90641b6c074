/*
 * Reads comics and avatars from a SQLite database shipped in assets. init must run first: it
 * copies the asset to the database folder and opens the copy read-only. Each public query then
 * passes its SQL and a row mapper to query, which binds the arguments and collects the rows.
 */
package tai.mengzhu.circle.palette;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.entity.TouXiangModel;

/**
 * Comics and avatars from the database that ships in assets. Each call returns at most count rows,
 * in the data's order, skipping the first offset rows.
 */
public class DataProvider {

    private static final String DB_NAME = "data.db";

    /**
     * Null until init runs, so any query before that throws.
     */
    private static SQLiteDatabase db;

    private interface Row<T> {
        T read(Cursor cursor);
    }

    /**
     * Copies the shipped database to the app's database folder and opens it.
     */
    public static void init(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        // Creates the databases folder, which may not exist yet on a first start.
        file.getParentFile().mkdirs();
        // The copy is made on every init, replacing the file from any earlier start.
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            // Startup fails here rather than leaving db unset.
            throw new IllegalStateException("Cannot copy " + DB_NAME, e);
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    public static List<ManHuaModel> getManHuaList(int offset, int count) {
        // LIMIT comes before OFFSET in the SQL, so count is bound before offset. For example,
        // getManHuaList(395, 10) over 400 rows returns rows 395 to 399.
        return query("SELECT image, title, type FROM manhua ORDER BY id LIMIT ? OFFSET ?",
                DataProvider::manHua, count, offset);
    }

    public static List<ManHuaModel> getManHuaByType(String type, int offset, int count) {
        return query("SELECT image, title, type FROM manhua WHERE type = ? ORDER BY id LIMIT ? OFFSET ?",
                DataProvider::manHua, type, count, offset);
    }

    public static List<TouXiangModel> getTouXiangList(int offset, int count) {
        return query("SELECT img, type FROM touxiang ORDER BY id LIMIT ? OFFSET ?",
                DataProvider::touXiang, count, offset);
    }

    public static List<TouXiangModel> getTouXiangByType(String type, int offset, int count) {
        return query("SELECT img, type FROM touxiang WHERE type = ? ORDER BY id LIMIT ? OFFSET ?",
                DataProvider::touXiang, type, count, offset);
    }

    private static ManHuaModel manHua(Cursor cursor) {
        // The column indices follow the column order of the SELECT.
        return new ManHuaModel(cursor.getString(0), cursor.getString(1), cursor.getString(2));
    }

    private static TouXiangModel touXiang(Cursor cursor) {
        return new TouXiangModel(cursor.getString(0), cursor.getString(1));
    }

    private static <T> List<T> query(String sql, Row<T> row, Object... values) {
        String[] args = new String[values.length];
        // rawQuery takes only string arguments, so numbers are bound as their text.
        for (int i = 0; i < values.length; i++) args[i] = String.valueOf(values[i]);
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a mapper throws.
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) list.add(row.read(cursor));
        }
        return list;
    }
}
