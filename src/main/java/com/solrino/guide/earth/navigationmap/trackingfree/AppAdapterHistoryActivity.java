/*
 * Shows saved routes as list rows and acts on the buttons in each row. The constructor creates the
 * AllPathSavedHistory table in track.db if needed, the same table the tracking screen inserts
 * into. getView then fills each row's name and date from the AppHistoryList at that position and
 * wires three image buttons. One deletes the record by id and restarts HistoryDetailMenuActivity,
 * one asks in a dialog and opens My_Route with the start and destination as LatLng extras, and one
 * sets the shareroute preference flag.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

public class AppAdapterHistoryActivity extends BaseAdapter {
    private Activity context;
    ArrayList<AppHistoryList> Mlist;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private SQLiteDatabase sqLiteDatabase;

    public AppAdapterHistoryActivity(ArrayList<AppHistoryList> arrayList, Activity activity) {
        this.Mlist = arrayList;
        this.context = activity;
        this.preferences = activity.getSharedPreferences("Assia", 0);
        // 0 is Context.MODE_PRIVATE. This handle is used only to create the table and is closed
        // before the constructor returns; the delete listener opens its own handle on each tap.
        this.sqLiteDatabase = activity.openOrCreateDatabase("track.db", 0, null);
        SQLiteDatabase sQLiteDatabase = this.sqLiteDatabase;
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append("AllPathSavedHistory");
        // Coordinates are stored as VARCHAR text, which is why showOnMapDialog parses them back
        // with Double.valueOf.
        sb.append("(id INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append("StrPathSaved");
        sb.append(" VARCHAR,");
        sb.append("latStart");
        sb.append(" VARCHAR,");
        sb.append("lngStart");
        sb.append(" VARCHAR,");
        sb.append("latDestination");
        sb.append(" VARCHAR,");
        sb.append("lngDestination");
        sb.append(" VARCHAR,");
        sb.append("StrTime");
        sb.append(" VARCHAR)");
        sQLiteDatabase.execSQL(sb.toString());
        sQLiteDatabase.close();
    }

    public int getCount() {
        return this.Mlist.size();
    }

    /**
     * Returns the position boxed rather than the record; getView reads Mlist directly, so nothing
     * in this adapter depends on this value.
     */
    public Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        TextView textView;
        ImageView imageView;
        ImageView imageView2;
        TextView textView2;
        View view2 = view;
        // A recycled row is reused as is, and a row is inflated only when none is given. If the
        // inflater service is unavailable, view2 stays null, every lookup below yields null and
        // null is returned.
        if (view2 == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            if (layoutInflater != null) {
                view2 = layoutInflater.inflate(R.layout.history_list_adapter, null);
            }
        }
        textView = null;
        if (view2 != null) {
            imageView = (ImageView) view2.findViewById(R.id.deletetxt);
        } else {
            imageView = null;
        }
        if (view2 != null) {
            textView2 = (TextView) view2.findViewById(R.id.textViewhistoryname);
        } else {
            textView2 = null;
        }
        if (view2 != null) {
            imageView2 = (ImageView) view2.findViewById(R.id.textView13);
        } else {
            imageView2 = null;
        }
        ImageView imageView3 = view2 != null ? (ImageView) view2.findViewById(R.id.textView12) : null;
        View view3 = view2;
        if (view2 != null) {
            textView = (TextView) view2.findViewById(R.id.textViewhistorydate);
        }
        // Kept final for the delete listener. Every call sets fresh listeners, so a recycled row
        // acts on the record and position it was last bound to.
        final AppHistoryList appHistoryList = this.Mlist.get(i);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    SQLiteDatabase sQLiteDatabase = AppAdapterHistoryActivity.this.context.openOrCreateDatabase("track.db", 0, null);
                    StringBuilder sb = new StringBuilder();
                    // For Valueid 7 the clause reads id='7'; and no whereArgs are passed.
                    sb.append("id");
                    sb.append("='");
                    sb.append(appHistoryList.getValueid());
                    sb.append("';");
                    int deleted = sQLiteDatabase.delete("AllPathSavedHistory", sb.toString(), null);
                    sQLiteDatabase.close();
                    // This screen is finished and HistoryDetailMenuActivity started again only
                    // when a record was actually removed; if no row matched, nothing changes on
                    // screen.
                    if (deleted > 0) {
                        AppAdapterHistoryActivity.this.context.finish();
                        AppAdapterHistoryActivity.this.context.startActivity(new Intent(AppAdapterHistoryActivity.this.context, HistoryDetailMenuActivity.class));
                    }
                }
            });
        }
        if (imageView2 != null) {
            imageView2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Passes the position, not the record; showOnMapDialog looks the record up in
                    // Mlist again when yes is pressed.
                    AppAdapterHistoryActivity.this.showOnMapDialog(i);
                }
            });
        }
        if (imageView3 != null) {
            imageView3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // This tap only stores shareroute as true. apply writes it in the
                        // background, and a new editor replaces the field on every tap.
                        AppAdapterHistoryActivity.this.editor = AppAdapterHistoryActivity.this.preferences.edit();
                        AppAdapterHistoryActivity.this.editor.putBoolean("shareroute", true);
                        AppAdapterHistoryActivity.this.editor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        if (textView2 != null) {
            textView2.setText(appHistoryList.getRouteName());
        }
        if (textView != null) {
            textView.setText(appHistoryList.getStrDateTime());
        }
        return view3;
    }

    /**
     * The dialog cannot be dismissed with back or an outside tap. Only yes acts, by parsing the
     * four coordinate strings and starting My_Route, while No just closes the dialog.
     */
    private void showOnMapDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setCancelable(false);
        builder.setTitle("View Selected Route As");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                double latStart = 0.0d;
                double lngStart = 0.0d;
                double latDestination = 0.0d;
                double lngDestination = 0.0d;
                // A missing coordinate stops parsing; the remaining values stay 0.0
                try {
                    // Double.valueOf on null throws the NullPointerException caught below; text
                    // that is not a number throws NumberFormatException, which is not caught here.
                    latStart = Double.valueOf(AppAdapterHistoryActivity.this.Mlist.get(position).getLatStart()).doubleValue();
                    lngStart = Double.valueOf(AppAdapterHistoryActivity.this.Mlist.get(position).getLngStart()).doubleValue();
                    latDestination = Double.valueOf(AppAdapterHistoryActivity.this.Mlist.get(position).getLatDestination()).doubleValue();
                    lngDestination = Double.valueOf(AppAdapterHistoryActivity.this.Mlist.get(position).getLngDestination()).doubleValue();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(AppAdapterHistoryActivity.this.context, My_Route.class);
                // LatLng is Parcelable, so it travels as an extra; the receiving screen must read
                // the keys lat_lng_start and lat_lng_destination.
                intent.putExtra("lat_lng_start", new LatLng(latStart, lngStart));
                intent.putExtra("lat_lng_destination", new LatLng(latDestination, lngDestination));
                AppAdapterHistoryActivity.this.context.startActivity(intent);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.create().show();
    }
}
