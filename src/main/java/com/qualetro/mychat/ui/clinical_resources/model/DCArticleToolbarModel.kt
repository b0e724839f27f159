/*
 * Mutable holder for an integer state, a Fragment and a product id, filled in after the empty
 * constructor; toString joins all three.
 */
package com.qualetro.mychat.ui.clinical_resources.model

import androidx.fragment.app.Fragment

class DCArticleToolbarModel {
    constructor()
    var playerState : Int? = 0
    var instanceOf: Fragment?=null
    var productId: Int? = 0

    override fun toString(): String {
        return "playerState-${playerState},instanceOf$instanceOf,productId-$productId"
    }
}
