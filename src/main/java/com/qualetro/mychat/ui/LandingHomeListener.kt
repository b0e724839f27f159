/*
 * Implements the landing-home listener by forwarding every callback to the DCLandingHomeScreen it
 * wraps, keeping no state of its own. loadLandingHomeScreenData does the one-time wiring of
 * toolbar, drawer toggle, navigation list, bottom bar and view pager through the screen's binding
 * and view model. The bottom-bar callbacks call inflateBottomBarIfNeeded before touching
 * bottomBar, and they reach it only through safe calls, so a null bar turns them into no-ops.
 * Profile actions reach the current fragment only when it is a DCProfileFragment.
 */
package com.qualetro.mychat.ui

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnLadingHomeListner
import com.qualetro.mychat.DCNavigationItemAdp
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.qualetro.service.DCLocale
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCSharedPrefUtils

class LandingHomeListener(private val homeScreen: DCLandingHomeScreen) : OnLadingHomeListner {

    /**
     * Adds the fragment to the screen's pager adapter; a null adapter means the call is silently
     * dropped.
     */
    override fun addFragemt(dcFragment:Fragment) {
        homeScreen.adapter?.addFragment(dcFragment)

    }

    override fun replaceFragemt(dcFragment:Fragment, pos:Int) {
    }

    /**
     * Both branches move the pager and mark the tab through itemClickWithoutListner; only the
     * drawer branch wraps the change in analytics calls, and neither branch updates
     * currentViewPagerPosition, unlike a tab click.
     */
    override fun changeFragment(pos: Int, isFromDrawer: Boolean ) {
        if(isFromDrawer) { /*coming from drawer*/
            with(homeScreen) {
                inflateBottomBarIfNeeded()
                bottomBar?.itemClickWithoutListner(pos)
                // Pause runs before the page switch so analytics closes the old page before the
                // new one is reported as selected.
                analyticsOnPause()
                changePagerWork(pos)
                analyticsOnPageSelected(false,true)
            }
        }else{
            with(homeScreen){
                inflateBottomBarIfNeeded()
                bottomBar?.itemClickWithoutListner(pos)
                changePagerWork(pos)
            }
        }


    }

    override fun closeDrawer() {
        homeScreen.binding.drawer.closeDrawers()
    }

    override fun loadLandingHomeScreenData() {
        with(homeScreen){
            setupClinicInfoOverlay()
            binding.toolbar.root.visibility = View.VISIBLE
            binding.dcLocale = DCLocale.instance
            binding.viewModel = viewModel
            // Paging is turned off on the pager, so the page switches in this class go through
            // changePagerWork.
            viewPager?.setPagingEnabled(false)
            setSupportActionBar(binding.toolbar.toolBarV7)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setHomeButtonEnabled(true)
            SingleInstace.getInstace().getOnToolBarVisiblityListner(-1).backButtonVisiblity(false)
            binding.toolbar.viewModel = viewModel
            binding.toolbar.layoutHomeSearch.visibility = View.VISIBLE
            binding.toolbar.layoutNotification.visibility = View.VISIBLE
            // The chat icon is hidden only when the "pref_key_hide_chat" boolean preference is
            // true.
            if (DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("pref_key_hide_chat")) {
                binding.toolbar.layoutChat.visibility = View.GONE
            } else {
                binding.toolbar.layoutChat.visibility = View.VISIBLE
            }
            setupRate()

            // OR-ing keeps the view's existing paint flags and adds underlining to both profile
            // links.
            binding.profileLayout.viewProfile.setPaintFlags(binding.profileLayout.viewProfile.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            binding.profileLayout.editProfile.setPaintFlags(binding.profileLayout.editProfile.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            binding.profileLayout.dotView.initPaints(3)

            DCGlideHandler.displayImgWithDefault(binding.profileLayout.userImg.context, viewModel.mPicture, binding.profileLayout.userImg, R.drawable.default_avatar)
            binding.profileLayout.userName.text = viewModel.mName

            // The toggle is created, registered as the drawer listener, then synced so its
            // indicator matches the drawer's current open or closed state.
            actionBarDrawerToggle = DCLandingHomeScreenDrawerToggle(this@with, mContext, binding.drawer, binding.toolbar.toolBarV7, com.quarero.resourcelib.R.string.openDrawer, com.quarero.resourcelib.R.string.closeDrawer)
            binding.drawer.setDrawerListener(actionBarDrawerToggle)
            actionBarDrawerToggle?.syncState()

            // The up indicator and home flags are set again after the earlier false value, so the
            // action bar ends with home-as-up enabled and showing the menu drawable.
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_drawer_menu, theme)
            actionBarDrawerToggle?.setHomeAsUpIndicator(upArrow)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
            binding.dcLocale = DCLocale.instance
            binding.dcRecylerView.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity)
            binding.dcRecylerView.isNestedScrollingEnabled = true
            binding.dcRecylerView.animation = null
            // The navigation adapter starts with an empty list, and its rows arrive when
            // drawerList emits, each emission being passed to a new
            // DCLandingHomeScreenNavigationListUpdater.
            dcNavigationItemAdp = DCNavigationItemAdp(mContext, ArrayList(), navigationClickListener)
            binding.dcRecylerView.adapter = dcNavigationItemAdp
            viewModel.drawerList.observe(lifeCycleOwner) { DCLandingHomeScreenNavigationListUpdater(this@with)(it) }
            inflateBottomBarIfNeeded()
            bottomBar?.setColor(ContextCompat.getColor(this@with, com.qualetro.atomdesign.theme.R.color.color_grey_500), ContextCompat.getColor(this@with, com.qualetro.atomdesign.theme.R.color.color_primary_black))
            // A tab click pauses analytics, switches the page, records the position and then
            // reports the selection; any exception is caught and dropped, so a failure midway
            // skips the remaining steps without crashing.
            bottomBar?.setOnTabClickListener { pos ->
                try {
                    analyticsOnPause()
                    changePagerWork(pos)
                    currentViewPagerPosition = pos
                    analyticsOnPageSelected(true, false)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            // bottomList must be an ArrayList of BottomTabAppBModel at runtime, or this cast
            // throws.
            bottomBar?.setTabs(viewModel.bottomList as ArrayList<com.example.docquitybottombar.BottomTabAppBModel>)
            // viewPager must be non-null by this point, or each of these non-null assertions
            // throws.
            viewPager!!.offscreenPageLimit = 5
            viewPager!!.adapter = adapter
            // The jump to the stored position happens before the page-change listener is added, so
            // that listener does not see this first change.
            viewPager!!.setCurrentItem(viewModel.mCurrentPos, false)
            viewPager!!.addOnPageChangeListener(DCLandingHomeScreenPageChangeListener(this@with))
            // A/B test data loads only when the registration intent type preference is non-empty.
            // Either way its listener then opens the registration step that preference names.
            if (!DCValidation.isInputPurelyEmpty(DCSharedPrefUtils.getInstance().getFromPreferences("intent_type_for_registration"))) {
                viewModel.loadDataForABTesting(DCLandingHomeScreenCallListener(this@with))
            }
        }
    }

    /**
     * Pushes the current drawer list into the navigation adapter; a null list or adapter skips the
     * update, and any exception is swallowed.
     */
    override fun notifyNavigatinDrawer() {
        with(homeScreen) {
            try {
                if (viewModel?.drawerList?.value != null) {
                    dcNavigationItemAdp?.updateList(viewModel?.drawerList?.value!!)

                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Example: a count of 150 shows "99+", 7 shows "7", and 0 or any negative count removes the
     * badge.
     */
    override fun setBadge(pos: Int, count: Int) {
        with(homeScreen) {
            inflateBottomBarIfNeeded()
            if (count > 0) {
                if (count > 99) {
                    bottomBar?.setBadge(pos, "99+")
                } else {
                    bottomBar?.setBadge(pos, count.toString())
                }
            } else {
                bottomBar?.removeBadge(pos)
            }
        }
    }

    override fun setDot(pos: Int, visiblity: Boolean) {
        with(homeScreen) {
            inflateBottomBarIfNeeded()
            if (visiblity) {
                bottomBar?.setDot(pos)
            } else {
                bottomBar?.removeDot(pos)
            }
        }
    }

    /**
     * Nothing happens unless the current fragment is a DCProfileFragment.
     */
    override fun shareButtonClick() {
        if(homeScreen.viewModel.mCurrentFragment is DCProfileFragment) {
            (homeScreen.viewModel.mCurrentFragment as DCProfileFragment).shareButtonClick()
        }

    }

    override fun updateName() {
        homeScreen.binding.profileLayout.userName.setText(homeScreen.viewModel.mName)
    }

    override fun updateNotificationCount(count: Int) {

        homeScreen.notificationCountWork(count)
    }

    /**
     * Reloads the profile image, with default_avatar as the default drawable, and refreshes the
     * name alongside it.
     */
    override fun updateProfilePic() {
        DCGlideHandler.displayImgWithDefault(homeScreen.binding.profileLayout.userImg.context, homeScreen.viewModel.mPicture, homeScreen.binding.profileLayout.userImg, R.drawable.default_avatar)
        homeScreen.binding.profileLayout.userName.text = homeScreen.viewModel.mName
    }

    /**
     * The filter icon is always made visible; the count label shows selectedCount only when it is
     * above zero, so 3 shows "3" and 0 hides the label.
     */
    override fun updaterFilter(selected: Boolean, selectedCount: Int) {
        with(homeScreen){
            binding.toolbar.filterImg.visibility = View.VISIBLE
            if (selectedCount > 0) {
                binding.toolbar.filterImg.setImageResource(R.drawable.ic_filter_v1_5)
                binding.toolbar.filterImgCount.visibility = View.VISIBLE
                  binding.toolbar.filterImgCount.setTextValue(selectedCount.toString())
            } else {
                binding.toolbar.filterImg.setImageResource(R.drawable.ic_filter_v1_5)
                binding.toolbar.filterImgCount.visibility = View.GONE
            }
        }
    }

    /**
     * The view is handed on only when the current fragment is a DCProfileFragment.
     */
    override fun viewMoreClick(view: View) {
        if(homeScreen.viewModel.mCurrentFragment is DCProfileFragment) {
            (homeScreen.viewModel.mCurrentFragment as DCProfileFragment).viewMoreClick(view)
        }
    }

}
