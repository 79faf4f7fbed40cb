package com.brivoro.bird.task.download;

/**
 * Receives a DownloadThread's running byte count, its pause, and its completion.
 */
public interface DownloadCallBack {
	void threadDownLoadFinished(ThreadBean threadBean);

	void progressCallBack(int progress);

	void pauseCallBack(ThreadBean threadBean);
}
