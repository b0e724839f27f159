/*
 * Fills the drawer header from two variables: locale strings go to the view-profile and edit
 * texts, and the view model's name and connection values go to three other texts. Each setter
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views tied to them. The two click listeners are
 * attached on the pass that follows invalidateAll and route through _internalCallbackOnClick to
 * whatever view model is set at click time.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.mychat.R;
import com.qualetro.uicomponent.DCProfileImageView;

import src.dcapputils.uicomponent.DCCircle;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCTextView;

public class DrawerTopLayoutBindingImpl extends DrawerTopLayoutBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view IDs to fixed array slots 6 to 9 so mapBindings stores those views where
        // the private constructor's casts expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.RelativeProfileLayout, 6);
        sViewsWithIds.put(R.id.userImg, 7);
        sViewsWithIds.put(R.id.editViewProfileLayout, 8);
        sViewsWithIds.put(R.id.dotViewLike, 9);
    }
    // views
    @NonNull
    private final DCRelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback629;
    /**
     * mCallback629 carries source ID 2 and goes on the edit button; mCallback628 carries source ID
     * 1 and goes on the view-profile text. The ID picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback628;

    public DrawerTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root layout, 1 to 5 are the bound text views, and 6 to 9 are
        // the ID-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DrawerTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here ties each slot to its field, e.g. slot 1 becomes userName and slot
        // 2 ViewProfileText. These indices must stay in step with the layout. Zero local fields
        // means no observable is watched, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (DCRelativeLayout) bindings[6]
            , (DCTextView) bindings[2]
            , (DCCircle) bindings[9]
            , (DCTextView) bindings[3]
            , (DCRelativeLayout) bindings[8]
            , (DCTextView) bindings[5]
            , (DCTextView) bindings[4]
            , (DCProfileImageView) bindings[7]
            , (DCTextView) bindings[1]
            );
        // Clears each bound view's tag once the view has been located.
        this.ViewProfileText.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfConnectionText.setTag(null);
        this.numberOfConnections.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback629 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mCallback628 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // invalidate target
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4. That bit alone triggers every block in
                // executeBindings, because 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, and it is the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs return false without touching state.
        if (15 == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (115 == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the two locale texts: 0x1 & 0x5 is nonzero, but 0x1 &
            // 0x6 and 0x1 & 0x4 are zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes only the three view-model texts (0x2 & 0x6 is nonzero). Listeners
            // are not reattached because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the locale or view model shows
        // only after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dcLocaleK368 = null;
        com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;
        com.qualetro.service.DCLocale dcLocale = mDcLocale;
        java.lang.String viewModelTotalConnectionCount = null;
        java.lang.String dcLocaleK694 = null;
        java.lang.String viewModelMName = null;
        java.lang.String viewModelTotalConnectionText = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null locale leaves both strings null, so the two texts are cleared rather than
                // keeping old values; a null view model below does the same for the name and both
                // connection texts.
                if (dcLocale != null) {
                    // read dcLocale.k368
                    dcLocaleK368 = dcLocale.getK368();
                    // read dcLocale.k694
                    dcLocaleK694 = dcLocale.getK694();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.totalConnectionCount
                    viewModelTotalConnectionCount = viewModel.getTotalConnectionCount();
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.totalConnectionText
                    viewModelTotalConnectionText = viewModel.getTotalConnectionText();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.ViewProfileText, dcLocaleK694);
            TextViewBindingAdapter.setText(this.editButton, dcLocaleK368);
        }
        // Only a pass after invalidateAll reaches this block, because the setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ViewProfileText.setOnClickListener(mCallback628);
            this.editButton.setOnClickListener(mCallback629);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.numberOfConnectionText, viewModelTotalConnectionText);
            TextViewBindingAdapter.setText(this.numberOfConnections, viewModelTotalConnectionCount);
            TextViewBindingAdapter.setText(this.userName, viewModelMName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dataBinding.viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // dataBinding.viewModel
        com.qualetro.mychat.parentviewmodel.DCLandingHomeScreenPVM viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // mViewModel is read at click time, so a null model makes the click do nothing.
                // Case 1 comes from the view-profile text.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openProfile();
                }
                break;
            }
            case 2: {
                // Case 2 comes from the edit button; any other source ID matches no case and has
                // no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.editProfile();
                }
                break;
            }
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dcLocale
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
