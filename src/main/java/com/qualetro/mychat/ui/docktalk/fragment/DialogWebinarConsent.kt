/*
 * Shows a full-screen, untitled consent dialog on a transparent window and binds the passed
 * DCConsentAlertModel to its layout. Each button reports a fixed choice through
 * ConsentFormCallback. The view is inflated in onCreateView, then bound and wired in
 * onViewCreated, with button labels from DCLocale.
 */
package com.qualetro.mychat.ui.docktalk.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogWebinarConsentBinding
import com.qualetro.mychat.ui.docktalk.model.DCConsentAlertModel
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCBaseDialogFragment

/**
 * A null callback means a button press only dismisses the dialog.
 */
class DialogWebinarConsent (val callback: ConsentFormCallback?,var viewModel:DCConsentAlertModel) : DCBaseDialogFragment(){
	/**
	 * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var binding:DcDialogWebinarConsentBinding

	interface ConsentFormCallback {
		fun onConsent(accept:Boolean)
	}


	private fun initView() {
		with(binding){
			okayConsentButton.text = DCLocale.getInstance().getK1701()
			cancelConsentButton.text = DCLocale.getInstance().getK1700()
			// Each button dismisses first and then passes its own fixed Boolean to the callback.
			okayConsentButton.setOnClickListener {
				this@DialogWebinarConsent.dismiss()
				this@DialogWebinarConsent.callback?.onConsent(false)
			}
			cancelConsentButton.setOnClickListener {
				this@DialogWebinarConsent.dismiss()
				this@DialogWebinarConsent.callback?.onConsent(true)
			}
		}

	}
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.dc_dialog_webinar_consent, container, false)
		// Requested here, before the dialog's content view is set, as window features must be.
		dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog?.window?.setGravity(Gravity.CENTER)

		//For transparent background
		dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

		return binding.root
	}

	override fun onStart() {
		super.onStart()
		if(dialog!=null)
			// Sized in onStart, once the dialog window exists, so the layout fills the screen.
			dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) //Controlling width and height.
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.viewModel=viewModel
		initView()
	}



	companion object {
		private val TAG = DialogWebinarConsent::class.java.simpleName
		/**
		 * Returns the class simple name.
		 */
		val dialogTag: String
			get() = TAG
	}

}
