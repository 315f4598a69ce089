// Stand-in backend for the app's server (test source, not part of the app): the statistics
// screens' figures, counted at request time from the records the stand-in holds for each module
// (emergency cards, plans, records and supplies; start-up cards; meetings; check-up cards).
package com.gartania.asbm.stubserver;

import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The asking company_id decides the level: a company gets its own figures; a town (the parent_id
 * of companies in /V1/subCompanys) one row per company; a county (the parent_id of towns in
 * /V1/subTowns) one row per town, summing its companies. Counted: emergency cards, plans, drill
 * records and supplies of the company; reported start-up cards (status other than 0) by type_id;
 * meetings held (records with an id, on a date in the range or with none) against the days each
 * team's arrangements fall on, per team; check-up cards filled (/V1/userTiJianCards, by rel_id)
 * against the card settings' due days, weeks, months, seasons or years of the period asked, per
 * post. Dates are "yyyy-MM-dd…" text or seconds timestamps.
 */
final class Statistics {

    private static final String[] WORK_TYPES = {"高处作业", "临时用电作业", "动火作业", "受限空间作业", "吊装作业",
            "动土作业", "盲板抽堵作业", "断路作业"};
    private static final String CARDS = "/V1/emergency_disposal";
    private static final String START_UP = "/Aqsc/V1/tszys";
    private static final String MEETINGS = "/V1/meetings";
    private static final String SETTINGS = "/V1/adminTijianCards";
    private static final String FILLED = "/V1/userTiJianCards";

    private Statistics() {
    }

    /** The answer's data for the statistics paths, or null for any other request. */
    static Object read(Store store, String method, String path, Map<String, Object> q) {
        String asking = Store.text(q.get("company_id"));
        switch (method + " " + path) {
            case "GET /V1/emergency_companyStatistics":
                List<Map<String, Object>> rows = new ArrayList<>();
                rows.add(row("应急卡", count(store, CARDS, asking)));
                rows.add(row("应急预案", count(store, "/V1/emergency_plan", asking)));
                rows.add(row("应急演练记录", count(store, "/V1/emergency_record", asking)));
                rows.add(row("应急物资", count(store, "/V1/emergency_supplies", asking)));
                return rows;
            case "GET /V1/emergency_townStatistics":
            case "GET /V2/emergency_countyStatistics":
                return perArea(store, asking, company -> count(store, CARDS, company));
            case "GET /V3/DongGongKaCompanyStatistics":
                return workTypes(store, asking);
            case "GET /V3/DongGongKaZhenStatistics":
            case "GET /V3/DongGongKaXianStatistics":
                return perArea(store, asking, company -> (long) reported(store, company).size());
            case "GET /V1/meetingAnalysis":
                if (isArea(store, asking)) {
                    return perArea(store, asking, company -> (long) held(store, company, null, null, null));
                }
                return teams(store, asking, day(q.get("date_start")), day(q.get("date")));
            case "POST /V1/companyRoleStatics":
                return posts(store, q);
            case "POST /V1/countryStatics":
                return perArea(store, asking, company -> {
                    long n = 0;
                    for (Map<String, Object> card : store.records(FILLED)) {
                        Map<String, Object> setting = store.record(SETTINGS, card.get("rel_id"));
                        n += setting != null && Store.same(company(store, setting), company) ? 1 : 0;
                    }
                    return n;
                });
            default:
                return null;
        }
    }

    private static Map<String, Object> row(String name, long num) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("num", num);
        return row;
    }

    private static long count(Store store, String path, String company) {
        return store.records(path).stream().filter(r -> Store.same(r.get("company_id"), company)).count();
    }

    private static List<Map<String, Object>> under(Store store, String path, String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.records(path)) {
            if (Store.same(r.get("parent_id"), parent)) {
                out.add(r);
            }
        }
        return out;
    }

    private static boolean isArea(Store store, String asking) {
        return !under(store, "/V1/subTowns", asking).isEmpty() || !under(store, "/V1/subCompanys", asking).isEmpty();
    }

    /** One row per town of the county, or per company of the town, the asking id names. */
    private static List<Map<String, Object>> perArea(Store store, String asking, Function<String, Long> count) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> towns = under(store, "/V1/subTowns", asking);
        for (Map<String, Object> town : towns) {
            long n = 0;
            for (Map<String, Object> company : under(store, "/V1/subCompanys", Store.text(town.get("company_id")))) {
                n += count.apply(Store.text(company.get("company_id")));
            }
            rows.add(row(Store.text(town.get("company_name")), n));
        }
        if (towns.isEmpty()) {
            for (Map<String, Object> company : under(store, "/V1/subCompanys", asking)) {
                rows.add(row(Store.text(company.get("name")), count.apply(Store.text(company.get("company_id")))));
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- start-up cards

    private static List<Map<String, Object>> reported(Store store, String company) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> card : store.records(START_UP)) {
            if (Store.same(card.get("company_id"), company) && !"0".equals(Store.text(card.get("status")))) {
                out.add(card);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> workTypes(Store store, String company) {
        long[] counts = new long[WORK_TYPES.length];
        for (Map<String, Object> card : reported(store, company)) {
            for (int i = 0; i < WORK_TYPES.length; i++) {
                counts[i] += Store.same(card.get("type_id"), String.valueOf(i + 1)) ? 1 : 0;
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < WORK_TYPES.length; i++) {
            if (counts[i] > 0) {
                rows.add(row(WORK_TYPES[i], counts[i]));
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------- meetings

    private static List<Map<String, Object>> teams(Store store, String company, LocalDate from, LocalDate to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> team : store.records("/V2/classes")) {
            if (!Store.same(team.get("company_id"), company)) {
                continue;
            }
            String id = Store.text(team.get("sys_investment_workplace_id"));
            int arranged = 0;
            for (Map<String, Object> arrangement : store.records(MeetingArrangements.PATH)) {
                if (Store.same(arrangement.get("class_id"), id) && Store.same(arrangement.get("company_id"), company)) {
                    for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                        arranged += MeetingArrangements.fallsOn(arrangement, d) ? 1 : 0;
                    }
                }
            }
            int held = held(store, company, id, from, to);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", team.get("investment_workplace_name"));
            row.put("arrangements", arranged);
            row.put("meetings", held);
            row.put("ratio", ratio(held, arranged));
            rows.add(row);
        }
        return rows;
    }

    /** The company's meetings held (of the team, when given) within the dates, when given. */
    private static int held(Store store, String company, String team, LocalDate from, LocalDate to) {
        int n = 0;
        for (Map<String, Object> m : store.records(MEETINGS)) {
            LocalDate date = m.get("date") != null ? day(m.get("date")) : day(m.get("start_time"));
            if (Store.nonEmpty(m.get("id")) && Store.same(m.get("company_id"), company)
                    && (team == null || ("," + Store.text(m.get("class_id")) + ",").contains("," + team + ","))
                    && (date == null || from == null || !date.isBefore(from) && !date.isAfter(to))) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- check-up cards

    private static Map<String, Object> posts(Store store, Map<String, Object> q) {
        String company = Store.text(q.get("company_id"));
        String period = Store.nonEmpty(q.get("period_id")) ? Store.text(q.get("period_id")) : "1";
        LocalDate[] range = range(period, q);
        Map<String, int[]> perPost = new LinkedHashMap<>();
        for (Map<String, Object> setting : store.records(SETTINGS)) {
            if (!Store.same(setting.get("period_id"), period) || !Store.same(company(store, setting), company)) {
                continue;
            }
            int[] figures = perPost.computeIfAbsent(Store.text(setting.get("role_name")), k -> new int[2]);
            for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
                figures[0] += due(setting, period, d) ? 1 : 0;
            }
            for (Map<String, Object> card : store.records(FILLED)) {
                LocalDate date = card.get("card_time") != null ? day(card.get("card_time")) : day(card.get("tibao_time"));
                if (Store.same(card.get("rel_id"), Store.text(setting.get("id"))) && date != null
                        && !date.isBefore(range[0]) && !date.isAfter(range[1])) {
                    figures[1]++;
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int should = 0;
        int has = 0;
        for (Map.Entry<String, int[]> post : perPost.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", post.getKey());
            row.put("should_tibao", post.getValue()[0]);
            row.put("has_tibao", post.getValue()[1]);
            row.put("ratio", ratio(post.getValue()[1], post.getValue()[0]));
            list.add(row);
            should += post.getValue()[0];
            has += post.getValue()[1];
        }
        int rows = Store.nonEmpty(q.get("list_rows")) ? Integer.parseInt(Store.text(q.get("list_rows"))) : list.size();
        int page = Store.nonEmpty(q.get("p")) ? Integer.parseInt(Store.text(q.get("p"))) : 1;
        int start = Math.min(list.size(), Math.max(0, (page - 1) * rows));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ratio_sum", ratio(has, should) + "%");
        out.put("has_tibao_sum", has);
        out.put("should_tibao_sum", should);
        out.put("list", new ArrayList<>(list.subList(start, Math.min(list.size(), start + rows))));
        return out;
    }

    /** The setting's company, or else its post's (/V1/adminTijianCardRoles, or that store's company_id). */
    private static String company(Store store, Map<String, Object> setting) {
        if (Store.nonEmpty(setting.get("company_id"))) {
            return Store.text(setting.get("company_id"));
        }
        Object posts = store.data("/V1/adminTijianCardRoles");
        for (Map<String, Object> post : store.records("/V1/adminTijianCardRoles")) {
            if (Store.same(post.get("role_id"), Store.text(setting.get("role_id")))) {
                return Store.nonEmpty(post.get("company_id")) ? Store.text(post.get("company_id"))
                        : posts instanceof Map ? Store.text(((Map<?, ?>) posts).get("company_id")) : null;
            }
        }
        return null;
    }

    /**
     * Whether a card of the setting falls due on the day: a day card on its weekdays (day_set, 0
     * Sunday; none is every day), the others on the first day of their week, month, season or year.
     */
    private static boolean due(Map<String, Object> setting, String period, LocalDate d) {
        switch (period) {
            case "2":
                return d.getDayOfWeek() == DayOfWeek.MONDAY;
            case "3":
                return d.getDayOfMonth() == 1;
            case "4":
                return d.getDayOfMonth() == 1 && (d.getMonthValue() - 1) % 3 == 0;
            case "5":
                return d.getDayOfYear() == 1;
            default:
                Object days = setting.get("day_set");
                if (!(days instanceof List) || ((List<?>) days).isEmpty()) {
                    return true;
                }
                for (Object day : (List<?>) days) {
                    if (Store.same(day, String.valueOf(d.getDayOfWeek().getValue() % 7))) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * The first and last day the screen's period fields span: days "yyyy-MM-dd", weeks (year, ISO
     * week), months "yyyy-M", seasons (year, 1-4) or years "yyyy"; start_time_* the first,
     * end_time_* the last.
     */
    private static LocalDate[] range(String period, Map<String, Object> q) {
        String[] from = {Store.text(q.get("start_time_start")), Store.text(q.get("start_time_end"))};
        String[] to = {Store.text(q.get("end_time_start")), Store.text(q.get("end_time_end"))};
        switch (period) {
            case "2":
                return new LocalDate[]{week(from), week(to).plusDays(6)};
            case "3":
                return new LocalDate[]{month(from[0]), month(to[0]).plusMonths(1).minusDays(1)};
            case "4":
                return new LocalDate[]{season(from), season(to).plusMonths(3).minusDays(1)};
            case "5":
                return new LocalDate[]{LocalDate.of(Integer.parseInt(from[0]), 1, 1), LocalDate.of(Integer.parseInt(to[0]), 12, 31)};
            default:
                return new LocalDate[]{day(from[0]), day(to[0])};
        }
    }

    private static LocalDate week(String[] yearWeek) {
        return LocalDate.of(Integer.parseInt(yearWeek[0]), 1, 4)
                .with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, Integer.parseInt(yearWeek[1])).with(DayOfWeek.MONDAY);
    }

    private static LocalDate month(String yearMonth) {
        String[] p = yearMonth.split("-");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), 1);
    }

    private static LocalDate season(String[] yearSeason) {
        return LocalDate.of(Integer.parseInt(yearSeason[0]), (Integer.parseInt(yearSeason[1]) - 1) * 3 + 1, 1);
    }

    /** A seconds timestamp or text starting "yyyy-MM-dd" as a day; anything else (a bare time) none. */
    private static LocalDate day(Object value) {
        String text = Store.text(value);
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        if (text.matches("\\d{9,}")) {
            return Instant.ofEpochSecond(Long.parseLong(text)).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static String ratio(int part, int whole) {
        return whole == 0 ? "0" : new DecimalFormat("0.##").format(part * 100.0 / whole);
    }
}
