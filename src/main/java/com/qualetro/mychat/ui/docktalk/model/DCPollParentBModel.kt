/*
 * Gson model for a poll: its id, question, state and a list of DCPollBModel options.
 */
package com.qualetro.mychat.ui.docktalk.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.post.model.DCPollBModel

import java.io.Serializable

class DCPollParentBModel:  Serializable{

    @Expose
    @SerializedName("poll_id")
    var poll_id: Int?=0

    @Expose
    @SerializedName("question")
    var question: String?=""

    @Expose
    @SerializedName("poll_state")
    var pollState: String?=""

    @Expose
    @SerializedName("options")
    var arrayList: ArrayList<DCPollBModel>? = null

    /**
     * Gives an empty list when the JSON has no options key, because Gson leaves unmatched fields
     * at their constructed values.
     */
    init{
        arrayList = ArrayList()
    }
}
