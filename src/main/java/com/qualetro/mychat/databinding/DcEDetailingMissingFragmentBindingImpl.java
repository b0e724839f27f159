/*
 * Connects a fragment layout of titles, inputs and buttons to a DCMissingEDetailPVM view model. It
 * pushes the model's texts, hints and section visibility into the views and passes clicks and text
 * edits back to the model. The constructor takes the 13 views found in the inflated layout,
 * creates seven callback objects numbered 1 to 7, and marks the binding fully dirty. A long bit
 * mask guarded by the object lock records what changed: 0x1 after setViewModel and 0x2 after
 * invalidateAll. executeBindings reads and clears that mask, refreshes values when either bit is
 * set, and attaches listeners only for 0x2.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.R;

/**
 * Implementing both callback listener interfaces lets each callback object report back here with
 * its source id. One switch per interface then dispatches all seven events.
 */
public class DcEDetailingMissingFragmentBindingImpl extends DcEDetailingMissingFragmentBinding implements com.qualetro.mychat.generated.callback.OnTextChanged.Listener, com.qualetro.mychat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are found by id and stored at fixed slots
        // of the bindings array. Slot 11 becomes the outer relative layout and slot 12 the bottom
        // linear layout, both passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_outer, 11);
        sViewsWithIds.put(R.id.layoutBottom, 12);
    }
    // views
    @NonNull
    private final com.qualetro.atomdesign.component.TextView headingView;
    /**
     * headingView (slot 2) and noteView (slot 9) are not passed to the superclass constructor, so
     * this class keeps its own references to them for setting text.
     */
    @NonNull
    private final com.qualetro.atomdesign.component.TextView noteView;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mSpecialityTextChanged;
    /**
     * Each listener field is created once in the constructor and never replaced, so a view model
     * change does not need to re-attach them.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mEmailTextChanged;
    @Nullable
    private final android.view.View.OnClickListener mWorkSpaceClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCloseClickListener;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mWorkSpaceTextChanged;
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSpecialityClickListener;

    /**
     * 13 is the size of the bindings array, one slot for each of the indices 0 through 12 used
     * below.
     */
    public DcEDetailingMissingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DcEDetailingMissingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to;
        // slot 0 is the root state layout.
        super(bindingComponent, root, 0
            , (src.dcapputils.uicomponent.DCButton) bindings[10]
            , (src.dcapputils.uicomponent.DCEditText) bindings[6]
            , (src.dcapputils.uicomponent.DCEditText) bindings[4]
            , (src.dcapputils.uicomponent.DCEditText) bindings[8]
            , (src.dcapputils.uicomponent.DCImageView) bindings[1]
            , (src.dcapputils.uicomponent.DCLinearLayout) bindings[12]
            , (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0]
            , (src.dcapputils.uicomponent.DCRelativeLayout) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[5]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (com.qualetro.atomdesign.component.TextView) bindings[7]
            );
        // Clearing each tag after mapping removes the marker the library used to locate the view,
        // leaving the tag free for other code.
        this.btnNext.setTag(null);
        this.editTextEmail.setTag(null);
        this.editTextSpeciality.setTag(null);
        this.editTextWorkSpace.setTag(null);
        this.imgCross.setTag(null);
        this.layoutState.setTag(null);
        this.headingView = (com.qualetro.atomdesign.component.TextView) bindings[2];
        this.headingView.setTag(null);
        this.noteView = (com.qualetro.atomdesign.component.TextView) bindings[9];
        this.noteView.setTag(null);
        this.textViewEmailTitle.setTag(null);
        this.textViewSpecialityTitle.setTag(null);
        this.textViewWorkSpaceTitle.setTag(null);
        // Storing the binding on the root view lets later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        // listeners
        mSpecialityTextChanged = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 3);
        // The numbers given to the listeners here and just above are source ids matched by the
        // callback switches: 1 close, 2 speciality click, 3 speciality text, 4 email text, 5
        // workspace click, 6 workspace text, 7 submit.
        mWorkSpaceClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 5);
        mCloseClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 1);
        mEmailTextChanged = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 4);
        mSubmitClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 7);
        mSpecialityClickListener = new com.qualetro.mychat.generated.callback.OnClickListener(this, 2);
        mWorkSpaceTextChanged = new com.qualetro.mychat.generated.callback.OnTextChanged(this, 6);
        // Runs last so the first bind finds every view and listener already in place.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, because 0x2 alone already selects both the listener
     * block and the value block of executeBindings, so any pending 0x1 is covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, whether from setViewModel or invalidateAll, means a bind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so the caller can tell the variable does
     * not belong to this layout. A null value is passed through and clears the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, which refreshes texts, hints and visibility but leaves listeners alone. The
     * listeners read mViewModel when they fire, so they already reach the new model.
     */
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the viewModel property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields were registered in the constructor, so there is never a field change to
     * handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change made while binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM viewModel = mViewModel;
        java.lang.String viewModelTextWorkPlaceTitle = null;
        java.lang.String viewModelTextHeading = null;
        java.lang.String viewModelTextNextButton = null;
        boolean viewModelIsToShowSpecialitySection = false;
        java.lang.String viewModelTextWorkPlaceInputHint = null;
        boolean viewModelIsToShowWorkPlaceSection = false;
        int viewModelIsToShowSpecialitySectionViewVISIBLEViewGONE = 0;
        boolean viewModelIsToShowEmailSection = false;
        int viewModelIsToShowWorkPlaceSectionViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTextEmailInputHint = null;
        java.lang.String viewModelTextEmailTitle = null;
        java.lang.String viewModelTextNote = null;
        java.lang.String viewModelTextSpecialityInputHint = null;
        java.lang.String viewModelTextSpecialityTitle = null;
        int viewModelIsToShowEmailSectionViewVISIBLEViewGONE = 0;

        // With a null view model every string stays null and every flag false. All three sections
        // (title plus input) become GONE, and the heading, note and button text are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.getTextWorkPlaceTitle()
                    viewModelTextWorkPlaceTitle = viewModel.getTextWorkPlaceTitle();
                    // read viewModel.getTextHeading()
                    viewModelTextHeading = viewModel.getTextHeading();
                    // read viewModel.getTextNextButton()
                    viewModelTextNextButton = viewModel.getTextNextButton();
                    // read viewModel.isToShowSpecialitySection()
                    viewModelIsToShowSpecialitySection = viewModel.isToShowSpecialitySection();
                    // read viewModel.getTextWorkPlaceInputHint()
                    viewModelTextWorkPlaceInputHint = viewModel.getTextWorkPlaceInputHint();
                    // read viewModel.isToShowWorkPlaceSection()
                    viewModelIsToShowWorkPlaceSection = viewModel.isToShowWorkPlaceSection();
                    // read viewModel.isToShowEmailSection()
                    viewModelIsToShowEmailSection = viewModel.isToShowEmailSection();
                    // read viewModel.getTextEmailInputHint()
                    viewModelTextEmailInputHint = viewModel.getTextEmailInputHint();
                    // read viewModel.getTextEmailTitle()
                    viewModelTextEmailTitle = viewModel.getTextEmailTitle();
                    // read viewModel.getTextNote()
                    viewModelTextNote = viewModel.getTextNote();
                    // read viewModel.getTextSpecialityInputHint()
                    viewModelTextSpecialityInputHint = viewModel.getTextSpecialityInputHint();
                    // read viewModel.getTextSpecialityTitle()
                    viewModelTextSpecialityTitle = viewModel.getTextSpecialityTitle();
                }

                // read viewModel.isToShowSpecialitySection() ? View.VISIBLE : View.GONE
                viewModelIsToShowSpecialitySectionViewVISIBLEViewGONE = ((viewModelIsToShowSpecialitySection) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isToShowWorkPlaceSection() ? View.VISIBLE : View.GONE
                viewModelIsToShowWorkPlaceSectionViewVISIBLEViewGONE = ((viewModelIsToShowWorkPlaceSection) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isToShowEmailSection() ? View.VISIBLE : View.GONE
                viewModelIsToShowEmailSectionViewVISIBLEViewGONE = ((viewModelIsToShowEmailSection) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener objects never change, so they are attached only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnNext.setOnClickListener(mSubmitClickListener);
            // Only the on-change hook is wired; before-change, after-change and two-way binding
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mEmailTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.editTextSpeciality.setOnClickListener(mSpecialityClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextSpeciality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mSpecialityTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.editTextWorkSpace.setOnClickListener(mWorkSpaceClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextWorkSpace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mWorkSpaceTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imgCross.setOnClickListener(mCloseClickListener);
        }
        // Each section's title and input share one visibility value. For example,
        // isToShowEmailSection() returning false hides both editTextEmail and textViewEmailTitle,
        // while the other two sections are unaffected.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelTextNextButton);
            this.editTextEmail.setHint(viewModelTextEmailInputHint);
            this.editTextEmail.setVisibility(viewModelIsToShowEmailSectionViewVISIBLEViewGONE);
            this.editTextSpeciality.setVisibility(viewModelIsToShowSpecialitySectionViewVISIBLEViewGONE);
            this.editTextSpeciality.setHint(viewModelTextSpecialityInputHint);
            this.editTextWorkSpace.setVisibility(viewModelIsToShowWorkPlaceSectionViewVISIBLEViewGONE);
            this.editTextWorkSpace.setHint(viewModelTextWorkPlaceInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingView, viewModelTextHeading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, viewModelTextNote);
            this.textViewEmailTitle.setVisibility(viewModelIsToShowEmailSectionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmailTitle, viewModelTextEmailTitle);
            this.textViewSpecialityTitle.setVisibility(viewModelIsToShowSpecialitySectionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialityTitle, viewModelTextSpecialityTitle);
            this.textViewWorkSpaceTitle.setVisibility(viewModelIsToShowWorkPlaceSectionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWorkSpaceTitle, viewModelTextWorkPlaceTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only ids 1, 2, 5 and 7 are click sources; ids 3, 4 and 6 arrive through the text
        // callback, and an unmatched id has no effect. The view model was read once into a local,
        // so the null test and the call use the same object.
        switch(sourceId) {
            case 1: {
                // viewModel.onBackPressed()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel.selectSpeciality()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSpeciality();
                }
                break;
            }
            case 5: {
                // viewModel.selectSource()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectSource();
                }
                break;
            }
            case 7: {
                // viewModel.submitData()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submitData();
                }
                break;
            }
        }
    }
    /**
     * All three text sources (ids 3, 4 and 6) call the same viewModel.onTextChanged with only the
     * new text. The view model is not told which field changed, and start, before and count are
     * dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCMissingEDetailPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // viewModel.onTextChanged(text)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTextChanged(text);
                }
                break;
            }
            case 4: {
                // viewModel.onTextChanged(text)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTextChanged(text);
                }
                break;
            }
            case 6: {
                // viewModel.onTextChanged(text)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTextChanged(text);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
