/*
 * Gson model for the "posts" object, holding a status code, a message and the "data" payload. The
 * payload is stored in data_getDialog because the JSON key and the Java field name differ. The
 * status is an Integer, so it is null when its key is missing.
 */
package com.qualetro.api.model.quick_block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class qb_posts {

    @SerializedName("data")
    @Expose
    private qb_data_getDialog data_getDialog ;

    @SerializedName("msg")
    @Expose
    private String msg ;

    @SerializedName("status")
    @Expose
    private Integer status ;

    public qb_data_getDialog getData_getDialog() {
        return data_getDialog;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData_getDialog(qb_data_getDialog data_getDialog) {
        this.data_getDialog = data_getDialog;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
