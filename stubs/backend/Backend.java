// Stand-in for the app's backend (not the real service): HTTPS plumbing on the JDK's HttpsServer.
// It routes by path whatever host name the request names, checks the Bearer session token, and
// hands the work to Store (state and rules) and Pages (HTML for web views).
// Usage: java -cp <classes>:<gson.jar> Backend <seed.json> <keystore.p12> <password> [bind address] [port]

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {

    private final Store store;
    private final Pages pages;
    private final Gson gson = new Gson();

    Backend(Store store) { this.store = store; this.pages = new Pages(store); }

    public static void main(String[] args) throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Path.of(args[0]))).getAsJsonObject();
        char[] password = args[2].toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) { ks.load(in, password); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        String bind = args.length > 3 ? args[3] : "127.0.0.1";
        int port = args.length > 4 ? Integer.parseInt(args[4]) : 443;
        HttpsServer server = HttpsServer.create(new InetSocketAddress(bind, port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        Backend backend = new Backend(new Store(seed));
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("backend stand-in listening on https://" + bind + ":" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
        if (path.isEmpty()) path = "/";
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        String host = hostHeader == null ? "localhost" : hostHeader.replaceAll(":\\d+$", "");
        String base = "https://" + host + "/";
        int status;
        try (InputStream in = ex.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            status = route(ex, method, path, host, base, raw);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException | ClassCastException e) {
            status = send(ex, Store.invalid("error", "Please double check your entry."));
        } catch (Exception e) {
            e.printStackTrace();
            status = send(ex, new Store.Reply(500, Store.fail("error", "Something went wrong. Please try again.")));
        }
        System.out.println(method + " " + host + ex.getRequestURI() + " -> " + status);
        ex.close();
    }

    private int route(HttpExchange ex, String method, String path, String host, String base, byte[] raw) throws IOException {
        String bearer = bearer(ex.getRequestHeaders().getFirst("Authorization"));
        String[] seg = path.substring(1).split("/");
        boolean get = method.equals("GET"), post = method.equals("POST");

        // Pages and files that web views and image loaders fetch without the app's headers.
        if (get && path.equals("/health")) return send(ex, new Store.Reply(200, Store.o("status", "ok")));
        if (get && path.equals("/about")) return html(ex, pages.about());
        if (get && path.equals("/diabetes-assessment")) return html(ex, pages.assessment(query(ex.getRequestURI().getRawQuery())));
        if (get && seg.length == 2 && seg[0].equals("materials") && seg[1].endsWith(".pdf")) {
            byte[] pdf = pages.materialPdf(decode(seg[1]));
            return pdf == null ? html(ex, null) : bytes(ex, 200, "application/pdf", pdf);
        }
        if (get && seg.length == 2 && seg[0].equals("materials")) return html(ex, pages.material(decode(seg[1])));
        if (get && seg.length == 2 && seg[0].equals("sugobot")) return html(ex, pages.sugobot(decode(seg[1])));
        if (get && seg.length == 3 && seg[0].equals("password") && seg[1].equals("reset")) return html(ex, pages.resetLink(decode(seg[2])));
        if (get && seg.length == 2 && seg[0].equals("uploads")) {
            Store.Photo photo = store.photo(decode(seg[1]));
            if (photo == null) return send(ex, new Store.Reply(404, Store.fail("error", "Not found.")));
            return bytes(ex, 200, photo.type, photo.data);
        }

        // Routes that need no session.
        if (post && path.equals("/api/v2/authentication/sign-in")) return send(ex, store.signIn(Store.parse(raw), host));
        if (post && path.equals("/api/v2/authentication/forgot-password")) return send(ex, store.forgotPassword(Store.parse(raw), host));
        if (post && (path.equals("/api/v2/authentication/reset-password") || path.equals("/api/v2/authentication/forgot-password/reset")))
            return send(ex, store.resetPassword(Store.parse(raw)));
        // The app resets its API host before sign-out, so the token may come only in the body.
        if (post && path.equals("/api/v2/authentication/sign-out")) return send(ex, store.signOut(bearer, Store.parse(raw)));

        Store.Account a = store.account(bearer);
        if (a == null) return send(ex, Store.unauthorized());
        Store.Patient p = store.patientOf(a, zone(ex.getRequestHeaders().getFirst("Sugosure-Timezone")));

        if (path.equals("/broadcasting/auth") && (post || get)) return send(ex, channelAuth(p, raw, ex.getRequestURI().getRawQuery()));
        if (get && seg.length >= 4 && path.startsWith("/api/v2/charts/"))
            return html(ex, pages.chart(p, decode(seg[3]), seg.length > 4 ? decode(seg[4]) : null));
        if (get && seg.length == 5 && path.startsWith("/api/v2/search/food-item/")) return json(ex, store.searchFood(p, decode(seg[4])));
        if (get && seg.length == 5 && path.startsWith("/api/v2/search/exercise/")) return json(ex, store.searchExercise(p, decode(seg[4])));

        JsonObject body = post ? Store.parse(raw) : null;
        switch (method + " " + path) {
            case "POST /api/v2/authentication/update-password": return send(ex, store.updatePassword(a, body));
            case "POST /api/v2/authentication/complete-first-time-sequence": return send(ex, store.firstTime(p));
            case "POST /api/v2/authentication/set-sugobot-cookie": return send(ex, store.cookie(p, body));
            case "GET /api/v2/core/patient": return json(ex, store.corePatient(a, p));
            case "GET /api/v2/basic/profile": return json(ex, store.profile(p));
            case "GET /api/v2/basic/lifestyle": return json(ex, store.lifestyleCatalogue());
            case "GET /api/v2/basic/care-info": return json(ex, store.careTeam(p));
            case "GET /api/v2/basic/contact-us": return json(ex, store.contactUs(base));
            case "POST /api/v2/basic/upload-image": return send(ex, store.uploadImage(p, body, base));
            case "GET /api/v2/basic/materials": return json(ex, store.materials(base));
            case "GET /api/v2/basic/medications": return json(ex, store.medications(p));
            case "POST /api/v2/basic/set-google-fit-connected": return send(ex, store.googleFit(p, body));
            case "GET /api/v2/messages": return json(ex, store.messages(p, base));
            case "POST /api/v2/messages": return send(ex, store.postMessage(p, a, body));
            case "POST /api/v2/messages/update": return send(ex, store.messagesUpdate(p, body));
            case "GET /api/v2/diary": return json(ex, store.diary(p, null));
            case "GET /api/v2/diary/diary-entries": return json(ex, store.diary(p, "diaryentries"));
            case "GET /api/v2/diary/meals": return json(ex, store.diary(p, "meals"));
            case "GET /api/v2/diary/bp": return json(ex, store.diary(p, "bp"));
            case "GET /api/v2/details/bg-control": return json(ex, store.details(p, "bg-control"));
            case "GET /api/v2/details/activity": return json(ex, store.details(p, "activity"));
            case "GET /api/v2/details/weight": return json(ex, store.details(p, "weight"));
            case "POST /api/v2/log/bg-reading": return send(ex, store.logBg(p, body));
            case "POST /api/v2/log/update-bg-reading": return send(ex, store.updateBg(p, body));
            case "POST /api/v2/log/meal": return send(ex, store.logMeal(p, body, base));
            case "POST /api/v2/log/exercise": return send(ex, store.logExercise(p, body));
            case "POST /api/v2/log/diary": return send(ex, store.logDiary(p, body));
            case "POST /api/v2/log/weight-bp": return send(ex, store.logWeightBp(p, body));
            case "GET /api/v2/settings": return json(ex, store.settingsResponse(p));
            case "POST /api/v2/settings": return send(ex, store.saveSettings(p, body));
            case "POST /api/v2/settings/export-data": return send(ex, store.exportData(p, a));
            case "POST /api/v2/settings/delete-account": return send(ex, store.deleteAccount(p));
            case "GET /api/v2/favourites": return json(ex, store.favourites(p));
            case "POST /api/v2/favourites": return send(ex, store.addFavourite(p, body, base));
            case "POST /api/v2/notifications/read": return send(ex, store.notificationRead(p, body));
            default: return send(ex, new Store.Reply(404, Store.fail("error", "Not found.")));
        }
    }

    /** Pusher-style private channel auth: key:HMAC-SHA256(secret, socket_id:channel_name). */
    private Store.Reply channelAuth(Store.Patient p, byte[] raw, String rawQuery) {
        Map<String, String> f = query(rawQuery);
        f.putAll(query(new String(raw, StandardCharsets.UTF_8)));
        String socket = f.get("socket_id"), channel = f.getOrDefault("channel_name", f.get("channel"));
        if (socket == null || channel == null) return Store.invalid("auth", "socket_id and channel_name are required.");
        if (!channel.equals("private-patient." + p.id)) return new Store.Reply(403, Store.fail("auth", "Not allowed on this channel."));
        JsonObject pusher = store.seed.getAsJsonObject("pusher");
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(pusher.get("secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((socket + ":" + channel).getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return new Store.Reply(200, Store.o("auth", pusher.get("key").getAsString() + ":" + hex));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The zone named by the app's "Sugosure-Timezone" header, e.g. "New York time (EST)". */
    private static ZoneId zone(String header) {
        if (header == null || !header.contains(" time (")) return null;
        String city = header.substring(0, header.indexOf(" time (")).trim().replace(' ', '_');
        if (city.isEmpty()) return null;
        for (String id : ZoneId.getAvailableZoneIds()) if (id.equals(city) || id.endsWith("/" + city)) return ZoneId.of(id);
        return null;
    }

    private static String bearer(String h) {
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) && h.length() > 7 ? h.substring(7).trim() : null;
    }

    private static Map<String, String> query(String q) {
        Map<String, String> m = new HashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** A path segment as the app's Retrofit @Path encodes it (%20 for spaces; '+' stays a plus). */
    private static String decode(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private int json(HttpExchange ex, JsonElement body) throws IOException { return send(ex, new Store.Reply(200, body)); }

    private int send(HttpExchange ex, Store.Reply r) throws IOException {
        return bytes(ex, r.status, "application/json; charset=utf-8", gson.toJson(r.body).getBytes(StandardCharsets.UTF_8));
    }

    private int html(HttpExchange ex, String page) throws IOException {
        if (page == null) return send(ex, new Store.Reply(404, Store.fail("error", "Not found.")));
        return bytes(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static int bytes(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        return status;
    }
}
