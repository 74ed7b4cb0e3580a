/*
 * Displays one bundled PDF chosen by the title passed from MainActivity, with a banner ad and an
 * interstitial ad tied to leaving the screen. onCreate initializes the ads SDK, requests the
 * banner, creates the interstitial and starts loading it, then maps the "pdffilename" extra to an
 * asset name and loads that asset into the PDFView with a password. Pressing back first calls
 * showInterstitial, which shows the interstitial if it has finished loading and otherwise finishes
 * the activity. The closed-ad listener then requests a fresh interstitial so another may be ready
 * later.
 */
package com.renteria.rakeshyadavreasoningbookoffline;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class pdfopener extends AppCompatActivity {
    PDFView mypdfviewer;
    AdView mAdView;
    /**
     * Assigned and first loaded in onCreate, so showInterstitial depends on onCreate having run.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // Runs before the default back handling, so a loaded ad appears as the user leaves; the
        // superclass call still follows in both branches of showInterstitial.
        showInterstitial();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mypdfviewer = findViewById(R.id.pdfviewer);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts in onCreate, so the request has the whole reading session to complete
        // before back is pressed and isLoaded is checked.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // onAdClosed fires only after an ad has been shown and dismissed; it requests a new one so
        // that isLoaded can be true again on a later call to showInterstitial.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Preload the next interstitial once the current one is dismissed
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        Intent intent = getIntent();
        // Holds the title MainActivity stored under the same key; the chain below compares it with
        // each list title in turn.
        String pdffilename = intent.getStringExtra("pdffilename");

        // Each if is tested on its own rather than as an else-if, but the titles are distinct, so
        // at most one matches. The asset name is the title's two-digit prefix plus .pdf:
        // "14.Syllogism" loads 14.pdf. A title that matches none, such as an empty row from the
        // list, leaves the PDFView with nothing loaded. Every branch passes the same password
        // string when opening the asset.
        if (pdffilename.equals("01.Analogy & Similarity")) {
            mypdfviewer.fromAsset("01.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("02.Symbols & Notations")) {
            mypdfviewer.fromAsset("02.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("03.Number Series")) {
            mypdfviewer.fromAsset("03.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("04.Missing Number")) {
            mypdfviewer.fromAsset("04.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("05.Classification")) {
            mypdfviewer.fromAsset("05.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("06.Coding-Decoding")) {
            mypdfviewer.fromAsset("06.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("07.Logical Venn Diagrams")) {
            mypdfviewer.fromAsset("07.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("08.Dice")) {
            mypdfviewer.fromAsset("08.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("09.Direction")) {
            mypdfviewer.fromAsset("09.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("10.Ranking & Sitting Arrangement")) {
            mypdfviewer.fromAsset("10.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("11.Clock")) {
            mypdfviewer.fromAsset("11.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("12.Calendar")) {
            mypdfviewer.fromAsset("12.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("13.Cube & Cuboid")) {
            mypdfviewer.fromAsset("13.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("14.Syllogism")) {
            mypdfviewer.fromAsset("14.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("15.Statement Argument & Assumption")) {
            mypdfviewer.fromAsset("15.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("16.Blood Relation")) {
            mypdfviewer.fromAsset("16.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("17.Arithmetical Problem")) {
            mypdfviewer.fromAsset("17.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("18.Arrangement of Words In Logical Order")) {
            mypdfviewer.fromAsset("18.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("19.Word Formation")) {
            mypdfviewer.fromAsset("19.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("20.Counting Figure")) {
            mypdfviewer.fromAsset("20.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("21.Analogy and Similarity")) {
            mypdfviewer.fromAsset("21.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("22.Mirror and Water Image")) {
            mypdfviewer.fromAsset("22.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("23.Completion of Figure")) {
            mypdfviewer.fromAsset("23.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("24.Embedded Figure")) {
            mypdfviewer.fromAsset("24.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("25.Paper Cutting & Folding")) {
            mypdfviewer.fromAsset("25.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("26.Series")) {
            mypdfviewer.fromAsset("26.pdf").password("PDF_PASSWORD").load();
        }
        if (pdffilename.equals("27.Classification & Deviation of Figure")) {
            mypdfviewer.fromAsset("27.pdf").password("PDF_PASSWORD").load();
        }
    }

    public void showInterstitial() {
        // isLoaded is false while the request is still pending or after it has failed; in that
        // case the activity is finished at once instead of waiting for an ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }
}
