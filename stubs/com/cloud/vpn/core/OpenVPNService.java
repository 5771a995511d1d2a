// Stand-in for the ics-openvpn library's OpenVPNService (not served: it needs a tun device and a
// native openvpn binary). No tunnel: the engine (a worker thread on the class's static side) opens a
// TCP connection to the server, or for UDP sends one datagram and waits for any datagram back, within
// the connection's mConnectTimeout seconds, and reports LEVEL_START, then LEVEL_CONNECTED or
// LEVEL_NOTCONNECTED, through VpnStatus. stopVPN on the binder closes it and reports LEVEL_NOTCONNECTED.
package com.cloud.vpn.core;

import android.content.Intent;
import android.net.VpnService;
import android.os.IBinder;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;

public class OpenVPNService extends VpnService {
    private static final Object lock = new Object();
    private static Engine current;

    private final IOpenVPNServiceInternal.Stub binder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            return stopEngine(!replaceConnection);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    static void startEngine(Connection connection, boolean replace) {
        synchronized (lock) {
            stopEngine(!replace);
            current = new Engine(connection);
            VpnStatus.updateStateString("CONNECTING", connection.mServerName + ":" + connection.mServerPort,
                    0, ConnectionStatus.LEVEL_START);
            current.start();
        }
    }

    // Closes the running engine, if any; reports LEVEL_NOTCONNECTED when asked to.
    static boolean stopEngine(boolean report) {
        synchronized (lock) {
            if (current == null) {
                return false;
            }
            current.close();
            current = null;
            if (report) {
                VpnStatus.updateStateString("DISCONNECTED", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            }
            return true;
        }
    }

    private static final class Engine extends Thread {
        private final Connection connection;
        private Closeable socket;

        Engine(Connection connection) {
            super("OpenVPNService-engine");
            setDaemon(true);
            this.connection = connection;
        }

        @Override
        public void run() {
            try {
                InetSocketAddress address = new InetSocketAddress(connection.mServerName,
                        Integer.parseInt(connection.mServerPort));
                int timeoutMillis = connection.mConnectTimeout * 1000;
                if (connection.mUseUdp) {
                    DatagramSocket udp = new DatagramSocket();
                    if (!keep(udp)) {
                        return;
                    }
                    udp.setSoTimeout(timeoutMillis);
                    udp.connect(address);
                    byte[] hello = "hello".getBytes();
                    udp.send(new DatagramPacket(hello, hello.length));
                    udp.receive(new DatagramPacket(new byte[1500], 1500));
                } else {
                    Socket tcp = new Socket();
                    if (!keep(tcp)) {
                        return;
                    }
                    tcp.connect(address, timeoutMillis);
                }
                synchronized (lock) {
                    if (current == this) {
                        VpnStatus.updateStateString("CONNECTED", address.toString(), 0,
                                ConnectionStatus.LEVEL_CONNECTED);
                    }
                }
            } catch (Exception e) {
                synchronized (lock) {
                    // A stopped or replaced engine reports nothing more.
                    if (current == this) {
                        current = null;
                        close();
                        VpnStatus.logException(e);
                        VpnStatus.updateStateString("NOPROCESS", e.toString(), 0,
                                ConnectionStatus.LEVEL_NOTCONNECTED);
                    }
                }
            }
        }

        // Stores the socket so close() can end a wait on it; false (and closed) if already stopped.
        private boolean keep(Closeable s) {
            synchronized (lock) {
                socket = s;
                if (current != this) {
                    close();
                    return false;
                }
                return true;
            }
        }

        void close() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
