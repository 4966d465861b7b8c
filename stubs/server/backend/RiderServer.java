// Backend replacement server (test-side, not part of the app): a small standalone stand-in for the
// rider backend the app talks to, on 127.0.0.1, built on the JDK's HttpServer and Gson.
//
// Start:  java -cp <test classes>:<gson jar> backend.RiderServer [port]   (default 8080, 0 = free port)
//         from the project root (the seed is stubs/server/backend/seed.json, or -Drider.seed=FILE).
// In tests: RiderServer s = RiderServer.start(0); s.url(); ...; s.stop();
//
// The rider API (all POST, JSON body, header Authorization = token; unknown or missing token -> 401):
//   /api/run/rider/login (no token), /info, /pwd/modify, /work, /order/list, /order/receive,
//   /order/take, /order/giveUpTake, /order/end, /order/info, /order/map, /cash/apply, /cash/list,
//   /broker/list, /evaluate/list, and /api/app/version. Answers are {"code":0|1,"msg":..,"data":..}.
// Long connection: GET /api/run/rider/socket keeps a chunked body open and writes one JSON object
//   per line: {"type":"wait_receive_notice","order_id":N} or {"type":"receive_notice","order_id":N};
//   an empty line every 20 s keeps it alive. POST /api/run/rider/socket with
//   {"type":"report_location","latitude":"..","longitude":".."} stores the rider's position.
// Files: GET /icon/start.png, /icon/end.png, /icon/rider.png (map marks), GET /download/app.apk.
// Making events by hand or from a test (no token):
//   curl -d '{"goods_name":"鲜花"}' URL/admin/order
//       creates a waiting order (any start_* / end_* / remark / tip_amount / weight field may be
//       given, the rest comes from the seed's places) and sends wait_receive_notice to every rider
//       on shift with an open stream.
//   curl -d '{"order_id":101,"phone":"13800000001"}' URL/admin/dispatch
//       gives a waiting order to that rider and sends them receive_notice.
//   Both answer {"code":0,"msg":..,"data":{"order_id":N,"notified":streams written}}.
package backend;

import backend.RiderState.Order;
import backend.RiderState.Place;
import backend.RiderState.Rider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

public class RiderServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Color> ICONS = new HashMap<>();

    static {
        ICONS.put("start", new Color(0x2E, 0x7D, 0x32));
        ICONS.put("end", new Color(0xD3, 0x2F, 0x2F));
        ICONS.put("rider", new Color(0x19, 0x76, 0xD2));
    }

    private final RiderState st;
    private final HttpServer http;
    private final ExecutorService pool;
    private final ScheduledExecutorService beat;
    private final RiderApi api;
    private final String url;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, List<OutputStream>> streams = new HashMap<>();

    private RiderServer(RiderState st, int port) throws IOException {
        this.st = st;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        api = new RiderApi(st, url);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "rider-server");
            t.setDaemon(true);
            return t;
        });
        beat = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "rider-server-beat");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Loads the seed and listens on 127.0.0.1:port (0 = a free port). */
    public static RiderServer start(int port) throws IOException {
        RiderServer s = new RiderServer(RiderState.load(), port);
        s.http.start();
        s.beat.scheduleAtFixedRate(() -> s.pushAll(null, ""), 20, 20, TimeUnit.SECONDS);
        return s;
    }

    public String url() {
        return url;
    }

    public void stop() {
        beat.shutdownNow();
        synchronized (this) {
            for (List<OutputStream> list : streams.values()) {
                for (OutputStream out : list) close(out);
            }
            streams.clear();
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** Logs the rider in as the app would and returns a fresh token (for tests). */
    public synchronized String issueToken(String phone) {
        Rider r = st.riderByPhone(phone);
        if (r == null) throw new IllegalArgumentException("no rider " + phone);
        return newToken(r);
    }

    public static void main(String[] args) throws Exception {
        RiderServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/icon/")) {
                Color c = ICONS.get(path.substring(6).replace(".png", ""));
                if (c == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/png", png(c));
            } else if ("GET".equals(method) && path.equals("/download/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk());
            } else if ("GET".equals(method) && path.equals("/api/run/rider/socket")) {
                openStream(ex);
                return;
            } else if (!"POST".equals(method)) {
                json(ex, 405, RiderApi.fail("请使用POST请求"));
            } else {
                JsonObject req = body(ex);
                if (req == null) {
                    json(ex, 200, RiderApi.fail("请求格式错误"));
                } else if (path.startsWith("/admin/")) {
                    json(ex, 200, admin(path, req));
                } else if (path.equals("/api/run/rider/login")) {
                    json(ex, 200, login(req));
                } else {
                    Map<String, Object> answer;
                    synchronized (this) {
                        Rider me = who(ex);
                        if (me == null) {
                            json(ex, 401, RiderApi.map("code", 401, "msg", "登录已失效，请重新登录", "data", null));
                            return;
                        }
                        answer = path.equals("/api/run/rider/socket") ? report(me, req) : api.call(path, me, req);
                    }
                    if (answer == null) json(ex, 404, RiderApi.fail("接口不存在"));
                    else json(ex, 200, answer);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            json(ex, 500, RiderApi.fail("服务器错误"));
        }
        ex.close();
    }

    private synchronized Map<String, Object> login(JsonObject req) {
        String phone = RiderApi.str(req, "phone");
        String password = RiderApi.str(req, "password");
        if (phone.isEmpty() || password.isEmpty()) return RiderApi.fail("请输入手机号和密码");
        Rider r = st.riderByPhone(phone);
        if (r == null || !r.password.equals(password)) return RiderApi.fail("账号或密码错误");
        return RiderApi.ok("登录成功", RiderApi.map("token", newToken(r)));
    }

    private String newToken(Rider r) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), r.id);
        return sb.toString();
    }

    private Rider who(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : st.rider(id);
    }

    /** The app's report_location message: keeps the rider's last position. */
    private Map<String, Object> report(Rider me, JsonObject req) {
        if (!"report_location".equals(RiderApi.str(req, "type"))) return RiderApi.fail("未知的消息类型");
        Double lat = RiderApi.num(req, "latitude");
        Double lng = RiderApi.num(req, "longitude");
        if (lat == null || lng == null) return RiderApi.fail("位置无效");
        me.lat = lat;
        me.lng = lng;
        return RiderApi.ok("上报成功", null);
    }

    private void openStream(HttpExchange ex) throws IOException {
        OutputStream out;
        synchronized (this) {
            Rider me = who(ex);
            if (me == null) {
                json(ex, 401, RiderApi.map("code", 401, "msg", "登录已失效，请重新登录", "data", null));
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/x-ndjson; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            out = ex.getResponseBody();
            streams.computeIfAbsent(me.id, k -> new ArrayList<>()).add(out);
        }
        write(out, "");
    }

    /** Writes one line to the streams of one rider (or of all riders when riderId is null); returns how many took it. */
    private int pushAll(Integer riderId, String line) {
        List<OutputStream> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Integer, List<OutputStream>> e : streams.entrySet()) {
                if (riderId == null || riderId.equals(e.getKey())) targets.addAll(e.getValue());
            }
        }
        int n = 0;
        for (OutputStream out : targets) {
            if (write(out, line)) n++;
        }
        return n;
    }

    private boolean write(OutputStream out, String line) {
        try {
            synchronized (out) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            return true;
        } catch (IOException e) {
            synchronized (this) {
                for (List<OutputStream> list : streams.values()) list.remove(out);
            }
            close(out);
            return false;
        }
    }

    private static void close(OutputStream out) {
        try {
            out.close();
        } catch (IOException ignored) {
            // already gone
        }
    }

    private Map<String, Object> admin(String path, JsonObject req) {
        List<Integer> to = new ArrayList<>();
        String type;
        int orderId;
        synchronized (this) {
            if (path.equals("/admin/order")) {
                orderId = createOrder(req).id;
                type = "wait_receive_notice";
                for (Rider r : st.riders) if (r.is_working == 1) to.add(r.id);
            } else if (path.equals("/admin/dispatch")) {
                Double id = RiderApi.num(req, "order_id");
                Order o = id == null ? null : st.order(id.intValue());
                Rider r = st.riderByPhone(RiderApi.str(req, "phone"));
                if (o == null) return RiderApi.fail("订单不存在");
                if (r == null) return RiderApi.fail("骑手不存在");
                if (o.status != 0) return RiderApi.fail("订单状态已变更");
                o.status = 1;
                o.rider = r.id;
                o.receive_time = RiderState.now();
                orderId = o.id;
                type = "receive_notice";
                to.add(r.id);
            } else {
                return RiderApi.fail("接口不存在");
            }
        }
        String line = GSON.toJson(RiderApi.map("type", type, "order_id", orderId));
        int n = 0;
        for (Integer id : to) n += pushAll(id, line);
        return RiderApi.ok("操作成功", RiderApi.map("order_id", orderId, "notified", n));
    }

    /** A new waiting order from the request; missing fields come from the seed's places. */
    private Order createOrder(JsonObject req) {
        Order o = new Order();
        o.id = st.nextOrderId();
        o.created_at = RiderState.now();
        int n = st.places.size();
        Place start = st.places.get(o.id % n);
        Place end = st.places.get((o.id + 3) % n);
        o.goods_name = or(RiderApi.str(req, "goods_name"), "日用品");
        o.service_type_cn = or(RiderApi.str(req, "service_type_cn"), "帮我送");
        o.is_nearbuy = "就近购买".equals(o.service_type_cn) ? 1 : 0;
        o.remark = RiderApi.str(req, "remark");
        Double weight = RiderApi.num(req, "weight");
        o.weight = weight == null ? 1 : weight.intValue();
        Double tip = RiderApi.num(req, "tip_amount");
        o.tip_amount = tip == null ? 0 : tip;
        o.basic_amount = 8;
        st.fill(o, start, end);
        o.start_name = or(RiderApi.str(req, "start_name"), o.start_name);
        o.start_phone = or(RiderApi.str(req, "start_phone"), o.start_phone);
        o.start_formatted_addresse = or(RiderApi.str(req, "start_formatted_addresse"), o.start_formatted_addresse);
        o.start_address_detail = or(RiderApi.str(req, "start_address_detail"), o.start_address_detail);
        o.end_name = or(RiderApi.str(req, "end_name"), o.end_name);
        o.end_phone = or(RiderApi.str(req, "end_phone"), o.end_phone);
        o.end_formatted_addresse = or(RiderApi.str(req, "end_formatted_addresse"), o.end_formatted_addresse);
        o.end_address_detail = or(RiderApi.str(req, "end_address_detail"), o.end_address_detail);
        Double sLat = RiderApi.num(req, "start_latitude"), sLng = RiderApi.num(req, "start_longitude");
        Double eLat = RiderApi.num(req, "end_latitude"), eLng = RiderApi.num(req, "end_longitude");
        if (sLat != null && sLng != null) {
            o.start_latitude = sLat;
            o.start_longitude = sLng;
        }
        if (eLat != null && eLng != null) {
            o.end_latitude = eLat;
            o.end_longitude = eLng;
        }
        st.fill(o, null, null);
        st.orders.add(o);
        return o;
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void json(HttpExchange ex, int status, Map<String, Object> answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 48x48 PNG: a filled circle of the given colour on a transparent ground. */
    private static byte[] png(Color c) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(c);
        g.fillOval(2, 2, 44, 44);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Stand-in package bytes for the latest version: a text header, then 64 KiB of filler. */
    private synchronized byte[] apk() {
        // The download at /download/app.apk is a text header followed by 64 KiB of computed filler
        // bytes, not the ZIP archive a real Android package is, so Android's package installer
        // would refuse it.
        String head = "Beltanex rider " + st.latest_version.version + " (stand-in package)\n";
        byte[] h = head.getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[h.length + 64 * 1024];
        System.arraycopy(h, 0, b, 0, h.length);
        for (int i = h.length; i < b.length; i++) b[i] = (byte) (i * 31 + st.latest_version.version.hashCode());
        return b;
    }
}
