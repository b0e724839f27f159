/*
 * Holds a single nullable key string, empty by default.
 */
package com.qualetro.mychat.ui.profile.model

class DCConnectionProfileNudgeBModel {
    var key: String? = ""
}
