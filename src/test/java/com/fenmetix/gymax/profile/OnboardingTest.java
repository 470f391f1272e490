/*
 * Takes a newly signed-in user, whose profile has no height, through the basic-data steps after
 * launch: sex, birth date, height, weight and target weight, and purpose. Each step is started
 * from the intent recorded by the previous Next click. Rulers are moved by whole ticks with
 * ProfileApp.drag, and the saved values are read back from the backend with profile().
 */
package com.fenmetix.gymax.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.activity.LoginSuccessActivity;
import com.fenmetix.gymax.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in user without a height goes through the basic-data steps; the stand-in then holds what was chosen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends ProfileApp {

    @Test
    public void basicDataStepsSaveTheChosenProfile() throws Exception {
        signIn();
        Activity success = launch();
        // signIn without arguments leaves a new user, so the launch lands on the login-success
        // screen.
        assertEquals(LoginSuccessActivity.class, success.getClass());
        click(success.findViewById(R.id.btn_sure));

        Activity one = start(next());
        // rl_women starts hidden; clicking rl_man swaps the two views, and the sex saved
        // afterwards is 2.
        assertEquals(View.GONE, one.findViewById(R.id.rl_women).getVisibility());
        click(one.findViewById(R.id.rl_man));
        assertEquals(View.VISIBLE, one.findViewById(R.id.rl_women).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.rl_man).getVisibility());
        click(one.findViewById(R.id.tv_next));

        Activity birth = start(next());
        // Year ticks are 20 dp apart and month ticks 30 dp; five year ticks towards lower values
        // leave 1985 shown.
        drag(birth.findViewById(R.id.ruler_year), -5, 20);
        drag(birth.findViewById(R.id.ruler_month), -7, 30);
        assertEquals("1985", text(birth, R.id.tv_year));
        click(birth.findViewById(R.id.tv_next));

        Activity height = start(next());
        // The height ruler starts at 5.41ft, and five 10 dp ticks upward show 5.9ft, which is
        // saved as the string 5.9.
        assertEquals("5.41ft", text(height, R.id.tv_height));
        drag(height.findViewById(R.id.ruler_weight), 5, 10);
        assertEquals("5.9ft", text(height, R.id.tv_height));
        click(height.findViewById(R.id.tv_next));

        Activity weight = start(next());
        drag(weight.findViewById(R.id.ruler_weight), 4, 10);
        drag(weight.findViewById(R.id.ruler_target_weight), -1, 10);
        // The weight texts are read off the screen, not hard-coded, and are later compared with
        // the saved numbers plus lbs.
        String lbs = text(weight, R.id.tv_height), target = text(weight, R.id.tv_target_height);
        click(weight.findViewById(R.id.tv_next));

        Activity purpose = start(next());
        click(purpose.findViewById(R.id.tv_zengji));
        click(purpose.findViewById(R.id.tv_next));
        // After the purpose step the main screen opens, so the profile has been saved by the time
        // it is read.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        JsonObject p = profile();
        assertEquals(2, p.get("sex").getAsInt());
        // birthDate is saved without zero padding on the month or day.
        assertEquals("1985-3-15", p.get("birthDate").getAsString());
        assertEquals("5.9", p.get("height").getAsString());
        assertEquals(lbs, p.get("weight").getAsString() + "lbs");
        assertEquals(target, p.get("targetWeight").getAsString() + "lbs");
        assertEquals("4", p.get("sportPurpose").getAsString());
    }

    /** Day 30 then February of 1990 on the birth step: the 28th is shown and saved. */
    @Test
    public void februaryBringsTheChosenDayDownTo28() throws Exception {
        signIn();
        click(launch().findViewById(R.id.btn_sure));
        Activity one = start(next());
        click(one.findViewById(R.id.rl_man));
        click(one.findViewById(R.id.tv_next));

        Activity birth = start(next());
        // Fifteen 30 dp ticks upward take the day ruler to 30.
        drag(birth.findViewById(R.id.ruler_day), 15, 30);
        assertEquals("30", text(birth, R.id.tv_day));
        // Eight ticks down on the month reach February, and the day is clamped on screen at once,
        // before Next is clicked.
        drag(birth.findViewById(R.id.ruler_month), -8, 30);
        assertEquals("2", text(birth, R.id.tv_month));
        assertEquals("28", text(birth, R.id.tv_day));
        click(birth.findViewById(R.id.tv_next));
        assertEquals("1990-2-28", profile().get("birthDate").getAsString());
    }
}
