/*
 * Builds and runs the settings screen. onCreateView inflates the binding, obtains a
 * SettingsViewModel through SettingsFactory, fills a two-level list with hard-coded categories and
 * starts observing the social links. The fragment is the SettingsClickListener for every row:
 * onSettingsClicked dispatches on the item's type string to open social pages, the store, the
 * privacy policy or a share sheet. onSwitchClicked saves the notification and dark-mode
 * preferences and applies them at once. Social links arrive asynchronously and are cached in
 * mSocialLink; until then the five social entries do nothing.
 */
package com.veldanex.mplawebtv.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Settings;
import com.veldanex.mplawebtv.data.network.responses.SettingsCategory;
import com.veldanex.mplawebtv.data.network.responses.SocialLink;
import com.veldanex.mplawebtv.data.preferences.PrefManager;
import com.veldanex.mplawebtv.data.repositories.SettingsRepository;
import com.veldanex.mplawebtv.databinding.FragmentSettingsBinding;
import com.veldanex.mplawebtv.ui.feedback.FeedbackActivity;
import com.veldanex.mplawebtv.ui.webview.WebViewActivity;
import com.veldanex.mplawebtv.util.AppUtil;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment implements SettingsAdapter.SettingsClickListener {

    /**
     * Type strings that onSettingsClicked, onSwitchClicked and SettingsAdapter compare to choose
     * behaviour; DARK_MODE is also the visible title of the dark-mode row.
     */
    public static final String NOTIFICATIONS = "notifications";
    public static final String DARK_MODE = "Modo Noturno";
    /**
     * Preference keys for the two switches, read here and in SettingsAdapter with defaults of true
     * for notifications and false for dark mode.
     */
    public static final String DARK_MODE_KEY = "dark_mode_key";
    public static final String NOTIFICATIONS_KEY = "notifications_key";
    public static final String FACEBOOK = "facebook";
    public static final String YOUTUBE = "youtube";
    public static final String INSTAGRAM = "instagram";
    public static final String WHATSAPP = "whatsapp";
    public static final String TWITTER = "twitter";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String RATE_US = "rate_us";
    public static final String SHARE_APP = "share_app";
    public static final String FEEDBACK = "feedback";
    public static final String FEEDBACK_STATUS = "feedback-status";
    public static final String RADIO_STATUS = "radio-status";
    public static final String TV_STATUS = "tv-status";
    public static final String WEBVIEW_LINK = "weblink";
    public static final String WEB_STATUS = "web-status";
    public static final String PRIVACY_POLICY_URL = "https://apphost.example/politica-de-privacidade";


    private SettingsViewModel mViewModel;
    String appPackageName;


    /**
     * Stays null until the ViewModel's LiveData delivers a non-null SocialLink; the social click
     * cases check it before building URLs.
     */
    private SocialLink mSocialLink = null;
    FragmentSettingsBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before setupSettings and observeValues run, because both write to
        // its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        appPackageName = getContext().getPackageName();

        SettingsRepository repository = new SettingsRepository(getContext());
        SettingsFactory viewModelFactory = new SettingsFactory(repository, getContext());
        // Scoped to this fragment, so the same ViewModel and its LiveData are reused across
        // configuration changes.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        setupSettings();
        observeValues();


        return binding.getRoot();
    }

    private void observeValues()
    {
        // The progress bar is shown first and hidden only when a non-null value arrives; a null
        // emission leaves it visible and keeps the previous mSocialLink.
        binding.progressBar.setVisibility(View.VISIBLE);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onCreateView.
        mViewModel.getSocialLinkMutableLiveData().observe(getViewLifecycleOwner(), socialLink -> {

            if (socialLink != null)
            {
                binding.progressBar.setVisibility(View.GONE);
                mSocialLink = socialLink;
            }
        });
    }


    /**
     * Three fixed categories with two, five and three rows. The two switch rows take their initial
     * value from PrefManager with the same defaults SettingsAdapter applies when binding.
     */
    private void setupSettings() {

        List<SettingsCategory> categoryList = new ArrayList<>();

        List<Settings> generalSettings = new ArrayList<>();

        generalSettings.add(new Settings(R.drawable.notification_icon, "Aceitar Notificações", "", NOTIFICATIONS,
                (Boolean) new PrefManager<Boolean>(getContext()).get(NOTIFICATIONS_KEY, true)));
        generalSettings.add(new Settings(R.drawable.dark_mode_icon, DARK_MODE, "", DARK_MODE,
                (Boolean) new PrefManager<Boolean>(getContext()).get(DARK_MODE_KEY, false)));

        categoryList.add(new SettingsCategory("Geral", generalSettings));

        List<Settings> socialSettings = new ArrayList<>();

        socialSettings.add(new Settings(R.drawable.facebook, "Facebook", "", FACEBOOK, false));
        socialSettings.add(new Settings(R.drawable.youtube, "Youtube", "", YOUTUBE, false));
        socialSettings.add(new Settings(R.drawable.instagram, "Instagram", "", INSTAGRAM, false));
        socialSettings.add(new Settings(R.drawable.whatsapp, "Whatsapp", "", WHATSAPP, false));
        socialSettings.add(new Settings(R.drawable.twitter, "Twitter", "", TWITTER, false));

        categoryList.add(new SettingsCategory("Social", socialSettings));

        List<Settings> supportSettings = new ArrayList<>();

        supportSettings.add(new Settings(R.drawable.terms_icon, "Politica de Privacidade", "", PRIVACY_POLICY, false));
        supportSettings.add(new Settings(R.drawable.rate_us_icon, "Baixar o APP", "", RATE_US, false));
        supportSettings.add(new Settings(R.drawable.share_app_icon, "Compartilhar esse app", "", SHARE_APP, false));

        categoryList.add(new SettingsCategory("Suporte", supportSettings));


        setupRecyclerView(categoryList);


    }

    private void setupRecyclerView(List<SettingsCategory> categoryList) {
        binding.settingsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.settingsRecyclerView.setHasFixedSize(true);
        binding.settingsRecyclerView.setAdapter(new SettingsCategoryAdapter(categoryList, getContext(), this));
    }

    @Override
    public void onSettingsClicked(Settings settings) {

        // Matching is exact and case-sensitive. The notification and dark-mode rows match no case
        // here and do nothing when tapped; their switches go through onSwitchClicked.
        switch (settings.getType())
        {
            case FACEBOOK:
                if (mSocialLink != null)
                {
                    // The value from mSocialLink becomes the query string of this URL, which is
                    // handed to whatever app handles ACTION_VIEW.
                    String url = "https://www.facebook.com/n/?" + mSocialLink.getFacebook();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;

            case YOUTUBE:
                // YouTube opens inside WebViewActivity, which receives the link under the "link"
                // extra.
                if (mSocialLink != null && mSocialLink.getYoutube() != null)
                        {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("link", mSocialLink.getYoutube());
                            startActivity(intent);
                        }
                break;

            case INSTAGRAM:
                // Like Facebook, this and the following social cases do nothing until the links
                // have loaded.
                if (mSocialLink == null) break;
                Uri uri = Uri.parse("http://instagram.com/_u/" + mSocialLink.getInstagram());
                Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);

                // Restricting the intent to this package makes startActivity throw
                // ActivityNotFoundException when the app is missing, which sends the user to the
                // web profile instead.
                myIntent.setPackage("com.instagram.android");

                try {
                    getContext().startActivity(myIntent);
                } catch (ActivityNotFoundException e) {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + mSocialLink.getInstagram())));
                }
                break;

            case WHATSAPP:

                if (mSocialLink == null) break;

                String url = "https://api.whatsapp.com/send?phone="+ mSocialLink.getWhatsapp();
                try {
                    PackageManager pm = getContext().getPackageManager();
                    // getPackageInfo serves only as an installed check: it throws
                    // NameNotFoundException when the package is absent. Both branches open the
                    // same URL, so they differ only in the printed stack trace.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    getContext().startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    getContext().startActivity(i);
                    e.printStackTrace();
                }

                break;

            case TWITTER:

                    if (mSocialLink == null) break;
                    // The catch takes any Exception, including the ActivityNotFoundException
                    // thrown when no installed app handles the twitter: scheme.
                    try {
                        // get the Twitter app if possible
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + mSocialLink.getTwitter()));
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        // no Twitter app, revert to browser
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + mSocialLink.getTwitter()));
                        getContext().startActivity(intent);
                    }

                break;

            case FEEDBACK:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;

            case PRIVACY_POLICY:
                AppUtil.loadWebView(getContext(), PRIVACY_POLICY_URL);
                break;

            case RATE_US:

                try {
                    // The market: scheme needs an installed store app; without one,
                    // ActivityNotFoundException leads to the https store page for the same package
                    // id.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;

            case SHARE_APP:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text carries a store link built from this app's package name, read in
                // onCreateView.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Faça o download do nosso aplicativo agora: https://play.google.com/store/apps/details?id=" + appPackageName);
                startActivity(Intent.createChooser(shareIntent, "Share Via:"));
                break;


        }
    }

    @Override
    public void onSwitchClicked(Settings settings, Boolean isChecked) {

        // The preference is saved before push changes, and disablePush gets the inverse of
        // isChecked, so turning the switch off passes true.
        if (settings.getType().equals(NOTIFICATIONS))
        {
            new PrefManager<>(getContext()).set(NOTIFICATIONS_KEY, isChecked);
            if (isChecked)
            {
                OneSignal.disablePush(false);
            }
            else
            {
                OneSignal.disablePush(true);
            }
        }


        // The flag is saved and night mode is then set app-wide through AppCompatDelegate, which
        // applies the change to running AppCompat activities.
        if (settings.getType().equals(DARK_MODE))
        {
            if (isChecked)
            {
                new PrefManager<>(getContext()).set(DARK_MODE_KEY, true);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            else {
                new PrefManager<>(getContext()).set(DARK_MODE_KEY, false);
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }

    }

}
