/*
 * Gson model for an invite-code reply, where the JSON "posts" object is parsed into an
 * InviteCodePost. Its constructor and accessors all work on that single field.
 */
package com.qualetro.api.model.OnBoarding.invite_code_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InviteRes {
    @SerializedName("posts")
    @Expose
    private InviteCodePost inviteCodePost;

    public InviteRes(InviteCodePost inviteCodePost) {
        this.inviteCodePost = inviteCodePost;
    }

    public InviteCodePost getinviteCodePost() {
        return inviteCodePost;
    }

    public void setinviteCodePost(InviteCodePost inviteCodePost) {
        this.inviteCodePost = inviteCodePost;
    }
}
