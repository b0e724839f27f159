package src.dcapputils.viewmodel

import android.graphics.drawable.Drawable
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * Base of the view models of screens with the app's toolbar. The toolbar layouts bind these texts
 * and flags and call the click handlers, which do nothing until a screen overrides the ones its
 * toolbar shows.
 */
abstract class DCToolBarPVM : DCParentVM() {

    var mToolBarTitle: String? = ""
    var mRightButtonText: String? = ""
    var mNextButton: String? = ""
    var mFollowButtonText: String? = ""
    var lSearchBoxText: String? = ""
    var lClearAllText: String? = ""
    var lDraftButtonText: String? = ""
    var noSpeakerText: String? = ""
    var textWithImageText: String? = ""
    var moreIconDrawable: Drawable? = null
    var mDropDownArrowVisible = false
    var mClearAllTextlVisible = false
    var mShareButtonVisiiblity = false
    var mShareChannelIcon = false
    var mMoreChannelIcon = false
    var mFilterChannelIcon = false
    var mShareEventIcon = false
    var mCalendarEventIcon = false
    var isToEnableSearchByDefault: Boolean? = false
    /** Set by the search screens from their search text (true while it is blank); the screens observe it. */
    var deleteButtonVisiblity: MutableLiveData<Boolean>? = MutableLiveData()

    open fun rightButtonClick() {}
    open fun nextButtonToolBarClick() {}
    open fun skipButtonClick() {}
    open fun clearAllClick() {}
    open fun draftButtonClick() {}
    open fun dropDownLayoutClick() {}
    open fun chatClick() {}
    open fun notificationClick() {}
    open fun homeSearchClick() {}
    open fun navigateToProfile() {}
    open fun openToolbarProfile() {}
    open fun toolBarInfoClick() {}
    open fun filterIconClick() {}
    open fun filterImgClick() {}
    /** The toolbar's search view hands each change of its text here, and its icon's clicks below. */
    open fun typeOnSearch(text: CharSequence) {}
    /** The search field's clear action; the search screens override it. */
    open fun deleteText() {}
    open fun searchIconClick() {}
    open fun searchImgClick() {}
    open fun imageButtonLeftToSearchClick() {}
    open fun followButtonToolbarClick() {}
    open fun shareButtonToolBarClick() {}
    open fun shareIconChannelToolbarClick() {}
    open fun filterIconChannelToolbarClick() {}
    open fun moreIconChannelToolbarClick(view: View) {}
    open fun shareIconEventToolbarClick() {}
    open fun calendarIconEventDetailToolbarClick() {}
    open fun eventBookmarkClick() {}
    open fun eventCalendarClick() {}
    open fun eventQuestionMarkClick() {}
    open fun eventSearchClick() {}
    open fun eventVaultClick() {}
    open fun eventfilterClick() {}
    open fun genericFirstButtonClick() {}
    open fun genericSecondButtonClick() {}
    open fun genericMiddleButtonClick() {}
    open fun genericImageWithTextButtonClick() {}
    open fun genericIconClick(view: View?) {}
    /** The toolbar's bookmark icon (ToolbarGlobalBinding); screens with a bookmark toggle it here. */
    open fun bookmarkButtonClick(view: View?) {}
    open fun moreIconClick(view: View?) {}
    open fun shareButtonClickJournal(view: View?) {}
    open fun playButtonClickJournal(view: View?) {}
    open fun deleteClickMember(view: View) {}
    open fun onTextChangedMember(text: CharSequence) {}
    open fun afterTextChangedMember(text: Editable) {}
}
