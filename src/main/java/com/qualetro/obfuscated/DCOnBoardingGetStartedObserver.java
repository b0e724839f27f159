/*
 * Lets one Observer class forward four different LiveData streams into the get-started onboarding
 * fragment. Each instance is bound to one stream by its mode. Three of the four routes expect a
 * String (select text, country flag, country code text), and one expects a DCEnumAnnotation view
 * state.
 */
package com.qualetro.obfuscated;

import androidx.lifecycle.Observer;

import com.qualetro.mychat.ui.onboarding.DCOnBoardingGetStartedFragment;

import src.dcapputils.utilities.DCEnumAnnotation;

public final class DCOnBoardingGetStartedObserver implements Observer {

    public final DCOnBoardingGetStartedFragment fragment;
    // Selects which target method this instance forwards to.
    public final int mode;

    public DCOnBoardingGetStartedObserver(DCOnBoardingGetStartedFragment fragment,
            int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        // Every mode other than 0, 1 and 2 ends in setCountryCodeText, so an out-of-range mode
        // raises no error and routes to that setter.
        switch (mode) {
            case 0:
                DCOnBoardingGetStartedFragment.setSelectText(fragment, (String) obj);
                break;
            case 1:
                DCOnBoardingGetStartedFragment.loadCountryFlag(fragment, (String) obj);
                break;
            case 2:
                DCOnBoardingGetStartedFragment.applyViewState(fragment, (DCEnumAnnotation) obj);
                break;
            default:
                DCOnBoardingGetStartedFragment.setCountryCodeText(fragment, (String) obj);
        }
    }
}
