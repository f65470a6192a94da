// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;

/** EOBs, premium invoices, letters and the public PDF documents. */
final class DocumentHandlers {

    private static final Pattern REFERRAL_FILE = Pattern.compile("20210901_ServiceRequiringAReferral_([a-z]{2})-([A-Z]{2})\\.pdf");
    private final Store store;

    DocumentHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/WebApiServices/Member/EOB/Search", this::eobs);
        r.add("GET", "/WebApiServices/Member/EOB/Download/Document", this::eobDocument);
        r.add("POST", "/WebApiServices/Member/Invoice/Search", this::invoices);
        r.add("GET", "/WebApiServices/Member/Invoice/Download/Document", this::invoiceDocument);
        r.add("GET", "/WebApiServices/Member/Letter/Search", this::letters);
        r.add("POST", "/WebApiServices/Member/Letter/Document", this::markLetters);
        r.add("GET", "/WebApiServices/Member/Letter/Download/Document", this::letterDocument);
        r.add("GET", "/Content/pdfs/{file}", this::referralPdf);
        r.add("GET", "/Content/PharmacyPdfs/AppointmentOfRep.pdf", req -> Reply.pdf("AppointmentOfRep.pdf",
                Documents.pdf("Appointment of representative", lines(store.content.getAsJsonArray("AppointmentOfRepresentative")))));
    }

    private static List<String> lines(JsonArray array) {
        List<String> lines = new ArrayList<>();
        if (array != null) array.forEach(e -> lines.add(e.getAsString()));
        return lines;
    }

    private static String noLeadingZeros(String id) {
        return id == null ? "" : id.replaceFirst("^0+(?!$)", "");
    }

    // ---- explanation of benefits

    private Object eobs(Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject eob : Json.objects(Json.arr(req.member(), "Eobs"))) {
            list.add(Json.of("EobDocumentId", Json.str(eob, "EobDocumentId"), "EobId", Json.num(eob, "EobId", 0),
                    "NoticeDate", Json.str(eob, "NoticeDate"), "StartDate", Json.str(eob, "StartDate"), "EndDate", Json.str(eob, "EndDate")));
        }
        return Json.array(list);
    }

    /** The notice lists the member's claims with a service date in the notice's period. */
    private Object eobDocument(Req req) {
        JsonObject member = req.member();
        String id = noLeadingZeros(req.query("documentId"));
        JsonObject eob = Json.find(Json.arr(member, "Eobs"), o -> noLeadingZeros(Json.str(o, "EobDocumentId")).equals(id));
        if (eob == null) throw ApiError.notFound("There is no EOB document " + req.query("documentId") + ".");
        LocalDate start = Json.date(Json.str(eob, "StartDate"));
        LocalDate end = Json.date(Json.str(eob, "EndDate"));
        List<String> lines = new ArrayList<>(List.of("Member: " + Store.fullName(member) + " (" + Store.id(member) + ")",
                "Notice date: " + Json.usDate(Json.str(eob, "NoticeDate")),
                "Period: " + Json.usDate(Json.str(eob, "StartDate")) + " - " + Json.usDate(Json.str(eob, "EndDate")), " "));
        for (JsonObject c : Json.objects(Json.arr(member, "Claims"))) {
            LocalDate dos = Json.date(Json.str(c, "DateOfService"));
            if (dos == null || dos.isBefore(start) || dos.isAfter(end)) continue;
            lines.add("Claim " + Json.str(c, "ClaimNo") + " on " + Json.usDate(Json.str(c, "DateOfService")) + " with "
                    + Json.str(c, "ProviderFirstName", "") + " " + Json.str(c, "ProviderLastName", "") + " (" + Json.str(c, "StatusName") + ")");
            for (JsonObject l : Json.objects(c.getAsJsonArray("Lines"))) {
                lines.add("   " + Json.str(l, "ProcDescription") + ": billed $" + Json.str(l, "BilledAmount") + ", plan paid $"
                        + Json.str(l, "NetAmount") + ", deductible $" + Json.str(l, "DeductAmount", "0.00") + ", copay $" + Json.str(l, "CoPayAmount", "0.00"));
            }
        }
        if (lines.size() == 4) lines.add("No claims were processed in this period.");
        return Reply.pdf("EOB-" + id + ".pdf", Documents.pdf("Explanation of benefits", lines));
    }

    // ---- premium invoices

    private Object invoices(Req req) {
        JsonObject member = req.member();
        JsonArray out = new JsonArray();
        for (JsonObject i : Json.objects(Json.arr(member, "Invoices"))) {
            JsonObject invoice = Json.copy(i);
            invoice.addProperty("SubscriberId", Store.id(member));
            invoice.addProperty("IssuerSubscriberId", Store.id(member));
            out.add(invoice);
        }
        return out;
    }

    private Object invoiceDocument(Req req) {
        JsonObject member = req.member();
        String id = req.query("invoiceId");
        JsonObject i = Json.find(Json.arr(member, "Invoices"), o -> Objects.equals(Json.str(o, "InvoiceId"), id)
                || Objects.equals(Json.str(o, "PremiumInvoiceId"), id));
        if (i == null) throw ApiError.notFound("There is no invoice " + id + ".");
        List<String> lines = List.of("Member: " + Store.fullName(member) + " (" + Store.id(member) + ")",
                "Account number: " + Json.str(i, "AccountNumber"), "Invoice: " + Json.str(i, "InvoiceId"),
                "Bill date: " + Json.usDate(Json.str(i, "BillDate")), "Billing period: " + Json.str(i, "BillingPeriod"),
                "Total premium: $" + String.format(Locale.US, "%.2f", Json.dbl(i, "TotalPremium", 0)),
                "Status: " + Json.str(i, "InvoiceStatus"), "Paid through: " + Json.usDate(Json.str(i, "PaidThroughDate")));
        return Reply.pdf("Invoice-" + id + ".pdf", Documents.pdf("Premium invoice", lines));
    }

    // ---- letters

    private Object letters(Req req) {
        JsonObject member = req.member();
        Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
        List<JsonObject> letters = Json.objects(Json.arr(member, "Letters"));
        letters.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "Date", "")).reversed());
        for (JsonObject l : letters) {
            byCategory.computeIfAbsent(Json.str(l, "Category"), k -> new ArrayList<>())
                    .add(Json.of("Id", Json.str(l, "Id"), "Name", Json.str(l, "Name"), "Date", Json.str(l, "Date"), "IsRead", Json.bool(l, "IsRead")));
        }
        JsonArray out = new JsonArray();
        byCategory.forEach((category, docs) -> out.add(Json.of("Category", category, "CorrespondenceDocuments", Json.array(docs),
                "TotalLettersCount", docs.size(), "UnreadLettersCount", docs.stream().filter(d -> !Json.bool(d, "IsRead")).count())));
        return out;
    }

    private Object markLetters(Req req) {
        JsonObject member = req.member();
        JsonElement body = req.json();
        if (!body.isJsonArray()) throw ApiError.badRequest("A list of documents was expected.");
        List<JsonObject> changes = Json.objects(body.getAsJsonArray());
        for (JsonObject change : changes) {
            if (Json.find(Json.arr(member, "Letters"), l -> Objects.equals(Json.str(l, "Id"), Json.str(change, "documentId"))) == null) {
                throw ApiError.notFound("There is no letter " + Json.str(change, "documentId") + ".");
            }
        }
        for (JsonObject change : changes) {
            Json.find(Json.arr(member, "Letters"), l -> Objects.equals(Json.str(l, "Id"), Json.str(change, "documentId")))
                    .addProperty("IsRead", Json.bool(change, "IsRead"));
        }
        return Json.webResponse(true, changes.size() + " document(s) updated.", null);
    }

    private Object letterDocument(Req req) {
        JsonObject member = req.member();
        String id = req.query("documentId");
        JsonObject letter = Json.find(Json.arr(member, "Letters"), l -> Objects.equals(Json.str(l, "Id"), id));
        if (letter == null) throw ApiError.notFound("There is no letter " + id + ".");
        List<String> lines = new ArrayList<>(List.of(Store.fullName(member), Json.str(Store.demographics(member), "Address"),
                Json.str(Store.demographics(member), "City") + ", " + Json.str(Store.demographics(member), "State") + " "
                        + Json.str(Store.demographics(member), "Zip"), "Date: " + Json.usDate(Json.str(letter, "Date")), " "));
        lines.addAll(lines(letter.getAsJsonArray("Body")));
        return Reply.pdf("Letter-" + id + ".pdf", Documents.pdf(Json.str(letter, "Name"), lines));
    }

    // ---- public documents

    private Object referralPdf(Req req) {
        Matcher m = REFERRAL_FILE.matcher(req.path.get("file"));
        if (!m.matches()) throw ApiError.notFound("There is no document " + req.path.get("file") + ".");
        JsonObject referrals = Json.obj(store.content, "ReferralServices");
        String language = referrals.has(m.group(1)) ? m.group(1) : "en";
        JsonObject text = referrals.getAsJsonObject(language);
        List<String> lines = new ArrayList<>(lines(text.getAsJsonArray("Intro")));
        text.getAsJsonArray("Services").forEach(s -> lines.add("  - " + s.getAsString()));
        if (!language.equals(m.group(1))) lines.add("(" + m.group(1) + "-" + m.group(2) + ": translation available from member services.)");
        return Reply.pdf(req.path.get("file"), Documents.pdf(Json.str(text, "Title"), lines));
    }
}
