package com.brivoro.bird.entity;

import java.io.Serializable;

/****
 *
 * json格式：
 {
 "begin": 7,
 "end": 18
 }
 *
 * json格式 各值取值范围
 * ：历史设置表中
 * key-value： "gps_time_table": "{\"begin\":7,\"end\":18}",
 * 用户选择的配置如下：
 *  {\"mon\":{},
 *  \"tue\":{\"begin\":9,\"end\":23},
 *  \"wed\":{},
 *  \"thu\":{},
 *  \"fri\":{},
 *  \"sat\":{},
 *  \"sun\":{\"begin\":1,\"end\":23}}",
 *
 */

public class DeviceTimeRange implements Serializable {
    /**
     * -1 marks an unset bound. The sample hours are 1 to 23, and a day given as {} carries no
     * begin or end.
     */
    public int begin = -1;
    public int end = -1;

}
