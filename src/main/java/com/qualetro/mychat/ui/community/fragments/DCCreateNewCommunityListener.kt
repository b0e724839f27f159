/*
 * Applies view-model callbacks to the create/edit community screen: it copies community data into
 * DCCreateNewCommunityFragmentVM, fills the name and description fields, and switches the banner
 * between a loaded image and the plus placeholder. Each view update goes through the fragment's
 * nullable binding, so those updates are skipped once the binding is null. The viewModel is cast
 * to DCCreateNewCommunityFragmentVM at each use, so it must be that type whenever either update
 * method runs. Banner state is split across the image and its padding, the remove icon, and the
 * add-banner text, mirrored in mProfileAbsolutePath, textAddBanner and isToShowRemoveImage, and
 * each branch sets these together.
 */
package com.qualetro.mychat.ui.community.fragments

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.listener.OnCreateNewCommunityViewModelListener
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCCommunityMediaItem
import com.qualetro.mychat.ui.community.viewmodel.DCCreateNewCommunityFragmentVM
import com.qualetro.service.DCLocale

/**
 * Holds only the fragment, and reads its viewModel, binding, sharedViewModel and resources at call
 * time, so every callback sees the fragment's current state.
 */
class DCCreateNewCommunityListener(val fragment:DCCreateNewCommunityFragment): OnCreateNewCommunityViewModelListener {

    /**
     * Loads the view model's communityLogo into the banner through DCGlideHandler, with the plus
     * drawable as the default; both callbacks only set a local flag.
     */
    override fun onUpdateProfileImage(url: String?) {
        val isEmpty = url.isNullOrEmpty()
        var isMediaAdded = false
        DCGlideHandler.displayImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                fragment.viewModel?.communityLogo,
                fragment.binding?.bannerIv,
                R.drawable.community_image_plus,
                { isMediaAdded = true },
                { isMediaAdded = true }
        )
    }

    /**
     * Acts only for a null or empty path, returning the banner to its no-image layout; a non-empty
     * path leaves every view unchanged.
     */
    override fun onUpdateProgress(mProfileAbsolutePath: String?) {

        // Without an image path the banner falls back to the placeholder state
        if(mProfileAbsolutePath.isNullOrEmpty() || mProfileAbsolutePath?.length ?: 0 == 0){
            // With a null or empty model, Glide shows the placeholder drawable; nothing is loaded
            // if the binding is already gone.
            fragment.binding?.bannerIv?.let { bannerIv ->
                Glide.with(ApplicationLifecycleManager.mActivity)
                        .load(mProfileAbsolutePath)
                        .placeholder(R.drawable.community_image_plus)
                        .dontAnimate()
                        .into(bannerIv)
            }
            // Uses the same text key as the no-banner branches of the two update methods, so the
            // button reads the same in all three places.
            fragment.binding?.btnAddBanner?.text = DCLocale.instance.k1664
            fragment.binding?.ivRemove?.visibility = View.GONE
            setDefaultPadding()
            fragment.binding?.bannerIv?.scaleType = ImageView.ScaleType.FIT_CENTER
            fragment.binding?.btnAddBanner?.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the current left and right padding and sets the top from dimen_30dp and the bottom
     * from dimen_70dp, which getDimensionPixelSize rounds to whole pixels; every placeholder
     * branch here calls it.
     */
    fun setDefaultPadding() {
        fragment.binding?.bannerIv?.let {
            val left = it.paddingLeft
            val right = it.paddingRight
            val bottom = fragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_70dp)
            val top = fragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_30dp)
            it.setPadding(left, top, right, bottom)
        }
    }

    /**
     * Clears all four sides so that a loaded image fills the banner view edge to edge.
     */
    fun setNoPadding() {
        fragment.binding?.bannerIv?.let {
            it.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Pads all four sides by dimen_3dp.
     */
    fun setSmallPadding() {
        fragment.binding?.bannerIv?.let {
            val paddingValue = fragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_3dp)
            it.setPadding(
                    fragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_3dp),
                    paddingValue,
                    fragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_3dp),
                    fragment.resources.getDimensionPixelSize(com.qualetro.atomdesign.theme.R.dimen.dimen_3dp)
            )
        }
    }


    /**
     * Fills the view model and form from a create/update result: null strings become empty, member
     * and specialty counts are stored as strings, and isFromUpdateUi is set to true before the
     * privacy hint is posted.
     */
    override fun updateCreateCommunityUi(data: DCCommunityAddRemoveMemberModel){
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityId = data.communityId?:""
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityTitle = data.communityTitle?:""
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityDescription = data.communityDesc?:""
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).joinType = data.joinType?:""

        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityDoctors = data.selectedMembersList.size.toString()
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communitySpeciality = data.selectedSpecialityList.size.toString()
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).specialityList = ( data.selectedSpecialityList ?: emptyList<DCSpecialtyNewBModel>()) as MutableList<DCSpecialtyNewBModel>
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).privacy = data.communityPrivacy
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).isFromUpdateUi = true

        (fragment.viewModel as DCCreateNewCommunityFragmentVM).textCommunityHintPrivacy.postValue(
                when((fragment.viewModel as DCCreateNewCommunityFragmentVM).privacy){
                    // Privacy values 1 and 2 have their own hint keys, and any other value, such
                    // as 0, falls to k1717; postValue hands the value to the main thread later
                    // rather than at once.
                    1                                  -> DCLocale.instance.k1718
                    2                                  -> DCLocale.instance.k1719
                    else                               -> DCLocale.instance.k1717
                }
        )

        // A non-null name in the shared view model's state takes priority over
        // data.communityTitle, and an empty string is used when both are null; the description
        // below follows the same order.
        fragment.binding?.edCommunityName?.setText(
                fragment.sharedViewModel?.state?.communityName ?: data.communityTitle ?: ""
        )

        fragment.binding?.edCommunityDescription?.setText(
                fragment.sharedViewModel?.state?.communityDescription
                        ?: data.communityDesc ?: ""
        )

        // The doctor count passed on is the selected members plus one, so 3 selected members give
        // 4; updateEditProfileData passes its member count unchanged.
        fragment.updateSpecialitySetData(data.selectedSpecialityList.size, fragment.viewModel as DCCreateNewCommunityFragmentVM)
        fragment.updateDoctorsSetData(data.selectedMembersList.size + 1, fragment.viewModel as DCCreateNewCommunityFragmentVM)


        // Only the four-letter string "null" takes the placeholder branch; any other value goes to
        // the load branch.
        data.communityLogo.let { profilePath ->
            if (profilePath == "null") {
                (fragment.viewModel as DCCreateNewCommunityFragmentVM).mProfileAbsolutePath.value = profilePath
                (fragment.viewModel as DCCreateNewCommunityFragmentVM).textAddBanner.value = DCLocale.instance.k1664
                (fragment.viewModel as DCCreateNewCommunityFragmentVM).isToShowRemoveImage.setValue(false)
                // setValue is synchronous, so reading textAddBanner back here already gives k1664.
                fragment.binding?.btnAddBanner?.text = (fragment.viewModel as DCCreateNewCommunityFragmentVM).textAddBanner.value
                fragment.binding?.bannerIv?.setImageResource(R.drawable.community_image_plus)
                setDefaultPadding()
                fragment.binding?.ivRemove?.visibility = View.GONE
            } else {
                var isLoaded = false
                // Clearing the drawable first keeps the earlier banner from showing while the new
                // image loads.
                fragment.binding?.bannerIv?.setImageDrawable(null)
                DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        profilePath,
                        fragment.binding?.bannerIv,
                        R.drawable.community_image_plus,
                        { isLoaded = true },
                        { isLoaded = true }
                )
                (fragment.viewModel as DCCreateNewCommunityFragmentVM).mProfileAbsolutePath.value = profilePath
                (fragment.viewModel as DCCreateNewCommunityFragmentVM).textAddBanner.value = DCLocale.instance.k1667
                (fragment.viewModel as DCCreateNewCommunityFragmentVM).isToShowRemoveImage.setValue(true)
                fragment.binding?.ivRemove?.visibility = View.VISIBLE
                // The padding depends on isLoaded as it stands when displayImgWithDefault returns:
                // default padding if a callback has already run, no padding otherwise.
                if (isLoaded) {
                    setDefaultPadding()
                }else {
                    setNoPadding()
                }
            }
        }
    }

    /**
     * Fills the form and view model from an existing community for editing, sets the action button
     * text to k1673 and picks the banner from the last media item.
     */
    override fun updateEditProfileData(dcCommunityInfo: DCCommunityInfo){
        fragment.binding?.edCommunityName?.setText(
                fragment.sharedViewModel?.state?.communityName ?: dcCommunityInfo.title ?: ""
        )
        fragment.binding?.edCommunityDescription?.setText(
                fragment.sharedViewModel?.state?.communityDescription ?: dcCommunityInfo.description ?: ""
        )
        // specialitySetData takes the view model first and the count second, which is the reverse
        // of doctorsSetData below; missing lists count as 0.
        fragment.specialitySetData(fragment.viewModel as DCCreateNewCommunityFragmentVM, dcCommunityInfo.specialities?.size ?: 0)
        fragment.doctorsSetData(dcCommunityInfo.members?.count ?: 0, fragment.viewModel as DCCreateNewCommunityFragmentVM)
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).textCreateCommunity.value =
                DCLocale.instance.k1673
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityId = dcCommunityInfo.id?:""
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityTitle = dcCommunityInfo.title?:""
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityDescription = dcCommunityInfo.description?:""
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).joinType = dcCommunityInfo.joinType?:""

        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityDoctors = (dcCommunityInfo.members?.count ?:0).toString()
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).communitySpeciality = (dcCommunityInfo.specialities?.size  ?: 0).toString()
        (fragment.viewModel as DCCreateNewCommunityFragmentVM).specialityList = (dcCommunityInfo.specialities ?: emptyList<DCSpecialtyNewBModel>()) as MutableList<DCSpecialtyNewBModel>

        // Copies the button text from the LiveData just set, which setValue has already updated.
        fragment.binding?.layoutBtn?.setText((fragment.viewModel as DCCreateNewCommunityFragmentVM).textCreateCommunity.value)
        (dcCommunityInfo.mediaList?: emptyList<DCCommunityMediaItem>()).let {
            if (!it.isEmpty()) {
                // Only the last media item decides the banner; earlier items are ignored.
                val binaryImage = it.last().media_url
                // Media URLs ending in "/null" stand for a community without a banner image
                if (!binaryImage.isEmpty() && binaryImage != "https://s3-ap-southeast-1.amazonaws.com/bucket.media.example/null" &&
                        binaryImage != "https://s3-ap-southeast-1.amazonaws.com/dbucket.media.example/null") {
                    var isLoaded = false
                    fragment.binding?.bannerIv?.setImageDrawable(null)
                    // The image shown comes from the view model's communityLogo, while
                    // mProfileAbsolutePath below records the media URL itself.
                    DCGlideHandler.displayImgWithDefault(
                            ApplicationLifecycleManager.mActivity,
                            (fragment.viewModel as DCCreateNewCommunityFragmentVM).communityLogo,
                            fragment.binding?.bannerIv,
                            R.drawable.community_image_plus,
                            { isLoaded = true },
                            { isLoaded = true }
                    )
                    (fragment.viewModel as DCCreateNewCommunityFragmentVM).mProfileAbsolutePath.value = binaryImage
                    (fragment.viewModel as DCCreateNewCommunityFragmentVM).textAddBanner.value = DCLocale.instance.k1667
                    (fragment.viewModel as DCCreateNewCommunityFragmentVM).isToShowRemoveImage.setValue(true)

                    // As in updateCreateCommunityUi, padding follows whether a load callback has
                    // run by the time displayImgWithDefault returns.
                    if (isLoaded) {
                        setDefaultPadding()
                    } else {
                        setNoPadding()
                    }
                    fragment.binding?.ivRemove?.visibility = View.VISIBLE
                } else {
                    (fragment.viewModel as DCCreateNewCommunityFragmentVM).mProfileAbsolutePath.value = binaryImage
                    (fragment.viewModel as DCCreateNewCommunityFragmentVM).textAddBanner.value = DCLocale.instance.k1664
                    (fragment.viewModel as DCCreateNewCommunityFragmentVM).isToShowRemoveImage.setValue(false)
                    // FIT_CENTER with default padding keeps the placeholder drawable centred with
                    // space around it, matching onUpdateProgress.
                    fragment.binding?.bannerIv?.scaleType = ImageView.ScaleType.FIT_CENTER
                    fragment.binding?.btnAddBanner?.text = (fragment.viewModel as DCCreateNewCommunityFragmentVM).textAddBanner.value
                    fragment.binding?.btnAddBanner?.visibility = View.VISIBLE
                    fragment.binding?.bannerIv?.setImageResource(R.drawable.community_image_plus)
                    setDefaultPadding()
                    fragment.binding?.ivRemove?.visibility = View.GONE
                }
            }else {
                // With no media items, only the placeholder image and padding are reset; the
                // remove icon, button text and view model banner fields keep their earlier values.
                fragment.binding?.bannerIv?.setImageResource(R.drawable.community_image_plus)
                setDefaultPadding()
            }
        }
        // Runs on every path, after all view model fields and views have been set.
        fragment.updater()
    }

}
