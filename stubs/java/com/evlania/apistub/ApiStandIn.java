package com.evlania.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldatro.chatservice.ChatServiceStandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the app's HTTP API server, which is not part of this project. A small working
 * server on the JDK's HTTP server and Gson, listening on loopback only, that keeps real state in
 * memory (users, sessions, addresses, cards, carts, appointments, chats, memberships, codes) and
 * sells the catalogue of catalogue.json beside this file. The app reaches it through its own
 * api_host setting, e.g. "http://127.0.0.1:8080/". Every card charge goes through {@link Billing},
 * which declines unless a test's own Java call sets it paid. It starts the support-chat service's
 * stand-in ({@link ChatServiceStandIn}) with itself and hands chat-sdk/ (the chat widget, which the
 * chat SDK loads from the app's API host) and widget/ (the widget's own calls) on to it.
 */
public class ApiStandIn extends Carts {

    /** The one place where cards are charged. Declines until {@link #setPaid(boolean)} is called from Java. */
    public static final class Billing {
        private volatile boolean paid;
        private final List<JsonObject> charges = new ArrayList<>();

        public void setPaid(boolean paid) { this.paid = paid; }

        /** Charges made so far: card_id, amount, what. */
        public synchronized List<JsonObject> charges() { return new ArrayList<>(charges); }

        synchronized void charge(JsonObject card, double amount, String what) {
            if (amount <= 0.004) return;
            if (card == null) throw new Err(402, "Please add a payment method.", "payment_method_required");
            if (!paid) throw new Err(402, "Your card was declined. Please use another payment method.", "card_declined");
            charges.add(o("card_id", card.get("id"), "amount", round(amount), "what", what));
        }
    }

    private HttpServer server;
    private ChatServiceStandIn chat;

    public ApiStandIn() { this(loadCatalogue()); }

    public ApiStandIn(JsonObject catalogue) { super(catalogue); }

    public Billing billing() { return billing; }

    /** The support-chat service started with this stand-in (its support side, customers and devices). */
    public ChatServiceStandIn chatService() { return chat; }

    /** Moves the stand-in's clock (upcoming and past follow it). */
    public void setClock(Clock clock) { this.clock = clock; }

    /** The live record of a client (null if none), for a test to read or set flags on. */
    @Override
    public synchronized JsonObject client(String email) { return super.client(email); }

    /**
     * The provider's side: the provider of booked cart [cartId] cannot come at the booked time and offers these local times
     * ("yyyy-MM-ddTHH:mm", in the appointment's zone) instead; the client must answer.
     */
    public synchronized void proOffersTimes(int cartId, String... times) {
        JsonObject c = carts.get(cartId);
        int proId = i(ob(cps(c).get(0)), "pro_id", 0);
        if (!"confirmed".equals(state(c)) || proId == 0) throw bad("Only a confirmed appointment has a provider to offer times.", "not_changeable");
        com.google.gson.JsonArray options = new com.google.gson.JsonArray();
        for (String t : times) {
            java.time.ZonedDateTime at = java.time.ZonedDateTime.of(java.time.LocalDateTime.parse(t), zone(cityId(c)));
            checkTime(at);
            options.add(ISO.format(at));
        }
        c.add("_pending", o("kind", "client_reschedule_response_required", "options", options, "pro_id", proId,
                "message", s(pro(proId), "first_name") + " can't make the booked time and offered other times."));
    }

    /**
     * The provider's side: the provider asked for booked cart [cartId] who confirms no time at once (not instant) accepts it,
     * so the requested booking is confirmed.
     */
    public synchronized void proAccepts(int cartId) {
        JsonObject c = carts.get(cartId);
        boolean asked = false;
        for (JsonElement e : cps(c)) asked |= ob(e).has("_asked");
        if (!"requested".equals(state(c)) || !asked) throw bad("Only a requested appointment has a provider to accept it.", "not_changeable");
        for (JsonElement e : cps(c)) if (ob(e).has("_asked")) assign(c, ob(e), pro(i(ob(e), "_asked", 0)));
        JsonObject pending = ob(c, "_pending");
        if (pending != null && s(pending, "kind").startsWith("pending_client_response")) c.remove("_pending");
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        server.createContext("/", ex -> { try { serve(ex); } finally { ex.close(); } });
        server.start();
        chat = new ChatServiceStandIn().start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        if (chat != null) chat.stop();
        chat = null;
    }

    public static void main(String[] args) throws IOException {
        int port = new ApiStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/");
    }

    /** The catalogue beside this class; a test may change a copy and pass it to the constructor. */
    public static JsonObject loadCatalogue() {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("catalogue.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            java.nio.file.Path p = Paths.get("stubs/java/com/evlania/apistub/catalogue.json");
            return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) { throw new IllegalStateException("catalogue.json not found", e); }
    }

    private void serve(HttpExchange ex) throws IOException {
        String top = ex.getRequestURI().getPath().replaceFirst("^/+", "").split("/")[0];
        if (top.equals("chat-sdk") || top.equals("widget")) { forwardToChat(ex); return; }
        Q q = new Q();
        q.method = ex.getRequestMethod();
        StringBuilder key = new StringBuilder(q.method).append(' ');
        String uri = ex.getRequestURI().toString(), path = uri.contains("?") ? uri.substring(0, uri.indexOf('?')) : uri;
        boolean first = true;
        for (String seg : path.split("/+")) {
            if (seg.isEmpty()) continue;
            seg = URLDecoder.decode(seg, "UTF-8");
            if (seg.endsWith(".json")) seg = seg.substring(0, seg.length() - 5);
            if (!first) key.append('/');
            first = false;
            if (seg.matches("-?\\d+")) { q.ids.add(Integer.parseInt(seg)); key.append('#'); } else key.append(seg);
        }
        // an empty path segment ("//api/...") names no resource
        q.key = path.contains("//") ? "NOT FOUND" : key.toString();
        String raw = uri.contains("?") ? uri.substring(uri.indexOf('?') + 1) : null;
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            q.query.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        ex.getRequestHeaders().forEach((k, v) -> q.headers.put(k.toLowerCase(Locale.US), v.get(0)));
        byte[] in = ex.getRequestBody().readAllBytes();
        q.raw = in;
        if (in.length > 0) try {
            JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
            if (e.isJsonObject()) q.body = ob(e);
        } catch (RuntimeException ignored) { }
        int status = 200;
        JsonObject out;
        synchronized (this) {
            try {
                q.user = authenticate(q);
                out = route(q);
            } catch (Err e) {
                status = e.status;
                out = error(e.getMessage(), e.code);
            } catch (RuntimeException e) {
                status = 500;
                out = error("Something went wrong: " + e, "server_error");
            }
            // as a session-based API: each reply in a session sends its cookie (a new one at sign-in)
            String cookie = q.cookie != null ? q.cookie : q.token != null && sessions.containsKey(q.token) ? q.token : null;
            if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + cookie + "; Path=/; HttpOnly");
        }
        byte[] bytes = pub(out).toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Hands the request on to the chat service as it came and its reply back. */
    private void forwardToChat(HttpExchange ex) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(chat.getBaseUrl() + ex.getRequestURI()).openConnection();
        c.setRequestMethod(ex.getRequestMethod());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null) c.setRequestProperty("Content-Type", type);
        byte[] in = ex.getRequestBody().readAllBytes();
        if (in.length > 0) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) { os.write(in); }
        }
        int status = c.getResponseCode();
        InputStream reply = status < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] out = reply == null ? new byte[0] : reply.readAllBytes();
        if (c.getContentType() != null) ex.getResponseHeaders().add("Content-Type", c.getContentType());
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

}
