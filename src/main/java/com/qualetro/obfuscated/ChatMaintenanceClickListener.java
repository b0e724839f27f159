/*
 * Routes a view click to one of two static handlers on the chat maintenance fragment, passing
 * along the fragment and the clicked view.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.mychat.ui.network.chatsamvaad.ChatMaintenanceFragment;

/**
 * Click listener for {@link ChatMaintenanceFragment}; {@code kind} selects the handler.
 */
public final class ChatMaintenanceClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Held as a final reference, so the fragment stays reachable while a view keeps this listener.
     */
    public final ChatMaintenanceFragment fragment;

    public ChatMaintenanceClickListener(ChatMaintenanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs onGotItClick; any other kind runs onCrossClick.
        switch (kind) {
            case 0:
                ChatMaintenanceFragment.onGotItClick(fragment, view);
                break;
            default:
                ChatMaintenanceFragment.onCrossClick(fragment, view);
                break;
        }
    }
}
