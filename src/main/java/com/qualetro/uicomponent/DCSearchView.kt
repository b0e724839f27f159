/*
 * Wraps a data-bound search bar layout in a ConstraintLayout that switches between a collapsed
 * start-search button and an expanded text field. The attribute constructors read an optional
 * text-size resource and inflate the binding. Callers then pick a mode with
 * enableSearchClickForIcon, enableSearchClickForLayout, callButtonOnClick or processView, and each
 * of these replaces the button's click listener. processView attaches a debounced text watcher
 * that forwards trimmed queries to the DCToolBarPVM, gated by the shared isDisabled flag that
 * disableSearchInput sets and requestFocusOnEditText clears. Keyboard search actions and delete
 * taps log analytics events using the screen name from analyticsInfo.
 */
package com.qualetro.uicomponent

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.databinding.DcSearchViewBinding
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.KeyboardUtils
import java.util.Objects
import src.dcapputils.R
import src.dcapputils.viewmodel.DCToolBarPVM

class DCSearchView : ConstraintLayout {

    private var inflater: LayoutInflater? = null
    /**
     * Holds a dimension resource id, not a size; 0 means the attribute was absent, and processView
     * then keeps the layout's default text size.
     */
    private var textSize: Int? = 0
    private var viewModel: DCToolBarPVM? = null
    private var analyticsInfo: AnalyticsUIInfo? = null

    var binding: DcSearchViewBinding? = null
        private set

    /**
     * Exposed as a plain Java field. While true, the text watcher still toggles the delete button
     * but stops sending queries to the view model.
     */
    @JvmField
    var isDisabled: Boolean? = false

    /**
     * Only the two constructors that take an AttributeSet run init; a view built from a Context
     * alone never inflates, so binding stays null and every binding call in this class does
     * nothing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun analyticsButtonSearchIme(value : String?){
        // Builds a click event for the keyboard search action and sends the typed text under
        // VALUE; a missing screen name or text becomes an empty string.
        val eventPropertyBuilder = UtilityDispatcher.buildEvent("CLICK")
        eventPropertyBuilder.screenName(analyticsInfo?.analyticsScreenName?:"")
        eventPropertyBuilder.entityType(32)
        eventPropertyBuilder.actionType("CLICK")
        eventPropertyBuilder.actionOn("SHOW_SEARCH_RESULT")
        eventPropertyBuilder.ctaType("BUTTON")
        eventPropertyBuilder.extra(mapOf("VALUE" to (value?:"")))

        val eventBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        eventBuilder.sendToServer(true)
        eventBuilder.setPropertiesPurple(eventPropertyBuilder)
        val event = eventBuilder.debug(AnalyticsDebug(DCSearchView::class.java.getName())).build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    private fun analyticsDeleteButton(){
        // Same event shape as the keyboard search event, but it marks the delete icon and carries
        // no extra value.
        val eventPropertyBuilder = UtilityDispatcher.buildEvent("CLICK")
        eventPropertyBuilder.screenName(analyticsInfo?.analyticsScreenName?:"")
        eventPropertyBuilder.entityType(32)
        eventPropertyBuilder.actionType("CLICK")
        eventPropertyBuilder.actionOn("REMOVE_SEARCH_RESULT")
        eventPropertyBuilder.ctaType("ICON")

        val eventBuilder = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
        eventBuilder.sendToServer(true)
        eventBuilder.setPropertiesPurple(eventPropertyBuilder)
        val event = eventBuilder.debug(AnalyticsDebug(DCSearchView::class.java.getName())).build()
        AnalyticsManagerPurple.logEvent(event, context)
    }

    private fun init(attrs: AttributeSet) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.DCCustomView, 0, 0
        )
        // getResourceId returns 0 when the attribute is not set, which processView treats as no
        // override; the typed array is recycled once read.
        textSize = a.getResourceId(R.styleable.DCCustomView_textSize, 0)
        a.recycle()
        initView()
    }

    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    fun callButtonOnClick() {
        // Installs the expand-and-focus listener and then fires it at once with callOnClick, so
        // the bar opens immediately and later taps repeat the same steps.
        binding?.btnStartSearch?.setOnClickListener {
            binding?.searchBarLayout?.visibility = View.VISIBLE
            binding?.btnStartSearch?.visibility = View.GONE
            requestFocusOnEditText(context)
            viewModel?.searchIconClick()
        }
        binding?.btnStartSearch?.callOnClick()
    }

    fun disableSearchInput() {
        binding?.root?.visibility = View.VISIBLE
        // The flag is set before the text is cleared, so the watcher's update for the now-empty
        // field does not send an empty query.
        isDisabled = true
        binding?.editTextSearch?.text?.clear()
        binding?.searchBarLayout?.visibility = View.GONE
        binding?.btnStartSearch?.visibility = View.VISIBLE
    }

    fun enableSearch() {
        binding?.searchBarLayout?.visibility = View.VISIBLE
        binding?.btnStartSearch?.visibility = View.GONE
        binding?.viewModel = viewModel
        requestFocusOnEditText(context)
    }

    fun enableSearchClickForIcon(viewModel: DCToolBarPVM?) {
        this.viewModel = viewModel
        binding?.root?.visibility = View.VISIBLE
        binding?.searchBarLayout?.visibility = View.GONE
        binding?.btnStartSearch?.visibility = View.VISIBLE
        binding?.btnStartSearch?.setOnClickListener {
            // Unlike the layout variant, this does not make searchBarLayout visible; it only
            // focuses the field and notifies the view model.
            requestFocusOnEditText(context, true)
            viewModel?.searchIconClick()
        }
    }

    fun enableSearchClickForLayout(viewModel: DCToolBarPVM?, showForefullyFocus: Boolean = false) {
        this.viewModel = viewModel
        binding?.root?.visibility = View.VISIBLE
        binding?.searchBarLayout?.visibility = View.GONE
        binding?.btnStartSearch?.visibility = View.VISIBLE
        binding?.btnStartSearch?.setOnClickListener {
            binding?.searchBarLayout?.visibility = View.VISIBLE
            binding?.btnStartSearch?.visibility = View.GONE
            binding?.viewModel = viewModel
            requestFocusOnEditText(context, true)
            // processView runs on each tap, after the bar is shown, to attach the watcher, the
            // delete listener and the button listener.
            processView(viewModel)
        }
    }

    fun initView() {
        // Inflated without a parent and then added below with match-parent width and wrap-content
        // height. The default button action opens the connection search screen until a mode method
        // replaces it.
        binding = DataBindingUtil.inflate(inflater!!, com.qualetro.mychat.R.layout.dc_search_view, null, false)
        binding?.dcLocale = DCLocale.getInstance()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding?.btnStartSearch?.setOnClickListener {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "connectionSearch")
        }
        // Swaps the bar's border drawable to show whether the text field has focus.
        binding?.editTextSearch?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding?.searchBarLayout?.background = ContextCompat.getDrawable(context, com.qualetro.mychat.R.drawable.bg_rounded_grey_100_stroke_300_radius_8)
            } else {
                binding?.searchBarLayout?.background = ContextCompat.getDrawable(context, com.qualetro.mychat.R.drawable.bg_rounded_stroke_grey_300_radius_8dp)
            }
        }

        addView(binding?.root, layoutParams)
    }

    fun processView(viewModel: DCToolBarPVM?, isWaitForStopTyping: Boolean? = false) {
        binding?.root?.visibility = View.VISIBLE
        // Only a non-zero resource id is applied; if the dimension lookup throws, the exception is
        // caught and the current size stays.
        if (textSize != 0) {
            try {
                binding?.editTextSearch!!.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(textSize!!)
                )
            } catch (e: Exception) {
                e.message
            }
        }
        binding?.viewModel = viewModel
        val handler = Handler()
        // Shared between the watcher callbacks so that each keystroke can cancel the update posted
        // before it.
        var runnable: Runnable? = null
        // Debounce delay before the typed text is sent to the view model
        val delay: Long = if (isWaitForStopTyping == false) 0 else 300

        binding?.editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                TAG
                Objects.toString(s)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                TAG
                Objects.toString(s)
                // Cancelling here means only the last change in a burst runs. With the 300 ms
                // delay, typing a then b within 300 ms drops the update for a and sends ab 300 ms
                // after the second key.
                runnable?.let { handler.removeCallbacks(it) }
            }

            override fun afterTextChanged(s: Editable?) {
                TAG
                Objects.toString(s)
                runnable = Runnable {
                    // The delete button follows the text even while input is disabled.
                    if (TextUtils.isEmpty(s)) {
                        binding?.deleteButton?.visibility = View.GONE
                    } else {
                        binding?.deleteButton?.visibility = View.VISIBLE
                    }

                    if (!isDisabled!!) {
                        if (TextUtils.isEmpty(s)) {
                            viewModel?.typeOnSearch("")
                        } else {
                            // Leading and trailing whitespace is removed, so "  ab " is sent as
                            // "ab"; an empty field sends an empty string instead.
                            viewModel?.typeOnSearch(s?.trim() ?: "")
                        }
                    }
                }
                // With a delay of 0, the update is still posted to the handler rather than run
                // inline.
                handler.postDelayed(runnable!!, delay)
            }
        })

        // Replaces any earlier button listener, so after processView a tap expands the bar in
        // place instead of navigating.
        binding?.btnStartSearch?.setOnClickListener {
            binding?.searchBarLayout?.visibility = View.VISIBLE
            binding?.btnStartSearch?.visibility = View.GONE
            requestFocusOnEditText(context, true)
            viewModel?.searchIconClick()
        }
        // Logs the event first, then clears the field and tells the view model directly, so the
        // empty query reaches it without waiting for the debounced watcher.
        binding?.deleteButton?.setOnClickListener {
            analyticsDeleteButton()
            binding?.editTextSearch?.text?.clear()
            viewModel?.typeOnSearch("")
        }
    }

    fun setHintOnEditText(hintText: String?) {
        binding?.editTextSearch?.hint = hintText
    }

    fun registerSearchListner(listner: DCSearchTypeListner) {
        try{
        // Shows a search action on the keyboard. Returning true consumes that action, while other
        // actions return false so the field's default handling applies.
        binding?.editTextSearch?.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding?.editTextSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    analyticsButtonSearchIme(v.text?.toString())
                    listner.searchClickFromKeyboard(v.text?.toString())
                    return true
                }
                return false
            }

        })
        }catch (e: Exception){

        }
    }

    fun searchIconVisiblity(visible: Boolean) {
        // The root is always made visible, whether the button is shown or hidden.
        binding?.root?.visibility = View.VISIBLE
        if (visible) {
            binding?.btnStartSearch?.visibility = View.VISIBLE
        } else {
            binding?.btnStartSearch?.visibility = View.GONE
        }
    }

    fun requestFocusOnEditText(context: Context?, showForefullyFocus: Boolean = false) {
        // Any focus request re-enables query forwarding in the text watcher.
        isDisabled = false
        binding?.root?.visibility = View.VISIBLE
        // The forced path uses the current activity from ApplicationLifecycleManager. The other
        // path asks the input method manager for an implicit show and requires a non-null context.
        if (showForefullyFocus) {
            KeyboardUtils.showKeyboardWithEditFocus(binding?.editTextSearch, ApplicationLifecycleManager.mActivity)
        } else {
            val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding?.editTextSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun searchBarVisiblity(visible: Boolean) {
        // The root is always made visible, whichever way the bar is toggled; the bar itself
        // changes only when the binding holds it.
        binding?.root?.visibility = View.VISIBLE

        if (visible) {
            if (binding?.searchBarLayout != null) {
                binding?.searchBarLayout!!.visibility = View.VISIBLE
            }
        } else {
            if (binding?.searchBarLayout != null) {
                binding?.searchBarLayout!!.visibility = View.GONE
            }
        }
    }

    companion object {
        val TAG = "DCSearchView"
    }
}
