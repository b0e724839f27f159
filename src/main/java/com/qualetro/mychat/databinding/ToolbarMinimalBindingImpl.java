/*
 * Binds a minimal toolbar layout to a DCToolBarPVM view model. It maps the layout's fourteen
 * views, pushes the title, search hint and more-icon drawable from the view model into them, and
 * routes clicks and search-box text changes back to view-model methods. A long bit mask records
 * what must be refreshed: setters and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the object lock before touching any view.
 * Listener objects are made once, and each carries a small source id that the _internalCallback
 * methods switch on to pick the view-model call.
 */
package com.qualetro.mychat.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualetro.atomdesign.component.ImageView;
import com.qualetro.atomdesign.component.TextView;
import com.qualetro.cview.CustomImageView;
import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.AfterTextChanged;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.service.DCLocale;

import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCRelativeLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCToolBarV7;
import src.dcapputils.utilities.DCUProfileImageView;
import src.dcapputils.viewmodel.DCParentVM;
import src.dcapputils.viewmodel.DCToolBarPVM;

public class ToolbarMinimalBindingImpl extends ToolbarMinimalBinding implements AfterTextChanged.Listener, OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 9 to 13 of the
        // bindings array, while slots 0 to 8 are filled from the binding tags the layout puts on
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarV7, 9);
        sViewsWithIds.put(R.id.rlSearchView, 10);
        sViewsWithIds.put(R.id.searchImg, 11);
        sViewsWithIds.put(R.id.profileLayout, 12);
        sViewsWithIds.put(R.id.view_separator, 13);
    }
    // views
    @NonNull
    private final DCLinearLayout mboundView0;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback544;
    @Nullable
    private final View.OnClickListener mCallback546;
    @Nullable
    private final View.OnClickListener mCallback542;
    @Nullable
    private final View.OnClickListener mCallback548;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback545;
    @Nullable
    private final View.OnClickListener mCallback547;
    @Nullable
    private final View.OnClickListener mCallback543;
    @Nullable
    private final View.OnClickListener mCallback549;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarMinimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, index 0 (the root layout) through 13, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolbarMinimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomImageView) bindings[1]
            , (ImageView) bindings[4]
            , (DCImageView) bindings[6]
            , (TextView) bindings[5]
            , (DCImageView) bindings[8]
            , (DCLinearLayout) bindings[12]
            , (DCUProfileImageView) bindings[2]
            , (DCRelativeLayout) bindings[10]
            , (DCEditText) bindings[3]
            , (DCImageView) bindings[11]
            , (DCImageView) bindings[7]
            , (DCToolBarV7) bindings[9]
            , (DCSeparator) bindings[13]
            );
        // The tags on bound views only served mapBindings to locate them, so they are cleared once
        // each view is held in a field.
        this.backAction.setTag(null);
        this.deleteButton.setTag(null);
        this.filterIcon.setTag(null);
        this.mainToolbarTitle.setTag(null);
        this.mboundView0 = (DCLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButtonIcon.setTag(null);
        this.profilePicture.setTag(null);
        this.searchEditText.setTag(null);
        this.shareProfileButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback544 = new AfterTextChanged(this, 3);
        // Each listener keeps this binding and a source id. Ids 3 and 4 route to the text
        // callbacks, and ids 1, 2 and 5 to 8 route to the switch in _internalCallbackOnClick. They
        // are built once here, so executeBindings always hands the same objects to the views.
        mCallback546 = new OnClickListener(this, 5);
        mCallback542 = new OnClickListener(this, 1);
        mCallback548 = new OnClickListener(this, 7);
        mCallback545 = new OnTextChanged(this, 4);
        mCallback547 = new OnClickListener(this, 6);
        mCallback543 = new OnClickListener(this, 2);
        mCallback549 = new OnClickListener(this, 8);
        // Requests the first rebind with the full-refresh bit, which both attaches listeners and
        // fills in the view-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests the view-model values with mask 0x6,
                // so a full refresh also reloads them: 0x4 & 0x6 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((DCToolBarPVM) variable);
        }
        else if (BR.dcLocale == variableId) {
            setDcLocale((DCLocale) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DCToolBarPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. Because 0x2 & 0x4 is zero, a new view model refreshes
            // the title, hint and more icon but does not reattach listeners; those read mViewModel
            // when fired, so they follow the new value anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setDcLocale(@Nullable DCLocale DcLocale) {
        this.mDcLocale = DcLocale;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that a setter running during this pass sets fresh
            // bits and triggers another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMToolBarTitleJavaLangStringViewModel = null;
        // Read once into a local so every value below comes from the same view model even if
        // setViewModel runs meanwhile.
        DCToolBarPVM viewModel = mViewModel;
        String viewModelLSearchBoxText = null;
        int moreIconDrawableIntViewGONEViewVISIBLEViewGONEInt0 = 0;
        Drawable viewModelMoreIconDrawable = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the title, hint and drawable stay null, so the title and
                // hint are cleared and the more icon is hidden.
                if (viewModel != null) {
                    // read viewModel.getMoreIconDrawable()
                    viewModelMoreIconDrawable = viewModel.getMoreIconDrawable();
                    // read viewModel.getLSearchBoxText()
                    viewModelLSearchBoxText = viewModel.getLSearchBoxText();
                    // read viewModel.getMToolBarTitle()
                    viewModelMToolBarTitleJavaLangStringViewModel = viewModel.getMToolBarTitle();
                }


                // read viewModel.getMoreIconDrawable() != null
                boolean viewModelMoreIconDrawableNotNull = (viewModelMoreIconDrawable) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelMoreIconDrawableNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: a non-null more-icon drawable gives View.VISIBLE, and a null one gives
                // View.GONE, so the button takes no space when it has nothing to show.
                moreIconDrawableIntViewGONEViewVISIBLEViewGONEInt0 = ((viewModelMoreIconDrawableNotNull) ? (View.VISIBLE) : (View.GONE));
        }

            // Listeners are attached only on a full refresh (bit 0x4), never on a mere view-model
            // change.
            if ((dirtyFlags & 0x4L) != 0) {

                this.backAction.setOnClickListener(mCallback542);
                this.deleteButton.setOnClickListener(mCallback546);
                this.filterIcon.setOnClickListener(mCallback547);
                this.moreButtonIcon.setOnClickListener(mCallback549);
                this.profilePicture.setOnClickListener(mCallback543);
                // A single watcher forwards on-text-changed (source 4) and after-text-changed
                // (source 3) events. The before-change and inverse-binding slots are empty, so
                // binding never writes typed text back into the view model.
                TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, mCallback545, mCallback544, null);
                this.shareProfileButton.setOnClickListener(mCallback548);
            }
        // The more icon's drawable and its visibility are applied together in the same pass, so
        // they always agree.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mainToolbarTitle, viewModelMToolBarTitleJavaLangStringViewModel);
            ImageViewBindingAdapter.setImageDrawable(this.moreButtonIcon, viewModelMoreIconDrawable);
            this.moreButtonIcon.setVisibility(moreIconDrawableIntViewGONEViewVISIBLEViewGONEInt0);
            this.searchEditText.setHint(viewModelLSearchBoxText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener in the constructor: 1 back, 2
        // profile picture, 5 delete, 6 filter, 7 share, 8 more. Every branch reads mViewModel at
        // click time and does nothing if it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                DCToolBarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openToolbarProfile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                DCToolBarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed on here, as in the more and share branches,
                    // unlike the back, profile and filter branches.
                    viewModel.deleteClickMember(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                DCToolBarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.filterIconClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                DCToolBarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moreIconClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                DCToolBarPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareButtonClickJournal(callbackArg_0);
                }
                break;
            }
            // The view model is held as DCParentVM here because onBackPressed is all this branch
            // calls.
            case 1: {
                // localize variables for thread safety
                // viewModel
                DCParentVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
        }
    }
    /**
     * The source id is not consulted, since only listener 3 reaches this method; the Editable is
     * handed over as it is.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DCToolBarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.afterTextChangedMember(callbackArg_0);
        }
    }
    /**
     * Only the changed text is forwarded; the start, before and count arguments are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        DCToolBarPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChangedMember(callbackArg_0);
        }
    }
}
