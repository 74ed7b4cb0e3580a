// Stand-in for the Google Mobile Ads SDK, which is not served and whose ad service is not rebuilt:
// a plain view that the layouts inflate in the banner's place, showing no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
