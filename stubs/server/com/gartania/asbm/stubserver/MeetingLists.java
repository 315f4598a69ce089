// Stand-in backend for the app's server (test source, not part of the app): the reads of the
// pre-shift meeting lists and of the government side's towns and companies, which answer in
// shapes the generic store can't give (meetings grouped by date; records of any of the teams a
// comma-joined class_id names; records under the asking company).
package com.gartania.asbm.stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * GET /V1/meetings (company_id, class_id: one team, several joined by commas, or "all", type
 * day/week/month, date, complete 0 all / 1 held / -1 not held): the meetings stored there,
 * grouped by their date ("date" or the start time's day; one with neither is held every day) into
 * {"yyyy-MM-dd": [{start_time, end_time, span_day, class_name, editable, meeting: {id, class_id}}]};
 * a week runs from the date given (its Sunday) for seven days. A stored meeting without an id is
 * an arrangement not held yet.
 * GET /V1/meetings/type/date (company_id, class_id as above): today's arrangements of those teams.
 * POST /V1/subTowns (company_id): the towns whose parent_id is the company.
 * POST /V1/subCompanys (company_id, name, sub_company_id: towns as a list or joined by commas, p, list_rows): the companies under
 * the asking town (parent_id) or under its county's towns, by name part and town, one page, with
 * the count of all that match.
 */
final class MeetingLists {

    private MeetingLists() {
    }

    /** The answer's data for the paths this class reads, or null for any other request. */
    static Object read(Store store, String method, String path, Map<String, Object> fields) {
        if (method.equals("GET") && path.equals("/V1/meetings")) {
            return meetings(store.records(path), fields);
        }
        if (method.equals("GET") && path.equals("/V1/meetings/type/date")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : store.records(path)) {
                if ((fields.get("company_id") == null || Store.same(a.get("company_id"), Store.text(fields.get("company_id"))))
                        && ofClasses(a.get("class_id"), Store.text(fields.get("class_id")))) {
                    out.add(a);
                }
            }
            return out;
        }
        if (method.equals("POST") && path.equals("/V1/subTowns")) {
            return underCompany(store.records(path), Store.text(fields.get("company_id")));
        }
        if (method.equals("POST") && path.equals("/V1/subCompanys")) {
            return companies(store, fields);
        }
        return null;
    }

    private static Map<String, List<Object>> meetings(List<Map<String, Object>> recs, Map<String, Object> q) {
        LocalDate from = day(Store.text(q.get("date")));
        String type = String.valueOf(q.get("type"));
        LocalDate to = type.equals("week") ? from.plusDays(6)
                : type.equals("month") ? from.withDayOfMonth(1).plusMonths(1).minusDays(1) : from;
        if (type.equals("month")) {
            from = from.withDayOfMonth(1);
        }
        String classId = Store.text(q.get("class_id"));
        String complete = Store.text(q.get("complete"));
        Map<String, List<Object>> out = new TreeMap<>();
        for (Map<String, Object> m : recs) {
            String start = Store.text(m.get("start_time"));
            String date = m.get("date") != null ? Store.text(m.get("date"))
                    : start != null && start.length() > 10 ? start.substring(0, 10) : null;
            boolean held = m.get("id") != null && !Store.text(m.get("id")).isEmpty();
            if ((q.get("company_id") != null && !Store.same(m.get("company_id"), Store.text(q.get("company_id"))))
                    || !ofClasses(m.get("class_id"), classId)
                    || ("1".equals(complete) && !held) || ("-1".equals(complete) && held)) {
                continue;
            }
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                if (date != null && !d.equals(day(date))) {
                    continue;
                }
                Map<String, Object> meeting = new LinkedHashMap<>();
                meeting.put("id", held ? m.get("id") : null);
                meeting.put("class_id", m.get("class_id"));
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("start_time", time(m.get("start_time")));
                entry.put("end_time", time(m.get("end_time")));
                entry.put("span_day", m.get("span_day") == null ? "0" : m.get("span_day"));
                entry.put("class_name", m.get("class_name"));
                entry.put("editable", m.get("editable") == null ? 0 : m.get("editable"));
                entry.put("meeting", meeting);
                out.computeIfAbsent(d.toString(), k -> new ArrayList<>()).add(entry);
            }
        }
        return out;
    }

    /** Whether the team is one of those the class_id names ("1", "1,2"); none or "all" names every team. */
    private static boolean ofClasses(Object team, String classIds) {
        if (classIds == null || classIds.isEmpty() || classIds.equals("all")) {
            return true;
        }
        for (String id : classIds.split(",")) {
            if (Store.same(team, id.trim())) {
                return true;
            }
        }
        return false;
    }

    /** "2024-3-5", "2024-03-05" and "2024-3" (its first day) as a date; none is today. */
    private static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return LocalDate.now();
        }
        String[] p = text.trim().split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 1);
    }

    /** "2024-03-05 08:00" gives "08:00"; a bare time stays. */
    private static Object time(Object value) {
        String t = Store.text(value);
        return t != null && t.length() > 10 ? t.substring(11) : value;
    }

    private static List<Map<String, Object>> underCompany(List<Map<String, Object>> recs, String companyId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : recs) {
            if (Store.same(r.get("parent_id"), companyId)) {
                out.add(r);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> companies(Store store, Map<String, Object> q) {
        String asking = Store.text(q.get("company_id"));
        List<String> towns = new ArrayList<>();
        towns.add(asking);
        for (Map<String, Object> town : underCompany(store.records("/V1/subTowns"), asking)) {
            towns.add(Store.text(town.get("company_id")));
        }
        Object chosen = q.get("sub_company_id");
        if (chosen instanceof List && !((List<Object>) chosen).isEmpty()) {
            towns.retainAll(texts((List<Object>) chosen));
        } else if (chosen instanceof String && !((String) chosen).isEmpty()) {
            towns.retainAll(Arrays.asList(((String) chosen).split(",")));
        }
        String name = Store.text(q.get("name"));
        List<Map<String, Object>> match = new ArrayList<>();
        for (Map<String, Object> c : store.records("/V1/subCompanys")) {
            if (towns.contains(Store.text(c.get("parent_id")))
                    && (name == null || Store.text(c.get("name")).contains(name))) {
                match.add(c);
            }
        }
        int rows = q.get("list_rows") == null ? match.size() : Integer.parseInt(Store.text(q.get("list_rows")));
        int page = q.get("p") == null ? 1 : Integer.parseInt(Store.text(q.get("p")));
        int start = Math.min(match.size(), Math.max(0, (page - 1) * rows));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", String.valueOf(match.size()));
        out.put("list", new ArrayList<>(match.subList(start, Math.min(match.size(), start + rows))));
        return out;
    }

    private static List<String> texts(List<Object> values) {
        List<String> out = new ArrayList<>();
        for (Object v : values) {
            out.add(Store.text(v));
        }
        return out;
    }
}
