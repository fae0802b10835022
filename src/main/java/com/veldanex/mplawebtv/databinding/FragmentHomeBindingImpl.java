/*
 * Concrete binding for fragment_home that shows a Radio, a BackgroundImage and a
 * MainActivityViewModel. mapBindings fills a 23-slot array: slot 0 is the root, slots 1 to 6 are
 * the views whose tags are reset below, and slots 7 to 22 come from sViewsWithIds. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the bits under the lock and updates only the views whose inputs changed. Flag 3 is
 * included in every mask, so invalidateAll makes every group refresh once.
 */
package com.veldanex.mplawebtv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.BR;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.BackgroundImage;
import com.veldanex.mplawebtv.data.network.responses.Radio;
import com.veldanex.mplawebtv.ui.main.MainActivityViewModel;
import com.veldanex.mplawebtv.util.BindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views bound only by id take slots 7 to 22, after the root at 0 and the six
        // expression-bound views at 1 to 6. The 23 passed to mapBindings is the highest index plus
        // one.
        sViewsWithIds.put(R.id.bgLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.dot, 11);
        sViewsWithIds.put(R.id.textView3, 12);
        sViewsWithIds.put(R.id.buttonHolder, 13);
        sViewsWithIds.put(R.id.timerButton, 14);
        sViewsWithIds.put(R.id.shareButton, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.logoCardView, 17);
        sViewsWithIds.put(R.id.metaTitle, 18);
        sViewsWithIds.put(R.id.animationView, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.btnPlayStop, 21);
        sViewsWithIds.put(R.id.adLayout, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelReportRadioAndroidViewViewOnClickListener;

    /**
     * Starts as all ones; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Resets the tags these bound views carried from the layout.
        this.bgImageView.setTag(null);
        this.countryTextView.setTag(null);
        this.genreTextView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioNameTextView.setTag(null);
        this.reportButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 alone. Every mask in executeBindings (0x9, 0xa, 0xc) includes 0x8,
                // so all three groups run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 3 after invalidateAll, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. Ids this layout does not declare, such as BR.viewModel (5), return
        // false.
        boolean variableSet = true;
        if (BR.radio == variableId) {
            // The cast throws ClassCastException if the value is not a Radio.
            setRadio((Radio) variable);
        }
        else if (BR.image == variableId) {
            setImage((BackgroundImage) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadio(@Nullable Radio Radio) {
        this.mRadio = Radio;
        synchronized(this) {
            // Sets bit 0 (0x1), which executeBindings tests with mask 0x9 to refresh the name,
            // genre, country and logo image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radio);
        super.requestRebind();
    }

    @Override
    public void setImage(@Nullable BackgroundImage Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 1 (0x2) falls in mask 0xa, which reloads only the background image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable MainActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 2 (0x4) falls in mask 0xc, which rebuilds only the report button's click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this returns false for every field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter running during the rebind
            // therefore sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the source object is null, so a null Radio sends null to the text
        // setters and to loadImage.
        java.lang.String radioName = null;
        java.lang.String radioGenre = null;
        java.lang.String radioCountry = null;
        java.lang.String radioImage = null;
        java.lang.String imageImage = null;
        android.view.View.OnClickListener viewmodelReportRadioAndroidViewViewOnClickListener = null;
        Radio radio = mRadio;
        BackgroundImage image = mImage;
        MainActivityViewModel viewmodel = mViewmodel;

        // Example: setRadio alone leaves 0x1. 0x1 & 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc
        // are zero, so only the radio views update.
        if ((dirtyFlags & 0x9L) != 0) {

                if (radio != null) {
                    // read radio.name
                    radioName = radio.getName();
                    // read radio.genre
                    radioGenre = radio.getGenre();
                    // read radio.country
                    radioCountry = radio.getCountry();
                    // read radio.image
                    radioImage = radio.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (image != null) {
                    // read image.image
                    imageImage = image.getImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is created lazily and reused, with setValue swapping in
                // the current viewmodel. A null viewmodel leaves the listener null.
                if (viewmodel != null) {
                    // read viewmodel::reportRadio
                    viewmodelReportRadioAndroidViewViewOnClickListener = (((mViewmodelReportRadioAndroidViewViewOnClickListener == null) ? (mViewmodelReportRadioAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelReportRadioAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes null to loadImage when no BackgroundImage is set or its image is null.
            BindingAdapters.loadImage(this.bgImageView, imageImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated rebinds leave equal text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTextView, radioCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genreTextView, radioGenre);
            BindingAdapters.loadImage(this.imageView, radioImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioNameTextView, radioName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener removes the click handler when the viewmodel is null.
            this.reportButton.setOnClickListener(viewmodelReportRadioAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainActivityViewModel value;
        public OnClickListenerImpl setValue(MainActivityViewModel value) {
            this.value = value;
            // Returning null for a null viewmodel means no listener is attached, so onClick never
            // runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to reportRadio on the viewmodel last passed to setValue.
            this.value.reportRadio(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): radio
        flag 1 (0x2L): image
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
