/*
 * Stores the weight unit and its factor from grams, then recomputes perMeterFactor, which depends
 * on that factor.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * The weight unit: weightFactor turns grams into it.
 */
final class WeightSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Uprofil_ko activity;

    WeightSpinnerListener(final Uprofil_ko activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.activity.weightUnit = parent.getItemAtPosition(position).toString();
        // Only "lb" is special: 453.59237 g then make 1 lb, and any other unit counts as kg, 1000
        // g to 1.
        this.activity.weightFactor = "lb".equals(this.activity.weightUnit) ? 1.0 / 453.59237 : 0.001;
        MetalSpinnerListener.updatePerMeterFactor(this.activity);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
