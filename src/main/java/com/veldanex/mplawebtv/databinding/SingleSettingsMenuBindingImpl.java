/*
 * Shows a Settings entry's icon resource and title in the row's image and text views. setItem, or
 * setVariable with BR.item, stores the item, sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock, and if
 * either bit is set it reads icon and title and writes both views. The switch has an id and so
 * becomes a public parent field; the root, icon and title views have none and are held privately
 * here.
 */
package com.veldanex.mplawebtv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.BR;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Settings;

public class SingleSettingsMenuBindingImpl extends SingleSettingsMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0, the icon 1 and the title 2, so the switch takes slot 3.
        sViewsWithIds.put(R.id.settingSwitch, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0 is item changed and bit 1 is full refresh; -1 sets both, so the first pass writes
     * everything.
     */
    private long mDirtyFlags = -1L;

    public SingleSettingsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon, title and switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingleSettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending item bit with the refresh bit; both fall inside the 0x3
                // mask.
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
        // Other ids return false, meaning the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((Settings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Settings Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the swap in executeBindings, so this bit is never cleared
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one locked step means a setItem arriving afterwards is handled
            // by the next pass.
            mDirtyFlags = 0;
        }
        // 0 is the fallback when the item is null; setImageResource with 0 leaves the image view
        // with no drawable.
        int itemIcon = 0;
        java.lang.String itemTitle = null;
        Settings item = mItem;

        // Either bit selects the write; for example, flags 0x3 after construction and setItem
        // gives 0x3 & 0x3 = 0x3, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, itemIcon stays 0 and itemTitle stays null, so both views are
                // cleared.
                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageResource(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
