package com.evlania.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the API stand-in ({@link ApiStandIn}): carts, checkout, appointments, cancellation,
 * rescheduling, providers' availability, extensions, tips and reviews.
 */
abstract class Carts extends B2B {
    Carts(JsonObject catalogue) { super(catalogue); }

    static final DateTimeFormatter PAP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z", Locale.US);

    JsonObject cartRoute(Q q) {
        JsonObject u = me(q);
        switch (q.key) {
            case "GET api/clients/appointments/upcoming": case "GET api/clients/appointments/past": {
                boolean up = q.key.endsWith("upcoming");
                List<JsonObject> list = appointments(u, up);
                int page = q.q("page") == null ? 1 : Integer.parseInt(q.q("page")), per = up ? 100 : 10;
                JsonArray out = a();
                for (int k = (page - 1) * per; k < Math.min(list.size(), page * per); k++) out.add(appointmentJson(list.get(k)));
                return r("carts", out, "b2b_session_slots", page == 1 ? slotsOf(u, up) : a(),
                        "meta", o("total_pages", Math.max(1, (list.size() + per - 1) / per), "per_page", per, "current_page", page));
            }
            case "POST api/v7/carts": return create(u, q.in("cart"));
            case "GET api/v7/carts/#": case "GET api/v7/carts/#/calculate_sales_tax": return ok(cart(q, u));
            case "POST api/v7/carts/#/saved_cart": {
                JsonObject c = cart(q, u);
                if (!"pending".equals(s(c, "status"))) throw bad("This booking was already submitted.", "cart_not_open");
                return ok(c);
            }
            case "PUT api/v7/carts/#": case "PATCH api/v7/carts/#": return update(u, open(q, u), q.in("cart"));
            case "POST api/v7/carts/#/cart_products": {
                JsonObject c = open(q, u), in = q.in("cart_product");
                if (cps(c).size() >= 2) throw bad("You can book for up to 2 people at once.", "too_many_clients");
                JsonObject cp = o("id", newId());
                setOptions(cp, i(in, "product_id", 0), ar(in, "option_ids"));
                cp.addProperty("client_name", str(s(in, "client_name")).isEmpty() ? s(u, "first_name") : s(in, "client_name"));
                cps(c).add(cp);
                return ok(c);
            }
            case "PUT api/v7/carts/#/cart_products/#": {
                JsonObject c = open(q, u), cp = cp(c, q.id(1)), in = q.in("cart_product");
                JsonObject p = product(i(in, "product_id", i(cp, "product_id")));
                JsonArray ids = ar(in, "option_ids") == null ? a() : ar(in, "option_ids"), main = a(), addons = a();
                for (JsonElement id : ids) (has(ar(p, "_addons"), id) || isAddon(p, id.getAsInt()) ? addons : main).add(id);
                if (main.size() > 0 || id(p) != i(cp, "product_id")) setOptions(cp, id(p), main);
                cp.add("addons", addons);
                JsonArray pts = a();
                for (JsonElement id : arr(cp, "points_addons")) if (addons.contains(id)) pts.add(id);
                cp.add("points_addons", pts);
                if (in.has("client_name")) cp.add("client_name", in.get("client_name"));
                return ok(c);
            }
            case "DELETE api/v7/carts/#/cart_products/#": {
                JsonObject c = open(q, u);
                cps(c).remove(cp(c, q.id(1)));
                if (cps(c).size() < 2) c.addProperty("back_to_back", false);
                return ok(c);
            }
            case "DELETE api/v7/carts/#/cart_products/clear_all": {
                JsonObject c = open(q, u);
                c.add("products", a());
                c.addProperty("back_to_back", false);
                return ok(c);
            }
            case "POST api/v7/carts/#/cart_products/#/request_pro": return requestPro(u, cart(q, u), q);
            case "DELETE api/v7/carts/#/cart_products/#/request_pro": case "DELETE api/v7/carts/#/cart_products/#/remove_pro_request": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1));
                if (q.body.has("therapist_id")) arr(cp, "requested").remove(q.body.get("therapist_id"));
                else cp.add("requested", a());
                return ok(c);
            }
            case "DELETE api/v7/carts/#/remove_pro_requests": {
                JsonObject c = cart(q, u);
                for (JsonElement e : cps(c)) ob(e).add("requested", a());
                return ok(c);
            }
            case "GET api/v7/carts/#/cart_products/#/available_providers": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1));
                ZonedDateTime at = start(c);
                if (at == null) throw bad("Please choose a date and time first.", "time_required");
                JsonArray list = a();
                for (JsonObject p : pros(cityId(c), i(cp, "product_id"), gender(cp), u))
                    if (free(p, u, i(cp, "product_id"), gender(cp), at, minutes(c), id(c))) {
                        JsonObject t = proJson(p, u);
                        t.addProperty("time", H12.format(at));
                        t.addProperty("datetime", PAP.format(at));
                        t.addProperty("timezone", at.getZone().getId());
                        t.addProperty("datetime_iso8601", ISO.format(at));
                        t.addProperty("match_type", "exact_match");
                        t.add("bookings_count", p.get("number_of_bookings"));
                        list.add(t);
                    }
                return r("providers", list);
            }
            case "GET api/v7/carts/#/cart_products/#/available_therapists": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1));
                ZoneId z = zone(cityId(c));
                LocalDate date;
                try { date = LocalDate.parse(str(q.q("session_date"))); } catch (DateTimeParseException e) { throw bad("Please choose a date.", "date_required"); }
                JsonArray list = a();
                for (JsonObject p : pros(cityId(c), i(cp, "product_id"), gender(cp), u)) {
                    JsonArray ic = a(), general = a();
                    for (ZonedDateTime at : slots(date, z))
                        if (free(p, u, i(cp, "product_id"), gender(cp), at, minutes(c), id(c))) (b(p, "instant") ? ic : general).add(HM.format(at));
                    if (ic.size() + general.size() == 0) continue;
                    JsonObject t = proJson(p, u);
                    t.add("instant_confirm_slots", ic);
                    t.add("general_availability_slots", general);
                    list.add(t);
                }
                return r("therapists", list);
            }
            case "GET api/v7/carts/#/cart_products/#/recommended_providers": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1));
                ZonedDateTime at = start(c);
                JsonArray list = a();
                for (JsonObject p : pros(cityId(c), i(cp, "product_id"), gender(cp), u))
                    if (i(cp, "pro_id") != id(p) && !has(arr(cp, "requested"), id(p))
                            && (at == null || free(p, u, i(cp, "product_id"), gender(cp), at, minutes(c), id(c))))
                        list.add(proJson(p, u));
                return r("therapists", list);
            }
            case "GET api/v7/carts/#/cart_products/#/ic_availability": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1));
                ZoneId z = zone(cityId(c));
                JsonArray list = a();
                for (JsonObject p : pros(cityId(c), i(cp, "product_id"), gender(cp), u)) {
                    if (!b(p, "instant")) continue;
                    JsonArray days = a();
                    for (int k = 0; k < 7; k++) {
                        LocalDate date = now().withZoneSameInstant(z).toLocalDate().plusDays(k);
                        JsonArray times = a();
                        for (ZonedDateTime at : slots(date, z))
                            if (free(p, u, i(cp, "product_id"), gender(cp), at, minutes(c), id(c)))
                                times.add(o("time", HM.format(at), "fee", rescheduleFee(c)));
                        if (times.size() > 0) days.add(o("date", date.toString(), "slots", times));
                    }
                    JsonObject t = proJson(p, u);
                    t.addProperty("rating", s(p, "rating"));
                    t.addProperty("number_of_bookings", s(p, "number_of_bookings"));
                    t.addProperty("rated", String.valueOf(proReviews.getOrDefault(id(p), a()).size()));
                    t.addProperty("suspended", "false");
                    t.add("multi_days_ic_slots", days);
                    list.add(t);
                }
                return r("therapists", list);
            }
            case "POST api/v7/carts/#/apply_subscription": {
                JsonObject c = open(q, u);
                if (isMember(u)) throw bad("You are already a member.", "already_subscribed");
                JsonObject t = tier(i(q.in("cart"), "soothe_subscription_tier_id", 0));
                if (t == null) throw bad("Please choose a plan.", "invalid_plan");
                c.add("tier_id", ob(t, "plan").get("id"));
                return ok(c);
            }
            case "DELETE api/v7/carts/#/remove_subscription": {
                JsonObject c = open(q, u);
                c.remove("tier_id");
                for (JsonElement e : cps(c)) ob(e).add("points_addons", a());
                return ok(c);
            }
            case "POST api/v7/carts/#/use_credit_card": {
                JsonObject c = cart(q, u);
                JsonObject card = cards.get(i(q.in("cart"), "credit_card_id", 0));
                if (card == null || card.has("_deleted") || i(card, "_uid") != i(u, "user_id", -1)) throw bad("Please choose one of your cards.", "invalid_card");
                c.add("card_id", card.get("id"));
                return ok(c);
            }
            case "POST api/v7/carts/#/apply_gift_code": {
                JsonObject c = open(q, u), in = q.in("cart");
                String code = str(s(in, "gift_code")).trim().toUpperCase(Locale.US);
                for (JsonElement e : cat.getAsJsonArray("gift_codes")) {
                    JsonObject g = ob(e);
                    if (!code.equals(s(g, "code"))) continue;
                    if (has(redeemedGifts, code)) throw bad("This gift card was already used.", "gift_code_used");
                    if (g.has("pin") && !in.has("svs_pin")) throw bad("Please enter the PIN on the back of your gift card.", "pin_required");
                    if (g.has("pin") && !s(g, "pin").equals(s(in, "svs_pin"))) throw bad("The PIN does not match this gift card.", "invalid_pin");
                    c.addProperty("gift_code", code);
                    c.add("gift_amount", g.get("amount"));
                    return ok(c);
                }
                throw bad("This gift card code is not valid.", "invalid_gift_code");
            }
            case "POST api/v7/carts/#/accept_terms": {
                JsonObject c = cart(q, u);
                c.addProperty("terms_accepted", b(q.in("cart"), "accept"));
                if (b(q.in("cart"), "accept")) u.addProperty("_client_terms", true);
                return ok(c);
            }
            case "POST api/v7/carts/#/checkout": return checkout(u, open(q, u));
            case "POST api/v7/carts/#/cart_products/#/tip": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1)), in = q.in("tip");
                if (b(cp, "tip_charged")) throw bad("This tip was already paid.", "tip_paid");
                double amount = in.has("amount") && !in.get("amount").isJsonNull() ? d(in, "amount")
                        : in.has("percentage_of_original") && !in.get("percentage_of_original").isJsonNull() ? round(cpPrice(c, cp) * d(in, "percentage_of_original")) : 0;
                if (amount < 0) throw bad("Please enter a tip amount.", "invalid_tip");
                cp.addProperty("tip", amount);
                cp.add("tip_rate", in.get("percentage_of_original"));
                return ok(c);
            }
            case "POST api/v7/carts/#/apply_points": case "DELETE api/v7/carts/#/remove_points": {
                JsonObject c = open(q, u), in = q.in("cart"), cp = cp(c, i(in, "cart_product_id", 0));
                JsonElement opt = new JsonPrimitive(i(in, "option_id", 0));
                if (q.method.equals("DELETE")) { arr(cp, "points_addons").remove(opt); return ok(c); }
                if (!isMember(u) && !c.has("tier_id")) throw bad("Points are for members.", "not_member");
                JsonObject addon = null;
                for (JsonElement e : prod(cp).getAsJsonArray("_addons")) if (ob(e).get("id").equals(opt)) addon = ob(e);
                if (addon == null) throw bad("This enhancement can't be paid with points.", "invalid_option");
                if (pointsUsed(c) + i(addon, "points_cost", 0) > availablePoints(c, u)) throw bad("You don't have enough points.", "not_enough_points");
                if (!arr(cp, "addons").contains(opt)) arr(cp, "addons").add(opt);
                arr(cp, "points_addons").add(opt);
                return ok(c);
            }
            case "GET api/v7/carts/#/cart_receipt": {
                JsonObject c = cart(q, u);
                if (!c.has("checkout_at")) throw bad("This booking has no receipt yet.", "no_receipt");
                arr(c, "_receipts").add(ISO.format(now()));
                return r("message", "Your receipt was sent to " + s(u, "email") + ".");
            }
            case "POST api/v7/carts/#/reschedule": case "POST api/carts/#/reschedule": return reschedule(u, booked(q, u), q);
            case "GET api/carts/#/immediate": return immediate(u, cart(q, u), q);
            case "DELETE api/carts/#": return cancel(u, booked(q, u), q.in("cart"));
            case "POST api/carts/#/cart_products/#/phone_bridge": {
                JsonObject c = cart(q, u), cp = cp(c, q.id(1));
                String st = state(c);
                if (i(cp, "pro_id") == 0 || !(st.equals("confirmed") || st.equals("complete") && Duration.between(end(c), now()).toHours() < 24))
                    return o("result", false, "message", "Calling and texting open once a provider confirms, until a day after the appointment.");
                return r("numbers", cat.get("bridge_numbers"));
            }
            case "GET api/unified_cart/#": {
                JsonObject r = appointmentJson(cart(q, u));
                r.addProperty("result", true);
                return r;
            }
            default: break;
        }
        // cart product actions on booked appointments: api/cart_products/{cp}/...
        if (q.key.startsWith("POST api/cart_products/#") || q.key.startsWith("DELETE api/cart_products/#")) {
            JsonObject[] found = findCp(u, q.id(0));
            return appointmentAction(u, found[0], found[1], q);
        }
        throw new Err(404, "Not found: " + q.key, "not_found");
    }

    // ------------------------------------------------------------------ lookups

    JsonObject cart(Q q, JsonObject u) {
        JsonObject c = carts.get(q.id(0));
        if (c == null || i(c, "_uid") != i(u, "user_id", -1)) throw new Err(404, "This booking was not found.", "not_found");
        return c;
    }

    JsonObject open(Q q, JsonObject u) {
        JsonObject c = cart(q, u);
        if (!"pending".equals(s(c, "status"))) throw bad("This booking was already submitted.", "cart_not_open");
        return c;
    }

    JsonObject booked(Q q, JsonObject u) {
        JsonObject c = cart(q, u);
        String st = state(c);
        if (!st.equals("confirmed") && !st.equals("requested")) throw bad("This appointment can no longer be changed.", "not_changeable");
        return c;
    }

    JsonObject cp(JsonObject c, int id) {
        for (JsonElement e : cps(c)) if (i(ob(e), "id", 0) == id) return ob(e);
        throw new Err(404, "This service was not found in the booking.", "not_found");
    }

    JsonObject[] findCp(JsonObject u, int cpId) {
        for (JsonObject c : carts.values())
            if (i(c, "_uid") == i(u, "user_id", -1))
                for (JsonElement e : cps(c)) if (i(ob(e), "id", 0) == cpId) return new JsonObject[]{c, ob(e)};
        throw new Err(404, "This appointment was not found.", "not_found");
    }

    JsonObject ok(JsonObject c) { return r("cart", cartJson(c)); }

    // ------------------------------------------------------------------ building a cart

    private JsonObject create(JsonObject u, JsonObject in) {
        JsonObject c = o("id", newId(), "_uid", u.get("user_id"), "status", "pending", "products", a(), "back_to_back", false,
                "created_at", ISO.format(now()));
        if (in.has("address_id") && !in.get("address_id").isJsonNull()) setAddress(u, c, i(in, "address_id", 0));
        if (in.has("therapist_id") && !in.get("therapist_id").isJsonNull()) {
            JsonObject p = pro(i(in, "therapist_id", 0));
            if (blocked(u, id(p))) throw bad("You blocked this provider.", "pro_blocked");
            c.add("rebook_pro", p.get("id"));
            if (!c.has("address_id")) { JsonObject a = lastAddressWith(u, id(p)); if (a != null) setAddress(u, c, id(a)); }
        }
        int productId = 0;
        JsonArray opts = null;
        if (in.has("cart_template_id") && !in.get("cart_template_id").isJsonNull()) {
            JsonObject t = template(i(in, "cart_template_id", 0));
            c.add("template_id", t.get("id"));
            productId = i(t, "product_id", 0);
            opts = ar(t, "option_ids").deepCopy();
            opts.add(t.get("modality_id"));
        } else if (in.has("product_id") && !in.get("product_id").isJsonNull()) productId = i(in, "product_id", 0);
        if (productId > 0) {
            JsonObject cp = o("id", newId(), "client_name", str(s(in, "client_name")).isEmpty() ? s(u, "first_name") : s(in, "client_name"));
            setOptions(cp, productId, opts);
            cps(c).add(cp);
        }
        carts.put(id(c), c);
        return ok(c);
    }

    private void setAddress(JsonObject u, JsonObject c, int id) {
        JsonObject a = addresses.get(id);
        if (a == null || a.has("_deleted") || i(a, "_uid") != i(u, "user_id", -1)) throw bad("Please choose one of your addresses.", "invalid_address");
        if (city(a) == null) throw bad("We don't serve this address yet.", "not_in_coverage");
        c.addProperty("address_id", id);
    }

    /** Sets a cart product's product and main options: the chosen ids, then the defaults of each group left out. */
    private void setOptions(JsonObject cp, int productId, JsonArray ids) {
        JsonObject p = product(productId);
        JsonObject modality = null;
        for (JsonElement m : ar(p, "product_options").get(0).getAsJsonObject().getAsJsonArray("options"))
            if (ids != null && ids.contains(ob(m).get("id"))) modality = ob(m);
        if (modality == null)
            for (JsonElement m : ar(p, "product_options").get(0).getAsJsonObject().getAsJsonArray("options"))
                if (modality == null || b(ob(m), "default")) modality = ob(m);
        JsonArray main = a();
        for (JsonElement g : ar(modality, "sub_product_options")) {
            JsonElement pick = null;
            for (JsonElement x : ob(g).getAsJsonArray("options")) {
                JsonElement id = ob(x).get("id");
                if (ids != null && ids.contains(id)) pick = id;
                else if (pick == null && b(ob(x), "default")) pick = id;
            }
            if (pick == null) pick = ob(g).getAsJsonArray("options").get(0).getAsJsonObject().get("id");
            main.add(pick);
        }
        main.add(modality.get("id"));
        if (i(cp, "product_id") != productId) { cp.add("addons", a()); cp.add("points_addons", a()); }
        cp.addProperty("product_id", productId);
        cp.add("option_ids", main);
    }

    boolean isAddon(JsonObject p, int id) {
        for (JsonElement x : ar(p, "_addons")) if (i(ob(x), "id", 0) == id) return true;
        return false;
    }

    private JsonObject update(JsonObject u, JsonObject c, JsonObject in) {
        if (in.has("address_id") && !in.get("address_id").isJsonNull()) setAddress(u, c, i(in, "address_id", 0));
        if (in.has("therapist_id") && !in.get("therapist_id").isJsonNull()) c.add("rebook_pro", pro(i(in, "therapist_id", 0)).get("id"));
        if (in.has("session_date") || in.has("session_time")) {
            String date = in.has("session_date") ? s(in, "session_date") : s(c, "date"), time = in.has("session_time") ? s(in, "session_time") : s(c, "time");
            if (date != null && time != null) {
                ZonedDateTime at;
                try { at = ZonedDateTime.of(LocalDate.parse(date), LocalTime.parse(time), zone(cityId(c))); }
                catch (DateTimeParseException e) { throw bad("Please choose a valid date and time.", "invalid_time"); }
                checkTime(at);
            }
            c.addProperty("date", date);
            c.addProperty("time", time);
        }
        if (in.has("back_to_back")) {
            if (b(in, "back_to_back") && cps(c).size() != 2) throw bad("Back-to-back needs two people in the booking.", "back_to_back_unavailable");
            c.addProperty("back_to_back", b(in, "back_to_back"));
        }
        if (in.has("blind_auction_switch")) c.addProperty("blind_auction", b(in, "blind_auction_switch"));
        return ok(c);
    }

    void checkTime(ZonedDateTime at) {
        JsonObject book = cat.getAsJsonObject("booking");
        ZonedDateTime now = now();
        if (at.isBefore(now.plusHours(i(book, "lead_hours", 3))))
            throw bad("Please choose a time at least " + i(book, "lead_hours", 3) + " hours from now.", "session_too_close");
        if (at.isAfter(now.plusDays(i(book, "days_ahead", 30)))) throw bad("Please choose a date within the next " + i(book, "days_ahead", 30) + " days.", "session_too_far");
        LocalTime t = at.toLocalTime();
        if (t.isBefore(LocalTime.parse(s(book, "open"))) || t.isAfter(LocalTime.parse(s(book, "close"))))
            throw bad("Appointments start between " + s(book, "open") + " and " + s(book, "close") + ".", "outside_hours");
    }

    private JsonObject requestPro(JsonObject u, JsonObject c, Q q) {
        JsonObject in = q.in("cart_product"), cp = cp(c, q.id(1));
        boolean open = "pending".equals(s(c, "status"));
        if (!open && !state(c).equals("requested") && !state(c).equals("confirmed")) throw bad("This appointment can no longer be changed.", "not_changeable");
        if (open && in.has("session_date")) update(u, c, o("session_date", in.get("session_date"), "session_time", in.get("session_time")));
        if (b(in, "remove_enhancements")) { cp.add("addons", a()); cp.add("points_addons", a()); }
        if (b(in, "remove_therapist_preferences") || b(q.body, "remove_therapist_preferences")) cp.add("requested", a());
        JsonArray ids = in.has("pro_ids") ? ar(in, "pro_ids") : in.has("pro_id") ? a(in.get("pro_id")) : a();
        ZonedDateTime at = start(c);
        if (!open && at != null && at.isBefore(now().plusHours(i(cat.getAsJsonObject("booking"), "lead_hours", 3))))
            throw bad("The appointment is too soon to ask more providers.", "session_too_close");
        for (JsonElement id : ids) {
            JsonObject p = pro(id.getAsInt());
            if (blocked(u, id(p))) throw bad("You blocked this provider.", "pro_blocked");
            if (arr(cp, "requested").size() >= i(cat.getAsJsonObject("booking"), "max_pros_requested", 3))
                throw bad("You already asked the most providers you can.", "pro_request_limit");
            if (!arr(cp, "requested").contains(id)) arr(cp, "requested").add(id);
        }
        if (!open && i(cp, "pro_id") == 0) {
            for (JsonElement id : arr(cp, "requested")) {
                JsonObject p = pro(id.getAsInt());
                if (i(cp, "pro_id") == 0 && free(p, u, i(cp, "product_id"), gender(cp), at, minutes(c), id(c))) {
                    if (b(p, "instant")) assign(c, cp, p);
                    else if (!cp.has("_asked")) cp.add("_asked", p.get("id")); // confirms once they accept
                }
            }
        }
        return ok(c);
    }

    // ------------------------------------------------------------------ prices and times

    int cityId(JsonObject c) {
        JsonObject city = city(addresses.get(i(c, "address_id", 0)));
        return city == null ? 0 : id(city);
    }

    ZonedDateTime start(JsonObject c) {
        if (s(c, "date") == null || s(c, "time") == null) return null;
        return ZonedDateTime.of(LocalDate.parse(s(c, "date")), LocalTime.parse(s(c, "time")), zone(cityId(c)));
    }

    /** A time the app sends ("yyyy-MM-dd'T'HH:mm:ss.SSSZ") in the zone of the cart's address. */
    ZonedDateTime at(JsonObject c, String t) {
        try { return ZonedDateTime.parse(t, ISO).withZoneSameInstant(zone(cityId(c))); }
        catch (DateTimeParseException e) { throw bad("Please choose a valid time.", "invalid_time"); }
    }

    ZonedDateTime end(JsonObject c) {
        ZonedDateTime st = start(c);
        return st == null ? null : st.plusMinutes(minutes(c));
    }

    int cpMinutes(JsonObject cp) {
        JsonObject p = prod(cp);
        int m = 0;
        for (JsonElement id : arr(cp, "option_ids")) { JsonObject x = option(p, id.getAsInt()); if (x != null) m += i(x, "_minutes", 0); }
        return (m == 0 ? 60 : m) + i(cp, "ext_minutes", 0);
    }

    int minutes(JsonObject c) {
        int sum = 0, max = 0;
        for (JsonElement e : cps(c)) { int m = cpMinutes(ob(e)); sum += m; max = Math.max(max, m); }
        return b(c, "back_to_back") ? sum : Math.max(max, 60);
    }

    boolean member(JsonObject c) {
        JsonObject u = user(i(c, "_uid"));
        return c.has("tier_id") || (u != null && isMember(u) && !c.has("checkout_at")) || b(c, "member_prices");
    }

    double cpPrice(JsonObject c, JsonObject cp) {
        JsonObject p = prod(cp);
        boolean member = member(c);
        double price = 0;
        for (JsonElement id : arr(cp, "option_ids")) {
            JsonObject x = option(p, id.getAsInt());
            if (x != null) price += member && x.has("raw_member_price") ? d(x, "raw_member_price") : d(x, "raw_price");
        }
        for (JsonElement id : arr(cp, "addons")) if (!arr(cp, "points_addons").contains(id)) { JsonObject x = option(p, id.getAsInt()); if (x != null) price += d(x, "raw_price"); }
        return round(price + d(cp, "ext_price"));
    }

    /** The price of the chosen options (the service, its length, ...), at member or regular prices. */
    double optionsPrice(JsonObject cp, boolean member) {
        double price = 0;
        for (JsonElement id : arr(cp, "option_ids")) {
            JsonObject x = option(prod(cp), id.getAsInt());
            if (x != null) price += member && x.has("raw_member_price") ? d(x, "raw_member_price") : d(x, "raw_price");
        }
        return price;
    }

    String gender(JsonObject cp) {
        JsonObject p = prod(cp);
        for (JsonElement id : arr(cp, "option_ids")) { JsonObject x = option(p, id.getAsInt()); if (x != null && x.has("_gender")) return s(x, "_gender"); }
        return null;
    }

    JsonObject modality(JsonObject cp) {
        JsonObject p = prod(cp);
        for (JsonElement id : arr(cp, "option_ids")) if (isModality(p, id.getAsInt())) return option(p, id.getAsInt());
        return null;
    }

    int pointsUsed(JsonObject c) {
        int n = 0;
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e), p = prod(cp);
            for (JsonElement id : arr(cp, "points_addons")) n += i(option(p, id.getAsInt()), "points_cost", 0);
        }
        return n;
    }

    int availablePoints(JsonObject c, JsonObject u) {
        JsonObject t = c.has("tier_id") ? tier(i(c, "tier_id", 0)) : null;
        return i(u, "points", 0) + (t == null ? 0 : i(t, "points", 0));
    }

    /** subtotal, tips, tax, membership fee, gift, credits, total */
    double[] totals(JsonObject c) {
        JsonObject u = user(i(c, "_uid"));
        double sub = 0, tips = 0;
        for (JsonElement e : cps(c)) { sub += cpPrice(c, ob(e)); tips += d(ob(e), "tip"); }
        JsonObject city = cityById(cityId(c));
        double tax = round(sub * (city == null ? 0 : d(city, "tax_pct")) / 100);
        JsonObject t = c.has("tier_id") ? tier(i(c, "tier_id", 0)) : null;
        double fee = t == null ? 0 : d(t, "_amount");
        double due = sub + tax + fee;
        double gift = c.has("checkout_at") ? d(c, "gift_used") : Math.min(d(c, "gift_amount"), due);
        double credits = c.has("checkout_at") ? d(c, "credits_used") : Math.min(u == null ? 0 : d(u, "credits"), due - gift);
        return new double[]{round(sub), round(tips), tax, fee, round(gift), round(credits), round(due - gift - credits + tips)};
    }

    double cancellationFee(JsonObject c) { return lateFee(c, "cancellation"); }

    double rescheduleFee(JsonObject c) { return lateFee(c, "reschedule"); }

    private double lateFee(JsonObject c, String kind) {
        ZonedDateTime st = start(c);
        if (st == null || !c.has("checkout_at") || i(ar(c, "products").get(0).getAsJsonObject(), "pro_id", 0) == 0) return 0;
        JsonObject f = cat.getAsJsonObject("fees").getAsJsonObject(kind);
        long mins = Duration.between(now(), st).toMinutes();
        return mins < i(f, "window_mins", 1440) ? round(totals(c)[0] * d(f, "pct") / 100) : 0;
    }

    // ------------------------------------------------------------------ providers' availability

    List<JsonObject> pros(int cityId, int productId, String gender, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : cat.getAsJsonArray("providers")) {
            JsonObject p = ob(e);
            if ((cityId == 0 || i(p, "city_id", 0) == cityId) && (productId == 0 || has(ar(p, "product_ids"), productId))
                    && (gender == null || gender.equals(s(p, "gender"))) && !blocked(u, id(p))) l.add(p);
        }
        l.sort(Comparator.comparingDouble(p -> -d(p, "rating")));
        return l;
    }

    boolean free(JsonObject p, JsonObject u, int productId, String gender, ZonedDateTime at, int mins, int exceptCart) {
        if (at == null || blocked(u, id(p))) return false;
        if (productId > 0 && !has(ar(p, "product_ids"), productId) || gender != null && !gender.equals(s(p, "gender"))) return false;
        ZonedDateTime local = at.withZoneSameInstant(zone(i(p, "city_id", 0))), until = local.plusMinutes(mins);
        if (!has(ar(p, "days"), local.getDayOfWeek().getValue())) return false;
        if (local.toLocalTime().isBefore(LocalTime.parse(ar(p, "hours").get(0).getAsString()))
                || until.toLocalTime().isAfter(LocalTime.parse(ar(p, "hours").get(1).getAsString())) || !until.toLocalDate().equals(local.toLocalDate())) return false;
        for (JsonObject c : carts.values()) {
            if (id(c) == exceptCart || !"booked".equals(s(c, "status"))) continue;
            ZonedDateTime st = start(c), en = end(c);
            for (JsonElement e : cps(c))
                if (i(ob(e), "pro_id", 0) == id(p) && st.isBefore(until) && en.isAfter(at)) return false;
        }
        return atWork(id(p), at, until);
    }

    List<ZonedDateTime> slots(LocalDate date, ZoneId z) {
        JsonObject book = cat.getAsJsonObject("booking");
        ZonedDateTime earliest = now().plusHours(i(book, "lead_hours", 3));
        List<ZonedDateTime> l = new ArrayList<>();
        for (LocalTime t = LocalTime.parse(s(book, "open")); t.isBefore(LocalTime.parse(s(book, "close"))); t = t.plusMinutes(i(book, "slot_mins", 15))) {
            ZonedDateTime at = ZonedDateTime.of(date, t, z);
            if (!at.isBefore(earliest)) l.add(at);
        }
        return l;
    }

    void assign(JsonObject c, JsonObject cp, JsonObject p) {
        cp.add("pro_id", p.get("id"));
        cp.remove("_asked");
        JsonObject u = user(i(c, "_uid"));
        for (JsonObject ch : chats.values())
            if (i(ch, "cart_id", 0) == id(c) && ar(ch, "pro_ids").contains(p.get("id"))) return;
        JsonObject ch = o("id", newId(), "_uid", u.get("user_id"), "pro_ids", a(p.get("id")), "cart_id", c.get("id"), "messages", a());
        chats.put(id(ch), ch);
    }

    /**
     * Gives each cart product without a provider the first free one it names (requested, or the one rebooked; any when it names none)
     * who confirms at once (instant); else a free one who does not is asked ("_asked") and the booking stays requested until they accept
     * ({@link ApiStandIn#proAccepts}). With the blind-auction switch on, the other providers come in only when none of those named is free.
     * The rest stay requested with alternative times.
     */
    void assignPros(JsonObject c) {
        JsonObject u = user(i(c, "_uid"));
        ZonedDateTime at = start(c);
        int mins = minutes(c);
        List<Integer> taken = new ArrayList<>();
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e);
            if (i(cp, "pro_id") > 0) { taken.add(i(cp, "pro_id")); continue; }
            cp.remove("_asked");
            List<JsonObject> cands = new ArrayList<>();
            for (JsonElement id : arr(cp, "requested")) cands.add(pro(id.getAsInt()));
            if (cands.isEmpty() && c.has("rebook_pro")) cands.add(pro(i(c, "rebook_pro", 0)));
            int named = cands.size();
            if (cands.isEmpty() || b(c, "blind_auction")) cands.addAll(pros(cityId(c), i(cp, "product_id"), gender(cp), u));
            JsonObject asked = null;
            for (JsonObject p : cands)
                if (i(cp, "pro_id") == 0 && (asked == null || cands.indexOf(asked) >= named || cands.indexOf(p) < named)
                        && (b(c, "back_to_back") ? taken.isEmpty() || taken.contains(id(p)) : !taken.contains(id(p)))
                        && (b(c, "back_to_back") && taken.contains(id(p)) || free(p, u, i(cp, "product_id"), gender(cp), at, mins, id(c)))) {
                    if (!b(p, "instant")) { if (asked == null) asked = p; continue; }
                    assign(c, cp, p);
                    taken.add(id(p));
                }
            if (i(cp, "pro_id") == 0 && asked != null) { cp.add("_asked", asked.get("id")); taken.add(id(asked)); }
        }
        c.remove("_pending");
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e);
            if (i(cp, "pro_id") > 0 || cp.has("_asked")) continue;
            JsonArray options = a();
            for (int day = 0; day < 3 && options.size() < 3; day++)
                for (ZonedDateTime t : slots(at.toLocalDate().plusDays(day), at.getZone()))
                    if (options.size() < 3 && !t.equals(at) && Math.abs(Duration.between(at, t).toMinutes()) % 60 == 0)
                        for (JsonObject p : pros(cityId(c), i(cp, "product_id"), gender(cp), u))
                            if (!options.contains(new JsonPrimitive(ISO.format(t))) && free(p, u, i(cp, "product_id"), gender(cp), t, mins, id(c)))
                                options.add(ISO.format(t));
            if (options.size() > 0) c.add("_pending", o("kind", "pending_client_response", "options", options, "message", "No provider is free at the time you chose. These times are open."));
        }
    }

    // ------------------------------------------------------------------ checkout, cancel, reschedule

    private JsonObject checkout(JsonObject u, JsonObject c) {
        JsonObject a = addresses.get(i(c, "address_id", 0));
        if (a == null || a.has("_deleted")) throw bad("Please choose an address.", "address_required");
        if (!b(a, "complete")) throw bad("Please complete your address details.", "address_incomplete");
        if (cps(c).size() == 0) throw bad("Please choose a service.", "product_required");
        ZonedDateTime at = start(c);
        if (at == null) throw bad("Please choose a date and time.", "time_required");
        checkTime(at);
        if (!b(u, "_client_terms") && !b(c, "terms_accepted")) throw bad("Please accept the booking terms.", "terms_required");
        JsonObject card = card(u, i(c, "card_id", 0));
        double[] t = totals(c);
        billing.charge(card, t[6], "checkout");
        if (card != null) c.add("card_id", card.get("id"));
        if (c.has("tier_id")) subscribe(u, tier(i(c, "tier_id", 0)), cityId(c), card, false);
        c.addProperty("member_prices", member(c));
        u.addProperty("points", i(u, "points", 0) - pointsUsed(c));
        u.addProperty("credits", round(d(u, "credits") - t[5]));
        if (c.has("gift_code")) redeemedGifts.add(c.get("gift_code"));
        c.addProperty("gift_used", t[4]);
        c.addProperty("credits_used", t[5]);
        c.addProperty("charged", t[6]);
        c.addProperty("status", "booked");
        c.addProperty("checkout_at", ISO.format(now()));
        for (JsonElement e : cps(c)) if (d(ob(e), "tip") > 0) ob(e).addProperty("tip_charged", true);
        assignPros(c);
        return ok(c);
    }

    private JsonObject cancel(JsonObject u, JsonObject c, JsonObject in) {
        boolean known = false;
        for (JsonElement r : cat.getAsJsonArray("cancellation_reasons")) known |= i(ob(r), "id", 0) == i(in, "client_cancellation_reason_id", -1);
        if (!known) throw bad("Please choose a reason.", "reason_required");
        double fee = cancellationFee(c);
        billing.charge(card(u, i(c, "card_id", 0)), fee, "cancellation fee");
        double refund = d(c, "credits_used");
        u.addProperty("credits", round(d(u, "credits") + refund));
        c.addProperty("status", "cancelled");
        c.add("cancellation", o("reason_id", in.get("client_cancellation_reason_id"), "fee", fee, "at", ISO.format(now())));
        c.remove("_pending");
        return r("message", fee > 0 ? "Your appointment is cancelled. A fee of " + money(fee) + " was charged." : "Your appointment is cancelled.",
                "cart", cartJson(c));
    }

    /** Moves a booked appointment to a new time, with the same provider, a chosen one, or any free one; a provider who is not free gets a request instead. */
    private JsonObject reschedule(JsonObject u, JsonObject c, Q q) {
        JsonObject in = q.in("cart");
        ZonedDateTime at;
        try { at = ZonedDateTime.of(LocalDate.parse(str(s(in, "session_date"))), LocalTime.parse(str(s(in, "session_time"))), zone(cityId(c))); }
        catch (DateTimeParseException e) { throw bad("Please choose a valid date and time.", "invalid_time"); }
        checkTime(at);
        String rebook = str(s(in, "rebook"));
        if (rebook.equals("any_therapist")) c.remove("rebook_pro"); // open to any provider, not only the one rebooked
        JsonObject cp0 = ar(c, "products").get(0).getAsJsonObject();
        boolean chosen = rebook.equals("self_serve_therapist") || rebook.startsWith("ic_");
        int proId = chosen && q.body.has("therapist_id") ? i(q.body, "therapist_id", 0) : rebook.equals("same_therapist") || chosen ? i(cp0, "pro_id", 0) : 0;
        if (in.has("session_length") && i(in, "session_length", 0) > 0) cp0.addProperty("ext_minutes", i(in, "session_length", 0) - (cpMinutes(cp0) - i(cp0, "ext_minutes", 0)));
        return moveTo(u, c, at, proId, chosen);
    }

    JsonObject moveTo(JsonObject u, JsonObject c, ZonedDateTime at, int proId, boolean mustBeFree) {
        double fee = rescheduleFee(c);
        if (proId > 0) {
            JsonObject p = pro(proId);
            boolean free = true;
            for (JsonElement e : cps(c)) free &= free(p, u, i(ob(e), "product_id", 0), null, at, minutes(c), id(c));
            if (!free) {
                if (mustBeFree) throw bad(s(p, "first_name") + " is no longer free at that time. Please choose another time.", "pro_not_available");
                c.add("_pending", o("kind", "pro_reschedule_response_required", "options", a(ISO.format(at)), "pro_id", proId, "fee", fee,
                        "message", "We asked " + s(p, "first_name") + " about the new time."));
                return r("message", "Your request was sent to " + s(p, "first_name") + ".", "cart", cartJson(c));
            }
        }
        billing.charge(card(u, i(c, "card_id", 0)), fee, "reschedule fee");
        c.addProperty("date", DAY.format(at));
        c.addProperty("time", HM.format(at));
        c.remove("_pending");
        boolean first = true;
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e);
            if (proId > 0 && (first || b(c, "back_to_back"))) assign(c, cp, pro(proId));
            else if (proId == 0 || i(cp, "pro_id") == 0 || !free(pro(i(cp, "pro_id")), u, 0, null, at, minutes(c), id(c))) cp.remove("pro_id");
            first = false;
        }
        assignPros(c);
        arr(c, "_reschedules").add(o("at", ISO.format(at), "fee", fee));
        return r("message", "Your appointment was moved.", "cart", cartJson(c));
    }

    private JsonObject immediate(JsonObject u, JsonObject c, Q q) {
        JsonArray options = a();
        JsonObject pending = ob(c, "_pending");
        ZoneId z = zone(cityId(c));
        int mins = minutes(c);
        if (q.q("therapist_id") != null && q.q("therapist_id").matches("\\d+")) {
            JsonObject p = pro(Integer.parseInt(q.q("therapist_id")));
            ZonedDateTime from = start(c) == null ? now() : start(c);
            for (int day = 0; day < 7 && options.size() < 3; day++)
                for (ZonedDateTime t : slots(from.withZoneSameInstant(z).toLocalDate().plusDays(day), z))
                    if (options.size() < 3 && t.getMinute() == 0 && free(p, u, 0, null, t, mins, id(c))) options.add(bookingOption(t, mins));
        } else if (pending != null) for (JsonElement e : ar(pending, "options")) options.add(bookingOption(at(c, e.getAsString()), mins));
        String st = state(c);
        boolean changeable = st.equals("requested") || st.equals("confirmed");
        return r("cart", v0(c), "needs_attention_flag", pending != null && s(pending, "kind").startsWith("pending_client"),
                "reschedulable_without_therapist_preferences_flag", changeable, "reschedulable_flag", changeable, "cancellable_flag", changeable,
                "heading", pending != null ? "Choose another time" : "Other times", "description", pending != null ? s(pending, "message") : "Times this provider is free.",
                "booking_option_title", "Available times", "contact_number", cat.getAsJsonArray("support_numbers").get(0).getAsJsonObject().get("number"),
                "booking_options", options);
    }

    JsonObject bookingOption(ZonedDateTime t, int mins) {
        return o("start_time", ISO.format(t), "end_time", ISO.format(t.plusMinutes(mins)), "time_zone", t.getZone().getId());
    }

    // ------------------------------------------------------------------ actions on a booked appointment's service

    private JsonObject appointmentAction(JsonObject u, JsonObject c, JsonObject cp, Q q) {
        String action = q.key.substring(q.key.indexOf('#') + 1);
        String st = state(c);
        switch (action) {
            case "/reschedule": {
                if (!st.equals("requested") && !st.equals("confirmed")) throw bad("This appointment can no longer be changed.", "not_changeable");
                JsonArray times = q.in("cart_product").getAsJsonArray("datetime");
                if (times == null || times.size() == 0) throw bad("Please choose a time.", "time_required");
                ZonedDateTime at = at(c, times.get(0).getAsString());
                checkTime(at);
                if (b(q.body, "instant")) return moveTo(u, c, at, i(cp, "pro_id"), true);
                c.add("_pending", o("kind", "pro_reschedule_response_required", "options", times, "pro_id", cp.get("pro_id"),
                        "message", str(s(q.body, "message")).isEmpty() ? "Reschedule requested." : s(q.body, "message")));
                return r("cart", cartJson(c));
            }
            case "/reschedule/accept": {
                JsonObject pending = ob(c, "_pending");
                JsonElement dt = q.in("cart_product").get("datetime");
                String when = dt == null ? null : dt.isJsonArray() ? dt.getAsJsonArray().get(0).getAsString() : dt.getAsString();
                if (pending == null || when == null) throw bad("There is no time to accept.", "nothing_pending");
                ZonedDateTime at = at(c, when);
                boolean offered = false;
                for (JsonElement e : ar(pending, "options")) offered |= at(c, e.getAsString()).isEqual(at);
                if (!offered) throw bad("This time was not offered.", "not_offered");
                int proId = i(pending, "pro_id", 0);
                if (proId == 0)
                    for (JsonObject p : pros(cityId(c), i(cp, "product_id"), gender(cp), u))
                        if (proId == 0 && free(p, u, i(cp, "product_id"), gender(cp), at, minutes(c), id(c))) proId = id(p);
                if (proId == 0) throw bad("This time is no longer free.", "pro_not_available");
                return moveTo(u, c, at, proId, true);
            }
            case "/reschedule/reject": {
                if (ob(c, "_pending") == null) throw bad("There is nothing to decline.", "nothing_pending");
                c.remove("_pending");
                return r("cart", cartJson(c));
            }
            case "/extensions": {
                if (!st.equals("confirmed")) throw bad("Only a confirmed appointment can be extended.", "not_extendable");
                JsonObject ext = option(prod(cp), i(q.in("cart_product"), "extension_option_id", 0));
                if (ext == null || !s(ext, "slug").startsWith("extend")) throw bad("Please choose an extension.", "invalid_extension");
                if (i(cp, "extensions", 0) >= 2) throw bad("This appointment was already extended twice.", "extension_limit");
                JsonObject p = pro(i(cp, "pro_id"));
                cp.addProperty("ext_minutes", i(cp, "ext_minutes", 0) + i(ext, "_minutes", 0));
                boolean fits = free(p, u, 0, null, start(c), minutes(c), id(c));
                cp.addProperty("ext_minutes", i(cp, "ext_minutes", 0) - i(ext, "_minutes", 0));
                if (!fits) throw bad(s(p, "first_name") + " is not free for the extra time.", "pro_not_available");
                billing.charge(card(u, i(c, "card_id", 0)), d(ext, "raw_price"), "extension");
                cp.addProperty("ext_minutes", i(cp, "ext_minutes", 0) + i(ext, "_minutes", 0));
                cp.addProperty("ext_price", d(cp, "ext_price") + d(ext, "raw_price"));
                cp.addProperty("extensions", i(cp, "extensions", 0) + 1);
                JsonObject r = v0(c);
                r.addProperty("result", true);
                return r;
            }
            case "/review": case "/review_and_tip": {
                if (!st.equals("complete")) throw bad("You can review once the appointment is over.", "not_complete");
                JsonObject tip = q.body.has("tip") ? q.body.getAsJsonObject("tip") : null, review = q.body.has("review") ? q.body.getAsJsonObject("review") : null;
                JsonObject blocking = q.body.has("blocking") ? q.body.getAsJsonObject("blocking") : null;
                int v = review == null || b(review, "skip_review") ? 0 : i(review, "value", 0);
                if (review != null && !b(review, "skip_review") && (v < 1 || v > 5)) throw bad("Please choose a rating from 1 to 5.", "invalid_rating");
                if (v > 0 && cp.has("review")) throw bad("You already reviewed this appointment.", "already_reviewed");
                if (tip != null && d(tip, "amount") > 0) {
                    if (b(cp, "tip_charged")) throw bad("You already tipped for this appointment.", "tip_paid");
                    billing.charge(card(u, i(c, "card_id", 0)), d(tip, "amount"), "tip");
                    cp.addProperty("tip", d(tip, "amount"));
                    cp.addProperty("tip_charged", true);
                }
                if (review != null && b(review, "skip_review")) cp.addProperty("review_skipped", true);
                else if (v > 0) {
                    cp.add("review", review);
                    ZonedDateTime now = now();
                    if (!b(review, "private")) proReviews.computeIfAbsent(i(cp, "pro_id"), k -> a()).add(o("rating", v,
                            "client_name", s(u, "first_name") + " " + str(s(u, "last_name")).charAt(0) + ".", "avatar_url", null, "body", review.get("body"),
                            "datetime", ISO.format(now), "date", DAY.format(now)));
                }
                if (blocking != null && b(blocking, "request_block")) block(u, i(cp, "pro_id"), s(blocking, "description"), null);
                return r();
            }
            case "/tip": {
                if (!q.method.equals("DELETE")) break;
                if (b(cp, "tip_charged")) throw bad("A paid tip can't be removed.", "tip_paid");
                cp.addProperty("tip", 0);
                cp.addProperty("tip_skipped", true);
                return r();
            }
            default: break;
        }
        throw new Err(404, "Not found: " + q.key, "not_found");
    }

    // ------------------------------------------------------------------ appointments

    String state(JsonObject c) {
        String status = s(c, "status");
        if (!"booked".equals(status)) return status;
        if (!end(c).isAfter(now())) return "complete";
        for (JsonElement e : cps(c)) if (i(ob(e), "pro_id", 0) == 0) return "requested";
        return "confirmed";
    }

    List<JsonObject> appointments(JsonObject u, boolean upcoming) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : carts.values()) {
            if (i(c, "_uid") != i(u, "user_id", -1) || "pending".equals(s(c, "status")) || start(c) == null) continue;
            String st = state(c);
            if (upcoming == (st.equals("confirmed") || st.equals("requested"))) l.add(c);
        }
        l.sort(Comparator.comparing((JsonObject c) -> start(c)));
        if (!upcoming) java.util.Collections.reverse(l);
        return l;
    }


    JsonObject tracker(JsonObject c) {
        String st = state(c);
        JsonObject pending = ob(c, "_pending");
        JsonArray options = a();
        if (pending != null) for (JsonElement e : ar(pending, "options")) options.add(bookingOption(at(c, e.getAsString()), minutes(c)));
        String title = st.equals("confirmed") ? "Confirmed" : st.equals("requested") ? "Requested" : st.equals("complete") ? "Complete" : st.equals("cancelled") ? "Cancelled" : "In progress";
        return o("state", st, "title", title, "pending_response", pending == null ? null : pending.get("kind"),
                "pending_response_details", pending == null ? null : o("reschedule", o("booking_options", options, "message", pending.get("message"), "status", "pending", "instant_booking", false)),
                "description", pending != null ? s(pending, "message") : st.equals("requested") ? "We are finding your provider." : null);
    }

    JsonObject tipJson(JsonObject c, JsonObject cp) {
        JsonArray rates = cat.getAsJsonArray("tip_rates");
        double price = cpPrice(c, cp);
        String rate = null;
        for (int k = 0; k < 3; k++) if (cp.has("tip_rate") && !cp.get("tip_rate").isJsonNull() && Math.abs(d(cp, "tip_rate") - rates.get(k).getAsDouble()) < 1e-6) rate = "rate_" + (k + 1);
        boolean done = "complete".equals(state(c));
        return o("can_tip", i(cp, "pro_id") > 0 && !b(cp, "tip_charged") && !b(cp, "tip_skipped") && (done || "pending".equals(s(c, "status"))),
                "has_tipped", d(cp, "tip") > 0, "tip_changes_allowed", !b(cp, "tip_charged"), "amount", d(cp, "tip"), "original_price", price,
                "currency_symbol", cat.get("currency_symbol"), "tip_rate_one", rates.get(0), "tip_rate_two", rates.get(1), "tip_rate_three", rates.get(2),
                "max_tip_rate", rates.get(3), "currently_selected_rate", rate);
    }

    JsonObject apptPro(JsonObject c, JsonObject cp) {
        if (i(cp, "pro_id") == 0) return null;
        JsonObject u = user(i(c, "_uid")), p = pro(i(cp, "pro_id")), r = proJson(p, u);
        r.add("tip", tipJson(c, cp));
        r.addProperty("therapist_requested_block", false);
        r.addProperty("client_requested_block", blocked(u, id(p)));
        return r;
    }

    JsonObject appointmentJson(JsonObject c) {
        ZonedDateTime st = start(c);
        JsonArray cps = a();
        JsonObject first = null;
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e), p = prod(cp), m = modality(cp);
            if (first == null) first = m;
            ZonedDateTime cs = cpStart(c, cp);
            cps.add(o("id", cp.get("id"), "title", m == null ? p.get("title") : m.get("title"), "subtitle", cpMinutes(cp) + " min", "parent_id", null,
                    "checked_in", false, "session_date", DAY.format(cs), "session_time", HM.format(cs), "session_end_time", HM.format(cs.plusMinutes(cpMinutes(cp))),
                    "session_length", cpMinutes(cp), "should_skip_review", b(cp, "review_skipped"), "should_skip_tip", b(cp, "tip_skipped"),
                    "client_reviewed_therapist", cp.has("review") || "cancelled".equals(state(c)), "tip", tipJson(c, cp), "product", o("id", p.get("id"), "title", p.get("title")),
                    "client_name", cp.get("client_name"), "pro", apptPro(c, cp), "reviews", o("tags_group_by_ratings", cat.get("review_tags")),
                    "therapist_reviewed_client", false));
        }
        return o("id", c.get("id"), "kind", "cart", "date_time", dateTime(st), "tracker", tracker(c), "cart_products", cps, "is_event", false,
                "back_to_back", b(c, "back_to_back"), "event_pros", a(), "img_url", imageOf(c),
                "title", first == null ? null : first.get("title"), "therapist_preferences", preferences(c));
    }

    ZonedDateTime cpStart(JsonObject c, JsonObject cp) {
        ZonedDateTime st = start(c);
        if (!b(c, "back_to_back") || cps(c).get(0).equals(cp)) return st;
        return st.plusMinutes(cpMinutes(cps(c).get(0).getAsJsonObject()));
    }

    JsonElement imageOf(JsonObject c) {
        if (cps(c).size() == 0) return null;
        JsonArray imgs = product(i(cps(c).get(0).getAsJsonObject(), "product_id", 0)).getAsJsonArray("images");
        return imgs.size() == 0 ? null : imgs.get(0).getAsJsonObject().get("url");
    }

    JsonArray preferences(JsonObject c) {
        JsonObject u = user(i(c, "_uid"));
        JsonArray l = a();
        List<Integer> ids = new ArrayList<>();
        if (c.has("rebook_pro")) ids.add(i(c, "rebook_pro", 0));
        // the providers asked for this cart (pick-a-pro requests)
        for (JsonElement e : cps(c)) for (JsonElement id : arr(ob(e), "requested")) if (!ids.contains(id.getAsInt())) ids.add(id.getAsInt());
        for (int id : ids) l.add(proJson(pro(id), u));
        return l;
    }

    JsonObject simplified(JsonObject c) {
        JsonObject m = cps(c).size() == 0 ? null : modality(cps(c).get(0).getAsJsonObject());
        return o("id", c.get("id"), "kind", "cart", "back_to_back", b(c, "back_to_back"), "date_time", start(c) == null ? null : dateTime(start(c)),
                "tracker", tracker(c), "img_url", imageOf(c), "title", m == null ? null : m.get("title"), "cart_product_main_option_title", m == null ? null : m.get("title"));
    }

    // ------------------------------------------------------------------ the cart as the app reads it (NewCart)

    JsonObject cartJson(JsonObject c) {
        JsonObject u = user(i(c, "_uid")), a = addresses.get(i(c, "address_id", 0));
        JsonObject card = card(u, i(c, "card_id", 0));
        ZonedDateTime st = start(c);
        JsonArray newCps = a();
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e), p = prod(cp), m = modality(cp);
            JsonArray groups = a(), productIds = a();
            for (JsonElement x : cat.getAsJsonArray("products")) productIds.add(ob(x).get("id"));
            if (m != null) for (JsonElement g : ar(m, "sub_product_options")) {
                JsonArray chosen = a(), allowed = a();
                for (JsonElement x : ob(g).getAsJsonArray("options")) {
                    allowed.add(ob(x).get("id"));
                    if (arr(cp, "option_ids").contains(ob(x).get("id"))) chosen.add(ob(x).get("id"));
                }
                groups.add(o("id", ob(g).get("id"), "options", o("value", chosen, "required", true, "allowed_values", allowed, "allow_multiple", false)));
            }
            ZonedDateTime cs = st == null ? null : cpStart(c, cp);
            newCps.add(o("id", cp.get("id"), "client_name", o("value", cp.get("client_name"), "required", true),
                    "product", o("id", o("value", p.get("id"), "required", true, "allowed_values", productIds), "product_options", groups),
                    "status", state(c), "session_date", c.get("date"), "session_time", c.get("time"), "session_end_time", cs == null ? null : HM.format(cs.plusMinutes(cpMinutes(cp))),
                    "base_session_length", cpMinutes(cp) - i(cp, "ext_minutes", 0), "session_length", cpMinutes(cp), "parent_id", null, "checked_in", false));
        }
        JsonArray available = a();
        for (JsonElement x : cat.getAsJsonArray("products")) available.add(ob(x).get("id"));
        boolean ready = a != null && b(a, "complete") && cps(c).size() > 0 && st != null;
        JsonObject info = o("ready_for_checkout", ready, "address_complete", a != null && b(a, "complete"), "forced_blind_auction_switch", false,
                "blind_auction_time", cat.getAsJsonObject("booking").get("blind_auction_time"), "available_product_ids", available, "status", "confirmed".equals(state(c)) ? "filled" : state(c), "tracker", tracker(c), "img_url", imageOf(c),
                "cart_template_id", c.get("template_id"), "minutes", cps(c).size() == 0 ? 0 : minutes(c),
                "pick_a_pro_enabled", b(cat.getAsJsonObject("booking"), "pick_a_pro"), "marketplace_enabled", cityById(cityId(c)) != null && b(cityById(cityId(c)), "marketplace"), "ga_pap_enabled", cityById(cityId(c)) != null && b(cityById(cityId(c)), "ga_pap"),
                "currency_symbol", cat.get("currency_symbol"), "rebook", c.has("rebook_pro"), "how_to_prepare", cat.get("how_to_prepare"),
                "soothe_pass", passJson(c, u), "back_to_back", o("default", false, "required", false,
                        "additional_attributes", o("back_to_back_available", cps(c).size() == 2,
                                "back_to_back_available_error", cps(c).size() == 2 ? null : "Back-to-back needs two people in the booking.")),
                "other_pending_offers", 0, "cart_products", newCps);
        JsonObject settable = o("address_id", o("value", c.get("address_id"), "required", true), "credit_card_id", o("value", card == null ? null : card.get("id"), "required", true),
                "session_date", o("value", c.get("date"), "required", true), "session_time", o("value", c.get("time"), "required", true));
        return o("id", c.get("id"), "settable_fields", settable, "display_helpers", o("v0", v0(c)), "info_fields", info);
    }

    JsonObject passJson(JsonObject c, JsonObject u) {
        JsonObject ms = ob(u, "_membership");
        JsonObject t = c.has("tier_id") ? tier(i(c, "tier_id", 0)) : ms != null && isMember(u) ? tier(i(ms, "tier_id", 0)) : null;
        JsonArray redeem = a();
        if (isMember(u) || c.has("tier_id"))
            for (JsonElement e : cps(c)) {
                JsonObject cp = ob(e);
                for (JsonElement x : prod(cp).getAsJsonArray("_addons")) {
                    JsonObject ad = ob(x);
                    redeem.add(o("title", ad.get("title"), "points_cost", i(ad, "points_cost", 0) + " points", "points_number", ad.get("points_cost"),
                            "applied", arr(cp, "points_addons").contains(ad.get("id")), "option_id", ad.get("id"), "cart_product_id", cp.get("id")));
                }
            }
        return o("available", cityById(cityId(c)) != null, "fine_print", "Members save " + i(cat, "member_discount_pct", 0) + "% on every booking.",
                "fine_print_text_links", a(), "header", "Become a member", "tagline", "Member prices on every booking",
                "subscribed", isMember(u), "subscription_tier_name", t == null ? null : ob(t, "plan").get("name"),
                "subscription_tier_id", t == null ? null : ob(t, "plan").get("id"), "subscription_tier_price", t == null ? null : ob(t, "price").get("per_period"),
                "subscription_membership_ends_date", ms == null ? null : ms.get("ends"), "user_points", i(u, "points", 0), "subscription_points", t == null ? 0 : i(t, "points", 0),
                "subscription_applied_to_cart", c.has("tier_id"), "redeem_points_applicable", redeem, "redeem_points_advertisement", a(),
                "faq", cat.get("membership_faq"), "discount", o("has_discount", false));
    }

    JsonObject v0(JsonObject c) {
        JsonObject u = user(i(c, "_uid")), a = addresses.get(i(c, "address_id", 0));
        ZonedDateTime st = start(c);
        String state = state(c);
        JsonArray cps = a(), top = a(), bottom = a();
        for (JsonElement e : cps(c)) {
            JsonObject cp = ob(e), p = prod(cp), m = modality(cp);
            JsonArray addons = a(), addonOptions = a(), requested = a();
            for (JsonElement x : ar(p, "_addons")) {
                JsonObject ad = ob(x);
                boolean chosen = arr(cp, "addons").contains(ad.get("id"));
                if (chosen) addons.add(o("id", ad.get("id"), "title", ad.get("title"), "image_url", ad.get("image_url"), "web_image_url", ad.get("image_url")));
                addonOptions.add(o("isChosen", chosen, "id", ad.get("id"), "raw_price", ad.get("raw_price"), "price", ad.get("price"), "slug", ad.get("slug"),
                        "title", ad.get("title"), "session_length", ad.get("session_length"), "image_url", ad.get("image_url"), "short_description", ad.get("short_description")));
            }
            for (JsonElement id : arr(cp, "requested")) {
                JsonObject t = proJson(pro(id.getAsInt()), u);
                boolean assigned = i(cp, "pro_id") == id.getAsInt();
                t.addProperty("offer_status", assigned ? "accepted" : state.equals("pending") ? null : "pending_response");
                requested.add(t);
            }
            double price = cpPrice(c, cp);
            ZonedDateTime cs = st == null ? null : cpStart(c, cp);
            String title = (m == null ? s(p, "title") : s(m, "title")) + ", " + cpMinutes(cp) + " min";
            top.add(o("title", title + " (" + cp.get("client_name").getAsString() + ")", "amount", money(price)));
            cps.add(o("id", cp.get("id"), "status", state, "session_date", c.get("date"), "session_time", cs == null ? null : ISO.format(cs),
                    "session_end_time", cs == null ? null : ISO.format(cs.plusMinutes(cpMinutes(cp))), "checked_in", false, "product_id", cp.get("product_id"),
                    "client_name", cp.get("client_name"), "base_session_length", cpMinutes(cp) - i(cp, "ext_minutes", 0), "parent_id", null,
                    "session_length", cpMinutes(cp), "product", o("id", p.get("id"), "title", p.get("title")), "title", m == null ? p.get("title") : m.get("title"),
                    "subtitle", cpMinutes(cp) + " min", "should_skip_review", b(cp, "review_skipped"), "should_skip_tip", b(cp, "tip_skipped"),
                    "client_reviewed_therapist", cp.has("review"), "therapist_reviewed_client", false, "option_ids", allOptions(cp), "add_ons", addons,
                    "tracking", o("status", state), "fees", fees(c), "tip", tipJson(c, cp), "pro", apptPro(c, cp),
                    "reviews", o("tags_group_by_ratings", cat.get("review_tags")), "phone_bridge", null,
                    "phone_bridge_available", i(cp, "pro_id") > 0 && state.equals("confirmed"), "cart_product_add_on_options", addonOptions,
                    "cart_product_main_option", m == null ? null : o("title", m.get("title"), "price", money(optionsPrice(cp, false)), "member_price", money(optionsPrice(cp, true))),
                    "pap_therapist_preferences", requested, "blind_auction_alternate_times", a()));
        }
        double[] t = totals(c);
        bottom.add(o("title", "Subtotal", "amount", money(t[0])));
        if (t[3] > 0) bottom.add(o("title", "Membership, first month", "amount", money(t[3])));
        if (t[2] > 0) bottom.add(o("title", "Tax", "amount", money(t[2])));
        if (t[1] > 0) bottom.add(o("title", "Tip", "amount", money(t[1])));
        if (t[4] > 0) bottom.add(o("title", "Gift card " + s(c, "gift_code"), "amount", money(-t[4])));
        if (t[5] > 0) bottom.add(o("title", "Credits", "amount", money(-t[5])));
        bottom.add(o("title", "Total", "amount", money(t[6])));
        JsonObject card = card(u, i(c, "card_id", 0));
        JsonArray ext = a();
        if (cps(c).size() > 0)
            for (JsonElement x : product(i(cps(c).get(0).getAsJsonObject(), "product_id", 0)).getAsJsonArray("_extensions"))
                ext.add(o("id", ob(x).get("id"), "slug", ob(x).get("slug"), "title", ob(x).get("title"),
                        "price", ob(x).get("price"), "raw_price", ob(x).get("raw_price")));
        int requestedCount = 0;
        for (JsonElement e : cps(c)) requestedCount = Math.max(requestedCount, arr(ob(e), "requested").size());
        JsonObject terms = cat.getAsJsonObject("client_terms");
        return o("result", true, "id", c.get("id"), "status", state.equals("confirmed") ? "filled" : state, "currency_symbol", cat.get("currency_symbol"), "rebook", c.has("rebook_pro"),
                "pick_a_pro_enabled", b(cat.getAsJsonObject("booking"), "pick_a_pro"), "gift_code", c.get("gift_code"),
                "back_to_back", o("enabled", b(c, "back_to_back"), "available", cps(c).size() == 2, "error", null),
                "time", st == null ? null : o("utc", ISO.format(st), "display", H12.format(st), "session_end_time", H12.format(end(c)), "timezone", st.getZone().getId(),
                        "short_timezone", st.getZone().getDisplayName(TextStyle.SHORT, Locale.US), "checkout_time", c.get("checkout_at")),
                "date", st == null ? null : o("utc", ISO.format(st), "display", SHOW.format(st)), "address", addressJson(a),
                "event_pros", a(), "is_event", false, "cart_products", cps,
                "billing", o("currency", cat.get("currency"), "original_price", t[0], "subtotal_price", money(t[0]), "total_price", money(t[6]),
                        "display_original_price", money(t[0]), "price", money(t[6] - t[1]), "price_with_tip", money(t[6]), "subtotal", money(t[0]),
                        "points_used", pointsUsed(c), "top_billing_line_items", top, "bottom_billing_line_items", bottom, "credit_card", cardJson(card)),
                "terms", o("client_needs_to_accepted_terms", !b(u, "_client_terms") && !b(c, "terms_accepted"), "client_terms", terms.get("text"), "client_title_terms", terms.get("title")),
                "tracking", o("status", state), "blind_auction_switch_performed_at", null, "fees", fees(c),
                "extensions", o("available", state.equals("confirmed") && ext.size() > 0, "max_extensions_allowed", 2, "options", ext),
                "therapist_preferences", preferences(c), "cart_messages", a(),
                "available_products", availableProducts(), "blind_auction_switch", b(c, "blind_auction"),
                "request_pros_limit_reached", requestedCount >= i(cat.getAsJsonObject("booking"), "max_pros_requested", 3), "additional_pros", requestedCount > 1);
    }

    JsonArray allOptions(JsonObject cp) {
        JsonArray l = arr(cp, "option_ids").deepCopy();
        l.addAll(arr(cp, "addons"));
        return l;
    }

    JsonArray availableProducts() {
        JsonArray l = a();
        for (JsonElement x : cat.getAsJsonArray("products")) {
            JsonObject p = ob(x);
            l.add(o("id", p.get("id"), "title", p.get("title"), "display_order", p.get("display_order"), "images", p.get("images")));
        }
        return l;
    }

    JsonObject fees(JsonObject c) {
        ZonedDateTime st = start(c);
        long mins = st == null ? 0 : Math.max(0, Duration.between(now(), st).toMinutes());
        JsonObject f = cat.getAsJsonObject("fees");
        return o("cancellation", o("amount", cancellationFee(c), "amount_pct", ob(f, "cancellation").get("pct"), "mins_until_session", mins),
                "reschedule", o("amount", rescheduleFee(c), "amount_pct", ob(f, "reschedule").get("pct"), "mins_until_session", mins));
    }
}
