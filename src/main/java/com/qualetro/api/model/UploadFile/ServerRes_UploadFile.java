/*
 * Outer object whose posts key Gson reads into a Data_UploadFile. That field stays null when the
 * key is absent.
 */
package com.qualetro.api.model.UploadFile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRes_UploadFile {
    @SerializedName("posts")
    @Expose
    private Data_UploadFile posts;

    public Data_UploadFile getPosts() {
        return posts;
    }

    public void setPosts(Data_UploadFile posts) {
        this.posts = posts;
    }

}
