// Stand-in for the support-chat service that the chat SDK (com.raldatro.androidchatsdk) talks to;
// the service is not in this tree. It listens on loopback only and keeps real state: customers,
// each customer's conversation with support, and the devices registered for push. It serves
//  - the chat widget that the SDK's assets/loader.html loads (widgetScriptUrl); the app's SDK set-up
//    asks its own API host for it, and the API stand-in, which starts this service, hands
//    chat-sdk/ and the widget's widget/ calls on here; the widget then hands the SDK this
//    service's address as clusterUrl;
//  - the SDK's device registration: POST and DELETE
//    /api/v1/orgs/{orgId}/customers/{customerId}/platform/ANDROID/devices[/{id}];
//  - the support side of the conversation: POST /agent/customers/{customerId}/messages {"body"}.
package com.raldatro.chatservice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class ChatServiceStandIn(port: Int = 0) {

    data class Customer(val id: String, val email: String?, val name: String?)
    data class Message(val id: Int, val isUser: Boolean, val body: String)
    data class Device(val id: String, val deviceToken: String, val channel: String)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()
    private val nextMessageId = AtomicInteger(1)
    private val customers = ConcurrentHashMap<String, Customer>()
    private val conversations = ConcurrentHashMap<String, MutableList<Message>>()
    private val devices = ConcurrentHashMap<String, MutableMap<String, Device>>()

    val orgId = "org-standin"
    val baseUrl: String get() = "http://localhost:${server.address.port}"
    val widgetScriptUrl: String get() = "$baseUrl/chat-sdk/widget.js"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                reply(exchange, 400, mapOf("error" to (e.message ?: e.toString())))
            }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    fun devicesOf(customerId: String): List<Device> = devices[customerId]?.values?.toList().orEmpty()

    fun conversationOf(customerId: String): List<Message> = conversations[customerId]?.let { synchronized(it) { it.toList() } }.orEmpty()

    private fun route(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val parts = exchange.requestURI.path.trim('/').split('/')
        val devicesPath = parts.size in 9..10 && parts.subList(0, 4) == listOf("api", "v1", "orgs", orgId) &&
            parts[4] == "customers" && parts.subList(6, 9) == listOf("platform", "ANDROID", "devices")
        when {
            method == "GET" && parts == listOf("chat-sdk", "widget.js") ->
                send(exchange, 200, "application/javascript", WIDGET_SCRIPT)
            method == "POST" && parts == listOf("widget", "sessions") -> openSession(exchange, body(exchange))
            method == "GET" && parts.size == 4 && parts[0] == "widget" && parts[3] == "messages" ->
                withCustomer(exchange, parts[2]) { reply(exchange, 200, mapOf("messages" to conversationOf(it))) }
            method == "POST" && parts.size == 4 && parts[0] == "widget" && parts[3] == "messages" ->
                withCustomer(exchange, parts[2]) { reply(exchange, 201, addMessage(it, true, text(body(exchange), "body"))) }
            method == "POST" && parts.size == 4 && parts[0] == "agent" && parts[3] == "messages" ->
                withCustomer(exchange, parts[2]) { reply(exchange, 201, addMessage(it, false, text(body(exchange), "body"))) }
            devicesPath && method == "POST" && parts.size == 9 -> withCustomer(exchange, parts[5]) { customerId ->
                val request = body(exchange)
                require(request.get("customerId")?.asString == customerId) { "customerId does not match the path" }
                val device = Device(text(request, "id"), text(request, "deviceToken"), text(request, "channel"))
                devices.getOrPut(customerId) { ConcurrentHashMap() }[device.id] = device
                reply(exchange, 201, device)
            }
            devicesPath && method == "DELETE" && parts.size == 10 -> withCustomer(exchange, parts[5]) { customerId ->
                if (devices[customerId]?.remove(parts[9]) != null) send(exchange, 204, null, null)
                else reply(exchange, 404, mapOf("error" to "no such device"))
            }
            else -> reply(exchange, 404, mapOf("error" to "not found"))
        }
    }

    /** The widget's start: finds the customer by id or e-mail (or adds one) and returns the configuration. */
    private fun openSession(exchange: HttpExchange, request: JsonObject) {
        val user = request.getAsJsonObject("user") ?: JsonObject()
        fun field(name: String) = user.get(name)?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        val email = field("email")
        val customer = field("raldatroCustomerId")?.let { customers[it] }
            ?: email?.let { e -> customers.values.firstOrNull { it.email.equals(e, ignoreCase = true) } }
            ?: Customer(UUID.randomUUID().toString(), email, field("name")).also { customers[it.id] = it }
        conversations.putIfAbsent(customer.id, mutableListOf())
        reply(exchange, 200, mapOf(
            "customerId" to customer.id,
            "clusterUrl" to baseUrl,
            "orgId" to orgId,
            "site" to "standin",
            "stage" to "local",
            "snowplowEndpoint" to "localhost:${server.address.port}",
            "providerId" to "support",
        ))
    }

    private fun addMessage(customerId: String, isUser: Boolean, body: String): Message {
        require(body.isNotBlank()) { "empty message" }
        val message = Message(nextMessageId.getAndIncrement(), isUser, body)
        val conversation = conversations.getOrPut(customerId) { mutableListOf() }
        synchronized(conversation) { conversation.add(message) }
        return message
    }

    private fun withCustomer(exchange: HttpExchange, customerId: String, action: (String) -> Unit) {
        if (customers.containsKey(customerId)) action(customerId)
        else reply(exchange, 404, mapOf("error" to "no such customer"))
    }

    private fun body(exchange: HttpExchange): JsonObject {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    }

    private fun text(json: JsonObject, name: String): String =
        json.get(name)?.takeIf { !it.isJsonNull }?.asString ?: throw IllegalArgumentException("$name is missing")

    private fun reply(exchange: HttpExchange, status: Int, value: Any) =
        send(exchange, status, "application/json", gson.toJson(value))

    private fun send(exchange: HttpExchange, status: Int, type: String?, text: String?) {
        val bytes = text?.toByteArray(Charsets.UTF_8)
        type?.let { exchange.responseHeaders.add("Content-Type", "$it; charset=utf-8") }
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.use { out -> out.write(it) } }
        exchange.close()
    }

    private companion object {
        /** The chat widget: the conversation, a message box, and the SDK's JavaScript bridge. */
        val WIDGET_SCRIPT = """
            (function () {
              var base = new URL(document.currentScript.src).origin;
              var config = JSON.parse(AndroidInterface.getConfiguration());
              var user = (config.platformConfiguration.storedState || {}).user || {};
              var customerId = null, seen = {}, started = false;
              function emit(type, payload) {
                AndroidInterface.handleEvent(JSON.stringify({ type: type, payload: payload || {} }));
              }
              function call(method, path, body) {
                return fetch(base + path, { method: method, headers: { "Content-Type": "application/json" },
                    body: body ? JSON.stringify(body) : undefined })
                  .then(function (r) { if (!r.ok) throw new Error(method + " " + path + ": " + r.status); return r.json(); });
              }
              var root = document.getElementById("chat") || document.body;
              var list = document.createElement("div");
              var form = document.createElement("form");
              var input = document.createElement("input");
              var button = document.createElement("button");
              input.placeholder = "Write a message"; button.textContent = "Send";
              form.appendChild(input); form.appendChild(button);
              root.appendChild(list); root.appendChild(form);
              function show(m) {
                if (seen[m.id]) return;
                seen[m.id] = true;
                var row = document.createElement("p");
                row.textContent = (m.isUser ? "You: " : "Support: ") + m.body;
                list.appendChild(row);
                if (started) emit("message", { id: String(m.id), isUser: m.isUser, content: { body: m.body } });
              }
              function poll() {
                return call("GET", "/widget/customers/" + customerId + "/messages")
                  .then(function (r) { r.messages.forEach(show); });
              }
              form.onsubmit = function (e) {
                e.preventDefault();
                var text = input.value.trim();
                if (!text || !customerId) return;
                input.value = "";
                call("POST", "/widget/customers/" + customerId + "/messages", { body: text }).then(show)
                  .catch(function (err) { AndroidInterface.handleError("SendError", String(err)); });
              };
              call("POST", "/widget/sessions", { appId: config.appConfiguration.appId, user: user })
                .then(function (s) {
                  customerId = s.customerId;
                  emit("serverConfiguration", { clusterUrl: s.clusterUrl, snowplowEndpoint: s.snowplowEndpoint,
                    raldatroSite: s.site, raldatroStage: s.stage, orgId: s.orgId, providerId: s.providerId });
                  user.raldatroCustomerId = customerId;
                  AndroidInterface.storageSave(JSON.stringify({ key: "user", value: user }));
                  emit("authenticationSuccess", { raldatroCustomerId: customerId });
                  return poll();
                })
                .then(function () { started = true; emit("appInitialized"); setInterval(poll, 3000); })
                .catch(function (err) { AndroidInterface.handleError("WidgetError", String(err)); });
            })();
        """.trimIndent()
    }
}
