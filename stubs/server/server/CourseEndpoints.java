/*
 * Part of the local stand-in backend (see LocalServer): classes, courses, lessons and study
 * records. The class tree of a class type, a class's child classes, a class's courses page by page
 * (with or without their doctors), the courses of a class grouped by child class, a course's
 * detail with its lessons and the caller's record of each, the record the app posts while a lesson
 * plays, and the caller's study history (all studied courses, or the finished ones) page by page.
 * Data from the seed file's "course" section; the records live in memory, seeded from the same
 * section.
 *
 * Lesson videos are served by the server itself under /media/lesson/<lesson id>/<ld|sd|hd>.mp4: a
 * tiny H.264 MP4 made here (a few uncompressed I_PCM frames, one size per quality) whose length is
 * the lesson's duration, so a player can open it, play it and report positions that match the
 * lesson. Range requests are answered.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CourseEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern MEDIA = Pattern.compile("/media/lesson/(\\d+)/(ld|sd|hd)\\.mp4");
    private static final Map<LocalServer, CourseEndpoints> BY_SERVER = new WeakHashMap<>();

    /** A class of the tree (pid 0 for a top-level class). */
    static final class ClassItem {
        int id;
        int pid;
        int class_type;
        String name = "";
        String image = "";
        int sort;
    }

    static final class Doctor {
        int id;
        String name = "";
        String position = "";
        String hospital = "";
        String head_image = "";
    }

    static final class Lesson {
        int id;
        int course_id;
        int sort;
        String title = "";
        int duration;
        String video_data = "";
    }

    static final class Course {
        int id;
        int class_id;
        int admin_id;
        String course_name = "";
        String image = "";
        String description = "";
        int vip;
        int is_exam;
        String created_at = "";
        List<Integer> doctor_ids = new ArrayList<>();
        // Filled from the seed's "lessons" (or count and total time) by the constructor, not by Gson.
        final transient List<Lesson> lessons = new ArrayList<>();

        int totalTime() {
            int total = 0;
            for (Lesson lesson : lessons) {
                total += lesson.duration;
            }
            return total;
        }
    }

    /** One user's record of one lesson, with the field names of the app's UserRecord. */
    static final class Record {
        int id;
        int users_id;
        int course_id;
        int material_id;
        int exam_id;
        int study_status;
        int study_time;
        int video_time;
        transient String updated_at = "";
    }

    private final Map<Integer, ClassItem> classes = new LinkedHashMap<>();
    private final Map<Integer, Doctor> doctors = new LinkedHashMap<>();
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<Integer, Lesson> lessons = new HashMap<>();
    /** By user id, then lesson id. */
    private final Map<Integer, Map<Integer, Record>> records = new HashMap<>();
    private final Map<String, byte[]> videos = new HashMap<>();
    private int nextRecordId = 1;

    private CourseEndpoints(JsonObject seed) {
        JsonObject section = seed == null ? new JsonObject() : seed;
        for (JsonObject item : list(section, "classes")) {
            ClassItem c = LocalServer.GSON.fromJson(item, ClassItem.class);
            classes.put(c.id, c);
        }
        for (JsonObject item : list(section, "doctors")) {
            Doctor d = LocalServer.GSON.fromJson(item, Doctor.class);
            doctors.put(d.id, d);
        }
        for (JsonObject item : list(section, "courses")) {
            Course c = LocalServer.GSON.fromJson(item, Course.class);
            if (c.doctor_ids == null) {
                c.doctor_ids = new ArrayList<>();
            }
            // Lessons are listed as {title, duration}, or given as a count and a total time.
            List<JsonObject> given = list(item, "lessons");
            int count = given.isEmpty() ? intOf(item, "video_total_num") : given.size();
            int each = given.isEmpty() && count > 0 ? intOf(item, "video_total_time") / count : 0;
            for (int i = 0; i < count; i++) {
                Lesson lesson = new Lesson();
                lesson.id = c.id * 100 + i + 1;
                lesson.course_id = c.id;
                lesson.sort = i + 1;
                if (given.isEmpty()) {
                    lesson.title = "第" + (i + 1) + "讲 " + c.course_name;
                    lesson.duration = each;
                } else {
                    lesson.title = given.get(i).get("title").getAsString();
                    lesson.duration = given.get(i).get("duration").getAsInt();
                }
                c.lessons.add(lesson);
                lessons.put(lesson.id, lesson);
            }
            courses.put(c.id, c);
        }
        for (JsonObject item : list(section, "records")) {
            Lesson lesson = lessons.get(intOf(item, "material_id"));
            if (lesson != null) {
                Record r = record(intOf(item, "users_id"), lesson);
                r.study_time = Math.min(intOf(item, "study_time"), lesson.duration);
                r.study_status = r.study_time >= lesson.duration ? 1 : 0;
                r.updated_at = item.has("updated_at") ? item.get("updated_at").getAsString() : "";
            }
        }
    }

    static void register(LocalServer s) {
        CourseEndpoints e = new CourseEndpoints(s.store.seed.getAsJsonObject("course"));
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, e);
        }
        s.get("/app/class/list", e::classTree);
        s.get("/app/class/get_child_list", e::childClasses);
        s.get("/app/course/list", e::courseList);
        s.get("/app/course/detail", e::courseDetail);
        s.get("/app/class/get_class_course_list", e::classCourseList);
        s.get("/app/course/get_study_record", e::studyRecord);
        s.post("/app/course/record", e::record);
        s.get("/app/course/list_doctor", e::courseDoctorList);
    }

    // ---- hooks for tests ----

    /** Seconds of the lesson the user has studied, as the server recorded them (0 for none). */
    public static int studyTime(LocalServer server, int userId, int lessonId) {
        CourseEndpoints e;
        synchronized (BY_SERVER) {
            e = BY_SERVER.get(server);
        }
        synchronized (server) {
            Record r = e.records.getOrDefault(userId, Map.of()).get(lessonId);
            return r == null ? 0 : r.study_time;
        }
    }

    // ---- classes ----

    Object classTree(Call call) throws ApiException {
        call.requireUser();
        int type = call.intParam("class_type", 1);
        List<Map<String, Object>> tree = new ArrayList<>();
        for (ClassItem parent : sorted(children(0))) {
            if (parent.class_type != type) {
                continue;
            }
            Map<String, Object> node = classJson(parent);
            List<Map<String, Object>> kids = new ArrayList<>();
            for (ClassItem child : sorted(children(parent.id))) {
                kids.add(classJson(child));
            }
            node.put("children", kids);
            tree.add(node);
        }
        return tree;
    }

    Object childClasses(Call call) throws ApiException {
        call.requireUser();
        int classId = call.intParam("class_id", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (ClassItem child : sorted(children(classId))) {
            out.add(classJson(child));
        }
        return out;
    }

    /** The courses of a class grouped by its child classes (the class itself when it has none). */
    Object classCourseList(Call call) throws ApiException {
        call.requireUser();
        int classId = call.intParam("class_id", 0);
        List<ClassItem> groups = sorted(children(classId));
        if (groups.isEmpty() && classes.containsKey(classId)) {
            groups = List.of(classes.get(classId));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (ClassItem group : groups) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Course c : courses.values()) {
                if (c.class_id == group.id) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", c.id);
                    item.put("course_name", c.course_name);
                    item.put("image", c.image);
                    item.put("vip", c.vip);
                    list.add(item);
                }
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", group.id);
            g.put("name", group.name);
            g.put("course_list", list);
            out.add(g);
        }
        return out;
    }

    // ---- courses ----

    Object courseList(Call call) throws ApiException {
        call.requireUser();
        int classId = call.intParam("class_id", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Course c : coursesOf(classId)) {
            items.add(courseJson(c));
        }
        return page(call, items);
    }

    /** list_doctor: a class's courses page by page, each with its description and doctors. */
    Object courseDoctorList(Call call) throws ApiException {
        call.requireUser();
        int classId = call.intParam("class_id", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Course c : coursesOf(classId)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", c.id);
            item.put("course_name", c.course_name);
            item.put("description", c.description);
            item.put("image", c.image);
            item.put("vip", c.vip);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Doctor d : doctorsOf(c)) {
                Map<String, Object> doctor = new LinkedHashMap<>();
                doctor.put("head_image", d.head_image);
                doctor.put("hospital", d.hospital);
                doctor.put("name", d.name);
                doctor.put("position", d.position);
                list.add(doctor);
            }
            item.put("doctor_list", list);
            items.add(item);
        }
        return page(call, items);
    }

    /** A course with its doctors and lessons; page and page_size, when sent, page the lessons. */
    Object courseDetail(Call call) throws ApiException {
        Store.User user = call.requireUser();
        Course c = courses.get(call.intParam("id", 0));
        if (c == null) {
            throw new ApiException(404, "课程不存在");
        }
        Map<String, Object> data = courseJson(c);
        data.put("admin_id", c.admin_id);
        data.put("created_at", c.created_at);
        data.put("description", c.description);
        List<String> ids = new ArrayList<>();
        List<Doctor> list = doctorsOf(c);
        for (Doctor d : list) {
            ids.add(String.valueOf(d.id));
        }
        data.put("doctor_id", String.join(",", ids));
        data.put("doctor_info", list);
        List<Lesson> shown = c.lessons;
        if (call.param("page") != null) {
            int page = Math.max(1, call.intParam("page", 1));
            int size = Math.max(1, call.intParam("page_size", 10));
            int from = Math.min(shown.size(), (page - 1) * size);
            shown = shown.subList(from, Math.min(shown.size(), from + size));
        }
        String base = "http://" + hostOf(call) + "/media/lesson/";
        List<Map<String, Object>> videoList = new ArrayList<>();
        for (Lesson lesson : shown) {
            Map<String, Object> video = new LinkedHashMap<>();
            video.put("cover", c.image);
            video.put("duration", lesson.duration);
            video.put("hd_url", base + lesson.id + "/hd.mp4");
            video.put("ld_url", base + lesson.id + "/ld.mp4");
            video.put("sd_url", base + lesson.id + "/sd.mp4");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("course_id", c.id);
            item.put("id", lesson.id);
            item.put("sort", lesson.sort);
            item.put("title", lesson.title);
            Record r = records.getOrDefault(user.id, Map.of()).get(lesson.id);
            if (r == null) {
                // A lesson not studied yet comes with an empty record (id 0).
                r = new Record();
                r.users_id = user.id;
                r.course_id = c.id;
                r.material_id = lesson.id;
                r.video_time = lesson.duration;
            }
            item.put("user_record", r);
            item.put("video", video);
            item.put("video_data", lesson.video_data);
            videoList.add(item);
        }
        data.put("video_list", videoList);
        return data;
    }

    // ---- study records ----

    /** The app reports the seconds watched of one lesson; the record keeps the furthest point. */
    Object record(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject body = call.json();
        Lesson lesson = lessons.get(intOf(body, "material_id"));
        if (lesson == null || lesson.course_id != intOf(body, "course_id")) {
            throw new ApiException(400, "课程或课时不存在");
        }
        int time = intOf(body, "study_time");
        if (time < 0) {
            throw new ApiException(400, "学习时长不正确");
        }
        Record r = record(user.id, lesson);
        r.study_time = Math.max(r.study_time, Math.min(time, lesson.duration));
        r.study_status = r.study_time >= lesson.duration ? 1 : 0;
        r.updated_at = LocalDateTime.now().format(TIME);
        call.message = "记录成功";
        return null;
    }

    /** study_type "study": every course the caller has studied; "complete": the finished ones. */
    Object studyRecord(Call call) throws ApiException {
        Store.User user = call.requireUser();
        String type = call.required("study_type");
        if (!type.equals("study") && !type.equals("complete")) {
            throw new ApiException(400, "参数格式错误 study_type");
        }
        Map<Integer, Record> mine = records.getOrDefault(user.id, Map.of());
        // Per course: the latest update and the first record id (the history entry's id).
        Map<Integer, String> latest = new LinkedHashMap<>();
        Map<Integer, Integer> entryId = new HashMap<>();
        for (Record r : mine.values()) {
            latest.merge(r.course_id, r.updated_at, (a, b) -> a.compareTo(b) >= 0 ? a : b);
            entryId.merge(r.course_id, r.id, Math::min);
        }
        List<Integer> ids = new ArrayList<>(latest.keySet());
        ids.sort(Comparator.comparing((Integer id) -> latest.get(id)).reversed().thenComparing(entryId::get));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int courseId : ids) {
            Course c = courses.get(courseId);
            int watched = 0;
            int finished = 0;
            for (Lesson lesson : c.lessons) {
                Record r = mine.get(lesson.id);
                if (r != null) {
                    watched += r.study_time;
                    finished += r.study_status;
                }
            }
            boolean complete = watched >= c.totalTime() && finished == c.lessons.size();
            if (type.equals("complete") && !complete) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", entryId.get(courseId));
            item.put("course_id", c.id);
            item.put("course_name", c.course_name);
            item.put("image", c.image);
            item.put("is_exam", c.is_exam);
            item.put("vip", c.vip);
            item.put("rule_one", complete ? 1 : 0);
            item.put("rule_two", watched);
            item.put("rule_three", finished);
            item.put("video_total_time", c.totalTime());
            item.put("updated_at", latest.get(courseId));
            item.put("video_total_num", c.lessons.size());
            items.add(item);
        }
        return page(call, items);
    }

    private Record record(int userId, Lesson lesson) {
        return records.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(lesson.id, k -> {
            Record r = new Record();
            r.id = nextRecordId++;
            r.users_id = userId;
            r.course_id = lesson.course_id;
            r.material_id = lesson.id;
            r.video_time = lesson.duration;
            return r;
        });
    }

    // ---- lesson videos ----

    /** Serves /media/lesson/<id>/<quality>.mp4 (no token: the player fetches it as a plain URL). */
    static void media(LocalServer server, HttpExchange exchange) throws IOException {
        try (exchange) {
            CourseEndpoints e;
            synchronized (BY_SERVER) {
                e = BY_SERVER.get(server);
            }
            Matcher m = MEDIA.matcher(exchange.getRequestURI().getPath());
            byte[] video = null;
            if (e != null && m.matches()) {
                synchronized (server) {
                    Lesson lesson = e.lessons.get(Integer.parseInt(m.group(1)));
                    if (lesson != null) {
                        String key = lesson.duration + "/" + m.group(2);
                        video = e.videos.get(key);
                        if (video == null) {
                            int width = m.group(2).equals("ld") ? 32 : m.group(2).equals("sd") ? 64 : 128;
                            video = Mp4.make(width, width / 2, Math.max(1, lesson.duration), 4);
                            e.videos.put(key, video);
                        }
                    }
                }
            }
            if (video == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
            int from = 0;
            int to = video.length - 1;
            int status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher r = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            if (r != null && r.matches() && !(r.group(1).isEmpty() && r.group(2).isEmpty())) {
                if (r.group(1).isEmpty()) {
                    from = Math.max(0, video.length - Integer.parseInt(r.group(2)));
                } else {
                    from = Integer.parseInt(r.group(1));
                    if (!r.group(2).isEmpty()) {
                        to = Math.min(to, Integer.parseInt(r.group(2)));
                    }
                }
                if (from >= video.length || from > to) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes */" + video.length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + video.length);
            }
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(status, head ? -1 : to - from + 1);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(video, from, to - from + 1);
                }
            }
        }
    }

    // ---- helpers ----

    private List<ClassItem> children(int pid) {
        List<ClassItem> out = new ArrayList<>();
        for (ClassItem c : classes.values()) {
            if (c.pid == pid) {
                out.add(c);
            }
        }
        return out;
    }

    private static List<ClassItem> sorted(List<ClassItem> list) {
        list.sort(Comparator.comparingInt((ClassItem c) -> c.sort).thenComparingInt(c -> c.id));
        return list;
    }

    /** The courses of a class and of its child classes, in seed order. */
    private List<Course> coursesOf(int classId) {
        List<Course> out = new ArrayList<>();
        for (Course c : courses.values()) {
            ClassItem owner = classes.get(c.class_id);
            if (c.class_id == classId || (owner != null && owner.pid == classId && classId != 0)) {
                out.add(c);
            }
        }
        return out;
    }

    private List<Doctor> doctorsOf(Course c) {
        List<Doctor> out = new ArrayList<>();
        for (int id : c.doctor_ids) {
            Doctor d = doctors.get(id);
            if (d != null) {
                out.add(d);
            }
        }
        return out;
    }

    private static Map<String, Object> classJson(ClassItem c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("image", c.image);
        m.put("name", c.name);
        m.put("pid", c.pid);
        m.put("sort", c.sort);
        return m;
    }

    /** The fields of the app's ClassData. */
    private static Map<String, Object> courseJson(Course c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("class_id", c.class_id);
        m.put("course_name", c.course_name);
        m.put("id", c.id);
        m.put("image", c.image);
        m.put("is_exam", c.is_exam);
        m.put("video_total_num", c.lessons.size());
        m.put("vip", c.vip);
        m.put("video_total_time", c.totalTime());
        return m;
    }

    /** One page of items as the app's paged lists read it; page counts from 1. */
    private static Map<String, Object> page(Call call, List<?> items) throws ApiException {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("page_size", 10));
        int from = Math.min(items.size(), (page - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", items.subList(from, Math.min(items.size(), from + size)));
        data.put("page", page);
        data.put("page_size", size);
        data.put("total", items.size());
        data.put("total_pages", (items.size() + size - 1) / size);
        return data;
    }

    private static String hostOf(Call call) {
        String host = call.header("Host");
        return host == null || host.isBlank() ? "127.0.0.1:" + call.exchange.getLocalAddress().getPort() : host;
    }

    private static List<JsonObject> list(JsonObject json, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement value = json.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                out.add(element.getAsJsonObject());
            }
        }
        return out;
    }

    private static int intOf(JsonObject json, String name) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * A minimal MP4 (ISO BMFF) with one H.264 Baseline track. Every frame is an IDR picture made of
     * I_PCM macroblocks (raw samples, no transform coding), so no encoder is needed; the frames
     * split the duration evenly. The moov box comes before mdat, so a player can start from the
     * first bytes.
     */
    static final class Mp4 {
        private static final int TIMESCALE = 1000;

        static byte[] make(int width, int height, int seconds, int frames) {
            byte[] sps = nal(0x67, sps(width, height));
            byte[] pps = nal(0x68, pps());
            List<byte[]> samples = new ArrayList<>();
            for (int i = 0; i < frames; i++) {
                byte[] slice = nal(0x65, idrSlice(width, height, i, frames));
                samples.add(concat(int32(slice.length), slice));
            }
            long duration = (long) seconds * TIMESCALE;
            byte[] ftyp = box("ftyp", ascii("isom"), int32(0x200), ascii("isom"), ascii("iso2"), ascii("avc1"), ascii("mp41"));
            byte[] moov = moov(width, height, duration, frames, samples, sps, pps, 0);
            int dataOffset = ftyp.length + moov.length + 8;
            moov = moov(width, height, duration, frames, samples, sps, pps, dataOffset);
            byte[] mdat = box("mdat", samples.toArray(new byte[0][]));
            return concat(ftyp, moov, mdat);
        }

        private static byte[] moov(int width, int height, long duration, int frames, List<byte[]> samples, byte[] sps, byte[] pps, int offset) {
            byte[] matrix = concat(int32(0x10000), int32(0), int32(0), int32(0), int32(0x10000), int32(0), int32(0), int32(0), int32(0x40000000));
            byte[] mvhd = fullBox("mvhd", 0, 0, int32(0), int32(0), int32(TIMESCALE), int32((int) duration), int32(0x10000),
                    int16(0x100), int16(0), new byte[8], matrix, new byte[24], int32(2));
            byte[] tkhd = fullBox("tkhd", 0, 7, int32(0), int32(0), int32(1), int32(0), int32((int) duration), new byte[8],
                    int16(0), int16(0), int16(0), int16(0), matrix, int32(width << 16), int32(height << 16));
            byte[] mdhd = fullBox("mdhd", 0, 0, int32(0), int32(0), int32(TIMESCALE), int32((int) duration), int16(0x55c4), int16(0));
            byte[] hdlr = fullBox("hdlr", 0, 0, int32(0), ascii("vide"), new byte[12], "VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
            byte[] vmhd = fullBox("vmhd", 0, 1, new byte[8]);
            byte[] dinf = box("dinf", fullBox("dref", 0, 0, int32(1), fullBox("url ", 0, 1)));
            byte[] avcC = box("avcC", new byte[]{1, sps[1], sps[2], sps[3], (byte) 0xff, (byte) 0xe1}, int16(sps.length), sps,
                    new byte[]{1}, int16(pps.length), pps);
            byte[] avc1 = box("avc1", new byte[6], int16(1), new byte[16], int16(width), int16(height), int32(0x480000),
                    int32(0x480000), int32(0), int16(1), new byte[32], int16(0x18), int16(0xffff), avcC);
            byte[] stsd = fullBox("stsd", 0, 0, int32(1), avc1);
            int delta = (int) (duration / frames);
            byte[] stts = frames * delta == duration
                    ? fullBox("stts", 0, 0, int32(1), int32(frames), int32(delta))
                    : fullBox("stts", 0, 0, int32(2), int32(frames - 1), int32(delta), int32(1), int32((int) (duration - (long) delta * (frames - 1))));
            byte[] stsc = fullBox("stsc", 0, 0, int32(1), int32(1), int32(frames), int32(1));
            ByteArrayOutputStream sizes = new ByteArrayOutputStream();
            for (byte[] sample : samples) {
                sizes.writeBytes(int32(sample.length));
            }
            byte[] stsz = fullBox("stsz", 0, 0, int32(0), int32(frames), sizes.toByteArray());
            byte[] stco = fullBox("stco", 0, 0, int32(1), int32(offset));
            byte[] stbl = box("stbl", stsd, stts, stsc, stsz, stco);
            byte[] minf = box("minf", vmhd, dinf, stbl);
            byte[] mdia = box("mdia", mdhd, hdlr, minf);
            byte[] trak = box("trak", tkhd, mdia);
            return box("moov", mvhd, trak);
        }

        private static byte[] sps(int width, int height) {
            Bits b = new Bits();
            b.u(8, 66); // profile_idc: Baseline
            b.u(8, 0xc0); // constraint_set0 and constraint_set1
            b.u(8, 30); // level_idc 3.0
            b.ue(0); // seq_parameter_set_id
            b.ue(0); // log2_max_frame_num_minus4
            b.ue(2); // pic_order_cnt_type
            b.ue(1); // max_num_ref_frames
            b.u(1, 0); // gaps_in_frame_num_value_allowed_flag
            b.ue(width / 16 - 1);
            b.ue(height / 16 - 1);
            b.u(1, 1); // frame_mbs_only_flag
            b.u(1, 1); // direct_8x8_inference_flag
            b.u(1, 0); // frame_cropping_flag
            b.u(1, 0); // vui_parameters_present_flag
            b.trailing();
            return b.bytes();
        }

        private static byte[] pps() {
            Bits b = new Bits();
            b.ue(0); // pic_parameter_set_id
            b.ue(0); // seq_parameter_set_id
            b.u(1, 0); // entropy_coding_mode_flag: CAVLC
            b.u(1, 0); // bottom_field_pic_order_in_frame_present_flag
            b.ue(0); // num_slice_groups_minus1
            b.ue(0); // num_ref_idx_l0_default_active_minus1
            b.ue(0); // num_ref_idx_l1_default_active_minus1
            b.u(1, 0); // weighted_pred_flag
            b.u(2, 0); // weighted_bipred_idc
            b.se(0); // pic_init_qp_minus26
            b.se(0); // pic_init_qs_minus26
            b.se(0); // chroma_qp_index_offset
            b.u(1, 1); // deblocking_filter_control_present_flag
            b.u(1, 0); // constrained_intra_pred_flag
            b.u(1, 0); // redundant_pic_cnt_present_flag
            b.trailing();
            return b.bytes();
        }

        /** One IDR picture of I_PCM macroblocks: a grey level that changes from frame to frame. */
        private static byte[] idrSlice(int width, int height, int index, int frames) {
            Bits b = new Bits();
            b.ue(0); // first_mb_in_slice
            b.ue(7); // slice_type: I (all slices)
            b.ue(0); // pic_parameter_set_id
            b.u(4, 0); // frame_num
            b.ue(index % 2); // idr_pic_id: differs between neighbouring IDR pictures
            b.u(1, 0); // no_output_of_prior_pics_flag
            b.u(1, 0); // long_term_reference_flag
            b.se(0); // slice_qp_delta
            b.ue(1); // disable_deblocking_filter_idc
            int mbs = (width / 16) * (height / 16);
            // Samples stay within 16..235, so the payload holds no start-code-like zero runs.
            int luma = 16 + (200 * (index + 1)) / (frames + 1);
            for (int mb = 0; mb < mbs; mb++) {
                b.ue(25); // mb_type I_PCM
                b.align();
                for (int i = 0; i < 256; i++) {
                    b.u(8, luma + (i % 16));
                }
                for (int i = 0; i < 128; i++) {
                    b.u(8, i < 64 ? 128 - 8 * (index % 4) : 128 + 8 * (index % 4));
                }
            }
            b.trailing();
            return b.bytes();
        }

        /** A NAL unit: header byte, then the payload with emulation prevention bytes. */
        private static byte[] nal(int header, byte[] rbsp) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(header);
            int zeros = 0;
            for (byte value : rbsp) {
                int v = value & 0xff;
                if (zeros >= 2 && v <= 3) {
                    out.write(3);
                    zeros = 0;
                }
                out.write(v);
                zeros = v == 0 ? zeros + 1 : 0;
            }
            return out.toByteArray();
        }

        private static byte[] box(String type, byte[]... parts) {
            byte[] payload = concat(parts);
            return concat(int32(payload.length + 8), ascii(type), payload);
        }

        private static byte[] fullBox(String type, int version, int flags, byte[]... parts) {
            return box(type, concat(int32((version << 24) | flags), concat(parts)));
        }

        private static byte[] ascii(String s) {
            return s.getBytes(StandardCharsets.US_ASCII);
        }

        private static byte[] int32(int v) {
            return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
        }

        private static byte[] int16(int v) {
            return new byte[]{(byte) (v >>> 8), (byte) v};
        }

        private static byte[] concat(byte[]... parts) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] part : parts) {
                out.writeBytes(part);
            }
            return out.toByteArray();
        }

        /** Big-endian bit writer with the Exp-Golomb codes of H.264. */
        private static final class Bits {
            private final ByteArrayOutputStream out = new ByteArrayOutputStream();
            private int current;
            private int count;

            void u(int bits, int value) {
                for (int i = bits - 1; i >= 0; i--) {
                    current = (current << 1) | ((value >>> i) & 1);
                    if (++count == 8) {
                        out.write(current);
                        current = 0;
                        count = 0;
                    }
                }
            }

            void ue(int value) {
                int code = value + 1;
                int length = 32 - Integer.numberOfLeadingZeros(code);
                u(length - 1, 0);
                u(length, code);
            }

            void se(int value) {
                ue(value > 0 ? 2 * value - 1 : -2 * value);
            }

            void align() {
                while (count != 0) {
                    u(1, 0);
                }
            }

            void trailing() {
                u(1, 1);
                align();
            }

            byte[] bytes() {
                return out.toByteArray();
            }
        }
    }
}
