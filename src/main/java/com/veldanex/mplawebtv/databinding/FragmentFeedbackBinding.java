/*
 * Typed view holder for fragment_feedback. It exposes the submit button, the email, subject and
 * message input fields and a TextView, and holds a bindable FeedbackViewModel that the concrete
 * class assigns. Unlike ActivityFeedbackBinding, it has no included toolbar binding. inflate goes
 * through ViewDataBinding.inflateInternal with R.layout.fragment_feedback, and bind wraps a view
 * already inflated from that layout. Both rely on the mapper to pick FragmentFeedbackBindingImpl,
 * and the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.ui.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextInputLayout emailTextField;

    @NonNull
    public final TextInputLayout messageTextField;

    @NonNull
    public final TextInputLayout subjectTextField;

    @NonNull
    public final TextView textView4;

    /**
     * Null until setViewModel runs; getViewModel returns it as stored.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnSubmit, TextInputLayout emailTextField,
            TextInputLayout messageTextField, TextInputLayout subjectTextField, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.emailTextField = emailTextField;
        this.messageTextField = messageTextField;
        this.subjectTextField = subjectTextField;
        this.textView4 = textView4;
    }

    /**
     * Implemented by the concrete class that the mapper builds for this layout.
     */
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the inflated view is returned unattached and without a parent's layout
        // params.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with an exception when the view's tag is not layout/fragment_feedback_0, because
        // the mapper checks the tag before building the binding.
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
