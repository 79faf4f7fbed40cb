/*
 * Holds a URL fixed at construction and a byte count that setFinished only ever writes.
 */
package com.brivoro.bird.task.download;

/**
 * The state of one DownloadThread: where it fetches from and how many bytes it has written.
 */
public class ThreadBean {
    private String url;
    private int finished;

    public ThreadBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }
}
