package com.qualetro.feature.composite.comment

import android.content.ClipDescription
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText
import com.qualetro.atomdesign.component.CircularImageView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.comment.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.composite.comment.autocomplete.models.DQCommentUserModel
import com.qualetro.feature.composite.comment.autocomplete.models.Mention
import com.qualetro.feature.composite.comment.autocomplete.ui.Autocomplete
import com.qualetro.feature.composite.comment.autocomplete.ui.Mentions
import com.qualetro.feature.composite.comment.autocomplete.ui.UserListPresenter
import com.qualetro.feature.composite.comment.autocomplete.utils.CharPolicy
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions

import java.util.HashMap
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * SmartCommentView - A reusable comment input component.
 *
 * Features:
 * =========
 * - Avatar with verified badge support
 * - TextInputEditText for the comment text
 * - @ mentions with an autocomplete popup for user suggestions
 * - Send button whose icon follows the input content
 * - Edit mode that shows an existing comment with its mentions highlighted
 */
class SmartCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    // ===== State Management =====
    private var msg  = ""

    private var userVerified = false
    private var sendButtonEnabledFlag = false
    private var popupPosition = "FROM_TOP"
    private var mode = ""
    var currentScreenName: String = ""

    // View references
    lateinit var userAvatar: CircularImageView
        private set

    lateinit var verifiedBadge: ImageView
        private set

    lateinit var commentInput: TextInputEditText
        private set

    lateinit var sendButton: ImageView
        private set

    private lateinit var userAvatarContainer: View
    private var mentions: Mentions? = null
    private var mentionsAutocomplete: Autocomplete<DQCommentUserModel>? = null
    private var pType: Int? = null
    private var pTypeId: Int? = null

    // User data
    var userAvatarUrl: String? = null
    /**
     * This runs on Main because the text collector touches views. SupervisorJob keeps one failed
     * collector from cancelling the scope.
     */
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // Callbacks
    private var mListener: DcCommentListener? = null

    private var screenName: Int? = -1
    // ===== View Creation & Initialization =====


    init {
        initView(attrs)
        // Initialize state
        sendButtonEnabledFlag = true
    }

    @ExperimentalCoroutinesApi
    fun TextInputEditText.textChanges(): Flow<CharSequence?> {
        return callbackFlow {
            val listener = object : android.text.TextWatcher {
                override fun afterTextChanged(s: android.text.Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // trySend is used because onTextChanged cannot suspend.
                    trySend(s)
                }
            }
            addTextChangedListener(listener)
            // Cancelling the collecting scope removes the watcher from the field.
            awaitClose { removeTextChangedListener(listener) }
        }.onStart { emit(text) }
    }

    private fun convertCommentDataInFormat( userComment: String,  textViewComment: TextInputEditText?): SpannableString {
        val pattern = "\\{.*?\\}".toRegex()
        val matches = pattern.findAll(userComment)
        val hashMap=HashMap<String,String>()
        val hasMapIndexes=HashMap<String,String>()
        val modMentionList=ArrayList<Mention>()
        var lastIndex = 0
        val stringBuilder = StringBuilder()

        matches.forEach { matchResult ->
            if (matchResult.value.contains(":")) {
                val innerContent = matchResult.value.substring(1, matchResult.value.length - 1)

                // The id is the text before the first colon and the name is everything after it,
                // both trimmed, so a name may itself contain colons.
                val mentionId = innerContent.substringBefore(":").trim()
                val mentionUsername = innerContent.substringAfter(":").trim()

                // Append text from last index to the start of match
                stringBuilder.append(userComment.substring(lastIndex, matchResult.range.first))

                // Add processed mention with span
                val start = stringBuilder.length
                val mentionText = "@$mentionUsername"
                stringBuilder.append(mentionText)
                val end = stringBuilder.length

                val startAndEndIndex=start.toString()+","+end.toString()
                val mention = Mention()
                mention.mentionName="@$mentionUsername"
                mention.mentionLength = mention.mentionName.length
                mention.mentionOffset = start
                mention.mentionCustomId = mentionId

                modMentionList.add(mention)
                hasMapIndexes[startAndEndIndex] = mentionId
                hashMap[mentionId] = mentionUsername
                lastIndex = matchResult.range.last

            } else {
                // Append text from last index to the end of match
                stringBuilder.append(userComment.substring(lastIndex, matchResult.range.last+1)) // Include the last character
                lastIndex = matchResult.range.last
            }
            // After this step lastIndex points one past the closing brace, so the next copy starts
            // right after the match. Both branches set it to range.last first, and this increment
            // makes that exclusive.
            lastIndex++
        }

        // Append remaining text after the last match
        stringBuilder.append(userComment.substring(lastIndex))

        // Spans are applied only after the whole string is built, because the stored offsets refer
        // to the rewritten text, not to userComment.
        val modifiedText = SpannableString(stringBuilder.toString())
        hasMapIndexes.keys.toList().forEach {key->
            val startIndex = key.split(",")[0].toInt()
            val endIndex = key.split(",")[1].toInt()
            modifiedText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(context, com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue)
                    ds.typeface = ResourcesCompat.getFont(context, com.qualetro.atomdesign.theme.R.font.noto_sans_semi_bold)
                    ds.isUnderlineText = false
                }
                override fun onClick(view: View) {

                }
            }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Set the modified text to the TextView
        textViewComment?.setText(modifiedText)
        textViewComment?.movementMethod = LinkMovementMethod.getInstance()
        // In edit mode this is the only place mentions is created, since initData skips
        // setupMentions. It replaces any previous instance and has no highlight colour of its own.
        this.mentions = Mentions.Builder(context, textViewComment)
            .suggestionsListener { }
            .queryListener { }
            .build()

        // Registering the parsed mentions with their offsets and ids lets
        // convertCommentInApiFormat turn them back into "{id:name}" when the edited text is sent.
        if(modMentionList.isNotEmpty())
            mentions?.addMentions(modMentionList)

        return modifiedText
    }

    /*
     * Anchor view for the mentions popup; this view is used for every position
     */
    private fun getPopupPosition(popupPosition: String): View {
        // Every position value anchors the popup to this view.
        return when (popupPosition) {
            "FROM_TOP" -> this
            else -> this
        }
    }

    /**
     * Inflate and initialize the view structure and set up interactive elements.
     *
     * - Inflates XML layout with all child views
     * - Binds view references via findViewById
     * - Blocks pasted or inserted image and video content
     * - Sets up text change and IME action callbacks
     */
    private fun initView(attrs: AttributeSet?) {
        // Create LayoutParams for ConstraintLayout
        val layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The layout is inflated with attachToRoot false and then added with MATCH_PARENT by
        // WRAP_CONTENT params. These replace the layout root's own width and height.
        val view = LayoutInflater.from(context).inflate(R.layout.smart_comment_view, this, false)
        addView(view, layoutParams)

        // Bind view references via findViewById
        commentInput = view.findViewById(R.id.etCommentInput)
        sendButton = view.findViewById(R.id.btnSend)
        userAvatar = view.findViewById(R.id.ivCurrentUserAvatar)
        verifiedBadge = view.findViewById(R.id.ivVerifiedBadge)
        userAvatarContainer = view.findViewById(R.id.ivCurrentUserAvatarContainer)
        commentInput.inputType =
            InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE


        ViewCompat.setOnReceiveContentListener(
            commentInput,
            arrayOf("image/*", "video/*"),
            object : androidx.core.view.OnReceiveContentListener {
                override fun onReceiveContent(
                    view: View,
                    payload: ContentInfoCompat
                ): ContentInfoCompat? {
                    // Check if any of the items in the payload are images or videos
                    val clip = payload.clip
                    val description = clip.description
                    val mimeTypeCount = description.mimeTypeCount

                    for (i in 0 until mimeTypeCount) {
                        val mimeType = description.getMimeType(i)
                        // A payload is consumed whole as soon as any of its types is an image or
                        // video, so a mixed clip loses its text too. Otherwise it goes back for
                        // default text handling.
                        if ( ClipDescription.compareMimeTypes(mimeType, "image/*") || ClipDescription.compareMimeTypes(mimeType, "video/*")) {
                            // Block/Consume the content (It is not a text)
                            return null
                        }
                    }

                    // Not an image/video -> pass it back for default handling
                    return payload
                }
            })

        // Setup TextWatcher for input changes
        setupTextChangeListener()

        // Setup IME Action listener (Done keyboard action)
        setupImeActionListener()

    }

    private fun isToEnableEditMode(mode: String, editData: String) {
        val isEditMode = mode == "EDIT_MODE"
        if (isEditMode) {
            userAvatar.isVisible = false
            userAvatarContainer.isVisible = false
            sendButton.isVisible = false
            convertCommentDataInFormat(editData,commentInput)
        }
        else{
            userAvatar.isVisible = true
            userAvatarContainer.isVisible = true
            sendButton.isVisible = true
        }
    }

    /**
     * Setup IME (Input Method Editor) action listener for keyboard "Done" key.
     *
     * When user presses the "Done" key on the keyboard the keyboard is dismissed.
     */
    private fun setupImeActionListener() {
        commentInput.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                // Returning true consumes Done after hiding the keyboard. Other actions return
                // false and get default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    dismissKeyboard()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Setup mention highlighting on the comment input.
     */
    private fun setupMentions() {

        val style = com.qualetro.atomdesign.theme.R.color.color_secondary_info_blue
        val context = context
        mentions = Mentions.Builder(context, commentInput)
            .highlightColor(style)
            .suggestionsListener { }
            .queryListener { }
            .build()
    }
    private fun setupMentionsAutocomplete(isLiveComment: Boolean) {
        // Live comments get no autocomplete, so mentionsAutocomplete stays null and
        // hideSuggestionPopup does nothing.
        if (!isLiveComment) {
            val yourBackground: android.graphics.drawable.Drawable = ColorDrawable(Color.WHITE)
            //Ye jab '@' char add hoga to autocomplete use karega
            val charPolicy = CharPolicy('@')
            Objects.toString(context)
            // The presenter uses the root view's context
            val listPresenter = UserListPresenter(this.rootView.context, pType?:0, pTypeId?:0)
            // create the builder
            mentionsAutocomplete =
                com.qualetro.feature.composite.comment.autocomplete.ui.Autocomplete.on<DQCommentUserModel>(
                    commentInput
                )
                    .with(0f)
                    .with(yourBackground) //MentionDrop down background
                    .with(charPolicy)
                    .with(listPresenter)
                    .with(object :
                        com.qualetro.feature.composite.comment.autocomplete.listeners.AutocompleteCallback<DQCommentUserModel> {
                        override fun onPopupItemClicked(
                            editable: Editable,
                            item: DQCommentUserModel
                        ): Boolean {
                            // Insert the selected user as a mention
                            addTaggedUserInList(item)
                            // Returning true reports the popup click as handled.
                            return true
                        }

                        override fun onPopupVisibilityChanged(shown: Boolean) {
                        }
                    })
                    .with(getPopupPosition(popupPosition))
                    .build()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun setupTextChangeListener() {
        commentInput
            .textChanges()
            .filterNotNull()
            .debounce(300)
            .onEach { text ->
                val s = commentInput.text?.toString() ?: ""
                // Whitespace-only text shows the empty icon.
                val isEmpty = s.trim().toString().isEmpty()

                if (isEmpty) {
                    sendButton.setImageResource(com.qualetro.atomdesign.component.R.drawable.ic_comment_send_v2)
                }else{
                    setSendButtonEnabled(true)
                }

                this.msg = s
                if (mode == "EDIT_MODE") {
                    // The send button is hidden in edit mode. Instead, every debounced change
                    // pushes the API-format text to the listener.
                    mListener?.sendBtnClick(convertCommentInApiFormat(msg))
                }
            }
            .launchIn(scope)
    }


    fun initData(
        productType: Int = -1,
        productTypeId: Int = -1,
        listener: DcCommentListener,
        popupPosition: String = "FROM_TOP",
        editTextHint: String,
        mode: String = "",
        editData: String = "",
        isLiveComment: Boolean = false,
        screenName: Int = -1,
        currentScreenName: String = ""
    ){
        // The -1 defaults are passed through to UserListPresenter. The "?: 0" fallback there
        // applies only while these are still null.
        this.pType = productType
        this.pTypeId = productTypeId
        this.screenName = screenName
        this.mListener = listener
        this.popupPosition = popupPosition
        this.mode = mode
        // Seeding msg lets send and the edit callback use editData before any typing happens.
        this.msg = editData
        this.currentScreenName = currentScreenName

        commentInput.setHint(editTextHint)

        // Edit mode skips this because convertCommentDataInFormat builds its own Mentions for the
        // input. Autocomplete is set up before the edit text is parsed.
        if (mode != "EDIT_MODE")
            this.setupMentions()
        this.setupMentionsAutocomplete(isLiveComment)
        this.isToEnableEditMode(mode, editData)

    }

    /**
     * Replace every inserted "@name" mention in the text with its API form "{id:name}".
     */
    fun convertCommentInApiFormat(text: String): String {
        var inputText  = text
        val insertedMentions = mentions?.insertedMentions
        if (insertedMentions != null) {
            for(i in insertedMentions.indices){
                val mentionable = insertedMentions[i]
                val name = insertedMentions[i].mentionName
                val firstTwoWords = name.removePrefix("@")
                val replaceText = "{${mentionable.mentionCustomId}:$firstTwoWords}"
                // Match the first occurrence of the mention text
                val pattern = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote("@$firstTwoWords"))
                val matcher = pattern.matcher(inputText)
                if(matcher.find()) {
                    // If a match is found, replace it with the API form
                    inputText = inputText.replaceRange(matcher.start(),matcher.end(),replaceText).toString()
                }
            }
        }
        return inputText
    }


    // ===== Mentions Management =====

    /**
     * Insert the selected user as a mention in the comment input.
     * Called from the autocomplete callback when a user is picked.
     *
     */
    fun addTaggedUserInList(item: DQCommentUserModel) {
        val mention = Mention()
        // The "@" prefix matches the "@name" search in convertCommentInApiFormat. Before initData,
        // mentions is null and this call does nothing.
        mention.mentionName="@${item.fullName}"
        mention.mentionCustomId = item.customID
        mentions?.insertMention(mention)
    }


    /**
     * Set the user's avatar from a drawable resource.
     *
     * The drawable will be loaded into the circular image view.
     *
     */
    fun setUserAvatarResource(drawableRes: Int) {
        userAvatar.setImageResource(drawableRes)
    }

    /**
     * Set the user's avatar from a Drawable object.
     *
     * The drawable will be directly loaded into the circular image view.
     *
     */
    fun setUserAvatarDrawable(drawable: Drawable?) {
        userAvatar.setImageDrawable(drawable)
    }

    /**
     * Set user verification status (shows/hides verified badge).
     *
     * @param verified true to show verified badge, false to hide it
     */
    fun setUserVerified(verified: Boolean) {
        userVerified = verified
        verifiedBadge.visibility = if (verified) VISIBLE else GONE
    }

    /**
     * Set the verified badge icon.
     */
    fun setVerifiedBadgeResource(drawableRes: Int) {
        verifiedBadge.setImageResource(drawableRes)
    }

    /**
     * Get the current user's avatar drawable.
     *
     * @return the CircularImageView's drawable
     */
    fun getUserAvatarDrawable(): Drawable? = userAvatar.drawable

    /**
     * Check if the current user is verified.
     *
     * @return true if user is verified, false otherwise
     */
    fun isUserVerified(): Boolean = userVerified

    fun removeTextChangeListener(textWatcher: TextWatcher) {
        commentInput.removeTextChangedListener(textWatcher)
    }

    /**
     * Add a TextWatcher to the comment input.
     *
     * Multiple TextWatchers can be added if needed.
     *
     * @param textWatcher a TextWatcher instance
     */
    fun addTextChangeListener(textWatcher: TextWatcher) {
        commentInput.addTextChangedListener(textWatcher)
    }
    // ===== Getter Methods =====

    /**
     * Get the current comment text from the input field.
     *
     * @return the comment text as a String, or empty string if null
     */
    fun getCommentText(): String = commentInput.text?.toString() ?: ""
    /**
     * Whitespace-only text counts as empty, so the button is disabled.
     */
    val isCommentEmpty: Boolean
       get() = getCommentText().trim().toString().isEmpty()


    /**
     * This counts raw characters, including whitespace and mention text.
     */
    val commentTextLength: Int
        get() = commentInput.getText()?.length ?: 0


    /**
     * Check if send button is currently enabled.
     *
     * @return true if send button is enabled, false otherwise
     */
    val isSendButtonEnabled: Boolean
        get() = sendButtonEnabledFlag


    // ===== Setter Methods =====

    /**
     * Set maximum lines for comment input.
     *
     * @param lines maximum number of lines to display
     */
    fun setMaxLines(lines: Int) {
        commentInput.setMaxLines(lines)
    }

    /**
     * Get maximum lines of the comment input.
     */
    fun getMaxLines(): Int = commentInput.maxLines

    /**
     * Set the hint text for the comment input.
     *
     * @param hint the placeholder text to display
     */
    fun setHintText(hint: String) {
        commentInput.hint = hint
    }

    /**
     * Get the current hint text.
     *
     * @return the hint text, or empty string if not set
     */
    fun getHintText(): String = commentInput.hint?.toString() ?: ""

    /**
     * Set the comment input text directly.
     *
     * @param text the text to set
     */
    fun setCommentText(text: String) {
        commentInput.setText(text)
    }

    /**
     * Clear all text from comment input and update the send button state.
     */
    fun clearComment() {
        commentInput.text?.clear()
        updateSendButtonIcon()
    }

    /**
     * Focus on the comment input field.
     */
    fun focusOnCommentInput() {
        commentInput.requestFocus()
    }


    /**
     * Re-checks the input text and updates the send button's enabled state and icon.
     */
    fun forceUpdateSendButtonIcon() {
        updateSendButtonIcon()
    }

    // ===== Callbacks Setup =====

    /**
     * Set listener for send button click.
     *
     * The listener is called after the comment has been passed to the
     * DcCommentListener; it is skipped when there is no internet connection.
     *
     */
    fun setOnSendClickListener(listener: View.OnClickListener?) {
        sendButton.setOnClickListener { clickedView ->
            // Validate internet connectivity
            if (!with(CmeHelpingFunctions) { context.isInternetAvailable() }) {
                CustomToast.show(context, "Failed to post comment. Please check your connection.")
                return@setOnClickListener
            }

            // msg is read from the field at click time. The external listener below still runs
            // when msg is empty or mListener is null.
            msg = getCommentText()
            if (msg.isNotEmpty()) {
                if (mListener != null) {
                    // Pass the comment in API format to the listener
                    mListener?.sendBtnClick(convertCommentInApiFormat(msg))
                    dismissKeyboard()
                }
            }
            listener?.onClick(clickedView)
        }
    }



    // ===== State Management =====

    /**
     * Enable or disable the send button and switch its icon accordingly.
     *
     * @param enabled true to enable, false to disable
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        // The text watcher calls this to enable the button when text is present; otherwise it
        // swaps only the icon.
        sendButtonEnabledFlag = enabled
        sendButton.isEnabled = enabled

        // For disabled state, switch to empty icon (ic_comment_send_v2)
        // For enabled state, keep the filled icon (ic_comment_send_filled_v2)
        val iconRes = if (enabled) {
            com.qualetro.atomdesign.component.R.drawable.ic_comment_send_filled_v2
        } else {
            com.qualetro.atomdesign.component.R.drawable.ic_comment_send_v2
        }
        sendButton.setImageResource(iconRes)
    }

    // ===== Send Button State Updates =====

    /**
     * Update send button state and icon based on comment content.
     *
     * Rules:
     * - If comment has text: enable button and show filled icon
     * - If comment is empty: disable button and show outlined icon
     */
    fun updateSendButtonIcon() {
        val hasComment = !isCommentEmpty
        val shouldEnable = hasComment

        // setSendButtonEnabled() switches to the matching icon resource
        setSendButtonEnabled(shouldEnable)
    }

    /**
     * Set custom icons for enabled and disabled send button states.
     *
     * Currently has no effect.
     *
     * @param enabledIconRes Resource ID for the icon shown when send button is enabled
     * @param disabledIconRes Resource ID for the icon shown when send button is disabled
     */
    fun setSendButtonIcons(enabledIconRes: Int, disabledIconRes: Int) {
    }

    /**
     * Set send button icon directly from Drawable.
     *
     * @param drawable The Drawable to display
     */
    fun setSendButtonIcon(drawable: Drawable?) {
        sendButton.setImageDrawable(drawable)
    }

    /**
     * Set send button icon from resource ID.
     *
     * @param iconResId Resource ID of the icon to display on send button
     */
    fun setSendButtonIcon(iconResId: Int) {
        sendButton.setImageResource(iconResId)
    }

    /**
     * The popup is null for live comments or before initData, and dismiss errors are ignored.
     */
    fun hideSuggestionPopup() {
        try {
            val autocomplete = mentionsAutocomplete
            val popup = autocomplete?.popup
            popup?.dismiss()
        } catch (e: Exception) {
        }
    }

    fun dismissKeyboard(){
        try {
            // Flags 0 means the keyboard is hidden without extra conditions, and any failure is
            // ignored.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(commentInput.windowToken, 0)
        } catch (ignored: Exception) {
        }
    }
}
