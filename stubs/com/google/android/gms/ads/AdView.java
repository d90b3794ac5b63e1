// Stand-in for the Google Mobile Ads banner, which no registry serves: a view that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Hides itself at once; the library's banner does not.
        this.setVisibility(View.GONE);
    }

    public void loadAd(final AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
