/*
 * JSON shapes of the stand-in document API server: each method turns state into the field names
 * the app's DTOs read (PascalCase for the v2/reference API, camelCase for the v1 list API).
 */
package standin;

import java.util.*;

import static standin.Store.*;

final class Views {
    private final Store store;

    Views(Store store) { this.store = store; }

    static String fullName(Map<String, Object> e) {
        return e == null ? null : (e.get("firstName") + " " + e.get("lastName")).trim();
    }

    String fullName(String employeeId) { return fullName(store.employee(employeeId)); }

    String companyName(String companyId) {
        Map<String, Object> c = store.company(companyId);
        return c == null ? null : str(c.get("name"));
    }

    static String direction(Map<String, Object> doc, Map<String, Object> account) {
        if (!Store.external(doc)) return "INTERNAL";
        return Objects.equals(doc.get("companyId"), account.get("companyId")) ? "OUTBOX" : "INBOX";
    }

    /** The other side of an external document, seen from the account's company. */
    String partnerCompanyId(Map<String, Object> doc, Map<String, Object> account) {
        return Objects.equals(doc.get("companyId"), account.get("companyId")) ? str(doc.get("counterpartyCompanyId")) : str(doc.get("companyId"));
    }

    static int groupEnum(Map<String, Object> doc) { return List.of("INTERNAL", "EXTERNAL", "ZUP").indexOf(str(doc.get("group"))); }

    Map<String, Object> profile(Map<String, Object> user, Map<String, Object> account, String currentAccountId) {
        Map<String, Object> e = store.employee(str(account.get("id")));
        Map<String, Object> c = store.company(str(account.get("companyId")));
        return obj("Id", account.get("id"), "Email", user.get("email"), "PhoneNumber", user.get("phone"), "ApplicationUserId", user.get("id"),
            "CompanyName", c.get("name"), "CompanyBIN", c.get("bin"), "CompanyId", c.get("id"), "Position", e.get("positionName"),
            "FirstName", user.get("firstName"), "LastName", user.get("lastName"), "GivenName", user.get("givenName"), "IIN", user.get("iin"),
            "IssuerType", c.get("issuerType"), "IsDefault", bool(account.get("isDefault")), "IsCurrent", Objects.equals(account.get("id"), currentAccountId),
            "IsValid", true, "IsBlocked", false, "ImageBase64", null, "RoleName", e.get("roleName"), "PositionName", e.get("positionName"),
            "OrgUnitName", l(e.get("orgUnits")).isEmpty() ? null : l(e.get("orgUnits")).get(0), "AccountType", account.get("accountType"), "RedirectUrl", null);
    }

    /** AuthResponse (account == null) and SelectedProfileResponse share these fields. */
    Map<String, Object> auth(Map<String, Object> user, Map<String, Object> account, String token) {
        Map<String, Object> tok = m(store.tokens().get(token));
        Map<String, Object> c = account == null ? null : store.company(str(account.get("companyId")));
        Map<String, Object> e = account == null ? null : store.employee(str(account.get("id")));
        List<Object> permissions = account == null ? List.of() : l(account.get("permissions"));
        List<Object> billing = new ArrayList<>();
        for (Map<String, Object> b : maps(account == null ? null : account.get("billing")))
            billing.add(obj("Action", b.get("action"), "IsUnlimited", bool(b.get("isUnlimited")), "Limit", b.get("limit")));
        return obj("Token", token, "UserIIN", user.get("iin"), "ExpirationDate", tok.get("expiresOn"), "FirstName", user.get("firstName"),
            "LastName", user.get("lastName"), "GivenName", user.get("givenName"), "IssuerType", c == null ? null : c.get("issuerType"),
            "PhoneNumber", user.get("phone"), "Email", user.get("email"), "AccountId", account == null ? null : account.get("id"),
            "CompanyId", c == null ? null : c.get("id"), "CompanyName", c == null ? null : c.get("name"), "CompanyHasLegacyDocuments", false,
            "EmployeeId", account == null ? null : account.get("id"), "HasMultipleAccounts", l(user.get("accounts")).size() > 1,
            "IsNewCertificate", false, "BirthDate", user.get("birthDate"), "IsNotRegistered", false,
            "AccountRole", account == null ? null : account.get("accountRole"), "TwoFactorAuthPassed", true,
            "OrgUnits", e == null ? List.of() : l(e.get("orgUnits")), "IsDirector", account != null && bool(account.get("isDirector")),
            "ImageUrl", null, "RolePermissions", e == null ? List.of() : List.of(e.get("roleName")), "AccountPermissions", permissions,
            "BillingPermissions", billing);
    }

    /** One row of the v1 list API: the union of the internal, external and required-actions item DTOs. */
    Map<String, Object> listRow(Map<String, Object> doc, Map<String, Object> account) {
        boolean ext = Store.external(doc);
        String partner = ext ? companyName(partnerCompanyId(doc, account)) : null;
        return obj("id", doc.get("id"), "name", doc.get("name"), "number", doc.get("number"), "date", doc.get("date"),
            "lastUpdatedOn", doc.get("lastUpdatedOn"), "status", doc.get("status"), "statusDescription", Store.statusTitle(doc),
            "isPackage", bool(doc.get("isPackage")), "isExternal", ext, "authorName", fullName(str(doc.get("authorId"))),
            "companyName", ext ? partner : companyName(str(doc.get("companyId"))), "counterpartyCompanyName", partner);
    }

    /** DocumentResponseV3.Value (OData explorer rows). */
    Map<String, Object> v3Row(Map<String, Object> doc, Map<String, Object> account) {
        String me = str(account.get("id"));
        List<Map<String, Object>> mine = Store.actionable(doc, me);
        Map<String, Object> myStep = mine.isEmpty() ? null : mine.get(0);
        Object[] found = myStep == null ? null : store.findStep(str(myStep.get("id")));
        Map<String, Object> myStage = found == null ? null : m(found[1]);
        List<Object> counterparties = new ArrayList<>(), stepEmployees = new ArrayList<>(), files = l(doc.get("files"));
        if (Store.external(doc)) {
            String partner = partnerCompanyId(doc, account);
            counterparties.add(obj("Id", partner, "Name", companyName(partner), "AdditionalInfo", null, "PictureLink", null, "IsPrimary", true, "IsSign", true));
        }
        for (Map<String, Object> s : Store.steps(doc))
            stepEmployees.add(obj("Id", s.get("employeeId"), "Name", fullName(str(s.get("employeeId"))), "AdditionalInfo", null, "PictureLink", null,
                "IsPrimary", false, "IsSign", Store.num(s.get("action")) == 0));
        int code = Store.statusCode(doc);
        return obj("Id", doc.get("id"), "Name", doc.get("name"), "Number", doc.get("number"), "ExternalId", null,
            "FactDocumentStatusId", code, "FactDocumentStatusTitle", Store.statusTitle(doc), "FactDocumentStatusColor", null,
            "FactDocumentStatusIcon", null, "FactDocumentStatusFlag", code, "Employee", fullName(str(doc.get("authorId"))),
            "EmployeeId", doc.get("authorId"), "CompanyId", doc.get("companyId"), "DocumentGroupId", doc.get("group"),
            "DocumentGroupEnum", doc.get("group"), "Direction", direction(doc, account), "DocumentGroupTitle", doc.get("group"),
            "DocumentTypeId", doc.get("documentTypeTitle"), "DocumentTypeTitle", doc.get("documentTypeTitle"),
            "CounterpartyIds", doc.get("counterpartyCompanyId"), "Sum", doc.get("sum"), "DocumentCreationTypeInt", 0,
            "DocumentCreationTypeTitle", "MANUAL", "Date", doc.get("date"), "LastUpdatedOn", doc.get("lastUpdatedOn"),
            "CreatedOn", doc.get("createdOn"), "SendDate", doc.get("date"), "SignDate", null, "LastUpdatedBy", doc.get("authorId"),
            "FilesCount", files.size(), "TotalFilesSizeByte", files.size() * 1024, "IsPackage", bool(doc.get("isPackage")),
            "IsFinished", Store.terminal(doc), "IsValid", true, "IsImported", false, "IsNewRoute", true, "IsArchived", false,
            "IsDeleted", false, "IsOwner", Objects.equals(doc.get("companyId"), account.get("companyId")),
            "IsCounterparty", !Objects.equals(doc.get("companyId"), account.get("companyId")),
            "IsStarted", !"DRAFT".equals(doc.get("status")), "IsClosed", Store.terminal(doc), "IsExternal", Store.external(doc),
            "CanSign", myStep != null && Store.num(myStep.get("action")) == 0, "IsSharedForEditing", false,
            "CanApprove", myStep != null && Store.num(myStep.get("action")) == 1, "SharedTypeToCurrentUser", null,
            "StepId", myStep == null ? null : myStep.get("id"), "StageId", myStage == null ? null : myStage.get("id"),
            "CompanyRelatedStageId", myStage == null ? null : myStage.get("id"), "SignatureRequired", myStep != null && Store.num(myStep.get("action")) == 0,
            "ImportedDate", null, "ImportSourceType", null, "IsImportedToExternalSystem", false, "IsCanceled", false,
            "IsCancelationDocument", false, "RelatedDocumentIsStarted", false, "Counterparties", counterparties,
            "WorkflowStepEmployees", stepEmployees, "FactDocumentShares", List.of(), "FactDocumentVirtualOptions", List.of(),
            "FactDocumentResponsible", responsible(str(doc.get("authorId"))), "AvailableDocumentActions", List.of());
    }

    /** documentPreview.workflowZUP.Employee / OwnerEmployee. */
    Map<String, Object> employeeRef(String id) {
        Map<String, Object> e = store.employee(id);
        if (e == null) return null;
        Map<String, Object> c = store.company(str(e.get("companyId")));
        return obj("Id", id, "FullName", fullName(e), "RoleName", e.get("roleName"), "PositionName", e.get("positionName"),
            "DepartmentName", l(e.get("orgUnits")).isEmpty() ? null : l(e.get("orgUnits")).get(0), "ImagePath", null,
            "IsIndividual", c != null && bool(c.get("isIndividual")), "IsValidCertificate", true);
    }

    /** EmployeesResponse.Value (PascalCase) or, with camel = true, EmployeeListResponse.Employee. */
    static Map<String, Object> employeeRow(Map<String, Object> e, boolean camel) {
        Map<String, Object> row = obj("ApplicationUserAccountId", e.get("id"), "FirstName", e.get("firstName"), "FullName", fullName(e),
            "HasValidCertificate", true, "IIN", e.get("iin"), "Id", e.get("id"), "IsBlocked", false, "IsRegistered", true,
            "LastName", e.get("lastName"), "MiddleName", e.get("middleName"), "OrganizationUnits", l(e.get("orgUnits")),
            "PositionName", e.get("positionName"), "ProfileImageBase64", null, "ProfileImageStorageId", null, "RoleName", e.get("roleName"));
        if (!camel) return row;
        Map<String, Object> out = obj();
        row.forEach((k, v) -> out.put(k.equals("IIN") ? "iin" : Character.toLowerCase(k.charAt(0)) + k.substring(1), v));
        return out;
    }

    /** CommentAccessResponse.AccessPerson and the comment Employee / CommentTo shape. */
    Map<String, Object> person(String id) {
        Map<String, Object> e = store.employee(id);
        return e == null ? obj("EmployeeId", id, "FirstName", null, "LastName", null, "MiddleName", null, "PositionName", null)
            : obj("EmployeeId", id, "FirstName", e.get("firstName"), "LastName", e.get("lastName"), "MiddleName", e.get("middleName"), "PositionName", e.get("positionName"));
    }

    Map<String, Object> responsible(String id) {
        Map<String, Object> e = store.employee(id);
        if (e == null) return null;
        return obj("Id", id, "FirstName", e.get("firstName"), "LastName", e.get("lastName"), "MiddleName", e.get("middleName"),
            "FullName", fullName(e), "ApplicationUserAccountId", id, "IIN", e.get("iin"), "OrganizationUnits", l(e.get("orgUnits")),
            "ProfileImageBase64", null, "ProfileImageStorageId", null, "RoleName", e.get("roleName"), "HasValidCertificate", true,
            "PositionName", e.get("positionName"), "IsRegistered", true, "IsBlocked", false, "ResponsibilityAcceptStatus", "ACCEPTED",
            "ResponsibilityDeclineMessage", null);
    }

    Map<String, Object> step(Map<String, Object> s) {
        return obj("Id", s.get("id"), "Employee", employeeRef(str(s.get("employeeId"))), "Action", s.get("action"),
            "DocumentTypeStepDescription", null, "Order", s.get("order"), "IsAccepted", bool(s.get("isAccepted")),
            "IsCanceled", bool(s.get("isCanceled")), "CancelMessage", s.get("cancelMessage"), "LastUpdatedOn", s.get("lastUpdatedOn"),
            "IsDeleted", false, "ChangeMessage", null);
    }

    List<Object> stepsOf(Object steps) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : maps(steps)) out.add(step(s));
        return out;
    }

    /** documentPreview.workflow.OrgUnit (Emails and Phones as lists). */
    Map<String, Object> orgUnit(String companyId, List<Object> emails) {
        Map<String, Object> c = store.company(companyId);
        return obj("Id", companyId, "Name", c.get("name"), "ImagePath", null, "IsRegistered", bool(c.get("isRegistered")),
            "Emails", emails, "Phones", List.of(), "CounterpartyId", companyId, "IsRequiredOrgUnitInInboxRoute", false,
            "OrgUnitId", companyId, "OrgUnitName", c.get("name"), "OrgUnitImagePath", null, "Employees", null);
    }

    /** documentPreview.workflow.OwnerOrgUnit: OrgUnit's keys, but its Emails, Phones and flag are plain strings (sent as null). */
    Map<String, Object> ownerOrgUnit(String companyId) {
        Map<String, Object> o = orgUnit(companyId, null);
        o.put("Phones", null);
        o.put("IsRequiredOrgUnitInInboxRoute", null);
        return o;
    }

    Map<String, Object> workflowInternal(Map<String, Object> doc) {
        Map<String, Object> wf = m(doc.get("workflow"));
        if (wf == null) return null;
        return obj("Id", wf.get("id"), "IsSign", Store.steps(doc).stream().anyMatch(s -> Store.num(s.get("action")) == 0),
            "IsParallel", bool(wf.get("isParallel")), "IsFinished", bool(wf.get("isFinished")), "IsCanceled", bool(wf.get("isCanceled")),
            "IsStarted", bool(wf.get("isStarted")), "IsPrivate", false, "Employee", employeeRef(str(doc.get("authorId"))),
            "WorkflowTemplate", obj("Id", wf.get("id") + "-template", "IsBlocked", false, "Name", wf.get("templateName")), "Steps", stepsOf(wf.get("steps")));
    }

    Map<String, Object> workflowExternal(Map<String, Object> doc) {
        List<Object> stages = new ArrayList<>();
        for (Map<String, Object> st : maps(doc.get("stages"))) {
            String companyId = str(st.get("companyId"));
            Map<String, Object> owner = null;
            for (Map<String, Object> e : maps(store.root.get("employees")))
                if (companyId.equals(e.get("companyId")) && owner == null) owner = employeeRef(str(e.get("id")));
            stages.add(obj("Id", st.get("id"), "IsSign", maps(st.get("steps")).stream().anyMatch(s -> Store.num(s.get("action")) == 0),
                "Order", st.get("order"), "IsFinished", bool(st.get("isFinished")), "IsCanceled", bool(st.get("isCanceled")),
                "IsParallel", false, "IsPrivate", false, "IsStarted", bool(st.get("isStarted")), "Message", st.get("message"),
                "Comment", null, "OrgUnit", orgUnit(companyId, l(st.get("emails"))), "OwnerEmployee", owner,
                "WorkflowTemplate", null, "Steps", stepsOf(st.get("steps"))));
        }
        Map<String, Object> reject = m(doc.get("reject"));
        Map<String, Object> rejectView = null;
        if (reject != null) {
            // previewDorument.Company has OrgUnit's keys; Employees is a list there (null here).
            rejectView = obj("Action", reject.get("action"), "Company", orgUnit(str(reject.get("companyId")), List.of()),
                "Date", reject.get("date"), "Employee", employeeRef(str(reject.get("employeeId"))), "IsRecall", false, "Message", reject.get("message"));
        }
        return obj("Id", doc.get("workflowId"), "IsSign", true, "IsParallel", false, "IsFinished", "COMPLETED".equals(doc.get("status")),
            "IsCanceled", reject != null, "HasCounterpartyBIN", true, "WorkflowExternalReject", rejectView, "Stages", stages);
    }

    /** preview.data.dto.workflowZUP.Status; Id and SystemWorkFlowStatusEnum carry the same code (1 DRAFT .. 8 RECALLED_BY_SENDER). */
    static Map<String, Object> status(Map<String, Object> doc) {
        int code = Store.statusCode(doc);
        return obj("Id", code, "Name", Store.statusTitle(doc), "Icon", null, "Color", null, "SystemWorkFlowStatusEnum", code);
    }

    /** The workflow detail (GET workflows?documentId=, and the Payload of route approve / cancel). */
    Map<String, Object> detail(Map<String, Object> doc, Map<String, Object> account) {
        boolean ext = Store.external(doc);
        return obj("Id", doc.get("id"), "OwnerOrgUnit", ownerOrgUnit(str(doc.get("companyId"))), "DocumentGroupId", doc.get("group"),
            "DocumentTypeId", doc.get("documentTypeTitle"),
            "Status", status(doc),
            "IsFinished", Store.terminal(doc), "IsCanceled", str(doc.get("status")).startsWith("REJECTED"), "DocumentName", doc.get("name"),
            "IsDeleted", false, "IsArchived", false, "IsImported", false,
            "DocumentLinkIsOpened", !l(doc.get("unseenBy")).contains(account.get("id")), "DocumentGroupEnum", groupEnum(doc),
            "WorkflowInternal", ext ? null : workflowInternal(doc), "WorkflowExternal", ext ? workflowExternal(doc) : null,
            "WorkflowIsBlocked", false, "ErrorDate", null);
    }

    /** FactDocumentInfoResponse. */
    Map<String, Object> factDocument(Map<String, Object> doc, Map<String, Object> account) {
        List<Object> files = new ArrayList<>();
        for (Map<String, Object> f : maps(doc.get("files")))
            files.add(obj("Id", f.get("id"), "Name", f.get("name"), "MimeType", "application/pdf", "Extension", "pdf", "Length", StandInServer.pdf(str(f.get("name"))).length));
        List<Object> stepEmployees = new ArrayList<>();
        for (Map<String, Object> s : Store.steps(doc)) stepEmployees.add(obj("Id", s.get("employeeId"), "IsSign", Store.num(s.get("action")) == 0));
        List<Object> emails = new ArrayList<>();
        for (Map<String, Object> st : maps(doc.get("stages"))) emails.addAll(l(st.get("emails")));
        Map<String, Object> issuer = store.company(str(doc.get("companyId")));
        return obj("Id", doc.get("id"), "Name", doc.get("name"), "Date", doc.get("date"), "Number", doc.get("number"), "Sum", doc.get("sum"),
            "DocumentTypeId", doc.get("documentTypeTitle"), "Category", doc.get("group"), "CreationType", "MANUAL", "DocumentGroupId", doc.get("group"),
            "File", files.isEmpty() ? null : m(files.get(0)).get("Id"), "FileInfoList", files, "HtmlDocument", null, "Fields", List.of(),
            "NDSType", null, "NDSRate", null, "SystemDocumentStatus", doc.get("status"), "IsArchived", false, "IsDeleted", false,
            "IsFinished", Store.terminal(doc), "IsValid", true, "IsPackage", bool(doc.get("isPackage")), "IsSharedForEditing", false,
            "Direction", direction(doc, account), "NeedToValidateFields", false, "FactDocumentStatusTitle", Store.statusTitle(doc),
            "CustomerTin", doc.get("counterpartyCompanyId") == null ? null : store.company(str(doc.get("counterpartyCompanyId"))).get("bin"),
            "SharedTypeToCurrentUser", null, "Emails", emails, "IsImporting", false, "CanUpdatePrintForm", false, "FactDocumentShares", List.of(),
            "FactDocumentResponsible", responsible(str(doc.get("authorId"))), "WorkflowStepEmployees", stepEmployees,
            "IsCounterparty", !Objects.equals(doc.get("companyId"), account.get("companyId")), "ImportSourceType", null,
            "IsCancelationDocument", false, "IsCanceled", str(doc.get("status")).startsWith("REJECTED"), "IssuerType", issuer.get("issuerType"));
    }

    Map<String, Object> comment(Map<String, Object> c) {
        List<Object> to = new ArrayList<>(), files = new ArrayList<>();
        for (Object id : l(c.get("commentTo"))) to.add(person(str(id)));
        for (Map<String, Object> f : maps(c.get("files")))
            files.add(obj("Extension", f.get("extension"), "FactDocumentCommentFileId", f.get("id"), "FileName", f.get("fileName"), "StorageId", f.get("storageId")));
        Map<String, Object> author = store.employee(str(c.get("employeeId")));
        return obj("Comment", c.get("comment"), "CommentTo", to, "CompanyId", author == null ? null : author.get("companyId"),
            "CreatedOn", c.get("createdOn"), "Employee", person(str(c.get("employeeId"))), "FactDocumentCommentFileInfo", files,
            "FactDocumentCommentId", c.get("id"), "FactDocumentId", c.get("documentId"), "LastUpdatedOn", c.get("lastUpdatedOn"));
    }

    static Map<String, Object> notification(Map<String, Object> n) {
        return obj("Category", n.get("category"), "Counterparties", null, "CreatedBy", "system", "CreatedOn", n.get("createdOn"),
            "Description", n.get("description"), "Email", null, "EmployeeId", n.get("employeeId"), "IconUrl", null, "Id", n.get("id"),
            "LastUpdatedBy", "system", "LastUpdatedOn", n.getOrDefault("lastUpdatedOn", n.get("createdOn")), "Link", n.get("link"),
            "LinkText", n.get("linkText"), "Status", n.get("status"), "Subject", n.get("subject"));
    }

    /** The Header / Description / Payload envelope of the write endpoints. */
    static Map<String, Object> result(String description, Object payload) {
        return obj("Header", "Success", "Description", description, "Payload", payload);
    }
}
