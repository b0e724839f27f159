/*
 * Outer object whose posts key Gson reads into a Post_globle. That field is left null when the key
 * is absent.
 */
package com.qualetro.api.model.global;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class globle_Res {
    @SerializedName("posts")
    @Expose
    private Post_globle posts;

    public Post_globle getPosts() {
        return posts;
    }

    public void setPosts(Post_globle posts) {
        this.posts = posts;
    }
}
