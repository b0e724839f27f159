/*
 * Defines a Realm-persisted feed item with scalar fields for ids, kind, type, status, timestamp
 * and text payloads, plus linked lists of media and speciality objects. Each public getter or
 * setter forwards to the matching realmGet$ or realmSet$ accessor of the proxy interface, and only
 * those accessors touch the fields. A Realm proxy subclass that overrides the accessors can
 * therefore route reads and writes to stored data, while an unmanaged instance just uses the
 * fields. getSpecialityJson is the one derived value: it flattens the linked specialities into a
 * JSON array string.
 */
package com.qualetro.core.realm.model.Feed;

import com.qualetro.core.realm.model.cme.MediaDb;
import com.qualetro.core.realm.model.cme.SpecialityDb;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_qualetro_core_realm_model_Feed_FeedDbRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONArray;

/**
 * The proxy interface fixes the realmGet$ and realmSet$ names used below, so renaming a field
 * means renaming both accessors and the getter and setter that call them together.
 */
public class FeedDb extends RealmObject implements com_qualetro_core_realm_model_Feed_FeedDbRealmProxyInterface {
    /**
     * As the primary key, id identifies the stored row, so objects sharing an id map to one
     * record; feed_id is a separate value with no uniqueness rule here.
     */
    @PrimaryKey
    private int id;
    private int feed_id;
    private String feed_kind;
    private String feed_type;
    /**
     * api_status and the other int and long fields start at 0 on a new instance, so a stored 0
     * looks the same as a value that was never set.
     */
    private int api_status;
    private String feed_type_id;
    private long timestamp;
    private String title;


    /**
     * Null on a fresh unmanaged instance until setMediaDbs is called.
     */
    private RealmList<MediaDb> mediaDbs;

    private String content;
    private String meta_url;
    private String meta_array;
    private String report;
    private String poll_options;
    private String phistory;
    private String errorMessage;
    private String cparameter;
    private RealmList<SpecialityDb> specialityDbs;

    /**
     * The instanceof test is false for a plain new FeedDb(), which stays unmanaged; only a proxy
     * subclass instance takes the branch.
     */
    public FeedDb() {
        // Managed proxies need their Realm context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call realmGet$ rather than reading fields, so on a managed object the proxy's
     * override supplies the stored value.
     */
    public int getApi_status() {
        return realmGet$api_status();
    }

    public String getContent() {
        return realmGet$content();
    }

    public String getCparameter() {
        return realmGet$cparameter();
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public int getFeed_id() {
        return realmGet$feed_id();
    }

    public String getFeed_kind() {
        return realmGet$feed_kind();
    }

    public String getFeed_type() {
        return realmGet$feed_type();
    }

    public String getFeed_type_id() {
        return realmGet$feed_type_id();
    }

    public int getId() {
        return realmGet$id();
    }

    public RealmList<MediaDb> getMediaDbs() {
        return realmGet$mediaDbs();
    }

    public String getMeta_array() {
        return realmGet$meta_array();
    }

    public String getMeta_url() {
        return realmGet$meta_url();
    }

    public String getPhistory() {
        return realmGet$phistory();
    }

    public String getPoll_options() {
        return realmGet$poll_options();
    }

    public String getReport() {
        return realmGet$report();
    }

    public RealmList<SpecialityDb> getSpecialityDbs() {
        return realmGet$specialityDbs();
    }

    /**
     * Builds a new JSONArray on each call, putting getSpeciality_id() of every element in list
     * order, then serialises it. A null list gives "[]" rather than null, and numeric ids 3 and 7
     * give [3,7].
     */
    public String getSpecialityJson() {
        JSONArray jsonArray = new JSONArray();
        // Guards an unmanaged instance whose list was never set; an empty list also yields "[]".
        if (realmGet$specialityDbs() != null) {
            // The list is fetched through the accessor on each pass instead of being kept in a
            // local, so size() and get(i) read whatever list is currently held.
            for (int i = 0; i < realmGet$specialityDbs().size(); i++) {
                jsonArray.put(realmGet$specialityDbs().get(i).getSpeciality_id());
            }
        }
        return jsonArray.toString();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Setters forward to realmSet$; on a managed object Realm requires an open write transaction
     * and throws otherwise.
     */
    public void setApi_status(int api_status) {
        realmSet$api_status(api_status);
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public void setCparameter(String cparameter) {
        realmSet$cparameter(cparameter);
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public void setFeed_id(int feed_id) {
        realmSet$feed_id(feed_id);
    }

    public void setFeed_kind(String feed_kind) {
        realmSet$feed_kind(feed_kind);
    }

    public void setFeed_type(String feed_type) {
        realmSet$feed_type(feed_type);
    }

    public void setFeed_type_id(String feed_type_id) {
        realmSet$feed_type_id(feed_type_id);
    }

    /**
     * Realm does not allow the primary key of an object already in the database to change, so set
     * id before the object is first stored.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public void setMediaDbs(RealmList<MediaDb> mediaDbs) {
        realmSet$mediaDbs(mediaDbs);
    }

    public void setMeta_array(String meta_array) {
        realmSet$meta_array(meta_array);
    }

    public void setMeta_url(String meta_url) {
        realmSet$meta_url(meta_url);
    }

    public void setPhistory(String phistory) {
        realmSet$phistory(phistory);
    }

    public void setPoll_options(String poll_options) {
        realmSet$poll_options(poll_options);
    }

    public void setReport(String report) {
        realmSet$report(report);
    }

    public void setSpecialityDbs(RealmList<SpecialityDb> specialityDbs) {
        realmSet$specialityDbs(specialityDbs);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * These accessors are the only code that reads the fields; on a plain instance each returns
     * the field as stored, null for unset String and list fields.
     */
    @Override
    public int realmGet$api_status() {
        return api_status;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public String realmGet$cparameter() {
        return cparameter;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public int realmGet$feed_id() {
        return feed_id;
    }

    @Override
    public String realmGet$feed_kind() {
        return feed_kind;
    }

    @Override
    public String realmGet$feed_type() {
        return feed_type;
    }

    @Override
    public String realmGet$feed_type_id() {
        return feed_type_id;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList<MediaDb> realmGet$mediaDbs() {
        return mediaDbs;
    }

    @Override
    public String realmGet$meta_array() {
        return meta_array;
    }

    @Override
    public String realmGet$meta_url() {
        return meta_url;
    }

    @Override
    public String realmGet$phistory() {
        return phistory;
    }

    @Override
    public String realmGet$poll_options() {
        return poll_options;
    }

    @Override
    public String realmGet$report() {
        return report;
    }

    @Override
    public RealmList<SpecialityDb> realmGet$specialityDbs() {
        return specialityDbs;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * Setters assign without validation, so null Strings and lists are accepted and kept as null.
     */
    @Override
    public void realmSet$api_status(int api_status) {
        this.api_status = api_status;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public void realmSet$cparameter(String cparameter) {
        this.cparameter = cparameter;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void realmSet$feed_id(int feed_id) {
        this.feed_id = feed_id;
    }

    @Override
    public void realmSet$feed_kind(String feed_kind) {
        this.feed_kind = feed_kind;
    }

    @Override
    public void realmSet$feed_type(String feed_type) {
        this.feed_type = feed_type;
    }

    @Override
    public void realmSet$feed_type_id(String feed_type_id) {
        this.feed_type_id = feed_type_id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * Stores the reference itself, so on an unmanaged instance the caller's list and this object
     * share one RealmList and later edits show through getMediaDbs.
     */
    @Override
    public void realmSet$mediaDbs(RealmList<MediaDb> mediaDbs) {
        this.mediaDbs = mediaDbs;
    }

    @Override
    public void realmSet$meta_array(String meta_array) {
        this.meta_array = meta_array;
    }

    @Override
    public void realmSet$meta_url(String meta_url) {
        this.meta_url = meta_url;
    }

    @Override
    public void realmSet$phistory(String phistory) {
        this.phistory = phistory;
    }

    @Override
    public void realmSet$poll_options(String poll_options) {
        this.poll_options = poll_options;
    }

    @Override
    public void realmSet$report(String report) {
        this.report = report;
    }

    @Override
    public void realmSet$specialityDbs(RealmList<SpecialityDb> specialityDbs) {
        this.specialityDbs = specialityDbs;
    }

    /**
     * timestamp is a long, so values beyond the int range fit; the code sets no unit or range.
     */
    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
