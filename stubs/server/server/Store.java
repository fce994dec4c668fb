/*
 * Part of the local stand-in backend (see LocalServer): the in-memory state, seeded from the
 * seed file at start. Later sections of the seed file are read from `seed` by the endpoints
 * that need them.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Store {

    /** A user, with the field names of the app's UserData JSON. */
    public static final class User {
        public int id;
        public int admin_id;
        public int province_id;
        public int city_id;
        public int area_id;
        public int town_id;
        public int village_id;
        public String birthday = "";
        public String name = "";
        public String nick_name = "";
        public String avatar = "";
        public int sex;
        public int status = 1;
        public String phone = "";
        public int level;
        public int vip_expire_time;
        public int is_examine;
        public String wx_id = "";
        public int is_doctor;
        public int gold_num;
        public String region_name = "";
    }

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    private int nextUserId = 1;

    private Store(JsonObject seed) {
        this.seed = seed;
        JsonElement list = seed.get("users");
        if (list != null) {
            for (JsonElement element : list.getAsJsonArray()) {
                User user = LocalServer.GSON.fromJson(element, User.class);
                users.put(user.id, user);
                nextUserId = Math.max(nextUserId, user.id + 1);
            }
        }
    }

    static Store load(Path file) {
        try {
            return new Store(JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed file " + file.toAbsolutePath()
                    + " (run from the project folder or set -Dserver.seed)", e);
        }
    }

    User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** A new user as a first login makes it: no region yet (province_id 0), a nickname from the phone. */
    User createUser(String phone) {
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.nick_name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(user.id, user);
        return user;
    }
}
