/*
 * Part of the local stand-in backend (see LocalServer): one request, with the shared helpers
 * endpoints use to read query, headers, JSON and multipart bodies, and to check the token.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    public final LocalServer server;
    public final HttpExchange exchange;
    /** The envelope's message on success; a handler may change it. */
    public String message = "成功";
    private Map<String, String> query;
    private byte[] body;

    Call(LocalServer server, HttpExchange exchange) {
        this.server = server;
        this.exchange = exchange;
    }

    // ---- query and headers ----

    public Map<String, String> query() {
        if (query == null) {
            query = new LinkedHashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.putIfAbsent(decode(key), decode(value));
                }
            }
        }
        return query;
    }

    /** A query value, or null when absent. */
    public String param(String name) {
        return query().get(name);
    }

    /** A query value that must be present and non-blank, else code 400 "缺少参数". */
    public String required(String name) throws ApiException {
        String value = param(name);
        if (value == null || value.isBlank()) {
            throw new ApiException(400, "缺少参数 " + name);
        }
        return value;
    }

    public int intParam(String name, int fallback) throws ApiException {
        String value = param(name);
        if (value == null || value.isBlank()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiException(400, "参数格式错误 " + name);
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- bodies ----

    public byte[] body() throws IOException {
        if (body == null) {
            body = exchange.getRequestBody().readAllBytes();
        }
        return body;
    }

    /** The body as a JSON object, else code 400. */
    public JsonObject json() throws IOException, ApiException {
        try {
            JsonElement element = JsonParser.parseString(new String(body(), StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new ApiException(400, "请求数据格式错误");
    }

    /** A string member of the JSON body, or null. */
    public static String str(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** One part of a multipart/form-data body. */
    public record Part(String name, String filename, String contentType, byte[] data) {
        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body, by name. */
    public Map<String, Part> multipart() throws IOException, ApiException {
        String type = header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new ApiException(400, "请求数据格式错误");
        }
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] data = body();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < data.length && data[from] == '-' && data[from + 1] == '-') {
                break; // closing delimiter
            }
            from += 2; // CRLF after the delimiter
            int next = indexOf(data, delimiter, from);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(data, from, headEnd - from, StandardCharsets.UTF_8);
                String name = null, filename = null, contentType = null;
                for (String line : head.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = headerValue(line, "name");
                        filename = headerValue(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        contentType = line.substring(13).trim();
                    }
                }
                byte[] content = Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2));
                if (name != null) {
                    parts.put(name, new Part(name, filename, contentType, content));
                }
            }
            start = next;
        }
        return parts;
    }

    private static String headerValue(String line, String key) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- token check ----

    /** The raw access token from Authorization (a "Bearer " prefix is dropped), or null. */
    public String accessToken() {
        String value = header("Authorization");
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value;
    }

    /** The user the Authorization token belongs to; invalid or expired gives code 400001. */
    public Store.User requireUser() throws ApiException {
        Integer id = server.tokens.verifyAccess(accessToken());
        Store.User user = id == null ? null : server.store.users.get(id);
        if (user == null) {
            throw new ApiException(ApiException.TOKEN_INVALID, "登录已过期，请重新登录");
        }
        return user;
    }

    /** One page of a list, in the envelope shape the app's paged beans read. */
    public static Map<String, Object> page(List<?> items, int page, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int number = Math.max(page, 1);
        int from = Math.min((number - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", new ArrayList<>(items.subList(from, to)));
        data.put("page", number);
        data.put("page_size", size);
        data.put("total", items.size());
        data.put("total_pages", (items.size() + size - 1) / size);
        return data;
    }
}
