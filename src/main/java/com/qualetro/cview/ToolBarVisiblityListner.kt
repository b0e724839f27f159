/*
 * Adapts the OnToolBarVisiblityListner callbacks to the views in the given activity's shared
 * toolbar binding, so a screen can show or hide toolbar items, set the title and next-button label
 * and mode, and swap filter, channel and back icons with their count badges. Each method reads
 * activity.toolBarGlobalBinding when it is called and reaches every view through safe calls, so
 * calls made while the binding or a view is null do nothing. The class keeps no state besides the
 * activity reference. Visibility toggles map true to VISIBLE and false to GONE, so hidden items
 * take no layout space.
 */
package com.qualetro.cview

import android.view.View
import com.quarero.resourcelib.R
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnToolBarVisiblityListner
import src.dcapputils.utilities.DCEnumAnnotation

/** DCBaseActivity keeps its own TAG private, as each screen declares its own; this reads the screen's class name. */
private val DCBaseActivity.TAG: String get() = javaClass.simpleName

/**
 * Holds the activity for the listener's whole lifetime and only reaches into its toolbar binding,
 * so any call works only after that binding has been set.
 */
class ToolBarVisiblityListner(private val activity: DCBaseActivity) : OnToolBarVisiblityListner {

    override fun filterVisiblity(visiblity: Boolean) {
        if (visiblity) {
            activity.toolBarGlobalBinding?.filterImg?.visibility = View.VISIBLE
        } else {
            activity.toolBarGlobalBinding?.filterImg?.visibility = View.GONE
        }
    }

    /**
     * A null or empty title hides the title view and clears its text, so a stale title cannot
     * reappear if the view is later made visible another way; a blank title such as "  " is not
     * empty and is shown as is.
     */
    override fun updateToolBarTitile(title: String?) {
        if (null != activity.toolBarGlobalBinding) {
            if (!title.isNullOrEmpty()) {
                activity.toolBarGlobalBinding?.mainToolbarTitle?.visibility = View.VISIBLE
                activity.toolBarGlobalBinding?.mainToolbarTitle?.text = title
            } else {
                activity.toolBarGlobalBinding?.mainToolbarTitle?.visibility = View.GONE
                activity.toolBarGlobalBinding?.mainToolbarTitle?.text = ""
            }
        }
    }

    override fun searchLayoutVisiblity(visiblity: Boolean) {
        activity.TAG
        if (activity.toolBarGlobalBinding != null) {
            if (visiblity) {
                activity.toolBarGlobalBinding?.editTextSearchLayout?.visibility = View.VISIBLE
            } else {
                activity.toolBarGlobalBinding?.editTextSearchLayout?.visibility = View.GONE
            }
        }
    }

    override fun draftButtonVisiblitty(visiblity: Boolean) {
        activity.TAG
        if (visiblity) {
            activity.toolBarGlobalBinding?.draftButton?.visibility = View.VISIBLE
        } else {
            activity.toolBarGlobalBinding?.draftButton?.visibility = View.GONE
        }
    }

    override fun rightButtonVisiblity(visible: Boolean) {
        if (visible) {
            activity.toolBarGlobalBinding?.btnTxtRightView?.visibility = View.VISIBLE
        } else {
            activity.toolBarGlobalBinding?.btnTxtRightView?.visibility = View.GONE
        }
    }

    override fun backButtonVisiblity(visiblity: Boolean) {
        if (visiblity) {
            activity.toolBarGlobalBinding?.backAction?.visibility = View.VISIBLE
        } else {
            activity.toolBarGlobalBinding?.backAction?.visibility = View.GONE
        }
    }

    /**
     * Registers the handler only if the binding and icon exist now; a binding created later gets
     * no handler unless this is called again. Each call replaces any earlier click listener on the
     * icon, and every click passes a new empty Any(), so the handler cannot rely on the payload's
     * content.
     */
    override fun moreButtonClick(listner: OnGlobalDataListener) {
        activity.toolBarGlobalBinding?.moreButtonIcon?.setOnClickListener {
            listner.onResponse(Any())
        }
    }

    override fun nextButtonState(enable: Boolean) {
        // Mode 2 is used for the enabled state, mode 3 for the disabled one
        if (enable) {
            activity.toolBarGlobalBinding?.nextbutton?.let {
                it.updateMode(DCEnumAnnotation(2))

            }
        } else {
            activity.toolBarGlobalBinding?.nextbutton?.let {
                it.updateMode(DCEnumAnnotation(3))
            }
        }
    }

    /**
     * Null, empty or blank text such as "   " leaves the button's current label in place rather
     * than clearing it.
     */
    override fun nextButtonText(text: String?) {
        text?.let {
            if (it.isNotBlank()) {
                activity.toolBarGlobalBinding?.nextbutton?.apply {
                    setText(it)
                }
            }
        }
    }

    override fun nextButtonToolBarVisiblity(visible: Boolean) {
        activity.TAG
        if (visible) {
            activity.toolBarGlobalBinding?.nextbutton?.visibility = View.VISIBLE
        } else {
            activity.toolBarGlobalBinding?.nextbutton?.visibility = View.GONE
        }
    }

    override fun searchIconVisiblity(visiblity: Boolean) {
        activity.TAG
        activity.TAG
        activity.toolBarGlobalBinding?.toString()
        if (activity.toolBarGlobalBinding != null) {
            if (visiblity) {
                activity.toolBarGlobalBinding?.editTextSearchLayout?.disableSearchInput()
            } else {
                activity.toolBarGlobalBinding?.editTextSearchLayout?.requestFocusOnEditText(activity.applicationContext)
            }
        }
    }

    /**
     * Showing the bar means focusing its edit text with the application context; hiding it
     * disables input rather than changing the layout's visibility.
     */
    override fun searchBarVisiblity(visiblity: Boolean) {
        activity.TAG
        if (visiblity) {
            activity.toolBarGlobalBinding?.editTextSearchLayout?.requestFocusOnEditText(activity.applicationContext)
        } else {
            activity.toolBarGlobalBinding?.editTextSearchLayout?.disableSearchInput()
        }
    }

    override fun genericRightIconVisiblity(visiblity: Boolean) {
        if (visiblity) {
            activity.toolBarGlobalBinding?.genericRightIcon?.visibility = View.VISIBLE
        } else {
            activity.toolBarGlobalBinding?.genericRightIcon?.visibility = View.GONE
        }
    }

    /**
     * A resource id of 0 keeps the current image, and visibility is never touched here, so pair
     * this with genericRightIconVisiblity to show the icon.
     */
    override fun setGenericRightIcon(drawble: Int) {
        if (drawble != 0) {
            activity.toolBarGlobalBinding?.genericRightIcon?.setImageResource(drawble)
        }
    }

    /**
     * Icon and badge are decided separately: (someIcon, 3) shows both with badge "3", (0, 3) hides
     * the icon but still shows the badge, and (someIcon, 0) hides the badge. Any non-zero count,
     * even -1, is shown as its text.
     */
    override fun filterImgWithCount(drawble: Int, selectedCount: Int) {
        activity.TAG
        activity.TAG
        if (drawble != 0) {
            activity.toolBarGlobalBinding?.filterImg?.visibility = View.VISIBLE
            activity.toolBarGlobalBinding?.filterImg?.setImageResource(drawble)
        } else {
            activity.toolBarGlobalBinding?.filterImg?.visibility = View.GONE
        }

        if (selectedCount != 0) {
            activity.toolBarGlobalBinding?.filterImgCount?.visibility = View.VISIBLE
            activity.toolBarGlobalBinding?.filterImgCount?.setTextValue(selectedCount.toString())
        } else {
            activity.toolBarGlobalBinding?.filterImgCount?.visibility = View.GONE
        }
    }

    /**
     * Unlike filterImgWithCount, a 0 drawable leaves the channel icon unchanged and visible, and
     * the count goes to the separate filterCout badge, shown only when non-zero.
     */
    override fun changeFilterImgWithCount(drawble: Int, selectedCoun: Int) {
        activity.TAG
        if (drawble != 0) {
            activity.toolBarGlobalBinding?.filterChannelIcon?.setImageResource(drawble)
        }
        if (selectedCoun != 0) {
            activity.toolBarGlobalBinding?.filterCout?.visibility = View.VISIBLE
            activity.toolBarGlobalBinding?.filterCout?.setTextValue(selectedCoun.toString())
        } else {
            activity.toolBarGlobalBinding?.filterCout?.visibility = View.GONE
        }
    }

    /**
     * A 0 drawable restores the default ic_filter image from the resource library; visibility is
     * left as it is.
     */
    override fun changeFilterImg(drawble: Int) {
        if (drawble == 0) {
            activity.toolBarGlobalBinding?.filterImg?.setImageResource(R.drawable.ic_filter)
        } else {
            activity.toolBarGlobalBinding?.filterImg?.setImageResource(drawble)
        }
    }

    override fun changeChannelFilterImg(drawble: Int) {
        if (drawble != 0) {
            activity.toolBarGlobalBinding?.filterChannelIcon?.setImageResource(drawble)
        }
    }

    /**
     * A 0 drawable restores the default back arrow, so callers can undo a custom back icon by
     * passing 0.
     */
    override fun changeBackButton(drawble: Int) {
        if (drawble == 0) {
            activity.toolBarGlobalBinding?.backAction?.setImageResource(R.drawable.ic_arrow_back_v1_5)
        } else {
            activity.toolBarGlobalBinding?.backAction?.setImageResource(drawble)
        }
    }
}
