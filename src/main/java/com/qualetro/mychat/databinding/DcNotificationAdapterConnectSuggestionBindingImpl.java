package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;

public class DcNotificationAdapterConnectSuggestionBindingImpl extends DcNotificationAdapterConnectSuggestionBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 of the bindings array is found through the mediaImage id. The other slots are
        // found from the binding tags written in the layout.
        sViewsWithIds.put(R.id.mediaImage, 6);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    /**
     * This is the container that receives the click listener during a full rebind.
     */
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback135;

    public DcNotificationAdapterConnectSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array to slots 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DcNotificationAdapterConnectSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, at id 0, is watched.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[5]
            , (src.dcapputils.uicomponent.roundedimageview.DCRoundedImageView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            );
        // Clearing a tag removes the marker the layout used to locate that view during
        // mapBindings.
        this.connectBtn.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textEpisode.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        // This must run after mCallback135 is assigned, because the first executeBindings pass
        // attaches it to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, which drops earlier bits. Nothing
                // is lost, because 0x4 alone makes executeBindings set every view and the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x1 left by setViewModel, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was ignored.
        if (BR.dcLocale == variableId) {
            setDcLocale((com.qualetro.service.DCLocale) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDcLocale(@Nullable com.qualetro.service.DCLocale DcLocale) {
        // Only stores the locale: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mDcLocale = DcLocale;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM ViewModel) {
        // Moves the change listener from any previous view model to this one under local id 0.
        // Passing null just removes the old registration.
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
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM ViewModel, int fieldId) {
        // Only BR._all, as sent by notifyChange, marks the row dirty. A notification for one named
        // property returns false and causes no rebind.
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
            // The flags are read and cleared under the lock. A change that arrives during the pass
            // therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeText = null;
        int viewModelToShowTitleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDescription = null;
        com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelToShowTitle = null;
        boolean viewModelToShowTitle_0 = false;
        int viewModelToShowConnectionCTAViewGONEViewVISIBLE = 0;
        boolean viewModelToShowConnectionCTA = false;

        // The 0x5 mask matches a new view model (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null view model every value keeps its default: all texts become null
                    // and both flags are false. isToShowTitle can return null, and safeUnbox below
                    // turns that into false, so the title is hidden.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                        // read viewModel.isToShowTitle()
                        viewModelToShowTitle = viewModel.isToShowTitle();
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                        // read viewModel.isToShowConnectionCTA()
                        viewModelToShowConnectionCTA = viewModel.isToShowConnectionCTA();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelToShowConnectionCTA) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowTitle())
                    viewModelToShowTitle_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToShowTitle);
                    // read viewModel.isToShowConnectionCTA() ? View.VISIBLE : View.GONE
                    viewModelToShowConnectionCTAViewGONEViewVISIBLE = ((viewModelToShowConnectionCTA) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelToShowTitle_0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToShowTitle()) ? View.VISIBLE : View.GONE
                    viewModelToShowTitleViewGONEViewVISIBLE = ((viewModelToShowTitle_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: isToShowConnectionCTA true and isToShowTitle null give connectBtn VISIBLE and
        // textTitle GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.connectBtn.setVisibility(viewModelToShowConnectionCTAViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisode, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewModelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
            this.textTitle.setVisibility(viewModelToShowTitleViewGONEViewVISIBLE);
        }
        // Only a full invalidate attaches the listener. A view-model change alone (0x1) leaves the
        // one already set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DcNotificationAdapterPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing. sourceId is not checked, because
        // mCallback135 is the only callback and uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
