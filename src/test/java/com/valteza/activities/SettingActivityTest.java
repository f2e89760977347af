/*
 * Robolectric test of the settings screen: it is started with no extras, its heading must read
 * Settings, and a click on the back view must finish it.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void opensWithItsHeadingAndBackClosesIt() {
        // setup() runs create, start and resume, so the layout and its click listeners exist
        // before any view is looked up.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        assertEquals("Settings", ((TextView) activity.findViewById(R.id.heading_tv)).getText().toString());
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
