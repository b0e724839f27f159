/*
 * Dismiss listener shared by two story tag-user screens. When the dialog is dismissed, it casts
 * the stored fragment and binding to the pair that matches the case index. It then calls that
 * fragment's static dismiss handler with them and the dialog.
 */
package com.qualetro.obfuscated;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.qualetro.mychat.databinding.CreateStoryTagUserFragmentBinding;
import com.qualetro.mychat.databinding.FragmentStoryTagUserBinding;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFrag;
import com.qualetro.mychat.ui.story.ui.DcStoryTagUserFragment;

import src.dcapputils.uicomponent.DCBaseDialogFragment;

public final class StoryTagUserDismissListener implements DialogInterface.OnDismissListener {
    public final int caseIndex;
    /**
     * Fragment and binding are kept as base types, so they must be created as a matching pair:
     * DcStoryTagUserFrag with FragmentStoryTagUserBinding for index 0, and DcStoryTagUserFragment
     * with CreateStoryTagUserFragmentBinding otherwise. A mismatched pair makes the casts throw
     * ClassCastException on dismiss.
     */
    public final ViewBinding binding;
    public final DCBaseDialogFragment fragment;

    public StoryTagUserDismissListener(DCBaseDialogFragment fragment, ViewBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override 
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.caseIndex) {
            case 0:
                DcStoryTagUserFrag.onDialogDismiss((DcStoryTagUserFrag)this.fragment, (FragmentStoryTagUserBinding)this.binding, dialogInterface);
                break;
            default:
                DcStoryTagUserFragment.onDialogDismissed((DcStoryTagUserFragment)this.fragment, (CreateStoryTagUserFragmentBinding)this.binding, dialogInterface);
        }
    }
}
