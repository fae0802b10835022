/*
 * Shows a feedback form bound to a FeedbackViewModel that is scoped to this fragment and built
 * through FeedbackFactory from a repository made with the fragment's context. Each submit click
 * hands the request to the view model and then observes its response LiveData. When the response
 * arrives, the fragment hides the keyboard, empties the email, subject and message fields, and
 * shows the response message as a toast.
 */
package com.veldanex.mplawebtv.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;
import com.veldanex.mplawebtv.databinding.FragmentFeedbackBinding;
import com.veldanex.mplawebtv.util.AppUtil;

public class FeedbackFragment extends Fragment {

    private FragmentFeedbackBinding mBinding;
    private FeedbackViewModel mViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

        MainActivityRepository mainActivityRepository = new MainActivityRepository(getContext());
        FeedbackFactory factory = new FeedbackFactory(mainActivityRepository);
        mViewModel = new ViewModelProvider(this, factory).get(FeedbackViewModel.class);
        mBinding.setViewModel(mViewModel);

        // Giving the binding the view's lifecycle owner lets layout expressions observe the view
        // model's LiveData, and stops that when the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Each non-null click calls init, which makes a new response LiveData for that submit, so
        // each observer added here answers its own submit once.
        mViewModel.getButtonClick().observe(getViewLifecycleOwner(), feedbackRequest -> {
            // A null click value is ignored, so nothing is sent and no response observer is added.
            if (feedbackRequest != null) {
                mViewModel.init(feedbackRequest);

                mViewModel.getResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
                    // Close keyboard
                    AppUtil.hideKeyboard(requireActivity());
                    // Clear views
                    mBinding.emailTextField.getEditText().setText("");
                    mBinding.subjectTextField.getEditText().setText("");
                    mBinding.messageTextField.getEditText().setText("");
                    // Show message
                    Toast.makeText(requireContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }
        });

        return mBinding.getRoot();
    }

}
