// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads.
package com.google.android.gms.ads;

/** The only outcome of a load here: no fill. */
public class LoadAdError extends AdError {
}
