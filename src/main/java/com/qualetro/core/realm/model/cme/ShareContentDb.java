/*
 * Holds sharing text for Realm: an email title and body plus an other_content string, each a plain
 * field with a getter and setter and no checks.
 */
package com.qualetro.core.realm.model.cme;

import io.realm.RealmObject;

public class ShareContentDb extends RealmObject {

    private String email_content;
    private String email_title;
    private String other_content;



    public ShareContentDb() {
    }

    public String getEmail_content() {
        return email_content;
    }

    public void setEmail_content(String email_content) {
        this.email_content = email_content;
    }

    public String getEmail_title() {
        return email_title;
    }

    public void setEmail_title(String email_title) {
        this.email_title = email_title;
    }

    public String getOther_content() {
        return other_content;
    }

    public void setOther_content(String other_content) {
        this.other_content = other_content;
    }

    /**
     * The arguments take email_title before email_content, the reverse of the field order; both
     * are Strings, so swapping them still compiles.
     */
    public ShareContentDb(String email_title, String email_content, String other_content) {
        this.email_title = email_title;
        this.email_content = email_content;
        this.other_content = other_content;
    }


}
