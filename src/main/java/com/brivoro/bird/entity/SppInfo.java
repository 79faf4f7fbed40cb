/*
 * A content string with its timestamp string, both public and null until set.
 */
package com.brivoro.bird.entity;

import java.io.Serializable;

public class SppInfo implements Serializable {

    /*
    "content": "string",
    "timestamp": "2017-03-28T15:02:55.749792+08:00"
        */
        public String content;
        public String timestamp;
        }
