package com.qualetro.api.model.action_global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A key and value of an action or a process; a button's param also keeps its process type and target. */
public class Param implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("target")
    @Expose
    private Target target;

    public Param(String type, String key, String value, Target target) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.target = target;
    }

    public String getType() { return type; }

    public String getKey() { return key; }

    public String getValue() { return value; }

    public Target getTarget() { return target; }
}
