/*
 * Stores a target object and two ints so that one of four static calls can run later: on a detail
 * fragment, a tooltip view, a chat-bot fragment or a camera surface edge. The mode picks both the
 * call and the cast applied to the target, so the two must match.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.camera.core.processing.SurfaceEdge;

import com.qualetro.feature.composite.cme.utils.CustomTooltip;
import com.qualetro.feature.composite.cme.view.fragments.CmeDetailFragment;
import com.qualetro.mychat.ui.chatbot.DCChatBotMessageFragment;
import com.qualetro.mychat.ui.chatbot.DCChatBotMessageFragment$updateScreenData$2;

public final class DeferredCallRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int intArg;
    public final int intArg2;

    /**
     * Mode is the last parameter; any value other than 0, 1 or 2 runs the surface-edge branch.
     */
    public DeferredCallRunnable(Object obj, int i, int i2, int i3) {
        this.mode = i3;
        this.target = obj;
        this.intArg = i;
        this.intArg2 = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CmeDetailFragment.A((CmeDetailFragment) this.target, this.intArg, this.intArg2);
                break;
            case 1:
                // Here the ints come first and the view last, unlike the other branches.
                CustomTooltip.b(this.intArg, this.intArg2, (View) this.target);
                break;
            case 2:
                DCChatBotMessageFragment$updateScreenData$2.a((DCChatBotMessageFragment) this.target, this.intArg, this.intArg2);
                break;
            default:
                SurfaceEdge.c((SurfaceEdge) this.target, this.intArg, this.intArg2);
                break;
        }
    }
}
