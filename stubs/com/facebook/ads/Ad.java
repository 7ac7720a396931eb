// Stand-in for the ad network's SDK (not rebuilt): the ad that a listener is told about.
package com.facebook.ads;

public interface Ad {
}
