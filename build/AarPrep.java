/*
 * The build's AAR step, run by Maven (exec-maven-plugin) with the JDK's single-file launcher and
 * the jetifier on its class path. Maven puts no AAR on a class path and Debian's aapt 10 cannot
 * read what newer AARs hold, so this:
 *  1. unpacks each AAR's classes.jar and libs/*.jar into the classes folder (first copy wins),
 *     after jetifying an AAR built on the old support library to AndroidX names;
 *  2. copies each AAR's res/ and rewrites the aapt2-only syntax that aapt 10 rejects;
 *  3. writes the manifest that aapt and Robolectric read: the app's own plus the Firebase
 *     component registrars and the Play services version tag of the AARs;
 *  4. runs aapt twice: once to find the R.txt names of the AARs that are left with no value
 *     (stubbed), once for R.java of the app and of every AAR package, and the resource apk;
 *  5. writes Robolectric's test_config.properties.
 * Arguments: aars.txt manifest app-res framework-res.apk android-dir r-gen-dir classes-dir test-classes-dir
 */

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Set once at the top of main from the eight arguments, in the order the header lists; every
     * helper below reads them, so none can run before main has set them.
     */
    static Path aarsTxt, manifest, appRes, frameworkApk, androidDir, rGenDir, classesDir, testClassesDir;
    /**
     * Output files written in this run, across all AARs and jars. unpackJar skips a path already
     * here, which makes the first copy of a class win. The set starts empty each run, so that
     * first copy still replaces a file an earlier run left in the classes folder.
     */
    private static final Set<Path> unpacked = new HashSet<>();

    public static void main(String[] args) throws Exception {
        aarsTxt = Paths.get(args[0]);
        manifest = Paths.get(args[1]);
        appRes = Paths.get(args[2]);
        frameworkApk = Paths.get(args[3]);
        androidDir = Paths.get(args[4]);
        rGenDir = Paths.get(args[5]);
        classesDir = Paths.get(args[6]);
        testClassesDir = Paths.get(args[7]);

        List<Path> aars = new ArrayList<>();
        // aars.txt holds one line of paths joined by the platform's path separator; entries not
        // ending in .aar, such as plain jars, are dropped. List order is kept and decides which
        // copy of a class comes first.
        for (String p : Files.readString(aarsTxt).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar")) aars.add(Paths.get(p));
        }
        String stamp = stamp(aars);
        Path stampFile = androidDir.resolve("stamp");
        // All work is skipped only if the stamp matches and the resource apk, the R folder and one
        // known AppCompat class are all present, so a classes folder emptied while androidDir
        // survived still forces a full run.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(androidDir.resolve("resources.ap_")) && Files.exists(rGenDir)
                && Files.exists(classesDir.resolve("androidx/appcompat/app/AppCompatActivity.class"))) {
            // The test config is written on this path too, so it reappears even when only the
            // test-classes folder was removed.
            writeTestConfig();
            System.out.println("AarPrep: up to date");
            return;
        }
        // Only the copied res folders and generated R sources are cleared; jetified AARs, pass-a
        // output and the classes folder stay. copyRes relies on this, since it copies binary files
        // without replacing existing ones.
        deleteTree(androidDir.resolve("res"));
        deleteTree(rGenDir);
        Files.createDirectories(androidDir);
        Files.createDirectories(rGenDir);
        Files.createDirectories(classesDir);

        // resDirs lists copied res folders in AAR order, later passed as -S; packages holds AAR
        // packages that get an R class, deduplicated in first-seen order; registrars holds
        // name|value pairs, possibly repeated; rTxtEntries maps AAR name to its {type, name}
        // pairs.
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        List<String> registrars = new ArrayList<>();
        Map<String, List<String[]>> rTxtEntries = new LinkedHashMap<>();
        for (Path aar : aars) {
            // A jetified copy replaces the AAR for everything that follows: its classes, manifest,
            // R.txt and res alike.
            Path source = needsJetifier(aar) ? jetify(aar) : aar;
            // The AAR file name without .aar, e.g. core-1.3.0 for core-1.3.0.aar, names both its
            // res subfolder and its R.txt key.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(source.toFile())) {
                String pkg = null;
                // Entries come in zip order, so pkg is only known once the loop ends, which is why
                // the package check follows it.
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // classes.jar and any jar under libs/, at any depth, go into the shared
                    // classes folder.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classesDir);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // A plain regex, not an XML parse: the first package attribute written
                        // with double quotes wins.
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (pm.find()) pkg = pm.group(1);
                        // Only meta-data whose android:name precedes android:value, separated by
                        // whitespace alone, matches; each hit is stored as name|value and split
                        // back on the bar in writeManifest.
                        Matcher rm = Pattern.compile("<meta-data\\s+android:name=\"(com\\.google\\.firebase\\.components:[^\"]+)\"\\s+android:value=\"([^\"]+)\"").matcher(m);
                        while (rm.find()) registrars.add(rm.group(1) + "|" + rm.group(2));
                    } else if (n.equals("R.txt")) {
                        List<String[]> entries = new ArrayList<>();
                        for (String line : new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            // A line such as int color foo 0x7f010001 yields {color, foo}. Array
                            // lines begin with int[] and are dropped, while styleable index lines
                            // like int styleable Bar_x 0 are kept here and skipped in the stub
                            // loop.
                            String[] f = line.trim().split(" ");
                            if (f.length >= 3 && f[0].equals("int")) entries.add(new String[]{f[1], f[2]});
                        }
                        // An AAR whose R.txt has no int lines gets no key, so no R class is
                        // generated for its package.
                        if (!entries.isEmpty()) rTxtEntries.put(name, entries);
                    }
                }
                Path res = androidDir.resolve("res").resolve(name);
                // Added only when the AAR has res files left after tooNew's filter.
                if (copyRes(zip, res)) resDirs.add(res.toString());
                // A package needs both a manifest package and R.txt entries; a second AAR with the
                // same package adds nothing to the set.
                if (pkg != null && rTxtEntries.containsKey(name)) packages.add(pkg);
            }
        }
        String appPkg = manifestPackage(Files.readString(manifest));
        // aapt writes the app's R from the manifest package, so it is removed from the extra
        // packages; the final log adds one back for it.
        packages.remove(appPkg);
        writeManifest(registrars);

        // Pass A: R.java only, to find which names of the AARs' R.txt no resource defines now.
        Path stubs = androidDir.resolve("res/zz-stubs/values");
        Files.createDirectories(stubs);
        Files.writeString(stubs.resolve("stubs.xml"), "<resources/>\n");
        Path passA = androidDir.resolve("pass-a");
        deleteTree(passA);
        Files.createDirectories(passA);
        // With no apk path this pass writes only R.java into pass-a, with no assets and no saved
        // command line.
        aapt(resDirs, packages, passA, null);
        // The app's R.java, found by turning the package's dots into slashes, supplies the
        // type/name keys that exist now.
        Set<String> defined = definedNames(passA.resolve(appPkg.replace('.', '/')).resolve("R.java"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<String> done = new HashSet<>();
        for (Map.Entry<String, List<String[]>> e : rTxtEntries.entrySet()) {
            for (String[] entry : e.getValue()) {
                String type = entry[0], n = entry[1];
                // Skipped are styleables, names already defined, and names already stubbed for an
                // earlier AAR, since done.add returns false on a repeat.
                if (type.equals("styleable") || defined.contains(type + "/" + n) || !done.add(type + "/" + n)) continue;
                // For example, R.txt listing int color foo with no color/foo in pass A's R gives
                // <color name="foo">#00000000</color>. Types stub() doesn't cover are only logged.
                String stub = stub(type, n);
                if (stub == null) System.out.println("AarPrep: no stub for " + type + "/" + n + " (" + e.getKey() + ")");
                else sb.append("    ").append(stub).append('\n');
            }
        }
        // This overwrites the empty file, so pass B compiles every stub alongside the real
        // resources.
        Files.writeString(stubs.resolve("stubs.xml"), sb.append("</resources>\n").toString());

        // Pass B: the real run.
        aapt(resDirs, packages, rGenDir, androidDir.resolve("resources.ap_"));
        writeTestConfig();
        // Written last: a run that throws before here leaves no matching stamp, so the next run
        // does all the work again.
        Files.writeString(stampFile, stamp);
        System.out.println("AarPrep: " + aars.size() + " AARs, R for " + (packages.size() + 1) + " packages");
    }

    /**
     * Hashes the AAR paths, the manifest bytes, each path under app res with its modification
     * time, and the framework apk path. Only the paths of the AARs and of the framework apk go in,
     * not their bytes.
     */
    static String stamp(List<Path> aars) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path a : aars) md.update(a.toString().getBytes());
        md.update(Files.readAllBytes(manifest));
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> s = Files.walk(appRes)) {
                // Sorted so walk order cannot change the digest; directories are included with
                // their times too.
                for (Path p : s.sorted().collect(Collectors.toList())) {
                    md.update((p + ":" + Files.getLastModifiedTime(p).toMillis()).getBytes());
                }
            }
        }
        md.update(frameworkApk.toString().getBytes());
        // Lower-case hex of the 32-byte digest, 64 characters, compared as text with the stamp
        // file.
        return HexFormat.of().formatHex(md.digest());
    }

    /** An AAR outside androidx whose classes name the old support library. */
    static boolean needsJetifier(Path aar) throws IOException {
        // An AAR under a folder named androidx, as Maven's repository layout gives androidx
        // groups, counts as already AndroidX and is never scanned.
        if (aar.toString().contains(File.separator + "androidx" + File.separator)) return false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry e = zip.getEntry("classes.jar");
            // With no classes.jar there is nothing to scan, so jars under libs/ alone never
            // trigger jetifying.
            if (e == null) return false;
            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                    if (!c.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps each byte to one char, so the ASCII class names in the
                    // constant pool can be found with contains. The first class naming v4 or v7
                    // ends the scan; other support packages are not looked for.
                    String s = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                    if (s.contains("android/support/v4/") || s.contains("android/support/v7/")) return true;
                }
            }
        }
        return false;
    }

    /**
     * The jetified AAR is written under androidDir/jetified with the input's file name, using
     * Jetifier's default mapping config.
     */
    static Path jetify(Path aar) {
        Path out = androidDir.resolve("jetified").resolve(aar.getFileName());
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform(Set.of(new FileMapping(aar.toFile(), out.toFile())), true);
        System.out.println("AarPrep: jetified " + aar.getFileName());
        return out;
    }

    static void unpackJar(InputStream jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are not needed since parents are created per file; each jar's
                // own manifest is left out of the classes folder.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves dest, such as ../x.class, is skipped, as
                // is any path an earlier jar already wrote.
                if (!out.startsWith(dest) || !unpacked.add(out)) continue;
                Files.createDirectories(out.getParent());
                // Copies from the zip stream, which yields just the current entry's bytes.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Copies res/ of the AAR, rewritten for aapt 10; false when it has none. */
    static boolean copyRes(ZipFile zip, Path dest) throws IOException {
        // Keyed by the path below res/, e.g. values/values.xml, mapped to the full entry name; the
        // TreeMap fixes the processing order.
        Map<String, String> files = new TreeMap<>();
        for (ZipEntry e : Collections.list(zip.entries())) {
            String n = e.getName();
            if (!n.startsWith("res/") || e.isDirectory()) continue;
            // The folder is the second path segment, e.g. values-v31 for
            // res/values-v31/values.xml.
            String folder = n.split("/")[1];
            if (tooNew(folder)) continue;
            files.put(n.substring(4), n);
        }
        if (files.isEmpty()) return false;
        Map<String, String> texts = new TreeMap<>();
        // Macros are gathered from every XML file of the AAR before any rewrite, since a reference
        // may sit in another file than its definition. Only one-line definitions with no < in the
        // value match.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Map.Entry<String, String> f : files.entrySet()) {
            if (!f.getKey().endsWith(".xml")) continue;
            String t = new String(zip.getInputStream(zip.getEntry(f.getValue())).readAllBytes(), StandardCharsets.UTF_8);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2));
            // The definitions are cut from the text, so no macro element reaches aapt.
            texts.put(f.getKey(), m.replaceAll(""));
        }
        for (Map.Entry<String, String> f : files.entrySet()) {
            Path out = dest.resolve(f.getKey());
            Files.createDirectories(out.getParent());
            String t = texts.get(f.getKey());
            // Files with no text are the non-XML ones, copied byte for byte; Files.copy throws if
            // the file exists, which the res folder cleared in main prevents.
            if (t == null) {
                try (InputStream in = zip.getInputStream(zip.getEntry(f.getValue()))) {
                    Files.copy(in, out);
                }
                continue;
            }
            Files.writeString(out, rewrite(f.getKey(), t, macros));
        }
        return true;
    }

    /**
     * True when any dash-separated qualifier is v plus digits above 29: values-night-v31 is
     * skipped, drawable-v21 kept. A number too large for an int makes parseInt throw.
     */
    static boolean tooNew(String folder) {
        for (String q : folder.split("-")) {
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return true;
        }
        return false;
    }

    static String rewrite(String path, String t, Map<String, String> macros) {
        // Up to five rounds, so a macro whose value names another macro still resolves; a
        // reference left after that stays. Only references ending at a quote or between > and <
        // are replaced, e.g. value="@macro/m" with m mapped to @color/x becomes value="@color/x".
        for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
            for (Map.Entry<String, String> m : macros.entrySet()) t = t.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                    .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
        }
        // <id name="a"/> becomes <item type="id" name="a"/>.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Framework attrs lose their format in either attribute order, e.g. <attr format="color"
        // name="android:textColor" becomes <attr name="android:textColor".
        t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // The lStar declaration becomes a local float attr named android_lStar, then every
        // android:lStar attribute, with its leading whitespace, is removed.
        t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // A percentage dimen, e.g. <dimen name="w">50%</dimen>, becomes <item name="w"
        // type="dimen">50%</item>.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        String folder = path.split("/")[0];
        // Any folder whose name starts with layout or xml, qualifiers included, gets "@id/ turned
        // into "@+id/, so aapt declares each referenced id where it is used.
        if (folder.startsWith("layout") || folder.startsWith("xml")) t = t.replace("\"@id/", "\"@+id/");
        return t;
    }

    static String manifestPackage(String m) {
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
        // Both main and writeTestConfig go through this, so a manifest without a package fails
        // even the up-to-date path.
        if (!pm.find()) throw new IllegalStateException("manifest has no package");
        return pm.group(1);
    }

    static void writeManifest(List<String> registrars) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The discovery service is added even when no AAR declared a registrar.
        sb.append("        <service android:name=\"com.google.firebase.components.ComponentDiscoveryService\" android:exported=\"false\">\n");
        // The LinkedHashSet drops repeats, e.g. a registrar listed by two AARs, keeping first-seen
        // order.
        for (String r : new LinkedHashSet<>(registrars)) {
            String[] f = r.split("\\|");
            sb.append("            <meta-data android:name=\"").append(f[0]).append("\" android:value=\"").append(f[1]).append("\"/>\n");
        }
        sb.append("        </service>\n");
        // aapt has to resolve this reference from one of the res folders it is given.
        sb.append("        <meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\"/>\n");
        String m = Files.readString(manifest);
        // The block goes before the last </application>; a manifest without one makes lastIndexOf
        // return -1 and substring throw. Text from that tag on is trimmed and indented by four
        // spaces.
        int end = m.lastIndexOf("</application>");
        Files.writeString(androidDir.resolve("AndroidManifest.xml"), m.substring(0, end) + sb + "    " + m.substring(end).trim() + "\n");
    }

    static void aapt(List<String> resDirs, Set<String> packages, Path rOut, Path apk) throws Exception {
        // -f overwrites outputs and -m puts R.java under package folders in the -J folder.
        // Resource folders follow in a fixed order: app res, then AARs in list order, then the
        // stubs.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", androidDir.resolve("AndroidManifest.xml").toString(), "-I", frameworkApk.toString(),
                "-J", rOut.toString()));
        // Only pass B, the one call with an apk path, gets -F, the sibling assets folder via -A,
        // and the saved command line.
        if (apk != null) cmd.addAll(List.of("-F", apk.toString()));
        // --extra-packages takes colon-joined names and asks for an R class per package; with none
        // it is left out.
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (String r : resDirs) cmd.addAll(List.of("-S", r));
        cmd.addAll(List.of("-S", androidDir.resolve("res/zz-stubs").toString()));
        Path assets = appRes.resolveSibling("assets");
        if (apk != null && Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        if (apk != null) Files.writeString(androidDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, with stderr merged, is read to the end before waitFor, so aapt cannot stall on a
        // full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Lines about overlay files with no match are hidden; anything else is printed.
        String shown = Arrays.stream(out.split("\n")).filter(l -> !l.contains("nothing matches overlay file"))
                .collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // A non-zero exit aborts main, so no stamp is written.
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);
    }

    static Set<String> definedNames(Path rJava) throws IOException {
        Set<String> names = new HashSet<>();
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            // A line such as public static final class color { sets the current type; each
            // following int or int[] field, final or not, adds e.g. color/foo. Fields seen before
            // any class line are ignored.
            Matcher c = Pattern.compile("public static final class (\\w+) \\{").matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = Pattern.compile("public static (?:final )?int(?:\\[\\])? (\\w+)\\s*=").matcher(line);
            if (f.find() && type != null) names.add(type + "/" + f.group(1));
        }
        return names;
    }

    /**
     * Placeholder values only give the name a definition: a transparent color or drawable, false,
     * 0dp, 0, an empty string, a bare id, an empty style, a reference attr. Other types return
     * null.
     */
    static String stub(String type, String n) {
        switch (type) {
            case "color": return "<color name=\"" + n + "\">#00000000</color>";
            case "drawable": return "<drawable name=\"" + n + "\">#00000000</drawable>";
            case "bool": return "<bool name=\"" + n + "\">false</bool>";
            case "dimen": return "<dimen name=\"" + n + "\">0dp</dimen>";
            case "integer": return "<integer name=\"" + n + "\">0</integer>";
            case "string": return "<string name=\"" + n + "\"></string>";
            case "id": return "<item type=\"id\" name=\"" + n + "\"/>";
            case "style": return "<style name=\"" + n + "\"/>";
            case "attr": return "<attr name=\"" + n + "\" format=\"reference\"/>";
            default: return null;
        }
    }

    static void writeTestConfig() throws IOException {
        // Written at com/android/tools/test_config.properties under the test classes with absolute
        // paths, so it points at androidDir only where it now lies; the package is read fresh from
        // the source manifest.
        Path cfg = testClassesDir.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + androidDir.resolve("AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_resource_apk=" + androidDir.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=" + manifestPackage(Files.readString(manifest)) + "\n");
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is a no-op; reverse order lists children before parents, so each folder
        // is empty when it is deleted.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
