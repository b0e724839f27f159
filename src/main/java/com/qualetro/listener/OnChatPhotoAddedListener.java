/*
 * Callback that receives a single int position through onAddedList, with no other data.
 */
package com.qualetro.listener;

public interface OnChatPhotoAddedListener {
    void onAddedList(int position);
}
