/*
 * Part of the local stand-in backend (see LocalServer): the AI assistant and the AI check. The
 * AI model behind them is a plain stand-in: it reads the question and the facts sent, matches
 * them against the small table of the seed file's "ai" section (keywords -> syndrome, method,
 * herbs) and writes its answer from both, streamed in several chunks the way the app's
 * ChatStreamInterceptor reads them. Chat sessions, AI checks and AI medical records live in
 * memory, per user.
 *
 * The stream of /app/ai/helper is a text/event-stream body of events, each one line
 * "ReasoningContent:<text>" or "Content:<text>" followed by a blank line; the app delivers an
 * event when the next line arrives, so the stream ends with a last line "[DONE]". The handler
 * answers the exchange itself (LocalServer's envelope is then not sent).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AiEndpoints {
    /** Message types of the app's AiChatMessage: 1 text, 2 image. */
    static final int TEXT = 1;
    static final int IMAGE = 2;
    /** Pause between two streamed events, so the reply arrives chunk by chunk (-Dserver.ai.chunkDelayMs). */
    static final long CHUNK_DELAY_MS = Long.getLong("server.ai.chunkDelayMs", 80L);
    /** Longest text of one streamed event. */
    static final int CHUNK_CHARS = 12;

    /** One chat session ("window") of a user, with its messages in the app's AiChatMessage shape. */
    static final class Session {
        final String id;
        final List<Map<String, Object>> messages = new ArrayList<>();

        Session(String id) {
            this.id = id;
        }
    }

    /** One entry of the stand-in model's table. */
    record Entry(List<String> keywords, String syndrome, String method, JsonArray herbs) {
    }

    private final List<Entry> table = new ArrayList<>();
    /** Per user: the sessions in the order they were opened; the last one is the current one. */
    private final Map<Integer, List<Session>> sessions = new HashMap<>();
    /** Per user: the AI checks made, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> checks = new HashMap<>();
    /** Per user: the AI medical records saved, oldest first. */
    private final Map<Integer, List<Map<String, Object>>> records = new HashMap<>();
    private int nextSessionId = 1;
    private int nextCheckId = 1;
    private int nextRecordId = 1;

    private AiEndpoints(JsonObject ai) {
        JsonElement list = ai == null ? null : ai.get("knowledge");
        if (list != null && list.isJsonArray()) {
            for (JsonElement element : list.getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                List<String> keywords = new ArrayList<>();
                for (JsonElement keyword : item.getAsJsonArray("keywords")) {
                    keywords.add(keyword.getAsString());
                }
                table.add(new Entry(keywords, item.get("syndrome").getAsString(), item.get("method").getAsString(),
                        item.has("herbs") ? item.getAsJsonArray("herbs") : new JsonArray()));
            }
        }
    }

    static void register(LocalServer s) {
        AiEndpoints a = new AiEndpoints(s.store.seed.getAsJsonObject("ai"));
        s.post("/app/ai/helper", a::helper);
        s.get("/app/ai/new_window", a::newWindow);
        s.get("/app/ai/session_list", a::sessionList);
        s.post("/app/kf/Ai_diagnostic", a::diagnostic);
        s.post("/app/kf/ai_medical_record", a::medicalRecord);
        s.socket = new AiSocket(a);
    }

    // ---- the stand-in model ----

    /** The table entries whose keywords occur in the text. */
    private List<Entry> match(String text) {
        List<Entry> found = new ArrayList<>();
        for (Entry entry : table) {
            for (String keyword : entry.keywords()) {
                if (text.contains(keyword)) {
                    found.add(entry);
                    break;
                }
            }
        }
        return found;
    }

    /** The herbs of the entries the text matches, each name once: the model's prescription. */
    List<Map<String, Object>> prescribe(String text) {
        Map<String, Map<String, Object>> herbs = new LinkedHashMap<>();
        for (Entry entry : match(text == null ? "" : text)) {
            for (JsonElement element : entry.herbs()) {
                Map<String, Object> item = herb(element.getAsJsonObject());
                herbs.putIfAbsent((String) item.get("name"), item);
            }
        }
        return new ArrayList<>(herbs.values());
    }

    /** One herb of the table as the app's record reads it: {id, name, weight}. */
    private static Map<String, Object> herb(JsonObject herb) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", herb.get("id").getAsInt());
        item.put("name", herb.get("name").getAsString());
        item.put("weight", herb.get("weight").getAsInt());
        return item;
    }

    /** The keywords of the entry that occur in the text, joined with "、". */
    private static String hits(Entry entry, String text) {
        List<String> hits = new ArrayList<>();
        for (String keyword : entry.keywords()) {
            if (text.contains(keyword)) {
                hits.add(keyword);
            }
        }
        return String.join("、", hits);
    }

    /** "男，35岁" from the facts sent, leaving out the blank ones. */
    private static String person(String sex, String age) {
        List<String> parts = new ArrayList<>();
        if (!blank(sex)) {
            parts.add(sex.trim());
        }
        if (!blank(age)) {
            parts.add(age.trim().endsWith("岁") ? age.trim() : age.trim() + "岁");
        }
        return String.join("，", parts);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** One line: the text with its line breaks turned into spaces (an event is one line). */
    private static String line(String s) {
        return s == null ? "" : s.replace("\r", "").replace('\n', ' ').trim();
    }

    /** The model's thinking about a question, one sentence per element. */
    private List<String> think(String question, String facts, String imageUrl, List<Entry> found) {
        List<String> steps = new ArrayList<>();
        steps.add("用户的问题是「" + question + "」。");
        if (!facts.isEmpty()) {
            steps.add("已知信息：" + facts + "。");
        }
        if (!blank(imageUrl)) {
            steps.add("用户上传了一张舌象照片，需要结合照片和描述来看。");
        }
        if (found.isEmpty()) {
            steps.add("问题中没有明确的症状描述，先给出一般性的建议，并请用户补充症状。");
        } else {
            for (Entry entry : found) {
                steps.add("提到了" + hits(entry, question) + "，考虑" + entry.syndrome() + "。");
            }
        }
        return steps;
    }

    /** The model's answer (markdown on one line per element). */
    private List<String> answer(String question, String facts, String imageUrl, List<Entry> found) {
        List<String> parts = new ArrayList<>();
        parts.add("**关于「" + question + "」**：");
        if (!facts.isEmpty()) {
            parts.add("患者" + facts + "。");
        }
        if (!blank(imageUrl)) {
            parts.add("已收到舌象照片，请结合舌质、舌苔的颜色与形态综合判断。");
        }
        if (found.isEmpty()) {
            parts.add("目前描述的信息较少，建议补充主要症状、持续时间和伴随表现，以便进一步分析。");
        } else {
            for (Entry entry : found) {
                StringBuilder herbs = new StringBuilder();
                for (JsonElement herb : entry.herbs()) {
                    if (herbs.length() > 0) {
                        herbs.append("、");
                    }
                    herbs.append(herb.getAsJsonObject().get("name").getAsString());
                }
                parts.add("从「" + hits(entry, question) + "」看，多属" + entry.syndrome() + "，治宜" + entry.method()
                        + (herbs.length() > 0 ? "，可参考" + herbs + "等药物加减。" : "。"));
            }
        }
        parts.add("以上仅供参考，请结合面诊情况确定诊疗方案。");
        return parts;
    }

    /** The text cut into events of at most CHUNK_CHARS characters. */
    private static List<String> chunks(List<String> sentences) {
        List<String> chunks = new ArrayList<>();
        for (String sentence : sentences) {
            String s = line(sentence);
            for (int at = 0; at < s.length(); at += CHUNK_CHARS) {
                chunks.add(s.substring(at, Math.min(s.length(), at + CHUNK_CHARS)));
            }
        }
        return chunks;
    }

    // ---- chat ----

    private List<Session> sessionsOf(Store.User user) {
        return sessions.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private Session open(Store.User user) {
        Session session = new Session(user.id + "-" + nextSessionId++);
        sessionsOf(user).add(session);
        return session;
    }

    /** The user's current session, opened on the first question. */
    private Session current(Store.User user) {
        List<Session> list = sessionsOf(user);
        return list.isEmpty() ? open(user) : list.get(list.size() - 1);
    }

    private static Map<String, Object> message(Session session, String role, int type, String content, String imageUrl) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("session_id", session.id);
        message.put("role", role);
        message.put("messageType", type);
        message.put("content", content);
        message.put("image_url", imageUrl);
        message.put("fromUser", "user".equals(role));
        return message;
    }

    /** The question (and the facts of a tongue picture) in; the reply streamed out. */
    Object helper(Call call) throws Exception {
        Store.User user = call.requireUser();
        Map<String, Call.Part> parts = call.multipart();
        String imageUrl = parts.containsKey("image_url") ? parts.get("image_url").text() : "";
        String sex = parts.containsKey("sex") ? parts.get("sex").text() : "";
        String age = parts.containsKey("age") ? parts.get("age").text() : "";
        String text = parts.containsKey("text") ? line(parts.get("text").text()) : "";
        if (blank(text) && blank(imageUrl)) {
            throw new ApiException(400, "请输入您的问题");
        }
        String facts = person(sex, age);
        Session session = current(user);
        boolean image = !blank(imageUrl);
        String asked = image ? "舌诊：" + (facts.isEmpty() ? "" : facts + "，") + text : text;
        session.messages.add(message(session, "user", image ? IMAGE : TEXT, asked, imageUrl));
        String question = blank(text) ? "舌象分析" : text;
        List<Entry> found = match(question);
        List<String> events = new ArrayList<>();
        for (String chunk : chunks(think(question, facts, imageUrl, found))) {
            events.add("ReasoningContent:" + chunk);
        }
        StringBuilder sent = new StringBuilder();
        List<String> answer = chunks(answer(question, facts, imageUrl, found));
        for (String chunk : answer) {
            events.add("Content:" + chunk);
        }
        call.exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        call.exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = call.exchange.getResponseBody()) {
            for (String event : events) {
                out.write((event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (event.startsWith("Content:")) {
                    sent.append(event.substring(8));
                }
                Thread.sleep(CHUNK_DELAY_MS);
            }
            out.write("[DONE]\n".getBytes(StandardCharsets.UTF_8));
        } catch (IOException stopped) {
            // The app stopped reading (its stop button): the reply keeps what was sent.
        } finally {
            if (sent.length() > 0) {
                session.messages.add(message(session, "assistant", TEXT, sent.toString(), ""));
            }
        }
        return null;
    }

    /** Starts a new, empty session; the earlier ones stay stored. */
    Object newWindow(Call call) throws ApiException {
        Store.User user = call.requireUser();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("session_id", open(user).id);
        return data;
    }

    /** The messages of the current session, oldest first. */
    Object sessionList(Call call) throws ApiException {
        Store.User user = call.requireUser();
        List<Session> list = sessionsOf(user);
        return list.isEmpty() ? new ArrayList<>() : new ArrayList<>(list.get(list.size() - 1).messages);
    }

    // ---- AI check and AI medical record ----

    /** The patient's facts (RequestAiCheck) in; the diagnosis out ({content}), kept as the user's AI check. */
    Object diagnostic(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject body = call.json();
        String sex = Call.str(body, "patient_sex");
        String age = body.has("patient_age") && !body.get("patient_age").isJsonNull() ? body.get("patient_age").getAsString() : "";
        if (blank(sex)) {
            throw new ApiException(400, "请选择患者性别");
        }
        String complaint = line(Call.str(body, "main_complaint"));
        String illness = line(Call.str(body, "current_illness"));
        String history = line(Call.str(body, "other_medical_history"));
        String examination = line(Call.str(body, "patient_examination"));
        int documents = body.has("document_image") && body.get("document_image").isJsonArray() ? body.getAsJsonArray("document_image").size() : 0;
        int tongues = body.has("tongue_diagnosis_photo") && body.get("tongue_diagnosis_photo").isJsonArray() ? body.getAsJsonArray("tongue_diagnosis_photo").size() : 0;
        List<Entry> found = match(complaint + " " + illness + " " + history + " " + examination);
        String name = line(Call.str(body, "patient_name"));
        StringBuilder content = new StringBuilder();
        content.append("患者").append(blank(name) ? "" : name + "，").append(person(sex, age)).append("。\n");
        if (!complaint.isEmpty()) {
            content.append("主诉：").append(complaint).append("。\n");
        }
        if (!illness.isEmpty()) {
            content.append("现病史：").append(illness).append("。\n");
        }
        if (!history.isEmpty()) {
            content.append("既往史：").append(history).append("。\n");
        }
        if (!examination.isEmpty()) {
            content.append("检查：").append(examination).append("。\n");
        }
        if (documents + tongues > 0) {
            content.append("参考资料：检查单").append(documents).append("张，舌象照片").append(tongues).append("张。\n");
        }
        if (found.isEmpty()) {
            content.append("辨证：现有信息不足以明确辨证，建议补充症状后再次分析。");
        } else {
            List<String> syndromes = new ArrayList<>();
            List<String> methods = new ArrayList<>();
            for (Entry entry : found) {
                syndromes.add(entry.syndrome());
                methods.add(entry.method());
            }
            content.append("辨证：").append(String.join("；", syndromes)).append("。\n");
            content.append("治法：").append(String.join("；", methods)).append("。");
        }
        Map<String, Object> check = new LinkedHashMap<>();
        check.put("id", nextCheckId++);
        check.put("patient_id", body.has("patient_id") && !body.get("patient_id").isJsonNull() ? body.get("patient_id").getAsInt() : 0);
        check.put("request", body);
        check.put("content", content.toString());
        check.put("entries", found);
        checks.computeIfAbsent(user.id, id -> new ArrayList<>()).add(check);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", content.toString());
        return data;
    }

    /**
     * The herbs sent ({list: [{id, name, weight}]}) in; the AI medical record out ({list}): the
     * herbs sent (those with a name and a weight), or, when none are sent, the herbs the user's
     * last AI check suggests. The record is kept with that check.
     */
    @SuppressWarnings("unchecked")
    Object medicalRecord(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject body = call.json();
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement sent = body.get("list");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement element : sent.getAsJsonArray()) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject herb = element.getAsJsonObject();
                String name = Call.str(herb, "name");
                int weight = herb.has("weight") && !herb.get("weight").isJsonNull() ? herb.get("weight").getAsInt() : 0;
                if (blank(name) || weight <= 0) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", herb.has("id") && !herb.get("id").isJsonNull() ? herb.get("id").getAsInt() : 0);
                item.put("name", name);
                item.put("weight", weight);
                list.add(item);
            }
        }
        List<Map<String, Object>> userChecks = checks.getOrDefault(user.id, new ArrayList<>());
        Map<String, Object> check = userChecks.isEmpty() ? null : userChecks.get(userChecks.size() - 1);
        if (list.isEmpty() && check != null) {
            for (Entry entry : (List<Entry>) check.get("entries")) {
                for (JsonElement element : entry.herbs()) {
                    list.add(herb(element.getAsJsonObject()));
                }
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextRecordId++);
        record.put("check_id", check == null ? 0 : check.get("id"));
        record.put("list", list);
        records.computeIfAbsent(user.id, id -> new ArrayList<>()).add(record);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }
}
