package com.qualetro.api.model.action_global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One step of an action (a button, a navigation, an alert or a silent step), with its target and params. */
public class Process implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("target")
    @Expose
    private Target target;
    @SerializedName("param")
    @Expose
    private List<Param> param;

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public Target getTarget() { return target; }

    public void setTarget(Target target) { this.target = target; }

    public List<Param> getParam() { return param; }

    public void setParam(List<Param> param) { this.param = param; }
}
