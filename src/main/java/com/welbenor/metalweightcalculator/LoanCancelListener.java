/*
 * Negative button of the price dialog; dismissing is all it does, and no calculation is rerun.
 */
package com.welbenor.metalweightcalculator;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the price dialog, leaving the price as it was.
 */
final class LoanCancelListener implements View.OnClickListener {
    private final Uprofil_ko activity;
    private final Dialog dialog;

    LoanCancelListener(final Uprofil_ko activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
