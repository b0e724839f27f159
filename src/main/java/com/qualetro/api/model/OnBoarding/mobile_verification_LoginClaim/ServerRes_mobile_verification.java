/*
 * Gson model for the outer mobile-verification reply; the JSON "posts" object is parsed into a
 * Data_mobile_verification and is null when absent.
 */
package com.qualetro.api.model.OnBoarding.mobile_verification_LoginClaim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerRes_mobile_verification {
    @SerializedName("posts")
    @Expose
    private Data_mobile_verification posts;

    public ServerRes_mobile_verification(Data_mobile_verification posts) {
        this.posts = posts;
    }

    public Data_mobile_verification getPosts() {
        return posts;
    }

    public void setPosts(Data_mobile_verification posts) {
        this.posts = posts;
    }
}
