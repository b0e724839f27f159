/*
 * Gson envelope holding a response's "data", "msg" and "status" keys; the data object is a
 * DATA_ASSOC whose list carries the associations.
 */
package com.qualetro.api.model.OnBoarding.Association_List_Open;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assoc_Details {

    @Expose
    @SerializedName("data")
    private DATA_ASSOC association;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("status")
    private int status;

    public DATA_ASSOC getAssociation() {
        return this.association;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAssociation(DATA_ASSOC association2) {
        this.association = association2;
    }

    public void setMsg(String msg2) {
        this.msg = msg2;
    }

    public void setStatus(int status2) {
        this.status = status2;
    }
}
