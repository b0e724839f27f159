/*
 * Shows a dialog with a title, a description and an image, filled either from data already held in
 * the DcCongratulationsScreenData object or by asking the view model to load it. When held data
 * exists, its title and description are copied into the view model and its icon is loaded at once.
 * Otherwise a listener passed to initData loads the icon, reveals the inner layout and rebinds,
 * while observed state drives the state layout. On teardown, onDestroyView stores false under a
 * preference key, and onDestroy clears a field on the same data object and navigates to
 * "intent_tutorial_explore".
 */
package com.qualetro.mychat.ui.congratulationscreen.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.databinding.DcCongratulationScreenFragmentBinding
import com.qualetro.mychat.ui.congratulationscreen.listener.OnCongratulationsScreenListener
import com.qualetro.mychat.ui.congratulationscreen.pvm.DcCongratulationsScreenPVM
import com.qualetro.mychat.ui.congratulationscreen.util.DcCongratulationsScreenData
import com.qualetro.mychat.ui.congratulationscreen.vm.DcCongratulationsScreenVM
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCSharedPrefUtils

class DcCongratulationScreenFragment: DCBaseDialogFragment() {
    companion object {
        private var TAG = "DcCongratulationScreenFragment"
        /**
         * Callers showing this dialog can use this value as the fragment tag.
         */
        fun getDialogTag(): String {
            return TAG
        }
    }
    /**
     * Set in onCreateView; every access uses safe calls, so calls made while it is null do
     * nothing.
     */
    var binding: DcCongratulationScreenFragmentBinding? =null

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewmodel: DcCongratulationsScreenPVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.alertDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        binding= DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_congratulation_screen_fragment,container,false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        DcCongratulationsScreenData.screen_data=null
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_tutorial_explore")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, before onDestroy.
        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("istoshowcongratulationsscreen",false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        viewmodel = ViewModelProvider(this).get(DcCongratulationsScreenVM::class.java)
        val data=DcCongratulationsScreenData
if (data.screenData!=null){
    val screenData=data.screenData
    viewmodel.mTitle=screenData!!.title
    viewmodel.mDesc=screenData.description
    // dc_congratulation_icon is passed as the default image.
    DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,screenData.icon,binding?.congratulationsImage,R.drawable.dc_congratulation_icon)
    binding?.viewModel=viewmodel

}else{
    // No held data, so the view model loads it and calls updateUi when done.
    viewmodel.initData(object : OnCongratulationsScreenListener {
        override fun updateUi() {
            DCGlideHandler.displayImgWithDefault(ApplicationLifecycleManager.mActivity,viewmodel.mIcon,binding?.congratulationsImage,R.drawable.dc_congratulation_icon)
            // The inner layout is made visible only here, not in the held-data branch.
            binding?.innerConstraintLayout?.visibility=View.VISIBLE
            binding?.viewModel = viewmodel
        }
    })
    // Each emitted state is handed, together with the view model, to the state layout.
    viewmodel.getState().observe(this) { annotation ->
        val stateLayout = binding?.stateLayout as DcStateManagerConstraintLayout
        stateLayout.setViewState(annotation?.state, viewmodel)
    }
    // Binds immediately, before updateUi binds again.
    binding?.viewModel = viewmodel

}

    }

}
