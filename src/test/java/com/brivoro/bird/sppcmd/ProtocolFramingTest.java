/*
 * Checks that protobuf messages of both protocol generations come back intact after DealMsg
 * framing and checkBuffer reassembly. roundTrip encodes a message under a numeric type and feeds
 * the frame to checkBuffer in slices, all into one ByteArrayOutputStream. It then decodes the
 * gathered bytes with decodeGaondarData and checks that the type survived. Each test parses the
 * returned datas into the same message class and compares whole messages or chosen fields. Every
 * call passes a chunk of 1024, so only frames longer than that, such as the 1400-byte download
 * payload, reach checkBuffer in more than one piece.
 */
package com.brivoro.bird.sppcmd;

import com.brivoro.bird.entity.DeviceVoltageBoostLevel;
import com.brivoro.bird.entity.SppSetting;
import com.brivoro.bird.entity.cache.setting.ServerSettingBean;
import com.brivoro.bird.utils.BleTokenUtils;
import com.brivoro.bird.utils.SettingAddParameterUtils;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import protocol.Download;
import protocol.IdentityMsgOuterClass;
import protocol.Register;
import protocol.Setting;
import protocol_v1.ParameterOuterClass;
import protocol_v1.SettingAndParamOuterClass;
import protocol_v1.SettingOuterClass;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The device messages survive the app's own framing: DealMsg frames, protobuf bytes inside. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolFramingTest {

    /** Frames the message, feeds the frame to checkBuffer in the given chunk sizes, decodes it. */
    private static GondarBean roundTrip(byte[] message, int type, int chunk) {
        // The frame holds the type alongside the protobuf bytes, because the type is read back out
        // of the decoded bean further down.
        byte[] frame = DealMsg.encodeData(message, type);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        boolean whole = false;
        // Slices the frame into pieces of chunk bytes, and Math.min cuts the last piece short. For
        // example, a frame of 1420 bytes with a chunk of 1024 gives the slices 0 to 1024 and 1024
        // to 1420.
        for (int at = 0; at < frame.length; at += chunk) {
            // The check runs before each slice, so a true from an earlier slice fails the test:
            // checkBuffer must not report a complete frame while bytes are still missing.
            assertFalse("complete before the last chunk", whole);
            // The same stream is passed on every call, so checkBuffer gathers the pieces across
            // calls, and its result reflects the last slice fed.
            whole = DealMsg.checkBuffer(Arrays.copyOfRange(frame, at, Math.min(frame.length, at + chunk)), os);
        }
        // After the last slice the frame must be reported complete; otherwise the decode below
        // would work on partial bytes.
        assertTrue(whole);
        // Decodes what checkBuffer collected, not the original frame, so any loss or duplication
        // during reassembly shows up here.
        GondarBean bean = DealMsg.decodeGaondarData(os.toByteArray());
        // The type given to encodeData must come back unchanged, since the app routes incoming
        // messages by MsgType.
        assertEquals(type, bean.MsgType);
        return bean;
    }

    @Test
    public void v0MessagesSurviveTheFrame() throws Exception {
        IdentityMsgOuterClass.IdentityMsg iden = IdentityMsgOuterClass.IdentityMsg.newBuilder()
                .setToken(7).setUUID(ByteString.copyFrom(new byte[]{(byte) 0x8a, 0x2c, 0x4f})).build();
        Register.RegisterReq register = Register.RegisterReq.newBuilder().setIden(iden).setMac("C8:47:8C:10:11:01")
                .setIMSI("460001234567890").setDeviceType(1).setFirmwareVersion(35).setVoltage(3900).build();
        // Compares the whole RegisterReq, including the nested identity with its raw UUID bytes,
        // so any change to a field fails the test.
        assertEquals(register, Register.RegisterReq.parseFrom(roundTrip(register.toByteArray(), 1, 1024).datas));

        SppSetting sppSetting = new SppSetting();
        sppSetting.gprs_freq = 3600;
        sppSetting.env_voltage_threshold = 3.65f;
        sppSetting.serverSetting = new ServerSettingBean();
        sppSetting.serverSetting.sp_number = "";
        for (double volts : new double[]{3.7, 3.8}) {
            DeviceVoltageBoostLevel level = new DeviceVoltageBoostLevel();
            level.voltage = volts;
            level.interval = 600;
            level.upload_interval = 3600;
            sppSetting.serverSetting.voltage_boost_level.add(level);
        }
        Setting.SettingRsp setting = SettingAddParameterUtils.getSettingRspV0(sppSetting).build();
        Setting.SettingRsp back = Setting.SettingRsp.parseFrom(roundTrip(setting.toByteArray(), 12, 1024).datas);
        // The float threshold of 3.65 volts comes back as the integer 3650, so getSettingRspV0
        // scales volts by 1000.
        assertEquals(3650, back.getEnvVoltageThreshold());
        assertEquals(2, back.getVoltageBoostCount());
        // Index 1 holds the second level added, 3.8 volts, as 3800, so the order of
        // voltage_boost_level is kept and each voltage is scaled by 1000.
        assertEquals(3800, back.getVoltageBoost(1).getVoltage());
        assertEquals(SettingAddParameterUtils.PHONENUM, back.getSMSNumber());

        // 1400 bytes make the frame longer than the 1024-byte chunk, so this round trip exercises
        // reassembly across calls. The cast wraps each index to a byte, so the values repeat every
        // 256 bytes.
        byte[] data = new byte[1400];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        Download.DownloadRsp chunk = Download.DownloadRsp.newBuilder().setTotal(3000).setBegin(1400)
                .setLength(data.length).setData(ByteString.copyFrom(data)).build();
        Download.DownloadRsp chunkBack = Download.DownloadRsp.parseFrom(roundTrip(chunk.toByteArray(), 8, 1024).datas);
        assertArrayEquals(data, chunkBack.getData().toByteArray());
        assertEquals(1400, chunkBack.getBegin());
    }

    @Test
    public void v1ParameterAndSettingSurviveTheFrame() throws Exception {
        // Starts from getParameterV1 with a null argument and then adds the identity and a
        // broadcast window of 480 to 1080.
        ParameterOuterClass.ParameterRsp.Builder parameter = SettingAddParameterUtils.getParameterV1(null);
        parameter.setIden(BleTokenUtils.getIdentityMsg(null));
        parameter.getParameterInfoBuilder().setBroadcastTime(
                SettingOuterClass.TimeRange.newBuilder().setBegin(480).setEnd(1080));
        ParameterOuterClass.ParameterRsp p = ParameterOuterClass.ParameterRsp.parseFrom(
                roundTrip(parameter.build().toByteArray(), 5, 1024).datas);
        assertEquals(1080, p.getParameterInfo().getBroadcastTime().getEnd());

        SppSetting sppSetting = new SppSetting();
        sppSetting.env_sampling_freq = 600;
        // env_sampling_freq set to 600 must come out as EnvSampleInterval 600 after getSettingV1.
        SettingOuterClass.Setting settingInfo = SettingAddParameterUtils.getSettingV1(sppSetting).getSettingInfo();
        // Combines the v1 setting with parameter info that has already made one trip through the
        // frame, so a second encoding of decoded data is also covered.
        SettingAndParamOuterClass.SettingAndParamRsp rsp = SettingAndParamOuterClass.SettingAndParamRsp.newBuilder()
                .setIden(BleTokenUtils.getIdentityMsg(null)).setSettingInfo(settingInfo)
                .setParameterInfo(p.getParameterInfo()).build();
        SettingAndParamOuterClass.SettingAndParamRsp rspBack = SettingAndParamOuterClass.SettingAndParamRsp.parseFrom(
                roundTrip(rsp.toByteArray(), 23, 1024).datas);
        // Equality of the whole Setting message shows that no field of getSettingV1's output is
        // lost under type 23.
        assertEquals(settingInfo, rspBack.getSettingInfo());
        assertEquals(600, rspBack.getSettingInfo().getEnvSampleInterval());
        assertEquals(480, rspBack.getParameterInfo().getBroadcastTime().getBegin());
    }
}
