/*
 * On a broadcast with its ACTION, finishes all tracked activities, opens LoginActivity and passes
 * the token_expired string to T.toast_msg, unless MyActivityManager already reports a
 * LoginActivity. That check makes repeated broadcasts do nothing while a login screen exists.
 */
package com.brivoro.bird.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivoro.bird.R;
import com.brivoro.bird.ui.activity.LoginActivity;
import com.brivoro.bird.utils.MyActivityManager;
import com.brivoro.bird.utils.T;

public class ReLoginReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.brivoro.gondar.broadcast.login.ReLoginReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ReLoginReceiver.ACTION)) {
            if (!MyActivityManager.instance().existsActivity(LoginActivity.class)) {
                //需要登陆
                MyActivityManager.instance().finishAllActivity();
                Intent it = new Intent(context, LoginActivity.class);
                // The receiver's Context is not an activity, so the new activity needs NEW_TASK to
                // start.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
                T.toast_msg(context, context.getString(R.string.token_expired));
            }
        }
    }
}
