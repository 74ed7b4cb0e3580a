/*
 * Tests, under Robolectric, the launcher's chapter list and the PDF viewer it opens. Each test
 * starts the app through launch, then reads its ListView, taps a row with tapRow to capture the
 * intent it starts, or launches that intent as a viewer activity. Shadows record started
 * activities without switching screens, so the tests check intents directly. The viewer decodes
 * off the main thread, so pageCountOnceLoaded must run before its page count means anything.
 */
package com.renteria.rakeshyadavreasoningbookoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ChaptersTest {

    /** Starts the activity that an intent names, as the system would. */
    private static <T extends Activity> T launch(Intent intent) throws Exception {
        // The class is found by name through reflection, so a caller whose expected type differs
        // gets a ClassCastException where it assigns the result.
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views and listeners
        // exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainActivity launchApp() throws Exception {
        // Uses the manifest's launcher intent rather than naming the class, so the tests follow
        // whichever activity is declared as the launcher.
        return launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Taps a row of the chapter list and returns the intent that it starts. */
    private static Intent tapRow(int position) throws Exception {
        MainActivity main = launchApp();
        ListView list = main.findViewById(R.id.mypdflist);
        // Row and id are both passed as position, which fires the list's OnItemClickListener as a
        // real tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Returns and consumes the next recorded intent, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Idles the main looper until the viewer's background decoding has handed on its result. */
    private static int pageCountOnceLoaded(pdfopener viewer) throws InterruptedException {
        // Polls at most 500 times at 10 ms, about five seconds. Each idle runs callbacks posted to
        // the main looper, and the loop stops at the first non-zero count; a timeout returns 0.
        for (int i = 0; i < 500 && viewer.mypdfviewer.getPageCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewer.mypdfviewer.getPageCount();
    }

    @Test
    public void launcherShowsTheChapterTitlesThenFourBlankRows() throws Exception {
        ListView list = launchApp().findViewById(R.id.mypdflist);

        assertEquals(31, list.getCount());
        // Row i must start with i+1 as two digits and a dot, so row 9 starts with "10.".
        for (int i = 0; i < 27; i++) {
            assertTrue(list.getItemAtPosition(i).toString().startsWith(String.format("%02d.", i + 1)));
        }
        assertEquals("27.Classification & Deviation of Figure", list.getItemAtPosition(26));
        for (int i = 27; i < 31; i++) {
            assertEquals("", list.getItemAtPosition(i));
        }
    }

    @Test
    public void tappingARowOpensTheViewerWithThatTitle() throws Exception {
        Intent started = tapRow(9);

        assertEquals(pdfopener.class.getName(), started.getComponent().getClassName());
        assertEquals("10.Ranking & Sitting Arrangement", started.getStringExtra("pdffilename"));
    }

    @Test
    public void shareItemOffersTheStoreLink() throws Exception {
        MainActivity main = launchApp();
        // Runs anything posted during startup before the click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.share_button).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.rakeshyadavreasoningbookoffline",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Rakesh Yadav Reasoning Book Offline", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void tappedChapterLoadsItsPdf() throws Exception {
        pdfopener viewer = launch(tapRow(17));

        assertEquals(1, pageCountOnceLoaded(viewer));
    }

    @Test
    public void blankRowLoadsNothing() throws Exception {
        pdfopener viewer = launch(tapRow(27));
        // A single idle is enough here, since a blank title gives nothing to decode.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, viewer.mypdfviewer.getPageCount());
    }

    @Test
    public void backShowsTheInterstitialWhichReloadsAndFinishes() throws Exception {
        pdfopener viewer = launch(tapRow(0));
        pageCountOnceLoaded(viewer);

        // show() in InterstitialAd clears loaded and calls onAdClosed at once, so the close
        // handling has already run.
        viewer.onBackPressed();

        assertTrue(viewer.isFinishing());
        // The field is private, so it is read by reflection.
        Field ad = pdfopener.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // show() left loaded false, so true here means the close handling requested a new ad.
        assertTrue(((InterstitialAd) ad.get(viewer)).isLoaded());
    }
}
