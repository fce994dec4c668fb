/*
 * Part of the local stand-in backend (see LocalServer): the patients and prescriptions of tab 1.
 * Each doctor's patients (list, search by name or phone, create), the doctor's header (get_kf_info),
 * the prescription settings (consultation amount, bonus percent and signature), the medicine
 * catalogue and its search, the price of a prescription (computed from the medicines and amounts
 * sent), the inquiry records the AI check writes, and the medical orders with their records. Data
 * from the seed file's "patient" section; what the app submits lives in memory.
 *
 * Prices are in cents. A medicine's catalogue price is per gram; a prescription of total_dosage
 * doses costs, per dose, the sum of price * weight, plus the preparation and decoction fees per
 * dose, plus one express fee and the doctor's consultation amount (yuan, as set in set_kf_config).
 */
package server;

import static server.Call.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

final class PatientEndpoints {
    private static final ZoneOffset ZONE = ZoneOffset.ofHours(8);

    /** A patient, with the field names of the app's ResponsePatientList.DataDTO. */
    static final class Patient {
        int id;
        int user_id;
        String name = "";
        int sex;
        int age;
        String phone = "";
        String id_card = "";
        int last_time;
        String created_at = "";
        String updated_at = "";
    }

    /** A doctor's prescription settings (ResponseGetSettingData.DataDTO). */
    static final class Config {
        int id;
        int user_id;
        double amount;
        int bonus;
        String signature = "";
        String created_at = "";
        String updated_at = "";
    }

    /** A catalogue medicine (ResponseSearchMedical.DataDTO); price in cents per gram. */
    static final class Medicine {
        int id;
        String name = "";
        int price;
        String effect = "";
    }

    private final JsonObject seed;
    private final Map<Integer, Medicine> medicines = new LinkedHashMap<>();
    private final List<Patient> patients = new ArrayList<>();
    private final Map<Integer, Config> configs = new HashMap<>();
    /** Inquiry records by id, with the field names of the record detail's InquiryDTO. */
    private final Map<Integer, Map<String, Object>> inquiries = new LinkedHashMap<>();
    /** Medical records (orders), oldest first, in the shape of the record list and detail. */
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final int prepFee;
    private final int decoctionFee;
    private final int expressFee;
    private int nextPatientId = 1;
    private int nextConfigId = 1;
    private int nextInquiryId = 1;
    private int nextRecordId = 1;
    private int nextItemId = 1;

    private static final Map<LocalServer, PatientEndpoints> BY_SERVER = new WeakHashMap<>();

    private PatientEndpoints(JsonObject seed) {
        this.seed = seed == null ? new JsonObject() : seed;
        for (JsonElement element : array("medicines")) {
            Medicine m = LocalServer.GSON.fromJson(element, Medicine.class);
            medicines.put(m.id, m);
        }
        for (JsonElement element : array("patients")) {
            Patient p = LocalServer.GSON.fromJson(element, Patient.class);
            patients.add(p);
            nextPatientId = Math.max(nextPatientId, p.id + 1);
        }
        for (JsonElement element : array("configs")) {
            Config c = LocalServer.GSON.fromJson(element, Config.class);
            c.id = nextConfigId++;
            configs.put(c.user_id, c);
        }
        JsonObject fees = this.seed.has("fees") ? this.seed.getAsJsonObject("fees") : new JsonObject();
        prepFee = fees.has("medicine_prep_per_dose") ? fees.get("medicine_prep_per_dose").getAsInt() : 0;
        decoctionFee = fees.has("decoction_per_dose") ? fees.get("decoction_per_dose").getAsInt() : 0;
        expressFee = fees.has("express") ? fees.get("express").getAsInt() : 0;
    }

    static void register(LocalServer s) {
        PatientEndpoints p = new PatientEndpoints(s.store.seed.getAsJsonObject("patient"));
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, p);
        }
        s.get("/app/kf/get_patient_list", p::patientList);
        s.get("/app/kf/get_kf_info", p::kfInfo);
        s.post("/app/kf/create_patient", p::createPatient);
        s.get("/app/kf/get_kf_config", p::kfConfig);
        s.post("/app/kf/set_kf_config", p::setKfConfig);
        s.get("/app/kf/search_medicine", p::searchMedicine);
        s.post("/app/kf/calculate_price", p::calculatePrice);
        s.post("/app/kf/create_medical_order", p::createMedicalOrder);
        s.post("/app/kf/create_inquiry_record", call -> p.saveInquiry(call, false));
        s.post("/app/kf/update_inquiry_record", call -> p.saveInquiry(call, true));
        s.get("/app/kf/get_medical_record_list", p::recordList);
        s.get("/app/kf/get_medical_record_detail", p::recordDetail);
    }

    static PatientEndpoints of(LocalServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /** The doctor's medical records (orders), oldest first. */
    List<Map<String, Object>> recordsOf(int userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> record : records) {
            if (((Integer) record.get("user_id")) == userId) {
                mine.add(record);
            }
        }
        return mine;
    }

    private JsonArray array(String name) {
        JsonElement element = seed.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static String now() {
        return OffsetDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static int intOf(JsonObject json, String name, int fallback) throws ApiException {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsInt();
        } catch (RuntimeException e) {
            throw new ApiException(400, "参数格式错误 " + name);
        }
    }

    private static String strOf(JsonObject json, String name) {
        String value = Call.str(json, name);
        return value == null ? "" : value;
    }

    /** One page of items (pages count from 1), with the paging fields of the app's beans. */

    private Patient patientOf(int userId, int patientId) {
        for (Patient p : patients) {
            if (p.id == patientId && p.user_id == userId) {
                return p;
            }
        }
        return null;
    }

    private Config configOf(int userId) {
        return configs.computeIfAbsent(userId, id -> {
            Config c = new Config();
            c.id = nextConfigId++;
            c.user_id = id;
            c.created_at = now();
            c.updated_at = c.created_at;
            return c;
        });
    }

    // ---- patients ----

    /** The doctor's patients, newest first; name (when given) matches part of the name or phone. */
    Object patientList(Call call) throws ApiException {
        Store.User user = call.requireUser();
        String name = call.param("name");
        String keyword = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        List<Patient> mine = new ArrayList<>();
        for (int i = patients.size() - 1; i >= 0; i--) {
            Patient p = patients.get(i);
            if (p.user_id == user.id && (keyword.isEmpty()
                    || p.name.toLowerCase(Locale.ROOT).contains(keyword) || p.phone.contains(keyword))) {
                mine.add(p);
            }
        }
        // The app sends the page size as "page_sieze".
        return page(mine, call.intParam("page", 1), call.intParam("page_sieze", call.intParam("page_size", 10)));
    }

    /** {name, sex 1 or 2, age, phone (optional, 11 digits from 1), id_card (optional, 15 or 18)}. */
    Object createPatient(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject json = call.json();
        String name = strOf(json, "name").trim();
        int age = intOf(json, "age", -1);
        int sex = intOf(json, "sex", 0);
        String phone = strOf(json, "phone").trim();
        String idCard = strOf(json, "id_card").trim();
        if (name.isEmpty()) {
            throw new ApiException(400, "请输入患者姓名");
        }
        if (age < 0 || age > 150) {
            throw new ApiException(400, "请输入患者年龄");
        }
        if (sex != 1 && sex != 2) {
            throw new ApiException(400, "请选择患者性别");
        }
        if (!phone.isEmpty() && (phone.length() != 11 || !phone.startsWith("1"))) {
            throw new ApiException(400, "请输入正确的手机号码");
        }
        if (!idCard.isEmpty() && idCard.length() != 15 && idCard.length() != 18) {
            throw new ApiException(400, "请输入正确的身份证号");
        }
        Patient p = new Patient();
        p.id = nextPatientId++;
        p.user_id = user.id;
        p.name = name;
        p.age = age;
        p.sex = sex;
        p.phone = phone;
        p.id_card = idCard;
        p.created_at = now();
        p.updated_at = p.created_at;
        patients.add(p);
        return p;
    }

    /** The header of tab 1: the doctor's name and avatar, and counts of patients and records. */
    Object kfInfo(Call call) throws ApiException {
        Store.User user = call.requireUser();
        int patientNum = 0;
        for (Patient p : patients) {
            if (p.user_id == user.id) {
                patientNum++;
            }
        }
        int recordNum = 0;
        for (Map<String, Object> record : records) {
            if (((Integer) record.get("user_id")) == user.id) {
                recordNum++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", user.name.isEmpty() ? user.nick_name : user.name);
        data.put("avatar", user.avatar);
        data.put("patient_num", patientNum);
        data.put("order_num", recordNum);
        data.put("medical_num", recordNum);
        return data;
    }

    // ---- prescription settings ----

    Object kfConfig(Call call) throws ApiException {
        return configOf(call.requireUser().id);
    }

    /**
     * {amount, bonus, signature}. A negative amount or bonus keeps the stored one (the
     * prescription screens send -1 with a new signature only); a null signature keeps it too.
     */
    Object setKfConfig(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject json = call.json();
        Config c = configOf(user.id);
        JsonElement amount = json.get("amount");
        if (amount != null && !amount.isJsonNull()) {
            double value;
            try {
                value = amount.getAsDouble();
            } catch (RuntimeException e) {
                throw new ApiException(400, "参数格式错误 amount");
            }
            if (value >= 0) {
                c.amount = value;
            }
        }
        int bonus = intOf(json, "bonus", -1);
        if (bonus > 100) {
            throw new ApiException(400, "请输入0–100的整数");
        }
        if (bonus >= 0) {
            c.bonus = bonus;
        }
        String signature = Call.str(json, "signature");
        if (signature != null) {
            c.signature = signature;
        }
        c.updated_at = now();
        return c;
    }

    // ---- medicines and prices ----

    /** Catalogue medicines whose name contains the text sent; a blank name gives them all. */
    Object searchMedicine(Call call) throws ApiException {
        call.requireUser();
        String name = call.param("name");
        String keyword = name == null ? "" : name.trim();
        List<Medicine> found = new ArrayList<>();
        for (Medicine m : medicines.values()) {
            if (keyword.isEmpty() || m.name.contains(keyword)) {
                found.add(m);
            }
        }
        return found;
    }

    /** The priced lines of a prescription: each listed medicine with its weight in grams. */
    private List<Map<String, Object>> lines(JsonObject json) throws ApiException {
        JsonElement list = json.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new ApiException(400, "请添加处方");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            int id = intOf(item, "id", 0);
            Medicine m = medicines.get(id);
            if (m == null) {
                throw new ApiException(400, "药品不存在");
            }
            int weight = intOf(item, "weight", 0);
            if (weight <= 0) {
                throw new ApiException(400, "请输入药品用量");
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("medicine", m);
            line.put("weight", weight);
            lines.add(line);
        }
        return lines;
    }

    private static int dosage(JsonObject json) throws ApiException {
        int dosage = intOf(json, "total_dosage", 0);
        if (dosage <= 0) {
            throw new ApiException(400, "请输入剂数");
        }
        return dosage;
    }

    /** The fees of a prescription (ResponseCalculatePrice.DataDTO), all in cents. */
    private Map<String, Object> fees(int userId, List<Map<String, Object>> lines, int dosage) {
        int perDose = 0;
        for (Map<String, Object> line : lines) {
            perDose += ((Medicine) line.get("medicine")).price * (Integer) line.get("weight");
        }
        int medicineFee = perDose * dosage;
        int prep = prepFee * dosage;
        int decoction = decoctionFee * dosage;
        int consultation = (int) Math.round(configOf(userId).amount * 100);
        Map<String, Object> fees = new LinkedHashMap<>();
        fees.put("medicine_fee", medicineFee);
        fees.put("medicine_prep_fee", prep);
        fees.put("decoction_fee", decoction);
        fees.put("express_fee", expressFee);
        fees.put("consultation_fee", consultation);
        fees.put("total_fee", medicineFee + prep + decoction + expressFee + consultation);
        return fees;
    }

    /** {total_dosage, list: [{id, name, weight, price, effect}]}; prices come from the catalogue. */
    Object calculatePrice(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject json = call.json();
        int dosage = dosage(json);
        return fees(user.id, lines(json), dosage);
    }

    // ---- inquiry records and medical orders ----

    /**
     * The AI check's inquiry record (RequestAiCheck): created, or updated by id. The image lists
     * are kept as JSON arrays in strings, as the record detail carries them.
     */
    Object saveInquiry(Call call, boolean update) throws Exception {
        Store.User user = call.requireUser();
        JsonObject json = call.json();
        Map<String, Object> inquiry;
        if (update) {
            inquiry = inquiries.get(intOf(json, "id", 0));
            if (inquiry == null || ((Integer) inquiry.get("user_id")) != user.id) {
                throw new ApiException(400, "问诊记录不存在");
            }
        } else {
            int patientId = intOf(json, "patient_id", 0);
            if (patientOf(user.id, patientId) == null) {
                throw new ApiException(400, "就诊人不存在");
            }
            inquiry = new LinkedHashMap<>();
            inquiry.put("id", nextInquiryId++);
            inquiry.put("user_id", user.id);
            inquiry.put("patient_id", patientId);
            inquiry.put("created_at", now());
            inquiries.put((Integer) inquiry.get("id"), inquiry);
        }
        for (String name : new String[]{"patient_name", "patient_sex", "main_complaint", "current_illness",
                "other_medical_history", "patient_examination", "diagnosis_result"}) {
            String value = Call.str(json, name);
            if (value != null || !update) {
                inquiry.put(name, value == null ? "" : value);
            }
        }
        if (json.has("patient_age") || !update) {
            inquiry.put("patient_age", intOf(json, "patient_age", 0));
        }
        for (String name : new String[]{"document_image", "tongue_diagnosis_photo"}) {
            JsonElement value = json.get(name);
            if (value != null && value.isJsonArray()) {
                inquiry.put(name, value.toString());
            } else if (!update) {
                inquiry.put(name, "");
            }
        }
        inquiry.put("updated_at", now());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", inquiry.get("id"));
        return data;
    }

    /**
     * {patient_id, inquiry_id (0: none), total_dosage, medical_advice, list}: the prescription
     * becomes a medical record with its order (the fees) and one line per medicine.
     */
    Object createMedicalOrder(Call call) throws Exception {
        Store.User user = call.requireUser();
        JsonObject json = call.json();
        Patient patient = patientOf(user.id, intOf(json, "patient_id", 0));
        if (patient == null) {
            throw new ApiException(400, "就诊人不存在");
        }
        int inquiryId = intOf(json, "inquiry_id", 0);
        Map<String, Object> inquiry = inquiries.get(inquiryId);
        if (inquiryId != 0 && (inquiry == null || ((Integer) inquiry.get("user_id")) != user.id)) {
            throw new ApiException(400, "问诊记录不存在");
        }
        int dosage = dosage(json);
        List<Map<String, Object>> lines = lines(json);
        String advice = strOf(json, "medical_advice");
        String createdAt = now();
        int recordId = nextRecordId++;
        Config config = configOf(user.id);

        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", recordId);
        order.put("inquiry_id", inquiryId);
        order.put("user_id", user.id);
        order.put("medical_id", recordId);
        order.putAll(fees(user.id, lines, dosage));
        order.put("created_at", createdAt);
        order.put("updated_at", createdAt);

        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> line : lines) {
            Medicine m = (Medicine) line.get("medicine");
            int weight = (Integer) line.get("weight");
            int total = m.price * weight * dosage;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", nextItemId++);
            item.put("user_id", user.id);
            item.put("medical_id", recordId);
            item.put("medicine_id", m.id);
            item.put("medicine_name", m.name);
            item.put("medicine_weight", weight);
            item.put("unit_price", m.price);
            item.put("bonus", config.bonus);
            item.put("total_price", total);
            item.put("bonus_price", total * config.bonus / 100);
            item.put("medical_advice", advice);
            item.put("total_dosage", dosage);
            item.put("created_at", createdAt);
            item.put("updated_at", createdAt);
            items.add(item);
        }

        Map<String, Object> patientView = new LinkedHashMap<>();
        patientView.put("id", patient.id);
        patientView.put("name", patient.name);
        patientView.put("phone", patient.phone);
        patientView.put("sex", patient.sex);
        patientView.put("age", patient.age);
        patientView.put("id_card", patient.id_card);
        patientView.put("user_id", patient.user_id);

        // A prescription written without an inquiry still carries one, with the patient's
        // details and no texts, as the record screens read it unconditionally.
        Map<String, Object> inquiryView = new LinkedHashMap<>();
        if (inquiry != null) {
            inquiryView.putAll(inquiry);
        } else {
            inquiryView.put("id", 0);
            inquiryView.put("user_id", user.id);
            inquiryView.put("patient_id", patient.id);
            inquiryView.put("patient_name", patient.name);
            inquiryView.put("patient_age", patient.age);
            inquiryView.put("patient_sex", patient.sex == 1 ? "男" : "女");
            for (String name : new String[]{"main_complaint", "current_illness", "diagnosis_result",
                    "patient_examination", "other_medical_history", "tongue_diagnosis_photo", "document_image"}) {
                inquiryView.put(name, "");
            }
            inquiryView.put("created_at", createdAt);
            inquiryView.put("updated_at", createdAt);
        }

        Map<String, Object> configView = new LinkedHashMap<>();
        configView.put("id", config.id);
        configView.put("user_id", user.id);
        configView.put("signature", config.signature);
        configView.put("amount", (int) Math.round(config.amount));
        configView.put("bonus", config.bonus);
        configView.put("experience_num", 0);
        configView.put("created_at", config.created_at);
        configView.put("updated_at", config.updated_at);

        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", recordId);
        record.put("user_id", user.id);
        record.put("inquiry_id", inquiryId);
        record.put("patient_id", patient.id);
        record.put("medical_advice", advice);
        record.put("total_dosage", dosage);
        record.put("created_at", createdAt);
        record.put("patient", patientView);
        record.put("order", order);
        record.put("inquiry", inquiryView);
        record.put("config", configView);
        record.put("list", items);
        records.add(record);
        patient.last_time = (int) OffsetDateTime.parse(createdAt).toEpochSecond();
        return order;
    }

    /** The doctor's medical records, newest first. */
    Object recordList(Call call) throws ApiException {
        Store.User user = call.requireUser();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> record = records.get(i);
            if (((Integer) record.get("user_id")) == user.id) {
                mine.add(record);
            }
        }
        return page(mine, call.intParam("page", 1), call.intParam("page_size", 10));
    }

    Object recordDetail(Call call) throws ApiException {
        Store.User user = call.requireUser();
        int id = call.intParam("id", 0);
        for (Map<String, Object> record : records) {
            if (((Integer) record.get("id")) == id && ((Integer) record.get("user_id")) == user.id) {
                return record;
            }
        }
        throw new ApiException(400, "处方记录不存在");
    }
}
