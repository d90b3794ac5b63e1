/*
 * Reacts to the size-unit spinner: stores the unit and its centimetre factor on the activity,
 * relabels the three thickness labels, keeps the length spinner's list in step with the unit
 * system, and remembers the position in prefs under last_val, which the launch restores.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * The unit of A, B, T and S. Metric units offer metric lengths, inches imperial ones.
 */
final class SizeSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Uprofil_ko activity;
    private final Spinner lengthSpinner;
    private final ArrayAdapter<CharSequence> metricLengths;
    private final ArrayAdapter<CharSequence> imperialLengths;

    SizeSpinnerListener(final Uprofil_ko activity, final Spinner lengthSpinner, final ArrayAdapter<CharSequence> metricLengths, final ArrayAdapter<CharSequence> imperialLengths) {
        this.activity = activity;
        this.lengthSpinner = lengthSpinner;
        this.metricLengths = metricLengths;
        this.imperialLengths = imperialLengths;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        final String unit = parent.getItemAtPosition(position).toString();
        this.activity.thicknessUnit = unit;
        // unitFactor is centimetres per size unit, e.g. 2.54 for "in".
        this.activity.unitFactor = LengthSpinnerListener.centimetres(unit);
        this.activity.thickness1.setText(unit);
        this.activity.thickness2.setText(unit);
        this.activity.thickness3.setText(unit);
        final ArrayAdapter<CharSequence> lengths = "in".equals(unit) ? this.imperialLengths : this.metricLengths;
        // setAdapter sends the length spinner back to its first item, so swapping only when the
        // list really differs keeps the chosen length unit when the size unit changes between two
        // units other than "in".
        if (this.lengthSpinner.getAdapter() != lengths) {
            this.lengthSpinner.setAdapter(lengths);
        }
        this.activity.prefs.edit().putInt("last_val", position).apply();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
