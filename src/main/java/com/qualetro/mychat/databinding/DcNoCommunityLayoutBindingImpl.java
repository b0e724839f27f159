/*
 * Concrete binding that copies values from a DCCommunityCreateListFragmentPVM into the
 * no-community layout and sends clicks on DCButton back to that model. A long of dirty bits links
 * the writers to the binder: setViewModel ORs in bit 0x1, and invalidateAll replaces the value
 * with 0x2. Both then request a rebind, after which executeBindings takes and clears the bits
 * under the object's lock and updates what they select. The model is not observed, so a change
 * inside it reaches the views only after setViewModel or invalidateAll is called again.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcNoCommunityLayoutBindingImpl extends DcNoCommunityLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // DCImageView has no binding expression, so it is located by id and placed in slot 5 of
        // the bindings array; the other five views are found through their binding tags.
        sViewsWithIds.put(R.id.DCImageView, 5);
    }

    public DcNoCommunityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root DCLinearLayout, 1 tvMyCommunities, 2
        // tvCommunitySubText, 3 DCTextView2, 4 DCButton and 5 DCImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DcNoCommunityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.FabButton) bindings[4]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find the views leaves each tag free for other
        // use.
        this.DCButton.setTag(null);
        this.DCTextView2.setTag(null);
        this.createLayout.setTag(null);
        this.tvCommunitySubText.setTag(null);
        this.tvMyCommunities.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets the texts, the visibility and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone refreshes every value because the value
                // checks below test 0x3, which includes it; for example 0x2 & 0x3 = 0x2, which is
                // non-zero.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the model but, unlike 0x2, does not
            // set the click listener again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setViewModel from another thread
        // during this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextCreateCommunity = null;
        java.lang.String viewModelTextNoCommunityDescription = null;
        boolean viewModelShowListingUI = false;
        boolean viewModelShowPublicList = false;
        java.lang.String viewModelMyCommunityText = null;
        java.lang.String viewModelMyCommunitySubText = null;
        java.lang.String viewModelPublicCommunitiesLabel = null;
        // mViewModel is read once, so every getter below is called on the same model.
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        int viewModelShowListingUIViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all strings stay null and both booleans stay false, which
                // clears the texts and hides tvMyCommunities.
                if (viewModel != null) {
                    // read viewModel.textCreateCommunity
                    viewModelTextCreateCommunity = viewModel.getTextCreateCommunity();
                    // read viewModel.textNoCommunityDescription
                    viewModelTextNoCommunityDescription = viewModel.getTextNoCommunityDescription();
                    // read viewModel.showListingUI
                    viewModelShowListingUI = viewModel.isShowListingUI();
                    // read viewModel.showPublicList
                    viewModelShowPublicList = viewModel.isShowPublicList();
                    // read viewModel.myCommunitySubText
                    viewModelMyCommunitySubText = viewModel.getMyCommunitySubText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowListingUI) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only one of the two labels is fetched. showPublicList true sets 0x8 and reads
            // getMyCommunityText; false sets 0x4 and reads getPublicCommunitiesLabel. The label
            // that is not read stays null.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowPublicList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                viewModelShowListingUIViewVISIBLEViewGONE = ((viewModelShowListingUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (viewModel != null) {
                // read viewModel.myCommunityText
                viewModelMyCommunityText = viewModel.getMyCommunityText();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (viewModel != null) {
                // read viewModel.publicCommunitiesLabel
                viewModelPublicCommunitiesLabel = viewModel.getPublicCommunitiesLabel();
            }
        }
        java.lang.String tvMyCommunitiesJavaLangObjectNullViewModelPublicCommunitiesLabelViewModelMyCommunityText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Picks the label fetched above; for example, showPublicList false gives
            // publicCommunitiesLabel as the tvMyCommunities text.
            tvMyCommunitiesJavaLangObjectNullViewModelPublicCommunitiesLabelViewModelMyCommunityText = (viewModelShowPublicList) ? viewModelMyCommunityText : viewModelPublicCommunitiesLabel;
        }
        // The listener is set only on a full invalidation. It reads mViewModel at click time, so a
        // model set later with setViewModel still receives the click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.DCButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // DCButton gets its text through its own setText, while the text views go through
            // TextViewBindingAdapter.setText, which leaves a view untouched when the new text
            // equals the current one.
            this.DCButton.setText(viewModelTextCreateCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DCTextView2, viewModelTextNoCommunityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunitySubText, viewModelMyCommunitySubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCommunities, tvMyCommunitiesJavaLangObjectNullViewModelPublicCommunitiesLabelViewModelMyCommunityText);
            // tvMyCommunities is VISIBLE when showListingUI is true and GONE otherwise, so when
            // hidden it takes no space.
            this.tvMyCommunities.setVisibility(viewModelShowListingUIViewVISIBLEViewGONE);
        }
    }
    private final android.view.View.OnClickListener mCallback8;
    /**
     * sourceId is not checked because this binding has one callback. The model is copied to a
     * local so the null check and the call see the same object, and a click with no model does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openCreateCommunity();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showPublicList is false (viewModel.publicCommunitiesLabel)
        flag 3 (0x8L): viewModel.showPublicList is true (viewModel.myCommunityText)
        flag 4 (0x10L): viewModel.showListingUI is false (View.GONE)
        flag 5 (0x20L): viewModel.showListingUI is true (View.VISIBLE)
     flag mapping end*/
}
