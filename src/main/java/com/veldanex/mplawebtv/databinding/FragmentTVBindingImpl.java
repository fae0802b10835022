/*
 * Binds a LiveTV item to the TV layout: the image view gets the item's image through
 * BindingAdapters.loadImage, and three text views get its name, country and description. setItem,
 * called directly or through setVariable with BR.item, stores the item, marks bit 0 dirty and
 * requests a rebind, while invalidateAll marks bit 1. executeBindings later takes and clears the
 * flags under the object's lock, and if either bit is set it reads the item and writes all four
 * views. Views with ids become public fields of the parent; views without ids are kept here as
 * private mboundView fields.
 */
package com.veldanex.mplawebtv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.BR;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.LiveTV;
import com.veldanex.mplawebtv.util.BindingAdapters;

public class FragmentTVBindingImpl extends FragmentTVBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the four unnamed views fill slots 0 to 4, so the views with ids take 5 to
        // 7; the constructor's casts must use the same numbers.
        sViewsWithIds.put(R.id.playerView, 5);
        sViewsWithIds.put(R.id.loaderMain, 6);
        sViewsWithIds.put(R.id.chromecastConnected, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Bit 0 means the item changed and bit 1 means a full refresh; -1 sets both, so the first pass
     * binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentTVBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 through 7 as laid out above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the refresh bit remains; that still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((LiveTV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable LiveTV Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the read-and-reset in executeBindings, so this bit is not lost
            // between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This schedules executeBindings rather than running it now, so several setItem calls can
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that arrives after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        java.lang.String itemCountry = null;
        java.lang.String itemDescription = null;
        LiveTV item = mItem;

        // 0x3 covers both bits, so a new item or a full invalidate takes this path; after only
        // setItem the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all four strings stay null, so the text views are emptied and
                // loadImage receives null.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.country
                    itemCountry = item.getCountry();
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
