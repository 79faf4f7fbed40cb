/*
 * Starts AutoBioService when a broadcast carrying this receiver's own ACTION arrives, but only
 * while AppConstant.autoBiological is true; any other action, or a false flag, makes the receiver
 * do nothing.
 */
package com.brivoro.bird.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.service.AutoBioService;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.brivoro.gondar.broadcast.Druid.AlarmReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AlarmReceiver.ACTION)) {
            if (AppConstant.autoBiological) {
                Intent i = new Intent(context, AutoBioService.class);
                context.startService(i);
            }
        }
    }
}
