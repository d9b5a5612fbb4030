/*
 * StubServer: the stand-in for the channel/movie service the app talks to, for tests and
 * local runs. Plain HTTP on 127.0.0.1 (JDK HttpServer + Gson). All state (accounts, devices,
 * channel lists) is loaded from a JSON data file at start and kept in memory; tests change it
 * only through the HTTP API. Sessions are random UUID tokens issued at login.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] ENCODED = {"uri", "drm_license_uri", "userAgent"};

    private record Reply(int code, String type, byte[] body) {}

    private final HttpServer http;
    private final JsonObject data;
    private final byte[] png;
    /** token -> {account name, device sid} */
    private final Map<String, String[]> tokens = new HashMap<>();

    private StubServer(HttpServer http, JsonObject data, byte[] png) {
        this.http = http;
        this.data = data;
        this.png = png;
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        Path img = dataFile.toAbsolutePath().getParent().resolve("background.png");
        byte[] png = Files.exists(img) ? Files.readAllBytes(img) : new byte[0];
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, data, png);
        http.createContext("/", s::handle);
        http.start();
        System.out.println("StubServer listening on " + s.base() + " (data " + dataFile + ")");
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        start(port, Path.of(args.length > 1 ? args[1] : "stubs/data.json"));
        Thread.currentThread().join();
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            Reply r;
            try {
                String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
                JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                String auth = ex.getRequestHeaders().getFirst("authorization");
                if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
                r = route(ex.getRequestMethod() + " " + path, body, auth);
            } catch (RuntimeException e) {
                r = fail(400, "bad request: " + e.getMessage());
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(String req, JsonObject b, String auth) {
        switch (req) {
            case "GET static/background.png": return new Reply(200, "image/png", png);
            case "GET static/app.apk":
                return new Reply(200, "application/vnd.android.package-archive",
                        ("stub apk version " + data.get("apkVersion").getAsString()).getBytes(StandardCharsets.UTF_8));
            case "GET background": {
                JsonObject o = new JsonObject();
                o.addProperty("imageUrl", base() + "static/background.png");
                return ok(o);
            }
            case "GET apk/version": {
                JsonObject o = new JsonObject();
                o.addProperty("version", data.get("apkVersion").getAsString());
                o.addProperty("url", base() + "static/app.apk");
                return ok(o);
            }
            case "POST user/login": return login(b);
            case "POST user/devices": {
                JsonObject acc = auth(b);
                return acc == null ? fail(401, "usuario o clave incorrectos") : ok(acc.get("devices"));
            }
            case "DELETE user/devices": return deleteDevice(b);
            case "POST user/profile": return profile(session(auth, str(b, "uuid")), null);
            case "PUT user/profile": return profile(session(auth, null), b);
            case "POST user/logout": return logout(b);
            case "PUT user/device/reset": return reset(session(auth, null));
            default:
                String path = req.substring(req.indexOf(' ') + 1);
                if (req.startsWith("GET ") && data.getAsJsonObject("lists").has(path)) return ok(list(path));
                return fail(404, "not found");
        }
    }

    private JsonArray list(String path) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("lists").getAsJsonArray(path)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.has("isEncrypt") && c.get("isEncrypt").getAsBoolean()) {
                for (String k : ENCODED) {
                    String v = str(c, k);
                    if (!v.isEmpty())
                        c.addProperty(k, Base64.getEncoder().encodeToString(v.getBytes(StandardCharsets.UTF_8)));
                }
            }
            out.add(c);
        }
        return out;
    }

    private Reply login(JsonObject b) {
        JsonObject acc = auth(b);
        if (acc == null) return fail(401, "usuario o clave incorrectos");
        if (daysLeft(acc) < 0) return fail(402, "plan vencido");
        String sid = str(b, "sid");
        JsonArray devs = acc.getAsJsonArray("devices");
        String token = UUID.randomUUID().toString();
        tokens.put(token, new String[] {str(acc, "name"), sid});
        if (indexOf(devs, sid, null) < 0) {
            if (devs.size() >= acc.get("maxDevices").getAsInt()) return new Reply(409, JSON, bytes(user(acc, token, true)));
            JsonObject d = new JsonObject();
            d.addProperty("name", str(b, "dname"));
            d.addProperty("sid", sid);
            devs.add(d);
        }
        return ok(user(acc, token, false));
    }

    private Reply deleteDevice(JsonObject b) {
        JsonObject acc = auth(b);
        if (acc == null) return fail(401, "usuario o clave incorrectos");
        JsonArray devs = acc.getAsJsonArray("devices");
        int i = indexOf(devs, str(b, "uid"), null);
        if (i < 0) i = indexOf(devs, null, str(b, "dName"));
        if (i < 0) return fail(404, "dispositivo no encontrado");
        devs.remove(i);
        return ok(new JsonPrimitive("deleted"));
    }

    /** Finds {account name, sid} from a token, or (if uuid given) a token / recorded device sid equal to uuid. */
    private String[] session(String auth, String uuid) {
        String[] s = auth == null ? null : tokens.get(auth);
        if (s != null || uuid == null || uuid.isEmpty()) return s;
        if (tokens.containsKey(uuid)) return tokens.get(uuid);
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            if (indexOf(a.getAsJsonObject().getAsJsonArray("devices"), uuid, null) >= 0)
                return new String[] {str(a.getAsJsonObject(), "name"), uuid};
        }
        return null;
    }

    /** Live session account: null if unknown or its device was removed. */
    private JsonObject sessionAccount(String[] s) {
        JsonObject acc = s == null ? null : account(s[0]);
        return acc != null && indexOf(acc.getAsJsonArray("devices"), s[1], null) >= 0 ? acc : null;
    }

    private Reply profile(String[] s, JsonObject update) {
        JsonObject acc = sessionAccount(s);
        if (acc == null) return fail(409, "dispositivo no registrado");
        if (daysLeft(acc) < 0) return fail(402, "plan vencido");
        if (update != null) acc.addProperty("lockAdult", update.get("lockAdult").getAsBoolean());
        long minutes = Math.max(0, ChronoUnit.MINUTES.between(LocalDateTime.now(), endPlan(acc).atStartOfDay()));
        JsonObject p = new JsonObject();
        p.addProperty("sid", s[1]);
        p.add("isAdult", acc.get("isAdult"));
        p.add("name", acc.get("name"));
        // plan dates go out as ISO timestamps (the app cuts them at the fraction of a second)
        p.addProperty("endPlan", str(acc, "endPlan") + "T00:00:00.000Z");
        p.addProperty("startPlan", str(acc, "startPlan") + "T00:00:00.000Z");
        p.addProperty("minutesLeft", (int) Math.min(Integer.MAX_VALUE, minutes));
        p.add("nipAdult", acc.get("nipAdult"));
        p.addProperty("codigo", 200);
        p.add("lockAdult", acc.get("lockAdult"));
        p.add("planName", acc.get("planName"));
        p.addProperty("dateLeft", daysLeft(acc) + " dias");
        return ok(p);
    }

    private Reply logout(JsonObject b) {
        String sid = str(b, "sid"), name = str(b, "name");
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            JsonObject acc = a.getAsJsonObject();
            if (!name.isEmpty() && !name.equals(str(acc, "name"))) continue;
            JsonArray devs = acc.getAsJsonArray("devices");
            for (int i; (i = indexOf(devs, sid, null)) >= 0; ) devs.remove(i);
        }
        tokens.values().removeIf(t -> t[1].equals(sid) && (name.isEmpty() || t[0].equals(name)));
        return common(true, "sesion cerrada");
    }

    private Reply reset(String[] s) {
        JsonObject acc = sessionAccount(s);
        if (acc == null) return fail(409, "dispositivo no registrado");
        JsonArray devs = acc.getAsJsonArray("devices"), keep = new JsonArray();
        keep.add(devs.get(indexOf(devs, s[1], null)));
        acc.add("devices", keep);
        return common(true, "dispositivos reiniciados");
    }

    private JsonObject user(JsonObject acc, String token, boolean exceeded) {
        long minutes = Math.max(0, ChronoUnit.MINUTES.between(LocalDateTime.now(), endPlan(acc).atStartOfDay()));
        JsonObject u = new JsonObject();
        u.add("id", acc.get("id"));
        u.add("uid", acc.get("uid"));
        u.add("name", acc.get("name"));
        u.add("password", null);
        u.addProperty("token", token);
        u.add("_id", acc.get("_id"));
        u.addProperty("enabled", 1);
        u.addProperty("days", daysLeft(acc));
        u.addProperty("time", (int) Math.min(Integer.MAX_VALUE, minutes));
        u.addProperty("superadmin", 0);
        u.addProperty("exceeded", exceeded);
        u.addProperty("bloqueo", false);
        u.add("codigo", null);
        return u;
    }

    private JsonObject auth(JsonObject b) {
        JsonObject acc = account(str(b, "name"));
        return acc != null && str(acc, "password").equals(str(b, "password")) ? acc : null;
    }

    private JsonObject account(String name) {
        for (JsonElement a : data.getAsJsonArray("accounts"))
            if (str(a.getAsJsonObject(), "name").equals(name)) return a.getAsJsonObject();
        return null;
    }

    private static LocalDate endPlan(JsonObject acc) {
        return LocalDate.parse(str(acc, "endPlan"));
    }

    private static int daysLeft(JsonObject acc) {
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), endPlan(acc));
    }

    /** Index of the device with this sid (if sid non-empty) or else this name (if non-empty); -1 if none. */
    private static int indexOf(JsonArray devs, String sid, String name) {
        for (int i = 0; i < devs.size(); i++) {
            JsonObject d = devs.get(i).getAsJsonObject();
            if (sid != null && !sid.isEmpty() && sid.equals(str(d, "sid"))) return i;
            if (name != null && !name.isEmpty() && name.equals(str(d, "name"))) return i;
        }
        return -1;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static final String JSON = "application/json; charset=utf-8";

    private static byte[] bytes(JsonElement e) {
        return GSON.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    private static Reply ok(JsonElement e) {
        return new Reply(200, JSON, bytes(e));
    }

    private static Reply common(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", ok);
        o.addProperty("message", message);
        o.add("id", null);
        return new Reply(200, JSON, bytes(o));
    }

    private static Reply fail(int code, String message) {
        Reply r = common(false, message);
        return new Reply(code, JSON, r.body);
    }
}
