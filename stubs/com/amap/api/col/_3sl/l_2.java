// Stand-in for the map SDK's HTTP client (obfuscated class l_2): b posts a request and returns the
// reply, whose body is a; a failed request throws.
package com.amap.api.col._3sl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class l_2 {
    public byte[] a;

    public static l_2 b(h_2 request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getURL()).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.getEntityBytes());
        }
        l_2 reply = new l_2();
        try (InputStream in = connection.getInputStream()) {
            reply.a = in.readAllBytes();
        }
        return reply;
    }
}
