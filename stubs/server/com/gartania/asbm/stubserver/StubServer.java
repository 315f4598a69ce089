// Stand-in backend for the app's server (test source, not part of the app): answers the
// RetrofitService paths on 127.0.0.1 from the in-memory Store, reached through the JVM's HTTP
// proxy setting. Run it alone with main(), or start it from tests with start()/useAsProxy().
package com.gartania.asbm.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tests: {@code StubServer server = new StubServer().start().useAsProxy();} then drive the app,
 * read {@link #records(String)} / {@link #data(String)} / {@link #lastHost(String)}, and
 * {@link #stop()} at the end (which also restores the proxy properties).
 */
public class StubServer implements AutoCloseable {

    public static final int DEFAULT_PORT = 8089;
    private static final String[] PROXY_KEYS = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};
    private static final int KEPT_REQUESTS = 500;

    private final Store store;
    private final String seedJson;
    private final List<String[]> requests = new ArrayList<>();
    private final Map<String, Incoming.Part> uploads = new LinkedHashMap<>();
    private final Map<String, Object[]> fixedAnswers = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String[] savedProxy;
    private boolean verbose;

    /** Seeds from stubs/server/seed.json (and seed/*.json) under the working directory or a parent. */
    public StubServer() {
        this(readDefaultSeed());
    }

    public StubServer(Path seedFile) {
        this(readFile(seedFile));
    }

    private StubServer(String seedJson) {
        this.seedJson = seedJson;
        this.store = new Store(seedJson);
    }

    // ---------------------------------------------------------------- starting and stopping

    /** Starts on a free port. */
    public StubServer start() {
        return start(0);
    }

    public synchronized StubServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Points this JVM's HTTP proxy at the server, so every http:// request reaches it. */
    public synchronized StubServer useAsProxy() {
        if (savedProxy == null) {
            savedProxy = new String[PROXY_KEYS.length];
            for (int i = 0; i < PROXY_KEYS.length; i++) {
                savedProxy[i] = System.getProperty(PROXY_KEYS[i]);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        // An empty list (not an unset one, whose default skips localhost) lets nothing bypass it.
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    /** Stops the server and puts back the proxy properties useAsProxy replaced. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        if (savedProxy != null) {
            for (int i = 0; i < PROXY_KEYS.length; i++) {
                if (savedProxy[i] == null) {
                    System.clearProperty(PROXY_KEYS[i]);
                } else {
                    System.setProperty(PROXY_KEYS[i], savedProxy[i]);
                }
            }
            savedProxy = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    // ---------------------------------------------------------------- what tests read

    /** A copy of what is stored for the path (e.g. "/V1/emergency_disposal"). */
    public Object data(String path) {
        return store.data(path);
    }

    /** A copy of the records stored for the path. */
    public List<Map<String, Object>> records(String path) {
        return store.records(path);
    }

    /** Replaces what is stored for the path. */
    public void put(String path, Object value) {
        store.put(path, value);
    }

    /**
     * From now on answers the path with this HTTP status and JSON body, as a backend in that state
     * would (a gateway time-out, a refusal, a failing status); null json lifts it.
     */
    public synchronized void answer(String path, int code, String json) {
        if (json == null) {
            fixedAnswers.remove(Store.normalize(path));
        } else {
            fixedAnswers.put(Store.normalize(path), new Object[]{code, json});
        }
    }

    /** The SMS code last sent to the phone (forgotten password), or null. */
    public String phoneCode(String phone) {
        return store.phoneCode(phone);
    }

    public List<Map<String, Object>> users() {
        return store.users();
    }

    /** Back to the seed: stored data, uploads and the request log. */
    public void reset() {
        store.load(seedJson);
        synchronized (this) {
            uploads.clear();
            requests.clear();
            fixedAnswers.clear();
        }
    }

    /** The requests so far, oldest first, as "METHOD host path". */
    public synchronized List<String> requests() {
        List<String> out = new ArrayList<>();
        for (String[] r : requests) {
            out.add(r[0] + " " + r[1] + " " + r[2]);
        }
        return out;
    }

    /** The Host header of the last request to the path (as the app wrote it), or null. */
    public synchronized String lastHost(String path) {
        String p = Store.normalize(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i)[2].equals(p)) {
                return requests.get(i)[1];
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- answering

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            URI uri = ex.getRequestURI();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) {
                host = uri.getHost();
            }
            String path = Store.normalize(uri.getPath());
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                requests.add(new String[]{method, host, path});
                if (requests.size() > KEPT_REQUESTS) {
                    requests.remove(0);
                }
            }
            int code;
            Object[] fixed;
            synchronized (this) {
                fixed = fixedAnswers.get(path);
            }
            try {
                if (fixed != null) {
                    code = (Integer) fixed[0];
                    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    send(ex, code, ((String) fixed[1]).getBytes(StandardCharsets.UTF_8));
                } else if (method.equals("GET") && path.startsWith("/uploads/")) {
                    code = sendUpload(ex, path);
                } else {
                    Incoming in = Incoming.parse(uri.getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
                    code = answer(ex, method, host, path, in);
                }
            } catch (Store.Failure f) {
                code = f.code;
                sendJson(ex, f.code, error(f.getMessage()));
            }
            if (verbose) {
                System.out.println(method + " " + host + path + " -> " + code);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error("服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private int answer(HttpExchange ex, String method, String host, String path, Incoming in) throws IOException {
        Map<String, Object> fields = in.fields;
        // Paths with their own logic: login, session, picture uploads; the meeting lists and the
        // government side's towns and companies (MeetingLists); the meeting arrangements
        // (MeetingArrangements); the team leader's meeting records and libraries (MeetingRecords);
        // the emergency cards' adds and edits (EmergencyCards).
        if (method.equals("POST") && path.equals("/V1/userAccount")) {
            return ok(ex, "登录成功", store.login(fields));
        }
        if (method.equals("POST") && path.equals("/V1/newSession")) {
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("session", store.user(Store.text(fields.get("user_id"))));
            return ok(ex, "获取成功", session);
        }
        // Messages: the badge counts the user's unread ones; opening one marks it read.
        if (method.equals("GET") && path.equals("/V1/preWarnCount")) {
            long unread = store.records("/V1/preWarnInfo").stream()
                    .filter(m -> Store.same(m.get("user_id"), Store.text(fields.get("user_id"))) && !"1".equals(Store.text(m.get("status"))))
                    .count();
            return ok(ex, "获取成功", Collections.singletonMap("count", unread));
        }
        if (method.equals("GET") && path.equals("/V1/infoStatus")) {
            Map<String, Object> read = new LinkedHashMap<>();
            read.put("id", fields.get("id"));
            read.put("status", "1");
            return ok(ex, "修改成功", store.update(store.resolve("/V1/preWarnInfo"), read));
        }
        if (method.equals("POST") && (path.equals("/V1/pics") || path.equals("/V1/pics/type/meeting"))) {
            return ok(ex, "上传成功", storePicture(host, path, in));
        }
        // Hidden dangers: one store answering three shapes (Threats).
        Object[] threats = Threats.answer(store, method, path, fields);
        if (threats != null) {
            return ok(ex, (String) threats[0], threats[1]);
        }
        // Post check-up cards: settings, posts, a period's cards, the content library (CheckupCards),
        // paged after their own filters.
        Object[] checkup = CheckupCards.answer(store, method, path, fields);
        if (checkup != null) {
            return ok(ex, (String) checkup[0], Store.page(checkup[1], fields));
        }
        // Early-warning reminders (Reminders); the statistics, counted from the modules' records (Statistics).
        Object reminder = Reminders.answer(store, method, path, fields);
        if (reminder != null) {
            return ok(ex, method.equals("GET") ? "获取成功" : "操作成功", reminder);
        }
        Object counted = Statistics.read(store, method, path, fields);
        if (counted != null) {
            return ok(ex, "获取成功", counted);
        }

        Object listed = MeetingLists.read(store, method, path, fields);
        if (listed != null) {
            return ok(ex, "获取成功", listed);
        }
        Object arranged = MeetingArrangements.answer(store, method, path, fields);
        if (arranged != null) {
            return ok(ex, "操作成功", arranged);
        }
        Object recorded = MeetingRecords.answer(store, method, path, fields);
        if (recorded != null) {
            return ok(ex, method.equals("PUT") ? "修改成功" : "添加成功", recorded);
        }
        Object emergencyCard = EmergencyCards.answer(store, method, path, fields);
        if (emergencyCard != null) {
            return ok(ex, method.equals("PUT") ? "修改成功" : "添加成功", emergencyCard);
        }
        // Forgotten or changed password: a random SMS code per phone, its check, the new password.
        if (method.equals("POST") && path.startsWith("/V1/findPassword")) {
            switch (path) {
                case "/V1/findPasswordSendPhoneCode":
                    store.sendPhoneCode(Store.text(fields.get("phone")));
                    return ok(ex, "验证码已发送", null);
                case "/V1/findPasswordVerifyCode":
                    return ok(ex, "验证成功", store.verifyPhoneCode(Store.text(fields.get("phone")), Store.text(fields.get("code"))));
                case "/V1/findPasswordSave":
                    store.savePassword(Store.text(fields.get("user_id")), Store.text(fields.get("password")));
                    return ok(ex, "密码修改成功", null);
                default:
                    break;
            }
        }

        // Start-up cards: one card store read and written in the shapes of every card screen (StartUpCards).
        Object[] cards = StartUpCards.answer(store, method, path, fields);
        if (cards != null) {
            return ok(ex, (String) cards[0], cards[1]);
        }

        Store.Target target = store.resolve(path);
        if (target == null) {
            throw new Store.Failure(404, "请求的地址不存在");
        }
        switch (method) {
            case "GET":
                return ok(ex, "获取成功", Store.page(store.read(target, fields), fields));
            case "POST":
                if (Store.readsOnPost(target)) {
                    return ok(ex, "获取成功", Store.page(store.read(target, fields), fields));
                }
                return ok(ex, "添加成功", store.create(target, withFiles(host, in)));
            case "PUT":
                return ok(ex, "修改成功", store.update(target, withFiles(host, in)));
            case "DELETE":
                return ok(ex, "删除成功", store.delete(target, fields));
            default:
                throw new Store.Failure(405, "不支持的请求方式");
        }
    }

    /** Stores the uploaded picture; the answer's data is its address. */
    private String storePicture(String host, String path, Incoming in) {
        if (in.files.isEmpty()) {
            throw new Store.Failure(400, "请选择要上传的图片");
        }
        Incoming.Part file = in.files.get(0);
        Map<String, Object> fields = new LinkedHashMap<>(in.fields);
        fields.put("type", path.endsWith("/meeting") ? "meeting" : "");
        fields.put("name", file.filename);
        fields.put("size", (long) file.bytes.length);
        Map<String, Object> rec = store.add("/V1/pics", fields);
        String url = saveUpload(host, "pics", Store.text(rec.get("id")), file);
        rec.put("url", url);
        store.update(new Store.Target("/V1/pics", Collections.<String, Object>emptyMap(), Store.text(rec.get("id"))), rec);
        return url;
    }

    /** Form fields plus, for each uploaded file of a write, the address it is stored at. */
    private Map<String, Object> withFiles(String host, Incoming in) {
        Map<String, Object> fields = new LinkedHashMap<>(in.fields);
        for (Incoming.Part file : in.files) {
            String url;
            synchronized (this) {
                url = saveUpload(host, "files", String.valueOf(uploads.size() + 1), file);
            }
            Object old = fields.get(file.name);
            if (old == null) {
                fields.put(file.name, url);
            } else {
                List<Object> urls = new ArrayList<>();
                if (old instanceof List) {
                    urls.addAll((List<?>) old);
                } else {
                    urls.add(old);
                }
                urls.add(url);
                fields.put(file.name, urls);
            }
        }
        return fields;
    }

    private synchronized String saveUpload(String host, String kind, String id, Incoming.Part file) {
        String name = file.filename == null ? "" : file.filename;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "";
        String uploadPath = "/uploads/" + kind + "/" + id + ext;
        uploads.put(uploadPath, file);
        return "http://" + host + uploadPath;
    }

    private int sendUpload(HttpExchange ex, String path) throws IOException {
        Incoming.Part file;
        synchronized (this) {
            file = uploads.get(path);
        }
        // A seeded picture is a record of /uploads with this address and its bytes (base64) as "data".
        for (Map<String, Object> pic : store.records("/uploads")) {
            if (file == null && pic.get("data") != null && String.valueOf(pic.get("url")).endsWith(path)) {
                file = new Incoming.Part("pic", Store.text(pic.get("name")), URLConnection.guessContentTypeFromName(path),
                        Base64.getDecoder().decode(Store.text(pic.get("data"))));
            }
        }
        if (file == null) {
            throw new Store.Failure(404, "文件不存在");
        }
        ex.getResponseHeaders().set("Content-Type", file.contentType == null ? "application/octet-stream" : file.contentType);
        send(ex, 200, file.bytes);
        return 200;
    }

    private int ok(HttpExchange ex, String msg, Object data) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 1);
        answer.put("msg", msg);
        answer.put("data", data);
        sendJson(ex, 200, answer);
        return 200;
    }

    /** The error shape HttpBasePresenter reads: status 0, msg, error.msgsAry. */
    private static Map<String, Object> error(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 0);
        answer.put("msg", msg);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("msgsAry", Collections.singletonList(msg));
        answer.put("error", error);
        return answer;
    }

    private static void sendJson(HttpExchange ex, int code, Object answer) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, code, Store.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- the seed

    private static String readFile(Path file) {
        try {
            return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String readDefaultSeed() {
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(seed)) {
                return withModuleSeeds(readFile(seed), dir.resolve("stubs/server/seed"));
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found from " + Paths.get("").toAbsolutePath());
    }

    /**
     * Adds each module's seed file (seed/*.json, by name): its users, routes and data join the main
     * seed's. "{this_year}" in a module's seed stands for the current year (data dated this year),
     * "{today}" for today's date and "{today+1}", "{today-2}" for days from it (yyyy-MM-dd).
     */
    @SuppressWarnings("unchecked")
    private static String withModuleSeeds(String seedJson, Path moduleDir) {
        if (!Files.isDirectory(moduleDir)) {
            return seedJson;
        }
        Map<String, Object> seed = Store.GSON.fromJson(seedJson, Store.MAP_TYPE);
        try (java.util.stream.Stream<Path> files = Files.list(moduleDir)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                String text = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?}")
                        .matcher(readFile(file).replace("{this_year}", String.valueOf(java.time.Year.now().getValue())))
                        .replaceAll(m -> java.time.LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString());
                Map<String, Object> part = Store.GSON.fromJson(text, Store.MAP_TYPE);
                for (Map.Entry<String, Object> e : part.entrySet()) {
                    Object mine = seed.get(e.getKey());
                    if (mine instanceof List && e.getValue() instanceof List) {
                        ((List<Object>) mine).addAll((List<Object>) e.getValue());
                    } else if (mine instanceof Map && e.getValue() instanceof Map) {
                        ((Map<String, Object>) mine).putAll((Map<String, Object>) e.getValue());
                    } else {
                        seed.put(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Store.GSON.toJson(seed);
    }

    /** Runs the server alone: args [port] [seed file]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer stub = args.length > 1 ? new StubServer(Paths.get(args[1])) : new StubServer();
        stub.verbose = true;
        stub.start(port);
        System.out.println("Stand-in backend listening on 127.0.0.1:" + stub.port());
        System.out.println("Point a JVM at it: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + stub.port() + " -Dhttp.nonProxyHosts=");
        System.out.println("Or try it with curl: curl -x http://127.0.0.1:" + stub.port()
                + " -H 'Content-Type: application/json' -d '{\"group_id\":\"10\"}' http://api.example/V1/layout");
    }
}
