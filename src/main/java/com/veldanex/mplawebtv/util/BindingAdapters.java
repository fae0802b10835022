package com.veldanex.mplawebtv.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.mplawebtv.R;

/**
 * Adapters the binding classes call for app:onFocusChange, app:errorText and app:imageUrl.
 */
public class BindingAdapters {

    @BindingAdapter("onFocusChange")
    public static void bindFocusChange(EditText editText, View.OnFocusChangeListener listener) {
        // Replaces any focus listener the field already had.
        editText.setOnFocusChangeListener(listener);
    }

    /**
     * Shows the string resource the id names, or clears the error when it is null.
     */
    @BindingAdapter("errorText")
    public static void setError(TextInputLayout textInputLayout, Integer error) {
        // getString(error) needs the int resource id, so null must be checked before unboxing.
        textInputLayout.setError(error == null ? null : textInputLayout.getContext().getString(error));
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        // The placeholder shows while the image loads. Glide ties the request to the view, so a
        // later call for the same view replaces it.
        Glide.with(imageView).load(url).placeholder(R.drawable.placeholder).into(imageView);
    }
}
