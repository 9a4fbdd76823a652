// Stands in for the app's backend: one row of the route table, a method and a path pattern whose
// {name} segments become path values.
package backend;

import java.util.Map;

final class Route {
    final String method;
    final String[] segments;
    final Handler handler;
    final int literals;

    Route(String method, String pattern, Handler handler) {
        this.method = method;
        this.segments = pattern.replaceAll("^/+", "").split("/");
        this.handler = handler;
        int n = 0;
        for (String s : segments) if (!s.startsWith("{")) n++;
        this.literals = n;
    }

    /** Fills vars and returns true when the path segments fit this pattern. */
    boolean matches(String method, String[] path, Map<String, String> vars) {
        if (!this.method.equals(method) || path.length != segments.length) return false;
        for (int i = 0; i < path.length; i++) {
            String s = segments[i];
            if (s.startsWith("{")) vars.put(s.substring(1, s.length() - 1), path[i]);
            else if (!s.equals(path[i])) return false;
        }
        return true;
    }
}
