// Stand-in for the maker's library class stark.common.api.StkResApi: fetches a tag's resources over HTTP.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

public class StkResApi {
    private static final ExecutorService EXEC = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "StkResApi");
        t.setDaemon(true);
        return t;
    });
    private static final Gson GSON = new Gson();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** GETs url with params as query; owner (Activity or Fragment) is unused. Calls back on the main thread. */
    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResBean>> callback) {
        EXEC.execute(() -> {
            boolean ok = false;
            String msg;
            List<StkResBean> list = null;
            try {
                // System property stk.res.host (host:port) replaces the hosts api.example and resource.example.
                String h = System.getProperty("stk.res.host");
                String host = new URL(url).getHost();
                String u = h != null && (host.equals("api.example") || host.equals("resource.example"))
                        ? url.replaceFirst("//[^/]+", "//" + h) : url;
                StringBuilder sb = new StringBuilder(u);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(sb.toString()).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                c.disconnect();
                if (code >= 400) {
                    msg = "HTTP " + code;
                    try {
                        msg = GSON.fromJson(body, JsonObject.class).get("msg").getAsString();
                    } catch (Exception ignored) {
                    }
                } else {
                    list = GSON.fromJson(GSON.fromJson(body, JsonObject.class).get("data"),
                            new TypeToken<List<StkResBean>>() {}.getType());
                    ok = true;
                    msg = "ok";
                }
            } catch (Exception e) {
                msg = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            boolean s = ok;
            String m = msg;
            List<StkResBean> r = list;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(s, m, r));
        });
    }
}
