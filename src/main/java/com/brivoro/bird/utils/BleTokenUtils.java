/*
 * Static helper that builds protocol_v1 IdentityMsg values with the generated protobuf builder.
 * The request message is only read: build() returns a new message, and protobuf messages cannot be
 * changed after they are built.
 */
package com.brivoro.bird.utils;

import protocol_v1.IdentityMsgOuterClass;

/**
 * Builds the identity a reply to the device carries.
 */
public class BleTokenUtils {

    /**
     * The reply identity answers the request's: it repeats its MsgToken and MsgIndex so the device
     * can match the reply, with RspCode 0. Without a request identity (null) both are 0. Never
     * returns null, since setIden does not accept null and both fields are required.
     */
    public static IdentityMsgOuterClass.IdentityMsg getIdentityMsg(IdentityMsgOuterClass.IdentityMsg iden) {
        IdentityMsgOuterClass.IdentityMsg.Builder builder = IdentityMsgOuterClass.IdentityMsg.newBuilder();
        if (iden != null) {
            builder.setMsgToken(iden.getMsgToken());
            builder.setMsgIndex(iden.getMsgIndex());
        } else {
            builder.setMsgToken(0);
            builder.setMsgIndex(0);
        }
        builder.setRspCode(0);
        return builder.build();
    }
}
