/*
 * Geofence record that can be used wherever a BaseBean from the recycler adapter package is
 * expected. It carries a center, four corner points and a second underscore-suffixed set of the
 * same arrays, plus the ids of the devices it covers.
 */
package com.brivoro.bird.entity;

import com.brivoro.bird.ui.adapter.recycler.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class FenceDetailsInfo extends BaseBean implements Serializable {

    /**
     * area_name: 网格名称，
     * "center": [中心点纬度，中心点经度]，
     * "device_id":[device_id，device_id]，
     * "type": 围栏类型，取值范围如下表
     */
    public String id;
    public String area_name;
    public double[] center;//中心点纬度，中心点
    public double[] center_;
    /**
     * This list is null until set, so check it before iterating.
     */
    public ArrayList<String> device_id;
    public String updated_at;
    public String type;//11：圆形、12：矩形围栏 13 :自由围栏
    public double[] topleft_latlng;
    public double[] topright_latlng;
    public double[] botleft_latlng;
    public double[] botright_latlng;
    public double[] topleft_latlng_;
    public double[] topright_latlng_;
    public double[] botleft_latlng_;
    public double[] botright_latlng_;
    public int distance;

    public String msg_type;//发送给后台的table字段。11:到达高风险区域

}
