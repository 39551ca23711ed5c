// A stand-in for the resource API server, for tests and the start command: serves stub-res-data.json page by page.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

public class ResourceServer {
    private static final String PATH = "/api/tag/getTagResourceList/";
    private static HttpServer server;

    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        JsonObject data = new Gson().fromJson(new InputStreamReader(
                ResourceServer.class.getResourceAsStream("/stub-res-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, 0x3F7FBF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/thumb.png", ex -> send(ex, 200, "image/png", png.toByteArray()));
        s.createContext(PATH, ex -> {
            String tag = ex.getRequestURI().getPath().substring(PATH.length());
            int page = 1, size = 10;
            String q = ex.getRequestURI().getQuery();
            for (String kv : q == null ? new String[0] : q.split("&")) {
                String[] p = kv.split("=", 2);
                if (p[0].equals("page")) page = Integer.parseInt(p[1]);
                if (p[0].equals("pageSize")) size = Integer.parseInt(p[1]);
            }
            JsonObject res = new JsonObject();
            JsonArray all = data.getAsJsonArray(tag);
            if (all == null) {
                res.addProperty("code", 404);
                res.addProperty("msg", "unknown tag " + tag);
            } else {
                JsonArray out = new JsonArray();
                for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
                res.addProperty("code", 200);
                res.addProperty("msg", "ok");
                res.add("data", out);
            }
            // Thumbnails point at this server, as the client reached it (Host header).
            String body = res.toString().replace("http://resource.example/thumb.png",
                    "http://" + ex.getRequestHeaders().getFirst("Host") + "/thumb.png");
            send(ex, all == null ? 404 : 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        });
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
