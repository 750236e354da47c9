/*
 * Each test builds a fresh MainActivity and opens the Operator screen from the menu. It then
 * checks the country dialog, the operator grid and an operator's code list, using SessionManager
 * for the saved country.
 */
package com.sb.ussdcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sb.ussdcode.activity.MainActivity;
import com.sb.ussdcode.utility.SessionManager;
import com.sbi.drsecret.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The country picker, the operator grid and an operator's codes.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity openOperators() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.menu_operator);
        idle();
        return activity;
    }

    private static String name(RecyclerView grid, int position) {
        // Reads the name label of a laid-out grid tile.
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void pickerStaysUntilACountryIsChosenThenFillsTheGrid() {
        MainActivity activity = openOperators();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(0, grid.getAdapter().getItemCount());
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertFalse(shadowOf(picker).isCancelable());
        assertEquals(View.GONE, picker.findViewById(R.id.txt_close).getVisibility());

        ListView countries = picker.findViewById(R.id.listview_coutry_list);
        View uk = countries.getAdapter().getView(1, null, countries);
        assertEquals("United Kingdom", ((TextView) uk.findViewById(R.id.txt_country_name)).getText().toString());
        assertNotNull(((ImageView) uk.findViewById(R.id.iv_country_logo)).getDrawable());
        countries.performItemClick(uk, 1, 1);
        idle();

        assertFalse(picker.isShowing());
        assertEquals("2", new SessionManager(activity).getCountry());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("EE", name(grid, 0));
        assertNotNull(((ImageView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_gridrow_photo)).getDrawable());

        shadowOf(activity).clickMenuItem(R.id.country);
        idle();
        assertNotSame(picker, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, grid.getItemDecorationCount());
    }

    @Test
    public void savedCountryShowsItsOperatorsAndATapOpensTheirCodesUnderTheirTitle() {
        // The country is saved before the activity starts, so no picker is shown and the eight
        // operators load at once. Tapping the tile at position 5 opens its code list under the
        // operator's title and logo, with two codes.
        new SessionManager(RuntimeEnvironment.getApplication()).setCountry("1");
        MainActivity activity = openOperators();
        assertEquals(null, ShadowDialog.getLatestDialog());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("vodafon", name(grid, 0));

        grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.rl_device_main).performClick();
        idle();
        assertEquals("Airtel", activity.getTitle().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_device_logo)).getDrawable());
        RecyclerView codes = activity.findViewById(R.id.recycler_view_code_list);
        assertEquals(2, codes.getAdapter().getItemCount());
        assertEquals("*123#", ((TextView) codes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_code)).getText().toString());
    }
}
