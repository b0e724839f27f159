/*
 * Fills the community card from a DCCommunityCardPVM and sends five click targets back to it.
 * setViewModel marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings then takes and
 * clears the flags, reads six strings and four flags from the view model, turns each flag into
 * VISIBLE or GONE, and writes text and visibility to the views. Listeners are attached only on a
 * full invalidate, and each carries a number that _internalCallbackOnClick maps to a view model
 * action. The view model is not an observed field, so only setViewModel or invalidateAll refreshes
 * the card.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcAdapterCommunityCardBindingImpl extends DcAdapterCommunityCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // profilePicture and taggedSpeciality go into slots 9 and 10 of the bindings array. Slots
        // 0 to 8 hold the views that the bindings below write to or attach listeners to.
        sViewsWithIds.put(R.id.profilePicture, 9);
        sViewsWithIds.put(R.id.taggedSpeciality, 10);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    public DcAdapterCommunityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcAdapterCommunityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // communityCreator comes from slot 3 and communityName from slot 2.
        super(bindingComponent, root, 0
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (com.qualetro.atomdesign.component.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.Button) bindings[8]
            , (com.qualetro.atomdesign.component.TextView) bindings[10]
            );
        // Tags are cleared only for the views in slots 0 to 8; profilePicture and taggedSpeciality
        // are left as they are.
        this.communityCreator.setTag(null);
        this.communityDesc.setTag(null);
        this.communityName.setTag(null);
        this.dotSeparator.setTag(null);
        this.header.setTag(null);
        this.joinButton.setTag(null);
        this.privacy.setTag(null);
        this.rootLayout.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new OnClickListener(this, 3);
        mCallback237 = new OnClickListener(this, 1);
        mCallback241 = new OnClickListener(this, 5);
        mCallback238 = new OnClickListener(this, 2);
        mCallback240 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves bit 0x2 alone. This is the only bit that
                // makes executeBindings attach the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM ViewModel) {
        // The view model is stored without updateRegistration. Later changes inside it are not
        // seen until setViewModel or invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is ever registered (the field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMShareBtnText = null;
        boolean viewModelIsToShowShareBtn = false;
        java.lang.String viewModelMTitle = null;
        java.lang.String viewModelMCommunityCreator = null;
        boolean viewModelIsToShowJoinCommunityBtn = false;
        java.lang.String viewModelTextJoinCommunityLabel = null;
        java.lang.String viewModelMDescription = null;
        boolean viewModelIsToShowCommunityCreator = false;
        int viewModelIsToShowCommunityCreatorViewGONEViewVISIBLE = 0;
        int viewModelIsToShowCommunityCreatorViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        boolean viewModelIsToShowDescription = false;
        java.lang.String viewModelMHeader = null;
        int viewModelIsToShowDescriptionViewGONEViewVISIBLE = 0;
        int viewModelIsToShowJoinCommunityBtnViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        int viewModelIsToShowShareBtnViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM viewModel = mViewModel;

        // True for bit 0x1 (a new view model) or bit 0x2 (a full invalidate). With neither bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, every string stays null and every flag false. Every
                // computed visibility then becomes GONE and the texts are set to null. safeUnbox
                // turns a null Boolean into false.
                if (viewModel != null) {
                    // read viewModel.isToShowShareBtn()
                    viewModelIsToShowShareBtn = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowShareBtn());
                    // read viewModel.mShareBtnText
                    viewModelMShareBtnText = viewModel.getMShareBtnText();
                    // read viewModel.mTitle
                    viewModelMTitle = viewModel.getMTitle();
                    // read viewModel.mCommunityCreator
                    viewModelMCommunityCreator = viewModel.getMCommunityCreator();
                    // read viewModel.isToShowJoinCommunityBtn()
                    viewModelIsToShowJoinCommunityBtn = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowJoinCommunityBtn());
                    // read viewModel.getTextJoinCommunityLabel()
                    viewModelTextJoinCommunityLabel = viewModel.getTextJoinCommunityLabel();
                    // read viewModel.mDescription
                    viewModelMDescription = viewModel.getMDescription();
                    // read viewModel.isToShowCommunityCreator()
                    viewModelIsToShowCommunityCreator = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowCommunityCreator());
                    // read viewModel.isToShowDescription()
                    viewModelIsToShowDescription = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowDescription());
                    // read viewModel.mHeader
                    viewModelMHeader = viewModel.getMHeader();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowShareBtn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowJoinCommunityBtn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowCommunityCreator) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsToShowDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isToShowShareBtn() ? View.VISIBLE : View.GONE
                viewModelIsToShowShareBtnViewVISIBLEViewGONE = ((viewModelIsToShowShareBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.isToShowCommunityCreator() ? View.VISIBLE : View.GONE
                viewModelIsToShowCommunityCreatorViewGONEViewVISIBLE = ((viewModelIsToShowCommunityCreator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read viewModel.isToShowCommunityCreator() ? View.VISIBLE : View.GONE
                viewModelIsToShowCommunityCreatorViewGONEViewVISIBLEViewGONEViewVISIBLE = ((viewModelIsToShowCommunityCreator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowDescription() ? View.VISIBLE : View.GONE
                viewModelIsToShowDescriptionViewGONEViewVISIBLE = ((viewModelIsToShowDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowJoinCommunityBtn() ? View.VISIBLE : View.GONE
                viewModelIsToShowJoinCommunityBtnViewGONEViewVISIBLEViewGONEViewVISIBLE = ((viewModelIsToShowJoinCommunityBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when bit 0x2 is set, for example after the constructor's invalidateAll. A
            // plain setViewModel (0x1) keeps the attached listeners, which still reach the new
            // view model because each click reads mViewModel at that moment.
            this.communityCreator.setOnClickListener(mCallback239);
            this.communityName.setOnClickListener(mCallback238);
            this.joinButton.setOnClickListener(mCallback240);
            this.rootLayout.setOnClickListener(mCallback237);
            this.shareButton.setOnClickListener(mCallback241);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dotSeparator and privacy share the creator flag, so hiding the creator hides both.
            // joinButton and shareButton receive their labels even when they are GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityCreator, viewModelMCommunityCreator);
            this.communityCreator.setVisibility(viewModelIsToShowCommunityCreatorViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityDesc, viewModelMDescription);
            this.communityDesc.setVisibility(viewModelIsToShowDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, viewModelMTitle);
            this.dotSeparator.setVisibility(viewModelIsToShowCommunityCreatorViewGONEViewVISIBLEViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelMHeader);
            this.joinButton.setVisibility(viewModelIsToShowJoinCommunityBtnViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.joinButton.setText(viewModelTextJoinCommunityLabel);
            this.privacy.setVisibility(viewModelIsToShowCommunityCreatorViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.shareButton.setVisibility(viewModelIsToShowShareBtnViewVISIBLEViewGONE);
            this.shareButton.setText(viewModelMShareBtnText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives while mViewModel is null is ignored in every case. Cases 1 and 2
        // (the root layout and the community name) both open the community detail.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Tap on the creator text.
                    viewModel.openCommunityCreatorProfile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCommunityDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Tap on the share button.
                    viewModel.onShareBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openCommunityDetail();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCardPVM viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Tap on the join button.
                    viewModel.onJoinBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isToShowDescription()
        flag 3 (0x8L): viewModel.isToShowDescription()
        flag 4 (0x10L): viewModel.isToShowCommunityCreator()
        flag 5 (0x20L): viewModel.isToShowCommunityCreator()
        flag 6 (0x40L): viewModel.isToShowShareBtn()
        flag 7 (0x80L): viewModel.isToShowShareBtn()
        flag 8 (0x100L): viewModel.isToShowJoinCommunityBtn()
        flag 9 (0x200L): viewModel.isToShowJoinCommunityBtn()
    flag mapping end*/
}
