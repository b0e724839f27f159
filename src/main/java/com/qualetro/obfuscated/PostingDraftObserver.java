/*
 * Observer for DCPostingDraft that feeds either a Realm query result or a state value into the
 * draft screen, depending on caseId.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.post.fragment.DCPostingDraft;

import io.realm.RealmResults;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class PostingDraftObserver implements Observer {
    public final int caseId;
    public final DCPostingDraft draft;

    public PostingDraftObserver(DCPostingDraft draft, int caseId) {
        this.caseId = caseId;
        this.draft = draft;
    }

    @Override
    public final void onChanged(Object obj) {
        // With caseId 0 the value must be RealmResults; otherwise it must be a DCEnumAnnotation,
        // or the cast throws.
        switch (caseId) {
            case 0:
                DCPostingDraft.onDraftsChanged(draft, (RealmResults) obj);
                return;
            default:
                DCPostingDraft.onStateChanged(draft, (DCEnumAnnotation) obj);
                return;
        }
    }
}
