/*
 * Owns one Feedback for the form and turns the form's events into LiveData for the view. Focus
 * listeners set or clear each field's error when the user leaves it. onSubmit publishes the
 * Feedback on the click LiveData only if it is valid. The view then calls init() to send it, which
 * stores the repository's response LiveData for getResponseMutableLiveData() and clears the click.
 */
package com.veldanex.mplawebtv.ui.feedback;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.network.responses.Response;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;

import java.util.function.BooleanSupplier;

public class FeedbackViewModel extends ViewModel {

    private final Feedback mFeedback = new Feedback();
    private final MutableLiveData<Feedback> mButtonClick = new MutableLiveData<>();
    /**
     * Null until init() runs; each init() replaces it with the new request's LiveData.
     */
    private MutableLiveData<Response> mResponseMutableLiveData;
    private MainActivityRepository mRepository;

    public FeedbackViewModel(MainActivityRepository repository) {
        mRepository = repository;
    }

    public Feedback getFeedback() {
        return mFeedback;
    }

    /** On losing focus, shows the field's error when its check fails and clears it otherwise. */
    private static View.OnFocusChangeListener onLeave(ObservableField<Integer> error, int text, BooleanSupplier ok) {
        return (view, hasFocus) -> {
            // Checked only on losing focus, so an error appears after the user leaves a field, not
            // while typing; e.g. leaving email as an incomplete address sets email_error, and
            // leaving it valid sets null, which clears the shown error.
            if (!hasFocus) error.set(ok.getAsBoolean() ? null : text);
        };
    }

    public View.OnFocusChangeListener getOnFocusEmail() {
        return onLeave(mFeedback.emailError, R.string.email_error, mFeedback::isEmailValid);
    }

    public View.OnFocusChangeListener getOnFocusSubject() {
        return onLeave(mFeedback.subjectError, R.string.subject_error, () -> Feedback.filled(mFeedback.getSubject()));
    }

    public View.OnFocusChangeListener getOnFocusMessage() {
        return onLeave(mFeedback.messageError, R.string.message_error, () -> Feedback.filled(mFeedback.getMessage()));
    }

    public void onSubmit(View view) {
        // A click on an invalid form is dropped without any message.
        if (mFeedback.isValid()) mButtonClick.setValue(mFeedback);
    }

    public MutableLiveData<Feedback> getButtonClick() {
        return mButtonClick;
    }

    public void init(Feedback feedback) {
        mResponseMutableLiveData = mRepository.sendFeedback(feedback);
        // Consumed: a later observer of the click (a new view) does not send it again.
        mButtonClick.setValue(null);
    }

    public MutableLiveData<Response> getResponseMutableLiveData() {
        return mResponseMutableLiveData;
    }
}
