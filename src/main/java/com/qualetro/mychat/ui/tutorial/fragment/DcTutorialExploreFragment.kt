/*
 * Shows the explore step of the tutorial as a full-screen, untitled dialog over a transparent
 * black background, and logs an onboarding success event each time its view is created.
 * onCreateView inflates the binding and styles the dialog. onViewCreated creates a fragment-scoped
 * view model, hands it a dismiss callback and binds it. onResume stretches the window. When the
 * view is torn down after the tutorial has ended, the fresh-user preference is cleared and the
 * global tutorial-complete listener is asked to refresh its list.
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
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcTutorialExploreBinding
import com.qualetro.mychat.parentviewmodel.DcTutorialPVM
import com.qualetro.mychat.ui.onboarding.DCLanguageFullScreenDialog
import com.qualetro.mychat.ui.tutorial.listener.OnTutorialListener
import com.qualetro.mychat.ui.tutorial.viewmodel.DCTutorialVM
import com.qualetro.utilres.DCAppConstant
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcTutorialExploreFragment : DCBaseDialogFragment() {
    /**
     * Set in onViewCreated and read again in onDestroyView, so the fragment must reach
     * onViewCreated before its view is destroyed.
     */
    var viewModel: DcTutorialPVM? = null
    var binding: DcTutorialExploreBinding? = null
    /**
     * The event is marked for sending to the server, tagged with this class name for debugging,
     * and logged against the activity held by ApplicationLifecycleManager.
     */
    private fun sendAnalyticsOnBoardingComplete() {
        val properties = EventPurple.Builder().eventName("SUCCESS").screenName("GRAND_ROUND").transactionType("USER_ONBOARDING")
        val analyticsEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(properties).debug(AnalyticsDebug(DcTutorialExploreFragment::class.java.getName())).build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, ApplicationLifecycleManager.mActivity)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so recreating the view, for example after a configuration
        // change, logs the event again.
        sendAnalyticsOnBoardingComplete()
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_tutorial_explore, container, false)
        // requestWindowFeature only takes effect before the dialog's content view is set, which is
        // why it is called here while the view is still being inflated.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.getWindow()?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(com.quarero.resourcelib.R.color.dc_color_black_transparent)
        return binding?.getRoot()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The block runs only once isTutorialStilInProgress is false; the flag is forced with !!,
        // so it must not be null here.
        if(!viewModel?.isTutorialStilInProgress!!){
            DCSharedPrefUtils.getInstance().savePreferencesForBoolean("pref_intent_fresh_user", false)
            DCGlobalDataHolder.grandRoundTutorialCompleteListener?.updateList()
        }

    }
    override fun onResume() {
        super.onResume()
        try {
            val window = dialog!!.window!!
            // Forces the window to fill its parent each time the dialog resumes; a null dialog or
            // window throws and is caught below.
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
        // The view model is keyed by TUTORIAL_EXPLORE and gets a listener through which it can
        // close this dialog.
        viewModel?.intitData(DCAppConstant.TUTORIAL_EXPLORE, object : OnTutorialListener {
            override fun dismiss() {
                dialog?.dismiss()
            }
        })
        binding?.setViewModel(viewModel)
        if (viewModel?.imageThumb != null) {
            // A zero id means there is no thumbnail, so the image view keeps what the layout gives
            // it; any other value is used as a drawable resource id.
            if (viewModel?.imageThumb == 0) return
            binding?.imageThumb?.setImageResource(viewModel?.imageThumb!!)
        }

    }
}
