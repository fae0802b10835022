/*
 * Renders one category's settings rows, each bound through data binding to a Settings item, and
 * reports row taps and switch changes to a single SettingsClickListener supplied by the owner.
 * onBindViewHolder shows the switch only for the notifications and dark-mode types and sets its
 * checked state from PrefManager. Each SettingsViewHolder attaches its click and checked-change
 * listeners once, when it is created. The holder is an inner class, so its listeners look the item
 * up in the adapter's mSettingsList by the holder's current position instead of keeping the item
 * itself.
 */
package com.veldanex.mplawebtv.ui.settings;

import static com.veldanex.mplawebtv.ui.settings.SettingsFragment.DARK_MODE;
import static com.veldanex.mplawebtv.ui.settings.SettingsFragment.DARK_MODE_KEY;
import static com.veldanex.mplawebtv.ui.settings.SettingsFragment.NOTIFICATIONS;
import static com.veldanex.mplawebtv.ui.settings.SettingsFragment.NOTIFICATIONS_KEY;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Settings;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.databinding.SingleSettingsMenuBinding;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> {

    List<Settings> mSettingsList;
    SettingsClickListener mSettingsClickListener;
    private Context mContext;

    /**
     * Callbacks for the two kinds of row interaction; SettingsCategoryAdapter passes the same
     * listener instance to every SettingsAdapter it creates.
     */
    interface SettingsClickListener
    {
        void onSettingsClicked(Settings settings);
        void onSwitchClicked(Settings settings, Boolean isChecked);
    }
    public SettingsAdapter(Context context, List<Settings> mSettingsList, SettingsClickListener settingsClickListener) {
        this.mSettingsClickListener = settingsClickListener;
        this.mSettingsList = mSettingsList;
        mContext = context;
    }

    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.single_settings_menu, parent, false), mSettingsClickListener
            );
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsViewHolder holder, int position) {
        holder.mBinding.setItem(mSettingsList.get(position));

        // Visibility compares the type ignoring case, while the checked-state branches below use
        // exact equals.
        boolean visible = mSettingsList.get(position).getType().equalsIgnoreCase(NOTIFICATIONS) || mSettingsList.get(position).getType().equalsIgnoreCase(
                DARK_MODE);
        holder.mBinding.settingSwitch.setVisibility(visible ? View.VISIBLE : View.GONE);

        // The holder's checked-change listener is already attached, so setChecked here calls
        // onSwitchClicked whenever the stored value differs from the switch's current state. When
        // nothing is stored, dark mode defaults to false and notifications to true.
        if (mSettingsList.get(position).getType().equals(DARK_MODE))
        {
            holder.mBinding.settingSwitch.setChecked((boolean) new PrefManager<Boolean>(mContext).get(DARK_MODE_KEY, false));
        }

        if (mSettingsList.get(position).getType().equals(NOTIFICATIONS))
        {
            holder.mBinding.settingSwitch.setChecked((boolean) new PrefManager<Boolean>(mContext).get(NOTIFICATIONS_KEY, true));
        }

    }

    @Override
    public int getItemCount() {
        return mSettingsList.size();
    }

    public class SettingsViewHolder extends RecyclerView.ViewHolder
    {
        SingleSettingsMenuBinding mBinding;
        SettingsClickListener mSettingsClickListener;
        public SettingsViewHolder(SingleSettingsMenuBinding binding, SettingsClickListener settingsClickListener) {
            super(binding.getRoot());
            this.mBinding = binding;
            this.mSettingsClickListener = settingsClickListener;


            // The position is read at click time, so the callback gets the item now bound to this
            // holder, not the one it was created for.
            binding.getRoot().setOnClickListener(view -> {
                mSettingsClickListener.onSettingsClicked(mSettingsList.get(getAdapterPosition()));
            });

            mBinding.settingSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                mSettingsClickListener.onSwitchClicked(mSettingsList.get(getAdapterPosition()), isChecked);
            });
        }

    }
}
