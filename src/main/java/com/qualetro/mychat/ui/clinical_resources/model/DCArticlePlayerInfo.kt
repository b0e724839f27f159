/*
 * Pairs a nullable started flag with a Fragment reference; toString renders both fields into one
 * string.
 */
package com.qualetro.mychat.ui.clinical_resources.model

import androidx.fragment.app.Fragment

class DCArticlePlayerInfo {
    var isPlayerStared : Boolean? = false
    var instanceOf: Fragment?=null

    override fun toString(): String {
        return "isPlayerStared-${isPlayerStared},instanceOf$instanceOf"
    }

}
