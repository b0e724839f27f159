/*
 * Shows a full-screen dialog for editing a profile location and relays its results to a callback
 * supplied by the caller. initData stores the incoming data and the caller's callback.
 * onCreateView passes the data and an internal listener to the view model, which uses that
 * listener to fill the city, country, address, postal and state fields, request permissions and
 * close the dialog. Activity and permission results are forwarded to the view model, permission
 * results after an analytics log. On close with non-null data, the view model's state, city and
 * country are passed back to the caller.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.quarero.resourcelib.R
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.listener.OnProfileLocationListner
import com.qualetro.mychat.databinding.DcProfileLocationFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCProfileLocationFragmentPVM
import com.qualetro.mychat.ui.profile.viewModel.DCProfileLocationFragmentVM
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfileLocationFragment : DCBaseDialogFragment() {
    lateinit var binding: DcProfileLocationFragmentBinding
    lateinit var mContext: Context
    var data: Any? = Any()
    /**
     * Its methods touch binding and viewModel, so they may only run after onCreateView has set
     * both.
     */
    var listner = object : OnProfileLocationListner {
        override fun dismissListner(data: Any?) {
            // Non-null data sends values back to the caller; with null data, or no caller
            // callback, the dialog just closes. Only state, city and country are forwarded, not
            // address or postal code.
            if (data != null) {
                callBackListner?.updateState(viewModel.mState)
                callBackListner?.updateCity(viewModel.mCity)
                callBackListner?.updateCountry(viewModel.mCountry)
            }
            dismiss()
        }

        override fun requestPermission(requested: Array<String>) {
            // The result arrives in onRequestPermissionsResult with this request code, which
            // passes it on to the view model.
            requestPermissions(requested, 112)
        }

        override fun updateCity(city: String?) {
            binding.cityEditText.setText(city)
        }

        override fun updateCountry(country: String?) {
            binding.countryEditText.setText(country)

        }

        override fun updateFullAddress(address: String?) {
            binding.fullAddressEditText.setText(address)
        }

        override fun updatePostalCode(postalCode: String?) {
            binding.postalEditText.setText(postalCode)
        }

        override fun updateState(state: String?) {
            binding.stateEditText.setText(state)
        }


    }
    lateinit var viewModel: DCProfileLocationFragmentPVM
    /**
     * Null until initData runs; the safe calls in dismissListner then skip the caller updates.
     */
    var callBackListner: OnProfileLocationListner? = null

    fun initData(data: Any?, callBackListner: OnProfileLocationListner) {
        this.data = data
        this.callBackListner = callBackListner
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super; viewModel is lateinit, so a result arriving before onCreateView
        // would throw.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NORMAL, R.style.dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.qualetro.mychat.R.layout.dc_profile_location_fragment, container, false)
        viewModel = ViewModelProviders.of(this).get(DCProfileLocationFragmentVM::class.java)
        viewModel.initData(data, listner)
        binding.viewModel = viewModel
        binding.toolBar.setViewModel(viewModel)
        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle;
        // a null state throws from the !!.
        viewModel.getState().observe(this) { newState ->
            binding.stateLayout.setViewState(newState?.state!!, viewModel)
        }
        binding.toolBar.nextbutton.visibility = View.VISIBLE
        binding.toolBar.nextbutton.updateMode(DCEnumAnnotation(7))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Needs both the dialog and its window; if either is null the !! throws.
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Logs the permission outcome before the view model acts on it, so the event is sent
        // whatever the grant results are.
        AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "LOCATION", "", permissions, grantResults)
        viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Stretches the window to fill the screen; when there is no dialog or window, the !!
            // throws and the catch swallows it, leaving the layout unchanged.
            val window = dialog?.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
        } catch (ex: java.lang.Exception) {
            ex.message
        }

    }

    companion object {
        /**
         * Public read-only access to the private TAG, usable without an instance.
         */
        val dialogTag: String
            get() = DCProfileLocationFragment.TAG

        private val TAG = "DCProfileLocationFragment"
    }
}
