/*
 * Presents the hamburger step of the tutorial as a full-screen, untitled dialog on a transparent
 * black background, with its content bound from a fragment-scoped view model. The view model is
 * created in onViewCreated and read again in onDestroyView. There, a finished tutorial clears the
 * fresh-user preference and asks the global tutorial-complete listener to refresh.
 */
package com.qualetro.mychat.ui.tutorial.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTutorialHamburgerBinding
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.mychat.ui.tutorial.viewmodel.DCTutorialVM
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcTutorialHamburgerFragment : DCBaseDialogFragment() {
    /**
     * Typed as the parent view model but filled in onViewCreated with a DCTutorialVM scoped to
     * this fragment.
     */
    var viewModel: DcTutorialPVM? = null
    var binding: DcTutorialHamburgerBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_hamburger, container, false)
        // Must run before the dialog gets its content view, so it is done during inflation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.getWindow()?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped while the tutorial is still in progress; the flag is forced with !!, so a null
        // view model or flag throws.
        if(!viewModel?.isTutorialStilInProgress!!){
            // Records false under pref_intent_fresh_user before the listener, if one is
            // registered, is notified.
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_intent_fresh_user", false)
            DCGlobalDataHolder.grandRoundTutorialCompleteListener?.updateList()
        }

    }
    override fun onResume() {
        super.onResume()
        try {
            // Both dialog and window are forced with !!; a null one throws and falls into the
            // catch, leaving the default size.
            val window = dialog!!.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            // The failure is ignored; the dialog keeps its default layout
            DCLanguageFullScreenDialog.TAG
            e.message
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DCTutorialVM::class.java)
        // Passes the TUTORIAL_HAMBURGER key and a callback that dismisses this dialog when the
        // view model asks.
        viewModel?.intitData(DCAppConstant.TUTORIAL_HAMBURGER, object : OnTutorialListener {
            override fun dismiss() {
                dialog?.dismiss()
            }
        })
        binding?.setViewModel(viewModel)
        if (viewModel?.imageThumb != null) {
            // Zero means no thumbnail to show; a non-zero value is set as a drawable resource id.
            if (viewModel?.imageThumb == 0) return
            binding?.imageThumb?.setImageResource(viewModel?.imageThumb!!)
        }

    }
}
