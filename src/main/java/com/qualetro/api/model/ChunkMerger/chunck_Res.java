/*
 * Gson model that wraps the response's "posts" object as a Post_chunck; posts stays null when the
 * key is absent.
 */
package com.qualetro.api.model.ChunkMerger;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class chunck_Res {
    @SerializedName("posts")
    @Expose
    private Post_chunck posts;

    public Post_chunck getPosts() {
        return posts;
    }

    public void setPosts(Post_chunck posts) {
        this.posts = posts;
    }
}
