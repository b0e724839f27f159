/*
 * Shows the PIP tutorial welcome screen as a full-screen dialog, with the same window setup and
 * dismiss-on-pause as the other tutorial fragment. onViewCreated gets a DcTutorialPipVM and
 * initializes it with TUTORIAL_PIP_WELCOME_SCREEN and an OnPipTutorialListener. The view model
 * calls updateUi after it changes stepCount. The fragment then animates the hint icons for steps 3
 * and 4 and rebinds the view model, so the layout picks up the new texts and flags.
 */
package com.qualetro.mychat.ui.piptutorial.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTutorialPipWelcomeScreenBinding
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM
import com.qualetro.mychat.ui.piptutorial.listener.OnPipTutorialListener
import com.qualetro.mychat.ui.piptutorial.viewmodel.DcTutorialPipVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment

public class DcTutorialPipWelcomeScreenFragment: DCBaseDialogFragment() {
    var binding: DcTutorialPipWelcomeScreenBinding?=null
    var viewModel: DcTutorialPipPVM?=null
    private var TAG: String = "DcTutorialPipWelcomeScreenFragment"
    public var productTypeId:Int = -1
    /**
     * Must be called before onViewCreated, which passes productTypeId on to the view model.
     */
    public fun initData(productTypeId: Int =-1) {
        this.productTypeId=productTypeId
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_pip_welcome_screen,container, false);
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.root;
    }

    override public fun onPause() {
        // Closes the walkthrough when the screen loses focus, instead of resuming it.
        dialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            dialog?.window?.apply {
                // Reapplied on every resume so the dialog keeps filling the screen.
                this.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                this.setGravity(Gravity.CENTER)
            }
        }
        catch (ex:Exception) {
            ex.message
        }

    }
    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DcTutorialPipVM::class.java)
        viewModel?.initData(DCAppConstant.TUTORIAL_PIP_WELCOME_SCREEN,object :OnPipTutorialListener{
            override fun dismiss() {
                dialog?.dismiss()
            }

            override fun updateUi() {
                // Only steps 3 and 4 move or hide views; any other step just rebinds below.
                when(viewModel?.stepCount){
                    3->{
                        // Slides the play/pause hint by the vertical gap between playPauseIcon3
                        // and zoomIcon3, less 15dp, over 500 ms. For example, with y values of 600
                        // and 400 and 15dp equal to 45px, translationY becomes 155.
                        binding?.playPauseIcon?.animate()?.translationY(binding?.playPauseIcon3?.y!!-binding?.zoomIcon3?.y!!-DCGlobalUtil.convertDpToPixel(15f))?.setDuration(500)?.start()

                    }
                    4->{
                        // Last step: move the cross hint onto the close button and show only the got-it button
                        binding?.crossIcon?.animate()?.translationY((binding?.crossBtn?.y!!-binding?.playPauseIcon3?.y!!)+DCGlobalUtil.convertDpToPixel(7f))?.translationX(binding?.crossBtn?.x!!-binding?.playPauseIcon3?.x!!-DCGlobalUtil.convertDpToPixel(12f))?.setDuration(500)?.start()
                        // Hides the next arrow, the ll group and skip, leaving got-it as the only
                        // way out.
                        binding?.nextIcon?.visibility=View.GONE
                        binding?.ll?.visibility=View.GONE
                        binding?.gotItBtn?.visibility=View.VISIBLE
                        binding?.skipBtn?.visibility=View.GONE
                    }
                }
                // Rebinding makes the layout read the view model fields again after the step has
                // changed.
                binding?.viewModel=viewModel

            }
        },productTypeId = productTypeId)


        // This assignment replaces all existing paint flags with underline alone, rather than
        // adding underline to them.
        binding?.skipBtn?.paintFlags= Paint.UNDERLINE_TEXT_FLAG
        binding?.dcLocal=DCLocale.getInstance()
        binding?.viewModel=viewModel
    }


}
