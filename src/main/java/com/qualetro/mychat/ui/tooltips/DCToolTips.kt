/*
 * Mutable holder for one tooltip, built either from explicit values or from a JSON object. It
 * keeps the default reference equality, which DCFToolTipManager relies on when removing entries.
 */
package com.qualetro.mychat.ui.tooltips

import org.json.JSONObject

class DCToolTips {
    var id=0
    var screenIdentifier=""
    var viewIidentifier=""
    var priority = 0
    var message=""
    constructor(id: Int, screenIdentifier: String, viewIidentifier: String, priority: Int, message: String) {
        this.id = id
        this.screenIdentifier = screenIdentifier
        this.viewIidentifier = viewIidentifier
        this.priority = priority
        this.message = message
    }
    /**
     * The opt getters return 0 or an empty string for missing keys instead of throwing.
     */
    constructor(json: JSONObject) {
        this.id = json.optInt("id")
        this.message = json.optString("tooltip_message")
        this.viewIidentifier = json.optString("view_identifier")
        this.screenIdentifier = json.optString("screen_identifier")
        this.priority = json.optInt("priority")
    }
}
