/*
 * Manages one BLE link to a single device: it connects by address, discovers services, may raise
 * the MTU, enables notifications on a control characteristic, then writes commands out in segments
 * and passes assembled responses back. Control moves through connect, onConnectionStateChange,
 * onServicesDiscovered, onMtuChanged, enableNotification and onDescriptorWrite, and only the
 * descriptor write completes the connection. The connection state, the current GATT object, the
 * segment queue and the payload size are fields shared between the public calls and those
 * callbacks. Failures during setup pass through one retry before the connection callback hears of
 * them.
 */
package com.velraria.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.velraria.ble.utils.BlutoothContanstUtils;
import com.velraria.ble.utils.ProtocolType;

import java.util.ArrayList;
import java.util.UUID;

/**
 * ble的核心配置
 */

public class DeviceManager {
    /**
     * Tells the owner that service discovery found the device in a status that does not fit the
     * requested operation type; when it fires, setup stops and onConnected is not called for that
     * attempt.
     */
    public interface IOperaType{
        /**
         * ble通信写入或读取类型失败
         * @param type 当前的操作类型
         */
        void operaTypeFailed(int type);
    }
    public static final String BLE_WRITE="BLE_WRITE";
    public static final String BLE_RESPOND="BLE_RESPOND";
    private static final String TAG = DeviceManager.class.getName();
    /**
     * Attempt counter starting at 1; with CONN_MAX at 2, a failed attempt is retried once before
     * onFailed is reported, and a successful connection or a final failure resets it to 1.
     */
    private int CONN_CURR=1;//ble重连次数，逻辑为超时，连接失败以及蓝牙冲突过程需要重连
    public static final int CONN_MAX=2;
    public static final int STATE_GATT_DISCONNECTED = 1;
    public static final int STATE_GATT_CONNECTING = 2;
    public static final int STATE_GATT_CONNECTED = 3;
    public static final int STATE_GATT_DISCONNECTING = 4;
    private final Object lock = new Object();
    /**
     * Bound to the looper of the thread that first calls getInstance; it carries the 10 second
     * discovery timeout, and disconnect and close wipe all of its pending work.
     */
    protected Handler handler = new Handler();
    private static DeviceManager mInstance = null;
    protected Context mContext;
    protected BluetoothManager mManager;
    protected BluetoothAdapter mAdapter;
    //ble device
    protected BluetoothDevice mDevice;
    //gat connect object
    protected BluetoothGatt mGatt;
    //connection state,Default STATE_GATT_DISCONNECTED
    protected int connectionState = STATE_GATT_DISCONNECTED;
    protected String mAddress;
    private String mBluetoothDeviceAddress;
    private IOperaType iOperaType=null;

    /**
     * 设置操作客户端异常回调
     * @param iOperaType
     */
    public void setOperaTypeFailed(IOperaType iOperaType){
        this.iOperaType=iOperaType;
    }
    /**
     * 操作类型，默认值-1
     */
    private int operaType= -1;
    /**
     * Selects how onServicesDiscovered treats the device status: -1 skips the status check, 0
     * stops setup when the status is active_A, and any other value stops it when the status is
     * inactive_I or inactive_S; the check applies only to devices that ISDeviceMini_Other accepts.
     */
    public void setOperaType(int type){
        operaType= type;
    }

    public boolean isConnected() {
        return connectionState == STATE_GATT_CONNECTED;
    }

    public boolean isConnecting() {
        return connectionState == STATE_GATT_CONNECTING;
    }

    public boolean isDisconnected() {
        return connectionState == STATE_GATT_DISCONNECTED;
    }
    /**
     * Lazily creates the shared instance; the first caller's context is kept as its application
     * context, and contexts passed later are ignored.
     */
    public static DeviceManager getInstance(Context context){
        if(mInstance==null){
            mInstance=new DeviceManager(context);
        }
        return mInstance;
    }
    /**
     * getAdapter returns null on hardware without Bluetooth, which connect then reports as
     * DEVICE_NOT_FOUND.
     */
    private DeviceManager(Context context) {
        mContext = context.getApplicationContext();
        mManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = mManager.getAdapter();
    }
    private IConnectionCallback iConnectionCallback=null;
    private ICommandCallback iCommandCallback=null;

    /**
     * Last step of a successful setup, reached from onDescriptorWrite; resetting the counter gives
     * the next connection its own retry.
     */
    private void doOnConnected() {
        CONN_CURR=1;
        connectionState = STATE_GATT_CONNECTED;
        if (iConnectionCallback != null) {
            iConnectionCallback.onConnected();
        }
    }

    /**
     * Tears down the current GATT, then reconnects with the same callback or gives up. Trace: the
     * first failure lifts CONN_CURR from 1 to 2, within CONN_MAX, so connect runs again; a second
     * failure lifts it to 3, resets it to 1 and reports the event through onFailed. Because close
     * has just cleared mGatt, the retry never takes the reuse path in connect.
     */
    private void doOnConnectFailed(int event) {
        disconnect();
        close();
        CONN_CURR++;
        if(CONN_CURR<=CONN_MAX){//未超过最大次数则重连
            Log.w(TAG,"ble reconn");
            connect(iConnectionCallback);
        }else {
            CONN_CURR=1;
            if (iConnectionCallback != null) {
                iConnectionCallback.onFailed(event);
            }
        }

    }

    /**
     * Reached when an established link drops; discarding the pending segments lets a later
     * sendCommand start from an empty queue.
     */
    private void doOnDisconnected() {
        connectionState = STATE_GATT_DISCONNECTED;
        segmentsToSend.clear();
        isSendingSegment = false;
        if (iConnectionCallback != null) {
            iConnectionCallback.onDisconnected();
        }
    }

    private void doOnResponse(Response resp) {
        if (iCommandCallback != null) {
            iCommandCallback.onResponse(resp);
        }
    }

    private void doOnCommandFailed(Command cmd) {
        if (iCommandCallback != null) {
            iCommandCallback.onFailed(cmd);
        }
    }
    public void setCommandCallback(ICommandCallback callback) {
        iCommandCallback = callback;
    }

    /**
     * Starts a connection to the address set through setAddress and keeps the callback for every
     * later connection event; the outcome arrives asynchronously through it.
     */
    public void connect(IConnectionCallback callback) {
        iConnectionCallback = callback;
        // Each attempt starts from a 20-byte payload, the default ATT MTU of 23 minus its 3-byte
        // header, until onMtuChanged reports a larger MTU.
        curMTU = 20;
        if (mAdapter == null || mAddress == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            doOnConnectFailed(IConnectionCallback.DEVICE_NOT_FOUND);
            return;
        }
        // Previously connected device.  Try to reconnect.
        if (mBluetoothDeviceAddress != null && mAddress.equals(mBluetoothDeviceAddress)
                && mGatt != null) {
            // Reuse path: when this address already has a GATT object, that object is asked to
            // reconnect instead of opening a new one, and no discovery timeout is armed here.
            Log.d(TAG, "Trying to use an existing mBluetoothGatt for connection.");
            if (mGatt.connect()) {
                connectionState = STATE_GATT_CONNECTING;
            } else {
                doOnConnectFailed(IConnectionCallback.DEVICE_NOT_FOUND);
            }
            return;
        }
        final BluetoothDevice dev = mAdapter.getRemoteDevice(mAddress);
        if (dev == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            doOnConnectFailed(IConnectionCallback.DEVICE_NOT_FOUND);
            return;
        }
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        mGatt = dev.connectGatt(mContext, false, gattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        // Arms a 10 second watchdog; if onServicesDiscovered has not cancelled it by then, the
        // attempt counts as SERVICE_DISCOVERY_FAIL and goes through the retry path.
        handler.removeCallbacks(serviceDiscoveryTimeoutRunnable);
        handler.postDelayed(serviceDiscoveryTimeoutRunnable, 10000L);
        // Records which address the GATT object belongs to, so the next connect to the same
        // address can reuse it.
        mBluetoothDeviceAddress = mAddress;
        connectionState = STATE_GATT_CONNECTING;
    }
    /**
     * Requests an orderly disconnect; the DISCONNECTING state compares as at least CONNECTED, so
     * the later disconnected event is routed to doOnDisconnected rather than to the retry path.
     */
    public void disconnect() {
        if (connectionState == STATE_GATT_DISCONNECTED) return;
        handler.removeCallbacksAndMessages(null);
        connectionState = STATE_GATT_DISCONNECTING;
        if (mGatt != null) {
            mGatt.disconnect();
        }
    }
    /**
     * Releases the GATT object at once and resets the state, queue and pending handler work; after
     * this, connect must open a fresh GATT.
     */
    public void close() {
        handler.removeCallbacksAndMessages(null);
        connectionState = STATE_GATT_DISCONNECTED;
        segmentsToSend.clear();
        isSendingSegment = false;
        if (mGatt != null) {
            mGatt.close();
        }
        mGatt = null;
        mDevice = null;
    }
    /**
     * Fires 10 seconds after a new connectGatt unless successful service discovery, disconnect or
     * close cancels it first.
     */
    protected Runnable serviceDiscoveryTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            doOnConnectFailed(IConnectionCallback.SERVICE_DISCOVERY_FAIL);
        }
    };
    /**
     * Receives GATT events and drives setup; the discovery, descriptor write, characteristic write
     * and notification handlers ignore events from any GATT object other than mGatt.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        /**
         * ble状态回调函数回调
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The GATT object reported by the event becomes the current one before any state
            // check.
            mGatt = gatt;
            // We are only interested in GATT_SUCCESS here
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only a successful connect moves on to service discovery, whose result arrives in
                // onServicesDiscovered.
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    gatt.discoverServices();//连接成功且服务没有发现则进行服务发现，连接成功
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A drop while still connecting counts as a failed attempt and may be retried;
                    // a drop after connecting, or during a requested disconnect, is reported
                    // through onDisconnected.
                    if (connectionState == STATE_GATT_CONNECTING) {//如果是连接过程意外清洗丢失，进行重连
                        doOnConnectFailed(IConnectionCallback.CONNECTION_ERROR);
                    } else if (connectionState >= STATE_GATT_CONNECTED) {
                        doOnDisconnected();
                    }
                }
            } else { // gatt error
                // With an error status, a connecting link goes to the retry path, while an
                // established or disconnecting link is closed and then reported as disconnected.
                if (connectionState == STATE_GATT_CONNECTING) {
                    doOnConnectFailed(IConnectionCallback.CONNECTION_ERROR);
                } else if (connectionState >= STATE_GATT_CONNECTED) {
                    close();
                    doOnDisconnected();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt != mGatt) return;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Discovery succeeded, so the watchdog is cancelled; it is not armed again for the
                // MTU and descriptor steps.
                handler.removeCallbacks(serviceDiscoveryTimeoutRunnable);
                // Only names accepted by ISDeviceMini_Other pass through the operaType status
                // check and the MTU request; other devices go straight to enableNotification with
                // the 20-byte payload.
                if(BlutoothContanstUtils.Utils.ISDeviceMini_Other(getName(gatt))){
                    if(operaType==-1){
                        // The MTU is requested only above API level 21, and enableNotification
                        // then runs from onMtuChanged; at level 21 and below it runs here with the
                        // default payload.
                        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
                            //在服务交互之前需要设置
                            mGatt.requestMtu(517);
                        }else {
                            //服务交互完成后进行数据通信
                            if (!enableNotification())
                                doOnConnectFailed(IConnectionCallback.NOTIFICATION_ENABLE_FAIL);
                        }
                    } else if(operaType==0){
                        // With operaType 0, a device in status active_A is reported to iOperaType
                        // and setup stops here.
                        if(BlutoothContanstUtils.Utils.DeviceStatusByName(getName(gatt))==BlutoothContanstUtils.Utils.DeviceStatus.active_A){//active_A,弹出
                            if(iOperaType!=null){
                                iOperaType.operaTypeFailed(operaType);
                            }
                        }else {
                            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
                                mGatt.requestMtu(517);
                            }else {
                                if (!enableNotification())
                                    doOnConnectFailed(IConnectionCallback.NOTIFICATION_ENABLE_FAIL);
                            }
                        }
                    }else {
                        // For any other operaType, a status of inactive_I or inactive_S is
                        // reported to iOperaType and setup stops here.
                        if(BlutoothContanstUtils.Utils.DeviceStatusByName(getName(gatt))==BlutoothContanstUtils.Utils.DeviceStatus.inactive_I||BlutoothContanstUtils.Utils.DeviceStatusByName(getName(gatt))==BlutoothContanstUtils.Utils.DeviceStatus.inactive_S){
                            //弹出
                            if(iOperaType!=null){
                                iOperaType.operaTypeFailed(operaType);
                            }
                        }else {
                            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
                                mGatt.requestMtu(517);
                            }else {
                                if (!enableNotification())
                                    doOnConnectFailed(IConnectionCallback.NOTIFICATION_ENABLE_FAIL);
                            }
                        }
                    }
                }else {
                    if (!enableNotification())
                        doOnConnectFailed(IConnectionCallback.NOTIFICATION_ENABLE_FAIL);
                }

            } else { // failed to discover services
                // A failed discovery is reported as NOTIFICATION_ENABLE_FAIL and goes through the
                // retry path.
                doOnConnectFailed(IConnectionCallback.NOTIFICATION_ENABLE_FAIL);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (gatt != mGatt) return;
            // Identity check against the descriptor that enableNotification wrote; only its
            // successful write completes the connection, and a failed write triggers nothing here.
            if (status == BluetoothGatt.GATT_SUCCESS && descriptor == mCtrlCharCccDescriptor) {
                doOnConnected();
            }
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // The usable payload per write is the negotiated MTU less the 3-byte ATT header, e.g.
            // 517 gives 514; the status is not checked, so the reported mtu is used as given.
            curMTU=mtu-3;
            Log.i(TAG, "onMtuChanged："+curMTU);
            // Notification setup is chained here so that it follows MTU negotiation, which the MTU
            // request in onServicesDiscovered depends on.
            if (!enableNotification())
                doOnConnectFailed(IConnectionCallback.NOTIFICATION_ENABLE_FAIL);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (gatt != mGatt) return;
            // The head of segmentsToSend is the segment in flight. A successful write removes it
            // and starts the next one; a failed write drops the queue and reports the failure.
            if (characteristic == mCtrlCharacteristic_Write) { // command sent
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Logs the segment just written under the BLE_WRITE tag before the queue
                    // advances.
                    Log.w(BLE_WRITE,StringUtil.byteArrayToHexStringPretty(characteristic.getValue())); // print the raw bytes
                    // The queue may have been cleared by a disconnect since this write started.
                    if (!segmentsToSend.isEmpty()) {
                        segmentsToSend.remove(0);
                    }
                    if (!segmentsToSend.isEmpty()) {
                        mCtrlCharacteristic_Write.setValue(segmentsToSend.get(0));
                        mGatt.writeCharacteristic(mCtrlCharacteristic_Write);
                    } else {
                        isSendingSegment = false;
                    }
                } else {
                    segmentsToSend.clear();
                    isSendingSegment = false;
                    // The callback receives null rather than a command, since the cleared queue
                    // can hold segments of several commands.
                    doOnCommandFailed(null);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (gatt != mGatt) return;
            Log.w(BLE_RESPOND,StringUtil.byteArrayToHexStringPretty(characteristic.getValue())); // print the raw bytes
            if (characteristic == mCtrlCharacteristic_Notify) {
                // Every notification goes into the same ctrlResponse object; only when update
                // returns true is it passed to the command callback, so a callback that keeps the
                // reference sees later notifications overwrite it.
                if (ctrlResponse.update(characteristic.getValue())) {
                    if(iCommandCallback!=null){
                        iCommandCallback.onResponse(ctrlResponse);
                    }
                    Log.w(TAG, String.format("response: cmd=%d, data=", ctrlResponse.getProtoCmd())
                            + StringUtil.byteArrayToHexStringPretty(ctrlResponse.getData())); // print the raw bytes
                }
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }
    };
    /**
     * 数据写入和读取的uuid用此uuid进行区分
     */
    private UUID mServiceUUID = null;
    private UUID mCtrlCharacteristicUUID_Write = null;
    private UUID mCtrlCharacteristicUUID_Notify = null;
    private UUID mCccUUID = null;

    private BluetoothGattCharacteristic mCtrlCharacteristic_Write = null;
    private BluetoothGattCharacteristic mCtrlCharacteristic_Notify = null;
    private BluetoothGattDescriptor mCtrlCharCccDescriptor = null;
    private Response ctrlResponse = new Response();

    /**
     * Segments still to write, in order; index 0 is the segment in flight and stays in the list
     * until onCharacteristicWrite confirms it.
     */
    private ArrayList<byte[]> segmentsToSend = new ArrayList<>();
    /**
     * True while a write chain runs; sendCommand starts a new chain only when it is false.
     */
    private boolean isSendingSegment = false;

    /**
     * Splits the command into segments sized by the protocol version and curMTU, appends them, and
     * starts writing only if no chain is running; otherwise onCharacteristicWrite takes them up in
     * order. It relies on mGatt and on the write characteristic found by enableNotification.
     */
    public void sendCommand(Command cmd) {
        // An empty queue means nothing is in flight, so the flag is cleared to let this call start
        // writing.
        if (segmentsToSend.isEmpty()) {
            isSendingSegment = false;
        }

        segmentsToSend.addAll(cmd.asSegments(version,curMTU));
        if (!isSendingSegment) {
            isSendingSegment = true;
            mCtrlCharacteristic_Write.setValue(segmentsToSend.get(0));
            mGatt.writeCharacteristic(mCtrlCharacteristic_Write);
        }
    }
    /**
     * Looks up the service, the write and notify characteristics and the CCC descriptor for the
     * device family, returning false at the first one missing; on true the descriptor write has
     * been issued and onDescriptorWrite completes the connection.
     */
    private boolean enableNotification() {
        // The UUID set and protocol version must be chosen before the lookups below and before
        // sendCommand segments anything.
        setCharacteristicUUID();
        // Clearing the previous connection's objects keeps onDescriptorWrite and the write handler
        // from matching stale references.
        mCtrlCharacteristic_Write = null;
        mCtrlCharacteristic_Notify = null;
        mCtrlCharCccDescriptor = null;

        BluetoothGattService s = mGatt.getService(mServiceUUID);
        if (s == null) {
            Log.w(TAG, "enableNotification: Service not found!");
            return false;
        }

        // write
        mCtrlCharacteristic_Write = s.getCharacteristic(mCtrlCharacteristicUUID_Write);
        if (mCtrlCharacteristic_Write == null) {
            Log.w(TAG, "enableNotification: Control Characteristic not found!");
            return false;
        }
        // Segments go out without waiting for a peripheral acknowledgement; onCharacteristicWrite
        // still fires for each and advances the queue.
        mCtrlCharacteristic_Write.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        mCtrlCharacteristic_Notify = s.getCharacteristic(mCtrlCharacteristicUUID_Notify);
        if (mCtrlCharacteristic_Notify == null) {
            Log.w(TAG, "enableNotification: Control Characteristic notify not found!");
            return false;
        }
        mCtrlCharacteristic_Notify.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        // enable notify
        mCtrlCharCccDescriptor = mCtrlCharacteristic_Notify.getDescriptor(mCccUUID);
        if (mCtrlCharCccDescriptor == null) {
            mCtrlCharacteristic_Notify = null;
            Log.w(TAG, "enableNotification: CCC for Control Characteristic not found!");
            return false;
        }

        // Both steps are needed: the local call routes notifications to onCharacteristicChanged,
        // and the CCC descriptor write asks the device to send them.
        mGatt.setCharacteristicNotification(mCtrlCharacteristic_Notify, true);
        mCtrlCharCccDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mGatt.writeDescriptor(mCtrlCharCccDescriptor);
        Log.w(TAG, "Enabling notification");
        return true;
    }
    private ProtocolType.Version version = null;
    protected String bleName="";

    /**
     * Chooses UUIDs and protocol version from the device name; FLEX_3G is tested first, so a name
     * accepted by both tests gets the FLEX_3G set, and a name matching neither keeps the previous
     * values and returns false.
     */
    private boolean setCharacteristicUUID() {
        boolean flag = false;
        if (BlutoothContanstUtils.Utils.ISDeviceFlex3G(getName(mGatt))) {
            mServiceUUID = BlutoothContanstUtils.UUID.FLEX_3G.mServiceUUID;
            mCtrlCharacteristicUUID_Write = BlutoothContanstUtils.UUID.FLEX_3G.mCtrlCharacteristicUUID_Write;
            mCtrlCharacteristicUUID_Notify = BlutoothContanstUtils.UUID.FLEX_3G.mCtrlCharacteristicUUID_Notify;
            mCccUUID = BlutoothContanstUtils.UUID.FLEX_3G.mCccUUID;
            version = ProtocolType.Version.v1_3g_flex;
            flag = true;
        } else if (BlutoothContanstUtils.Utils.ISDeviceMini_Other(getName(mGatt))) {
            mServiceUUID = BlutoothContanstUtils.UUID.MINI.mServiceUUID;
            mCtrlCharacteristicUUID_Write = BlutoothContanstUtils.UUID.MINI.mCtrlCharacteristicUUID_Write;
            mCtrlCharacteristicUUID_Notify = BlutoothContanstUtils.UUID.MINI.mCtrlCharacteristicUUID_Notify;
            mCccUUID = BlutoothContanstUtils.UUID.MINI.mCccUUID;
            version = ProtocolType.Version.v1_mini_other;
            flag = true;
        }
        return flag;
    }
    public String getAddress() {
        if (mGatt != null) {
            return mGatt.getDevice().getAddress();
        } else {
            return null;
        }
    }
    /**
     * Returns the name given through setAddress when it is non-empty; otherwise the device's own
     * name is read and kept, and null is returned only for a null GATT.
     */
    public String getName(BluetoothGatt gatt) {
        if (gatt != null) {
            if(bleName == null || bleName.isEmpty())
                bleName=gatt.getDevice().getName();
            return bleName;
        } else {
            return null;
        }
    }
    public void setDevice(BluetoothDevice device) {
        mDevice = device;
    }
    /**
     * Sets the target for the next connect; a non-empty name given here overrides the device's own
     * name in getName, which decides the UUID set and the status checks.
     */
    public void setAddress(String mac,String name){
        mAddress=mac;
        bleName=name;
    }
    /**
     * 每次写入的数据长度，MTU变化后为MTU减3
     */
    public int curMTU=20;
}
