/*
 * Shows a four-digit keypad that checks the typed digits against the password saved in the
 * "MY_PREFS" preferences and, on a match, opens ActivityCreateKeypad2 and finishes. onCreate wires
 * each digit key to appendDigit followed by scheduleCheck, which posts checkPassword 80 ms later
 * on a main-thread handler. The back key removes the last digit and a long press on it clears them
 * all. enteredDigits and digitCount are changed together on every edit, and updateDots redraws the
 * four dots from the count. Key backgrounds come from a colon-separated list of image paths in the
 * same preferences, with bundled drawables as the fallback.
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

import java.io.File;
import java.util.Calendar;

public class ActivityOldKeypad
        extends Activity {

    /**
     * Name of the preferences file that holds both the "password" string and the "list_image_btns"
     * image list; it is opened with prefsMode each time it is read.
     */
    public static String prefsName = "MY_PREFS";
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
     * Digits typed so far. appendDigit caps it at maxDigits characters, the back key trims one,
     * and clearDigitsTask or a long press on back empties it.
     */
    private StringBuilder enteredDigits;
    private int maxDigits = 4;
    /**
     * Tracks enteredDigits.length() so updateDots can be given a count; every path that changes
     * the builder also changes this, e.g. the back key lowers both by one.
     */
    private int digitCount;
    private SharedPreferences prefs;
    int prefsMode = Context.MODE_PRIVATE;
    boolean isBusy = false;
    /*Activity Vars*/
    private int lockTimeout = 60;
    private int feedbackDelay = 30;

    private int[] dotColors = {Color.BLUE, Color.RED, Color.GREEN, Color.CYAN};
    /*Password dots*/
    ImageView dot1, dot2, dot3, dot4;
    /**
     * Found by the same back_btn id as backButton, so it is the same view; updateDots uses it to
     * show the back key only while at least one digit is entered.
     */
    TextView backButtonView;
    /*Image Bg mode*/
    String imageButtonsPref;
    /**
     * Per-key image paths taken from the first ten entries of list_image_btns; "None" means the
     * key keeps its bundled background.
     */
    String button1ImagePath = "None", button2ImagePath = "None",
            button3ImagePath = "None", button4ImagePath = "None", button5ImagePath = "None",
            button6ImagePath = "None", button7ImagePath = "None", button8ImagePath = "None",
            button9ImagePath = "None", button0ImagePath = "None";
    String spareImagePath1 = "None", spareImagePath2 = "None", spareImagePath3 = "None",
            spareImagePath4 = "None", spareImagePath5 = "None", spareImagePath6 = "None",
            spareImagePath7 = "None", spareImagePath8 = "None", spareImagePath9 = "None",
            spareImagePath10 = "None";

    /*Clears the entered digits after a wrong password*/
    private Runnable clearDigitsTask = new Runnable() {
        // Runs 220 ms after a wrong four-digit entry so the shake starts over the filled dots; it
        // resets the builder and the counter together so they stay equal.
        public void run() {
            enteredDigits.setLength(0);
            updateDots(0);
            digitCount = 0;
        }
    };

    /*Delay password check*/
    private Runnable checkPasswordTask = new Runnable() {
        // Posted by scheduleCheck, so the check runs only after the tapped digit has been appended
        // and the dots updated.
        public void run() {
            checkPassword();
        }
    };


    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_keypad);
        Calendar.getInstance();

        enteredDigits = new StringBuilder();


        oneButton = findViewById(R.id.one_btn);
        // Every digit key follows the same pattern: append, then post a delayed check. With
        // several quick taps each tap posts its own check, and each check compares whatever digits
        // exist when it runs.
        oneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("1");
                scheduleCheck();
            }
        });

        twoButton = findViewById(R.id.two_btn);
        twoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("2");
                scheduleCheck();
            }
        });


        threeButton =  findViewById(R.id.three_btn);
        threeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("3");
                scheduleCheck();
            }
        });

        fourButton = findViewById(R.id.four_btn);
        fourButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("4");
                scheduleCheck();
            }
        });

        fiveButton = findViewById(R.id.five_btn);
        fiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("5");
                scheduleCheck();
            }
        });

        sixButton = findViewById(R.id.six_btn);
        sixButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("6");
                scheduleCheck();
            }
        });

        sevenButton = findViewById(R.id.seven_btn);
        sevenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("7");
                scheduleCheck();
            }
        });

        eightButton =  findViewById(R.id.eight_btn);
        eightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("8");
                scheduleCheck();
            }
        });

        nineButton = findViewById(R.id.nine_btn);
        nineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("9");
                scheduleCheck();
            }
        });

        zeroButton =  findViewById(R.id.zero_btn);
        zeroButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                appendDigit("0");
                scheduleCheck();
            }
        });

        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // This guard keeps digitCount from going below zero when back is tapped with
                // nothing entered.
                if (enteredDigits.length() > 0) {
                    digitCount--;
                    enteredDigits.deleteCharAt(enteredDigits.length() - 1);
                    updateDots(digitCount);
                }
            }
        });

        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                finish();
            }
        });


        // A long press clears the entry by replacing the builder; returning false leaves the long
        // press unconsumed.
        backButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                digitCount = 0;
                enteredDigits = new StringBuilder();
                updateDots(digitCount);
                return false;
            }
        });

        // MODE_PRIVATE: only this app reads these preferences.
        prefs = getSharedPreferences(prefsName, prefsMode);

        // Paths are expected joined by ':' in key order 1 to 9, then 0; the empty default splits
        // into a single empty entry.
        imageButtonsPref = prefs.getString("list_image_btns", "");

        String[] images = imageButtonsPref.split(":");

        // At least ten entries are needed. For example, "a:b:c" gives length 3, so every key keeps
        // "None" and its bundled drawable. Entries past the tenth are ignored.
        if (images.length > 9) {
            button1ImagePath = images[0];
            button2ImagePath = images[1];
            button3ImagePath = images[2];
            button4ImagePath = images[3];
            button5ImagePath = images[4];
            button6ImagePath = images[5];
            button7ImagePath = images[6];
            button8ImagePath = images[7];
            button9ImagePath = images[8];
            button0ImagePath = images[9];
        }

        /*Assign image button to 1 key*/
        if ((!button1ImagePath.equals("None")) && (button1ImagePath != null)) {
            // A path whose file is missing falls back to btn1_bg, the same as "None". The blocks
            // below repeat this for keys 2 to 9 and 0 with their own drawables.
            File file = new File(button1ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button1ImagePath);
                oneButton.setBackgroundDrawable(d);

            } else {
                oneButton.setBackgroundResource(R.drawable.btn1_bg);

            }
        } else {
            oneButton.setBackgroundResource(R.drawable.btn1_bg);
        }

        /*Assign image button to the 2 key*/
        if ((!button2ImagePath.equals("None")) && (button2ImagePath != null)) {
            File file = new File(button2ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button2ImagePath);
                twoButton.setBackgroundDrawable(d);

            } else {
                twoButton.setBackgroundResource(R.drawable.btn2_bg);

            }
        } else {
            twoButton.setBackgroundResource(R.drawable.btn2_bg);
        }

        /*Assign image button to 3 key*/
        if ((!button3ImagePath.equals("None")) && (button3ImagePath != null)) {
            File file = new File(button3ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button3ImagePath);
                threeButton.setBackgroundDrawable(d);

            } else {
                threeButton.setBackgroundResource(R.drawable.btn3_bg);

            }
        } else {
            threeButton.setBackgroundResource(R.drawable.btn3_bg);
        }

        /*Assign image button to 4 key*/
        if ((!button4ImagePath.equals("None")) && (button4ImagePath != null)) {
            File file = new File(button4ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button4ImagePath);
                fourButton.setBackgroundDrawable(d);

            } else {
                fourButton.setBackgroundResource(R.drawable.btn4_bg);

            }
        } else {
            fourButton.setBackgroundResource(R.drawable.btn4_bg);
        }

        /*Assign image button to 5 key*/
        if ((!button5ImagePath.equals("None")) && (button5ImagePath != null)) {
            File file = new File(button5ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button5ImagePath);
                fiveButton.setBackgroundDrawable(d);

            } else {
                fiveButton.setBackgroundResource(R.drawable.btn5_bg);

            }
        } else {
            fiveButton.setBackgroundResource(R.drawable.btn5_bg);
        }


        /*Assign image button to 6 key*/
        if ((!button6ImagePath.equals("None")) && (button6ImagePath != null)) {
            File file = new File(button6ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button6ImagePath);
                sixButton.setBackgroundDrawable(d);

            } else {
                sixButton.setBackgroundResource(R.drawable.btn6_bg);

            }
        } else {
            sixButton.setBackgroundResource(R.drawable.btn6_bg);
        }

        /*Assign image button to 7 key*/
        if ((!button7ImagePath.equals("None")) && (button7ImagePath != null)) {
            // The debug log marks which branch the 7 key took: 1 for a set path, 2 for a file
            // found, 3 for a file missing, 4 for no path set.
            Log.d("img_btn7", "1");
            File file = new File(button7ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Log.d("img_btn7", "2");
                Drawable d = Drawable.createFromPath(button7ImagePath);
                sevenButton.setBackgroundDrawable(d);

            } else {
                Log.d("img_btn7", "3");
                sevenButton.setBackgroundResource(R.drawable.btn7_bg);

            }
        } else {
            Log.d("img_btn7", "4");
            sevenButton.setBackgroundResource(R.drawable.btn7_bg);
        }

        /*Assign image button to 8 key*/
        if ((!button8ImagePath.equals("None")) && (button8ImagePath != null)) {
            File file = new File(button8ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button8ImagePath);
                eightButton.setBackgroundDrawable(d);

            } else {
                eightButton.setBackgroundResource(R.drawable.btn8_bg);

            }
        } else {
            eightButton.setBackgroundResource(R.drawable.btn8_bg);
        }

        /*Assign image button to 9 key*/
        if ((!button9ImagePath.equals("None")) && (button9ImagePath != null)) {
            File file = new File(button9ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button9ImagePath);
                nineButton.setBackgroundDrawable(d);

            } else {
                nineButton.setBackgroundResource(R.drawable.btn9_bg);

            }
        } else {
            nineButton.setBackgroundResource(R.drawable.btn9_bg);
        }

        /*Assign image button to 0 key*/
        if ((!button0ImagePath.equals("None")) && (button0ImagePath != null)) {
            File file = new File(button0ImagePath);
            boolean isfile = file.exists();

            if (isfile) {
                Drawable d = Drawable.createFromPath(button0ImagePath);
                zeroButton.setBackgroundDrawable(d);

            } else {
                zeroButton.setBackgroundResource(R.drawable.btn0_bg);

            }
        } else {
            zeroButton.setBackgroundResource(R.drawable.btn0_bg);
        }

        dot1 = findViewById(R.id.imgpass1);
        dot2 = findViewById(R.id.imgpass2);
        dot3 = findViewById(R.id.imgpass3);
        dot4 = findViewById(R.id.imgpass4);

        backButtonView = (TextView) findViewById(R.id.back_btn);

    }





    /**
     * Returning false from both menu callbacks keeps the options menu from being shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public void scheduleCheck() {
        // A Handler created on the UI thread posts to the main looper, so checkPassword and the
        // view changes it makes run on the UI thread after 80 ms.
        new Handler().postDelayed(checkPasswordTask, 80);
    }

    public void checkPassword() {
        // A check still queued after a match finds this screen finishing and does nothing.
        if (isFinishing()) {
            return;
        }

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The password is read again on every check, so a value saved elsewhere takes effect on
        // the next tap; a missing key reads as an empty string.
        prefs = getSharedPreferences(prefsName, prefsMode);
        String password = prefs.getString("password", "");

        // The comparison runs after every digit, so a stored password shorter than four digits
        // matches as soon as that many are typed: a stored "12" unlocks after tapping 1 then 2.
        if (enteredDigits.toString().equals(password)) {
            Intent intent = new Intent(this, ActivityCreateKeypad2.class);
            startActivity(intent);
            finish();
        } else if (enteredDigits.length() == 4) {
                    vibrator.vibrate(200);
                    /*Shake the dot row*/
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    findViewById(R.id.lout_dot).startAnimation(shake);
                    // Clearing is delayed so the shake runs over the filled dots before they reset
                    // to empty.
                    new Handler().postDelayed(clearDigitsTask, 220);
                    Toast.makeText(this, getString(R.string.error_password), Toast.LENGTH_SHORT).show();
                }



    }

    public void appendDigit(String paramString) {

        // The count is raised first and rolled back if it exceeds the limit. At digitCount 4 a tap
        // makes it 5, which is above maxDigits, so it returns to 4 and the digit is discarded.
        this.digitCount += 1;
        if (this.digitCount <= this.maxDigits) {
            // The dots are updated before the digit is appended; both steps finish before the
            // posted check runs, so this order does not affect checkPassword.
            updateDots(this.digitCount);
            this.enteredDigits.append(paramString);
        } else {
            this.digitCount -= 1;
        }

    }



    /**
     * Counts 1 to 4 fill that many dots and show the back key in place of cancel. Any other value,
     * including 0, empties all four dots and brings cancel back.
     */
    public void updateDots(Integer paramInt) {

        if (paramInt == 1) {
            dot1.setImageResource(R.drawable.feelpass);
            dot2.setImageResource(R.drawable.openpass);
            dot3.setImageResource(R.drawable.openpass);
            dot4.setImageResource(R.drawable.openpass);
            backButtonView.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else if (paramInt == 2) {
            dot1.setImageResource(R.drawable.feelpass);
            dot2.setImageResource(R.drawable.feelpass);
            dot3.setImageResource(R.drawable.openpass);
            dot4.setImageResource(R.drawable.openpass);
            backButtonView.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else if (paramInt == 3) {
            dot1.setImageResource(R.drawable.feelpass);
            dot2.setImageResource(R.drawable.feelpass);
            dot3.setImageResource(R.drawable.feelpass);
            dot4.setImageResource(R.drawable.openpass);
            backButtonView.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else if (paramInt == 4) {
            dot1.setImageResource(R.drawable.feelpass);
            dot2.setImageResource(R.drawable.feelpass);
            dot3.setImageResource(R.drawable.feelpass);
            dot4.setImageResource(R.drawable.feelpass);
            backButtonView.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        } else {
            dot1.setImageResource(R.drawable.openpass);
            dot2.setImageResource(R.drawable.openpass);
            dot3.setImageResource(R.drawable.openpass);
            dot4.setImageResource(R.drawable.openpass);
            backButtonView.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Leaves the keypad without opening the next screen, as the cancel key does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The remaining lifecycle callbacks only call through to Activity and leave enteredDigits,
     * digitCount and the dots unchanged.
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
