/*
 * Shows a SettingsCategory's title in the row's text view. setItem, or setVariable with BR.item,
 * stores the item, sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1.
 * executeBindings swaps the flags out under the lock, and if either bit is set it reads the title
 * and writes it. The child RecyclerView has an id and so gets a public field in the parent; the
 * root layout and the title view have none and stay private here.
 */
package com.veldanex.mplawebtv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldanex.mplawebtv.BR;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.SettingsCategory;

public class SingleSettingsCategoryBindingImpl extends SingleSettingsCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and the unnamed title view slot 1, so the list takes slot 2.
        sViewsWithIds.put(R.id.childRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0 is item changed and bit 1 is full refresh; starting at -1 keeps both set until the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public SingleSettingsCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SingleSettingsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending item bit with the refresh bit, and either one
                // passes the 0x3 mask.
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
        // Only BR.item is accepted; false tells the caller the id is not a variable of this
        // layout.
        if (BR.item == variableId) {
            setItem((SettingsCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SettingsCategory Item) {
        this.mItem = Item;
        synchronized(this) {
            // The same lock guards the read-and-reset in executeBindings, so the bit cannot slip
            // in between and be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This schedules a pass instead of binding now, so quick repeated setItem calls share one
        // executeBindings.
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
            // After the swap, any later setItem raises a new bit and is handled by its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        SettingsCategory item = mItem;

        // Either bit triggers the write; for example, flags 0x2 after invalidateAll gives 0x2 &
        // 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemTitle null, which empties the text view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
