/*
 * Holds the feedback form's three texts, which Gson writes under their @SerializedName keys,
 * together with an error id per field that the layout binds to. Each setter fires a change for the
 * bindable valid property, so anything bound to isValid() is re-evaluated on every edit. The error
 * fields are not touched here; FeedbackViewModel sets them when a field loses focus.
 */
package com.veldanex.mplawebtv.ui.feedback;

import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanex.mplawebtv.BR;

/**
 * The feedback form: its three fields (posted as JSON) and the error shown under each, a string
 * resource id or null.
 */
public class Feedback extends BaseObservable {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("message")
    @Expose
    private String message;

    public final ObservableField<Integer> emailError = new ObservableField<>();
    public final ObservableField<Integer> subjectError = new ObservableField<>();
    public final ObservableField<Integer> messageError = new ObservableField<>();

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        // Notifies valid rather than email, since validity is the derived state that every edit
        // can change.
        notifyPropertyChanged(BR.valid);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
        notifyPropertyChanged(BR.valid);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.valid);
    }

    /**
     * True only when the email matches the platform's address pattern and subject and message each
     * hold a non-whitespace character; for example a subject of two spaces trims to empty and
     * fails.
     */
    @Bindable
    public boolean isValid() {
        return isEmailValid() && filled(subject) && filled(message);
    }

    boolean isEmailValid() {
        // Null counts as invalid, so an untouched field fails before the matcher runs.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Package-visible and static so FeedbackViewModel's focus checks apply the same rule as
     * isValid().
     */
    static boolean filled(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
