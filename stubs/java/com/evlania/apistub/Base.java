/*
 * Serves the app's API requests from in-memory JSON state: route dispatches each request by its
 * method and path key, with every number in the path replaced by #, to the account, address, card,
 * provider, catalogue, membership and chat handlers, and passes any key it does not match to the
 * cart, business or membership routes or to chat. Handlers read the catalogue object given to the
 * constructor and keep users, sessions, addresses, cards and chats in maps keyed by ids drawn from
 * one shared counter. Failures are thrown as Err with an HTTP status and an error code.
 */
package com.evlania.apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the API stand-in ({@link ApiStandIn}, a stand-in for the app's HTTP API server): its
 * state, the catalogue, shared look-ups and JSON helpers, and the account, home page, provider,
 * address, card, membership and chat endpoints.
 */
abstract class Base {

    static final class Err extends RuntimeException {
        final int status; final String code;
        Err(int status, String message, String code) { super(message); this.status = status; this.code = code; }
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
    static final DateTimeFormatter H12 = DateTimeFormatter.ofPattern("h:mm a", Locale.US);
    static final DateTimeFormatter SHOW = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US);
    static final String COOKIE = "_evlania_session";

    final JsonObject cat;
    final ApiStandIn.Billing billing = new ApiStandIn.Billing();
    volatile Clock clock = Clock.systemUTC();
    int nextId = 1000;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>(), addresses = new LinkedHashMap<>(),
            cards = new LinkedHashMap<>(), carts = new LinkedHashMap<>(), chats = new LinkedHashMap<>(),
            b2bAppts = new LinkedHashMap<>(), b2bSlots = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<Integer, JsonArray> proReviews = new HashMap<>();
    final JsonArray redeemedGifts = new JsonArray();
    /** Files stored by the avatar uploads, by key. */
    final Map<String, byte[]> uploads = new HashMap<>();

    Base(JsonObject catalogue) {
        this.cat = catalogue;
        // reviews that other clients left before
        for (JsonElement e : ar(cat, "providers")) if (ob(e).has("_reviews")) proReviews.put(id(ob(e)), ar(ob(e), "_reviews").deepCopy());
    }

    abstract JsonObject cartRoute(Q q);
    abstract JsonObject b2bRoute(Q q);
    abstract List<JsonObject> appointments(JsonObject u, boolean upcoming);
    abstract JsonObject appointmentJson(JsonObject c);
    abstract String state(JsonObject c);
    abstract List<JsonObject> pros(int cityId, int productId, String gender, JsonObject u);
    abstract boolean free(JsonObject p, JsonObject u, int productId, String gender, ZonedDateTime at, int mins, int exceptCart);
    abstract JsonObject cartJson(JsonObject c);
    abstract JsonObject simplified(JsonObject c);

    static JsonObject dateTime(ZonedDateTime t) {
        return o("day", String.valueOf(t.getDayOfMonth()), "day_of_week", t.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US),
                "day_of_week_abbrev", t.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.US), "day_of_month", String.valueOf(t.getDayOfMonth()),
                "month", t.getMonthValue(), "time", H12.format(t), "datetime", ISO.format(t), "time_zone", t.getZone().getId());
    }

    JsonObject client(String email) {
        for (JsonObject u : users.values()) if (email.equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    // ------------------------------------------------------------------ HTTP

    static final class Q {
        String method, key, token, cookie;
        List<Integer> ids = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw = new byte[0];
        JsonObject user;
        int id(int i) { return ids.get(i); }
        JsonObject in(String k) { JsonElement e = body.get(k); return e != null && e.isJsonObject() ? ob(e) : body; }
        String q(String k) { return query.get(k); }
    }

    /** The fields of a multipart/form-data body, by name. */
    static Map<String, byte[]> multipart(Q q) {
        Map<String, byte[]> out = new HashMap<>();
        String type = str(q.headers.get("content-type"));
        if (!type.contains("boundary=")) return out;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String all = new String(q.raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
            if (head < 0 || n < 0 || n > head) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            out.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    static JsonObject error(String message, String code) {
        JsonObject e = o("message", message);
        if (code != null) e.addProperty("code", code);
        return o("result", false, "success", false, "errors", a(e));
    }

    /** The SESSION-TOKEN or "Authorization: Token token=..." header, else the session cookie (sent on each reply in a session). */
    JsonObject authenticate(Q q) {
        List<String> tokens = new ArrayList<>();
        tokens.add(q.headers.get("session-token"));
        String auth = str(q.headers.get("authorization"));
        if (auth.contains("token=")) tokens.add(auth.substring(auth.indexOf("token=") + 6).replace("\"", "").trim());
        for (String c : str(q.headers.get("cookie")).split(";\\s*")) if (c.startsWith(COOKIE + "=")) tokens.add(c.substring(COOKIE.length() + 1));
        for (String t : tokens) if (t != null && sessions.containsKey(t)) { q.token = t; return users.get(sessions.get(t)); }
        return null;
    }

    JsonObject me(Q q) {
        if (q.user == null) throw new Err(401, "Please sign in again.", "unauthorized");
        return q.user;
    }

    JsonObject mine(Map<Integer, JsonObject> m, int id, JsonObject u, String what) {
        JsonObject x = m.get(id);
        if (x == null || x.has("_deleted") || i(x, "_uid", -1) != i(u, "user_id")) throw new Err(404, what + " was not found.", "not_found");
        return x;
    }

    JsonObject route(Q q) {
        switch (q.key) {
            // ---------------------------------------------------------- accounts
            case "POST api/sessions": case "POST api/sessions/facebook": case "POST api/sessions/google": return login(q);
            case "POST api/users": case "POST api/users/facebook": case "POST api/users/google": return register(q);
            case "DELETE api/sessions": {
                sessions.remove(str(q.q("session_token")));
                if (q.token != null) sessions.remove(q.token);
                return r();
            }
            case "POST api/users/password/send_reset_token": return sendResetToken(q);
            case "PUT api/users/password": return resetPassword(q);
            case "GET api/users/email_exists": return o("success", true, "result", client(str(q.q("email"))) != null);
            case "GET api/users/mobile_number_exists": case "GET api/clients/mobile_number_exists": {
                String m = digits(q.q("mobile_number"));
                boolean found = false;
                for (JsonObject u : users.values()) found |= !m.isEmpty() && m.equals(digits(s(u, "mobile_number")));
                return o("success", true, "result", found);
            }
            case "POST api/users/#/verify_phone_number": {
                JsonObject u = self(q, 0);
                if (str(s(q.in("inquiry"), "id")).isEmpty()) throw bad("The verification was not completed.", "verification_incomplete");
                u.addProperty("phone_verification_required", false);
                return o("result", true, "client", clientJson(u));
            }
            case "DELETE api/users/current": {
                JsonObject u = me(q);
                u.addProperty("_deleted", true);
                u.add("_deletion_reason", q.body.get("reason_id"));
                sessions.values().removeIf(v -> v == i(u, "user_id"));
                return r();
            }
            // the S3 form upload of an avatar: presign, the storage's form post, then the avatar address
            case "POST api/users/#/avatar_s3_presign": {
                JsonObject u = self(q, 0);
                String key = "avatars/" + i(u, "user_id") + "/" + UUID.randomUUID() + ".png";
                u.addProperty("_avatar_key", key);
                return r("url", "http://" + q.headers.get("host") + "/s3/uploads", "fields", o("key", key, "acl", "public-read"));
            }
            case "POST s3/uploads": {
                Map<String, byte[]> form = multipart(q);
                String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : "";
                if (!form.containsKey("file") || form.get("file").length == 0) throw bad("The upload has no file.", "no_file");
                boolean known = false;
                for (JsonObject u : users.values()) known |= key.equals(s(u, "_avatar_key"));
                if (!known) throw new Err(403, "This upload was not presigned.", "access_denied");
                uploads.put(key, form.get("file"));
                return r("key", key);
            }
            case "POST api/users/v1/avatar": {
                JsonObject u = me(q);
                String url = str(s(q.in("user"), "avatar_url")), key = str(s(u, "_avatar_key"));
                if (key.isEmpty() || !url.endsWith("/s3/uploads/" + key) || !uploads.containsKey(key))
                    throw bad("The picture was not uploaded.", "avatar_not_uploaded");
                u.addProperty("avatar_url", url);
                return r("user", clientJson(u));
            }
            case "GET api/account_deletion_reasons": return r("account_deletion_reasons", cat.get("account_deletion_reasons"));
            case "GET api/clients/force_update": return o("result", true, "force_update",
                    versionLess(str(q.headers.get("x-app-version")), cat.has("min_app_version") ? s(cat, "min_app_version") : "0"));
            case "GET api/clients/#": return r("client", clientJson(self(q, 0)));
            case "PUT api/clients/#": return updateClient(q);
            case "POST api/clients/#/accept_terms_conditions": {
                JsonObject u = self(q, 0);
                u.add("_accepted_terms", q.in("client").get("terms_condition_id"));
                return o("result", true, "client", clientJson(u));
            }
            case "POST api/credits": case "PUT api/clients/#/apply_promo_code": return promo(q);
            case "GET api/v3/pages/home_page": return homePage(q);
            case "GET api/coverage_areas": return r("coverage_areas", cat.get("coverage_areas"));
            case "GET api/support_number_matrix": return r("phone_numbers", cat.get("support_numbers"));
            case "POST api/app_review": {
                JsonObject r = q.in("review");
                int v = i(r, "value", 0);
                if (v < 1 || v > 5) throw bad("Please choose a rating from 1 to 5.", "invalid_rating");
                me(q).add("_app_review", r);
                return o("result", true);
            }
            case "GET api/appointment_requests/#/profiles": return r("appointment_goals", cat.get("appointment_goals"),
                    "profile_preferences", o("appointment_goals", goals(me(q))));
            case "POST api/appointment_requests/#/profiles": {
                JsonObject u = me(q);
                u.add("_goals", q.in("profile_preferences").get("appointment_goals"));
                return r("profile_preferences", o("appointment_goals", goals(u)));
            }
            case "GET api/clients/#/profile_preferences": return profilePreferences(self(q, 0));
            case "PUT api/clients/#/profile_preferences": {
                JsonObject u = self(q, 0), in = q.in("profile_preferences");
                for (String k : PREFERENCE_LISTS.keySet()) if (in.has(k)) u.add(k.equals("appointment_goals") ? "_goals" : "_" + k, in.get(k));
                return profilePreferences(u);
            }
            case "POST api/cart_template_notification_requests": {
                JsonObject u = me(q);
                arr(u, "_notify_templates").add(q.in("user_notification_request").get("requestable_id"));
                return r();
            }
            case "GET api/blogs/categories": return blogCategories();
            case "GET api/blogs/posts": return blogPosts(q);
            case "GET api/blogs/posts/#": {
                for (JsonElement p : ar(cat, "articles"))
                    if (i(ob(p), "id", 0) == q.id(0)) return o("result", true, "blog_post", post(ob(p)), "blog_post_css_files", cat.get("blog_css"));
                throw new Err(404, "This article was not found.", "not_found");
            }
            // ---------------------------------------------------------- providers
            case "GET api/clients/#/favorites": {
                JsonArray list = a();
                JsonObject u = self(q, 0);
                for (JsonElement id : arr(u, "_favorites")) list.add(proJson(pro(id.getAsInt()), u));
                return r("therapists", list);
            }
            case "POST api/clients/#/favorites": {
                JsonObject u = self(q, 0);
                int pid = i(q.body, "therapist_id", 0);
                pro(pid);
                JsonArray fav = arr(u, "_favorites");
                fav.remove(new JsonPrimitive(pid));
                if (b(q.body, "is_favorite")) fav.add(pid);
                return r("is_favorite", b(q.body, "is_favorite"));
            }
            case "GET api/blocking_reasons": return r("blocking_reasons", cat.get("blocking_reasons"));
            case "POST api/clients/#/blockings": {
                JsonObject u = self(q, 0), bl = q.in("blockings");
                int pid = i(bl, "therapist_id", 0);
                pro(pid);
                block(u, pid, s(bl, "description"), bl.get("blocking_reason_id"));
                return r();
            }
            case "POST api/clients/#/blockings/unblock": {
                JsonObject u = self(q, 0), bl = q.in("blockings");
                int pid = bl.has("therapist_id") ? i(bl, "therapist_id", 0) : i(bl, "provider_id", 0);
                JsonArray keep = a();
                for (JsonElement e : arr(u, "_blocked")) if (i(ob(e), "pro_id", 0) != pid) keep.add(e);
                u.add("_blocked", keep);
                return r();
            }
            case "GET api/clients/#/restricted_pros": {
                JsonArray list = a();
                for (JsonElement e : arr(self(q, 0), "_blocked")) {
                    JsonObject p = pro(i(ob(e), "pro_id", 0));
                    list.add(o("pro_id", p.get("id"), "first_name", p.get("first_name"), "last_name", p.get("last_name"),
                            "avatar_url", p.get("avatar_url"), "client_rating", p.get("rating")));
                }
                return r("blocked", list);
            }
            case "GET api/therapists/#/pro_profile": return r("therapist", profile(pro(q.id(0)), q.user));
            case "GET api/therapists/#/pro_profile/reviews": {
                JsonArray all = proReviews.getOrDefault(q.id(0), a()), page = a();
                int p = Math.max(1, Integer.parseInt(q.query.getOrDefault("page", "1")));
                for (int k = (p - 1) * 10; k < Math.min(all.size(), p * 10); k++) page.add(all.get(all.size() - 1 - k));
                return r("reviews", page, "meta", o("total_pages", (all.size() + 9) / 10, "per_page", 10, "current_page", p));
            }
            case "GET api/therapists/#/products": {
                JsonObject p = pro(q.id(0));
                JsonObject a = q.user == null ? null : defaultAddress(q.user);
                JsonArray list = a();
                for (JsonElement e : ar(cat, "products"))
                    if (has(ar(p, "product_ids"), i(ob(e), "id", 0))) list.add(productJson(ob(e), i(p, "city_id", 0), q.user));
                return r("currency", cat.get("currency"), "products", list, "address", addressJson(a));
            }
            case "GET api/therapists/#/times": case "GET api/clients/#/therapist_rebook/#/times":
                return proTimes(q, pro(q.id(q.ids.size() - 1)));
            // ---------------------------------------------------------- addresses
            case "GET api/users/#/addresses": {
                JsonObject u = self(q, 0);
                JsonArray list = a();
                for (JsonObject x : addressesOf(u)) list.add(addressJson(x));
                return r("addresses", list);
            }
            case "GET api/v7/addresses": {
                JsonArray list = a();
                for (JsonObject x : addressesOf(me(q))) {
                    JsonObject m = addressJson(x);
                    m.add("selectability", o("selectable", city(x) != null, "reason", city(x) != null ? null : "We don't serve this area yet."));
                    list.add(m);
                }
                return r("addresses", list);
            }
            case "POST api/v7/addresses": case "POST api/addresses": {
                JsonObject u = me(q), in = q.in("address");
                if (str(s(in, "address_line_1")).isEmpty() || str(s(in, "zip_code")).isEmpty())
                    throw bad("Please enter a street address and zip code.", "invalid_address");
                JsonObject x = o("id", ++nextId, "_uid", u.get("user_id"), "default", addressesOf(u).isEmpty());
                for (String k : in.keySet()) if (!k.equals("id") && !k.equals("default")) x.add(k, in.get(k));
                x.addProperty("complete", q.key.equals("POST api/addresses") || complete(x));
                addresses.put(id(x), x);
                return r("address", q.key.equals("POST api/addresses") ? addressJson(x) : newAddressJson(x));
            }
            case "GET api/v7/addresses/#": return r("address", newAddressJson(mine(addresses, q.id(0), me(q), "Address")));
            case "PUT api/v7/addresses/#": {
                JsonObject x = mine(addresses, q.id(0), me(q), "Address");
                for (String k : q.body.keySet()) if (!k.equals("id") && !k.equals("_uid")) x.add(k, q.body.get(k));
                if (!complete(x)) throw bad("Please answer every required question.", "address_incomplete");
                x.addProperty("complete", true);
                return r("address", newAddressJson(x));
            }
            case "PUT api/addresses/#": {
                JsonObject u = me(q), x = mine(addresses, q.id(0), u, "Address"), in = q.in("address");
                if (in.has("default") && (in.get("default").getAsJsonPrimitive().isBoolean() ? b(in, "default") : i(in, "default", 0) == 1)) {
                    for (JsonObject y : addressesOf(u)) y.addProperty("default", false);
                    x.addProperty("default", true);
                }
                for (String k : in.keySet()) if (!k.equals("default") && !k.equals("id")) x.add(k, in.get(k));
                return r("address", addressJson(x));
            }
            case "DELETE api/addresses/#": {
                JsonObject u = me(q), x = mine(addresses, q.id(0), u, "Address");
                x.addProperty("_deleted", true);
                List<JsonObject> rest = addressesOf(u);
                if (b(x, "default") && !rest.isEmpty()) rest.get(0).addProperty("default", true);
                return r();
            }
            // ---------------------------------------------------------- cards
            case "GET api/users/#/credit_cards": {
                JsonArray list = a();
                for (JsonObject c : cardsOf(self(q, 0))) list.add(cardJson(c));
                return r("credit_cards", list);
            }
            case "POST api/users/#/credit_cards": return addCard(self(q, 0), q.in("credit_card"));
            case "PUT api/credit_cards/#": {
                JsonObject u = me(q), c = mine(cards, q.id(0), u, "Card");
                for (JsonObject y : cardsOf(u)) y.addProperty("default", false);
                c.addProperty("default", true);
                return r("credit_card", cardJson(c));
            }
            case "DELETE api/credit_cards/#": {
                JsonObject u = me(q), c = mine(cards, q.id(0), u, "Card");
                JsonObject ms = ob(u, "_membership");
                if (ms != null && !"canceled".equals(s(ms, "state")) && i(ms, "card_id", 0) == q.id(0))
                    throw bad("This card pays for your membership. Choose another card for it first.", "card_in_use");
                c.addProperty("_deleted", true);
                List<JsonObject> rest = cardsOf(u);
                if (b(c, "default") && !rest.isEmpty()) rest.get(0).addProperty("default", true);
                return r();
            }
            // ---------------------------------------------------------- catalogue
            case "GET api/products": {
                JsonObject a = q.q("address_id") != null && !q.q("address_id").isEmpty() ? addresses.get(Integer.parseInt(q.q("address_id"))) : null;
                int cityId = q.q("city_id") != null && q.q("city_id").matches("\\d+") ? Integer.parseInt(q.q("city_id")) : a != null && city(a) != null ? i(city(a), "id", 0) : 0;
                JsonArray list = a();
                for (JsonElement e : ar(cat, "products")) list.add(productJson(ob(e), cityId, q.user));
                return o("result", true, "cached", false, "checksum", Integer.toHexString(list.toString().hashCode()), "currency", cat.get("currency"),
                        "products", list, "address", addressJson(a));
            }
            case "GET api/v7/products/#": {
                JsonObject a = q.q("address_id") != null && q.q("address_id").matches("\\d+") ? addresses.get(Integer.parseInt(q.q("address_id"))) : null;
                return r("product", productJson(product(q.id(0)), a != null && city(a) != null ? i(city(a), "id", 0) : 0, q.user));
            }
            case "GET api/cart_templates/#": {
                JsonObject t = template(q.id(0));
                JsonArray opts = a(t.get("modality_id"));
                opts.addAll(ar(t, "option_ids"));
                return r("id", t.get("id"), "title", t.get("title"), "products", a(o("product_id", t.get("product_id"), "options", opts)));
            }
            case "GET api/client_cancellation_reasons": return r("client_cancellation_reasons", cat.get("cancellation_reasons"));
            case "GET api/chat_report_reasons": return r("chat_report_reasons", cat.get("chat_report_reasons"));
            case "GET api/soothe_pass_cancellation_reasons": return r("soothe_pass_cancellation_reasons", cat.get("membership_cancellation_reasons"));
            default: break;
        }
        if (q.key.contains("b2b") || q.key.contains("verify_employment")) return b2bRoute(q);
        if (q.key.contains("cart") || q.key.contains("appointments/")) return cartRoute(q);
        if (q.key.contains("soothe_pass") || q.key.contains("subscription_tiers")) return membership(q);
        if (q.key.contains("chats")) return chat(q);
        throw new Err(404, "Not found: " + q.key, "not_found");
    }

    // ------------------------------------------------------------------ accounts

    JsonObject login(Q q) {
        JsonObject in = q.in("user");
        JsonObject u = client(str(s(in, "email")));
        boolean social = in.has("oauth_token") || in.has("provider");
        if (u == null || u.has("_deleted")) throw bad("Invalid email or password.", "invalid_credentials");
        if (b(u, "_suspended")) throw new Err(403, u.has("_suspended_text") ? s(u, "_suspended_text") : "Your account is suspended.", "account_suspended");
        if (social) {
            if (str(s(in, "oauth_token")).isEmpty()) throw bad("The sign-in was not completed.", "invalid_credentials");
            if (q.key.endsWith("google") && !googleEmail(s(in, "oauth_token")).equalsIgnoreCase(s(u, "email"))) throw bad("The Google sign-in is not for this account.", "invalid_token");
            if (q.key.endsWith("facebook") && !facebookEmail(s(in, "oauth_token")).equalsIgnoreCase(s(u, "email"))) throw bad("The Facebook sign-in is not for this account.", "invalid_token");
        } else {
            if (i(u, "_failed", 0) >= 5) throw new Err(423, "Too many attempts. Reset your password to sign in.", "account_locked_too_many_attempts");
            if (!str(s(in, "password")).equals(s(u, "_password"))) {
                u.addProperty("_failed", i(u, "_failed", 0) + 1);
                throw bad("Invalid email or password.", "invalid_credentials");
            }
        }
        u.addProperty("_failed", 0);
        if (in.has("native_push_notification_token")) u.add("_push_token", in.get("native_push_notification_token"));
        return session(q, u);
    }

    JsonObject register(Q q) {
        JsonObject in = q.in("user");
        String email = str(s(in, "email")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Please enter a valid email address.", "invalid_email");
        JsonObject old = client(email);
        if (old != null && !old.has("_deleted")) throw bad("This email is already registered.", "email_taken");
        boolean social = !q.key.equals("POST api/users");
        if (social && str(s(in, "oauth_token")).isEmpty()) throw bad("The sign-up was not completed.", "invalid_token");
        if (q.key.endsWith("google") && !googleEmail(s(in, "oauth_token")).equalsIgnoreCase(email)) throw bad("The Google sign-in is not for this account.", "invalid_token");
        if (q.key.endsWith("facebook") && !facebookEmail(s(in, "oauth_token")).equalsIgnoreCase(email)) throw bad("The Facebook sign-in is not for this account.", "invalid_token");
        if (!social && str(s(in, "password")).length() < 8) throw bad("Your password must have at least 8 characters.", "invalid_password");
        if (str(s(in, "first_name")).isEmpty() || str(s(in, "last_name")).isEmpty()) throw bad("Please enter your first and last name.", "invalid_name");
        if (old != null) users.remove(i(old, "user_id"));
        int id = ++nextId;
        JsonObject u = o("user_id", id, "email", email, "first_name", s(in, "first_name"), "last_name", s(in, "last_name"),
                "mobile_number", s(in, "mobile_number"), "_password", s(in, "password"), "_provider", social ? str(s(in, "provider")) : "email",
                "gdpr_marketing_permissions", b(in, "gdpr_marketing_permissions"), "marketing_calls_texts", b(in, "marketing_calls_texts") || b(in, "can_call"),
                "phone_verification_required", !str(s(in, "mobile_number")).isEmpty(), "opted_in_to_privacy_policy", false,
                "force_password_reset", false, "credits", 0.0, "points", 0, "invite_code", "EV" + id, "_accepted_terms", i(ob(cat, "terms"), "id", 0));
        for (JsonElement c : ar(cat, "b2b_companies"))
            if (email.toLowerCase(Locale.US).endsWith("@" + s(ob(c), "email_domain"))) u.add("b2b_company_id", ob(c).get("id"));
        users.put(id, u);
        return session(q, u);
    }

    /** The e-mail that a Google ID token (a JWT) names; "" when the token is not one. */
    static String googleEmail(String token) {
        try {
            String payload = new String(Base64.getUrlDecoder().decode(str(token).split("\\.")[1]), StandardCharsets.UTF_8);
            return str(s(JsonParser.parseString(payload).getAsJsonObject(), "email"));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The e-mail of the user a Facebook access token names (as the Graph API stand-in answers it); "" when none. */
    static String facebookEmail(String token) {
        JsonObject user = com.facebook.standin.GraphStandIn.user(token);
        return user == null ? "" : str(s(user, "email"));
    }

    JsonObject session(Q q, JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, i(u, "user_id"));
        q.cookie = t;
        JsonObject r = clientJson(u);
        r.addProperty("session_token", t);
        r.addProperty("client", true);
        r.addProperty("therapist", false);
        r.addProperty("result", true);
        r.addProperty("success", true);
        return r;
    }

    JsonObject sendResetToken(Q q) {
        JsonObject in = q.in("user");
        JsonObject u = null;
        if (in.has("reset_password_token")) {
            for (JsonObject x : users.values()) if (str(s(in, "reset_password_token")).equals(s(x, "_reset_token"))) u = x;
        } else u = client(str(s(in, "email")));
        if (u != null && !u.has("_deleted")) {
            u.addProperty("_reset_token", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
            u.addProperty("_reset_expires", clock.millis() + 3600_000L);
        }
        return r("message", "If the email is registered, a reset link is on its way.");
    }

    JsonObject resetPassword(Q q) {
        JsonObject in = q.in("user"), u = null;
        String pw = str(s(in, "password"));
        if (in.has("reset_password_token")) {
            for (JsonObject x : users.values()) if (str(s(in, "reset_password_token")).equals(s(x, "_reset_token"))) u = x;
            if (u == null || clock.millis() > u.get("_reset_expires").getAsLong())
                throw bad("This reset link has expired. Please ask for a new one.", "reset_password_token_has_expired");
        } else {
            u = q.user != null ? q.user : client(str(s(in, "email")));
            if (u == null || !str(s(in, "current_password")).equals(s(u, "_password")))
                throw bad("Your current password is not correct.", "invalid_credentials");
        }
        if (pw.equals(s(u, "_password"))) throw bad("Please choose a password you have not used.", "password_must_be_different");
        if (pw.length() < 8) throw bad("Your password must have at least 8 characters.", "invalid_password");
        u.addProperty("_password", pw);
        u.remove("_reset_token");
        u.addProperty("_failed", 0);
        u.addProperty("force_password_reset", false);
        return r();
    }

    JsonObject updateClient(Q q) {
        JsonObject u = self(q, 0), in = q.in("client");
        if (in.has("email")) {
            if (!str(s(in, "email")).trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Please enter a valid email address.", "invalid_email");
            JsonObject other = client(str(s(in, "email")));
            if (other != null && other != u) throw bad("This email is already registered.", "email_taken");
        }
        if (in.has("mobile_number") && !digits(s(in, "mobile_number")).equals(digits(s(u, "mobile_number"))))
            u.addProperty("phone_verification_required", true);
        for (String k : new String[]{"email", "first_name", "last_name", "mobile_number", "gdpr_marketing_permissions", "marketing_calls_texts", "opted_in_to_privacy_policy", "preferences"})
            if (in.has(k)) u.add(k, in.get(k));
        return r("client", clientJson(u));
    }

    JsonObject promo(Q q) {
        JsonObject u = me(q);
        String code = str(s(q.in("client"), "promo_code")).trim().toUpperCase(Locale.US);
        for (JsonElement e : ar(cat, "promo_codes")) {
            JsonObject p = ob(e);
            if (!code.equals(s(p, "code"))) continue;
            if (has(arr(u, "_promos"), code)) throw bad("You already used this promo code.", "promo_used");
            arr(u, "_promos").add(code);
            u.addProperty("credits", d(u, "credits") + d(p, "credits"));
            return o("success", true, "result", money(d(p, "credits")) + " in credits was added to your account.");
        }
        for (JsonObject x : users.values())
            if (code.equalsIgnoreCase(s(x, "invite_code")) && x != u) {
                if (u.has("_referred_by") || !firstTimeBooker(u)) throw bad("Referral codes are for new clients only.", "promo_used");
                u.add("_referred_by", x.get("user_id"));
                u.addProperty("credits", d(u, "credits") + d(cat, "referral_credits"));
                return o("success", true, "result", money(d(cat, "referral_credits")) + " in credits was added to your account.");
            }
        return o("success", false, "result", "Invalid promo.");
    }

    JsonObject self(Q q, int idx) {
        JsonObject u = me(q);
        if (q.ids.size() > idx && q.id(idx) != i(u, "user_id")) throw new Err(403, "This is not your account.", "forbidden");
        return u;
    }

    JsonObject clientJson(JsonObject u) {
        JsonObject c = new JsonObject();
        for (String k : u.keySet()) if (!k.startsWith("_")) c.add(k, u.get(k));
        JsonObject a = defaultAddress(u), city = a == null ? null : city(a);
        int uid = i(u, "user_id");
        double credits = d(u, "credits");
        c.addProperty("full_name", s(u, "first_name") + " " + s(u, "last_name"));
        c.addProperty("phone", s(u, "mobile_number"));
        if (!u.has("country")) c.addProperty("country", "US");
        c.addProperty("credits", (int) credits);
        c.addProperty("credits_decimal", String.format(Locale.US, "%.2f", credits));
        c.addProperty("credits_string", money(credits));
        c.addProperty("first_time_booker", firstTimeBooker(u));
        c.addProperty("city_id", city == null ? 0 : id(city));
        c.addProperty("invite_url", "https://www.evlania.example/invite/" + s(u, "invite_code"));
        c.addProperty("give_referral_string", "Give friends " + money(d(cat, "referral_credits")));
        c.addProperty("get_referral_string", "Get " + money(d(cat, "referral_credits")) + " when they book");
        int invited = 0;
        for (JsonObject x : users.values()) if (i(x, "_referred_by", 0) == uid) invited++;
        c.add("referrals", o("total_clients_invited", invited, "total_credits_earned", money(invited * d(cat, "referral_credits"))));
        JsonObject terms = ob(cat, "terms");
        c.add("terms_conditions", i(u, "_accepted_terms", 0) >= id(terms) ? a() : a(terms));
        int unread = 0;
        for (JsonObject ch : chats.values()) if (i(ch, "_uid") == uid) for (JsonElement m : arr(ch, "messages")) if (!b(ob(m), "seen")) unread++;
        c.addProperty("unread_messages", unread);
        JsonObject open = openCart(u);
        c.add("incomplete_cart", open == null || arr(open, "products").size() == 0 ? null
                : o("cart_id", String.valueOf(id(open)), "cart_product_count", String.valueOf(arr(open, "products").size())));
        c.add("ab_tests", o("booking_flow", "new_flow", "holiday_banner", "off",
                "mobile_phone_verification", b(u, "phone_verification_required") ? "needs_verification" : "verified",
                "jul_2024_booking_enhancements", "on", "sept_2024_ga_pap_rollback", "off"));
        String suspendedText = u.has("_suspended_text") || !b(u, "_suspended") ? s(u, "_suspended_text")
                : "Your account is suspended. Please write to " + s(cat, "support_email") + ".";
        c.add("suspension", o("suspended", b(u, "_suspended"), "suspended_text", suspendedText, "support_email", s(cat, "support_email")));
        JsonObject ms = ob(u, "_membership");
        boolean member = isMember(u);
        JsonObject tier = ms == null ? null : tier(i(ms, "tier_id", 0));
        c.addProperty("subscribed", member);
        c.add("soothe_pass", o("soothe_pass_subscribed", member, "soothe_pass_available", city != null,
                "soothe_pass_subscription_id", ms == null ? null : ms.get("id"), "subscription_tier_id", tier == null ? 0 : ob(tier, "plan").get("id"),
                "subscription_tier_name", tier == null ? "" : ob(tier, "plan").get("name"),
                "subscription_next_charge_date", ms == null || !member ? null : ms.get("next_charge"),
                "subscription_next_charge_date_only", ms == null || !member ? null : ms.get("next_charge"),
                "subscription_membership_ends_date", ms == null ? null : ms.get("ends"), "state", ms == null ? null : ms.get("state"),
                "city_id", ms == null ? null : ms.get("city_id"), "credit_card_id", ms == null ? null : ms.get("card_id"),
                "needs_attention", false, "faq", cat.get("membership_faq"), "discount", o("has_discount", false)));
        c.addProperty("subscription_tier_id", tier == null ? 0 : i(ob(tier, "plan"), "id", 0));
        c.addProperty("subscription_tier_name", tier == null ? null : s(ob(tier, "plan"), "name"));
        c.addProperty("subscriptions_available", city != null);
        c.addProperty("minutes", ms == null ? 0 : i(ms, "minutes", 0));
        c.addProperty("needs_onboarding", false);
        return c;
    }

    boolean firstTimeBooker(JsonObject u) {
        for (JsonObject c : carts.values()) if (i(c, "_uid") == i(u, "user_id", -1) && c.has("checkout_at")) return false;
        return true;
    }

    /** Each list the client chooses from (catalogue key) under its key in "profile_preferences". */
    static final Map<String, String> PREFERENCE_LISTS = new LinkedHashMap<>();
    static {
        PREFERENCE_LISTS.put("scents_to_avoid", "scents");
        PREFERENCE_LISTS.put("music_preferences", "music_preferences");
        PREFERENCE_LISTS.put("massage_reasons", "massage_reasons");
        PREFERENCE_LISTS.put("appointment_goals", "appointment_goals");
    }

    /** The offered lists and, under "profile_preferences", the items the client chose from each. */
    JsonObject profilePreferences(JsonObject u) {
        JsonObject chosen = new JsonObject(), r = r("profile_preferences", chosen);
        for (Map.Entry<String, String> e : PREFERENCE_LISTS.entrySet()) {
            r.add(e.getValue(), cat.get(e.getValue()));
            JsonArray ids = arr(u, e.getKey().equals("appointment_goals") ? "_goals" : "_" + e.getKey()), out = a();
            for (JsonElement x : ar(cat, e.getValue())) if (has(ids, i(ob(x), "id", 0))) out.add(x);
            chosen.add(e.getKey(), out);
        }
        return r;
    }

    JsonArray goals(JsonObject u) {
        JsonArray out = a();
        for (JsonElement g : ar(cat, "appointment_goals")) if (has(arr(u, "_goals"), i(ob(g), "id", 0))) out.add(g);
        return out;
    }

    void block(JsonObject u, int pid, String description, JsonElement reason) {
        JsonArray bl = arr(u, "_blocked");
        for (JsonElement e : bl) if (i(ob(e), "pro_id", 0) == pid) return;
        bl.add(o("pro_id", pid, "description", description, "reason_id", reason));
        arr(u, "_favorites").remove(new JsonPrimitive(pid));
    }

    boolean blocked(JsonObject u, int pid) {
        if (u != null) for (JsonElement e : arr(u, "_blocked")) if (i(ob(e), "pro_id", 0) == pid) return true;
        return false;
    }

    // ------------------------------------------------------------------ home page and articles

    JsonObject homePage(Q q) {
        JsonObject u = me(q);
        if (q.q("address_id") != null && q.q("address_id").matches("\\d+")) {
            JsonObject a = mine(addresses, Integer.parseInt(q.q("address_id")), u, "Address");
            for (JsonObject y : addressesOf(u)) y.addProperty("default", false);
            a.addProperty("default", true);
        }
        JsonObject a = defaultAddress(u), city = a == null ? null : city(a), card = defaultCard(u);
        JsonArray upcoming = a(), review = a(), templates = a(), rebook = a();
        JsonObject attention = null;
        for (JsonObject c : appointments(u, true)) {
            upcoming.add(appointmentJson(c));
            if (attention == null && c.has("_pending") && s(ob(c, "_pending"), "kind").startsWith("pending_client_response"))
                attention = o("cart_id", c.get("id"), "needs_attention_flag", true, "requires_client_attention", true);
        }
        List<Integer> seen = new ArrayList<>();
        for (JsonObject c : appointments(u, false)) {
            if (!"complete".equals(state(c))) continue;
            boolean needs = false;
            for (JsonElement e : cps(c)) {
                JsonObject cp = ob(e);
                needs |= !cp.has("review") && cp.has("pro_id");
                int pid = i(cp, "pro_id");
                if (pid > 0 && !seen.contains(pid) && !blocked(u, pid)) { seen.add(pid); rebook.add(proJson(pro(pid), u)); }
            }
            if (needs) review.add(appointmentJson(c));
        }
        JsonArray quick = a();
        for (JsonElement e : ar(cat, "cart_templates")) {
            JsonObject t = ob(e), p = product(i(t, "product_id", 0)), m = option(p, i(t, "modality_id", 0));
            double price = d(m, "raw_price");
            for (JsonElement id : ar(t, "option_ids")) { JsonObject opt = option(p, id.getAsInt()); if (opt != null) price += d(opt, "raw_price"); }
            boolean available = city != null && !pros(id(city), id(p), null, u).isEmpty();
            templates.add(o("id", t.get("id"), "title", t.get("title"), "description", t.get("description"), "image_url", t.get("image_url"),
                    "price", money(price), "member_price", money(price * (100 - d(cat, "member_discount_pct")) / 100),
                    "fine_print", available ? null : s(p, "title") + " is not offered " + (city == null ? "in your area" : "in " + s(city, "name")) + " yet.",
                    "product_id", t.get("product_id"), "is_available", available));
            quick.add(o("id", t.get("id"), "title", t.get("title"), "description", t.get("description"), "image_url", t.get("image_url")));
        }
        JsonArray items = a();
        items.add(o("id", 1, "slug", "quick_booking", "display_order", 1, "display_type", "quick_booking", "name", "Quick booking", "sub_title", "Book in one tap", "quick_bookings", quick));
        if (rebook.size() > 0) items.add(o("id", 2, "slug", "rebook", "display_order", 2, "display_type", "rebook", "name", "Book again", "therapists", rebook));
        JsonArray posts = a();
        for (JsonElement p : ar(cat, "articles")) posts.add(post(ob(p)));
        items.add(o("id", 3, "slug", "articles", "display_order", 3, "display_type", "v2_blog_post", "name", "From our blog", "posts", posts, "blog_post_css_files", cat.get("blog_css")));
        JsonObject welcome = ob(cat, "welcome").deepCopy();
        welcome.addProperty("title", "Welcome, " + s(u, "first_name"));
        welcome.add("market", city == null ? null : city.get("name"));
        return o("result", true, "id", "home_page", "slug", "home_page", "kind", "client", "client", clientJson(u), "address", addressJson(a),
                "credit_card", card == null ? null : cardJson(card), "carts", upcoming, "needs_review", review, "cart_template_infos", templates,
                "welcome", welcome, "needs_attention_flag", attention != null, "client_attention", attention, "page_template_items", items);
    }

    JsonObject post(JsonObject p) {
        long days = Math.max(0, Duration.between(LocalDate.parse(s(p, "date")).atStartOfDay(), LocalDate.now(clock).atStartOfDay()).toDays());
        return o("id", p.get("id"), "title", p.get("title"), "date", p.get("date"), "category", p.get("category"), "author", p.get("author"),
                "hero", p.get("hero"), "url", "https://www.evlania.example/blog/" + id(p),
                "content", Base64.getEncoder().encodeToString(s(p, "content").getBytes(StandardCharsets.UTF_8)), "time_ago_in_words", days + " days ago");
    }

    static final int POSTS_PER_PAGE = 2;

    JsonObject blogCategories() {
        Map<String, JsonArray> byCat = new LinkedHashMap<>();
        JsonArray latest = a();
        for (JsonElement e : ar(cat, "articles")) {
            byCat.computeIfAbsent(s(ob(e), "category"), k -> a()).add(post(ob(e)));
            latest.add(post(ob(e)));
        }
        JsonArray cats = a();
        byCat.forEach((k, v) -> {
            JsonArray first = a();
            for (int n = 0; n < Math.min(POSTS_PER_PAGE, v.size()); n++) first.add(v.get(n));
            cats.add(o("category", k, "posts", first, "number_of_pages", (v.size() + POSTS_PER_PAGE - 1) / POSTS_PER_PAGE, "page", 1));
        });
        return o("result", true, "blog_categories", cats, "latest_posts", latest, "blog_post_css_files", cat.get("blog_css"));
    }

    JsonObject blogPosts(Q q) {
        String category = q.q("category") == null ? null : q.q("category").replace('+', ' ');
        String search = q.q("search") == null ? null : q.q("search").toLowerCase(Locale.US);
        int page = q.q("page") == null ? 1 : Integer.parseInt(q.q("page"));
        JsonArray list = a();
        int n = 0;
        for (JsonElement e : ar(cat, "articles")) {
            JsonObject p = ob(e);
            if (category != null && !category.equalsIgnoreCase(s(p, "category"))) continue;
            if (search != null && !(s(p, "title") + " " + s(p, "content")).toLowerCase(Locale.US).contains(search)) continue;
            if (n++ / POSTS_PER_PAGE == page - 1) list.add(post(p));
        }
        return r("blog_posts", list, "blog_post_css_files", cat.get("blog_css"));
    }

    // ------------------------------------------------------------------ providers

    JsonObject pro(int id) {
        for (JsonElement e : ar(cat, "providers")) if (i(ob(e), "id", 0) == id) return ob(e);
        throw new Err(404, "This provider was not found.", "not_found");
    }

    JsonObject proJson(JsonObject p, JsonObject u) {
        JsonObject c = cityById(i(p, "city_id", 0));
        return o("id", p.get("id"), "first_name", p.get("first_name"), "last_name", p.get("last_name"), "phone", p.has("_phone") ? p.get("_phone") : ob(cat, "bridge_numbers").get("call"),
                "email", "", "rating", p.get("rating"), "avatar_url", p.get("avatar_url"), "type", "therapist", "level", p.get("level"),
                "rated", proReviews.getOrDefault(id(p), a()).size(), "city", c == null ? null : c.get("name"), "city_id", p.get("city_id"),
                "suspended", false, "bio", p.get("bio"), "modalities", p.get("modalities"), "number_of_bookings", p.get("number_of_bookings"),
                "is_favorite", u != null && has(arr(u, "_favorites"), id(p)), "blocked", blocked(u, id(p)),
                "client_compliments", a());
    }

    JsonObject profile(JsonObject p, JsonObject u) {
        JsonObject c = cityById(i(p, "city_id", 0));
        LocalDate since = LocalDate.parse(s(p, "since"));
        int months = (int) java.time.temporal.ChronoUnit.MONTHS.between(since, LocalDate.now(clock));
        JsonArray categories = a();
        for (JsonElement e : ar(cat, "products")) {
            JsonObject prod = ob(e);
            if (!has(ar(p, "product_ids"), id(prod))) continue;
            JsonArray mods = a(), addons = a();
            for (JsonElement m : ar(prod, "product_options").get(0).getAsJsonObject().getAsJsonArray("options"))
                mods.add(o("title", ob(m).get("title"), "description", ob(m).get("short_description"), "images", a()));
            for (JsonElement m : ar(prod, "_addons"))
                addons.add(o("title", ob(m).get("title"), "description", ob(m).get("short_description"), "images", a()));
            categories.add(o("id", prod.get("id"), "title", prod.get("title"), "modalities", mods, "addons", addons));
        }
        JsonObject r = o("id", p.get("id"), "first_name", p.get("first_name"), "last_name", p.get("last_name"), "city", c == null ? null : c.get("name"),
                "state", c == null ? null : c.get("state"), "about_title", "About " + s(p, "first_name"), "about_description", p.get("bio"), "bio", p.get("bio"),
                "since", o("years", months / 12, "months", months % 12), "rejection_list", a(), "status", "active",
                "compliments", a(), "public_avatar_url", p.get("avatar_url"), "private_avatar_url", p.get("avatar_url"),
                "rating", p.get("rating"), "number_of_bookings", p.get("number_of_bookings"), "service_categories", categories,
                "is_favorite", u != null && has(arr(u, "_favorites"), id(p)), "blocked", blocked(u, id(p)));
        r.add("reviews", proReviews.getOrDefault(id(p), a()));
        return r;
    }

    JsonObject proTimes(Q q, JsonObject p) {
        JsonObject u = me(q);
        JsonObject a = q.q("address_id") != null && q.q("address_id").matches("\\d+") ? addresses.get(Integer.parseInt(q.q("address_id"))) : null;
        if (q.q("cart_id") != null && q.q("cart_id").matches("\\d+")) {
            JsonObject c = carts.get(Integer.parseInt(q.q("cart_id")));
            if (c != null) a = addresses.get(i(c, "address_id", 0));
        }
        if (a == null) a = lastAddressWith(u, id(p));
        JsonObject general = new JsonObject(), instant = new JsonObject(), none = new JsonObject();
        ZoneId z = zone(i(p, "city_id", 0));
        JsonObject book = ob(cat, "booking");
        ZonedDateTime now = now().withZoneSameInstant(z), earliest = now.plusHours(i(book, "lead_hours", 3));
        for (int day = 0; day < 14; day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            String name = date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.US).toLowerCase(Locale.US);
            for (LocalTime t = LocalTime.parse(s(book, "open")); !t.isAfter(LocalTime.parse(s(book, "close"))); t = t.plusMinutes(i(book, "slot_mins", 15))) {
                ZonedDateTime at = ZonedDateTime.of(date, t, z);
                if (at.isBefore(earliest)) continue;
                boolean free = free(p, u, 0, null, at, 60, -1);
                JsonObject slot = o("datetime", ISO.format(at), "high_demand_fee", d(ob(cat, "fees"), "high_demand_fee"));
                arr(free ? (b(p, "instant") ? instant : general) : none, name).add(slot);
            }
        }
        JsonObject t = proJson(p, u);
        t.add("last_address", addressJson(a));
        return r("therapist", t, "general_availability", general, "instant_availability", instant, "therapist_unavailable", none);
    }

    JsonObject lastAddressWith(JsonObject u, int pid) {
        JsonObject a = null;
        for (JsonObject c : carts.values())
            if (i(c, "_uid") == i(u, "user_id", -1) && c.has("checkout_at"))
                for (JsonElement e : cps(c)) if (i(ob(e), "pro_id", 0) == pid) a = addresses.get(i(c, "address_id", 0));
        return a != null ? a : defaultAddress(u);
    }

    // ------------------------------------------------------------------ addresses and cards

    List<JsonObject> addressesOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : addresses.values()) if (i(x, "_uid", -1) == i(u, "user_id") && !x.has("_deleted")) l.add(x);
        return l;
    }

    JsonObject defaultAddress(JsonObject u) {
        List<JsonObject> l = addressesOf(u);
        for (JsonObject x : l) if (b(x, "default")) return x;
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject city(JsonObject a) {
        if (a == null) return null;
        for (JsonElement e : ar(cat, "cities"))
            for (JsonElement z : ob(e).getAsJsonArray("zip_prefixes")) if (str(s(a, "zip_code")).startsWith(z.getAsString())) return ob(e);
        return null;
    }

    JsonObject cityById(int id) {
        for (JsonElement e : ar(cat, "cities")) if (i(ob(e), "id", 0) == id) return ob(e);
        return null;
    }

    ZoneId zone(int cityId) {
        JsonObject c = cityById(cityId);
        return ZoneId.of(c == null ? s(ar(cat, "cities").get(0).getAsJsonObject(), "zone") : s(c, "zone"));
    }

    boolean complete(JsonObject a) {
        for (JsonElement k : ar(cat, "address_required")) if (!a.has(k.getAsString()) || a.get(k.getAsString()).isJsonNull()) return false;
        return true;
    }

    JsonObject addressJson(JsonObject a) {
        if (a == null) return null;
        JsonObject c = city(a), r = new JsonObject();
        for (String k : a.keySet()) if (!k.startsWith("_")) r.add(k, a.get(k));
        r.addProperty("street", s(a, "address_line_1"));
        r.addProperty("city_id", c == null ? 0 : id(c));
        r.add("market", c == null ? null : c.get("market"));
        r.add("timezone", c == null ? null : c.get("zone"));
        r.addProperty("complete", b(a, "complete"));
        return r;
    }

    JsonObject newAddressJson(JsonObject a) {
        JsonObject head = o("address_line_1", o("value", a.get("address_line_1")), "address_line_2", o("value", a.get("address_line_2")),
                "city", o("value", a.get("city")), "state", o("value", a.get("state")), "zip_code", o("value", a.get("zip_code")),
                "apt_number", o("value", a.get("apt_number"), "additional_attributes", o("title", "Apartment, suite or floor")),
                "latitude", a.has("latitude") ? s(a, "latitude") : "0", "longitude", a.has("longitude") ? s(a, "longitude") : "0");
        JsonArray form = a();
        for (JsonElement e : ar(cat, "address_form")) {
            JsonObject f = ob(e).deepCopy();
            if (f.has("key") && a.has(s(f, "key"))) f.add("value", a.get(s(f, "key")));
            if (f.has("display_choices")) for (JsonElement ch : ar(f, "display_choices"))
                if (ob(ch).has("key")) ob(ch).addProperty("is_selected", b(a, s(ob(ch), "key")));
            form.add(f);
        }
        return o("id", a.get("id"), "complete", b(a, "complete"), "info_fields", head, "display_helpers", o("v0", o("display_headers", head, "display_array", form)));
    }

    List<JsonObject> cardsOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : cards.values()) if (i(x, "_uid", -1) == i(u, "user_id") && !x.has("_deleted")) l.add(x);
        return l;
    }

    JsonObject defaultCard(JsonObject u) {
        List<JsonObject> l = cardsOf(u);
        for (JsonObject x : l) if (b(x, "default")) return x;
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject card(JsonObject u, int id) {
        JsonObject c = id > 0 ? cards.get(id) : null;
        return c != null && !c.has("_deleted") && i(c, "_uid") == i(u, "user_id", -1) ? c : defaultCard(u);
    }

    JsonObject addCard(JsonObject u, JsonObject in) {
        String number = digits(s(in, "number"));
        int month = i(in, "exp_month", 0), year = i(in, "exp_year", 0);
        if (year < 100) year += 2000;
        int sum = 0;
        for (int k = 0; k < number.length(); k++) {
            int digit = number.charAt(number.length() - 1 - k) - '0';
            if (k % 2 == 1) { digit *= 2; if (digit > 9) digit -= 9; }
            sum += digit;
        }
        if (number.length() < 12 || sum % 10 != 0) throw bad("Your card number is not valid.", "invalid_number");
        LocalDate now = LocalDate.now(clock);
        if (month < 1 || month > 12 || year < now.getYear() || (year == now.getYear() && month < now.getMonthValue()))
            throw bad("Your card has expired.", "expired_card");
        if (!digits(s(in, "cvc")).matches("\\d{3,4}")) throw bad("Your card's security code is not valid.", "invalid_cvc");
        String type = number.startsWith("4") ? "Visa" : number.matches("5[1-5].*|2[2-7].*") ? "MasterCard" : number.matches("3[47].*") ? "American Express" : "Discover";
        boolean first = cardsOf(u).isEmpty() || b(in, "default");
        if (first) for (JsonObject y : cardsOf(u)) y.addProperty("default", false);
        JsonObject c = o("id", ++nextId, "_uid", u.get("user_id"), "type", type, "last4", number.substring(number.length() - 4),
                "expiration_month", month, "expiration_year", year, "default", first);
        cards.put(id(c), c);
        return r("credit_card", cardJson(c), "credit_card_id", c.get("id"));
    }

    JsonObject cardJson(JsonObject c) {
        if (c == null) return null;
        LocalDate now = LocalDate.now(clock);
        int y = i(c, "expiration_year", 0), m = i(c, "expiration_month", 0);
        return o("id", c.get("id"), "type", c.get("type"), "last4", c.get("last4"), "expiration_month", m, "expiration_year", y,
                "is_expired", y < now.getYear() || (y == now.getYear() && m < now.getMonthValue()), "default", b(c, "default"));
    }

    // ------------------------------------------------------------------ catalogue helpers

    JsonObject product(int id) {
        for (JsonElement e : ar(cat, "products")) if (i(ob(e), "id", 0) == id) return ob(e);
        throw new Err(404, "This service was not found.", "not_found");
    }

    JsonObject template(int id) {
        for (JsonElement e : ar(cat, "cart_templates")) if (i(ob(e), "id", 0) == id) return ob(e);
        throw new Err(404, "This booking was not found.", "not_found");
    }

    /** A modality, a sub option, an add-on or an extension of a product, by id. */
    static JsonObject option(JsonObject p, int id) {
        for (JsonElement m : ar(p, "product_options").get(0).getAsJsonObject().getAsJsonArray("options")) {
            if (i(ob(m), "id", 0) == id) return ob(m);
            for (JsonElement g : ob(m).getAsJsonArray("sub_product_options"))
                for (JsonElement x : ob(g).getAsJsonArray("options")) if (i(ob(x), "id", 0) == id) return ob(x);
        }
        for (String k : new String[]{"_addons", "_extensions"})
            for (JsonElement x : p.getAsJsonArray(k)) if (i(ob(x), "id", 0) == id) return ob(x);
        return null;
    }

    static boolean isModality(JsonObject p, int id) {
        for (JsonElement m : ar(p, "product_options").get(0).getAsJsonObject().getAsJsonArray("options"))
            if (i(ob(m), "id", 0) == id) return true;
        return false;
    }

    JsonObject productJson(JsonObject p, int cityId, JsonObject u) {
        JsonObject r = p.deepCopy();
        for (JsonElement m : ar(r, "product_options").get(0).getAsJsonObject().getAsJsonArray("options"))
            ob(m).addProperty("available", cityId == 0 || !pros(cityId, id(p), null, u).isEmpty());
        return r;
    }

    JsonObject tier(int id) {
        for (JsonElement e : ar(cat, "subscription_tiers")) if (i(ob(e).getAsJsonObject("plan"), "id", 0) == id) return ob(e);
        return null;
    }

    int newId() { return ++nextId; }

    JsonObject user(int id) { return users.get(id); }

    JsonObject openCart(JsonObject u) {
        JsonObject open = null;
        for (JsonObject c : carts.values()) if (i(c, "_uid") == i(u, "user_id", -1) && "pending".equals(s(c, "status"))) open = c;
        return open;
    }

    // ------------------------------------------------------------------ membership

    boolean isMember(JsonObject u) {
        JsonObject ms = ob(u, "_membership");
        if (ms == null) return false;
        if (!"canceled".equals(s(ms, "state"))) return true;
        return ms.has("ends") && LocalDate.now(clock).isBefore(LocalDate.parse(s(ms, "ends")));
    }

    /** Starts a membership for the user, charged through billing (used by the membership screens and by checkout). */
    JsonObject subscribe(JsonObject u, JsonObject tier, int cityId, JsonObject card, boolean charge) {
        if (charge) billing.charge(card, d(tier, "_amount"), "membership");
        LocalDate today = LocalDate.now(clock);
        JsonObject ms = o("id", newId(), "tier_id", ob(tier, "plan").get("id"), "city_id", cityId, "card_id", card == null ? null : card.get("id"),
                "state", "active", "started", today.toString(), "next_charge", today.plusMonths(1).toString(), "minutes", ob(tier, "plan").get("minutes"));
        u.add("_membership", ms);
        u.addProperty("points", i(u, "points", 0) + i(tier, "points", 0));
        return ms;
    }

    JsonObject membership(Q q) {
        switch (q.key) {
            case "GET api/subscription_tiers": case "GET api/subscription_tiers/#": {
                int cityId = 0;
                if (q.q("city_id") != null && q.q("city_id").matches("\\d+")) cityId = Integer.parseInt(q.q("city_id"));
                if (q.q("zip_code") != null) {
                    JsonObject c = city(o("zip_code", q.q("zip_code")));
                    if (c == null) throw bad("Memberships are not offered in this area yet.", "not_in_coverage");
                    cityId = id(c);
                }
                JsonArray list = a();
                for (JsonElement e : ar(cat, "subscription_tiers")) {
                    JsonObject t = ob(e).deepCopy();
                    if (!q.ids.isEmpty() && i(ob(t, "plan"), "id", 0) != q.id(0)) continue;
                    t.addProperty("city_id", cityId);
                    list.add(t);
                }
                return r("subscription_tiers", list);
            }
            case "POST api/clients/#/soothe_pass": {
                JsonObject u = self(q, 0), in = q.in("subscription");
                if (isMember(u) && !"canceled".equals(s(ob(u, "_membership"), "state")))
                    throw bad("You are already a member.", "already_subscribed");
                JsonObject t = tier(i(in, "subscription_tier_id", 0));
                if (t == null) throw bad("Please choose a plan.", "invalid_plan");
                subscribe(u, t, i(in, "city_id", 0), card(u, i(in, "credit_card_id", 0)), true);
                return r("client", clientJson(u));
            }
            case "GET api/clients/#/soothe_pass/#": {
                JsonObject u = self(q, 0), ms = activeMembership(u), t = tier(i(ms, "tier_id", 0));
                return r("subscription_tier_name", ob(t, "plan").get("name"), "subscription_tier_id", ob(t, "plan").get("id"),
                        "subscription_tier_price", ob(t, "price").get("per_period"), "subscription_next_charge_date", ms.get("next_charge"),
                        "faq", cat.get("membership_faq"), "suspension_date", null, "next_retry_date", null, "state", ms.get("state"),
                        "pause_start_date", ms.get("pause_start_date"), "pause_end_date", ms.get("pause_end_date"));
            }
            case "PUT api/clients/#/soothe_pass/#": {
                JsonObject u = self(q, 0), ms = activeMembership(u), in = q.in("subscription");
                JsonObject t = tier(i(in, "subscription_tier_id", 0));
                if (t == null) throw bad("Please choose a plan.", "invalid_plan");
                ms.add("tier_id", ob(t, "plan").get("id"));
                ms.add("minutes", ob(t, "plan").get("minutes"));
                if (in.has("credit_card_id")) ms.add("card_id", card(u, i(in, "credit_card_id", 0)).get("id"));
                return r("client", clientJson(u));
            }
            case "PUT api/clients/#/soothe_pass/#/pause": {
                JsonObject u = self(q, 0), ms = activeMembership(u);
                if (!"active".equals(s(ms, "state"))) throw bad("Only an active membership can be paused.", "not_active");
                LocalDate today = LocalDate.now(clock);
                ms.addProperty("state", "paused");
                ms.addProperty("pause_start_date", today.toString());
                ms.addProperty("pause_end_date", today.plusMonths(1).toString());
                ms.addProperty("next_charge", today.plusMonths(1).toString());
                return r("subscription", o("pause_start_date", ms.get("pause_start_date"), "pause_end_date", ms.get("pause_end_date")));
            }
            case "PUT api/clients/#/soothe_pass/#/resume": {
                JsonObject u = self(q, 0), ms = ob(u, "_membership");
                if (ms == null) throw new Err(404, "You have no membership to resume.", "not_found");
                JsonObject card = card(u, i(q.in("subscription"), "credit_card_id", 0));
                LocalDate today = LocalDate.now(clock);
                boolean ended = "canceled".equals(s(ms, "state")) && !isMember(u);
                if (ended) billing.charge(card, d(tier(i(ms, "tier_id", 0)), "_amount"), "membership");
                ms.addProperty("state", "active");
                ms.remove("ends");
                ms.remove("pause_start_date");
                ms.remove("pause_end_date");
                if (ended) ms.addProperty("next_charge", today.plusMonths(1).toString());
                if (card != null) ms.add("card_id", card.get("id"));
                return r("client", clientJson(u));
            }
            case "DELETE api/clients/#/soothe_pass/#": {
                JsonObject u = self(q, 0), ms = activeMembership(u);
                ms.addProperty("state", "canceled");
                ms.add("cancellation_reason_id", q.body.get("client_subscription_cancellation_reason_id"));
                ms.add("ends", ms.get("next_charge"));
                return r("message", "Your membership is cancelled. Your benefits last until " + s(ms, "ends") + ".");
            }
            case "POST api/clients/#/soothe_pass/#/update_payment_method": {
                JsonObject u = self(q, 0), ms = activeMembership(u);
                JsonElement id = q.body.get("credit_card_id");
                for (String k : q.body.keySet()) if (id == null && q.body.get(k).isJsonObject()) id = q.body.getAsJsonObject(k).get("credit_card_id");
                JsonObject card = id == null ? null : cards.get(id.getAsInt());
                if (card == null || card.has("_deleted") || i(card, "_uid") != i(u, "user_id", -1)) throw bad("Please choose one of your cards.", "invalid_card");
                ms.add("card_id", card.get("id"));
                return r("client", clientJson(u));
            }
            case "POST api/clients/#/soothe_pass/null/update_payment_method": {
                // the payments screen sends it for every client: one without a membership has no card on it to update
                JsonObject u = self(q, 0);
                if (isMember(u)) throw new Err(404, "Please choose your membership.", "not_found");
                return r("client", clientJson(u));
            }
            default: throw new Err(404, "Not found: " + q.key, "not_found");
        }
    }

    JsonObject activeMembership(JsonObject u) {
        JsonObject ms = ob(u, "_membership");
        if (ms == null || !isMember(u)) throw new Err(404, "You have no membership.", "not_found");
        return ms;
    }

    // ------------------------------------------------------------------ chats

    JsonObject chat(Q q) {
        JsonObject u = me(q);
        switch (q.key) {
            case "GET api/chats": {
                JsonArray list = a();
                List<JsonObject> mine = new ArrayList<>();
                // Chats with messages, the latest message first (the inbox cards read each chat's newest message).
                for (JsonObject c : chats.values()) if (i(c, "_uid") == i(u, "user_id", -1) && arr(c, "messages").size() > 0) mine.add(c);
                mine.sort((x, y) -> lastId(y) - lastId(x));
                int page = q.q("page") == null ? 1 : Integer.parseInt(q.q("page"));
                for (int k = (page - 1) * 20; k < Math.min(mine.size(), page * 20); k++) list.add(chatJson(mine.get(k), u, 0, false));
                return r("chat_list", list);
            }
            case "GET api/chats/#": {
                JsonObject c = mine(chats, q.id(0), u, "Chat");
                int cursor = q.q("page") == null ? 1 : Integer.parseInt(q.q("page"));
                for (JsonElement m : arr(c, "messages")) ob(m).addProperty("seen", true);
                return chatJson(c, u, cursor, true);
            }
            case "POST api/chats": {
                JsonArray ids = q.body.getAsJsonArray("participant_ids");
                if (ids != null) ids.remove(u.get("user_id")); // the app lists the client among the participants
                if (ids == null || ids.size() == 0) throw bad("Please choose who to chat with.", "invalid_participants");
                for (JsonElement id : ids) pro(id.getAsInt());
                for (JsonObject c : chats.values())
                    if (i(c, "_uid") == i(u, "user_id", -1) && ar(c, "pro_ids").equals(ids)) return chatJson(c, u, 1, true);
                JsonObject c = o("id", newId(), "_uid", u.get("user_id"), "pro_ids", ids, "cart_id", null, "messages", a());
                chats.put(id(c), c);
                return chatJson(c, u, 1, true);
            }
            case "POST api/chats/#/chat_messages": {
                JsonObject c = mine(chats, q.id(0), u, "Chat");
                String text = str(s(q.body, "message")).trim();
                if (text.isEmpty()) throw bad("Please write a message.", "empty_message");
                if (remaining(c) <= 0) throw bad("This chat has reached its message limit.", "chat_limit_reached");
                for (JsonElement w : ar(cat, "profanity"))
                    if (text.toLowerCase(Locale.US).matches("(?s).*\\b" + w.getAsString() + "\\b.*"))
                        throw bad("Your message was not sent because it contains language we don't allow.", "chat_message_rejected_profanity");
                arr(c, "messages").add(o("message_id", newId(), "sender_id", u.get("user_id"), "sender_kind", "client",
                        "name", s(u, "first_name"), "message_text", text, "timestamp", ISO.format(now()), "seen", true, "rejected", false));
                return chatJson(c, u, 1, true);
            }
            case "POST api/chats/#/reports": {
                JsonObject c = mine(chats, q.id(0), u, "Chat");
                arr(c, "_reports").add(q.body);
                // a reported provider of this chat is blocked for the client (the app then shows the restricted providers)
                int reported = i(q.body, "reported_id", 0);
                if (ar(c, "pro_ids").contains(new JsonPrimitive(reported))) block(u, reported, s(q.body, "reporter_notes"), q.body.get("chat_report_reason_id"));
                return r();
            }
            default: throw new Err(404, "Not found: " + q.key, "not_found");
        }
    }

    int remaining(JsonObject c) { return i(cat, "chat_message_limit", 50) - arr(c, "messages").size(); }

    int lastId(JsonObject c) { JsonArray m = arr(c, "messages"); return i(ob(m.get(m.size() - 1)), "message_id", 0); }

    /** The provider's side of a client's chat with this provider (made if there is none): a message the client has not seen. Returns the chat id. */
    public synchronized int proMessage(String clientEmail, int proId, String text) {
        JsonObject u = client(clientEmail), p = pro(proId), chat = null;
        for (JsonObject c : chats.values())
            if (i(c, "_uid") == i(u, "user_id", -1) && ar(c, "pro_ids").equals(a(p.get("id"))) && (chat == null || c.get("cart_id").isJsonNull() == false)) chat = c;
        if (chat == null) chats.put(id(chat = o("id", newId(), "_uid", u.get("user_id"), "pro_ids", a(p.get("id")), "cart_id", null, "messages", a())), chat);
        arr(chat, "messages").add(o("message_id", newId(), "sender_id", p.get("id"), "sender_kind", "therapist", "name", s(p, "first_name"),
                "message_text", text, "timestamp", ISO.format(now()), "seen", false, "rejected", false));
        return id(chat);
    }

    /** Sets the phone number the app gets for a provider (null: none, so the app asks for a phone bridge). */
    public synchronized void setProPhone(int proId, String phone) { pro(proId).addProperty("_phone", phone); }

    JsonObject chatJson(JsonObject c, JsonObject u, int cursor, boolean full) {
        JsonArray parts = a(o("user_id", u.get("user_id"), "user_kind", "client", "name", "Me", "image_url", null, "current_user", true, "last_seen", "now"));
        for (JsonElement id : ar(c, "pro_ids")) {
            JsonObject p = pro(id.getAsInt());
            parts.add(o("user_id", p.get("id"), "user_kind", "therapist", "name", s(p, "first_name") + " " + s(p, "last_name").charAt(0) + ".",
                    "image_url", p.get("avatar_url"), "current_user", false, "last_seen", "recently"));
        }
        // Newest first, a page of 10 older than the cursor (a message id; 1 for the latest page); the list shows the latest only.
        JsonArray msgs = a(), all = arr(c, "messages");
        int older = 0;
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject x = ob(all.get(k)).deepCopy();
            x.addProperty("current_user", i(x, "sender_id", 0) == i(u, "user_id", -1) && "client".equals(s(x, "sender_kind")));
            x.add("image_url", null);
            if (!(full ? cursor <= 1 || i(x, "message_id", 0) < cursor : k == all.size() - 1)) continue;
            if (msgs.size() < (full ? 10 : 1)) msgs.add(x); else older++;
        }
        JsonObject r = r("chat_id", c.get("id"), "chat_messages_remaining", older, "participants", parts, "chats", msgs);
        JsonObject cart = c.has("cart_id") && !c.get("cart_id").isJsonNull() ? carts.get(i(c, "cart_id", 0)) : null;
        if (cart != null) {
            r.add("cart", cartJson(cart));
            r.add("simplified_cart", simplified(cart));
        }
        return r;
    }

    // ------------------------------------------------------------------ JSON helpers

    static JsonObject ob(JsonElement e) { return e.getAsJsonObject(); }

    static JsonObject ob(JsonObject x, String k) { return x.getAsJsonObject(k); }

    static JsonArray ar(JsonObject x, String k) { return x.getAsJsonArray(k); }

    static int id(JsonObject x) { return i(x, "id", 0); }

    static Err bad(String message, String code) { return new Err(422, message, code); }

    ZonedDateTime now() { return ZonedDateTime.now(clock); }

    static JsonObject r(Object... kv) {
        JsonObject r = o(kv);
        r.addProperty("result", true);
        r.addProperty("success", true);
        return r;
    }

    static int i(JsonObject x, String k) { return i(x, k, 0); }

    JsonArray cps(JsonObject c) { return arr(c, "products"); }

    JsonObject prod(JsonObject cp) { return product(i(cp, "product_id")); }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) r.add((String) kv[k], j(kv[k + 1]));
        return r;
    }

    static JsonArray a(Object... v) {
        JsonArray r = new JsonArray();
        for (Object x : v) r.add(j(x));
        return r;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) { JsonArray r = a(); for (Object x : (Collection<?>) v) r.add(j(x)); return r; }
        return new Gson().toJsonTree(v);
    }

    /** Drops the stand-in's own bookkeeping (keys starting with "_") from what is sent. */
    static JsonElement pub(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject r = new JsonObject();
            for (Map.Entry<String, JsonElement> x : ob(e).entrySet()) if (!x.getKey().startsWith("_")) r.add(x.getKey(), pub(x.getValue()));
            return r;
        }
        if (e.isJsonArray()) { JsonArray r = a(); for (JsonElement x : e.getAsJsonArray()) r.add(pub(x)); return r; }
        return e;
    }

    static String s(JsonObject x, String k) {
        JsonElement e = x == null ? null : x.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject x, String k, int def) {
        try { String v = s(x, k); return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static double d(JsonObject x, String k) {
        try { String v = s(x, k); return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject x, String k) {
        String v = s(x, k);
        return "true".equals(v) || "1".equals(v);
    }

    static JsonArray arr(JsonObject x, String k) {
        JsonElement e = x.get(k);
        if (e == null || !e.isJsonArray()) { e = a(); x.add(k, e); }
        return e.getAsJsonArray();
    }

    static boolean has(JsonArray list, Object v) { return list != null && list.contains(j(v)); }

    static String str(String v) { return v == null ? "" : v; }

    static String digits(String v) { return str(v).replaceAll("\\D", ""); }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static String money(double v) { return (v < 0 ? "-$" : "$") + String.format(Locale.US, "%.2f", Math.abs(v)); }

    static boolean versionLess(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && x[k].matches("\\d+") ? Integer.parseInt(x[k]) : 0, r = k < y.length && y[k].matches("\\d+") ? Integer.parseInt(y[k]) : 0;
            if (p != r) return p < r;
        }
        return false;
    }
}
