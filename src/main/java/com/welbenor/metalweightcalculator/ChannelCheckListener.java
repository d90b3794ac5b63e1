/*
 * Keeps exactly one input row visible as the radio group changes: tableRow2 and tableRow21 are
 * always set opposite to each other.
 */
package com.welbenor.metalweightcalculator;

import android.view.View;
import android.widget.RadioGroup;

/**
 * By length (bay) the length row shows; by weight the weight row shows instead.
 */
final class ChannelCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final Uprofil_ko activity;

    ChannelCheckListener(final Uprofil_ko activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(final RadioGroup group, final int checkedId) {
        // Any other id, including -1 when the group is cleared, counts as by weight.
        final boolean byLength = checkedId == R.id.bay;
        this.activity.tableRow2.setVisibility(byLength ? View.VISIBLE : View.GONE);
        this.activity.tableRow21.setVisibility(byLength ? View.GONE : View.VISIBLE);
    }
}
