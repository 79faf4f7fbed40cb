/*
 * Pairs an int type code with an untyped payload; both are set once in the constructor and
 * afterwards only read back.
 */
package com.brivoro.bird.task.download;

/**
 * Posted on EventBus by DownloadService: type 2 when a file has finished, 3 for progress. The
 * object is the file's FileBean.
 */
public class EventMessage {
    private int type;
    private Object object;

    public EventMessage(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
