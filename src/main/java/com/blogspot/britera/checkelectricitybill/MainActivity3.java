/*
 * Shows a web page in a WebView, taking its URL from the launching intent's "key" extra, with
 * JavaScript and zoom controls enabled and two Facebook banner ads loaded. onCreate sets the
 * layout first, then adds the banners, marks the window secure and loads the page.
 */
package com.blogspot.britera.checkelectricitybill;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class MainActivity3 extends AppCompatActivity {

    WebView webview2;
    private com.facebook.ads.AdView adView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ads() and findViewById, since the banner containers and WebView come
        // from this layout.
        setContentView(R.layout.activity_main3);

        ads();

        // block screenshots of this screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        webview2 = findViewById(R.id.webview2);
        webview2.getSettings().setJavaScriptEnabled(true);  // enable javascript for webview
        // A plain WebViewClient keeps followed links inside this WebView instead of opening an
        // external browser.
        webview2.setWebViewClient(new WebViewClient());
        webview2.getSettings().setBuiltInZoomControls(true);
        String url = getIntent().getStringExtra("key"); // URL passed in by the caller
        webview2.loadUrl(url); // Load the website
    }

    public void ads() {
        adView = new com.facebook.ads.AdView(MainActivity3.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fbBanner1);
        adContainer.addView(adView);
        adView.loadAd();

        // The field is reassigned here, so after ads() it holds only the second banner.
        adView = new com.facebook.ads.AdView(MainActivity3.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.fbBanner2);
        adContainer.addView(adView);
        adView.loadAd();
    }
}
