/*
 * Gson model for a document-list reply: the JSON "posts" object is parsed into a
 * List_Document_List, and the field stays null when that key is absent.
 */
package com.qualetro.api.model.OnBoarding.Document_List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRes_Document_List {
    @SerializedName("posts")
    @Expose
    private List_Document_List posts;

    public List_Document_List getPosts() {
        return posts;
    }

    public void setPosts(List_Document_List posts) {
        this.posts = posts;
    }
}
