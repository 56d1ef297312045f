/*
 * Declares only onBind, so it does no work of its own here; the keypad tests only check that an
 * Intent naming this class gets started.
 */
package com.dradador.photokeypad.main;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The lock service that the password flows start and flag as enabled. It is a started service
 * and stays started; it offers no binding.
 */
public class MainService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
