/*
 * Shows a bottom-anchored, full-screen dialog for writing a story message of up to 150 characters,
 * and reports the outcome through a StoryTagAndMessageListener. showAddMessageDialog builds the
 * dialog and fills in the texts, then adds a length filter and a text watcher that keeps the live
 * character count current. After 500 ms it focuses the field and opens the keyboard. Cancel and
 * Done each hide the keyboard, set a local resultSent flag, call the listener and dismiss, and the
 * dismiss listener uses that flag so a plain dismissal still ends in onCloseClick.
 */
package com.qualetro.mychat.ui.story.ui

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.databinding.CreateMsgStoryBinding
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.obfuscated.ButtonModeUtils
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.service.DCLocale
import src.dcapputils.uicomponent.DCButton

object StoryTagAndMessageHandler {

    /**
     * The window token comes from the passed view, so that view must be attached to the dialog's
     * window; the current activity is used only to reach the input method service.
     */
    private fun hideKeyboard(dialogRootLayout: View) {
        val imm = ApplicationLifecycleManager.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            dialogRootLayout.windowToken, 0
        )
    }

    fun isToEnableDoneBtn(doneBtn: DCButton, text: String) {
        // Both branches apply the same button mode
        if (text.isEmpty()) {
            ButtonModeUtils.updateButtonMode(2, doneBtn)
        } else {
            ButtonModeUtils.updateButtonMode(2, doneBtn)
        }
    }

    /**
     * Called once per dialog. Every later edit rewrites the count and reapplies the button mode,
     * including the delete button's clear and input shortened by the length filter.
     */
    private fun messageCountChecker(message: EditText, tvCount: TextView, btnDone: DCButton) {
        message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvCount.text = s?.length.toString()
                isToEnableDoneBtn(btnDone, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
    }

    /**
     * Replaces any filters already on the field with a single LengthFilter, so an insertion keeps
     * only as many characters as still fit in 150. The filter is set after the initial setText, so
     * it limits later edits only.
     */
    private fun setMessageLimit(message: EditText) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(150)
        message.filters = filterArray
    }

    /**
     * For each dialog the listener gets exactly one result: onDoneClickMessage with the current
     * text, or onCloseClick from cancel or from any other dismissal.
     */
    fun showAddMessageDialog(requireContext: Context, message: String, listener: StoryTagAndMessageListener) {
        val dialog = Dialog(requireContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = CreateMsgStoryBinding.inflate(LayoutInflater.from(requireContext))
        val ivCancel = binding.ivCancel
        val ivDelete = binding.ivDelete
        val tvDelete = binding.tvDelete
        val heading = binding.heading
        val textMaxCount = binding.textMaxCount
        val edMessage = binding.edMessage
        val count = binding.count
        val doneBtn = binding.doneBtn
        val mainLayout: ConstraintLayout = binding.mainLayout

        dialog.setContentView(binding.root)
        dialog.show()
        // The window layout and gravity are applied after show(), once the dialog's window is in
        // use.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window?.let { MiscHelpers.setWindowBackgroundColor(it, 0) }
        dialog.window?.setGravity(Gravity.BOTTOM)

        edMessage.setText(message)
        // Set by hand because the text watcher is attached only later, in messageCountChecker; for
        // a 12-character message this shows "12".
        count.setText(message.length.toString())
        setMessageLimit(edMessage)
        tvDelete.setText(DCLocale.getInstance().k270)
        doneBtn.setText(DCLocale.getInstance().k1894)
        heading.setText(DCLocale.getInstance().k1074)
        // This suffix must match the 150 used in setMessageLimit.
        textMaxCount.setText("/150")

        // Cancel and Done set this before they dismiss, so the dismiss listener does not send a
        // second onCloseClick.
        var resultSent = false
        ivCancel.setOnClickListener {
            hideKeyboard(mainLayout)
            resultSent = true
            listener.onCloseClick()
            dialog.dismiss()
        }
        ivDelete.setOnClickListener {
            // Clearing fires the text watcher, which resets the count to "0".
            edMessage.setText("")
        }
        doneBtn.setOnClickListener {
            hideKeyboard(mainLayout)
            resultSent = true
            listener.onDoneClickMessage(edMessage.text.toString())
            dialog.dismiss()
        }
        messageCountChecker(edMessage, count, doneBtn)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // Moves the cursor to the end so that typing appends to the prefilled message.
            edMessage.setSelection(edMessage.text.length)
            edMessage.requestFocus()
            showKeyboard(requireContext, edMessage)
        }, 500)

        // A Dialog keeps one dismiss listener, so this one both hides the keyboard and, for a
        // dismissal that has not already reported Done or cancel, ends with onCloseClick.
        dialog.setOnDismissListener {
            hideKeyboard(mainLayout)
            if (!resultSent) {
                listener.onCloseClick()
            }
        }
    }

    fun showKeyboard(context: Context, editText: EditText) {
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
