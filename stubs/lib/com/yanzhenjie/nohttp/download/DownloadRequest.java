/* Stand-in for the NoHttp library (com.yanzhenjie.nohttp.download): a file to fetch into a folder. */
package com.yanzhenjie.nohttp.download;

public class DownloadRequest {
    final String url;
    final String folder;
    final String fileName;
    /**
     * Nothing here reads this, so no Range request is sent, while NoHttp uses it to resume a
     * partly downloaded file.
     */
    final boolean isRange;
    final boolean deleteOld;
    volatile boolean canceled;

    public DownloadRequest(String url, String folder, String fileName, boolean isRange, boolean deleteOld) {
        this.url = url;
        this.folder = folder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.deleteOld = deleteOld;
    }

    public void cancel() {
        canceled = true;
    }
}
