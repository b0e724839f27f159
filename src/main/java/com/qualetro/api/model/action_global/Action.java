package com.qualetro.api.model.action_global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A server action: its type (alert, navigate, silent or none), the params that give its title and
 * description, and the processes that become its buttons or its navigation.
 */
public class Action implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("param")
    @Expose
    private ArrayList<Param> param;
    @SerializedName("process")
    @Expose
    private ArrayList<Process> process;

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public ArrayList<Param> getParam() { return param; }

    public void setParam(ArrayList<Param> param) { this.param = param; }

    public ArrayList<Process> getProcess() { return process; }

    public void setProcess(ArrayList<Process> process) { this.process = process; }
}
