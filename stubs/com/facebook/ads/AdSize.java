// Stand-in for the ad network's SDK (not rebuilt): a banner's size, by its height in dp.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
