/*
 * Mutable bundle of notification fields. The id defaults to 0 and topicPub to null. Title, topic,
 * message and lastMsg must be passed, though each may be null.
 */
package com.quarero.samvaad.domain.model

import com.quarero.samvaad.TinodeSDK.media.VxCard

data class NotificationDataBModel(
    var notificationId: Int = 0,
    var topicPub: VxCard? = null,
    var notificationTitle : String?,
    var topic : String?,
    var message : String?,
    var lastMsg : String?
)
