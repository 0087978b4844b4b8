// Stand-in for the ad service's listener (the real ad SDK can't be had here): only what AndroidTranSport calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
