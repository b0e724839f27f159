/*
 * Connects a streaming fragment's layout to a DCLVStreamingMainFragmentPVM view model by finding
 * its 29 views by index, handing them to the superclass fields and attaching nine click listeners
 * that forward taps to view-model methods. Each listener is an OnClickListener that carries a
 * source id from 1 to 9, and taps come back through _internalCallbackOnClick, which switches on
 * that id. A long of dirty flags, guarded by synchronizing on this, records what needs rebinding.
 * Only the 0x2 bit, which invalidateAll sets, makes executeBindings attach the listeners. The
 * listeners read the current view model at click time, so setting a new one needs no rebinding.
 */
package com.app.agorautil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.BR;
import com.app.agorautil.R;
import com.app.agorautil.generated.callback.OnClickListener;
import com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM;

public class DcLvStreamingRgMainFragmentBindingImpl extends DcLvStreamingRgMainFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainRelativelayout, 10);
        sViewsWithIds.put(R.id.videoFrameLayout, 11);
        sViewsWithIds.put(R.id.profileImageLayout, 12);
        sViewsWithIds.put(R.id.profileImage, 13);
        sViewsWithIds.put(R.id.overlayButtonsLayout, 14);
        sViewsWithIds.put(R.id.moreImageButton, 15);
        sViewsWithIds.put(R.id.lineaButtons, 16);
        sViewsWithIds.put(R.id.recordingOnLayout, 17);
        sViewsWithIds.put(R.id.speakerLayout, 18);
        sViewsWithIds.put(R.id.presentaionMicImageButton, 19);
        sViewsWithIds.put(R.id.presenterNameTextview, 20);
        sViewsWithIds.put(R.id.recordingTextview, 21);
        sViewsWithIds.put(R.id.viewpagerAndTabLayout, 22);
        sViewsWithIds.put(R.id.recordingTextviewTop, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.seprator, 25);
        sViewsWithIds.put(R.id.crossButton, 26);
        sViewsWithIds.put(R.id.moreImageButtonTop, 27);
        sViewsWithIds.put(R.id.view_pager, 28);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DcLvStreamingRgMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, slots 0 to 28, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DcLvStreamingRgMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // track. Each cast must match the superclass parameter at the same position, so a wrong
        // index casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.qualetro.atomdesign.component.ImageView) bindings[8]
            , (com.qualetro.atomdesign.component.ImageView) bindings[4]
            , (com.qualetro.atomdesign.component.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (com.qualetro.atomdesign.component.ImageView) bindings[3]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[16]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10]
            , (com.qualetro.atomdesign.component.ImageView) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[15]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[27]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[14]
            , (com.qualetro.atomdesign.component.ImageView) bindings[19]
            , (com.qualetro.atomdesign.component.TextView) bindings[20]
            , (src.dcapputils.utilities.RGUProfileImageView) bindings[13]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[21]
            , (com.qualetro.atomdesign.component.TextView) bindings[23]
            , (src.dcapputils.uicomponent.DCSeparator) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (com.qualetro.atomdesign.component.ImageView) bindings[9]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[11]
            , (com.qualetro.atomdesign.component.ImageView) bindings[6]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[22]
            );
        // Clears the tags on views 0 to 9, which are the views without entries in sViewsWithIds,
        // once the bindings array has been built from the root.
        this.backImageButton.setTag(null);
        this.cameraChangeImageButton.setTag(null);
        this.cancelCallButton.setTag(null);
        this.cancelCallButtonBottom.setTag(null);
        this.fullScreenImageButton.setTag(null);
        this.micImageButton.setTag(null);
        this.speakercButton.setTag(null);
        this.stateLayout.setTag(null);
        this.videoImageButton.setTag(null);
        this.videoParentLayout.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        this.setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 8);
        mCallback13 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Runs last, after every field is set, because the rebind it requests reads the listeners
        // and views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit. Nothing is lost,
                // since executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending, even though only 0x2 changes views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DCLVStreamingMainFragmentPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DCLVStreamingMainFragmentPVM ViewModel) {
        // Stores the view model before marking 0x1, so a rebind triggered by the flag sees the new
        // value. executeBindings ignores 0x1, so the bit only makes hasPendingBindings true until
        // the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set while binding runs starts a
        // new pass instead of being lost. For example, after construction the flags are 0x2 and
        // all nine listeners are attached; after only setViewModel they are 0x1 and nothing is
        // done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids by view: videoParentLayout 1, backImageButton 2, fullScreenImageButton 3,
            // cancelCallButton 4, micImageButton 5, videoImageButton 6, cancelCallButtonBottom 7,
            // cameraChangeImageButton 8, speakercButton 9.
            this.backImageButton.setOnClickListener(mCallback9);
            this.cameraChangeImageButton.setOnClickListener(mCallback15);
            this.cancelCallButton.setOnClickListener(mCallback11);
            this.cancelCallButtonBottom.setOnClickListener(mCallback14);
            this.fullScreenImageButton.setOnClickListener(mCallback10);
            this.micImageButton.setOnClickListener(mCallback12);
            this.speakercButton.setOnClickListener(mCallback16);
            this.videoImageButton.setOnClickListener(mCallback13);
            this.videoParentLayout.setOnClickListener(mCallback8);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DCLVStreamingMainFragmentPVM viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // The view model was copied into a local once, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile. A tap with no view model set, or an id
        // outside 1 to 9, does nothing.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.cameraClick()
                    viewModel.cameraClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.videoClick()
                    viewModel.videoClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.cancelCall()
                    viewModel.cancelCall();
                }
                break;
            }
            // Id 1 comes from a tap anywhere on videoParentLayout and toggles the overlay
            // controls.
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.hideShowControllers()
                    viewModel.hideShowControllers();
                }
                break;
            }
            case 9: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.speakerClick()
                    viewModel.speakerClick();
                }
                break;
            }
            // Id 7, from cancelCallButtonBottom, calls cancelCall just like id 4, so both cancel
            // buttons end the call the same way.
            case 7: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.cancelCall()
                    viewModel.cancelCall();
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.micClick()
                    viewModel.micClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.fullScreenClick()
                    viewModel.fullScreenClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // viewModel.backButtonClick()
                    viewModel.backButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
