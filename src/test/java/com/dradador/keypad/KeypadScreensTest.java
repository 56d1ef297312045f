/*
 * Drives the keypad screens in Robolectric through their buttons, then checks what they store in
 * the MY_PREFS preferences, which activities and services they start and what they show. Digits go
 * in through press, which idles the main looper 80 ms after each click so the check that a press
 * schedules can run. start passes the code to confirm in the new_password extra. Robolectric gives
 * each test a fresh application and preferences, so every test begins with no saved password, and
 * the tests that need one write it first.
 */
package com.dradador.keypad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;
import com.fortfan.lockscreen.pattern.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeypadScreensTest {

	/**
	 * The array is indexed by digit value, so KEYS[d] is the button for digit d, and press relies
	 * on this through digit - '0'.
	 */
	private static final int[] KEYS = { R.id.zero_btn, R.id.one_btn, R.id.two_btn, R.id.three_btn,
			R.id.four_btn, R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn,
			R.id.nine_btn };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * setup() runs create, start and resume on an activity built with this intent, so the
	 * new_password extra can already be read in onCreate.
	 */
	private static <T extends Activity> T start(Class<T> screen, String newPassword) {
		Intent intent = new Intent().putExtra("new_password", newPassword);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Presses each digit, letting the screen's delayed check run after each press. */
	private static void press(Activity screen, String digits) {
		for (char digit : digits.toCharArray()) {
			// Only digits may be passed: '5' - '0' gives index 5, while any other character falls
			// outside KEYS and throws.
			screen.findViewById(KEYS[digit - '0']).performClick();
			// Moving the clock on after every press lets each check run before the next digit; the
			// fifth-digit test skips this on purpose.
			idle(80);
		}
	}

	private static void idle(long millis) {
		// idleFor runs every task posted to the main looper whose time falls within the next
		// millis milliseconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE. The screens keep the password and the list_image_btns image list
		// in this file.
		return RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS", 0);
	}

	private static String saved() {
		// Gives null while no code has been saved, which the refusal tests assert.
		return prefs().getString("password", null);
	}

	@Test
	public void equalTextPasswordsAreSavedAndEnableTheService() {
		ActivityCreateKeypad screen = Robolectric.setupActivity(ActivityCreateKeypad.class);
		((EditText) screen.findViewById(R.id.password)).setText("secret");
		((EditText) screen.findViewById(R.id.passwordconfirm)).setText("secret");
		screen.findViewById(R.id.ok).performClick();

		assertEquals("secret", saved());
		// service_enabled is checked in two stores, the hpv.photokeypad.preferences file and the
		// default preferences, so the screen must write it to both.
		assertTrue(screen.getSharedPreferences("hpv.photokeypad.preferences", 0)
				.getBoolean("service_enabled", false));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(screen)
				.getBoolean("service_enabled", false));
		assertEquals(MainService.class.getName(),
				shadowOf(screen).getNextStartedService().getComponent().getClassName());
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("created_pwd", next.getStringExtra("created_pwd"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void unequalOrEmptyTextPasswordsAreRefused() {
		ActivityCreateKeypad screen = Robolectric.setupActivity(ActivityCreateKeypad.class);
		// Both a case difference (secret against secreT) and two empty fields must be refused, so
		// the comparison is case-sensitive and an empty match does not count.
		for (String[] fields : new String[][] { { "secret", "secreT" }, { "", "" } }) {
			((EditText) screen.findViewById(R.id.password)).setText(fields[0]);
			((EditText) screen.findViewById(R.id.passwordconfirm)).setText(fields[1]);
			screen.findViewById(R.id.ok).performClick();

			assertEquals(screen.getString(R.string.password_try_again), ShadowToast.getTextOfLatestToast());
			assertNull(saved());
			// getNextStartedActivity takes intents off a queue, so null here means that nothing at
			// all has been started so far.
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}

	@Test
	public void fourDigitsOpenTheConfirmScreen() {
		ActivityCreateKeypad2 screen = Robolectric.setupActivity(ActivityCreateKeypad2.class);
		// The code stays the string 0042 with its leading zeros, so it is carried as text and not
		// as a number.
		press(screen, "0042");

		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(ActivityConfirmKeypad.class.getName(), next.getComponent().getClassName());
		assertEquals("0042", next.getStringExtra("new_password"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void deleteDropsADigitLongPressClearsAndAFifthDigitIsDropped() {
		ActivityCreateKeypad2 screen = Robolectric.setupActivity(ActivityCreateKeypad2.class);
		View delete = screen.findViewById(R.id.back_btn);
		View cancel = screen.findViewById(R.id.cancel_btn);
		// delete is hidden and cancel shown while the entry is empty, and once digits are entered
		// the two swap.
		assertEquals(View.GONE, delete.getVisibility());

		press(screen, "12");
		assertEquals(View.VISIBLE, delete.getVisibility());
		assertEquals(View.GONE, cancel.getVisibility());
		// Trace: 12, then delete leaves 1, then 3 makes 13, then the long press clears the entry
		// to empty.
		delete.performClick();
		press(screen, "3");
		delete.performLongClick();
		assertEquals(View.GONE, delete.getVisibility());
		assertEquals(View.VISIBLE, cancel.getVisibility());

		// Five presses before any check runs: the fifth is dropped.
		for (char digit : "56789".toCharArray()) {
			screen.findViewById(KEYS[digit - '0']).performClick();
		}
		idle(80);
		assertEquals("5678", shadowOf(screen).getNextStartedActivity().getStringExtra("new_password"));
	}

	@Test
	public void cancelClosesTheKeypad() {
		ActivityCreateKeypad2 screen = Robolectric.setupActivity(ActivityCreateKeypad2.class);
		// cancel shows while nothing is entered, so it can be clicked at once.
		screen.findViewById(R.id.cancel_btn).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void theConfirmedCodeIsSavedAndTheAdClosesIntoMainActivity() {
		ActivityConfirmKeypad screen = start(ActivityConfirmKeypad.class, "0042");
		press(screen, "0042");

		assertEquals("0042", saved());
		assertTrue(screen.getSharedPreferences("hpv.photokeypad.preferences", 0)
				.getBoolean("service_enabled", false));
		assertEquals(MainService.class.getName(),
				shadowOf(screen).getNextStartedService().getComponent().getClassName());
		// The toast shows the saved code in plain text after "Password: ".
		assertEquals("Password: 0042", ShadowToast.getTextOfLatestToast());
		// Nothing is started straight after the save; MainActivity follows only once the clock has
		// moved on by 1000 ms and the ad has closed.
		assertNull(shadowOf(screen).getNextStartedActivity());

		idle(1000);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the top and removes the
		// activities above it in the task.
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aWrongConfirmationShakesAndClearsTheDots() {
		ActivityConfirmKeypad screen = start(ActivityConfirmKeypad.class, "0042");
		// Frames of the shake would otherwise move the clock past the 220 ms clear.
		ShadowChoreographer.setPaused(true);
		// 0043 differs from 0042 only in its last digit, so the mismatch is found only when the
		// fourth digit is checked.
		press(screen, "0043");

		assertEquals(screen.getString(R.string.error_password), ShadowToast.getTextOfLatestToast());
		Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
		// The vibrator shadow records the length of the last vibrate call, 200 ms.
		assertEquals(200, shadowOf(vibrator).getMilliseconds());
		assertNotNull(screen.findViewById(R.id.lout_dot).getAnimation());
		// Just after the wrong fourth digit the entry is not yet cleared, so delete still shows;
		// after 220 ms the entry is reset and delete hides.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.back_btn).getVisibility());
		idle(220);
		assertEquals(View.GONE, screen.findViewById(R.id.back_btn).getVisibility());
		assertNull(saved());

		// The entry counts from zero again after the clear.
		press(screen, "0042");
		assertEquals("0042", saved());
	}

	@Test
	public void theSavedCodeOpensTheNewCodeScreen() {
		// commit, unlike apply, has written the value before the screen is built.
		prefs().edit().putString("password", "1234").commit();
		ActivityOldKeypad screen = Robolectric.setupActivity(ActivityOldKeypad.class);
		press(screen, "1234");

		// A matching old code leads to ActivityCreateKeypad2, where the new code is picked.
		assertEquals(ActivityCreateKeypad2.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aWrongOldCodeIsRefused() {
		prefs().edit().putString("password", "1234").commit();
		ActivityOldKeypad screen = Robolectric.setupActivity(ActivityOldKeypad.class);
		press(screen, "1235");

		assertEquals(screen.getString(R.string.error_password), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
		// After a wrong old code the screen stays open for another try.
		assertFalse(screen.isFinishing());
	}

	/**
	 * Keys 1 to 9 get images 3 to 11 pixels wide, in that order; key 0's file is missing. With
	 * only nine entries every key keeps its own background.
	 */
	@Test
	public void customKeyImagesOnEveryKeypadScreen() throws Exception {
		StringBuilder list = new StringBuilder();
		for (int key = 1; key <= 9; key++) {
			File image = folder.newFile("key" + key + ".png");
			// Each image is key + 2 pixels wide (3 px for key 1, 11 px for key 9), so a
			// background's width shows which file it came from.
			ImageIO.write(new BufferedImage(key + 2, 2, BufferedImage.TYPE_INT_RGB), "png", image);
			// Every path is followed by ':', so ten can add a tenth path straight after it.
			list.append(image.getPath()).append(':');
		}
		String nine = list.toString();
		// The tenth entry is the missing file and key 0 keeps its default, so the list runs keys 1
		// to 9 and then key 0.
		String ten = nine + new File(folder.getRoot(), "missing.png").getPath();
		// The width of btn0_bg is the baseline for a key that keeps the background from its
		// layout.
		int defaultWidth = RuntimeEnvironment.getApplication().getDrawable(R.drawable.btn0_bg)
				.getIntrinsicWidth();

		Class<?>[] screens = { ActivityCreateKeypad2.class, ActivityConfirmKeypad.class,
				ActivityOldKeypad.class };
		for (Class<?> screenClass : screens) {
			// The list is written again before each screen starts, so every screen reads the list
			// that its own check expects.
			prefs().edit().putString("list_image_btns", ten).commit();
			// asSubclass narrows Class<?> to the Activity subclass that start needs.
			Activity screen = start(screenClass.asSubclass(Activity.class), "0042");
			for (int key = 1; key <= 9; key++) {
				assertEquals(key + 2, screen.findViewById(KEYS[key]).getBackground().getIntrinsicWidth());
			}
			assertEquals(defaultWidth, screen.findViewById(KEYS[0]).getBackground().getIntrinsicWidth());

			prefs().edit().putString("list_image_btns", nine).commit();
			screen = start(screenClass.asSubclass(Activity.class), "0042");
			for (int key = 0; key <= 9; key++) {
				assertEquals(defaultWidth, screen.findViewById(KEYS[key]).getBackground().getIntrinsicWidth());
			}
		}
	}
}
