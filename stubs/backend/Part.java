// Stands in for the app's backend: one part of a multipart/form-data request body.
package backend;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Part {
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");
    String name;
    String fileName;
    String contentType;
    byte[] bytes;

    /** The part's text; a JSON string literal (a String sent through Gson) is unquoted. */
    String text() {
        String s = new String(bytes, StandardCharsets.UTF_8);
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? JsonParser.parseString(s).getAsString() : s;
    }

    static List<Part> parse(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        if (body == null) return parts;
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        // A multipart body whose content type names no boundary (a client that relabels it) names it on its
        // first line.
        int firstLine = s.indexOf("\r\n");
        if (at < 0 && !(s.startsWith("--") && firstLine > 2)) return parts;
        String boundary = at < 0 ? s.substring(0, firstLine) : "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        int pos = s.indexOf(boundary);
        while (pos >= 0 && !s.startsWith("--", pos + boundary.length())) {
            int start = pos + boundary.length() + 2;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = headEnd < 0 ? -1 : s.indexOf("\r\n" + boundary, headEnd);
            if (next < 0) break;
            Part p = new Part();
            for (String line : s.substring(start, headEnd).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher m = NAME.matcher(line.substring(20));
                    if (m.find()) p.name = m.group(1);
                    Matcher f = FILE.matcher(line);
                    if (f.find()) p.fileName = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            p.bytes = Arrays.copyOfRange(body, headEnd + 4, next);
            parts.add(p);
            pos = next + 2;
        }
        return parts;
    }
}
