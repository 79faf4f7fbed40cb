/*
 * Serializable record of one download. The constructor fixes id, name, URL and a starting length;
 * length, finished and seq change later through setters, and needDownload is a bare public flag.
 * Being Serializable, it can be put in an Intent or Bundle extra.
 */
package com.brivoro.bird.task.download;

import java.io.Serializable;

/**
 * One file to download: its list position (id) and row (seq) on the screen that asked for it,
 * the name it is saved under, its URL, and the byte counts DownloadService fills in.
 */
public class FileBean implements Serializable {
    private int id;
    private String fileName;
    private String url;
    private int length;
    private int finished;
    private int seq;
    /**
     * Public, with no accessor, so it is read and written directly; toString includes it.
     */
    public boolean needDownload;

    public FileBean(int id, String fileName, String url, int length) {
        this.id = id;
        this.fileName = fileName;
        this.url = url;
        this.length = length;
    }

    public int getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Size of the file in bytes; 0 until it is known.
     */
    public int getLength() {
        return length;
    }

    /**
     * No check is made: a negative value, or one smaller than finished, is stored as given.
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Bytes received so far.
     */
    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public String toString() {
        // Prints every field. equals is not overridden, so two beans that print the same still
        // compare by identity.
        return "FileBean{id=" + id + ", seq=" + seq + ", fileName='" + fileName + "', url='" + url
                + "', length=" + length + ", finished=" + finished + ", needDownload=" + needDownload + "}";
    }
}
