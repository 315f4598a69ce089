// Stand-in backend for the app's server (test source, not part of the app): the in-memory store,
// one generic collection or object per path, seeded from seed.json.
package com.gartania.asbm.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed format (seed.json): {"users": [user...], "routes": {path: options}, "data": {path: stored}}.
 * A stored value is a list of records, an object holding its records in a list field (such as
 * "list"), or a plain object. Route options: "to" (the store path this path reads and writes),
 * "readOnPost" (a POST here is a read, its body fields filter), "one" (a read answers the first
 * matching record), "id" (the records' id field, default "id"), "idParam" (the request field that
 * names the record, before the path's trailing segment and the id field), "like" (a search: query field
 * to the record field that must contain its text).
 */
public class Store {

    public static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping()
            .create();
    static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {
    }.getType();

    /** An answer with an HTTP error status. */
    public static class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** What a request path addresses: a store path, its route options, and a trailing id. */
    static final class Target {
        final String path;
        final Map<String, Object> route;
        final String pathId;

        Target(String path, Map<String, Object> route, String pathId) {
            this.path = path;
            this.route = route;
            this.pathId = pathId;
        }
    }

    private final Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> routes = new LinkedHashMap<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    /** The last id given out per store path, so a removed record's id is not given again. */
    private final Map<String, Long> lastIds = new LinkedHashMap<>();
    /** The SMS code last sent to each phone (forgotten password). */
    private final Map<String, String> phoneCodes = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();

    public Store(String seedJson) {
        load(seedJson);
    }

    @SuppressWarnings("unchecked")
    public synchronized void load(String seedJson) {
        data.clear();
        routes.clear();
        users.clear();
        lastIds.clear();
        phoneCodes.clear();
        Map<String, Object> seed = GSON.fromJson(seedJson, MAP_TYPE);
        if (seed == null) {
            return;
        }
        Object seedUsers = seed.get("users");
        if (seedUsers instanceof List) {
            for (Object u : (List<Object>) seedUsers) {
                users.add((Map<String, Object>) u);
            }
        }
        Object seedRoutes = seed.get("routes");
        if (seedRoutes instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) seedRoutes).entrySet()) {
                routes.put(normalize(e.getKey()), (Map<String, Object>) e.getValue());
            }
        }
        Object seedData = seed.get("data");
        if (seedData instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) seedData).entrySet()) {
                data.put(normalize(e.getKey()), e.getValue());
            }
        }
    }

    /** "//Aqsc//V1/copy/" and "Aqsc/V1/copy" both give "/Aqsc/V1/copy". */
    public static String normalize(String path) {
        String p = path == null ? "" : path.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    // ---------------------------------------------------------------- what tests read and set

    /** A copy of what is stored for the path (after its route's "to"), or null. */
    public synchronized Object data(String path) {
        return copy(data.get(storePath(normalize(path))));
    }

    /** A copy of the records stored for the path, or an empty list. */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> records(String path) {
        List<Object> recs = records(data.get(storePath(normalize(path))));
        List<Map<String, Object>> out = new ArrayList<>();
        if (recs != null) {
            for (Object r : recs) {
                if (r instanceof Map) {
                    out.add((Map<String, Object>) copy(r));
                }
            }
        }
        return out;
    }

    /** A copy of the record stored for the path whose id is the given one, or null. */
    public synchronized Map<String, Object> record(String path, Object id) {
        for (Map<String, Object> rec : records(path)) {
            if (nonEmpty(id) && same(rec.get("id"), text(id))) {
                return rec;
            }
        }
        return null;
    }

    /** The field of that record, or null. */
    public synchronized Object field(String path, Object id, String field) {
        Map<String, Object> rec = record(path, id);
        return rec == null ? null : rec.get(field);
    }

    /** Replaces what is stored for the path. */
    public synchronized void put(String path, Object value) {
        data.put(storePath(normalize(path)), copy(value));
    }

    /** The seeded users, as stored (with their passwords). */
    @SuppressWarnings("unchecked")
    public synchronized List<Map<String, Object>> users() {
        return (List<Map<String, Object>>) copy(users);
    }

    private String storePath(String path) {
        Map<String, Object> route = routes.get(path);
        return route != null && route.get("to") != null ? normalize(String.valueOf(route.get("to"))) : path;
    }

    // ---------------------------------------------------------------- users and sessions

    /** The user whose account and password the fields name, without the password. */
    synchronized Map<String, Object> login(Map<String, Object> fields) {
        String account = text(fields.get("account"));
        String password = text(fields.get("password"));
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            throw new Failure(400, "请输入账号和密码");
        }
        for (Map<String, Object> user : users) {
            if (account.equals(text(user.get("account")))) {
                if (password.equals(text(user.get("password")))) {
                    return publicView(user);
                }
                break;
            }
        }
        throw new Failure(400, "账号或密码错误");
    }

    /** The user the id names, without the password. */
    synchronized Map<String, Object> user(String userId) {
        if (userId != null && !userId.isEmpty()) {
            for (Map<String, Object> user : users) {
                if (same(user.get("user_id"), userId)) {
                    return publicView(user);
                }
            }
        }
        throw new Failure(401, "登录已失效，请重新登录");
    }

    /** Sends the user with this phone a new random six-digit code. */
    synchronized void sendPhoneCode(String phone) {
        seededUser("phone", phone, "该手机号未注册");
        phoneCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    /** The code last sent to the phone, or null. */
    public synchronized String phoneCode(String phone) {
        return phoneCodes.get(phone);
    }

    /** Checks the code sent to the phone; the answer names the user. */
    synchronized Map<String, Object> verifyPhoneCode(String phone, String code) {
        if (code == null || !code.equals(phoneCodes.get(phone))) {
            throw new Failure(400, "验证码错误");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user_id", seededUser("phone", phone, "该手机号未注册").get("user_id"));
        return answer;
    }

    /** Gives the user a new password, which later logins check. */
    synchronized void savePassword(String userId, String password) {
        if (password == null || password.isEmpty()) {
            throw new Failure(400, "请输入新密码");
        }
        seededUser("user_id", userId, "用户不存在").put("password", password);
    }

    private Map<String, Object> seededUser(String key, String value, String missing) {
        for (Map<String, Object> user : users) {
            if (value != null && same(user.get(key), value)) {
                return user;
            }
        }
        throw new Failure(400, missing);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> publicView(Map<String, Object> user) {
        Map<String, Object> view = (Map<String, Object>) copy(user);
        view.remove("password");
        return view;
    }


    // ---------------------------------------------------------------- the generic store

    /** The store target of a request path, or null when the path is unknown. */
    synchronized Target resolve(String requestPath) {
        String p = normalize(requestPath);
        Target t = target(p, null);
        if (t != null) {
            return t;
        }
        int cut = p.lastIndexOf('/');
        if (cut > 0 && cut < p.length() - 1) {
            return target(p.substring(0, cut), p.substring(cut + 1));
        }
        return null;
    }

    private Target target(String path, String pathId) {
        Map<String, Object> route = routes.get(path);
        if (route == null && !data.containsKey(path)) {
            return null;
        }
        return new Target(storePath(path), route == null ? Collections.<String, Object>emptyMap() : route, pathId);
    }

    static boolean readsOnPost(Target t) {
        return Boolean.TRUE.equals(t.route.get("readOnPost"));
    }

    /** What a read answers: the stored data, its records filtered by the fields they carry. */
    @SuppressWarnings("unchecked")
    synchronized Object read(Target t, Map<String, Object> query) {
        Object stored = data.get(t.path);
        List<Object> recs = records(stored);
        if (t.pathId != null || Boolean.TRUE.equals(t.route.get("one"))) {
            Map<String, Object> rec = t.pathId != null
                    ? find(recs, idField(t), t.pathId)
                    : first(filter(recs, query, t));
            if (rec == null) {
                throw new Failure(400, "记录不存在");
            }
            return copy(rec);
        }
        if (stored == null) {
            return new ArrayList<>();
        }
        if (stored instanceof List) {
            return copy(filter(recs, query, t));
        }
        if (recs != null) {
            Map<String, Object> out = (Map<String, Object>) copy(stored);
            List<Object> filtered = filter(recs, query, t);
            out.put(listField((Map<String, Object>) stored), copy(filtered));
            counted(out, filtered.size());
            return out;
        }
        return copy(stored);
    }

    /**
     * The page a paged read asks for ("p" or "page", 1-based, sized by "list_rows" or "listRows") of a
     * read's answer, whose count or total stays the number of all its records; an unpaged read as it is.
     */
    @SuppressWarnings("unchecked")
    static Object page(Object answer, Map<String, Object> query) {
        Object page = query.get("p") != null ? query.get("p") : query.get("page");
        Object rows = query.get("list_rows") != null ? query.get("list_rows") : query.get("listRows");
        List<Object> recs = records(answer);
        if (!nonEmpty(page) || !nonEmpty(rows) || recs == null) {
            return answer;
        }
        int size = Math.max(1, new BigDecimal(text(rows)).intValue());
        int from = Math.min(recs.size(), (Math.max(1, new BigDecimal(text(page)).intValue()) - 1) * size);
        List<Object> one = new ArrayList<>(recs.subList(from, Math.min(recs.size(), from + size)));
        if (answer instanceof List) {
            return one;
        }
        Map<String, Object> out = (Map<String, Object>) answer;
        counted(out, recs.size());
        out.put(listField(out), one);
        return out;
    }

    /** Sets the answer's count and total, where it has them, to the number of its records. */
    private static void counted(Map<String, Object> out, int size) {
        for (String countKey : new String[]{"count", "total"}) {
            Object count = out.get(countKey);
            if (count instanceof Number) {
                out.put(countKey, (long) size);
            } else if (count instanceof String) {
                out.put(countKey, String.valueOf(size));
            }
        }
    }

    /** POST: a new record with a new id (or, when the fields name an existing record, its update). */
    @SuppressWarnings("unchecked")
    synchronized Object create(Target t, Map<String, Object> fields) {
        Object stored = data.get(t.path);
        if (stored == null) {
            stored = new ArrayList<>();
            data.put(t.path, stored);
        }
        List<Object> recs = records(stored);
        if (recs == null) {
            return merge(t, stored, fields);
        }
        String idField = idField(t);
        String id = requestId(t, fields);
        Map<String, Object> existing = id == null ? null : find(recs, idField, id);
        if (existing != null) {
            return update(existing, idField, fields);
        }
        Map<String, Object> rec = new LinkedHashMap<>(fields);
        rec.put(idField, nextId(t.path, recs, idField));
        recs.add(rec);
        return copy(rec);
    }

    /** PUT: updates the record the path, body or query names (or the stored object). */
    synchronized Object update(Target t, Map<String, Object> fields) {
        Object stored = data.get(t.path);
        List<Object> recs = records(stored);
        if (recs == null) {
            return merge(t, stored, fields);
        }
        String id = requestId(t, fields);
        if (id == null) {
            throw new Failure(400, "缺少记录id");
        }
        Map<String, Object> rec = find(recs, idField(t), id);
        if (rec == null) {
            throw new Failure(400, "记录不存在");
        }
        return update(rec, idField(t), fields);
    }

    /** DELETE: removes the record the path, body or query names. */
    synchronized Object delete(Target t, Map<String, Object> fields) {
        List<Object> recs = records(data.get(t.path));
        String id = requestId(t, fields);
        if (recs == null || id == null) {
            throw new Failure(400, "缺少记录id");
        }
        Map<String, Object> rec = find(recs, idField(t), id);
        if (rec == null) {
            throw new Failure(400, "记录不存在");
        }
        recs.remove(rec);
        return copy(rec);
    }

    /** Adds a record to the collection at the path, creating it when absent. */
    synchronized Map<String, Object> add(String path, Map<String, Object> fields) {
        String p = storePath(normalize(path));
        Target t = new Target(p, routes.containsKey(p) ? routes.get(p) : Collections.<String, Object>emptyMap(), null);
        Map<String, Object> noId = new LinkedHashMap<>(fields);
        noId.remove(idField(t));
        @SuppressWarnings("unchecked")
        Map<String, Object> rec = (Map<String, Object>) create(t, noId);
        return rec;
    }

    @SuppressWarnings("unchecked")
    private Object merge(Target t, Object stored, Map<String, Object> fields) {
        Map<String, Object> object = stored instanceof Map ? (Map<String, Object>) stored : new LinkedHashMap<String, Object>();
        object.putAll(fields);
        data.put(t.path, object);
        return copy(object);
    }

    private static Object update(Map<String, Object> rec, String idField, Map<String, Object> fields) {
        Object id = rec.get(idField);
        rec.putAll(fields);
        rec.put(idField, id);
        return copy(rec);
    }

    private static String idField(Target t) {
        Object id = t.route.get("id");
        return id == null ? "id" : String.valueOf(id);
    }

    private static String requestId(Target t, Map<String, Object> fields) {
        Object param = t.route.get("idParam");
        if (param != null && nonEmpty(fields.get(String.valueOf(param)))) {
            return text(fields.get(String.valueOf(param)));
        }
        if (t.pathId != null) {
            return t.pathId;
        }
        if (nonEmpty(fields.get(idField(t)))) {
            return text(fields.get(idField(t)));
        }
        return nonEmpty(fields.get("id")) ? text(fields.get("id")) : null;
    }

    /** The next id after the largest numeric one, a number when the stored ids are numbers. */
    private Object nextId(String path, List<Object> recs, String idField) {
        long max = lastIds.containsKey(path) ? lastIds.get(path) : 0;
        boolean numbers = false;
        for (Object r : recs) {
            if (!(r instanceof Map)) {
                continue;
            }
            Object id = ((Map<?, ?>) r).get(idField);
            if (id instanceof Number) {
                numbers = true;
            }
            try {
                max = Math.max(max, new BigDecimal(String.valueOf(id)).longValue());
            } catch (NumberFormatException ignored) {
                // a non-numeric id takes no part in numbering
            }
        }
        long next = max + 1;
        lastIds.put(path, next);
        return numbers ? (Object) next : String.valueOf(next);
    }

    /** The records of a stored value: itself when a list, else the list field of an object. */
    @SuppressWarnings("unchecked")
    static List<Object> records(Object stored) {
        if (stored instanceof List) {
            return (List<Object>) stored;
        }
        if (stored instanceof Map) {
            String field = listField((Map<String, Object>) stored);
            return field == null ? null : (List<Object>) ((Map<String, Object>) stored).get(field);
        }
        return null;
    }

    private static String listField(Map<String, Object> object) {
        if (object.get("list") instanceof List) {
            return "list";
        }
        for (Map.Entry<String, Object> e : object.entrySet()) {
            if (e.getValue() instanceof List) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Keeps the records whose fields equal the query's, for the query fields they carry; a field the
     * route's "like" names is a search: the record's field it names must contain the text.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> filter(List<Object> recs, Map<String, Object> query, Target t) {
        Map<String, Object> like = t.route.get("like") instanceof Map ? (Map<String, Object>) t.route.get("like") : Collections.<String, Object>emptyMap();
        Map<String, Object> exact = new LinkedHashMap<>(query);
        exact.keySet().removeAll(like.keySet());
        List<Object> out = new ArrayList<>();
        if (recs == null) {
            return out;
        }
        for (Object r : recs) {
            if (!(r instanceof Map) || matches((Map<String, Object>) r, exact) && contains((Map<String, Object>) r, query, like)) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean contains(Map<String, Object> rec, Map<String, Object> query, Map<String, Object> like) {
        for (Map.Entry<String, Object> l : like.entrySet()) {
            String text = text(query.get(l.getKey()));
            Object field = rec.get(String.valueOf(l.getValue()));
            if (text != null && !text.isEmpty() && (field == null || !text(field).contains(text))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(Map<String, Object> rec, Map<String, Object> query) {
        for (Map.Entry<String, Object> q : query.entrySet()) {
            Object value = q.getValue();
            if (!(value instanceof String || value instanceof Number || value instanceof Boolean)
                    || !nonEmpty(value) || !rec.containsKey(q.getKey())) {
                continue;
            }
            Object field = rec.get(q.getKey());
            if (field instanceof List) {
                boolean found = false;
                for (Object element : (List<?>) field) {
                    found |= same(element, text(value));
                }
                if (!found) {
                    return false;
                }
            } else if (!same(field, text(value))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Object> recs, String idField, String id) {
        if (recs == null) {
            return null;
        }
        for (Object r : recs) {
            if (r instanceof Map && same(((Map<String, Object>) r).get(idField), id)) {
                return (Map<String, Object>) r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> first(List<Object> recs) {
        for (Object r : recs) {
            if (r instanceof Map) {
                return (Map<String, Object>) r;
            }
        }
        return null;
    }

    /** Equal as text, or as numbers ("05", 5 and 5.0 are the same id). */
    static boolean same(Object stored, String value) {
        if (stored == null || value == null) {
            return false;
        }
        String s = text(stored);
        if (s.equals(value)) {
            return true;
        }
        try {
            return new BigDecimal(s).compareTo(new BigDecimal(value)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static String text(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value) && !((Double) value).isInfinite()) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    static boolean nonEmpty(Object value) {
        return value != null && !text(value).isEmpty();
    }

    static Object copy(Object value) {
        return value == null ? null : GSON.fromJson(GSON.toJson(value), Object.class);
    }

}
