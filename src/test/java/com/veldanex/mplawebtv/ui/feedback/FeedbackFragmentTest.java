/*
 * Drives the feedback form through the real layouts and view model, with requests answered by
 * ApiServer. Two tests fill the form, one in the main screen's feedback tab and one in
 * FeedbackActivity, then check the toast, the body the server received and that the fields were
 * cleared. A third sends an empty Feedback straight through the repository and checks the server's
 * rejection toast.
 */
package com.veldanex.mplawebtv.ui.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.mplawebtv.AppTestCase;
import com.veldanex.mplawebtv.R;
import com.veldanex.mplawebtv.data.repositories.MainActivityRepository;
import com.veldanex.mplawebtv.ui.main.MainActivity;

import org.junit.Test;

public class FeedbackFragmentTest extends AppTestCase {

    @Test
    public void formShowsErrorsThenSendsAndShowsTheAnswer() {
        // Only the feedback flag is on, so that tab is available.
        MainActivity main = launchMain(false, false, false, true);
        openTab(main, R.id.navigation_feedback);
        type(main, R.id.emailTextField, "maria@");
        // Focusing the subject makes the email field lose focus and show its error; the empty
        // subject's error appears when the message field takes focus next.
        type(main, R.id.subjectTextField, "");
        type(main, R.id.messageTextField, "Sem som desde ontem");
        assertEquals(main.getString(R.string.email_error), field(main, R.id.emailTextField).getError());
        assertEquals(main.getString(R.string.subject_error), field(main, R.id.subjectTextField).getError());
        // Disabled while any field fails isValid().
        assertFalse(main.findViewById(R.id.btnSubmit).isEnabled());

        // Refilling the subject and then focusing email clears the subject error; the email error
        // stays until email itself loses focus, so the test does not check it.
        type(main, R.id.subjectTextField, "Sinal da rádio");
        type(main, R.id.emailTextField, "maria@exemplo.com");
        assertNull(field(main, R.id.subjectTextField).getError());
        assertSends(main);
    }

    @Test
    public void feedbackScreenSendsThroughItsOwnForm() {
        FeedbackActivity activity = launch(FeedbackActivity.class, null);
        // Email is typed last and keeps the focus when submitting; validity does not depend on the
        // focus listeners.
        type(activity, R.id.subjectTextField, "Sinal da rádio");
        type(activity, R.id.messageTextField, "Sem som desde ontem");
        type(activity, R.id.emailTextField, "maria@exemplo.com");
        assertSends(activity);
    }

    @Test
    public void rejectedFeedbackShowsTheServersMessage() {
        // Calls the repository with an empty Feedback, bypassing the form's checks, so the
        // server's validation text reaches the toast.
        new MainActivityRepository(mApp).sendFeedback(new Feedback());
        runUntil(() -> toast() != null);
        assertEquals("E-mail inválido. Informe o assunto. Escreva a mensagem.", toast());
    }

    private void assertSends(Activity activity) {
        // Lets the last setText reach the button's binding before it is checked.
        run(100);
        assertTrue(activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();
        runUntil(() -> toast() != null);
        assertEquals("Obrigado! Recebemos sua mensagem \"Sinal da rádio\" de maria@exemplo.com.", toast());
        // The request body holds the Feedback as JSON, whose message key carries the typed text.
        assertTrue(mServer.feedback().get(0).contains("\"message\":\"Sem som desde ontem\""));
        // The email field is emptied once the reply arrives, as the screen clears the form.
        assertEquals("", field(activity, R.id.emailTextField).getEditText().getText().toString());
    }

    private static TextInputLayout field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Moves the focus to the field, as a user does (the field left loses it), and types. */
    private static void type(Activity activity, int id, String text) {
        // Requesting focus first makes the previously focused field run its focus-lost check, as
        // it would in the form.
        field(activity, id).getEditText().requestFocus();
        field(activity, id).getEditText().setText(text);
        run(100);
    }
}
