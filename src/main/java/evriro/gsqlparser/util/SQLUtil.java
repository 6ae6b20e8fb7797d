/*
 * String helpers for SQL names: splitting a qualified name into its parts, folding each part the
 * way a vendor compares identifiers, testing for blank text and reading a file as UTF-8.
 * getIdentifierNormalTableName builds on parseNames, and the column variant reuses the table
 * rules.
 */
package evriro.gsqlparser.util;

import evriro.gsqlparser.EDbVendor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SQLUtil {

    /**
     * Null, empty and whitespace-only text all count as empty.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isBlank();
    }

    /**
     * Splits a qualified name at the dots outside "quotes", [brackets] and `backticks`; the parts
     * keep their quotes. Null gives an empty list.
     */
    public static List<String> parseNames(String name) {
        List<String> names = new ArrayList<>();
        if (name == null) return names;
        StringBuilder part = new StringBuilder();
        // Holds the character that ends the quoted run being read, or 0 outside any quote; a dot
        // met while it is set stays in the part.
        char closing = 0;
        for (char c : name.toCharArray()) {
            if (closing != 0) {
                // The closing character falls through to the append, so quotes stay in the part:
                // a."b.c".d gives a, "b.c" and d.
                if (c == closing) closing = 0;
            } else if (c == '"' || c == '`') {
                closing = c;
            } else if (c == '[') {
                closing = ']';
            } else if (c == '.') {
                names.add(part.toString());
                part.setLength(0);
                continue;
            }
            part.append(c);
        }
        // The last part is added even when it is empty, so "" gives one empty part and "a." gives
        // a and an empty part.
        names.add(part.toString());
        return names;
    }

    /**
     * Each part of the name folded the way the vendor compares table names.
     */
    public static String getIdentifierNormalTableName(EDbVendor vendor, String name) {
        List<String> parts = parseNames(name);
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i);
            // Only a double quote counts here; a part in brackets or backticks is folded like a
            // bare one.
            boolean quoted = part.startsWith("\"");
            switch (vendor) {
                case dbvoracle:
                case dbvsnowflake:
                    // For example, hr."Emp" becomes HR."Emp" for Oracle and Snowflake.
                    parts.set(i, quoted ? part : part.toUpperCase(Locale.ROOT));
                    break;
                case dbvpostgresql:
                case dbvredshift:
                    parts.set(i, quoted ? part : part.toLowerCase(Locale.ROOT));
                    break;
                default:
                    // Every other vendor lowercases all parts, quoted ones too: Db."Dbo".T becomes
                    // db."dbo".t.
                    parts.set(i, part.toLowerCase(Locale.ROOT));
                    break;
            }
        }
        return String.join(".", parts);
    }

    /**
     * Column names fold as table names do.
     */
    public static String getIdentifierNormalColumnName(EDbVendor vendor, String name) {
        return getIdentifierNormalTableName(vendor, name);
    }

    public static String getFileContent(File file) throws IOException {
        // Files.readString throws MalformedInputException, an IOException, on bytes that are not
        // valid UTF-8.
        return Files.readString(file.toPath(), StandardCharsets.UTF_8);
    }
}
