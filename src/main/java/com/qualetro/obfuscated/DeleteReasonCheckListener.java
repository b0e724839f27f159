/*
 * Radio group listener that forwards each checked-id change, together with its stored fragment, to
 * a static handler on DcDeleteReasonsFragment.
 */
package com.qualetro.obfuscated;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.qualetro.mychat.ui.delete_reasons.fragment.DcDeleteReasonsFragment;

/**
 * The delete-reasons fragment's radio group listener; the fragment is stored as a plain Fragment.
 */
public final class DeleteReasonCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public DeleteReasonCheckListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The cast requires the stored fragment to be a DcDeleteReasonsFragment, otherwise every
        // check change throws ClassCastException; i is the new checked id, or -1 when the
        // selection is cleared.
        DcDeleteReasonsFragment.onReasonChecked((DcDeleteReasonsFragment) this.fragment, radioGroup, i);
    }
}
