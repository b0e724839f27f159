/*
 * Binds a speaker "about" screen to a DcAboutSpeakerPVM view model. The constructor maps the
 * inflated views and the included toolbar binding, creates three click listeners and marks
 * everything dirty. setViewModel and toolbar changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads every view-model getter in one pass, pushes text
 * and visibility onto the views and then rebinds the toolbar. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever view model is current at click time.
 * The flag bits are 0x1 for a toolbar change, 0x2 for a replaced view model and 0x4 for a full
 * rebind.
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

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with a source id calls
 * back into this binding, which keeps all click routing in one switch.
 */
public class DcAboutSpeakerFragmentBindingImpl extends DcAboutSpeakerFragmentBinding implements OnClickListener.Listener {

    /**
     * Slot layout shared by every instance: 15 slots are filled by mapBindings, and slot 0 is the
     * root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that the root (slot 0) holds one included toolbar_global layout whose binding
        // lands in slot 12, which the constructor passes up as the toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_global"},
            new int[] {12},
            new int[] {R.layout.toolbar_global});
        // Views that have ids but no bound expressions; mapBindings still stores them so the base
        // class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        // circle goes to slot 13 and docImageView to slot 14, the last two of the 15 slots.
        sViewsWithIds.put(R.id.circle, 13);
        sViewsWithIds.put(R.id.docImageView, 14);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView8;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView9;
    @NonNull
    private final src.dcapputils.uicomponent.DCLinearLayout mboundView0;
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView10;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView11;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The listeners hold a source id rather than the view model, so replacing the view model needs
     * no rewiring.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DcAboutSpeakerFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an Object[15] indexed by the slots
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DcAboutSpeakerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the toolbar binding is local field id 0,
        // which onFieldChange switches on.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCCircle) bindings[13]
            , (src.dcapputils.uicomponent.DCImageView) bindings[14]
            , (src.dcapputils.utilities.DCUProfileImageView) bindings[1]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[12]
            );
        this.mboundView0 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker used while mapping.
        this.mboundView0.setTag(null);
        this.mboundView10 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qualetro.atomdesign.component.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (com.qualetro.atomdesign.component.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (src.dcapputils.uicomponent.DCLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileView.setTag(null);
        this.textAboutHeading.setTag(null);
        this.textDetails.setTag(null);
        this.textProfession.setTag(null);
        this.textSpeciality.setTag(null);
        this.textViewName.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the -1L start value of mDirtyFlags with the full-rebind bit and schedules the
        // first executeBindings, which attaches the listeners and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters and change callbacks may run on a thread
        // other than the one running executeBindings.
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already enters both the listener
                // branch (mask 0x4) and the view-model branch (mask 0x6).
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any uncleared bit counts as pending, including 0x1, even though 0x1 alone updates
            // none of this screen's views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id changes nothing and returns false. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM ViewModel) {
        // Null is accepted: executeBindings then sets every text to null and hides the optional
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next pass rereads all getters, but outside 0x4,
            // so the listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.qualetro.mychat.databinding.ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.qualetro.mychat.databinding.ToolbarGlobalBinding ToolbarGlobal, int fieldId) {
        // Only a whole-object change (BR._all) of the toolbar sets bit 0x1; a change to a single
        // property returns false and leaves this binding clean.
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
            // Copies and clears the flags under the lock, so changes that arrive while views are
            // updating set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that apply when the view model is null: strings stay null, booleans stay false,
        // and visibilities are computed below.
        java.lang.String viewModelViewProfileText = null;
        java.lang.String viewModelSpeakerSpeciality = null;
        int viewModelShowViewProfileViewVISIBLEViewGONE = 0;
        com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM viewModel = mViewModel;
        java.lang.String viewModelPdfText = null;
        boolean viewModelShowMediaLayout = false;
        java.lang.String viewModelSpeakerProfileText = null;
        java.lang.String viewModelSpeakerName = null;
        java.lang.String viewModelSpeakerInfo = null;
        int viewModelShowMediaLayoutViewVISIBLEViewGONE = 0;
        boolean viewModelShowViewProfile = false;
        java.lang.String viewModelSpeakerQualification = null;
        java.lang.String viewModelSpeakerAboutHeadingText = null;

        // Mask 0x6 covers a replaced view model (0x2) and a full rebind (0x4); a pass with only
        // 0x1 makes no getter calls.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every getter is skipped, so both booleans stay false and
                // every view they control resolves to View.GONE.
                if (viewModel != null) {
                    // read viewModel.speakerProfileText
                    viewModelSpeakerProfileText = viewModel.getSpeakerProfileText();
                    // read viewModel.speakerName
                    viewModelSpeakerName = viewModel.getSpeakerName();
                    // read viewModel.speakerInfo
                    viewModelSpeakerInfo = viewModel.getSpeakerInfo();
                    // read viewModel.viewProfileText
                    viewModelViewProfileText = viewModel.getViewProfileText();
                    // read viewModel.showMediaLayout
                    viewModelShowMediaLayout = viewModel.getShowMediaLayout();
                    // read viewModel.pdfText
                    viewModelPdfText = viewModel.getPdfText();
                    // read viewModel.speakerAboutHeadingText
                    viewModelSpeakerAboutHeadingText = viewModel.getSpeakerAboutHeadingText();
                    // read viewModel.speakerSpeciality
                    viewModelSpeakerSpeciality = viewModel.getSpeakerSpeciality();
                    // read viewModel.showViewProfile
                    viewModelShowViewProfile = viewModel.getShowViewProfile();
                    // read viewModel.speakerQualification
                    viewModelSpeakerQualification = viewModel.getSpeakerQualification();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowMediaLayout) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowViewProfile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.showMediaLayout ? View.VISIBLE : View.GONE
            viewModelShowMediaLayoutViewVISIBLEViewGONE = ((viewModelShowMediaLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read viewModel.showViewProfile ? View.VISIBLE : View.GONE
            viewModelShowViewProfileViewVISIBLEViewGONE = ((viewModelShowViewProfile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full rebind (0x4), which comes from the constructor or invalidateAll; the
        // listeners read mViewModel only when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback2);
            // Source ids: 1 on profileView, 2 on mboundView5 and 3 on mboundView10, matching the
            // cases in _internalCallbackOnClick.
            this.profileView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPdfText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelViewProfileText);
            this.mboundView5.setVisibility(viewModelShowViewProfileViewVISIBLEViewGONE);
            // mboundView8 and mboundView9 share showMediaLayout: true shows both, false gives
            // View.GONE so both drop out of layout together.
            this.mboundView8.setVisibility(viewModelShowMediaLayoutViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelShowMediaLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSpeakerProfileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAboutHeading, viewModelSpeakerAboutHeadingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetails, viewModelSpeakerInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfession, viewModelSpeakerQualification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSpeciality, viewModelSpeakerSpeciality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, viewModelSpeakerName);
        }
        // Lets the included toolbar apply its own pending bindings after this screen's views are
        // updated.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel once into a local keeps a concurrent setViewModel from
                // nulling it between the check and the call; with no view model the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openSpeakerImage();
                }
                break;
            }
            // Click on mboundView5, the text showing viewProfileText; it reaches viewProfileClick
            // only when a view model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.viewProfileClick();
                }
                break;
            }
            // Click on mboundView10; it reaches pdfClick only when a view model is set.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.pdfClick();
                }
                break;
            }
        }
    }
}
