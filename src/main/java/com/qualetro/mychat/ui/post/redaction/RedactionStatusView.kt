/*
 * Shows a post's redaction status as either a coloured status row or a privacy info block with a
 * "got it" action. Callers either pass a RedactionStatusState to setState, which builds a default
 * RedactionStatusUiModel with localized text and resources, or pass their own model straight to
 * render. render picks the visible parts from the model's state type and delegates to the apply
 * helpers, which set text, icons and click handlers on the inflated child views. Retry and got-it
 * callbacks are stored in fields and read only when a click happens. Strings come from an assigned
 * LocalizationManager, or from LocalizationManagerProvider when none is set.
 */
package com.qualetro.mychat.ui.post.redaction

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.LocalizationManagerProvider
import com.qualetro.data.core.util.RedactionLocaleEnums

/**
 * The view starts hidden and only becomes visible once a non-Idle model is rendered.
 */
class RedactionStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val statusRow: View
    private val statusIconLeft: ImageView
    private val statusIconRight: ImageView
    private val statusText: TextView
    private val retryText: TextView
    private val infoBlock: View
    private val infoText: TextView
    private val infoGotItText: TextView
    /**
     * Read at click time by the retry and got-it click handlers, so a listener set after render
     * still fires.
     */
    private var onRetryClick: (() -> Unit)? = null
    private var onGotItClick: (() -> Unit)? = null
    /**
     * When set, this overrides the provider lookup in getLocaleManager; it is read at each render,
     * not cached.
     */
    var localizationManager: LocalizationManager? = null

    init {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout before the findViewById calls below run.
        LayoutInflater.from(context).inflate(com.qualetro.mychat.R.layout.redaction_status_view, this, true)
        statusRow = findViewById(com.qualetro.mychat.R.id.redactionStatusRow)
        statusIconLeft = findViewById(com.qualetro.mychat.R.id.redactionStatusLeft)
        statusIconRight = findViewById(com.qualetro.mychat.R.id.redactionStatusRight)
        statusText = findViewById(com.qualetro.mychat.R.id.redactionStatusText)
        retryText = findViewById(com.qualetro.mychat.R.id.redactionRetryText)
        infoBlock = findViewById(com.qualetro.mychat.R.id.redactionInfoBlock)
        infoText = findViewById(com.qualetro.mychat.R.id.redactionInfoText)
        infoGotItText = findViewById(com.qualetro.mychat.R.id.redactionInfoGotItText)
        // Sets full-width, content-height params on the view itself; a parent that adds it with
        // its own params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        visibility = View.GONE
    }

    fun setOnRetryClickListener(listener: (() -> Unit)?) {
        onRetryClick = listener
    }

    fun setOnGotItClickListener(listener: (() -> Unit)?) {
        onGotItClick = listener
    }

    /**
     * Convenience path: resolves the default localized model for the state and renders it, so the
     * text follows the current locale manager.
     */
    fun setState(state: RedactionStatusState) {
        val uiModel = toDefaultUiModel(state)
        render(uiModel)
    }

    fun render(model: RedactionStatusUiModel) {
        // Idle hides the whole view and returns early, leaving the previous children's content and
        // click handlers untouched.
        if (model.stateType == RedactionStatusState.Idle) {
            visibility = View.GONE
            return
        }

        val isPostingPrivacyNotice = model.stateType == RedactionStatusState.PostingPrivacyNotice
        visibility = View.VISIBLE
        // The privacy notice hides the status row and skips its helpers, so that model's
        // background and left icon are never applied.
        statusRow.isVisible = !isPostingPrivacyNotice
        if (!isPostingPrivacyNotice) {
            applyBackground(model)
            applyText(model)
            applyLeftIcon(model)
            applyRightIconAndRetry(model)
        }
        // Always runs, so leaving the notice state hides the info block and clears its click
        // handler.
        applyInfoBlock(model)
    }

    private fun applyInfoBlock(model: RedactionStatusUiModel) {
        val shouldShowInfo = model.stateType == RedactionStatusState.PostingPrivacyNotice
        infoBlock.isVisible = shouldShowInfo
        if (shouldShowInfo) {
            infoText.text = model.text
            infoGotItText.text = RedactionLocaleEnums.GOT_IT.value(localizationManager = getLocaleManager())
            // The handler closes over the field rather than its current value, so replacing the
            // listener later needs no re-render.
            infoGotItText.setOnClickListener {
                onGotItClick?.invoke()
            }
        } else {
            infoGotItText.setOnClickListener(null)
        }
    }

    /**
     * A null background leaves whichever background an earlier render set.
     */
    private fun applyBackground(model: RedactionStatusUiModel) {
        model.backgroundResId?.let(statusRow::setBackgroundResource)
    }

    private fun applyLeftIcon(model: RedactionStatusUiModel) {
        val shouldShowIcon = model.stateType.isLeftIconVisible()
        statusIconLeft.isVisible = shouldShowIcon
        // Hidden icons keep their old drawable; only the visibility changes.
        if (!shouldShowIcon) {
            return
        }

        model.leftImageResId?.let(statusIconLeft::setImageResource)
        // Removes any tint so the drawable shows its own colours.
        statusIconLeft.clearColorFilter()
    }

    private fun applyRightIconAndRetry(model: RedactionStatusUiModel) {
        val isError = model.stateType.isError()
        val isSuccess = model.stateType.isSuccess()

        // The right icon appears only for success states with a non-null drawable; errors show the
        // retry text in that slot instead.
        statusIconRight.isVisible = isSuccess && model.rightImageResId != null
        if (isSuccess && model.rightImageResId != null) {
            model.rightImageResId.let(statusIconRight::setImageResource)
        }

        retryText.isVisible = isError
        if (isError) {
            retryText.text = RedactionLocaleEnums.TRY_AGAIN.value(localizationManager = getLocaleManager())
            // OR-ing keeps the existing paint flags and makes repeated renders idempotent.
            retryText.paintFlags = retryText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            retryText.setTextColor(ContextCompat.getColor(context, R.color.color_primary_black))
            retryText.setOnClickListener {
                onRetryClick?.invoke()
            }
        } else {
            // Drops the handler so the hidden retry text cannot trigger onRetryClick.
            retryText.setOnClickListener(null)
        }
    }

    /**
     * Error text is coloured by spans instead of textColorResId: red up to the first newline, grey
     * after it.
     */
    private fun applyText(model: RedactionStatusUiModel) {
        if (model.stateType.isError()) {
            val fullText = model.text
            // Example: for "Failed\nRetry later" the index is 6, so 0..6 is red and 6..18 is grey.
            // With no newline, the whole text is red.
            val splitIndex = fullText.indexOf('\n').takeIf { it != -1 } ?: fullText.length
            val spannable = SpannableString(fullText)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_complimentary_red)),
                0,
                splitIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Skips the grey span when there is no newline, since it would be empty.
            if (splitIndex < fullText.length) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_grey_500)),
                    splitIndex,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            statusText.text = spannable
        } else {
            statusText.text = model.text
            // With no colour id, the text keeps whatever colour an earlier render set.
            model.textColorResId?.let { colorRes ->
                statusText.setTextColor(ContextCompat.getColor(context, colorRes))
            }
        }
    }

    /**
     * Shared by all three error states: same background and cross icon, with no right image, since
     * the retry text occupies that side.
     */
    private fun errorModel(state: RedactionStatusState, message: String): RedactionStatusUiModel =
        RedactionStatusUiModel(
            text = message,
            stateType = state,
            backgroundResId = com.qualetro.mychat.R.drawable.bg_redaction_error,
            leftImageResId = com.qualetro.mychat.R.drawable.ic_cross_circle_v2,
            rightImageResId = null,
            textColorResId = R.color.color_complimentary_red
        )

    private fun toDefaultUiModel(state: RedactionStatusState): RedactionStatusUiModel {
        val localeManager = getLocaleManager()
        return when (state) {
            // Idle needs only its state type, because render hides the view before reading any
            // other field.
            RedactionStatusState.Idle -> RedactionStatusUiModel(text = "", stateType = state)
            RedactionStatusState.Vetting -> RedactionStatusUiModel(
                text = RedactionLocaleEnums.VETTING_CONTENT.value(localizationManager = localeManager),
                stateType = state,
                backgroundResId = com.qualetro.mychat.R.drawable.bg_radaction_state,
                leftImageResId = com.qualetro.mychat.R.drawable.ic_redaction_v1,
                textColorResId = com.qualetro.mychat.R.color.seaweed_green
            )

            RedactionStatusState.Redacting -> RedactionStatusUiModel(
                text = RedactionLocaleEnums.REDACTING_CONTENT.value(localizationManager = localeManager),
                stateType = state,
                backgroundResId = com.qualetro.mychat.R.drawable.bg_radaction_state,
                leftImageResId = com.qualetro.mychat.R.drawable.ic_redaction_v1,
                textColorResId = com.qualetro.mychat.R.color.seaweed_green
            )

            RedactionStatusState.SuccessRedacted -> RedactionStatusUiModel(
                text = RedactionLocaleEnums.SUCCESS_REDACTED.value(localizationManager = localeManager),
                stateType = state,
                backgroundResId = com.qualetro.mychat.R.drawable.bg_radaction_state,
                rightImageResId = com.qualetro.mychat.R.drawable.ic_redaction_success_check,
                textColorResId = com.qualetro.mychat.R.color.seaweed_green
            )

            RedactionStatusState.SuccessNoSensitiveInfo -> RedactionStatusUiModel(
                text = RedactionLocaleEnums.SUCCESS_NO_SENSITIVE_INFO.value(localizationManager = localeManager),
                stateType = state,
                backgroundResId = com.qualetro.mychat.R.drawable.bg_radaction_state,
                rightImageResId = com.qualetro.mychat.R.drawable.ic_redaction_success_check,
                textColorResId = com.qualetro.mychat.R.color.seaweed_green
            )

            // All error variants currently resolve the same localized message, so they differ only
            // by stateType.
            RedactionStatusState.Error -> errorModel(
                state,
                RedactionLocaleEnums.errorMessage(localizationManager = localeManager)
            )

            RedactionStatusState.ErrorNetwork -> errorModel(
                state,
                RedactionLocaleEnums.errorMessage(localizationManager = localeManager)
            )

            RedactionStatusState.ErrorServer -> errorModel(
                state,
                RedactionLocaleEnums.errorMessage(localizationManager = localeManager)
            )

            RedactionStatusState.PostingPrivacyNotice -> RedactionStatusUiModel(
                text = RedactionLocaleEnums.POSTING_PRIVACY_NOTICE_MESSAGE.value(localizationManager = localeManager),
                stateType = state,
                backgroundResId = com.qualetro.mychat.R.drawable.bg_redaction_info,
                leftImageResId = com.qualetro.atomdesign.component.R.drawable.ic_report_v2,
                rightImageResId = null,
                textColorResId = R.color.color_primary_black
            )
        }
    }

    /**
     * Falls back to a provider lookup on each call when no manager has been assigned.
     */
    private fun getLocaleManager(): LocalizationManager =
        localizationManager ?: LocalizationManagerProvider.get(context)

}

/**
 * Success states are the only ones that can show the right-hand check icon.
 */
private fun RedactionStatusState.isSuccess(): Boolean =
    this == RedactionStatusState.SuccessRedacted || this == RedactionStatusState.SuccessNoSensitiveInfo

/**
 * Error states drive the retry text, the two-colour span text and the left icon.
 */
private fun RedactionStatusState.isError(): Boolean =
    this == RedactionStatusState.Error ||
        this == RedactionStatusState.ErrorNetwork ||
        this == RedactionStatusState.ErrorServer

/**
 * Success and the privacy notice are excluded, so the left icon is hidden for them even if the
 * model carries a drawable.
 */
private fun RedactionStatusState.isLeftIconVisible(): Boolean =
    this == RedactionStatusState.Vetting ||
        this == RedactionStatusState.Redacting ||
        this.isError()
