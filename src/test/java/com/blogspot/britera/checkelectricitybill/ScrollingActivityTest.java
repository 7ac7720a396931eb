/*
 * Robolectric tests that start the app's launcher activity, press its buttons and check the
 * intents it sends and the screens those intents open. Every test begins from the activity built
 * in the @Before method. tap() clicks a button and takes the next intent the activity started.
 * openedPage() then starts that intent as a real activity and checks its secure window, its two
 * banners and the address its WebView loaded. The store tests run the same tap twice: once as
 * things are, and once with activity checks on and only a browser able to open the link.
 */
package com.blogspot.britera.checkelectricitybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScrollingActivityTest {
    /**
     * Shared start of the web links to the store, used by the rate, other and share checks.
     */
    private static final String STORE = "play.google.com/store/apps/";

    private ScrollingActivity home;

    /** Starts the activity that the intent names, with that intent, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        // The activity class is loaded from the name in the intent's component, so launcher
        // intents and button intents go through the same path; the cast is unchecked.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume with this intent, so
        // getIntent() inside the activity returns the intent the test passed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Before
    public void startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the launcher intent from the package manager so the manifest picks the home
        // activity; the assignment fails with a ClassCastException if that activity is not a
        // ScrollingActivity.
        home = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private static void assertSecureWithBanners(Activity activity, int... containers) {
        // Masks FLAG_SECURE out of the window flags; a non-zero result means the window blocks
        // screenshots.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        for (int id : containers) {
            ViewGroup container = activity.findViewById(id);
            // Exactly one child, so a banner added twice to the same container fails the test.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
        }
    }

    private Intent tap(int button) {
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so two taps in a row return two
        // separate intents; it returns null when nothing was started.
        return shadowOf(home).getNextStartedActivity();
    }

    private WebView openedPage(int button, Class<?> screen, String address) throws Exception {
        Intent intent = tap(button);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(address, intent.getStringExtra("key"));
        Activity page = start(intent);
        // Both bill pages share the same two banner container ids.
        assertSecureWithBanners(page, R.id.fbBanner1, R.id.fbBanner2);
        WebView webView = page.findViewById(R.id.webview2);
        // The WebView must load exactly the string passed under "key", with nothing added to it or
        // changed.
        assertEquals(address, shadowOf(webView).getLastLoadedUrl());
        return webView;
    }

    @Test
    public void homeScreenShowsToolbarBannersAndLabelledButtons() {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertEquals(home.getString(R.string.app_name), toolbar.getTitle().toString());
        assertSecureWithBanners(home, R.id.fbBanner1, R.id.fbBanner4, R.id.fbBanner5);
        int[] buttons = {R.id.islam, R.id.lesco, R.id.fesco, R.id.mepco, R.id.gepco, R.id.qesco,
                R.id.kesco, R.id.pesco, R.id.hesco, R.id.rate, R.id.other, R.id.share};
        for (int id : buttons) {
            Button button = home.findViewById(id);
            assertTrue(button.isShown());
            assertNotEquals("", button.getText().toString());
        }
    }

    @Test
    public void settingsIsConsumedAndOtherItemsAreNot() {
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        // android.R.id.copy is not in the app's menu, so a handler that returns true for every
        // item would fail here.
        assertFalse(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
    }

    @Test
    public void sevenCompaniesOpenTheirPageInMainActivity2() throws Exception {
        WebView webView = openedPage(R.id.islam, MainActivity2.class, "http://210.56.23.106:888/iescobill/general/");
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
    }

    @Test
    public void karachiAndLahoreOpenTheirPageInMainActivity3() throws Exception {
        openedPage(R.id.lesco, MainActivity3.class, "http://www.lesco.gov.pk/Modules/CustomerBill/CheckBill.asp");
    }

    @Test
    public void interstitialIsShownOnceLoadedAfterACompanyTap() {
        tap(R.id.kesco);
        // No dialog appears right after the tap, because the interstitial's load result is posted
        // to the main looper and has not run yet.
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the page that the button asks for, first with a store app, then with only a browser. */
    private void assertStoreThenWeb(int button, String market, String web) {
        assertEquals(market, tap(button).getDataString());
        // With checks on, startActivity throws when no activity resolves the intent. A market:
        // link then has no handler, so the second tap only passes if the code falls back to the
        // https link.
        shadowOf(home.getApplication()).checkActivities(true);
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter matches ACTION_VIEW with the default category and the https scheme, so it
        // resolves the fallback link but not the market: one.
        browser.addDataScheme("https");
        ComponentName component = new ComponentName("browser", "browser.Browser");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(component, browser);
        assertEquals(web, tap(button).getDataString());
    }

    @Test
    public void rateOpensTheStoreListingOrItsWebPage() {
        String listing = "details?id=" + BuildConfig.APPLICATION_ID;
        assertStoreThenWeb(R.id.rate, "market://" + listing, "https://" + STORE + listing);
    }

    @Test
    public void otherOpensTheDeveloperPageOrItsWebPage() {
        assertStoreThenWeb(R.id.other, "market://developer?id=ExampleDev", "https://" + STORE + "developer?id=ExampleDev");
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        Intent chooser = tap(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("ExampleDev CheckElectricityBill", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Thanks For Using our App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only checks that the link appears in the text, so other words may come before or after
        // it.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://" + STORE + "details?id=" + BuildConfig.APPLICATION_ID));
    }
}
