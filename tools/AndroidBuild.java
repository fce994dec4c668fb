// The Android steps of the Maven build (run by exec-maven-plugin at generate-sources):
// 1. stages src/main/java into target/staged-src, leaving out what excluded-sources.txt lists;
// 2. unpacks the classes of the AARs Maven resolved into target/classes (test-only ones into
//    target/test-classes) and their res/ into work copies patched for Debian's aapt 1;
// 3. runs aapt on src/main/res plus the libraries' res: R.java, the resource package, one small R
//    per library package (its fields point at the app's R), and Robolectric's test_config.
// Arguments: basedir, build directory, framework-res.apk, android-all jar, excludes file.
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        Path frameworkRes = Paths.get(args[2]);
        Path androidAll = Paths.get(args[3]);
        stage(base.resolve("src/main/java"), target.resolve("staged-src"), Paths.get(args[4]));
        List<Path> libs = unpack();
        resources(libs, frameworkRes, androidAll);
    }

    // ---- 1. sources -------------------------------------------------------------------------
    static void stage(Path src, Path out, Path excludesFile) throws IOException {
        // A line starting with "!" brings back a file that an earlier pattern leaves out.
        List<PathMatcher> excludes = new ArrayList<>(), includes = new ArrayList<>();
        for (String line : Files.readAllLines(excludesFile)) {
            line = line.strip();
            if (line.startsWith("!"))
                includes.add(FileSystems.getDefault().getPathMatcher("glob:" + line.substring(1)));
            else if (!line.isEmpty() && !line.startsWith("#"))
                excludes.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                if (excludes.stream().noneMatch(m -> m.matches(rel)) || includes.stream().anyMatch(m -> m.matches(rel))) {
                    wanted.add(rel);
                    Path to = out.resolve(rel.toString());
                    if (!Files.exists(to) || Files.getLastModifiedTime(to).compareTo(Files.getLastModifiedTime(f)) != 0) {
                        Files.createDirectories(to.getParent());
                        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            }
        }
        if (Files.exists(out)) {
            try (Stream<Path> files = Files.walk(out)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                    if (!wanted.contains(out.relativize(f))) Files.delete(f);
            }
        }
    }

    // ---- 2. AARs ----------------------------------------------------------------------------
    /** Unpacks every AAR once; returns the unpacked folders of the main (runtime) AARs. */
    static List<Path> unpack() throws IOException {
        List<Path> main = new ArrayList<>();
        Set<String> mainNames = new HashSet<>();
        for (Path aar : list(target.resolve("aars/main"), ".aar")) {
            mainNames.add(aar.getFileName().toString());
            main.add(unpack(aar, target.resolve("classes")));
        }
        for (Path aar : list(target.resolve("aars/all"), ".aar"))
            if (!mainNames.contains(aar.getFileName().toString()))
                unpack(aar, target.resolve("test-classes"));
        return main;
    }

    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aar/" + name);
        Path done = dir.resolve(".done-" + classes.getFileName());
        if (Files.exists(done)) return dir;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Kotlin needs META-INF/*.kotlin_module to see a library's top-level functions.
                            if (c.isDirectory() || (c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module"))) continue;
                            Path to = classes.resolve(c.getName());
                            Files.createDirectories(to.getParent());
                            Files.copy(jar, to, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path to = dir.resolve(n);
                    Files.createDirectories(to.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.createDirectories(dir);
        Files.createFile(done);
        return dir;
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    // ---- 3. resources -----------------------------------------------------------------------
    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)|(?:name|parent)=\"android:([\\w.]+)\"|\\sandroid:(\\w+)=");
    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

    static void resources(List<Path> libs, Path frameworkRes, Path androidAll) throws Exception {
        Path work = target.resolve("res-work");
        Path gen = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res");
        long newest = Math.max(newest(appRes), Files.getLastModifiedTime(manifest).toMillis());
        for (Path lib : libs) newest = Math.max(newest, newest(lib));
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() > newest && Files.exists(gen)) {
            testConfig(manifest, apk);
            return;
        }
        // Patch each library's res for aapt 1.
        Map<String, String> macros = new HashMap<>();
        List<Path> libRes = new ArrayList<>();
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            for (Path f : xmlFiles(lib.resolve("res"))) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).strip());
            }
        }
        Set<String> plusIds = new TreeSet<>();
        Map<String, Set<String>> androidRefs = new TreeMap<>();
        for (Path lib : libs) {
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path out = work.resolve(lib.getFileName().toString());
            deleteTree(out);
            for (Path f : files(lib.resolve("res"))) {
                Path to = out.resolve(lib.resolve("res").relativize(f).toString());
                Files.createDirectories(to.getParent());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, to);
                    continue;
                }
                String s = read(f);
                s = MACRO.matcher(s).replaceAll("");
                for (int round = 0; round < 5 && s.contains("@macro/"); round++)
                    for (Map.Entry<String, String> e : macros.entrySet())
                        s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"android:([^\"]+)\"", "<attr name=\"android:$1\"")
                        .replaceAll("<attr name=\"android:([^\"]+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                Matcher ids = PLUS_ID.matcher(s);
                while (ids.find()) plusIds.add(ids.group(1));
                Matcher refs = ANDROID_REF.matcher(s);
                while (refs.find()) {
                    if (refs.group(2) != null) {
                        String type = refs.group(1) == null ? "attr" : refs.group(1);
                        androidRefs.computeIfAbsent(type, k -> new TreeSet<>()).add(refs.group(2));
                    } else {
                        String n = refs.group(3) != null ? refs.group(3) : refs.group(4);
                        if (!n.contains(".")) androidRefs.computeIfAbsent("attr", k -> new TreeSet<>()).add(n);
                    }
                }
                Files.writeString(to, s);
            }
            libRes.add(out);
        }
        Path idsDir = work.resolve("_ids/values");
        Files.createDirectories(idsDir);
        Files.writeString(idsDir.resolve("ids.xml"), "<resources>\n" + plusIds.stream()
                .map(i -> "  <item type=\"id\" name=\"" + i + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
        libRes.add(work.resolve("_ids"));
        Path stub = androidStub(androidRefs, frameworkRes, androidAll, work);

        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-J", gen.toString(), "-M", manifest.toString(), "-I", frameworkRes.toString(), "-I", stub.toString(),
                "-F", apk.toString(), "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        run(cmd);
        libraryRs(libs, gen);
        testConfig(manifest, apk);
    }

    /** A package named "android" holding the framework resources the libraries use that API 29's framework-res lacks. */
    static Path androidStub(Map<String, Set<String>> refs, Path frameworkRes, Path androidAll, Path work) throws Exception {
        Set<String> known = new HashSet<>();
        Pattern p = Pattern.compile("resource 0x01\\w+ android:(\\w+)/([\\w.]+)");
        for (String line : runOut(List.of("aapt", "dump", "resources", frameworkRes.toString())).split("\n")) {
            Matcher m = p.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, Set<String>> e : refs.entrySet()) {
                String type = e.getKey();
                for (String name : e.getValue()) {
                    if (known.contains(type + "/" + name)) continue;
                    int id;
                    try {
                        id = loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
                    } catch (ReflectiveOperationException ex) {
                        continue;
                    }
                    if (((id >> 16) & 0xff) == 0xb7) continue;
                    String def = switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
                        case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
                        case "style" -> "<style name=\"" + name + "\"/>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        default -> null;
                    };
                    if (def == null) continue;
                    values.append("  ").append(def).append('\n');
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Path dir = work.resolve("_android");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("android-stub.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** One R per library package, each field pointing at the app's R. */
    static void libraryRs(List<Path> libs, Path gen) throws IOException {
        String appR = read(gen.resolve("com/ixnerix/yxt/R.java"));
        Set<String> have = new HashSet<>();
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(appR);
        while (cls.find()) {
            Matcher f = Pattern.compile("public static final int(?:\\[\\])? (\\w+)").matcher(cls.group(2));
            while (f.find()) have.add(cls.group(1) + "." + f.group(1));
        }
        Map<String, Map<String, Set<String>>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Matcher pm = Pattern.compile("package=\"([\\w.]+)\"").matcher(read(man));
            if (!pm.find() || pm.group(1).equals("com.ixnerix.yxt")) continue;
            Map<String, Set<String>> types = byPackage.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] w = line.split(" ");
                if (w.length >= 3 && have.contains(w[1] + "." + w[2]))
                    types.computeIfAbsent(w[1], k -> new TreeSet<>()).add((w[0].equals("int[]") ? "int[] " : "int ") + w[2]);
            }
        }
        for (Map.Entry<String, Map<String, Set<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue()) {
                    String n = field.substring(field.indexOf(' ') + 1);
                    sb.append("    public static final ").append(field).append(" = com.ixnerix.yxt.R.")
                            .append(t.getKey()).append('.').append(n).append(";\n");
                }
                sb.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
        }
    }

    static void testConfig(Path manifest, Path apk) throws IOException {
        Path out = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(out.getParent());
        Files.writeString(out, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.ixnerix.yxt\n");
    }

    // ---- helpers ----------------------------------------------------------------------------
    static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        return files(dir).stream().filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
    }

    static long newest(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return 0;
        long t = Files.getLastModifiedTime(dir).toMillis();
        for (Path f : files(dir)) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path d : (Iterable<Path>) s.filter(Files::isDirectory)::iterator) t = Math.max(t, Files.getLastModifiedTime(d).toMillis());
        }
        return t;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void run(List<String> cmd) throws Exception {
        String out = runOut(cmd);
        if (!out.isBlank()) System.out.println(out);
    }

    static String runOut(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        return out;
    }
}
