/*
 * Renders the list of settings categories, each row holding its own nested RecyclerView of that
 * category's items. Every bind gives the child list a fresh LinearLayoutManager and a new
 * SettingsAdapter over the category's getItems(). The click listener received in the constructor
 * goes to each child adapter, so taps in every nested row reach the same listener.
 */
package com.veldanex.mplawebtv.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.SettingsCategory;
import com.veldanex.mplawebtv.databinding.SingleSettingsCategoryBinding;

import java.util.List;

public class SettingsCategoryAdapter extends RecyclerView.Adapter<SettingsCategoryAdapter.CategoryViewHolder> {

    private List<SettingsCategory> mCategoryList;
    private Context mContext;
    /**
     * Only forwarded to each child SettingsAdapter; the category rows themselves have no click
     * handling.
     */
    private SettingsAdapter.SettingsClickListener mSettingsClickListener;
    public SettingsCategoryAdapter(List<SettingsCategory> mCategoryList, Context context, SettingsAdapter.SettingsClickListener settingsClickListener) {
        this.mCategoryList = mCategoryList;
        mContext = context;
        mSettingsClickListener = settingsClickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_settings_category, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.mBinding.setItem(mCategoryList.get(position));
        // A new layout manager and adapter are created on every bind, so a recycled category row
        // drops the child list it showed before and rebuilds it from the category at this
        // position.
        holder.mBinding.childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.mBinding.childRecyclerView.setAdapter(new SettingsAdapter(mContext, mCategoryList.get(position).getItems(), mSettingsClickListener));
        // Tells the child RecyclerView that changes in its adapter's contents do not alter its own
        // size.
        holder.mBinding.childRecyclerView.setHasFixedSize(true);
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder
    {
        SingleSettingsCategoryBinding mBinding;
        public CategoryViewHolder(SingleSettingsCategoryBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

    }
}
