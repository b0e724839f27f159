/*
 * Inflates the invite-code screen, connects it to a DCInviteCodeVM through a callback object, and
 * mirrors the view model's state onto the root layout. The view model drives the screen through
 * OnInviteProcessListener: it toggles the Next button and, when it asks to hide the keyboard, the
 * fragment closes the keyboard and then triggers a back press on the current activity. data must
 * be set before onCreateView, because it is handed to initData there. A callback registered
 * through registerCallBackListener is told onBackPressed when the fragment detaches.
 */
package com.qualetro.mychat.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentInviteCodeBinding
import com.qualetro.mychat.parentviewmodel.DCInviteCodePVM
import com.qualetro.mychat.ui.onboarding.listner.OnInviteProcessListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCInviteCodeVM
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.uicomponent.OnBackPressListener

class DCInviteCodeFragment : DCFragment() {
    lateinit var binding: DcFragmentInviteCodeBinding
    private lateinit var viewModel : DCInviteCodePVM
    var data : Any? = null
    private var listener: OnBackPressListener? = null
    private val TAG = "DCInviteCodeFragment"
    var analyticsUIInfo: AnalyticsUIInfo? = null

    fun initAnalyticsUIInfo(d: AnalyticsUIInfo?) {
        this.analyticsUIInfo = d
    }

    fun newInstance(data : Any?): DCInviteCodeFragment {
        val f = DCInviteCodeFragment()
        this.data = data
        return f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_fragment_invite_code, container, false)
        viewModel = ViewModelProviders.of(this).get(DCInviteCodeVM::class.java)
        // A null isToEnable leaves the Next button unchanged; hideProcess and showError are
        // accepted but do nothing on this screen.
        viewModel.initData(data, object : OnInviteProcessListener {
            override fun hideProcess() {
            }

            override fun enableDisableNextButton(isToEnable: Boolean?) {
                isToEnable?.let { binding.btnNext.setEnabledBg(it) }
            }

            override fun hideKeyboard() {
                // The keyboard step is posted to this thread's looper. The back press is delayed
                // by 100 ms, so it is queued behind the keyboard step.
                Handler().post(Runnable
                {
                    hideSoftKeyboard(activity!!)
                    })
                Handler().postDelayed((Runnable
                {
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                 }), 100)

            }

            override fun showError(isVisible: Boolean, message: String?) {
            }
        })

       // Focus and selection go to firstName 100 ms after inflation rather than at once.
       Handler().postDelayed((Runnable {
            setFocus(binding.firstName)
            binding.firstName.isSelected = true
        }), 100)

        // Each state emission is pushed to the root view, which the cast requires to be a
        // DcStateManagerConstraintLayout. Observing with viewLifecycleOwner stops these updates
        // when the view is destroyed.
        viewModel.getState().observe(viewLifecycleOwner, Observer {
            val vState = (binding.root as DcStateManagerConstraintLayout)
            vState.setViewState(it!!.state, viewModel)
        })


        binding?.viewModel = viewModel
        // The toolbar binding shares the same view model instance as the page binding.
        binding?.toolBarRegister?.viewModel = viewModel as DCInviteCodePVM
        return binding.root
    }

    /**
     * The registered callback fires before super.onDetach, while the fragment is still attached.
     */
    override fun onDetach() {
        listener?.onBackPressed()
        super.onDetach()
    }

    fun registerCallBackListener(listener: OnBackPressListener) {
        this.listener = listener
    }
}
