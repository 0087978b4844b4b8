/*
 * Hosts the libGDX KarateKaGame inside a full-screen Android activity and passes this object to
 * the game as its Transport. Each Transport callback except onToast posts a message code to
 * mHandle. handleMessage then opens the exit dialog, loads an interstitial ad, starts a share
 * chooser or opens the Setting activity on the handler's thread; onToast posts a Runnable to the
 * same handler. The interstitial is built once in onCreate with a listener that shows it as soon
 * as a load completes, so each showAds call leads to one load and, if that load succeeds, one
 * display.
 */
package com.pelsarix.karateka;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AndroidTranSport extends AndroidApplication implements Transport{
	// ads
	private InterstitialAd interAds;
	protected FrameLayout mainframe;
	/**
	 * Lock used only by waitTime. It is assigned last in onCreate, but handler messages run on the
	 * same thread as onCreate, so no message is handled before it exists.
	 */
	private Object object;

	// handler message codes
	public static final int EXIT_DIALOG = 1;
	public static final int SHOW_ADS = 2;
	public static final int SHARE = 3;
	public static final int SETTING = 4;

	/**
	 * Created with no looper argument, so it is tied to the thread that builds the activity;
	 * unknown codes fall to default and are ignored.
	 */
	private Handler mHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case EXIT_DIALOG:
				showDialog(EXIT_DIALOG);
				break;
			case SHOW_ADS:
				requestNewAds();
				break;
			case SHARE:
				share();
				break;
			case SETTING:
				setting();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);       
		setContentView(R.layout.main);
		mainframe = findViewById(R.id.main_frame);
		// The game receives this activity so it can call back through Transport.
		mainframe.addView(initializeForView(new KarateKaGame(this)));
		initAds();
		object = new Object();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case EXIT_DIALOG:
			AlertDialog.Builder alertboxExit = new AlertDialog.Builder(this);
			alertboxExit.setTitle(getResources().getString(
					R.string.confirm_dialog_title));
			alertboxExit.setIcon(R.drawable.icon72);
			alertboxExit
					.setMessage(getResources().getString(
							R.string.exit_app_dialog_message));
			// Yes closes the activity. No has no listener and only dismisses the dialog, and
			// setCancelable(false) stops back presses or outside taps from dismissing it.
			alertboxExit.setNeutralButton(
					getResources().getString(R.string.yes),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							AndroidTranSport.this.finish();
							
						}
					});
			alertboxExit.setNegativeButton(
					getResources().getString(R.string.no), null);
			alertboxExit.setCancelable(false);

			dialog = alertboxExit.create();
			break;
		}
		return dialog;
	}
	@Override
	public void onSetting() {
		Message msg = new Message();
		msg.what = SETTING;
		mHandle.sendMessage(msg);	
	}
	private void setting(){
		Intent setting = new Intent(getApplicationContext(), Setting.class);
		startActivity(setting);
	}
	@Override
	public void onToast(final String text, final int duration) {
		mHandle.post(new Runnable() {
		    @Override
		    public void run() {
		        Toast toast = Toast.makeText(getApplicationContext(), text, duration);
		        toast.show();
		    }
		});
		
	}
	@Override
	public void onExit() {
		Message msg = new Message();
		msg.what = EXIT_DIALOG;
		mHandle.sendMessage(msg);
	}
	@Override
	public void onShare() {
		Message msg = new Message();
		msg.what = SHARE;
		mHandle.sendMessage(msg);
	}
	@Override
	public void showAds() {
		Message msg = new Message();
		msg.what = SHOW_ADS;
		mHandle.sendMessage(msg);
	}
	private void initAds() {
		Log.d("xx", "initAds");
	
		interAds = new InterstitialAd(this);
		interAds.setAdUnitId(Ads.interAds);
		interAds.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interAds.show();
			}
		});
	}
	private void requestNewAds() {
		Log.d("xx", "requestNewAds");
		// Blocks this handler thread for up to one second before the load is requested.
		waitTime();
		AdRequest adRequest = new AdRequest.Builder().build();
		interAds.loadAd(adRequest);
	}
	
	private void share() {
		Intent i = new Intent(Intent.ACTION_SEND);
		//Khai bao body noi dung muon gui
		i.putExtra(Intent.EXTRA_TEXT,
				"https://play.google.com/store/apps/details?id=com.pelsarix.karateka");
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT,
				"Karateka");
		startActivity(Intent.createChooser(i, "Chọn ứng dụng"));
	}
	/**
	 * Waits on the private lock with a 1000 ms timeout; nothing in this class notifies it, so it
	 * returns after the timeout or on interrupt.
	 */
	private void waitTime() {
		synchronized (object) {
			try {
				object.wait(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
