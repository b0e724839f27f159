/*
 * Shows the post step of the tutorial as a full-screen, untitled dialog and places its thumbnail
 * according to the view model's isPvsActive flag. onCreateView styles the dialog, onViewCreated
 * sets up and binds the fragment-scoped view model and adjusts the image margin, and onResume
 * stretches the window to fill its parent. Tearing down the view after the tutorial has ended only
 * notifies the global tutorial-complete listener and writes no preference.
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
import com.qualetro.mychat.databinding.DcTutorialPostBinding
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.mychat.ui.tutorial.viewmodel.DCTutorialVM
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCGlobalDataHolder

class DcTutorialPostFragment : DCBaseDialogFragment() {
    /**
     * Assigned in onViewCreated; onDestroyView dereferences its progress flag with !!, so it must
     * be set by then.
     */
    var viewModel: DcTutorialPVM? = null
    var binding: DcTutorialPostBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_post, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.getWindow()?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.getRoot()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The listener, if one is registered, is notified only when the tutorial is no longer in
        // progress.
        if(!viewModel?.isTutorialStilInProgress!!){
            DCGlobalDataHolder.grandRoundTutorialCompleteListener?.updateList()
        }

    }
    override fun onResume() {
        super.onResume()
        try {
            // A null dialog or window throws here and is swallowed by the catch, so the dialog
            // then keeps its default size.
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
        // Keyed by TUTORIAL_POST; the listener lets the view model close this dialog.
        viewModel?.intitData(DCAppConstant.TUTORIAL_POST, object : OnTutorialListener {
            override fun dismiss() {
                dialog?.dismiss()
            }
        })
        binding?.setViewModel(viewModel)
        if (viewModel?.imageThumb != null) {
            // A zero id skips only the image; the margin adjustment below still runs.
            if (viewModel?.imageThumb != 0) {
                binding?.imageThumb?.setImageResource(viewModel?.imageThumb!!)
            }
        }
        // Comparing with true sends both false and null to the else branch, so a missing flag gets
        // the _45dp bottom margin rather than _90dp.
        if (viewModel?.isPvsActive == true) {
            // The safe cast yields null unless the thumbnail's parent gives it margin-aware layout
            // params.
            val layoutParams = binding?.imageThumb?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.bottomMargin = resources.getDimensionPixelSize(src.dcapputils.R.dimen._90dp)
            // Setting the params again makes the view pick up the changed bottom margin on its
            // next layout.
            binding?.imageThumb?.setLayoutParams(layoutParams)
        } else {
            val layoutParams = binding?.imageThumb?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.bottomMargin = resources.getDimensionPixelSize(src.dcapputils.R.dimen._45dp)
            binding?.imageThumb?.setLayoutParams(layoutParams)
        }
    }
}
