/*
 * Part of the local stand-in backend (see LocalServer): the "mine" tab and what hangs off it. The
 * user's profile (get_user_info, save_user_info for the avatar or for name and region), the region
 * tree the region picker walks (province, city, area, town), feedback, the version check with the
 * APK it points at, VIP card activation, the doctor's certification and qualification, the
 * configuration (type "upload": the OSS parameters) and the app's info pages. Data from the seed
 * file's "profile" section; what the app submits lives in memory.
 *
 * The OSS stand-in is a bucket served by this server itself under /<BUCKET>/<object key>: the
 * "upload" configuration hands out an endpoint on this server with a key id, secret and security
 * token made at start, a PUT carrying that key id and token stores the object, a GET reads it
 * back. Update APKs are objects of the same bucket, app/yxt-<version>-<abi>.apk, made on first read.
 *
 * VIP cards are a purchase: like a billing stand-in the server refuses every card. Its data holds
 * none; only test code adds one (LocalServer.addVipCard), which the server then accepts once.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ProfileEndpoints {
    /** The OSS stand-in's bucket, served under /BUCKET/. */
    static final String BUCKET = "yxt-oss";
    /** check_version's client_type of the Android app. */
    static final int ANDROID = 2;
    /** Certification states as get_certification reports them. */
    static final int NOT_SUBMITTED = 0;
    static final int CERTIFIED = 1;
    static final int IN_REVIEW = 2;
    static final int REFUSED = 3;
    /** How many academic titles the qualification form offers (1 to TITLES). */
    static final int TITLES = 7;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<LocalServer, ProfileEndpoints> BY_SERVER = new WeakHashMap<>();

    /** A region of the tree: level 1 province, 2 city, 3 area, 4 town. */
    static final class Region {
        int id;
        int pid;
        int level;
        String name;
        final List<Region> children = new ArrayList<>();
    }

    /** The app's latest release for one client type. */
    static final class Release {
        String version;
        String release_notes;
        int is_force_update;
    }

    /** A doctor's certification state. */
    static final class Certification {
        int is_certification = NOT_SUBMITTED;
        String reason = "";
        int experience_num;
    }

    private final JsonObject profile;
    private final JsonObject exam;
    private final Map<Integer, Region> regions = new LinkedHashMap<>();
    private final List<Region> provinces = new ArrayList<>();
    private final Map<Integer, Release> releases = new HashMap<>();
    private final Map<Integer, Certification> certifications = new HashMap<>();
    /** Per user: the qualification last submitted, in the shape get_qualification_info answers. */
    private final Map<Integer, Map<String, Object>> qualifications = new HashMap<>();
    /** Per user: the feedback submitted, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> feedback = new HashMap<>();
    /** Card passwords test code added; each is accepted once. */
    private final Set<String> vipCards = new HashSet<>();
    /** The objects of the OSS stand-in's bucket, by key. */
    private final Map<String, byte[]> objects = new HashMap<>();
    private final int experienceNum;
    private final int vipDays;
    private final String ossKeyId = "LTAI" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    private final String ossKeySecret = UUID.randomUUID().toString().replace("-", "");
    private final String ossToken = UUID.randomUUID().toString();
    private int nextQualificationId = 1;
    private int nextFeedbackId = 1;

    private ProfileEndpoints(JsonObject profile, JsonObject exam) {
        this.profile = profile == null ? new JsonObject() : profile;
        this.exam = exam == null ? new JsonObject() : exam;
        JsonElement tree = this.profile.get("regions");
        if (tree != null && tree.isJsonArray()) {
            for (JsonElement element : tree.getAsJsonArray()) {
                provinces.add(region(element.getAsJsonObject(), 0, 1));
            }
        }
        JsonElement list = this.profile.get("releases");
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                releases.put(item.get("client_type").getAsInt(), LocalServer.GSON.fromJson(item, Release.class));
            }
        }
        experienceNum = intOf(this.profile, "experience_num", 3);
        vipDays = intOf(this.profile, "vip_days", 365);
        JsonElement certified = this.profile.get("certifications");
        if (certified != null && certified.isJsonArray()) {
            for (JsonElement element : certified.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                Certification c = certification(item.get("user_id").getAsInt());
                c.is_certification = intOf(item, "is_certification", NOT_SUBMITTED);
                c.reason = item.has("reason") ? item.get("reason").getAsString() : "";
                c.experience_num = intOf(item, "experience_num", experienceNum);
            }
        }
        JsonElement submitted = this.profile.get("qualifications");
        if (submitted != null && submitted.isJsonArray()) {
            for (JsonElement element : submitted.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                qualifications.put(item.get("user_id").getAsInt(), qualification(item.get("user_id").getAsInt(), item));
            }
        }
    }

    static void register(LocalServer s) {
        ProfileEndpoints e = new ProfileEndpoints(s.store.seed.getAsJsonObject("profile"), s.store.seed.getAsJsonObject("exam"));
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, e);
        }
        s.get("/app/user/get_user_info", e::userInfo);
        s.post("/app/user/save_user_info", e::saveUserInfo);
        s.get("/app/user/get_region_list", e::regionList);
        s.post("/app/user/submit_feedback", e::submitFeedback);
        s.get("/app/user/check_version", e::checkVersion);
        s.post("/app/user/activate_vip_card", e::activateVipCard);
        s.get("/app/kf/get_certification", e::certification);
        s.get("/app/kf/get_qualification_info", e::qualificationInfo);
        s.post("/app/kf/set_qualification", e::setQualification);
        s.get("/app/config/get_config", e::config);
        s.get("/app/app_info/get_app_info", e::appInfo);
    }

    static ProfileEndpoints of(LocalServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    private Region region(JsonObject item, int pid, int level) {
        Region r = new Region();
        r.id = item.get("id").getAsInt();
        r.pid = pid;
        r.level = level;
        r.name = item.get("name").getAsString();
        regions.put(r.id, r);
        JsonElement children = item.get("children");
        if (children != null && children.isJsonArray()) {
            for (JsonElement child : children.getAsJsonArray()) {
                r.children.add(region(child.getAsJsonObject(), r.id, level + 1));
            }
        }
        return r;
    }

    private Certification certification(int userId) {
        return certifications.computeIfAbsent(userId, id -> {
            Certification c = new Certification();
            c.experience_num = experienceNum;
            return c;
        });
    }

    // ---- the user's profile ----

    /** The user as the app's UserInfo bean reads it, with the ids of the exams running for them. */
    Object userInfo(Call call) throws ApiException {
        Store.User user = call.requireUser();
        JsonObject data = LocalServer.GSON.toJsonTree(user).getAsJsonObject();
        JsonArray examineIds = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        JsonElement exams = exam.get("exams");
        if (exams != null && exams.isJsonArray()) {
            for (JsonElement element : exams.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("user_ids").getAsJsonArray().contains(new JsonPrimitive(user.id))
                        && item.get("start_time").getAsLong() <= now && now <= item.get("end_time").getAsLong()) {
                    examineIds.add(item.get("id").getAsInt());
                }
            }
        }
        data.add("examine_ids", examineIds);
        return data;
    }

    /**
     * One path, two bodies: {avatar} changes the avatar; {name, province_id, city_id, area_id,
     * town_id} the name and the region (a path down the tree from a province; the deeper levels
     * may be 0 where the picker stopped).
     */
    Object saveUserInfo(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject body = call.json();
        if (body.has("province_id")) {
            String name = Call.str(body, "name");
            if (name == null || name.isBlank()) {
                throw new ApiException(400, "请输入姓名");
            }
            int[] ids = {intOf(body, "province_id", 0), intOf(body, "city_id", 0), intOf(body, "area_id", 0), intOf(body, "town_id", 0)};
            List<String> names = new ArrayList<>();
            int parent = 0;
            for (int level = 1; level <= ids.length; level++) {
                int id = ids[level - 1];
                if (id == 0) {
                    if (level == 1) {
                        throw new ApiException(400, "请选择所在地区");
                    }
                    for (int rest = level; rest < ids.length; rest++) {
                        if (ids[rest] != 0) {
                            throw new ApiException(400, "地区不存在");
                        }
                    }
                    break;
                }
                Region r = regions.get(id);
                if (r == null || r.level != level || r.pid != parent) {
                    throw new ApiException(400, "地区不存在");
                }
                names.add(r.name);
                parent = id;
            }
            user.name = name.trim();
            user.province_id = ids[0];
            user.city_id = ids[1];
            user.area_id = ids[2];
            user.town_id = ids[3];
            user.village_id = 0;
            user.region_name = String.join(" ", names);
        } else if (body.has("avatar")) {
            String avatar = Call.str(body, "avatar");
            if (avatar == null || avatar.isBlank()) {
                throw new ApiException(400, "请上传头像");
            }
            user.avatar = avatar;
        } else {
            throw new ApiException(400, "缺少参数");
        }
        call.message = "保存成功";
        return null;
    }

    /** The children of region_id (0: the provinces) at the given level. */
    Object regionList(Call call) throws ApiException {
        call.requireUser();
        int regionId = call.intParam("region_id", 0);
        int level = call.intParam("level", 1);
        List<Region> children;
        if (regionId == 0) {
            if (level != 1) {
                throw new ApiException(400, "地区不存在");
            }
            children = provinces;
        } else {
            Region parent = regions.get(regionId);
            if (parent == null || parent.level != level - 1) {
                throw new ApiException(400, "地区不存在");
            }
            children = parent.children;
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Region r : children) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", r.id);
            row.put("name", r.name);
            row.put("is_subordinate", r.children.isEmpty() ? 0 : 1);
            data.add(row);
        }
        return data;
    }

    // ---- feedback ----

    /** {feedback_type 1 to 4, describe, file: "" or a JSON array of uploaded object keys}. */
    Object submitFeedback(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject body = call.json();
        int type = intOf(body, "feedback_type", 0);
        if (type < 1 || type > 4) {
            throw new ApiException(400, "反馈类型错误");
        }
        String describe = Call.str(body, "describe");
        if (describe == null || describe.isBlank()) {
            throw new ApiException(400, "请输入反馈内容");
        }
        String file = Call.str(body, "file");
        List<String> images = new ArrayList<>();
        if (file != null && !file.isBlank()) {
            try {
                for (JsonElement key : JsonParser.parseString(file).getAsJsonArray()) {
                    images.add(key.getAsString());
                }
            } catch (RuntimeException e) {
                throw new ApiException(400, "图片格式错误");
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextFeedbackId++);
        row.put("feedback_type", type);
        row.put("describe", describe);
        row.put("images", images);
        row.put("created_at", LocalDateTime.now().format(TIME));
        feedback.computeIfAbsent(user.id, id -> new ArrayList<>()).add(row);
        call.message = "提交成功，感谢您的反馈";
        return null;
    }

    List<Map<String, Object>> feedbackOf(int userId) {
        return new ArrayList<>(feedback.getOrDefault(userId, List.of()));
    }

    // ---- version ----

    /** Compares the app's version with the latest release of its client type. */
    Object checkVersion(Call call) throws ApiException {
        call.requireUser();
        int clientType = call.intParam("client_type", 0);
        String version = call.required("version");
        Release latest = releases.get(clientType);
        if (latest == null) {
            throw new ApiException(400, "不支持的客户端类型");
        }
        boolean newer = compareVersions(latest.version, version) > 0;
        boolean arm64 = Boolean.parseBoolean(call.param("is_arm"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("download_url", "http://" + hostOf(call) + "/" + BUCKET + "/" + apkKey(latest.version, arm64));
        data.put("has_update", newer ? 1 : 0);
        data.put("is_force_update", newer ? latest.is_force_update : 0);
        data.put("release_notes", latest.release_notes == null ? "" : latest.release_notes);
        data.put("version", latest.version);
        return data;
    }

    void publish(int clientType, String version, int forceUpdate, String releaseNotes) {
        Release r = new Release();
        r.version = version;
        r.is_force_update = forceUpdate;
        r.release_notes = releaseNotes;
        releases.put(clientType, r);
    }

    static String apkKey(String version, boolean arm64) {
        return "app/yxt-" + version + "-" + (arm64 ? "arm64-v8a" : "armeabi-v7a") + ".apk";
    }

    /** Compares dotted version names number by number; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- VIP ----

    /** {card_secret}: a card test code added makes the user a VIP for vip_days; any other is refused. */
    Object activateVipCard(Call call) throws Exception {
        Store.User user = call.requireUser();
        String secret = Call.str(call.json(), "card_secret");
        if (secret == null || secret.isBlank()) {
            throw new ApiException(400, "请输入会员卡密码");
        }
        if (!vipCards.remove(secret.trim())) {
            throw new ApiException(400, "会员卡密码无效或已被使用");
        }
        long now = System.currentTimeMillis() / 1000;
        long from = Math.max(now, user.vip_expire_time);
        user.level = Math.max(user.level, 1);
        user.vip_expire_time = (int) (from + vipDays * 86400L);
        call.message = "会员开通成功";
        return null;
    }

    void addVipCard(String password) {
        vipCards.add(password.trim());
    }

    // ---- certification and qualification ----

    Object certification(Call call) throws ApiException {
        Store.User user = call.requireUser();
        Certification c = certification(user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("experience_num", c.experience_num);
        data.put("is_certification", c.is_certification);
        data.put("reason", c.reason);
        return data;
    }

    /** The qualification last submitted, or no data before the first one. */
    Object qualificationInfo(Call call) throws ApiException {
        Store.User user = call.requireUser();
        return qualifications.get(user.id);
    }

    /** Stores the form and puts the certification in review; refused while in review or once certified. */
    Object setQualification(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject body = call.json();
        Certification c = certification(user.id);
        if (c.is_certification == IN_REVIEW) {
            throw new ApiException(400, "认证资料审核中，请勿重复提交");
        }
        if (c.is_certification == CERTIFIED) {
            throw new ApiException(400, "您已完成认证");
        }
        for (String[] field : new String[][]{{"avatar", "请上传头像"}, {"name", "请输入姓名"},
                {"institution_name", "请输入执业机构"}, {"id_card", "请输入身份证号"},
                {"id_card_front", "请上传身份证人像面照片"}, {"id_card_back", "请上传身份证国徽面照片"},
                {"licence_code", "请上传执业证书照片"}, {"licence_location", "请上传执业证书照片"}}) {
            String value = Call.str(body, field[0]);
            if (value == null || value.isBlank()) {
                throw new ApiException(400, field[1]);
            }
        }
        int title = intOf(body, "academic_title", 0);
        if (title < 1 || title > TITLES) {
            throw new ApiException(400, "请选择您的职称");
        }
        int idLength = Call.str(body, "id_card").trim().length();
        if (idLength != 15 && idLength != 18) {
            throw new ApiException(400, "身份证号长度不正确");
        }
        JsonObject item = new JsonObject();
        item.addProperty("academic_title", title);
        item.addProperty("avatar", Call.str(body, "avatar"));
        item.addProperty("id_card", Call.str(body, "id_card").trim());
        item.addProperty("institution_name", Call.str(body, "institution_name"));
        item.addProperty("user_name", Call.str(body, "name"));
        item.addProperty("id_card_front", Call.str(body, "id_card_front"));
        item.addProperty("id_card_back", Call.str(body, "id_card_back"));
        item.addProperty("licence_code", Call.str(body, "licence_code"));
        item.addProperty("licence_location", Call.str(body, "licence_location"));
        qualifications.put(user.id, qualification(user.id, item));
        c.is_certification = IN_REVIEW;
        c.reason = "";
        call.message = "提交成功，请等待审核";
        return null;
    }

    /** A qualification in the shape of the app's QualificationInfo bean. */
    private Map<String, Object> qualification(int userId, JsonObject item) {
        Map<String, Object> idCard = new LinkedHashMap<>();
        idCard.put("id_card_back", str(item, "id_card_back"));
        idCard.put("id_card_front", str(item, "id_card_front"));
        Map<String, Object> licence = new LinkedHashMap<>();
        licence.put("licence_code", str(item, "licence_code"));
        licence.put("licence_location", str(item, "licence_location"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("academic_title", intOf(item, "academic_title", 1));
        data.put("avatar", str(item, "avatar"));
        data.put("id", nextQualificationId++);
        data.put("id_card", str(item, "id_card"));
        data.put("id_card_image", idCard);
        data.put("institution_name", str(item, "institution_name"));
        data.put("licence_image", licence);
        data.put("user_id", userId);
        data.put("user_name", str(item, "user_name"));
        return data;
    }

    /** The review's outcome: certified, or refused with the reason the app shows. */
    void review(int userId, boolean pass, String reason) {
        Certification c = certification(userId);
        c.is_certification = pass ? CERTIFIED : REFUSED;
        c.reason = pass || reason == null ? "" : reason;
    }

    // ---- configuration and app info ----

    /** Type "upload": the OSS parameters (as a JSON string) for this server's bucket. */
    Object config(Call call) throws ApiException {
        call.requireUser();
        String type = call.required("type");
        if (!type.equals("upload")) {
            throw new ApiException(400, "配置不存在");
        }
        Map<String, Object> oss = new LinkedHashMap<>();
        oss.put("access_key_id", ossKeyId);
        oss.put("access_key_secret", ossKeySecret);
        oss.put("bucket", BUCKET);
        oss.put("cnd_url", "http://" + hostOf(call) + "/" + BUCKET + "/");
        // The app appends ".aliyuncs.com" to the endpoint; with a path, that suffix lands in the
        // path, which the OSS SDK leaves out of its requests to an IP host (path style:
        // /<bucket>/<key>).
        oss.put("endpoint", "http://" + hostOf(call) + "/oss");
        oss.put("expiration", LocalDateTime.now().plusHours(1).format(TIME));
        oss.put("region", "oss-local");
        oss.put("security_token", ossToken);
        return LocalServer.GSON.toJson(oss);
    }

    /** The HTML of one info page (introduce, user_agreement, privacy_policy); no token needed. */
    Object appInfo(Call call) throws ApiException {
        String type = call.required("type");
        JsonElement pages = profile.get("app_info");
        JsonElement page = pages != null && pages.isJsonObject() ? pages.getAsJsonObject().get(type) : null;
        if (page == null) {
            throw new ApiException(400, "内容不存在");
        }
        return page.getAsString();
    }

    // ---- the OSS stand-in ----

    byte[] object(String key) {
        byte[] data = objects.get(key);
        return data == null ? null : data.clone();
    }

    /** PUT stores an object (with the key id and token the configuration handed out), GET and HEAD read one. */
    static void bucket(LocalServer server, HttpExchange exchange) throws IOException {
        try (exchange) {
            ProfileEndpoints e = of(server);
            String path = exchange.getRequestURI().getPath();
            String key = path.substring(BUCKET.length() + 2);
            String method = exchange.getRequestMethod();
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
            if (e == null || key.isEmpty()) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            if (method.equals("PUT")) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
                if (authorization == null || !authorization.contains(e.ossKeyId) || !e.ossToken.equals(token)) {
                    error(exchange, 403, "AccessDenied", "The OSS access key or security token is invalid.");
                    return;
                }
                byte[] data = exchange.getRequestBody().readAllBytes();
                synchronized (server) {
                    e.objects.put(key, data);
                }
                exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            if (!method.equals("GET") && !method.equals("HEAD")) {
                error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.");
                return;
            }
            byte[] data;
            synchronized (server) {
                data = e.objects.get(key);
                if (data == null && key.startsWith("app/yxt-") && key.endsWith(".apk")) {
                    data = apk(key);
                    e.objects.put(key, data);
                }
            }
            if (data == null) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", key.endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "application/octet-stream");
            exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            boolean head = method.equals("HEAD");
            exchange.sendResponseHeaders(200, head ? -1 : data.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        }
    }

    /** A stand-in APK: a zip with a manifest entry and enough content for a download to show progress. */
    static byte[] apk(String key) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.ixnerix.yxt\" name=\"" + key + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] block = new byte[4096];
            for (int i = 0; i < 64; i++) {
                Arrays.fill(block, (byte) i);
                zip.write(block);
            }
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><BucketName>" + BUCKET + "</BucketName></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static String hostOf(Call call) {
        String host = call.header("Host");
        return host == null || host.isBlank() ? "127.0.0.1:" + call.exchange.getLocalAddress().getPort() : host;
    }

    private static int intOf(JsonObject json, String name, int fallback) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String str(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
