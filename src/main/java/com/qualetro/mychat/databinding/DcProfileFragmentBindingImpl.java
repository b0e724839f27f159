/*
 * Binds a profile screen's layout to a DCProfileFragmentPVM view model. It resolves 56 view slots
 * once. Each executeBindings pass then copies the view model's strings and flags into the text and
 * visibility of those views, and routes fifteen click listeners to view-model methods. Setters
 * store a variable, set a bit in mDirtyFlags under the object lock and request a rebind;
 * executeBindings takes and clears those bits to decide which groups of views to refresh. An
 * included verify-card binding is observed as local field 0 and is invalidated, executed and given
 * a lifecycle owner together with this binding. Clicks look up mViewModel at click time, so
 * listeners are attached only on a full invalidation.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;

/**
 * Implements the click callback interface itself, so each OnClickListener built in the constructor
 * can hand its fixed source id back to _internalCallbackOnClick on this object.
 */
public class DcProfileFragmentBindingImpl extends DcProfileFragmentBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the single included layout: inside the view at slot 1 sits a
        // dc_verify_card_generic_v1_5 layout, whose own binding is stored at slot 38 of the
        // 56-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(1, 
            new String[] {"dc_verify_card_generic_v1_5"},
            new int[] {38},
            new int[] {com.qualetro.mychat.R.layout.dc_verify_card_generic_v1_5});
        // Views that have an id but no binding expression get fixed slots 39 to 55, so mapBindings
        // can place them in the array by id. Slots 0 to 37 are found from binding tags in the
        // layout, and 38 comes from the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.coordinatorLayout, 39);
        sViewsWithIds.put(com.qualetro.mychat.R.id.appBarLayout, 40);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bannerImage, 41);
        sViewsWithIds.put(com.qualetro.mychat.R.id.middleLayout, 42);
        sViewsWithIds.put(com.qualetro.mychat.R.id.profileImageLayout, 43);
        sViewsWithIds.put(com.qualetro.mychat.R.id.connectIcon, 44);
        sViewsWithIds.put(com.qualetro.mychat.R.id.connectionCountNumber, 45);
        sViewsWithIds.put(com.qualetro.mychat.R.id.connectionCountText, 46);
        sViewsWithIds.put(com.qualetro.mychat.R.id.rightArrow, 47);
        sViewsWithIds.put(com.qualetro.mychat.R.id.profileViewIcon, 48);
        sViewsWithIds.put(com.qualetro.mychat.R.id.rightArrow2, 49);
        sViewsWithIds.put(com.qualetro.mychat.R.id.upvoteCountImg, 50);
        sViewsWithIds.put(com.qualetro.mychat.R.id.commentViewIcon, 51);
        sViewsWithIds.put(com.qualetro.mychat.R.id.quareroClinicBanner, 52);
        sViewsWithIds.put(com.qualetro.mychat.R.id.image1, 53);
        sViewsWithIds.put(com.qualetro.mychat.R.id.viewPagerBannerList, 54);
        sViewsWithIds.put(com.qualetro.mychat.R.id.stateLayout, 55);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    /**
     * Receives the click listener with id 12, which calls upvoteCountClick on the view model.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView25;
    /**
     * Receives the click listener with id 13, which calls commentViewsClick on the view model.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView28;
    /**
     * Shows the view model's clinicBannerButtonText; it has no id, so it is reachable only through
     * this field.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView34;
    /**
     * Visible only when the view model reports isMyProfile as true; otherwise GONE, and also GONE
     * when there is no view model.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView5;
    /**
     * Shows the view model's mRegisteredTag string.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    /**
     * Uses the inverted mapping of mboundView5: GONE on one's own profile, VISIBLE otherwise,
     * including when there is no view model.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root once and returns a 56-element array indexed by
     * slot. It uses sIncludes for the included card and sViewsWithIds for id-only views; the
     * private constructor then casts each slot to its view type.
     */
    public DcProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent constructor is the number of observed local fields; here that is
     * only the verify card, which onFieldChange knows as id 0. Each cast must match the type of
     * the view actually found at that slot, or inflation fails with a ClassCastException.
     */
    private DcProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[12]
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[40]
            , (com.qualetro.atomdesign.component.Button) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[41]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qualetro.atomdesign.component.ImageView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[29]
            , (com.qualetro.atomdesign.component.TextView) bindings[30]
            , (com.qualetro.atomdesign.component.ImageView) bindings[51]
            , (com.qualetro.atomdesign.component.Button) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[44]
            , (com.qualetro.atomdesign.component.TextView) bindings[45]
            , (com.qualetro.atomdesign.component.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[21]
            , (src.dcapputils.uicomponent.DCImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[39]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.qualetro.atomdesign.component.Button) bindings[20]
            , (com.qualetro.atomdesign.component.TextView) bindings[32]
            , (src.dcapputils.uicomponent.DCImageView) bindings[53]
            , (com.qualetro.atomdesign.component.FabButton) bindings[37]
            , (com.qualetro.atomdesign.component.FabButton) bindings[36]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[42]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[43]
            , (com.qualetro.atomdesign.component.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.Button) bindings[13]
            , (src.dcapputils.uicomponent.DCImageView) bindings[47]
            , (src.dcapputils.uicomponent.DCImageView) bindings[49]
            , (src.dcapputils.uicomponent.DCImageView) bindings[31]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[55]
            , (src.dcapputils.uicomponent.DCSwipeRefreshLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[35]
            , (com.qualetro.atomdesign.component.ImageView) bindings[50]
            , (com.qualetro.atomdesign.component.TextView) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[27]
            , (com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding) bindings[38]
            , (com.qualetro.atomdesign.component.Button) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[54]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (com.qualetro.atomdesign.component.TextView) bindings[24]
            , (com.qualetro.atomdesign.component.Button) bindings[11]
            );
        // Clearing the tags removes the slot markers that mapBindings already used, which frees
        // each view's tag for other uses. This has to follow the mapBindings call, because that
        // call reads the same tags.
        this.acceptRequest.setTag(null);
        this.audioButton.setTag(null);
        this.birthday.setTag(null);
        this.blockUserLayout.setTag(null);
        this.chatButton.setTag(null);
        this.commentCountNumber.setTag(null);
        this.commentCountText.setTag(null);
        this.connectButton.setTag(null);
        this.connectionTotalLayout.setTag(null);
        this.coonectedIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.editProfileBtn.setTag(null);
        this.headingText.setTag(null);
        this.layoutEditProfile.setTag(null);
        this.layoutPost.setTag(null);
        this.location.setTag(null);
        // The private view fields are filled from their slots here because the parent constructor
        // receives only the views it exposes. Slot 1 is also the parent view that holds the
        // included verify card.
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView25 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView28 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView34 = (com.qualetro.atomdesign.component.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.profileImage.setTag(null);
        this.profileViews.setTag(null);
        this.registeredName.setTag(null);
        this.rejectRequest.setTag(null);
        this.rightArrow2Comment.setTag(null);
        this.speciality.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.upvoteCountNumber.setTag(null);
        this.upvoteCountText.setTag(null);
        // The included card keeps its own tags. Instead, this binding becomes its container, so
        // rebind requests from the card are handed to this binding.
        setContainedBinding(this.verifyCard);
        this.videoButton.setTag(null);
        this.viewsCountNumber.setTag(null);
        this.viewsCountText.setTag(null);
        this.withDrawButton.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback459 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Each listener carries a fixed source id from 1 to 15, which _internalCallbackOnClick
        // switches on. For example, mCallback459 carries id 3: the switch maps it to acceptClick,
        // and executeBindings attaches it to acceptRequest.
        mCallback463 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mCallback464 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 8);
        mCallback457 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback469 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 13);
        mCallback461 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback458 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback462 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback467 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 11);
        mCallback471 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 15);
        mCallback468 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 12);
        mCallback460 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback465 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 9);
        mCallback466 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 10);
        mCallback470 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 14);
        // Sets the full-refresh bit, so the first executeBindings pass attaches every listener and
        // fills every bound view.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 verify card changed, 0x4 dcValidation set, 0x8 viewModel set, 0x10
     * full invalidation. Assigning 0x10 instead of OR-ing discards pending bits, but nothing is
     * lost: 0x10 lies inside both the 0x18 and 0x1c masks that executeBindings tests, so every
     * view group is refreshed and the listeners are reattached. It also replaces the all-ones
     * starting value of the field. The card is invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        verifyCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included card still has
     * pending bindings. The own check takes the same lock that the setters and executeBindings
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id to the typed setters and casts the value to each setter's type. Returns
     * false for any other id, so the caller learns the variable was ignored. A value of the wrong
     * type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcAppConstant == variableId) {
            setDcAppConstant((com.qualetro.utilres.DCAppConstant) variable);
        }
        else if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setDcAppConstant(@Nullable com.qualetro.utilres.DCAppConstant DcAppConstant) {
        this.mDcAppConstant = DcAppConstant;
    }
    /**
     * Bit 0x4 falls only in the 0x1c mask of executeBindings, so changing the validator alone
     * re-evaluates the speciality visibility and nothing else. notifyPropertyChanged then tells
     * listeners on this binding's own properties that dcValidation changed.
     */
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both the 0x18 and 0x1c masks, so a new view model, or null, refreshes every
     * text and visibility. Lacking 0x10, it does not reattach listeners; those need no change
     * because clicks read mViewModel when they happen.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change. Id 0 is the included verify card
     * registered in the constructor; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyCard((com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true, which asks for a
     * rebind. Changes to specific properties of the card return false.
     */
    private boolean onChangeVerifyCard(com.qualetro.mychat.databinding.DcVerifyCardGenericV15Binding VerifyCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included card, so the card observes with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.verifyCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Refreshes views in groups chosen by the dirty bits: listeners on 0x10; view-model texts and
     * visibilities on 0x18 (viewModel set or full refresh); speciality visibility on 0x1c (also
     * dcValidation set). The included card is executed at the end of every pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running on another thread during this
        // pass marks its bit for the next pass, rather than having it wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying both fields into locals keeps one consistent pair of variables for the whole
        // pass, even if a setter replaces a field meanwhile.
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
        // These defaults apply when viewModel is null: null strings and false flags. The flags map
        // to GONE for views shown when true, and to VISIBLE for the inverted ones such as
        // blockUserLayout and mboundView9.
        java.lang.String viewModelEditProfile = null;
        java.lang.String viewModelMLocation = null;
        java.lang.String viewModelMRegisteredName = null;
        java.lang.String viewModelMUserName = null;
        int viewModelTabVisiblityViewVISIBLEViewGONE = 0;
        int viewModelIsMyProfileViewVISIBLEViewGONE = 0;
        int viewModelIsMyProfileViewGONEViewVISIBLE = 0;
        int viewModelIsMyProfile1ViewVISIBLEViewGONE = 0;
        int viewModelIsBirthDayVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsLocationVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsUserBlockedViewGONEViewVISIBLE = 0;
        int viewModelShowConnectedIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPrimarySpeciality = null;
        boolean dcValidationIsInputPurelyEmptyViewModelPrimarySpeciality = false;
        int dcValidationIsInputPurelyEmptyViewModelPrimarySpecialityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelClinicBannerButtonText = null;
        java.lang.String viewModelClinicBannerDescriptionText = null;
        java.lang.String viewModelClinicBannerHeadingText = null;
        java.lang.String viewModelCoommentViewsCountNumber = null;
        java.lang.String viewModelUpvoteCountNumber = null;
        java.lang.String viewModelTextPost = null;
        boolean viewModelIsMyProfile = false;
        boolean viewModelIsMyProfile1 = false;
        java.lang.String viewModelMRegisteredTag = null;
        boolean viewModelTabVisiblity = false;
        java.lang.String viewModelUpvoteCountText = null;
        boolean viewModelIsBirthDayVisible = false;
        java.lang.String viewModelMBirthDay = null;
        boolean viewModelIsUserBlocked = false;
        boolean viewModelIsLocationVisible = false;
        boolean viewModelShowConnectedIcon = false;
        java.lang.String viewModelCoommentViewsCountText = null;
        java.lang.String viewModelViewCountNumber = null;
        java.lang.String viewModelViewCountText = null;

        // Example: after setDcValidation alone, dirtyFlags is 0x4. 0x4 & 0x1c is nonzero, so this
        // block runs. 0x4 & 0x18 is 0, so the view-model getters are skipped, and only
        // primarySpeciality and its emptiness check are read below.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Mask 0x18 means viewModel set (0x8) or full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model none of the getters run and the defaults stay.
                // isMyProfile is read twice, into two locals that feed different views.
                if (viewModel != null) {
                    // read viewModel.tabVisiblity
                    viewModelTabVisiblity = viewModel.getTabVisiblity();
                    // read viewModel.upvoteCountText
                    viewModelUpvoteCountText = viewModel.getUpvoteCountText();
                    // read viewModel.mRegisteredTag
                    viewModelMRegisteredTag = viewModel.getMRegisteredTag();
                    // read viewModel.viewCountText
                    viewModelViewCountText = viewModel.getViewCountText();
                    // read viewModel.clinicBannerButtonText
                    viewModelClinicBannerButtonText = viewModel.getClinicBannerButtonText();
                    // read viewModel.clinicBannerHeadingText
                    viewModelClinicBannerHeadingText = viewModel.getClinicBannerHeadingText();
                    // read viewModel.textPost
                    viewModelTextPost = viewModel.getTextPost();
                    // read viewModel.mUserName
                    viewModelMUserName = viewModel.getMUserName();
                    // read viewModel.isMyProfile
                    viewModelIsMyProfile = viewModel.isMyProfile();
                    // read viewModel.editProfile
                    viewModelEditProfile = viewModel.getEditProfile();
                    // read viewModel.birthDayVisible
                    viewModelIsBirthDayVisible = viewModel.isBirthDayVisible();
                    // read viewModel.isMyProfile
                    viewModelIsMyProfile1 = viewModel.isMyProfile();
                    // read viewModel.coommentViewsCountText
                    viewModelCoommentViewsCountText = viewModel.getCoommentViewsCountText();
                    // read viewModel.mLocation
                    viewModelMLocation = viewModel.getMLocation();
                    // read viewModel.clinicBannerDescriptionText
                    viewModelClinicBannerDescriptionText = viewModel.getClinicBannerDescriptionText();
                    // read viewModel.mRegisteredName
                    viewModelMRegisteredName = viewModel.getMRegisteredName();
                    // read viewModel.locationVisible
                    viewModelIsLocationVisible = viewModel.isLocationVisible();
                    // read viewModel.coommentViewsCountNumber
                    viewModelCoommentViewsCountNumber = viewModel.getCoommentViewsCountNumber();
                    // read viewModel.userBlocked
                    viewModelIsUserBlocked = viewModel.isUserBlocked();
                    // read viewModel.upvoteCountNumber
                    viewModelUpvoteCountNumber = viewModel.getUpvoteCountNumber();
                    // read viewModel.showConnectedIcon
                    viewModelShowConnectedIcon = viewModel.getShowConnectedIcon();
                    // read viewModel.mBirthDay
                    viewModelMBirthDay = viewModel.getMBirthDay();
                    // read viewModel.viewCountNumber
                    viewModelViewCountNumber = viewModel.getViewCountNumber();
                }
            // These branch bits are ORed into the local copy only, never into mDirtyFlags. They
            // lie outside the 0x10, 0x18 and 0x1c masks tested later, so the views follow the
            // visibility ints computed after these checks.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelTabVisiblity) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsMyProfile) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsMyProfile) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // birthDayVisible true gives the birthday view VISIBLE and false gives GONE; the
            // birthday text itself is set regardless.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsBirthDayVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsMyProfile1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // locationVisible drives the location view the same way: true shows it, false or no
            // view model hides it.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelIsLocationVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                // userBlocked uses the inverted mapping: a blocked user hides blockUserLayout
                // (GONE), an unblocked one shows it.
                if(viewModelIsUserBlocked) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // showConnectedIcon true shows coonectedIcon; false hides it.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModelShowConnectedIcon) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.tabVisiblity ? View.VISIBLE : View.GONE
                viewModelTabVisiblityViewVISIBLEViewGONE = ((viewModelTabVisiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMyProfile ? View.VISIBLE : View.GONE
                viewModelIsMyProfileViewVISIBLEViewGONE = ((viewModelIsMyProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMyProfile ? View.GONE : View.VISIBLE
                viewModelIsMyProfileViewGONEViewVISIBLE = ((viewModelIsMyProfile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.birthDayVisible ? View.VISIBLE : View.GONE
                viewModelIsBirthDayVisibleViewVISIBLEViewGONE = ((viewModelIsBirthDayVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMyProfile ? View.VISIBLE : View.GONE
                viewModelIsMyProfile1ViewVISIBLEViewGONE = ((viewModelIsMyProfile1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.locationVisible ? View.VISIBLE : View.GONE
                viewModelIsLocationVisibleViewVISIBLEViewGONE = ((viewModelIsLocationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.userBlocked ? View.GONE : View.VISIBLE
                viewModelIsUserBlockedViewGONEViewVISIBLE = ((viewModelIsUserBlocked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.showConnectedIcon ? View.VISIBLE : View.GONE
                viewModelShowConnectedIconViewVISIBLEViewGONE = ((viewModelShowConnectedIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // primarySpeciality is read whenever any 0x1c bit is set, including a change to
                // dcValidation alone, because the speciality visibility depends on both variables.
                if (viewModel != null) {
                    // read viewModel.primarySpeciality
                    viewModelPrimarySpeciality = viewModel.getPrimarySpeciality();
                }
                // With a null dcValidation the result stays false, so speciality is shown even
                // when its text is null or empty. With a validator that reports the value as
                // empty, it becomes GONE.
                if (dcValidation != null) {
                    // read dcValidation.isInputPurelyEmpty(viewModel.primarySpeciality)
                    dcValidationIsInputPurelyEmptyViewModelPrimarySpeciality = dcValidation.isInputPurelyEmpty(viewModelPrimarySpeciality);
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelPrimarySpeciality) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read dcValidation.isInputPurelyEmpty(viewModel.primarySpeciality) ? View.GONE : View.VISIBLE
                dcValidationIsInputPurelyEmptyViewModelPrimarySpecialityViewGONEViewVISIBLE = ((dcValidationIsInputPurelyEmptyViewModelPrimarySpeciality) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full invalidation: the constructor's invalidateAll or a
            // later call. Each listener is final and finds the view model at click time, so other
            // passes leave them in place. Example: setViewModel sets 0x8, 0x8 & 0x10 is 0, and
            // this block is skipped.
            this.acceptRequest.setOnClickListener(mCallback459);
            this.audioButton.setOnClickListener(mCallback462);
            this.chatButton.setOnClickListener(mCallback461);
            this.connectButton.setOnClickListener(mCallback457);
            this.connectionTotalLayout.setOnClickListener(mCallback466);
            this.editProfileBtn.setOnClickListener(mCallback465);
            // layoutEditProfile and layoutPost get click ids 15 and 14 here. Below, they receive
            // text through their own setText rather than through the TextView adapter.
            this.layoutEditProfile.setOnClickListener(mCallback471);
            this.layoutPost.setOnClickListener(mCallback470);
            this.mboundView25.setOnClickListener(mCallback468);
            this.mboundView28.setOnClickListener(mCallback469);
            this.profileImage.setOnClickListener(mCallback464);
            this.profileViews.setOnClickListener(mCallback467);
            this.rejectRequest.setOnClickListener(mCallback460);
            this.videoButton.setOnClickListener(mCallback463);
            this.withDrawButton.setOnClickListener(mCallback458);
        }
        // Runs for viewModel changes and full invalidation. TextViewBindingAdapter.setText leaves
        // a view untouched when the new text equals the current one, so repeated passes with the
        // same strings do not rewrite the views.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelMBirthDay);
            this.birthday.setVisibility(viewModelIsBirthDayVisibleViewVISIBLEViewGONE);
            this.blockUserLayout.setVisibility(viewModelIsUserBlockedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountNumber, viewModelCoommentViewsCountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, viewModelCoommentViewsCountText);
            this.coonectedIcon.setVisibility(viewModelShowConnectedIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelClinicBannerDescriptionText);
            this.editProfileBtn.setVisibility(viewModelIsMyProfileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, viewModelClinicBannerHeadingText);
            this.layoutEditProfile.setText(viewModelEditProfile);
            this.layoutPost.setText(viewModelTextPost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelMLocation);
            this.location.setVisibility(viewModelIsLocationVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelClinicBannerButtonText);
            // Example: isMyProfile true makes editProfileBtn, mboundView5, profileViews and
            // rightArrow2Comment VISIBLE and mboundView9 GONE; false reverses each of these.
            this.mboundView5.setVisibility(viewModelIsMyProfileViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMRegisteredTag);
            this.mboundView9.setVisibility(viewModelIsMyProfileViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelMUserName);
            this.profileViews.setVisibility(viewModelIsMyProfile1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registeredName, viewModelMRegisteredName);
            this.rightArrow2Comment.setVisibility(viewModelIsMyProfile1ViewVISIBLEViewGONE);
            // Speciality text is set in this 0x18 block, but its visibility is set in the 0x1c
            // block below, since only the visibility also depends on dcValidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speciality, viewModelPrimarySpeciality);
            this.tabLayout.setVisibility(viewModelTabVisiblityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvoteCountNumber, viewModelUpvoteCountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvoteCountText, viewModelUpvoteCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsCountNumber, viewModelViewCountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsCountText, viewModelViewCountText);
        }
        // Uses the wider mask so a validator change alone re-evaluates visibility. For example,
        // dirtyFlags 0x4 reaches here while the 0x18 block above is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.speciality.setVisibility(dcValidationIsInputPurelyEmptyViewModelPrimarySpecialityViewGONEViewVISIBLE);
        }
        // The included card is asked on every pass to run its own pending bindings, whatever bits
        // were set here, so it updates in step with this binding.
        executeBindingsOn(verifyCard);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by each OnClickListener with the source id it was built with; the view argument
        // is not used. Id to handler: 1 connectButtonClick, 2 withhdrawClick, 3 acceptClick, 4
        // rejectClick, 5 chatButtonClick, 6 audioButtonClick, 7 videoButtonClick, 8
        // profileImageClick, 9 editButtonClick, 10 connectionCountClick, 11 viewsCountClick, 12
        // upvoteCountClick, 13 commentViewsClick, 14 floatingButtonClick, 15
        // floatingEditProfileButtonClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Copying mViewModel into a local before the test means that a setViewModel(null)
                // on another thread, between the test and the call, cannot cause a
                // NullPointerException. With no view model the click is simply dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from connectButton through mCallback457.
                    viewModel.connectButtonClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Reached from profileImage through mCallback464; like every case, it does
                    // nothing while no view model is set.
                    viewModel.profileImageClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from chatButton through mCallback461.
                    viewModel.chatButtonClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from editProfileBtn, which is visible only on one's own profile.
                    viewModel.editButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Reached from acceptRequest through mCallback459.
                    viewModel.acceptClick();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView28 through mCallback469.
                    viewModel.commentViewsClick();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from layoutPost, a FabButton, through mCallback470.
                    viewModel.floatingButtonClick();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from layoutEditProfile, a FabButton, through mCallback471.
                    viewModel.floatingEditProfileButtonClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from videoButton through mCallback463.
                    viewModel.videoButtonClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from profileViews, which is visible only on one's own profile.
                    viewModel.viewsCountClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Reached from withDrawButton through mCallback458.
                    viewModel.withhdrawClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Reached from audioButton through mCallback462.
                    viewModel.audioButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Reached from rejectRequest through mCallback460.
                    viewModel.rejectClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from connectionTotalLayout through mCallback466.
                    viewModel.connectionCountClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCProfileFragmentPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from mboundView25 through mCallback468.
                    viewModel.upvoteCountClick();
                }
                break;
            }
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback459;
    /**
     * Built with id 7 and attached to videoButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback463;
    /**
     * Built with id 8 and attached to profileImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback464;
    /**
     * Built with id 1 and attached to connectButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback457;
    /**
     * Built with id 13 and attached to mboundView28.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback469;
    /**
     * Built with id 5 and attached to chatButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback461;
    /**
     * Built with id 2 and attached to withDrawButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback458;
    /**
     * Built with id 6 and attached to audioButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback462;
    /**
     * Built with id 11 and attached to profileViews.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback467;
    /**
     * Built with id 15 and attached to layoutEditProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback471;
    /**
     * Built with id 12 and attached to mboundView25.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback468;
    /**
     * Built with id 4 and attached to rejectRequest.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback460;
    /**
     * Built with id 9 and attached to editProfileBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback465;
    /**
     * Built with id 10 and attached to connectionTotalLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback466;
    /**
     * Built with id 14 and attached to layoutPost. The dirty-flag field below starts with every
     * bit set, but the constructor's invalidateAll replaces that value with 0x10 before any pass
     * runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback470;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
