// Stand-in for the BluetoothSPP library (app.akexorcist.bluetotohspp): a serial port profile
// client on android.bluetooth's RFCOMM socket. Bytes go out as given and come in as raw chunks in
// the order read; listeners are called on the main looper.
package app.akexorcist.bluetotohspp.library;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothSPP {

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String message);
    }

    public interface BluetoothConnectionListener {
        void onDeviceConnected(String name, String address);

        void onDeviceDisconnected();

        void onDeviceConnectionFailed();
    }

    /** Serial port profile service class. */
    public static final UUID UUID_SPP = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDataReceivedListener dataListener;
    private BluetoothConnectionListener connectionListener;

    private boolean serviceSetUp;
    private boolean serviceStarted;
    private BluetoothSocket socket;
    private Thread reader;

    public BluetoothSPP(Context context) {
        this.context = context;
        this.adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothAvailable() {
        return adapter != null;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean isServiceAvailable() {
        return serviceSetUp;
    }

    public void setupService() {
        // Only a flag is set here, while the library creates its connection service object at this
        // point.
        serviceSetUp = true;
    }

    /**
     * isAndroid tells whether the peer is another app rather than a serial device; the trackers are
     * serial devices, and the serial port profile is used either way.
     */
    public void startService(boolean isAndroid) {
        if (serviceSetUp) {
            // No listening socket is opened here, so a peer can't connect to this device; the
            // library's startService also starts accepting incoming connections.
            serviceStarted = true;
        }
    }

    public void stopService() {
        serviceStarted = false;
        serviceSetUp = false;
        closeSocket();
    }

    public void setOnDataReceivedListener(OnDataReceivedListener listener) {
        dataListener = listener;
    }

    public void setBluetoothConnectionListener(BluetoothConnectionListener listener) {
        connectionListener = listener;
    }

    /**
     * Connects in the background to the device at this address; the outcome arrives through the
     * connection listener. An address that is not a valid MAC throws IllegalArgumentException.
     */
    public synchronized void connect(String address) {
        final BluetoothDevice device = adapter.getRemoteDevice(address);
        closeSocket();
        Thread connector = new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket s = null;
                try {
                    s = device.createRfcommSocketToServiceRecord(UUID_SPP);
                    s.connect();
                } catch (IOException | SecurityException e) {
                    close(s);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (connectionListener != null) {
                                connectionListener.onDeviceConnectionFailed();
                            }
                        }
                    });
                    return;
                }
                connected(s, device);
            }
        }, "BluetoothSPP-connect");
        connector.start();
    }

    public void disconnect() {
        closeSocket();
    }

    /**
     * Writes data, followed by CR LF when CRLF is true. Nothing is sent while not connected.
     */
    public void send(byte[] data, boolean CRLF) {
        BluetoothSocket s;
        synchronized (this) {
            s = socket;
        }
        if (s == null) {
            return;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(data);
            if (CRLF) {
                out.write(new byte[]{0x0D, 0x0A});
            }
            out.flush();
        } catch (IOException e) {
            closeSocket();
        }
    }

    private void connected(final BluetoothSocket s, final BluetoothDevice device) {
        synchronized (this) {
            socket = s;
            reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(s);
                }
            }, "BluetoothSPP-read");
            reader.start();
        }
        final String name = device.getName();
        final String address = device.getAddress();
        post(new Runnable() {
            @Override
            public void run() {
                if (connectionListener != null) {
                    connectionListener.onDeviceConnected(name, address);
                }
            }
        });
    }

    /**
     * Delivers every chunk read until the link ends, then reports the disconnection.
     */
    private void read(BluetoothSocket s) {
        byte[] buffer = new byte[1024];
        try {
            InputStream in = s.getInputStream();
            while (true) {
                int n = in.read(buffer);
                if (n < 0) {
                    break;
                }
                final byte[] chunk = new byte[n];
                System.arraycopy(buffer, 0, chunk, 0, n);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (dataListener != null) {
                            // Each call carries whatever one read returned, which may be part of a
                            // line or several lines; the library instead buffers bytes up to a
                            // line end and delivers one line per call.
                            dataListener.onDataReceived(chunk, new String(chunk));
                        }
                    }
                });
            }
        } catch (IOException e) {
            // the link ended
        }
        synchronized (this) {
            if (socket == s) {
                socket = null;
            }
        }
        close(s);
        post(new Runnable() {
            @Override
            public void run() {
                if (connectionListener != null) {
                    connectionListener.onDeviceDisconnected();
                }
            }
        });
    }

    /**
     * Closes the socket and its streams and stops the reader.
     */
    private synchronized void closeSocket() {
        if (socket != null) {
            close(socket);
            socket = null;
        }
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
    }

    private static void close(BluetoothSocket s) {
        if (s == null) {
            return;
        }
        try {
            s.getInputStream().close();
        } catch (IOException e) {
        }
        try {
            s.getOutputStream().close();
        } catch (IOException e) {
        }
        try {
            s.close();
        } catch (IOException e) {
        }
    }

    /**
     * Runs r on the main looper while the service is set up; events after stopService are
     * dropped.
     */
    private void post(final Runnable r) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (serviceSetUp) {
                    r.run();
                }
            }
        });
    }
}
