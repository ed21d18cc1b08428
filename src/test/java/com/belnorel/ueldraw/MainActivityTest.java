package com.belnorel.ueldraw;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsEmptyBoardAndFullPots() {
        MainActivity activity = start();
        assertEquals(32, activity.takimList.size());
        for (int i = 0; i < 32; i++) {
            assertEquals("Team " + (i + 1), activity.takimList.get(i).getText().toString());
            assertEquals(View.VISIBLE, activity.torbaList.get(i).getVisibility());
        }
    }
}
