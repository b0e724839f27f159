/*
 * Builds Android views in code for RelativeLayout-based screens: a button, an edit text, a
 * recycler view and a text view. Each view gets full-width, content-height RelativeLayout params
 * with the caller's margins. Styling comes in as DCEnumAnnotation values, whose state field picks
 * the mode, the drawable side or the alignment. User events pass through the two listener
 * interfaces at the bottom. Their defaults are no-op objects, so callers may leave them out. Every
 * method returns a plain View, and the text view method may return a RelativeLayout that wraps the
 * text and an info icon.
 */
package com.qualetro.util

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.quarero.resourcelib.R
import src.dcapputils.uicomponent.DCButton
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.uicomponent.DCImageView
import src.dcapputils.uicomponent.DCRecyclerView
import src.dcapputils.uicomponent.DCTextView
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation

object DCDynamicViewGeneration {
    /**
     * With no extra arguments the button has no margins and black text. A drawable, when given,
     * goes on side state 1 (left).
     */
    fun generateButton(
        context: Context,
        placeholder: String,
        mode: DCEnumAnnotation,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        marginLeft: Int = 0,
        marginRight: Int = 0,
        @DrawableRes buttonDrawable: Int = 0,
        drawableSide: DCEnumAnnotation = DCEnumAnnotation(1),
        onClickListener: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
            }
        },
        @ColorInt textColor: Int = Color.parseColor(DCColorPicker.BLACK)
    ): View {
        val button = DCButton(context)
        button.setTextColor(textColor)
        button.updateMode(mode)
        button.text = placeholder
        // Zero means no drawable resource, so this skips the whole block. The button then keeps
        // its own compound drawables and gravity.
        if (buttonDrawable != 0) {
            // drawable side state: 1 left, 2 right, 3 top, 4 bottom
            when (drawableSide.state) {
                1 -> button.setCompoundDrawablesWithIntrinsicBounds(
                    buttonDrawable,
                    0,
                    0,
                    0
                )
                2 -> button.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    buttonDrawable,
                    0
                )
                3 -> button.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    buttonDrawable,
                    0,
                    0
                )
                4 -> button.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    buttonDrawable
                )
            }
            button.gravity = Gravity.CENTER
        }
        // The listener receives the button instance that this method returns, not the view passed
        // to the internal click lambda.
        button.setOnClickListener {
            onClickListener.onClick(button)
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. setMargins takes left, top, right, bottom,
        // which differs from the parameter order.
        val params = RelativeLayout.LayoutParams(-1, -2)
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        button.layoutParams = params
        return button
    }

    fun generateEditText(
        context: Context,
        placeholder: String,
        mode: DCEnumAnnotation,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        marginLeft: Int = 0,
        marginRight: Int = 0,
        onTextChangeListener: OnTextChangeListener = object : OnTextChangeListener {
            override fun onTextChanged(text: CharSequence) {
            }
        },
        @ColorInt textColor: Int = Color.parseColor(DCColorPicker.BLACK)
    ): View {
        val text = DCEditText(context)
        text.setTextColor(textColor)
        text.updateMode(mode)
        // The placeholder is set as the hint, so it disappears as soon as the field holds any
        // text.
        text.hint = placeholder
        // Only onTextChanged is forwarded. Its sequence is the whole current text, so typing "ab"
        // reports "a" and then "ab".
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChangeListener.onTextChanged(s!!)
            }
        })
        val params = RelativeLayout.LayoutParams(-1, -2)
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        text.layoutParams = params
        return text
    }

    fun generateRecyclerView(
        context: Context,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        marginLeft: Int = 0,
        marginRight: Int = 0
    ): View {
        // Only layout params are applied here. No adapter is set.
        val view = DCRecyclerView(context)
        val params = RelativeLayout.LayoutParams(-1, -2)
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        view.layoutParams = params
        return view
    }

    fun generateTextView(
        context: Context,
        placeholder: String,
        mode: DCEnumAnnotation,
        alignment: DCEnumAnnotation = DCEnumAnnotation(1),
        isInfoIcon: Boolean = false,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        marginLeft: Int = 0,
        marginRight: Int = 0,
        onClickListener: OnClickListener = object : OnClickListener {
            override fun onClick(view: View) {
            }
        },
        @ColorInt textColor: Int = Color.parseColor(DCColorPicker.BLACK)
    ): View {
        val view = DCTextView(context)
        view.setTextColor(textColor)
        view.updateMode(mode)
        view.text = placeholder
        // alignment state: 1 left, 2 center, 3 right
        when (alignment.state) {
            1 -> view.gravity = Gravity.LEFT
            2 -> view.gravity = Gravity.CENTER
            3 -> view.gravity = Gravity.RIGHT
        }
        val params = RelativeLayout.LayoutParams(-1, -2)
        // Without the icon, the text view carries the margins itself and is returned directly.
        if (!isInfoIcon) {
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            view.layoutParams = params
            return view
        }
        // With the icon, the margins move to a wrapping RelativeLayout so the text and the icon
        // are spaced as one unit.
        val containerView = RelativeLayout(context)
        val containerParams = RelativeLayout.LayoutParams(-1, -2)
        containerParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)
        containerView.layoutParams = containerParams
        val infoIcon = DCImageView(context)
        // The LEFT_OF rule below finds the icon by this id.
        infoIcon.id = R.id.custom_view_1
        infoIcon.setImageResource(R.drawable.ic_info)
        // The icon is a square, _24dp converted to pixels on each side, centred vertically and
        // pinned to the container's right edge.
        val dimension = context.resources.getDimensionPixelOffset(src.dcapputils.R.dimen._24dp)
        val infoParams = RelativeLayout.LayoutParams(-2, -2)
        infoParams.height = dimension
        infoParams.width = dimension
        infoParams.addRule(RelativeLayout.CENTER_VERTICAL)
        infoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        infoIcon.layoutParams = infoParams
        // In this variant the click listener fires on the icon, not on the text.
        infoIcon.setOnClickListener {
            onClickListener.onClick(infoIcon)
        }
        containerView.addView(infoIcon)
        // The text is MATCH_PARENT, so LEFT_OF ends its width at the icon's left edge and keeps it
        // from running under the icon.
        params.addRule(RelativeLayout.LEFT_OF, infoIcon.id)
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        view.layoutParams = params
        containerView.addView(view)
        return containerView
    }


    interface OnClickListener {
        fun onClick(view: View)
    }

    interface OnTextChangeListener {
        fun onTextChanged(text: CharSequence)
    }
}
