// Stand-in for the Facebook Graph API service (see the class comment); loopback only.
package com.facebook.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Date;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Stand-in for the Facebook Graph API (graph.facebook.com), on loopback only. The Facebook SDK
 * calls it over HTTPS: the stand-in holds a certificate made at start for graph.facebook.com
 * ({@link #clientContext()} trusts it) and a proxy port that tunnels CONNECT requests for
 * graph.facebook.com:443 to it and refuses every other host. It answers {@code GET /<version>/me}
 * with the requested fields of the user that the access token names; the tokens are those that the
 * Facebook app's stand-in ({@code com.facebook.katana.ProxyAuth}) issues ({@link #token}).
 */
public final class GraphStandIn {
    public static final String HOST = "graph.facebook.com";

    private HttpsServer server;
    private ServerSocket proxy;
    private SSLContext serverContext, clientContext;

    /** An access token naming the user (id, e-mail, names) and the app it was given to. */
    public static String token(String appId, String id, String email, String firstName, String lastName) {
        JsonObject user = new JsonObject();
        user.addProperty("app_id", appId);
        user.addProperty("id", id);
        user.addProperty("email", email);
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        // The token is "EAA" plus the user's JSON in unpadded URL-safe Base64, so anyone can read
        // it or make one; the real Graph API's tokens are opaque, and only the service resolves
        // them.
        return "EAA" + Base64.getUrlEncoder().withoutPadding().encodeToString(user.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The user an access token names, or null when it is not one of the stand-in's tokens. */
    public static JsonObject user(String token) {
        try {
            if (token == null || !token.startsWith("EAA")) return null;
            // Any JSON object after "EAA" counts as a user here, with no check of expiry or
            // issuer, whereas the real service rejects tokens it did not issue or that have
            // expired.
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.substring(3)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Starts the service and its proxy; returns the proxy's port. */
    public int start() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=" + HOST);
        gen.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        gen.setIssuerDN(name);
        gen.setSubjectDN(name);
        gen.setNotBefore(new Date(System.currentTimeMillis() - 86_400_000L));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000L));
        gen.setPublicKey(keys.getPublic());
        gen.setSignatureAlgorithm("SHA256WithRSAEncryption");
        gen.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, HOST)));
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(gen.generate(keys.getPrivate()).getEncoded()));
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setKeyEntry("graph", keys.getPrivate(), new char[0], new Certificate[] {cert});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, new char[0]);
        serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("graph", cert);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        clientContext = SSLContext.getInstance("TLS");
        clientContext.init(null, tmf.getTrustManagers(), null);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", this::handle);
        server.start();
        proxy = new ServerSocket(0, 50, loopback);
        Thread accept = new Thread(this::acceptTunnels, "graph stand-in proxy");
        accept.setDaemon(true);
        accept.start();
        return proxy.getLocalPort();
    }

    /** A TLS context that trusts the stand-in's certificate. */
    public SSLContext clientContext() {
        return clientContext;
    }

    public void stop() {
        if (server != null) server.stop(0);
        try {
            if (proxy != null) proxy.close();
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange x) throws IOException {
        // With no fields parameter, only id comes back, unlike the real Graph API, whose /me
        // answers with name and id by default.
        String token = null, fields = "id";
        String query = x.getRequestURI().getRawQuery();
        if (query != null) for (String p : query.split("&")) {
            String[] kv = p.split("=", 2);
            String v = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            if (kv[0].equals("access_token")) token = v;
            if (kv[0].equals("fields")) fields = v;
        }
        JsonObject user = user(token);
        JsonObject reply = new JsonObject();
        int status = 200;
        if (user == null) {
            status = 400;
            reply.add("error", error("Invalid OAuth access token.", 190));
        } else if (!x.getRequestURI().getPath().matches("(/v[0-9.]+)?/me")) {
            status = 404;
            reply.add("error", error("Unknown path components: " + x.getRequestURI().getPath(), 2500));
        } else {
            for (String f : fields.split(",")) if (user.has(f.trim())) reply.add(f.trim(), user.get(f.trim()));
            if (fields.contains("name") && !reply.has("name")) reply.addProperty("name", user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(status, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject error(String message, int code) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        e.addProperty("type", "OAuthException");
        e.addProperty("code", code);
        return e;
    }

    /** The proxy: "CONNECT graph.facebook.com:443" is tunnelled to the service; anything else is refused. */
    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "graph stand-in tunnel").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString().startsWith("CONNECT " + HOST + ":443 ")) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread back = new Thread(() -> pipe(s, c), "graph stand-in tunnel back");
                back.start();
                pipe(c, s);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
