/*
 * Serializable profile that also has location fields. Strings start empty and chatId starts at 0,
 * so no field begins as null.
 */
package com.quarero.chat.models

import java.io.Serializable

class DCCHProfileNewBModel: Serializable {
    var customId: String? = ""
    var chatId: Int = 0
    var userName: String? = ""
    var description: String? = ""
    var profilePicture: String? = ""
    var hospital: String? = ""
    var country: String? = ""
    var city: String? = ""
}
