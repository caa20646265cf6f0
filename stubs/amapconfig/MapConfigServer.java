// Stand-in for the map SDK's config server: answers the config request (type, pkg and nine keys p)
// with suc, aaid, resetToken (refresh requests only) and uabc computed from it, encrypted as
// app.map.CipherHelper decrypts (AES-128, first 16 bytes of key); a request without nine keys gets suc false.
package amapconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class MapConfigServer {
    private final HttpServer server;

    public MapConfigServer(byte[] key) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            String[] p = form.getOrDefault("p", "").split(",");
            String json = "{\"suc\":false}";
            if (p.length == 9) {
                String aaid = uuid(form.get("pkg") + String.join("", Arrays.copyOf(p, 7)));
                String token = "refresh".equals(form.get("type")) ? uuid(aaid + p[7] + p[8]) : "";
                json = "{\"suc\":true,\"aaid\":\"" + aaid + "\",\"resetToken\":\"" + token
                        + "\",\"uabc\":\"" + Integer.toHexString(Arrays.hashCode(p)) + "\"}";
            }
            byte[] reply;
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
                reply = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    private static String uuid(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }

    // The value for the system property map.config.host.
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}
