/*
 * Callbacks for when a notification list is fetched or when items are added at a position.
 */
package com.qualetro.mychat.ui.notification.listener

public interface OnNotificationListListener {
    fun onListFetched(list:List<Any>?);
    fun onListAdded(position:Int?,addedList:List<Any>?)
}
