// Stand-in for the app's backend: answers every MainApiService call, the OSS STS request and OSS uploads on 127.0.0.1 from memory and catalog.json.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

import standin.signin.WeChatSignIn;

/**
 * Paths are served at the root with '//' collapsed. Replies use the envelope BaseObserver reads; a
 * call needing identity with an unknown token gets HTTP 524. GET / answers the STS request, PUT
 * /bucket/key stores an upload, GET /files/key serves it (or a generated PNG for catalogue images),
 * GET /sns/* goes to WeChat's OAuth stand-in.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private JsonObject catalog;
    private final Random random = new Random();
    private int nextId = 1;
    // users by userId; accounts: "m:"+mobile, "e:"+email, "t:"+loginType+":"+threeId -> userId
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> accounts = new HashMap<>(), tokens = new HashMap<>(), codes = new HashMap<>(),
            pending = new HashMap<>();
    private final List<JsonObject> records = new ArrayList<>(), fats = new ArrayList<>(), posts = new ArrayList<>(),
            comments = new ArrayList<>();
    private final Map<Integer, Set<String>> praise = new HashMap<>();
    private final Map<String, Long> online = new HashMap<>();
    private final Map<String, String> connected = new HashMap<>(); // userId -> status its WiFi treadmill reported
    private final Map<String, Set<String>> joined = new HashMap<>(); // a plan's trainId -> the userIds that joined it
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Points the configuration call (RabbitMQ host, port, account) at a broker. */
    public synchronized void setMqConfig(String host, int port, String account, String password, String virtualHost) {
        catalog.add("mqConfig", obj("host", host, "port", port, "account", account, "password", password,
                "virtualhost", virtualHost));
    }

    /** A copy of a user's stored record (profile, mobile, passWord, wxId), or null. */
    public synchronized JsonObject user(String userId) {
        JsonObject u = users.get(userId);
        return u == null ? null : u.deepCopy();
    }

    /** The last auth code generated for a mobile number or email address. */
    public synchronized String lastCode(String destination) {
        return codes.get(destination);
    }

    /** An uploaded object by its key (e.g. app/head/1001_1.jpg), or null. */
    public synchronized byte[] upload(String key) {
        return files.get(key);
    }

    /** Replaces a catalogue entry (e.g. "appVersion", "notice"); returns the one it replaces. */
    public synchronized JsonElement catalog(String name, JsonElement value) {
        JsonElement old = catalog.get(name);
        catalog.add(name, value);
        return old;
    }

    /** Bodies posted to a sink path (feedback, error reports, clicks, cashback), with the caller's userId. */
    public synchronized List<JsonObject> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, Collections.emptyList()));
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        InputStream in = BackendServer.class.getResourceAsStream("catalog.json");
        byte[] data = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/standin/backend/catalog.json"));
        catalog = JsonParser.parseString(new String(data, StandardCharsets.UTF_8).replace("{server}", url())).getAsJsonObject();
        routes();
        http.start();
    }

    // ---- HTTP ----

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private class Req {
        final JsonObject b;
        final String token;
        String newToken;

        Req(JsonObject b, String token) {
            this.b = b;
            this.token = token;
        }

        JsonObject user() {
            String id = token == null ? null : tokens.get(token);
            if (id == null) throw new Fail(524, "login expired");
            return users.get(id);
        }

        String uid() {
            return BackendServer.s(user(), "userId");
        }

        /** A text field of the body; "" when the app didn't send it, so it comes back empty, not null. */
        String s(String k) {
            String v = BackendServer.s(b, k);
            return v == null ? "" : v;
        }

        int i(String k) {
            return (int) d(b, k);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/"), method = ex.getRequestMethod();
        byte[] in = ex.getRequestBody().readAllBytes(), out;
        int status = 200;
        String type = "application/json;charset=utf-8";
        synchronized (this) {
            if (method.equals("PUT")) {
                // The first path segment, the bucket, is dropped, so the same key uploaded to two
                // buckets ends up in one entry here, unlike OSS, where each bucket keeps its own
                // objects; the request's Authorization signature is not checked either, whereas
                // OSS rejects a signed request whose signature does not match.
                files.put(path.substring(path.indexOf('/', 1) + 1), in);
                ex.getResponseHeaders().add("ETag", '"' + md5(in) + '"');
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                out = new byte[0];
                type = null;
            } else if (method.equals("GET") && path.equals("/")) {
                // Every call gets the same fixed key, secret and security token with one far-off
                // expiry, unlike Alibaba Cloud STS, which issues fresh temporary credentials for
                // each request that expire after a limited duration.
                out = GSON.toJson(obj("StatusCode", 200, "AccessKeyId", "STS.standin", "AccessKeySecret", "standin",
                        "SecurityToken", "standin", "Expiration", "2099-12-31T23:59:59Z")).getBytes(StandardCharsets.UTF_8);
            } else if (method.equals("GET") && path.startsWith("/web/")) {
                out = web(path.substring(5)).getBytes(StandardCharsets.UTF_8);
                type = "text/html;charset=utf-8";
            } else if (method.equals("GET") && path.startsWith("/sns/")) {
                out = WeChatSignIn.answer(path, ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                String name = path.substring(7);
                out = files.containsKey(name) ? files.get(name) : name.endsWith(".png") ? png(name)
                        : name.endsWith(".apk") ? ("standin package " + name).getBytes(StandardCharsets.UTF_8) : null;
                type = URLConnection.guessContentTypeFromName(name);
                if (out == null) status = 404;
            } else if (!routes.containsKey(path)) {
                out = null;
                status = 404;
            } else {
                String token = ex.getRequestHeaders().getFirst("token"), auth = ex.getRequestHeaders().getFirst("Authorization"),
                        cookie = ex.getRequestHeaders().getFirst("Cookie");
                if (token == null && auth != null) token = auth.replaceFirst("^Bearer ", "");
                if (token == null && cookie != null)
                    for (String c : cookie.split(";\\s*")) if (c.startsWith("token=")) token = c.substring(6);
                JsonObject env = new JsonObject();
                try {
                    JsonElement body = in.length == 0 ? null : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                    Req q = new Req(body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), token);
                    Object data = routes.get(path).apply(q);
                    env.addProperty("code", 200);
                    env.addProperty("message", "ok");
                    if (q.newToken != null) {
                        env.addProperty("token", q.newToken);
                        ex.getResponseHeaders().add("Set-Cookie", "token=" + q.newToken + "; Path=/");
                    }
                    env.add("data", GSON.toJsonTree(data));
                } catch (Fail f) {
                    if (f.code == 524) status = 524;
                    env.addProperty("code", f.code);
                    env.addProperty("message", f.getMessage());
                    env.add("data", null);
                } catch (RuntimeException e) {
                    status = 500;
                    env.addProperty("code", 500);
                    env.addProperty("message", String.valueOf(e));
                }
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, out == null || out.length == 0 ? -1 : out.length);
        if (out != null && out.length > 0) ex.getResponseBody().write(out);
    }

    // ---- helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String round(double v) {
        return String.valueOf(Math.round(v));
    }

    static String f1(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    static <T> List<T> page(List<T> l, int number, int size) {
        if (size <= 0) return l;
        int from = Math.min(l.size(), Math.max(0, number - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    static int pages(int n, int size) {
        return size <= 0 ? 1 : (n + size - 1) / size;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A page, reading the session through prompt("getDeviceId"): a plan ("plan-" + trainId), whose button joins it for
     * that user and then calls the app's refreshAndroid(), and whose stages each start through the app's appTraining;
     * a list of plans ("plans", "plans-running", "plans-bike") linking to them; else a campaign page offering the calls
     * it makes on the app's bridge "android".
     */
    String web(String name) {
        List<JsonObject> plans = list("plans", name.equals("plans-running") ? "001" : name.equals("plans-bike") ? "002" : null);
        JsonObject plan = null;
        for (JsonObject p : plans) if (name.equals("plan-" + s(p, "trainId"))) plan = p;
        String[] calls = {"appTraining(JSON.stringify({id:'1',trainId:'1',mileage:1000,speed:6.5}))",
                "arouseTreadmill(JSON.stringify({equipmentTypeCode:'001',source:'5'}))", "openSpreadUi('1')",
                "applyReward(JSON.stringify({equipmentTypeCode:'001',source:'1',status:'1'}))",
                "sportShare(JSON.stringify({id:'1',type:'001'}))", "refreshAndroid()", "routerFinish()", "finishActivity()"};
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta name=viewport content='width=device-width'></head><body><h3>")
                .append(plan == null ? name : s(plan, "name")).append("</h3><p id=u></p><script>var d=JSON.parse(prompt('getDeviceId')||'{}');")
                .append("document.getElementById('u').textContent='user '+d.userid;function refresh(){location.reload()}</script>");
        if (plan != null) {
            b.append("<script>function join(){var x=new XMLHttpRequest();x.open('POST','/web/join');x.setRequestHeader('token',d.token);")
                    .append("x.onload=function(){android.refreshAndroid()};x.send(JSON.stringify({trainId:'").append(s(plan, "trainId"))
                    .append("'}))}</script><p><button onclick='join()'>Join</button>");
            for (JsonElement e : plan.getAsJsonArray("stages")) {
                JsonObject stage = e.getAsJsonObject();
                stage.addProperty("trainId", s(plan, "trainId"));
                b.append("<p><button data-stage='").append(GSON.toJson(stage)).append("' onclick='android.appTraining(this.dataset.stage)'>")
                        .append(s(stage, "mileage")).append(" m at ").append(s(stage, "speed")).append(" km/h</button>");
            }
            return b.append("</body></html>").toString();
        }
        if (name.startsWith("plans")) {
            for (JsonObject p : plans) b.append("<p><a href='").append(s(p, "detailUrl")).append("'>").append(s(p, "name")).append("</a>");
            return b.append("</body></html>").toString();
        }
        for (String c : calls) b.append("<p><button onclick=\"android.").append(c).append("\">").append(c, 0, c.indexOf('(')).append("</button>");
        return b.append("</body></html>").toString();
    }

    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[64 * 64];
        Arrays.fill(px, name.hashCode() & 0xffffff);
        img.setRGB(0, 0, 64, 64, px, 0, 64);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /** Full URL of an uploaded key; full URLs pass through. */
    String fileUrl(String key) {
        return empty(key) || key.startsWith("http") ? key : url() + "/files/" + key;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        catalog.getAsJsonArray(name).forEach(e -> l.add(e.getAsJsonObject().deepCopy()));
        return l;
    }

    /** Catalogue items for a device type; items without etypeCode fit every type. */
    List<JsonObject> list(String name, String etype) {
        List<JsonObject> l = list(name);
        if (!empty(etype)) l.removeIf(o -> s(o, "etypeCode") != null && !etype.equals(s(o, "etypeCode")));
        return l;
    }

    static JsonObject byId(List<JsonObject> l, String id) {
        for (JsonObject o : l) if (id != null && id.equals(s(o, "id"))) return o;
        return null;
    }

    private void check(String destination, String code) {
        if (empty(code) || !code.equals(codes.get(destination))) throw new Fail(521, "wrong verification code");
    }

    private Object sink(String path, Req q, String userId) {
        JsonObject b = q.b.deepCopy();
        b.addProperty("userId", userId);
        received.computeIfAbsent(path, k -> new ArrayList<>()).add(b);
        return null;
    }

    private void r(String path, Function<Req, Object> f) {
        routes.put(path, f);
    }

    // ---- routes ----

    private void routes() {
        // accounts and profile
        r("/base/app/login", this::login);
        r("/message/app/sendAuthCode", q -> {
            codes.put(empty(q.s("mobile")) ? q.s("email") : q.s("mobile"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        r("/message/app/sendSportAuthCode", q -> {
            codes.put(q.s("mobile"), String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        r("/base/app/v1/user/verifyCode", q -> {
            check(q.s("account"), q.s("authCode"));
            JsonObject u = users.get(accounts.get("e:" + q.s("account")));
            if (u == null) throw new Fail(518, "account not found");
            u.addProperty("passWord", q.s("passWord"));
            return null;
        });
        r("/base/app/v1/user/getLoginType", q -> {
            JsonObject u = q.user();
            return obj("threeType", s(u, "threeType"), "isHavePassword", s(u, "passWord") == null ? 0 : 1, "mobile", s(u, "mobile"),
                    "wxId", s(u, "wxId"));
        });
        r("/base/app/user/editUserMobile", q -> {
            JsonObject u = q.user();
            String mobile = q.s("mobile"), other = accounts.get("m:" + mobile);
            check(mobile, q.s("authCode"));
            if (!empty(q.s("oldMobile"))) check(q.s("oldMobile"), q.s("oldAuthCode"));
            if (other != null && !other.equals(s(u, "userId"))) throw new Fail(523, "mobile already in use");
            accounts.remove("m:" + s(u, "mobile"));
            accounts.put("m:" + mobile, s(u, "userId"));
            u.addProperty("mobile", mobile);
            return null;
        });
        r("/base/app/user/messageValidate", q -> {
            check(q.s("mobile"), q.s("authCode"));
            return null;
        });
        r("/base/app/user/edit", q -> {
            JsonObject u = q.user();
            for (String k : new String[]{"sex", "birthDate", "nickName", "weight", "height", "targetWeight", "sportPurpose", "face"})
                if (q.b.has(k) && !(k.equals("sex") && q.i(k) == 0)) u.add(k, q.b.get(k));
            return null;
        });
        r("/base/app/v1/user/editUserPassword", q -> {
            JsonObject u = q.user();
            if (q.b.has("passWord") && !q.s("passWord").equals(s(u, "passWord"))) throw new Fail(522, "wrong password");
            u.addProperty("passWord", q.s("newPassWord"));
            return null;
        });
        r("/base/app/my/getInformation", q -> profile(q.user()));
        r("/base/app/wx/binding", q -> {
            q.user().addProperty("wxId", q.s("threeId"));
            return null;
        });
        r("/base/app/wx/deleteBinding", q -> {
            q.user().remove("wxId");
            return null;
        });

        // devices
        r("/base/app/v1/user/getDeviceModle", q -> list("deviceModels"));
        r("/base/app/v1/user/getETypeList", q -> {
            JsonObject devices = devices(q.user());
            List<JsonObject> l = list("deviceTypes");
            for (JsonObject t : l) t.addProperty("isUsed", devices.has(s(t, "code")) ? (int) d(devices.getAsJsonObject(s(t, "code")), "isUsed") : 0);
            return l;
        });
        r("/base/app/v1/user/getEquIDAndCycleNumber", q -> {
            JsonObject dev = device(q.user(), q.s("etypeCode"));
            String a = empty(s(dev, "agreementType")) ? "1" : s(dev, "agreementType");
            return obj("equipmentId", s(dev, "equipmentId"), "isActivityUser", 0, "agreementType", a,
                    "controllType", a.equals("2") || a.equals("3") ? "3" : a, "mileageUnit", empty(s(dev, "mileageUnit")) ? "0" : s(dev, "mileageUnit"));
        });
        r("/base/app/v1/user/updateAgreementType", q -> {
            JsonObject dev = device(q.user(), q.s("etypeCode"));
            if (q.b.has("argeementType")) dev.addProperty("agreementType", q.s("argeementType"));
            if (q.b.has("mileageUnit")) dev.addProperty("mileageUnit", q.s("mileageUnit"));
            return null;
        });
        r("/base/app/v1/user/bindDeviceForUser", q -> {
            JsonObject dev = device(q.user(), q.s("etypeCode"));
            q.b.entrySet().forEach(e -> dev.add(e.getKey(), e.getValue()));
            dev.addProperty("isUsed", 1);
            return null;
        });
        r("/base/app/v1/user/getBluetoothList", q -> list("bluetoothNames"));
        r("/iot/app/getConfiguration", q -> {
            q.user();
            return catalog.get("mqConfig");
        });
        r("/iot/app/getDevicesConnectedStatus", q -> obj("status", connected.getOrDefault(q.uid(), "0")));
        r("/iot/device/status", q -> { // the WiFi treadmill's own report
            connected.put(q.s("userId"), q.s("status"));
            return null;
        });
        r("/iot/app/appTreadmillCmd", q -> sink("/iot/app/appTreadmillCmd", q, q.uid()));

        // sport records
        r("/sport/app/sportData/saveSportRecord", q -> saveSport(q, "001"));
        r("/sport/app/sportData/saveBikeSportRecord", q -> {
            saveSport(q, "002");
            return null;
        });
        r("/sport/app/ranking/getTotalTime", q -> {
            List<JsonObject> l = mine(q.uid(), "00" + q.i("etypeCode"));
            return obj("totalSportTime", round(sum(l, "totalTime")), "mileage", round(sum(l, "mileage")));
        });
        r("/base/app/sportTotal/findSportTotal", q -> {
            List<JsonObject> l = mine(q.uid(), null);
            return obj("totalTime", Math.round(sum(l, "totalTime")), "calorie", f1(sum(l, "calorie")));
        });
        r("/sport/app/sportData/hintRefuel", q -> {
            JsonObject u = q.user();
            int from = (int) d(u, "hintFrom");
            List<JsonObject> run = mine(s(u, "userId"), "001"), bike = mine(s(u, "userId"), "002");
            run.removeIf(o -> d(o, "id") <= from);
            bike.removeIf(o -> d(o, "id") <= from);
            return obj("runningTotalMileage", km(sum(run, "mileage")), "bikeTotalMileage", km(sum(bike, "mileage")));
        });
        r("/sport/app/sportData/reset", q -> {
            q.user().addProperty("hintFrom", nextId - 1);
            return null;
        });
        r("/sport/app/share/historyRecord", q -> {
            JsonObject rec = byId(records, q.s("recordId"));
            if (rec == null) throw new Fail(555, "record not found");
            String face = fileUrl(s(users.get(s(rec, "userId")), "face"));
            double time = d(rec, "totalTime");
            return obj("id", s(rec, "id"), "faces", face == null ? new ArrayList<>() : List.of(face), "endTime", s(rec, "endTime"),
                    "source", s(rec, "source"), "totalTime", round(time), "mileage", round(d(rec, "mileage")), "calorie", s(rec, "calorie"),
                    "averageSpeed", s(rec, "averageSpeed"), "avgRpm", time > 0 ? round(d(rec, "number") * 60 / time) : "0");
        });
        r("/sport/app/ranking/sportsResults", q -> {
            q.user();
            return new JsonObject();
        });
        r("/sport/app/sportRecord/getDayRecord", q -> {
            String day = empty(q.s("time")) ? LocalDate.now().toString() : q.s("time");
            List<JsonObject> l = mine(q.uid(), q.s("eTypeCode")), items = new ArrayList<>();
            l.removeIf(o -> !day.equals(day(o)));
            for (JsonObject o : l)
                items.add(obj("id", s(o, "id"), "typeCode", s(o, "etypeCode"), "endTime", s(o, "endTime"), "totalTime", s(o, "totalTime"),
                        "mileage", s(o, "mileage"), "calorie", s(o, "calorie"), "averageSpeed", s(o, "averageSpeed"), "source", s(o, "source")));
            return obj("dateTime", day, "sportCount", l.size(), "totalTime", round(sum(l, "totalTime")),
                    "totalMileage", round(sum(l, "mileage")), "totalCalorie", f1(sum(l, "calorie")), "list", items);
        });
        r("/sport/app/sportRecord/getWeekAndMonthTotal", q -> {
            String tm = q.s("time");
            LocalDate t = empty(tm) ? LocalDate.now() : LocalDate.parse(tm.length() == 4 ? tm + "-01-01" : tm.substring(0, 10));
            String type = String.valueOf(q.s("recordType"));
            LocalDate from = type.equals("2") ? t.with(DayOfWeek.MONDAY) : type.equals("3") ? t.withDayOfMonth(1) : t.withDayOfYear(1);
            LocalDate to = type.equals("2") ? from.plusDays(7) : type.equals("3") ? from.plusMonths(1) : from.plusYears(1);
            List<JsonObject> l = mine(q.uid(), q.s("eTypeCode"));
            l.removeIf(o -> day(o).compareTo(from.toString()) < 0 || day(o).compareTo(to.toString()) >= 0);
            Map<String, List<JsonObject>> by = new TreeMap<>();
            for (JsonObject o : l) by.computeIfAbsent(type.equals("4") ? day(o).substring(0, 7) : day(o), k -> new ArrayList<>()).add(o);
            List<JsonObject> days = new ArrayList<>();
            by.forEach((k, v) -> days.add(obj("day", k, "mileage", round(sum(v, "mileage")), "totalTime", round(sum(v, "totalTime")),
                    "sportCount", v.size(), "totalCalorie", f1(sum(v, "calorie")))));
            return obj("sportCount", l.size(), "totalTime", round(sum(l, "totalTime")), "totalMileage", round(sum(l, "mileage")),
                    "totalCalorie", f1(sum(l, "calorie")), "dayList", days);
        });
        r("/base/app/sportTotal/findRunning", q -> {
            q.user();
            return null;
        });

        // rankings and presence
        r("/sport/app/ranking/getRunningRanking", q -> homeRank(q, "001"));
        r("/sport/app/ranking/getBikeRanking", q -> homeRank(q, "002"));
        r("/sport/app/sportData/getRanking", q -> runRank(q, "001"));
        r("/sport/app/sportData/getBikeRanking", q -> runRank(q, "002"));
        r("/sport/app/ranking/findUserCount", q -> {
            long t = System.currentTimeMillis();
            online.put(q.uid(), t);
            online.values().removeIf(v -> v < t - 5 * 60_000);
            List<String> faces = new ArrayList<>();
            for (String id : online.keySet()) if (fileUrl(s(users.get(id), "face")) != null) faces.add(fileUrl(s(users.get(id), "face")));
            return obj("userCount", String.valueOf(online.size()), "faceList", faces);
        });

        // body fat
        r("/base/app/weightFat/saveWeightFat", q -> {
            JsonObject f = fat(q.user(), d(q.b, "weight"), d(q.b, "er"));
            f.addProperty("model", q.s("model"));
            fats.add(f);
            return f;
        });
        r("/base/app/weightFat/getWeightFatDetail", q -> {
            JsonObject f = byId(fats, q.s("weightFatId"));
            if (f == null || !q.uid().equals(s(f, "userId"))) throw new Fail(555, "record not found");
            return f;
        });
        r("/base/app/weightFat/weightFatHome", q -> {
            JsonObject u = q.user();
            List<JsonObject> l = mine(fats, s(u, "userId"));
            JsonObject last = l.isEmpty() ? null : l.get(l.size() - 1), week = null;
            if (last != null) for (JsonObject f : l)
                if (f.get("updateTime").getAsString().compareTo(LocalDateTime.parse(s(last, "updateTime"), TIME).minusDays(7).format(TIME)) <= 0) week = f;
            double h = d(u, "height") * 0.3048;
            return obj("weightFatDto", last, "targetWeight", d(u, "fatTargetWeight"), "weightLastTime", s(last, "updateTime"),
                    "weightLastWeek", week == null ? "" : String.format(Locale.ROOT, "%+.1fkg", d(last, "weight") - d(week, "weight")),
                    "standardWeight", h > 0 ? f1(22 * h * h) : null);
        });
        r("/base/app/weightFat/getWeightFatReport", q -> {
            int type = q.i("type");
            LocalDate t = LocalDate.now(), from = type == 1 ? t.with(DayOfWeek.MONDAY) : type == 2 ? t.withDayOfMonth(1) : t.withDayOfYear(1);
            List<JsonObject> l = mine(fats, q.uid()), dtos = new ArrayList<>(), avg = new ArrayList<>();
            l.removeIf(f -> s(f, "updateTime").compareTo(from.toString()) < 0);
            Map<Integer, List<Double>> by = new TreeMap<>();
            for (JsonObject f : l) {
                LocalDate day = LocalDate.parse(s(f, "updateTime").substring(0, 10));
                by.computeIfAbsent(type == 3 ? day.getMonthValue() : day.getDayOfMonth(), k -> new ArrayList<>()).add(d(f, "weight"));
            }
            by.forEach((k, v) -> avg.add(obj("eCode", k, "weight", Math.round(v.stream().mapToDouble(x -> x).average().orElse(0) * 10) / 10.0)));
            Collections.reverse(l);
            for (JsonObject f : page(l, q.i("pageNumber"), q.i("pageSize")))
                dtos.add(obj("id", f.get("id"), "updateTime", s(f, "updateTime"), "weight", s(f, "weight"), "bmi", s(f, "bmi")));
            return obj("weightFatReportDtos", dtos, "weightFatList", avg);
        });
        r("/base/app/weightFat/setTargetWeight", q -> {
            q.user().addProperty("fatTargetWeight", d(q.b, "weight"));
            return null;
        });

        // social
        r("/base/app/dynamic/saveDynamic", q -> {
            JsonObject p = obj("id", nextId++, "userId", Integer.parseInt(q.uid()), "context", q.s("context"), "topicId", q.i("topicId"),
                    "topicTypeId", q.i("topicTypeId"), "address", q.s("address"), "imgsUrl", q.s("imgsUrl"), "createTime", now());
            posts.add(0, p);
            return post(p, q.uid());
        });
        r("/base/app/dynamic/getDynamicPage", q -> {
            String topic = q.s("topicId"), me = q.uid();
            List<JsonObject> l = new ArrayList<>(posts);
            if (!empty(topic) && !topic.equals("0")) l.removeIf(p -> !topic.equals(s(p, "topicId")));
            return postPage(l, q, me);
        });
        r("/base/app/dynamic/getMyDynamicPage", q -> {
            String me = q.uid();
            List<JsonObject> l = new ArrayList<>(posts);
            l.removeIf(p -> !me.equals(s(p, "userId")));
            return postPage(l, q, me);
        });
        r("/base/app/dynamic/getDynamicDetail", q -> post(postOf(q.s("dynamicId")), q.uid()));
        r("/base/app/dynamic/deleteDynamic", q -> {
            JsonObject p = postOf(q.s("dynamicId"));
            if (!q.uid().equals(s(p, "userId"))) throw new Fail(555, "not your post");
            posts.remove(p);
            comments.removeIf(c -> s(p, "id").equals(s(c, "dynamicId")));
            praise.remove(p.get("id").getAsInt());
            return null;
        });
        r("/base/app/dynamic/doPraisedDynamic", q -> {
            String me = q.uid();
            Set<String> s = praise.computeIfAbsent(postOf(q.s("dynamicId")).get("id").getAsInt(), k -> new HashSet<>());
            if (q.i("flag") == 1) s.add(me);
            else s.remove(me);
            return null;
        });
        r("/base/app/dynamic/saveComment", q -> {
            JsonObject u = q.user(), p = postOf(q.s("dynamicId")), parent = byId(comments, q.s("commentId"));
            JsonObject c = obj("id", String.valueOf(nextId++), "dynamicId", s(p, "id"), "commentUserId", s(u, "userId"),
                    "commentNickName", s(u, "nickName"), "commentUserFace", fileUrl(s(u, "face")), "context", q.s("content"),
                    "praisedCount", "0", "createTime", now());
            if (parent != null) {
                c.addProperty("pid", s(parent, "id"));
                for (String k : new String[]{"commentUserId", "commentNickName", "context", "commentUserFace"}) c.add("p" + k, parent.get(k));
            }
            comments.add(0, c);
            return c;
        });
        r("/base/app/dynamic/getCommentList", q -> {
            postOf(q.s("dynamicId"));
            List<JsonObject> l = new ArrayList<>(comments);
            l.removeIf(c -> !q.s("dynamicId").equals(s(c, "dynamicId")));
            return obj("totalNumber", pages(l.size(), q.i("pageSize")), "dynamicCommentDtos", page(l, q.i("pageNumber"), q.i("pageSize")));
        });
        r("/base/app/topic/getTopicPage", q -> {
            int type = q.i("topicTypeId");
            List<JsonObject> l = topics();
            l.removeIf(t -> type == 0 ? d(t, "isRecommend") != 1 : d(t, "topicTypeId") != type);
            return obj("totalNumber", pages(l.size(), q.i("pageSize")), "topicDtos", page(l, q.i("pageNumber"), q.i("pageSize")));
        });
        r("/base/app/topic/getTopicDetail", q -> {
            JsonObject t = byId(topics(), q.s("topicId"));
            if (t == null) throw new Fail(555, "topic not found");
            return obj("context", s(t, "context"), "count", s(t, "count"), "detailImgUrl", s(t, "detailImgUrl"), "topicTypeId", s(t, "topicTypeId"));
        });
        r("/base/app/topic/getHotsTopic", q -> {
            List<JsonObject> l = topics();
            l.sort((a, b) -> Double.compare(d(b, "count"), d(a, "count")));
            return l;
        });
        r("/base/app/topic/getTopicTypeList", q -> list("topicTypes"));

        // catalogue
        r("/base/app/common/getAllMoreUrl", q -> catalog.get("moreUrls"));
        r("/base/app/common/getCommonActivityList", q -> list("activities", q.s("etypeCode")));
        r("/base/app/home/getRecommendList", q -> list("activities"));
        r("/base/app/home/getAllWatching", q -> null);
        r("/base/app/common/getPlanList", q -> {
            String me = tokens.get(q.token);
            List<JsonObject> l = list("plans", q.s("etypeCode"));
            for (JsonObject p : l) {
                Set<String> who = joined.getOrDefault(s(p, "trainId"), Collections.emptySet());
                p.addProperty("isJoinPlan", who.contains(me) ? 1 : 0);
                p.addProperty("partakeCount", String.valueOf(who.size()));
            }
            return l;
        });
        r("/base/app/sportHome/getMyPlanList", q -> {
            String me = q.uid();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : list("plans")) if (joined.getOrDefault(s(p, "trainId"), Collections.emptySet()).contains(me)) l.add(myPlan(p, me));
            return l;
        });
        r("/web/join", q -> { // the plan page's join
            joined.computeIfAbsent(q.s("trainId"), k -> new HashSet<>()).add(q.uid());
            return null;
        });
        r("/base/app/sportHome/getHealthyWiki", q -> list("healthWiki", q.s("etypeCode")));
        r("/base/app/goods/getPeripheryRecommendGoods", q -> list("goods", q.s("etypeCode")));
        r("/sport/app/video/findRecommendVideo", q -> {
            List<JsonObject> l = list("videos");
            l.removeIf(v -> d(v, "recommend") != 1);
            return l;
        });
        r("/sport/app/video/findVideoList", q -> page(list("videos"), q.i("pageNumber"), q.i("pageSize")));
        r("/sport/app/video/findVideo", q -> byId(list("videos"), q.s("id")));
        r("/base/app/feedback/findFeedbackType", q -> list("feedbackTypes"));
        r("/base/app/getNewVersion", q -> newer("appVersion", q));
        r("/base/app/getNewNotice", q -> newer("notice", q));
        r("/base/app/shopActivity/shareQRCode", q -> {
            JsonElement e = catalog.getAsJsonObject("spreads").get(String.valueOf(q.s("activityId")));
            return e == null ? null : obj("sharingImg", e);
        });
        r("/base/app/shopActivity/getMyEarnMoneyUrl", q -> null);
        r("/mall/haoyaGoods/list", q -> {
            List<JsonObject> l = list("shopGoods");
            return obj("pageNum", q.i("page"), "pages", pages(l.size(), q.i("size")), "list", page(l, q.i("page"), q.i("size")));
        });
        r("/mall/haoyaGoods/recommendList", q -> list("shopBanners"));

        // sinks
        r("/heart", q -> sink("/heart", q, q.uid()));
        r("/base/app/v1/user/reportingError", q -> sink("/base/app/v1/user/reportingError", q, q.s("userId")));
        r("/base/app/feedback/saveFeedback", q -> sink("/base/app/feedback/saveFeedback", q, q.uid()));
        r("/mall/haoyaGoods/clickNum", q -> sink("/mall/haoyaGoods/clickNum", q, null));
        r("/base/app/cashbackActivity/applyCashback", q -> {
            check(q.s("mobile"), q.s("authCode"));
            return sink("/base/app/cashbackActivity/applyCashback", q, q.uid());
        });
    }

    // ---- accounts ----

    private Object login(Req q) {
        String type = String.valueOf(q.s("loginType")), mobile = q.s("mobile"), account = q.s("account"), three = q.s("threeId");
        JsonObject u;
        switch (type) {
            case "2":
                check(mobile, q.s("authCode"));
                u = users.get(accounts.get("m:" + mobile));
                if (u == null) u = create("m:" + mobile, mobile, null);
                break;
            case "3":
                u = users.get(accounts.get("e:" + account));
                if (q.b.has("authCode")) {
                    check(account, q.s("authCode"));
                    if (u != null) throw new Fail(523, "account already exists");
                    u = create("e:" + account, account.split("@")[0], null);
                    u.addProperty("email", account);
                    u.addProperty("passWord", q.s("passWord"));
                } else if (u == null) {
                    throw new Fail(518, "account not found");
                } else if (!Objects.equals(s(u, "passWord"), q.s("passWord"))) {
                    throw new Fail(522, "wrong password");
                }
                break;
            case "1":
                check(mobile, q.s("authCode"));
                String threeType = pending.remove(three);
                if (threeType == null) throw new Fail(555, "no third-party sign-in to bind");
                u = users.get(accounts.get("m:" + mobile));
                if (u == null) u = create("m:" + mobile, q.s("threeNickName"), q.s("icon"));
                u.addProperty("mobile", mobile);
                u.addProperty("threeId", three);
                u.addProperty("threeType", threeType);
                accounts.put("t:" + threeType + ":" + three, s(u, "userId"));
                break;
            case "4":
            case "8":
                u = users.get(accounts.get("t:" + type + ":" + three));
                if (u == null) {
                    pending.put(three, type);
                    throw new Fail(528, "third-party account not bound to a mobile number");
                }
                break;
            default:
                throw new Fail(555, "unknown loginType");
        }
        q.newToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(q.newToken, s(u, "userId"));
        return profile(u);
    }

    private JsonObject create(String account, String nickName, String face) {
        String id = String.valueOf(1001 + users.size());
        JsonObject u = obj("userId", id, "nickName", nickName, "sex", 0, "face", face);
        if (account.startsWith("m:")) u.addProperty("mobile", account.substring(2));
        users.put(id, u);
        accounts.put(account, id);
        return u;
    }

    private JsonObject profile(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userId", "nickName", "sex", "birthDate", "height", "weight", "targetWeight", "sportPurpose", "face", "threeId", "mobile"})
            o.add(k, u.has(k) ? u.get(k) : null);
        o.addProperty("face", fileUrl(s(u, "face")));
        return o;
    }

    private JsonObject devices(JsonObject u) {
        if (!u.has("devices")) u.add("devices", new JsonObject());
        return u.getAsJsonObject("devices");
    }

    private JsonObject device(JsonObject u, String etype) {
        JsonObject all = devices(u), dev = all.getAsJsonObject(String.valueOf(etype));
        if (dev == null) all.add(String.valueOf(etype), dev = new JsonObject());
        return dev;
    }

    // ---- sport ----

    private Object saveSport(Req q, String etype) {
        String me = q.uid(), sportId = q.s("sportId");
        JsonObject rec = null;
        for (JsonObject o : records) if (sportId != null && sportId.equals(s(o, "sportId")) && me.equals(s(o, "userId"))) rec = o;
        if (rec == null) {
            records.add(rec = q.b.deepCopy());
            rec.addProperty("id", String.valueOf(nextId++));
            rec.addProperty("userId", me);
            rec.addProperty("etypeCode", etype);
            rec.addProperty("createTime", now());
        }
        return obj("id", s(rec, "id"), "sportId", sportId);
    }

    /** A joined plan as the user's list shows it: its stages, those done (one per stage among its workouts), days since the last. */
    private JsonObject myPlan(JsonObject plan, String userId) {
        Set<String> stages = new HashSet<>(), done = new HashSet<>();
        plan.getAsJsonArray("stages").forEach(e -> stages.add(s(e.getAsJsonObject(), "id")));
        String last = null;
        for (JsonObject o : mine(userId, null))
            if (s(plan, "trainId").equals(s(o, "trainId"))) {
                if (stages.contains(s(o, "trainContentId"))) done.add(s(o, "trainContentId"));
                if (last == null || day(o).compareTo(last) > 0) last = day(o);
            }
        return obj("name", s(plan, "name"), "detailUrl", s(plan, "detailUrl"), "stage", String.valueOf(stages.size()),
                "completeStage", String.valueOf(done.size()), "lastSportDay", last == null ? -1 : ChronoUnit.DAYS.between(LocalDate.parse(last), LocalDate.now()));
    }

    private List<JsonObject> mine(String userId, String etype) {
        List<JsonObject> l = mine(records, userId);
        if (!empty(etype)) l.removeIf(o -> !etype.equals(s(o, "etypeCode")));
        return l;
    }

    private static List<JsonObject> mine(List<JsonObject> all, String userId) {
        List<JsonObject> l = new ArrayList<>(all);
        l.removeIf(o -> !userId.equals(s(o, "userId")));
        return l;
    }

    private static double sum(List<JsonObject> l, String k) {
        return l.stream().mapToDouble(o -> d(o, k)).sum();
    }

    private static String km(double metres) {
        return metres > 0 ? String.format(Locale.ROOT, "%.2f km", metres / 1000) : "";
    }

    /** yyyy-MM-dd of a record: its startTime, else when it was saved. */
    private static String day(JsonObject rec) {
        String st = s(rec, "startTime");
        return (st != null && st.matches("\\d{4}-\\d{2}-\\d{2}.*") ? st : s(rec, "createTime")).substring(0, 10);
    }

    /** Users by summed mileage of one device type, best first. */
    private List<JsonObject> ranking(String etype, boolean today) {
        Map<String, Double> m = new HashMap<>();
        for (JsonObject o : records)
            if (etype.equals(s(o, "etypeCode")) && (!today || day(o).equals(LocalDate.now().toString())))
                m.merge(s(o, "userId"), d(o, "mileage"), Double::sum);
        List<JsonObject> l = new ArrayList<>();
        m.entrySet().stream().sorted((a, b) -> Double.compare(b.getValue(), a.getValue())).forEach(e -> {
            JsonObject u = users.get(e.getKey());
            l.add(obj("userId", e.getKey(), "ranking", String.valueOf(l.size() + 1), "nickName", s(u, "nickName"),
                    "account", s(u, "nickName"), "face", fileUrl(s(u, "face")), "mileage", round(e.getValue())));
        });
        return l;
    }

    private Object homeRank(Req q, String etype) {
        JsonObject u = q.user(), me = null;
        List<JsonObject> l = ranking(etype, "1".equals(q.s("typeCode")));
        for (JsonObject o : l) if (s(u, "userId").equals(s(o, "userId"))) me = o;
        List<JsonObject> top = page(l, q.i("pageNumber"), q.i("pageSize"));
        return obj("account", s(u, "nickName"), "face", fileUrl(s(u, "face")), "mileage", me == null ? "0" : s(me, "mileage"),
                "ranking", me == null ? "0" : s(me, "ranking"), "users", top.isEmpty() ? null : top);
    }

    private Object runRank(Req q, String etype) {
        String me = q.uid(), rank = "0";
        List<JsonObject> l = ranking(etype, false);
        for (JsonObject o : l) if (me.equals(s(o, "userId"))) rank = s(o, "ranking");
        return obj("ranking", rank, "users", l.isEmpty() ? null : l);
    }

    // ---- body fat ----

    /**
     * Body composition from weight (kg), impedance (ohm), height (ft), sex and age of the profile:
     * fat-free mass by Kyle et al. 2001 (reactance term left out), BMR by Katch-McArdle.
     */
    private JsonObject fat(JsonObject u, double kg, double ohm) {
        double h = d(u, "height") * 0.3048, bmi = kg / (h * h);
        boolean male = !"2".equals(s(u, "sex"));
        String birth = s(u, "birthDate");
        int age = empty(birth) ? 0 : LocalDate.now().getYear() - Integer.parseInt(birth.substring(0, 4));
        double ffm = -4.104 + 0.518 * h * h * 1e4 / ohm + 0.231 * kg + (male ? 4.229 : 0), bone = 0.05 * ffm;
        double bfr = 100 * (kg - ffm) / kg, bwr = 73.2 * ffm / kg, muscle = 100 * (ffm - bone) / kg, bbr = 100 * bone / kg;
        double bmr = 370 + 21.6 * ffm, mifflin = 10 * kg + 625 * h - 5 * age + (male ? 5 : -161), over = bfr - (male ? 15 : 25);
        double vf = Math.max(1, over / 2 + age / 10.0);
        long bage = Math.max(18, Math.round(age + over / 2));
        return obj("id", nextId++, "userId", s(u, "userId"), "updateTime", now(), "weight", kg, "er", f1(ohm), "age", String.valueOf(age),
                "sex", s(u, "sex"), "height", s(u, "height"), "standardWeight", f1(22 * h * h),
                "bmi", f1(bmi), "bmiFlag", level(bmi, 18.5, 25, 30), "bfr", f1(bfr), "bfrFlag", male ? level(bfr, 10, 20, 25) : level(bfr, 20, 30, 35),
                "muscle", f1(muscle), "muscleFlag", male ? level(muscle, 65, 80, 90) : level(muscle, 55, 70, 80),
                "bwr", f1(bwr), "bwrFlag", male ? level(bwr, 50, 65) : level(bwr, 45, 60), "bbr", f1(bbr), "bbrFlag", level(bbr, 3.5, 4.5),
                "bmr", round(bmr), "bmrFlag", bmr < 0.9 * mifflin ? 1 : 2, "vfdata", round(vf), "vfdataFlag", level(vf, 10, 15),
                "bage", String.valueOf(bage), "bageFlag", bage <= age ? 1 : 2);
    }

    private static int level(double v, double... steps) {
        int l = 1;
        for (double s : steps) if (v >= s) l++;
        return l;
    }

    // ---- social ----

    private List<JsonObject> topics() {
        List<JsonObject> l = list("topics");
        for (JsonObject t : l) t.addProperty("count", posts.stream().filter(p -> s(t, "id").equals(s(p, "topicId"))).count());
        return l;
    }

    private JsonObject postOf(String id) {
        JsonObject p = byId(posts, id);
        if (p == null) throw new Fail(555, "post not found");
        return p;
    }

    private JsonObject post(JsonObject p, String viewer) {
        JsonObject o = p.deepCopy(), u = users.get(s(p, "userId")), topic = byId(list("topics"), s(p, "topicId"));
        Set<String> likes = praise.getOrDefault(p.get("id").getAsInt(), Collections.emptySet());
        List<String> imgs = new ArrayList<>();
        if (!empty(s(p, "imgsUrl"))) for (String k : s(p, "imgsUrl").split(",")) imgs.add(fileUrl(k));
        List<JsonObject> cs = new ArrayList<>(comments);
        cs.removeIf(c -> !s(p, "id").equals(s(c, "dynamicId")));
        o.remove("imgsUrl");
        o.addProperty("nickName", s(u, "nickName"));
        o.addProperty("face", fileUrl(s(u, "face")));
        o.add("imgs", GSON.toJsonTree(imgs));
        o.addProperty("topicTitle", s(topic, "title"));
        o.addProperty("praisedCount", likes.size());
        o.addProperty("commentCount", cs.size());
        o.addProperty("isMyPraised", likes.contains(viewer) ? 1 : 0);
        o.add("dynamicCommentDtos", GSON.toJsonTree(page(cs, 1, 3)));
        return o;
    }

    private Object postPage(List<JsonObject> l, Req q, String viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : page(l, q.i("pageNumber"), q.i("pageSize"))) out.add(post(p, viewer));
        return obj("totalNumber", pages(l.size(), q.i("pageSize")), "dynamicDtos", out);
    }

    // ---- catalogue ----

    /** A catalogue entry (update, notice) when its version is above the one the app sends. */
    private Object newer(String name, Req q) {
        JsonObject o = catalog.getAsJsonObject(name);
        return d(o, "version") > q.i("version") ? o : null;
    }
}
