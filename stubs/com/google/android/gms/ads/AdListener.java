// Stand-in for the Google Mobile Ads SDK, which is not served and whose ad service is not rebuilt:
// only the callback that pdfopener overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
