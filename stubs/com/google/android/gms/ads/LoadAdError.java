/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what MainActivity calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
