/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what MainActivity calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What the interstitial and the rewarded ad share: the answer to a load, and a show. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** The ad arrives later on the main looper, as the service's answer does. */
    protected static void answer(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports the ad shown, runs what the user earns, and reports it dismissed. */
    protected void present(Runnable earned) {
        // Runs straight through; the SDK reports dismissal only once the user closes the ad.
        if (callback != null) callback.onAdShowedFullScreenContent();
        earned.run();
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
