/*
 * Binds a feedback form to a FeedbackViewModel. Three text inputs stay in two-way sync with the
 * view model's Feedback email, subject and message. Three input layouts show error values read
 * from observable fields. A submit button is enabled from Feedback.isValid and forwards clicks to
 * the view model's onSubmit. setViewModel, invalidateAll and the onChange handlers reached through
 * onFieldChange record changes as bits in mDirtyFlags. A later executeBindings pass reads and
 * clears those bits, updates only the views whose masks match, and moves observers to the current
 * Feedback and error fields with updateRegistration under local ids 0 to 3.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldanex.mplawebtv.BR;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.ui.feedback.Feedback;
import com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel;
import com.veldanex.mplawebtv.util.BindingAdapters;

/**
 * Concrete binding that fills in the views and the viewModel variable declared by
 * FragmentFeedbackBinding; which views are refreshed in a pass depends only on the bits taken from
 * mDirtyFlags.
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to resolve for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.textView4 has an id but no binding expression, so this entry is the only way
        // mapBindings puts it into slot 8 of the bindings array, where the constructor picks it up
        // as the TextView.
        sViewsWithIds.put(R.id.textView4, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 2, 4 and 6 are the edit texts whose inverse listeners write email, subject and message
     * respectively.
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
        // Runs after each text change in mboundView2 and copies the current text into
        // viewModel.feedback.email; if the view model or its Feedback is null, the typed text is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.email
            String viewModelFeedbackEmailJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            Feedback viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {




                    viewModelFeedback.setEmail(((String) (viewModelFeedbackEmailJavaLangString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the email listener, but reads mboundView4 and writes through setSubject.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.subject
            String viewModelFeedbackSubjectJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            Feedback viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {




                    viewModelFeedback.setSubject(((String) (viewModelFeedbackSubjectJavaLangString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the email listener, but reads mboundView6 and writes through setMessage.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.message
            String viewModelFeedbackMessageJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            Feedback viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {




                    viewModelFeedback.setMessage(((String) (viewModelFeedbackMessageJavaLangString)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = -1;
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array: tagged views go in slots 0 to
        // 7 and textView4 goes in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the local field ids 0 to 3 used with updateRegistration and
        // onFieldChange; slot 7 is the button, slots 1, 5 and 3 are the text input layouts, and
        // slot 8 is the plain TextView.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Once the views are resolved, the tags that marked them in the layout are cleared.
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
        // Associates this binding with the root view so that later bind lookups on that view find
        // it.
        setRootTag(root);
        // Schedules the first executeBindings pass, which is the only pass that installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x40 alone is enough, because every mask tested in
                // executeBindings contains 0x40, so every block runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false, so the
        // caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every executeBindings mask except the 0x40-only text-watcher
            // test. For example, 0x10 & 0x53 is nonzero but 0x10 & 0x40 is zero, so all values,
            // listeners and observers refresh while the watchers stay as installed.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know that the viewModel variable itself changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // causes a rebind, while false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedback((com.veldanex.mplawebtv.ui.feedback.Feedback) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackMessageError((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFeedbackSubjectError((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelFeedbackEmailError((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(com.veldanex.mplawebtv.ui.feedback.Feedback ViewModelFeedback, int fieldId) {
        // BR._all means every property changed, so the whole feedback object is treated as
        // dirty. BR.valid refers only to the valid property, which sets bit 0x20 and re-enables
        // or disables only the submit button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches masks 0x7f, 0x51, 0x53, 0x55, 0x59 and 0x71, so texts, all
                    // three errors and the button state are re-read. 0x1 & 0x50 is zero, so the
                    // listeners are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.valid) {
            synchronized(this) {
                    // 0x20 is also in mask 0x7f, so viewModel.feedback is fetched again before
                    // isValid is read under mask 0x71.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other Feedback property id is ignored, so such a change does not push text back into
        // the edit fields.
        return false;
    }
    private boolean onChangeViewModelFeedbackMessageError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackMessageError, int fieldId) {
        // An ObservableField has a single value, so any change arrives as BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only 0x7f and 0x53, so only the message error is re-read and
                    // applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackSubjectError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackSubjectError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches only 0x7f and 0x55, so only the subject error is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackEmailError(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFeedbackEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 matches only 0x7f and 0x59, so only the email error is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelFeedbackMessage = null;
        // Locals default to null or false, so a null view model or Feedback leads to empty values,
        // null listeners and a disabled button.
        java.lang.Integer viewModelFeedbackMessageErrorGetValue = null;
        java.lang.String viewModelFeedbackEmail = null;
        java.lang.Integer viewModelFeedbackSubjectErrorGetValue = null;
        com.veldanex.mplawebtv.ui.feedback.Feedback viewModelFeedback = null;
        java.lang.String viewModelFeedbackSubject = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusEmail = null;
        boolean viewModelFormValid = false;
        android.view.View.OnFocusChangeListener viewModelOnFocusSubject = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusMessage = null;
        // The view model is read once, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        java.lang.Integer viewModelFeedbackEmailErrorGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackSubjectError = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackMessageError = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelFeedbackEmailError = null;
        OnClickListenerImpl viewModelOnSubmitAndroidViewViewOnClickListenerImpl = null;

        // 0x50 is viewModel replaced or full invalidation; the listeners depend only on which view
        // model is bound.
        if ((dirtyFlags & 0x50L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onFocusEmail
                    viewModelOnFocusEmail = viewModel.getOnFocusEmail();
                    // read viewModel.onFocusSubject
                    viewModelOnFocusSubject = viewModel.getOnFocusSubject();
                    // read viewModel.onSubmit

                        if(mViewModelOnSubmitAndroidViewViewOnClickListener == null) {
                            // One OnClickListenerImpl is kept and re-pointed, so a new view model
                            // does not allocate a new listener.
                            mViewModelOnSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns null for a null view model, which clears the button's
                        // click listener below.
                        viewModelOnSubmitAndroidViewViewOnClickListenerImpl = mViewModelOnSubmitAndroidViewViewOnClickListener.setValue(viewModel);



                        // read viewModel.onFocusMessage
                        viewModelOnFocusMessage = viewModel.getOnFocusMessage();
                }
        }
        // 0x7f covers every flag, so any change re-fetches viewModel.feedback and keeps observer
        // slot 0 on the current object.
        if ((dirtyFlags & 0x7fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }


                // Moves observer slot 0 from the previous Feedback to this one, or drops it when
                // the value is null, so only the current object's changes reach onFieldChange.
                updateRegistration(0, viewModelFeedback);
        }
        // 0x51 excludes the valid and error bits, so a change to those does not rewrite the text
        // fields.
        if ((dirtyFlags & 0x51L) != 0) {



                if (viewModelFeedback != null) {
                    // read viewModel.feedback.message
                    viewModelFeedbackMessage = viewModelFeedback.getMessage();
                    // read viewModel.feedback.subject
                    viewModelFeedbackSubject = viewModelFeedback.getSubject();
                    // read viewModel.feedback.email
                    viewModelFeedbackEmail = viewModelFeedback.getEmail();
                }
        }
        // The message error is looked up again when Feedback changes, because a new Feedback has
        // its own messageError field.
        if ((dirtyFlags & 0x53L) != 0) {



                if (viewModelFeedback != null) {
                    // read viewModel.feedback.messageError
                    viewModelFeedbackMessageError = viewModelFeedback.messageError;
                }


                // Slot 1 follows the current messageError field, so a value set on it raises bit
                // 0x2.
                updateRegistration(1, viewModelFeedbackMessageError);


                // get() may yield null, and that value is passed to setError unchanged.
                if (viewModelFeedbackMessageError != null) {
                    // read viewModel.feedback.messageError.get()
                    viewModelFeedbackMessageErrorGetValue = viewModelFeedbackMessageError.get();
                }
        }
        if ((dirtyFlags & 0x55L) != 0) {



                if (viewModelFeedback != null) {
                    // read viewModel.feedback.subjectError
                    viewModelFeedbackSubjectError = viewModelFeedback.subjectError;
                }


                // Slot 2 follows the current subjectError field.
                updateRegistration(2, viewModelFeedbackSubjectError);


                if (viewModelFeedbackSubjectError != null) {
                    // read viewModel.feedback.subjectError.get()
                    viewModelFeedbackSubjectErrorGetValue = viewModelFeedbackSubjectError.get();
                }
        }
        if ((dirtyFlags & 0x59L) != 0) {



                if (viewModelFeedback != null) {
                    // read viewModel.feedback.emailError
                    viewModelFeedbackEmailError = viewModelFeedback.emailError;
                }


                // Slot 3 follows the current emailError field.
                updateRegistration(3, viewModelFeedbackEmailError);


                if (viewModelFeedbackEmailError != null) {
                    // read viewModel.feedback.emailError.get()
                    viewModelFeedbackEmailErrorGetValue = viewModelFeedbackEmailError.get();
                }
        }
        // 0x71 is viewModel, feedback, valid or full invalidation, matching the bits that can
        // change the outcome of isValid.
        if ((dirtyFlags & 0x71L) != 0) {



                if (viewModelFeedback != null) {
                    // read viewModel.feedback.valid
                    viewModelFormValid = viewModelFeedback.isValid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x71L) != 0) {

            // With no Feedback, viewModelFormValid stays false and the button is disabled.
            this.btnSubmit.setEnabled(viewModelFormValid);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The button and the three edit texts take their listeners from the view model
            // together, since all four come from the same 0x50 block.
            this.btnSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListenerImpl);
            BindingAdapters.bindFocusChange(this.mboundView2, viewModelOnFocusEmail);
            BindingAdapters.bindFocusChange(this.mboundView4, viewModelOnFocusSubject);
            BindingAdapters.bindFocusChange(this.mboundView6, viewModelOnFocusMessage);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            BindingAdapters.setError(this.emailTextField, viewModelFeedbackEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so a value just written back by an inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFeedbackEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFeedbackSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFeedbackMessage);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The watchers are installed only under 0x40; after each text change they call the
            // matching inverse listener, which copies the text into Feedback.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            BindingAdapters.setError(this.messageTextField, viewModelFeedbackMessageErrorGetValue);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            BindingAdapters.setError(this.subjectTextField, viewModelFeedbackSubjectErrorGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model whose onSubmit is called; it is replaced on each bind pass through
         * setValue.
         */
        private com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel value;

        public OnClickListenerImpl setValue(com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no click listener rather
            // than one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's onSubmit.
            this.value.onSubmit(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel.feedback.messageError
        flag 2 (0x4L): viewModel.feedback.subjectError
        flag 3 (0x8L): viewModel.feedback.emailError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.feedback.valid
        flag 6 (0x40L): null
    flag mapping end*/
}
