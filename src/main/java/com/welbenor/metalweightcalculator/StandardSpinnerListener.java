/*
 * Switches the screen between own sizes and a standard: toggles the four size rows and the drawing
 * against the type row, loads the chosen standard's size list into the type spinner, and
 * recomputes pieceFactor. Positions 1 to 6 map to typeAdapters indexes 0 to 5, the same order as
 * KG_PER_METRE in TypeSpinnerListener, so the two lists must change together.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

/**
 * Item 0 is the user's own sizes: the A, B, T, S rows and the drawing show. Items 1 to 6 are the
 * standards, each putting its sizes on the type spinner, whose row shows instead.
 */
final class StandardSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Uprofil_ko activity;
    private final ImageView imageView;
    private final Spinner typeSpinner;
    private final List<ArrayAdapter<CharSequence>> typeAdapters;

    StandardSpinnerListener(final Uprofil_ko activity, final ImageView imageView, final Spinner typeSpinner, final ArrayAdapter<CharSequence> koTypes, final RadioButton bay, final ArrayAdapter<CharSequence> jisTypes, final ArrayAdapter<CharSequence> upnTypes, final ArrayAdapter<CharSequence> upeTypes, final ArrayAdapter<CharSequence> pfcTypes, final ArrayAdapter<CharSequence> chTypes) {
        this.activity = activity;
        this.imageView = imageView;
        this.typeSpinner = typeSpinner;
        // This order fixes the position mapping: 1 ko, 2 jis, 3 upn, 4 upe, 5 pfc, 6 ch.
        this.typeAdapters = Arrays.asList(koTypes, jisTypes, upnTypes, upeTypes, pfcTypes, chTypes);
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        final int ownSizes = position == 0 ? View.VISIBLE : View.GONE;
        this.activity.tableRow1.setVisibility(ownSizes);
        this.activity.tableRow112.setVisibility(ownSizes);
        this.activity.tableRow12.setVisibility(ownSizes);
        this.activity.tableRow13.setVisibility(ownSizes);
        this.imageView.setVisibility(ownSizes);
        this.activity.tableRowTur.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        if (position > 0) {
            // setAdapter moves the type spinner to its first size right away, so the factor below
            // uses size 0 until TypeSpinnerListener fires for the new list.
            this.typeSpinner.setAdapter(this.typeAdapters.get(position - 1));
        }
        TypeSpinnerListener.updatePieceFactor(this.activity);
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
