// Stand-in for the app's backend (not the real service): the plain HTML pages that the app loads in
// web views (charts from the stored readings, about, assessment, chat bot, materials, reset link),
// and the materials served as PDF documents.

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Pages {

    private final Store store;

    Pages(Store store) { this.store = store; }

    /** /api/v2/charts/{kind}/{period}: glycaemic-pre-meal, glycaemic-post-meal, glycaemic-bedtime-dawn, bp, weight, steps. */
    String chart(Store.Patient p, String kind, String period) {
        int days = period == null ? 14 : period.equals("3m") ? 90 : period.equals("1m") ? 30 : period.matches("\\d+d") ? Integer.parseInt(period.replace("d", "")) : 14;
        List<long[]> pts = new ArrayList<>();
        List<double[]> vals = new ArrayList<>();
        String title, unit;
        String[] names;
        double[] lines;
        synchronized (store) {
            ZoneId z = p.zone;
            long from = LocalDate.now(z).minusDays(days - 1).atStartOfDay(z).toEpochSecond();
            if (kind.startsWith("glycaemic-")) {
                String type = kind.substring(10);
                JsonObject t = p.settings.getAsJsonObject("bgtargets");
                double[] r = Store.range(Store.str(t, type.equals("post-meal") ? "postmeal" : type.equals("pre-meal") ? "premeal" : "bedtime"));
                for (Store.Bg b : p.bg) {
                    boolean match = type.equals("pre-meal") ? b.type.equals("Pre-Meal") : type.equals("post-meal") ? b.type.equals("Post-Meal")
                            : b.type.equals("Bedtime") || b.type.equals("Dawn");
                    if (match && b.ts >= from) { pts.add(new long[]{b.ts}); vals.add(new double[]{b.mmol}); }
                }
                title = "Blood glucose, " + type.replace('-', ' '); unit = "mmol/L"; names = new String[]{"Glucose"};
                lines = new double[]{r[0], r[1] == Double.MAX_VALUE ? r[0] : r[1]};
            } else if (kind.equals("bp")) {
                for (Store.Bp b : p.bps) if (b.ts >= from) { pts.add(new long[]{b.ts}); vals.add(new double[]{b.sys, b.dia}); }
                JsonObject target = store.seed.getAsJsonObject("bptarget");
                title = "Blood pressure"; unit = "mmHg"; names = new String[]{"Systolic", "Diastolic"};
                lines = new double[]{target.getAsJsonArray("value").get(0).getAsDouble(), target.getAsJsonArray("value").get(1).getAsDouble()};
            } else if (kind.equals("weight")) {
                for (Store.Wt w : p.weights) if (w.ts >= from) { pts.add(new long[]{w.ts}); vals.add(new double[]{w.kg}); }
                title = "Weight"; unit = "kg"; names = new String[]{"Weight"}; lines = new double[]{Store.num(Store.str(p.targets, "weight"))};
            } else if (kind.equals("steps") || kind.equals("activity")) {
                for (int i = days - 1; i >= 0; i--) {
                    LocalDate d = LocalDate.now(z).minusDays(i);
                    int steps = p.acts.stream().filter(a -> a.type.equals("steps") && Store.day(a.ts, z).equals(d)).mapToInt(a -> a.value).sum();
                    pts.add(new long[]{d.atTime(12, 0).atZone(z).toEpochSecond()}); vals.add(new double[]{steps});
                }
                title = "Steps"; unit = "steps"; names = new String[]{"Steps"}; lines = new double[]{p.targets.get("steps").getAsDouble()};
            } else {
                return null;
            }
            return page(title + " (last " + days + " days)", svg(pts, vals, lines, from, Store.now()) + table(pts, vals, names, unit, z));
        }
    }

    private static String svg(List<long[]> pts, List<double[]> vals, double[] lines, long from, long to) {
        double lo = Double.MAX_VALUE, hi = -Double.MAX_VALUE;
        for (double[] v : vals) for (double x : v) { lo = Math.min(lo, x); hi = Math.max(hi, x); }
        for (double x : lines) { lo = Math.min(lo, x); hi = Math.max(hi, x); }
        if (hi - lo < 1) { hi += 1; lo -= 1; }
        double pad = (hi - lo) * 0.1;
        lo -= pad; hi += pad;
        int w = 600, h = 240;
        StringBuilder s = new StringBuilder("<svg viewBox='0 0 " + w + " " + h + "' width='100%' style='background:#f5f7fa'>");
        for (double x : lines) {
            double y = h - (x - lo) / (hi - lo) * h;
            s.append(String.format(Locale.ROOT, "<line x1='0' x2='%d' y1='%.1f' y2='%.1f' stroke='#2E7D32' stroke-dasharray='6 4'/>", w, y, y));
        }
        String[] colours = {"#1565C0", "#C62828"};
        int series = vals.isEmpty() ? 0 : vals.get(0).length;
        for (int k = 0; k < series; k++) {
            StringBuilder poly = new StringBuilder();
            for (int i = 0; i < pts.size(); i++) {
                double x = (pts.get(i)[0] - from) / (double) Math.max(1, to - from) * (w - 20) + 10;
                double y = h - (vals.get(i)[k] - lo) / (hi - lo) * h;
                poly.append(String.format(Locale.ROOT, "%.1f,%.1f ", x, y));
                s.append(String.format(Locale.ROOT, "<circle cx='%.1f' cy='%.1f' r='4' fill='%s'/>", x, y, colours[k]));
            }
            s.append("<polyline fill='none' stroke='").append(colours[k]).append("' points='").append(poly).append("'/>");
        }
        return s.append("</svg>").toString();
    }

    private static String table(List<long[]> pts, List<double[]> vals, String[] names, String unit, ZoneId z) {
        if (pts.isEmpty()) return "<p>No readings in this period.</p>";
        StringBuilder t = new StringBuilder("<table><tr><th>Date</th>");
        for (String n : names) t.append("<th>").append(n).append(" (").append(unit).append(")</th>");
        t.append("</tr>");
        for (int i = pts.size() - 1; i >= 0; i--) {
            t.append("<tr><td>").append(Store.DAY.format(Store.zdt(pts.get(i)[0], z))).append(' ').append(Store.HM.format(Store.zdt(pts.get(i)[0], z))).append("</td>");
            for (double v : vals.get(i)) t.append("<td>").append(v == Math.rint(v) ? String.valueOf((long) v) : Store.fmt1(v)).append("</td>");
            t.append("</tr>");
        }
        return t.append("</table>").toString();
    }

    String about() {
        JsonObject a = store.seed.getAsJsonObject("about");
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a.getAsJsonArray("paragraphs")) b.append("<p>").append(esc(e.getAsString())).append("</p>");
        return page(Store.str(a, "title"), b.toString());
    }

    String material(String slug) {
        JsonObject m = store.material(slug);
        if (m == null) return null;
        StringBuilder b = new StringBuilder();
        for (JsonElement e : m.getAsJsonArray("body")) b.append("<p>").append(esc(e.getAsString())).append("</p>");
        return page(Store.str(m, "title"), b.toString());
    }

    /** A material whose slug ends in .pdf, as a one-page PDF document of its title and text. */
    byte[] materialPdf(String slug) {
        JsonObject m = store.material(slug);
        if (m == null) return null;
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 780 Td (" + pdfEsc(Store.str(m, "title")) + ") Tj /F1 11 Tf");
        for (JsonElement e : m.getAsJsonArray("body")) text.append(" 0 -24 Td (").append(pdfEsc(e.getAsString())).append(") Tj");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static String pdfEsc(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?");
    }

    /** The self-assessment form; answers sent back as query parameters are scored from the seed's points. */
    String assessment(Map<String, String> answers) {
        JsonObject a = store.seed.getAsJsonObject("assessment");
        StringBuilder b = new StringBuilder("<form method='get'>");
        int score = 0, answered = 0, i = 0;
        for (JsonElement e : a.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            String key = "q" + i++;
            b.append("<p><b>").append(esc(Store.str(q, "text"))).append("</b><br>");
            int j = 0;
            for (JsonElement opt : q.getAsJsonArray("options")) {
                JsonObject o = opt.getAsJsonObject();
                boolean chosen = String.valueOf(j).equals(answers.get(key));
                if (chosen) { score += o.get("points").getAsInt(); answered++; }
                b.append("<label><input type='radio' name='").append(key).append("' value='").append(j++).append(chosen ? "' checked" : "'").append("> ")
                        .append(esc(Store.str(o, "label"))).append("</label><br>");
            }
            b.append("</p>");
        }
        b.append("<button type='submit'>See my result</button></form>");
        if (answered > 0) {
            String band = "";
            for (JsonElement e : a.getAsJsonArray("bands")) if (score >= e.getAsJsonObject().get("from").getAsInt()) band = Store.str(e.getAsJsonObject(), "text");
            b.insert(0, "<h2>Your score: " + score + "</h2><p>" + esc(band) + "</p>");
        }
        return page(Store.str(a, "title"), b.toString());
    }

    String sugobot(String chatKey) {
        synchronized (store) {
            Store.Patient p = store.patients.values().stream().filter(x -> x.chatKey.equals(chatKey)).findFirst().orElse(null);
            if (p == null) return null;
            StringBuilder b = new StringBuilder();
            for (Store.Msg m : p.msgs) {
                if (!m.source.equals("chatbot")) continue;
                b.append("<p style='text-align:").append(m.fromPatient ? "right" : "left").append("'><small>")
                        .append(Store.DAY.format(Store.zdt(m.ts, p.zone))).append(' ').append(Store.HM.format(Store.zdt(m.ts, p.zone)))
                        .append("</small><br>").append(esc(m.text)).append("</p>");
            }
            if (b.length() == 0) b.append("<p>Hello! Ask me about your glucose, weight, steps, blood pressure or meals.</p>");
            return page("Chat assistant", b.toString());
        }
    }

    String resetLink(String token) {
        return page("Reset your password", "<p>Open this link on your phone to choose a new password in the app.</p><p><code>" + esc(token) + "</code></p>");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + esc(title)
                + "</title><style>body{font-family:sans-serif;margin:12px;color:#222}table{border-collapse:collapse;width:100%}"
                + "td,th{border-bottom:1px solid #ddd;padding:4px;text-align:left}</style></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
