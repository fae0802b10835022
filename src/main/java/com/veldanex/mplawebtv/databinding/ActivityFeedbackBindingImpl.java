/*
 * Keeps the feedback form and a FeedbackViewModel in step. executeBindings copies the Feedback's
 * email, subject and message text, error values and validity into the edit texts, input layouts
 * and submit button. Three inverse listeners write each edit back into Feedback. Each change is
 * recorded as a bit in mDirtyFlags by setViewModel, invalidateAll or the callbacks reached through
 * onFieldChange. A pass takes and clears those bits under the lock and updates only the views
 * whose mask overlaps them, and the included toolbar binding is invalidated, given the lifecycle
 * owner and executed alongside.
 */
package com.veldanex.mplawebtv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.BR;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.ui.feedback.Feedback;
import com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in all: the root at slot 0 includes layout_toolbar, whose
        // binding lands in slot 8, and no views are tracked by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2, 4 and 6 are the email, subject and message edit texts, as their inverse
     * listeners below show; being private, they are reached only through this class.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email edit text changes: the new text goes into the current Feedback
        // through setEmail, and it is silently dropped while viewModel or its Feedback is null, so
        // typing before setViewModel changes nothing in the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedback().getEmail()
            //         is viewModel.getFeedback().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedback() != null
            boolean viewModelFeedbackJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.getFeedback()
            Feedback viewModelFeedback = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.setEmail(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the email listener, for the subject field and setSubject.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedback().getSubject()
            //         is viewModel.getFeedback().setSubject((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedback() != null
            boolean viewModelFeedbackJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.getFeedback()
            Feedback viewModelFeedback = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.setSubject(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path for the message field and setMessage.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFeedback().getMessage()
            //         is viewModel.getFeedback().setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getFeedback() != null
            boolean viewModelFeedbackJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.getFeedback()
            Feedback viewModelFeedback = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.setMessage(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of nine views, indexed as the slots set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, 0 to 4, that onFieldChange handles; bindings 7, 1, 5,
        // 3 and 8 go to the parent as the button, the three input layouts and the toolbar.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.veldanex.mplawebtv.databinding.LayoutToolbarBinding) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.btnSubmit.setTag(null);
        this.emailTextField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.messageTextField.setTag(null);
        this.subjectTextField.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // setRootTag links this binding to root so later lookups on that view return it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x80 is part of every mask in executeBindings,
                // so it alone drives all view updates, including the text watcher setup that only
                // 0x80 triggers.
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the toolbar still has work, so the toolbar counts
            // toward this binding's state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not handled, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the 0x80-only watcher block, so a new view model
            // re-reads listeners, texts, errors and validity; for example, 0x20 & 0xa6 is
            // non-zero, which refreshes the message error.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (1 for feedback,
        // 2 to 4 for the error fields) or 0 for the toolbar; true means a dirty bit was set, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.veldanex.mplawebtv.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((com.veldanex.mplawebtv.ui.feedback.Feedback) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackMessageError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackSubjectError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFeedbackEmailError((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.veldanex.mplawebtv.databinding.LayoutToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(com.veldanex.mplawebtv.ui.feedback.Feedback ViewModelFeedback, int fieldId) {
        // A whole-object change marks 0x2, which appears in every mask that reads from Feedback.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackMessageError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackMessageError, int fieldId) {
        // The error fields are reacted to only on BR._all, which is the id an ObservableField
        // reports when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackSubjectError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackSubjectError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackEmailError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackEmail = null;
        java.lang.Integer viewModelFeedbackEmailErrorValue = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusEmail = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelFeedbackMessageErrorValue = null;
        FeedbackViewModel viewModel = mViewModel;
        android.view.View.OnFocusChangeListener viewModelOnFocusSubject = null;
        java.lang.Integer viewModelFeedbackSubjectErrorValue = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusMessage = null;
        Feedback viewModelFeedback = null;
        java.lang.String feedbackSubject = null;
        ObservableField<java.lang.Integer> viewModelFeedbackSubjectError = null;
        java.lang.String feedbackMessage = null;
        ObservableField<java.lang.Integer> viewModelFeedbackEmailError = null;
        ObservableField<java.lang.Integer> viewModelFeedbackMessageError = null;
        boolean feedbackValid = false;

        // 0xfe covers every bit but the toolbar's, so a toolbar-only change (0x1) skips all reads
        // here and, matching no later mask, only reaches executeBindingsOn.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Listeners are read only when the view model changed or on a full pass, and with a
            // null view model they stay null, which clears the button listener and focus handlers;
            // the click listener object is created once and reused, with only its target replaced.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onFocusEmail
                    viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                    // read viewModel.onSubmit(ViewViewOnClickListener)
                    viewModelOnSubmitAndroidViewViewOnClickListener = (((mViewModelOnSubmitAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onFocusSubject
                    viewModelOnFocusSubject = viewModel.getOnFocusSubject();
                    // read viewModel.onFocusMessage
                    viewModelOnFocusMessage = viewModel.getOnFocusMessage();
                }
            }

            // Feedback is re-read on every pass that gets this far, and updateRegistration ties
            // slot 1 to the current instance, so notifications from a replaced Feedback stop being
            // tracked.
            if (viewModel != null) {
                // read viewModel.getFeedback()
                viewModelFeedback = viewModel.getFeedback();
            }
            updateRegistration(1, viewModelFeedback);


            // For example, flags 0x2 from a whole Feedback change give 0x2 & 0xa2 non-zero, so all
            // three texts are re-read and set again.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModelFeedback != null) {
                    // read viewModel.getFeedback().getEmail()
                    feedbackEmail = viewModelFeedback.getEmail();
                    // read viewModel.getFeedback().getSubject()
                    feedbackSubject = viewModelFeedback.getSubject();
                    // read viewModel.getFeedback().getMessage()
                    feedbackMessage = viewModelFeedback.getMessage();
                }
            }

            // Each error block also re-registers its ObservableField in slot 2, 3 or 4; when
            // Feedback or the field is null, the value passed on is null.
            if ((dirtyFlags & 0xa6L) != 0) {

                if (viewModelFeedback != null) {
                    // read viewModel.getFeedback().messageError
                    viewModelFeedbackMessageError = viewModelFeedback.messageError;
                }
                updateRegistration(2, viewModelFeedbackMessageError);

                if (viewModelFeedbackMessageError != null) {
                    // read viewModel.getFeedback().messageError.get()
                    viewModelFeedbackMessageErrorValue = viewModelFeedbackMessageError.get();
                }
            }

            if ((dirtyFlags & 0xe2L) != 0) {

                if (viewModelFeedback != null) {
                    // read viewModel.getFeedback().isValid()
                    feedbackValid = viewModelFeedback.isValid();
                }
            }

            if ((dirtyFlags & 0xaaL) != 0) {

                if (viewModelFeedback != null) {
                    // read viewModel.getFeedback().subjectError
                    viewModelFeedbackSubjectError = viewModelFeedback.subjectError;
                }
                updateRegistration(3, viewModelFeedbackSubjectError);

                if (viewModelFeedbackSubjectError != null) {
                    // read viewModel.getFeedback().subjectError.get()
                    viewModelFeedbackSubjectErrorValue = viewModelFeedbackSubjectError.get();
                }
            }

            if ((dirtyFlags & 0xb2L) != 0) {

                if (viewModelFeedback != null) {
                    // read viewModel.getFeedback().emailError
                    viewModelFeedbackEmailError = viewModelFeedback.emailError;
                }
                // For example, setting emailError raises 0x10, which only 0xb2 among the inner
                // masks contains, so besides the Feedback read only the email field's setError
                // runs.
                updateRegistration(4, viewModelFeedbackEmailError);

                if (viewModelFeedbackEmailError != null) {
                    // read viewModel.getFeedback().emailError.get()
                    viewModelFeedbackEmailErrorValue = viewModelFeedbackEmailError.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe2L) != 0) {

            // feedbackValid stays false when there is no view model or Feedback, so the button is
            // then disabled.
            this.btnSubmit.setEnabled(feedbackValid);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
            com.veldanex.mplawebtv.util.BindingAdapters.bindFocusChange(this.mboundView2, viewModelOnFocusEmail);
            com.veldanex.mplawebtv.util.BindingAdapters.bindFocusChange(this.mboundView4, viewModelOnFocusSubject);
            com.veldanex.mplawebtv.util.BindingAdapters.bindFocusChange(this.mboundView6, viewModelOnFocusMessage);
        }
        if ((dirtyFlags & 0xb2L) != 0) {

            com.veldanex.mplawebtv.util.BindingAdapters.setError(this.emailTextField, viewModelFeedbackEmailErrorValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Text is pushed only on Feedback or view model changes;
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches, which stops the inverse listener from echoing the same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feedbackSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, feedbackMessage);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Watchers are attached only on a full pass (0x80), not per view model, because each
            // listener reads mViewModel at the moment it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            com.veldanex.mplawebtv.util.BindingAdapters.setError(this.messageTextField, viewModelFeedbackMessageErrorValue);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            com.veldanex.mplawebtv.util.BindingAdapters.setError(this.subjectTextField, viewModelFeedbackSubjectErrorValue);
        }
        // The toolbar's own pending bindings run at the end of every pass, even when no bit of
        // this binding was set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackViewModel value;
        /**
         * Returns null when given null, so the button gets no listener rather than one that would
         * call onSubmit on a null view model.
         */
        public OnClickListenerImpl setValue(FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null view model, which the null return above
            // ensures for any listener actually installed.
            this.value.onSubmit(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): viewModel.feedback.messageError
        flag 3 (0x8L): viewModel.feedback.subjectError
        flag 4 (0x10L): viewModel.feedback.emailError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.feedback.valid
        flag 7 (0x80L): null
    flag mapping end*/
}
