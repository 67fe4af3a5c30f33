/*
 * Checks with Robolectric that MainActivity only leaves for another app's screen when a launcher
 * activity in package com.huati is registered. Without it, the activity shows a toast and stays
 * open; with it, the activity starts HomeActivity in that package with two extras and finishes.
 */
package com.welvavan.floor.gameplugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void opensGameManagerOnlyWhenInstalled() throws Exception
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow package manager starts empty, so this first run takes the not-installed path.
        assertEquals(activity.getString(R.string.tools_not_install), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ComponentName launcher = new ComponentName("com.huati", "com.huati.Launcher");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // A MAIN/LAUNCHER intent filter is added too, so the component resolves as a launcher
        // entry.
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        // The check happens during setup, so a fresh instance is needed to see the installed case.
        activity = Robolectric.setupActivity(MainActivity.class);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.huati", "com.welvavan.ui.home.HomeActivity"), started.getComponent());
        assertEquals("ParallelGameMgrActivity", started.getStringExtra("nextintent"));
        assertEquals(activity.getString(R.string.app_name), started.getStringExtra("title"));
        assertTrue(activity.isFinishing());
    }
}
