/*
 * Connects the views of a detail screen to a DCClinicalResourcesDetailPVM view model. The
 * constructor maps 29 views from the inflated root, hands them to the base binding, creates five
 * click wrappers and requests a first bind. Pending work is kept in the mDirtyFlags bitmask:
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings then takes and clears the mask, reads texts and flags from the view model and
 * applies them as text and visibility, while taps come back through _internalCallbackOnClick,
 * which forwards them by source id to the view model's like, comment and share handlers.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcClinicalResourcesDetailFragBindingImpl extends DcClinicalResourcesDetailFragBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included in this one, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are mapped to slots 11 to 28 of the array that mapBindings fills; slots 0 to 10 are
        // not listed here and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarArticleLayout, 11);
        sViewsWithIds.put(R.id.backAction, 12);
        sViewsWithIds.put(R.id.mainToolbarTitle, 13);
        sViewsWithIds.put(R.id.toolbarIcons, 14);
        sViewsWithIds.put(R.id.shareButtonJournal, 15);
        sViewsWithIds.put(R.id.playButtonJournal, 16);
        sViewsWithIds.put(R.id.bookmarkButton, 17);
        sViewsWithIds.put(R.id.genericRightIcon, 18);
        sViewsWithIds.put(R.id.view_separator, 19);
        sViewsWithIds.put(R.id.ct_clinical_resources_detail, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.ecImageIcon, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.bottomLayoutDetail, 24);
        sViewsWithIds.put(R.id.bottomLine, 25);
        sViewsWithIds.put(R.id.commentLayout, 26);
        sViewsWithIds.put(R.id.playerInitiatorHolder, 27);
        sViewsWithIds.put(R.id.dcComment, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 3 container, shown only when the view model's showLikeCommentShareLayout is true.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView3;
    /**
     * Slot 4 container, shown when showCommentBox is true.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView4;
    /**
     * Slot 8 container, shown when showCommentBox is false, so after each bind exactly one of
     * slots 4 and 8 is visible.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback712;
    @Nullable
    private final android.view.View.OnClickListener mCallback714;
    @Nullable
    private final android.view.View.OnClickListener mCallback711;
    @Nullable
    private final android.view.View.OnClickListener mCallback713;
    @Nullable
    private final android.view.View.OnClickListener mCallback715;

    public DcClinicalResourcesDetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, covering indices 0 to 28 of the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DcClinicalResourcesDetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.qualetro.cview.CustomImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCImageView) bindings[17]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[25]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[20]
            , (com.qualetro.dcCustomViews.autocomplete.ui.DcCommentBox) bindings[28]
            , (com.qualetro.atomdesign.component.ImageView) bindings[22]
            , (src.dcapputils.uicomponent.DCImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (src.dcapputils.uicomponent.DCNestedScrollView) bindings[21]
            , (src.dcapputils.uicomponent.DCImageView) bindings[16]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[27]
            , (src.dcapputils.uicomponent.DCRecyclerView) bindings[23]
            , (src.dcapputils.uicomponent.DCButton) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (src.dcapputils.uicomponent.DCImageView) bindings[15]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[19]
            );
        // The tags only served to locate these views during mapping, so they are cleared once the
        // views are held in fields.
        this.commentButton.setTag(null);
        this.header.setTag(null);
        this.headingText.setTag(null);
        this.likeButton.setTag(null);
        this.likeButton2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.shareButton.setTag(null);
        this.shareButton2.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback712 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback714 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        mCallback711 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback713 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback715 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        // Sets bit 0x2 so the first executeBindings both attaches listeners and pulls every view
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x2 already forces both the listener step and
                // the value step, so a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True right after construction, because invalidateAll leaves bit 0x2 set until
        // executeBindings runs.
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
        // Only the viewModel variable is handled; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM ViewModel) {
        // Only the dirty bit needs the lock, since executeBindings reads and clears the mask under
        // it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the view model is observed, so views change only through setViewModel or
        // invalidateAll, not when the view model's values change on their own.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a setViewModel arriving mid-bind sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showLikeCommentShareLayoutViewVISIBLEViewGONE = 0;
        int showCommentBoxViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsToShowEditorLayout = false;
        int isToShowEditorLayoutViewVISIBLEViewGONE = 0;
        // Read once so every value below comes from the same view model even if the field is
        // replaced during the bind.
        com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM viewModel = mViewModel;
        boolean showCommentBox = false;
        java.lang.String commentViewText = null;
        int showCommentBoxViewGONEViewVISIBLE = 0;
        java.lang.String mEditorTitle = null;
        java.lang.Boolean isToShowEditorLayout = null;
        boolean showLikeCommentShareLayout = false;
        java.lang.String mShareText = null;

        // Runs when either the view model changed (0x1) or a full refresh was asked for (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the defaults stand: texts null, the slot 3 container and
                // the header hidden, slot 4 hidden and slot 8 shown.
                if (viewModel != null) {
                    // read viewModel.mShareText
                    mShareText = viewModel.getMShareText();
                    // read viewModel.mEditorTitle
                    mEditorTitle = viewModel.getMEditorTitle();
                    // read viewModel.commentViewText
                    commentViewText = viewModel.getCommentViewText();
                    // read viewModel.isToShowEditorLayout
                    isToShowEditorLayout = viewModel.isToShowEditorLayout();
                    // read viewModel.showCommentBox
                    showCommentBox = viewModel.getShowCommentBox();
                    // read viewModel.showLikeCommentShareLayout
                    showLikeCommentShareLayout = viewModel.getShowLikeCommentShareLayout();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showCommentBox) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showLikeCommentShareLayout) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // safeUnbox turns a null Boolean into false, so an unset editor-layout flag hides
                // the header.
                safeUnboxIsToShowEditorLayout = ViewDataBinding.safeUnbox(isToShowEditorLayout);


            // read showCommentBox ? View.GONE : View.VISIBLE
            showCommentBoxViewGONEViewVISIBLE = ((showCommentBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read showCommentBox ? View.VISIBLE : View.GONE
            showCommentBoxViewVISIBLEViewGONE = ((showCommentBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showLikeCommentShareLayout ? View.VISIBLE : View.GONE
            showLikeCommentShareLayoutViewVISIBLEViewGONE = ((showLikeCommentShareLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsToShowEditorLayout) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read isToShowEditorLayout ? View.VISIBLE : View.GONE
            isToShowEditorLayoutViewVISIBLEViewGONE = ((safeUnboxIsToShowEditorLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh; they read mViewModel at tap time, so
        // swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.commentButton.setOnClickListener(mCallback712);
            this.likeButton.setOnClickListener(mCallback711);
            this.likeButton2.setOnClickListener(mCallback714);
            this.shareButton.setOnClickListener(mCallback713);
            this.shareButton2.setOnClickListener(mCallback715);
        }
        // All texts and visibilities are reapplied together, even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, commentViewText);
            this.header.setVisibility(isToShowEditorLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingText, mEditorTitle);
            this.mboundView3.setVisibility(showLikeCommentShareLayoutViewVISIBLEViewGONE);
            // Slots 4 and 8 get opposite values: showCommentBox true gives VISIBLE and GONE, false
            // gives GONE and VISIBLE.
            this.mboundView4.setVisibility(showCommentBoxViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(showCommentBoxViewGONEViewVISIBLE);
            // Both share buttons show the same mShareText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, mShareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton2, mShareText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view argument is not used; ids 1 and 4 both call likeButtonClick, 2 calls
        // commentButtonClick, and 3 and 5 both call shareButtonClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap with no view model set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.likeButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM viewModel1 = mViewModel;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.commentButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM viewModel2 = mViewModel;



                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    // The clicked view is not forwarded; the share handler receives null.
                    viewModel2.shareButtonClick(null);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM viewModel3 = mViewModel;



                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel3.likeButtonClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCClinicalResourcesDetailPVM viewModel4 = mViewModel;



                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {




                    viewModel4.shareButtonClick(null);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
