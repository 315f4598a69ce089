// Stand-in backend (test source): the pre-shift meeting arrangements, whose reads group the stored
// repeating arrangements by the days they fall on; the generic Store keeps the records.
package com.gartania.asbm.stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An arrangement falls on a day when the day is in its include_date, or lies between
 * cycle_date_start and cycle_date_end (yyyy-MM-dd) on a weekday of circulate_day ("0" Sunday to
 * "6" Saturday); a day in exclude_date never counts. GET /V1/meetingArrangements answers
 * {day: [arrangement...]} for type "day" (date yyyy-MM-dd) or "month" (date yyyy-MM), each with
 * editable "0" for days before today; POST .../check lists the same team's arrangements sharing a
 * day with the body's; DELETE .../1 drops one day (id, date); GET /V1/notEditableDate gives the
 * arrangement's days of the past year before today.
 */
final class MeetingArrangements {

    static final String PATH = "/V1/meetingArrangements";
    private static final String CLASSES = "/V2/classes";
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String RED = "<span style=\"color:red\">";

    private MeetingArrangements() {
    }

    /** The answer's data for the paths handled here, or null for any other request. */
    static Object answer(Store store, String method, String path, Map<String, Object> fields) {
        if (method.equals("GET") && path.equals(PATH)) {
            return read(store, fields);
        }
        if (method.equals("POST") && path.equals(PATH + "/check")) {
            return conflicts(store, fields);
        }
        if (method.equals("DELETE") && path.equals(PATH + "/1")) {
            dropDay(store, fields);
            return "";
        }
        if (method.equals("GET") && path.equals("/V1/notEditableDate")) {
            return pastDays(store, Store.text(fields.get("id")));
        }
        return null;
    }

    private static Map<String, List<Map<String, Object>>> read(Store store, Map<String, Object> q) {
        String date = Store.text(q.get("date"));
        LocalDate from;
        LocalDate to;
        if ("month".equals(Store.text(q.get("type")))) {
            from = LocalDate.parse(date + "-01");
            to = from.plusMonths(1).minusDays(1);
        } else {
            from = to = LocalDate.parse(date);
        }
        LocalDate today = today();
        Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            List<Map<String, Object>> day = new ArrayList<>();
            for (Map<String, Object> rec : store.records(PATH)) {
                if (sameIfGiven(rec, q, "company_id") && sameIfGiven(rec, q, "class_id") && fallsOn(rec, d)) {
                    withTeam(store, rec);
                    rec.put("editable", d.isBefore(today) ? "0" : "1");
                    day.add(rec);
                }
            }
            if (!day.isEmpty() || from.equals(to)) {
                out.put(d.toString(), day);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> conflicts(Store store, Map<String, Object> body) {
        LocalDate today = today();
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = today; d.isBefore(today.plusYears(1)); d = d.plusDays(1)) {
            if (fallsOn(body, d)) {
                days.add(d);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rec : store.records(PATH)) {
            if (Store.same(rec.get("id"), Store.text(body.get("id"))) || !sameIfGiven(rec, body, "class_id")
                    || !sameIfGiven(rec, body, "company_id")) {
                continue;
            }
            boolean shared = false;
            for (LocalDate d : days) {
                shared |= fallsOn(rec, d);
            }
            if (!shared) {
                continue;
            }
            withTeam(store, rec);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("class_name", rec.get("class_name"));
            c.put("start_time", rec.get("start_time"));
            c.put("end_time", rec.get("end_time"));
            c.put("cycle_date_start", seconds(Store.text(rec.get("cycle_date_start"))));
            c.put("cycle_date_end", seconds(Store.text(rec.get("cycle_date_end"))));
            List<Map<String, Object>> weekdays = new ArrayList<>();
            for (Object w : list(rec.get("circulate_day"))) {
                String name = WEEKDAYS[Integer.parseInt(Store.text(w))];
                weekdays.add(conflict(contains(body.get("circulate_day"), Store.text(w)) ? RED + name + "</span>" : name));
            }
            c.put("circulate_day", weekdays);
            List<Map<String, Object>> included = new ArrayList<>();
            for (Object i : list(rec.get("include_date"))) {
                String day = Store.text(i);
                included.add(conflict(days.contains(parse(day)) ? RED + day + "</span>" : day));
            }
            c.put("include_date", included);
            out.add(c);
        }
        return out;
    }

    private static void dropDay(Store store, Map<String, Object> body) {
        String date = Store.text(body.get("date"));
        List<Map<String, Object>> recs = store.records(PATH);
        for (Map<String, Object> rec : recs) {
            if (Store.same(rec.get("id"), Store.text(body.get("id")))) {
                List<Object> include = list(rec.get("include_date"));
                include.remove(date);
                List<Object> exclude = list(rec.get("exclude_date"));
                exclude.add(date);
                rec.put("include_date", include);
                rec.put("exclude_date", exclude);
                store.put(PATH, recs);
                return;
            }
        }
        throw new Store.Failure(400, "记录不存在");
    }

    private static List<String> pastDays(Store store, String id) {
        List<String> out = new ArrayList<>();
        LocalDate today = today();
        for (Map<String, Object> rec : store.records(PATH)) {
            if (Store.same(rec.get("id"), id)) {
                for (LocalDate d = today.minusYears(1); d.isBefore(today); d = d.plusDays(1)) {
                    if (fallsOn(rec, d)) {
                        out.add(d.toString());
                    }
                }
            }
        }
        return out;
    }

    static boolean fallsOn(Map<String, Object> rec, LocalDate d) {
        String day = d.toString();
        if (contains(rec.get("exclude_date"), day)) {
            return false;
        }
        if (contains(rec.get("include_date"), day)) {
            return true;
        }
        LocalDate start = parse(Store.text(rec.get("cycle_date_start")));
        LocalDate end = parse(Store.text(rec.get("cycle_date_end")));
        return start != null && end != null && !d.isBefore(start) && !d.isAfter(end)
                && contains(rec.get("circulate_day"), String.valueOf(d.getDayOfWeek().getValue() % 7));
    }

    /** Fills the team's name and its recorders from the classes when the record lacks them. */
    private static void withTeam(Store store, Map<String, Object> rec) {
        for (Map<String, Object> team : store.records(CLASSES)) {
            if (rec.get("class_name") == null && Store.same(team.get("sys_investment_workplace_id"), Store.text(rec.get("class_id")))) {
                rec.put("class_name", team.get("investment_workplace_name"));
                rec.put("class_leader_name", String.join(",", strings(team.get("recorder"))));
            }
        }
    }

    private static boolean sameIfGiven(Map<String, Object> rec, Map<String, Object> q, String key) {
        String v = Store.text(q.get(key));
        return v == null || v.isEmpty() || Store.same(rec.get(key), v);
    }

    private static boolean contains(Object list, String value) {
        for (Object o : list(list)) {
            if (Store.same(o, value)) {
                return true;
            }
        }
        return false;
    }

    private static List<Object> list(Object value) {
        return value instanceof List ? new ArrayList<>((List<?>) value) : new ArrayList<>();
    }

    private static List<String> strings(Object value) {
        List<String> out = new ArrayList<>();
        for (Object o : list(value)) {
            out.add(Store.text(o));
        }
        return out;
    }

    private static Map<String, Object> conflict(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("conflict", text);
        return m;
    }

    private static LocalDate parse(String day) {
        try {
            return day == null || day.isEmpty() ? null : LocalDate.parse(day);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String seconds(String day) {
        LocalDate d = parse(day);
        return d == null ? "" : String.valueOf(d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    private static LocalDate today() {
        return LocalDate.now();
    }
}
