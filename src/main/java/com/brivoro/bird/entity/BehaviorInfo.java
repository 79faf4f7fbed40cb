/*
 * Holds one behavior record for a device. Identifying strings and a mark come first, then a time
 * value and an expend value for each activity kind (run, fly, crawl, peck, sleep, activity,
 * other), plus a total expend. Unset strings stay null and unset ints stay 0.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class BehaviorInfo implements Serializable {
    /*
        "id": "150011722017011313431800",
        "device_id": "T31354",
        "mark": 5,
        "uuid": "100607",
        "company_id": "996bf42a21f351373916afebc98df679",
        "firmware_version": 5,
        "timestamp": "2017011313431800",
        "updated_at": "2017-01-13T13:43:18+08:00"
        "run_time":120
        "run_expend":120
     */
    public String id;
    public String device_id;
    public int mark;
    public String uuid;
    public String company_id;
    public String company_name;
    public int firmware_version;
    public String timestamp;
    public String updated_at;
    public int run_time;
    public int run_expend;
    public int fly_time;
    public int fly_expend;
    public int crawl_time;
    public int crawl_expend;
    public int peck_time;
    public int peck_expend;
    public int sleep_time;
    public int sleep_expend;
    public int activity_time;
    public int activity_expend;
    public int other_time;
    public int other_expend;
    /**
     * This is its own field; nothing here computes it from the per-activity expend values.
     */
    public int total_expend;
}
