/*
 * Wraps a writable SQLite database with two tables of the same shape, Paths and Paths_pre, each
 * row holding a latitude, a longitude and a time as text. A caller constructs the adapter, calls
 * open() to fill the shared db handle, then inserts, reads, updates or deletes rows, and calls
 * close() when done. Every data method uses db directly, so open() must be called before any of
 * them.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class RegisterAdapter {

	public static final int NAME_COLUMN = 1;

	/**
	 * SQL for the Paths table; ID autoincrements, so the newest row holds the largest ID.
	 */
	public static final String DATABASE_CREATE = "create table Paths( "
			+ "ID integer primary key autoincrement," + "Latitude text,"
			+ "Longitude text," + "CurTime text); ";

	public static final String DATABASE_CREATEMM = "create table Paths_pre( "
			+ "ID integer primary key autoincrement," + "Latitude text,"
			+ "Longitude text," + "CurTime text); ";

	// Variable to hold the database instance
	public SQLiteDatabase db;
	// Context of the application using the database.
	private final Context context;
	// Database open/upgrade helper
	private DataBaseHelper dbHelper;

	static final String DATABASE_NAME = "track.db";
	final static int DATABASE_VERSION = 1;

	/**
	 * Set only by getLastRecordId and stays null until that method finds a row.
	 */
	Long last_id;

	public RegisterAdapter(Context context) {
		this.context = context;
		dbHelper = new DataBaseHelper(this.context, DATABASE_NAME, null,
				DATABASE_VERSION);
	}

	/**
	 * Returns this so construction and opening can be chained, e.g. new
	 * RegisterAdapter(ctx).open().
	 */
	public RegisterAdapter open() throws SQLException {
		db = dbHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Needs a prior open(), since db is null until then.
	 */
	public void close() {
		db.close();
	}

	public SQLiteDatabase getDatabaseInstance() {
		return db;
	}

	public void insertEntry(String Latitude, String Longitude, String CurTime) {
		ContentValues newValues = new ContentValues();
		// Assign values for each row.
		newValues.put("Latitude", Latitude);
		newValues.put("Longitude", Longitude);
		newValues.put("CurTime", CurTime);
		// Insert the row into your table
		db.insert("Paths", null, newValues);
	}

	public void insertEntry_pre(String Latitude, String Longitude,
			String CurTime) {
		ContentValues newValues = new ContentValues();
		// Assign values for each row.
		newValues.put("Latitude", Latitude);
		newValues.put("Longitude", Longitude);
		newValues.put("CurTime", CurTime);
		// Insert the row into your table
		db.insert("Paths_pre", null, newValues);
	}

	/**
	 * Deletes the Paths row whose ID equals the given string and returns the count removed, 0 or 1
	 * because ID is the primary key.
	 */
	public int deleteEntry(String UserName) {
		String where = "ID=?";
		int numberOFEntriesDeleted = db.delete("Paths", where,
				new String[] { UserName });
		return numberOFEntriesDeleted;
	}

	/**
	 * Returns the Latitude of the first row the query yields, or the marker "NOT EXIST" when Paths
	 * is empty; the cursor is closed on both paths.
	 */
	public String getSinlgeEntry() {
		Cursor cursor = db.rawQuery("SELECT Latitude FROM Paths", null);
		if (cursor.getCount() < 1) // No rows stored
		{
			cursor.close();
			return "NOT EXIST";
		}
		cursor.moveToFirst();
		String value = cursor.getString(cursor.getColumnIndex("Latitude"));

		cursor.close();
		return value;
	}

	public void updateEntry(String Latitude, String Longitude, String CurTime) {
		// Define the updated row content.
		ContentValues updatedValues = new ContentValues();
		// Assign values for each row.
		updatedValues.put("Latitude", Latitude);
		updatedValues.put("Longitude", Longitude);
		updatedValues.put("CurTime", CurTime);

		// The match uses the new Latitude value itself, so only rows already holding that latitude
		// are rewritten, and in them only Longitude and CurTime can change.
		String where = "Latitude = ?";
		db.update("Paths", updatedValues, where, new String[] { Latitude });
	}

	public void deleteAllDb() {

		db.delete("Paths", null, null);
	}

	public void deleteAllDbPre() {

		db.delete("Paths_pre", null, null);
	}

	/**
	 * Stores the largest ROWID of Paths in last_id instead of returning it; on an empty table
	 * last_id keeps its earlier value.
	 */
	public void getLastRecordId() {

		Cursor c = db.rawQuery(
				"SELECT ROWID from Paths order by ROWID DESC limit 1",
				null);
		if (c != null && c.moveToFirst()) {
			last_id = c.getLong(0);
		}
		if (c != null) {
			c.close();
		}

	}

}
