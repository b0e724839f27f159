/*
 * Binds one editorial-choice clinical case list item to a DcEditorialChoiceCasesAdapterPVM. The
 * constructor finds the layout's views, clears their binding tags and creates nine click
 * listeners. executeBindings then copies texts and visibility flags from the view model onto those
 * views. Pending work is kept in mDirtyFlags: bit 0x1 means the view model was replaced or
 * reported a full change, and bit 0x2 means a full rebind that also attaches listeners.
 * setViewModel and onChangeViewModel set bits and request a rebind, which executeBindings later
 * consumes, while each click goes through _internalCallbackOnClick to a view model method chosen
 * by the listener's numeric id.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCSeparator;

/**
 * The class is the OnClickListener.Listener for its own nine callbacks, so every click on a bound
 * view comes back here carrying the callback id.
 */
public class DcEditorChoiceClinicalCasesAdapterBindingImpl extends DcEditorChoiceClinicalCasesAdapterBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this item.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression but are still exposed as fields to
     * fixed slots 20 to 29 of the bindings array, after the tagged views in slots 0 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The number in each field name is not the id passed to _internalCallbackOnClick; for example
     * mCallback148 carries id 2 (see the constructor).
     */
    @Nullable
    private final View.OnClickListener mCallback148;
    @Nullable
    private final View.OnClickListener mCallback152;
    @Nullable
    private final View.OnClickListener mCallback149;
    @Nullable
    private final View.OnClickListener mCallback153;
    @Nullable
    private final View.OnClickListener mCallback154;
    @Nullable
    private final View.OnClickListener mCallback150;
    @Nullable
    private final View.OnClickListener mCallback147;
    @Nullable
    private final View.OnClickListener mCallback155;
    @Nullable
    private final View.OnClickListener mCallback151;
 /**
  * The separator in slot 11 has no field in the base class, so it is held here; its visibility
  * follows isVerticalScroll().
  */
 @NonNull
    private final DCSeparator mboundView11;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
         sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.mainCard, 20);
        sViewsWithIds.put(com.qualetro.mychat.R.id.headerLayout, 21);
        sViewsWithIds.put(com.qualetro.mychat.R.id.separator, 22);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bannerRelativelayout, 23);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bannerImage, 24);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imageMyProfile, 25);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imageMyProfileDuplicate, 26);
        sViewsWithIds.put(com.qualetro.mychat.R.id.DCLinearLayout, 27);
        sViewsWithIds.put(com.qualetro.mychat.R.id.bottomLayout, 28);
        sViewsWithIds.put(com.qualetro.mychat.R.id.dotViewLike, 29);
    }

    /**
     * mapBindings walks the root once and fills a 30-slot array (indexes 0 to 29) covering both
     * the tagged views and the id-mapped views.
     */
    public DcEditorChoiceClinicalCasesAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DcEditorChoiceClinicalCasesAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setViewModel uses for the view
        // model; each cast relies on the array slot holding that exact view type, or it throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[27]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[28]
            , (src.dcapputils.uicomponent.DCButton) bindings[15]
            , (com.qualetro.atomdesign.component.TextView) bindings[14]
            , (com.qualetro.atomdesign.component.TextView) bindings[13]
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[16]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (src.dcapputils.uicomponent.DCCircle) bindings[29]
            
            , (android.widget.RelativeLayout) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[25]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[26]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[17]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[12]
            , (com.qualetro.atomdesign.component.TextView) bindings[9]
            , (src.dcapputils.uicomponent.DCCardView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[22]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[2]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so no
        // binding tag values stay on them.
        this.authorName.setTag(null);
        this.authorNameDuplicate.setTag(null);
        this.authorSpeciality.setTag(null);
        this.authorSpecialityDuplicate.setTag(null);
        this.btnBookmark.setTag(null);
        this.btnComment.setTag(null);
        this.btnLike.setTag(null);
        this.btnMaskAction.setTag(null);
        this.btnShare.setTag(null);
        this.commentCount.setTag(null);
        this.desc.setTag(null);
        this.headerTitle.setTag(null);
        this.layoutMask.setTag(null);
        this.likeCommentLayout.setTag(null);
        this.likesCount.setTag(null);
        this.mainRelativelayout.setTag(null);
         // Assigned after super because the base class keeps no reference to this separator.
         this.mboundView11 = (src.dcapputils.uicomponent.DCSeparator) bindings[11];
        this.mboundView11.setTag(null);
        this.textMaskMessage.setTag(null);
        this.userDetailLayout.setTag(null);
        this.userDetailLayoutDuplicate.setTag(null);
        // Links the root view to this binding, so a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 6);
        mCallback149 = new OnClickListener(this, 3);
        mCallback153 = new OnClickListener(this, 7);
        mCallback154 = new OnClickListener(this, 8);
        mCallback150 = new OnClickListener(this, 4);
        mCallback147 = new OnClickListener(this, 1);
        mCallback155 = new OnClickListener(this, 9);
        mCallback151 = new OnClickListener(this, 5);
        // Schedules the first full pass, so texts, visibilities and listeners are applied even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still passes the 0x3 test in executeBindings,
                // so a full pass both refreshes values and reattaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears the flags, so this returns false right after a pass until
            // something marks a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM ViewModel) {
        // Moves the observer in slot 0 from any previous view model to this one (or drops it for
        // null), so its change notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes values but leaves the listeners alone;
            // they read mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM ViewModel, int fieldId) {
        // Only an all-properties notification marks the item dirty; a notification naming one
        // property returns false and causes no rebind, so the view model must signal BR._all for
        // its changes to appear.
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
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel is null, which gives null texts and, through
        // the false booleans, GONE for every computed visibility.
        boolean viewModelIsToShowMaskedButton = false;
        int viewModelIsMaskedButtonVisibile = 0;
        boolean viewModelIsMaskedItem = false;
        int viewModelMaskedItemVisibility = 0;
        boolean viewModelIsToShowMaskedText = false;
        java.lang.String viewModelTextBookmarkButton = null;
        java.lang.String viewModelTextShareButton = null;
        java.lang.Boolean viewModelIsCommentEnabled = null;
        com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelMUserName = null;
        java.lang.String viewModelMHeaderTitle = null;
        java.lang.String viewModelMaskedTitleText = null;
        java.lang.String viewModelTextCommentButton = null;
        java.lang.String viewModelMaskedText = null;
        int viewModelToShowMaskedTextViewVisibility = 0;
        java.lang.String viewModelMLikeCount = null;
        java.lang.String viewModelTextLikeButton = null;
        java.lang.String viewModelMUserSpeciality = null;
        java.lang.Boolean viewModelIsVerticalScroll = null;
        int viewModelCommentLayoutVisibility = 0;
        int viewModelVerticalScrollVisibility = 0;
        java.lang.String viewModelMCommentCount = null;

        // 0x3 covers both a view model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model nothing is read, so the defaults flow to the views: for
                // example btnMaskAction and layoutMask become GONE and headerTitle gets null text.
                if (viewModel != null) {
                    // read viewModel.isToShowMaskedButton()
                    viewModelIsToShowMaskedButton = viewModel.isToShowMaskedButton();
                    // read viewModel.textShareButton
                    viewModelTextShareButton = viewModel.getTextShareButton();
                    // read viewModel.isCommentEnabled()
                    viewModelIsCommentEnabled = viewModel.isCommentEnabled();
                    // read viewModel.mUserName
                    viewModelMUserName = viewModel.getMUserName();
                    // read viewModel.mHeaderTitle
                    viewModelMHeaderTitle = viewModel.getMHeaderTitle();
                    // read viewModel.isVerticalScroll()
                    viewModelIsVerticalScroll = viewModel.isVerticalScroll();
                    // read viewModel.maskedTitleText
                    viewModelMaskedTitleText = viewModel.getMaskedTitleText();
                    // read viewModel.textCommentButton
                    viewModelTextCommentButton = viewModel.getTextCommentButton();
                    // read viewModel.maskedText
                    viewModelMaskedText = viewModel.getMaskedText();
                    // read viewModel.isMaskedItem()
                    viewModelIsMaskedItem = viewModel.isMaskedItem();
                    // read viewModel.mLikeCount
                    viewModelMLikeCount = viewModel.getMLikeCount();
                    // read viewModel.textLikeButton
                    viewModelTextLikeButton = viewModel.getTextLikeButton();
                    // read viewModel.mUserSpeciality
                    viewModelMUserSpeciality = viewModel.getMUserSpeciality();
                    // read viewModel.isToShowMaskedText()
                    viewModelIsToShowMaskedText = viewModel.isToShowMaskedText();
                    // read viewModel.mCommentCount
                    viewModelMCommentCount = viewModel.getMCommentCount();
                    // read viewModel.textBookmarkButton
                    viewModelTextBookmarkButton = viewModel.getTextBookmarkButton();
                }
            // Bits 0x4 to 0x800 record in the local copy which side each of the five visibility
            // choices took: 0x4/0x8 masked button, 0x10/0x20 masked item, 0x400/0x800 masked text,
            // 0x100/0x200 comments, 0x40/0x80 vertical scroll.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.isMaskedItem() ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsMaskedItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.isToShowMaskedText() ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowMaskedText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // isCommentEnabled() yields a boxed Boolean; safeUnbox turns null into false, so a
                // null answer hides btnComment instead of throwing.
                if(ViewDataBinding.safeUnbox(viewModelIsCommentEnabled)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Also unboxed through safeUnbox: true makes both likeCommentLayout and the
                // separator mboundView11 VISIBLE, and false or null makes both GONE.
                if(ViewDataBinding.safeUnbox(viewModelIsVerticalScroll)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isToShowMaskedButton() ? View.VISIBLE : View.GONE
                viewModelIsMaskedButtonVisibile = ((viewModelIsToShowMaskedButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isCommentEnabled() ? View.VISIBLE : View.GONE
                viewModelCommentLayoutVisibility = ((ViewDataBinding.safeUnbox(viewModelIsCommentEnabled)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isMaskedItem() ? View.VISIBLE : View.GONE
            viewModelMaskedItemVisibility = ((viewModelIsMaskedItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.isToShowMaskedText() ? View.VISIBLE : View.GONE
            viewModelToShowMaskedTextViewVisibility = ((viewModelIsToShowMaskedText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isVerticalScroll() ? View.VISIBLE : View.GONE
                viewModelVerticalScrollVisibility = ((ViewDataBinding.safeUnbox(viewModelIsVerticalScroll)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setViewModel alone leaves 0x1, which passes this test but not the 0x2 test
        // below, so values refresh and listeners stay as they are; the first pass after
        // construction has 0x2 and does both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, viewModelMUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameDuplicate, viewModelMUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorSpeciality, viewModelMUserSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorSpecialityDuplicate, viewModelMUserSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBookmark, viewModelTextBookmarkButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnComment, viewModelTextCommentButton);
            // The comment button's text comes from textCommentButton, but its visibility comes
            // separately from isCommentEnabled().
            this.btnComment.setVisibility(viewModelCommentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLike, viewModelTextLikeButton);
            // The masked action button gets maskedText through its own setText, not through
            // TextViewBindingAdapter like the other texts.
            this.btnMaskAction.setText(viewModelMaskedText);
            this.btnMaskAction.setVisibility(viewModelIsMaskedButtonVisibile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShare, viewModelTextShareButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, viewModelMCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewModelMHeaderTitle);
            this.layoutMask.setVisibility(viewModelMaskedItemVisibility);
            // likeCommentLayout and mboundView11 share one visibility, so they always appear or
            // disappear together.
            this.likeCommentLayout.setVisibility(viewModelVerticalScrollVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, viewModelMLikeCount);
            this.mboundView11.setVisibility(viewModelVerticalScrollVisibility);
            // The mask message shows maskedTitleText, but whether it is visible depends on
            // isToShowMaskedText(), not on whether that text is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMaskMessage, viewModelMaskedTitleText);
            this.textMaskMessage.setVisibility(viewModelToShowMaskedTextViewVisibility);
        }
        // Listeners are attached only on a full pass; they need no rebinding when the view model
        // changes, because each callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBookmark.setOnClickListener(mCallback153);
            this.btnComment.setOnClickListener(mCallback152);
            this.btnLike.setOnClickListener(mCallback151);
            this.btnMaskAction.setOnClickListener(mCallback155);
            this.btnShare.setOnClickListener(mCallback154);
            this.desc.setOnClickListener(mCallback149);
            this.mainRelativelayout.setOnClickListener(mCallback147);
            this.userDetailLayout.setOnClickListener(mCallback148);
            this.userDetailLayoutDuplicate.setOnClickListener(mCallback150);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 3 and 4 (root layout, desc and the duplicate user layout) all call onViewClick,
        // while id 2 from userDetailLayout calls onProfileClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel cannot null
                // it between the check and the call; a click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewClick();
                }
                break;
            }
            // Id 8 comes from btnShare.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClicked();
                }
                break;
            }
            // Id 5 comes from btnLike.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.likeClicked();
                }
                break;
            }
            // Id 9 comes from btnMaskAction, which is visible only when isToShowMaskedButton() was
            // true at the last pass.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.maskButtonClicked();
                }
                break;
            }
            // Id 4 comes from userDetailLayoutDuplicate and, unlike userDetailLayout (id 2), opens
            // the item rather than the profile.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewClick();
                }
                break;
            }
            // Id 2 comes from userDetailLayout.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileClick();
                }
                break;
            }
            // Id 7 comes from btnBookmark.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bookmarkClicked();
                }
                break;
            }
            // Id 6 comes from btnComment, which is hidden when comments are disabled.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.commentClicked();
                }
                break;
            }
            // Id 3 comes from desc.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcEditorialChoiceCasesAdapterPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onViewClick();
                }
                break;
            }
        }
    }
}
