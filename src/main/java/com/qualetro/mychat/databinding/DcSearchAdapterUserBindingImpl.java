/*
 * Binds one user search-result row: a name, a description line and five action icons whose
 * visibility follows flags on a DCUserAdapterPVM. Clicks on the row and on four of the icons go to
 * view model methods. Setters OR bits into mDirtyFlags under the object lock and request a rebind;
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The activity view model is stored but not read in executeBindings; each click reads both view
 * models at that moment and passes the activity one to the row view model.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;

public class DcSearchAdapterUserBindingImpl extends DcSearchAdapterUserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with a plain id take slots 8 to 14; slots 0 to 7 come from the layout's binding
        // tags, making 15 slots in all.
        sViewsWithIds.put(R.id.linearlayout, 8);
        sViewsWithIds.put(R.id.profileImg, 9);
        sViewsWithIds.put(R.id.ctaButtons, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.sepratorTiny, 13);
        sViewsWithIds.put(R.id.sepratorNormal, 14);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView1;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public DcSearchAdapterUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcSearchAdapterUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: slot 3 becomes
        // imageFollowing, 4 imageSendRequest, 5 imageWithdrawrequest, 6 imageRequestDecline and 7
        // imageRequestAccept. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
            , (DCLinearLayout) bindings[10]
            , (DCImageView) bindings[3]
            , (DCImageView) bindings[7]
            , (DCImageView) bindings[6]
            , (DCImageView) bindings[4]
            , (DCImageView) bindings[5]
            , (DCLinearLayout) bindings[8]
            , (DCUProfileImageView) bindings[9]
            , (DCSeparator) bindings[14]
            , (DCSeparator) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // These tags were only needed by mapBindings to find the views, so each is reset to null;
        // the root's tag then holds this binding.
        this.imageFollowing.setTag(null);
        this.imageRequestAccept.setTag(null);
        this.imageRequestDecline.setTag(null);
        this.imageSendRequest.setTag(null);
        this.imageWithdrawrequest.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qualetro.atomdesign.component.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 5);
        mCallback61 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reruns everything, because both masks tested in executeBindings,
                // 0x5 and 0x4, contain it.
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
        // The two variables may be set in either order. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.activityViewModel == variableId) {
            setActivityViewModel((DCParentVM) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivityViewModel(@Nullable DCParentVM ActivityViewModel) {
        // Unlike setViewModel, this registers no observer, so changes inside the activity view
        // model never mark this binding dirty.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x2 requests a pass, but neither mask in executeBindings contains it, so a pass
            // caused only by this bit changes no view; the value matters only when a click reads
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activityViewModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel) {
        // Observes the new row view model as local field 0 and drops the previous one; null just
        // stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM ViewModel, int fieldId) {
        // Only BR._all counts. A notice for one property, such as a single visibility flag,
        // returns false here and does not refresh the icons.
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
        synchronized(this) {
            // Taking and clearing the bits under one lock means bits set during the pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelToShowDeclineConnect = false;
        boolean viewModelToShowFollowing = false;
        boolean viewModelToShowAcceptConnect = false;
        java.lang.String viewModelMDesc1 = null;
        boolean viewModelToShowConnect = false;
        boolean viewModelToShowWithdrawConnect = false;
        java.lang.String viewModelMName = null;
        com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;
        int viewModelToShowDeclineConnectViewVISIBLEViewGONE = 0;
        int viewModelToShowFollowingViewVISIBLEViewGONE = 0;
        int viewModelToShowAcceptConnectViewVISIBLEViewGONE = 0;
        int viewModelToShowConnectViewVISIBLEViewGONE = 0;
        int viewModelToShowWithdrawConnectViewVISIBLEViewGONE = 0;

        // Mask 0x5 is true for a row view model change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model every flag stays false and both strings stay null, so all
                // five icons end up GONE and both text views are given null text.
                if (viewModel != null) {
                    // read viewModel.isToShowDeclineConnect()
                    viewModelToShowDeclineConnect = viewModel.isToShowDeclineConnect();
                    // read viewModel.mName
                    viewModelMName = viewModel.getMName();
                    // read viewModel.isToShowFollowing()
                    viewModelToShowFollowing = viewModel.isToShowFollowing();
                    // read viewModel.isToShowAcceptConnect()
                    viewModelToShowAcceptConnect = viewModel.isToShowAcceptConnect();
                    // read viewModel.mDesc1
                    viewModelMDesc1 = viewModel.getMDesc1();
                    // read viewModel.isToShowConnect()
                    viewModelToShowConnect = viewModel.isToShowConnect();
                    // read viewModel.isToShowWithdrawConnect()
                    viewModelToShowWithdrawConnect = viewModel.isToShowWithdrawConnect();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelToShowDeclineConnect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelToShowFollowing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelToShowAcceptConnect) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelToShowConnect) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelToShowWithdrawConnect) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.isToShowDeclineConnect() ? View.VISIBLE : View.GONE
                viewModelToShowDeclineConnectViewVISIBLEViewGONE = ((viewModelToShowDeclineConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowFollowing() ? View.VISIBLE : View.GONE
                viewModelToShowFollowingViewVISIBLEViewGONE = ((viewModelToShowFollowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowAcceptConnect() ? View.VISIBLE : View.GONE
                viewModelToShowAcceptConnectViewVISIBLEViewGONE = ((viewModelToShowAcceptConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowConnect() ? View.VISIBLE : View.GONE
                viewModelToShowConnectViewVISIBLEViewGONE = ((viewModelToShowConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isToShowWithdrawConnect() ? View.VISIBLE : View.GONE
                viewModelToShowWithdrawConnectViewVISIBLEViewGONE = ((viewModelToShowWithdrawConnect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE, not INVISIBLE, takes a hidden icon out of the layout, so only icons whose flag is
        // true use space; with only isToShowConnect true, for example, imageSendRequest is the
        // only icon shown.
        if ((dirtyFlags & 0x5L) != 0) {

            // imageFollowing gets its visibility here but no click listener below.
            this.imageFollowing.setVisibility(viewModelToShowFollowingViewVISIBLEViewGONE);
            this.imageRequestAccept.setVisibility(viewModelToShowAcceptConnectViewVISIBLEViewGONE);
            this.imageRequestDecline.setVisibility(viewModelToShowDeclineConnectViewVISIBLEViewGONE);
            this.imageSendRequest.setVisibility(viewModelToShowConnectViewVISIBLEViewGONE);
            this.imageWithdrawrequest.setVisibility(viewModelToShowWithdrawConnectViewVISIBLEViewGONE);
            // mboundView1 shows the name and mboundView2 the first description line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMDesc1);
        }
        // Listeners are attached only on a full invalidate; they read both view models at click
        // time, so a view model change does not require attaching them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners match icons by source id: mCallback63 (5) goes to accept, mCallback62 (4)
            // to decline, mCallback60 (2) to send request, mCallback61 (3) to withdraw, and
            // mCallback59 (1) to the whole row.
            this.imageRequestAccept.setOnClickListener(mCallback63);
            this.imageRequestDecline.setOnClickListener(mCallback62);
            this.imageSendRequest.setOnClickListener(mCallback60);
            this.imageWithdrawrequest.setOnClickListener(mCallback61);
            this.mboundView0.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel = mViewModel;

                if (viewModel != null) {
                    // A row tap passes the view model's own card CTA type back into itemClick.
                    viewModel.itemClick(viewModel.getCtaTypeCard());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DCParentVM activityViewModel1 = mActivityViewModel;
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel2 = mViewModel;

                if (viewModel2 != null) {
                    // Send-request icon; the activity view model goes along with the call.
                    viewModel2.connectButtonClick(activityViewModel1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DCParentVM activityViewModel3 = mActivityViewModel;
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel3 = mViewModel;

                if (viewModel3 != null) {
                    // Withdraw icon, handled the same way with withhdrawClick.
                    viewModel3.withhdrawClick(activityViewModel3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                DCParentVM activityViewModel5 = mActivityViewModel;
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel4 = mViewModel;

                if (viewModel4 != null) {
                    // Decline icon; the accept icon below follows the same pattern with
                    // acceptClick.
                    viewModel4.rejectClick(activityViewModel5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                DCParentVM activityViewModel7 = mActivityViewModel;
                com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM viewModel5 = mViewModel;

                if (viewModel5 != null) {
                    viewModel5.acceptClick(activityViewModel7);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activityViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
