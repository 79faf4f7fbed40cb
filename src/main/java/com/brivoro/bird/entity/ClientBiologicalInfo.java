/*
 * Holds the BioInfo measurement fields plus device, image, status and upload fields for a
 * biological record kept on the client. Most strings start empty, while images, device_id,
 * updated_at and updated_by start null.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class ClientBiologicalInfo implements Serializable {
    public String bid = "";
    public String id = "";
    public String label = "";
    public String location = "";
    public String longitude = "";
    public String latitude = "";
    public String species = "";
    public int age = 0;
    public int gender = 0;
    public double weight = 0;
    public double culmen_length = 0;
    public double head_length = 0;
    public double wing_length = 0;
    public double tarsus_length = 0;
    public double tail_length = 0;
    public double wingspan = 0;
    public double body_length = 0;
    public String swab = "";
    public String feather = "";
    public String blood = "";
    public String note = "";
    public String timestamp = "";
    public String imsi = "";
    public String mac = "";
    public String images;
    public String localImgPath = "";
    public String uuid = "";
    public int status;
    public int power;
    public String isVisible = "";
    /**
     * device_id and deviceId are separate fields, and nothing here keeps them in step.
     */
    public String device_id;
    public String deviceId = "";
    public String createTime = "";
    public String updateTime = "";
    public String operationType = "";
    public int upload;

    public String updated_at;
    public String updated_by;
}
