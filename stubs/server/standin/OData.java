/*
 * A small OData query evaluator for the stand-in document API server: $filter (eq ne gt ge lt le,
 * and/or/not, parentheses, contains/startswith/endswith/tolower/concat), $orderby, $top,
 * $skip and $count over rows whose keys are the response's field names.
 */
package standin;

import standin.StandInServer.Fail;

import java.util.*;
import java.util.function.Function;

final class OData {
    private OData() { }

    /** Applies $filter, $orderby, $skip and $top; returns the OData envelope with @odata.count when $count=true (always, here). */
    static Map<String, Object> envelope(String context, List<Map<String, Object>> rows, Map<String, String> query) {
        List<Map<String, Object>> list = new ArrayList<>(rows);
        String filter = query.get("$filter");
        if (filter != null && !filter.isBlank()) {
            Node node = parse(filter);
            list.removeIf(row -> !truthy(node.eval(row)));
        }
        sort(list, query.get("$orderby"));
        int total = list.size();
        int skip = intParam(query, "$skip", 0), top = intParam(query, "$top", Integer.MAX_VALUE);
        List<Map<String, Object>> page = list.subList(Math.min(skip, total), (int) Math.min(total, (long) skip + top));
        return Store.obj("@odata.context", context, "@odata.count", total, "value", new ArrayList<>(page));
    }

    static int intParam(Map<String, String> query, String name, int dflt) {
        String v = query.get(name);
        try { return v == null || v.isBlank() ? dflt : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "Bad request", name + " must be a number"); }
    }

    /** "Name asc, Date desc": case-insensitive field lookup, nulls first. */
    static void sort(List<Map<String, Object>> rows, String orderBy) {
        if (orderBy == null || orderBy.isBlank()) return;
        Comparator<Map<String, Object>> cmp = null;
        for (String part : orderBy.split(",")) {
            String[] p = part.trim().split("\\s+");
            if (p[0].isEmpty()) continue;
            Comparator<Map<String, Object>> c = Comparator.comparing((Function<Map<String, Object>, Object>) r -> field(r, p[0]), OData::compare);
            if (p.length > 1 && p[1].equalsIgnoreCase("desc")) c = c.reversed();
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        if (cmp != null) rows.sort(cmp);
    }

    static Object field(Map<String, Object> row, String name) {
        if (row.containsKey(name)) return row.get(name);
        for (Map.Entry<String, Object> e : row.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number x && b instanceof Number y) return Double.compare(x.doubleValue(), y.doubleValue());
        if (a instanceof Boolean x && b instanceof Boolean y) return Boolean.compare(x, y);
        // String values compare case-insensitively here, so 'abc' eq 'ABC' is true and ordering
        // ignores case, whereas OData's eq and ordering on strings are case-sensitive.
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    static boolean truthy(Object o) { return Boolean.TRUE.equals(o); }

    interface Node { Object eval(Map<String, Object> row); }

    static Node parse(String text) {
        Parser p = new Parser(tokenize(text));
        Node n = p.or();
        if (p.pos != p.tokens.size()) throw new Fail(400, "Bad request", "Unexpected '" + p.tokens.get(p.pos) + "' in $filter");
        return n;
    }

    private static final java.util.regex.Pattern TOKEN = java.util.regex.Pattern.compile("\\s*('(?:[^']|'')*'|[(),]|[^\\s(),']+)");

    /** Tokens: "(", ")", ",", quoted strings (kept with their quotes, '' unescaped) and bare words. */
    static List<String> tokenize(String s) {
        List<String> out = new ArrayList<>();
        java.util.regex.Matcher m = TOKEN.matcher(s);
        int end = 0;
        while (m.lookingAt()) {
            String t = m.group(1);
            out.add(t.startsWith("'") ? "'" + t.substring(1, t.length() - 1).replace("''", "'") + "'" : t);
            end = m.end();
            m.region(end, s.length());
        }
        if (!s.substring(end).isBlank()) throw new Fail(400, "Bad request", "Cannot read $filter at: " + s.substring(end));
        return out;
    }

    private static final class Parser {
        final List<String> tokens;
        int pos;

        Parser(List<String> tokens) { this.tokens = tokens; }
        String peek() { return pos < tokens.size() ? tokens.get(pos) : null; }

        boolean accept(String t) { if (!t.equalsIgnoreCase(peek())) return false; pos++; return true; }
        void expect(String t) { if (!accept(t)) throw new Fail(400, "Bad request", "Expected '" + t + "' in $filter"); }

        Node or() {
            Node left = and();
            while (accept("or")) { Node l = left, r = and(); left = row -> truthy(l.eval(row)) || truthy(r.eval(row)); }
            return left;
        }

        Node and() {
            Node left = unary();
            while (accept("and")) { Node l = left, r = unary(); left = row -> truthy(l.eval(row)) && truthy(r.eval(row)); }
            return left;
        }

        Node unary() {
            if (accept("not")) { Node n = unary(); return row -> !truthy(n.eval(row)); }
            Node left = operand();
            String op = peek() == null ? "" : peek().toLowerCase(Locale.ROOT);
            if (!List.of("eq", "ne", "gt", "ge", "lt", "le").contains(op)) return left;
            pos++;
            Node right = operand();
            return row -> {
                Object a = left.eval(row), b = right.eval(row);
                int c = compare(a, b);
                boolean equal = a == null || b == null ? a == b : c == 0;
                return switch (op) {
                    case "eq" -> equal; case "ne" -> !equal;
                    case "gt" -> a != null && b != null && c > 0; case "ge" -> a != null && b != null && c >= 0;
                    case "lt" -> a != null && b != null && c < 0; default -> a != null && b != null && c <= 0;
                };
            };
        }

        Node operand() {
            String t = peek();
            if (t == null) throw new Fail(400, "Bad request", "Unexpected end of $filter");
            pos++;
            if (t.equals("(")) { Node n = or(); expect(")"); return n; }
            if (t.startsWith("'")) { String v = t.substring(1, t.length() - 1); return row -> v; }
            if ("(".equals(peek())) return function(t.toLowerCase(Locale.ROOT));
            if (t.equalsIgnoreCase("null")) return row -> null;
            if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false")) { boolean b = Boolean.parseBoolean(t.toLowerCase(Locale.ROOT)); return row -> b; }
            if (t.matches("-?\\d+(\\.\\d+)?")) { Double d = Double.valueOf(t); return row -> d; }
            // An unquoted date-time literal stays plain text and is compared as a case-insensitive
            // string, whereas OData reads it as a typed date-time value.
            if (Character.isDigit(t.charAt(0))) return row -> t; // unquoted date-time literal
            return row -> field(row, t);
        }

        Node function(String name) {
            expect("(");
            List<Node> args = new ArrayList<>();
            if (!accept(")")) {
                do { args.add(or()); } while (accept(","));
                expect(")");
            }
            Function<Map<String, Object>, String> a0 = row -> text(args.get(0).eval(row));
            return switch (name) {
                case "tolower" -> row -> lower(a0.apply(row));
                case "concat" -> row -> { StringBuilder b = new StringBuilder(); for (Node n : args) b.append(text(n.eval(row)) == null ? "" : text(n.eval(row))); return b.toString(); };
                case "contains", "startswith", "endswith" -> row -> {
                    String x = text(args.get(0).eval(row)), y = args.size() > 1 ? text(args.get(1).eval(row)) : null;
                    if (x == null || y == null) return false;
                    return name.equals("startswith") ? x.startsWith(y) : name.equals("endswith") ? x.endsWith(y) : x.contains(y);
                };
                default -> throw new Fail(400, "Bad request", "Unsupported function " + name + " in $filter");
            };
        }
    }

    static String text(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o == null ? null : String.valueOf(o);
    }

    static String lower(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }
}
