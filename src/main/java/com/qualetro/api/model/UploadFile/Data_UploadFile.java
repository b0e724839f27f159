/*
 * Carries the fields Gson maps from one JSON object: file_url, status, msg, meta and file_type as
 * strings, plus a nested Rawmeta object. Values are kept exactly as read, and any key missing from
 * the JSON leaves its field null.
 */
package com.qualetro.api.model.UploadFile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_UploadFile {
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("rawmeta")
    @Expose
    private Rawmeta rawmeta;
    @SerializedName("meta")
    @Expose
    private String meta;
    @SerializedName("file_type")
    @Expose
    private String file_type;

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Rawmeta getRawmeta() {
        return rawmeta;
    }

    public void setRawmeta(Rawmeta rawmeta) {
        this.rawmeta = rawmeta;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }
}
