/*
 * Checks start-up: the Application is UssdCodeApplication and has set up ACRA, and MainActivity
 * opens titled "Mobile Device" with nine makers. The ads menu item then shows the ad views, and
 * going back returns to the maker list.
 */
package com.sb.ussdcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sb.ussdcode.activity.MainActivity;
import com.sbi.drsecret.R;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnTheMakersAndTheMenuOpensTheAdsScreenAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RuntimeEnvironment.getApplication() instanceof UssdCodeApplication);
        ACRA.getErrorReporter(); // throws unless the Application ran ACRA.init
        assertEquals("Mobile Device", activity.getTitle().toString());
        RecyclerView makers = activity.findViewById(R.id.recycler_view);
        // Item count comes from the adapter's data, whether or not any rows are laid out.
        assertEquals(9, makers.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.menu_ads);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ads", activity.getTitle().toString());
        assertTrue(activity.findViewById(R.id.ads_banner_admob) instanceof AdView);
        assertTrue(activity.findViewById(R.id.adView_banner_native).isShown());
        assertTrue(activity.findViewById(R.id.adView_banner_native) instanceof NativeExpressAdView);

        // Back pops the ads screen, returning to the maker list and its title.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mobile Device", activity.getTitle().toString());
        // Child count counts laid-out row views, so this also requires all nine rows to be rebuilt
        // and on screen after going back.
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
    }
}
