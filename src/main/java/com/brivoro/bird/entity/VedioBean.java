package com.brivoro.bird.entity;

import java.io.Serializable;

public class VedioBean implements Serializable {


    /**
     * thumb : iconAiIV6
     * title_cn : 怎么给牛耳标
     * title_en : How To Use the Earmark
     * v_path_cn : video/earmark.mp4
     * v_path_en : video/earmark.mp4
     */

    public String thumb = "icon_video_cover";
    /**
     * Titles and video paths come in cn and en pairs. Paths are relative, e.g.
     * "video/earmark.mp4".
     */
    public String title_cn;
    public String title_en;
    public String v_path_cn;
    public String v_path_en;



}
