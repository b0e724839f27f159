/*
 * Feeds LiveData updates from a chat search screen into DCChatSearchListActivity. Each instance
 * observes one stream, and its type code decides how the untyped value is cast and which activity
 * handler receives it.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCChatSearchObserver implements Observer {
    public final int type;
    public final DCChatSearchListActivity activity;

    public DCChatSearchObserver(DCChatSearchListActivity dCChatSearchListActivity, int type) {
        this.type = type;
        this.activity = dCChatSearchListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // 0 expects a Boolean loading flag, 1 a List of results, and any other code a
        // DCEnumAnnotation view state. Observing a stream with the wrong code throws
        // ClassCastException on its first non-null value.
        switch (this.type) {
            case 0:
                DCChatSearchListActivity.onLoadingChanged(this.activity, (Boolean) value);
                break;
            case 1:
                DCChatSearchListActivity.onItemsChanged(this.activity, (List) value);
                break;
            default:
                DCChatSearchListActivity.onViewStateChanged(this.activity, (DCEnumAnnotation) value);
                break;
        }
    }
}
