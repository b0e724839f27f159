package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.DcFragmentHoldActivity;
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderFragment;
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderSubListFragment;
import com.qualetro.mychat.ui.cme.fragment.DcCmeQuestionFragment;
import com.qualetro.mychat.ui.congratulationscreen.fragment.DcCongratulationScreenFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcDocDownloadedListFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpeakerListFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcDocSpecialityListFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcDocWebinarStatsListFragment;
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailSeriesFragmentNew;
import com.qualetro.mychat.ui.download.DcDownloadFullScreenActivity;
import com.qualetro.mychat.ui.download.fragment.DcTabDocDownloadedFragment;
import com.qualetro.mychat.ui.fragment.DcEditCommentFragment;
import com.qualetro.mychat.ui.fragment.DcFragmentNudgeList;
import com.qualetro.mychat.ui.referal.fragment.DcReferEarnFragment;
import com.qualetro.mychat.ui.report.fragment.DcReportFragment;
import com.qualetro.mychat.ui.survey.fragment.DcSurveyResultFragment;
import com.qualetro.mychat.ui.webview.fragment.DcWebViewFragment;

import java.util.ArrayList;

import src.dcapputils.utilities.DCEnumAnnotation;

/**
 * One Observer class serving many screens. target is the owning fragment or activity and is cast
 * in each branch to the type that kind implies, so kind and target must be paired correctly at
 * construction.
 */
public final class FragmentEventObserver implements Observer {
    public final int kind;
    public final Object target;

    public FragmentEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 6, 8, 10 to 16 and the default expect a DCEnumAnnotation. Kind 7 expects an
        // ArrayList, and kind 9 expects a Boolean.
        switch (this.kind) {
            case 0:
                DcCmeQuestionFragment.applyViewState((DcCmeQuestionFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 1:
                DcCongratulationScreenFragment.updateViewState((DcCongratulationScreenFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 2:
                DcDocDownloadedListFragment.onStateChanged((DcDocDownloadedListFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 3:
                DcDocSpeakerListFragment.applyViewState((DcDocSpeakerListFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 4:
                DcDocSpecialityListFragment.updateViewState((DcDocSpecialityListFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 5:
                DcDocWebinarStatsListFragment.onStateChanged((DcDocWebinarStatsListFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 6:
                DcDoctalkDetailSeriesFragmentNew.applyLayoutState((DcDoctalkDetailSeriesFragmentNew) this.target, (DCEnumAnnotation) obj);
                return;
            case 7:
                // Kind 7 targets an activity rather than a fragment, and it receives the list
                // itself instead of a state value.
                DcDownloadFullScreenActivity.onDataListChanged((DcDownloadFullScreenActivity) this.target, (ArrayList) obj);
                return;
            case 8:
                DcEditCommentFragment.applyViewState((DcEditCommentFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 9:
                // Kind 9 also targets an activity. The Boolean stays boxed, so a null value is
                // passed on as null.
                DcFragmentHoldActivity.onFlagChanged((DcFragmentHoldActivity) this.target, (Boolean) obj);
                return;
            case 10:
                DcFragmentNudgeList.applyViewState((DcFragmentNudgeList) this.target, (DCEnumAnnotation) obj);
                return;
            case 11:
                DcNewCalenderFragment.handleViewState((DcNewCalenderFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 12:
                DcNewCalenderSubListFragment.applyViewState((DcNewCalenderSubListFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 13:
                DcReferEarnFragment.applyViewState((DcReferEarnFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 14:
                DcReportFragment.applyViewState((DcReportFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 15:
                DcSurveyResultFragment.applyViewState((DcSurveyResultFragment) this.target, (DCEnumAnnotation) obj);
                return;
            case 16:
                DcTabDocDownloadedFragment.updateLayoutState((DcTabDocDownloadedFragment) this.target, (DCEnumAnnotation) obj);
                return;
            // The default also catches negative and unlisted kinds. Such a kind casts target to
            // DcWebViewFragment, which throws ClassCastException unless target really is one.
            default:
                DcWebViewFragment.onViewStateChanged((DcWebViewFragment) this.target, (DCEnumAnnotation) obj);
                return;
        }
    }
}
