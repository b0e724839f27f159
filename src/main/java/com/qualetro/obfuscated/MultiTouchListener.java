/*
 * Touch listener that holds one target object and forwards each touch to a handler chosen by mode:
 * a Balloon helper, a chat message fragment, a DragStartHelper or a material SearchView helper. It
 * returns whether the event was consumed.
 */
package com.qualetro.obfuscated;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;
import com.skydoves.balloon.Balloon;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment;

import kotlin.jvm.functions.Function2;

public final class MultiTouchListener implements View.OnTouchListener {
    /**
     * Its type depends on mode: Function2 for 0, DCChatMessageFragment for 1, DragStartHelper for
     * 2, and SearchView for any other value. A mismatch throws ClassCastException on the first
     * touch.
     */
    public final Object target;
    public final int mode;

    public MultiTouchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Balloon.d((Function2) obj, view, motionEvent);
            case 1:
                return DCChatMessageFragment.onMessageTouch((DCChatMessageFragment) obj, view, motionEvent);
            case 2:
                return ((DragStartHelper) obj).onTouch(view, motionEvent);
            default:
                return SearchView.c((SearchView) obj, view, motionEvent);
        }
    }
}
