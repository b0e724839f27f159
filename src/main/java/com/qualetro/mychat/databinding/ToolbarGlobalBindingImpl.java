/*
 * Binds one toolbar layout to a DCToolBarPVM view model. The constructor finds the layout's views
 * in 67 slots, creates 38 click listeners and marks everything dirty. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then copies and
 * clears those bits under a lock, reads texts, flags and a drawable from the view model, and
 * writes them into views as text and VISIBLE/GONE states. Each listener reports a fixed id to
 * _internalCallbackOnClick, which reads the current view model at click time and calls the
 * matching method, doing nothing while no model is set.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.viewmodel.DCParentVM;
import src.dcapputils.viewmodel.DCToolBarPVM;

/**
 * Implementing OnClickListener.Listener lets all 38 per-view listeners call back into this one
 * object. Each listener identifies itself only by the int id it was built with.
 */
public class ToolbarGlobalBindingImpl extends ToolbarGlobalBinding implements OnClickListener.Listener {

    /**
     * The layout pulls in no other binding layouts, so mapBindings receives null for included
     * layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an android id but carry no binding expression, mapped to slots 44–66
     * of the bindings array. The tagged views fill slots 0–43.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class in a static block, so every instance shares the same id-to-slot
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id toolBarV7 lands in slot 44, which the constructor casts to
        // DCToolBarV7 and passes to the superclass.
        sViewsWithIds.put(R.id.toolBarV7, 44);
        sViewsWithIds.put(R.id.into_tab_layout, 45);
        sViewsWithIds.put(R.id.typingText, 46);
        sViewsWithIds.put(R.id.editTextSearchLayout, 47);
        sViewsWithIds.put(R.id.imgVirtualSearch, 48);
        sViewsWithIds.put(R.id.imageBtnSearch, 49);
        sViewsWithIds.put(R.id.linear_icons, 50);
        sViewsWithIds.put(R.id.filterImgCount, 51);
        sViewsWithIds.put(R.id.notificationImg, 52);
        sViewsWithIds.put(R.id.notificationCountText, 53);
        sViewsWithIds.put(R.id.notificationMsg, 54);
        // ChatCountText goes to slot 55, which is the first view handed to the superclass
        // constructor, cast to DCCircleWithText.
        sViewsWithIds.put(R.id.ChatCountText, 55);
        sViewsWithIds.put(R.id.layoutGenericRight, 56);
        sViewsWithIds.put(R.id.iconGenericWithText, 57);
        sViewsWithIds.put(R.id.playButtonJournal, 58);
        sViewsWithIds.put(R.id.profileLayout, 59);
        sViewsWithIds.put(R.id.moreButtonIconDuplicate, 60);
        sViewsWithIds.put(R.id.channelDetailLayout, 61);
        sViewsWithIds.put(R.id.filterCout, 62);
        sViewsWithIds.put(R.id.eventDetailLayout, 63);
        sViewsWithIds.put(R.id.eventListLayout, 64);
        sViewsWithIds.put(R.id.eventListLayoutNew, 65);
        // Slot 66 is the highest index in use, which is why the constructor asks mapBindings for
        // an array of 67 entries.
        sViewsWithIds.put(R.id.view_separator, 66);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView3;
    /**
     * Slot 30 is not passed to the superclass, so it is held here. Its visibility follows the view
     * model's filter-channel flag, while the filterChannelIcon view itself gets only a click
     * listener.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView30;
    /**
     * Slot 5 view, shown or hidden by the view model's drop-down arrow flag in executeBindings.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCImageView mboundView5;
    /**
     * Slot 8 text view, whose text is the view model's LSearchBoxText.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    /**
     * The listener fields are final and built once in the constructor. Each one carries a fixed id
     * rather than a view model, so a model set later is still reached without recreating them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback394;
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    @Nullable
    private final android.view.View.OnClickListener mCallback412;
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback395;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback388;
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    @Nullable
    private final android.view.View.OnClickListener mCallback392;
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;
    @Nullable
    private final android.view.View.OnClickListener mCallback389;
    @Nullable
    private final android.view.View.OnClickListener mCallback422;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    @Nullable
    private final android.view.View.OnClickListener mCallback393;
    @Nullable
    private final android.view.View.OnClickListener mCallback406;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    @Nullable
    private final android.view.View.OnClickListener mCallback403;
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback386;
    @Nullable
    private final android.view.View.OnClickListener mCallback390;
    @Nullable
    private final android.view.View.OnClickListener mCallback404;
    @Nullable
    private final android.view.View.OnClickListener mCallback387;
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;
    @Nullable
    private final android.view.View.OnClickListener mCallback391;
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback396;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;
    @Nullable
    private final android.view.View.OnClickListener mCallback402;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    @Nullable
    private final android.view.View.OnClickListener mCallback385;

    /**
     * The public entry point collects the views first, then delegates to the private constructor
     * with the filled array.
     */
    public ToolbarGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 67 slots (0–66). Tagged views go by
        // their tag index, and views listed in sViewsWithIds go by their id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. It must run before any listener is created, because the superclass
     * fields it sets are what the listeners are attached to later.
     */
    private ToolbarGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the superclass fields in that class's parameter order. The 0 is the
        // number of observed fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[55]
            , (com.qualetro.cview.CustomImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCImageView) bindings[24]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (src.dcapputils.uicomponent.DCButton) bindings[19]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[61]
            , (com.qualetro.atomdesign.component.TextView) bindings[33]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (com.qualetro.uicomponent.DCSearchView) bindings[47]
            , (src.dcapputils.uicomponent.DCImageView) bindings[43]
            , (src.dcapputils.uicomponent.DCImageView) bindings[35]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[63]
            , (src.dcapputils.uicomponent.DCImageView) bindings[40]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[64]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[65]
            , (com.qualetro.atomdesign.component.ImageView) bindings[39]
            , (src.dcapputils.uicomponent.DCImageView) bindings[37]
            , (src.dcapputils.uicomponent.DCImageView) bindings[38]
            , (src.dcapputils.uicomponent.DCImageView) bindings[36]
            , (src.dcapputils.uicomponent.DCImageView) bindings[41]
            , (src.dcapputils.uicomponent.DCImageView) bindings[42]
            , (src.dcapputils.uicomponent.DCImageView) bindings[31]
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[62]
            , (com.qualetro.atomdesign.component.ImageView) bindings[9]
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[51]
            , (com.qualetro.atomdesign.component.TextView) bindings[28]
            , (src.dcapputils.uicomponent.DCImageView) bindings[25]
            , (src.dcapputils.uicomponent.DCImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCImageView) bindings[18]
            , (src.dcapputils.uicomponent.DCImageView) bindings[16]
            , (src.dcapputils.uicomponent.DCImageView) bindings[57]
            , (src.dcapputils.uicomponent.DCImageView) bindings[6]
            , (com.qualetro.atomdesign.component.ImageView) bindings[49]
            , (src.dcapputils.uicomponent.DCImageView) bindings[48]
            , (src.dcapputils.uicomponent.DCImageView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[45]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[7]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[50]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (src.dcapputils.uicomponent.DCImageView) bindings[27]
            , (src.dcapputils.uicomponent.DCImageView) bindings[60]
            , (src.dcapputils.uicomponent.DCImageView) bindings[32]
            , (src.dcapputils.uicomponent.DCButton) bindings[22]
            , (src.dcapputils.uicomponent.DCCircleWithText) bindings[53]
            , (src.dcapputils.uicomponent.DCImageView) bindings[52]
            , (src.dcapputils.uicomponent.DCImageView) bindings[54]
            , (src.dcapputils.uicomponent.DCImageView) bindings[58]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[59]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[2]
            , (src.dcapputils.uicomponent.DCImageView) bindings[23]
            , (src.dcapputils.uicomponent.DCImageView) bindings[29]
            , (src.dcapputils.uicomponent.DCImageView) bindings[34]
            , (src.dcapputils.uicomponent.DCImageView) bindings[26]
            , (com.qualetro.atomdesign.component.TextView) bindings[15]
            , (src.dcapputils.uicomponent.DCToolBarV7) bindings[44]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[46]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[66]
            );
        // Clears the tag each bound view carried, now that mapBindings has used it to place the
        // view in its slot.
        this.backAction.setTag(null);
        this.bookmarkButton.setTag(null);
        this.btnTxtRightOrder.setTag(null);
        this.btnTxtRightView.setTag(null);
        this.clearAll.setTag(null);
        this.draftButton.setTag(null);
        this.eventBookmark.setTag(null);
        this.eventCalendarIcon.setTag(null);
        this.eventListCalendarIcon.setTag(null);
        this.eventListSearchIcon.setTag(null);
        this.eventListcalendarIcon.setTag(null);
        this.eventListfilterIcon.setTag(null);
        this.eventListvaultIcon.setTag(null);
        this.eventMyVaultIcon.setTag(null);
        this.eventQuestionMark.setTag(null);
        this.filterChannelIcon.setTag(null);
        this.filterImg.setTag(null);
        this.followButton.setTag(null);
        this.genericRightIcon.setTag(null);
        this.iconGenericMiddle.setTag(null);
        this.iconGenericOne.setTag(null);
        this.iconGenericTwo.setTag(null);
        this.imageBtnLeftToSearch.setTag(null);
        this.infoImg.setTag(null);
        this.layoutChat.setTag(null);
        this.layoutHomeSearch.setTag(null);
        this.layoutIconGenericWithText.setTag(null);
        this.layoutNotification.setTag(null);
        this.mainToolbarTitle.setTag(null);
        // Slots 3, 30, 5 and 8 are not given to the superclass, so this class keeps them in its
        // own fields for the listener, visibility and text bindings below.
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (src.dcapputils.uicomponent.DCImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.qualetro.atomdesign.component.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moreButtonIcon.setTag(null);
        this.moreChannelIcon.setTag(null);
        this.nextbutton.setTag(null);
        this.profilePicture.setTag(null);
        this.shareButtonJournal.setTag(null);
        this.shareChannelIcon.setTag(null);
        this.shareEventIcon.setTag(null);
        this.shareProfileButton.setTag(null);
        this.textGenericWithIcon.setTag(null);
        this.toolbarMainLayout.setTag(null);
        this.userImg.setTag(null);
        // Marks the root view as belonging to this binding object.
        setRootTag(root);
        // listeners
        mCallback411 = new OnClickListener(this, 27);
        // A listener's id is its field suffix minus 384. For example, mCallback394 gets 10, is
        // attached to layoutChat, and case 10 of _internalCallbackOnClick calls chatClick.
        mCallback394 = new OnClickListener(this, 10);
        mCallback419 = new OnClickListener(this, 35);
        mCallback407 = new OnClickListener(this, 23);
        mCallback412 = new OnClickListener(this, 28);
        mCallback400 = new OnClickListener(this, 16);
        mCallback395 = new OnClickListener(this, 11);
        mCallback408 = new OnClickListener(this, 24);
        mCallback388 = new OnClickListener(this, 4);
        mCallback421 = new OnClickListener(this, 37);
        mCallback392 = new OnClickListener(this, 8);
        mCallback417 = new OnClickListener(this, 33);
        mCallback405 = new OnClickListener(this, 21);
        mCallback389 = new OnClickListener(this, 5);
        mCallback422 = new OnClickListener(this, 38);
        mCallback410 = new OnClickListener(this, 26);
        mCallback393 = new OnClickListener(this, 9);
        mCallback406 = new OnClickListener(this, 22);
        mCallback418 = new OnClickListener(this, 34);
        mCallback415 = new OnClickListener(this, 31);
        mCallback403 = new OnClickListener(this, 19);
        mCallback398 = new OnClickListener(this, 14);
        mCallback386 = new OnClickListener(this, 2);
        mCallback390 = new OnClickListener(this, 6);
        mCallback404 = new OnClickListener(this, 20);
        mCallback387 = new OnClickListener(this, 3);
        mCallback420 = new OnClickListener(this, 36);
        mCallback399 = new OnClickListener(this, 15);
        mCallback391 = new OnClickListener(this, 7);
        mCallback416 = new OnClickListener(this, 32);
        mCallback413 = new OnClickListener(this, 29);
        mCallback401 = new OnClickListener(this, 17);
        mCallback396 = new OnClickListener(this, 12);
        mCallback409 = new OnClickListener(this, 25);
        mCallback402 = new OnClickListener(this, 18);
        mCallback414 = new OnClickListener(this, 30);
        mCallback397 = new OnClickListener(this, 13);
        mCallback385 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass attaches every listener and
        // writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DCToolBarPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
    }

    @Override
    public void setViewModel(@Nullable DCToolBarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit, 0x2. The listener block, which needs 0x4, is skipped
            // on later passes because the listeners read mViewModel themselves at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding object that its viewModel property
        // changed, before the views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings. Several setViewModel calls before that pass collapse
        // into one rebind that uses the last model set.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the view model is null: null texts, and false
        // flags that turn into View.GONE.
        java.lang.String mNextButton = null;
        int mClearAllVisibility = 0;
        boolean mShareButtonVisiiblity = false;
        int mShareButtonVisiiblityViewVISIBLEViewGONE = 0;
        java.lang.String mFollowButtonText = null;
        android.graphics.drawable.Drawable mMoreIconDrawable = null;
        int mMoreIconDrawableMoreButtonIconAndroidVisibilityGONE = 0;
        boolean mShareChannelIcon = false;
        int mShareChannelIconViewVISIBLEViewGONE = 0;
        java.lang.String mLSearchBoxText = null;
        java.lang.String mLDraftButtonText = null;
        java.lang.String mRightButtonText = null;
        boolean mMoreChannelIcon = false;
        java.lang.String mLClearAllText = null;
        boolean mCalendarEventIcon = false;
        int mCalendarEventIconVisibility = 0;
        boolean mShareEventIcon = false;
        int mShareEventIconViewVISIBLEViewGONE = 0;
        int mFilterChannelIconVisibility = 0;
        java.lang.String mToolBarTitle = null;
        boolean mFilterChannelIcon = false;
        int mMoreChannelIconViewVISIBLEViewGONE = 0;
        // Reads mViewModel once into a local, so the whole pass uses one model even if
        // setViewModel swaps it midway.
        DCToolBarPVM viewModel = mViewModel;
        java.lang.String textGenericWithIconTextWithImageText = null;
        boolean mClearAllTextlVisible = false;
        boolean mDropDownArrowVisible = false;
        int mDropDownArrowVisibilityViewVISIBLEViewGONE = 0;

        // Runs on either a view model change (0x2) or a full rebind (0x4). 0x6 is the union of
        // those two bits.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no model, every getter is skipped. Example: mShareChannelIcon stays false,
                // so shareChannelIcon becomes GONE, and mToolBarTitle stays null, so the title
                // text is set to null.
                if (viewModel != null) {
                    // read viewModel.shareButtonVisiiblity
                    mShareButtonVisiiblity = viewModel.getMShareButtonVisiiblity();
                    // read viewModel.mNextButton
                    mNextButton = viewModel.getMNextButton();
                    // read viewModel.followButtonText
                    mFollowButtonText = viewModel.getMFollowButtonText();
                    // read viewModel.moreIconDrawable
                    mMoreIconDrawable = viewModel.getMoreIconDrawable();
                    // read viewModel.shareChannelIcon
                    mShareChannelIcon = viewModel.getMShareChannelIcon();
                    // read viewModel.LSearchBoxText
                    mLSearchBoxText = viewModel.getLSearchBoxText();
                    // read viewModel.LDraftButtonText
                    mLDraftButtonText = viewModel.getLDraftButtonText();
                    // read viewModel.shareEventIcon
                    mShareEventIcon = viewModel.getMShareEventIcon();
                    // read viewModel.mRightButtonText
                    mRightButtonText = viewModel.getMRightButtonText();
                    // read viewModel.moreChannelIcon
                    mMoreChannelIcon = viewModel.getMMoreChannelIcon();
                    // read viewModel.LClearAllText
                    mLClearAllText = viewModel.getLClearAllText();
                    // read viewModel.mToolBarTitle
                    mToolBarTitle = viewModel.getMToolBarTitle();
                    // read viewModel.filterChannelIcon
                    mFilterChannelIcon = viewModel.getMFilterChannelIcon();
                    // read viewModel.calendarEventIcon
                    mCalendarEventIcon = viewModel.getMCalendarEventIcon();
                    // read viewModel.mDropDownArrowVisible
                    mDropDownArrowVisible = viewModel.getMDropDownArrowVisible();
                    // read viewModel.clearAllTextlVisible
                    mClearAllTextlVisible = viewModel.getMClearAllTextlVisible();
                    // read viewModel.getTextWithImageText()
                    textGenericWithIconTextWithImageText = viewModel.getTextWithImageText();


                }
                // These bits are set only on the local copy of the flags. mDirtyFlags was already
                // cleared above, so they affect this pass alone and schedule nothing.
                if((dirtyFlags & 0x6L) != 0) {
                    if(mShareButtonVisiiblity) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mShareChannelIcon) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mShareEventIcon) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mMoreChannelIcon) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mFilterChannelIcon) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mCalendarEventIcon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mDropDownArrowVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(mClearAllTextlVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The more icon uses a null test instead of a boolean flag. A non-null drawable
                // makes moreButtonIcon VISIBLE, and null makes it GONE; the nine visibilities
                // below are then derived in the same way from their flags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(mMoreIconDrawable != null) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read mShareButtonVisiiblity ? View.VISIBLE : View.GONE
                mShareButtonVisiiblityViewVISIBLEViewGONE = ((mShareButtonVisiiblity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mMoreIconDrawable != null ? View.VISIBLE : View.GONE
                mMoreIconDrawableMoreButtonIconAndroidVisibilityGONE = ((mMoreIconDrawable != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mShareChannelIcon ? View.VISIBLE : View.GONE
                mShareChannelIconViewVISIBLEViewGONE = ((mShareChannelIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mShareEventIcon ? View.VISIBLE : View.GONE
                mShareEventIconViewVISIBLEViewGONE = ((mShareEventIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mMoreChannelIcon ? View.VISIBLE : View.GONE
                mMoreChannelIconViewVISIBLEViewGONE = ((mMoreChannelIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mFilterChannelIcon ? View.VISIBLE : View.GONE
                mFilterChannelIconVisibility = ((mFilterChannelIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mCalendarEventIcon ? View.VISIBLE : View.GONE
                mCalendarEventIconVisibility = ((mCalendarEventIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mDropDownArrowVisible ? View.VISIBLE : View.GONE
                mDropDownArrowVisibilityViewVISIBLEViewGONE = ((mDropDownArrowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mClearAllTextlVisible ? View.VISIBLE : View.GONE
                mClearAllVisibility = ((mClearAllTextlVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Attaches listeners only on a full rebind. They hold ids, not a model, so a view model
        // change alone needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: backAction gets mCallback385 with id 1, so a click runs case 1, which calls
            // onBackPressed on the current model.
            this.backAction.setOnClickListener(mCallback385);
            this.bookmarkButton.setOnClickListener(mCallback404);
            this.btnTxtRightOrder.setOnClickListener(mCallback400);
            this.btnTxtRightView.setOnClickListener(mCallback399);
            this.clearAll.setOnClickListener(mCallback412);
            this.draftButton.setOnClickListener(mCallback401);
            this.eventBookmark.setOnClickListener(mCallback422);
            this.eventCalendarIcon.setOnClickListener(mCallback414);
            this.eventListCalendarIcon.setOnClickListener(mCallback419);
            this.eventListSearchIcon.setOnClickListener(mCallback418);
            this.eventListcalendarIcon.setOnClickListener(mCallback416);
            this.eventListfilterIcon.setOnClickListener(mCallback417);
            this.eventListvaultIcon.setOnClickListener(mCallback415);
            this.eventMyVaultIcon.setOnClickListener(mCallback420);
            this.eventQuestionMark.setOnClickListener(mCallback421);
            this.filterChannelIcon.setOnClickListener(mCallback410);
            this.filterImg.setOnClickListener(mCallback390);
            this.followButton.setOnClickListener(mCallback408);
            this.genericRightIcon.setOnClickListener(mCallback405);
            this.iconGenericMiddle.setOnClickListener(mCallback397);
            this.iconGenericOne.setOnClickListener(mCallback398);
            this.iconGenericTwo.setOnClickListener(mCallback396);
            this.imageBtnLeftToSearch.setOnClickListener(mCallback388);
            this.infoImg.setOnClickListener(mCallback392);
            this.layoutChat.setOnClickListener(mCallback394);
            this.layoutHomeSearch.setOnClickListener(mCallback389);
            this.layoutIconGenericWithText.setOnClickListener(mCallback395);
            this.layoutNotification.setOnClickListener(mCallback393);
            this.mboundView3.setOnClickListener(mCallback387);
            this.moreButtonIcon.setOnClickListener(mCallback407);
            this.moreChannelIcon.setOnClickListener(mCallback411);
            this.nextbutton.setOnClickListener(mCallback402);
            this.profilePicture.setOnClickListener(mCallback386);
            this.shareButtonJournal.setOnClickListener(mCallback403);
            this.shareChannelIcon.setOnClickListener(mCallback409);
            this.shareEventIcon.setOnClickListener(mCallback413);
            this.shareProfileButton.setOnClickListener(mCallback406);
            this.userImg.setOnClickListener(mCallback391);
        }
        // Writes every text and visibility computed above. These values are written only when the
        // view model bit or the full-rebind bit was set.
        if ((dirtyFlags & 0x6L) != 0) {

            // Both right-side buttons show the same mRightButtonText, and cases 15 and 16 route
            // their clicks to the same rightButtonClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTxtRightOrder, mRightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTxtRightView, mRightButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearAll, mLClearAllText);
            // The clear-all button is shown only while getMClearAllTextlVisible is true; otherwise
            // it is GONE and cannot receive clicks.
            this.clearAll.setVisibility(mClearAllVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.draftButton, mLDraftButtonText);
            this.eventCalendarIcon.setVisibility(mCalendarEventIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, mFollowButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainToolbarTitle, mToolBarTitle);
            // The filter-channel flag controls the slot 30 layout, not the filterChannelIcon view
            // whose click is handled in case 26.
            this.mboundView30.setVisibility(mFilterChannelIconVisibility);
            this.mboundView5.setVisibility(mDropDownArrowVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mLSearchBoxText);
            // The same drawable drives both the image and the visibility. Example: null clears the
            // image and sets GONE, while any drawable shows it with VISIBLE.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreButtonIcon, mMoreIconDrawable);
            this.moreButtonIcon.setVisibility(mMoreIconDrawableMoreButtonIconAndroidVisibilityGONE);
            this.moreChannelIcon.setVisibility(mMoreChannelIconViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextbutton, mNextButton);
            this.shareChannelIcon.setVisibility(mShareChannelIconViewVISIBLEViewGONE);
            this.shareEventIcon.setVisibility(mShareEventIconViewVISIBLEViewGONE);
            // shareProfileButton follows getMShareButtonVisiiblity; its click is case 22.
            this.shareProfileButton.setVisibility(mShareButtonVisiiblityViewVISIBLEViewGONE);
            // The label of the generic icon-with-text control comes from getTextWithImageText, the
            // one getter here without the M prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGenericWithIcon, textGenericWithIconTextWithImageText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 22 comes from mCallback406 on shareProfileButton. It calls
            // shareButtonToolBarClick without passing the clicked view.
            case 22: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                // This boolean is true only when a model is present. It guards the call exactly as
                // the inline null checks in cases 1, 2 and 3 do.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareButtonToolBarClick();
                }
                break;
            }
            // Id 35 comes from mCallback419 on eventListCalendarIcon. Case 32, from
            // eventListcalendarIcon, calls the same eventCalendarClick, so both icons behave
            // alike.
            case 35: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventCalendarClick();
                }
                break;
            }
            // Id 15 comes from mCallback399 on btnTxtRightView. Case 16, from btnTxtRightOrder,
            // calls the same rightButtonClick.
            case 15: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rightButtonClick();
                }
                break;
            }
            // Id 21 comes from mCallback405 on genericRightIcon. The clicked View is forwarded;
            // only cases 19, 20, 21, 23 and 27 pass it on.
            case 21: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.genericIconClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from mCallback395 on layoutIconGenericWithText, the RelativeLayout found
            // in slot 7.
            case 11: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.genericImageWithTextButtonClick();
                }
                break;
            }
            // Id 37 comes from mCallback421 on eventQuestionMark, which has no visibility binding
            // here.
            case 37: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventQuestionMarkClick();
                }
                break;
            }
            // Id 19 comes from mCallback403 on shareButtonJournal. The clicked View is handed to
            // shareButtonClickJournal.
            case 19: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.shareButtonClickJournal(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mCallback393 on layoutNotification.
            case 9: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.notificationClick();
                }
                break;
            }
            // Id 5 comes from mCallback389 on layoutHomeSearch.
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.homeSearchClick();
                }
                break;
            }
            // Id 4 comes from mCallback388 on imageBtnLeftToSearch.
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.imageButtonLeftToSearchClick();
                }
                break;
            }
            // Id 34 comes from mCallback418 on eventListSearchIcon.
            case 34: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventSearchClick();
                }
                break;
            }
            // Id 6 comes from mCallback390 on filterImg.
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterImgClick();
                }
                break;
            }
            // Id 17 comes from mCallback401 on draftButton, whose label is the view model's
            // LDraftButtonText.
            case 17: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.draftButtonClick();
                }
                break;
            }
            // Id 29 comes from mCallback413 on shareEventIcon. That view is GONE unless
            // getMShareEventIcon is true, so this click can only occur while it is shown.
            case 29: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareIconEventToolbarClick();
                }
                break;
            }
            // Id 38 comes from mCallback422 on eventBookmark.
            case 38: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventBookmarkClick();
                }
                break;
            }
            // Id 26 comes from mCallback410 on filterChannelIcon. The view's own visibility is
            // unbound here; it is its slot 30 neighbour that follows the filter flag.
            case 26: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterIconChannelToolbarClick();
                }
                break;
            }
            // Id 32 comes from mCallback416 on eventListcalendarIcon, written with a lowercase c.
            // It is a separate view from eventListCalendarIcon in case 35 but shares its handler.
            case 32: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventCalendarClick();
                }
                break;
            }
            // Id 3 comes from mCallback387 on the slot 3 layout held in mboundView3.
            case 3: {
                DCToolBarPVM viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.dropDownLayoutClick();

                }
                break;
            }
            // Id 1 comes from mCallback385 on backAction. The model is held as DCParentVM, which
            // the type of mViewModel must extend or implement for this assignment to compile, and
            // onBackPressed is called through that type.
            case 1: {
                DCParentVM viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.onBackPressed();

                }
                break;
            }
            case 28: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clearAllClick();
                }
                break;
            }
            case 23: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moreIconClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is profilePicture. The method is declared on DCToolBarPVM.
            case 2: {
                // Checks for null inline rather than through a boolean, with the same effect: no
                // model means no call.
                DCToolBarPVM viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.openToolbarProfile();

                }
                break;
            }
            // Id 14 comes from mCallback398 on iconGenericOne.
            case 14: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.genericFirstButtonClick();
                }
                break;
            }
            // Id 27 comes from mCallback411 on moreChannelIcon. The clicked View is forwarded, and
            // the icon is shown only while getMMoreChannelIcon is true.
            case 27: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moreIconChannelToolbarClick(callbackArg_0);
                }
                break;
            }
            // Id 18 comes from mCallback402 on nextbutton, whose label is the view model's
            // mNextButton text.
            case 18: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextButtonToolBarClick();
                }
                break;
            }
            // Id 25 comes from mCallback409 on shareChannelIcon, which is visible only while
            // getMShareChannelIcon is true.
            case 25: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareIconChannelToolbarClick();
                }
                break;
            }
            // Id 13 comes from mCallback397 on iconGenericMiddle.
            case 13: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.genericMiddleButtonClick();
                }
                break;
            }
            // Id 7 comes from mCallback391 on userImg and calls navigateToProfile. The
            // profilePicture click, id 2, calls openToolbarProfile instead.
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToProfile();
                }
                break;
            }
            // Id 20 comes from mCallback404 on bookmarkButton. The clicked View is passed to
            // bookmarkButtonClick.
            case 20: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bookmarkButtonClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from mCallback394 on layoutChat.
            case 10: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.chatClick();
                }
                break;
            }
            // Id 31 comes from mCallback415 on eventListvaultIcon. Case 36 calls the same
            // eventVaultClick.
            case 31: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventVaultClick();
                }
                break;
            }
            // Id 36 comes from mCallback420 on eventMyVaultIcon.
            case 36: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventVaultClick();
                }
                break;
            }
            // Id 33 comes from mCallback417 on eventListfilterIcon.
            case 33: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.eventfilterClick();
                }
                break;
            }
            // Id 30 comes from mCallback414 on eventCalendarIcon, which is shown only while
            // getMCalendarEventIcon is true. It calls calendarIconEventDetailToolbarClick, not
            // eventCalendarClick.
            case 30: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.calendarIconEventDetailToolbarClick();
                }
                break;
            }
            // Id 12 comes from mCallback396 on iconGenericTwo.
            case 12: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.genericSecondButtonClick();
                }
                break;
            }
            // Id 16 comes from mCallback400 on btnTxtRightOrder.
            case 16: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.rightButtonClick();
                }
                break;
            }
            // Id 24 comes from mCallback408 on followButton, whose label is mFollowButtonText.
            case 24: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.followButtonToolbarClick();
                }
                break;
            }
            // Id 8 comes from mCallback392 on infoImg.
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                DCToolBarPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toolBarInfoClick();
                }
                break;
            }
        }
    }
    // dirty flag; 0x2L marks a view model change, 0x4L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
