/*
 * Shows the radio screen. It loads radio data and a background image from a fragment-scoped
 * MainActivityViewModel, and starts or toggles playback through the host MainActivity. Playback
 * status arrives as plain strings on the default EventBus, and onEvent maps them onto the progress
 * bar, the play/stop button and the animation. Track titles and artwork arrive through
 * MetadataListener once onResume has bound this fragment to the activity's radio manager. The
 * fragment is registered on EventBus from onCreate to onDestroy and casts its host to
 * MainActivity.
 */
package com.veldanex.mplawebtv.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;
import com.veldanex.mplawebtv.databinding.FragmentHomeBinding;
import com.veldanex.mplawebtv.ui.main.MainActivity;
import com.veldanex.mplawebtv.ui.main.MainActivityFactory;
import com.veldanex.mplawebtv.ui.main.MainActivityViewModel;
import com.veldanex.mplawebtv.ui.radio.MetadataListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends Fragment implements MetadataListener {

    private static final String TAG = ">>>>>>>>>>>>";
    private FragmentHomeBinding mBinding;
    private MainActivityViewModel mViewModel;
    Handler playHandler;
    /**
     * Starts as a placeholder text, so the first real title differs from it and is shown, unless
     * that title equals this text ignoring case.
     */
    private String oldTitle = "oldTitle";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        MainActivityRepository mainActivityRepository = new MainActivityRepository(getContext());
        MainActivityFactory factory = new MainActivityFactory(mainActivityRepository, getContext());
        mViewModel = new ViewModelProvider(this, factory).get(MainActivityViewModel.class);
        mBinding.setViewmodel(mViewModel);
        observeValues();
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events reach this fragment for its whole
        // lifetime rather than just while its view exists.
        EventBus.getDefault().register(this);
    }

    private void observeValues() {

        // The click passes mViewModel.radio, which is set only when radio data arrives; that is
        // why the button starts disabled below.
        mBinding.btnPlayStop.setOnClickListener(view -> ((MainActivity) getActivity()).onPlayClicked(mViewModel.radio));

        mBinding.btnPlayStop.setEnabled(false);

        mViewModel.getRadioLiveData().observe(getViewLifecycleOwner(), radio -> {
            if (radio != null) {
                mViewModel.radio = radio;
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.setRadio(radio);
                mBinding.btnPlayStop.setEnabled(true);
                try {
                    // Playback starts automatically on first load only when nothing is already
                    // playing, and a new view of a playing radio shows it playing; a failing cast
                    // or a call on a null activity is logged rather than crashing the fragment.
                    if (!((MainActivity) getActivity()).isPlaying()) {
                        ((MainActivity) getActivity()).onPlayClicked(radio);
                    } else {
                        // onEvent is called directly rather than posted on EventBus, so only this
                        // fragment's button and animation switch to the playing state.
                        onEvent("PlaybackStatus_PLAYING");
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.e(TAG, "observeValues: " + exception.getMessage());
                }
            }
        });

        // A null image leaves the current background binding unchanged.
        mViewModel.getBackgroundImage().observe(getViewLifecycleOwner(), backgroundImage -> {
            if (backgroundImage != null){
                mBinding.setImage(backgroundImage);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        // Binding on every resume makes this fragment the metadata listener again;
        // MainActivity.bind swallows the failure when no radio manager exists.
        super.onResume();
        ((MainActivity) getActivity()).bind(this);
    }

    /**
     * Receives every String posted to the default EventBus; only the four status strings below
     * change the button, and any other string just hides the progress bar.
     */
    @Subscribe
    public void onEvent(String message) {

        // Only "PlaybackStatus_LOADING" makes the bar VISIBLE; every other message sets it
        // INVISIBLE, which keeps its layout space, unlike the GONE used once the radio loads.
        mBinding.progressBar.setVisibility(message.equals("PlaybackStatus_LOADING") ? View.VISIBLE : View.INVISIBLE);

        switch (message) {
            case "PlaybackStatus_LOADING":
                mBinding.btnPlayStop.setEnabled(false);
                break;
            case "PlaybackStatus_PLAYING":
                mBinding.btnPlayStop.setEnabled(true);
                mBinding.btnPlayStop.setIcon(getResources().getDrawable(R.drawable.ic_stop));
                mBinding.btnPlayStop.setText("STOP");
                mBinding.animationView.playAnimation();
                break;
            // An error re-enables the button but leaves its icon, text and animation as they were.
            case "PlaybackStatus_ERROR":
                mBinding.btnPlayStop.setEnabled(true);
                Toast.makeText(getContext(), "Error loading radio.", Toast.LENGTH_SHORT).show();
                break;
            case "PlaybackStatus_PAUSED":
                mBinding.btnPlayStop.setEnabled(true);
                mBinding.btnPlayStop.setIcon(getResources().getDrawable(R.drawable.ic_play));
                mBinding.btnPlayStop.setText("PLAY");
                mBinding.animationView.pauseAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMetadataUpdated(String title, String image) {
        // A repeat of the current title, compared ignoring case, is skipped, so the same metadata
        // does not reload the image. The title is stored before the image work, so a failed image
        // load is not retried for that title.
        if (!oldTitle.equalsIgnoreCase(title)){
            oldTitle = title;
            mBinding.metaTitle.setText("Tocando agora: " + title);
            try {
                String thumbLink;

                // Image text containing "http" is used as a link with its double quotes stripped;
                // anything else falls back to the radio's own image. Any exception here, such as a
                // null image, is swallowed and leaves the new title shown.
                if (image.contains("http")) {
                    thumbLink = image.replace("\"", "");
                } else {
                    thumbLink = mViewModel.radioObjectLiveData.getValue().getImage();
                }

                // If the thumbnail fails to load, the error request loads the radio's own image
                // into the same view.
                Glide.with(this)
                        .load(thumbLink)
                        .placeholder(R.drawable.placeholder)
                        .error(Glide.with(mBinding.imageView).load(mViewModel.radioObjectLiveData.getValue().getImage()))
                        .into(mBinding.imageView);
            }catch (Exception exception){
            }
        }
    }
}
