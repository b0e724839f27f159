/*
 * Runs a four-box one-time-code entry. A hidden EditText receives keystrokes and pastes, each
 * accepted digit is copied into a four-slot char array, and the EditText is emptied again, so it
 * only serves as an input channel. The array and currentBoxIndex are the shared state: typing,
 * delete, paste, setOtp and clear rewrite them, then call updateBoxes to redraw the four TextViews
 * and notifyOtpChange to pass the digit string to the listener. While the field has focus, a
 * main-looper Handler flips cursorVisible every 500 ms and redraws, so cleanup must be called when
 * the screen goes away to end that loop.
 */
package com.qualetro.mychat.ui.onboarding

import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.qualetro.mychat.R

class OtpInputHelper(private val context: Context, private val otpLayoutView: View) {
  private val box1: TextView
  private val box2: TextView
  private val box3: TextView
  private val box4: TextView
  private val hiddenEditText: EditText
  private val boxes: List<TextView>
  /**
   * A space marks an empty slot and digits are the only other value written, so filtering for
   * digits yields the code; gaps collapse, so ['1',' ','3',' '] reads as "13".
   */
  private val otpArray = CharArray(4) { ' ' } // Initialize with spaces
  /**
   * Kept within 0..3: increments stop at 3, paste and setOtp cap it with minOf(..., 3), delete
   * stops at 0, and box clicks assign 0..3.
   */
  private var currentBoxIndex = 0
  private var isKeyboardVisible = false
  private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  private var rootView: View? = null
  private var cursorVisible = true
  private val cursorBlinkHandler = Handler(Looper.getMainLooper())
  /**
   * Reposts itself after each toggle, so once started it runs until removed from the handler.
   */
  private val cursorBlinkRunnable = object : Runnable {
    override fun run() {
      cursorVisible = !cursorVisible
      updateBoxes()
      cursorBlinkHandler.postDelayed(this, 500)
    }
  }
  private var otpChangeListener: ((String) -> Unit)? = null

  init {
    // Initialize views
    box1 = otpLayoutView.findViewById(R.id.otp_box_1)
    box2 = otpLayoutView.findViewById(R.id.otp_box_2)
    box3 = otpLayoutView.findViewById(R.id.otp_box_3)
    box4 = otpLayoutView.findViewById(R.id.otp_box_4)
    hiddenEditText = otpLayoutView.findViewById(R.id.otp_edit_text)

    boxes = listOf(box1, box2, box3, box4)

    setupOtpInput()
    setupKeyboardVisibilityDetector()
  }

  fun clear() {
    otpArray.fill(' ')
    currentBoxIndex = 0
    updateBoxes()
    notifyOtpChange()
  }

  /**
   * Returns 0 to 4 digits in box order with empty boxes skipped, so a partly filled code is
   * shorter rather than space-padded.
   */
  fun getOtp(): String {
    return String(otpArray).filter { it.isDigit() }
  }

  fun requestFocus() {
    hiddenEditText.requestFocus()
    showKeyboard()
  }

  fun setOnOtpChangeListener(listener: (String) -> Unit) {
    this.otpChangeListener = listener
  }

  /**
   * Non-digits leave their slot empty but still count toward the cursor: "12a4" gives array "12
   * 4", getOtp "124", index min(4, 3) = 3, while "12" puts the cursor on the third box (index 2).
   */
  fun setOtp(otp: String) {
    otpArray.fill(' ')
    otp.take(4).forEachIndexed { index, char ->
      if (char.isDigit()) {
        otpArray[index] = char
      }
    }
    currentBoxIndex = minOf(otp.length, 3)
    updateBoxes()
    notifyOtpChange()
  }

  /**
   * Only records the root view; cleanup uses it to detach keyboardLayoutListener when one is set.
   */
  private fun setupKeyboardVisibilityDetector() {
    rootView = otpLayoutView.rootView
  }

  private fun setupOtpInput() {
    // Keep only digits from multi-character input, then limit to 4 characters
    hiddenEditText.filters = arrayOf(
      InputFilter { source, start, end, _, _, _ ->
        if (end - start > 1) {
          source.subSequence(start, end).filter { it.isDigit() }.takeIf { it.isNotEmpty() }
        } else {
          null
        }
      },
      InputFilter.LengthFilter(4)
    )
    hiddenEditText.isLongClickable = true
    hiddenEditText.setTextIsSelectable(true)

    // Setup box clicks
    boxes.forEachIndexed { index, box ->
      box.setOnClickListener {
        currentBoxIndex = index
        hiddenEditText.requestFocus()
        showKeyboard()
        startCursorBlink()
        updateBoxes()
      }

      // Handle paste on long press
      box.setOnLongClickListener {
        currentBoxIndex = index
        showKeyboard()
        val clipboard =
          context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        if (clipboard.hasPrimaryClip()) {
          val clip = clipboard.primaryClip
          val item = clip?.getItemAt(0)

          if (item != null && item.text != null && item.text.isNotEmpty()) {
            showPastePopup(box, context, clipboard, hiddenEditText)
          }
        }
        true
      }
    }

    // Handle text changes
    var suppressTextWatcher = false
    hiddenEditText.addTextChangedListener(object : android.text.TextWatcher {
      private var previousText = ""

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString() ?: ""
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        if (suppressTextWatcher) return

        val newText = s?.toString() ?: ""
        // More than one character arrives from a paste or from the popup's setText; the field is
        // emptied even when handlePastedOtp rejects the text.
        if (newText.length > 1) {
          // Paste detected - process all characters
          handlePastedOtp(newText)
          suppressTextWatcher = true
          hiddenEditText.setText("")
          suppressTextWatcher = false
          return
        }

        // Handle single character input
        if (newText.length == 1 && newText[0].isDigit()) {
          handleDigitInput(newText[0])
          suppressTextWatcher = true
          hiddenEditText.setText("")
          suppressTextWatcher = false
        } else if (newText.isEmpty() && previousText.isEmpty()) {
          // Only handle backspace when both previous and current are empty
          handleDelete()
        }
      }
    })

    // Handle delete key
    hiddenEditText.setOnKeyListener { _, keyCode, event ->
      if (event.action == KeyEvent.ACTION_DOWN &&
        keyCode == KeyEvent.KEYCODE_DEL
      ) {
        handleDelete()
        true
      } else {
        false
      }
    }

    // Focus stands in for keyboard visibility: the blinking cursor is drawn only while the hidden
    // field is focused.
    hiddenEditText.onFocusChangeListener =
      View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          isKeyboardVisible = true
          showKeyboard()
          startCursorBlink()
        } else {
          isKeyboardVisible = false
          stopCursorBlink()
        }
        updateBoxes()
      }

    hiddenEditText.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_GO ||
        actionId == EditorInfo.IME_ACTION_NEXT ||
        actionId == EditorInfo.IME_ACTION_DONE
      ) {
        hideKeyboard()
        true
      } else {
        false
      }
    }
  }

  /**
   * Writes only into an empty current slot, so typing over a filled box does nothing. From "12  "
   * at index 2, typing 3 gives "123 " at index 3; typing 4 gives "1234" with the index staying at
   * 3, and later digits are rejected.
   */
  private fun handleDigitInput(digit: Char) {
    if (isAllBoxesFilled()) return

    // If current position is empty, insert the digit
    if (otpArray[currentBoxIndex] == ' ' && currentBoxIndex < 4) {
      otpArray[currentBoxIndex] = digit
      if (currentBoxIndex < 3) currentBoxIndex++
      updateBoxes()
      notifyOtpChange()
    }
  }

  /**
   * Replaces the whole code only when 1 to 4 digits remain; otherwise the array is untouched.
   * "code 12" gives "12  " with the cursor on the third box.
   */
  private fun handlePastedOtp(pastedText: String) {
    // Filter only digits from pasted text
    val digits = pastedText.filter { it.isDigit() }

    if (digits.isNotEmpty() && digits.length <= 4) {
      // Clear the array
      otpArray.fill(' ')

      // Fill with pasted digits
      digits.forEachIndexed { index, char ->
        if (index < 4) {
          otpArray[index] = char
        }
      }

      // Move cursor past the pasted digits, capped at the last box
      currentBoxIndex = minOf(digits.length, 3)
      updateBoxes()
      notifyOtpChange()
    }
  }

  /**
   * Clears the current slot if it is filled, otherwise steps back one box and clears that one:
   * "123 " at index 3 becomes "12  " at index 2. At index 0 with an empty slot nothing changes,
   * but the listener is still notified.
   */
  private fun handleDelete() {
    if (otpArray[currentBoxIndex] != ' ') {
      otpArray[currentBoxIndex] = ' '
    } else if (currentBoxIndex > 0) {
      currentBoxIndex--
      otpArray[currentBoxIndex] = ' '
    }
    updateBoxes()
    notifyOtpChange()
  }

  /**
   * Text appearance is reapplied on every pass because a box switches between the heading style
   * for digits and the paragraph style for placeholders.
   */
  private fun updateBoxes() {
    boxes.forEachIndexed { index, box ->
      val char = otpArray[index]
      val isCurrentBox = index == currentBoxIndex
      if (char.isDigit()) {
        val digitStr = char.toString()
        TextViewCompat.setTextAppearance(box, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_Heading3_v2)
        if (isCurrentBox && isKeyboardVisible) {
          // The focused filled box shows its digit plus "|" or a space; the space keeps the text
          // the same length while the cursor is off. The digit is grey 700 and the cursor grey 300
          // at 16 dp.
          val displayText =
            if (cursorVisible) digitStr.plus("|") else digitStr.plus(" ")
          val spannable = SpannableString(displayText)
          spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700)),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          if (cursorVisible) {
            spannable.setSpan(
              ForegroundColorSpan(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_300)),
              1,
              2,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
              AbsoluteSizeSpan(16, true),
              1,
              2,
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
          }
          box.text = spannable
        } else {
          box.text = digitStr
          box.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_700))
        }
      } else {
        // An empty focused box alternates between "|" and "-" as the cursor blinks; every other
        // empty box shows "-".
        if (isCurrentBox && isKeyboardVisible && cursorVisible) {
          TextViewCompat.setTextAppearance(box, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraph)
          box.text = "|"
          box.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_400))
        } else if (isCurrentBox && isKeyboardVisible && !cursorVisible) {
          TextViewCompat.setTextAppearance(box, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraph)
          box.text = "-"
          box.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_400))
        } else {
          TextViewCompat.setTextAppearance(box, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_SecondaryParagraph)
          box.text = "-"
          box.setTextColor(ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_grey_400))
        }
      }
    }
  }

  private fun isAllBoxesFilled(): Boolean {
    return otpArray.all { it.isDigit() }
  }

  private fun notifyOtpChange() {
    val otp = String(otpArray).filter { it.isDigit() }
    otpChangeListener?.invoke(otp)
  }

  /**
   * Without stopping the blink, the runnable would keep reposting itself on the main looper and
   * redrawing these views.
   */
  fun cleanup() {
    stopCursorBlink()
    keyboardLayoutListener?.let { listener ->
      rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
  }

  /**
   * clearFocus also fires the focus listener, which sets the same state again.
   */
  private fun hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(hiddenEditText.windowToken, 0)
    hiddenEditText.clearFocus()
    isKeyboardVisible = false
    stopCursorBlink()
    updateBoxes()
  }

  private fun showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(hiddenEditText, InputMethodManager.SHOW_IMPLICIT)
  }

  /**
   * Removing pending callbacks first keeps box clicks and focus gains from stacking loops, which
   * would speed up the blink; the first toggle runs right after posting.
   */
  private fun startCursorBlink() {
    cursorBlinkHandler.removeCallbacks(cursorBlinkRunnable)
    cursorVisible = true
    cursorBlinkHandler.post(cursorBlinkRunnable)
  }

  private fun stopCursorBlink() {
    cursorBlinkHandler.removeCallbacks(cursorBlinkRunnable)
    cursorVisible = false
    updateBoxes()
  }

  /**
   * Shows a paste popup menu at the specified anchor view
   *
   * @param anchor The view to anchor the popup to
   * @param context The context
   * @param clipboard The clipboard manager
   * @param hiddenEditText The EditText to paste into
   */
  fun showPastePopup(
      anchor: View,
      context: Context,
      clipboard: ClipboardManager,
      hiddenEditText: EditText
  ) {
    // Inflate the popup layout
    val inflater = LayoutInflater.from(context)
    // Inflated without a parent because the PopupWindow hosts it; the UNSPECIFIED measure below
    // gives its natural width for the window size.
    val popupView = inflater.inflate(R.layout.layout_paste_popup, null)

    // Get the paste TextView from the popup
    val pasteTextView = popupView.findViewById<TextView>(R.id.tv_paste)

    // Set the background drawable directly
    popupView
        .findViewById<View>(R.id.popup_root)
        .setBackground(
            ContextCompat.getDrawable(context, com.qualetro.atomdesign.theme.R.drawable.bg_paste_pop_up_menu)
        )

    // Measure the popup view to get its width
    popupView.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val popupWidth = popupView.measuredWidth

    // Create the popup window
    val popupWindow =
        PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    popupWindow.isOutsideTouchable = true
    popupWindow.isFocusable = true
    popupWindow.setBackgroundDrawable(
        ContextCompat.getDrawable(context, android.R.color.transparent)
    )
    popupWindow.elevation = 8f

    // Set click listener for paste option
    pasteTextView.setOnClickListener {
      // The text goes through the filters and watcher like typed input: "Code: 4821" is filtered
      // to "4821" and fills all boxes, a single "5" goes into the current box, and an empty
      // clipboard sets "".
      val pasteData = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
      hiddenEditText.setText(pasteData)
      popupWindow.dismiss()
    }

    // Show the popup below the anchor view
    popupWindow.showAsDropDown(anchor, 0, 10, 0)
  }
}
