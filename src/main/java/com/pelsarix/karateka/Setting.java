package com.pelsarix.karateka;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * The game's one setting, sound on or off. It is the same stored choice as the menu's sound
 * button: libGDX keeps Assets.pref in the SharedPreferences of that name.
 */
public class Setting extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		final SharedPreferences pref = getSharedPreferences(Assets.PREF, MODE_PRIVATE);
		CheckBox sound = findViewById(R.id.sound);
		sound.setChecked(pref.getBoolean(Assets.PREF_SOUND, true));
		sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean isChecked) {
				pref.edit().putBoolean(Assets.PREF_SOUND, isChecked).commit();
			}
		});
	}
}
