/*
 * Routes View focus changes to one of eighteen handlers spread over fragments, adapters, custom
 * text fields, an activity and a date selector, so a single listener class can serve them all. The
 * kind code chosen at construction selects the handler and fixes how target is cast. Each handler
 * receives the target, the view whose focus changed and whether that view now has focus.
 */
package com.qualetro.obfuscated;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.qualetro.atomdesign.component.SearchView;
import com.qualetro.feature.composite.cme.view.fragments.CmeFilterBottomSheetFragment;
import com.qualetro.mychat.ui.community.fragments.DCCommunityExistingMemberFragment;
import com.qualetro.mychat.ui.community.fragments.DCCommunityInviteDoctorsFragment;
import com.qualetro.mychat.ui.community.fragments.DCCommunityInviteDoctorsViewAllFragment;
import com.qualetro.mychat.ui.connection.DCConnectionSubListFragment;
import com.qualetro.mychat.ui.docktalk.adapter.DcWebinarRegistrationFormAdapter;
import com.qualetro.mychat.ui.network.chatq.DCChatMessageFragment;
import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment;
import com.qualetro.mychat.ui.onboarding.DCOnBoardingSelectProfessionFrag;
import com.qualetro.mychat.ui.onboarding.OtpInputHelper;
import com.qualetro.mychat.ui.onboarding.adapter.DCDynamicViewAdapter;
import com.qualetro.mychat.ui.profile_nudge.utils.ProfileNudgeEditText;
import com.qualetro.mychat.ui.video_componet.DcPlayerActivity;
import com.qualetro.uicomponent.DCSearchView;

import kotlin.jvm.functions.Function1;

import src.dcapputils.uicomponent.DCEditText;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Typed as Object because its real type varies by kind: it can be a fragment, an adapter, a
     * view holder, a custom view, an activity, a Function1 or an EditText array.
     */
    public final Object target;

    public FocusChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Nothing checks that target matches kind. A mismatch shows up only on the first focus
        // change, as a ClassCastException.
        switch (this.kind) {
            case 0:
                CmeFilterBottomSheetFragment.onFocusChanged((CmeFilterBottomSheetFragment) this.target, view, hasFocus);
                return;
            case 1:
                DCChatMessageFragment.onFocusChanged((DCChatMessageFragment) this.target, view, hasFocus);
                return;
            case 2:
                DCCommunityExistingMemberFragment.onFocusChanged((DCCommunityExistingMemberFragment) this.target, view, hasFocus);
                return;
            case 3:
                DCCommunityInviteDoctorsFragment.onFocusChanged((DCCommunityInviteDoctorsFragment) this.target, view, hasFocus);
                return;
            case 4:
                DCCommunityInviteDoctorsViewAllFragment.onFocusChanged((DCCommunityInviteDoctorsViewAllFragment) this.target, view, hasFocus);
                return;
            case 5:
                DCConnectionSubListFragment.onFocusChanged((DCConnectionSubListFragment) this.target, view, hasFocus);
                return;
            case 6:
                // Although the handler sits on the nested MyViewHolder class, it receives the
                // adapter itself as target.
                DCDynamicViewAdapter.MyViewHolder.onFocusChanged((DCDynamicViewAdapter) this.target, view, hasFocus);
                return;
            case 7:
                DCEditText.onFocusChanged((DCEditText) this.target, view, hasFocus);
                return;
            case 8:
                // Here target is a Function1 rather than a fragment, so the constructor must be
                // given that function for kind 8.
                DCOnBoardingGetStartedFragment.onFocusChanged((Function1) this.target, view, hasFocus);
                return;
            case 9:
                DCOnBoardingSelectProfessionFrag.onFocusChanged((DCOnBoardingSelectProfessionFrag) this.target, view, hasFocus);
                return;
            case 10:
                DCSearchView.onFocusChanged((DCSearchView) this.target, view, hasFocus);
                return;
            case 11:
                // Target must be an EditText array, and the handler receives all of the fields
                // together.
                DateSelector.b((EditText[]) this.target, view, hasFocus);
                return;
            case 12:
                DcPlayerActivity.onFocusChanged((DcPlayerActivity) this.target, view, hasFocus);
                return;
            case 13:
                DcWebinarRegistrationFormAdapter.FormFieldViewHolder.onFocusChanged((DcWebinarRegistrationFormAdapter.FormFieldViewHolder) this.target, view, hasFocus);
                return;
            case 14:
                // Fully qualified because this EditText shares its simple name with
                // android.widget.EditText, which is imported for the date selector case.
                com.qualetro.atomdesign.component.EditText.onFocusChanged((com.qualetro.atomdesign.component.EditText) this.target, view, hasFocus);
                return;
            case 15:
                OtpInputHelper.onFocusChanged((OtpInputHelper) this.target, view, hasFocus);
                return;
            case 16:
                ProfileNudgeEditText.onFocusChanged((ProfileNudgeEditText) this.target, view, hasFocus);
                return;
            default:
                // Kind 17 and any value outside 0 to 16 land here, so an unexpected kind casts
                // target to SearchView.
                SearchView.onFocusChanged((SearchView) this.target, view, hasFocus);
                return;
        }
    }
}
