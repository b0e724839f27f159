package com.qualetro.feature.composite.webinar.screens.consent

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for viewModels().
class WebinarConsentBottomSheetFragmentSpecialInlinedViewModelsDefault1(val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the same fragment on every call and never creates one.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
