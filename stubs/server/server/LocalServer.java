/*
 * Local stand-in for the app's backend, used by the tests and the start command. It serves the
 * ApiService endpoints on 127.0.0.1 from in-memory state seeded from stubs/server/seed.json (or
 * the file named by the system property "server.seed"). Plain JDK HttpServer plus Gson.
 *
 * Adding an endpoint: write a method taking a Call and returning the "data" value (or null),
 * throw ApiException for a non-200 code, and register it in a route table such as
 * AuthEndpoints.register with get(path, handler) or post(path, handler).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {

    /** One endpoint: returns the envelope's data (null for none) or throws ApiException. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The data an error envelope carries on the routes whose reply the app reads into a Kotlin bean
     * (Moshi) that declares its data non-null: the empty shape a success has, so the bean still
     * parses and the app sees the code (400001 refreshes the token and retries). Other routes send
     * no data with an error.
     */
    private static final String EMPTY_PAGE = "{\"data\":[],\"page\":0,\"page_size\":0,\"total\":0,\"total_pages\":0}";
    private static final String EMPTY_NOTIFICATION = "{\"created_at\":0,\"data\":\"\",\"id\":0,\"is_read\":0,"
            + "\"notify_id\":0,\"title\":\"\",\"type\":0,\"user_id\":0}";
    private static final Map<String, String> EMPTY_DATA = Map.ofEntries(
            Map.entry("GET /app/home/getBanner", "[]"),
            Map.entry("GET /app/home/get_search", "[]"),
            Map.entry("GET /app/home/search", EMPTY_PAGE),
            Map.entry("GET /app/article/get_article_info", "{\"admin_info\":{\"header_img\":\"\",\"id\":0,"
                    + "\"nick_name\":\"\",\"phone\":\"\"},\"article_info\":{\"admin_id\":0,\"article_info\":\"\","
                    + "\"gold_num\":0,\"id\":0,\"is_show_question\":0,\"title\":\"\",\"type\":0,\"context_type\":0,"
                    + "\"forward\":\"\",\"tags\":[]}}"),
            Map.entry("GET /app/notify/get_notify_list", EMPTY_PAGE),
            Map.entry("GET /app/notify/get_health_commission_list", EMPTY_PAGE),
            Map.entry("GET /app/notify/get_notify_info", EMPTY_NOTIFICATION),
            Map.entry("GET /app/notify/get_health_commission_info", EMPTY_NOTIFICATION),
            Map.entry("GET /app/notify/get_new_notify_list", "[]"),
            Map.entry("GET /app/notify/get_notify_unread_num", "{\"total\":0}"),
            Map.entry("GET /app/class/list", "[]"),
            Map.entry("GET /app/course/list", EMPTY_PAGE),
            Map.entry("GET /app/course/detail", "{\"admin_id\":0,\"class_id\":0,\"course_name\":\"\",\"created_at\":\"\","
                    + "\"description\":\"\",\"doctor_id\":\"\",\"doctor_info\":[],\"id\":0,\"image\":\"\","
                    + "\"video_list\":[],\"video_total_num\":0,\"vip\":0,\"video_total_time\":0}"),
            Map.entry("GET /app/doctor/list", EMPTY_PAGE),
            Map.entry("GET /app/config/get_config", "\"\""),
            Map.entry("GET /app/app_info/get_app_info", "\"\""));

    final Store store;
    final Tokens tokens = new Tokens();
    final SmsGateway sms = new SmsGateway();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    /** The diagnosis web socket, on a port of its own (set up by AiEndpoints). */
    AiSocket socket;
    private ExecutorService pool;

    private LocalServer(Store store) {
        this.store = store;
        AuthEndpoints.register(this);
        HomeEndpoints.register(this);
        AiEndpoints.register(this);
        ExamEndpoints.register(this);
        CourseEndpoints.register(this);
        ProfileEndpoints.register(this);
        PatientEndpoints.register(this);
    }

    public static LocalServer start() {
        return start(0);
    }

    public static LocalServer start(int port) {
        LocalServer server = new LocalServer(Store.load(Path.of(System.getProperty("server.seed", "stubs/server/seed.json"))));
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.pool = Executors.newCachedThreadPool();
        server.http.setExecutor(server.pool);
        server.http.createContext("/", server::dispatch);
        server.http.createContext("/media/", exchange -> CourseEndpoints.media(server, exchange));
        server.http.createContext("/" + ProfileEndpoints.BUCKET + "/", exchange -> ProfileEndpoints.bucket(server, exchange));
        server.http.start();
        server.socket.open();
        return server;
    }

    public static void main(String[] args) {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println(server.socketUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String socketUrl() {
        return socket.url();
    }

    public void stop() {
        try {
            socket.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- route table ----

    public void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            Handler handler = routes.get(route);
            JsonObject envelope;
            int status = 200;
            if (handler == null) {
                status = 404;
                envelope = envelope(404, "接口不存在", null);
            } else {
                Call call = new Call(this, exchange);
                try {
                    Object data;
                    synchronized (this) {
                        data = handler.handle(call);
                    }
                    envelope = envelope(200, call.message, data);
                } catch (ApiException e) {
                    envelope = envelope(e.code, e.getMessage(), emptyData(route));
                } catch (Exception e) {
                    e.printStackTrace();
                    envelope = envelope(500, "服务器内部错误", emptyData(route));
                }
            }
            if (exchange.getResponseCode() != -1) {
                // The handler answered the exchange itself (a stream): no envelope follows.
                return;
            }
            byte[] bytes = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Object emptyData(String route) {
        String json = EMPTY_DATA.get(route);
        return json == null ? null : JsonParser.parseString(json);
    }

    static JsonObject envelope(int code, String message, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", GSON.toJsonTree(data));
        }
        return json;
    }

    // ---- hooks for tests ----

    /** The last code the SMS stand-in sent to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return sms.lastCode(phone);
    }

    /** Registers a user as a first login would (province_id 0 until a region is chosen). */
    public synchronized Store.User addUser(String phone) {
        return store.createUser(phone);
    }

    public synchronized Store.User user(int id) {
        return store.users.get(id);
    }

    public synchronized Store.User userByPhone(String phone) {
        return store.byPhone(phone);
    }

    /** Mints a fresh access + refresh token pair for the user, as a login would. */
    public synchronized Tokens.Pair issueTokens(int userId) {
        return tokens.issue(userId);
    }

    public synchronized void revokeRefreshToken(String refreshToken) {
        tokens.revokeRefresh(refreshToken);
    }

    /** Lifetime of access tokens issued from now on; zero or negative gives already expired ones. */
    public synchronized void setAccessTokenTtl(Duration ttl) {
        tokens.accessTtl = ttl;
    }

    /** Adds a VIP card password, which activate_vip_card then accepts once (the seed holds none). */
    public synchronized void addVipCard(String password) {
        ProfileEndpoints.of(this).addVipCard(password);
    }

    /** Makes version the latest Android release, as check_version reports it. */
    public synchronized void publishVersion(String version, boolean forceUpdate, String releaseNotes) {
        ProfileEndpoints.of(this).publish(ProfileEndpoints.ANDROID, version, forceUpdate ? 1 : 0, releaseNotes);
    }

    /** The feedback the user submitted, oldest first (feedback_type, describe, images, ...). */
    public synchronized List<Map<String, Object>> feedback(int userId) {
        return ProfileEndpoints.of(this).feedbackOf(userId);
    }

    /** The bytes of an object uploaded to the OSS stand-in's bucket, or null. */
    public synchronized byte[] ossObject(String key) {
        return ProfileEndpoints.of(this).object(key);
    }

    /** Assigns the seed's exam to the user too; it becomes the user's current exam while its window holds. */
    public synchronized void assignExam(int examId, int userId) {
        ExamEndpoints.assign(this, examId, userId);
    }

    /** The doctor's medical records (prescriptions with their orders), oldest first. */
    public synchronized List<Map<String, Object>> medicalRecords(int userId) {
        return PatientEndpoints.of(this).recordsOf(userId);
    }

    /** Ends the review of a submitted qualification: certified, or refused with a reason. */
    public synchronized void reviewCertification(int userId, boolean pass, String reason) {
        ProfileEndpoints.of(this).review(userId, pass, reason);
    }
}
