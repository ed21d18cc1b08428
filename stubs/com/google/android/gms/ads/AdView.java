/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what MainActivity calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The banner: a plain view that shows no ad. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request; the SDK's loadAd fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
