/*
 * Reads the mode at click time from two views, the bay radio button and the standard spinner's
 * position, sends the click to one of four Uprofil_ko calculations, then recaptions both result
 * rows and all four unit labels. Nothing is cached between clicks, so the listener stays right
 * however the selections changed before.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

/**
 * Runs the calculation for the mode and the standard choice, then captions the result: weights
 * by length, lengths by weight.
 */
final class CalcButtonListener implements View.OnClickListener {
    private final Uprofil_ko activity;

    CalcButtonListener(final Uprofil_ko activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final boolean byLength = ((RadioButton)this.activity.findViewById(R.id.bay)).isChecked();
        // Position 0 of spinner_standard is the user's own sizes; any standard is 1 or above.
        final boolean ownSizes = ((Spinner)this.activity.findViewById(R.id.spinner_standard)).getSelectedItemPosition() == 0;
        if (byLength && ownSizes) {
            this.activity.calculateBySize();
        }
        else if (byLength) {
            this.activity.calculateByLength();
        }
        else if (ownSizes) {
            this.activity.calculateFromWeight();
        }
        else {
            this.activity.calculateByWeightPerUnit();
        }
        final String unit = byLength ? this.activity.weightUnit : this.activity.lengthUnit;
        // The captions follow the mode alone, so they change even when the calculation turns down
        // its input.
        this.activity.result1Text1.setText(byLength ? R.string.pieceweight : R.string.lenght);
        this.activity.result2Text1.setText(byLength ? R.string.totalweight : R.string.totallenght);
        this.activity.textResultKg1.setText(unit);
        this.activity.textResultLe1.setText(unit);
        this.activity.textResultKg2.setText(unit);
        this.activity.textResultLe2.setText(unit);
    }
}
