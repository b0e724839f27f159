/*
 * Observes values for a DCPostingFeedStep1Parent, and type fixes both the expected value type and
 * the handler. Type 0 expects a String for onTextChanged, type 1 a Boolean for applyColorScheme,
 * and any other value a DCEnumAnnotation for applyStateToLayout.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.post.fragment.DCPostingFeedStep1Parent;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class PostingFeedObserver implements Observer {
    public final int type;
    public final DCPostingFeedStep1Parent parent;

    public PostingFeedObserver(DCPostingFeedStep1Parent dCPostingFeedStep1Parent, int i) {
        this.type = i;
        this.parent = dCPostingFeedStep1Parent;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DCPostingFeedStep1Parent.onTextChanged(this.parent, (String) obj);
                return;
            case 1:
                DCPostingFeedStep1Parent.applyColorScheme(this.parent, (Boolean) obj);
                return;
            // Covers type 2 and any other unmatched value. If the observed value is not a
            // DCEnumAnnotation, the cast throws ClassCastException.
            default:
                DCPostingFeedStep1Parent.applyStateToLayout(this.parent, (DCEnumAnnotation) obj);
                return;
        }
    }
}
