package com.quarero.samvaad.domain.model

import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.model.TheCard
import java.io.Serializable

/**
 * One chat of the Samvaad dialog list, and the chat screen's subject: its topic and type, the names and picture shown.
 */
class DCSamvaadChatDialogBModel : Serializable {
    var topic: String? = null
    var topicType: Topic.TopicType? = null
    var name: String? = null
    var fullName: String? = null
    var photo: TheCard.Photo? = null
    var profileImage: String? = null
    var speciality: String? = null
    var uuid: String? = null
    var mCustomId: String? = null
    var isDeleted: Boolean = false
}
