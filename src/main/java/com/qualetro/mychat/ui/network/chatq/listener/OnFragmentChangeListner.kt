/*
 * Single parameterless callback signalling a fragment change without carrying any data.
 */
package com.qualetro.mychat.ui.network.chatq.listener

interface OnFragmentChangeListner {
    fun fragmentCallBack()
}
