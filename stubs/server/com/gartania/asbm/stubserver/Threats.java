// Stand-in backend for the app's server (test source, not part of the app): the hidden-danger
// paths, whose one store (cards, each with its checks and their rectification records) answers
// three shapes that the generic store can't give: the card list, one check's details, and the
// rectification and acceptance records that move a check's status on; the company's dangers
// counted by status (the handling overview within a date range, the handling statistics) and this
// month's new and finished ones; and the dangers recorded on filled check-up cards.
package com.gartania.asbm.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Store "/V1/threats": {"config": {"1".."4": measure names}, "list": [card...]}, a card
 * {id, company_id, card_name, device_name, tibao_time, check: [check...]} (with tijian_card_id, the
 * filled check-up card it lists), a check
 * {id, item, content, issue, location, result, pic, reform_status (1 整改中, 2 验收中, 3 已完成),
 * reform_status_name, update_time, reform: [record...]}.
 */
final class Threats {

    static final String PATH = "/V1/threats";
    private static final String[] STATUS_NAMES = {"", "整改中", "验收中", "已完成"};

    private Threats() {
    }

    /** {msg, data} for the hidden-danger paths, or null for any other request. */
    static Object[] answer(Store store, String method, String path, Map<String, Object> fields) {
        if (path.equals(PATH) && method.equals("POST")) {
            return new Object[]{"获取成功", list(store, fields)};
        }
        if (path.equals(PATH) && method.equals("GET")) {
            Map<String, Object> root = root(store);
            Map<String, Object> check = check(root, fields);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("check", check);
            info.put("config", root.get("config"));
            info.put("reform", check.get("reform"));
            return new Object[]{"获取成功", info};
        }
        if ((path.equals(PATH) || path.equals("/V1/threatsLast")) && method.equals("PUT")) {
            return new Object[]{"提交成功", record(store, path.equals(PATH), fields)};
        }
        if (path.equals("/v2/companyRiskStatistics") && method.equals("GET")) {
            return new Object[]{"获取成功", counts(store, fields, true)};
        }
        if (path.equals("/V1/threatsStatics") && method.equals("POST")) {
            return new Object[]{"获取成功", counts(store, fields, false)};
        }
        if (path.equals("/v2") && method.equals("GET")) {
            return new Object[]{"获取成功", thisMonth(store, Store.text(fields.get("company_id")))};
        }
        return null;
    }

    /**
     * Lists a filled check-up card's failed items (result 0) with a recorded problem as its dangers,
     * 整改中, once per card: an edit updates its entry, where a danger it still has keeps its progress.
     */
    @SuppressWarnings("unchecked")
    static void fromCard(Store store, Map<String, Object> card, String company) {
        Map<String, Object> root = root(store);
        Map<String, Object> entry = null;
        for (Object o : (List<Object>) root.get("list")) {
            if (Store.same(((Map<String, Object>) o).get("tijian_card_id"), Store.text(card.get("id")))) {
                entry = (Map<String, Object>) o;
            }
        }
        List<Object> checks = new ArrayList<>();
        for (Object o : (List<Object>) card.get("check")) {
            Map<String, Object> danger = new LinkedHashMap<>((Map<String, Object>) o);
            if (number(danger.get("result"), 1) != 0 || !Store.nonEmpty(danger.get("issue"))) {
                continue;
            }
            danger.put("result", "不合格");
            danger.put("reform_status", 1);
            danger.put("reform_status_name", STATUS_NAMES[1]);
            danger.put("update_time", "");
            danger.put("reform", new ArrayList<>());
            for (Object old : entry == null ? new ArrayList<>() : (List<Object>) entry.get("check")) {
                if (Store.same(((Map<String, Object>) old).get("id"), Store.text(danger.get("id")))) {
                    for (String key : new String[]{"reform_status", "reform_status_name", "update_time", "reform"}) {
                        danger.put(key, ((Map<String, Object>) old).get(key));
                    }
                }
            }
            checks.add(danger);
        }
        Map<String, Object> listed = new LinkedHashMap<>();
        listed.put("tijian_card_id", card.get("id"));
        listed.put("company_id", company);
        for (String key : new String[]{"card_name", "device_name", "tibao_time"}) {
            listed.put(key, card.get(key));
        }
        listed.put("check", checks);
        if (entry != null) {
            entry.putAll(listed);
            store.put(PATH, root);
        } else if (!checks.isEmpty()) {
            store.add(PATH, listed);
        }
    }

    /**
     * 本月新增隐患 (by their cards' tibao_time) and 本月整改完成 (已完成 ones, by their update_time,
     * which the acceptance stamps) of the company, within the current month.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> thisMonth(Store store, String company) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        long[] counts = new long[2];
        for (Object o : (List<Object>) root(store).get("list")) {
            Map<String, Object> card = (Map<String, Object>) o;
            if (Store.nonEmpty(company) && !Store.same(card.get("company_id"), company)) {
                continue;
            }
            for (Object c : (List<Object>) card.get("check")) {
                Map<String, Object> check = (Map<String, Object>) c;
                counts[0] += String.valueOf(card.get("tibao_time")).startsWith(month) ? 1 : 0;
                counts[1] += number(check.get("reform_status"), 0) == 3 && String.valueOf(check.get("update_time")).startsWith(month) ? 1 : 0;
            }
        }
        List<Object> rows = new ArrayList<>();
        String[] names = {"本月新增隐患", "本月整改完成"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", names[i]);
            row.put("num", String.valueOf(counts[i]));
            rows.add(row);
        }
        return rows;
    }

    /**
     * The company's dangers by status, of the cards whose tibao_time lies within start_time and
     * end_time (either may be empty); {name, num} rows, led by the total when asked.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> counts(Store store, Map<String, Object> fields, boolean total) {
        String company = Store.text(fields.get("company_id"));
        String from = Store.text(fields.get("start_time"));
        String to = Store.text(fields.get("end_time"));
        long[] counts = new long[STATUS_NAMES.length];
        for (Object o : (List<Object>) root(store).get("list")) {
            Map<String, Object> card = (Map<String, Object>) o;
            String day = String.valueOf(card.get("tibao_time")).split(" ")[0];
            if (Store.nonEmpty(company) && !Store.same(card.get("company_id"), company)
                    || Store.nonEmpty(from) && day.compareTo(from) < 0 || Store.nonEmpty(to) && day.compareTo(to) > 0) {
                continue;
            }
            for (Object c : (List<Object>) card.get("check")) {
                counts[0]++;
                int status = number(((Map<String, Object>) c).get("reform_status"), 0);
                if (status > 0 && status < counts.length) {
                    counts[status]++;
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (int i = total ? 0 : 1; i < counts.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", i == 0 ? "隐患总数" : STATUS_NAMES[i]);
            row.put("num", String.valueOf(counts[i]));
            rows.add(row);
        }
        return rows;
    }

    /** The company's cards, by name and by their checks' status, one page of them. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> list(Store store, Map<String, Object> fields) {
        String company = Store.text(fields.get("company_id"));
        String name = Store.text(fields.get("card_name"));
        String status = Store.text(fields.get("reform_status"));
        List<Object> cards = new ArrayList<>();
        for (Object o : (List<Object>) root(store).get("list")) {
            Map<String, Object> card = (Map<String, Object>) o;
            if (Store.nonEmpty(company) && !Store.same(card.get("company_id"), company)
                    || Store.nonEmpty(name) && !String.valueOf(card.get("card_name")).contains(name)) {
                continue;
            }
            List<Object> checks = new ArrayList<>();
            for (Object c : (List<Object>) card.get("check")) {
                if (!Store.nonEmpty(status) || Store.same(((Map<String, Object>) c).get("reform_status"), status)) {
                    checks.add(c);
                }
            }
            if (!checks.isEmpty()) {
                card.put("check", checks);
                cards.add(card);
            }
        }
        int rows = number(fields.get("list_rows"), 15);
        int from = Math.min(cards.size(), (number(fields.get("p"), 1) - 1) * rows);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("count", cards.size());
        answer.put("list", cards.subList(from, Math.min(cards.size(), from + rows)));
        return answer;
    }

    /** Adds a rectification (type 1, then 验收中) or an acceptance (type 2, then 已完成, or 整改中 when not valid). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> record(Store store, boolean rectification, Map<String, Object> fields) {
        Map<String, Object> root = root(store);
        Map<String, Object> check = check(root, fields);
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("type", rectification ? 1 : 2);
        int status;
        if (rectification) {
            List<Object> codes = fields.get("measure") instanceof List ? (List<Object>) fields.get("measure") : new ArrayList<>();
            if (codes.isEmpty()) {
                throw new Store.Failure(400, "请选择整改措施");
            }
            List<String> names = new ArrayList<>();
            for (Object code : codes) {
                names.add(Store.same(code, "4") && Store.nonEmpty(Store.text(fields.get("measure_content")))
                        ? Store.text(fields.get("measure_content"))
                        : String.valueOf(((Map<String, Object>) root.get("config")).get(Store.text(code))));
            }
            rec.put("measure", String.join("；", names));
            status = 2;
        } else {
            boolean valid = Store.same(fields.get("measure_valid"), "1");
            rec.put("measure_result", fields.get("measure_result"));
            rec.put("measure_valid", valid ? "整改有效" : "整改无效");
            rec.put("pic", fields.get("pic") instanceof List ? fields.get("pic") : new ArrayList<>());
            status = valid ? 3 : 1;
        }
        rec.put("create_user", userName(store, Store.text(fields.get("create_user_id"))));
        rec.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        ((List<Object>) check.get("reform")).add(rec);
        check.put("reform_status", status);
        check.put("reform_status_name", STATUS_NAMES[status]);
        check.put("update_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        store.put(PATH, root);
        return rec;
    }

    private static Map<String, Object> root(Store store) {
        @SuppressWarnings("unchecked")
        Map<String, Object> root = (Map<String, Object>) store.data(PATH);
        if (root == null) {
            throw new Store.Failure(404, "请求的地址不存在");
        }
        return root;
    }

    /** The check that "id" (its card) and "check_id" name. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> check(Map<String, Object> root, Map<String, Object> fields) {
        for (Object o : (List<Object>) root.get("list")) {
            Map<String, Object> card = (Map<String, Object>) o;
            if (Store.same(card.get("id"), Store.text(fields.get("id")))) {
                for (Object c : (List<Object>) card.get("check")) {
                    if (Store.same(((Map<String, Object>) c).get("id"), Store.text(fields.get("check_id")))) {
                        Map<String, Object> check = (Map<String, Object>) c;
                        if (!(check.get("reform") instanceof List)) {
                            check.put("reform", new ArrayList<>());
                        }
                        return check;
                    }
                }
            }
        }
        throw new Store.Failure(400, "隐患不存在");
    }

    private static String userName(Store store, String userId) {
        try {
            return Store.text(store.user(userId).get("nickname"));
        } catch (Store.Failure e) {
            return "";
        }
    }

    private static int number(Object value, int otherwise) {
        try {
            return Integer.parseInt(Store.text(value));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
