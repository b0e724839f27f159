/*
 * Gson model for an error payload with event_id, label, message and permission keys, each exposed
 * through a plain getter and setter.
 */
package com.qualetro.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorData implements Serializable {
    /**
     * event_id is a boxed Integer, so it reads as null rather than 0 when the key is absent, and
     * callers must check it before unboxing.
     */
    @SerializedName("event_id")
    @Expose
   private Integer event_id;
    @SerializedName("label")
    @Expose
   private String label;
    @SerializedName("message")
    @Expose
   private String message;
    @SerializedName("permission")
    @Expose
   private String permission;

    public Integer getEvent_id() {
        return this.event_id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPermission() {
        return this.permission;
    }

    public void setEvent_id(Integer event_id2) {
        this.event_id = event_id2;
    }

    public void setLabel(String label2) {
        this.label = label2;
    }

    public void setMessage(String message2) {
        this.message = message2;
    }

    public void setPermission(String permission2) {
        this.permission = permission2;
    }
}
