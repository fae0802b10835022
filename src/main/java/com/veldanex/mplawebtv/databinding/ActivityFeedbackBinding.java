/*
 * Typed view holder for the activity_feedback layout. It exposes the submit button, three text
 * input fields and the included toolbar's binding as final fields, plus a bindable
 * FeedbackViewModel. The static inflate overloads create it from a LayoutInflater, and bind wraps
 * an already inflated view. Both go through ViewDataBinding, which asks the mapper for the
 * concrete class registered for R.layout.activity_feedback. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextInputLayout emailTextField;

    @NonNull
    public final TextInputLayout messageTextField;

    @NonNull
    public final TextInputLayout subjectTextField;

    /**
     * The binding of the included toolbar layout rather than a view; its own fields reach the
     * toolbar's children.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    /**
     * Written by the concrete subclass's setViewModel and returned by getViewModel. It is null
     * until set.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnSubmit, TextInputLayout emailTextField,
            TextInputLayout messageTextField, TextInputLayout subjectTextField,
            LayoutToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.emailTextField = emailTextField;
        this.messageTextField = messageTextField;
        this.subjectTextField = subjectTextField;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implemented by the concrete binding class that the mapper builds for this layout.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is what the mapper uses to pick the concrete class. With attachToRoot
        // true, the inflated view is added to root.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view comes back unattached and without layout params from a
        // parent.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws when the view's tag is not layout/activity_feedback_0, because the mapper checks
        // the tag before building the binding.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
