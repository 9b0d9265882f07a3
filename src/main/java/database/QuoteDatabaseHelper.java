/*
 * Opens the quotes database from a copy of the asset file rather than from SQL, and reads the
 * category list from it. createDatabase must be called before any database is opened.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import talvedor.audiostatusmaker.audiostorymaker.Api.bean.quote.QuoteCategory;

/**
 * The quotes database: a prebuilt SQLite file shipped in assets, copied to the app's database
 * folder on first use. Tables: quote_categories (quote_categoryid, category_name) and quotes
 * (quote_id, quote_text, quote_categoryid).
 */
public class QuoteDatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "quotes.db";
    public final Context context;
    public SQLiteDatabase database;

    public QuoteDatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade means the schema comes entirely from the
        // copied file.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Copies the database from assets unless the copy is already there.
     */
    public void createDatabase() {
        // Opening the helper first would create an empty file at this path, after which the check
        // below would skip the copy.
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream can't
        // create it.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the asset.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failed copy is only printed; the method still returns normally.
            e.printStackTrace();
        }
    }

    public void openDatabase() {
        database = getWritableDatabase();
    }

    public List<QuoteCategory> getCategories() {
        List<QuoteCategory> categories = new ArrayList<>();
        // The columns are read by position, so id must stay first and name second; rows come in id
        // order.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT quote_categoryid, category_name FROM quote_categories ORDER BY quote_categoryid", null)) {
            while (cursor.moveToNext()) {
                categories.add(new QuoteCategory(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return categories;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
