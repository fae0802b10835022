/*
 * Holds the SocialLink LiveData for the settings screen, taken from
 * SettingsRepository.getSocialLink once, in the constructor. Because a ViewModel outlives
 * configuration changes, later observers get the same LiveData and the repository is not called
 * again.
 */
package com.veldanex.mplawebtv.ui.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.mplawebtv.data.network.responses.SocialLink;
import com.veldanex.mplawebtv.data.repositories.SettingsRepository;

public class SettingsViewModel extends ViewModel {


    SettingsRepository mRepository;
    public MutableLiveData<SocialLink> mSocialLinkMutableLiveData;

    public SettingsViewModel(SettingsRepository mRepository) {
        this.mRepository = mRepository;
        mSocialLinkMutableLiveData = mRepository.getSocialLink();
    }

    public MutableLiveData<SocialLink> getSocialLinkMutableLiveData() {
        return mSocialLinkMutableLiveData;
    }
}
