// Stand-in for the tracker hardware: a bird tracker the app reaches over Bluetooth, built on
// Robolectric's Bluetooth shadows. A 2G unit ("SIM800C") talks over a classic SPP socket
// (ShadowBluetoothSocket's streams); a 3G flex unit ("DRUID-01") and a mini unit ("DRUID-M1_<status>")
// answer GATT through ShadowBluetoothDevice's connection interceptor. It speaks the app's protocol with
// the project's own framing (sppcmd.DealMsg, com.velraria.ble.conn.Command/Response) and protobuf
// classes, from its own state: identity, the settings and parameters it received, a GPS fix or none,
// its work mode and the firmware it downloaded.
package stubs.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivoro.bird.sppcmd.DataType;
import com.brivoro.bird.sppcmd.DealMsg;
import com.brivoro.bird.sppcmd.GondarBean;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.velraria.ble.conn.CommandFactory;
import com.velraria.ble.conn.Response;
import com.velraria.ble.utils.BlutoothContanstUtils;
import com.velraria.ble.utils.ProtocolType;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

import protocol.AppOuterClass;
import protocol.Download;
import protocol.GPS2OuterClass;
import protocol.GPSOuterClass;
import protocol.Register;
import protocol.Setting;
import protocol_v1.Define;
import protocol_v1.ParameterOuterClass;
import protocol_v1.RegisterOuterClass;
import protocol_v1.SettingOuterClass;

/**
 * One tracker. Build it with g2/flex/mini, adjust its state, install() it, then advertise() it
 * while a scan screen is searching. The tracker drives every exchange and waits for the app's
 * reply before its next message:
 * <ul>
 * <li>2G and flex (legacy messages in DealMsg frames): register 1 (reply 2), setting 11 (reply 12);
 * a reply naming a firmware (FirmwareID) starts the download, download 7 (reply 8) chunk by chunk
 * until the whole image is held, then app 15; otherwise GPS 3 or GPS2 29 (reply 4), then app 15
 * (reply 16).</li>
 * <li>mini (protocol_v1, command = header type): switched off or in storage it registers 2 (3),
 * asks for its setting 6 (7) and parameters 4 (5), sends GPS 12 (13), then app 1008 (1009); an
 * activated mini opens with app 1008 at once.</li>
 * </ul>
 * An app reply with work mode 1 activates the tracker, which then reports it with app command 1;
 * work mode 2 switches it off and 3 puts it in storage (a mini's name letter follows: A, I, S);
 * work mode 0 changes nothing.
 */
public class TrackerDevice {

    public enum Kind {G2, FLEX, MINI}

    /** Serial port profile service class. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    /** Bytes a firmware chunk request asks for. */
    private static final int CHUNK = 512;
    private static final int RSSI = -60;

    private static volatile long lastActivity;

    private final Kind kind;
    private final String mac;
    private final String uid;
    private String imsi = "460000000000000";
    private int deviceType;
    private int hardwareVersion = 1;
    private int firmwareVersion = 1;
    private int voltage = 3900;
    private final int token = 1;
    /** 0 never activated, 1 working (activated), 2 switched off, 3 storage. */
    private int workMode;
    /** Fix in 1e-7 degrees; null while the tracker has no fix. */
    private Integer latitude;
    private Integer longitude;
    private boolean gps2;
    private boolean refusesWrites;

    private Setting.SettingRsp settingV0;
    private SettingOuterClass.Setting settingV1;
    private ParameterOuterClass.Parameter parameterV1;
    private final List<Integer> received = new ArrayList<>();

    private String firmwareId;
    private int offeredVersion;
    private int firmwareTotal;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private byte[] firmware;

    private int seq;
    private BluetoothDevice remote;
    private SppLink spp;
    private GattLink gatt;
    private final Handler main = new Handler(Looper.getMainLooper());

    private TrackerDevice(Kind kind, String mac, String uid, int workMode) {
        this.kind = kind;
        this.mac = mac.toUpperCase();
        this.uid = uid;
        this.workMode = workMode;
        this.deviceType = kind == Kind.G2 ? 2 : 3;
    }

    /** A 2G unit; uid is the hex form of its UUID bytes. */
    public static TrackerDevice g2(String mac, String uid) {
        return new TrackerDevice(Kind.G2, mac, uid, 0);
    }

    /** A 3G flex unit; uid is the hex form of its UUID bytes. */
    public static TrackerDevice flex(String mac, String uid) {
        return new TrackerDevice(Kind.FLEX, mac, uid, 0);
    }

    /** A mini unit with status letter 'A' (activated), 'I' (switched off) or 'S' (storage). */
    public static TrackerDevice mini(String mac, String uid, char status) {
        return new TrackerDevice(Kind.MINI, mac, uid, status == 'A' ? 1 : status == 'S' ? 3 : 2);
    }

    public synchronized TrackerDevice imsi(String imsi) {
        this.imsi = imsi;
        return this;
    }

    public synchronized TrackerDevice deviceType(int deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public synchronized TrackerDevice hardware(int hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
        return this;
    }

    public synchronized TrackerDevice firmware(int firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /** Battery voltage in millivolts. */
    public synchronized TrackerDevice voltage(int millivolts) {
        this.voltage = millivolts;
        return this;
    }

    public synchronized TrackerDevice fix(double lat, double lng) {
        latitude = (int) Math.round(lat * 1e7);
        longitude = (int) Math.round(lng * 1e7);
        return this;
    }

    public synchronized TrackerDevice noFix() {
        latitude = null;
        longitude = null;
        return this;
    }

    /** A legacy unit reports its position with GPS2 (29) instead of GPS (3). */
    public synchronized TrackerDevice gps2(boolean gps2) {
        this.gps2 = gps2;
        return this;
    }

    /** A 3G unit whose radio turns down every write the app makes (GATT_FAILURE). */
    public synchronized TrackerDevice refusesWrites() {
        refusesWrites = true;
        return this;
    }

    /**
     * Makes the tracker reachable: names the remote device and, for a 2G unit, waits on the RFCOMM
     * socket the app will open (one SPP tracker at a time: Robolectric hands every device the same
     * socket); for a 3G unit, answers the app's GATT connections.
     */
    public TrackerDevice install() {
        remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        ShadowBluetoothDevice shadow = Shadow.extract(remote);
        shadow.setName(name());
        if (kind == Kind.G2) {
            shadow.setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
            spp = new SppLink();
            spp.start();
        } else {
            shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
            shadow.setGattConnectionInterceptor(new ShadowBluetoothDevice.BluetoothGattConnectionInterceptor() {
                @Override
                public void onNewGattConnection(BluetoothGatt g) {
                    gatt = new GattLink(g);
                }
            });
        }
        return this;
    }

    /**
     * Shows the tracker to the searches running now: each LE scan callback gets it, and a running
     * classic discovery gets an ACTION_FOUND broadcast. Returns how many searches were reached.
     */
    public int advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        ShadowBluetoothAdapter shadow = Shadow.extract(adapter);
        int reached = 0;
        byte[] nameBytes = name().getBytes();
        byte[] record = new byte[5 + nameBytes.length];
        record[0] = 2;
        record[1] = 0x01; // flags
        record[2] = 0x06;
        record[3] = (byte) (nameBytes.length + 1);
        record[4] = 0x09; // complete local name
        System.arraycopy(nameBytes, 0, record, 5, nameBytes.length);
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadow.getLeScanCallbacks())) {
            callback.onLeScan(remote, RSSI, record);
            reached++;
        }
        if (adapter.isDiscovering()) {
            Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
            found.putExtra(BluetoothDevice.EXTRA_DEVICE, remote);
            found.putExtra(BluetoothDevice.EXTRA_NAME, name());
            found.putExtra(BluetoothDevice.EXTRA_RSSI, (short) RSSI);
            RuntimeEnvironment.getApplication().sendBroadcast(found);
            reached++;
        }
        return reached;
    }

    /** Switches the tracker off: an open link drops and it no longer answers. */
    public void close() {
        if (spp != null) {
            spp.stop();
            spp = null;
        }
        if (remote != null && kind != Kind.G2) {
            ShadowBluetoothDevice shadow = Shadow.extract(remote);
            shadow.setGattConnectionInterceptor(null);
        }
        if (gatt != null && gatt.up) {
            ShadowBluetoothGatt shadow = Shadow.extract(gatt.gatt);
            shadow.notifyDisconnection(mac);
        }
        gatt = null;
    }

    /**
     * Runs the main looper until no tracker has sent or received anything for 150 ms (at most 10
     * s); SPP bytes travel on threads, so a test calls this between steps. A write the app made
     * while the looper ran is waited for before the tracker counts as quiet. Delayed tasks stay
     * delayed: idling does not move the clock while the choreographer is paused.
     */
    public static void settle() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 10000) {
            ShadowLooper.idleMainLooper();
            long seen = lastActivity;
            if (System.currentTimeMillis() - Math.max(seen, start) > 150) {
                pause(50);
                ShadowLooper.idleMainLooper();
                if (lastActivity == seen) {
                    return;
                }
            }
            pause(10);
        }
    }

    // ---- what tests read ----

    public Kind kind() {
        return kind;
    }

    public String mac() {
        return mac;
    }

    public String uid() {
        return uid;
    }

    public synchronized String name() {
        switch (kind) {
            case G2:
                return BlutoothContanstUtils.NAME_2G;
            case FLEX:
                return BlutoothContanstUtils.NAME_3G_1;
            default:
                return BlutoothContanstUtils.NAME_PREFIX + "M1_" + (workMode == 1 ? 'A' : workMode == 3 ? 'S' : 'I');
        }
    }

    public synchronized int workMode() {
        return workMode;
    }

    public synchronized boolean isActivated() {
        return workMode == 1;
    }

    public synchronized int firmwareVersion() {
        return firmwareVersion;
    }

    /** The last whole firmware image downloaded whose CRC matched the offered id, or null. */
    public synchronized byte[] firmwareImage() {
        return firmware;
    }

    /** Firmware bytes received so far in the current or last download. */
    public synchronized int firmwareReceived() {
        return image.size();
    }

    public synchronized Setting.SettingRsp settingV0() {
        return settingV0;
    }

    public synchronized SettingOuterClass.Setting settingV1() {
        return settingV1;
    }

    public synchronized ParameterOuterClass.Parameter parameterV1() {
        return parameterV1;
    }

    /** Types of the messages the app sent, in order. */
    public synchronized List<Integer> received() {
        return new ArrayList<>(received);
    }

    public boolean isLinked() {
        return (spp != null && spp.linked) || (gatt != null && gatt.notifying);
    }

    // ---- the exchange ----

    private synchronized void begin() {
        seq = 0;
        if (kind == Kind.MINI && workMode == 1) {
            sendAppReq();
        } else {
            sendRegister();
        }
    }

    private synchronized void onMessage(int type, byte[] body) {
        received.add(type);
        try {
            if (kind == Kind.MINI) {
                onV1(type, body);
            } else {
                onV0(type, body);
            }
        } catch (InvalidProtocolBufferException e) {
            System.err.println("tracker " + mac + ": unreadable message " + type + ": " + e.getMessage());
        }
    }

    private void onV0(int type, byte[] body) throws InvalidProtocolBufferException {
        switch (type) {
            case 2: // register answered
                send(11, Setting.SettingReq.newBuilder().setIden(idenV0()).build());
                break;
            case 12:
                settingV0 = Setting.SettingRsp.parseFrom(body);
                if (!settingV0.getFirmwareID().isEmpty()) {
                    firmwareId = settingV0.getFirmwareID();
                    offeredVersion = settingV0.getFirmwareVersion();
                    image.reset();
                    // The image size comes with the first answer, so the first request asks for none.
                    requestChunk(0, 0);
                } else {
                    sendGps();
                }
                break;
            case 8:
                Download.DownloadRsp chunk = Download.DownloadRsp.parseFrom(body);
                if (chunk.getCode() != 0 || chunk.getBegin() != image.size()) {
                    break;
                }
                byte[] data = chunk.getData().toByteArray();
                image.write(data, 0, data.length);
                firmwareTotal = chunk.getTotal();
                if (image.size() < firmwareTotal) {
                    requestChunk(image.size(), Math.min(CHUNK, firmwareTotal - image.size()));
                } else {
                    byte[] whole = image.toByteArray();
                    CRC32 crc = new CRC32();
                    crc.update(whole);
                    if (String.valueOf(crc.getValue()).equals(firmwareId)) {
                        firmware = whole;
                        firmwareVersion = offeredVersion;
                    }
                    sendAppReq();
                }
                break;
            case 4: // position acknowledged
                sendAppReq();
                break;
            case 16:
                applyWorkMode(AppOuterClass.AppRsp.parseFrom(body).getWorkMode());
                break;
            default:
                break;
        }
    }

    private void onV1(int type, byte[] body) throws InvalidProtocolBufferException {
        switch (type) {
            case Define.HeaderType.TypeRegisterRsp_VALUE:
                RegisterOuterClass.RegisterRsp.parseFrom(body);
                send(Define.HeaderType.TypeSettingReq_VALUE,
                        SettingOuterClass.SettingReq.newBuilder().setIden(idenV1()).build());
                break;
            case Define.HeaderType.TypeSettingRsp_VALUE:
                settingV1 = SettingOuterClass.SettingRsp.parseFrom(body).getSettingInfo();
                send(Define.HeaderType.TypeParameterReq_VALUE,
                        ParameterOuterClass.ParameterReq.newBuilder().setIden(idenV1()).build());
                break;
            case Define.HeaderType.TypeParameterRsp_VALUE:
                parameterV1 = ParameterOuterClass.ParameterRsp.parseFrom(body).getParameterInfo();
                sendGps();
                break;
            case Define.HeaderType.TypeGPSRsp_VALUE:
                sendAppReq();
                break;
            case Define.HeaderType.TypeAppRsp_VALUE:
                applyWorkMode(protocol_v1.AppOuterClass.AppRsp.parseFrom(body).getWorkMode());
                break;
            default:
                break;
        }
    }

    /** Work mode 0 keeps the state; becoming active is reported with app command 1. */
    private void applyWorkMode(int mode) {
        if (mode == 0 || mode == workMode) {
            return;
        }
        workMode = mode;
        if (remote != null) {
            ShadowBluetoothDevice shadow = Shadow.extract(remote);
            shadow.setName(name());
        }
        if (mode == 1) {
            sendAppReq();
        }
    }

    private void sendRegister() {
        if (kind == Kind.MINI) {
            send(Define.HeaderType.TypeRegisterReq_VALUE, RegisterOuterClass.RegisterReq.newBuilder()
                    .setIden(idenV1())
                    .setIMSI(imsi)
                    .setMAC(mac)
                    .setDeviceType(deviceType)
                    .setHardwareVersion(hardwareVersion)
                    .setFirmwareVersion(firmwareVersion)
                    .setStatus(workMode)
                    .setBatteryVoltage(voltage)
                    .build());
        } else {
            send(1, Register.RegisterReq.newBuilder()
                    .setIden(idenV0())
                    .setIMSI(imsi)
                    .setMac(mac)
                    .setDeviceType(deviceType)
                    .setHardwareVersion(hardwareVersion)
                    .setFirmwareVersion(firmwareVersion)
                    .setStatus(workMode)
                    .setVoltage(voltage)
                    .build());
        }
    }

    /** Without a fix the coordinates stay unset: the legacy defaults read as latitude 200. */
    private void sendGps() {
        int now = (int) (System.currentTimeMillis() / 1000);
        if (kind == Kind.MINI) {
            protocol_v1.GPSOuterClass.GPS.Builder gps = protocol_v1.GPSOuterClass.GPS.newBuilder().setTimestamp(now);
            if (latitude != null) {
                gps.setLatitude(latitude).setLongitude(longitude);
            }
            send(Define.HeaderType.TypeGPSReq_VALUE,
                    protocol_v1.GPSOuterClass.GPSReq.newBuilder().setIden(idenV1()).addGPSInfo(gps).build());
        } else if (gps2) {
            GPS2OuterClass.GPS2.Builder gps = GPS2OuterClass.GPS2.newBuilder().setTimestamp(now).setBatteryVoltage(voltage);
            if (latitude != null) {
                gps.setLatitude(latitude).setLongitude(longitude);
            }
            send(29, GPS2OuterClass.GPS2Req.newBuilder().setIden(idenV0()).addGPSInfo(gps).build());
        } else {
            GPSOuterClass.GPS.Builder gps = GPSOuterClass.GPS.newBuilder().setTimestamp(now).setBatteryVoltage(voltage);
            if (latitude != null) {
                gps.setLatitude(latitude).setLongitude(longitude);
            }
            send(3, GPSOuterClass.GPSReq.newBuilder().setIden(idenV0()).addGPSInfo(gps).build());
        }
    }

    private void sendAppReq() {
        int command = workMode == 1 ? 1 : 0;
        if (kind == Kind.MINI) {
            send(Define.HeaderType.TypeAppReq_VALUE,
                    protocol_v1.AppOuterClass.AppReq.newBuilder().setIden(idenV1()).setCommand(command).build());
        } else {
            send(15, AppOuterClass.AppReq.newBuilder().setIden(idenV0()).setCommand(command).build());
        }
    }

    private void requestChunk(int begin, int length) {
        send(7, Download.DownloadReq.newBuilder().setIden(idenV0())
                .setFileId(firmwareId).setBegin(begin).setLength(length).build());
    }

    private protocol.IdentityMsgOuterClass.IdentityMsg idenV0() {
        byte[] bytes = new byte[uid.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(uid.substring(2 * i, 2 * i + 2), 16);
        }
        return protocol.IdentityMsgOuterClass.IdentityMsg.newBuilder()
                .setToken(token).setUUID(ByteString.copyFrom(bytes)).build();
    }

    private protocol_v1.IdentityMsgOuterClass.IdentityMsg idenV1() {
        return protocol_v1.IdentityMsgOuterClass.IdentityMsg.newBuilder()
                .setMsgToken(token).setMsgIndex(seq + 1).setDeviceID(uid).build();
    }

    private void send(int type, MessageLite message) {
        seq++;
        lastActivity = System.currentTimeMillis();
        byte[] body = message.toByteArray();
        SppLink s = spp;
        GattLink g = gatt;
        if (s != null) {
            s.write(DealMsg.encodeData(body, type));
        } else if (g != null) {
            g.write(seq, type, kind == Kind.MINI ? body : DealMsg.encodeData(body, type));
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- classic SPP: one thread per tracker reads the app's frames and writes the tracker's ----

    private final class SppLink implements Runnable {
        private volatile boolean running = true;
        private volatile boolean linked;
        private Thread thread;
        private BluetoothSocket socket;
        private OutputStream toApp;

        void start() {
            arm();
            thread = new Thread(this, "tracker-" + mac);
            thread.setDaemon(true);
            thread.start();
        }

        /** The socket the app's next createRfcommSocketToServiceRecord returns. */
        private void arm() {
            ShadowBluetoothDevice.reset();
            try {
                socket = remote.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        void stop() {
            running = false;
            if (toApp != null) {
                try {
                    toApp.close();
                } catch (IOException e) {
                    // already closed by the app
                }
            }
            if (thread != null) {
                thread.interrupt();
            }
        }

        @Override
        public void run() {
            while (running) {
                while (running && !socket.isConnected()) {
                    pause(10);
                }
                if (!running) {
                    return;
                }
                ShadowBluetoothSocket shadow = Shadow.extract(socket);
                toApp = shadow.getInputStreamFeeder();
                InputStream fromApp = shadow.getOutputStreamSink();
                linked = true;
                try {
                    begin();
                    byte[] head = new byte[8];
                    while (running && readFully(fromApp, head)) {
                        byte[] frame = new byte[8 + DataType.byteArrayTo32(head, 4)];
                        System.arraycopy(head, 0, frame, 0, 8);
                        if (!readFully(fromApp, frame, 8)) {
                            break;
                        }
                        lastActivity = System.currentTimeMillis();
                        GondarBean msg = DealMsg.decodeGaondarData(frame);
                        onMessage(msg.MsgType, msg.datas);
                    }
                } catch (IOException e) {
                    // the app closed the link
                }
                linked = false;
                if (running) {
                    arm();
                }
            }
        }

        /** One frame per write, so the app reads it whole. */
        void write(byte[] frame) {
            try {
                toApp.write(frame);
                toApp.flush();
            } catch (IOException e) {
                // the app closed the link; the reader ends it
            }
        }

        private boolean readFully(InputStream in, byte[] buffer) throws IOException {
            return readFully(in, buffer, 0);
        }

        private boolean readFully(InputStream in, byte[] buffer, int offset) throws IOException {
            while (offset < buffer.length) {
                int n = in.read(buffer, offset, buffer.length - offset);
                if (n < 0) {
                    return false;
                }
                offset += n;
            }
            return true;
        }
    }

    // ---- BLE: the app's GATT callback, watched on its way from the shadow GATT to the app ----

    private final class GattLink extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        private final BluetoothGattCallback app;
        private final BluetoothGattCharacteristic write;
        private final BluetoothGattCharacteristic notify;
        private final BluetoothGattDescriptor ccc;
        private final Response in = new Response();
        private int mtu = 23;
        volatile boolean up;
        volatile boolean notifying;

        GattLink(BluetoothGatt gatt) {
            this.gatt = gatt;
            BlutoothContanstUtils.UUID uuids = kind == Kind.MINI
                    ? BlutoothContanstUtils.UUID.MINI : BlutoothContanstUtils.UUID.FLEX_3G;
            BluetoothGattService service = new BluetoothGattService(uuids.mServiceUUID,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            write = new BluetoothGattCharacteristic(uuids.mCtrlCharacteristicUUID_Write,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            notify = new BluetoothGattCharacteristic(uuids.mCtrlCharacteristicUUID_Notify,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            ccc = new BluetoothGattDescriptor(uuids.mCccUUID,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
            notify.addDescriptor(ccc);
            service.addCharacteristic(write);
            service.addCharacteristic(notify);
            ShadowBluetoothGatt shadow = Shadow.extract(gatt);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(notify);
            app = shadow.getGattCallback();
            shadow.setGattCallback(this);
            // The radio link comes up once the app's connect call has returned.
            main.post(new Runnable() {
                @Override
                public void run() {
                    ShadowBluetoothGatt s = Shadow.extract(GattLink.this.gatt);
                    if (TrackerDevice.this.gatt == GattLink.this) {
                        s.notifyConnection(mac);
                    }
                }
            });
        }

        /** One notification per segment of the frame. */
        void write(final int seq, final int cmd, final byte[] payload) {
            final ProtocolType.Version version = kind == Kind.MINI
                    ? ProtocolType.Version.v1_mini_other : ProtocolType.Version.v1_3g_flex;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (!notifying) {
                        return;
                    }
                    for (byte[] segment : CommandFactory.generalCommand(seq, cmd, payload).asSegments(version, mtu - 3)) {
                        notify.setValue(segment);
                        app.onCharacteristicChanged(gatt, notify);
                    }
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            up = newState == BluetoothProfile.STATE_CONNECTED;
            if (!up) {
                notifying = false;
                mtu = 23;
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            this.mtu = mtu;
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            if (d == ccc && Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                notifying = true;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (notifying) {
                            begin();
                        }
                    }
                });
            }
            app.onDescriptorWrite(g, d, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            if (refusesWrites) {
                app.onCharacteristicWrite(g, c, BluetoothGatt.GATT_FAILURE);
                return;
            }
            if (c == write && in.update(c.getValue())) {
                lastActivity = System.currentTimeMillis();
                final int cmd = in.getProtoCmd();
                final byte[] data = in.getData().clone();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (kind == Kind.MINI) {
                            onMessage(cmd, data);
                        } else {
                            GondarBean msg = DealMsg.decodeGaondarData(data);
                            onMessage(msg.MsgType, msg.datas);
                        }
                    }
                });
            }
            app.onCharacteristicWrite(g, c, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            app.onCharacteristicChanged(g, c);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorRead(g, d, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }
    }
}
