/*
 * Click handler that only forwards to Uprofil_ko.showLoanDialog, ignoring which view was clicked.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;

/**
 * Opens the price dialog.
 */
final class TbrClickListener implements View.OnClickListener {
    private final Uprofil_ko activity;

    TbrClickListener(final Uprofil_ko activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showLoanDialog();
    }
}
