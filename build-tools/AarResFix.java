/*
 * Prepares unpacked library resource folders for an older resource compiler by deleting and
 * rewriting XML files in place. main first loads the known framework resource names into a set.
 * For each res directory it then deletes qualifier folders for API 30 and up and collects the XML
 * files of the rest. A first pass over every collected file moves macro definitions into a shared
 * map. Only then does a second pass run fix on each file, so a macro can be used in a file read
 * before the one that defines it. Files whose text comes out unchanged are not rewritten.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites the res folders of unpacked AARs so that Debian's aapt (v1, framework API 29) takes them.
 * Usage: java AarResFix.java FRAMEWORK_NAMES_FILE RES_DIR...
 * FRAMEWORK_NAMES_FILE holds one "type/name" a line, the resources of framework-res.apk.
 */
public class AarResFix {
    /**
     * Entries read from the names file, such as "attr/name"; every keep-or-drop check in fix,
     * known and fixStyleables looks names up here.
     */
    static Set<String> framework = new HashSet<>();
    /**
     * Macro name to trimmed value, filled across all files by the first pass in main and read by
     * fix in the second; a later definition of the same name replaces an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Renamed attributes that were already given a format, kept across all files so only the first
     * declaration carries one.
     */
    static Set<String> styleableAttrsDefined = new HashSet<>();
    static final String ANY_FORMAT = "reference|string|integer|float|boolean|color|dimension|fraction";

    public static void main(String[] args) throws IOException {
        // Each line is trimmed so stray spaces or carriage returns don't stop a match.
        for (String l : Files.readAllLines(Path.of(args[0]))) framework.add(l.trim());
        List<Path> files = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            Path res = Path.of(args[i]);
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path d : (Iterable<Path>) dirs::iterator) {
                    Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                    // The first -vN qualifier decides: values-v30 and drawable-v31 are deleted
                    // whole, while values-v21 and plain layout are kept.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(d); continue; }
                    try (Stream<Path> fs = Files.list(d)) {
                        // Only direct .xml children are collected; other files such as images are
                        // left as they are.
                        fs.filter(f -> f.toString().endsWith(".xml")).forEach(files::add);
                    }
                }
            }
        }
        // Trailing whitespace is part of the match so that removing a definition leaves no blank
        // line.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            String s = read(f);
            Matcher m = macro.matcher(s);
            boolean any = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); any = true; }
            if (any) Files.writeString(f, m.replaceAll(""), StandardCharsets.UTF_8);
        }
        for (Path f : files) {
            String s = read(f);
            // Folders named values or values-* get the resource-value rules; all others get the
            // attribute rules.
            String t = fix(s, f.getParent().getFileName().toString().startsWith("values"));
            if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    static String fix(String s, boolean values) {
        // Repeats because a macro's value may itself name a macro: with a = @macro/b and b =
        // @color/x, round one gives @macro/b and round two gives @color/x. Ten rounds stop cycles,
        // and unknown names become @null.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(b);
            s = b.toString();
        }
        if (values) {
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose value ends in %, such as 50%, becomes a fraction-format dimen item.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            s = fixStyleables(s);
            // items that set framework attributes API 29 lacks
            s = replaceAll(s, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>",
                    m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
            // Same test for self-closing items; the leading whitespace goes with the match so no
            // blank line is left.
            s = replaceAll(s, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*/>",
                    m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
            // values that name framework resources API 29 lacks
            s = replaceAll(s, "\\s*<item [^>]*>\\s*[?@]android:([a-z]+)/([A-Za-z0-9_.]+)\\s*</item>",
                    m -> known(m.group(1), m.group(2)) ? m.group() : "");
            // Covers value elements whose whole body is one framework reference, such as
            // @android:color/name; the backreference makes the closing tag match the opening one.
            s = replaceAll(s, "\\s*<(color|dimen|drawable|string|integer|bool|style)( [^>]*)?>\\s*[?@]android:([a-z]+)/([A-Za-z0-9_.]+)\\s*</\\1>",
                    m -> known(m.group(3), m.group(4)) ? m.group() : "");
        } else {
            // Every quoted @id/ reference becomes @+id/, which declares the id even when no values
            // file does.
            s = s.replace("\"@id/", "\"@+id/");
            s = replaceAll(s, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                    m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
            // Drops an attribute of any namespace whose value is a framework reference that known
            // rejects.
            s = replaceAll(s, "\\s+[A-Za-z0-9_]+:[A-Za-z0-9_]+=\"[?@]android:([a-z]+)/([A-Za-z0-9_.]+)\"",
                    m -> known(m.group(1), m.group(2)) ? m.group() : "");
        }
        return s;
    }

    static boolean known(String type, String name) {
        // For attrs and styles a dotted name also matches its underscore spelling, so
        // Theme.Material is found as style/Theme_Material or as style/Theme.Material; other types
        // need the exact name.
        if (type.equals("attr") || type.equals("style")) return framework.contains(type + "/" + name.replace('.', '_'))
                || framework.contains(type + "/" + name);
        return framework.contains(type + "/" + name);
    }

    static String fixStyleables(String s) {
        Matcher m = Pattern.compile("(?s)<declare-styleable name=\"[^\"]+\">(.*?)</declare-styleable>").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String body = m.group(1);
            // Reduces each android: attr declaration, self-closing or with enum or flag children,
            // to a bare name-only form so the rule below sees one shape.
            body = body.replaceAll("(?s)<attr [^>]*?name=\"(android:[A-Za-z0-9_]+)\"[^>]*?/>", "<attr name=\"$1\"/>");
            body = body.replaceAll("(?s)<attr [^>/]*?name=\"(android:[A-Za-z0-9_]+)\"[^>/]*>.*?</attr>", "<attr name=\"$1\"/>");
            // Scoped to one block, so a repeated attr is dropped within a styleable but not across
            // styleables.
            Set<String> seen = new HashSet<>();
            body = replaceAll(body, "\\s*<attr name=\"android:([A-Za-z0-9_]+)\"/>", a -> {
                String n = a.group(1);
                if (!seen.add(n)) return "";
                if (framework.contains("attr/" + n)) return a.group();
                // An attr unknown to the framework becomes android_foo with the full format list
                // the first time in the whole run, and plain android_foo after that.
                String fmt = styleableAttrsDefined.add(n) ? " format=\"" + ANY_FORMAT + "\"" : "";
                return a.group().replace("name=\"android:" + n + "\"/>", "name=\"android_" + n + "\"" + fmt + "/>");
            });
            // Puts the new body into the whole block text; quoting keeps any $ or backslash in the
            // XML literal.
            m.appendReplacement(b, Matcher.quoteReplacement(m.group().replace(m.group(1), body)));
        }
        m.appendTail(b);
        return b.toString();
    }

    interface Rep { String apply(Matcher m); }

    /**
     * Works like String.replaceAll, but the callback picks each replacement from the live matcher
     * and its text is quoted, so it is inserted literally.
     */
    static String replaceAll(String s, String regex, Rep rep) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(rep.apply(m)));
        m.appendTail(b);
        return b.toString();
    }

    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

    static void deleteTree(Path d) throws IOException {
        try (Stream<Path> w = Files.walk(d)) {
            // Reverse order puts each child path before its parent, so files and inner folders are
            // removed before the folder holding them; delete results are not checked.
            w.sorted((a, c) -> c.compareTo(a)).forEach(p -> p.toFile().delete());
        }
    }
}
