/*
 * Top-level Gson model of a dialog response; parsing starts here and goes down through posts,
 * data, list and participant.
 */
package com.qualetro.api.model.quick_block;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class qb_serverRes {

    @SerializedName("posts")
    @Expose
    private qb_posts posts;

    public qb_posts getPosts() {
        return posts;
    }

    public void setPosts(qb_posts posts) {
        this.posts = posts;
    }
}
