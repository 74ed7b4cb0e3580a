// Stand-in for the Google Mobile Ads SDK, which is not served and whose ad service is not rebuilt:
// only the member that the activities call.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
