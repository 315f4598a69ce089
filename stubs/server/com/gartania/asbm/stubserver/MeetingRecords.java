// Stand-in backend (test source): the writes of the team leader's meeting records and libraries,
// stored in the shape their reads answer; the generic Store keeps the records.
package com.gartania.asbm.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /V1/items stores a company's own matter (is_common "0"); POST and PUT /V1/checkItems store
 * item_option ("是,否" or "是，否") as options with ids; POST /V1/meetings (add, or edit when id
 * names a record) stores the form's id lists (item, check_item as option ids, teaching_plan,
 * photo_url) as the lists GET /V1/meetings/{id} answers, with the recorder's name; a bare start
 * time is held today, for the arrangement of today (GET /V1/meetings/type/date) that arrangement_id
 * names, and stored dated ("yyyy-MM-dd HH:mm", the end a day later when its span_day is "1") with
 * its class_name and span_day; with save_tpl 1 it also keeps a template
 * (tpl_name, user_id) holding that record's content, which GET /V1/meetingTpls/{id} answers.
 */
final class MeetingRecords {

    private MeetingRecords() {
    }

    /** The answer's data for the writes handled here, or null for any other request. */
    static Object answer(Store store, String method, String path, Map<String, Object> in) {
        boolean post = method.equals("POST");
        if (!post && !method.equals("PUT")) {
            return null;
        }
        Map<String, Object> fields = new LinkedHashMap<>(in);
        if (post && path.equals("/V1/items")) {
            fields.putIfAbsent("is_common", "0");
        } else if (path.equals("/V1/checkItems") && fields.get("item_option") instanceof String) {
            fields.putIfAbsent("is_common", "0");
            fields.put("item_option", options(store, Store.text(fields.get("item_option"))));
        } else if (post && path.equals("/V1/meetings")) {
            return meeting(store, fields);
        } else {
            return null;
        }
        Store.Target target = store.resolve(path);
        return post ? store.create(target, fields) : store.update(target, fields);
    }

    private static List<Object> options(Store store, String text) {
        long next = 0;
        for (Map<String, Object> rec : store.records("/V1/checkItems")) {
            for (Object option : list(rec.get("item_option"))) {
                next = Math.max(next, number(((Map<?, ?>) option).get("id")));
            }
        }
        List<Object> out = new ArrayList<>();
        for (String name : text.split("[,，]")) {
            if (!name.trim().isEmpty()) {
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("id", String.valueOf(++next));
                option.put("name", name.trim());
                out.add(option);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Object meeting(Store store, Map<String, Object> fields) {
        boolean saveTpl = "1".equals(Store.text(fields.remove("save_tpl")));
        Object tplName = fields.remove("tpl_name");
        Object userId = fields.remove("user_id");
        fields.put("item", picked(store, "/V1/items", Store.text(fields.get("item")), "content"));
        fields.put("teaching_plan", picked(store, "/V1/teachingPlans", Store.text(fields.get("teaching_plan")), "title"));
        List<String> optionIds = ids(Store.text(fields.get("check_item")));
        List<Object> checks = new ArrayList<>();
        for (Map<String, Object> rec : store.records("/V1/checkItems")) {
            boolean any = false;
            List<Object> options = new ArrayList<>();
            for (Object o : list(rec.get("item_option"))) {
                Map<String, Object> option = new LinkedHashMap<>((Map<String, Object>) o);
                boolean checked = optionIds.contains(Store.text(option.get("id")));
                any |= checked;
                option.put("checked", checked ? 1 : 0);
                options.add(option);
            }
            if (any) {
                Map<String, Object> check = new LinkedHashMap<>();
                check.put("id", rec.get("id"));
                check.put("content", rec.get("content"));
                check.put("item_option", options);
                checks.add(check);
            }
        }
        fields.put("check_item", checks);
        fields.put("photo", new ArrayList<Object>(ids(Store.text(fields.remove("photo_url")))));
        fields.remove("photo[]");
        for (Map<String, Object> arrangement : store.records("/V1/meetings/type/date")) {
            if (Store.same(arrangement.get("arrangement_id"), Store.text(fields.get("arrangement_id")))) {
                fields.putIfAbsent("class_name", arrangement.get("class_name"));
                fields.putIfAbsent("span_day", arrangement.get("span_day"));
                String start = Store.text(fields.get("start_time"));
                if (start != null && !start.contains("-")) {
                    LocalDate today = LocalDate.now();
                    fields.put("start_time", today + " " + start);
                    LocalDate end = "1".equals(Store.text(fields.get("span_day"))) ? today.plusDays(1) : today;
                    fields.put("end_time", end + " " + Store.text(fields.get("end_time")));
                }
            }
        }
        fields.putIfAbsent("span_day", "0");
        fields.put("recorder_name", store.user(Store.text(fields.get("recorder"))).get("nickname"));
        fields.putIfAbsent("editable", 1);
        Map<String, Object> record = (Map<String, Object>) store.create(store.resolve("/V1/meetings"), fields);
        if (saveTpl) {
            Map<String, Object> tpl = new LinkedHashMap<>(record);
            tpl.put("tpl_name", tplName);
            tpl.put("user_id", userId);
            store.add("/V1/meetingTpls", tpl);
        }
        return record;
    }

    /** The records of the path that the id list ("1,2,") names, as {id, key}. */
    private static List<Object> picked(Store store, String path, String idList, String key) {
        List<String> ids = ids(idList);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> rec : store.records(path)) {
            if (ids.contains(Store.text(rec.get("id")))) {
                Map<String, Object> one = new LinkedHashMap<>();
                one.put("id", rec.get("id"));
                one.put(key, rec.get(key));
                out.add(one);
            }
        }
        return out;
    }

    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        if (text != null) {
            for (String id : text.split(",")) {
                if (!id.trim().isEmpty()) {
                    out.add(id.trim());
                }
            }
        }
        return out;
    }

    private static List<?> list(Object value) {
        return value instanceof List ? (List<?>) value : new ArrayList<>();
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(Store.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
