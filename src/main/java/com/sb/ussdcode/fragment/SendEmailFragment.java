/*
 * Shows a feedback form whose subject and visible fields depend on the "From" argument, and mails
 * the filled-in fields through ACRAReportSender when the Send action in the options menu is
 * tapped. onCreateView inflates the layout, binds the views, keeps the arguments and calls
 * setSubject. setSubject picks the subject text and, for "ReportInvalidCode", swaps the message
 * block for the report-code block. onOptionsItemSelected checks the required fields for the
 * current mode, joins all fields into a labelled plain-text body and sends it under the subject
 * shown on screen.
 */
package com.sb.ussdcode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sb.ussdcode.emailsend.ACRAReportSender;
import com.sb.ussdcode.utility.ProjectUtils;
import com.sbi.drsecret.R;

import org.acra.ACRA;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSenderException;

public class SendEmailFragment extends MasterFragment implements View.OnClickListener {

    private static String TAG = SendEmailFragment.class.getSimpleName();
    private View mRootview;
    /**
     * Set in onCreateView and read again by the Send handler, so a menu tap relies on onCreateView
     * having run first.
     */
    private Bundle bundle;
    /**
     * setSubject changes the visibility of these two blocks only for "ReportInvalidCode"; in the
     * other modes they keep the layout's own visibility.
     */
    private LinearLayout ll_message, ll_sendEmail_report_code;
    /**
     * Its text also becomes the mail subject, so whatever setSubject writes here is what gets
     * sent.
     */
    private TextView tv_sendEmail_subject;
    /**
     * et_your_text_message is the message field for the ContactUs and Sugession modes, and
     * et_your_text is the message field for ReportInvalidCode; name and contact are never checked
     * in either mode.
     */
    private EditText et_email, et_enter_country, et_enter_operator, et_your_text, et_name,
            et_contact_no, et_your_text_message, et_incorrect, et_correct;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootview = inflater.inflate(R.layout.send_email_fragment, container, false);
        // Must run before setSubject, which writes to views this step looks up.
        setUpView();
        // setSubject and the Send handler both read the "From" key of the caller's arguments.
        bundle = this.getArguments();
        setSubject();
        return mRootview;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called, and the Send item would
        // never appear.
        setHasOptionsMenu(true);
    }

    private void setUpView() {
        tv_sendEmail_subject = mRootview.findViewById(R.id.tv_sendEmail_subject);
        ll_message = mRootview.findViewById(R.id.ll_message);
        ll_sendEmail_report_code = mRootview.findViewById(R.id.ll_sendEmail_report_code);
        et_email = mRootview.findViewById(R.id.et_email);
        et_name = mRootview.findViewById(R.id.et_name);
        et_contact_no = mRootview.findViewById(R.id.et_contact_no);
        et_your_text_message = mRootview.findViewById(R.id.et_your_text_message);
        et_your_text = mRootview.findViewById(R.id.et_your_text);
        et_enter_country = mRootview.findViewById(R.id.et_enter_country);
        et_enter_operator = mRootview.findViewById(R.id.et_enter_operator);
        et_incorrect = mRootview.findViewById(R.id.et_incorrect);
        et_correct = mRootview.findViewById(R.id.et_correct);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item id R.id.send is the one onOptionsItemSelected matches; 10 is its order among
        // menu items.
        MenuItem item = menu.add(Menu.NONE, R.id.send, 10, R.string.sent);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.send:
                // Both modes share the same checks and body layout; any other "From" value sends
                // nothing but still falls to the break and returns true.
                if (bundle.getString("From").equals("ContactUs") || bundle.getString("From").equals("Sugession")) {
                    // The && chain stops at the first field that fails, so later fields are not
                    // checked once one fails.
                    if (ProjectUtils.checkEditTextValidation(getActivity(), et_email, null) &&
                            ProjectUtils.checkEditTextValidation(getActivity(), et_your_text_message, null)) {
                        String email = "Email: " + et_email.getText() + "\n";
                        String name = "Name: " + et_name.getText() + "\n";
                        String contact = "Contact No: " + et_contact_no.getText() + "\n";
                        String msg = "Message: " + et_your_text_message.getText() + "\n";
                        // The subject is read from the on-screen title, so it matches the text
                        // setSubject chose.
                        ACRAReportSender acraReportSender = new ACRAReportSender("sender@mail.example", "PASSWORD_PLACEHOLDER",
                                tv_sendEmail_subject.getText().toString(), email + name + contact + msg);
                        // The report data passed is new and empty; the subject and body were
                        // already given to the sender's constructor.
                        CrashReportData crashReportData = new CrashReportData();
                        try {
                            // Only a send that went through is told as sent and closes the screen.
                            acraReportSender.send(crashReportData);
                            Toast.makeText(getActivity(), "sent..", Toast.LENGTH_LONG).show();
                            getActivity().onBackPressed();
                        } catch (ReportSenderException e) {
                            // A failed send keeps the form filled, so the user can send it again.
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "not sent..", Toast.LENGTH_LONG).show();
                        }
                    }
                } else if (bundle.getString("From").equals("ReportInvalidCode")) {
                    // Every field except name and contact must pass before anything is built or
                    // sent.
                    if (ProjectUtils.checkEditTextValidation(getActivity(), et_email, null) &&
                            ProjectUtils.checkEditTextValidation(getActivity(), et_your_text, null) &&
                            ProjectUtils.checkEditTextValidation(getActivity(), et_enter_country, null) &&
                            ProjectUtils.checkEditTextValidation(getActivity(), et_enter_operator, null) &&
                            ProjectUtils.checkEditTextValidation(getActivity(), et_incorrect, null) &&
                            ProjectUtils.checkEditTextValidation(getActivity(), et_correct, null)) {
                        String email = "Email: " + et_email.getText() + "\n";
                        String name = "Name: " + et_name.getText() + "\n";
                        String contact = "Contact No: " + et_contact_no.getText() + "\n";
                        // The message block lists each report field on its own line, e.g.
                        // "Message: x\nCountry: y\nOperator: z\nIncorrect Code: *1#\nCorrect Code:
                        // *2#\n".
                        String msg = "Message: " + et_your_text.getText() + "\n"
                                + "Country: " + et_enter_country.getText() + "\n"
                                + "Operator: " + et_enter_operator.getText() + "\n"
                                + "Incorrect Code: " + et_incorrect.getText() + "\n"
                                + "Correct Code: " + et_correct.getText() + "\n";
                        Toast.makeText(getActivity(), "sent..", Toast.LENGTH_LONG).show();

                        ACRAReportSender acraReportSender = new ACRAReportSender("sender@mail.example", "PASSWORD_PLACEHOLDER",
                                tv_sendEmail_subject.getText().toString(), email + name + contact + msg);
                        // The sender is registered with ACRA's error reporter, and a silent
                        // report then goes out through it.
                        ACRA.getErrorReporter().setReportSender(acraReportSender);
                        ACRA.getErrorReporter().handleSilentException(null);
                        // The screen closes straight after the report is handed to ACRA, without
                        // waiting for any result.
                        getActivity().onBackPressed();
                    }
                }
                // Reaching here returns true, so the tap counts as handled even when the checks
                // failed.
                break;

            default:
                // Items other than Send, such as Up, are left to the default handling.
                return super.onOptionsItemSelected(item);

        }
        return true;
    }

    /**
     * An unknown or missing "From" match leaves the subject and both blocks as inflated.
     */
    private void setSubject() {
        switch (bundle.getString("From")) {
            case "ContactUs":
                tv_sendEmail_subject.setText(getString(R.string.contactUs));
                break;
            case "Sugession":
                tv_sendEmail_subject.setText(getString(R.string.suggestion));
                break;
            case "ReportInvalidCode":
                tv_sendEmail_subject.setText(getString(R.string.reportInvalidCode));
                // The report mode shows the country, operator and code fields and hides the free
                // message block.
                ll_sendEmail_report_code.setVisibility(View.VISIBLE);
                ll_message.setVisibility(View.GONE);
                break;
            default:
                break;
        }


    }
}
