/*
 * Receives lifecycle Observer updates for the profession-selection onboarding screen. Each new
 * value is forwarded, together with the fragment captured at construction, to one of four static
 * update methods on DCOnBoardingSelectProfessionFrag.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.onboarding.DCOnBoardingSelectProfessionFrag;

import java.util.List;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class OnBoardingProfessionObserver implements Observer {
    public final int classId;
    public final DCOnBoardingSelectProfessionFrag fragment;

    public OnBoardingProfessionObserver(DCOnBoardingSelectProfessionFrag dCOnBoardingSelectProfessionFrag, int i) {
        this.classId = i;
        this.fragment = dCOnBoardingSelectProfessionFrag;
    }

    @Override
    public final void onChanged(Object obj) {
        // The expected value type depends on the selector: a List for 0, a String for 1 and 2, and
        // a DCEnumAnnotation for anything else. An instance must observe a source emitting that
        // type, or onChanged throws ClassCastException.
        switch (this.classId) {
            case 0:
                DCOnBoardingSelectProfessionFrag.updateAdapterList(this.fragment, (List) obj);
                return;
            case 1:
                DCOnBoardingSelectProfessionFrag.updateIAmText(this.fragment, (String) obj);
                return;
            case 2:
                DCOnBoardingSelectProfessionFrag.updateProfessionText(this.fragment, (String) obj);
                return;
            default:
                DCOnBoardingSelectProfessionFrag.applyViewState(this.fragment, (DCEnumAnnotation) obj);
                return;
        }
    }
}
