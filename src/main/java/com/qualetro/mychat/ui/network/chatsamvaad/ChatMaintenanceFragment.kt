/*
 * Bottom sheet showing a localized maintenance notice. Both the "got it" button and the cross
 * dismiss it. The time from each onResume to the following onPause is sent as a maintenance-popup
 * visit analytics event through DCSamvaadUiUtils. The dialog window gets a transparent background
 * and resizes for the soft keyboard.
 */
package com.qualetro.mychat.ui.network.chatsamvaad

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.ChatMaintenanceFragmentBinding
import com.qualetro.mychat.ui.network.chatsamvaad.utils.DCSamvaadUiUtils
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale

class ChatMaintenanceFragment: BottomSheetDialogFragment() {

    /**
     * The binding is null until onCreateView, and every use goes through ?. so calls made before
     * then do nothing.
     */
    private val binding get() = _binding
    private var _binding: ChatMaintenanceFragmentBinding? = null
    /**
     * Reset in every onResume, so each pause reports only the span since the latest resume.
     */
    private var startTime= System.currentTimeMillis()

    private fun setLayoutViews() {
        binding?.title?.text = DCLocale.getInstance().k1973
        binding?.description?.text = DCLocale.getInstance().k1972
        binding?.gotItBtn?.text = DCLocale.getInstance().k1885

        binding?.gotItBtn?.setOnClickListener {
            dismiss() }

        binding?.cross?.setOnClickListener {
            dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this._binding = ChatMaintenanceFragmentBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }
    override fun onPause() {
        super.onPause()
        DCSamvaadUiUtils.sendChatAnalytics(com.quarero.resourcelib.R.string.analytic_screen_samvaad_maintenance_popup,
            com.quarero.resourcelib.R.string.analytic_event_samvaad_maintenance_popup_visit,startTime,System.currentTimeMillis())

    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLayoutViews()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val window = dialog.window
        // The window may be null, in which case both window adjustments are skipped.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.let { MiscHelpers.setWindowBackgroundColor(it, Color.TRANSPARENT) }
    }
}
