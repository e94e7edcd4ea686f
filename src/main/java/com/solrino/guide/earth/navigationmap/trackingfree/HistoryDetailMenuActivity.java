/*
 * Shows every saved route from the AllPathSavedHistory table in track.db, turning each row into an
 * AppHistoryList entry that AppAdapterHistoryActivity displays in the ListView. onCreate opens the
 * database, makes sure the table exists, reads all rows and then shows or hides the no_saved text.
 * The cursor and database stay open until onDestroy closes them.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

public class HistoryDetailMenuActivity extends AppCompatActivity {
    Cursor cursor;
    ListView listView;
    TextView no_saved;
    ArrayList<AppHistoryList> Mlist;
    SharedPreferences preferences;
    ArrayList<LatLng> AllLatLngList;
    SQLiteDatabase sqLiteDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail_menu);
        preferences = getSharedPreferences("Assia", MODE_PRIVATE);
        AllLatLngList = new ArrayList<>();
        listView=findViewById(R.id.lv_all_detail);
        no_saved=findViewById(R.id.no_saved);
        Mlist=new ArrayList<>();
        sqLiteDatabase= openOrCreateDatabase("track.db", MODE_PRIVATE, null);
        // Creating the table before querying means a fresh install with no saved routes gets an
        // empty cursor rather than a missing-table error.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS AllPathSavedHistory(id INTEGER PRIMARY KEY AUTOINCREMENT,StrPathSaved VARCHAR,latStart VARCHAR,lngStart VARCHAR,latDestination VARCHAR,lngDestination VARCHAR,StrTime VARCHAR)");
        cursor = sqLiteDatabase.rawQuery("SELECT * FROM AllPathSavedHistory", null);
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String ourid = cursor.getString(cursor.getColumnIndex("id"));
                String StrPathSaved1 = cursor.getString(cursor.getColumnIndex("StrPathSaved"));
                // The latStart and lngStart columns become the fifth and sixth constructor
                // arguments, and latDestination and lngDestination become the seventh and eighth.
                String latDestinationVal = cursor.getString(cursor.getColumnIndex("latStart"));
                String lngDestinationVal = cursor.getString(cursor.getColumnIndex("lngStart"));
                String latpDestinationVal = cursor.getString(cursor.getColumnIndex("latDestination"));
                String lngpDestinationVal = cursor.getString(cursor.getColumnIndex("lngDestination"));
                String currentDateTime = cursor.getString(cursor.getColumnIndex("StrTime"));
                // The label comes from the row id, so id 3 becomes "Route 3". AUTOINCREMENT never
                // reuses ids, so deleted routes leave gaps in the numbering.
                int i = Integer.parseInt(ourid);
                String route = "Route "+i;
                Mlist.add(new AppHistoryList(route,StrPathSaved1, i,currentDateTime,latDestinationVal,lngDestinationVal,latpDestinationVal,lngpDestinationVal));
                cursor.moveToNext();
            }
        }
        AppAdapterHistoryActivity appAdapterHistoryActivity = new AppAdapterHistoryActivity(Mlist, HistoryDetailMenuActivity.this);
        listView.setAdapter(appAdapterHistoryActivity);
        if(Mlist!=null){
            // An empty table, or an empty cursor, leaves Mlist with size 0, which shows the
            // no_saved text.
            if(Mlist.size()==0){
                no_saved.setVisibility(View.VISIBLE);
            }else{
                no_saved.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The cursor is closed before the database it reads from.
        if (cursor != null) {
            cursor.close();
        }
        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }
        super.onDestroy();
    }
}
