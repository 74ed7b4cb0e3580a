/*
 * Shows a scrollable list of chapter titles with a banner ad beneath, and opens the viewer
 * activity for whichever title is tapped. onCreate loads the layout, initializes the ads SDK
 * before requesting the banner, fills the list from a fixed string array and installs a click
 * listener that forwards the tapped title in an Intent extra. The options menu adds a share action
 * that sends a plain-text message through a system chooser.
 */
package com.renteria.rakeshyadavreasoningbookoffline;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {
    ListView pdflistview;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        pdflistview = findViewById(R.id.mypdflist);

        // Each title must match, character for character, a string compared in pdfopener, whose
        // two-digit prefix picks the asset: "03.Number Series" opens 03.pdf. The four trailing
        // empty strings show as blank rows, and tapping one passes "", which matches no title
        // there, so the viewer opens with no document loaded.
        String[] pdffiles = new String[]{"01.Analogy & Similarity","02.Symbols & Notations","03.Number Series","04.Missing Number","05.Classification","06.Coding-Decoding","07.Logical Venn Diagrams","08.Dice","09.Direction","10.Ranking & Sitting Arrangement","11.Clock","12.Calendar","13.Cube & Cuboid","14.Syllogism","15.Statement Argument & Assumption","16.Blood Relation","17.Arithmetical Problem","18.Arrangement of Words In Logical Order","19.Word Formation","20.Counting Figure","21.Analogy and Similarity","22.Mirror and Water Image","23.Completion of Figure","24.Embedded Figure","25.Paper Cutting & Folding","26.Series","27.Classification & Deviation of Figure", "", "", "", ""};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, pdffiles) {
            // Delegates unchanged, so each row is the default single-TextView layout showing the
            // array string.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

        };
        pdflistview.setAdapter(adapter);
        pdflistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter item is the array string itself, so the extra carries the displayed
                // title, under the key "pdffilename" that pdfopener reads with getStringExtra.
                String filename = pdflistview.getItemAtPosition(i).toString();
                Intent intent = new Intent(getApplicationContext(), pdfopener.class);
                intent.putExtra("pdffilename", filename);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item builds an Intent, a plain-text ACTION_SEND with a subject and body,
        // and wraps it in a chooser so the user picks the receiving app.
        if (item.getItemId() == R.id.share_button) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.rakeshyadavreasoningbookoffline";
            String shareSub = "Rakesh Yadav Reasoning Book Offline";
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, shareBody);
            i.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            startActivity(Intent.createChooser(i, "Share Using"));
        }

        // Reached for every item, including the share button, so the superclass's result is always
        // what gets returned.
        return super.onOptionsItemSelected(item);
    }
}
