/*
 * Binds a DCOnBoardingRegisterFormPVM to the registration form. Its strings become the title,
 * progress labels, field hints and button text, and its four hide flags switch the first-name,
 * middle-name, last-name and email fields between GONE and VISIBLE. Typing in any of those four
 * fields is reported to the model's onTextChanged, and the next button calls onNextClick. Pending
 * work is held in mDirtyFlags: 0x1 means the toolbar changed, 0x4 means a new model, and 0x8 means
 * a full rebind. executeBindings consumes those bits, writes the views, then runs the included
 * toolbar binding's own updates.
 */
package com.qualetro.mychat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.qualetro.mychat.R;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;
import com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM;

import src.dcapputils.empty_state.DcStateManagerConstraintLayout;
import src.dcapputils.uicomponent.DCButton;
import src.dcapputils.uicomponent.DCEditText;
import src.dcapputils.uicomponent.DCImageView;
import src.dcapputils.uicomponent.DCLinearLayout;
import src.dcapputils.uicomponent.DCSeparator;
import src.dcapputils.uicomponent.DCTextView;

public class DcFragmentOnboardingRegisterFormBindingImpl extends DcFragmentOnboardingRegisterFormBinding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the size passed to mapBindings. View 1, the content layout, includes
        // toolbar_global, and the toolbar's binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {10},
            new int[] {R.layout.toolbar_global});
        // Views with ids but no expressions get fixed slots 11 to 16, so they can still be passed
        // to the base constructor as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearProgress, 11);
        sViewsWithIds.put(R.id.linearProgressProfile, 12);
        sViewsWithIds.put(R.id.imgProgressProfile, 13);
        sViewsWithIds.put(R.id.linearProgressVerify, 14);
        sViewsWithIds.put(R.id.imgProgressVerification, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final DcStateManagerConstraintLayout rootLayout;
    /**
     * The content layout hosts the included toolbar and has no public field, so it is kept here
     * only to clear its tag.
     */
    @NonNull
    private final DCLinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextClickListener;
    /**
     * The four text listeners and the click listener are created once in the constructor and only
     * attached on a full rebind.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged middleNameTextChanged;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged lastNameTextChanged;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged emailTextChanged;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged firstNameTextChanged;

    public DcFragmentOnboardingRegisterFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills 17 slots, using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DcFragmentOnboardingRegisterFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 9 is btnNext, 8 email, 5 firstName, 6 middleName, 7 lastName, 4 title, and 2
        // and 3 the two progress texts. The single local field is reserved for the toolbar.
        super(bindingComponent, root, 1
            , (DCButton) bindings[9]
            , (DCEditText) bindings[8]
            , (DCEditText) bindings[5]
            , (DCImageView) bindings[13]
            , (DCImageView) bindings[15]
            , (DCEditText) bindings[7]
            , (DCLinearLayout) bindings[11]
            , (DCLinearLayout) bindings[12]
            , (DCLinearLayout) bindings[14]
            , (DCEditText) bindings[6]
            , (DCSeparator) bindings[16]
            , (DCTextView) bindings[4]
            , (ToolbarGlobalBinding) bindings[10]
            , (DCTextView) bindings[2]
            , (DCTextView) bindings[3]
            );
        // Clears the binding tags the layout used so mapBindings could locate these views.
        this.btnNext.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.rootLayout = (DcStateManagerConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (DCLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.middleName.setTag(null);
        this.title.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this one.
        setContainedBinding(this.toolBarRegister);
        this.txtProgressProfile.setTag(null);
        this.txtProgressVerification.setTag(null);
        setRootTag(root);
        // listeners
        middleNameTextChanged = new OnTextChanged(this, 2);
        lastNameTextChanged = new OnTextChanged(this, 3);
        emailTextChanged = new OnTextChanged(this, 4);
        firstNameTextChanged = new OnTextChanged(this, 1);
        nextClickListener = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The toolbar is invalidated as well because its
                // updates run at the end of this binding's executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolBarRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller that flushes when this
        // returns true flushes the toolbar too.
        if (toolBarRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 selects the view variable and 115 the view model; any other id returns false.
        if (114 == variableId) {
            setView((android.view.View) variable);
        }
        else if (115 == variableId) {
            setViewModel((DCOnBoardingRegisterFormPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable DCOnBoardingRegisterFormPVM ViewModel) {
        // The model is stored but not registered for change callbacks, so later changes inside it
        // show only after another setViewModel or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model dirty; together with 0x8 it forms the 0xc mask that
            // executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle owner as this binding.
        this.toolBarRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the one slot reserved by the count passed to the
        // base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarRegister((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarRegister(ToolbarGlobalBinding ToolBarRegister, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each model value once, converts the hide flags to visibility constants, then writes
     * the views. Listeners are attached only on a full rebind, and the toolbar's own bindings run
     * last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String viewModelMTextLastNameHint = null;
        java.lang.String viewModelMTxtProgressVerification = null;
        java.lang.String viewModelMTextFirstNameHint = null;
        java.lang.String viewModelMTextEmailHint = null;
        java.lang.String viewModelMTextNextButton = null;
        java.lang.String viewModelMTxtProgressProfile = null;
        java.lang.String viewModelMTextTitle = null;
        java.lang.Boolean viewModelIsToHideEmailGetBoolean = null;
        int viewModelIsToHideEmailViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsToHideLastNameGetBoolean = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastNameGetBoolean = false;
        int viewModelIsToHideLastNameViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsToHideMiddleNameGetBoolean = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleNameGetBoolean = false;
        java.lang.String viewModelMTextMiddleNameHint = null;
        int viewModelIsToHideMiddleNameViewGONEViewVISIBLE = 0;
        com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsToHideFirstNameGetBoolean = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmailGetBoolean = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstNameGetBoolean = false;
        int viewModelIsToHideFirstNameViewGONEViewVISIBLE = 0;

        // Either a new model (0x4) or a full rebind (0x8) re-reads every value. With a null model
        // every string and every hide flag stays null.
        if ((dirtyFlags & 0xcL) != 0) {


            if (viewModel != null) {
                // read viewModel.mTextLastNameHint
                viewModelMTextLastNameHint = viewModel.getMTextLastNameHint();
                // read viewModel.mTxtProgressVerification
                viewModelMTxtProgressVerification = viewModel.getMTxtProgressVerification();
                // read viewModel.mTextFirstNameHint
                viewModelMTextFirstNameHint = viewModel.getMTextFirstNameHint();
                // read viewModel.mTextEmailHint
                viewModelMTextEmailHint = viewModel.getMTextEmailHint();
                // read viewModel.isToHideEmail
                viewModelIsToHideEmailGetBoolean = viewModel.isToHideEmail();
                // read viewModel.mTextNextButton
                viewModelMTextNextButton = viewModel.getMTextNextButton();
                // read viewModel.mTxtProgressProfile
                viewModelMTxtProgressProfile = viewModel.getMTxtProgressProfile();
                // read viewModel.mTextTitle
                viewModelMTextTitle = viewModel.getMTextTitle();
                // read viewModel.isToHideLastName
                viewModelIsToHideLastNameGetBoolean = viewModel.isToHideLastName();
                // read viewModel.isToHideMiddleName
                viewModelIsToHideMiddleNameGetBoolean = viewModel.isToHideMiddleName();
                // read viewModel.mTextMiddleNameHint
                viewModelMTextMiddleNameHint = viewModel.getMTextMiddleNameHint();
                // read viewModel.isToHideFirstName
                viewModelIsToHideFirstNameGetBoolean = viewModel.isToHideFirstName();
            }


            // read ViewDataBinding.safeUnbox(viewModel.isToHideEmail)
            androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmailGetBoolean = ViewDataBinding.safeUnbox(viewModelIsToHideEmailGetBoolean);
            // read ViewDataBinding.safeUnbox(viewModel.isToHideLastName)
            androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastNameGetBoolean = ViewDataBinding.safeUnbox(viewModelIsToHideLastNameGetBoolean);
            // read ViewDataBinding.safeUnbox(viewModel.isToHideMiddleName)
            androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleNameGetBoolean = ViewDataBinding.safeUnbox(viewModelIsToHideMiddleNameGetBoolean);
            // read ViewDataBinding.safeUnbox(viewModel.isToHideFirstName)
            androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstNameGetBoolean = ViewDataBinding.safeUnbox(viewModelIsToHideFirstNameGetBoolean);
        // safeUnbox turns a null Boolean into false, so a missing flag or model leaves the field
        // visible. For example, isToHideEmail() returning null gives false, so email is VISIBLE,
        // while TRUE gives GONE. Each branch also records its outcome in the local copy of the
        // flags: email sets 0x800 or 0x400, last name 0x80 or 0x40, middle name 0x20 or 0x10, and
        // first name 0x200 or 0x100.
        if((dirtyFlags & 0xcL) != 0) {
            if(androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmailGetBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastNameGetBoolean) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleNameGetBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // After these checks, each unboxed flag becomes View.GONE when true and View.VISIBLE when
        // false.
        if((dirtyFlags & 0xcL) != 0) {
            if(androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstNameGetBoolean) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


            // read androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmailGetBoolean ? View.GONE : View.VISIBLE
            viewModelIsToHideEmailViewGONEViewVISIBLE = androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmailGetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            // read androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastNameGetBoolean ? View.GONE : View.VISIBLE
            viewModelIsToHideLastNameViewGONEViewVISIBLE = androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastNameGetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            // read androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleNameGetBoolean ? View.GONE : View.VISIBLE
            viewModelIsToHideMiddleNameViewGONEViewVISIBLE = androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleNameGetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            // read androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstNameGetBoolean ? View.GONE : View.VISIBLE
            viewModelIsToHideFirstNameViewGONEViewVISIBLE = androidDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstNameGetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The click listener and text watchers are attached only on a full rebind, which the
        // constructor's invalidateAll triggers, so a new model does not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNext.setOnClickListener(nextClickListener);
            // Only the on-text-changed slot is filled. The adapter replaces the watcher it
            // installed earlier on the same field, so repeated full rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, null, emailTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, null, firstNameTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, null, lastNameTextChanged, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleName, null, middleNameTextChanged, null, null);
        }
        // All hints, visibilities and texts are written in one pass, so a new model replaces every
        // value, including the nulls left by a null model.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, viewModelMTextNextButton);
            this.email.setHint(viewModelMTextEmailHint);
            this.email.setVisibility(viewModelIsToHideEmailViewGONEViewVISIBLE);
            this.firstName.setHint(viewModelMTextFirstNameHint);
            this.firstName.setVisibility(viewModelIsToHideFirstNameViewGONEViewVISIBLE);
            this.lastName.setHint(viewModelMTextLastNameHint);
            this.lastName.setVisibility(viewModelIsToHideLastNameViewGONEViewVISIBLE);
            this.middleName.setHint(viewModelMTextMiddleNameHint);
            this.middleName.setVisibility(viewModelIsToHideMiddleNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressProfile, viewModelMTxtProgressProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressVerification, viewModelMTxtProgressVerification);
        }
        // batch finished
        executeBindingsOn(toolBarRegister);
    }

    /**
     * Each OnTextChanged listener calls this with the id it was given at construction. The model
     * field is copied to a local so a concurrent setViewModel(null) cannot slip between the null
     * check and the call.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;



        // Every source id ends in the same onTextChanged(text) call, so the model receives the new
        // text but not which field produced it.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(text);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(text);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(text);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(text);
                }
                break;
            }
        }
    }
    /**
     * Only source id 5, the next button, uses this callback, so sourceId is not examined; a click
     * with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClick();
        }
    }
}
