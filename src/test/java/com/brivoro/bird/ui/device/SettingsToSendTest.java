/*
 * Walks from a type-3 QR scan to SppParameterActivity and checks it shows the cached server
 * setting's intervals. serverSetting reads the test server's store, and StringUtils.decodeInterval
 * formats each value, so the expected text follows the seed. The test then edits the intervals in
 * linked and unlinked mode, flips the sampling switches, and reads back the SppSetting handed to
 * SppActivity.
 */
package com.brivoro.bird.ui.device;

import android.content.Intent;
import android.widget.CompoundButton;

import com.brivoro.bird.R;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.ui.activity.BleOnOffTipsActivity;
import com.brivoro.bird.ui.activity.MainActivity;
import com.brivoro.bird.ui.activity.SppActivity;
import com.brivoro.bird.ui.activity.SppParameterActivity;
import com.brivoro.bird.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.device.TrackerDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsToSendTest extends TrackerScreens {

    @Test
    public void cachedServerSettingIsShownEditedAndHandedToTheActivation() {
        MainActivity main = main();
        main.findViewById(R.id.rl_home_user).performClick();
        TrackerDevice.settle();
        main.findViewById(R.id.rl_setting_bluetooth).performClick();
        BleOnOffTipsActivity tips = open(main, BleOnOffTipsActivity.class);
        tips.findViewById(R.id.rl_ble_on_qr).performClick();
        scan(tips, uuid(3) + "-" + mac(3) + "-3");
        SppParameterActivity params = open(tips, SppParameterActivity.class);
        // The tip shows that a server setting was found for this tracker.
        assertEquals(params.getString(R.string.setting_relative_server_ok), text(params, R.id.tv_server_async_tips));
        assertEquals(StringUtils.decodeInterval(serverSetting(3, "env_sampling_freq")), text(params, R.id.tv_envfreq));
        assertEquals(StringUtils.decodeInterval(serverSetting(3, "gps_sampling_freq")), text(params, R.id.tv_locfreq));
        assertEquals(StringUtils.decodeInterval(serverSetting(3, "gprs_freq")), text(params, R.id.tv_gprsfreq));

        params.findViewById(R.id.tv_envfreq).performClick(); // linked: the location interval follows
        pick("1 hour");
        assertEquals("1 hour", text(params, R.id.tv_locfreq));
        ((CompoundButton) params.findViewById(R.id.switch_env)).setChecked(false);
        // While linked, switching environment sampling off also switches location off.
        assertFalse(((CompoundButton) params.findViewById(R.id.switch_loc)).isChecked());
        ((CompoundButton) params.findViewById(R.id.switch_env)).setChecked(true);
        params.findViewById(R.id.img_setting_relative).performClick(); // unlinked
        params.findViewById(R.id.tv_locfreq).performClick();
        pick("4 hours");
        // Once unlinked, changing the location interval leaves the environment interval at 1 hour.
        assertEquals("1 hour", text(params, R.id.tv_envfreq));
        ((CompoundButton) params.findViewById(R.id.switch_behavior)).setChecked(false);
        params.findViewById(R.id.tv_right).performClick();

        Intent next = shadowOf(params).getNextStartedActivity();
        assertEquals(SppActivity.class.getName(), next.getComponent().getClassName());
        SppSetting setting = (SppSetting) next.getSerializableExtra(SppActivity.SETTING);
        // Intervals travel in seconds: 1 hour gives 3600 and 4 hours gives 14400, while the
        // untouched GPRS value passes through unchanged.
        assertEquals(3600, setting.env_sampling_freq);
        assertEquals(14400, setting.gps_sampling_freq);
        assertEquals(serverSetting(3, "gprs_freq"), setting.gprs_freq);
        assertEquals(1, setting.env_sampling_mode);
        // Location mode is 1 again, so switching environment back on while still linked restored
        // the location switch.
        assertEquals(1, setting.gps_sampling_mode);
        assertEquals(0, setting.behavior_sampling_mode); // off, as firmware 200 and later take it
        // The server setting is attached as well as the edited values.
        assertNotNull(setting.serverSetting);
    }
}
