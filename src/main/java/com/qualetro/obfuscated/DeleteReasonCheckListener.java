package com.qualetro.obfuscated;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.qualetro.feature.composite.webinar.screens.detail.FeedbackBottomSheet;
import com.qualetro.mychat.ui.delete_reasons.fragment.DcDeleteReasonsFragment;

/**
 * One radio group listener shared by two unrelated fragments, so the fragment is stored as a plain
 * Fragment.
 */
public final class DeleteReasonCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public DeleteReasonCheckListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Kind must match the fragment type. Kind 0 needs a DcDeleteReasonsFragment and any other
        // value needs a FeedbackBottomSheet; otherwise the cast throws on the first check change.
        switch (this.kind) {
            case 0:
                DcDeleteReasonsFragment.onReasonChecked((DcDeleteReasonsFragment) this.fragment, radioGroup, i);
                return;
            default:
                FeedbackBottomSheet.onFeedbackChecked((FeedbackBottomSheet) this.fragment, radioGroup, i);
                return;
        }
    }
}
