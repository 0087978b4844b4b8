// Stand-in for the ad service's interstitial ad (the real ad SDK and its server can't be had here):
// loading hands the listener onAdLoaded as a loaded ad would, and show() only logs the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null)
			listener.onAdLoaded();
	}

	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
