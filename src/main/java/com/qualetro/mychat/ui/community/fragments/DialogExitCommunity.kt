/*
 * Full-screen dialog asking whether to leave a community. onCreateView inflates the data-binding
 * layout and removes the title and background of the dialog window. onViewCreated fills every text
 * from DCLocale keys and wires both buttons. onStart stretches the window to fill the screen. Each
 * button dismisses the dialog first, then reports the choice through the optional ExitCallback.
 */
package com.qualetro.mychat.ui.community.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcDialogExitCommunityBinding
import com.qualetro.service.DCLocale

import src.dcapputils.uicomponent.DCBaseDialogFragment

/**
 * The callback defaults to null, and then either button only dismisses the dialog.
 */
class DialogExitCommunity(
    val callback: ExitCallback? = null,
) : DCBaseDialogFragment() {

    companion object {
        private const val TAG = "DialogExitCommunity"
        /**
         * Returns the tag callers can use to show or find this dialog.
         */
        fun getDialogTag() = TAG
    }

    lateinit var binding: DcDialogExitCommunityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_dialog_exit_community,
            container,
            false
        )
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        // The exit button and the title use the same key, so they show the same text.
        binding.exitButton.text = DCLocale.getInstance().getK1691()
        binding.cancelButton.text = DCLocale.getInstance().getK305()
        binding.title.text = DCLocale.getInstance().getK1691()
        binding.subHeading.text = DCLocale.getInstance().getK1692()
        binding.description.text = DCLocale.getInstance().getK1693()
        binding.exitButton.setOnClickListener {
            dismiss()
            callback?.onExit(true)
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
            callback?.onExit(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized after super.onStart, once the dialog is showing, so the window matches the parent
        // in both width and height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * onExit receives true from the exit button and false from the cancel button.
     */
    interface ExitCallback {
        fun onExit(yes:Boolean)
    }
}
