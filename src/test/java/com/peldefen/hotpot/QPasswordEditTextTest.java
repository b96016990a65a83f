/*
 * Checks the password field in LoginActivity's layout: its hint, its 18sp text size, the input
 * filter that limits what may be typed, and the clear button beside it.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QPasswordEditTextTest {

    @Test
    public void dropsNonAsciiKeepsTwentyCharactersAndClears() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.qpet_input);
        View clear = activity.findViewById(R.id.qpet_delete);
        assertEquals(activity.getString(R.string.password_hint), input.getHint().toString());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                activity.getResources().getDisplayMetrics()), input.getTextSize(), 0.01f);

        input.setText("ab王");
        // A text containing a non-ASCII character is rejected as a whole, so "ab王" leaves ""
        // rather than "ab".
        assertEquals("", input.getText().toString());
        input.setText("abcdefghijklmnopqrstuvwxyz");
        // 26 letters are cut to the first 20.
        assertEquals("abcdefghijklmnopqrst", input.getText().toString());

        input.requestFocus();
        // The clear button shows while the field has focus and text; clicking it empties the field
        // and turns the button INVISIBLE, so it keeps its space in the layout.
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }
}
