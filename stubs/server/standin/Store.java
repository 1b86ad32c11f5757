/*
 * Stand-in server state: the seed maps plus runtime collections, finders, and the workflow rules
 * that step actions apply. Part of the stand-in for the document API server (see StandInServer).
 */
package standin;

import standin.StandInServer.Fail;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class Store {
    static final List<String> STATUSES = List.of("DRAFT", "ON_PROCESSING_BY_SENDER", "REJECTED_BY_EMPLOYEE", "SENT",
        "ON_PROCESSING_BY_RECIPIENT", "REJECTED_BY_RECIPIENT", "COMPLETED", "RECALLED_BY_SENDER");
    static final List<String> STATUS_TITLES = List.of("Draft", "On processing by sender", "Rejected by employee", "Sent",
        "On processing by recipient", "Rejected by recipient", "Completed", "Recalled by sender");
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, Object> root;

    Store(Map<String, Object> seed) {
        this.root = seed;
        for (String k : List.of("tokens", "disposableTokens", "signTickets", "storage")) root.putIfAbsent(k, new LinkedHashMap<>());
        for (String k : List.of("companies", "users", "employees", "counterparties", "folders", "documents", "notifications", "comments"))
            root.putIfAbsent(k, new ArrayList<>());
        root.putIfAbsent("sequence", 1000L);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    static List<Object> l(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }

    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object x : l(o)) out.add(m(x));
        return out;
    }

    static String str(Object o) { return o == null ? null : String.valueOf(o); }
    static boolean bool(Object o) { return Boolean.TRUE.equals(o); }
    static int num(Object o) { return o == null ? 0 : ((Number) o).intValue(); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    /** Moshi reads every number as Double; integral ones become Long so they are written back without ".0". */
    static Object normalize(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 1e15) return d.longValue();
        if (o instanceof Map<?, ?> map) {
            Map<String, Object> out = new LinkedHashMap<>();
            map.forEach((k, v) -> out.put((String) k, normalize(v)));
            return out;
        }
        if (o instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            list.forEach(v -> out.add(normalize(v)));
            return out;
        }
        return o;
    }

    static String now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME); }

    static String randomToken() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    String nextId(String prefix) {
        long n = ((Number) root.get("sequence")).longValue() + 1;
        root.put("sequence", n);
        return prefix + "-" + n;
    }

    Map<String, Object> tokens() { return m(root.get("tokens")); }

    static Map<String, Object> byId(Object list, String id) {
        for (Map<String, Object> x : maps(list)) if (Objects.equals(x.get("id"), id)) return x;
        return null;
    }

    Map<String, Object> userById(String id) { return byId(root.get("users"), id); }

    Map<String, Object> userByIin(String iin) {
        for (Map<String, Object> u : maps(root.get("users"))) if (Objects.equals(u.get("iin"), iin)) return u;
        return null;
    }

    Map<String, Object> account(Map<String, Object> user, String id) { return user == null ? null : byId(user.get("accounts"), id); }
    Map<String, Object> company(String id) { return byId(root.get("companies"), id); }
    Map<String, Object> employee(String id) { return byId(root.get("employees"), id); }
    List<Map<String, Object>> documents() { return maps(root.get("documents")); }
    Map<String, Object> docOrNull(String id) { return byId(root.get("documents"), id); }

    /** The document, if the account's company owns it or is its counterparty; else 404. */
    Map<String, Object> doc(String id, Map<String, Object> account) {
        Map<String, Object> d = docOrNull(id);
        if (d == null || !visible(d, account)) throw new Fail(404, "Not found", "Document " + id + " not found");
        return d;
    }

    static boolean visible(Map<String, Object> doc, Map<String, Object> account) {
        Object c = account.get("companyId");
        return Objects.equals(doc.get("companyId"), c) || Objects.equals(doc.get("counterpartyCompanyId"), c);
    }

    static boolean external(Map<String, Object> doc) { return "EXTERNAL".equals(doc.get("group")); }

    /** All steps of a document: internal workflow steps or the steps of every stage. */
    static List<Map<String, Object>> steps(Map<String, Object> doc) {
        if (!external(doc)) return doc.get("workflow") == null ? new ArrayList<>() : maps(m(doc.get("workflow")).get("steps"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : maps(doc.get("stages"))) out.addAll(maps(st.get("steps")));
        return out;
    }

    /** {document, stage or null, step} for a step id, or null. */
    Object[] findStep(String stepId) {
        for (Map<String, Object> d : documents()) {
            if (external(d)) {
                for (Map<String, Object> st : maps(d.get("stages")))
                    for (Map<String, Object> s : maps(st.get("steps"))) if (Objects.equals(s.get("id"), stepId)) return new Object[]{d, st, s};
            } else {
                for (Map<String, Object> s : steps(d)) if (Objects.equals(s.get("id"), stepId)) return new Object[]{d, null, s};
            }
        }
        return null;
    }

    /** {document, stage} for a stage id, or null. */
    Object[] findStage(String stageId) {
        for (Map<String, Object> d : documents())
            for (Map<String, Object> st : maps(d.get("stages"))) if (Objects.equals(st.get("id"), stageId)) return new Object[]{d, st};
        return null;
    }

    static boolean pending(Map<String, Object> step) { return !bool(step.get("isAccepted")) && !bool(step.get("isCanceled")); }

    static boolean terminal(Map<String, Object> doc) {
        String s = str(doc.get("status"));
        return s.equals("COMPLETED") || s.startsWith("REJECTED") || s.equals("RECALLED_BY_SENDER");
    }

    /** Steps the employee can act on now: pending, in a started workflow or started own-company stage, document not closed. */
    static List<Map<String, Object>> actionable(Map<String, Object> doc, String employeeId) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (terminal(doc) || "DRAFT".equals(doc.get("status"))) return out;
        if (external(doc)) {
            for (Map<String, Object> st : maps(doc.get("stages")))
                if (bool(st.get("isStarted")) && !bool(st.get("isFinished")) && !bool(st.get("isCanceled")))
                    for (Map<String, Object> s : maps(st.get("steps"))) if (pending(s) && employeeId.equals(s.get("employeeId"))) out.add(s);
        } else {
            Map<String, Object> wf = m(doc.get("workflow"));
            if (wf == null || !bool(wf.get("isStarted"))) return out;
            for (Map<String, Object> s : steps(doc)) if (pending(s) && employeeId.equals(s.get("employeeId")) && blockedBy(wf, s) == null) out.add(s);
        }
        return out;
    }

    /** In a sequential workflow, a pending step with a lower non-zero order that must go first; else null. */
    static Map<String, Object> blockedBy(Map<String, Object> wf, Map<String, Object> step) {
        int order = num(step.get("order"));
        if (bool(wf.get("isParallel")) || order == 0) return null;
        for (Map<String, Object> other : maps(wf.get("steps")))
            if (pending(other) && num(other.get("order")) != 0 && num(other.get("order")) < order) return other;
        return null;
    }

    static int statusCode(Map<String, Object> doc) { return STATUSES.indexOf(str(doc.get("status"))) + 1; }
    static String statusTitle(Map<String, Object> doc) { return STATUS_TITLES.get(statusCode(doc) - 1); }

    /** Accepts or rejects a step for the acting employee and moves the document on. */
    void decide(Map<String, Object> doc, Map<String, Object> stage, Map<String, Object> step, boolean accept, String message, String employeeId) {
        if (!Objects.equals(step.get("employeeId"), employeeId))
            throw new Fail(403, "Forbidden", "Step " + step.get("id") + " belongs to another employee");
        if (!pending(step)) throw new Fail(409, "Conflict", "Step " + step.get("id") + " has already been " + (bool(step.get("isAccepted")) ? "accepted" : "rejected"));
        if (terminal(doc)) throw new Fail(409, "Conflict", "Document " + doc.get("id") + " is closed (" + doc.get("status") + ")");
        if (stage != null && (!bool(stage.get("isStarted")) || bool(stage.get("isFinished"))))
            throw new Fail(409, "Conflict", "Stage " + stage.get("id") + " is not open for actions");
        if (stage == null) {
            Map<String, Object> wf = m(doc.get("workflow"));
            if (!bool(wf.get("isStarted"))) throw new Fail(409, "Conflict", "The workflow of " + doc.get("id") + " has not started");
            Map<String, Object> first = blockedBy(wf, step);
            if (first != null) throw new Fail(409, "Conflict", "Step " + first.get("id") + " must be completed first");
        }
        String at = now();
        step.put("lastUpdatedOn", at);
        if (accept) {
            step.put("isAccepted", true);
        } else {
            step.put("isCanceled", true);
            step.put("cancelMessage", message);
            if (stage == null) {
                m(doc.get("workflow")).put("isCanceled", true);
            } else {
                stage.put("isCanceled", true);
                stage.put("message", message);
                doc.put("reject", obj("companyId", stage.get("companyId"), "employeeId", employeeId, "action", step.get("action"), "date", at, "message", message));
            }
        }
        doc.put("lastUpdatedOn", at);
        recompute(doc);
    }

    /** Derives stage flags and the document status from the steps. */
    static void recompute(Map<String, Object> doc) {
        if (!external(doc)) {
            Map<String, Object> wf = m(doc.get("workflow"));
            List<Map<String, Object>> steps = maps(wf.get("steps"));
            boolean canceled = steps.stream().anyMatch(s -> bool(s.get("isCanceled")));
            boolean done = !steps.isEmpty() && steps.stream().allMatch(s -> bool(s.get("isAccepted")));
            wf.put("isCanceled", canceled);
            wf.put("isFinished", done && !canceled);
            doc.put("status", canceled ? "REJECTED_BY_EMPLOYEE" : done ? "COMPLETED" : bool(wf.get("isStarted")) ? "ON_PROCESSING_BY_SENDER" : "DRAFT");
            return;
        }
        List<Map<String, Object>> stages = maps(doc.get("stages"));
        stages.sort((a, b) -> Integer.compare(num(a.get("order")), num(b.get("order"))));
        boolean previousDone = true;
        for (Map<String, Object> st : stages) {
            List<Map<String, Object>> steps = maps(st.get("steps"));
            boolean done = !steps.isEmpty() && steps.stream().allMatch(s -> bool(s.get("isAccepted")));
            st.put("isFinished", done);
            if (previousDone) st.put("isStarted", true);
            previousDone = done;
        }
        Map<String, Object> reject = m(doc.get("reject"));
        if (reject != null) {
            doc.put("status", Objects.equals(reject.get("companyId"), doc.get("companyId")) ? "REJECTED_BY_EMPLOYEE" : "REJECTED_BY_RECIPIENT");
        } else if (stages.stream().allMatch(s -> bool(s.get("isFinished")))) {
            doc.put("status", "COMPLETED");
        } else {
            Map<String, Object> open = stages.stream().filter(s -> !bool(s.get("isFinished"))).findFirst().orElseThrow();
            boolean ownerStage = Objects.equals(open.get("companyId"), doc.get("companyId"));
            // A counterparty stage without steps (an unregistered partner) waits as SENT.
            doc.put("status", ownerStage ? "ON_PROCESSING_BY_SENDER" : l(open.get("steps")).isEmpty() ? "SENT" : "ON_PROCESSING_BY_RECIPIENT");
        }
    }

    /** Issues a token bound to the user and, when given, to one of the user's accounts. */
    String issueToken(Map<String, Object> user, Map<String, Object> account) {
        String token = randomToken();
        tokens().put(token, obj("userId", user.get("id"), "accountId", account == null ? null : account.get("id"), "issuedOn", now(),
            "expiresOn", LocalDateTime.now().plusDays(1).truncatedTo(ChronoUnit.SECONDS).toString()));
        return token;
    }
}
