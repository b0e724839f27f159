@file:JvmName("SmartCommentViewExtensionKt")

package com.qualetro.feature.composite.webinar.extensions

import android.text.Editable
import android.text.TextWatcher
import com.qualetro.atomdesign.component.R
import com.qualetro.feature.composite.comment.SmartCommentView
import com.qualetro.feature.composite.comment.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader

/**
 * SmartCommentView extension functions for setup and configuration
 */

/**
 * Convert API format {id:name} to display format @name
 */
private fun convertApiFormatToDisplay(apiText: String): String {
    // Each {id:name} token becomes @name and the id is dropped, e.g. "hi {42:sam}" gives "hi
    // @sam". The id cannot contain ':' and the name ends at the first '}'. Text without tokens is
    // returned unchanged.
    return apiText.replace(Regex("\\{([^:]+):([^}]+)\\}")) { matchResult ->
        "@" + matchResult.groupValues[2]
    }
}

/**
 * Setup method for SmartCommentView with all configurations.
 *
 * This function:
 * - calls initData() with all parameters (productType, productId, popup position, hint, mode, edit data, screen names)
 * - loads the avatar image via the provided ImageLoader instance
 * - manages the send button state based on text content
 * - shows the verified badge
 * - handles send clicks with a callback
 *
 * @param productType The product type
 * @param productId The product ID
 * @param userAvatarUrl URL of the user's avatar
 * @param isUserVerified User's verification status
 * @param imageLoader ImageLoader instance for loading images; the default avatar is shown when null
 * @param hintText Hint text for the input field (default: "Add a comment...")
 * @param onSendClick Callback when send button is clicked, provides (commentText, commentDisplay)
 * @param onTextChange Optional callback for text changes
 * @param screenName Screen identifier (default: -1)
 * @param currentScreenName Current screen name (default: "")
 * @param isLiveComment Whether this is a live comment (default: false)
 * @param popupPosition Popup position (default: "FROM_TOP")
 * @param mode Comment mode (default: "")
 * @param editData Optional edit data for editing mode (default: "")
 */
fun SmartCommentView.setupCommentView(
    productType: Int,
    productId: Int,
    userAvatarUrl: String? = null,
    isUserVerified: Boolean = false,
    imageLoader: ImageLoader? = null,
    hintText: String = "Add a comment...",
    onSendClick: ((commentData: String, commentDisplay: String) -> Unit)? = null,
    onTextChange: ((hasText: Boolean) -> Unit)? = null,
    screenName: Int = -1,
    currentScreenName: String = "",
    isLiveComment: Boolean = false,
    popupPosition: String = "FROM_TOP",
    mode: String = "",
    editData: String = ""
) {
    // Held in a local because inside the anonymous listener below, 'this' refers to the listener
    // and not to the view.
    val view = this

    // Initialize the view
    view.initData(
        productType,
        productId,
        object : DcCommentListener {
            // The message is converted and handed to onSendClick before the input is cleared. The
            // clear and keyboard dismissal run after every send, even when onSendClick is null.
            override fun sendBtnClick(msg: Any) {
                val commentDataStr = msg.toString()
                val commentDisplay = convertApiFormatToDisplay(commentDataStr)
                onSendClick?.invoke(commentDataStr, commentDisplay)
                view.clearComment()
                view.dismissKeyboard()
            }

            override fun editTextListener(msg: String) {
                // Whitespace-only input counts as no text.
                val hasText = msg.trim().length > 0
                onTextChange?.invoke(hasText)
            }
        },
        popupPosition,
        hintText,
        mode,
        editData,
        isLiveComment,
        screenName,
        currentScreenName
    )

    // Set verified badge
    view.setUserVerified(isUserVerified)

    // Load avatar using ImageLoader
    if (imageLoader != null && !userAvatarUrl.isNullOrEmpty()) {
        // Both the loading placeholder and the error fallback are the default avatar, so a broken
        // URL looks the same as having no URL.
        imageLoader
            .size(ImageSize(view.userAvatar))
            .requestOptions {
                placeholder(R.drawable.default_avatar)
                error(R.drawable.default_avatar)
            }
            .fetch(userAvatarUrl)
            .into(view.userAvatar)
    } else {
        // Use default avatar when no URL or imageLoader is provided
        view.setUserAvatarResource(R.drawable.default_avatar)
    }

    // Setup send button state management
    view.setSendButtonEnabled(false)
    // The send button starts disabled and then follows this blank check. onTextChange is also
    // wired to editTextListener above, so callers may receive it more than once per edit.
    view.addTextChangeListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // isBlank keeps the button disabled for whitespace-only input, matching the trim check
            // in editTextListener.
            val enabled = editable != null && !editable.isBlank()
            view.setSendButtonEnabled(enabled)
            onTextChange?.invoke(enabled)
        }
    })

    // No-op send click listener
    view.setOnSendClickListener {
    }
}

/**
 * Sets up the view in edit mode with the given text
 */
fun SmartCommentView.setupEditCommentView(
    productType: Int,
    productId: Int,
    editText: String,
    userAvatarUrl: String? = null,
    isUserVerified: Boolean = false,
    imageLoader: ImageLoader? = null,
    hintText: String = "Edit comment...",
    onSendClick: ((commentDisplay: String) -> Unit)? = null,
    onTextChange: ((hasText: Boolean) -> Unit)? = null,
    screenName: Int = -1,
    currentScreenName: String = ""
) {
    val view = this

    // Initialize the view
    view.initData(
        productType,
        productId,
        object : DcCommentListener {
            // Unlike the regular setup, only the display form reaches the callback and the input
            // is not cleared after sending.
            override fun sendBtnClick(msg: Any) {
                val commentDisplay = convertApiFormatToDisplay(msg.toString())
                onSendClick?.invoke(commentDisplay)
                view.dismissKeyboard()
            }

            override fun editTextListener(msg: String) {
                val hasText = msg.trim().length > 0
                onTextChange?.invoke(hasText)
            }
        },
        "FROM_TOP",
        hintText,
        "EDIT_MODE",
        editText,
        false,
        screenName,
        currentScreenName
    )

    // Set verified badge
    view.setUserVerified(isUserVerified)

    // Load avatar using ImageLoader
    if (imageLoader != null && !userAvatarUrl.isNullOrEmpty()) {
        imageLoader
            .size(ImageSize(view.userAvatar))
            .requestOptions {
                placeholder(R.drawable.default_avatar)
                error(R.drawable.default_avatar)
            }
            .fetch(userAvatarUrl)
            .into(view.userAvatar)
    } else {
        // Use default avatar when no URL or imageLoader is provided
        view.setUserAvatarResource(R.drawable.default_avatar)
    }
}

/**
 * Extension function to get comment text in API format ({id:name})
 */
fun SmartCommentView.getCommentTextInApiFormat(): String {
    return this.getCommentTextInApiFormat()
}

/**
 * Extension function to check if comment text has any mentions
 */
fun SmartCommentView.hasMentions(): Boolean {
    // Any '@' counts, including one in an email address, not only mention tokens.
    val text = this.getCommentText()
    return text.contains("@")
}

/**
 * Extension function to reset comment view to initial state
 */
fun SmartCommentView.resetState() {
    // Clears the text and closes any open suggestion popup.
    this.clearComment()
    this.hideSuggestionPopup()
}

/**
 * Extension function to set comment text with mentions handling
 */
fun SmartCommentView.setCommentTextWithMentions(text: String) {
    this.setCommentText(text)
}

/**
 * Extension function to get all mentioned users from comment text
 */
fun SmartCommentView.getMentionedUsers(): List<String> {
    val text = this.getCommentText()
    val mentioned = mutableListOf<String>()
    // \w+ stops at the first non-word character, so "@ann-lee" yields "ann". Repeated names stay
    // in the list in text order.
    val pattern = Regex("@(\\w+)")
    pattern.findAll(text).forEach { matchResult ->
        matchResult.groupValues[1].let { mentioned.add(it) }
    }
    return mentioned
}

/**
 * Extension function to enable/disable the comment view
 */
fun SmartCommentView.setEnabled(enabled: Boolean) {
    // Disabling also closes the suggestion popup; enabling does not reopen it.
    this.commentInput.isEnabled = enabled
    this.sendButton.isEnabled = enabled
    if (!enabled) {
        this.hideSuggestionPopup()
    }
}

/**
 * Convenient setup method for live event comments with common defaults.
 * Shortcut for setupCommentView with isLiveComment = true.
 */
fun SmartCommentView.setupLiveCommentView(
    productType: Int,
    productId: Int,
    userAvatarUrl: String? = null,
    isUserVerified: Boolean = false,
    imageLoader: ImageLoader? = null,
    hintText: String = "Add a live comment...",
    onSendClick: ((commentData: String, commentDisplay: String) -> Unit)? = null,
    onTextChange: ((hasText: Boolean) -> Unit)? = null,
    screenName: Int = -1,
    currentScreenName: String = ""
) {
    // Only isLiveComment differs. popupPosition, mode and editData take the setupCommentView
    // defaults.
    setupCommentView(
        productType = productType,
        productId = productId,
        userAvatarUrl = userAvatarUrl,
        isUserVerified = isUserVerified,
        imageLoader = imageLoader,
        hintText = hintText,
        onSendClick = onSendClick,
        onTextChange = onTextChange,
        screenName = screenName,
        currentScreenName = currentScreenName,
        isLiveComment = true
    )
}
