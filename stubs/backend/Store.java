// Stand-in for the app's backend (not the real service): in-memory state and the rules behind every
// route, seeded from stubs/backend/seed.json. Replies use the JSON shapes the app's models read.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.*;
import java.util.function.ToLongFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class Store {

    /** An HTTP status with its JSON body. */
    public static final class Reply {
        final int status; final JsonElement body;
        Reply(int status, JsonElement body) { this.status = status; this.body = body; }
    }

    static final class Account { String email, password, usertype, firstName, lastName; int patientId; boolean impersonated, freshEachSignIn; }
    static final class Session { Account account; long expires; }
    static final class Bg { int id; long ts; double mmol; String type, sub, cls, color; }
    static final class Meal { int id; long ts; String food, qtyText, serving, img, type; Integer foodItemId; double qty; int cal; }
    static final class Act { int id; long ts; String type, name; int value, cal; Integer exerciseId; }
    static final class Wt { int id; long ts; double kg; }
    static final class Bp { int id; long ts; int sys, dia; }
    static final class Entry { int id; long ts; String text, icon; }
    static final class Msg { int id; long ts; String text, source, recipient; boolean fromPatient, isNew; JsonObject answer; }
    static final class Fav { int id; Integer foodItemId; String food, serving, qty, img; }
    static final class Photo { final byte[] data; final String type; Photo(byte[] d, String t) { data = d; type = t; } }

    static final class Patient {
        int id; Integer gender; String chatKey, pendingQuestion, cookie; boolean markedForDeletion, firstTimeDone;
        Boolean fitConnected; ZoneId zone;
        JsonObject basic, profile, lifestyle, settings, schedule, targets, careTeam;
        final List<Bg> bg = new ArrayList<>(); final List<Meal> meals = new ArrayList<>();
        final List<Act> acts = new ArrayList<>(); final List<Wt> weights = new ArrayList<>();
        final List<Bp> bps = new ArrayList<>(); final List<Entry> entries = new ArrayList<>();
        final List<Entry> alerts = new ArrayList<>(); final List<Msg> msgs = new ArrayList<>();
        final List<Fav> favs = new ArrayList<>(); final List<Long> exports = new ArrayList<>();
    }

    static final String LOW = "#E53935", HIGH = "#FB8C00", OK = "#2E7D32";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE dd MMM", Locale.ENGLISH);
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);
    static final String[] SLOTS = {"Dawn", "Pre-B", "Post-B", "Pre-L", "Post-L", "Pre-D", "Post-D", "Bedtime"};

    final JsonObject seed;
    final List<Account> accounts = new ArrayList<>();
    final Map<Integer, Patient> patients = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Account> resetTokens = new HashMap<>();
    final Map<String, Photo> photos = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final ZoneId defaultZone;
    int nextId = 1000;

    public Store(JsonObject seed) {
        this.seed = seed;
        defaultZone = seed.has("timezone") ? ZoneId.of(seed.get("timezone").getAsString()) : ZoneId.systemDefault();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = new Account();
            acc.email = str(a, "email"); acc.password = str(a, "password"); acc.usertype = str(a, "usertype"); acc.impersonated = bool(a, "impersonated");
            acc.firstName = str(a, "firstname"); acc.lastName = str(a, "lastname"); acc.patientId = a.get("patientid").getAsInt();
            acc.freshEachSignIn = bool(a, "fresh_each_sign_in");
            accounts.add(acc);
        }
        for (JsonElement e : seed.getAsJsonArray("patients")) seedPatient(e.getAsJsonObject());
    }

    private void seedPatient(JsonObject s) {
        Patient p = new Patient();
        p.id = s.get("patientid").getAsInt();
        p.gender = s.has("gender") ? s.get("gender").getAsInt() : null;
        p.chatKey = token(12);
        p.zone = defaultZone;
        p.basic = s.getAsJsonObject("basic"); p.profile = s.getAsJsonObject("profile");
        p.lifestyle = s.getAsJsonObject("lifestyle"); p.settings = s.getAsJsonObject("settings").deepCopy();
        p.schedule = s.getAsJsonObject("schedule"); p.targets = s.getAsJsonObject("targets");
        p.careTeam = s.getAsJsonObject("careteam");
        patients.put(p.id, p);
        // The history is replayed through the same rules as the app's own logs, relative to today.
        JsonObject h = s.getAsJsonObject("history");
        LocalDate today = LocalDate.now(p.zone);
        for (JsonObject x : past(h, "bg", today, p.zone)) addBg(p, x.get("ts").getAsLong(), x.get("mmol").getAsDouble(), null);
        for (JsonObject x : past(h, "weight", today, p.zone)) { Wt w = new Wt(); w.id = id(); w.ts = x.get("ts").getAsLong(); w.kg = x.get("kg").getAsDouble(); p.weights.add(w); }
        for (JsonObject x : past(h, "bp", today, p.zone)) { Bp b = new Bp(); b.id = id(); b.ts = x.get("ts").getAsLong(); b.sys = x.get("sys").getAsInt(); b.dia = x.get("dia").getAsInt(); p.bps.add(b); }
        for (JsonObject x : past(h, "meals", today, p.zone)) addMeal(p, str(x, "food"), null, str(x, "quantity"), null, x.get("ts").getAsLong(), "", p.zone);
        for (JsonObject x : past(h, "activity", today, p.zone)) addActivity(p, str(x, "type"), str(x, "name"), x.get("value").getAsInt(), null, x.get("ts").getAsLong(), p.zone);
        for (JsonObject x : past(h, "entries", today, p.zone)) { Entry en = new Entry(); en.id = id(); en.ts = x.get("ts").getAsLong(); en.text = str(x, "entry"); p.entries.add(en); }
        for (JsonObject x : past(h, "messages", today, p.zone)) {
            addMsg(p, str(x, "message"), str(x, "source"), "patient", false, x.get("isnew").getAsBoolean(), x.get("ts").getAsLong(), null);
            if (x.has("photo")) photos.put(str(x, "photo"), new Photo(placeholderPng(), "image/png"));
        }
        sortAll(p);
    }

    /** Seed history items with "ts" worked out from days_ago and the local time; later ones than now have not happened yet. */
    private static List<JsonObject> past(JsonObject history, String kind, LocalDate today, ZoneId zone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : history.getAsJsonArray(kind)) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            long ts = today.minusDays(x.get("days_ago").getAsInt()).atTime(LocalTime.parse(x.get("time").getAsString())).atZone(zone).toEpochSecond();
            x.addProperty("ts", ts);
            if (ts <= now()) out.add(x);
        }
        return out;
    }

    // ---------------------------------------------------------------- sessions

    synchronized Account account(String bearer) {
        Session s = bearer == null ? null : sessions.get(bearer);
        if (s == null) return null;
        if (s.expires < now()) { sessions.remove(bearer); return null; }
        return s.account;
    }

    synchronized Patient patientOf(Account a, ZoneId zone) {
        Patient p = patients.get(a.patientId);
        if (zone != null) p.zone = zone;
        return p;
    }

    synchronized Reply signIn(JsonObject body, String host) {
        String email = str(body, "email"), password = str(body, "password");
        Account a = accounts.stream().filter(x -> x.email.equalsIgnoreCase(email == null ? "" : email.trim())).findFirst().orElse(null);
        if (a == null || !a.password.equals(password))
            return new Reply(401, fail("login", "The e-mail address or password you entered is incorrect."));
        // A test account whose one-way changes (deletion request, primary phone) start over each time.
        if (a.freshEachSignIn)
            for (JsonElement e : seed.getAsJsonArray("patients"))
                if (e.getAsJsonObject().get("patientid").getAsInt() == a.patientId) seedPatient(e.getAsJsonObject());
        Session s = new Session();
        s.account = a;
        s.expires = now() + (bool(body, "keepsession") ? 30L * 86400 : 12L * 3600);
        String token = token(24);
        sessions.put(token, s);
        JsonObject detail = o("description", "Welcome back, " + a.firstName + ".", "sessiontoken", token,
                "objects", arr(o("pusher_key_app", seed.getAsJsonObject("pusher").get("key").getAsString())));
        JsonObject r = bpr("login", a.patientId, detail);
        r.addProperty("usertype", a.usertype);
        r.addProperty("impersonated", a.impersonated);
        // The API host the app goes on to use; the login screen sends sign-in to its own default.
        r.addProperty("api_url", seed.has("api_url") ? seed.get("api_url").getAsString() : "https://" + host);
        return new Reply(200, r);
    }

    synchronized Reply signOut(String bearer, JsonObject body) {
        String token = bearer != null && sessions.containsKey(bearer) ? bearer : str(body, "sessiontoken");
        Session s = token == null ? null : sessions.remove(token);
        if (s == null) return unauthorized();
        return new Reply(200, bpr("logout", s.account.patientId, detail("You have been signed out.")));
    }

    synchronized Reply forgotPassword(JsonObject body, String host) {
        String email = str(body, "email");
        Account a = accounts.stream().filter(x -> email != null && x.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
        // The app shows only a 2xx reply (LogResponseDialogFragment), so a refusal comes as error 1.
        if (a == null) return new Reply(200, fail("forgotpassword", "We could not find an account with that e-mail address."));
        String t = token(20);
        resetTokens.put(t, a);
        System.out.println("[mail] to " + a.email + ": reset your password at https://" + host + "/password/reset/" + t);
        return new Reply(200, bpr("forgotpassword", null, detail("We have sent a link to reset your password to " + a.email + ".")));
    }

    synchronized Reply resetPassword(JsonObject body) {
        String t = first(body, "token", "authtoken");
        String pw = first(body, "newpassword", "password"), confirm = first(body, "confirmnewpassword", "confirmpassword", "password_confirmation");
        Account a = t == null ? null : resetTokens.get(t);
        if (a == null) return new Reply(200, fail("resetpassword", "This password reset link is invalid or has already been used."));
        String problem = passwordProblem(pw, confirm == null ? pw : confirm);
        if (problem != null) return new Reply(200, fail("resetpassword", problem));
        resetTokens.remove(t);
        a.password = pw;
        sessions.values().removeIf(s -> s.account == a);
        return new Reply(200, bpr("resetpassword", a.patientId, detail("Your password has been reset. Please sign in with your new password.")));
    }

    synchronized Reply updatePassword(Account a, JsonObject body) {
        if (!a.password.equals(str(body, "oldpassword"))) return new Reply(200, fail("updatepassword", "Your current password is incorrect."));
        String problem = passwordProblem(str(body, "newpassword"), str(body, "confirmnewpassword"));
        if (problem != null) return new Reply(200, fail("updatepassword", problem));
        a.password = str(body, "newpassword");
        return new Reply(200, bpr("updatepassword", a.patientId, detail("Your password has been changed.")));
    }

    private static String passwordProblem(String pw, String confirm) {
        if (pw == null || pw.length() < 8 || pw.equals(pw.toUpperCase()) || pw.equals(pw.toLowerCase()) || pw.chars().allMatch(Character::isLetter))
            return "Your password must be at least 8 characters with a lowercase letter, an uppercase letter and a digit or special character.";
        if (!pw.equals(confirm)) return "Your passwords do not match.";
        return null;
    }

    // ---------------------------------------------------------------- reading views

    synchronized JsonObject corePatient(Account a, Patient p) {
        ZoneId z = p.zone;
        LocalDate today = LocalDate.now(z);
        long from14 = today.minusDays(13).atStartOfDay(z).toEpochSecond();
        List<Bg> bg14 = since(p.bg, from14, b -> b.ts);
        JsonObject settings = settingsView(p);
        JsonObject r = o("summary", summary(p, settings), "trends", o("overview", overview(p, bg14, today), "historicaldata", history(p, from14, false)),
                "settings", settings, "validations", seed.get("validations"), "chatchannel", "private-patient." + p.id,
                "bgabovetargetcount", bg14.stream().filter(b -> b.cls.equals("High")).count(),
                "bgreadingaverage", round1(bg14.stream().mapToDouble(b -> b.mmol).average().orElse(0)),
                "exerciseminutesperweek", exerciseMinutes(p, from14) / 2, "netcaloriesforthelast2weeks", avgNet(p, today, z),
                "steps", stepsOn(p, today), "usertype", a.usertype, "isfirstimelogin", !p.firstTimeDone,
                "targetexerciseminsperweek", settings.get("targetexerciseminsperweek"), "targetweight", str(p.targets, "weight"),
                "targetset", p.targets.has("weight") && p.targets.has("steps"), "gender", p.gender,
                "monitoring_day", monitoringDay(p, today), "lastmonitoringday", lastMonitoringDay(p), "nextmonitoringday", nextMonitoringDay(p, today));
        return o("response", r);
    }

    private JsonObject summary(Patient p, JsonObject settings) {
        ZoneId z = p.zone;
        LocalDate today = LocalDate.now(z);
        String weekday = today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        JsonArray planned = new JsonArray(), names = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("exercises")) {
            JsonObject x = e.getAsJsonObject();
            if (!str(x, "schedule", "").contains(weekday) || x.get("duration").getAsInt() <= 0) continue;
            int done = p.acts.stream().filter(ac -> ac.type.equals("exercise") && day(ac.ts, z).equals(today) && ac.name.equalsIgnoreCase(str(x, "name")))
                    .mapToInt(ac -> ac.value).sum();
            planned.add(o("exercise_duration", String.valueOf(x.get("duration").getAsInt()), "exercise_type", str(x, "name"), "exercise_done", done >= x.get("duration").getAsInt()));
            names.add(str(x, "name"));
        }
        int consumed = caloriesIn(p, today), burnt = caloriesOut(p, today);
        Wt last = p.weights.isEmpty() ? null : p.weights.get(p.weights.size() - 1);
        return o("today_bg_reading", arr(p.bg.stream().filter(b -> day(b.ts, z).equals(today)).map(this::bgJson).toArray()),
                "last_weight", last == null ? null : o("weight", fmt1(last.kg), "date", DATE.format(zdt(last.ts, z))),
                "activity", o("target_steps", p.targets.get("steps").getAsInt(), "exercise", names, "exercises", planned),
                "diet", o("target_calories_label", "LIMIT", "calories_net", consumed - burnt, "calories_consumed", consumed,
                        "target_calories", p.targets.get("calories").getAsInt(), "calories_expended", burnt,
                        "target_calories_burn", p.targets.get("calories_burn").getAsInt()));
    }

    private JsonObject overview(Patient p, List<Bg> bg14, LocalDate today) {
        JsonObject t = p.settings.getAsJsonObject("bgtargets");
        long low = bg14.stream().filter(b -> b.cls.equals("Low")).count();
        int avgSteps = (int) Math.round(java.util.stream.IntStream.range(0, 14).map(i -> stepsOn(p, today.minusDays(i))).average().orElse(0));
        return o("title", "Last 2 Weeks", "date", DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH).format(today.minusDays(13)) + " - " + DATE.format(today),
                "bg_reading", o("ontarget", o("unit", "%", "premeal", share(bg14, "Pre-Meal", str(t, "premeal")), "postmeal", share(bg14, "Post-Meal", str(t, "postmeal"))),
                        "belowtarget", o("unit", "readings", "low", o("actual", String.valueOf(low), "target", "0", "color", low > 0 ? LOW : OK, "count", String.valueOf(low)))),
                "others", arr(o("label", "HbA1c", "actual", str(p.targets, "last_hba1c"), "target", str(t, "hba1c"), "color",
                                num(str(p.targets, "last_hba1c")) > range(str(t, "hba1c"))[1] ? HIGH : OK, "unit", "%"),
                        o("label", "Steps", "actual", String.valueOf(avgSteps), "target", String.valueOf(p.targets.get("steps").getAsInt()),
                                "color", avgSteps >= p.targets.get("steps").getAsInt() ? OK : HIGH, "unit", "steps/day")));
    }

    private static JsonObject share(List<Bg> bg, String type, String target) {
        List<Bg> of = bg.stream().filter(b -> b.type.equals(type)).collect(Collectors.toList());
        long pct = of.isEmpty() ? 0 : Math.round(100.0 * of.stream().filter(b -> b.cls.equals("On Target")).count() / of.size());
        return o("actual", String.valueOf(pct), "target", target, "color", pct >= 70 ? OK : HIGH);
    }

    /** historicaldata from the given time on; withDiary adds meals, diary entries and alerts. */
    private JsonObject history(Patient p, long from, boolean withDiary) {
        JsonObject h = o("bg", arr(since(p.bg, from, b -> b.ts).stream().map(this::bgJson).toArray()),
                "activity", arr(since(p.acts, from, x -> x.ts).stream().map(x -> actJson(p, x, false)).toArray()),
                "weight", arr(since(p.weights, from, x -> x.ts).stream().map(x -> weightJson(p, x)).toArray()),
                "bp", arr(since(p.bps, from, x -> x.ts).stream().map(this::bpJson).toArray()));
        if (withDiary) {
            h.add("meals", arr(since(p.meals, from, x -> x.ts).stream().map(this::mealJson).toArray()));
            h.add("diaryentries", arr(since(p.entries, from, x -> x.ts).stream().map(x -> o("entry", x.text, "timestamp", x.ts)).toArray()));
            h.add("alerts", arr(since(p.alerts, from, x -> x.ts).stream().map(x -> o("alert", x.text, "icon", x.icon, "timestamp", x.ts)).toArray()));
        }
        return h;
    }

    synchronized JsonObject diary(Patient p, String only) {
        JsonObject all = history(p, 0, true), h = new JsonObject();
        if (only == null) h = all; else h.add(only, all.get(only));
        return o("response", o("patientid", String.valueOf(p.id), "monitoring_day", monitoringDay(p, LocalDate.now(p.zone)), "historicaldata", h));
    }

    synchronized JsonObject details(Patient p, String kind) {
        ZoneId z = p.zone;
        LocalDate today = LocalDate.now(z);
        JsonObject r = o("patientid", String.valueOf(p.id), "monitoring_day", monitoringDay(p, today));
        if (kind.equals("bg-control")) {
            r.add("historicaldata", o("bg", arr(since(p.bg, today.minusDays(89).atStartOfDay(z).toEpochSecond(), b -> b.ts).stream().map(this::bgJson).toArray())));
        } else if (kind.equals("activity")) {
            JsonArray t = new JsonArray();
            for (int i = 13; i >= 0; i--) {
                LocalDate d = today.minusDays(i);
                int steps = stepsOn(p, d), mins = p.acts.stream().filter(x -> x.type.equals("exercise") && day(x.ts, z).equals(d)).mapToInt(x -> x.value).sum();
                int burnt = caloriesOut(p, d);
                t.add(o("type", "day", "timestamp", d.atTime(23, 59).atZone(z).toEpochSecond(), "day", DAY.format(d), "steps", steps, "value", steps,
                        "exercise_mins", mins, "calories_burnt", burnt, "calories", burnt, "exercise", mins + " mins",
                        "target", p.targets.get("steps").getAsInt(), "color", steps >= p.targets.get("steps").getAsInt() ? OK : HIGH));
            }
            r.add("activitytable", t);
        } else {
            JsonArray t = new JsonArray();
            for (int i = 13; i >= 0; i--) {
                LocalDate d = today.minusDays(i);
                Wt w = p.weights.stream().filter(x -> day(x.ts, z).equals(d)).reduce((a, b) -> b).orElse(null);
                int in = caloriesIn(p, d);
                if (w == null && in == 0) continue;
                t.add(o("timestamp", d.atTime(23, 59).atZone(z).toEpochSecond(), "weight", w == null ? null : round1(w.kg), "target", num(str(p.targets, "weight")),
                        "color", w == null ? null : weightColor(p, w.kg), "calories_consumed", in, "calories_net", in - caloriesOut(p, d)));
            }
            r.add("weighttable", t);
        }
        return o("response", r);
    }

    synchronized JsonObject settingsResponse(Patient p) {
        return o("response", o("settings", settingsView(p), "marked_for_deletion", p.markedForDeletion));
    }

    /** Stored settings plus what the server works out from them. */
    private JsonObject settingsView(Patient p) {
        JsonObject s = p.settings.deepCopy();
        JsonObject meals = s.getAsJsonObject("mealtimes");
        String b = str(meals, "breakfast"), l = str(meals, "lunch"), d = str(meals, "dinner");
        s.add("readingtimes", o("breakfast", b, "lunch", l, "dinner", d, "prebreakfast", b, "postbreakfast", plus2h(b), "prelunch", l,
                "postlunch", plus2h(l), "predinner", d, "postdinner", plus2h(d), "bedtime", str(p.schedule, "bedtime"), "dawn", str(p.schedule, "dawn")));
        int type = s.get("monitoringtype").getAsInt();
        String shortCodes = str(p.schedule, "reading_sub_type_short");
        List<String> codes = Arrays.stream(shortCodes.split(",")).map(String::trim).collect(Collectors.toList());
        List<String> days = new ArrayList<>();
        for (DayOfWeek dw : DayOfWeek.values()) {
            String name = dw.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            JsonElement on = s.getAsJsonObject("monitoringdays").get(name.toLowerCase());
            if (on != null && on.getAsBoolean()) days.add(name);
        }
        int perWeek = type == 1 ? days.size() : p.schedule.get("flexible_days_per_week").getAsInt();
        int due = type == 1 ? 0 : Math.max(0, perWeek - daysMonitoredThisWeek(p));
        s.add("monitoringschedule", o("reading_sub_type", codes.stream().map(Store::longName).collect(Collectors.joining(", ")),
                "reading_sub_type_short", shortCodes, "daysinweek", perWeek,
                "reading_type", codes.stream().allMatch(c -> c.startsWith("Pre")) ? "Pre-Meal" : codes.stream().allMatch(c -> c.startsWith("Post")) ? "Post-Meal" : "Pre & Post-Meal",
                "bedtime_reading", codes.contains("Bedtime"), "monitoringdaysinweek", type == 1 ? String.join(", ", days) : perWeek + " days a week",
                "monitoringdaysinweekdue", due > 0 ? due + (due == 1 ? " more day" : " more days") + " due this week" : ""));
        s.addProperty("monitoringtypestring", type == 1 ? "Regular" : "Flexible");
        s.addProperty("isFlexible", type == 2);
        int mins = 0;
        for (JsonElement e : s.getAsJsonArray("exercises")) {
            JsonObject x = e.getAsJsonObject();
            String sched = str(x, "schedule", "");
            if (!sched.isEmpty() && x.has("duration")) mins += x.get("duration").getAsInt() * sched.split(",").length;
        }
        s.addProperty("targetexerciseminsperweek", mins > 0 ? String.valueOf(mins) : "Not Set");
        s.addProperty("fitnesstrackers", Boolean.TRUE.equals(p.fitConnected) ? "Google Fit" : "");
        return s;
    }

    synchronized JsonObject profile(Patient p) {
        JsonObject life = p.lifestyle.deepCopy();
        Wt last = p.weights.isEmpty() ? null : p.weights.get(p.weights.size() - 1);
        if (last != null) {
            life.addProperty("weight", fmt1(last.kg) + " kg");
            life.addProperty("weightdate", DATE.format(zdt(last.ts, p.zone)));
            double m = num(str(life, "height")) / 100;
            if (m > 0) life.addProperty("bmi", fmt1(last.kg / (m * m)));
        }
        Bp bp = p.bps.isEmpty() ? null : p.bps.get(p.bps.size() - 1);
        if (bp != null) life.addProperty("bp", bp.sys + "/" + bp.dia);
        return o("response", o("patientid", p.id, "basic", p.basic, "profile", p.profile, "lifestyle", life));
    }

    synchronized JsonObject careTeam(Patient p) {
        JsonObject c = p.careTeam.deepCopy();
        JsonObject appt = c.getAsJsonObject("physician").getAsJsonObject("nextappointment");
        LocalDate today = LocalDate.now(p.zone);
        for (String k : new String[]{"targetdate", "bookeddate"})
            if (appt.has(k + "_in_days")) appt.addProperty(k, DATE.format(today.plusDays(appt.remove(k + "_in_days").getAsInt())));
        c.addProperty("patientid", p.id);
        return o("response", c);
    }

    synchronized JsonObject contactUs(String base) {
        return o("response", o("helpdesk", seed.get("helpdesk"), "aboutusurl", base + "about"));
    }

    synchronized JsonObject materials(String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject().deepCopy(), style = m.getAsJsonObject("style");
            m.remove("style");
            JsonArray items = new JsonArray();
            for (JsonElement i : m.getAsJsonArray("items")) {
                JsonObject it = i.getAsJsonObject();
                items.add(o("title", str(it, "title"), "url", base + "materials/" + str(it, "slug"), "isNew", bool(it, "isNew")));
            }
            m.remove("items");
            m.add("listdata", items);
            m.add("listviewstyle", o("headerimage", "", "rowicon", "", "rowcolor", str(style, "row"), "watermarkcolor", str(style, "watermark")));
            m.add("tipsheetstyle", o("headercolor", str(style, "header"), "watermarkcolor", str(style, "watermark")));
            out.add(m);
        }
        return o("response", o("materials", out));
    }

    JsonObject material(String slug) {
        for (JsonElement e : seed.getAsJsonArray("materials"))
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items"))
                if (slug.equals(str(i.getAsJsonObject(), "slug"))) return i.getAsJsonObject();
        return null;
    }

    /** Medications with the refill due date worked out from rxdate, total dose and daily dose. */
    synchronized JsonObject medications(Patient p) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now(p.zone);
        for (JsonElement e : seed.getAsJsonArray("medications")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            LocalDate rx = today.minusDays(m.remove("rx_days_ago").getAsInt());
            long lasts = (long) Math.floor(num(str(m, "tdose")) / Math.max(1, num(str(m, "dailydose"))));
            LocalDate due = rx.plusDays(lasts);
            long left = due.toEpochDay() - today.toEpochDay();
            m.addProperty("rxdate", DATE.format(rx));
            m.add("due", o("date", DATE.format(due), "days", left, "overdue", left < 0));
            out.add(m);
        }
        return o("response", o("data", out));
    }

    synchronized JsonObject lifestyleCatalogue() {
        return o("response", o("data", arr(seed.getAsJsonArray("exercises").asList().stream().map(e -> o("name", str(e.getAsJsonObject(), "name"))).toArray())));
    }

    // ---------------------------------------------------------------- logs

    synchronized Reply logBg(Patient p, JsonObject body) {
        JsonArray list = body.has("bg") && body.get("bg").isJsonArray() ? body.getAsJsonArray("bg") : new JsonArray();
        if (list.isEmpty()) return invalid("log:bg", "Please enter a blood glucose reading.");
        JsonObject v = seed.getAsJsonObject("validations").getAsJsonObject("bg");
        List<double[]> readings = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            double mmol = x.has("glucose_mmol_l") ? num(str(x, "glucose_mmol_l")) : num(str(x, "glucose_mg_dl")) / 18;
            long ts = x.has("timestamp") ? x.get("timestamp").getAsLong() : now();
            if (!(mmol >= v.get("min").getAsDouble() && mmol <= v.get("max").getAsDouble()))
                return invalid("log:bg", "Blood glucose must be between " + v.get("min") + " and " + v.get("max") + " mmol/L.");
            if (ts > now() + 300) return invalid("log:bg", "No future date is allowed.");
            readings.add(new double[]{mmol, ts});
        }
        JsonArray objects = new JsonArray(), alerts = new JsonArray();
        Bg last = null;
        for (double[] r : readings) {
            last = addBg(p, (long) r[1], r[0], null);
            objects.add(bgJson(last));
            alertFor(p, last, alerts);
        }
        sortAll(p);
        String text = readings.size() == 1
                ? "Your " + longName(last.sub) + " reading of " + fmt1(last.mmol) + " mmol/L is " + (last.cls.equals("On Target") ? "on target." : last.cls.toLowerCase() + ".")
                : readings.size() + " readings saved.";
        return new Reply(200, bpr("log:bg", p.id, o("description", text, "objects", objects, "alerts", alerts), "Blood Glucose", "log:bg"));
    }

    synchronized Reply updateBg(Patient p, JsonObject body) {
        Integer id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsInt() : null;
        Long ts = body.has("timestamp") ? body.get("timestamp").getAsLong() : null;
        Bg b = p.bg.stream().filter(x -> id != null ? x.id == id : ts != null && x.ts == ts).findFirst().orElse(null);
        String sub = normaliseSub(str(body, "subclassification"));
        if (b == null) return new Reply(404, fail("reclassify:bg", "That reading could not be found."));
        if (sub == null) return invalid("reclassify:bg", "Unknown reading time.");
        classify(p, b, sub);
        return new Reply(200, bpr("reclassify:bg", p.id, o("description", "Your reading is now recorded as " + longName(sub) + " and is "
                + (b.cls.equals("On Target") ? "on target." : b.cls.toLowerCase() + "."), "objects", arr(bgJson(b))), "Blood Glucose", null));
    }

    synchronized Reply logMeal(Patient p, JsonObject body, String base) {
        String food = str(body, "food"), qty = str(body, "quantity");
        if (food == null || food.isBlank() || qty == null || qty.isBlank()) return invalid("log:meal", "Please fill out food and quantity fields.");
        long ts = body.has("timestamp") ? body.get("timestamp").getAsLong() : now();
        if (ts > now() + 300) return invalid("log:meal", "No future date is allowed.");
        Integer itemId = body.has("food_item_id") && !body.get("food_item_id").isJsonNull() ? body.get("food_item_id").getAsInt() : null;
        String fav = str(body, "favouriteid");
        if (itemId == null && fav != null && !fav.isEmpty())
            itemId = p.favs.stream().filter(f -> String.valueOf(f.id).equals(fav)).map(f -> f.foodItemId).filter(Objects::nonNull).findFirst().orElse(null);
        String img = storeImage(str(body, "image"), base, "meal");
        Meal m = addMeal(p, food, itemId, qty, str(body, "servingsize"), ts, img, p.zone);
        sortAll(p);
        int consumed = caloriesIn(p, day(ts, p.zone)), target = p.targets.get("calories").getAsInt();
        JsonArray alerts = new JsonArray();
        if (consumed > target && m.cal > 0) {
            alerts.add(o("alert", "You have gone over today's calorie limit of " + target + " kcal.", "icon", "meal"));
            addAlert(p, ts, "Calorie limit of " + target + " kcal exceeded (" + consumed + " kcal).", "meal");
        }
        String text = m.cal < 0 ? m.food + " saved. We could not estimate its calories."
                : m.food + " saved: " + m.cal + " kcal. " + Math.max(0, target - consumed) + " kcal left today.";
        JsonObject obj = mealJson(m);
        obj.addProperty("servingsize", m.serving == null ? "" : m.serving);
        return new Reply(200, bpr("log:meal", p.id, o("description", text, "objects", arr(obj), "alerts", alerts), "Meal", "log:meal"));
    }

    synchronized Reply logExercise(Patient p, JsonObject body) {
        JsonArray list = body.has("activities") && body.get("activities").isJsonArray() ? body.getAsJsonArray("activities") : new JsonArray();
        if (list.isEmpty()) return invalid("log:exercise", "Please enter an activity.");
        JsonArray objects = new JsonArray();
        List<Act> saved = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            String type = str(x, "type", "exercise").toLowerCase();
            String name = first(x, "name", "exercise", "activity");
            Integer value = intOf(x, "value", "duration", "minutes", "steps");
            long ts = x.has("timestamp") ? x.get("timestamp").getAsLong() : now();
            if (value == null || value < 0 || (type.equals("exercise") && (value == 0 || name == null || name.isBlank())))
                return invalid("log:exercise", "Please choose an activity and its duration.");
            // Synced steps are day totals, stamped at the day's 23:59 (today's too).
            if (ts > now() + 300 && !type.equals("steps")) return invalid("log:exercise", "No future date is allowed.");
            Integer exId = x.has("id") && x.get("id").isJsonPrimitive() && x.get("id").getAsJsonPrimitive().isNumber() ? x.get("id").getAsInt() : null;
            Act a = addActivity(p, type.equals("steps") ? "steps" : "exercise", name, value, exId, ts, p.zone);
            if (a != null) { saved.add(a); objects.add(actJson(p, a, true)); }
        }
        sortAll(p);
        String text = saved.size() == 1 && saved.get(0).type.equals("exercise")
                ? saved.get(0).value + " min of " + saved.get(0).name + " saved: " + saved.get(0).cal + " kcal burnt."
                : saved.size() == 1 ? saved.get(0).value + " steps saved." : saved.size() + " activity records saved.";
        return new Reply(200, bpr("log:exercise", p.id, o("description", text, "objects", objects, "alerts", new JsonArray()), "Activity", "log:exercise"));
    }

    synchronized Reply logDiary(Patient p, JsonObject body) {
        String entry = str(body, "entry");
        if (entry == null || entry.isBlank()) return invalid("log:diaryentry", "Please write something in your diary entry.");
        if (entry.length() > 2000) return invalid("log:diaryentry", "Diary entries are limited to 2000 characters.");
        long ts = body.has("timestamp") ? body.get("timestamp").getAsLong() : now();
        if (ts > now() + 300) return invalid("log:diaryentry", "No future date is allowed.");
        Entry en = new Entry(); en.id = id(); en.ts = ts; en.text = entry.trim();
        p.entries.add(en);
        sortAll(p);
        return new Reply(200, bpr("log:diaryentry", p.id, o("description", "Your diary entry has been saved.",
                "objects", arr(o("entry", en.text, "timestamp", en.ts)), "alerts", new JsonArray()), "Diary", "log:diaryentry"));
    }

    synchronized Reply logWeightBp(Patient p, JsonObject body) {
        JsonObject v = seed.getAsJsonObject("validations");
        Double kg = body.has("weight") && !body.get("weight").isJsonNull() ? body.get("weight").getAsDouble() : null;
        Integer sys = intOf(body, "systolic"), dia = intOf(body, "diastolic");
        long ts = body.has("timestamp") ? body.get("timestamp").getAsLong() : now();
        if (kg == null && sys == null && dia == null) return invalid("log:bpweight", "Please enter your weight or blood pressure.");
        if ((sys == null) != (dia == null)) return invalid("log:bpweight", "Both systolic and diastolic fields must be filled.");
        if (kg != null && !inRange(kg, v.getAsJsonObject("weight"))) return invalid("log:bpweight", "Weight must be between " + v.getAsJsonObject("weight").get("min") + " and " + v.getAsJsonObject("weight").get("max") + " kg.");
        JsonObject vbp = v.getAsJsonObject("bp");
        if (sys != null && (!inRange(sys, vbp.getAsJsonObject("systolic")) || !inRange(dia, vbp.getAsJsonObject("diastolic")) || dia >= sys))
            return invalid("log:bpweight", "Check whether your blood pressure entry is correct.");
        if (ts > now() + 300) return invalid("log:bpweight", "No future date is allowed.");
        JsonArray details = new JsonArray();
        if (kg != null) {
            Wt w = new Wt(); w.id = id(); w.ts = ts; w.kg = kg;
            p.weights.add(w);
            double target = num(str(p.targets, "weight"));
            String text = "Your weight of " + fmt1(kg) + " kg has been saved. " + (kg > target ? fmt1(kg - target) + " kg to go to your target of " + fmt1(target) + " kg." : "You are at your target weight.");
            details.add(o("description", text, "objects", arr(o("value", round1(kg), "target", target, "color", weightColor(p, kg), "timestamp", ts)), "alerts", new JsonArray()));
        }
        if (sys != null) {
            Bp b = new Bp(); b.id = id(); b.ts = ts; b.sys = sys; b.dia = dia;
            p.bps.add(b);
            JsonObject bj = bpJson(b);
            JsonArray alerts = new JsonArray();
            boolean high = !bj.get("color").getAsString().equals(OK);
            if (sys >= 180 || dia >= 120) {
                alerts.add(o("alert", "Your blood pressure of " + sys + "/" + dia + " mmHg is very high. Please rest and measure again; seek care if it stays this high.", "icon", "bp"));
                addAlert(p, ts, "Very high blood pressure: " + sys + "/" + dia + " mmHg.", "bp");
            }
            details.add(o("description", "Your blood pressure of " + sys + "/" + dia + " mmHg has been saved and is " + (high ? "above" : "within") + " your target.",
                    "objects", arr(bj), "alerts", alerts));
        }
        sortAll(p);
        return new Reply(200, bpr("log:bpweight", p.id, details, kg != null ? "Weight" : "Blood Pressure", "log:bpweight"));
    }

    // ---------------------------------------------------------------- settings, account, misc

    synchronized Reply saveSettings(Patient p, JsonObject body) {
        if (!body.has("settings") || !body.get("settings").isJsonObject()) return invalid("settings", "No settings were sent.");
        JsonObject in = body.getAsJsonObject("settings");
        for (String derived : new String[]{"readingtimes", "monitoringschedule", "monitoringtypestring", "targetexerciseminsperweek", "isFlexible", "fitnesstrackers"})
            in.remove(derived);
        JsonElement meals = in.get("mealtimes");
        if (meals != null && meals.isJsonObject())
            for (Map.Entry<String, JsonElement> e : meals.getAsJsonObject().entrySet())
                if (!e.getValue().getAsString().matches("\\d{1,2}:\\d{2}")) return invalid("settings", "Meal times must be given as HH:MM.");
        if (in.has("monitoringtype") && !Set.of(1, 2).contains(in.get("monitoringtype").getAsInt())) return invalid("settings", "Unknown monitoring type.");
        merge(p.settings, in);
        return new Reply(200, bpr("settings", p.id, detail("Your settings have been saved.")));
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
        }
    }

    synchronized Reply uploadImage(Patient p, JsonObject body, String base) {
        String url = storeImage(str(body, "image"), base, "profile");
        if (url == null || url.isEmpty()) return invalid("upload", "The photo could not be read.");
        p.settings.addProperty("profilephoto", url);
        return new Reply(200, bpr("upload", p.id, o("description", "Your photo has been uploaded.", "objects", arr(o("imageurl", url)))));
    }

    /** Stores a base64 picture and returns its URL; a URL is kept as it is. */
    private String storeImage(String image, String base, String kind) {
        if (image == null || image.isBlank()) return "";
        if (image.startsWith("http://") || image.startsWith("https://")) return image;
        String data = image.contains(",") && image.startsWith("data:") ? image.substring(image.indexOf(',') + 1) : image;
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(data); } catch (IllegalArgumentException e) { return null; }
        String type = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "image/png" : bytes.length > 2 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? "image/jpeg" : null;
        if (type == null) return null;
        String name = kind + "-" + token(8) + (type.equals("image/png") ? ".png" : ".jpg");
        photos.put(name, new Photo(bytes, type));
        return base + "uploads/" + name;
    }

    synchronized Photo photo(String name) { return photos.get(name); }

    /** A plain placeholder picture, one solid colour, for a seeded photo message. */
    private static byte[] placeholderPng() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x2E7D32));
        g.fillRect(0, 0, 320, 240);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    synchronized Reply exportData(Patient p, Account a) {
        p.exports.add(now());
        System.out.println("[mail] to " + a.email + ": data export of patient " + p.id + " (" + p.bg.size() + " readings, " + p.meals.size() + " meals)");
        return new Reply(200, bpr("export", p.id, detail("Your data will be sent to " + a.email + " shortly.")));
    }

    synchronized Reply deleteAccount(Patient p) {
        p.markedForDeletion = true;
        return new Reply(200, bpr("deleteaccount", p.id, detail("Account deletion requested. Your care team will contact you to confirm.")));
    }

    synchronized Reply googleFit(Patient p, JsonObject body) {
        p.fitConnected = bool(body, "connected");
        return new Reply(200, bpr("googlefit", p.id, detail(p.fitConnected ? "Google Fit is connected." : "Google Fit is not connected.")));
    }

    synchronized Reply cookie(Patient p, JsonObject body) {
        p.cookie = str(body, "cookie");
        return new Reply(200, bpr("cookie", p.id, detail("Saved.")));
    }

    synchronized Reply firstTime(Patient p) {
        p.firstTimeDone = true;
        return new Reply(200, bpr("firsttimelogin", p.id, detail("Welcome! Your first-time setup is complete.")));
    }

    // ---------------------------------------------------------------- messages

    synchronized JsonObject messages(Patient p, String base) {
        JsonArray list = new JsonArray();
        for (Msg m : p.msgs)
            list.add(o("id", m.id, "timestamp", String.valueOf(m.ts), "message", m.text.replace("{base}", base), "isnew", m.isNew, "frompatient", m.fromPatient,
                    "answer", m.answer, "source", m.source, "recipient", m.recipient));
        return o("response", o("patientid", String.valueOf(p.id), "messages", list, "countnew", unread(p, "physician"),
                "countnewhc", unread(p, "health_coach"), "countnewbot", unread(p, "chatbot"), "sugoboturl", base + "sugobot/" + p.chatKey));
    }

    private static long unread(Patient p, String source) {
        return p.msgs.stream().filter(m -> m.isNew && !m.fromPatient && m.source.equals(source)).count();
    }

    synchronized Reply postMessage(Patient p, Account a, JsonObject body) {
        String source = normaliseSource(str(body, "source"));
        String query = str(body, "query", "").trim();
        JsonObject answer = body.has("answer") && body.get("answer").isJsonObject() ? body.getAsJsonObject("answer") : new JsonObject();
        String choice = flag(answer, "yes") ? "Yes" : flag(answer, "no") ? "No" : flag(answer, "notsure") ? "Not sure" : null;
        if (source == null) return invalid("message", "Unknown recipient.");
        if (query.isEmpty() && choice == null) return invalid("message", "Please type a message.");
        if (source.equals("physician")) return invalid("message", "Messages to your doctor are not supported; please contact your health coach.");
        long ts = now();
        addMsg(p, choice != null ? choice : query, source, source, true, false, ts, null);
        if (source.equals("chatbot")) {
            String[] reply = botReply(p, a, query, choice);
            JsonObject ans = reply[1] == null ? null : o("type", "question", "yes", 0, "no", 0, "notsure", 0);
            p.pendingQuestion = reply[1];
            addMsg(p, reply[0], "chatbot", "patient", false, false, ts + 1, ans);
            return new Reply(200, bpr("message", p.id, o("description", reply[0], "answer", ans)));
        }
        String coach = str(p.careTeam.getAsJsonObject("healthcoach"), "name");
        String text = "Hi " + a.firstName + ", " + coach + " here. Thanks for your message. " + latestSummary(p) + " I'll look through your log and reply in more detail soon.";
        addMsg(p, text, "health_coach", "patient", false, true, ts + 1, null);
        return new Reply(200, bpr("message", p.id, detail("Your message has been sent to " + coach + ".")));
    }

    /** The bot's answer from the stored data: {text, follow-up question or null}. */
    private String[] botReply(Patient p, Account a, String query, String choice) {
        ZoneId z = p.zone;
        if (choice != null) {
            String q = p.pendingQuestion;
            if (q == null) return new String[]{"Thanks, " + a.firstName + ". Ask me about your glucose, weight, steps, blood pressure or meals.", null};
            if (choice.equals("Yes")) return new String[]{latestSummary(p) + " " + caloriesText(p), null};
            if (choice.equals("No")) return new String[]{"Okay. You can ask me about your glucose, weight, steps, blood pressure or meals any time.", null};
            return new String[]{"No problem. Your health coach " + str(p.careTeam.getAsJsonObject("healthcoach"), "name") + " can help too; send a message from the coach panel.", null};
        }
        String q = query.toLowerCase();
        if (has(q, "glucose|sugar|bg|reading|readings|hypo")) {
            if (p.bg.isEmpty()) return new String[]{"You have not logged a blood glucose reading yet. Would you like a summary of today instead?", "summary"};
            Bg b = p.bg.get(p.bg.size() - 1);
            List<Bg> b14 = since(p.bg, LocalDate.now(z).minusDays(13).atStartOfDay(z).toEpochSecond(), x -> x.ts);
            return new String[]{"Your last reading was " + fmt1(b.mmol) + " mmol/L (" + longName(b.sub) + ", " + b.cls.toLowerCase() + ") on "
                    + DAY.format(zdt(b.ts, z)) + " at " + HM.format(zdt(b.ts, z)) + ". Over the last 2 weeks you logged " + b14.size() + " readings averaging "
                    + fmt1(b14.stream().mapToDouble(x -> x.mmol).average().orElse(0)) + " mmol/L, " + b14.stream().filter(x -> x.cls.equals("Low")).count() + " of them low.", null};
        }
        if (has(q, "weight|kg|weigh")) {
            if (p.weights.isEmpty()) return new String[]{"You have not logged your weight yet.", null};
            Wt w = p.weights.get(p.weights.size() - 1);
            return new String[]{"Your last weight was " + fmt1(w.kg) + " kg on " + DAY.format(zdt(w.ts, z)) + ". Your target is " + str(p.targets, "weight") + " kg.", null};
        }
        if (has(q, "step|steps|walk|walking|exercise|activity|active")) {
            LocalDate today = LocalDate.now(z);
            return new String[]{"Today you have " + stepsOn(p, today) + " of " + p.targets.get("steps").getAsInt() + " steps. In the last 2 weeks you exercised "
                    + exerciseMinutes(p, today.minusDays(13).atStartOfDay(z).toEpochSecond()) + " minutes.", null};
        }
        if (has(q, "bp|pressure")) {
            if (p.bps.isEmpty()) return new String[]{"You have not logged your blood pressure yet.", null};
            Bp b = p.bps.get(p.bps.size() - 1);
            return new String[]{"Your last blood pressure was " + b.sys + "/" + b.dia + " mmHg on " + DAY.format(zdt(b.ts, z)) + ".", null};
        }
        if (has(q, "meal|meals|food|calorie|calories|eat|ate|diet")) return new String[]{caloriesText(p), null};
        if (has(q, "hi|hello|hey|morning|evening"))
            return new String[]{"Hi " + a.firstName + "! Would you like a summary of how you are doing today?", "summary"};
        return new String[]{"Sorry, I did not understand that. Would you like a summary of how you are doing today?", "summary"};
    }

    private static boolean has(String text, String words) { return Pattern.compile("\\b(" + words + ")\\b").matcher(text).find(); }

    private String latestSummary(Patient p) {
        ZoneId z = p.zone;
        StringBuilder s = new StringBuilder();
        if (!p.bg.isEmpty()) { Bg b = p.bg.get(p.bg.size() - 1); s.append("Your last glucose reading was ").append(fmt1(b.mmol)).append(" mmol/L (").append(b.cls.toLowerCase()).append(") on ").append(DAY.format(zdt(b.ts, z))).append(". "); }
        s.append("Today you have ").append(stepsOn(p, LocalDate.now(z))).append(" steps.");
        return s.toString();
    }

    private String caloriesText(Patient p) {
        LocalDate today = LocalDate.now(p.zone);
        int in = caloriesIn(p, today), target = p.targets.get("calories").getAsInt();
        return "You have eaten " + in + " of your " + target + " kcal today and burnt " + caloriesOut(p, today) + " kcal.";
    }

    synchronized Reply messagesUpdate(Patient p, JsonObject body) {
        String source = normaliseSource(str(body, "source"));
        if (source == null) return invalid("messages", "Unknown message source.");
        p.msgs.stream().filter(m -> m.source.equals(source)).forEach(m -> m.isNew = false);
        return new Reply(200, bpr("messages", p.id, detail("Messages marked as read.")));
    }

    synchronized Reply notificationRead(Patient p, JsonObject body) {
        Integer id = intOf(body, "notificationid");
        Msg m = id == null ? null : p.msgs.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (m == null) return new Reply(404, fail("notifications", "Notification not found."));
        m.isNew = false;
        return new Reply(200, bpr("notifications", p.id, detail("Notification marked as read.")));
    }

    private static String normaliseSource(String s) {
        if (s == null) return null;
        switch (s.toLowerCase().replace("-", "_")) {
            case "chatbot": case "sugobot": case "bot": return "chatbot";
            case "health_coach": case "healthcoach": case "hc": return "health_coach";
            case "physician": case "doctor": return "physician";
            default: return null;
        }
    }

    // ---------------------------------------------------------------- favourites and search

    synchronized Reply addFavourite(Patient p, JsonObject body, String base) {
        String food = str(body, "food");
        if (food == null || food.isBlank()) return invalid("favourites", "Please choose a food.");
        Fav f = p.favs.stream().filter(x -> x.food.equalsIgnoreCase(food.trim())).findFirst().orElse(null);
        if (f == null) { f = new Fav(); f.id = id(); p.favs.add(f); }
        f.food = food.trim(); f.foodItemId = intOf(body, "food_item_id");
        f.serving = str(body, "servingsize", ""); f.qty = str(body, "quantity", "1");
        String img = storeImage(str(body, "imageurl"), base, "meal");
        f.img = img == null ? "" : img;
        return new Reply(200, bpr("favourites", p.id, o("description", f.food + " has been added to your favourites.",
                "objects", arr(o("favouriteid", f.id, "food", f.food, "quantity", f.qty, "servingsize", f.serving, "imageurl", f.img)))));
    }

    synchronized JsonObject favourites(Patient p) {
        JsonArray list = new JsonArray();
        for (Fav f : p.favs) {
            JsonObject item = f.foodItemId == null ? null : foodItem(f.foodItemId);
            JsonObject d = item != null ? foodJson(item) : o("food", f.food, "displayservingsize", f.serving, "serving_type", f.serving, "serving_type_plural", f.serving);
            d.addProperty("quantity", parseQty(f.qty));
            d.addProperty("imageurl", f.img);
            list.add(d);
        }
        JsonObject r = bprBody("favourites", p.id, detail(list.isEmpty() ? "You have no favourite foods yet. Save a meal as a favourite when you log it." : list.size() + (list.size() == 1 ? " favourite." : " favourites.")), null, null);
        r.getAsJsonObject("action").addProperty("showpopup", list.isEmpty());
        r.add("fooddetails", list);
        return r;
    }

    synchronized JsonObject searchFood(Patient p, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject f : matches(seed.getAsJsonArray("foods"), "name", keyword)) list.add(foodJson(f));
        JsonObject r = bprBody("search", p.id, detail(list.size() + " foods match \"" + keyword + "\"."), null, null);
        r.getAsJsonObject("action").addProperty("showpopup", false);
        r.add("fooddetails", list);
        return r;
    }

    synchronized JsonObject searchExercise(Patient p, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonObject e : matches(seed.getAsJsonArray("exercises"), "name", keyword)) list.add(o("id", e.get("id"), "name", e.get("name"), "met", e.get("met")));
        JsonObject r = bprBody("search", p.id, detail(list.size() + " activities match \"" + keyword + "\"."), null, null);
        r.getAsJsonObject("action").addProperty("showpopup", false);
        r.add("exercisedetails", list);
        return r;
    }

    /** Items whose name contains the keyword (case-insensitive); names starting with it come first. */
    private static List<JsonObject> matches(JsonArray items, String field, String keyword) {
        String k = keyword.trim().toLowerCase();
        return items.asList().stream().map(JsonElement::getAsJsonObject)
                .filter(x -> !k.isEmpty() && Arrays.stream(k.split("\\s+")).allMatch(w -> str(x, field).toLowerCase().contains(w)))
                .sorted(Comparator.comparing((JsonObject x) -> !str(x, field).toLowerCase().startsWith(k)).thenComparing(x -> str(x, field)))
                .collect(Collectors.toList());
    }

    private JsonObject foodItem(int id) {
        return seed.getAsJsonArray("foods").asList().stream().map(JsonElement::getAsJsonObject).filter(x -> x.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static JsonObject foodJson(JsonObject f) {
        int cal = f.get("calories").getAsInt();
        return o("food_item_id", f.get("id"), "food", str(f, "name"), "fooddisplay", str(f, "name"), "displayservingsize", str(f, "serving"),
                "serving_type", str(f, "serving"), "serving_type_plural", str(f, "plural"), "quantity", 1.0, "weight", str(f, "weight"),
                "caloriesdisplay", cal + " kcal", "colorcalories", cal > 600 ? HIGH : OK, "unit", str(f, "serving"), "imageurl", "",
                "unitdefinitions", arr("0.25", "0.5", "0.75", "1", "1.5", "2", "2.5", "3", "4", "5"),
                "unitdefinitionswhole", arr("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"),
                "unitdefinitionsfractions", arr("0.00", "0.25", "0.50", "0.75"));
    }

    // ---------------------------------------------------------------- rules

    private Bg addBg(Patient p, long ts, double mmol, String sub) {
        Bg b = new Bg(); b.id = id(); b.ts = ts; b.mmol = mmol;
        classify(p, b, sub != null ? sub : slotAt(p, zdt(ts, p.zone).toLocalTime()));
        p.bg.add(b);
        return b;
    }

    /** Sets reading type, classification and colour for the given time slot from the patient's targets. */
    private void classify(Patient p, Bg b, String sub) {
        b.sub = sub;
        b.type = sub.startsWith("Pre") ? "Pre-Meal" : sub.startsWith("Post") ? "Post-Meal" : sub;
        JsonObject t = p.settings.getAsJsonObject("bgtargets");
        double[] r = range(str(t, b.type.equals("Post-Meal") ? "postmeal" : b.type.equals("Bedtime") ? "bedtime" : "premeal"));
        double hypo = seed.has("hypo_mmol") ? seed.get("hypo_mmol").getAsDouble() : 4.0;
        b.cls = b.mmol < hypo || b.mmol < r[0] ? "Low" : b.mmol > r[1] ? "High" : "On Target";
        b.color = b.cls.equals("Low") ? LOW : b.cls.equals("High") ? HIGH : OK;
    }

    private void alertFor(Patient p, Bg b, JsonArray alerts) {
        String text = null;
        if (b.cls.equals("Low")) text = "Your reading of " + fmt1(b.mmol) + " mmol/L is low. Take 15 g of fast-acting sugar and check again in 15 minutes.";
        else if (b.mmol >= 15) text = "Your reading of " + fmt1(b.mmol) + " mmol/L is very high. Drink water and check again in 2 hours; contact your care team if it stays high.";
        if (text == null) return;
        alerts.add(o("alert", text, "icon", "bg"));
        addAlert(p, b.ts, text, "bg");
    }

    private void addAlert(Patient p, long ts, String text, String icon) {
        Entry a = new Entry(); a.id = id(); a.ts = ts; a.text = text; a.icon = icon;
        p.alerts.add(a);
    }

    /** The schedule slot whose time is nearest to the given time of day. */
    private String slotAt(Patient p, LocalTime t) {
        JsonObject m = p.settings.getAsJsonObject("mealtimes");
        String[] times = {str(p.schedule, "dawn"), str(m, "breakfast"), plus2h(str(m, "breakfast")), str(m, "lunch"), plus2h(str(m, "lunch")),
                str(m, "dinner"), plus2h(str(m, "dinner")), str(p.schedule, "bedtime")};
        int now = t.getHour() * 60 + t.getMinute(), best = 0, bestGap = Integer.MAX_VALUE;
        for (int i = 0; i < times.length; i++) {
            LocalTime s = LocalTime.parse(pad(times[i]));
            int gap = Math.abs(s.getHour() * 60 + s.getMinute() - now);
            gap = Math.min(gap, 1440 - gap);
            if (gap < bestGap) { bestGap = gap; best = i; }
        }
        return SLOTS[best];
    }

    private static String normaliseSub(String s) {
        if (s == null) return null;
        for (String slot : SLOTS) if (slot.equalsIgnoreCase(s) || longName(slot).equalsIgnoreCase(s)) return slot;
        return s.equalsIgnoreCase("bed") ? "Bedtime" : null;
    }

    static String longName(String code) {
        switch (code) {
            case "Pre-B": return "Pre-Breakfast"; case "Post-B": return "Post-Breakfast";
            case "Pre-L": return "Pre-Lunch"; case "Post-L": return "Post-Lunch";
            case "Pre-D": return "Pre-Dinner"; case "Post-D": return "Post-Dinner";
            default: return code;
        }
    }

    private Meal addMeal(Patient p, String food, Integer itemId, String qtyText, String serving, long ts, String img, ZoneId z) {
        JsonObject item = itemId != null ? foodItem(itemId) : null;
        if (item == null) item = matches(seed.getAsJsonArray("foods"), "name", food).stream().filter(f -> str(f, "name").equalsIgnoreCase(food.trim())).findFirst().orElse(null);
        Meal m = new Meal();
        m.id = id(); m.ts = ts; m.food = food.trim(); m.foodItemId = item == null ? null : item.get("id").getAsInt();
        m.qty = parseQty(qtyText); m.img = img == null ? "" : img;
        m.serving = serving != null && !serving.isEmpty() ? serving : item != null ? str(item, m.qty > 1 ? "plural" : "serving") : null;
        m.qtyText = m.serving == null || m.serving.isEmpty() ? qtyText.trim() : fmtQty(m.qty) + " " + m.serving;
        m.cal = item == null ? -1 : (int) Math.round(item.get("calories").getAsInt() * m.qty);
        JsonObject mt = p.settings.getAsJsonObject("mealtimes");
        int minute = zdt(ts, z).toLocalTime().toSecondOfDay() / 60;
        String[] names = {"Breakfast", "Lunch", "Dinner"};
        String type = "Snack";
        for (int i = 0; i < 3; i++) {
            LocalTime t = LocalTime.parse(pad(str(mt, names[i].toLowerCase())));
            if (Math.abs(t.getHour() * 60 + t.getMinute() - minute) <= 90) type = names[i];
        }
        m.type = type;
        p.meals.add(m);
        return m;
    }

    /** Exercise logs add; a steps value is the day's total and replaces the earlier one. */
    private Act addActivity(Patient p, String type, String name, int value, Integer exId, long ts, ZoneId z) {
        if (type.equals("steps")) {
            LocalDate d = day(ts, z);
            Act old = p.acts.stream().filter(a -> a.type.equals("steps") && day(a.ts, z).equals(d)).findFirst().orElse(null);
            // A day the device has no steps for (sent as 0) keeps what is stored.
            if (value == 0) return null;
            if (old != null) p.acts.remove(old);
        }
        JsonObject ex = null;
        for (JsonElement e : seed.getAsJsonArray("exercises")) {
            JsonObject x = e.getAsJsonObject();
            if ((exId != null && x.get("id").getAsInt() == exId) || (name != null && str(x, "name").equalsIgnoreCase(name.trim()))) ex = x;
        }
        Act a = new Act();
        a.id = id(); a.ts = ts; a.type = type; a.value = value; a.exerciseId = ex == null ? null : ex.get("id").getAsInt();
        a.name = type.equals("steps") ? "Steps" : ex != null ? str(ex, "name") : name.trim();
        double met = ex != null ? ex.get("met").getAsDouble() : 4.0;
        a.cal = type.equals("steps") ? (int) Math.round(value * 0.04) : (int) Math.round(met * weightAt(p, ts) * value / 60.0);
        p.acts.add(a);
        return a;
    }

    private double weightAt(Patient p, long ts) {
        return p.weights.stream().filter(w -> w.ts <= ts).reduce((a, b) -> b).map(w -> w.kg).orElse(num(str(p.lifestyle, "weight")));
    }

    private String weightColor(Patient p, double kg) { return kg <= num(str(p.targets, "weight")) + 0.5 ? OK : HIGH; }

    private int stepsOn(Patient p, LocalDate d) {
        return p.acts.stream().filter(a -> a.type.equals("steps") && day(a.ts, p.zone).equals(d)).mapToInt(a -> a.value).sum();
    }

    private int caloriesIn(Patient p, LocalDate d) {
        return p.meals.stream().filter(m -> m.cal > 0 && day(m.ts, p.zone).equals(d)).mapToInt(m -> m.cal).sum();
    }

    private int caloriesOut(Patient p, LocalDate d) {
        return p.acts.stream().filter(a -> day(a.ts, p.zone).equals(d)).mapToInt(a -> a.cal).sum();
    }

    private int exerciseMinutes(Patient p, long from) {
        return p.acts.stream().filter(a -> a.type.equals("exercise") && a.ts >= from).mapToInt(a -> a.value).sum();
    }

    private int avgNet(Patient p, LocalDate today, ZoneId z) {
        Set<LocalDate> days = p.meals.stream().map(m -> day(m.ts, z)).filter(d -> !d.isBefore(today.minusDays(13))).collect(Collectors.toSet());
        return days.isEmpty() ? 0 : (int) Math.round(days.stream().mapToInt(d -> caloriesIn(p, d) - caloriesOut(p, d)).average().orElse(0));
    }

    private boolean monitoringDay(Patient p, LocalDate today) {
        // A ticked day is a monitoring day in either mode (the Today tab ticks today in flexible mode).
        JsonElement on = p.settings.getAsJsonObject("monitoringdays").get(today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).toLowerCase());
        if (on != null && on.getAsBoolean()) return true;
        if (p.settings.get("monitoringtype").getAsInt() == 1) return false;
        boolean today0 = p.bg.stream().anyMatch(b -> day(b.ts, p.zone).equals(today));
        return today0 || daysMonitoredThisWeek(p) < p.schedule.get("flexible_days_per_week").getAsInt();
    }

    private int daysMonitoredThisWeek(Patient p) {
        LocalDate monday = LocalDate.now(p.zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        return (int) p.bg.stream().map(b -> day(b.ts, p.zone)).filter(d -> !d.isBefore(monday)).distinct().count();
    }

    private String lastMonitoringDay(Patient p) {
        return p.bg.isEmpty() ? "-" : DAY.format(zdt(p.bg.get(p.bg.size() - 1).ts, p.zone));
    }

    private String nextMonitoringDay(Patient p, LocalDate today) {
        JsonObject days = p.settings.getAsJsonObject("monitoringdays");
        for (int i = 1; i <= 7; i++) {
            LocalDate d = today.plusDays(i);
            JsonElement on = days.get(d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).toLowerCase());
            if (on != null && on.getAsBoolean()) return DAY.format(d);
        }
        return "-";
    }

    private void sortAll(Patient p) {
        p.bg.sort(Comparator.comparingLong(x -> x.ts)); p.meals.sort(Comparator.comparingLong(x -> x.ts));
        p.acts.sort(Comparator.comparingLong(x -> x.ts)); p.weights.sort(Comparator.comparingLong(x -> x.ts));
        p.bps.sort(Comparator.comparingLong(x -> x.ts)); p.entries.sort(Comparator.comparingLong(x -> x.ts));
        p.alerts.sort(Comparator.comparingLong(x -> x.ts));
    }

    private void addMsg(Patient p, String text, String source, String recipient, boolean fromPatient, boolean isNew, long ts, JsonObject answer) {
        Msg m = new Msg();
        m.id = id(); m.ts = ts; m.text = text; m.source = source; m.recipient = recipient; m.fromPatient = fromPatient; m.isNew = isNew; m.answer = answer;
        p.msgs.add(m);
    }

    // ---------------------------------------------------------------- JSON shapes

    JsonObject bgJson(Bg b) {
        return o("id", b.id, "glucose_mg_dl", String.valueOf(Math.round(b.mmol * 18)), "glucose_mmol_l", fmt1(b.mmol), "reading_type", b.type,
                "timestamp", b.ts, "classification", b.cls, "subclassification", b.sub, "color", b.color);
    }

    JsonObject mealJson(Meal m) {
        return o("id", m.id, "food", m.food, "calories", m.cal, "timestamp", m.ts, "imageurl", m.img, "quantity", m.qtyText, "type", m.type);
    }

    JsonObject actJson(Patient p, Act a, boolean forDialog) {
        boolean steps = a.type.equals("steps");
        return o("id", a.id, "type", a.type, "value", a.value, "exercise", steps && !forDialog ? null : a.name, "calories", a.cal, "timestamp", a.ts,
                "color", !steps || a.value >= p.targets.get("steps").getAsInt() ? OK : HIGH);
    }

    JsonObject weightJson(Patient p, Wt w) {
        LocalDate d = day(w.ts, p.zone);
        int in = caloriesIn(p, d);
        return o("id", w.id, "value", round1(w.kg), "target", num(str(p.targets, "weight")), "color", weightColor(p, w.kg), "caloriesconsumed", in,
                "netcalories", in - caloriesOut(p, d), "timestamp", w.ts);
    }

    JsonObject bpJson(Bp b) {
        JsonArray target = seed.getAsJsonObject("bptarget").getAsJsonArray("value");
        int ts = target.get(0).getAsInt(), td = target.get(1).getAsInt();
        String sc = b.sys > ts ? HIGH : OK, dc = b.dia > td ? HIGH : OK;
        return o("id", b.id, "value", arr(b.sys, b.dia), "target", arr(ts, td), "color", sc.equals(OK) && dc.equals(OK) ? OK : HIGH,
                "systoliccolor", sc, "diastoliccolor", dc, "timestamp", b.ts);
    }

    static JsonObject detail(String description) { return o("description", description, "objects", new JsonArray(), "alerts", new JsonArray()); }

    static JsonObject bpr(String type, Integer patientId, JsonElement details) { return bprBody(type, patientId, details, null, null); }

    static JsonObject bpr(String type, Integer patientId, JsonElement details, String header, String redirect) { return bprBody(type, patientId, details, header, redirect); }

    static JsonObject bprBody(String type, Integer patientId, JsonElement details, String header, String redirect) {
        JsonArray list = details.isJsonArray() ? details.getAsJsonArray() : arr(details);
        return o("error", 0, "patientid", patientId, "type", type,
                "action", o("showpopup", true, "view", type, "header", header, "redirectto", redirect, "messagedetails", list));
    }

    static JsonObject fail(String type, String description) {
        JsonObject r = bpr(type, null, detail(description));
        r.addProperty("error", 1);
        return r;
    }

    static Reply invalid(String type, String description) { return new Reply(422, fail(type, description)); }

    static Reply unauthorized() { return new Reply(401, fail("sessionexpiry", "Session expired. Please log in again.")); }

    /** JsonObject from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], json(kv[i + 1]));
        return j;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr(((Collection<?>) v).toArray());
        return new JsonPrimitive(v.toString());
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String k) { return str(o, k, null); }

    static String str(JsonObject o, String k, String dflt) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? dflt : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String first(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return null;
    }

    static Integer intOf(JsonObject o, String... keys) {
        for (String k : keys) {
            String s = str(o, k);
            if (s != null && s.trim().matches("-?\\d+(\\.0+)?")) return (int) Double.parseDouble(s.trim());
        }
        return null;
    }

    static boolean bool(JsonObject o, String k) { String s = str(o, k); return s != null && (s.equalsIgnoreCase("true") || s.equals("1")); }

    static boolean flag(JsonObject o, String k) { Integer v = intOf(o, k); return v != null && v == 1; }

    static boolean inRange(double v, JsonObject r) { return v >= r.get("min").getAsDouble() && v <= r.get("max").getAsDouble(); }

    static double num(String s) {
        if (s == null) return 0;
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(s);
        return m.find() ? Double.parseDouble(m.group()) : 0;
    }

    /** "4.0 - 7.0" gives {4, 7}; "< 7.0" gives {0, 7}; "> 6" gives {6, infinity}. */
    static double[] range(String s) {
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(s == null ? "" : s);
        List<Double> n = new ArrayList<>();
        while (m.find()) n.add(Double.parseDouble(m.group()));
        if (n.size() >= 2) return new double[]{n.get(0), n.get(1)};
        if (n.size() == 1) return s.contains(">") ? new double[]{n.get(0), Double.MAX_VALUE} : new double[]{0, n.get(0)};
        return new double[]{0, Double.MAX_VALUE};
    }

    /** Portions as the app sends them: "1.5", "2 0.5", "2 ½", "¾", "1 1/2", "2 bowls". */
    static double parseQty(String s) {
        if (s == null) return 1;
        String t = s.replace("¼", " 0.25").replace("½", " 0.5").replace("¾", " 0.75").trim();
        double total = 0; boolean any = false;
        for (String part : t.split("\\s+")) {
            if (part.matches("\\d+/\\d+")) { String[] f = part.split("/"); total += Double.parseDouble(f[0]) / Math.max(1, Double.parseDouble(f[1])); any = true; }
            else if (part.matches("\\d*\\.?\\d+")) { total += Double.parseDouble(part); any = true; }
            else break;
        }
        return any && total > 0 ? total : 1;
    }

    static String fmtQty(double q) { return q == Math.rint(q) ? String.valueOf((long) q) : String.valueOf(q); }

    static String fmt1(double v) { return String.format(Locale.ROOT, "%.1f", v); }

    static double round1(double v) { return Math.round(v * 10) / 10.0; }

    static String pad(String hm) { return hm.length() == 4 ? "0" + hm : hm; }

    static String plus2h(String hm) { return HM.format(LocalTime.parse(pad(hm)).plusHours(2)); }

    static long now() { return Instant.now().getEpochSecond(); }

    static ZonedDateTime zdt(long ts, ZoneId z) { return Instant.ofEpochSecond(ts).atZone(z); }

    static LocalDate day(long ts, ZoneId z) { return zdt(ts, z).toLocalDate(); }

    static <T> List<T> since(List<T> list, long from, ToLongFunction<T> ts) {
        return list.stream().filter(x -> ts.applyAsLong(x) >= from).collect(Collectors.toList());
    }

    synchronized int id() { return ++nextId; }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static JsonObject parse(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
