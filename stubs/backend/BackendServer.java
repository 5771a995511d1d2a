// Stand-in for the app's backend server (not served): answers POST cloudVPList with the server
// nodes of a JSON data file (an array of ServerNode), keeps and logs the bodies of POST cloudReport
// and cloudServer, and listens on the nodes' VPN ports (each "tcp:N" of privatePort accepts and
// holds TCP connections on 127.0.0.1:N, each "udp:N" echoes datagrams) so the VPN stand-in has an
// endpoint. Run: java backend.BackendServer [port (8077)] [data file (stubs/backend/nodes.json)];
// tests: BackendServer.start(port, dataFile), received(path), stop() (returns once the ports are free).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8077;
    public static final String DEFAULT_DATA_FILE = "stubs/backend/nodes.json";

    private final HttpServer http;
    private final JsonArray nodes;
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private final List<Closeable> sockets = new CopyOnWriteArrayList<>();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "backend");
        thread.setDaemon(true);
        return thread;
    });

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String dataFile = args.length > 1 ? args[1] : DEFAULT_DATA_FILE;
        BackendServer server = start(port, dataFile);
        System.out.println("[backend] listening on http://127.0.0.1:" + server.port() + "/ with " + dataFile);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with the nodes of dataFile. */
    public static BackendServer start(int port, String dataFile) throws IOException {
        return new BackendServer(port, dataFile);
    }

    private BackendServer(int port, String dataFile) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        nodes = JsonParser.parseString(json).getAsJsonArray();
        Set<String> listening = new HashSet<>();
        for (JsonElement node : nodes) {
            JsonElement ports = node.getAsJsonObject().get("privatePort");
            if (ports == null) continue;
            for (String entry : ports.getAsString().split(",")) {
                String[] parts = entry.trim().split(":");
                if (parts.length < 2 || !listening.add(entry.trim())) continue;
                int vpnPort = Integer.parseInt(parts[1]);
                if (parts[0].equalsIgnoreCase("udp")) echoUdp(vpnPort);
                else holdTcp(vpnPort);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(threads);
        http.createContext("/cloudVPList", exchange -> {
            keep(exchange);
            JsonObject list = new JsonObject();
            list.add("listServers", nodes);
            answer(exchange, list);
        });
        http.createContext("/cloudReport", exchange -> {
            keep(exchange);
            answer(exchange, null);
        });
        http.createContext("/cloudServer", exchange -> {
            keep(exchange);
            answer(exchange, null);
        });
        http.start();
    }

    /** The HTTP port. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** The request bodies received so far on a path, e.g. "cloudReport", oldest first. */
    public List<String> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    public void stop() {
        http.stop(0);
        for (Closeable socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        threads.shutdownNow();
        // A closed listener keeps its port until the thread blocked in accept has left it, so wait
        // for the threads: a new server may then listen on the same ports at once.
        try {
            threads.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void keep(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
        System.out.println("[backend] " + exchange.getRequestMethod() + " /" + path + " " + body);
    }

    // {"code":200,"responseMsg":"success","response":...}
    private static void answer(HttpExchange exchange, JsonElement response) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.addProperty("responseMsg", "success");
        envelope.add("response", response);
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Accepts connections and holds each open until the peer closes it.
    private void holdTcp(int vpnPort) throws IOException {
        ServerSocket server = new ServerSocket(vpnPort, 50, InetAddress.getLoopbackAddress());
        sockets.add(server);
        threads.execute(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    sockets.add(socket);
                    System.out.println("[backend] tcp:" + vpnPort + " connected");
                    threads.execute(() -> {
                        try (InputStream in = socket.getInputStream()) {
                            while (in.read() != -1) {
                            }
                        } catch (IOException ignored) {
                        }
                        System.out.println("[backend] tcp:" + vpnPort + " closed");
                    });
                }
            } catch (IOException closed) {
            }
        });
    }

    // Sends every datagram back to its sender.
    private void echoUdp(int vpnPort) throws IOException {
        DatagramSocket socket = new DatagramSocket(vpnPort, InetAddress.getLoopbackAddress());
        sockets.add(socket);
        threads.execute(() -> {
            byte[] buffer = new byte[2048];
            try {
                while (true) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    socket.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
                }
            } catch (IOException closed) {
            }
        });
    }
}
