/*
 * Robolectric test that CircularButton reads buttonColor and shadowColor into their own getters.
 * The two colours differ in every byte, so swapped slots would fail.
 */
package com.dradador.keypad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.dradador.photokeypad.main.MainActivity;
import com.fortfan.lockscreen.pattern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularButtonTest {

	@Test
	public void takesBothColourAttributesInTheirSlots() {
		// setupActivity gives the view a real themed context, and MainActivity serves only as that
		// host.
		Activity activity = Robolectric.setupActivity(MainActivity.class);
		AttributeSet attributes = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.shadowColor, "#FF112233")
				.addAttribute(R.attr.buttonColor, "#FF445566")
				.build();
		CircularButton button = new CircularButton(activity, attributes);

		// 0xFF445566 is a negative int literal, which matches the ARGB int that parsing #FF445566
		// gives.
		assertEquals(0xFF445566, button.getButtonColor());
		assertEquals(0xFF112233, button.getShadowColor());
	}
}
