/*
 * Part of the local stand-in backend (see LocalServer): the home tab. Banners, the article lists
 * (type 1 the recommended articles of the home list, type 2 the medication guides) and article
 * pages, the notices of each user (type 1 "通知" and type 2 the health-commission notices, each
 * with its read state per user), the course search and each user's search history. Data from the
 * seed file's "home" section (the search runs over the course catalog of its "course" section, the
 * courses CourseEndpoints serves); read states and search histories live in memory.
 */
package server;

import static server.Call.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class HomeEndpoints {
    /** Notice types: the "通知" tab and the health-commission ("卫健委公告") tab. */
    static final int NOTIFY = 1;
    static final int HEALTH_COMMISSION = 2;
    /** How many health-commission notices the home strip shows, and how many keywords a history keeps. */
    static final int NEW_NOTIFY_COUNT = 5;
    static final int HISTORY_SIZE = 10;

    private final JsonObject home;
    private final JsonObject course;
    /** Per user: the ids of the notices read so far. */
    private final Map<Integer, Set<Integer>> read = new HashMap<>();
    /** Per user: the keywords searched, newest first. */
    private final Map<Integer, List<Map<String, Object>>> history = new HashMap<>();
    private int nextHistoryId = 1;

    private HomeEndpoints(JsonObject home, JsonObject course) {
        this.home = home == null ? new JsonObject() : home;
        this.course = course == null ? new JsonObject() : course;
    }

    static void register(LocalServer s) {
        HomeEndpoints h = new HomeEndpoints(s.store.seed.getAsJsonObject("home"), s.store.seed.getAsJsonObject("course"));
        s.get("/app/home/getBanner", h::banners);
        s.get("/app/article/get_article_list", h::articleList);
        s.get("/app/article/get_article_info", h::articleInfo);
        s.get("/app/notify/get_notify_list", call -> h.noticeList(call, NOTIFY));
        s.get("/app/notify/get_notify_info", h::notifyInfo);
        s.get("/app/notify/get_notify_unread_num", h::unreadNum);
        s.get("/app/notify/set_notify_read", h::setRead);
        s.get("/app/notify/get_new_notify_list", h::newNotifyList);
        s.get("/app/notify/get_health_commission_list", call -> h.noticeList(call, HEALTH_COMMISSION));
        s.get("/app/notify/get_health_commission_info", h::healthCommissionInfo);
        s.get("/app/home/search", h::search);
        s.get("/app/home/get_search", h::searchHistory);
    }

    private List<JsonObject> list(String name) {
        return list(home, name);
    }

    private static List<JsonObject> list(JsonObject section, String name) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement array = section.get(name);
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    private JsonObject byId(String name, int id) {
        for (JsonObject item : list(name)) {
            if (item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    /** One page of items (pages count from 1), with the paging fields the app's beans read. */

    // ---- banners and articles ----

    Object banners(Call call) throws ApiException {
        call.requireUser();
        List<JsonObject> banners = list("banners");
        banners.sort(Comparator.comparingInt(b -> b.get("sort").getAsInt()));
        return banners;
    }

    /** The list row of an article (HomeList): its fields without the page text. */
    private static JsonObject row(JsonObject article) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "type", "title", "image", "gold_num", "get_gold_num", "question_config_id", "created_at"}) {
            row.add(key, article.get(key));
        }
        return row;
    }

    Object articleList(Call call) throws ApiException {
        call.requireUser();
        int type = call.intParam("type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject article : list("articles")) {
            if (article.get("type").getAsInt() == type) {
                rows.add(row(article));
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject a) -> a.get("created_at").getAsInt()).reversed());
        Map<String, Object> data = page(rows, call.intParam("page", 1), call.intParam("page_size", 10));
        data.remove("total_pages");
        return data;
    }

    Object articleInfo(Call call) throws ApiException {
        call.requireUser();
        JsonObject article = byId("articles", call.intParam("article_id", 0));
        if (article == null) {
            throw new ApiException(400, "文章不存在");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"admin_id", "article_info", "gold_num", "id", "is_show_question", "title", "type", "context_type", "forward", "tags"}) {
            info.add(key, article.get(key));
        }
        JsonObject admin = byId("admins", article.get("admin_id").getAsInt());
        if (admin == null) {
            admin = new JsonObject();
            admin.addProperty("id", 0);
            admin.addProperty("nick_name", "");
            admin.addProperty("header_img", "");
            admin.addProperty("phone", "");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("admin_info", admin);
        data.put("article_info", info);
        return data;
    }

    // ---- notices ----

    private Set<Integer> readBy(Store.User user) {
        return read.computeIfAbsent(user.id, id -> new HashSet<>());
    }

    /** The notices of one type, newest first. */
    private List<JsonObject> notices(int type) {
        List<JsonObject> notices = new ArrayList<>();
        for (JsonObject notice : list("notifies")) {
            if (notice.get("type").getAsInt() == type) {
                notices.add(notice);
            }
        }
        notices.sort(Comparator.comparingInt((JsonObject n) -> n.get("created_at").getAsInt()).reversed());
        return notices;
    }

    /** A notice as the user sees it (the app's Notice / NotificationDetail beans). */
    private Map<String, Object> userNotice(Store.User user, JsonObject notice) {
        int id = notice.get("id").getAsInt();
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("notify_id", id);
        item.put("user_id", user.id);
        item.put("type", notice.get("type").getAsInt());
        item.put("is_read", readBy(user).contains(id) ? 1 : 0);
        item.put("title", notice.get("title").getAsString());
        item.put("data", notice.get("data").getAsString());
        item.put("created_at", notice.get("created_at").getAsInt());
        return item;
    }

    private JsonObject notice(int id, Integer type) throws ApiException {
        JsonObject notice = byId("notifies", id);
        if (notice == null || (type != null && notice.get("type").getAsInt() != type)) {
            throw new ApiException(400, "通知不存在");
        }
        return notice;
    }

    Object noticeList(Call call, int type) throws ApiException {
        Store.User user = call.requireUser();
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject notice : notices(type)) {
            items.add(userNotice(user, notice));
        }
        return page(items, call.intParam("page", 1), call.intParam("page_size", 10));
    }

    /** Opening a notice reads it. */
    Object notifyInfo(Call call) throws ApiException {
        Store.User user = call.requireUser();
        JsonObject notice = notice(call.intParam("notify_id", 0), NOTIFY);
        Map<String, Object> detail = userNotice(user, notice);
        readBy(user).add(notice.get("id").getAsInt());
        return detail;
    }

    Object healthCommissionInfo(Call call) throws ApiException {
        Store.User user = call.requireUser();
        return userNotice(user, notice(call.intParam("id", 0), HEALTH_COMMISSION));
    }

    Object setRead(Call call) throws ApiException {
        Store.User user = call.requireUser();
        JsonObject notice = notice(call.intParam("notify_id", 0), null);
        readBy(user).add(notice.get("id").getAsInt());
        return null;
    }

    Object unreadNum(Call call) throws ApiException {
        Store.User user = call.requireUser();
        int total = 0;
        for (JsonObject notice : list("notifies")) {
            if (!readBy(user).contains(notice.get("id").getAsInt())) {
                total++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", total);
        return data;
    }

    /** The newest health-commission notices for the home strip (the app's HomeNotice bean). */
    Object newNotifyList(Call call) throws ApiException {
        Store.User user = call.requireUser();
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject notice : notices(HEALTH_COMMISSION)) {
            if (items.size() == NEW_NOTIFY_COUNT) {
                break;
            }
            Map<String, Object> item = userNotice(user, notice);
            item.remove("data");
            item.remove("created_at");
            items.add(item);
        }
        return items;
    }

    // ---- search ----

    Object search(Call call) throws ApiException {
        Store.User user = call.requireUser();
        String keyword = call.param("keyword");
        if (keyword == null || keyword.isBlank()) {
            throw new ApiException(400, "请输入搜索内容");
        }
        keyword = keyword.trim();
        remember(user, keyword);
        String needle = keyword.toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (JsonObject item : list(course, "courses")) {
            if (item.get("course_name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(searchRow(item));
            }
        }
        return page(found, call.intParam("page", 1), call.intParam("page_size", 10));
    }

    /** A course as a search result (the app's SearchData bean); lessons, where listed, give the totals. */
    private static Map<String, Object> searchRow(JsonObject item) {
        int count = intOf(item, "video_total_num");
        int time = intOf(item, "video_total_time");
        List<JsonObject> lessons = list(item, "lessons");
        if (!lessons.isEmpty()) {
            count = lessons.size();
            time = 0;
            for (JsonObject lesson : lessons) {
                time += intOf(lesson, "duration");
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", intOf(item, "id"));
        row.put("class_id", intOf(item, "class_id"));
        row.put("course_name", item.get("course_name").getAsString());
        row.put("image", item.has("image") ? item.get("image").getAsString() : "");
        row.put("video_total_num", count);
        row.put("video_total_time", time);
        row.put("vip", intOf(item, "vip"));
        row.put("is_exam", intOf(item, "is_exam"));
        return row;
    }

    private static int intOf(JsonObject item, String name) {
        JsonElement value = item.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /** A keyword joins the front of the user's history; a repeated one moves there. */
    private void remember(Store.User user, String keyword) {
        List<Map<String, Object>> keywords = history.computeIfAbsent(user.id, id -> new ArrayList<>());
        keywords.removeIf(entry -> keyword.equals(entry.get("search")));
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", nextHistoryId++);
        entry.put("search", keyword);
        keywords.add(0, entry);
        while (keywords.size() > HISTORY_SIZE) {
            keywords.remove(keywords.size() - 1);
        }
    }

    Object searchHistory(Call call) throws ApiException {
        Store.User user = call.requireUser();
        return new ArrayList<>(history.getOrDefault(user.id, List.of()));
    }
}
