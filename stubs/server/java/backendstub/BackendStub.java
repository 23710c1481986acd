// Stand-in of the app's backend (the server behind unnamed/AppApiService.kt), for the tests and local
// runs: an HTTP server on 127.0.0.1 that serves the catalogue in stubs/server/catalogue.json, keeps
// accounts, coupons, unlocks, likes, sign-ins, draws, invites and download reports in memory while it
// runs, and serves the placeholder files (Placeholders) that the catalogue points at.
//
// Requests: the form field `param` is Base64 of the JSON parameters (unnamed/EncryptUtil); the query
// holds the account `token` (unnamed/ApiHeaders). Replies: {"code", "message", "data"}, code 1 on
// success; 0 = not enough coupons, 400 = missing or bad parameter, 401 = missing or unknown token,
// 402 = purchase not verified, 404 = unknown id, 409 = refused in the account's state.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    /** The system property the app's ApiClient reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "charging.api.baseUrl";
    /** Where the catalogue is read from; default stubs/server/catalogue.json in the working directory. */
    public static final String CATALOGUE_PROPERTY = "charging.stub.catalogue";

    private static final Gson GSON = new Gson();
    private static final Pattern IMAGE = Pattern.compile("img/([0-9a-f]{6})-(\\d{1,4})x(\\d{1,4})\\.png");
    private static final Pattern COLOURED = Pattern.compile("(lottie|html|video)/([0-9a-f]{6})\\.(zip|html|mp4)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    private final JsonObject catalogue;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, Account> byDevice = new HashMap<>();
    private final Map<String, Account> byInviteCode = new HashMap<>();
    private final Map<String, Integer> downloads = new HashMap<>();
    private final List<Map<String, String>> statsEvents = new ArrayList<>();
    private String update;
    private boolean forceUpdate;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private Clock clock = Clock.systemDefaultZone();

    /** Starts a stand-in on a free port of 127.0.0.1 and points the app at it (BASE_URL_PROPERTY). */
    public static BackendStub start() throws IOException {
        return start(Paths.get(System.getProperty(CATALOGUE_PROPERTY, "stubs/server/catalogue.json")));
    }

    public static BackendStub start(Path catalogue) throws IOException {
        BackendStub stub = new BackendStub(JsonParser.parseString(Files.readString(catalogue)).getAsJsonObject());
        System.setProperty(BASE_URL_PROPERTY, stub.baseUrl);
        return stub;
    }

    /** Runs the stand-in until the process is ended, printing its base URL. */
    public static void main(String[] args) throws Exception {
        BackendStub stub = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println(stub.baseUrl());
        Thread.currentThread().join();
    }

    private BackendStub(JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        addRoutes();
        server.start();
    }

    /** e.g. http://127.0.0.1:40123 */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (baseUrl.equals(System.getProperty(BASE_URL_PROPERTY))) {
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    /** The clock that decides "today" for the daily sign, draws and reward videos. */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    /** How many download reports a wallpaper has had. */
    public synchronized int downloadCount(String wallpaperId) {
        return downloads.getOrDefault(wallpaperId, 0);
    }

    /** The coupon count of the account with this token, or -1 when there is none. */
    public synchronized int couponsOf(String token) {
        Account a = byToken.get(token);
        return a == null ? -1 : a.coupons;
    }

    /** Gives the account with this token VIP days (free VIP time, not VIP), sent at its next device login. */
    public synchronized void giveVipDays(String token, int days) {
        byToken.get(token).vipDays = days;
    }

    /** Sets the coupon count of the account with this token, as if it had spent or earned them elsewhere. */
    public synchronized void setCoupons(String token, int coupons) {
        byToken.get(token).coupons = coupons;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.equals("/statistics/event")) {
                recordStatsEvent(ex);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject reply = new JsonObject();
            synchronized (this) {
                try {
                    Request req = new Request(form(query), form(body));
                    JsonElement data = handler.handle(req);
                    reply.addProperty("code", 1);
                    reply.addProperty("message", req.message);
                    if (data != null) {
                        reply.add("data", data);
                    }
                } catch (ApiError e) {
                    reply.addProperty("code", e.code);
                    reply.addProperty("message", e.getMessage());
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The stats library's events (unnamed/AnalyticsTracker): its headers, the event JSON under gl-data. */
    private void recordStatsEvent(HttpExchange ex) throws IOException {
        Map<String, String> event = new HashMap<>();
        for (String key : new String[] {"gl-timestamp", "gl-nonce", "gl-sign", "gl-data"}) {
            event.put(key, ex.getRequestHeaders().getFirst(key));
        }
        synchronized (this) {
            statsEvents.add(event);
        }
        send(ex, 200, "application/json; charset=utf-8", "{\"code\":1}".getBytes(StandardCharsets.UTF_8));
    }

    /** From now on the device login offers a new version at this URL (forced: no way out of the dialog); null: none. */
    public synchronized void offerUpdate(String url, boolean force) {
        update = url;
        forceUpdate = force;
    }

    /** The stats events received so far, oldest first. */
    public synchronized List<Map<String, String>> statsEvents() {
        return new ArrayList<>(statsEvents);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body;
        String type;
        synchronized (files) {
            body = files.get(name);
        }
        Matcher image = IMAGE.matcher(name);
        Matcher coloured = COLOURED.matcher(name);
        if (image.matches()) {
            int w = Integer.parseInt(image.group(2));
            int h = Integer.parseInt(image.group(3));
            if (w < 1 || h < 1 || w > 2048 || h > 2048) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            type = "image/png";
            if (body == null) {
                body = Placeholders.png(Integer.parseInt(image.group(1), 16), w, h);
            }
        } else if (coloured.matches()) {
            int rgb = Integer.parseInt(coloured.group(2), 16);
            switch (coloured.group(1)) {
                case "lottie":
                    type = "application/zip";
                    body = body != null ? body : Placeholders.lottieZip(rgb);
                    break;
                case "html":
                    type = "text/html; charset=utf-8";
                    body = body != null ? body : Placeholders.html(rgb);
                    break;
                default:
                    type = "video/mp4";
                    body = body != null ? body : Placeholders.mp4(rgb);
            }
        } else {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        synchronized (files) {
            files.put(name, body);
        }
        send(ex, 200, type, body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "Bad request encoding");
            }
        }
        return map;
    }

    // ---- endpoints ----

    private void addRoutes() {
        routes.put("/auth/android/device", this::authDevice);
        routes.put("/cdx/animation/config", req -> obj("config", obj("decimalDuration", catalogue.get("decimalDuration"))));
        routes.put("/cdx/category/items", req -> {
            req.account();
            return obj("items", catalogue.get("categories"));
        });
        routes.put("/cdx/animation/list", req -> animationPage(req, animations(null), req.intParam("pageNum")));
        routes.put("/cdx/animation/v2/hot", req -> {
            List<JsonObject> list = animations(req.optInt("categoryId"));
            list.sort(Comparator.comparingInt((JsonObject a) -> a.get("rank").getAsInt()).reversed());
            return animationPage(req, list, req.intParam("pageNum"));
        });
        routes.put("/cdx/animation/v2/mayLike", req -> animationPage(req, animations(req.optInt("categoryId")),
                req.intParam("pageNum")));
        routes.put("/cdx/animation/info", req -> {
            Account a = req.account();
            return obj("animation", animationFor(a, animation(req.str("animationId"))));
        });
        routes.put("/cdx/animation/unlock", this::unlock);
        routes.put("/pkw/wallpaper/popular", req -> wallpaperPage(req, 1));
        routes.put("/pkw/wallpaper/live", req -> wallpaperPage(req, 2));
        routes.put("/pkw/wallpaper/panorama", req -> wallpaperPage(req, 3));
        routes.put("/pkw/wallpaper/my-like", this::myLikes);
        routes.put("/pkw/wallpaper/like", this::like);
        routes.put("/pkw/wallpaper/unlike", this::unlike);
        routes.put("/pkw/wallpaper/download", req -> {
            req.account();
            String id = req.str("wallpaperId");
            wallpaper(id);
            downloads.merge(id, 1, Integer::sum);
            return null;
        });
        routes.put("/cdx/ad/list", req -> {
            req.account();
            String position = req.str("positionId");
            JsonArray ads = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("banners")) {
                JsonObject banner = e.getAsJsonObject();
                if (position.equals(banner.get("positionId").getAsString())) {
                    ads.add(absolute(banner));
                }
            }
            return obj("ads", ads);
        });
        routes.put("/cdx/sign/reward", this::sign);
        routes.put("/cdx/sign/info", this::signWeek);
        routes.put("/userCenter/can/input-code", req -> {
            Account a = req.account();
            JsonObject data = obj("disable", a.enteredCode != null);
            data.addProperty("inviteCode", a.enteredCode);
            return data;
        });
        routes.put("/cdx/invite/validation", this::validateInvite);
        routes.put("/cdx/invite/friend/num", req -> obj("count", req.account().friends));
        routes.put("/cdx/cdx-big-turntable/items", req -> {
            Account a = req.account();
            a.resetDay(today());
            JsonObject data = obj("items", catalogue.getAsJsonObject("turntable").get("items"));
            data.addProperty("count", drawsPerDay());
            data.addProperty("num", a.draws);
            return data;
        });
        routes.put("/cdx/cdx-big-turntable/reward", this::draw);
        routes.put("/payment/products/item", req -> {
            req.account();
            return obj("item", absolute(catalogue.get("storeProducts")));
        });
        routes.put("/cdx/vip/store/products", req -> {
            req.account();
            return obj("item", catalogue.get("vipProducts"));
        });
        routes.put("/payment/transaction/verify", req -> {
            req.account();
            req.str("payload");
            throw new ApiError(402, "The purchase could not be verified");
        });
        routes.put("/cdx/store/ad/video", req -> {
            Account a = req.account();
            a.resetDay(today());
            return rewardVideos(a);
        });
        routes.put("/cdx/store/adReward", this::adReward);
    }

    private JsonElement authDevice(Request req) {
        JsonElement device = req.param().get("device");
        if (device == null || !device.isJsonObject() || !device.getAsJsonObject().has("deviceId")
                || device.getAsJsonObject().get("deviceId").getAsString().isEmpty()) {
            throw new ApiError(400, "Missing parameter: device.deviceId");
        }
        String deviceId = device.getAsJsonObject().get("deviceId").getAsString();
        Account a = byDevice.get(deviceId);
        if (a == null) {
            a = new Account(byDevice.size() + 1, catalogue.get("startCoupons").getAsInt());
            do {
                a.inviteCode = String.format("%06X", random.nextInt(0x1000000));
            } while (byInviteCode.containsKey(a.inviteCode));
            byDevice.put(deviceId, a);
            byToken.put(a.token, a);
            byInviteCode.put(a.inviteCode, a);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", a.userId);
        user.addProperty("status", 1);
        user.addProperty("token", a.token);
        user.addProperty("inviteCode", a.inviteCode);
        user.addProperty("vip", false);
        user.addProperty("svip", false);
        user.addProperty("vipLeftTime", a.vipDays);
        user.addProperty("couponNum", a.coupons);
        user.addProperty("inviteReward", catalogue.get("inviteReward").getAsInt());
        user.addProperty("inputReward", catalogue.get("inputReward").getAsInt());
        JsonObject data = obj("user", user);
        data.addProperty("adClickDuration", catalogue.get("adClickDuration").getAsInt());
        data.addProperty("reviewMode", false);
        data.addProperty("hasUpdate", update != null);
        data.addProperty("force", update != null && forceUpdate);
        if (update != null) {
            data.addProperty("updateUrl", update);
        }
        return data;
    }

    private JsonElement unlock(Request req) {
        Account a = req.account();
        JsonObject anim = animation(req.str("animationId"));
        int type = req.intParam("type");
        String id = anim.get("animationId").getAsString();
        int price = anim.get("price").getAsInt();
        if (price > 0 && !a.unlocked.contains(id)) {
            if (type == 1) {
                if (a.coupons < price) {
                    throw new ApiError(0, "Not enough coupons");
                }
                a.coupons -= price;
            } else if (type != 2) {
                throw new ApiError(400, "Bad parameter: type");
            }
            a.unlocked.add(id);
        }
        return obj("couponNum", a.coupons);
    }

    private JsonElement sign(Request req) {
        Account a = req.account();
        if (today().equals(a.signDay)) {
            throw new ApiError(409, "Already signed in today");
        }
        int reward = catalogue.get("signReward").getAsInt();
        a.signStreak = signedDays(a) + 1;
        a.signDay = today();
        a.coupons += reward;
        req.message = "Signed in: +" + reward + " coupons";
        return obj("couponNum", a.coupons);
    }

    /** Days of the current week already signed: the streak lasts while no day is missed. */
    private int signedDays(Account a) {
        boolean running = today().equals(a.signDay) || today().minusDays(1).equals(a.signDay);
        int days = running ? a.signStreak : 0;
        return days == 7 && !today().equals(a.signDay) ? 0 : days;
    }

    /** The sign week: days signed (status 2), today's day while unsigned (1), days to come (0). */
    private JsonElement signWeek(Request req) {
        Account a = req.account();
        boolean signedToday = today().equals(a.signDay);
        int done = signedDays(a);
        int gold = catalogue.get("signReward").getAsInt();
        JsonArray items = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            JsonObject item = obj("day", day);
            item.addProperty("gold", gold);
            item.addProperty("status", day <= done ? 2 : day == done + 1 && !signedToday ? 1 : 0);
            items.add(item);
        }
        JsonObject data = obj("canSign", !signedToday);
        data.add("item", items);
        return data;
    }

    private JsonElement validateInvite(Request req) {
        Account a = req.account();
        String code = req.str("inviteCode").trim().toUpperCase();
        if (a.enteredCode != null) {
            throw new ApiError(409, "An invite code was already entered");
        }
        Account owner = byInviteCode.get(code);
        if (owner == null) {
            throw new ApiError(404, "No such invite code");
        }
        if (owner == a) {
            throw new ApiError(409, "This is your own invite code");
        }
        int reward = catalogue.get("inputReward").getAsInt();
        a.enteredCode = code;
        a.coupons += reward;
        owner.friends++;
        owner.coupons += catalogue.get("inviteReward").getAsInt();
        req.message = "Invite code accepted: +" + reward + " coupons";
        return obj("couponNum", a.coupons);
    }

    private JsonElement draw(Request req) {
        Account a = req.account();
        a.resetDay(today());
        if (a.draws >= drawsPerDay()) {
            throw new ApiError(409, "No draws left today");
        }
        JsonArray items = catalogue.getAsJsonObject("turntable").getAsJsonArray("items");
        JsonObject item = items.get(random.nextInt(items.size())).getAsJsonObject();
        a.draws++;
        a.coupons += item.get("gold").getAsInt();
        JsonObject data = obj("itemId", item.get("itemId"));
        data.addProperty("currentNum", a.draws);
        data.addProperty("couponNum", a.coupons);
        return data;
    }

    private JsonElement adReward(Request req) {
        Account a = req.account();
        String productId = req.str("productId");
        JsonObject product = null;
        for (JsonElement e : catalogue.getAsJsonArray("storeProducts")) {
            if (productId.equals(e.getAsJsonObject().get("productId").getAsString())) {
                product = e.getAsJsonObject();
            }
        }
        if (product == null) {
            throw new ApiError(404, "No such product");
        }
        a.resetDay(today());
        if (a.videos >= catalogue.get("rewardVideos").getAsInt()) {
            throw new ApiError(409, "No reward videos left today");
        }
        a.videos++;
        a.coupons += product.get("number").getAsInt();
        return rewardVideos(a);
    }

    private JsonObject rewardVideos(Account a) {
        JsonObject data = obj("count", catalogue.get("rewardVideos").getAsInt());
        data.addProperty("num", a.videos);
        data.addProperty("couponNum", a.coupons);
        return data;
    }

    private JsonElement wallpaperPage(Request req, int type) {
        Account a = req.account();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonObject("wallpapers").getAsJsonArray(String.valueOf(type))) {
            list.add(e.getAsJsonObject());
        }
        return wallpaperPage(a, type, list, req.intParam("pageNum"));
    }

    private JsonElement myLikes(Request req) {
        Account a = req.account();
        int type = wallpaperType(req);
        List<JsonObject> list = new ArrayList<>();
        for (String id : a.likes(type)) {
            list.add(wallpaper(id));
        }
        return wallpaperPage(a, type, list, req.intParam("pageNum"));
    }

    private JsonElement like(Request req) {
        Account a = req.account();
        int type = wallpaperType(req);
        String id = req.str("wallpaperId");
        if (wallpaper(id).get("wallpaperType").getAsInt() != type) {
            throw new ApiError(400, "Bad parameter: wallpaperType");
        }
        List<String> likes = a.likes(type);
        if (!likes.contains(id)) {
            likes.add(0, id);
        }
        return null;
    }

    private JsonElement unlike(Request req) {
        Account a = req.account();
        int type = wallpaperType(req);
        for (String id : req.str("wallpaperIds").split(",")) {
            a.likes(type).remove(id.trim());
        }
        return null;
    }

    // ---- catalogue ----

    private List<JsonObject> animations(Integer categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("animations")) {
            JsonObject anim = e.getAsJsonObject();
            if (categoryId == null || anim.get("categoryId").getAsInt() == categoryId) {
                list.add(anim);
            }
        }
        return list;
    }

    private JsonObject animation(String id) {
        for (JsonObject anim : animations(null)) {
            if (anim.get("animationId").getAsString().equals(id)) {
                return anim;
            }
        }
        throw new ApiError(404, "No such animation");
    }

    private JsonObject animationFor(Account a, JsonObject anim) {
        JsonObject copy = absolute(anim).getAsJsonObject();
        copy.addProperty("lock", anim.get("price").getAsInt() > 0
                && !a.unlocked.contains(anim.get("animationId").getAsString()));
        return copy;
    }

    private JsonElement animationPage(Request req, List<JsonObject> list, int pageNum) {
        Account a = req.account();
        JsonArray animations = new JsonArray();
        int size = pageSize();
        int from = (pageNum - 1) * size;
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            animations.add(animationFor(a, list.get(i)));
        }
        JsonObject data = obj("animations", animations);
        data.addProperty("isLast", from + size >= list.size());
        return data;
    }

    /** A wallpaper by id, of any type, with its wallpaperType filled in. */
    private JsonObject wallpaper(String id) {
        JsonObject all = catalogue.getAsJsonObject("wallpapers");
        for (String type : all.keySet()) {
            for (JsonElement e : all.getAsJsonArray(type)) {
                JsonObject w = e.getAsJsonObject();
                if (w.get("wallpaperId").getAsString().equals(id)) {
                    JsonObject copy = w.deepCopy();
                    copy.addProperty("wallpaperType", Integer.parseInt(type));
                    return copy;
                }
            }
        }
        throw new ApiError(404, "No such wallpaper");
    }

    private JsonElement wallpaperPage(Account a, int type, List<JsonObject> list, int pageNum) {
        JsonArray wallpapers = new JsonArray();
        int size = pageSize();
        int from = (pageNum - 1) * size;
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            JsonObject w = absolute(list.get(i)).getAsJsonObject();
            w.addProperty("wallpaperType", type);
            w.addProperty("like", a.likes(type).contains(w.get("wallpaperId").getAsString()));
            wallpapers.add(w);
        }
        boolean last = from + size >= list.size();
        JsonObject data = obj("wallpapers", wallpapers);
        data.addProperty("isLast", last);
        data.addProperty("nextPage", last ? pageNum : pageNum + 1);
        return data;
    }

    private int wallpaperType(Request req) {
        int type = req.intParam("wallpaperType");
        if (type < 1 || type > 3) {
            throw new ApiError(400, "Bad parameter: wallpaperType");
        }
        return type;
    }

    private int pageSize() {
        return catalogue.get("pageSize").getAsInt();
    }

    private int drawsPerDay() {
        return catalogue.getAsJsonObject("turntable").get("count").getAsInt();
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    /** A copy in which every "files/..." string is a full URL of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), absolute(entry.getValue()));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(absolute(item));
            }
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(baseUrl + "/" + e.getAsString());
        }
        return e;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject obj(String key, Number value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject obj(String key, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    // ---- state ----

    private static final class Account {
        final int userId;
        final String token = UUID.randomUUID().toString().replace("-", "");
        String inviteCode;
        int coupons;
        int vipDays;
        String enteredCode;
        int friends;
        final Set<String> unlocked = new HashSet<>();
        final Map<Integer, List<String>> likes = new LinkedHashMap<>();
        LocalDate signDay;
        int signStreak;
        LocalDate day;
        int draws;
        int videos;

        Account(int userId, int coupons) {
            this.userId = userId;
            this.coupons = coupons;
        }

        List<String> likes(int type) {
            return likes.computeIfAbsent(type, t -> new ArrayList<>());
        }

        /** Draws and reward videos count per day. */
        void resetDay(LocalDate today) {
            if (!today.equals(day)) {
                day = today;
                draws = 0;
                videos = 0;
            }
        }
    }

    private interface Handler {
        JsonElement handle(Request req);
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final class Request {
        final Map<String, String> query;
        final Map<String, String> form;
        String message = "success";
        private JsonObject param;

        Request(Map<String, String> query, Map<String, String> form) {
            this.query = query;
            this.form = form;
        }

        Account account() {
            String token = query.get("token");
            if (token == null || token.isEmpty()) {
                throw new ApiError(401, "Missing token");
            }
            Account a = byToken.get(token);
            if (a == null) {
                throw new ApiError(401, "Invalid token");
            }
            return a;
        }

        /** The form field `param`: Base64 of a JSON object. */
        JsonObject param() {
            if (param == null) {
                String raw = form.get("param");
                if (raw == null || raw.isEmpty()) {
                    throw new ApiError(400, "Missing parameter: param");
                }
                try {
                    param = JsonParser.parseString(new String(Base64.getDecoder().decode(raw), StandardCharsets.UTF_8))
                            .getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(400, "Bad parameter: param");
                }
            }
            return param;
        }

        String str(String name) {
            JsonElement e = param().get(name);
            if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
                throw new ApiError(400, "Missing parameter: " + name);
            }
            return e.getAsString();
        }

        int intParam(String name) {
            Integer value = optInt(name);
            if (value == null) {
                throw new ApiError(400, "Missing parameter: " + name);
            }
            if (name.equals("pageNum") && value < 1) {
                throw new ApiError(400, "Bad parameter: pageNum");
            }
            return value;
        }

        Integer optInt(String name) {
            JsonElement e = param().get(name);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            try {
                return e.getAsInt();
            } catch (RuntimeException ex) {
                throw new ApiError(400, "Bad parameter: " + name);
            }
        }
    }
}
