/*
 * Shows a CME result screen. Its toolbar title, texts and button label all come from localization
 * keys. A form target passed in the arguments sets where the button goes. The fragment is injected
 * through Hilt, which supplies a lazy localization manager and the navigation manager. The
 * button's click handler builds the navigation destination when it runs.
 */
package com.qualetro.feature.composite.grandround.fragments

import android.os.Bundle
import android.view.View
import com.qualetro.data.composite.grandround.network.model.response.CmeFormTarget
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.feature.composite.databinding.FragmentCmeResultsBinding
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.model.Destination
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CmeResultsFragment :
    Hilt_CmeResultsFragment<FragmentCmeResultsBinding>(FragmentCmeResultsBinding::inflate) {

    @Inject
    internal lateinit var localizationManager: Lazy<LocalizationManager>

    @Inject
    internal lateinit var navigation: NavigationManager

    companion object {

        /**
         * Callers must store a CmeFormTarget parcelable under this key for the button to have a
         * destination.
         */
        const val ARG_FORM_TARGET = "form_target"

        /**
         * Each read of this property makes a new fragment with no arguments, so callers attach
         * ARG_FORM_TARGET themselves.
         */
        val instance: CmeResultsFragment
            get() = CmeResultsFragment()
    }

    // ─── Arguments ──────────────────────────────────────────────────────────────
    private val cmeFormTarget: CmeFormTarget? by lazy {
        // This is read once, at the first click, and is null when there are no arguments or no
        // parcelable under the key.
        arguments?.getParcelable(ARG_FORM_TARGET)
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────────
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
    }

    // ─── Views ───────────────────────────────────────────────────────────────────
    private fun initViews() {
        binding?.apply {
            cmeResultsToolbar.setTitle(localizationManager.get().getString("K512"))
            cmeResultsToolbar.setBackButtonClickListener {
                // The toolbar's back button goes to the activity's own back handling and adds no
                // logic of its own.
                activity?.onBackPressed()
            }
            tvCmeResultCongratulations.setText(localizationManager.get().getString("K1965"))
            tvCmeResultTitle.setText(localizationManager.get().getString("K2083"))
            tvCmeResultDescription.setText(localizationManager.get().getString("K2084"))

            btnCmeResultPatientInitiationForm.setText(localizationManager.get().getString("K2085"))

            btnCmeResultPatientInitiationForm.setOnClickListener {
                navigation.navigate {
                    // A null cmeFormTarget leaves id, url and type all null. The id string is
                    // parsed with toIntOrNull, so "42" gives 42 and "abc" gives null.
                    Destination.Target(
                        context = btnCmeResultPatientInitiationForm.context,
                        id = cmeFormTarget?.id?.toIntOrNull(),
                        url = cmeFormTarget?.url,
                        type = cmeFormTarget?.type
                    )
                }
            }
        }
    }
}
