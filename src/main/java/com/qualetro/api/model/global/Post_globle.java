package com.qualetro.api.model.global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The posts object of a globle_Res: the status ("1" on success) and the data.
 */
public class Post_globle {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private Data_globle data;

    public String getStatus() {
        return status;
    }

    public Data_globle getData() {
        return data;
    }
}
