/*
 * Serves a firmware image to a device over a DeviceManager link, acting as the side that answers
 * the device's requests. initOta must run before conn, and connection events are reported as
 * toasts plus OtaListener calls. Each incoming Response is moved to the UI thread, decoded by
 * DealMsg and routed by message type to a handler. That handler builds a protobuf reply, encodes
 * it and posts it to mHandler, which wraps it in a command carrying the request's sequence number
 * and sends it if still connected. Device info from type 1 is kept in otaInfo for the settings
 * reply, and download replies slice binInfo.datas while tracking progress in upSize.
 */
package com.brivoro.ota;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.velraria.ble.conn.Command;
import com.velraria.ble.conn.CommandFactory;
import com.velraria.ble.conn.DeviceManager;
import com.velraria.ble.conn.ICommandCallback;
import com.velraria.ble.conn.IConnectionCallback;
import com.velraria.ble.conn.Response;
import com.brivoro.ota.bean.BinInfo;
import com.brivoro.ota.bean.OtaInfo;
import com.brivoro.bird.sppcmd.DealMsg;
import com.brivoro.bird.sppcmd.OtaBean;
import com.brivoro.ota.utils.OtaLog;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import protocol.AppOuterClass;
import protocol.Download;
import protocol.IdentityMsgOuterClass;
import protocol.Register;
import protocol.Sample;
import protocol.Setting;

public class Ota3G implements IConnectionCallback, ICommandCallback{
	private DeviceManager bt;
	private Activity mContext;
	private OtaListener otaListener = null;
	private BinInfo binInfo;
	private OtaInfo otaInfo = null;
	private String mac;
	/**
	 * True until the first download request is answered; only parseDown2 reads or clears it.
	 */
	private boolean isFirstConn = true;
	/**
	 * Byte count passed to the listener as progress; reset to 0 after completion or after a conn
	 * failure.
	 */
	private int upSize = 0;
	/**
	 * Command type used by every generalCommand call in mHandler.
	 */
	private static final int COMMANDTYPE = 1;

	public Ota3G(Activity context) {
		mContext = context;
	}

	public void setBinInfo(BinInfo binInfo) {
		this.binInfo = binInfo;
	}

	/**
	 * Must run before conn: without it bt is null, so conn's call throws inside its catch and is
	 * reported as an illegal mac.
	 */
	public void initOta(OtaListener listener) {
		bt = DeviceManager.getInstance(mContext); // 初始化BluetoothLE单例对象
		bt.setCommandCallback(this); // 设置命令消息响应监听
		otaListener = listener;
	}

	@Override
	public void onConnected() {
			Toast.makeText(mContext.getApplicationContext(),
					"Connected to " + mac + "\n", Toast.LENGTH_SHORT).show();
			otaListener.connect();
	}

	@Override
	public void onFailed(int errorCode) {
		Toast.makeText(mContext.getApplicationContext(),
				"Unable to connect", Toast.LENGTH_SHORT).show();
		otaListener.connFailed();
	}

	@Override
	public void onDisconnected() {
		Toast.makeText(mContext.getApplicationContext(),
				"Connection lost", Toast.LENGTH_SHORT).show();
		otaListener.disconnect();
	}

	@Override
	public void onResponse(final Response resp) {
		// Parsing is posted to the UI thread, so every listener call and mHandler post made while
		// parsing happens there.
		mContext.runOnUiThread(new Runnable() {
			public void run() {
				parseCmd2(resp);
			}
		});
	}

	@Override
	public void onFailed(Command cmd) {
		Toast.makeText(mContext.getApplicationContext(),
				"Illegal Command", Toast.LENGTH_SHORT).show();
		otaListener.unAvailable();
	}

	public void close() {
		if (bt != null) {
			if (bt.isConnected()) {
				bt.disconnect(); // 断开蓝牙连接
			}
			bt.close();
		}
	}

	/**
	 * Any exception from setAddress or connect is reported through connFailed and resets progress
	 * to 0; otherwise the outcome arrives through the IConnectionCallback methods above.
	 */
	public void conn(BinInfo info, String mac) {
		this.mac = mac;
		this.binInfo = info;
		try {
			bt.setAddress(mac, "");// 设置设备的mac地址
			bt.connect(this);// 连接设备
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(mContext.getApplicationContext(), "Bluetooth mac illegal", Toast.LENGTH_SHORT).show();
			otaListener.connFailed();
			upSize = 0;
		}
	}

	private void parseCmd2(Response rsp) {
		InfoCmd2(rsp);
	}

	/**
	 * Message types other than 1, 7, 11 and 15 get no reply. The frame is decoded here only to
	 * pick the type; each handler decodes it again.
	 */
	private void InfoCmd2(Response rsp) {
		byte[] data = rsp.getData();
		OtaBean otaBean = DealMsg.decodeOtaData(data);
		switch (otaBean.MsgType) {
		// 设备信息
		case 1:
			parseInfo2(rsp);
			break;
		// 数据下载
		case 7:
			parseDown2(rsp);
			break;
		// 模式设置
		case 11:
			parseSetting2(rsp);
			break;
		case 15:
			parseMode2(rsp);
			break;
		}
	}

	/**
	 * A reply is dropped if the link went down before mHandler ran.
	 */
	private void writeCommand(Command cmd) {
		if (bt.isConnected()) {
			bt.sendCommand(cmd);
		}
	}

	/**
	 * The request is parsed only as a check, so a malformed one gets no reply. The reply is
	 * encoded as type 16 and posted as what 0.
	 */
	private void parseMode2(Response rsp) {
		try {
			byte[] data = rsp.getData();
			OtaBean otaBean = DealMsg.decodeOtaData(data);
			AppOuterClass.AppReq.parseFrom(otaBean.datas);
			AppOuterClass.AppRsp.Builder appRsp = AppOuterClass.AppRsp.newBuilder();
			appRsp.setCode(0);
			appRsp.setLinkType(2);
			byte[] deadMsg = DealMsg.encodeData(appRsp.build().toByteArray(),
					16);
			int seq = rsp.getSeq();
			mHandler.obtainMessage(0, deadMsg.length, seq, deadMsg)
					.sendToTarget();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Fills otaInfo with device type, versions, uuid as hex, mac, IMSI and voltage, which
	 * parseSetting2 later compares with binInfo. The reply is encoded as type 2 and posted as what
	 * 1; a parse failure sends nothing.
	 */
	private void parseInfo2(Response rsp) {
		try {
			byte[] data = rsp.getData();
			OtaBean otaBean = DealMsg.decodeOtaData(data);
			Register.RegisterReq req = Register.RegisterReq.parseFrom(otaBean.datas);
			IdentityMsgOuterClass.IdentityMsg id = req.getIden();
			id.getToken();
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
			byte[] deadMsg = DealMsg.encodeData(siRsp.build().toByteArray(),
					2);
			int seq = rsp.getSeq();
			mHandler.obtainMessage(1, deadMsg.length, seq, deadMsg)
					.sendToTarget();
		} catch (InvalidProtocolBufferException e) {

		}
	}

	private void parseSetting2(Response rsp) {
		try {
			byte[] data = rsp.getData();
			OtaBean otaBean = DealMsg.decodeOtaData(data);
			Setting.SettingReq.parseFrom(otaBean.datas);
			Setting.SettingRsp.Builder settingRsp = Setting.SettingRsp.newBuilder();
			// Relies on otaInfo having been set by an earlier type 1 message. A firmware ID is
			// offered only when hardware version and device type match and the device's version is
			// lower than the bin's, or the bin's is 0. Example: device 3, bin 5 offers the bin;
			// device 5, bin 5 sends an empty ID and binTips(0). No bin gives binTips(1).
			if (binInfo != null) {
				if (otaInfo.hwv == binInfo.hwv_bin
						&& otaInfo.dt == binInfo.dt_bin) {
					if (otaInfo.fwv >= binInfo.fwv_bin && binInfo.fwv_bin != 0) {
						settingRsp
						.setFirmwareID("");
						otaListener.binTips(0);
					}else{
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
			// Sampling, GPRS and voltage-threshold fields are all sent as 0 and the SMS number
			// empty; the firmware version is added only when a bin is set.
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
			if (binInfo != null)
			{
			settingRsp.setFirmwareVersion(binInfo.fwv_bin);
			}

			// Encoded as type 12 and posted as what 2.
			byte[] deadMsg = DealMsg.encodeData(settingRsp.build()
					.toByteArray(), 12);
			int seq = rsp.getSeq();
			mHandler.obtainMessage(2, deadMsg.length, seq, deadMsg)
					.sendToTarget();
		} catch (InvalidProtocolBufferException e) {

		}
	}

	private void parseDown2(Response rsp) {
		try {
			byte[] data = rsp.getData();
			OtaBean otaBean = DealMsg.decodeOtaData(data);
			Download.DownloadReq req = Download.DownloadReq.parseFrom(otaBean.datas);
			req.getIden();
			req.getFileId();
			int begin = req.getBegin();
			int len = req.getLength();
			// With no bin set this throws, the catch below swallows it and no reply is sent.
			int total = binInfo.datas.length;
			// Negative values or a range past the end of the image get no reply; comparing begin
			// with total - len avoids overflowing begin + len. Example: total 10000, begin 9800,
			// len 512 is rejected because 9800 > 9488.
			if (begin < 0 || len < 0 || begin > total - len) {
				return;
			}
			Download.DownloadRsp.Builder downloadRsp = Download.DownloadRsp.newBuilder();
			downloadRsp.setCode(0);
			downloadRsp.setTotal(binInfo.datas.length);
			downloadRsp.setLength(len);
			downloadRsp.setBegin(begin);
			byte[] dsd = new byte[len];
			System.arraycopy(binInfo.datas, begin, dsd, 0, len);
			ByteString bs = ByteString.copyFrom(dsd);
			downloadRsp.setData(bs);
			// On the first request the count starts at begin, so a resumed transfer includes the
			// bytes the device already holds. Example: begin 4096, len 512 gives 4608. isFirstConn
			// is never set back to true; later requests also set the count to begin plus len.
			if (isFirstConn) {
				upSize = begin;
				upSize += len;
				isFirstConn = false;
			} else {
				upSize = begin + len;
			}
			otaListener.upload(upSize);
			// Completion is signalled before this final chunk's reply is posted.
			if (upSize >= binInfo.datas.length) {
				otaListener.completeDownload();
				upSize = 0;
			}
			// Encoded as type 8 and posted as what 3.
			byte[] deadMsg = DealMsg.encodeData(downloadRsp.build()
					.toByteArray(), 8);
			
			int seq = rsp.getSeq();
			mHandler.obtainMessage(3, deadMsg.length, seq, deadMsg)
					.sendToTarget();
		} catch (Exception e) {

		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs Ota3G. Cases 0 to
	 * 3 carry the mode, info, setting and download replies and all take the same path, with arg2
	 * holding the request's sequence so the reply echoes it.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				byte[] loginsd = (byte[]) msg.obj;
				OtaLog.v("send data length " + loginsd.length);
				int seq = msg.arg2;
				CommandFactory mCmdFactory = new CommandFactory();
				
				writeCommand(mCmdFactory.generalCommand(seq, COMMANDTYPE,
						loginsd));
				break;
			case 1:
				byte[] infosd = (byte[]) msg.obj;
				OtaLog.v("send data length " + infosd.length);
				int infoseq = msg.arg2;
				CommandFactory mInfoCmdFactory = new CommandFactory();
				writeCommand(mInfoCmdFactory.generalCommand(infoseq,
						COMMANDTYPE, infosd));
				break;
			case 2:
				byte[] setsd = (byte[]) msg.obj;
				OtaLog.v("send data length " + setsd.length);
				int setseq = msg.arg2;
				CommandFactory mSetCmdFactory = new CommandFactory();
				writeCommand(mSetCmdFactory.generalCommand(setseq,
						COMMANDTYPE, setsd));
				break;
			case 3:
				byte[] downsd = (byte[]) msg.obj;
				OtaLog.v("send data length " + downsd.length);
				int downseq = msg.arg2;
				CommandFactory mDownCmdFactory = new CommandFactory();
				writeCommand(mDownCmdFactory.generalCommand(downseq,
						COMMANDTYPE, downsd));
				break;
			// Any other what closes the link.
			default:
				bt.disconnect();
				break;
			}
		}
	};
}
