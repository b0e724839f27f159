/*
 * Binds one editorial-choice article row to a DcEditorialChoiceArticleAdapterPVM. It finds the
 * row's views, copies the view model's texts and flags into them, and sends six click targets back
 * to view-model methods. invalidateAll, setViewModel and onFieldChange set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits to decide what to write: bit
 * 0x4 means everything, including click listeners, and 0x1 means only the view-model values. Each
 * click goes through an OnClickListener that calls _internalCallbackOnClick with a source id from
 * 1 to 6.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * The Listener interface lets each per-view OnClickListener call back into
 * _internalCallbackOnClick with its own numeric id.
 */
public class DcEditorChoiceArticleAdapterBindingImpl extends DcEditorChoiceArticleAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this row.
        sIncludes = null;
        // Maps view ids to slots 16 to 25 of the bindings array, so mapBindings finds these views
        // by id; slots 0 to 15 are the views it finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCard, 16);
        sViewsWithIds.put(R.id.headerLayout, 17);
        sViewsWithIds.put(R.id.headerIcon, 18);
        sViewsWithIds.put(R.id.separator, 19);
        sViewsWithIds.put(R.id.bannerLayout, 20);
        sViewsWithIds.put(R.id.bannerImage, 21);
        sViewsWithIds.put(R.id.taggedSpeciality, 22);
        sViewsWithIds.put(R.id.publicationLayout, 23);
        sViewsWithIds.put(R.id.DCSeparator, 24);
        sViewsWithIds.put(R.id.DCLinearLayout2, 25);
    }
    /**
     * Each listener is created once in the constructor and attached only on a 0x4 pass. The number
     * in a field's name is not the source id it passes; mCallback766, for example, passes 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback766;
    @Nullable
    private final android.view.View.OnClickListener mCallback762;
    @Nullable
    private final android.view.View.OnClickListener mCallback767;
    @Nullable
    private final android.view.View.OnClickListener mCallback763;
    @Nullable
    private final android.view.View.OnClickListener mCallback764;
    @Nullable
    private final android.view.View.OnClickListener mCallback765;
    /**
     * The views in slots 6 and 7 are not handed to the superclass constructor, so this class keeps
     * its own references to set their text and visibility.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final src.dcapputils.uicomponent.DCSeparator mboundView7;

    public DcEditorChoiceArticleAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each mapped view, indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DcEditorChoiceArticleAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setViewModel uses to watch the
        // view model. Each later argument is cast from the slot where mapBindings put that view.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[25]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[24]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[21]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[20]
            , (src.dcapputils.uicomponent.DCButton) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (com.qualetro.atomdesign.component.Button) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[13]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCCardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[23]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it,
        // which leaves the tag free for other uses.
        this.btnBookmark.setTag(null);
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnShare.setTag(null);
        this.date.setTag(null);
        this.editorName.setTag(null);
        this.headerTitle.setTag(null);
        this.layoutMask.setTag(null);
        this.likeCommentLayout.setTag(null);
        this.mainRelativelayout.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (src.dcapputils.uicomponent.DCSeparator) bindings[7];
        this.mboundView7.setTag(null);
        this.postTitle.setTag(null);
        this.publication.setTag(null);
        this.textMaskMessage.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback766 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        // Source ids choose the branch in _internalCallbackOnClick: 1 whole row, 2 like, 3
        // comment, 4 bookmark, 5 share, 6 mask action. This matches the setOnClickListener calls
        // in executeBindings.
        mCallback762 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mCallback767 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 6);
        mCallback763 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback764 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 3);
        mCallback765 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4 so the first executeBindings pass both fills the views and attaches the
        // listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits. 0x4 alone is enough because
                // executeBindings tests the 0x5 mask, so 0x4 also triggers everything that 0x1
                // would.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the single 0x1 left by a view-model change, means the views have
            // not caught up yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.dcValidation == variableId) {
            setDcValidation((com.qualetro.utilres.DCValidation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        // Only stores the value. Unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mDcValidation = DcValidation;
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM ViewModel) {
        // Registers the new view model in observable slot 0 and drops the listener on any previous
        // one, so its change notifications reach onFieldChange with localFieldId 0. Passing null
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes texts and visibility without reattaching listeners; those stay
            // attached from the first 0x4 pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind that applies bit 0x1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM ViewModel, int fieldId) {
        // Only a whole-object notification marks the row dirty. A change reported for a single
        // property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null. The flags then stay false, so every
        // visibility computed below becomes GONE and every text is set to null.
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelTextCommentButton = null;
        java.lang.String viewModelTextShareButton = null;
        int viewModelIsToShowMaskedButtonVISIBLEViewGONE = 0;
        java.lang.String viewModelMaskedText = null;
        int viewModelIsToShowMaskedTextVISIBLEViewGONE = 0;
        java.lang.String viewModelMPublicationName = null;
        // Read once into a local so all values in this pass come from the same view model, even if
        // setViewModel runs meanwhile.
        com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsCommentEnabled = null;
        java.lang.String viewModelMDesc = null;
        java.lang.String viewModelTextBookmarkButton = null;
        boolean viewModelIsToShowMaskedButton = false;
        boolean viewModelIsMaskedItem = false;
        boolean viewModelIsToShowMaskedText = false;
        java.lang.Boolean viewModelIsVerticalScroll = null;
        boolean viewModelIsCommentEnabledUnboxed = false;
        boolean viewModelIsVerticalScrollUnboxed = false;
        int viewModelIsMaskedItemVISIBLEViewGONE = 0;
        int viewModelIsCommentEnabledVISIBLEViewGONE = 0;
        int viewModelIsVerticalScrollVISIBLEViewGONE = 0;
        java.lang.String viewModelMDate = null;
        java.lang.String viewModelMLikeCount = null;
        java.lang.String viewModelMHeaderTitle = null;
        java.lang.String viewModelTextLikeButton = null;
        java.lang.String viewModelMViewsCount = null;

        // 0x5 combines the view-model bit 0x1 and the full-refresh bit 0x4. After invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 0x4, so values are read. After setViewModel alone
        // they are 0x1, also nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isToShowMaskedButton
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.mDate
                    viewModelMDate = viewModel.getMDate();
                    // read viewModel.textShareButton
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    // read viewModel.mDesc
                    viewModelMDesc = viewModel.getMDesc();
                    // read viewModel.isCommentEnabled
                    viewModelIsCommentEnabled = viewModel.isCommentEnabled();
                    // read viewModel.mPublicationName
                    viewModelMPublicationName = viewModel.getMPublicationName();
                    // read viewModel.mHeaderTitle
                    viewModelMHeaderTitle = viewModel.getMHeaderTitle();
                    // read viewModel.isVerticalScroll
                    viewModelIsVerticalScroll = viewModel.isVerticalScroll();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                    // read viewModel.textCommentButton
                    viewModelTextCommentButton = viewModel.getTextCommentButton();
                    // read viewModel.maskedText
                    viewModelMaskedText = viewModel.getMaskedText();
                    // read viewModel.isMaskedItem
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.mLikeCount
                    viewModelMLikeCount = viewModel.getMLikeCount();
                    // read viewModel.mViewsCount
                    viewModelMViewsCount = viewModel.getMViewsCount();
                    // read viewModel.textLikeButton
                    viewModelTextLikeButton = viewModel.getTextLikeButton();
                    // read viewModel.isToShowMaskedText
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.textBookmarkButton
                    viewModelTextBookmarkButton = viewModel.getTextBookmarkButton();
                }
            // Records in the local copy which side of each condition applies, using the pairs in
            // the flag mapping. mDirtyFlags was already cleared, so these bits last only for this
            // pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowMaskedButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsMaskedItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModel.isToShowMaskedButton ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedButtonVISIBLEViewGONE = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isCommentEnabled)
                viewModelIsCommentEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentEnabled);
                // read safeUnbox(viewModel.isVerticalScroll)
                viewModelIsVerticalScrollUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerticalScroll);
                // read viewModel.isMaskedItem ? View.VISIBLE : View.GONE
                viewModelIsMaskedItemVISIBLEViewGONE = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowMaskedText ? View.VISIBLE : View.GONE
                viewModelIsToShowMaskedTextVISIBLEViewGONE = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // These pairs depend on the unboxed values, so they come after safeUnbox. A null
            // Boolean unboxes to false and takes the 0x200 or 0x80 side.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsCommentEnabledUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsVerticalScrollUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.isCommentEnabled) ? View.VISIBLE : View.GONE
                viewModelIsCommentEnabledVISIBLEViewGONE = ((viewModelIsCommentEnabledUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.isVerticalScroll) ? View.VISIBLE : View.GONE
                viewModelIsVerticalScrollVISIBLEViewGONE = ((viewModelIsVerticalScrollUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh (bit 0x4). They read mViewModel at click
        // time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBookmark.setOnClickListener(mCallback765);
            this.btnComment.setOnClickListener(mCallback764);
            this.btnLike.setOnClickListener(mCallback763);
            this.btnMaskAction.setOnClickListener(mCallback767);
            this.btnShare.setOnClickListener(mCallback766);
            this.mainRelativelayout.setOnClickListener(mCallback762);
        }
        // Uses the same 0x5 test as the reading block, so views are written only from values read
        // in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComment, viewModelTextCommentButton);
            // The comment button shows only when isCommentEnabled is true; null or false hides it
            // with GONE, which also frees its space.
            this.btnComment.setVisibility(viewModelIsCommentEnabledVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelTextLikeButton);
            this.btnMaskAction.setText(viewModelMaskedText);
            this.btnMaskAction.setVisibility(viewModelIsToShowMaskedButtonVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelMDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorName, viewModelMLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelMHeaderTitle);
            this.layoutMask.setVisibility(viewModelIsMaskedItemVISIBLEViewGONE);
            // isVerticalScroll drives both the like/comment layout and the slot-7 separator, so
            // they appear and disappear together.
            this.likeCommentLayout.setVisibility(viewModelIsVerticalScrollVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMViewsCount);
            this.mboundView7.setVisibility(viewModelIsVerticalScrollVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postTitle, viewModelMDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publication, viewModelMPublicationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelIsToShowMaskedTextVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id outside 1
        // to 6 matches no case and does nothing.
        switch(sourceId) {
            // Whole-row click.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;



                // The field is copied to a local first so the null check and the call use the same
                // reference. When no view model is set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewClick();
                }
                break;
            }
            // Like button, forwarded only when a view model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.likeClicked();
                }
                break;
            }
            // Comment button, same null guard.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.commentClicked();
                }
                break;
            }
            // Bookmark button, same null guard.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bookmarkClicked();
                }
                break;
            }
            // Share button, same null guard.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClicked();
                }
                break;
            }
            // Mask action button, same null guard.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceArticleAdapterPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.maskButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isToShowMaskedButton
        flag 4 (0x10L): viewModel.isToShowMaskedButton
        flag 5 (0x20L): viewModel.isMaskedItem
        flag 6 (0x40L): viewModel.isMaskedItem
        flag 7 (0x80L): viewModel.isVerticalScroll
        flag 8 (0x100L): viewModel.isVerticalScroll
        flag 9 (0x200L): viewModel.isCommentEnabled
        flag 10 (0x400L): viewModel.isCommentEnabled
        flag 11 (0x800L): viewModel.isToShowMaskedText
        flag 12 (0x1000L): viewModel.isToShowMaskedText
    flag mapping end*/
}
