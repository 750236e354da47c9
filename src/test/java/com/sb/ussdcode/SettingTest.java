/*
 * Walks the language setting end to end: on the setting screen, clicking the Hindi button must
 * store "hi" through SessionManager and start MainActivity again with a "From" extra of
 * "Language". Robolectric records started activities without launching them. The test therefore
 * builds that activity from the captured intent. It then checks that the activity reopens on the
 * setting screen with a Hindi locale, that the Hindi button is checked, and that the general code
 * list shows Hindi descriptions.
 */
package com.sb.ussdcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.utility.SessionManager;
import com.sbi.drsecret.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The language setting, the restart it causes, and the descriptions in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingHindiSavesItRestartsOnSettingAndListsHindiDescriptions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_setting);
        idle();
        assertEquals("Setting", activity.getTitle().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_english)).isChecked());

        activity.findViewById(R.id.rb_hindi).performClick();
        assertEquals("hi", new SessionManager(activity).getLanguage());
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("Language", restart.getStringExtra("From"));

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        idle();
        assertEquals("Setting", restarted.getTitle().toString());
        assertEquals("hi", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(((RadioButton) restarted.findViewById(R.id.rb_hindi)).isChecked());

        shadowOf(restarted).clickMenuItem(R.id.menu_general);
        idle();
        RecyclerView codes = restarted.findViewById(R.id.recycler_view_code_list);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out; setup() and
        // idle() have laid out row 0 by here.
        assertEquals("IMEI नंबर दिखाता है",
                ((TextView) codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_desc)).getText().toString());
    }
}
