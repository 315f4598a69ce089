// Stand-in backend for the app's server (test source, not part of the app): the start-up card
// paths. One store, /Aqsc/V1/tszys, holds every card: the list's fields and the full record that
// getTszyInfoTree answers; saving, copying, reviewing, adding analysis data and accepting change it.
package com.gartania.asbm.stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A card: {id, company_id, type, type_id, working_start, working_end, report_time, update_time,
 * status (0 待提报, 1 待审核, 3 审核通过, 4 审核未通过, 5 验收完成), is_reback, current_users, company_name,
 * working_unit, working_addr, working_detail, type_name, main_tools, report_person,
 * safety_measure: [{detail, result, person}], type_list: [ticket]}; the ticket holds step 3's fields,
 * its applying unit's name (relation_company), its third companies with their chosen workers
 * (thirdCompany, each with checked) or its own staff (companyPerson), and its analysis rows in
 * backup_field_8.obj (hot work: the rows; confined space: {juti: rows}, with biaozhun).
 */
final class StartUpCards {

    static final String PATH = "/Aqsc/V1/tszys";
    private static final String CHECKS = "/Aqsc/Tszy/getDongGongKaCheck";
    private static final String[] TYPE_NAMES = {"高处作业", "临时用电作业", "动火作业", "受限空间作业", "吊装作业", "动土作业", "盲板抽堵作业", "断路作业"};

    private StartUpCards() {
    }

    /** {msg, data} for the start-up card paths with their own logic, or null for any other request. */
    static Object[] answer(Store store, String method, String path, Map<String, Object> fields) {
        switch (method + " " + path) {
            case "POST /Aqsc/V1/save":
                return new Object[]{"添加成功", store.add(PATH, card(store, fields))};
            case "PUT /Aqsc/V1/save":
                return new Object[]{"修改成功", store.update(target(store, Store.text(fields.get("id"))), card(store, fields))};
            case "GET /Aqsc/Tszy/getTszyInfoTree":
                return new Object[]{"获取成功", card(store, Store.text(fields.get("id")))};
            case "GET /Aqsc/V1/copy":
                Map<String, Object> copy = card(store, Store.text(fields.get("id")));
                copy.put("status", "0");
                copy.put("is_reback", "0");
                copy.put("update_time", now());
                copy.remove("current_users");
                return new Object[]{"复制成功", store.add(PATH, copy)};
            case "GET " + PATH:
                return supervised(store, fields);
            case "GET /Aqsc/V1/examineList":
                return new Object[]{"获取成功", examineList(store, fields)};
            case "POST /Examine/V1/projectExamine":
                return new Object[]{"审核成功", examine(store, fields)};
            case "PUT /Aqsc/Tszy/saveAnalysisData":
                return new Object[]{"修改成功", analysisData(store, fields)};
            case "POST /Aqsc/Tszy/saveDongGongKaCheck":
                Map<String, Object> accepted = new LinkedHashMap<>();
                accepted.put("status", "5");
                accepted.put("update_time", now());
                store.update(target(store, Store.text(fields.get("donggongka_id"))), accepted);
                return new Object[]{"添加成功", store.add(CHECKS, fields)};
            default:
                return null;
        }
    }

    /** The list a town or county user asks for by their id: the submitted cards only, one page; null for others. */
    @SuppressWarnings("unchecked")
    private static Object[] supervised(Store store, Map<String, Object> fields) {
        String userId = Store.text(fields.get("user_id"));
        String level = Store.nonEmpty(userId) ? Store.text(store.user(userId).get("level")) : "";
        if (!"3".equals(level) && !"4".equals(level)) {
            return null;
        }
        Map<String, Object> cards = (Map<String, Object>) store.read(store.resolve(PATH), fields);
        ((List<Object>) cards.get("list")).removeIf(c -> "0".equals(Store.text(((Map<String, Object>) c).get("status"))));
        return new Object[]{"获取成功", Store.page(cards, fields)};
    }

    /** The stored card the id names. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> card(Store store, String id) {
        return (Map<String, Object>) store.read(target(store, id), Collections.<String, Object>emptyMap());
    }

    private static Store.Target target(Store store, String id) {
        if (!Store.nonEmpty(id)) {
            throw new Store.Failure(400, "缺少记录id");
        }
        return store.resolve(PATH + "/" + id);
    }

    /** A card as the save request (steps 1 to 3) describes it, in the shape the record read answers. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> card(Store store, Map<String, Object> saved) {
        Map<String, Object> card = new LinkedHashMap<>();
        for (String key : new String[]{"company_id", "company_name", "working_unit", "working_addr", "working_start", "working_end",
                "working_detail", "type_id", "main_tools", "report_time", "report_person", "status"}) {
            card.put(key, saved.get(key));
        }
        String typeId = Store.text(saved.get("type_id"));
        int type = number(typeId);
        String typeName = type >= 1 && type <= TYPE_NAMES.length ? TYPE_NAMES[type - 1] : "";
        card.put("type", typeName);
        card.put("type_name", typeName);
        card.put("is_reback", Store.nonEmpty(saved.get("is_reback")) ? saved.get("is_reback") : "0");
        card.put("update_time", now());
        List<Object> measures = new ArrayList<>();
        List<Object> details = list(saved.get("precautions_detail"));
        for (int i = 0; i < details.size(); i++) {
            Map<String, Object> measure = new LinkedHashMap<>();
            measure.put("detail", details.get(i));
            measure.put("result", at(list(saved.get("confirm_result")), i));
            measure.put("person", at(list(saved.get("confirm_person")), i));
            measures.add(measure);
        }
        card.put("safety_measure", measures);

        Map<String, Object> step3 = saved.get("step3") instanceof Map ? (Map<String, Object>) saved.get("step3") : new LinkedHashMap<String, Object>();
        Map<String, Object> ticket = new LinkedHashMap<>();
        Map<String, Object> standard = new LinkedHashMap<>();
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Object> e : step3.entrySet()) {
            if (e.getKey().startsWith("biaozhun_")) {
                standard.put(e.getKey().substring("biaozhun_".length()), e.getValue());
            } else if (e.getKey().startsWith("fenxi_") && e.getValue() instanceof List) {
                List<Object> values = (List<Object>) e.getValue();
                for (int i = 0; i < values.size(); i++) {
                    if (rows.size() <= i) {
                        rows.add(new LinkedHashMap<String, Object>());
                    }
                    ((Map<String, Object>) rows.get(i)).put(e.getKey(), values.get(i));
                }
            } else if (e.getValue() instanceof String) {
                ticket.put(e.getKey(), e.getValue());
            }
        }
        boolean third = "1".equals(Store.text(step3.get("is_third_company")));
        String relationId = Store.text(step3.get("relation_id"));
        if (Store.nonEmpty(relationId)) {
            Map<String, Object> unit = store.record(third ? "/Aqsc/V1/thirdcompanys" : "/V1/allDepartments", relationId);
            ticket.put("relation_company", unit == null ? "" : unit.get(third ? "third_part_name" : "name"));
        }
        Map<String, Object> field8 = new LinkedHashMap<>();
        Object str = step3.get("backup_field_8") instanceof Map ? ((Map<String, Object>) step3.get("backup_field_8")).get("str") : null;
        field8.put("str", str == null ? "" : str);
        field8.put("obj", type == 3 ? rows : type == 4 ? Collections.singletonMap("juti", rows) : "");
        ticket.put("backup_field_8", field8);
        if (!standard.isEmpty() || type == 4) {
            ticket.put("biaozhun", standard);
        }

        Map<String, Object> step2 = saved.get("step2") instanceof Map ? (Map<String, Object>) saved.get("step2") : new LinkedHashMap<String, Object>();
        List<Object> people = list(step2.get("person"));
        List<Object> companies = new ArrayList<>();
        for (Object id : list(step2.get("company"))) {
            Map<String, Object> company = store.record("/Aqsc/V1/thirdcompanys", id);
            if (company != null) {
                company.put("type_id", typeId);
                List<Object> checked = new ArrayList<>();
                for (Object personId : people) {
                    Map<String, Object> worker = store.record("/Aqsc/V1/companytszypersons", personId);
                    if (worker != null && Store.same(worker.get("third_part_id"), Store.text(company.get("third_part_id")))) {
                        worker.put("type_id", typeId);
                        checked.add(worker);
                    }
                }
                company.put("checked", checked);
                companies.add(company);
            }
        }
        List<Object> staff = new ArrayList<>();
        if ("2".equals(Store.text(step2.get("person_type")))) {
            for (Object personId : people) {
                Map<String, Object> worker = store.record("/Aqsc/V1/companytszypersons", personId);
                if (worker != null) {
                    worker.put("type_id", typeId);
                    staff.add(worker);
                }
            }
        }
        ticket.put("thirdCompany", companies);
        ticket.put("companyPerson", staff);
        card.put("type_list", Collections.singletonList(ticket));
        return card;
    }

    /**
     * The submitted cards, one page: awaiting review (examine_status 0, asked as search_examine_status 1,
     * 待处理) or already reviewed (1, asked as 2, 已处理).
     */
    private static Map<String, Object> examineList(Store store, Map<String, Object> fields) {
        String task = Store.text(fields.get("search_examine_status"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> card : store.records(PATH)) {
            String status = Store.text(card.get("status"));
            if (!Store.nonEmpty(status) || "0".equals(status)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"id", "company_id", "type", "type_id", "working_start", "working_end", "report_time", "update_time", "status"}) {
                row.put(key, card.get(key));
            }
            row.put("examine_status", "1".equals(status) || "2".equals(status) ? 0 : 1);
            if (matches(row, fields, "company_id", "company_id") && matches(row, fields, "type_id", "type_id")
                    && matches(row, fields, "status", "status") && matches(row, fields, "report_time", "report_time")
                    && (!Store.nonEmpty(task) || Store.same(row.get("examine_status"), String.valueOf(number(task) - 1)))) {
                rows.add(row);
            }
        }
        int size = Math.max(1, number(fields.get("list_rows"), 15));
        int from = Math.min(rows.size(), (Math.max(1, number(fields.get("p"), 1)) - 1) * size);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("count", rows.size());
        answer.put("list", rows.subList(from, Math.min(rows.size(), from + size)));
        return answer;
    }

    /** Approves (status 1: the card passes) or rejects (2: back to the reporter to edit) and logs it. */
    private static Map<String, Object> examine(Store store, Map<String, Object> fields) {
        String programId = Store.text(fields.get("program_id"));
        card(store, programId);
        boolean approved = "1".equals(Store.text(fields.get("status")));
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("program_id", programId);
        log.put("company_id", fields.get("company_id"));
        log.put("from", fields.get("from"));
        log.put("department_name", store.user(Store.text(fields.get("user_id"))).get("company_name"));
        log.put("nickname", fields.get("nickname"));
        log.put("created_at", now());
        log.put("remark", fields.get("remark"));
        log.put("status", approved ? "1" : "2");
        store.add("/Examine/V1/projectLog", log);
        Map<String, Object> moved = new LinkedHashMap<>();
        moved.put("status", approved ? "3" : "4");
        moved.put("is_reback", approved ? "0" : "1");
        moved.put("current_users", "");
        moved.put("update_time", now());
        store.update(target(store, programId), moved);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", approved ? 3 : 4);
        answer.put("current_users", "");
        answer.put("is_reback", approved ? 0 : 1);
        return answer;
    }

    /** The add-data screens' rows (all of them, as shown) become the ticket's analysis rows. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> analysisData(Store store, Map<String, Object> fields) {
        Map<String, Object> card = card(store, Store.text(fields.get("donggongka_id")));
        Map<String, Object> data = fields.get("data") instanceof Map ? (Map<String, Object>) fields.get("data") : new LinkedHashMap<String, Object>();
        List<Object> rows = list(data.get("juti"));
        Map<String, Object> ticket = (Map<String, Object>) ((List<Object>) card.get("type_list")).get(0);
        Map<String, Object> field8 = ticket.get("backup_field_8") instanceof Map ? (Map<String, Object>) ticket.get("backup_field_8") : new LinkedHashMap<String, Object>();
        field8.put("obj", "4".equals(Store.text(card.get("type_id"))) ? Collections.singletonMap("juti", rows) : rows);
        ticket.put("backup_field_8", field8);
        if (data.get("biaozhun") instanceof Map) {
            ticket.put("biaozhun", data.get("biaozhun"));
        }
        Map<String, Object> changed = new LinkedHashMap<>();
        changed.put("type_list", card.get("type_list"));
        store.update(target(store, Store.text(card.get("id"))), changed);
        return ticket;
    }

    private static boolean matches(Map<String, Object> row, Map<String, Object> fields, String queryField, String rowField) {
        return !Store.nonEmpty(fields.get(queryField)) || Store.same(row.get(rowField), Store.text(fields.get(queryField)));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    private static Object at(List<Object> values, int i) {
        return i < values.size() ? values.get(i) : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static int number(Object value) {
        return number(value, 0);
    }

    private static int number(Object value, int otherwise) {
        try {
            return Integer.parseInt(Store.text(value));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
