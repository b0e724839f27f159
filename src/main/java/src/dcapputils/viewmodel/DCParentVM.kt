package src.dcapputils.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import src.dcapputils.listener.OnYesNoClickListener
import src.dcapputils.model.DCUIPlaceHolderItem
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Base of the screens' view models. mProgressState carries the screen state that
 * DcStateManagerConstraintLayout shows (see its STATE_ values); noDataState, errorState and
 * errorToastState hold the texts and image of the empty screen, the error screen and the error
 * toast. The two buttons of those screens call firstButtonClick and secondButtonClick, which hand
 * the click to the listener a screen set with setStateButtonClickCallbackListener.
 */
abstract class DCParentVM : ViewModel() {

    var mProgressState = MutableLiveData<DCEnumAnnotation>()

    /** Log tag, set by each view model to its own name. */
    open var TAG: String = "DCParentVM"

    /** The repository a view model made for its calls; each view model casts it to its own type. */
    var repository: Any? = null

    /** Whether the screen's swipe-to-refresh is enabled, and whether it shows as refreshing. */
    val mSwipeEnable = MutableLiveData<Boolean>()
    val mSwipeRefresing = MutableLiveData<Boolean>()

    /** The screen's listener that a view model hands its results to; each view model casts it to its own interface. */
    var callBackListener: Any? = null

    var noDataState = DCUIPlaceHolderItem()
    var errorState = DCUIPlaceHolderItem()
    var errorToastState = DCUIPlaceHolderItem()

    open fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    open fun onBackPressed() {}

    /** Called by the screen's swipe-to-refresh; each list view model reloads its first page. */
    open fun swipeToRefrsh() {}

    private var stateButtonClickCallbackListener: OnYesNoClickListener? = null

    fun setStateButtonClickCallbackListener(listener: OnYesNoClickListener?) {
        stateButtonClickCallbackListener = listener
    }

    open fun firstButtonClick() {
        stateButtonClickCallbackListener?.onYesClick(null)
    }

    open fun secondButtonClick() {
        stateButtonClickCallbackListener?.onNoClick(null)
    }
}
