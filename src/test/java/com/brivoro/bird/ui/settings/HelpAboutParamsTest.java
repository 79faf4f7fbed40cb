/*
 * Covers three screens: the help video list and about screen reached from the user tab, and the
 * default parameters screen opened by its intent. It reuses pickOther and text from
 * DeviceSettingTest. For the parameters it checks the preferences the app stores through
 * DruidApp.getSP under the X04000A file. It also shows that the reset button changes only the
 * screen until Save.
 */
package com.brivoro.bird.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.TestHost;
import com.brivoro.bird.app.DruidApp;
import com.brivoro.bird.ui.activity.ParamsNewActivity;
import com.lea.theme.view.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZVideoPlayerStandard;

import static com.brivoro.bird.ui.settings.DeviceSettingTest.pickOther;
import static com.brivoro.bird.ui.settings.DeviceSettingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help videos and about from the user tab; the default parameters screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutParamsTest extends TestHost {


    @Test
    public void helpVideosComeFromTheVideoHostWithTheirCovers() {
        Activity help = Flow.userRow(Flow.start(), R.id.rv_help);
        RecyclerView list = help.findViewById(R.id.recyclerview);
        // Waits for the three seeded videos and for a laid-out row, since getChildAt(0) needs a
        // bound child view.
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0); // seed.json's videos
        View row = list.getChildAt(0);
        JZVideoPlayerStandard player = row.findViewById(R.id.videoplayer);
        assertEquals("Activate a 2G tracker", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Activate a 2G tracker", player.titleTextView.getText().toString());
        assertEquals("https://video.vendor.example/bird/en/activate_2g.mp4", player.getCurrentUrl());
        // The cover comes from a drawable resource, checked through the resource id it was built
        // from.
        assertEquals(R.drawable.icon_video_cover, shadowOf(player.thumbImageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebsite() {
        Activity about = Flow.userRow(Flow.start(), R.id.rv_setting_about);
        assertEquals("V 2.6.3.39", text(about, R.id.tv_version));
        about.findViewById(R.id.rl_web_open).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the action and scheme are checked, so the website's address can change without
        // breaking the test.
        assertEquals("https", web.getData().getScheme());
    }

    /**
     * The user tab hides this screen's row and gives it no click listener, so it is opened by its
     * intent: it shows the stored defaults, saves the choices and resets to the code's defaults.
     */
    @Test
    public void defaultParametersSaveTheChoicesAndResetToTheCodesDefaults() {
        Activity params = TestHost.open(new Intent(DruidApp.mInstance, ParamsNewActivity.class));
        // The first start of the app writes these defaults, so the screen shows them before any
        // edit.
        assertEquals("8 hours", text(params, R.id.tv_gprsfreq)); // written at the app's first start
        assertEquals("1 hour", text(params, R.id.tv_envfreq));
        // The location row is hidden on this screen.
        assertEquals(View.GONE, params.findViewById(R.id.ll_loc_wrapper).getVisibility());
        String gprs = pickOther(params, R.id.tv_gprsfreq, "1 day", "2 days");
        pickOther(params, R.id.tv_actshold, "3.8 v", "3.75 v");
        ((SwitchButton) params.findViewById(R.id.switch_behavior)).setChecked(false);
        params.findViewById(R.id.btn_save).performClick();
        // Save here needs no server, so the screen is already finishing right after the click.
        assertTrue(params.isFinishing());
        assertEquals(params.getString(R.string.setting_success), ShadowToast.getTextOfLatestToast());
        DruidApp app = DruidApp.mInstance;
        // The GPRS interval is stored in seconds under _4000_10005, 86400 for one day and 172800
        // for two.
        assertEquals(gprs.equals("1 day") ? 86400 : 172800, app.getSP("X04000A", "_4000_10005", 0));
        // The behavior switch set off is stored as 2 under _4000_10004.
        assertEquals(2, app.getSP("X04000A", "_4000_10004", 0));

        Activity again = TestHost.open(new Intent(DruidApp.mInstance, ParamsNewActivity.class));
        assertEquals(gprs, text(again, R.id.tv_gprsfreq));
        assertEquals(text(params, R.id.tv_actshold), text(again, R.id.tv_actshold));
        assertFalse(((SwitchButton) again.findViewById(R.id.switch_behavior)).isChecked());
        // tv_right resets the fields to the code's defaults on screen only; the stored value
        // checked last still holds the saved choice.
        again.findViewById(R.id.tv_right).performClick();
        assertEquals("8 hours", text(again, R.id.tv_gprsfreq));
        assertEquals("3.8 v", text(again, R.id.tv_actshold));
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_behavior)).isChecked());
        assertEquals(2, app.getSP("X04000A", "_4000_10004", 0)); // nothing stored before Save
    }
}
