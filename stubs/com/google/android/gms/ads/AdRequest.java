// Stand-in for the Google Mobile Ads SDK, which is not served and whose ad service is not rebuilt:
// a request carries nothing here, as no network is asked.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
