/*
 * A full-screen dialog presents a multi-step picture-in-picture tutorial. On view creation a view
 * model is fetched and given a listener and the product type id; the listener's updateUi moves
 * highlight icons to the control for the current step and rebinds the view model. The listener's
 * dismiss, and any pause of the fragment, close the dialog. initData has to be called before the
 * view is created, or -1 is what reaches the view model.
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
import com.qualetro.mychat.databinding.DcTutorialPipWelcomeScreenSamsungBinding
import com.qualetro.mychat.ui.piptutorial.DcTutorialPipPVM
import com.qualetro.mychat.ui.piptutorial.listener.OnPipTutorialListener
import com.qualetro.mychat.ui.piptutorial.viewmodel.DcTutorialPipVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DcTutorialPipWelcomeScreenSamsungFragment : DCBaseDialogFragment() {
    private var TAG = "DcTutorialPipWelcomeScreenFragment"
    var binding: DcTutorialPipWelcomeScreenSamsungBinding? = null
    var viewModel: DcTutorialPipPVM? = null
    /**
     * Stays -1 unless initData runs first; only read once, in onViewCreated.
     */
    var productTypeId = -1

    fun initData(id: Int) {
        this.productTypeId = id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_pip_welcome_screen_samsung, container, false)
        dialog?.apply {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.root
    }

    override fun onPause() {
        // Closing on pause means the tutorial ends whenever the host leaves the foreground instead
        // of resuming mid-step.
        dialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            // If the dialog or window is null the exception is swallowed and the window keeps its
            // default size.
            dialog!!.window!!.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.CENTER)
            }
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DcTutorialPipVM::class.java)
        viewModel?.apply {
            initData(DCAppConstant.TUTORIAL_PIP_WELCOME_SCREEN, object : OnPipTutorialListener {
                override fun updateUi() {
                    // Move the highlighted icon onto the control explained in the current step
                    if (viewModel?.stepCount == 3) {
                        // Offsets are differences between placeholder views, e.g. playPauseIcon3
                        // at y=400 and zoomIcon3 at y=250 moves the icon down 150px over 500ms;
                        // the !! throws if those views are absent.
                        binding?.playPauseIcon?.animate()?.translationY(binding?.playPauseIcon3?.y!! - binding?.zoomIcon3?.y!!)?.translationX(binding?.playPauseIcon3?.x!! - binding?.zoomIcon3?.x!!)?.setDuration(500)?.start()
                    } else if (viewModel?.stepCount == 4) {
                        // Same offset scheme, with a further 5dp shift to the left.
                        binding?.crossIcon?.animate()?.translationY(binding?.crossBtn?.y!! - binding?.playPauseIcon3?.y!!)?.translationX(binding?.crossBtn?.x!! - binding?.playPauseIcon3?.x!! - DCGlobalUtil.convertDpToPixel(5f))?.setDuration(500)?.start()



                        // Step 4 is the last: next and skip are hidden and only the got-it button
                        // remains.
                        binding?.nextIcon?.visibility=View.GONE
                        binding?.ll?.visibility=View.GONE
                        binding?.gotItBtn?.visibility=View.VISIBLE
                        binding?.skipBtn?.visibility=View.GONE

                    }
                    // Reassigning the variable makes the binding re-evaluate expressions that
                    // depend on the step.
                    binding?.viewModel = viewModel
                }

                override fun dismiss() {
                    dialog?.dismiss()
                }
            }, productTypeId)
        }

        // Assignment replaces any existing paint flags with the underline flag alone.
        binding?.skipBtn?.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding?.dcLocal= DCLocale.getInstance()
        binding?.viewModel = viewModel
    }

}
