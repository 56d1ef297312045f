/*
 * Launcher screen that wires three buttons to three keypad screens: set_password starts
 * ActivityCreateKeypad, set_keypad starts ActivityCreateKeypad2 and change_keypad starts
 * ActivityOldKeypad.
 */
package com.dradador.photokeypad.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradador.keypad.ActivityCreateKeypad;
import com.dradador.keypad.ActivityCreateKeypad2;
import com.dradador.keypad.ActivityOldKeypad;
import com.fortfan.lockscreen.pattern.R;

/**
 * The launcher screen: opens the three flows, setting a text password, choosing a keypad code
 * and changing the keypad code.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before openOnClick runs, because findViewById looks the buttons
		// up in it and would return null without it.
		setContentView(R.layout.activity_main);
		openOnClick(R.id.set_password, ActivityCreateKeypad.class);
		openOnClick(R.id.set_keypad, ActivityCreateKeypad2.class);
		openOnClick(R.id.change_keypad, ActivityOldKeypad.class);
	}

	/**
	 * screen is final so that the anonymous listener can capture it, and each click sends a new
	 * explicit Intent for that class.
	 */
	private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, screen));
			}
		});
	}
}
