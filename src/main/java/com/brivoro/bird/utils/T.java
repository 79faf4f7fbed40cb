/*
 * Shows toasts with custom layouts: one at the bottom of an activity and two centered variants
 * that differ only in layout. Each inflates a view, puts the message in its text view and shows a
 * long Toast built around it; on any exception the message goes to fallback, which posts a short
 * plain toast to the main looper. toast_msg skips the layouts and shows a plain long toast on the
 * calling thread.
 */
package com.brivoro.bird.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.brivoro.bird.R;

public class T {

	/**
	 * 自定义toast显示，位于底部
	 *
	 * */
	public static void toast(Activity activity, String msg) {
		try {
			
			WindowManager wm = activity.getWindowManager();  	
			
			Display display = wm.getDefaultDisplay(); 

			int width = display.getWidth(); // 设备屏幕宽度   
			
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Inflated with a null root, so layout parameters on the layout's root element are not
			// applied.
			View view = inflater.inflate(R.layout.custom_warntoast,null);
			
		    TextView textView = (TextView) view.findViewById(R.id.toast_message);
			textView.setText(msg);
			
			Toast t = new Toast(activity);
			t.setDuration(Toast.LENGTH_LONG);
			t.setGravity(Gravity.BOTTOM,0,0);
			t.setView(view);
			t.show();
		} catch (Exception e) {
			// The fallback shows a plain toast from the main thread, so it also works when called
			// off the main thread.
			fallback(activity, msg);// 解决子线程无法直接弹出Toast的问题
		}
	}
	
	/**
	 * 自定义toast显示，位于中间
	 */
	public static void centerToast(Context context, String msg) {
		try {
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			View view = inflater.inflate(R.layout.custom_blacktoast,null);
			
		    TextView textView = (TextView) view.findViewById(R.id.tv_toast);
			textView.setText(msg);
			
			// Same steps as toast but centered; centerErrorToast differs only by inflating
			// custom_redtoast.
			Toast t = new Toast(context);
			t.setDuration(Toast.LENGTH_LONG);
			t.setGravity(Gravity.CENTER,0,0);
			t.setView(view);
			t.show();
		} catch (Exception e) {
			fallback(context, msg);// 解决子线程无法直接弹出Toast的问题
		}
	}
	/**
	 * 自定义错误toast显示，位于中间
	 */
	public static void centerErrorToast(Context context, String msg) {
		try {
			
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			View view = inflater.inflate(R.layout.custom_redtoast,null);
			
		    TextView textView = (TextView) view.findViewById(R.id.tv_toast);
			textView.setText(msg);
			
			Toast t = new Toast(context);
			t.setDuration(Toast.LENGTH_LONG);
			t.setGravity(Gravity.CENTER,0,0);
			t.setView(view);
			t.show();
		} catch (Exception e) {
			fallback(context, msg);// 解决子线程无法直接弹出Toast的问题
		}
	}
	
	private static void fallback(final Context context, final String msg) {
		// The posted toast runs after fallback returns, so the exception is not passed on to the
		// caller, and it is short rather than long.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void toast_msg(Context context, String msg){
		
		// There is no catch or main-thread hand-off here, so a call from a thread without a Looper
		// throws.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	
	}

}
