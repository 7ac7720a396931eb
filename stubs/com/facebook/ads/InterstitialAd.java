// Stand-in for the ad network's SDK (not rebuilt): loadAd() reports onAdLoaded a moment later on
// the main thread, as a network load would; show() puts up a plain full-screen placeholder.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public void show() {
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
