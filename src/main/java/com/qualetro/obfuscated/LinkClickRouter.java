/*
 * Handles link clicks by passing the clicked View and the link string to one of five handlers,
 * casting the stored target to the type that handler needs. The boolean each handler returns goes
 * back unchanged to the LinksHandler caller.
 */
package com.qualetro.obfuscated;

import android.view.View;

import com.qualetro.feature.core.extensions.TextViewExtensionsKt;
import com.qualetro.listener.OnGlobalDataListener;
import com.qualetro.mychat.ui.channel.DCChannelAboutUsFragment;
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment;
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment$onCreateView$5;
import com.qualetro.util.DCGlobalUtil;

import kotlin.jvm.functions.Function1;

import org.bluecabin.textoo.LinksHandler;

public final class LinkClickRouter implements LinksHandler {
    // Selects which handler receives the link click.
    public final int kind;
    public final Object target;

    /**
     * The target type must match the kind: 0 needs a DCChannelAboutUsFragment, 1 a
     * DCEventDetailFragment, 2 a String, 3 an OnGlobalDataListener, and anything else a Function1.
     * A mismatch throws ClassCastException on the first click.
     */
    public LinkClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // org.bluecabin.textoo.LinksHandler
    public final boolean onClick(View view, String str) {
        switch (this.kind) {
            case 0:
                return DCChannelAboutUsFragment.handleLinkClick((DCChannelAboutUsFragment) this.target, view, str);
            case 1:
                return DCEventDetailFragment$onCreateView$5.handleUrlClick((DCEventDetailFragment) this.target, view, str);
            case 2:
                return DCGlobalUtil.handleUrlLinkClick((String) this.target, view, str);
            case 3:
                return DCGlobalUtil.handleListenerLinkClick((OnGlobalDataListener) this.target, view, str);
            default:
                return TextViewExtensionsKt.handleAutoSearchLinkClick((Function1) this.target, view, str);
        }
    }
}
