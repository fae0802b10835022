/*
 * Binds the about screen layout, R.layout.activity_about, to typed view fields that a subclass
 * fills in through the protected constructor. Each inflate overload without a component passes
 * DataBindingUtil's default component to its sibling. The overloads that take a component end in
 * ViewDataBinding.inflateInternal. bind instead wraps a view that has already been inflated.
 */
package com.veldanex.mplawebtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.veldanex.mplawebtv.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView fbImageView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final ConstraintLayout socialConstraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbarAbout;

  @NonNull
  public final TextView versionTextView;

  /**
   * The views arrive already located and are stored once in final fields; _localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, ImageView fbImageView, MaterialCardView materialCardView2,
      ConstraintLayout socialConstraintLayout, TextView textView, TextView textView2,
      TextView textView3, Toolbar toolbarAbout, TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.fbImageView = fbImageView;
    this.materialCardView2 = materialCardView2;
    this.socialConstraintLayout = socialConstraintLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbarAbout = toolbarAbout;
    this.versionTextView = versionTextView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    // For a view the caller already inflated from activity_about, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the lookup by layout id returns the general ViewDataBinding type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
