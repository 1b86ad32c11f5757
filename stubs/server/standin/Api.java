/*
 * Endpoint handlers of the stand-in document API server: a dispatch table of (method, path regex)
 * -> handler, each computing its reply from the request and the in-memory state (see StandInServer).
 */
package standin;

import standin.StandInServer.Access;
import standin.StandInServer.Fail;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;

import static standin.Store.*;

final class Api {
    private static final String REF = "/api/v2/reference";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Store store;
    private final Views views;

    private Api(Store store) { this.store = store; this.views = new Views(store); }

    static void register(StandInServer s, Store store) {
        Api a = new Api(store);
        Access none = Access.NONE, user = Access.USER, acc = Access.ACCOUNT;
        // account
        s.route("POST", "/api/v1/account/loginByIIN", none, a::login);
        s.route("GET", "/api/v1/account/getUserAccounts", user, a::accounts);
        s.route("POST", "/api/v1/account/selectUserAccount/([^/]+)", user, a::selectAccount);
        // lists and filters
        s.route("GET", "/api/v1/document-list/required-actions/([^/]+)", acc, a::requiredActions);
        s.route("GET", "/api/v1/document-list/internal", acc, a::internalList);
        s.route("GET", "/api/v1/document-list/external(?:/([^/]+))?", acc, a::externalList);
        s.route("GET", "/api/v1/document-list/folders", acc, a::folders);
        s.route("GET", "/api/Filters/get-employees", acc, a::filterEmployees);
        s.route("GET", "/api/Filters/get-counterparties", acc, a::filterCounterparties);
        s.route("GET", "/api/Filters/get-document-statuses", acc, a::filterStatuses);
        s.route("GET", REF + "/explorer-updated/folder\\((.*)\\)", acc, a::folderById);
        s.route("GET", REF + "/explorer-updated/([^/(]+)\\((.*)\\)", acc, a::explorer);
        s.route("GET", REF + "/counterparties", acc, a::counterparties);
        s.route("GET", REF + "/counterparties/\\w+\\.get-employees\\((.*)\\)", acc, a::employees);
        // notifications
        s.route("GET", REF + "/system-notifications", acc, a::notifications);
        s.route("POST", REF + "/system-notifications", acc, a::readNotifications);
        s.route("POST", REF + "/system-notifications/\\w+\\.read-all", acc, a::readAllNotifications);
        // document
        s.route("GET", REF + "/fact-documents/\\w+\\.get-disposable-token\\((.*)\\)", acc, a::disposableToken);
        s.route("GET", REF + "/fact-documents/([^/]+)", acc, a::factDocument);
        s.route("GET", REF + "/workflows/?", acc, a::workflow);
        s.route("GET", "/api/v2/fact-document-files/download-file\\((.+)\\)\\.pdf", acc, a::download);
        s.route("GET", REF + "/document/route/employee-action/([^/]+)", acc, a::employeeAction);
        s.route("PUT", REF + "/workflow-externals/Save-Email/?", acc, a::saveEmails);
        s.route("PUT", REF + "/workflow-externals/Resend-Email/?", acc, a::resendEmail);
        // steps
        s.route("PUT", REF + "/workflow-internals/Steps-Action/?", acc, r -> a.stepAction(r, false));
        s.route("PUT", REF + "/workflow-externals/Steps-Action/?", acc, r -> a.stepAction(r, true));
        s.route("POST", REF + "/document/route/approve", acc, r -> a.route(r, true));
        s.route("POST", REF + "/document/route/cancel", acc, r -> a.route(r, false));
        s.route("GET", "/mgovSign/deeplink", acc, a::deeplink);
        s.route("GET", "/mgovSign/complete", none, a::completeSigning); // opened by the signing app: the ticket is the credential
        // comments
        s.route("GET", REF + "/factDocumentComments/GetAccess/([^/]+)", acc, a::commentAccess);
        s.route("GET", REF + "/fact-document-comments/get\\((.*)\\)", acc, a::comments);
        s.route("POST", REF + "/factDocumentComments/CreateNewComment/([^/]+)", acc, a::createComment);
        s.route("PUT", REF + "/factDocumentComments/ChangeComment/([^/]+)", acc, a::changeComment);
        s.route("DELETE", REF + "/factDocumentComments/DeleteComment/([^/]+)", acc, a::deleteComment);
        s.route("GET", REF + "/factDocumentComments/GetFileBodies", acc, a::fileBodies);
    }

    private static String me(Req r) { return str(r.session.account().get("id")); }
    private static String company(Req r) { return str(r.session.account().get("companyId")); }

    private List<Map<String, Object>> visibleDocs(Req r) { return store.documents().stream().filter(d -> Store.visible(d, r.session.account())).toList(); }

    private static String required(Req r, String name) {
        String v = r.q(name);
        if (v == null) throw new Fail(400, "Bad request", "Query parameter " + name + " is required");
        return v;
    }

    private static boolean flag(Req r, String name) {
        String v = required(r, name).trim();
        if (v.equalsIgnoreCase("true") || v.equals("1")) return true;
        if (v.equalsIgnoreCase("false") || v.equals("0")) return false;
        throw new Fail(400, "Bad request", name + " must be TRUE or FALSE");
    }

    /** "key=a, fileId='b'" -> {key: a, fileId: b}; the text "null" becomes absent. */
    private static Map<String, String> args(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : text.split(",")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String v = StandInServer.unquote(part.substring(eq + 1));
            if (!v.isEmpty() && !v.equals("null")) out.put(part.substring(0, eq).trim(), v);
        }
        return out;
    }

    /** yyyy-MM-dd from an ISO date(-time) or dd.MM.yyyy. */
    private static String day(String v) {
        if (v == null) return null;
        if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return v.substring(0, 10);
        if (v.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return v.substring(6, 10) + "-" + v.substring(3, 5) + "-" + v.substring(0, 2);
        throw new Fail(400, "Bad request", "Unrecognised date " + v);
    }

    /** Applies the v1 list parameters (search, dates, statuses, author, folder, order, page) and wraps {items, totalCount}. */
    private Reply v1List(Req r, List<Map<String, Object>> docs) {
        String search = r.q("SearchValue") != null ? r.q("SearchValue") : r.q("SearchField");
        String from = day(r.q("DateFrom")), to = day(r.q("DateTo"));
        String statuses = r.q("Statuses") != null ? r.q("Statuses") : r.q("Status");
        String author = r.q("AuthorId"), folder = r.q("ParentFolderId"), counterparty = r.q("CounterpartyId");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : docs) {
            Map<String, Object> row = views.listRow(d, r.session.account());
            String date = day(str(d.get("date")));
            if (search != null && !(contains(d.get("name"), search) || contains(d.get("number"), search) || contains(row.get("authorName"), search)
                || contains(row.get("counterpartyCompanyName"), search))) continue;
            if (from != null && date.compareTo(from) < 0 || to != null && date.compareTo(to) > 0) continue;
            if (statuses != null && !statusMatches(d, statuses)) continue;
            if (author != null && !author.equals(d.get("authorId"))) continue;
            if (folder != null && !folder.equals(d.get("folderId"))) continue;
            if (counterparty != null && !counterparty.equals(d.get("counterpartyCompanyId")) && !counterparty.equals(d.get("companyId"))) continue;
            rows.add(row);
        }
        return page(r, rows, "date", "DESC");
    }

    private static boolean contains(Object field, String search) {
        return field != null && str(field).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    private static boolean statusMatches(Map<String, Object> doc, String statuses) {
        for (String s : statuses.split(",")) {
            s = s.trim();
            if (s.equalsIgnoreCase(str(doc.get("status"))) || s.equals(String.valueOf(Store.statusCode(doc)))) return true;
        }
        return false;
    }

    /** Orders by OrderBy/OrderType, then PageOffset + PageSize; returns {items, totalCount}. */
    private static Reply page(Req r, List<Map<String, Object>> rows, String defaultOrder, String defaultType) {
        String orderBy = r.q("OrderBy") == null ? defaultOrder : r.q("OrderBy");
        String type = r.q("OrderType") == null ? defaultType : r.q("OrderType");
        Comparator<Map<String, Object>> cmp = Comparator.comparing(row -> OData.field(row, orderBy), OData::compare);
        rows.sort(type.equalsIgnoreCase("DESC") ? cmp.reversed() : cmp);
        int offset = Math.max(0, r.qInt("PageOffset", 0)), size = r.qInt("PageSize", 20);
        if (size <= 0) size = rows.size();
        List<Map<String, Object>> items = new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + size)));
        return Reply.json(obj("items", items, "totalCount", rows.size()));
    }

    /** OData envelope; a $filter that is plain text rather than an OData expression is searched for in nameKey. */
    private static Reply odata(Req r, String context, List<Map<String, Object>> rows, String nameKey) {
        String filter = r.q("$filter");
        Map<String, String> query = r.query;
        if (filter != null && !filter.contains("(") && !filter.contains("'")
            && OData.tokenize(filter).stream().noneMatch(t -> List.of("eq", "ne", "gt", "ge", "lt", "le", "and", "or", "not").contains(t.toLowerCase(Locale.ROOT)))) {
            query = new LinkedHashMap<>(r.query);
            query.remove("$filter");
            rows.removeIf(row -> !contains(row.get(nameKey), filter.trim()));
        }
        return Reply.json(OData.envelope(r.baseUrl + "api/v2/reference/$metadata#" + context, rows, query));
    }

    private Map<String, Object> stepResult(Map<String, Object> doc, Map<String, Object> stage, Map<String, Object> step, String description) {
        return Views.result(description, obj("StepId", step.get("id"), "StepStatus", bool(step.get("isAccepted")),
            "StageId", stage == null ? null : stage.get("id"), "StageStatus", stage == null ? bool(m(doc.get("workflow")).get("isFinished")) : bool(stage.get("isFinished")),
            "Status", Views.status(doc)));
    }

    private Reply login(Req r) {
        Map<String, Object> body = r.jsonObject();
        String iin = str(body.get("iin")), password = str(body.get("password"));
        if (iin == null || iin.isBlank() || password == null || password.isEmpty()) throw new Fail(400, "Authorization error", "IIN and password are required");
        Map<String, Object> user = store.userByIin(iin.trim());
        if (user == null || !password.equals(user.get("password"))) throw new Fail(400, "Authorization error", "Invalid IIN or password");
        return Reply.json(views.auth(user, null, store.issueToken(user, null)));
    }

    private Reply accounts(Req r) {
        String current = r.session.account() == null ? null : str(r.session.account().get("id"));
        return Reply.json(maps(r.session.user().get("accounts")).stream().map(a -> views.profile(r.session.user(), a, current)).toList());
    }

    private Reply selectAccount(Req r) {
        Map<String, Object> account = store.account(r.session.user(), r.group(1));
        if (account == null) throw new Fail(404, "Account not found", "No account " + r.group(1) + " for this user");
        return Reply.json(views.auth(r.session.user(), account, store.issueToken(r.session.user(), account)));
    }

    private Reply requiredActions(Req r) {
        String kind = r.group(1), me = me(r);
        Predicate<Map<String, Object>> test = switch (kind) {
            case "inbox" -> d -> !Store.actionable(d, me).isEmpty();
            case "inbox-new" -> d -> !Store.actionable(d, me).isEmpty() && l(d.get("unseenBy")).contains(me);
            case "sign" -> d -> Store.actionable(d, me).stream().anyMatch(s -> num(s.get("action")) == 0);
            case "approved" -> d -> Store.actionable(d, me).stream().anyMatch(s -> num(s.get("action")) == 1);
            case "information" -> d -> Store.actionable(d, me).stream().anyMatch(s -> num(s.get("action")) == 2);
            case "outbox" -> d -> me.equals(d.get("authorId")) && List.of("ON_PROCESSING_BY_SENDER", "ON_PROCESSING_BY_RECIPIENT", "SENT").contains(d.get("status"));
            default -> throw new Fail(404, "Not found", "Unknown list " + kind);
        };
        return v1List(r, visibleDocs(r).stream().filter(test).toList());
    }

    private Reply internalList(Req r) {
        return v1List(r, visibleDocs(r).stream().filter(d -> !Store.external(d) && company(r).equals(d.get("companyId"))).toList());
    }

    /** Not in the app's interfaces yet: external documents for ExternalDocumentsPagingSource (kind inbox | outbox | all). */
    private Reply externalList(Req r) {
        String kind = r.m.group(1) == null ? "all" : r.m.group(1);
        if (!List.of("inbox", "outbox", "all").contains(kind)) throw new Fail(404, "Not found", "Unknown list " + kind);
        return v1List(r, visibleDocs(r).stream().filter(Store::external)
            .filter(d -> kind.equals("all") || Views.direction(d, r.session.account()).equalsIgnoreCase(kind)).toList());
    }

    private Reply folders(Req r) {
        String parent = r.q("ParentFolderId"), search = r.q("SearchValue");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : maps(store.root.get("folders"))) {
            if (!company(r).equals(f.get("companyId")) || !Objects.equals(parent, f.get("parentId"))) continue;
            if (search != null && !contains(f.get("name"), search)) continue;
            rows.add(obj("color", f.get("color"), "id", f.get("id"), "name", f.get("name")));
        }
        return page(r, rows, "name", "ASC");
    }

    private Reply filterEmployees(Req r) {
        String search = r.q("SearchValue") != null ? r.q("SearchValue") : r.q("SearchField");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : maps(store.root.get("employees")))
            if (company(r).equals(e.get("companyId")) && (search == null || contains(Views.fullName(e), search))) rows.add(Views.employeeRow(e, true));
        if ("name".equalsIgnoreCase(r.q("OrderBy"))) r.query.put("OrderBy", "fullName");
        return page(r, rows, "fullName", "ASC");
    }

    private Reply filterCounterparties(Req r) {
        String search = r.q("SearchValue") != null ? r.q("SearchValue") : r.q("SearchField");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : maps(store.root.get("counterparties")))
            if (company(r).equals(c.get("ownerCompanyId")) && (search == null || contains(c.get("name"), search)))
                rows.add(obj("companyType", c.get("companyType"), "id", c.get("companyId"), "name", c.get("name"), "tin", c.get("tin")));
        return page(r, rows, "name", "ASC");
    }

    private Reply filterStatuses(Req r) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Store.STATUSES.size(); i++) out.add(obj("id", i + 1, "flag", Store.STATUSES.get(i), "name", Store.STATUS_TITLES.get(i)));
        return Reply.json(out);
    }

    private Reply folderById(Req r) {
        String id = args(r.m.group(1)).get("id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> f : maps(store.root.get("folders")))
            if (company(r).equals(f.get("companyId")) && (id == null ? f.get("parentId") == null : id.equals(f.get("id"))))
                rows.add(obj("Id", f.get("id"), "FolderName", f.get("name"), "FolderColor", f.get("color"), "LastUpdatedTime", f.get("lastUpdatedTime")));
        if (id != null && rows.isEmpty()) throw new Fail(404, "Not found", "Folder " + id + " not found");
        return odata(r, "explorer-updated/folder", rows, "FolderName");
    }

    /** OData explorer: section internal | external | anything (all); type inbox | outbox | draft | completed | other (all); folder keys. */
    private Reply explorer(Req r) {
        String section = r.m.group(1).toLowerCase(Locale.ROOT);
        Map<String, String> keys = args(r.m.group(2));
        String type = keys.getOrDefault("type", "").toLowerCase(Locale.ROOT);
        String folder = keys.entrySet().stream().filter(e -> e.getKey().toLowerCase(Locale.ROOT).contains("folder")).map(Map.Entry::getValue).findFirst().orElse(null);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : visibleDocs(r)) {
            if (section.contains("extern") && !Store.external(d) || section.contains("intern") && Store.external(d)) continue;
            String dir = Views.direction(d, r.session.account());
            if ((type.contains("inbox") || type.contains("incoming")) && !dir.equals("INBOX")) continue;
            if ((type.contains("outbox") || type.contains("outgoing")) && !dir.equals("OUTBOX")) continue;
            if (type.contains("draft") && !"DRAFT".equals(d.get("status"))) continue;
            if ((type.contains("complete") || type.contains("archive")) && !"COMPLETED".equals(d.get("status"))) continue;
            if (type.contains("basket") || type.contains("deleted")) continue;
            if (folder != null && !folder.equals(d.get("folderId"))) continue;
            rows.add(views.v3Row(d, r.session.account()));
        }
        return odata(r, "explorer-updated", rows, "Name");
    }

    private Reply counterparties(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : maps(store.root.get("counterparties")))
            if (company(r).equals(c.get("ownerCompanyId")))
                rows.add(obj("CompanyId", c.get("companyId"), "Emails", l(c.get("emails")), "HasValidCertificate", bool(c.get("isRegistered")),
                    "Id", c.get("id"), "IsRegistered", bool(c.get("isRegistered")), "IsRequiredOrgUnitInInboxRoute", false,
                    "IssuerType", c.get("issuerType"), "Name", c.get("name"), "Phones", l(c.get("phones")), "ProfileImageBase64", null, "Tin", c.get("tin")));
        return odata(r, "counterparties", rows, "Name");
    }

    private Reply employees(Req r) {
        String docId = args(r.m.group(1)).get("factDocumentId");
        Map<String, Object> doc = docId == null ? null : store.doc(docId, r.session.account());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : maps(store.root.get("employees"))) {
            if (!company(r).equals(e.get("companyId"))) continue;
            if (doc != null && Store.steps(doc).stream().noneMatch(s -> Objects.equals(s.get("employeeId"), e.get("id")))) continue;
            rows.add(Views.employeeRow(e, false));
        }
        return odata(r, "employees", rows, "FullName");
    }

    private List<Map<String, Object>> myNotifications(Req r) { return maps(store.root.get("notifications")).stream().filter(n -> me(r).equals(n.get("employeeId"))).toList(); }

    private Reply notifications(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> n : myNotifications(r)) rows.add(Views.notification(n));
        return odata(r, "system-notifications", rows, "Subject");
    }

    private Reply readNotifications(Req r) {
        Object ids = r.jsonObject().get("ids");
        if (!(ids instanceof List<?> list) || list.isEmpty()) throw new Fail(400, "Bad request", "ids must be a non-empty list");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object id : list) {
            Map<String, Object> n = Store.byId(myNotifications(r), str(id));
            if (n == null) throw new Fail(404, "Not found", "Notification " + id + " not found");
            found.add(n);
        }
        found.forEach(n -> { n.put("status", "READ"); n.put("lastUpdatedOn", Store.now()); });
        return Reply.json(Views.result(found.size() + " notification(s) marked as read", true));
    }

    private Reply readAllNotifications(Req r) {
        int count = 0;
        for (Map<String, Object> n : myNotifications(r))
            if (!"READ".equals(n.get("status"))) { n.put("status", "READ"); n.put("lastUpdatedOn", Store.now()); count++; }
        return Reply.json(Views.result(count + " notification(s) marked as read", true));
    }

    private Reply factDocument(Req r) {
        Map<String, Object> doc = store.doc(r.group(1), r.session.account());
        l(doc.get("unseenBy")).remove(me(r));
        return Reply.json(views.factDocument(doc, r.session.account()));
    }

    private Reply workflow(Req r) {
        return Reply.json(views.detail(store.doc(required(r, "documentId"), r.session.account()), r.session.account()));
    }

    /** Finds a visible file by fileId (preferring document key); issues a one-time download token. */
    private Reply disposableToken(Req r) {
        Map<String, String> a = args(r.m.group(1));
        String key = a.get("key"), fileId = a.get("fileId");
        Map<String, Object> file = null, owner = null;
        for (Map<String, Object> d : visibleDocs(r))
            for (Map<String, Object> f : maps(d.get("files")))
                if ((Objects.equals(f.get("id"), fileId) || fileId == null && Objects.equals(f.get("id"), key)) && (file == null || d.get("id").equals(key))) {
                    file = f;
                    owner = d;
                }
        if (file == null) throw new Fail(404, "Not found", "File " + (fileId == null ? key : fileId) + " not found");
        String token = Store.randomToken();
        m(store.root.get("disposableTokens")).put(token, obj("fileId", file.get("id"), "documentId", owner.get("id"), "name", file.get("name"), "issuedOn", Store.now()));
        return Reply.json(obj("value", token));
    }

    /** Serves a generated PDF for a one-time token (consumed) or for a visible file id. */
    private Reply download(Req r) {
        String id = r.group(1);
        Map<String, Object> grant = m(m(store.root.get("disposableTokens")).remove(id));
        String name = grant == null ? null : str(grant.get("name"));
        if (name == null)
            for (Map<String, Object> d : visibleDocs(r)) {
                Map<String, Object> f = Store.byId(d.get("files"), id);
                if (f != null) name = str(f.get("name"));
            }
        if (name == null) throw new Fail(404, "Not found", "No file for " + id + " (download tokens are single-use)");
        String encoded = URLEncoder.encode(name + ".pdf", StandardCharsets.UTF_8).replace("+", "%20");
        return new Reply(200, "application/pdf", StandInServer.pdf(name))
            .header("Content-Disposition", "attachment; filename*=utf-8''" + encoded);
    }

    private Reply employeeAction(Req r) {
        Map<String, Object> doc = store.doc(r.group(1), r.session.account());
        if (Store.external(doc)) throw new Fail(404, "Not found", "Document " + doc.get("id") + " has no route");
        List<Map<String, Object>> mine = Store.actionable(doc, me(r));
        Map<String, Object> step = mine.isEmpty() ? null : mine.get(0);
        return Reply.json(obj("ActionType", step == null ? null : step.get("action"), "IsFinished", bool(m(doc.get("workflow")).get("isFinished")),
            "StepId", step == null ? null : step.get("id"), "EmployeeId", me(r)));
    }

    /** The partner stage of a document the caller's company owns. */
    private Object[] partnerStage(Req r) {
        Object[] found = store.findStage(required(r, "stageId"));
        if (found == null || !Store.visible(m(found[0]), r.session.account())) throw new Fail(404, "Not found", "Stage " + r.q("stageId") + " not found");
        if (!company(r).equals(m(found[0]).get("companyId"))) throw new Fail(403, "Forbidden", "Only the sender can manage partner emails");
        return found;
    }

    private Reply saveEmails(Req r) {
        Object[] found = partnerStage(r);
        Object body = r.json();
        // An empty list removes the stage's last address (the app then shows only its add button).
        if (!(body instanceof List<?> list)) throw new Fail(400, "Bad request", "Body must be a list of emails");
        List<Object> emails = new ArrayList<>();
        for (Object e : list) {
            String s = str(e) == null ? "" : str(e).trim();
            if (!s.matches(EMAIL)) throw new Fail(400, "Invalid email", "Not an email address: " + e);
            if (!emails.contains(s)) emails.add(s);
        }
        m(found[1]).put("emails", emails);
        return Reply.json(Views.result("Emails saved", String.join(",", emails.stream().map(String::valueOf).toList())));
    }

    private Reply resendEmail(Req r) {
        Map<String, Object> stage = m(partnerStage(r)[1]);
        List<Object> emails = l(stage.get("emails"));
        if (emails.isEmpty()) throw new Fail(409, "Conflict", "Stage " + stage.get("id") + " has no partner emails");
        stage.put("resendCount", num(stage.get("resendCount")) + 1);
        stage.put("lastResentOn", Store.now());
        return Reply.json(obj("Description", "Notification resent", "Header", "Success", "Payload", String.join(",", emails.stream().map(String::valueOf).toList())));
    }

    /** Steps-Action: internal (no stage) or external (the step's stage; StageId, when sent, must match). */
    private Reply stepAction(Req r, boolean external) {
        Object[] f = store.findStep(required(r, "StepId"));
        if (f == null || (f[1] != null) != external || !Store.visible(m(f[0]), r.session.account())) throw new Fail(404, "Not found", "Step " + r.q("StepId") + " not found");
        if (external && r.q("StageId") != null && !r.q("StageId").equals(m(f[1]).get("id"))) throw new Fail(400, "Bad request", "Step is not in stage " + r.q("StageId"));
        boolean accept = flag(r, "IsAccept");
        store.decide(m(f[0]), m(f[1]), m(f[2]), accept, r.q("Message"), me(r));
        return Reply.json(stepResult(m(f[0]), m(f[1]), m(f[2]), accept ? "Step accepted" : "Step rejected"));
    }

    /** Finds {doc, stage, step} from a route body; tolerates stepId and documentId given the other way round. */
    private Object[] routeStep(Req r, Map<String, Object> body) {
        String stepId = str(body.getOrDefault("stepId", body.get("StepId"))), docId = str(body.getOrDefault("documentId", body.get("DocumentId")));
        Object[] f = stepId == null ? null : store.findStep(stepId);
        if (f == null && docId != null) { f = store.findStep(docId); docId = stepId; }
        if (f == null || !Store.visible(m(f[0]), r.session.account())) throw new Fail(404, "Not found", "Step not found");
        if (docId != null && !docId.equals(m(f[0]).get("id"))) throw new Fail(400, "Bad request", "Step is not in document " + docId);
        return f;
    }

    /** route/approve {stepId, documentId, contentList} and route/cancel {documentId, message, stepId}. */
    private Reply route(Req r, boolean approve) {
        Map<String, Object> body = r.jsonObject();
        String message = str(body.getOrDefault("message", body.get("Message")));
        if (!approve && (message == null || message.isBlank())) throw new Fail(400, "Bad request", "A message is required to cancel");
        Object[] f = routeStep(r, body);
        store.decide(m(f[0]), m(f[1]), m(f[2]), approve, message, me(r));
        if (approve) m(f[2]).put("signedContent", l(body.getOrDefault("contentList", body.get("ContentList"))).size());
        return Reply.json(Views.result(approve ? "Document approved" : "Document rejected", views.detail(m(f[0]), r.session.account())));
    }

    /** Returns a link (plain text); opening it marks the caller's signing step signed. */
    private Reply deeplink(Req r) {
        r.qInt("appType", 0);
        Map<String, Object> doc = store.doc(required(r, "documentId"), r.session.account());
        List<Map<String, Object>> mine = Store.actionable(doc, me(r));
        String stepId = r.q("stepId");
        Map<String, Object> step = mine.stream().filter(s -> stepId == null ? num(s.get("action")) == 0 : stepId.equals(s.get("id"))).findFirst().orElse(null);
        if (step == null) throw new Fail(409, "Conflict", "No step to sign for you in document " + doc.get("id"));
        String ticket = Store.randomToken();
        m(store.root.get("signTickets")).put(ticket, obj("stepId", step.get("id"), "documentId", doc.get("id"), "employeeId", me(r), "issuedOn", Store.now()));
        return Reply.text(r.baseUrl + "mgovSign/complete?ticket=" + ticket);
    }

    private Reply completeSigning(Req r) {
        Map<String, Object> ticket = m(m(store.root.get("signTickets")).remove(required(r, "ticket")));
        if (ticket == null) throw new Fail(404, "Not found", "Unknown or used signing ticket");
        Object[] f = store.findStep(str(ticket.get("stepId")));
        store.decide(m(f[0]), m(f[1]), m(f[2]), true, null, str(ticket.get("employeeId")));
        m(f[2]).put("signedBy", "mobile-signing");
        return Reply.json(stepResult(m(f[0]), m(f[1]), m(f[2]), "Document signed"));
    }

    private Map<String, Object> ownComment(Req r) {
        Map<String, Object> c = Store.byId(store.root.get("comments"), r.group(1));
        if (c == null || store.docOrNull(str(c.get("documentId"))) == null || !Store.visible(store.docOrNull(str(c.get("documentId"))), r.session.account()))
            throw new Fail(404, "Not found", "Comment " + r.group(1) + " not found");
        if (!me(r).equals(c.get("employeeId"))) throw new Fail(403, "Forbidden", "Only the author can change a comment");
        return c;
    }

    private List<Object> commentTo(Req r) {
        List<Object> ids = new ArrayList<>();
        String to = r.q("commentTo");
        if (to != null) for (String id : to.split("[,;\\s]+")) {
            if (id.isEmpty()) continue;
            if (store.employee(id) == null) throw new Fail(400, "Bad request", "Unknown employee " + id + " in commentTo");
            ids.add(id);
        }
        return ids;
    }

    private Reply commentAccess(Req r) {
        store.doc(r.group(1), r.session.account());
        List<Object> people = new ArrayList<>();
        for (Map<String, Object> e : maps(store.root.get("employees")))
            if (company(r).equals(e.get("companyId")) && !me(r).equals(e.get("id"))) people.add(views.person(str(e.get("id"))));
        return Reply.json(obj("Description", null, "Header", null, "Payload", people));
    }

    private Reply comments(Req r) {
        String docId = args(r.m.group(1)).get("factDocumentId");
        if (docId == null) throw new Fail(400, "Bad request", "factDocumentId is required");
        store.doc(docId, r.session.account());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : maps(store.root.get("comments"))) if (docId.equals(c.get("documentId"))) rows.add(views.comment(c));
        if (!r.query.containsKey("$orderby")) OData.sort(rows, "CreatedOn asc");
        return odata(r, "fact-document-comments", rows, "Comment");
    }

    private Reply createComment(Req r) {
        Map<String, Object> doc = store.doc(r.group(1), r.session.account());
        String text = r.q("comment");
        if (text == null || text.isBlank()) throw new Fail(400, "Bad request", "comment is required");
        String at = Store.now();
        l(store.root.get("comments")).add(obj("id", store.nextId("cm"), "documentId", doc.get("id"), "employeeId", me(r), "comment", text,
            "commentTo", commentTo(r), "createdOn", at, "lastUpdatedOn", at, "files", new ArrayList<>()));
        return Reply.json(Views.result("Comment added", true));
    }

    private Reply changeComment(Req r) {
        Map<String, Object> c = ownComment(r);
        String text = r.q("comment");
        if (text == null || text.isBlank()) throw new Fail(400, "Bad request", "comment is required");
        c.put("comment", text);
        if (r.q("commentTo") != null) c.put("commentTo", commentTo(r));
        c.put("lastUpdatedOn", Store.now());
        return Reply.json(Views.result("Comment changed", true));
    }

    private Reply deleteComment(Req r) {
        Map<String, Object> c = ownComment(r);
        l(store.root.get("comments")).remove(c);
        return Reply.json(Views.result("Comment deleted", true));
    }

    private Reply fileBodies(Req r) {
        List<Object> out = new ArrayList<>();
        for (String id : required(r, "storageIds").split("[,;]")) {
            String text = str(m(store.root.get("storage")).get(id.trim()));
            if (text == null) throw new Fail(404, "Not found", "File " + id.trim() + " not found");
            out.add(obj("StorageId", id.trim(), "FileBody", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))));
        }
        return Reply.json(obj("Header", "Success", "Description", null, "Payload", out));
    }
}
