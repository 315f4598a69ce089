// Stand-in backend for the app's server (test source, not part of the app): the work-site
// early-warning reminders, answered in the shape the reminder screens read; the generic Store
// keeps the records.
package com.gartania.asbm.stubserver;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /V1/preWarn (company_id, type, id): the company's reminder of that type with every field the
 * screens read, or those fields unset and no id when it has none: unset is "", but "1" for
 * class_time_type (the form's first entry) and "0" for the month and season days. POST stores the
 * settings, in the record the body's id names or a new one; a content save (save_type 3) keeps
 * the text under its period's field (content, week_content … year_content).
 */
final class Reminders {

    static final String PATH = "/V1/preWarn";
    private static final String[] FIELDS = {"id", "type", "is_on", "class_time_type", "class_time_hour",
            "class_time_minute", "donggong_time_day", "donggong_time", "day_time", "week_time_day", "week_time",
            "month_time_day", "month_time", "season_time_season", "season_time_day", "season_time", "year_month",
            "year_day", "year_time", "content", "week_content", "month_content", "season_content", "year_content",
            "company_id", "create_time", "create_user_id"};
    private static final List<String> ZERO_DAYS = Arrays.asList("month_time_day", "season_time_day");
    private static final List<String> CONTENTS = Arrays.asList("content", "week_content", "month_content",
            "season_content", "year_content");

    private Reminders() {
    }

    /** The answer's data for /V1/preWarn, or null for any other request. */
    static Object answer(Store store, String method, String path, Map<String, Object> fields) {
        if (!path.equals(PATH)) {
            return null;
        }
        if (method.equals("GET")) {
            return read(store, fields);
        }
        if (!method.equals("POST")) {
            return null;
        }
        Map<String, Object> body = new LinkedHashMap<>(fields);
        int period = Arrays.asList("1", "2", "3", "4", "5").indexOf(Store.text(body.get("period")));
        if ("3".equals(Store.text(body.get("save_type"))) && body.containsKey("content") && period > 0) {
            body.put(CONTENTS.get(period), body.remove("content"));
        }
        return store.create(store.resolve(PATH), body);
    }

    private static Map<String, Object> read(Store store, Map<String, Object> q) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> rec : store.records(PATH)) {
            if (given(rec, q, "company_id") && given(rec, q, "type") && given(rec, q, "id")) {
                out.putAll(rec);
                break;
            }
        }
        for (String field : FIELDS) {
            if (out.get(field) == null && !field.equals("id")) {
                out.put(field, field.equals("class_time_type") ? "1" : ZERO_DAYS.contains(field) ? "0" : "");
            }
        }
        return out;
    }

    private static boolean given(Map<String, Object> rec, Map<String, Object> q, String key) {
        return !Store.nonEmpty(q.get(key)) || Store.same(rec.get(key), Store.text(q.get(key)));
    }
}
