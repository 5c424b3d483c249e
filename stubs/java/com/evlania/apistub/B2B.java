package com.evlania.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the API stand-in ({@link ApiStandIn}): at-work (B2B) sessions. Each company of the
 * catalogue holds sessions in its buildings on given weekdays; employees reserve slots of them.
 */
abstract class B2B extends Base {
    B2B(JsonObject catalogue) { super(catalogue); }

    JsonObject b2bRoute(Q q) {
        JsonObject u = me(q);
        switch (q.key) {
            case "GET api/users/#/verify_employment": {
                self(q, 0);
                return r("message", company(u) != null ? "authorized" : "not_authorized");
            }
            case "GET api/b2b_companies/#/locations": {
                JsonObject co = mustCompany(u);
                if (q.id(0) != id(co)) throw new Err(403, "You don't work at this company.", "forbidden");
                ensure(co);
                JsonArray cities = a();
                JsonArray bs = ar(co, "buildings");
                for (int b = 0; b < bs.size(); b++) {
                    JsonObject bl = bs.get(b).getAsJsonObject();
                    int free = 0;
                    for (JsonObject ap : appts(co, b)) for (JsonObject sl : slotsOfAppt(ap)) if (!sl.has("_uid")) free++;
                    JsonObject entry = o("name", bl.get("name"), "available_sessions", free, "address_id", address(co, b).get("id"));
                    JsonObject cityLoc = null;
                    for (JsonElement c : cities) if (s(ob(c), "city_state").equals(s(bl, "city_state"))) cityLoc = ob(c);
                    if (cityLoc == null) cities.add(cityLoc = o("city_state", bl.get("city_state"), "building_locations", a()));
                    ar(cityLoc, "building_locations").add(entry);
                }
                return r("b2b_company_id", co.get("id"), "city_locations", cities);
            }
            case "GET api/b2b_appointments/dates": {
                JsonObject co = mustCompany(u);
                ensure(co);
                JsonArray dates = a();
                List<String> seen = new ArrayList<>();
                for (JsonObject ap : b2bAppts.values()) {
                    if (!matches(co, ap, q.q("address_id")) || seen.contains(s(ap, "date")) || !apptOpen(ap)) continue;
                    seen.add(s(ap, "date"));
                    ZonedDateTime t = ZonedDateTime.of(LocalDate.parse(s(ap, "date")), LocalTime.parse(s(sessionDef(ap), "from")), zone(ap));
                    dates.add(o("day_of_week", t.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US), "month", t.getMonthValue(),
                            "day", t.getDayOfMonth(), "datetime", ISO.format(t)));
                }
                // the app reads the list from its end: the nearest day comes last
                dates.asList().sort(Comparator.comparing((JsonElement e) -> s(ob(e), "datetime")).reversed());
                return r("dates", dates);
            }
            case "POST api/b2b_appointments/fetch_by_date": {
                JsonObject co = mustCompany(u);
                ensure(co);
                JsonArray list = a();
                for (JsonObject ap : b2bAppts.values())
                    if (matches(co, ap, s(q.body, "address_id")) && str(s(q.body, "date")).equals(s(ap, "date")) && apptOpen(ap)) list.add(o("id", ap.get("id")));
                if (list.size() == 0) return error("There are no sessions on this day.", "no_sessions");
                return r("b2b_appointments", list);
            }
            case "GET api/b2b_appointments/#/b2b_sessions": {
                JsonObject ap = appt(u, q.id(0));
                return r("b2b_company", companyJson(ap), "b2b_appointment", apptJson(ap), "b2b_sessions", a(sessionJson(ap, u)));
            }
            case "POST api/b2b_appointments/#/b2b_sessions/#/summary": {
                JsonObject ap = appt(u, q.id(0));
                List<JsonObject> slots = pick(ap, q.body.getAsJsonArray("b2b_session_slot_ids"));
                double price = price(ap, slots);
                JsonObject co = company(u);
                boolean companyPays = "company".equals(s(co, "paid_by"));
                JsonArray lines = a(o("title", s(sessionDef(ap), "type") + ", " + slots.size() * i(sessionDef(ap), "slot_length", 15) + " min", "amount", money(price),
                        "strike_through_text", companyPays ? money(price) : ""), o("title", "Total", "amount", money(companyPays ? 0 : price), "strike_through_text", ""));
                return r("b2b_company", companyJson(ap), "b2b_appointment", apptJson(ap), "b2b_session", sessionJson(ap, u),
                        "billing_line_items", lines);
            }
            case "PUT api/b2b_appointments/#/b2b_sessions/#": {
                JsonObject ap = appt(u, q.id(0)), co = company(u);
                List<JsonObject> slots = pick(ap, q.body.getAsJsonArray("b2b_session_slot_ids"));
                String method = str(s(q.body, "payment_method"));
                double price = price(ap, slots);
                if (method.equals("payroll") && !b(co, "payroll_deduction")) throw bad("Payroll deduction is not offered by your company.", "payroll_unavailable");
                if (method.equals("credit_card") && b(co, "disallow_credit_cards")) throw bad("Your company does not allow card payments.", "cards_unavailable");
                if (method.equals("company") && !"company".equals(s(co, "paid_by"))) throw bad("Your company does not pay for these sessions.", "company_unavailable");
                if (!method.equals("company") && !method.equals("payroll") && !method.equals("credit_card")) throw bad("Please choose how to pay.", "payment_method_required");
                if (method.equals("credit_card")) billing.charge(card(u, i(q.body, "credit_card_id", 0)), price, "b2b session");
                int booking = i(slots.get(0), "id", 0);
                for (JsonObject sl : slots) { sl.add("_uid", u.get("user_id")); sl.addProperty("_booking", booking); sl.addProperty("_method", method); sl.addProperty("_price", price); }
                return r("b2b_session_slot", bookingJson(slots, true));
            }
            case "DELETE api/b2b_appointments/#/b2b_sessions/#/b2b_session_slots/#": {
                JsonObject sl = b2bSlots.get(q.id(2));
                if (sl == null || i(sl, "_uid") != i(u, "user_id", -1)) throw new Err(404, "This session was not found.", "not_found");
                if (!slotStart(sl).isAfter(now())) throw bad("This session already started.", "not_changeable");
                int booking = i(sl, "_booking", 0);
                for (JsonObject x : b2bSlots.values()) if (i(x, "_booking", 0) == booking) for (String k : new String[]{"_uid", "_booking", "_method", "_price"}) x.remove(k);
                return r("message", "Your session is cancelled.", "description", "Your session is cancelled.");
            }
            default: throw new Err(404, "Not found: " + q.key, "not_found");
        }
    }

    JsonObject company(JsonObject u) {
        for (JsonElement c : cat.getAsJsonArray("b2b_companies")) if (i(ob(c), "id", 0) == i(u, "b2b_company_id", -1)) return ob(c);
        return null;
    }

    JsonObject mustCompany(JsonObject u) {
        JsonObject co = company(u);
        if (co == null) throw new Err(403, "Your email is not linked to a company.", "not_employee");
        return co;
    }

    JsonObject address(JsonObject co, int b) {
        String key = id(co) + ":" + b;
        for (JsonObject a : addresses.values()) if (key.equals(s(a, "_b2b"))) return a;
        JsonObject a = ar(co, "buildings").get(b).getAsJsonObject().getAsJsonObject("address").deepCopy();
        a.addProperty("id", newId());
        a.addProperty("_b2b", key);
        a.addProperty("name", s(ar(co, "buildings").get(b).getAsJsonObject(), "name"));
        a.addProperty("complete", true);
        addresses.put(id(a), a);
        return a;
    }

    /** Creates the company's sessions of the next two weeks, with their slots. */
    void ensure(JsonObject co) {
        JsonArray bs = ar(co, "buildings");
        for (int b = 0; b < bs.size(); b++) {
            JsonArray defs = bs.get(b).getAsJsonObject().getAsJsonArray("sessions");
            ZoneId z = zone(i(city(address(co, b)), "id", 0));
            LocalDate today = now().withZoneSameInstant(z).toLocalDate();
            for (int d = 0; d < defs.size(); d++) {
                JsonObject def = defs.get(d).getAsJsonObject();
                for (int k = 0; k < 14; k++) {
                    LocalDate date = today.plusDays(k);
                    if (!has(ar(def, "weekdays"), date.getDayOfWeek().getValue())) continue;
                    String key = id(co) + ":" + b + ":" + d + ":" + date;
                    boolean exists = false;
                    for (JsonObject ap : b2bAppts.values()) exists |= key.equals(s(ap, "_key"));
                    if (exists) continue;
                    JsonObject ap = o("id", newId(), "_key", key, "company_id", co.get("id"), "building", b, "def", d, "date", date.toString(), "session_id", newId());
                    b2bAppts.put(id(ap), ap);
                    for (LocalTime t = LocalTime.parse(s(def, "from")); t.isBefore(LocalTime.parse(s(def, "to"))); t = t.plusMinutes(i(def, "slot_length", 15))) {
                        JsonObject sl = o("id", newId(), "appt_id", ap.get("id"), "start", t.toString(), "end", t.plusMinutes(i(def, "slot_length", 15)).toString());
                        b2bSlots.put(id(sl), sl);
                    }
                }
            }
        }
    }

    List<JsonObject> appts(JsonObject co, int b) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ap : b2bAppts.values()) if (i(ap, "company_id", 0) == id(co) && i(ap, "building", 0) == b && apptOpen(ap)) l.add(ap);
        return l;
    }

    boolean matches(JsonObject co, JsonObject ap, String addressId) {
        return i(ap, "company_id", 0) == id(co) && (addressId == null || addressId.isEmpty()
                || addressId.equals(String.valueOf(i(address(co, i(ap, "building", 0)), "id", 0))));
    }

    boolean apptOpen(JsonObject ap) {
        for (JsonObject sl : slotsOfAppt(ap)) if (!sl.has("_uid") && slotStart(sl).isAfter(now())) return true;
        return false;
    }

    JsonObject appt(JsonObject u, int id) {
        JsonObject ap = b2bAppts.get(id);
        if (ap == null || i(ap, "company_id", 0) != i(u, "b2b_company_id", -1)) throw new Err(404, "This session was not found.", "not_found");
        return ap;
    }

    JsonObject companyOf(JsonObject ap) {
        for (JsonElement c : cat.getAsJsonArray("b2b_companies")) if (i(ob(c), "id", 0) == i(ap, "company_id", 0)) return ob(c);
        return null;
    }

    JsonObject sessionDef(JsonObject ap) {
        return companyOf(ap).getAsJsonArray("buildings").get(i(ap, "building", 0)).getAsJsonObject().getAsJsonArray("sessions").get(i(ap, "def", 0)).getAsJsonObject();
    }

    ZoneId zone(JsonObject ap) { return zone(i(city(address(companyOf(ap), i(ap, "building", 0))), "id", 0)); }

    List<JsonObject> slotsOfAppt(JsonObject ap) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sl : b2bSlots.values()) if (i(sl, "appt_id", 0) == id(ap)) l.add(sl);
        return l;
    }

    ZonedDateTime slotStart(JsonObject sl) {
        JsonObject ap = b2bAppts.get(i(sl, "appt_id", 0));
        return ZonedDateTime.of(LocalDate.parse(s(ap, "date")), LocalTime.parse(s(sl, "start")), zone(ap));
    }

    List<JsonObject> pick(JsonObject ap, JsonArray ids) {
        if (ids == null || ids.size() == 0) throw bad("Please choose a time.", "time_required");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject sl = b2bSlots.get(id.getAsInt());
            if (sl == null || i(sl, "appt_id", 0) != id(ap)) throw bad("Please choose a time of this session.", "invalid_slot");
            if (sl.has("_uid") || !slotStart(sl).isAfter(now())) throw bad("This time was just taken. Please choose another.", "slot_taken");
            l.add(sl);
        }
        l.sort(Comparator.comparing(sl -> s(sl, "start")));
        for (int k = 1; k < l.size(); k++)
            if (!s(l.get(k - 1), "end").equals(s(l.get(k), "start"))) throw bad("Please choose times next to each other.", "slots_not_adjacent");
        return l;
    }

    double price(JsonObject ap, List<JsonObject> slots) {
        return round(d(companyOf(ap), "slot_price_5min") * slots.size() * i(sessionDef(ap), "slot_length", 15) / 5.0);
    }

    JsonObject companyJson(JsonObject ap) {
        JsonObject co = companyOf(ap);
        return o("b2b_company", o("id", co.get("id"), "name", co.get("name"), "payroll_deduction", co.get("payroll_deduction"), "disallow_credit_cards", co.get("disallow_credit_cards")));
    }

    JsonObject apptJson(JsonObject ap) {
        JsonObject co = companyOf(ap), a = address(co, i(ap, "building", 0));
        ZonedDateTime t = ZonedDateTime.of(LocalDate.parse(s(ap, "date")), LocalTime.parse(s(sessionDef(ap), "from")), zone(ap));
        return o("id", ap.get("id"), "paid_by", co.get("paid_by"), "b2b_5_min_slot_price", co.get("slot_price_5min"), "currency", cat.get("currency_symbol"),
                "timezone", t.getZone().getId(), "session_date", dateTime(t), "address", addressJson(a));
    }

    JsonObject sessionJson(JsonObject ap, JsonObject u) {
        JsonObject def = sessionDef(ap), p = pro(i(def, "therapist_id", 0));
        JsonArray slots = a();
        for (JsonObject sl : slotsOfAppt(ap)) {
            ZonedDateTime st = slotStart(sl);
            slots.add(o("id", sl.get("id"), "timezone", zone(ap).getId(), "start_time", dateTime(st), "end_time", dateTime(st.plusMinutes(i(def, "slot_length", 15))),
                    "is_available", !sl.has("_uid") && st.isAfter(now()), "is_reserved", i(sl, "_uid") == i(u, "user_id", -1)));
        }
        return o("id", ap.get("session_id"), "b2b_session_appointment_type", def.get("type"), "has_chair", def.get("has_chair"), "has_table", def.get("has_table"),
                "b2b_slot_length", def.get("slot_length"), "room", def.get("room"), "timezone", zone(ap).getId(), "b2b_appointment_id", ap.get("id"),
                "therapist", o("id", p.get("id"), "first_name", p.get("first_name"), "last_name", p.get("last_name"), "avatar_url", p.get("avatar_url"), "rating", Math.round(d(p, "rating"))),
                "b2b_session_slots", slots, "session_slots", slots);
    }

    /** A reservation (its adjacent slots) as the appointment list and the order summary read it. */
    JsonObject bookingJson(List<JsonObject> slots, boolean upcoming) {
        JsonObject first = slots.get(0), ap = b2bAppts.get(i(first, "appt_id", 0)), def = sessionDef(ap), co = companyOf(ap);
        JsonObject p = pro(i(def, "therapist_id", 0)), a = addressJson(address(co, i(ap, "building", 0)));
        ZonedDateTime st = slotStart(first), en = slotStart(slots.get(slots.size() - 1)).plusMinutes(i(def, "slot_length", 15));
        JsonObject t = proJson(p, null);
        t.addProperty("rating", s(p, "rating"));
        return o("id", first.get("id"), "b2b_session_id", ap.get("session_id"), "b2b_session_appointment_type", def.get("type"), "b2b_appointment_id", ap.get("id"),
                "timezone", st.getZone().getId(), "start_time", dateTime(st), "end_time", dateTime(en), "is_available", false, "can_cancel", upcoming,
                "room", def.get("room"), "is_employee_paid", !"company".equals(s(first, "_method")), "total_price", money(d(first, "_price")),
                "currency", cat.get("currency_symbol"), "address", a, "therapist", t, "description", s(co, "name") + " at-work " + s(def, "type"),
                "img_url", null, "title", s(def, "type") + " at " + s(co, "name"));
    }

    JsonArray slotsOf(JsonObject u, boolean upcoming) {
        List<List<JsonObject>> bookings = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (JsonObject sl : b2bSlots.values()) {
            if (i(sl, "_uid") != i(u, "user_id", -1)) continue;
            int b = i(sl, "_booking", 0), k = ids.indexOf(b);
            if (k < 0) { ids.add(b); bookings.add(new ArrayList<>()); k = ids.size() - 1; }
            bookings.get(k).add(sl);
        }
        ZonedDateTime now = now();
        bookings.removeIf(l -> slotStart(l.get(0)).isAfter(now) != upcoming);
        bookings.sort(Comparator.comparing(l -> slotStart(l.get(0))));
        if (!upcoming) java.util.Collections.reverse(bookings);
        JsonArray out = a();
        for (List<JsonObject> l : bookings) { l.sort(Comparator.comparing(sl -> s(sl, "start"))); out.add(bookingJson(l, upcoming)); }
        return out;
    }

    /** False when the provider holds an at-work session of the catalogue that overlaps the time. */
    boolean atWork(int proId, ZonedDateTime from, ZonedDateTime until) {
        for (JsonElement c : cat.getAsJsonArray("b2b_companies"))
            for (JsonElement b : ob(c).getAsJsonArray("buildings"))
                for (JsonElement e : ob(b).getAsJsonArray("sessions")) {
                    JsonObject def = ob(e);
                    if (i(def, "therapist_id", 0) != proId) continue;
                    ZoneId z = zone(i(city(ob(b).getAsJsonObject("address")), "id", 0));
                    LocalDate day = from.withZoneSameInstant(z).toLocalDate();
                    if (!has(ar(def, "weekdays"), day.getDayOfWeek().getValue())) continue;
                    ZonedDateTime st = ZonedDateTime.of(day, LocalTime.parse(s(def, "from")), z), en = ZonedDateTime.of(day, LocalTime.parse(s(def, "to")), z);
                    if (st.isBefore(until) && en.isAfter(from)) return false;
                }
        return true;
    }
}
