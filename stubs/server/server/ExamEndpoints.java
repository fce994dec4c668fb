/*
 * Part of the local stand-in backend (see LocalServer): exams, exam subjects and doctors. The
 * current exam of a user (the exam assigned to the user whose time window holds now) with the
 * user's progress in it, an exam's courses page by page with the user's progress in each, the
 * exam subject classes, the doctors of a class page by page, a doctor's page and a doctor's
 * courses page by page. Data from the seed file's "exam" section; a user's progress lives in
 * memory, seeded from the same section.
 */
package server;

import static server.Call.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExamEndpoints {
    /** The envelope code of "no current exam"; the app reads it as an empty exam, not as an error. */
    static final int NO_EXAM = 100;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A user's progress in one course of an exam (seconds watched, lessons finished). */
    static final class Progress {
        int id;
        int users_id;
        int exam_id;
        int course_id;
        int study_time;
        int lessons;
        String created_at = "";
        String updated_at = "";
    }

    private final JsonObject exam;
    /** Per user and exam: progress by course id. */
    private final Map<String, Map<Integer, Progress>> progress = new HashMap<>();
    private int nextProgressId = 1;

    private ExamEndpoints(JsonObject exam) {
        this.exam = exam == null ? new JsonObject() : exam;
        for (JsonObject item : list("progress")) {
            Progress p = LocalServer.GSON.fromJson(item, Progress.class);
            p.id = nextProgressId++;
            progressOf(p.users_id, p.exam_id).put(p.course_id, p);
        }
    }

    static void register(LocalServer s) {
        ExamEndpoints e = new ExamEndpoints(s.store.seed.getAsJsonObject("exam"));
        s.get("/app/exam/detail", e::detail);
        s.get("/app/exam/course_list", e::courseList);
        s.get("/app/class/get_exam_list", e::subjects);
        s.get("/app/doctor/list", e::doctorList);
        s.get("/app/doctor/detail", e::doctorDetail);
        s.get("/app/doctor/get_course_list", e::doctorCourses);
    }

    /** Adds the user to those an exam is assigned to (a test hook: the seed assigns exams to its own users). */
    static void assign(LocalServer s, int examId, int userId) {
        for (JsonElement item : s.store.seed.getAsJsonObject("exam").getAsJsonArray("exams")) {
            if (item.getAsJsonObject().get("id").getAsInt() == examId) {
                item.getAsJsonObject().getAsJsonArray("user_ids").add(userId);
            }
        }
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        JsonElement array = exam.get(name);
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

    private Map<Integer, Progress> progressOf(int userId, int examId) {
        return progress.computeIfAbsent(userId + "/" + examId, key -> new LinkedHashMap<>());
    }

    /** One page of items (pages count from 1), with the paging fields the app's beans read. */

    private static List<Integer> ids(JsonElement element) {
        List<Integer> ids = new ArrayList<>();
        if (element != null && element.isJsonArray()) {
            for (JsonElement id : element.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    // ---- exams ----

    /** The exam assigned to the user whose window holds now; of several, the latest started. */
    private JsonObject currentExam(Store.User user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject current = null;
        for (JsonObject item : list("exams")) {
            if (ids(item.get("user_ids")).contains(user.id)
                    && item.get("start_time").getAsLong() <= now && now <= item.get("end_time").getAsLong()
                    && (current == null || item.get("start_time").getAsLong() > current.get("start_time").getAsLong())) {
                current = item;
            }
        }
        return current;
    }

    /** The exam as the ExamineInfo bean reads it: its course ids joined with commas. */
    private static Map<String, Object> examInfo(JsonObject item) {
        Map<String, Object> info = new LinkedHashMap<>();
        List<Integer> courses = ids(item.get("course_ids"));
        StringBuilder courseIds = new StringBuilder();
        for (Integer id : courses) {
            courseIds.append(courseIds.length() == 0 ? "" : ",").append(id);
        }
        info.put("course_ids", courseIds.toString());
        info.put("description", item.get("description").getAsString());
        info.put("end_time", item.get("end_time").getAsLong());
        info.put("id", item.get("id").getAsInt());
        info.put("rule_one", item.get("rule_one").getAsInt());
        info.put("rule_three", item.get("rule_three").getAsInt());
        info.put("rule_two", item.get("rule_two").getAsInt());
        info.put("start_time", item.get("start_time").getAsLong());
        info.put("title", item.get("title").getAsString());
        info.put("image", item.get("image").getAsString());
        return info;
    }

    /** One course row of an exam with the user's progress in it (the ExamineDetailCourse bean). */
    private Map<String, Object> courseRow(Store.User user, JsonObject item, JsonObject course) {
        int courseId = course.get("id").getAsInt();
        Progress p = progressOf(user.id, item.get("id").getAsInt()).get(courseId);
        int total = course.get("video_total_time").getAsInt();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("course_id", courseId);
        row.put("course_name", course.get("course_name").getAsString());
        row.put("id", item.get("id").getAsInt() * 1000 + courseId);
        row.put("image", course.get("image").getAsString());
        row.put("is_exam", 1);
        row.put("rule_one", 0);
        row.put("rule_three", p == null ? 0 : Math.min(p.lessons, course.get("video_total_num").getAsInt()));
        row.put("rule_two", p == null ? 0 : Math.min(p.study_time, total));
        row.put("updated_at", p == null ? "" : p.updated_at);
        row.put("video_total_num", course.get("video_total_num").getAsInt());
        row.put("video_total_time", total);
        return row;
    }

    private List<Map<String, Object>> courseRows(Store.User user, JsonObject item) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : ids(item.get("course_ids"))) {
            JsonObject course = byId("courses", id);
            if (course != null) {
                rows.add(courseRow(user, item, course));
            }
        }
        return rows;
    }

    /**
     * The user's standing in an exam (the ExamineUserInfo bean): rule_two the seconds studied and
     * rule_three the lessons finished, summed over the exam's courses.
     */
    private Map<String, Object> userInfo(Store.User user, JsonObject item, List<Map<String, Object>> rows) {
        int examId = item.get("id").getAsInt();
        int seconds = 0;
        int lessons = 0;
        for (Map<String, Object> row : rows) {
            seconds += (Integer) row.get("rule_two");
            lessons += (Integer) row.get("rule_three");
        }
        String first = "";
        String last = "";
        for (Progress p : progressOf(user.id, examId).values()) {
            first = first.isEmpty() || p.created_at.compareTo(first) < 0 ? p.created_at : first;
            last = p.updated_at.compareTo(last) > 0 ? p.updated_at : last;
        }
        String now = LocalDateTime.now(ZoneOffset.UTC).format(TIME);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("created_at", first.isEmpty() ? now : first);
        info.put("exam_id", examId);
        info.put("id", user.id * 1000 + examId);
        info.put("rule_one", 0);
        info.put("rule_three", lessons);
        info.put("rule_two", seconds);
        info.put("updated_at", last.isEmpty() ? now : last);
        info.put("users_id", user.id);
        return info;
    }

    /** The current exam with the user's standing and course rows; none gives code 100. */
    Object detail(Call call) throws ApiException {
        Store.User user = call.requireUser();
        JsonObject item = currentExam(user);
        if (item == null) {
            throw new ApiException(NO_EXAM, "暂无考核");
        }
        List<Map<String, Object>> rows = courseRows(user, item);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exam", examInfo(item));
        data.put("user_info", userInfo(user, item, rows));
        data.put("course_list", rows);
        return data;
    }

    Object courseList(Call call) throws ApiException {
        Store.User user = call.requireUser();
        JsonObject item = byId("exams", call.intParam("exam_id", 0));
        if (item == null || !ids(item.get("user_ids")).contains(user.id)) {
            throw new ApiException(400, "考核不存在");
        }
        return page(courseRows(user, item), call.intParam("page", 1), call.intParam("page_size", 10));
    }

    /** The exam subject classes (the ResponseSubjectList bean). */
    Object subjects(Call call) throws ApiException {
        call.requireUser();
        List<Map<String, Object>> subjects = new ArrayList<>();
        for (JsonObject item : list("subjects")) {
            Map<String, Object> subject = new LinkedHashMap<>();
            subject.put("id", item.get("id").getAsInt());
            subject.put("name", item.get("name").getAsString());
            subject.put("image", item.get("image").getAsString());
            subjects.add(subject);
        }
        return subjects;
    }

    // ---- doctors ----

    /** A doctor's list row (the Doctor bean). */
    private static Map<String, Object> doctorRow(JsonObject doctor) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("head_image", doctor.get("head_image").getAsString());
        row.put("hospital", doctor.get("hospital").getAsString());
        row.put("id", doctor.get("id").getAsInt());
        row.put("name", doctor.get("name").getAsString());
        row.put("position", doctor.get("position").getAsString());
        return row;
    }

    private JsonObject doctor(Call call) throws ApiException {
        JsonObject doctor = byId("doctors", call.intParam("doctor_id", 0));
        if (doctor == null) {
            throw new ApiException(400, "医生不存在");
        }
        return doctor;
    }

    Object doctorList(Call call) throws ApiException {
        call.requireUser();
        int classId = call.intParam("class_id", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonObject doctor : list("doctors")) {
            if (doctor.get("class_id").getAsInt() == classId) {
                rows.add(doctorRow(doctor));
            }
        }
        return page(rows, call.intParam("page", 1), call.intParam("page_size", 10));
    }

    /** A doctor's page (the ResponseDoctorDetail bean). */
    Object doctorDetail(Call call) throws ApiException {
        call.requireUser();
        JsonObject doctor = doctor(call);
        Map<String, Object> data = doctorRow(doctor);
        data.put("description", doctor.get("description").getAsString());
        return data;
    }

    /** The courses a doctor teaches, page by page (the ResponseDoctorClass bean). */
    Object doctorCourses(Call call) throws ApiException {
        call.requireUser();
        JsonObject doctor = doctor(call);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int id : ids(doctor.get("course_ids"))) {
            JsonObject course = byId("courses", id);
            if (course != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("course_name", course.get("course_name").getAsString());
                row.put("image", course.get("image").getAsString());
                row.put("description", course.get("description").getAsString());
                row.put("vip", course.get("vip").getAsInt());
                row.put("video_total_num", course.get("video_total_num").getAsInt());
                row.put("video_total_time", course.get("video_total_time").getAsInt());
                rows.add(row);
            }
        }
        return page(rows, call.intParam("page", 1), call.intParam("page_size", 10));
    }
}
