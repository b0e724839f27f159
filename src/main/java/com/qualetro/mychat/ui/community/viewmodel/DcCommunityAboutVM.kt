/*
 * Holds one community's description, specialities and product type, and draws its speciality tags
 * onto a TextView. initData copies these values from a DCCommunityInfo into fields inherited from
 * DcCommunityAboutPVM. addSpecialityTags reads those fields later, so initData has to run first;
 * until then the list is null and no tags are drawn. analyticsInfo stores the analytics context
 * whose screen name goes to the tagging call.
 */
package com.qualetro.mychat.ui.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DcCommunityAboutPVM
import com.qualetro.util.DCGlobalUtil
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import src.dcapputils.utilities.DCEnumAnnotation

class DcCommunityAboutVM : DcCommunityAboutPVM() {
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Returns the inherited mProgressState object itself, so observers see every state the parent
     * posts.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = this.mProgressState

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Any argument that is not a DCCommunityInfo, including null, leaves all fields unchanged.
     */
    override fun initData(data: Any?) {
        if (data is DCCommunityInfo) {
            communityDesc = data.description
            listSpeciality = data.specialities
            productTypeId = data.productTypeId
            val listSpecialityId = ArrayList<Int>()
            val listSpeciality = listSpeciality
            if (listSpeciality != null && !listSpeciality.isEmpty()) {
                for (i in 0 until listSpeciality!!.size) {
                    // The !! means a speciality with a null specialityId throws here and stops
                    // initData partway.
                    listSpecialityId.add(listSpeciality!!.get(i).specialityId!!)
                }
            }
        }
    }

    override fun addSpecialityTags(view: TextView) {
        // Returning here skips the thread hop entirely when there is nothing to tag.
        if (listSpeciality == null || listSpeciality!!.isEmpty()) {
            return
        }
        // The callable runs on an io thread and only posts handleTextView to the UI thread; the
        // observer below ignores both the result and any error.
        Single.fromCallable {
            // Tagging updates the view, so it is posted back to the UI thread
            ApplicationLifecycleManager.mActivity.runOnUiThread { handleTextView(view, this) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Any> {
                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(it: Any) {
                }
            })
    }

    /**
     * Set this before tags are drawn so the screen name reaches setTaggedSpeciality; null is
     * stored as given.
     */
    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    companion object {
        /** The speciality tags drawn on the view, on the UI thread. */
        @JvmStatic
        fun handleTextView(view: TextView, vm: DcCommunityAboutVM): Unit = with(vm) {
                // The fields are read through vm when the UI post actually runs, not when
                // addSpecialityTags was called.
                DCGlobalUtil.setTaggedSpeciality(
                    ApplicationLifecycleManager.mActivity,
                    view,
                    listSpeciality,
                    null,
                    null,
                    productTypeId,
                    false,
                    R.string.analytic_screen_community_details_about_page,
                    null,
                    47,
                    analyticsInfo?.analyticsScreenName
                )
        }
    }
}
