/*
 * Static helpers that choose which screen to open for a device found by a QR scan or a Bluetooth
 * search. goScan splits the scanned text into uid, mac and device type, then opens
 * SppParameterActivity or BleLoseSppActivity depending on the type and isOn. Input it cannot use
 * gets an invalid_url toast. goSearchSpp picks the SppParameterActivity type from the device name
 * and always finishes the calling activity.
 */
package com.brivoro.bird.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.velraria.ble.utils.BlutoothContanstUtils;
import com.brivoro.bird.R;
import com.brivoro.bird.event.EventSearch;
import com.brivoro.bird.utils.QrUtils;
import com.brivoro.bird.utils.StringUtils;
import com.brivoro.bird.utils.T;

public class GoOnOffDeals {

    public static void goScan(String broadcastID, boolean isOn, Activity mactivity) {
        Intent intent = null;
        // Only text containing "-" is parsed; anything else gets the invalid_url toast.
        if (broadcastID.contains("-")) {
            String uid = QrUtils.onParseID(broadcastID);
            String mac = QrUtils.onParseMac(broadcastID);
            String device = QrUtils.onParseBle(broadcastID);
            // Both mac and uid must be non-empty before any screen is chosen.
            if (StringUtils.isNotEmpty(mac) && StringUtils.isNotEmpty(uid)) {
                EventSearch eventSearch = new EventSearch();
                eventSearch.mac = StringUtils.getRealMac(mac);
                if (StringUtils.isNotEmpty(device)) {
                    // Only types "2" and "3" are handled. An empty or other type leaves intent
                    // null, so nothing opens and no toast is shown.
                    switch (device) {
                        case "2":
                            if (isOn) {
                                intent = new Intent(mactivity, SppParameterActivity.class);
                                intent.putExtra("TYPE", 2);
                                intent.putExtra("DATA", eventSearch);
                            } else {
                                // Type "2" with isOn false has no target screen and only shows the
                                // toast.
                                T.centerToast(mactivity, mactivity.getResources().getString(R.string.invalid_url));
                            }
                            break;
                        case "3":
                            if (isOn) {
                                intent = new Intent(mactivity, SppParameterActivity.class);
                                intent.putExtra("TYPE", 3);
                                intent.putExtra("DATA", eventSearch);
                            } else {
                                intent = new Intent(mactivity, BleLoseSppActivity.class);
                                intent.putExtra("MAC", StringUtils.getRealMac(mac));
                                intent.putExtra("UUID", uid);
                            }
                            break;
                    }
                }
                //去连接
                if (intent != null) {
                    mactivity.startActivity(intent);
                    // The caller is closed unless it is MainActivity, so MainActivity stays on the
                    // back stack.
                    if (!(mactivity instanceof MainActivity)) {
                        mactivity.finish();
                    }
                }
            } else {
                T.centerToast(mactivity, mactivity.getResources().getString(R.string.invalid_url));
            }
        } else {
            T.centerToast(mactivity, mactivity.getResources().getString(R.string.invalid_url));
        }
    }

    public static void goSearchSpp(EventSearch data, Activity mActivity) {
        Intent intent = null;
        String deviceName = data.name;
        // These checks are not else-if, so if a name matched both, the later type 3 would win.
        if (BlutoothContanstUtils.Utils.ISDevice2G(deviceName)) {
            intent = new Intent(mActivity, SppParameterActivity.class);
            intent.putExtra("TYPE", 2);
            intent.putExtra("DATA", data);
        }
        if (BlutoothContanstUtils.Utils.ISDeviceFlex3G(deviceName)
                || BlutoothContanstUtils.Utils.ISDeviceMini_Other(deviceName)) {
            intent = new Intent(mActivity, SppParameterActivity.class);
            intent.putExtra("TYPE", 3);
            intent.putExtra("DATA", data);
        }
        if (intent != null) {
            mActivity.startActivity(intent);
        }
        // Runs even when no name check matched and nothing was started.
        mActivity.finish();
    }
}
