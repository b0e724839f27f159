package com.qualetro.dcCustomViews.autocomplete.ui

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import com.qualetro.dcCustomViews.autocomplete.listeners.AutocompleteCallback
import com.qualetro.dcCustomViews.autocomplete.listeners.AutocompletePolicy

/**
 * Suggestion popup for an EditText: while the policy says so, the presenter's view shows under
 * the anchor and gets the query of each change; a chosen item goes to the callback and closes the
 * popup.
 */
class Autocomplete<T : Any> private constructor(builder: Builder<T>) {

    private val source: EditText = builder.source
    private val policy: AutocompletePolicy = builder.policy!!
    private val presenter: AutocompletePresenter<T> = builder.presenter!!
    private val callback: AutocompleteCallback<T>? = builder.callback
    private val anchor: View = builder.anchor ?: builder.source
    val popup: PopupWindow = PopupWindow(presenter.context)

    init {
        popup.elevation = builder.elevation
        builder.background?.let { popup.setBackgroundDrawable(it) }
        popup.isOutsideTouchable = true
        popup.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popup.setOnDismissListener {
            policy.onDismiss(source.text)
            callback?.onPopupVisibilityChanged(false)
        }
        presenter.clickListener = { item ->
            callback?.onPopupItemClicked(source.text, item)
            popup.dismiss()
        }
        source.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                onTextChanged(s)
            }
        })
    }

    private fun onTextChanged(text: Editable) {
        val cursor = Selection.getSelectionEnd(text)
        if (popup.isShowing) {
            if (policy.shouldDismissPopup(text, cursor)) {
                popup.dismiss()
            } else {
                presenter.onQueryChanged(policy.getQuery(text))
            }
        } else if (policy.shouldShowPopup(text, cursor)) {
            show(policy.getQuery(text))
        }
    }

    private fun show(query: CharSequence) {
        if (anchor.windowToken == null) return
        val dimensions = presenter.getPopupDimensions()
        popup.contentView = presenter.getView()
        popup.width = dimensions.width
        popup.height = dimensions.height
        popup.showAsDropDown(anchor)
        callback?.onPopupVisibilityChanged(true)
        presenter.onQueryChanged(query)
    }

    class Builder<T : Any>(internal val source: EditText) {
        internal var policy: AutocompletePolicy? = null
        internal var presenter: AutocompletePresenter<T>? = null
        internal var callback: AutocompleteCallback<T>? = null
        internal var anchor: View? = null
        internal var elevation: Float = 0f
        internal var background: Drawable? = null

        fun with(elevation: Float) = apply { this.elevation = elevation }
        fun with(background: Drawable) = apply { this.background = background }
        fun with(policy: AutocompletePolicy) = apply { this.policy = policy }
        fun with(presenter: AutocompletePresenter<T>) = apply { this.presenter = presenter }
        fun with(callback: AutocompleteCallback<T>) = apply { this.callback = callback }
        fun with(anchor: View) = apply { this.anchor = anchor }

        fun build(): Autocomplete<T> = Autocomplete(this)
    }

    companion object {
        fun <T : Any> on(source: EditText): Builder<T> = Builder(source)
    }
}
