package com.elnevik.sugosure.jobs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * What the tests do at the backend stand-in beside the app: read the e-mailed reset link from its
 * log, end a session as another device would, put a changed password back.
 */
final class StandIn {
    static final String BASE = "https://app.portal.example";

    private StandIn() {
    }

    /** Posts a JSON body and returns the parsed reply (whatever its status). */
    static JsonObject post(String path, String json, String bearer) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (bearer != null) c.setRequestProperty("Authorization", "Bearer " + bearer);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Bytes served at a URL of the stand-in. */
    static byte[] get(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The status of a GET made with the session token. */
    static int status(String path, String bearer) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
            c.setRequestProperty("Authorization", "Bearer " + bearer);
            return c.getResponseCode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The session token a sign-in gets, or null when the stand-in refuses it. */
    static String signIn(String email, String password) {
        JsonObject r = post("/api/v2/authentication/sign-in",
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}", null);
        if (r.get("error").getAsInt() != 0) return null;
        return r.getAsJsonObject("action").getAsJsonArray("messagedetails").get(0).getAsJsonObject().get("sessiontoken").getAsString();
    }

    /** Asks for a reset e-mail and returns the link the stand-in "mailed" (it logs its mail). */
    static String resetLink(String email) {
        post("/api/v2/authentication/forgot-password", "{\"email\":\"" + email + "\"}", null);
        String mark = "[mail] to " + email + ": reset your password at ";
        File log = new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile(), "server.log");
        try {
            List<String> lines = Files.readAllLines(log.toPath(), StandardCharsets.UTF_8);
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).startsWith(mark)) return lines.get(i).substring(mark.length()).trim();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("no reset mail for " + email + " in " + log);
    }
}
