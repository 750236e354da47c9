/*
 * Shows three contact rows and, on a tap, opens the email screen set up for that row. onClick
 * picks a mode constant and a title string for the tapped row. sendEmailFragment then puts the
 * mode into a bundle under Constant.FROM and asks the host MainActivity to show a new
 * SendEmailFragment with that title.
 */
package com.sb.ussdcode.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.constant.Constant;
import com.sbi.drsecret.R;

public class ContactUsFragment extends MasterFragment implements View.OnClickListener {

    private View mRootview;
    private RelativeLayout rl_company_mail;
    private RelativeLayout rl_report_invalid_code;
    private RelativeLayout rl_suggestion;
    private static String TAG = ContactUsFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootview = inflater.inflate(R.layout.contact_us_fragment, container, false);
        setUpView();
        return mRootview;
    }

    /**
     * All three rows share this fragment as their listener, so every tap arrives in onClick and is
     * told apart by view id.
     */
    private void setUpView() {
        rl_company_mail = mRootview.findViewById(R.id.rl_company_mail);
        rl_company_mail.setOnClickListener(this);

        rl_report_invalid_code = mRootview.findViewById(R.id.rl_report_invalid_code);
        rl_report_invalid_code.setOnClickListener(this);

        rl_suggestion = mRootview.findViewById(R.id.rl_suggestion);
        rl_suggestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view with none of the three ids falls through and nothing happens.
        switch (v.getId()) {
            case R.id.rl_company_mail:
                sendEmailFragment(Constant.SendEmail.CONTACT_US, getString(R.string.contactUs));
                break;
            case R.id.rl_report_invalid_code:
                sendEmailFragment(Constant.SendEmail.REPORT_INVALID_CODE, getString(R.string.reportInvalidCode));
                break;
            case R.id.rl_suggestion:
                sendEmailFragment(Constant.SendEmail.SUGESSION, getString(R.string.suggestion));
                break;
        }
    }

    /**
     * The arguments are set before the fragment is shown so SendEmailFragment can read the mode.
     * The cast below requires the host to be MainActivity; any other host throws
     * ClassCastException.
     */
    private void sendEmailFragment(String from, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.FROM, from);

        SendEmailFragment sendEmailFragment = new SendEmailFragment();
        sendEmailFragment.setArguments(bundle);

        ((MainActivity) getContext()).loadFragment(sendEmailFragment, true, title);
    }
}
