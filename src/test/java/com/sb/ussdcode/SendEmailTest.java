/*
 * Drives MainActivity under Robolectric into each contact row's send form and checks what reaches
 * a GreenMail SMTP server on the loopback address. start() runs before every test: it starts a
 * fresh server, points the mail.smtp.host and mail.smtp.port system properties at it, builds the
 * activity and opens the contact screen. stop() shuts the server down afterwards. The helpers that
 * click also idle the main looper, so queued UI work is finished before the asserts run.
 */
package com.sb.ussdcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sb.ussdcode.activity.MainActivity;
import com.sbi.drsecret.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import jakarta.mail.internet.MimeMessage;

/**
 * The contact rows, the send form and its mail, against a local SMTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class SendEmailTest {

    private GreenMail smtp;
    private MainActivity activity;

    @Before
    public void start() {
        // Port 0 lets the system pick a free port, so repeated runs don't clash; the port actually
        // bound is read back from getSmtp().getPort() below.
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        // This account address is the one the filled contact-us test expects as the mail's
        // recipient.
        smtp.setUser("sender@mail.example", "sender@mail.example", "PASSWORD_PLACEHOLDER");
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_contact_us);
        idle();
    }

    @After
    public void stop() {
        smtp.stop();
    }

    private static void idle() {
        // Robolectric's paused main looper holds posted tasks until idle() runs them, so any click
        // that posts a screen change needs this before a view lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(int row) {
        // Only rows in the current view tree can be found; a missing id gives null here, and
        // performClick then throws a NullPointerException.
        activity.findViewById(row).performClick();
        idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void fill(int id, String text) {
        field(id).setText(text);
    }

    private void send() {
        shadowOf(activity).clickMenuItem(R.id.send);
        idle();
    }

    @Test
    public void eachContactRowOpensTheFormWithItsSubject() {
        open(R.id.rl_company_mail);
        assertEquals("Contact Us", ((TextView) activity.findViewById(R.id.tv_sendEmail_subject)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sendEmail_report_code).getVisibility());
        // Going back returns to the contact rows, which the next open() needs in order to find its
        // row.
        activity.onBackPressed();
        idle();

        open(R.id.rl_suggestion);
        assertEquals("Suggestion", activity.getTitle().toString());
        assertEquals("Suggestion", ((TextView) activity.findViewById(R.id.tv_sendEmail_subject)).getText().toString());
        activity.onBackPressed();
        idle();

        open(R.id.rl_report_invalid_code);
        assertEquals("Report Invalid Code", ((TextView) activity.findViewById(R.id.tv_sendEmail_subject)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_sendEmail_report_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_message).getVisibility());
    }

    @Test
    public void contactUsWithAnEmptyEmailIsMarkedAndNothingIsSent() {
        open(R.id.rl_company_mail);
        fill(R.id.et_your_text_message, "Hello");
        send();

        assertEquals("Required", field(R.id.et_email).getError().toString());
        // Checked right after send(): a form rejected for the empty email must not reach the
        // server at all.
        assertEquals(0, smtp.getReceivedMessages().length);
        assertTrue(activity.findViewById(R.id.tv_sendEmail_subject).isShown());
    }

    @Test
    public void contactUsFilledMailsTheSubjectAndBodyAndGoesBack() throws Exception {
        open(R.id.rl_company_mail);
        fill(R.id.et_email, "user@mail.example");
        fill(R.id.et_name, "Asha");
        fill(R.id.et_contact_no, "98765");
        fill(R.id.et_your_text_message, "Hello");
        send();

        // Read at once, without waiting: index 0 throws if the mail has not arrived by the time
        // send() has idled the looper.
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("Contact Us", mail.getSubject());
        assertEquals("sender@mail.example", mail.getAllRecipients()[0].toString());
        String body = GreenMailUtil.getBody(mail);
        // The body's fields are separated by CRLF; passing body as the message prints it on
        // failure.
        assertTrue(body, body.contains("Email: user@mail.example\r\nName: Asha\r\nContact No: 98765\r\nMessage: Hello"));
        // Null because the form is gone after a successful send, with the contact rows shown
        // again.
        assertNull(activity.findViewById(R.id.tv_sendEmail_subject));
        assertTrue(activity.findViewById(R.id.rl_company_mail).isShown());
    }

    @Test
    public void contactUsThatCannotBeMailedIsNotToldAsSentAndKeepsTheForm() {
        // With the server stopped the connection fails, so the app must report failure and keep
        // the typed text.
        smtp.stop();
        open(R.id.rl_company_mail);
        fill(R.id.et_email, "user@mail.example");
        fill(R.id.et_your_text_message, "Hello");
        send();

        assertEquals("not sent..", ShadowToast.getTextOfLatestToast());
        assertEquals("Hello", field(R.id.et_your_text_message).getText().toString());
        assertTrue(activity.findViewById(R.id.tv_sendEmail_subject).isShown());
    }

    @Test
    public void reportInvalidCodeNeedsEveryFieldThenMailsTheReport() throws Exception {
        open(R.id.rl_report_invalid_code);
        fill(R.id.et_email, "user@mail.example");
        fill(R.id.et_your_text, "Balance code is wrong");
        fill(R.id.et_enter_country, "India");
        fill(R.id.et_enter_operator, "Airtel");
        fill(R.id.et_incorrect, "*123#");
        send();
        // Every other field is filled, so this checks that the error lands on the one empty field,
        // the correct code.
        assertEquals("Required", field(R.id.et_correct).getError().toString());

        fill(R.id.et_correct, "*121#");
        send();
        // Unlike the contact-us test, this one waits up to 20 seconds for one message;
        // waitForIncomingEmail returns false on timeout.
        assertTrue(smtp.waitForIncomingEmail(20000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals("Report Invalid Code", mail.getSubject());
        String body = GreenMailUtil.getBody(mail);
        assertTrue(body, body.contains("Message: Balance code is wrong\r\nCountry: India\r\nOperator: Airtel\r\n"
                + "Incorrect Code: *123#\r\nCorrect Code: *121#"));
        assertTrue(body, body.contains("PACKAGE_NAME: com.sbi.drsecret"));
    }
}
