package com.qualetro.mychat.ui.story.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.FragmentStoryTagUserBinding
import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.data.repository.DCStoryDetailRepository
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.mychat.ui.story.ui.adapter.TagUserAdapter
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryTagUserVM
import com.qualetro.mychat.ui.story.ui.viewmodel.StoryViewModelFactory
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.story.utils.hide
import com.qualetro.mychat.ui.story.utils.show
import com.qualetro.service.DCLocale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCColorPicker

private const val TRIGGER_CHAR = '@'

class DcStoryTagUserFrag : DCBaseDialogFragment() {
    private var _binding: FragmentStoryTagUserBinding? = null
    /**
     * This is null before onCreateView and after onDestroyView. Every view access goes through ?.
     * for that reason.
     */
    private val binding: FragmentStoryTagUserBinding? get() = _binding
    var listener: StoryTagAndMessageListener? = null
    /**
     * Entries are kept in the same order as their tags appear in the text. The shift and backspace
     * logic depend on the last entry being the last tag.
     */
    private val taggedList = mutableListOf<TagUser>()
    lateinit var viewModel: StoryTagUserVM
    lateinit var adapter: TagUserAdapter
    private lateinit var delayedTextWatcher: TextWatcher
    /**
     * The scope runs on Main because the collected results update views directly.
     */
    private val fragmentScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Finds the TagUser that covers the given character index.
     *
     * @param position The position or character index to check.
     * @return The TagUser whose start (inclusive) and end (inclusive) range contains the given position, or `null` if no such tagged user exists in the list.
     */
    private fun findTaggedUserAtPosition(position: Int): TagUser? {
        // Both ends are inclusive, so a position equal to endInd still matches. The first match in
        // list order wins.
        return taggedList.find {
            val currentStartInd = it.startInd
            val currentEndInd = it.endInd
            position in currentStartInd..currentEndInd
        }
    }

    /**
     * Extracts the search substring that starts at the most recent '@' in the EditText.
     *
     * @return The substring starting at the last '@' to the end of the text, or an empty string if no '@' exists or nothing follows it. */
    private fun getSearchString(): String {
        var editedSearch = ""

        binding?.let {
            val indexOfLastAt = it.et.text.lastIndexOf("@")
            if (indexOfLastAt != -1) {
                editedSearch = it.et.text.substring(indexOfLastAt, it.et.text.length)
            }
            // A lone "@" counts the same as no "@" and yields an empty search string. Otherwise
            // the result keeps its leading "@", e.g. "hi @jo" gives "@jo".
            if (editedSearch == "@") {
                editedSearch = ""
            }
        }

        return editedSearch
    }


    /**
     * Hide the soft keyboard associated with the provided root view.
     *
     * @param dialogRootLayout The view whose window token is used to hide the keyboard.
     */
    private fun hideKeyboard(dialogRootLayout: View) {
        val inputMethodManager =
            ApplicationLifecycleManager.mActivity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(dialogRootLayout.windowToken, 0)
    }


    /**
     * Hides the suggestions UI elements: the header, cross icon, no-connection layout, and the tagged users RecyclerView.
     *
     * This modifies visibility of the corresponding views in the fragment's binding to hide the suggestions list.
     */
    private fun hideSuggestionsBox() {
        binding?.let {
            it.heading.hide()
            it.ivCross.hide()
            it.noConnectionLayout.hide()
            it.rvTaggedUser.hide()
        }
    }


    /**
     * Checks whether the EditText's last character index falls within the last tagged user's index range.
     *
     * @return `true` if the EditText's last character index is between the `startInd` and `endInd` of the last tagged user,
     * `false` otherwise.
     */
    private fun isLastTextIsOfTaggedUser(): Boolean {
        var lastTagged = false
        val size = binding?.et?.text?.lastIndex
        // getOrNull(size - 1) yields null on an empty list instead of throwing.
        val index = taggedList.getOrNull(taggedList.size - 1)
        index?.let {
            val currentRange = (it.startInd..it.endInd)
            size?.let {
                // An empty EditText gives lastIndex -1, which lies below any range starting at 0
                // or more. So the result is false.
                if (size in currentRange) {
                    lastTagged = true
                }
            }
        }
        return lastTagged
    }


    /**
     * Controls the delete button/label visibility based on whether the tagged users list is empty.
     *
     * @param _taggedUserList The list of currently tagged users; when empty the delete controls are hidden, otherwise they are shown.
     */
    private fun isToEnableDoneBtn(_taggedUserList: MutableList<TagUser>) {
        if (_taggedUserList.size == 0) {
            isToShowDelete(false)
        }else{
            isToShowDelete(true)
        }
    }

    /**
     * Controls visibility of the tag delete control in the UI.
     *
     * @param toShow When true makes the tag delete control visible; when false makes it invisible (takes up space). */
    private fun isToShowDelete(toShow: Boolean) {
        if (toShow) {
            binding?.tvDelete?.visibility = View.VISIBLE
            binding?.ivDelete?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the controls' space, so the layout does not shift when they toggle.
            binding?.tvDelete?.visibility = View.INVISIBLE
            binding?.ivDelete?.visibility = View.INVISIBLE
        }
    }

    /**
     * Removes a tagged user from the list and shifts the start and end indices of subsequent tagged users
     * by the length of the removed user's tag so that indices remain consistent with the text.
     *
     * @param taggedUser The tagged user to remove.
     */
    private fun removeTaggedUserFromList(taggedUser: TagUser) {
        // taggedUser must be in the list. Otherwise indexOf gives -1, every entry is shifted, and
        // removeAt(-1) throws IndexOutOfBoundsException.
        val indexOf = taggedList.indexOf(taggedUser)
        val totalTaggedUser = taggedList.size
        for (i in indexOf + 1 until totalTaggedUser) {
            val currentTaggedUser = taggedList.getOrNull(i)
            currentTaggedUser?.let {
                // The shift equals the removed range's width. Removing 4..9 shifts a later tag at
                // 10..15 to 5..10.
                val removedLength = taggedUser.endInd - taggedUser.startInd
                val currentTaggedStartInd = it.startInd - removedLength
                val currentTaggedEndInd = it.endInd - removedLength
                taggedList.getOrNull(i)?.startInd = currentTaggedStartInd
                taggedList.getOrNull(i)?.endInd = currentTaggedEndInd
            }
        }
        taggedList.removeAt(indexOf)
    }


    /**
     * Clears the provided EditText and removes all tagged users from the list.
     *
     * @param edTagged The EditText whose text will be cleared.
     */
    private fun resetTaggedUsers(edTagged: EditText) {
        // The text and the list are cleared together so no range points into removed text.
        edTagged.setText("")
        taggedList.clear()
        isToEnableDoneBtn(taggedList)
    }

    /**
     * Sends an analytics event for the "Done" button click in the story-creation tag flow.
     *
     * Logs an event with properties: eventName "CLICK", screenName "STORY_CREATION", entityType 51, actionType "CLICK",
     * actionOn "SAVE_TAGGED_USER", and ctaType "BUTTON". The event is sent with server sync enabled and includes a
     * debug label set to the fragment's fully qualified class name.
     */
    private fun sendAnalyticsTagDoneClick() {
        val builder = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("STORY_CREATION")
            .entityType(51)
            .actionType("CLICK")
            .actionOn("SAVE_TAGGED_USER")
            .ctaType("BUTTON")

        val event =
            AnalyticsEventConfig
                .Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder)
                .debug(AnalyticsDebug(this::class.java.name))
                .build()

        AnalyticsManagerPurple.logEvent(event, context)
    }


    /**
     * Applies white as the foreground color to the EditText's current text and enables link movement for its text view.
     *
     * Modifies the provided EditText by creating a foreground-color span covering the entire text and assigning
     * LinkMovementMethod to the TextView.
     *
     * @param et The EditText whose text will be styled and whose movement method will be set. */
    private fun setSpannableText(et: EditText) {
        val spannable = et.text
        // SPAN_EXCLUSIVE_EXCLUSIVE does not grow when text is appended at the end. So the span is
        // re-applied after each appended tag to cover the new text.
        spannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            0,
            et.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        et.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Configure the given EditText as the tag-user input box by applying a hint style and hint color, placing the cursor at the end, focusing the view, and showing the soft keyboard.
     *
     * @param edTagged The EditText to configure.
     * @param requireContext The Context used to resolve the app's style.
     */
    private fun setTagUserEditText(edTagged: EditText, requireContext: android.content.Context) {
        val spannable: Spannable = SpannableString(DCLocale.getInstance().k1974)
        val textAppearanceSpan = TextAppearanceSpan(requireContext, R.style.EditTextHintStyle)
        spannable.setSpan(
            textAppearanceSpan,
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val color = Color.parseColor(DCColorPicker.GRAY_50)
        spannable.setSpan(
            ForegroundColorSpan(color),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        edTagged.hint = spannable

        // The cursor starts at the end so typing appends after any existing text.
        edTagged.setSelection(edTagged.text.length)

        edTagged.requestFocus()

        val inputMethodManager =
            context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(edTagged, InputMethodManager.SHOW_IMPLICIT)
    }



    /**
     * Show or hide the suggestion header and list depending on whether there are suggestions available.
     *
     * If suggestions exist, displays the header, a close icon, and the suggestions RecyclerView while hiding the no-connection view.
     * If suggestions do not exist, displays the header and close icon while showing the no-connection view and hiding the RecyclerView.
     *
     * @param isSuggestionsAvailable `true` to show suggestions (header + list), `false` to show the no-suggestions state (header + no-connection view).
     */
    internal fun showHeader(isSuggestionsAvailable: Boolean) {
        binding?.let {
            it.heading.show()
            it.ivCross.show()
            if (isSuggestionsAvailable) {
                it.rvTaggedUser.show()
                it.noConnectionLayout.hide()
            } else {
                it.rvTaggedUser.hide()
                it.noConnectionLayout.show()
            }
        }
    }


    /**
     * Initialize the fragment with an existing list of tagged users and a listener for tag/message events.
     *
     * @param taggedUserList List of existing tagged users to initialize the internal tagged list.
     * @param listener Callback that receives tagging and messaging events from the fragment's UI.
     */
    fun initData(
        taggedUserList: MutableList<TagUser>,
        listener: StoryTagAndMessageListener
    ) {
        // This must be called before onViewCreated for the seeded tags to show in the text. The
        // list is copied, so later edits do not change the caller's list.
        taggedList.clear()
        taggedList.addAll(taggedUserList)
        this.listener = listener
    }

    /**
     * Creates and returns the fragment's view by inflating the tag-user layout and configuring dialog window appearance.
     *
     * @param inflater The LayoutInflater to inflate the view.
     * @param container The parent ViewGroup for the fragment's view, or null.
     * @param savedInstanceState Previously saved state, or null if none.
     * @return The root View of the inflated layout, or null if binding is unavailable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStoryTagUserBinding.inflate(inflater, container, false)


        // A window feature must be requested before the dialog's content is set. That has not
        // happened yet in onCreateView.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding?.root
    }

    /**
     * Clears the view binding to allow the backing view resources to be garbage-collected.
     *
     * Resets the internal binding reference to null to prevent accidental use of the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Handles fragment pause: detaches the delayed text-change listener, notifies the listener of a close action,
     * hides the keyboard, and dismisses the dialog.
     *
     * Detaches the delayed text-change listener from the EditText if present, invokes the listener's close callback,
     * hides the keyboard using the root view if available, and dismisses the dialog.
     */
    override fun onPause() {
        super.onPause()
        binding?.et?.apply {
            this.removeTextChangedListener(delayedTextWatcher)
        }
        listener?.onCloseClick()
        binding?.tagUserRoot?.let {
            hideKeyboard(it)
        }
        // Going to the background always closes the picker, and the dismiss listener then runs
        // too.
        dismiss()
    }

    /**
     * Resizes the dialog to fill the parent when the fragment is resumed.
     *
     * If a Dialog and its Window are available, sets the window layout to MATCH_PARENT for both width and height
     * and centers the window.
     *
     * Any exceptions encountered while modifying the window are caught and ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            dialog?.window?.let {
                // The dialog window is sized in onResume, when the window exists, so it fills the
                // screen.
                it.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                it.setGravity(Gravity.CENTER)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Initializes UI elements, adapters, listeners, and the tag-user list after the fragment's view has been created.
     *
     * This sets up the ViewModel, seeds the EditText with existing tagged users, configures the tagged-users
     * RecyclerView adapter and scroll pagination, a key listener that removes the last tagged user on backspace,
     * a click listener that moves the cursor to the end, header/UI bindings, the delayed search text watcher,
     * and dialog dismissal/button click listeners.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState Previously saved instance state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = DCStoryDetailRepository()
        val viewModelProviderFactory = StoryViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelProviderFactory).get(StoryTagUserVM::class.java)

        if (taggedList.size == 0) {
            isToShowDelete(false)
        }
        binding?.let {

            it.tvDelete.text = DCLocale.getInstance().k270
            it.doneBtn.text = DCLocale.getInstance().k1894
            it.heading.text= DCLocale.getInstance().k1899
            it.tvNoConnection.text = DCLocale.getInstance().k890

            context?.let { itNotNull ->
                setTagUserEditText(it.et, itNotNull)
            }
            adapter = TagUserAdapter(
                ApplicationLifecycleManager.mActivity,
                mutableListOf()
            )


            it.rvTaggedUser.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            it.rvTaggedUser.adapter = adapter
            adapter.setOnTaggedUserClickListener { clickedUser ->
                val filter = taggedList.filter { user ->
                    user.uuid == clickedUser.uuid
                }
                val isToReturn = filter.isNotEmpty()
                // The limit of 5 is checked before the duplicate check. At the limit, a duplicate
                // pick shows the limit message.
                if (taggedList.size >= 5) {
                    Toast.makeText(ApplicationLifecycleManager.mActivity,DCLocale.getInstance().k1969, Toast.LENGTH_SHORT).show()
                    return@setOnTaggedUserClickListener
                }

                if (isToReturn) {
                    Toast.makeText(ApplicationLifecycleManager.mActivity, "user already tagged", Toast.LENGTH_SHORT)
                        .show()
                    return@setOnTaggedUserClickListener
                }
                // This is null for empty text, which then falls into the else branch. With no "@"
                // present, "@name" is simply appended.
                val charToCheck = it.et.text.getOrNull(it.et.text.length - 1)
                val txt = when {
                    charToCheck == '@' -> {
                        clickedUser.fullName
                    }
                    charToCheck.toString() == "" -> {
                        "\n@" + clickedUser.fullName
                    }
                    charToCheck.toString() == "\n" -> {
                        "@" + clickedUser.fullName
                    }
                    else -> {
                        // The partial search text from the last "@" onward is removed before
                        // oldText is read. So startInd is measured on the shortened text.
                        val indexOfLastAt = it.et.text.lastIndexOf("@")
                        if (indexOfLastAt != -1) {
                            it.et.text.replace(indexOfLastAt, it.et.text.length, "")
                        }
                        "@" + clickedUser.fullName
                    }
                }
                val oldText = it.et.text.toString()

                it.et.append(txt)

                // startInd is one before the appended text, so it covers the "@" or newline
                // already at the end. For example, "@Ann\n" (length 5) plus "@Bob" gives startInd
                // 4 and endInd 9. After the newline at 492, index 9 is that trailing newline.
                val startInd = if (oldText.length - 1 >= 0) oldText.length - 1 else 0
                val endInd = it.et.text.length


                setSpannableText(it.et)

                it.et.append("\n")
                it.et.setSelection(it.et.length())
                taggedList.add(TagUser(clickedUser.uuid, clickedUser.fullName, clickedUser.fileCode, clickedUser.speciality, clickedUser.customId, startInd, endInd))
            }

            it.rvTaggedUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Check if we are near the bottom of the list
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // This triggers within two items of the end. With first 3, visible 4 and total
                    // 9, 7 >= 7 fires. It fires on every scroll callback in that zone, so
                    // getUserList can run repeatedly.
                    if (firstVisibleItem + visibleItemCount >= totalItemCount - 2) {
                        // Load more data
                        viewModel.getUserList(getSearchString())
                    }

                }
            })

            // Blocking selection and long-press helps keep edits at the end of the text. That is
            // the only place where the stored tag ranges stay valid.
            it.et.setTextIsSelectable(false)
            it.et.isLongClickable = false

            it.et.setOnKeyListener { _, _, keyEvent ->
                if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
                    // Detect backspace press
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        if (isLastTextIsOfTaggedUser()) {
                            val lastTaggedUser = taggedList.getOrNull(taggedList.size - 1)
                            lastTaggedUser?.let { tagged ->
                                val startInd = tagged.startInd
                                val endInd = tagged.endInd
                                if (it.et.text.length >= endInd) {
                                    removeTaggedUserFromList(tagged)
                                    // Removing [startInd, endInd) from "@Ann\n@Bob\n" with range
                                    // 4..9 deletes "\n@Bob" and leaves "@Ann\n". The list entry is
                                    // dropped first, so later ranges are shifted before the text
                                    // changes.
                                    it.et.text.replace(startInd, endInd, "")
                                }
                                // The backspace is consumed even when the guard skips the removal,
                                // so the default delete never runs on a tag's last character.
                                return@setOnKeyListener true
                            }
                        }
                        return@setOnKeyListener false
                    } else {
                        // Other DEL actions, such as ACTION_UP, are consumed. Only ACTION_DOWN on
                        // untagged text falls through to the normal delete.
                        return@setOnKeyListener true
                    }
                } else {
                    return@setOnKeyListener false
                }
            }

            // Keep the cursor at the end of the text on tap
            it.et.setOnClickListener { _ ->
                it.et.setSelection(it.et.text.length)
            }

            // The seeded text must match the layout the stored ranges were built for: "@name" then
            // a newline per user, in list order.
            taggedList.forEach { tu ->
                it.et.text.append("@" + tu.fullName + "\n")
                setSpannableText(it.et)

            }


            fragmentScope.launch {
                viewModel.userListResponse.collectLatest {

                    when (it) {
                        is Resource.Success -> {
                            val list = it.data?.list
                            if (it.data != null && !list.isNullOrEmpty()) {
                                // A result seen with offset 2 replaces the current suggestions.
                                // Any other offset appends to them.
                                if (viewModel.offset == 2) {
                                    adapter.clearList()
                                }
                                adapter.addItemInList(list)
                                showHeader(true)
                            } else {
                                // An empty result hides the list only at offset 1. Empty later
                                // pages leave the current suggestions visible.
                                if (viewModel.offset == 1) {
                                    showHeader(false)
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }

            isToEnableDoneBtn(taggedList)

            it.doneBtn.setOnClickListener { _ ->
                sendAnalyticsTagDoneClick()
                listener?.onDoneClickTags(taggedList)
                hideKeyboard(it.tagUserRoot)
                dialog?.dismiss()
            }
            it.ivCancel.setOnClickListener { _ ->
                listener?.onCloseClick()
                hideKeyboard(it.tagUserRoot)
                dialog?.dismiss()
            }
            // Every dismissal ends here, so onCloseClick also follows onDoneClickTags and the
            // onCloseClick sent from onPause. Listeners must tolerate receiving it more than once.
            // Setting this listener replaces DialogFragment's own, so it passes the dismissal on
            // to onDismiss, which removes the fragment.
            dialog?.setOnDismissListener { dialogInterface ->
                binding?.et?.removeTextChangedListener(delayedTextWatcher)
                // Cancelling lifecycleScope also stops the coroutine scope passed to the text
                // watcher, so no search fires after dismissal.
                lifecycleScope.cancel()
                listener?.onCloseClick()
                hideKeyboard(it.tagUserRoot)
                onDismiss(dialogInterface)
            }
            it.ivDelete.setOnClickListener { _ ->
                resetTaggedUsers(it.et)
            }
            it.ivCross.setOnClickListener {
                listener?.onCloseSuggestionList()
                hideSuggestionsBox()
            }
            // The watcher is stored so onPause and the dismiss listener can detach it.
            delayedTextWatcher = it.et.setDelayedTextChangeListener(500L, lifecycleScope) {


                // Each debounced text change resets offset to 1 so the search restarts from the
                // first page.
                viewModel.offset = 1
                viewModel.getUserList(getSearchString())
            }
        }

    }

}
