/*
 * Opens secretcode.db through SQLiteOpenHelper. On a new install, the first getReadableDatabase or
 * getWritableDatabase call runs onCreate, which feeds the asset through runScript. The two queries
 * build a six-column projection in UssdCodeItem's order, picking the description column by
 * language, and readItems turns the cursor into items and closes it. setFavorite changes the flag
 * in secretcode, while insertRecord and deleteRecord maintain mycode. A save touches both tables,
 * as CodeListTest checks. OperatorDataBaseHelper reuses runScript and readItems.
 */
package com.sb.ussdcode.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sb.ussdcode.adapter.UssdCodeItem;
import com.sb.ussdcode.constant.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The makers' and general codes (secretcode) and the user's saved codes (mycode). The schema and
 * seed are the asset secretcode.sql, run when the database is first created.
 */
public class DeviceDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "secretcode.db";
    /**
     * onCreate runs only while the file has no version set, so the asset is read once per install.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Kept so that onCreate, which runs lazily on the first open rather than in the constructor,
     * can reach the assets.
     */
    private Context context;

    public DeviceDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        runScript(context, db, "secretcode.sql");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs an asset of SQL statements, each ending with ';' at the end of a line.
     */
    static void runScript(Context context, SQLiteDatabase db, String asset) {
        // SQLiteOpenHelper runs onCreate inside a transaction. When the asset cannot be read, the
        // exception rolls that transaction back and leaves the version unset, so the next open
        // tries again.
        try (InputStream in = context.getAssets().open(asset)) {
            // SQLiteDatabase.execSQL runs one statement at a time, which is why the script is
            // split. A ';' only ends a statement when just whitespace and a newline follow it, so
            // "a;\r\nb;\n" splits into "a" and "b". A ';' in the middle of a line stays in its
            // statement. A last statement with no newline after it keeps its ';'.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n");
            while (scanner.hasNext()) {
                String sql = scanner.next().trim();
                // Skips empty chunks, such as blank lines left after the final delimiter.
                if (sql.length() > 0) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(asset, e);
        }
    }

    /**
     * The description column for the language: Hindi, Gujarati, or else the English one.
     */
    private static String descriptionColumn(String language, String english) {
        // A null or unknown language falls through to the English column.
        if (Constant.Language.HINDI.equals(language)) {
            return Constant.USSDCode.SC_DES_HINDI;
        } else if (Constant.Language.GUJARATI.equals(language)) {
            return Constant.USSDCode.SC_DES_GUJARATI;
        }
        return english;
    }

    /**
     * Columns in the order of UssdCodeItem's constructor.
     */
    static List<UssdCodeItem> readItems(Cursor cursor) {
        // Reads by index 0 to 5 rather than by column name, so each caller's projection order
        // decides which field gets which value. The cursor is closed here, and an empty cursor
        // gives an empty list.
        List<UssdCodeItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            items.add(new UssdCodeItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return items;
    }

    /**
     * Returns exact name matches in ID order. For Hindi, the Hindi column is both the description
     * at index 2 and the field at index 4.
     */
    public List<UssdCodeItem> getCodeByName(String name, String language) {
        return readItems(getReadableDatabase().query(Constant.USSDCode.SECRET_CODE_TABLE,
                new String[]{Constant.USSDCode.SC_NAME, Constant.USSDCode.SC_CODE,
                        descriptionColumn(language, Constant.USSDCode.SC_DES), Constant.USSDCode.SC_FAVORITE,
                        Constant.USSDCode.SC_DES_HINDI, Constant.USSDCode.SC_DES_GUJARATI},
                Constant.USSDCode.SC_NAME + " = ?", new String[]{name}, null, null, Constant.USSDCode.SC_ID));
    }

    /**
     * Returns every saved row in ID order. getMyCode("gi") returns the Gujarati text given to
     * insertRecord as the description, as CodeListTest shows.
     */
    public List<UssdCodeItem> getMyCode(String language) {
        return readItems(getReadableDatabase().query(Constant.MyCode.MY_CODE_TABLE,
                new String[]{Constant.MyCode.NAME, Constant.MyCode.CODE,
                        descriptionColumn(language, Constant.MyCode.DES), Constant.MyCode.SC_FAVORITE,
                        Constant.MyCode.SC_DES_HINDI, Constant.MyCode.SC_DES_GUJARATI},
                null, null, null, null, Constant.MyCode.ID));
    }

    /**
     * Matches on code alone, so every secretcode row with that code gets the value, whichever
     * maker or list it belongs to.
     */
    public void setFavorite(String code, String value) {
        ContentValues values = new ContentValues();
        values.put(Constant.USSDCode.SC_FAVORITE, value);
        getWritableDatabase().update(Constant.USSDCode.SECRET_CODE_TABLE, values,
                Constant.USSDCode.SC_CODE + " = ?", new String[]{code});
    }

    /**
     * gujarati comes before hindi in the parameters. Nothing checks for duplicates: saving one
     * code twice adds two rows, and deleteRecord later removes both.
     */
    public void insertRecord(String name, String des, String code, String gujarati, String hindi) {
        ContentValues values = new ContentValues();
        values.put(Constant.MyCode.NAME, name);
        values.put(Constant.MyCode.DES, des);
        values.put(Constant.MyCode.CODE, code);
        values.put(Constant.MyCode.SC_DES_GUJARATI, gujarati);
        values.put(Constant.MyCode.SC_DES_HINDI, hindi);
        values.put(Constant.MyCode.SC_FAVORITE, Constant.TRUE);
        getWritableDatabase().insert(Constant.MyCode.MY_CODE_TABLE, null, values);
    }

    /**
     * Removes every mycode row with that exact code. An unknown code deletes nothing.
     */
    public void deleteRecord(String code) {
        getWritableDatabase().delete(Constant.MyCode.MY_CODE_TABLE, Constant.MyCode.CODE + " = ?", new String[]{code});
    }
}
