/*
 * Holds an extended event log row in Realm, keyed by a primitive long newId rather than the boxed
 * id. The id is kept only as an ordinary column. Apart from the key, the getters and setters only
 * read and write fields, so uniqueness and contents are left to the callers that build and insert
 * these rows.
 */
package com.qualetro.core.realm.Da;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Same columns as QuareroLog plus payload, product code, campaign and URL fields, but the key is
 * newId instead of id.
 */
public class QuareroNewLog extends RealmObject {

    /**
     * Because the key is a primitive long, a row whose newId was never set gets 0, and a second
     * such row would clash with it.
     */
    @PrimaryKey
    private long newId;

    /**
     * Here id is not unique and, being boxed, may be null, so many rows may share the same id or
     * have none.
     */
    private Integer id;
    /**
     * Free-form payload text with no format enforced by this class.
     */
    private String data;
    private String time_zone;
    private String local;
    private long session_id;
    private String event_name;
    private String screen_name;
    private long start_time;
    private long end_time;
    private double latitude;
    private double longitude;
    private int product_type_id;
    private int product_type;
    private String product_code;
    /**
     * All three are separate String columns, even though they share one declaration.
     */
    private String utm_campaign,utm_source,utm_medium;
    private String safeUrl;

    public String getData() {
        return data;
    }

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

    public long getNewId() {
        return newId;
    }

    public String getProduct_code() {
        return product_code;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getProduct_type_id() {
        return product_type_id;
    }

    public String getSafeUrl() {
        return safeUrl;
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

    public String getUtm_campaign() {
        return utm_campaign;
    }

    public String getUtm_medium() {
        return utm_medium;
    }

    public String getUtm_source() {
        return utm_source;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    /**
     * Unlike in QuareroLog, id can be changed on a managed object, because it is not the key here.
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

    /**
     * Assign the key before the object is managed, because Realm rejects changes to a primary key
     * after creation.
     */
    public void setNewId(long newId) {
        this.newId = newId;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setProduct_type_id(int product_type_id) {
        this.product_type_id = product_type_id;
    }

    public void setSafeUrl(String safeUrl) {
        this.safeUrl = safeUrl;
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

    public void setUtm_campaign(String utm_campaign) {
        this.utm_campaign = utm_campaign;
    }

    public void setUtm_medium(String utm_medium) {
        this.utm_medium = utm_medium;
    }

    public void setUtm_source(String utm_source) {
        this.utm_source = utm_source;
    }
}
