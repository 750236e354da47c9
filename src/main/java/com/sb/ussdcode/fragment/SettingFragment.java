/*
 * Lets the user pick the app language from three radio buttons, stores the choice in
 * SessionManager and restarts MainActivity so the new locale takes effect. onCreateView binds the
 * views, creates the session manager and checks the button for the saved language. The change
 * listener is attached only after that. Each later change sets the locale on the activity's
 * resources, saves the language code and relaunches MainActivity as a fresh task.
 */
package com.sb.ussdcode.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.utility.ProjectUtils;
import com.sb.ussdcode.utility.SessionManager;
import com.sbi.drsecret.R;

public class SettingFragment extends MasterFragment {

    private View mRootview;
    private RadioGroup rg_language;
    private RadioButton rb_english, rb_hindi, rb_gujarati;
    private SessionManager sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootview = inflater.inflate(R.layout.settings_fragment, container, false);
        setUpView();
        sessionManager = new SessionManager(getActivity());
        // Runs before the listener is attached, so checking the saved button here does not trigger
        // a change and restart the activity again.
        setCurrentLanguage();
        rg_language.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The codes written here must match the cases in setCurrentLanguage, or the saved
                // choice will not be shown checked on return.
                switch (checkedId) {
                    case R.id.rb_english:
                        ProjectUtils.setLocaleLanguage(getActivity().getResources(), "en");
                        sessionManager.setLanguage("en");
                        break;
                    case R.id.rb_hindi:
                        ProjectUtils.setLocaleLanguage(getActivity().getResources(), "hi");
                        sessionManager.setLanguage("hi");
                        break;
                    case R.id.rb_gujarati:
                        ProjectUtils.setLocaleLanguage(getActivity().getResources(), "gi");
                        sessionManager.setLanguage("gi");
                        break;
                }
                // Runs for any checked id, even one outside the three cases.
                restartActivity();
            }
        });
        return mRootview;
    }

    public void setUpView() {
        rb_english = mRootview.findViewById(R.id.rb_english);
        rb_hindi = mRootview.findViewById(R.id.rb_hindi);
        rb_gujarati = mRootview.findViewById(R.id.rb_gujarati);
        rg_language = mRootview.findViewById(R.id.rg_language);
    }

    private void setCurrentLanguage() {
        // A saved code other than the three leaves every button unchecked.
        switch (sessionManager.getLanguage()) {
            case "en":
                rb_english.setChecked(true);
                break;
            case "hi":
                rb_hindi.setChecked(true);
                break;
            case "gi":
                rb_gujarati.setChecked(true);
                break;
        }
    }

    private void restartActivity() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The "From" extra tells MainActivity that this launch follows a language change.
        intent.putExtra("From", "Language");
        // CLEAR_TASK together with NEW_TASK removes the current task's activities, so the back
        // stack starts over in the new language.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
