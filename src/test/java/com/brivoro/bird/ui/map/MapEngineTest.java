/*
 * Follows the engine choice from a fresh login to the end. The first map asks through a dialog and
 * stores the answer, and the settings tab names it. The map setting screen then changes it, and
 * the next map follows the new value without asking. The steps build on each other, since each
 * screen is opened from the one before through Maps.open.
 */
package com.brivoro.bird.ui.map;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MapEngineTest extends TestHost {

    /** The first map asks for the engine and keeps the answer; the map setting screen changes it later. */
    @Test
    public void firstMapAsksThenTheSettingScreenSwitches() {
        MainActivity main = Maps.loggedInMain();
        // mapFirst is false here, which is the state in which opening a map shows the engine
        // dialog.
        assertFalse(DruidApp.mInstance.mapFirst());
        main.findViewById(R.id.img_map).performClick();
        Activity map = Maps.open(main);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(choose.isShowing());
        choose.findViewById(R.id.tv_google).performClick();
        assertFalse(choose.isShowing());
        // -1 is the default passed in, so reading GOOGLE shows the choice was stored rather than
        // defaulted.
        assertEquals(Maps.GOOGLE, DruidApp.mInstance.getSP("X04000A", "_4000_10000440", -1));
        final Maps.Screen google = new Maps.Screen(map);
        assertFalse(google.baidu());
        TestHost.waitFor(() -> !google.markers().isEmpty());

        // user tab, settings: the label names the engine; the map setting screen switches to Baidu
        main.findViewById(R.id.rl_home_user).performClick();
        TestHost.waitFor(() -> main.findViewById(R.id.rl_setting_sets) != null);
        main.findViewById(R.id.rl_setting_sets).performClick();
        Activity settings = Maps.open(main);
        TextView label = settings.findViewById(R.id.tv_map_tips);
        // label is kept from the settings screen and read again after the switch below, so it must
        // update while the map setting screen is open on top.
        assertEquals(settings.getString(R.string.map_google), label.getText().toString());
        settings.findViewById(R.id.rl_setting_map).performClick();
        Activity setting = Maps.open(settings);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.img_map_google).getVisibility());
        setting.findViewById(R.id.rl_map_baidu).performClick();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.img_map_baidu).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.img_map_google).getVisibility());
        assertEquals(settings.getString(R.string.map_baidu), label.getText().toString());

        // the next map opens on Baidu without asking
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Going back to the home tab first brings img_map into reach again.
        main.findViewById(R.id.rl_home_index).performClick();
        main.findViewById(R.id.img_map).performClick();
        final Maps.Screen baidu = new Maps.Screen(Maps.open(main));
        assertTrue(baidu.baidu());
        // The count of shown dialogs is the same as before, so no engine dialog appeared once a
        // choice was stored.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        TestHost.waitFor(() -> !baidu.markers().isEmpty());
    }
}
