/*
 * Downloads one file by plain GET from the ThreadBean's URL into a folder picked by
 * AppConstant.autoOTAMode and AppConstant.AppDebugMode, under the FileBean's file name. Each run
 * starts from byte zero and overwrites any file already there. After each chunk is written,
 * progressCallBack gets the running byte total. The isPause flag is checked after every chunk, and
 * a pause ends the run with pauseCallBack. Reaching end of stream flushes the file and calls
 * threadDownLoadFinished. An exception deletes the partial file and calls none of the callbacks.
 */
package com.brivoro.bird.task.download;

import com.brivoro.bird.app.AppConstant;
import com.brivoro.bird.utils.L;
import com.brivoro.bird.utils.app.SDCardUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadThread extends Thread {
	private DownloadCallBack callback;

	private ThreadBean threadBean;
	private FileBean fileBean;

	private Boolean isPause = false;

	/**
	 * The loop in run only sees this flag between chunks, so a pause takes effect after the
	 * current read of up to 1024 bytes returns.
	 */
	public void setPause(Boolean pause) {
		isPause = pause;
	}

	public DownloadThread(FileBean fileBean, ThreadBean threadBean,
                          DownloadCallBack callback) {
		this.fileBean = fileBean;
		this.threadBean = threadBean;
		this.callback = callback;
	}

	@Override
	public void run() {
		HttpURLConnection connection = null;
		FileOutputStream output = null;
		InputStream is = null;
		File file = null;
		try {
			URL url = new URL(threadBean.getUrl());
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(10000);
			connection.setRequestMethod("GET");
			connection.setRequestProperty("Accept-Encoding", "");
			String path ="";
			// Four folders exist: automatic or user-selected OTA, each split into debug and
			// release.
			if(AppConstant.autoOTAMode){
				if(AppConstant.AppDebugMode){
					path = SDCardUtils.BINFILE_DETA;
				}else {
					path = SDCardUtils.BINFILE_RELEASE;
				}
			}else {
				if(AppConstant.AppDebugMode){
					path = SDCardUtils.BINFILE_SELECT_DEBUG;
				}else {
					path = SDCardUtils.BINFILE_SELECT_RELEASE;
				}
			}

			File fileParent = new File(path);
			if (!fileParent.exists()) {
				fileParent.mkdirs();
			}
			file = new File(path,
					fileBean.getFileName());
			 output = new FileOutputStream(file);

			// The response code is only logged, so a non-200 reply still has its body written to
			// the file.
			L.i(connection.getResponseCode() + "");

			 is = connection.getInputStream();

			byte[] buffer = new byte[1024];
			int length = -1;
			int total = 0;
			while ((length = is.read(buffer)) != -1) {
				output.write(buffer, 0, length);

				// This records the total before the current chunk is added. After a first
				// 1024-byte chunk, finished is 0 while progressCallBack already reports 1024.
				threadBean.setFinished(total);

				total += length;
				callback.progressCallBack(total);

				if (isPause) {
					// On pause the file keeps the bytes written so far and is closed in finally,
					// not deleted.
					callback.pauseCallBack(threadBean);
					return;
				}
			}

			output.flush();
			callback.threadDownLoadFinished(threadBean);
		} catch (Exception e) {
			e.printStackTrace();
			// A file under the firmware's name counts as downloaded, so a truncated one is removed.
			if (file != null) {
				file.delete();
			}
		}finally {
			// Closes the input, output and connection in order. Each null check covers a failure
			// before that resource was opened.
			try{
				if(is != null){
					is.close();
				}
				if(output != null){
					output.close();
				}
				if(connection != null) {
					connection.disconnect();
				}
			}catch (Exception e2){
				e2.printStackTrace();
			}

		}
	}
}
