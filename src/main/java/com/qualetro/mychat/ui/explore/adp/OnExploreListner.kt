/*
 * Callback for an image given as a drawable id or a server URL.
 */
package com.qualetro.mychat.ui.explore.adp

abstract class OnExploreListner {
    abstract fun setImage(drawableId: Int = 0)

    abstract fun setServerImage(imageUrl: String?)
}
