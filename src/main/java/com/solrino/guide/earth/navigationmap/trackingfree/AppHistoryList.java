/*
 * Holds one saved route as loaded for the history list: a route name, a text field, the integer
 * record id, a date string and four coordinates kept as text. AppAdapterHistoryActivity shows the
 * name and date, builds its delete clause from the id, and parses the coordinates to doubles when
 * opening the route on the map.
 */
package com.solrino.guide.earth.navigationmap.trackingfree;

public class AppHistoryList {
    String routeName;
    String HistryText;
    /**
     * Must equal the record's id column for the adapter's delete to remove anything.
     */
    int Valueid;
    String StrDateTime;
    /**
     * Each should be text that Double.valueOf accepts, such as "12.5"; the adapter parses all four
     * when a route is opened.
     */
    String latStart;
    String lngStart;
    String latDestination;
    String lngDestination;

    public AppHistoryList(String routeName, String histryText, int valueid, String dt, String latStart,
                          String lngStart, String latDestination, String lngDestination) {
        this.routeName=routeName;
        HistryText = histryText;
        Valueid = valueid;
        StrDateTime = dt;
        this.latStart = latStart;
        this.lngStart = lngStart;
        this.latDestination = latDestination;
        this.lngDestination = lngDestination;
    }

    public String getLatStart() {
        return latStart;
    }

    public void setLatStart(String latStart) {
        this.latStart = latStart;
    }

    public String getLngStart() {
        return lngStart;
    }

    public void setLngStart(String lngStart) {
        this.lngStart = lngStart;
    }

    public String getLatDestination() {
        return latDestination;
    }

    public void setLatDestination(String latDestination) {
        this.latDestination = latDestination;
    }

    public String getLngDestination() {
        return lngDestination;
    }

    public void setLngDestination(String lngDestination) {
        this.lngDestination = lngDestination;
    }
    public String getRouteName() {
        return routeName;
    }
    public void setRouteName(String routeName) {
    }

    public String getHistryText() {
        return HistryText;
    }

    public void setHistryText(String histryText) {
        HistryText = histryText;
    }

    public int getValueid() {
        return Valueid;
    }

    public void setValueid(int valueid) {
        Valueid = valueid;
    }

    public String getStrDateTime() {
        return StrDateTime;
    }

    public void setStrDateTime(String strDateTime) {
        StrDateTime = strDateTime;
    }
}
