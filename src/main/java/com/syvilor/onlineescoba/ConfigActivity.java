/*
 * Builds the settings screen: each checkbox starts from the value PrefsStore holds and then gets
 * its own change listener, and the button gets a close listener.
 */
package com.syvilor.onlineescoba;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;

/**
 * Settings: sound and notifications, saved as soon as they change.
 */
public class ConfigActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config);
		CheckBox volume = (CheckBox) findViewById(R.id.checkBox1);
		// The box is checked before its listener is attached, so this initial setChecked fires no
		// listener and writes nothing back.
		volume.setChecked(PrefsStore.isVolume(this));
		volume.setOnCheckedChangeListener(new VolumeCheckListener(this));
		CheckBox notification = (CheckBox) findViewById(R.id.checkBox2);
		notification.setChecked(PrefsStore.isNotificacion(this));
		notification.setOnCheckedChangeListener(new NotificationCheckListener(this));
		findViewById(R.id.button1).setOnClickListener(new ConfigCloseListener(this));
	}
}
