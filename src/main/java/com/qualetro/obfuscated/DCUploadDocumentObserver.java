/*
 * Forwards LiveData updates to the upload-document fragment. The mode decides whether the value is
 * a List handed to scheduleAdapterRefresh or a DCEnumAnnotation view state handed to
 * applyViewState.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.onboarding.DCUploadDocumentFragment;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCUploadDocumentObserver implements Observer {

    public final DCUploadDocumentFragment fragment;
    // Selects which target method this instance forwards to.
    public final int mode;

    public DCUploadDocumentObserver(DCUploadDocumentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only mode 0 is tested explicitly; mode 1 and every other value go to applyViewState.
        switch (mode) {
            case 0:
                DCUploadDocumentFragment.scheduleAdapterRefresh(fragment, (List) obj);
                break;
            default:
                DCUploadDocumentFragment.applyViewState(fragment, (DCEnumAnnotation) obj);
        }
    }
}
