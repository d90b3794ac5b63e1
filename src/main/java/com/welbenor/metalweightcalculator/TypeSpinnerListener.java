/*
 * Keeps pieceFactor in step with the chosen standard size and records the size's name in sizeText.
 * updatePieceFactor is static so the length and standard listeners can rerun it; it reads both
 * spinners' current positions rather than taking them as arguments.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * The chosen size of a standard: its name, and its section carried in pieceFactor.
 */
final class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The steel weights per metre of each standard's sizes, by the standard spinner's position.
     */
    private static final int[] KG_PER_METRE = { 0, R.array.ko_c_kgm, R.array.jis_c_kgm, R.array.upn_kgm, R.array.upe_kgm, R.array.profile_steel_pfc_bs4_kgm, R.array.profile_steel_ch_bs4_kgm };
    private final Uprofil_ko activity;
    private final Spinner typeSpinner;

    TypeSpinnerListener(final Uprofil_ko activity, final Spinner typeSpinner) {
        this.activity = activity;
        this.typeSpinner = typeSpinner;
    }

    /**
     * Sets pieceFactor from what shows: centimetres per length unit for the user's own sizes. A
     * standard size multiplies that by its section in cm2 (steel at 7.85 g/cm3 weighs 0.785 kg/m
     * per cm2) and by weightFactor, so that pieceFactor x length x density is its weight.
     */
    static void updatePieceFactor(final Uprofil_ko activity) {
        final int standard = ((Spinner)activity.findViewById(R.id.spinner_standard)).getSelectedItemPosition();
        final int size = ((Spinner)activity.findViewById(R.id.spinner_ozel_tur)).getSelectedItemPosition();
        // Starts from centimetres per length unit each time, so the result never compounds across
        // calls.
        activity.pieceFactor = LengthSpinnerListener.centimetres(activity.lengthUnit);
        if (standard > 0) {
            // Indexed by standard, then by the type spinner's position; the chosen kg/m array must
            // be as long as the list StandardSpinnerListener put on the type spinner.
            final double kgPerMetre = Double.parseDouble(activity.getResources().getStringArray(KG_PER_METRE[standard])[size]);
            // Example: 10.60 kg/m with metres and kg gives 100 × 10.60 / 0.785 × 0.001 ≈ 1.350,
            // and 1.350 × 2 × 7.85 ≈ 21.20 kg for 2 m.
            activity.pieceFactor *= kgPerMetre / 0.785 * activity.weightFactor;
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        this.activity.sizeText = this.typeSpinner.getSelectedItem().toString();
        TypeSpinnerListener.updatePieceFactor(this.activity);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
