/*
 * Shows a QR code made from the "data" intent extra and saves it on request. initData renders the
 * bitmap and keeps it in a field. The right title button then writes that bitmap to a file named
 * from the "NAME" extra in the app's QR folder, and shows a toast with the full path.
 */
package com.brivoro.bird.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivoro.bird.R;
import com.brivoro.bird.sppcmd.FileUtil;
import com.brivoro.bird.ui.activity.base.BaseActivity;
import com.brivoro.qrcode.QRUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 二维码
 */
public class QrCodeActivity extends BaseActivity {

	private String msg;
	private String name;

	public static final String DATA = "data";
	public static final String NAME = "NAME";
	private ImageView img_qr;
	private TextView tv_right;
	/**
	 * Stays null until initData runs. The save click is ignored while it is null.
	 */
	Bitmap bitmap = null;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_qrcode);

		img_qr = (ImageView) findViewById(R.id.img_qr);

		findViewById(R.id.img_arrow).setOnClickListener(this);

		((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.device_info));

		tv_right = (TextView) findViewById(R.id.tv_right);
		tv_right.setText(getResources().getString(R.string.save));
		tv_right.setOnClickListener(this);
		tv_right.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initData() {
		msg = getIntent().getStringExtra(DATA);
		name = getIntent().getStringExtra(NAME);
		bitmap = QRUtils.getQrBmp(msg);
		img_qr.setImageBitmap(bitmap);
	}

	@Override
	protected void clickListener(View v) {
		switch (v.getId()) {
		case R.id.img_arrow:
			finish();
			break;
		case R.id.tv_right:
			if (bitmap != null) {
				try {
					// An IOException from creating the folder or file ends up here and is only
					// logged.
					saveMyBitmap(bitmap, name);
				} catch (IOException e) {
				    e.printStackTrace();
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns true once compress has run on an open stream, and false if the stream cannot be
	 * opened. The flush and close errors are only logged and do not change the result.
	 */
	public synchronized boolean saveMyBitmap(Bitmap bmp, String bitName) throws IOException {
		File dirFile = new File(FileUtil.APP_QR_PATH);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		
		// Plain string concatenation, so APP_QR_PATH must end with a separator for the file to
		// land inside the folder. An existing file of the same name is overwritten.
		String allPAth = FileUtil.APP_QR_PATH + bitName + ".jpg";
		File f = new File(allPAth);
		f.createNewFile();
		
		FileOutputStream fOut = null;
		boolean flag = false;
		try {
			fOut = new FileOutputStream(f);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			flag = true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return flag;
		}
		
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			fOut.close();
			// The path toast appears only if close succeeds.
			toast(allPAth);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return flag;
	}
}
