/*
 * Confirms a newly chosen keypad password by having the user type it again on a ten-button pad
 * whose buttons can show user-picked images. The value to match arrives as the "new_password"
 * intent extra. Each digit press appends to enteredPassword, fills one more dot, and posts
 * verifyPassword 80 ms later. A match stores the password in "MY_PREFS", restarts MainService and
 * sets its enabled flag, then after one second shows a full-screen ad if one has loaded or else
 * returns to MainActivity. A full four-digit mismatch shakes the dots and clears the entry.
 */
package com.dradador.keypad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fortfan.lockscreen.pattern.R;
import com.dradador.photokeypad.main.MainActivity;
import com.dradador.photokeypad.main.MainService;

import java.io.File;

import unnamed.AdRequestOptions;
import unnamed.FullScreenAd;
import unnamed.FullScreenAdListener;

public class ActivityConfirmKeypad extends Activity {

	/**
	 * Same preferences file ActivityCreateKeypad writes; here it supplies "list_image_btns" and
	 * receives "password" on a match.
	 */
	public static String preferencesName = "MY_PREFS";
	/**
	 * Separate preferences file that only receives the "service_enabled" flag.
	 */
	public static String servicePreferencesName = "hpv.photokeypad.preferences";
	private SharedPreferences prefs;
	private RelativeLayout oneButton, twoButton, threeButton, fourButton,
			fiveButton, sixButton, sevenButton, eightButton,
			nineButton, zeroButton;
	private TextView backButton, cancelButton;
	/**
	 * Digits typed so far. appendDigit refuses a fifth digit, so it never grows past maxLength.
	 */
	private StringBuilder enteredPassword;
	/**
	 * Kept equal to enteredPassword.length() by appendDigit, both back-button handlers and
	 * clearEntryRunnable; updateDots is driven from it.
	 */
	private int enteredCount;
	ImageView passImage1, passImage2, passImage3, passImage4;
	TextView backLabel;
	/**
	 * newPassword is null when the intent lacks the extra, and then no entry can ever equal it.
	 * imageButtonList holds colon-separated image paths, one per digit.
	 */
	String newPassword, imageButtonList;
	/**
	 * Equals the number of dot images; updateDots only draws counts 1 through 4.
	 */
	private int maxLength = 4;
	int privateMode = Context.MODE_PRIVATE;
	boolean resetPending = false;
	/**
	 * Set once on a match so that verify checks still queued from later presses cannot save again
	 * or post a second navigation.
	 */
	boolean confirmed = false;
	private int lockoutSeconds = 60;

	private int retrySeconds = 30;

	private int[] colorPalette = { Color.BLUE, Color.RED, Color.GREEN,
			Color.CYAN };
	
	/**
	 * "None" means no custom image, so the packaged button drawable is used.
	 */
	String oneImagePath = "None";
	String twoImagePath = "None";
	String threeImagePath = "None";
	String fourImagePath = "None";
	String fiveImagePath = "None";
	String sixImagePath = "None";
	String sevenImagePath = "None";
	String eightImagePath = "None";
	String nineImagePath = "None";
	String zeroImagePath = "None";
	String spareImagePath1 = "None";
	String spareImagePath2 = "None";
	String spareImagePath3 = "None";
	String spareImagePath4 = "None";
	String spareImagePath5 = "None";
	String spareImagePath6 = "None";
	String spareImagePath7 = "None";
	String spareImagePath8 = "None";
	String spareImagePath9 = "None";
	String spareImagePath10 = "None";

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_keypad);


		// initialize the ad
		adManager = new FullScreenAd(this);

		// Loading starts at once, so an ad has the whole entry time plus the one-second
		// confirmation delay to become ready.
		adManager.setUnitId(getString(R.string.admob_full_id));
		loadAdRequest();

		// When returnToMainRunnable shows the ad, this listener completes the navigation once the
		// ad is closed.
		adManager.setListener(new FullScreenAdListener() {
			@Override
			public void onAdClosed() {

				Intent intent = new Intent(ActivityConfirmKeypad.this, MainActivity.class);

				// With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
				// activities above it are removed instead of a new copy being stacked.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});

		newPassword = getIntent().getStringExtra("new_password");
		enteredPassword = new StringBuilder();

		// create onclick listeners for the numpad
		oneButton = (RelativeLayout) findViewById(R.id.one_btn);
		// Every digit button appends and then schedules a check. The check still runs when
		// appendDigit rejected the digit; the entry is simply unchanged.
		oneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("1");
				scheduleVerify();
			}
		});

		twoButton = (RelativeLayout) findViewById(R.id.two_btn);

		twoButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("2");
				scheduleVerify();
			}
		});

		threeButton = (RelativeLayout) findViewById(R.id.three_btn);

		threeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("3");
				scheduleVerify();
			}
		});

		fourButton = (RelativeLayout) findViewById(R.id.four_btn);

		fourButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("4");
				scheduleVerify();
			}
		});

		fiveButton = (RelativeLayout) findViewById(R.id.five_btn);

		fiveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("5");
				scheduleVerify();
			}
		});

		sixButton = (RelativeLayout) findViewById(R.id.six_btn);

		sixButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("6");
				scheduleVerify();
			}
		});

		sevenButton = (RelativeLayout) findViewById(R.id.seven_btn);

		sevenButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("7");
				scheduleVerify();
			}
		});

		eightButton = (RelativeLayout) findViewById(R.id.eight_btn);

		eightButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("8");
				scheduleVerify();
			}
		});

		nineButton = (RelativeLayout) findViewById(R.id.nine_btn);

		nineButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("9");
				scheduleVerify();
			}
		});

		zeroButton = (RelativeLayout) findViewById(R.id.zero_btn);

		zeroButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				appendDigit("0");
				scheduleVerify();
			}
		});

		backButton = (TextView) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Guards against an empty entry, where deleteCharAt(-1) would throw and
				// enteredCount would go negative.
				if (enteredPassword.length() > 0) {
					enteredCount--;
					enteredPassword.deleteCharAt(enteredPassword.length() - 1);
					updateDots(enteredCount);
				}
			}
		});
		
		cancelButton = (TextView) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// A long press clears the whole entry. Returning false leaves the event unconsumed, so the
		// ordinary click may also fire, and it then sees an empty entry and does nothing.
		backButton.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View arg0) {
				enteredCount = 0;
				enteredPassword = new StringBuilder();
				updateDots(enteredCount);
				return false;
			}
		});

		prefs = getSharedPreferences(preferencesName, privateMode);
		imageButtonList = prefs.getString("list_image_btns", "");

		// For example, "a:b:c:d:e:f:g:h:i:j" gives ten paths, mapped in order to 1–9 then 0. An
		// empty or shorter list fails the length test, and every button keeps its packaged image.
		// Entries past the tenth are ignored.
		String[] imagePathArray = imageButtonList.split(":");

		if (imagePathArray.length > 9) {
			oneImagePath = imagePathArray[0];
			twoImagePath = imagePathArray[1];
			threeImagePath = imagePathArray[2];
			fourImagePath = imagePathArray[3];
			fiveImagePath = imagePathArray[4];
			sixImagePath = imagePathArray[5];
			sevenImagePath = imagePathArray[6];
			eightImagePath = imagePathArray[7];
			nineImagePath = imagePathArray[8];
			zeroImagePath = imagePathArray[9];

		}

		// Each button follows the same rule. "None" gives the packaged drawable, a path to an
		// existing file gives that file decoded as the background, and a path whose file is gone
		// falls back to the packaged drawable.
		if (oneImagePath.equals("None") || oneImagePath == null) {

			oneButton.setBackgroundResource(R.drawable.btn1_bg);

		} else {

			File myPath = new File(oneImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(oneImagePath);
				oneButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				oneButton.setBackgroundResource(R.drawable.btn1_bg);
				
			}

		}

		if (twoImagePath.equals("None") || twoImagePath == null) {
			
			twoButton.setBackgroundResource(R.drawable.btn2_bg);

		} else {

			File myPath = new File(twoImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(twoImagePath);
				twoButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				twoButton.setBackgroundResource(R.drawable.btn2_bg);
				
			}

		}

		if (threeImagePath.equals("None") || threeImagePath == null) {
			
			threeButton.setBackgroundResource(R.drawable.btn3_bg);

		} else {

			File myPath = new File(threeImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(threeImagePath);
				threeButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				threeButton.setBackgroundResource(R.drawable.btn3_bg);
				
			}

		}

		if (fourImagePath.equals("None") || fourImagePath == null) {
			
			fourButton.setBackgroundResource(R.drawable.btn4_bg);

		} else {

			File myPath = new File(fourImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(fourImagePath);
				fourButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				fourButton.setBackgroundResource(R.drawable.btn4_bg);
				
			}

		}

		if (fiveImagePath.equals("None") || fiveImagePath == null) {
			
			fiveButton.setBackgroundResource(R.drawable.btn5_bg);

		} else {

			File myPath = new File(fiveImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(fiveImagePath);
				fiveButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				fiveButton.setBackgroundResource(R.drawable.btn5_bg);
				
			}

		}

		if (sixImagePath.equals("None") || sixImagePath == null) {
			
			sixButton.setBackgroundResource(R.drawable.btn6_bg);

		} else {

			File myPath = new File(sixImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(sixImagePath);
				sixButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				sixButton.setBackgroundResource(R.drawable.btn6_bg);
				
			}

		}

		if (sevenImagePath.equals("None") || sevenImagePath == null) {
			
			// The log values mark the branch taken for button seven: 4 means "None", 1 means a
			// custom path, 2 means the file was found, and 3 means the file is missing.
			Log.d("img_btn7", "4");
			sevenButton.setBackgroundResource(R.drawable.btn7_bg);

		} else {
			
			Log.d("img_btn7", "1");
			File myPath = new File(sevenImagePath);
			if (myPath.exists()) {
				
				Log.d("img_btn7", "2");
				Drawable imageDrawable = Drawable.createFromPath(sevenImagePath);
				sevenButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				Log.d("img_btn7", "3");
				sevenButton.setBackgroundResource(R.drawable.btn7_bg);
				
			}

		}

		if (eightImagePath.equals("None") || eightImagePath == null) {
			
			eightButton.setBackgroundResource(R.drawable.btn8_bg);

		} else {

			File myPath = new File(eightImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(eightImagePath);
				eightButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				eightButton.setBackgroundResource(R.drawable.btn8_bg);
				
			}

		}

		if (nineImagePath.equals("None") || nineImagePath == null) {
			
			nineButton.setBackgroundResource(R.drawable.btn9_bg);

		} else {

			File myPath = new File(nineImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(nineImagePath);
				nineButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				nineButton.setBackgroundResource(R.drawable.btn9_bg);
				
			}

		}

		if (zeroImagePath.equals("None") || zeroImagePath == null) {
			
			zeroButton.setBackgroundResource(R.drawable.btn0_bg);

		} else {

			File myPath = new File(zeroImagePath);
			if (myPath.exists()) {
				
				Drawable imageDrawable = Drawable.createFromPath(zeroImagePath);
				zeroButton.setBackgroundDrawable(imageDrawable);
				
			} else {
				
				zeroButton.setBackgroundResource(R.drawable.btn0_bg);
				
			}

		}

		passImage1 = (ImageView) findViewById(R.id.imgpass1);
		passImage2 = (ImageView) findViewById(R.id.imgpass2);
		passImage3 = (ImageView) findViewById(R.id.imgpass3);
		passImage4 = (ImageView) findViewById(R.id.imgpass4);
		// Looked up by the same id as backButton. Showing or hiding it in updateDots therefore
		// shows or hides the backspace control itself.
		backLabel = (TextView) findViewById(R.id.back_btn);
		

		
	}
	
	/**
	 * Builds a request with default options and starts loading into adManager. It must run after
	 * the unit id has been set.
	 */
	private void loadAdRequest() {
		AdRequestOptions adRequest;

		adRequest = new AdRequestOptions.Builder()
					.build();

		adManager.loadAd(adRequest);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * One shared instance. Posting it several times queues several runs, and each run reads the
	 * entry as it is when it executes.
	 */
	private Runnable checkPasswordRunnable = new Runnable() {

		@Override
		public void run() {
			verifyPassword();
		}
	};

	/**
	 * Verifies the password after a short delay so the user can actually see
	 * the last number pressed before it transforms into a dot.
	 */
	public void scheduleVerify() {
		// The Handler binds to the calling thread's looper, which is the main thread here because
		// callers are click listeners. The 80 ms delay lets the fourth dot render before a
		// mismatch shakes it.
		new Handler().postDelayed(checkPasswordRunnable, 80);
	}
	
	private FullScreenAd adManager;

	/**
	 * Saves the password and enables the service when the entry matches the
	 * new password; a full wrong entry shakes the dots and clears them.
	 */
	public void verifyPassword() {
		// After a match the screen is on its way out; checks queued by later presses do nothing.
		if (confirmed) {
			return;
		}
		// The whole entry is compared, so only a newPassword of at most maxLength digits can ever
		// match. For example, with "1234", typing "123" is silent and "1235" triggers the shake.
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		if (enteredPassword.toString().equals(newPassword)) {
			confirmed = true;
			prefs = getSharedPreferences(preferencesName, privateMode);

			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("password", newPassword);
			// commit writes synchronously, so the password is stored before the service is
			// restarted.
			editor.commit();

			enableLockService();
			Toast.makeText(this, "Password: " + newPassword, Toast.LENGTH_LONG)
					.show();
			// Waits one second before navigating, keeping this screen and its toast visible in the
			// meantime.
			new Handler().postDelayed(returnToMainRunnable, 1000);
		} else {
			// Shorter mismatches are ignored because the user may still be typing. Only a full
			// four-digit entry counts as wrong.
			if (enteredPassword.length() == maxLength) {
				vibrator.vibrate(200);
				Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
				findViewById(R.id.lout_dot).startAnimation(animation);

				// The clear comes 220 ms later, after the shake has begun. Until then the count
				// stays at 4, so further digit presses are rejected.
				new Handler().postDelayed(clearEntryRunnable, 220);
				Toast.makeText(this,
						getString(R.string.error_password),
						Toast.LENGTH_SHORT).show();

			}
		}
	}

	private Runnable returnToMainRunnable = new Runnable() {

		@Override
		public void run() {
			// If the ad is shown, nothing else happens here; the listener's onAdClosed navigates
			// and finishes. Otherwise this navigates at once the same way.
			if (adManager.isLoaded()) {

				// show the interstitial - finishing the activity will happen by the listener!
				adManager.show();
			} else {

				Intent intent = new Intent(ActivityConfirmKeypad.this, MainActivity.class);

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		}
	};

	private Runnable clearEntryRunnable = new Runnable() {

		@Override
		public void run() {
			// Resets the builder, the dots and the counter together so they stay in step.
			enteredPassword.setLength(0);
			updateDots(0);

			enteredCount = 0;
		}
	};

	private void enableLockService() {
		// Stopping before starting restarts MainService even when it is already running.
		stopService(new Intent(this, MainService.class));
		startService(new Intent(this, MainService.class));
		prefs = getSharedPreferences(servicePreferencesName, privateMode);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("service_enabled", true);
		editor.commit();

	}

	/**
	 * Append the digit to the current password
	 */
	public void appendDigit(String digit) {
		// Counts first and rolls back when over the limit. For example, at count 4 a fifth press
		// reaches 5, which exceeds 4, so it drops back to 4 and the digit is discarded.
		enteredCount++;

		if (enteredCount <= maxLength) {
			// Draws the dots from the new count and then records the digit.
			updateDots(enteredCount);
			enteredPassword.append(digit);
		} else {
			enteredCount--;
		}
	}

	/**
	 * Updates the dots states to the amount entered
	 */
	public void updateDots(Integer count) {
		
		// Counts 1 to 4 fill that many dots and swap cancel for backspace. Any other count, 0
		// included, empties all dots and brings cancel back.
		if (count.intValue() == 1) {
			passImage1.setImageResource(R.drawable.feelpass);
			passImage2.setImageResource(R.drawable.openpass);
			passImage3.setImageResource(R.drawable.openpass);
			passImage4.setImageResource(R.drawable.openpass);
			backLabel.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
		} else if (count.intValue() == 2) {
			passImage1.setImageResource(R.drawable.feelpass);
			passImage2.setImageResource(R.drawable.feelpass);
			passImage3.setImageResource(R.drawable.openpass);
			passImage4.setImageResource(R.drawable.openpass);
			backLabel.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
		} else if (count.intValue() == 3) {
			passImage1.setImageResource(R.drawable.feelpass);
			passImage2.setImageResource(R.drawable.feelpass);
			passImage3.setImageResource(R.drawable.feelpass);
			passImage4.setImageResource(R.drawable.openpass);
			backLabel.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
		} else if (count.intValue() == 4) {
			passImage1.setImageResource(R.drawable.feelpass);
			passImage2.setImageResource(R.drawable.feelpass);
			passImage3.setImageResource(R.drawable.feelpass);
			passImage4.setImageResource(R.drawable.feelpass);
			backLabel.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
		} else {
			passImage1.setImageResource(R.drawable.openpass);
			passImage2.setImageResource(R.drawable.openpass);
			passImage3.setImageResource(R.drawable.openpass);
			passImage4.setImageResource(R.drawable.openpass);
			backLabel.setVisibility(View.GONE);
			cancelButton.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public void onBackPressed() {
		// Leaving by back stores nothing. The password is only saved on a match in verifyPassword.
		super.onBackPressed();

		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

}
