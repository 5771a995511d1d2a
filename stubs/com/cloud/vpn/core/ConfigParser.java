// Stand-in for the ics-openvpn library's ConfigParser (not served): reads a plain OpenVPN client
// config (one option a line, "#"/";" comments, inline <tag>...</tag> blocks) into a VpnProfile with
// one Connection per "remote" line. Only tun client configs are accepted.
package com.cloud.vpn.core;

import com.cloud.vpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigParser {
    // Option name -> the arguments of each line that gave it.
    private final Map<String, List<List<String>>> options = new HashMap<>();

    public void parseConfig(Reader reader) throws IOException {
        BufferedReader br = new BufferedReader(reader);
        String line;
        while ((line = br.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder body = new StringBuilder();
                while ((line = br.readLine()) != null && !line.trim().equals("</" + tag + ">")) {
                    body.append(line).append('\n');
                }
                if (line == null) {
                    throw new IOException("No closing tag for <" + tag + ">");
                }
                add(tag, Arrays.asList(body.toString()));
                continue;
            }
            // Splits on whitespace only, so a quoted argument that holds spaces becomes several
            // words; the ics-openvpn parser honours quotes and backslash escapes.
            List<String> words = Arrays.asList(line.split("\\s+"));
            add(words.get(0), words.subList(1, words.size()));
        }
    }

    /**
     * Fills only mConnections; the ics-openvpn parser also copies certificates, authentication,
     * routes and other options into the profile.
     */
    public VpnProfile convertProfile() throws IOException {
        if (!options.containsKey("client")) {
            throw new IOException("Not a client config (no \"client\" line)");
        }
        List<String> dev = last("dev");
        if (dev == null || dev.isEmpty() || !dev.get(0).startsWith("tun")) {
            throw new IOException("Only \"dev tun\" is supported");
        }
        List<String> proto = last("proto");
        boolean udp = proto == null || proto.isEmpty() || isUdp(proto.get(0));
        List<String> timeout = last("connect-timeout");
        List<List<String>> remotes = options.get("remote");
        if (remotes == null) {
            throw new IOException("No \"remote\" line");
        }
        List<Connection> connections = new ArrayList<>();
        for (List<String> remote : remotes) {
            if (remote.isEmpty()) {
                throw new IOException("\"remote\" without a host");
            }
            Connection connection = new Connection();
            connection.mServerName = remote.get(0);
            if (remote.size() > 1) {
                connection.mServerPort = remote.get(1);
            }
            connection.mUseUdp = remote.size() > 2 ? isUdp(remote.get(2)) : udp;
            if (timeout != null && !timeout.isEmpty()) {
                connection.mConnectTimeout = Integer.parseInt(timeout.get(0));
            }
            connections.add(connection);
        }
        VpnProfile profile = new VpnProfile();
        profile.mConnections = connections.toArray(new Connection[0]);
        return profile;
    }

    private static boolean isUdp(String proto) {
        return proto.startsWith("udp");
    }

    private void add(String option, List<String> args) {
        List<List<String>> lines = options.get(option);
        if (lines == null) {
            lines = new ArrayList<>();
            options.put(option, lines);
        }
        lines.add(args);
    }

    private List<String> last(String option) {
        List<List<String>> lines = options.get(option);
        return lines == null ? null : lines.get(lines.size() - 1);
    }
}
