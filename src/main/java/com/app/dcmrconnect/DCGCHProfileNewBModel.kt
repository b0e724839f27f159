/*
 * Serializable profile data for a chat user, with empty-string defaults for the text fields.
 */
package com.app.dcmrconnect

import java.io.Serializable

class DCGCHProfileNewBModel() : Serializable {
    var chatId: Int = 0
    var customId: String? = ""
    var userName: String? = ""
    var description: String? = ""
    var profilePicture: String? = ""
    var hospital: String? = ""
    var country: String? = ""

    var city: String? = ""
}
