/*
 * Binds a registration form to a DCOnBoardingRegisterFormPVM. It maps the inflated views into an
 * array of 20 slots, copies the view model's title, hint, button and progress strings and its four
 * hide flags onto the views, and sends text edits and the Next tap back to the view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and updates only the groups they select. Four
 * OnTextChanged callbacks and one OnClickListener are built once in the constructor, attached only
 * on a full invalidation, and dispatched by source id to the two _internalCallback methods.
 * Invalidation, pending checks, the lifecycle owner and execution are also passed on to the
 * included toolbar binding.
 */
package com.qualetro.mychat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualetro.mychat.BR;
import com.qualetro.mychat.generated.callback.OnClickListener;
import com.qualetro.mychat.generated.callback.OnTextChanged;

/**
 * Implements both listener interfaces itself, so each callback object built in the constructor
 * carries only a numeric source id and calls back into this instance. That instance reads the
 * current view model when the event arrives.
 */
public class DcFragmentOnboardingRegisterFormV15BindingImpl extends DcFragmentOnboardingRegisterFormV15Binding implements OnTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for the 20 binding slots. The single entry puts the
        // toolbar_global layout inside the view in slot 1 (mboundView1) and stores its binding in
        // slot 11, which the constructor casts to ToolbarGlobalBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_global"},
            new int[] {11},
            new int[] { com.qualetro.mychat.R.layout.toolbar_global});
        // Views that have an id but no binding expression get fixed slots 12 to 19, so mapBindings
        // can find them by id and the constructor can read them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualetro.mychat.R.id.linearProgress, 12);
        sViewsWithIds.put(com.qualetro.mychat.R.id.personal_Details, 13);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgProgressProfile, 14);
        sViewsWithIds.put(com.qualetro.mychat.R.id.verification, 15);
        sViewsWithIds.put(com.qualetro.mychat.R.id.imgProgressVerification, 16);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tvFirstName, 17);
        sViewsWithIds.put(com.qualetro.mychat.R.id.tvLastName, 18);
        sViewsWithIds.put(com.qualetro.mychat.R.id.email_address, 19);
    }
    // views
    @NonNull
    private final src.dcapputils.empty_state.DcStateManagerConstraintLayout mboundView0;
    /**
     * The LinearLayout in slot 1 is the host that sIncludes names for the toolbar include, so it
     * must be a ViewGroup.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback697;
    /**
     * The four text callbacks carry source ids 1 to 4 and the click callback carries id 5.
     * executeBindings attaches ids 1, 2, 3 and 4 to firstName, middleName, lastName and email, and
     * id 5 to btnNext.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback698;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback699;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback700;
    @Nullable
    private final android.view.View.OnClickListener mCallback701;

    /**
     * mapBindings walks the view tree from root once and fills a 20-element array from binding
     * tags, the include entry and the id table. The private constructor then reads each view out
     * of that array by slot.
     */
    public DcFragmentOnboardingRegisterFormV15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DcFragmentOnboardingRegisterFormV15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange. The views follow the base constructor's parameter order, not slot order:
        // slot 10 (the Button) comes before slot 9 (an EditText), and the toolbar binding is slot
        // 11.
        super(bindingComponent, root, 1
            , (com.qualetro.atomdesign.component.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.qualetro.atomdesign.component.TextView) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (com.qualetro.atomdesign.component.ImageView) bindings[14]
            , (com.qualetro.atomdesign.component.ImageView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qualetro.atomdesign.component.TextView) bindings[4]
            , (com.qualetro.mychat.databinding.ToolbarGlobalBinding) bindings[11]
            , (com.qualetro.atomdesign.component.TextView) bindings[17]
            , (com.qualetro.atomdesign.component.TextView) bindings[18]
            , (com.qualetro.atomdesign.component.TextView) bindings[6]
            , (com.qualetro.atomdesign.component.TextView) bindings[2]
            , (com.qualetro.atomdesign.component.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings matched on, leaving each bound view's tag free for
        // other use.
        this.btnNext.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mboundView0 = (src.dcapputils.empty_state.DcStateManagerConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.middleName.setTag(null);
        this.title.setTag(null);
        // Registers the included toolbar binding as a child of this one. The methods below also
        // forward invalidation, pending checks, the lifecycle owner and execution to it
        // explicitly.
        setContainedBinding(this.toolBarRegister);
        this.tvMiddleName.setTag(null);
        this.txtProgressProfile.setTag(null);
        this.txtProgressVerification.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback697 = new OnTextChanged(this, 1);
        mCallback698 = new OnTextChanged(this, 2);
        mCallback699 = new OnTextChanged(this, 3);
        mCallback700 = new OnTextChanged(this, 4);
        mCallback701 = new OnClickListener(this, 5);
        // Schedules the first bind. Views are filled even if no view model is ever set: the
        // strings are null and every field is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits with 0x8, the full-rebind bit. 0x8 is
                // inside mask 0xc and is the only bit tested before attaching listeners, so a full
                // pass both re-reads the view model and reattaches every listener.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the toolbar as well, so its bindings are redone when executeBindingsOn runs
        // at the end of the next executeBindings.
        toolBarRegister.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's bits under the same lock that setViewModel and executeBindings use.
        // If none are pending, the answer falls through to the included toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarRegister.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. Unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM ViewModel) {
        // Sets bit 0x4, tells observers of this binding that viewModel changed, then schedules
        // executeBindings. Example: with nothing else pending, the pass sees 0x4. Since 0x4 & 0xc
        // is nonzero, all text and visibility values are re-read; since 0x4 & 0x8 is zero, the
        // listeners are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the same owner to the included toolbar, so any LiveData it observes follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBarRegister.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count 1 passed to the base
        // constructor. Returning true reports that the change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarRegister((ToolbarGlobalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarRegister(ToolbarGlobalBinding ToolBarRegister, int fieldId) {
        // Only a BR._all notification from the toolbar sets bit 0x1; any other field id returns
        // false. Bit 0x1 is outside both 0xc and 0x8, so a pass with only that bit skips both
        // blocks and just runs the toolbar's bindings.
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
        // Copies and clears the pending bits inside the lock. A setViewModel that arrives while
        // views are being updated therefore sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsToHideLastNameViewGONEViewVISIBLE = 0;
        int viewModelIsToHideFirstNameViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMTextEmailHint = null;
        int viewModelIsToHideEmailViewGONEViewVISIBLE = 0;
        int viewModelIsToHideMiddleNameViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMTxtProgressVerification = null;
        // mViewModel is read once into a local, so every value applied in this pass comes from the
        // same instance even if setViewModel runs concurrently.
        com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
        java.lang.String viewModelMTextFirstNameHint = null;
        java.lang.String viewModelMTextTitle = null;
        java.lang.String viewModelMTxtProgressProfile = null;
        java.lang.String viewModelMTextLastNameHint = null;
        java.lang.String viewModelMTextNextButton = null;
        java.lang.String viewModelTvMiddleName = null;
        java.lang.String viewModelMTextMiddleNameHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmail = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastName = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleName = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstName = false;
        java.lang.Boolean viewModelIsToHideEmail = null;
        java.lang.Boolean viewModelIsToHideLastName = null;
        java.lang.Boolean viewModelIsToHideMiddleName = null;
        java.lang.Boolean viewModelIsToHideFirstName = null;

        // 0xc is bit 0x4 (view model set) or bit 0x8 (full invalidation). Either one requires
        // re-reading every string and flag from the view model.
        if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model none of the getters run, so the strings stay null.
                    // safeUnbox below turns each null Boolean into false, so every field ends up
                    // VISIBLE; the same holds when the view model itself returns null for a flag.
                    if (viewModel != null) {
                        // read viewModel.getMTextLastNameHint()
                        viewModelMTextLastNameHint = viewModel.getMTextLastNameHint();
                        // read viewModel.getMTxtProgressVerification()
                        viewModelMTxtProgressVerification = viewModel.getMTxtProgressVerification();
                        // read viewModel.getMTextFirstNameHint()
                        viewModelMTextFirstNameHint = viewModel.getMTextFirstNameHint();
                        // read viewModel.getMTextEmailHint()
                        viewModelMTextEmailHint = viewModel.getMTextEmailHint();
                        // read viewModel.isToHideEmail()
                        viewModelIsToHideEmail = viewModel.isToHideEmail();
                        // read viewModel.getTvMiddleName()
                        viewModelTvMiddleName = viewModel.getTvMiddleName();
                        // read viewModel.getMTextNextButton()
                        viewModelMTextNextButton = viewModel.getMTextNextButton();
                        // read viewModel.getMTxtProgressProfile()
                        viewModelMTxtProgressProfile = viewModel.getMTxtProgressProfile();
                        // read viewModel.getMTextTitle()
                        viewModelMTextTitle = viewModel.getMTextTitle();
                        // read viewModel.isToHideLastName()
                        viewModelIsToHideLastName = viewModel.isToHideLastName();
                        // read viewModel.isToHideMiddleName()
                        viewModelIsToHideMiddleName = viewModel.isToHideMiddleName();
                        // read viewModel.getMTextMiddleNameHint()
                        viewModelMTextMiddleNameHint = viewModel.getMTextMiddleNameHint();
                        // read viewModel.isToHideFirstName()
                        viewModelIsToHideFirstName = viewModel.isToHideFirstName();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideEmail())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideEmail);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideLastName())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideLastName);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideMiddleName())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideMiddleName);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideFirstName())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsToHideFirstName);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmail) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastName) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleName) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstName) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideEmail()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsToHideEmailViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideLastName()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsToHideLastNameViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideLastName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideMiddleName()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsToHideMiddleNameViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideMiddleName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isToHideFirstName()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsToHideFirstNameViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsToHideFirstName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when bit 0x8 is set, because the callback objects never change. A new
            // view model does not need them reattached, since the callbacks read mViewModel when
            // they fire.
            this.btnNext.setOnClickListener(mCallback701);
            // setTextWatcher installs a watcher that forwards only onTextChanged. With null before
            // and after callbacks and a null inverse listener there is no two-way binding, so
            // typed text reaches the view model only through onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback700, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback697, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback699, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback698, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Applies every value read above. Hiding the middle name hides both the middleName input
        // and its tvMiddleName label, because both receive the same visibility value. GONE also
        // removes a view from layout, not just from sight.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnNext.setText(viewModelMTextNextButton);
            this.email.setHint(viewModelMTextEmailHint);
            this.email.setVisibility(viewModelIsToHideEmailViewGONEViewVISIBLE);
            this.firstName.setHint(viewModelMTextFirstNameHint);
            this.firstName.setVisibility(viewModelIsToHideFirstNameViewGONEViewVISIBLE);
            this.lastName.setHint(viewModelMTextLastNameHint);
            this.lastName.setVisibility(viewModelIsToHideLastNameViewGONEViewVISIBLE);
            this.middleName.setHint(viewModelMTextMiddleNameHint);
            this.middleName.setVisibility(viewModelIsToHideMiddleNameViewGONEViewVISIBLE);
            // The title, middle-name label and progress labels go through
            // TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
            // The button text and the EditText hints are set directly on every pass that reaches
            // this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelMTextTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleName, viewModelTvMiddleName);
            this.tvMiddleName.setVisibility(viewModelIsToHideMiddleNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressProfile, viewModelMTxtProgressProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgressVerification, viewModelMTxtProgressVerification);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass, including
        // one triggered only by bit 0x1.
        executeBindingsOn(toolBarRegister);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // sourceId is the id each OnTextChanged received in the constructor: 1 firstName, 2
        // middleName, 3 lastName, 4 email. Every case passes only the new text to the same
        // viewModel.onTextChanged; the start, before and count arguments are not forwarded.
        // Nothing is called while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Only one click callback exists, id 5 on btnNext, so sourceId is not examined. A tap before a
     * view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.qualetro.mychat.parentviewmodel.DCOnBoardingRegisterFormPVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
