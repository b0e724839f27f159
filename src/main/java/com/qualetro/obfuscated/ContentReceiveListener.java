/*
 * Bridges AndroidX content receiving to SmartCommentView: each view and payload given to
 * onReceiveContent goes to its static handler, whose result, the content left unconsumed, is
 * returned to the framework.
 */
package com.qualetro.obfuscated;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import com.qualetro.feature.composite.comment.SmartCommentView;

public final class ContentReceiveListener implements OnReceiveContentListener {
    @Override // androidx.core.view.OnReceiveContentListener
    public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        return SmartCommentView.handleReceivedContent(view, contentInfoCompat);
    }
}
