// Stand-in for the ad network's SDK (not rebuilt): why an ad failed to load.
package com.facebook.ads;

public class AdError {
}
