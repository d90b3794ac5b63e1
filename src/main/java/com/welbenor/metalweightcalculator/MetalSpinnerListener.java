/*
 * Reacts to the metal spinner: reads the density for the chosen position, recomputes
 * perMeterFactor from it and weightFactor, and remembers the position in prefs under fav_metal,
 * which the launch restores.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * The chosen metal: its density, and the factor that turns a weight back into a length.
 */
final class MetalSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Uprofil_ko activity;

    MetalSpinnerListener(final Uprofil_ko activity, final ImageView imageView, final Spinner standardSpinner) {
        this.activity = activity;
    }

    /**
     * calculateBySize gives weight = section x length x pieceFactor x density x weightFactor, and
     * calculateFromWeight length = weight x perMeterFactor / (section x pieceFactor) / 100.
     */
    static void updatePerMeterFactor(final Uprofil_ko activity) {
        // Steel at 7.85 with kg (0.001) gives 100 / 0.00785 ≈ 12738.85; both this listener and
        // WeightSpinnerListener rerun it, as either input may change.
        activity.perMeterFactor = 100.0 / (activity.density * activity.weightFactor);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // metal_densities must hold a parseable number at every spinner position, in the same
        // order as the metal names.
        this.activity.density = Double.parseDouble(this.activity.getResources().getStringArray(R.array.metal_densities)[position]);
        MetalSpinnerListener.updatePerMeterFactor(this.activity);
        this.activity.prefs.edit().putInt("fav_metal", position).apply();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
