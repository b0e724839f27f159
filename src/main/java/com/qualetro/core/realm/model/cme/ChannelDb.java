/*
 * Holds one channel record for Realm storage: an int subscription status, a target's id, image,
 * name and label, the channel's name and tnc text, and a pharmaImage string. Each field is a plain
 * value read and written through its own getter and setter, with no checks or derived values, so a
 * later read returns exactly what the caller last stored.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class ChannelDb extends RealmObject {

    /**
     * Stored as a raw int; the class gives no meaning to particular values and checks no range.
     */
    private int subscribe_status;

    private int target_id;

    private String target_image;

    private String target_name;

    private String target_label;

    private String channel_tnc;

    private String channel_name;

    private String pharmaImage;

    public String getPharmaImage() {
        return pharmaImage;
    }

    public void setPharmaImage(String pharmaImage) {
        this.pharmaImage = pharmaImage;
    }

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored
     * objects; here every field starts at 0 or null.
     */
    public ChannelDb() {
    }

    public int getSubscribe_status() {
        return subscribe_status;
    }

    public void setSubscribe_status(int subscribe_status) {
        this.subscribe_status = subscribe_status;
    }

    public int getTarget_id() {
        return target_id;
    }

    public void setTarget_id(int target_id) {
        this.target_id = target_id;
    }

    public String getTarget_image() {
        return target_image;
    }

    public void setTarget_image(String target_image) {
        this.target_image = target_image;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getTarget_label() {
        return target_label;
    }

    public void setTarget_label(String target_label) {
        this.target_label = target_label;
    }

    public String getChannel_tnc() {
        return channel_tnc;
    }

    public void setChannel_tnc(String channel_tnc) {
        this.channel_tnc = channel_tnc;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    /**
     * Fills all eight fields at once, copying arguments straight into fields with no null or range
     * check, so a null string passed here reads back as null; all the string arguments share one
     * type, so mixing up their order still compiles.
     */
    public ChannelDb(int subscribe_status, int target_id, String target_image, String target_name,
            String target_label, String channel_tnc, String channel_name, String pharmaImage) {
        this.subscribe_status = subscribe_status;
        this.target_id = target_id;
        this.target_image = target_image;
        this.target_label = target_label;
        this.channel_tnc = channel_tnc;
        this.channel_name = channel_name;
        this.target_name = target_name;
        this.pharmaImage = pharmaImage;
    }
}
