/*
 * Serves a firmware image to a tracker over classic Bluetooth SPP by answering each request the
 * tracker sends. Received bytes flow from the SPP listener into parseCmd2, which collects them in
 * os until a whole frame is present; InfoCmd2 then dispatches on the message type. Each parse
 * method decodes the protobuf request, builds the reply and posts it through mHandler, which
 * writes it back on the SPP link. otaInfo from the register exchange and binInfo from the caller
 * are shared by the setting and download replies, and initOta sets up the listener and SPP service
 * that conn and every reply rely on.
 */
package com.brivoro.ota;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.brivoro.bird.sppcmd.DealMsg;
import com.brivoro.bird.sppcmd.OtaBean;
import com.brivoro.ota.bean.BinInfo;
import com.brivoro.ota.bean.OtaInfo;
import com.brivoro.ota.utils.OtaLog;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;

import app.akexorcist.bluetotohspp.library.BluetoothSPP;
import protocol.AppOuterClass;
import protocol.Download;
import protocol.IdentityMsgOuterClass;
import protocol.Register;
import protocol.Sample;
import protocol.Setting;

/**
 * Firmware update of a 2G tracker over classic SPP. The tracker drives the exchange with DealMsg
 * frames, as in Ota3G: register (1) is answered with 2, download (7) with 8, setting (11) with 12,
 * app (15) with 16.
 */
public class Ota2G {
	private BluetoothSPP bt;
	private Activity mContext;
	/**
	 * Used without null checks in every callback and in conn's failure path, so initOta must set
	 * it first.
	 */
	private OtaListener otaListener = null;
	private BinInfo binInfo;
	private OtaInfo otaInfo = null;
	private String mac;
	/**
	 * isFirstConn and upSize track download progress; conn resets both so each connection counts
	 * afresh.
	 */
	private boolean isFirstConn = true;
	private int upSize = 0;
	/**
	 * Holds partial frames between SPP callbacks until DealMsg.checkBuffer reports a complete one.
	 */
	private ByteArrayOutputStream os = new ByteArrayOutputStream();

	public Ota2G(Activity context) {
		mContext = context;
	}

	public void setBinInfo(BinInfo binInfo) {
		this.binInfo = binInfo;
	}

	public void initOta(OtaListener listener) {
		otaListener = listener;
		bt = new BluetoothSPP(mContext);
		bt.setOnDataReceivedListener(new BluetoothSPP.OnDataReceivedListener() {
			public void onDataReceived(byte[] data, String message) {
				// The listener gets each raw chunk before framing, including pieces of incomplete
				// frames.
				otaListener.receiveData(data);
				parseCmd2(data);
			}
		});
		bt.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
			public void onDeviceConnected(String name, String address) {
				Toast.makeText(mContext.getApplicationContext(),
						"Connected to " + name + "\n" + address, Toast.LENGTH_SHORT).show();
				otaListener.connect();
			}

			public void onDeviceDisconnected() {
				Toast.makeText(mContext.getApplicationContext(),
						"Connection lost", Toast.LENGTH_SHORT).show();
				otaListener.disconnect();
			}

			public void onDeviceConnectionFailed() {
				Toast.makeText(mContext.getApplicationContext(),
						"Unable to connect", Toast.LENGTH_SHORT).show();
				otaListener.connFailed();
			}
		});
		// With Bluetooth off nothing starts here; conn starts the service later if none is
		// available.
		if (bt.isBluetoothEnabled() && !bt.isServiceAvailable()) {
			bt.setupService();
			bt.startService(false);
		}
	}

	public void close() {
		// Does nothing when no service runs, including before initOta.
		if (bt != null && bt.isServiceAvailable()) {
			bt.disconnect();
			bt.stopService();
		}
	}

	public void conn(BinInfo info, String mac) {
		this.mac = mac;
		this.binInfo = info;
		isFirstConn = true;
		upSize = 0;
		// If initOta was not called, the null bt fails here and is reported as an illegal mac.
		try {
			if (!bt.isServiceAvailable()) {
				bt.setupService();
				bt.startService(false);
			}
			// Clearing os drops any partial frame from an earlier link so it cannot join the new
			// bytes.
			os.reset();
			bt.connect(mac);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext.getApplicationContext(), "Bluetooth mac illegal", Toast.LENGTH_SHORT).show();
			otaListener.connFailed();
			upSize = 0;
		}
	}

	private void parseCmd2(byte[] origindata) {
		// Once checkBuffer reports a complete frame in os, its bytes are copied out and os is
		// emptied before dispatch, so the next frame starts from an empty buffer.
		if (DealMsg.checkBuffer(origindata, os)) {
			byte[] datas = os.toByteArray();
			os.reset();
			InfoCmd2(datas);
		}
	}

	private void InfoCmd2(byte[] data) {
		OtaBean otaBean = DealMsg.decodeOtaData(data);
		// Other message types are ignored and get no reply.
		switch (otaBean.MsgType) {
		// 设备信息
		case 1:
			parseInfo2(otaBean);
			break;
		// 数据下载
		case 7:
			parseDown2(otaBean);
			break;
		// 模式设置
		case 11:
			parseSetting2(otaBean);
			break;
		case 15:
			parseMode2(otaBean);
			break;
		}
	}

	private void parseMode2(OtaBean otaBean) {
		try {
			// The request is parsed only to validate it; a parse failure sends no reply.
			AppOuterClass.AppReq.parseFrom(otaBean.datas);
			AppOuterClass.AppRsp.Builder appRsp = AppOuterClass.AppRsp.newBuilder();
			appRsp.setCode(0);
			appRsp.setLinkType(2);
			byte[] deadMsg = DealMsg.encodeData(appRsp.build().toByteArray(), 16);
			mHandler.obtainMessage(0, deadMsg).sendToTarget();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
	}

	private void parseInfo2(OtaBean otaBean) {
		try {
			Register.RegisterReq req = Register.RegisterReq.parseFrom(otaBean.datas);
			IdentityMsgOuterClass.IdentityMsg id = req.getIden();
			ByteString bs = id.getUUID();
			byte[] uid = bs.toByteArray();
			otaInfo = new OtaInfo();
			otaInfo.dt = req.getDeviceType();
			otaInfo.hwv = req.getHardwareVersion();
			otaInfo.fwv = req.getFirmwareVersion();
			otaInfo.uid = com.brivoro.ota.cmd.Command.bytesToHexString(uid);
			otaInfo.mac = req.getMac();
			otaInfo.imsi = req.getIMSI();
			otaInfo.vol = req.getVoltage();
			otaListener.deviceInfo(otaInfo);
			Sample.SampleRsp.Builder siRsp = Sample.SampleRsp.newBuilder();
			siRsp.setCode(0);
			// The acknowledgement is an empty SampleRsp with code 0, framed as type 2; a request
			// that fails to parse is dropped silently, and otaInfo keeps any earlier value.
			byte[] deadMsg = DealMsg.encodeData(siRsp.build().toByteArray(), 2);
			mHandler.obtainMessage(1, deadMsg).sendToTarget();
		} catch (InvalidProtocolBufferException e) {

		}
	}

	private void parseSetting2(OtaBean otaBean) {
		try {
			Setting.SettingReq.parseFrom(otaBean.datas);
			Setting.SettingRsp.Builder settingRsp = Setting.SettingRsp.newBuilder();
			// Three outcomes: no file gives binTips(1), a different device type or hardware
			// version gives binTips(0), and a matching device is offered the file unless its
			// firmware is already current.
			if (binInfo != null) {
				// otaInfo is only set by parseInfo2, so a type 1 message must have been handled
				// before this one.
				if (otaInfo.hwv == binInfo.hwv_bin
						&& otaInfo.dt == binInfo.dt_bin) {
					// Example: device firmware 5 with file version 5 gets an empty id and
					// binTips(0); file version 6, or 0, gets the file's CRC-32 as id and
					// availableBin.
					if (otaInfo.fwv >= binInfo.fwv_bin && binInfo.fwv_bin != 0) {
						settingRsp.setFirmwareID("");
						otaListener.binTips(0);
					} else {
						settingRsp.setFirmwareID("" + com.brivoro.ota.cmd.Command.getFirmwareID(binInfo.datas));
						otaListener.availableBin();
					}
				} else {
					settingRsp.setFirmwareID("");
					otaListener.binTips(0);
				}
			} else {
				settingRsp.setFirmwareID("");
				otaListener.binTips(1);
			}
			// All sampling, GPRS and voltage fields are sent as zero or empty; only the firmware
			// id, and the version when a file is set, carry values.
			settingRsp.setEnvSamplingMode(0);
			settingRsp.setEnvSamplingFreq(0);
			settingRsp.setBehaviorSamplingMode(0);
			settingRsp.setBehaviorSamplingFreq(0);
			settingRsp.setGprsMode(0);
			settingRsp.setGprsFreq(0);
			settingRsp.setEnvVoltageThreshold(0);
			settingRsp.setBehaviorVoltageThreshold(0);
			settingRsp.setGprsVoltageThreshold(0);
			settingRsp.setOtaVoltageThreshold(0);
			settingRsp.setSMSNumber("");
			settingRsp.setGprsForzen(0);
			settingRsp.setCode(0);
			if (binInfo != null) {
				settingRsp.setFirmwareVersion(binInfo.fwv_bin);
			}
			byte[] deadMsg = DealMsg.encodeData(settingRsp.build().toByteArray(), 12);
			mHandler.obtainMessage(2, deadMsg).sendToTarget();
		} catch (InvalidProtocolBufferException e) {

		}
	}

	private void parseDown2(OtaBean otaBean) {
		try {
			Download.DownloadReq req = Download.DownloadReq.parseFrom(otaBean.datas);
			int begin = req.getBegin();
			int len = req.getLength();
			// If binInfo is null, this throws; the catch below swallows it and no reply is sent.
			int total = binInfo.datas.length;
			// Out-of-range requests get no reply, as in Ota3G.
			if (begin < 0 || len < 0 || begin > total - len) {
				return;
			}
			Download.DownloadRsp.Builder downloadRsp = Download.DownloadRsp.newBuilder();
			downloadRsp.setCode(0);
			downloadRsp.setTotal(total);
			downloadRsp.setLength(len);
			downloadRsp.setBegin(begin);
			byte[] dsd = new byte[len];
			System.arraycopy(binInfo.datas, begin, dsd, 0, len);
			downloadRsp.setData(ByteString.copyFrom(dsd));
			// The first request counts from begin, so a resumed transfer includes what the device
			// already holds.
			if (isFirstConn) {
				// Example: a resumed first request with begin 4096 and length 512 sets upSize to
				// 4608; later requests also store begin + length.
				upSize = begin;
				upSize += len;
				isFirstConn = false;
			} else {
				upSize = begin + len;
			}
			otaListener.upload(upSize);
			// Completion is reported when a requested range reaches the file end, before that last
			// reply is queued; upSize then restarts at 0.
			if (upSize >= total) {
				otaListener.completeDownload();
				upSize = 0;
			}
			byte[] deadMsg = DealMsg.encodeData(downloadRsp.build().toByteArray(), 8);
			mHandler.obtainMessage(3, deadMsg).sendToTarget();
		} catch (Exception e) {

		}
	}

	/**
	 * Sends the queued replies on the looper of the thread that constructs Ota2G. Any unknown
	 * message code drops the connection.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
			case 1:
			case 2:
			case 3:
				byte[] data = (byte[]) msg.obj;
				OtaLog.v("send data length " + data.length);
				bt.send(data, false);
				break;
			default:
				bt.disconnect();
				break;
			}
		}
	};
}
