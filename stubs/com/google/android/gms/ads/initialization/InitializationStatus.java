/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what MainActivity calls. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
