/*
 * Keeps the views of a community detail screen in step with a DCCommunityDetailPVM view model, and
 * sends two clicks back to it. Changes are kept as bits in mDirtyFlags: invalidateAll sets 0x2,
 * setViewModel sets 0x1, and each one asks for a rebind that runs executeBindings. executeBindings
 * takes and clears the flags under the instance lock, reads every text and visibility from the
 * view model in one pass, then writes them to the views. Click listeners are attached only on the
 * 0x2 pass. Clicks come back through _internalCallbackOnClick, keyed by the id each callback was
 * created with.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM;

/**
 * Implements OnClickListener.Listener so that the two click callbacks built in the constructor can
 * call back into this binding with their own id.
 */
public class DcCommunityDetailFragmentBindingImpl extends DcCommunityDetailFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding get slots 10 to 19. Slots 0 to 9 hold the ten views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.profileLogo, 12);
        sViewsWithIds.put(R.id.logoImage, 13);
        sViewsWithIds.put(R.id.joinButton2, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.mainLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.DCImageView2, 18);
        sViewsWithIds.put(R.id.joinButton, 19);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2. Bit 0x1
     * means the view model changed, and bit 0x2 means a full pass that also attaches the
     * listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback for shareButton with id 1, which passes the clicked view on to
     * communityShareClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DcCommunityDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array. Views found by id go to
        // the slots given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcCommunityDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast expects the layout to hold exactly that view type
        // at that slot; a mismatch fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageView) bindings[18]
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (src.dcapputils.uicomponent.DCAppBarLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[1]
            , (src.dcapputils.uicomponent.DCCoordinatorLayout) bindings[10]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[8]
            , (com.qualetro.atomdesign.component.Button) bindings[19]
            , (com.qualetro.atomdesign.component.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.qualetro.atomdesign.component.FabButton) bindings[9]
            , (com.qualetro.atomdesign.component.RoundedImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (com.qualetro.atomdesign.component.Button) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.qualetro.atomdesign.component.TabLayout) bindings[15]
            , (src.dcapputils.uicomponent.DCViewPager) bindings[17]
            );
        // Clears the tags the layout used to locate these views, so they carry no binding data
        // afterwards.
        this.addMemberButton.setTag(null);
        this.channelName.setTag(null);
        this.creatorName.setTag(null);
        this.followerCount.setTag(null);
        this.groupType.setTag(null);
        this.joinBtnTxt.setTag(null);
        this.joinCommunityLayout.setTag(null);
        this.layoutPost.setTag(null);
        this.shareButton.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them: 0x2 alone passes both the 0x3 mask
                // for texts and the 0x2 mask for listeners.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting, including the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout. Any other id returns false, so the caller can
        // tell the variable was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM ViewModel) {
        // The field is stored before the flag is raised, so the pass that 0x1 triggers reads the
        // new instance. A null view model is allowed; the next pass then clears the texts and
        // hides both layouts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes texts and visibilities but not listeners. The listeners attached
            // on the first pass stay in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change made while this
            // method runs sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every value below comes from the same instance even if
        // setViewModel runs during the pass.
        DCCommunityDetailPVM viewModel = mViewModel;
        java.lang.String viewModelTextJoinLabel = null;
        boolean viewModelToShowJoinCommunityLayout = false;
        java.lang.String viewModelTextAddMembersLabel = null;
        java.lang.String viewModelCommunityName = null;
        java.lang.String viewModelFullName = null;
        boolean viewModelToShowFloatingActionBtn = false;
        java.lang.String viewModelTextShareCommunityLabel = null;
        java.lang.String viewModelGroupType = null;
        java.lang.String viewModelTotalNoOfMembers = null;
        int joinCommunityLayoutVisibility = 0;
        int layoutPostVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a view model the defaults stay: null texts and false flags, so both layouts
            // end up GONE. Example: right after construction dirtyFlags is 0x2 and mViewModel is
            // null, so the views get null text and GONE visibility.
            if (viewModel != null) {
                viewModelTextJoinLabel = viewModel.getTextJoinLabel();
                viewModelToShowJoinCommunityLayout = viewModel.isToShowJoinCommunityLayout();
                viewModelTextAddMembersLabel = viewModel.getTextAddMembersLabel();
                viewModelCommunityName = viewModel.getCommunityName();
                viewModelFullName = viewModel.getFullName();
                viewModelToShowFloatingActionBtn = viewModel.isToShowFloatingActionBtn();
                viewModelTextShareCommunityLabel = viewModel.getTextShareCommunityLabel();
                viewModelGroupType = viewModel.getGroupType();
                viewModelTotalNoOfMembers = viewModel.getTotalNoOfMembers();
            }
            // mark which branch each visibility condition took
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelToShowJoinCommunityLayout) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelToShowFloatingActionBtn) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // GONE rather than INVISIBLE, so a hidden layout takes up no space.
            joinCommunityLayoutVisibility = viewModelToShowJoinCommunityLayout ? View.VISIBLE : View.GONE;
            layoutPostVisibility = viewModelToShowFloatingActionBtn ? View.VISIBLE : View.GONE;
        }
        // This block runs on any 0x1 or 0x2 pass. For example, after setViewModel dirtyFlags is
        // 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addMemberButton.setText(viewModelTextAddMembersLabel);
            TextViewBindingAdapter.setText(this.channelName, viewModelCommunityName);
            TextViewBindingAdapter.setText(this.creatorName, viewModelFullName);
            TextViewBindingAdapter.setText(this.followerCount, viewModelTotalNoOfMembers);
            TextViewBindingAdapter.setText(this.groupType, viewModelGroupType);
            TextViewBindingAdapter.setText(this.joinBtnTxt, viewModelTextJoinLabel);
            this.joinCommunityLayout.setVisibility(joinCommunityLayoutVisibility);
            this.layoutPost.setVisibility(layoutPostVisibility);
            this.shareButton.setText(viewModelTextShareCommunityLabel);
        }
        // Only the full pass attaches listeners; after setViewModel, 0x1 & 0x2 is 0. The callbacks
        // read mViewModel at click time, so they never need to be attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutPost.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback got in the constructor: 2 for layoutPost, 1 for
        // shareButton.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that comes before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.floatingButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed on here, unlike the layoutPost click, which
                    // passes nothing.
                    viewModel.communityShareClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
