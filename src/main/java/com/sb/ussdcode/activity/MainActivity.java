/*
 * Swaps whole screens into R.id.container through loadFragment. Each call replaces the current
 * fragment, and menu picks also push a back-stack entry named by the screen's title. The
 * back-stack listener reads those names to put the title back on Back, and uses firstTitle when
 * the stack is empty. The options menu builds a new fragment for every pick. The General and My
 * Code lists are the same fragment class and differ only in the FROM argument.
 */
package com.sb.ussdcode.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.sb.ussdcode.constant.Constant;
import com.sb.ussdcode.fragment.AdsListFragment;
import com.sb.ussdcode.fragment.ContactUsFragment;
import com.sb.ussdcode.fragment.MobileDeviceFragment;
import com.sb.ussdcode.fragment.OperatorFragment;
import com.sb.ussdcode.fragment.SettingFragment;
import com.sb.ussdcode.fragment.UssdCodeListFragment;
import com.sb.ussdcode.utility.ProjectUtils;
import com.sb.ussdcode.utility.SessionManager;
import com.sbi.drsecret.R;

/**
 * Hosts every screen in one container. The first screen is the device makers, or the Setting
 * screen when SettingFragment restarts the activity after a language change.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Title of the root screen, which has no back-stack entry to name it. It is recomputed from
     * the intent on every onCreate, so it is set before any Back can reach the listener.
     */
    private String firstTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language must be applied before any view is inflated.
        ProjectUtils.setLocaleLanguage(getResources(), new SessionManager(this).getLanguage());
        setContentView(R.layout.activity_main);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Back restores the title of the screen it returns to.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                int count = fragmentManager.getBackStackEntryCount();
                // Example: root, then General, then Operator leaves entries named General and
                // Operator. One Back gives count 1 and the title of entry 0, General. Another Back
                // gives count 0 and firstTitle.
                setTitle(count == 0 ? firstTitle : fragmentManager.getBackStackEntryAt(count - 1).getName());
            }
        });

        boolean fromLanguage = "Language".equals(getIntent().getStringExtra(Constant.FROM));
        firstTitle = fromLanguage ? Constant.Title.SETTING : getString(R.string.mobileDevice);
        // After recreation the fragment manager restores the fragment that was shown, so loading
        // one here as well would put a second fragment in the container.
        if (savedInstanceState == null) {
            loadFragment(fromLanguage ? new SettingFragment() : new MobileDeviceFragment(), false, firstTitle);
        }
    }

    /**
     * The root call passes false, so Back from the root leaves the activity. commit is
     * asynchronous: the title changes at once, but the new fragment is attached only when the main
     * looper next runs.
     */
    public void loadFragment(Fragment fragment, boolean addToBackStack, String title) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(title);
        }
        transaction.commit();
        setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every pick pushes a new entry, even when that screen is already shown, so picking
        // General twice needs two Backs to return to the root.
        switch (item.getItemId()) {
            case R.id.menu_mobile_device:
                loadFragment(new MobileDeviceFragment(), true, getString(R.string.mobileDevice));
                return true;
            case R.id.menu_general:
                loadFragment(codeList(Constant.Title.GENERAL), true, Constant.Title.GENERAL);
                return true;
            case R.id.menu_operator:
                loadFragment(new OperatorFragment(), true, Constant.Title.OPERATOR);
                return true;
            case R.id.menu_my_code:
                loadFragment(codeList(Constant.MyCode.MY_CODE), true, Constant.Title.MY_CODE);
                return true;
            case R.id.menu_setting:
                loadFragment(new SettingFragment(), true, Constant.Title.SETTING);
                return true;
            case R.id.menu_contact_us:
                loadFragment(new ContactUsFragment(), true, getString(R.string.contactUs));
                return true;
            case R.id.menu_ads:
                loadFragment(new AdsListFragment(), true, getString(R.string.ads));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh UssdCodeListFragment whose arguments hold from under Constant.FROM. General
     * passes its title, while My Code passes Constant.MyCode.MY_CODE rather than its title.
     */
    private Fragment codeList(String from) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.FROM, from);
        Fragment fragment = new UssdCodeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
