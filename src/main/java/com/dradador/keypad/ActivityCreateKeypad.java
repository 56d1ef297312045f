/*
 * Sets the keypad password from two text fields. OK saves it under "password" in "MY_PREFS" only
 * when it is non-empty and both fields match. It then restarts MainService, sets "service_enabled"
 * in both the service preferences file and the default shared preferences, opens MainActivity with
 * a "created_pwd" extra, and closes. A mismatch only shows a retry toast. Back returns to
 * MainActivity without saving.
 */
package com.dradador.keypad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fortfan.lockscreen.pattern.R;
import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;

public class ActivityCreateKeypad extends Activity {

	EditText passwordField, confirmField;
	Button okButton;
	private SharedPreferences prefs;
	public static String preferencesName = "MY_PREFS";
	public static String servicePreferencesName = "hpv.photokeypad.preferences";
	int privateMode = Context.MODE_PRIVATE;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_pass);
		passwordField = (EditText) findViewById(R.id.password);
		confirmField = (EditText) findViewById(R.id.passwordconfirm);
		okButton = (Button) findViewById(R.id.ok);
		okButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Preferences are fetched on each click. Nothing is written unless the check below
				// passes.
				prefs = getSharedPreferences(preferencesName, privateMode);
				SharedPreferences.Editor editor = prefs.edit();
				
				String newPass = passwordField.getText().toString();
				String newPassConfirm = confirmField.getText().toString();
				
				// An empty password is refused like a mismatch, so the lock always needs one.
				if (!newPass.isEmpty() && newPass.equals(newPassConfirm)) {
					// save new password
					
					editor.putString("password", newPass);
					editor.commit();
					
					enableService();
					
					Intent intent = new Intent(ActivityCreateKeypad.this, MainActivity.class);
					
					intent.putExtra("created_pwd", "created_pwd");
					
					startActivity(intent);
					
					finish();
					
				} else {
					// toast
					Toast.makeText(ActivityCreateKeypad.this, getString(R.string.password_try_again), Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(ActivityCreateKeypad.this, MainActivity.class));
	}

	/**
	 * The enabled flag is written to two stores, so code reading either the named file or the
	 * default preferences sees it set. Stopping before starting restarts a running service.
	 */
	private void enableService() {
		stopService(new Intent(this, MainService.class));
		startService(new Intent(this, MainService.class));
		prefs = getSharedPreferences(servicePreferencesName, privateMode);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("service_enabled", true);
		editor.commit();

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor1 = pref.edit();
		editor1.putBoolean("service_enabled", true);
		editor1.commit();

	}
}
