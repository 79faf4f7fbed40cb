/*
 * On a broadcast with its ACTION, finishes every activity tracked by MyActivityManager, starts
 * LeadActivity, then kills the current process, so the app's activity stack is rebuilt starting
 * from LeadActivity.
 */
package com.brivoro.bird.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.brivoro.bird.ui.activity.LeadActivity;
import com.brivoro.bird.utils.MyActivityManager;

public class LanSwitchReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.brivoro.gondar.broadcast.language.LanSwitchReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(LanSwitchReceiver.ACTION)) {
            MyActivityManager.instance().finishAllActivity();
            //创建一个新的启动界面
            Intent it = new Intent(context, LeadActivity.class);
            // NEW_TASK is required when starting an activity from a receiver's Context, and
            // CLEAR_TASK removes any existing task for the activity before it starts.
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
            //杀死进程
            Process.killProcess(Process.myPid());
            System.exit(0);
        }
    }
}
