/*
 * Stores one logged event as a Realm row: the session, the event and screen names, start and end
 * times, coordinates, time zone, locale and two product type numbers. The boxed Integer id is the
 * primary key. Every other field is a plain column with a getter and setter that do no checks, so
 * callers decide what values are valid.
 */
package com.qualetro.core.realm.Da;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuareroLog extends RealmObject {

    /**
     * Realm keeps this key unique within the table, so inserting a second log with an id already
     * stored fails rather than adding a row.
     */
    @PrimaryKey
    private Integer id;
    private String time_zone;
    private String local;
    /**
     * Left as 0 when never set, because the column is a primitive long.
     */
    private long session_id;
    private String event_name;
    private String screen_name;
    /**
     * Start and end are stored independently, and nothing here requires end_time to be at least
     * start_time.
     */
    private long start_time;
    private long end_time;
    /**
     * Unset coordinates read back as 0.0, which cannot be told apart from a real position at 0.0.
     */
    private double latitude;
    private double longitude;
    private int product_type_id;
    private int product_type;

    public long getEnd_time() {
        return end_time;
    }

    public String getEvent_name() {
        return event_name;
    }

    public Integer getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocal() {
        return local;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getProduct_type_id() {
        return product_type_id;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public long getSession_id() {
        return session_id;
    }

    public long getStart_time() {
        return start_time;
    }



    public String getTime_zone() {
        return time_zone;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    /**
     * Realm does not allow a primary key to change once the object is managed, so set id before
     * the object is added to the Realm.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setProduct_type_id(int product_type_id) {
        this.product_type_id = product_type_id;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public void setSession_id(long session_id) {
        this.session_id = session_id;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }



    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }
}
