/*
 * Pairs an untyped channel object with its channel id.
 */
package com.app.agorautil.bmodel

class DCLVAgoraChannel {
    var channelObj : Any? = null
    var channelId : String? = ""
}
