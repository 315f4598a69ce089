// Stand-in backend for the app's server (test source, not part of the app): the post check-up card
// paths that need more than the generic store: card settings stored in the shape their list and
// details answer, a company's posts, the cards of one period, filled cards, and the check-content
// library.
package com.gartania.asbm.stubserver;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Settings "/V1/adminTijianCards": one record per post, with the post's name from
 * "/V1/departmentAndUsers", the device's from "/V1/companyDevices", the cycle's name and the
 * content (id, item, content) from "/V1/checkItems"; period_id 0 lists every cycle. Posts
 * "/V1/adminTijianCardRoles": the asked company's. A post's summaries "/V1/userTiJianCardsDetailList":
 * empty ones when none are stored for it and the year asked (current_year). Filled cards
 * "/V1/userTiJianCards": stamped, their dangers listed in "/V1/threats" (Threats). Cards
 * "/V1/adminTiJianCardsList": those of the period (1 day, 2 week, 3 month, 4 season, 5 year) that
 * starts at "time", by their card_time.
 * Library "/V1/tijianItems" (kept in "/V1/checkItems"): the template's items and the company's own
 * items that belong to no template (card_template_id "0", is_common "0").
 */
final class CheckupCards {

    static final String SETTINGS = "/V1/adminTijianCards";
    private static final String FILLED = "/V1/userTiJianCards";
    private static final String PERIOD_CARDS = "/V1/adminTiJianCardsList";
    private static final String[] PERIODS = {"", "日", "周", "月", "季", "年"};
    private static final String[] DAYS = {"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};

    private CheckupCards() {
    }

    /** {msg, data} for the check-up paths handled here, or null for any other request. */
    @SuppressWarnings("unchecked")
    static Object[] answer(Store store, String method, String path, Map<String, Object> fields) {
        if (path.equals(SETTINGS) && method.equals("POST")) {
            List<Object> added = new ArrayList<>();
            for (Object role : list(fields.get("role_id"))) {
                added.add(store.add(SETTINGS, setting(store, fields, role)));
            }
            return new Object[]{"添加成功", added};
        }
        if (path.equals(SETTINGS) && method.equals("PUT")) {
            return new Object[]{"修改成功", store.update(store.resolve(SETTINGS), setting(store, fields, fields.get("role_id")))};
        }
        Map<String, Object> query = new LinkedHashMap<>(fields);
        if (path.equals(SETTINGS) && method.equals("GET") && Store.same(query.get("period_id"), "0")) {
            query.remove("period_id");
            return new Object[]{"获取成功", store.read(store.resolve(path), query)};
        }
        if (path.equals("/V1/adminTijianCardRoles") && method.equals("GET")) {
            Map<String, Object> posts = (Map<String, Object>) store.read(store.resolve(path), query);
            posts.put("company_id", query.get("company_id"));
            return new Object[]{"获取成功", posts};
        }
        if (path.equals("/V1/userTiJianCardsDetailList") && method.equals("POST") && store.records(path).stream().noneMatch(
                r -> Store.same(r.get("role_id"), Store.text(query.get("role_id"))) && Store.same(r.get("period_id"), Store.text(query.get("period_id")))
                        && Store.same(r.get("current_year"), Store.text(query.get("current_year"))))) {
            Map<String, Object> none = new LinkedHashMap<>();
            none.put("period_id", query.get("period_id"));
            none.put("role_id", query.get("role_id"));
            none.put("data", new LinkedHashMap<String, Object>());
            none.put("list", new ArrayList<Object>());
            return new Object[]{"获取成功", none};
        }
        if (path.equals(FILLED) && (method.equals("POST") || method.equals("PUT"))) {
            return new Object[]{method.equals("POST") ? "添加成功" : "修改成功", fill(store, method, fields)};
        }
        if ((path.equals("/V1/adminTiJianCardsList") || path.equals("/V1/userTiJianCardsList")) && method.equals("POST")) {
            LocalDate from = date(query.remove("time"));
            Map<String, Object> cards = (Map<String, Object>) store.read(store.resolve(path), query);
            if (from != null) {
                LocalDate to = end(from, Store.text(query.get("period_id")));
                ((List<Object>) cards.get("list")).removeIf(c -> {
                    LocalDate at = date(((Map<String, Object>) c).get("card_time"));
                    return at == null || at.isBefore(from) || !at.isBefore(to);
                });
            }
            return new Object[]{"获取成功", cards};
        }
        if (path.equals("/V1/tijianItems") && method.equals("POST")) {
            Map<String, Object> item = new LinkedHashMap<>(fields);
            item.put("is_common", "0");
            item.put("card_template_id", "0");
            item.put("create_user_id", fields.get("user_id"));
            return new Object[]{"添加成功", store.create(store.resolve(path), item)};
        }
        if (path.equals("/V1/tijianItems") && method.equals("GET")) {
            String template = Store.text(query.remove("card_template_id"));
            Map<String, Object> library = (Map<String, Object>) store.read(store.resolve(path), query);
            ((List<Object>) library.get("list")).removeIf(o -> {
                Map<String, Object> item = (Map<String, Object>) o;
                boolean own = Store.nonEmpty(query.get("company_id")) && Store.same(item.get("card_template_id"), "0")
                        && Store.same(item.get("is_common"), "0") && !item.containsKey("item_option");
                return Store.nonEmpty(template) && !Store.same(item.get("card_template_id"), template) && !own;
            });
            library.put("count", String.valueOf(((List<Object>) library.get("list")).size()));
            return new Object[]{"获取成功", library};
        }
        return null;
    }

    /**
     * A card filled in (POST, with its setting's names, the user's name and the time) or edited (PUT);
     * both stamp update_time, also on the period list's row of an edited card, and list the card's
     * recorded dangers in the hidden-danger store.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> fill(Store store, String method, Map<String, Object> fields) {
        Map<String, Object> card = new LinkedHashMap<>(fields);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        Map<String, Object> user = store.user(Store.text(fields.get("tibao_user_id")));
        if (method.equals("POST")) {
            Map<String, Object> setting = store.record(SETTINGS, fields.get("rel_id"));
            for (String name : new String[]{"card_name", "device_name", "role_name"}) {
                card.put(name, setting == null ? "" : setting.get(name));
            }
            card.put("tibao_user", user.get("nickname"));
            card.put("tibao_time", now);
        }
        card.put("update_time", now);
        Map<String, Object> saved = (Map<String, Object>) (method.equals("POST")
                ? store.create(store.resolve(FILLED), card) : store.update(store.resolve(FILLED), card));
        Map<String, Object> periodCards = (Map<String, Object>) store.data(PERIOD_CARDS);
        for (Object row : (List<Object>) periodCards.get("list")) {
            if (Store.same(((Map<String, Object>) row).get("id"), Store.text(saved.get("id")))
                    && Store.same(((Map<String, Object>) row).get("is_tibao"), "1")) {
                ((Map<String, Object>) row).put("update_time", now);
            }
        }
        store.put(PERIOD_CARDS, periodCards);
        Threats.fromCard(store, saved, Store.text(user.get("company_id")));
        return saved;
    }

    /** The setting the form's fields describe, for one post, with the names its reads show. */
    private static Map<String, Object> setting(Store store, Map<String, Object> fields, Object role) {
        Map<String, Object> rec = new LinkedHashMap<>(fields);
        rec.put("role_id", Store.text(role));
        rec.put("role_name", Objects.toString(store.field("/V1/departmentAndUsers", role, "name"), ""));
        rec.put("device_id", Store.nonEmpty(fields.get("device_id")) ? Store.text(fields.get("device_id")) : "");
        rec.put("device_name", Objects.toString(store.field("/V1/companyDevices", fields.get("device_id"), "name"), ""));
        int period = Integer.parseInt(Store.text(fields.get("period_id")));
        List<String> days = new ArrayList<>();
        List<String> dayNames = new ArrayList<>();
        for (Object day : list(fields.get("day_set"))) {
            days.add(Store.text(day));
            dayNames.add(DAYS[Integer.parseInt(Store.text(day))]);
        }
        rec.put("period_id", String.valueOf(period));
        rec.put("day_set", days);
        rec.put("period_name", PERIODS[period] + (dayNames.isEmpty() ? "" : "(" + String.join("、", dayNames) + ")"));
        List<String> ids = new ArrayList<>();
        List<Object> contents = new ArrayList<>();
        for (Object id : list(fields.get("content"))) {
            ids.add(Store.text(id));
            for (Map<String, Object> item : store.records("/V1/checkItems")) {
                if (Store.same(item.get("id"), Store.text(id))) {
                    Map<String, Object> content = new LinkedHashMap<>();
                    content.put("id", Store.text(id));
                    content.put("item", item.get("item"));
                    content.put("content", item.get("content"));
                    content.put("result", 1);
                    contents.add(content);
                }
            }
        }
        rec.put("content", ids);
        rec.put("content_arr", contents);
        rec.put("content_name", contents.isEmpty() ? "" : ((Map<?, ?>) contents.get(0)).get("item"));
        return rec;
    }

    /** The day after the period of that kind which starts at from. */
    private static LocalDate end(LocalDate from, String period) {
        switch (period == null ? "1" : period) {
            case "2":
                return from.plusWeeks(1);
            case "3":
                return from.plusMonths(1);
            case "4":
                return from.plusMonths(3);
            case "5":
                return from.plusYears(1);
            default:
                return from.plusDays(1);
        }
    }

    /** "2026-12-1", "2026-12-01" or "2026-12-01 09:00" as a date; null when there is none. */
    private static LocalDate date(Object value) {
        String text = Store.text(value);
        if (!Store.nonEmpty(text)) {
            return null;
        }
        return LocalDate.parse(text.trim().split(" ")[0], DateTimeFormatter.ofPattern("u-M-d"));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        if (value instanceof List) {
            return (List<Object>) value;
        }
        List<Object> one = new ArrayList<>();
        if (Store.nonEmpty(value)) {
            one.add(value);
        }
        return one;
    }
}
