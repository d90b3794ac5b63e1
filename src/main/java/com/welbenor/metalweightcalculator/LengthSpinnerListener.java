/*
 * Tracks the length unit: stores its name on the activity and recomputes pieceFactor, and supplies
 * the unit-to-centimetre table that SizeSpinnerListener also uses.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.AdapterView;

/**
 * The length unit, which sets pieceFactor.
 */
final class LengthSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Uprofil_ko activity;

    LengthSpinnerListener(final Uprofil_ko activity) {
        this.activity = activity;
    }

    /**
     * Centimetres in one of the unit; an unknown unit counts as centimetres.
     */
    static double centimetres(final String unit) {
        if ("mm".equals(unit)) {
            return 0.1;
        }
        if ("m".equals(unit)) {
            return 100.0;
        }
        if ("in".equals(unit)) {
            return 2.54;
        }
        if ("ft".equals(unit)) {
            return 30.48;
        }
        // "ft" gives 30.48; a null unit also lands here, since equals on the literal never throws.
        return 1.0;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // lengthUnit must be set first, since updatePieceFactor reads it.
        this.activity.lengthUnit = parent.getItemAtPosition(position).toString();
        TypeSpinnerListener.updatePieceFactor(this.activity);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
