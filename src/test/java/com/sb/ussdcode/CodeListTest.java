/*
 * Each test starts a fresh MainActivity on Robolectric, drives it through menu items and row
 * clicks, and checks the list views. It also reads the database through a second
 * DeviceDatabaseHelper. A click is always followed by draining the main looper, so fragment
 * commits and list updates have run before the assertions.
 */
package com.sb.ussdcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.database.DeviceDatabaseHelper;
import com.sbi.drsecret.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The makers' and general code lists, their row actions, favourites and My Code.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeListTest {

    private MainActivity activity;
    /**
     * A second helper on the same secretcode.db file, so its reads see whatever the screens have
     * written.
     */
    private DeviceDatabaseHelper database;

    @Before
    public void start() {
        // With no intent extra, the root screen is the maker grid.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        database = new DeviceDatabaseHelper(activity);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView codeList() {
        return activity.findViewById(R.id.recycler_view_code_list);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so only positions
        // on screen after a layout can be used here.
        return codeList().findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    private void openMenu(int id) {
        // Goes through onOptionsItemSelected, so each call pushes a new fragment.
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    @Test
    public void makerTapListsThatMakersCodesWithItsLogo() {
        RecyclerView makers = activity.findViewById(R.id.recycler_view);
        click(makers.findViewHolderForAdapterPosition(6).itemView, R.id.rl_device_main);

        assertEquals("Samsung", activity.getTitle().toString());
        ImageView logo = activity.findViewById(R.id.iv_device_logo);
        assertEquals(R.mipmap.ic_samsung_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(2, codeList().getAdapter().getItemCount());
        assertEquals("*#0*#", text(row(0), R.id.txt_code));
        assertEquals("Firmware version", text(row(1), R.id.txt_desc));
    }

    @Test
    public void generalListsTheGenericCodesWithTheAdOnRowOne() {
        openMenu(R.id.menu_general);

        assertEquals("General", activity.getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_device_logo).getVisibility());
        assertEquals(3, codeList().getAdapter().getItemCount());
        assertEquals("*#06#", text(row(0), R.id.txt_code));
        assertEquals("Shows the IMEI number", text(row(0), R.id.txt_desc));
        assertEquals(View.GONE, row(0).findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void rowCopiesSharesAndDialsTheCode() {
        openMenu(R.id.menu_general);

        click(row(0), R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("*#06#\nShows the IMEI number", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        click(row(0), R.id.iv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Secret Code : *#06#"));

        click(row(0), R.id.ll_call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("*#06#", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void addThenRemoveUpdatesTheSavedFlagAndMyCode() {
        openMenu(R.id.menu_general);
        click(row(0), R.id.iv_fav);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_unfav).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_fav).getVisibility());
        assertEquals("0", database.getCodeByName("generic", "en").get(0).getFavorite());
        assertEquals("*#06#", database.getMyCode("en").get(0).getScCode());

        openMenu(R.id.menu_general);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_unfav).getVisibility());
        click(row(0), R.id.iv_unfav);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_fav).getVisibility());
        assertEquals("1", database.getCodeByName("generic", "en").get(0).getFavorite());
        assertTrue(database.getMyCode("en").isEmpty());
    }

    @Test
    public void myCodeRemovesRowsInPlaceThenShowsTheEmptyText() {
        database.insertRecord("Samsung", "Hardware test menu", "*#0*#", "ગુ", "हि");
        database.insertRecord("generic", "Shows the IMEI number", "*#06#", "ગુ", "हि");
        assertEquals("ગુ", database.getMyCode("gi").get(0).getScDes());
        openMenu(R.id.menu_my_code);
        assertEquals("My Code", activity.getTitle().toString());
        assertEquals(2, codeList().getAdapter().getItemCount());

        click(row(0), R.id.iv_unfav);
        assertEquals(1, codeList().getAdapter().getItemCount());
        assertEquals("*#06#", text(row(0), R.id.txt_code));

        click(row(0), R.id.iv_unfav);
        assertEquals(View.GONE, codeList().getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_no_record_found).getVisibility());
        assertTrue(database.getMyCode("en").isEmpty());
    }
}
