/*
 * Shows a scrolling home screen of buttons that each open a regional bill-lookup page, passing
 * that page's address to a second activity under the extra name "key". Most regions open
 * MainActivity2; karachi and lahore open MainActivity3. Ads are handled alongside the navigation.
 * Three banners are loaded once during creation. A single interstitial is built at the end of
 * onCreate, and every region click requests it, with its listener showing it as soon as it loads.
 * The rate, other and share buttons leave the app for a store page or the system share sheet.
 */
package com.blogspot.britera.checkelectricitybill;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Everything is wired inside onCreate; the other methods are helpers called from it or standard
 * menu callbacks.
 */
public class ScrollingActivity extends AppCompatActivity {
    /**
     * The region buttons are bound in onCreate before the interstitial exists; rate, other and
     * share are bound after it.
     */
    Button islamabad;
    Button lahore;
    Button feslabad;
    Button multan;
    Button gujrawala;
    Button peshawar;
    Button karachi;
    Button heydrabad;
    Button quetta;
    Button rate;
    Button other;
    Button share;
    /**
     * ads() reassigns this field for each banner it creates, so after onCreate it refers to the
     * third banner.
     */
    private AdView adView;
    /**
     * Assigned below the region listeners that call loadAd on it, which works because clicks are
     * delivered only after onCreate has returned.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must run after setContentView, because ads() looks up its banner containers in the
        // inflated layout; earlier, findViewById would return null and addView would throw.
        ads();
        islamabad = findViewById(R.id.islam);
        lahore = findViewById(R.id.lesco);
        feslabad = findViewById(R.id.fesco);
        multan = findViewById(R.id.mepco);
        gujrawala = findViewById(R.id.gepco);
        quetta = findViewById(R.id.qesco);
        karachi = findViewById(R.id.kesco);
        peshawar = findViewById(R.id.pesco);
        heydrabad = findViewById(R.id.hesco);


        // Each region listener follows the same steps: build an explicit intent to the viewer
        // activity, put the page address under "key", start it, then request the interstitial.
        islamabad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key","http://210.56.23.106:888/iescobill/general/");
                startActivity(sendIntent2);
                // Only requests the ad; the listener's onAdLoaded shows it, so it appears over the
                // newly started screen once loading finishes.
                interstitialAd.loadAd();

            }
        });

        feslabad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key", "http://210.56.23.106:888/fescobill/general/");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

        multan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key", "http://210.56.23.106:888/mepcobill/general/");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

        gujrawala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key", "http://210.56.23.106:888/gepcobill/general/");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

        quetta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key", "http://210.56.23.106:888/qescobill/general/");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

        heydrabad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key", "http://210.56.23.106:888/hescobill/general/");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

        peshawar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity2.class);
                sendIntent2.putExtra("key", "http://210.56.23.106:888/pescobill/general/");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

        // Unlike the listeners above, this one and the lahore one target MainActivity3 instead of
        // MainActivity2.
        karachi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity3.class);
                sendIntent2.putExtra("key", "https://staging.ke.com.pk:24555/ReBrand/DuplicateBill.aspx");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });


        lahore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent2;
                sendIntent2 = new Intent(ScrollingActivity.this, MainActivity3.class);
                sendIntent2.putExtra("key", "http://www.lesco.gov.pk/Modules/CustomerBill/CheckBill.asp");
                startActivity(sendIntent2);
                interstitialAd.loadAd();

            }
        });

            // Built once for the activity's lifetime, and every region click reuses this instance.
            // The listener is attached before any click can start a load.
            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

            // Set listeners for the Interstitial Ad
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {}

                @Override
                public void onInterstitialDismissed(Ad ad) {}

                @Override
                public void onError(Ad ad, AdError adError) {}

                // Showing on load means each successful load after a region click displays the ad.
                // The other callbacks are empty, so a failed load is dropped and the next click
                // simply tries again.
                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();

                }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}
            });

        //Rate Button
        rate = findViewById(R.id.rate);
        // Tries the market: scheme first so an installed store app opens the listing. If no app
        // handles that scheme, startActivity throws ActivityNotFoundException and the catch opens
        // the same listing over https in a browser instead.
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.blogspot.britera.checkelectricitybill")));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id="+"com.blogspot.britera.checkelectricitybill")));
                }

            }
        });

        other = findViewById(R.id.other);
        // Same two-step fallback as the rate button, but targeting the developer's page rather
        // than this app's listing.
        other.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try
                {Uri uri = Uri.parse("market://developer?id="+"ExampleDev");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                catch (ActivityNotFoundException e)
                {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id="+"ExampleDev");
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                }

            }
        });

        share = findViewById(R.id.share);
        // Delegates to shareApp so the intent setup stays outside the listener.
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                shareApp();

            }
        });
    }
    /**
     * Sends plain text through ACTION_SEND with a subject and a body that embeds the store link
     * for this package. Wrapping it in createChooser makes the system show its picker with the
     * given title instead of using a default share target.
     */
    public void shareApp()
    {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "Check Electricity Bills Online is a Free to Use App You Can check your Electricity Bill from Anywhere online.\n "+"https://play.google.com/store/apps/details?id="+"com.blogspot.britera.checkelectricitybill"+" \n\nThanks For Using & Sharing ";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Thanks For Using our App");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "ExampleDev CheckElectricityBill"));
    }
    /**
     * Repeats the same three steps for containers fbBanner1, fbBanner4 and fbBanner5: create a
     * 50-high banner, add it to the container, start loading it. Each banner loads on its own, so
     * one failing does not affect the others.
     */
    public void ads()
    {
        //AdBanner
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // A missing container id in the layout would make this null and the following addView
        // would throw, aborting onCreate.
        LinearLayout adContainer = findViewById(R.id.fbBanner1);
        adContainer.addView(adView);
        adView.loadAd();

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer4 = findViewById(R.id.fbBanner4);
        adContainer4.addView(adView);
        adView.loadAd();

        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer5 = findViewById(R.id.fbBanner5);
        adContainer5.addView(adView);
        adView.loadAd();

    }

    /**
     * Returning true is what makes the inflated menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_scrolling, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_settings item is consumed without doing anything; every other id falls
        // through to the superclass, which handles standard items such as home navigation.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
