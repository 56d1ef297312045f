/*
 * Robolectric test that each of MainActivity's three buttons starts its own screen, pairing
 * buttons[i] with screens[i] by index. getNextStartedActivity takes one intent off the shadow's
 * queue per click, so each check sees only the intent that its own click sent, and a button that
 * started nothing would fail with a NullPointerException.
 */
package com.dradador.photokeypad.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dradador.keypad.ActivityCreateKeypad;
import com.dradador.keypad.ActivityCreateKeypad2;
import com.dradador.keypad.ActivityOldKeypad;
import com.fortfan.lockscreen.pattern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void theThreeButtonsOpenTheThreeFlows() {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.set_password, R.id.set_keypad, R.id.change_keypad };
		Class<?>[] screens = { ActivityCreateKeypad.class, ActivityCreateKeypad2.class,
				ActivityOldKeypad.class };
		for (int i = 0; i < buttons.length; i++) {
			main.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
