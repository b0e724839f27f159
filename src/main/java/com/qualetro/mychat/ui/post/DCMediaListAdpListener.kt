/*
 * Load-completion callback; its empty default makes overriding optional.
 */
package com.qualetro.mychat.ui.post

interface DCMediaListAdpListener {

    fun onLoadCompleted(){}
}
