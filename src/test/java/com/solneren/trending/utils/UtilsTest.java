/*
 * Robolectric tests for DialogUtils, which keeps the current progress and alert dialogs in static
 * fields that the tests read directly. Each test shows dialogs on a live Activity, then checks
 * that a new dialog replaces the old one, which buttons and text appear, and whether back presses
 * dismiss them. A final test checks that Constains pairs each menu name with a drawable that
 * loads.
 */
package com.solneren.trending.utils;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final List<String> clicks = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // The dialog fields are static, so clearing them stops a dialog left by an earlier test
        // from being counted as replaced or shown.
        DialogUtils.progressDialog = null;
        DialogUtils.alertDialog = null;
        // setup() drives the activity to resumed, so it can host dialog windows.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns true when any view in the dialog's window has text matching the given string.
     */
    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String label(AlertDialog dialog, int button) {
        return dialog.getButton(button).getText().toString();
    }

    @Test
    public void showProgressShowsOneUncancelableDialog() {
        DialogUtils.showProgress(activity, "Loading");
        ProgressDialog first = DialogUtils.progressDialog;
        // The dialog must still be showing after a back press, which shows it cannot be cancelled.
        first.onBackPressed();
        assertTrue(first.isShowing() && shows(first, "Loading"));

        DialogUtils.showProgress(activity, "Again");
        // The second call is expected to dismiss the first dialog rather than stack a new one on
        // it.
        assertFalse(first.isShowing());
        assertTrue(DialogUtils.progressDialog.isShowing() && shows(DialogUtils.progressDialog, "Again"));
    }

    @Test
    public void dismissProgressDialogHidesItAndIsSafeWithoutOne() {
        // No dialog exists yet after setUp, so this checks that dismissing with a null field does
        // not throw.
        DialogUtils.dismissProgressDialog();
        DialogUtils.showProgress(activity, "Loading");
        DialogUtils.dismissProgressDialog();
        assertFalse(DialogUtils.progressDialog.isShowing());
        // Dismissing a dialog that is already hidden must also pass without error.
        DialogUtils.dismissProgressDialog();
    }

    @Test
    public void alertDialogShowsOneButtonAndReplacesThePreviousAlert() {
        DialogUtils.alertDialog(activity, "Old", "Old", "OK", null, false);
        AlertDialog first = DialogUtils.alertDialog;
        DialogUtils.alertDialog(activity, "Title", "Body", "Yes", (d, which) -> clicks.add("positive"), false);
        AlertDialog dialog = DialogUtils.alertDialog;
        // With the last argument false, the back press is expected to leave the dialog open.
        dialog.onBackPressed();
        assertFalse(first.isShowing());
        assertTrue(dialog.isShowing() && shows(dialog, "Title") && shows(dialog, "Body"));
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        assertEquals("Yes", label(dialog, AlertDialog.BUTTON_POSITIVE));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks as messages on the main looper, so the listener only
        // runs once the looper idles.
        idleMainLooper();
        assertEquals(List.of("positive"), clicks);
    }

    @Test
    public void alertDialog2ActionShowsBothButtonsWithTheirOwnListeners() {
        DialogUtils.alertDialog2Action(activity, "Old", "Old", "No", "Yes", null, null, true);
        AlertDialog first = DialogUtils.alertDialog;
        DialogUtils.alertDialog2Action(activity, "T", "M", "No", "Yes",
                (d, which) -> clicks.add("negative"), (d, which) -> clicks.add("positive"), true);
        AlertDialog dialog = DialogUtils.alertDialog;
        assertFalse(first.isShowing());
        assertEquals("No", label(dialog, AlertDialog.BUTTON_NEGATIVE));
        assertEquals("Yes", label(dialog, AlertDialog.BUTTON_POSITIVE));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertEquals(List.of("negative"), clicks);

        DialogUtils.alertDialog2Action(activity, "T", "M", "No", "Yes", null, null, true);
        // Here the last argument is true, and the back press is expected to close the dialog.
        DialogUtils.alertDialog.onBackPressed();
        assertFalse(DialogUtils.alertDialog.isShowing());
    }

    @Test
    public void alertsShowNothingWithoutALiveActivity() {
        // The application context is not an Activity, so neither call is expected to show a
        // dialog.
        DialogUtils.alertDialog(app, "T", "M", "OK", null, true);
        DialogUtils.alertDialog2Action(app, "T", "M", "No", "Yes", null, null, true);
        activity.finish();
        DialogUtils.alertDialog(activity, "T", "M", "OK", null, true);
        DialogUtils.alertDialog2Action(activity, "T", "M", "No", "Yes", null, null, true);
        // None of the four calls may have set the field.
        assertNull(DialogUtils.alertDialog);
    }

    @Test
    public void everyMenuNameHasAnIconThatLoads() {
        // Names and icons are read as parallel arrays, so both must hold seven entries.
        assertEquals(7, Constains.MENU_NAME.length);
        assertEquals(7, Constains.MENU_ICON.length);
        for (int icon : Constains.MENU_ICON) {
            // getDrawable fails on an unknown resource id, and a positive width shows the drawable
            // has a real size.
            assertTrue(app.getDrawable(icon).getIntrinsicWidth() > 0);
        }
    }
}
