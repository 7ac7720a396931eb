// Stand-in for the ad network's SDK (not rebuilt): a banner that shows a plain grey placeholder of
// its size's height once it is loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.size = size;
    }

    public void loadAd() {
        setBackgroundColor(Color.GRAY);
        setMinimumHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }
}
