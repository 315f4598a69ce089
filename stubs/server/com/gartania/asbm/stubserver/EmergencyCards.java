// Stand-in backend for the app's server (test source, not part of the app): the emergency cards'
// writes, stored in the shape the card list and one card's details answer; the generic Store keeps
// the records.
package com.gartania.asbm.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /V2/emergency_disposal (role_id: the chosen posts) stores one card per post; PUT edits one
 * (role_id: one post). A card carries its post's role_name from the posts the app picks from
 * (/V1/departmentAndUsers), each link's link_user_name and link_phone from the contacts it picks
 * from (/V1/emergency_disposalLink), create_time / update_time in seconds, and the address of its
 * page (h5_url, which the card's view shows as a QR code).
 */
final class EmergencyCards {

    static final String PATH = "/V2/emergency_disposal";
    static final String CARDS = "/V1/emergency_disposal";

    private EmergencyCards() {
    }

    /** The answer's data for a card's add or edit, or null for any other request. */
    static Object answer(Store store, String method, String path, Map<String, Object> in) {
        boolean post = method.equals("POST");
        if (!path.equals(PATH) || !post && !method.equals("PUT")) {
            return null;
        }
        Map<String, Object> fields = new LinkedHashMap<>(in);
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        fields.put("link", links(store, fields.get("link")));
        fields.put("update_time", now);
        if (!post) {
            fields.put("role_name", store.field("/V1/departmentAndUsers", fields.get("role_id"), "name"));
            return store.update(store.resolve(CARDS), fields);
        }
        fields.put("create_time", now);
        List<Object> cards = new ArrayList<>();
        Object roles = fields.get("role_id");
        for (Object roleId : roles instanceof List ? (List<?>) roles : Collections.singletonList(roles)) {
            Map<String, Object> card = new LinkedHashMap<>(fields);
            card.put("role_id", Store.text(roleId));
            card.put("role_name", store.field("/V1/departmentAndUsers", roleId, "name"));
            Map<String, Object> added = store.add(CARDS, card);
            added.put("h5_url", "http://api.example/h5/emergency_disposal/" + Store.text(added.get("id")));
            cards.add(store.update(store.resolve(CARDS), added));
        }
        return cards;
    }

    /** The links as the details read them: type, must, the contact's id, name and phone. */
    private static List<Object> links(Store store, Object sent) {
        List<Object> out = new ArrayList<>();
        if (!(sent instanceof List)) {
            return out;
        }
        for (Object o : (List<?>) sent) {
            Map<?, ?> link = (Map<?, ?>) o;
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("link_type", link.get("link_type"));
            rec.put("link_user_name", store.field("/V1/emergency_disposalLink", link.get("link_user_id"), "nickname"));
            rec.put("link_phone", store.field("/V1/emergency_disposalLink", link.get("link_user_id"), "phone"));
            rec.put("is_must", link.get("is_must"));
            rec.put("link_user_id", link.get("link_user_id"));
            out.add(rec);
        }
        return out;
    }
}
