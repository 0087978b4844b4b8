package com.pelsarix.karateka;

/**
 * What the game asks of the Android host. AndroidTranSport implements it and runs each call on the
 * main thread.
 */
public interface Transport {
	public void onSetting();
	public void onToast(String text, int duration);
	public void onExit();
	public void onShare();
	public void showAds();
}
