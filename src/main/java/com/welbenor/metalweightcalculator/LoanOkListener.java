/*
 * Positive button of the price dialog: whatever the amount field holds, empty or not a number,
 * goes into editPrice as it stands, and nothing here recalculates, so results change only on the
 * next calculate click.
 */
package com.welbenor.metalweightcalculator;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Puts the amount entered in the price dialog into the price field and closes the dialog.
 */
final class LoanOkListener implements View.OnClickListener {
    private final Uprofil_ko activity;
    private final Dialog dialog;
    private final EditText amountField;

    LoanOkListener(final Uprofil_ko activity, final Dialog dialog, final EditText amountField) {
        this.activity = activity;
        this.dialog = dialog;
        this.amountField = amountField;
    }

    @Override
    public void onClick(final View view) {
        this.activity.editPrice.setText(this.amountField.getText());
        this.dialog.dismiss();
    }
}
