/*
 * Hosts the feedback form in its own activity, bound to a FeedbackViewModel; a valid submit
 * reaches this screen through the view model's click LiveData. The observer then starts the send
 * through the repository. When the reply arrives it hides the keyboard, blanks the three fields
 * and shows the server's message as a toast.
 */
package com.veldanex.mplawebtv.ui.feedback;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;
import com.veldanex.mplawebtv.databinding.ActivityFeedbackBinding;
import com.veldanex.mplawebtv.util.AppUtil;

/**
 * The feedback form as a screen of its own, with the same flow as FeedbackFragment.
 */
public class FeedbackActivity extends AppCompatActivity {

    private ActivityFeedbackBinding mBinding;
    private FeedbackViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        setSupportActionBar(mBinding.toolbarLayout.toolbar);
        // getSupportActionBar() is non-null here because the toolbar was just installed as the
        // action bar; the up arrow ends in onSupportNavigateUp().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Feedback");

        // The factory injects a repository built on this activity; the provider keeps the view
        // model across configuration changes, so a recreated screen gets the same form state.
        mViewModel = new ViewModelProvider(this, new FeedbackFactory(new MainActivityRepository(this)))
                .get(FeedbackViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Needed for LiveData read by the layout to update the views.
        mBinding.setLifecycleOwner(this);

        mViewModel.getButtonClick().observe(this, feedbackRequest -> {
            // init() resets the click LiveData to null and that null is delivered here too, so it
            // must be ignored.
            if (feedbackRequest != null) {
                mViewModel.init(feedbackRequest);
                // Observed only after init(), because the response LiveData is null until a send
                // starts.
                mViewModel.getResponseMutableLiveData().observe(this, response -> {
                    AppUtil.hideKeyboard(this);
                    mBinding.emailTextField.getEditText().setText("");
                    mBinding.subjectTextField.getEditText().setText("");
                    mBinding.messageTextField.getEditText().setText("");
                    Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
