/*
 * Binds one channel detail row to a DCChannelDetailAdapterPVM. It pulls twenty views out of the
 * inflated layout, copies the view model's texts and show flags into those views, and sends five
 * click sources back to view model methods. A long of dirty bits, guarded by a lock on this
 * object, records what must be redrawn. setViewModel and the view model's change events set bits
 * and request a rebind; executeBindings takes and clears the bits, then touches only the views
 * those bits cover. Clicks go through numbered OnClickListener objects that call
 * _internalCallbackOnClick with their id.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Acts as the Listener for its own click objects, so every click arrives in
 * _internalCallbackOnClick carrying the id given at construction.
 */
public class DcChannelDetailAdapterBindingImpl extends DcChannelDetailAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every bound view belongs directly to this layout.
        sIncludes = null;
        // Maps the three views known only by id to their slots in the bindings array; mapBindings
        // finds the other bound views through the tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscribeLayout, 17);
        sViewsWithIds.put(R.id.aboutUsText, 18);
        sViewsWithIds.put(R.id.imgView, 19);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView2;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView3;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView4;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback261;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback262;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;

    public DcChannelDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 slots, one per bound view, indexed the way the casts
        // below expect; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcChannelDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the view model is watched, at local field id
        // 0, which matches updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DcCheckBox) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[11]
            , (src.dcapputils.uicomponent.DCImageView) bindings[19]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCImageView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCButton) bindings[14]
            , (src.dcapputils.uicomponent.DCButton) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            );
        // Each captured view has its tag reset to null, since the tag only served mapBindings to
        // locate it.
        this.aboutUsTitle.setTag(null);
        this.checkBoxTNC.setTag(null);
        this.coverImage.setTag(null);
        this.iHaveRead.setTag(null);
        this.linearNoPost.setTag(null);
        this.logoImage.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (src.dcapputils.uicomponent.DCSeparator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qualetro.atomdesign.component.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileImage.setTag(null);
        this.readMoreButton.setTag(null);
        this.subscribeBtn.setTag(null);
        this.tnc.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root with this binding so that a later lookup of the root view returns this
        // same object.
        setRootTag(root);
        // listeners
        mCallback259 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback261 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // The second argument is the id that selects the case in _internalCallbackOnClick, and the
        // number in a field's name is not that id; for example mCallback258 carries id 1 and
        // serves the subscribe button.
        mCallback258 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback262 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCallback260 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        // Starting from bit 0x4 makes the first executeBindings fill every text, visibility and
        // checkbox and attach all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x4 alone falls inside the 0x5 mask, the
                // 0x7 mask and the listener check, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the lock matches the one used where bits are
        // set and cleared.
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
        // Only the viewModel variable is known here, and any other id returns false with no
        // change. A value of the wrong type for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM ViewModel) {
        // Registers the new view model as observed field 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 redraws all texts, visibilities and the checkbox but does not reattach click
            // listeners, which read mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only one registered; every other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM ViewModel, int fieldId) {
        // A change of all properties marks the whole view model dirty, while a tnCSelected change
        // sets only 0x2, which refreshes just the checkbox; other property ids return false and
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tnCSelected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelMSubDesc = null;
        java.lang.String viewModelMReadMore = null;
        int viewModelShowTopLayoutViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMTitle = null;
        int viewModelShowProfilePictureViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPostViewText = null;
        boolean viewModelTnCSelected = false;
        int viewModelShowBannerViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAboutUsTitle = null;
        java.lang.String viewModelIHaveReadText = null;
        int viewModelIsToShowPostLayoutViewVISIBLEViewGONE = 0;
        int viewModelShowImageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMDesc = null;
        com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTncText = null;
        boolean viewModelShowTopLayout = false;
        boolean viewModelShowProfilePicture = false;
        boolean viewModelShowBanner = false;
        boolean viewModelShowImage = false;
        java.lang.String viewModelSubscribeButtonText = null;
        boolean viewModelIsToShowPostLayout = false;

        // Mask 0x7 covers bits 0 to 2, and inside it mask 0x5 (bits 0 and 2) gates the text and
        // visibility reads. Example: dirty 0x2 from a tnCSelected change gives 0x2 & 0x5 = 0, so
        // below only the checkbox value is read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the locals keep their defaults, null texts and false
                // flags, so each text is cleared and each flagged view becomes GONE.
                if (viewModel != null) {
                    // read viewModel.mSubDesc
                    viewModelMSubDesc = viewModel.getMSubDesc();
                    // read viewModel.mReadMore
                    viewModelMReadMore = viewModel.getMReadMore();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.showTopLayout
                    viewModelShowTopLayout = viewModel.getShowTopLayout();
                    // read viewModel.showProfilePicture
                    viewModelShowProfilePicture = viewModel.getShowProfilePicture();
                    // read viewModel.postViewText
                    viewModelPostViewText = viewModel.getPostViewText();
                    // read viewModel.mAboutUsTitle
                    viewModelAboutUsTitle = viewModel.getMAboutUsTitle();
                    // read viewModel.iHaveReadText
                    viewModelIHaveReadText = viewModel.getIHaveReadText();
                    // read viewModel.showBanner
                    viewModelShowBanner = viewModel.getShowBanner();
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.isToShowPostLayout
                    viewModelIsToShowPostLayout = viewModel.isToShowPostLayout();
                    // read viewModel.showImage
                    viewModelShowImage = viewModel.getShowImage();
                    // read viewModel.tncText
                    viewModelTncText = viewModel.getTncText();
                    // read viewModel.subscribeButtonText
                    viewModelSubscribeButtonText = viewModel.getSubscribeButtonText();
                }
            // Adds the branch each flag took to the higher bits of the local copy, as the flag
            // mapping lists; for example showTopLayout true adds 0x400 and false adds 0x200.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowTopLayout) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowProfilePicture) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowBanner) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowPostLayout) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read showTopLayout ? View.VISIBLE : View.GONE
                viewModelShowTopLayoutViewVISIBLEViewGONE = ((viewModelShowTopLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showProfilePicture ? View.VISIBLE : View.GONE
                viewModelShowProfilePictureViewVISIBLEViewGONE = ((viewModelShowProfilePicture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showBanner ? View.VISIBLE : View.GONE
                viewModelShowBannerViewVISIBLEViewGONE = ((viewModelShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isToShowPostLayout ? View.VISIBLE : View.GONE
                viewModelIsToShowPostLayoutViewVISIBLEViewGONE = ((viewModelIsToShowPostLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showImage ? View.VISIBLE : View.GONE
                viewModelShowImageViewVISIBLEViewGONE = ((viewModelShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // tnCSelected is read whenever any of bits 0 to 2 is set, so a checkbox-only
                // change still fetches it; with no view model the checkbox ends up unchecked.
                if (viewModel != null) {
                    // read viewModel.tnCSelected
                    viewModelTnCSelected = viewModel.getTnCSelected();
                }
        }
            if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutUsTitle, viewModelAboutUsTitle);
                // coverImage and mboundView2 share the showBanner visibility, so they appear and
                // hide together.
                this.coverImage.setVisibility(viewModelShowBannerViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iHaveRead, viewModelIHaveReadText);
                // linearNoPost follows isToShowPostLayout, while logoImage, mboundView3 and
                // profileImage each follow their own flag.
                this.linearNoPost.setVisibility(viewModelIsToShowPostLayoutViewVISIBLEViewGONE);
                this.logoImage.setVisibility(viewModelShowImageViewVISIBLEViewGONE);
                this.mboundView2.setVisibility(viewModelShowBannerViewVISIBLEViewGONE);
                this.mboundView3.setVisibility(viewModelShowTopLayoutViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMSubDesc);
                this.profileImage.setVisibility(viewModelShowProfilePictureViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreButton, viewModelMReadMore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeBtn, viewModelSubscribeButtonText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tnc, viewModelTncText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelPostViewText);
            }
            // Runs for a new view model, a tnCSelected change or a full invalidate.
            if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxTNC, viewModelTnCSelected);
            }
            // Listeners are attached only on bit 0x4, that is, after invalidateAll. Because they
            // look up mViewModel at click time, swapping the view model needs no reattachment.
            if ((dirtyFlags & 0x4L) != 0) {

                this.checkBoxTNC.setOnClickListener(mCallback260);
                this.iHaveRead.setOnClickListener(mCallback261);
                this.readMoreButton.setOnClickListener(mCallback262);
                this.subscribeBtn.setOnClickListener(mCallback258);
                this.tnc.setOnClickListener(mCallback259);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model set does nothing. Ids 3 and 4, the checkbox and the iHaveRead
        // text, both call checkBoxClick, so tapping the label acts like tapping the box.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The subscribe button always passes false.
                    viewModel.subscribeButtonClick(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.tncClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkBoxClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.checkBoxClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCChannelDetailAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 5 belongs to readMoreButton.
                    viewModel.readMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.tnCSelected
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showBanner false
        flag 4 (0x10L): viewModel.showBanner true
        flag 5 (0x20L): viewModel.isToShowPostLayout false
        flag 6 (0x40L): viewModel.isToShowPostLayout true
        flag 7 (0x80L): viewModel.showImage false
        flag 8 (0x100L): viewModel.showImage true
        flag 9 (0x200L): viewModel.showTopLayout false
        flag 10 (0x400L): viewModel.showTopLayout true
        flag 11 (0x800L): viewModel.showProfilePicture false
        flag 12 (0x1000L): viewModel.showProfilePicture true
    flag mapping end*/
}
