/*
 * Serializable record of one binary file's local and server paths, name, length and related
 * strings, with an isDownload flag starting at 0.
 */
package com.brivoro.bird.sppcmd;

import java.io.Serializable;

public class BinFileBean implements Serializable{
    public int isDownload = 0;
    public String localPath;
    public String serverPath;
    public String length;
    public String name;
    public String bt;
    public String date;
    public String hwv;
}
