/*
 * Shows a ten-key keypad for entering a new four-digit code, then passes that code to
 * ActivityConfirmKeypad and closes. Each digit press calls appendDigit, which caps the input and
 * refreshes the four indicator images through updatePassImages. It then calls scheduleSubmit,
 * whose delayed submitTask launches the confirmation screen once four digits are buffered. The
 * enteredDigits buffer and the digitCount counter are state shared by the digit, backspace and
 * long-press handlers, which must keep them equal. On creation, button backgrounds come from a
 * colon-separated path list in shared preferences, with bundled drawables as the fallback.
 */
package com.dradador.keypad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fortfan.lockscreen.pattern.R;

import java.io.File;

public class ActivityCreateKeypad2 extends Activity {
	public static String PREFS_NAME = "MY_PREFS";
	private RelativeLayout oneButton;
	private RelativeLayout twoButton;
	private RelativeLayout threeButton;
	private RelativeLayout fourButton;
	private RelativeLayout fiveButton;
	private RelativeLayout sixButton;
	private RelativeLayout sevenButton;
	private RelativeLayout eightButton;
	private RelativeLayout nineButton;
	private RelativeLayout zeroButton;
	private TextView backButton;
	private TextView cancelButton;
	/**
	 * Digits typed so far. Its length must match digitCount: updatePassImages is driven by the
	 * counter, while launchConfirmIfFull reads this buffer's length.
	 */
	private StringBuilder enteredDigits;
	private int digitCount;
	/**
	 * Cap enforced by appendDigit. launchConfirmIfFull compares against the literal 4 rather than
	 * this field.
	 */
	private int maxDigits = 4;
	/**
	 * Opened in onCreate with PREFS_NAME and prefsMode, and read only for the button image list.
	 */
	private SharedPreferences prefs;
	ImageView passImage1, passImage2, passImage3, passImage4;
	TextView backView;
	String imageButtonList;
	int prefsMode = Context.MODE_PRIVATE;
	boolean active = false;
	private int timeoutLong = 60;
	private int timeoutShort = 30;
	private int[] colorPalette = new int[] { 0xFF0000FF, /* blue */
	0xFFFF0000, /* red */
	0xFF00FF00, /* green */
	0xFF00FFFF, /* cyan */
	};
	/**
	 * Background image paths for digits 1 to 9 and 0, filled from list_image_btns. The value
	 * "None" selects the bundled drawable for that button.
	 */
	String btn1Path = "None";
	String btn2Path = "None";
	String btn3Path = "None";
	String btn4Path = "None";
	String btn5Path = "None";
	String btn6Path = "None";
	String btn7Path = "None";
	String btn8Path = "None";
	String btn9Path = "None";
	String btn0Path = "None";
	String spare1 = "None";
	String spare2 = "None";
	String spare3 = "None";
	String spare4 = "None";
	String spare5 = "None";
	String spare6 = "None";
	String spare7 = "None";
	String spare8 = "None";
	String spare9 = "None";
	String spare10 = "None";



	/**
	 * Empties the buffer, shows all four indicators as open, and zeroes the counter.
	 */
	private Runnable resetInputTask = new Runnable() {
		@Override
		public void run() {
			enteredDigits.setLength(0);
			updatePassImages(0);
			digitCount = 0;
		}
	};

	/**
	 * Runs on the main thread through the Handler created in scheduleSubmit, so it reads the
	 * buffer on the same thread as the click handlers.
	 */
	private Runnable submitTask = new Runnable() {
		@Override
		public void run() {
			launchConfirmIfFull();
		}
	};

	@SuppressLint("ResourceAsColor")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("keypad_debug","create keypad activity");
		// The layout must be set before any findViewById call below, or those lookups would return
		// null.
		setContentView(R.layout.activity_create_keypad_2);
		enteredDigits = new StringBuilder();

		// Each digit listener appends synchronously, then queues a check, so the check 80 ms later
		// already sees the new digit.
		oneButton = (RelativeLayout) findViewById(R.id.one_btn);
		oneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("1");
				scheduleSubmit();
			}
		});

		twoButton = (RelativeLayout) findViewById(R.id.two_btn);
		twoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("2");
				scheduleSubmit();
			}
		});

		threeButton = (RelativeLayout) findViewById(R.id.three_btn);
		threeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("3");
				scheduleSubmit();
			}
		});

		fourButton = (RelativeLayout) findViewById(R.id.four_btn);
		fourButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("4");
				scheduleSubmit();
			}
		});

		fiveButton = (RelativeLayout) findViewById(R.id.five_btn);
		fiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("5");
				scheduleSubmit();
			}
		});

		sixButton = (RelativeLayout) findViewById(R.id.six_btn);
		sixButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("6");
				scheduleSubmit();
			}
		});

		sevenButton = (RelativeLayout) findViewById(R.id.seven_btn);
		sevenButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("7");
				scheduleSubmit();
			}
		});

		eightButton = (RelativeLayout) findViewById(R.id.eight_btn);
		eightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("8");
				scheduleSubmit();
			}
		});

		nineButton = (RelativeLayout) findViewById(R.id.nine_btn);
		nineButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("9");
				scheduleSubmit();
			}
		});

		zeroButton = (RelativeLayout) findViewById(R.id.zero_btn);
		zeroButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("0");
				scheduleSubmit();
			}
		});

		// Backspace acts only on a non-empty buffer and decrements the counter with it. For
		// example, with 3 digits it leaves 2, and updatePassImages(2) shows two filled indicators.
		backButton = (TextView) findViewById(R.id.back_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (enteredDigits.length() > 0) {
					digitCount -= 1;
					enteredDigits.deleteCharAt(enteredDigits.length() - 1);
					updatePassImages(digitCount);
				}
			}
		});

		// Leaves the screen without passing any code on.
		cancelButton = (TextView) findViewById(R.id.cancel_btn);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Clears all input at once. Returning false leaves the event unconsumed, so the ordinary
		// click can still fire on release; it then finds the buffer empty and does nothing.
		backButton.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				digitCount = 0;
				enteredDigits = new StringBuilder();
				updatePassImages(digitCount);
				return false;
			}
		});

		// The stored value is a colon-separated path list. The default "" splits into one element,
		// so the branch is skipped and every path stays "None". With ten or more entries, index 0
		// goes to button 1 through index 8 to button 9, and index 9 to button 0; any further
		// entries are ignored.
		prefs = getSharedPreferences(PREFS_NAME, prefsMode);
		imageButtonList = prefs.getString("list_image_btns", "");
		String[] images = imageButtonList.split(":");
		if (images.length > 9) {
			btn1Path = images[0];
			btn2Path = images[1];
			btn3Path = images[2];
			btn4Path = images[3];
			btn5Path = images[4];
			btn6Path = images[5];
			btn7Path = images[6];
			btn8Path = images[7];
			btn9Path = images[8];
			btn0Path = images[9];

		}
		// The same three-way choice is repeated for each button. "None" selects the bundled
		// drawable, an existing file is decoded with Drawable.createFromPath, and a path to a
		// missing file falls back to the bundled drawable.
		if (btn1Path.equals("None") || btn1Path == null) {
			oneButton.setBackgroundResource(R.drawable.btn1_bg);
		} else {
			if (new File(btn1Path).exists()) {
				Drawable d1 = Drawable.createFromPath(btn1Path);
				oneButton.setBackgroundDrawable(d1);
			} else {
				oneButton.setBackgroundResource(R.drawable.btn1_bg);
			}

		}
		if (btn2Path.equals("None") || btn2Path == null) {
			twoButton.setBackgroundResource(R.drawable.btn2_bg);
		} else {
			if (new File(btn2Path).exists()) {
				Drawable d2 = Drawable.createFromPath(btn2Path);
				twoButton.setBackgroundDrawable(d2);
			} else {
				twoButton.setBackgroundResource(R.drawable.btn2_bg);
			}

		}

		if (btn3Path.equals("None") || btn3Path == null) {
			threeButton.setBackgroundResource(R.drawable.btn3_bg);
		} else {
			if (new File(btn3Path).exists()) {
				Drawable d3 = Drawable.createFromPath(btn3Path);
				threeButton.setBackgroundDrawable(d3);
			} else {
				threeButton.setBackgroundResource(R.drawable.btn3_bg);
			}

		}

		if (btn4Path.equals("None") || btn4Path == null) {
			fourButton.setBackgroundResource(R.drawable.btn4_bg);
		} else {
			if (new File(btn4Path).exists()) {
				Drawable d4 = Drawable.createFromPath(btn4Path);
				fourButton.setBackgroundDrawable(d4);
			} else {
				fourButton.setBackgroundResource(R.drawable.btn4_bg);
			}

		}

		if (btn5Path.equals("None") || btn5Path == null) {
			fiveButton.setBackgroundResource(R.drawable.btn5_bg);
		} else {
			if (new File(btn5Path).exists()) {
				Drawable d5 = Drawable.createFromPath(btn5Path);
				fiveButton.setBackgroundDrawable(d5);
			} else {
				fiveButton.setBackgroundResource(R.drawable.btn5_bg);
			}

		}
		if (btn6Path.equals("None") || btn6Path == null) {
			sixButton.setBackgroundResource(R.drawable.btn6_bg);
		} else {
			if (new File(btn6Path).exists()) {
				Drawable d6 = Drawable.createFromPath(btn6Path);
				sixButton.setBackgroundDrawable(d6);
			} else {
				sixButton.setBackgroundResource(R.drawable.btn6_bg);
			}

		}
		if (btn7Path.equals("None") || btn7Path == null) {
			// These debug lines record which branch button seven took: 4 for "None", 1 for a
			// custom path, 2 for a file that exists and 3 for a file that is missing.
			Log.d("img_btn7", "4");
			sevenButton.setBackgroundResource(R.drawable.btn7_bg);
		} else {
			Log.d("img_btn7", "1");
			if (new File(btn7Path).exists()) {
				Log.d("img_btn7", "2");
				Drawable d7 = Drawable.createFromPath(btn7Path);
				sevenButton.setBackgroundDrawable(d7);
			} else {
				Log.d("img_btn7", "3");
				sevenButton.setBackgroundResource(R.drawable.btn7_bg);
			}

		}
		if (btn8Path.equals("None") || btn8Path == null) {
			eightButton.setBackgroundResource(R.drawable.btn8_bg);
		} else {
			if (new File(btn8Path).exists()) {
				Drawable d8 = Drawable.createFromPath(btn8Path);
				eightButton.setBackgroundDrawable(d8);
			} else {
				eightButton.setBackgroundResource(R.drawable.btn8_bg);
			}

		}

		if (btn9Path.equals("None") || btn9Path == null) {
			nineButton.setBackgroundResource(R.drawable.btn9_bg);
		} else {
			if (new File(btn9Path).exists()) {
				Drawable d9 = Drawable.createFromPath(btn9Path);
				nineButton.setBackgroundDrawable(d9);
			} else {
				nineButton.setBackgroundResource(R.drawable.btn9_bg);
			}

		}

		if (btn0Path.equals("None") || btn0Path == null) {
			zeroButton.setBackgroundResource(R.drawable.btn0_bg);
		} else {
			if (new File(btn0Path).exists()) {
				Drawable d0 = Drawable.createFromPath(btn0Path);
				zeroButton.setBackgroundDrawable(d0);
			} else {
				zeroButton.setBackgroundResource(R.drawable.btn0_bg);
			}

		}

		// These lookups can follow the listeners because updatePassImages only runs from clicks,
		// after onCreate returns. backView is the same view as backButton.
		passImage1 = (ImageView) findViewById(R.id.imgpass1);
		passImage2 = (ImageView) findViewById(R.id.imgpass2);
		passImage3 = (ImageView) findViewById(R.id.imgpass3);
		passImage4 = (ImageView) findViewById(R.id.imgpass4);
		backView = (TextView) findViewById(R.id.back_btn);
		
		
	}

	/**
	 * Returning false here and in onCreateOptionsMenu keeps the screen from showing an options
	 * menu.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 return false;
	}

	/**
	 * Each digit press posts its own check 80 ms later on the main thread. Every check re-reads
	 * the buffer, so only a check that finds exactly four digits moves on, and only the first,
	 * since this screen is finishing after it.
	 */
	public void scheduleSubmit() {
		new Handler().postDelayed(submitTask, 80);
	}

	/**
	 * Only a buffer of exactly four characters proceeds. The isFinishing check stops a later
	 * queued check from starting a second confirmation screen after the first has called finish().
	 * The code travels in the new_password extra.
	 */
	public void launchConfirmIfFull() {
		if (enteredDigits.length() == 4 && !isFinishing()) {
			Intent goIntent = new Intent(ActivityCreateKeypad2.this,
					ActivityConfirmKeypad.class);
			goIntent.putExtra("new_password", enteredDigits.toString());
			startActivity(goIntent);
			finish();

		}

	}

	/**
	 * The counter is raised first and then tested. On a fifth press it becomes 5, which exceeds
	 * maxDigits, so it is set back to 4 and the digit is dropped without touching the buffer or
	 * the indicators.
	 */
	public void appendDigit(String num) {
		digitCount += 1;

		if (digitCount <= maxDigits) {
			updatePassImages(digitCount);
			enteredDigits.append(num);
		} else {
			digitCount -= 1;
		}
	}
	/**
	 * For a value of 1 to 4, fills that many indicators from the left, shows backspace and hides
	 * cancel. Any other value, including 0, opens all four indicators and swaps cancel back in for
	 * backspace, so an empty entry offers cancel instead.
	 */
	public void updatePassImages(Integer num) {
		if (num == 1) {
			passImage1.setImageResource(R.drawable.feelpass);
			passImage2.setImageResource(R.drawable.openpass);
			passImage3.setImageResource(R.drawable.openpass);
			passImage4.setImageResource(R.drawable.openpass);
			backView.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.GONE);
		} else {
			if (num == 2) {
				passImage1.setImageResource(R.drawable.feelpass);
				passImage2.setImageResource(R.drawable.feelpass);
				passImage3.setImageResource(R.drawable.openpass);
				passImage4.setImageResource(R.drawable.openpass);
				backView.setVisibility(View.VISIBLE);
				cancelButton.setVisibility(View.GONE);
			} else {
				if (num == 3) {
					passImage1.setImageResource(R.drawable.feelpass);
					passImage2.setImageResource(R.drawable.feelpass);
					passImage3.setImageResource(R.drawable.feelpass);
					passImage4.setImageResource(R.drawable.openpass);
					backView.setVisibility(View.VISIBLE);
					cancelButton.setVisibility(View.GONE);
				} else {
					if (num == 4) {
						passImage1.setImageResource(R.drawable.feelpass);
						passImage2.setImageResource(R.drawable.feelpass);
						passImage3.setImageResource(R.drawable.feelpass);
						passImage4.setImageResource(R.drawable.feelpass);
						backView.setVisibility(View.VISIBLE);
						cancelButton.setVisibility(View.GONE);
					} else {
						passImage1.setImageResource(R.drawable.openpass);
						passImage2.setImageResource(R.drawable.openpass);
						passImage3.setImageResource(R.drawable.openpass);
						passImage4.setImageResource(R.drawable.openpass);
						backView.setVisibility(View.GONE);
						cancelButton.setVisibility(View.VISIBLE);
					}

				}

			}
		}

	}
	/**
	 * Leaving with Back discards the entered digits, as cancel does.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}



	/**
	 * This override and the ones after it only delegate to Activity, so nothing is saved. A
	 * recreated screen runs onCreate again and starts with a new, empty buffer.
	 */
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
