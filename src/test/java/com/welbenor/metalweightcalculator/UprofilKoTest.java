/*
 * Drives the launched screen through its real views, setting spinners and fields, clicking
 * calculate and reading the shown strings, so each assertion covers the listeners and the activity
 * together. The helpers keep one rule: spinner changes need the main looper idled before their
 * listeners have run, while typed text is used only at the next click. Most expected numbers come
 * from one U profile, 100x50x5x8 mm, whose metre weighs about 9.577 kg with the metal chosen by
 * default, and from one size each of standards 3 and 6.
 */
package com.welbenor.metalweightcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UprofilKoTest {
    /**
     * JUnit makes a new instance per test, so every test starts from its own freshly launched
     * screen.
     */
    private Uprofil_ko screen = (Uprofil_ko)Start.launch();

    private void select(final int spinner, final int position) {
        ((Spinner)this.screen.findViewById(spinner)).setSelection(position);
        // setSelection does not call onItemSelected at once; idling lets the pending selection
        // callback run so the factors are updated before the next step.
        ShadowLooper.idleMainLooper();
    }

    /**
     * No idling is needed here, as the typed text is only used by the next calculate click.
     */
    private void type(final int field, final String text) {
        ((EditText)this.screen.findViewById(field)).setText(text);
    }

    private String calculate(final int shown) {
        // performClick runs CalcButtonListener synchronously, so the result can be read straight
        // after.
        this.screen.findViewById(R.id.btnbch).performClick();
        return ((TextView)this.screen.findViewById(shown)).getText().toString();
    }

    private void ownSizes(final String a, final String b, final String t, final String s) {
        this.type(R.id.u_a_line, a);
        this.type(R.id.u_b_line, b);
        this.type(R.id.t_l_line, t);
        this.type(R.id.s_l_line, s);
    }

    private void click(final String button) {
        final ArrayList<View> found = new ArrayList<>();
        // Matches any view whose text contains the word, ignoring case; the first match is
        // clicked, and no match at all throws IndexOutOfBoundsException.
        this.screen.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private void byWeight() {
        this.screen.findViewById(R.id.byweight).performClick();
    }

    // The launch

    @Test
    public void opensThroughTheLauncherWithItsSelectionsRestored() {
        // commit() writes synchronously, so the relaunch below already reads these positions.
        RuntimeEnvironment.getApplication().getSharedPreferences("spinner_value", 0).edit().putInt("fav_metal", 2).putInt("last_val", 2).commit();
        // A relaunch is needed because the field initialiser launched before the preferences were
        // written.
        this.screen = (Uprofil_ko)Start.launch();
        assertTrue(this.screen.getApplication() instanceof MyApp);
        assertEquals("Aluminium", ((Spinner)this.screen.findViewById(R.id.spinnermetaltypes)).getSelectedItem());
        assertEquals("in", ((Spinner)this.screen.findViewById(R.id.spinnera)).getSelectedItem());
        assertEquals("ft", ((Spinner)this.screen.findViewById(R.id.spinnerl)).getSelectedItem());
        assertEquals(7, ((Spinner)this.screen.findViewById(R.id.spinner_standard)).getCount());
        assertEquals("kg", ((Spinner)this.screen.findViewById(R.id.spinneragirlik)).getSelectedItem());
        assertEquals("in", ((TextView)this.screen.findViewById(R.id.kalinlikmminc)).getText().toString());
        this.select(R.id.spinnermetaltypes, 3);
        // Going from "in" to position 0 swaps the length list to the metric one, whose first item
        // "m" replaces "ft".
        this.select(R.id.spinnera, 0);
        assertEquals(3, this.screen.prefs.getInt("fav_metal", -1));
        assertEquals(0, this.screen.prefs.getInt("last_val", -1));
        assertEquals("m", ((Spinner)this.screen.findViewById(R.id.spinnerl)).getSelectedItem());
    }

    // The four calculations

    @Test
    public void ownSizesByLengthGivePieceTotalAndCost() {
        this.ownSizes("100", "50", "5", "8");
        this.type(R.id.u_l_line, "1");
        assertEquals("9.58", this.calculate(R.id.u_result));
        assertEquals("kg", ((TextView)this.screen.findViewById(R.id.textresultkg1)).getText().toString());
        this.type(R.id.adet, "10");
        // 10 × 9.577 gives 95.77, not 95.80, so the total is rounded after multiplying, not built
        // from the shown piece weight.
        assertEquals("95.77", this.calculate(R.id.tvtotalweight));
        this.type(R.id.edtkgfiyat, "3");
        assertEquals("287.31", this.calculate(R.id.tvtotalprice));
        // With the count empty one piece is priced: 9.577 × 3 ≈ 28.73.
        this.type(R.id.adet, "");
        assertEquals("28.73", this.calculate(R.id.tvtotalprice));
        assertEquals(View.GONE, this.screen.findViewById(R.id.resultline2).getVisibility());
    }

    @Test
    public void ownSizesByWeightGiveTheLength() {
        // Clicking the radio button checks it, and ChannelCheckListener hides the length row.
        this.byWeight();
        assertEquals(View.GONE, this.screen.findViewById(R.id.tableRow2).getVisibility());
        this.ownSizes("100", "50", "5", "8");
        this.type(R.id.u_l_agirlik, "9.58");
        assertEquals("1.00", this.calculate(R.id.u_result));
        assertEquals("Length", ((TextView)this.screen.findViewById(R.id.result1text1)).getText().toString());
        // In weight mode all unit labels carry the length unit, here "m".
        assertEquals("m", ((TextView)this.screen.findViewById(R.id.textresultkg1)).getText().toString());
        this.type(R.id.adet, "3");
        assertEquals("3.00", this.calculate(R.id.tvtotalweight));
    }

    @Test
    public void aStandardSizeByLengthGivesItsWeightPerMetre() {
        this.select(R.id.spinner_standard, 3);
        this.select(R.id.spinner_ozel_tur, 1);
        assertEquals(View.GONE, this.screen.findViewById(R.id.tableRow1).getVisibility());
        this.type(R.id.u_l_line, "2");
        // 21.20 for 2 m implies 10.60 kg/m for size 1 of standard 3, the value updatePieceFactor
        // looks up.
        assertEquals("21.20", this.calculate(R.id.u_result));
        assertEquals("UPN 100", this.screen.entryDetails);
    }

    @Test
    public void aStandardSizeByWeightComesBackToItsLength() {
        this.select(R.id.spinner_standard, 6);
        this.select(R.id.spinner_ozel_tur, 1);
        this.byWeight();
        this.type(R.id.u_l_agirlik, "31.26");
        // 31.26 kg back to 3.00 m means 10.42 kg/m for size 1 of standard 6.
        assertEquals("3.00", this.calculate(R.id.u_result));
    }

    // The selections behind them, in whatever order

    @Test
    public void unitsAndMetalChangeTheResultInAnyOrder() {
        this.select(R.id.spinner_standard, 3);
        this.select(R.id.spinner_ozel_tur, 1);
        this.select(R.id.spinnerl, 1);
        this.type(R.id.u_l_line, "200");
        // 200 in spinnerl's unit 1 weighs the same as 2 m, so that unit's centimetre factor is a
        // hundredth of the metre's.
        assertEquals("21.20", this.calculate(R.id.u_result));
        this.select(R.id.spinnermetaltypes, 2);
        // Metal 2 scales 21.20 by its density over steel's; 7.29 fits about 2.70 against 7.85.
        assertEquals("7.29", this.calculate(R.id.u_result));
        this.select(R.id.spinner_standard, 0);
        this.select(R.id.spinnera, 1);
        this.ownSizes("10", "5", "0.5", "0.8");
        // Sizes a tenth of the millimetre ones, in spinnera's unit 1 and over 200 of the same
        // length unit, give 9.577 × 2 scaled by the same density ratio, ≈ 6.59, so both unit
        // factors and the metal carry over into own sizes.
        assertEquals("6.59", this.calculate(R.id.u_result));
    }

    @Test
    public void anEmptyOrMalformedSizeIsRefused() {
        this.ownSizes("", "50", "5", "8");
        this.type(R.id.u_l_line, "1");
        this.calculate(R.id.u_result);
        // An empty field is marked with an error on the field itself.
        assertNotNull(((EditText)this.screen.findViewById(R.id.u_a_line)).getError());
        this.type(R.id.u_a_line, ".");
        // A lone dot is refused with a toast and an empty result.
        assertEquals("", this.calculate(R.id.u_result));
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
    }

    // Save, share, the price dialog, touch and back

    @Test
    public void saveAndShareAskForACalculationFirst() {
        // runsave and runshare are called directly with a null view, and with no calculation done
        // both only toast.
        this.screen.runsave(null);
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());
        this.screen.runshare(null);
        assertEquals("Calculate first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(this.screen).getNextStartedActivity());
        // With nothing saved getWritableDatabase was never called, so history.db was never
        // created.
        assertFalse(this.screen.getDatabasePath("history.db").exists());
    }

    @Test
    public void eachSavedCalculationLeavesItsRow() {
        final String opened = this.screen.dateFormat.format(new Date(System.currentTimeMillis() - 3600000));
        // An opening date an hour old lets the last assertion show that saving stamps the entry
        // with a new date.
        this.screen.dateText = opened;
        this.ownSizes("100", "50", "5", "8");
        this.type(R.id.u_l_line, "1");
        this.calculate(R.id.u_result);
        this.click("Save");
        this.type(R.id.adet, "10");
        // Recalculating with a count of 10 before the second save puts the total in that row.
        this.calculate(R.id.u_result);
        this.click("Save");
        assertEquals("Calculation saved", ShadowToast.getTextOfLatestToast());
        try (Cursor rows = this.screen.historyStore.getReadableDatabase().rawQuery("SELECT type, details, piece, total, date FROM history ORDER BY _id", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("U profile", rows.getString(0));
            assertEquals("100x50x5x8mm Length : 1m", rows.getString(1));
            // The first row, saved without a count, holds the piece text in its total column too.
            assertEquals("Piece weight : 9.58 kg", rows.getString(3));
            rows.moveToNext();
            assertEquals("Piece weight : 9.58 kg", rows.getString(2));
            assertEquals("Total weight(10 pcs) : 95.77 kg", rows.getString(3));
            assertNotEquals(opened, rows.getString(4));
        }
    }

    @Test
    public void shareSendsTheEntryLines() {
        this.ownSizes("100", "50", "5", "8");
        this.type(R.id.u_l_line, "1");
        this.calculate(R.id.u_result);
        this.click("Share");
        final Intent chooser = shadowOf(this.screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent as EXTRA_INTENT, whose EXTRA_TEXT holds the entry
        // lines.
        final String text = ((Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("100x50x5x8mm Length : 1m") && text.contains("Piece weight : 9.58 kg"));
    }

    @Test
    public void thePriceDialogFillsThePriceOnOkOnly() {
        this.screen.findViewById(R.id.tbrtrial).performClick();
        // getLatestDialog returns the dialog that showLoanDialog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText)dialog.findViewById(R.id.editLoanAmt)).setText("5");
        dialog.findViewById(R.id.dialog_negative).performClick();
        assertFalse(dialog.isShowing());
        // Cancel keeps the typed 5 out of the price field.
        assertEquals("", this.screen.editPrice.getText().toString());
        this.screen.findViewById(R.id.tbrtrial).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText)dialog.findViewById(R.id.editLoanAmt)).setText("3");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        this.ownSizes("100", "50", "5", "8");
        this.type(R.id.u_l_line, "1");
        // Price 3 from the dialog and no count: 9.577 × 3 ≈ 28.73.
        assertEquals("28.73", this.calculate(R.id.tvtotalprice));
    }

    @Test
    public void touchFadesTheLayoutAndBackFinishes() {
        final View layout = this.screen.findViewById(R.id.LinearLayout0002);
        final long now = SystemClock.uptimeMillis();
        // A down and then an up, both at (1, 1), go straight to the layout so LayoutTouchListener
        // sees each.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        final Object pressed = layout.getAnimation();
        assertNotNull(pressed);
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // A different Animation after the up means fadeIn replaced fadeOut.
        assertNotSame(pressed, layout.getAnimation());
        this.screen.onBackPressed();
        assertTrue(this.screen.isFinishing());
        // Back finishes the screen and asks for R.anim.back_out as the entering transition.
        assertEquals(R.anim.back_out, shadowOf(this.screen).getPendingTransitionEnterAnimationResourceId());
    }
}
