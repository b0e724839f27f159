/*
 * Fills a calendar event row from its view model and keeps the row current. Setters record which
 * input changed as a bit in mDirtyFlags (0x1 for the view model, 0x2 for validation, 0x4 for a
 * full refresh) and then request a rebind. executeBindings later takes and clears those bits under
 * the lock and writes only the affected values into the views. The view model is also observed as
 * local field 0, so its whole-object change notifications mark it dirty again. A click on the row
 * root goes through mCallback615 to _internalCallbackOnClick, which calls the view model's
 * onItemClick.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

public class DcCalenderEventAdapterBindingImpl extends DcCalenderEventAdapterBinding implements com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three views that have ids but no expressions to slots 8, 9 and 10, after slots
        // 0 to 7, which hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMain, 8);
        sViewsWithIds.put(R.id.middleLayout, 9);
        sViewsWithIds.put(R.id.imgRightArrow, 10);
    }
    // views
    @NonNull
    private final src.dcapputils.uicomponent.DCRelativeLayout mboundView0;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView6;
    @NonNull
    private final com.qualetro.atomdesign.component.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback615;

    public DcCalenderEventAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DcCalenderEventAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observable slot, index 0, which setViewModel registers. The casts
        // are positional: slot 10 is the arrow, 1 the date block, 8 and 9 the containers, 4 the
        // session image, 5 the tag, and 2 and 3 the day and month texts.
        super(bindingComponent, root, 1
            , (src.dcapputils.uicomponent.DCImageView) bindings[10]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[1]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[8]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[9]
            , (src.dcapputils.uicomponent.DCImageView) bindings[4]
            , (src.dcapputils.uicomponent.DCTag) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            );
        // After mapping, the bound views no longer need their lookup tags, so each tag is cleared.
        this.layoutDate.setTag(null);
        this.mboundView0 = (src.dcapputils.uicomponent.DCRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.qualetro.atomdesign.component.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qualetro.atomdesign.component.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sessionImage.setTag(null);
        this.tagButton.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback615 = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them. 0x4 alone is enough because
                // every branch in executeBindings tests a mask that includes it (0x5 or 0x7), so
                // the whole row refreshes and the click listener is reattached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
            // An unknown id falls through and returns false, telling the caller this layout has no
            // such variable.
            if (BR.dcValidation == variableId) {
                setDcValidation((com.qualetro.utilres.DCValidation) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * There is no updateRegistration here, so only calling this setter again refreshes the tag
     * visibility.
     */
    public void setDcValidation(@Nullable com.qualetro.utilres.DCValidation DcValidation) {
        this.mDcValidation = DcValidation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dcValidation);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM ViewModel) {
        // Moves the observer at slot 0 from the previous view model to this one; a null argument
        // simply drops the old registration.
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
                // Slot 0 is the only registered field, so any other slot returns false.
                return onChangeViewModel((com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the row. A notification for a single
        // property returns false and leaves the views unchanged until the next whole-object change
        // or setter call.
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
        // Taking and zeroing the flags under the lock means setters called while this pass runs
        // set fresh bits and schedule another pass, so their changes are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTagName = null;
        com.qualetro.utilres.DCValidation dcValidation = mDcValidation;
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToDismissVisibilityJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsToShowThubnailJavaLangObjectNull = null;
        boolean dcValidationIsInputPurelyEmptyViewModelGetTagName = false;
        boolean viewModelIsToShowThubnailJavaLangObjectNullBoolean = false;
        boolean viewModelIsToDismissVisibilityJavaLangObjectNullBoolean = false;
        int viewModelIsToDismissVisibilityViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsToShowThubnailViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGetTextMonth = null;
        java.lang.String viewModelGetTextDay = null;
        java.lang.String viewModelGetTitle = null;
        java.lang.String viewModelGetTiming = null;

        // 0x7 covers either input plus a full refresh. The nested 0x5 test limits the text and
        // flag reads to view model changes or a full refresh, so a validation-only change (0x2)
        // skips them.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null view model every value stays null: the texts are cleared, and after
                // unboxing layoutDate is VISIBLE and sessionImage is GONE.
                if (viewModel != null) {
                    // read viewModel.getTextMonth()
                    viewModelGetTextMonth = viewModel.getTextMonth();
                    // read viewModel.getTiming()
                    viewModelGetTiming = viewModel.getTiming();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.isToDismissVisibility()
                    viewModelIsToDismissVisibilityJavaLangObjectNull = viewModel.isToDismissVisibility();
                    // read viewModel.isToShowThubnail()
                    viewModelIsToShowThubnailJavaLangObjectNull = viewModel.isToShowThubnail();
                    // read viewModel.getTextDay()
                    viewModelGetTextDay = viewModel.getTextDay();
                }

                // safeUnbox turns a null Boolean into false. For example, isToDismissVisibility
                // true gives layoutDate INVISIBLE, which keeps its space, while false gives
                // VISIBLE. isToShowThubnail true gives sessionImage VISIBLE, while false gives
                // GONE, which removes it from the layout.
                viewModelIsToDismissVisibilityJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToDismissVisibilityJavaLangObjectNull);
                viewModelIsToShowThubnailJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToShowThubnailJavaLangObjectNull);
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToDismissVisibilityJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(viewModelIsToShowThubnailJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.isToDismissVisibility() ? View.INVISIBLE : View.VISIBLE
                viewModelIsToDismissVisibilityViewINVISIBLEViewVISIBLE = ((viewModelIsToDismissVisibilityJavaLangObjectNullBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isToShowThubnail() ? View.VISIBLE : View.GONE
                viewModelIsToShowThubnailViewVISIBLEViewGONE = ((viewModelIsToShowThubnailJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The tag name is read outside the 0x5 block, so a validation-only change still passes
            // the current tag name to isInputPurelyEmpty.
            if (viewModel != null) {
                // read viewModel.getTagName()
                viewModelGetTagName = viewModel.getTagName();
            }
            // read dcValidation.isInputPurelyEmpty(viewModel.getTagName())
            if (dcValidation != null) {
                // If dcValidation is null, the result stays false and the tag chip stays visible.
                dcValidationIsInputPurelyEmptyViewModelGetTagName = dcValidation.isInputPurelyEmpty(viewModelGetTagName);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dcValidationIsInputPurelyEmptyViewModelGetTagName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutDate.setVisibility(viewModelIsToDismissVisibilityViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelGetTiming);
            this.sessionImage.setVisibility(viewModelIsToShowThubnailViewVISIBLEViewGONE);
            // The tag text is written only on a view model change or full refresh; a
            // validation-only pass changes just its visibility further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagButton, viewModelGetTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, viewModelGetTextDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMonth, viewModelGetTextMonth);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root's click listener is attached only on a full refresh (0x4), which the
            // constructor's invalidateAll provides once.
            this.mboundView0.setOnClickListener(mCallback615);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if isInputPurelyEmpty returns true for the tag name, the tag is GONE; if it
            // returns false, the tag is VISIBLE.
            this.tagButton.setVisibility(dcValidationIsInputPurelyEmptyViewModelGetTagName ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /**
     * sourceId is not checked because mCallback615, created with id 1, is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCEventDaysListAdpPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
