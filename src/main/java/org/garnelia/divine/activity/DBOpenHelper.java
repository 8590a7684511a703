package org.garnelia.divine.activity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import org.garnelia.divine.model.Quote;

/**
 * The quotes table: each quote with whether it has been shown and the date it was shown on.
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "divine.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_QUOTE = "quote";
    private static final String COLUMNS = "id, quote, author, year";

    public DBOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_QUOTE + " (id INTEGER PRIMARY KEY, quote TEXT NOT NULL, "
                + "author TEXT NOT NULL, year INTEGER, viewed INTEGER NOT NULL DEFAULT 0, viewed_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUOTE);
        onCreate(db);
    }

    public List<Quote> getAllQuote() {
        return query(null);
    }

    /** A quote whose id is stored already is left as it is. */
    public void addQuoteIgnoreDuplicate(int id, String quote, String author, int year) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("quote", quote);
        values.put("author", author);
        values.put("year", year);
        getWritableDatabase().insertWithOnConflict(TABLE_QUOTE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** A quote not shown yet, picked at random; once every quote has been shown, a new round
     *  starts (the viewed marks cleared). Null only when the table is empty. */
    public Quote getRandomQuote() {
        if (query("viewed = 0 LIMIT 1").isEmpty()) {
            getWritableDatabase().execSQL("UPDATE " + TABLE_QUOTE + " SET viewed = 0");
        }
        return first(query("viewed = 0 ORDER BY RANDOM() LIMIT 1"));
    }

    public void setViewed(int id) {
        update(id, "viewed", 1);
    }

    public void setViewedDate(int id, String date) {
        update(id, "viewed_date", date);
    }

    /** The quote shown on that date; null when none was. */
    public Quote getViewedDateQuote(String date) {
        return first(query("viewed_date = ? LIMIT 1", date));
    }

    private void update(int id, String column, Object value) {
        ContentValues values = new ContentValues();
        values.put(column, String.valueOf(value));
        getWritableDatabase().update(TABLE_QUOTE, values, "id = ?", new String[]{String.valueOf(id)});
    }

    private List<Quote> query(String where, String... args) {
        List<Quote> quotes = new ArrayList<>();
        String sql = "SELECT " + COLUMNS + " FROM " + TABLE_QUOTE + (where == null ? "" : " WHERE " + where);
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                quotes.add(new Quote(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
            }
        }
        return quotes;
    }

    private static Quote first(List<Quote> quotes) {
        return quotes.isEmpty() ? null : quotes.get(0);
    }
}
