/*
 * Binds the streaming main fragment's views to a DCLVStreamingMainFragmentPVM by putting its
 * header text into textViewTitle and routing clicks on eight views to matching view model methods.
 * Construction maps the layout into 19 slots, clears the binding tags on the views it captured,
 * creates one click listener per numbered source id, and marks everything dirty. Setting the view
 * model or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads and zeroes the flags under the object lock and does only the work those bits call for.
 * Clicks come back through _internalCallbackOnClick, which dispatches on the source id.
 */
package com.app.agorautil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.agorautil.BR;
import com.app.agorautil.R;

public class DcLvStreamingMainFragmentBindingImpl extends DcLvStreamingMainFragmentBinding implements com.app.agorautil.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 10 to 18 come from this id table; slots 0 to 9 are the ten views whose tags the
        // constructor clears, giving the 19 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoFrameLayout, 10);
        sViewsWithIds.put(R.id.profileImageLayout, 11);
        sViewsWithIds.put(R.id.profileImage, 12);
        sViewsWithIds.put(R.id.overlayButtonsLayout, 13);
        sViewsWithIds.put(R.id.lineaButtons, 14);
        sViewsWithIds.put(R.id.viewpagerAndTabLayout, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.crossButton, 17);
        // The key is R.id.view_pager while the field is viewPager; slot 18 is what ties them
        // together in the constructor.
        sViewsWithIds.put(R.id.view_pager, 18);
    }
    /**
     * mCallback3 through mCallback10 carry source ids 1 through 8, so each field number is its id
     * plus two; _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Used with an already inflated root: mapBindings walks the view tree and returns the 19-slot
     * array that the private constructor unpacks.
     */
    public DcLvStreamingMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DcLvStreamingMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange returns
        // false. The casts index the slot array; for example backImageButton is slot 2 and
        // crossButton slot 17.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCImageButton) bindings[2]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[8]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[5]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[17]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[4]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[14]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[7]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[13]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[12]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[11]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[6]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCTabLayout) bindings[16]
            , (src.dcapputils.uicomponent.DCTextView) bindings[3]
            , (src.dcapputils.uicomponent.DCFrameLayout) bindings[10]
            , (src.dcapputils.uicomponent.DCImageButton) bindings[9]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[15]
            );
        // These ten views are slots 0 to 9; their binding tags are cleared once mapBindings has
        // resolved them into slots.
        this.backImageButton.setTag(null);
        this.cameraChangeImageButton.setTag(null);
        this.cancelCallButton.setTag(null);
        this.fullScreenImageButton.setTag(null);
        this.micImageButton.setTag(null);
        this.speakercButton.setTag(null);
        this.stateLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.videoImageButton.setTag(null);
        this.videoParentLayout.setTag(null);
        // Tags the root with this binding so that later lookups of the binding for this view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.app.agorautil.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.app.agorautil.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.app.agorautil.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.app.agorautil.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.app.agorautil.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.app.agorautil.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.app.agorautil.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.app.agorautil.generated.callback.OnClickListener(this, 1);
        // Runs after every listener field is assigned, because the first executeBindings attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones starting value; flag 0x2 alone
                // still refreshes the title, because executeBindings tests the 0x3 mask for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings sets the flags back to
            // zero.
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
            setViewModel((com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM) variable);
        }
        else {
            // Any variable id other than BR.viewModel is reported as not set, so callers can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM ViewModel) {
        // Assigned before the flag and notification, so a rebind they trigger already sees the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x1, so the next pass refreshes the title but does not reattach the
            // listeners, which read the model at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever marks the binding dirty through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as the setters means a change that arrives
        // during this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeaderText = null;
        // Read once into a local, so the null check and getHeaderText see the same model even if
        // setViewModel runs meanwhile.
        com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM viewModel = this.viewModel;

        // Mask 0x3 matches a view model change (0x1) or a full refresh (0x2); with a null model
        // the header text stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.getHeaderText();
                }
        }
        // Only a full refresh (0x2) attaches listeners, and crossButton gets none here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImageButton.setOnClickListener(mCallback4);
            this.cameraChangeImageButton.setOnClickListener(mCallback9);
            this.cancelCallButton.setOnClickListener(mCallback6);
            this.fullScreenImageButton.setOnClickListener(mCallback5);
            this.micImageButton.setOnClickListener(mCallback8);
            this.speakercButton.setOnClickListener(mCallback7);
            this.videoImageButton.setOnClickListener(mCallback10);
            // Source id 1, so a tap on the video area calls hideShowControllers.
            this.videoParentLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null header text is passed on as is; after setViewModel(null), for example, the
            // title is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, viewModelHeaderText);
        }
    }
    /**
     * Each listener calls this with its source id; an id outside 1 to 8 matches no case and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.app.agorautil.viewmodels.DCLVStreamingMainFragmentPVM viewModel = this.viewModel;



        // The view model is read once per click, so the switch acts on the model current at click
        // time; if it is null, every case is a no-op. Ids map as 1 video area, 2 back, 3 full
        // screen, 4 cancel, 5 speaker, 6 mic, 7 camera change, 8 video button.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.hideShowControllers();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.backButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fullScreenClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 comes from cancelCallButton through mCallback6.
                    viewModel.cancelCall();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.speakerClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.micClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 7 comes from cameraChangeImageButton through mCallback9.
                    viewModel.cameraClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 8 is videoImageButton through mCallback10, separate from the
                    // videoParentLayout tap at source 1.
                    viewModel.videoClick();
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
    flag mapping end*/
}
