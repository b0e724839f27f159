/*
 * Stores one saved item in Realm under its product_id, with a title, file type, download path,
 * timestamp, item type and an attached list of MediaDb rows. The accessors copy values in and out
 * with no validation.
 */
package com.qualetro.core.realm.model;

import com.qualetro.core.realm.model.cme.MediaDb;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SaveDb extends RealmObject {
    /**
     * Only one saved row can exist per product_id, and the other id field is not unique.
     */
    @PrimaryKey
    private int product_id;
    /**
     * Kept as text, so any sort on this column is lexical rather than chronological.
     */
    private String timestamp;
    private String download_path;
    private String filetype;
    private String title;
    private int id;
    private int item_type;
    /**
     * A RealmList links to MediaDb rows, so these media entries are stored as their own objects
     * rather than inside this row.
     */
    private RealmList<MediaDb> media;

    public String getDownload_path() {
        return download_path;
    }

    public String getFiletype() {
        return filetype;
    }



    public int getId() {
        return id;
    }

    public int getItem_type() {
        return item_type;
    }

    public RealmList<MediaDb> getMedia() {
        return media;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public void setDownload_path(String download_path) {
        this.download_path = download_path;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setMedia(RealmList<MediaDb> media) {
        this.media = media;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
