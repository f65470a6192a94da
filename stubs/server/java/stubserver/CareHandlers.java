// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import stubserver.Http.ApiError;
import stubserver.Http.Reply;
import stubserver.Http.Req;

/**
 * Care and benefits: doctor (PCP) search and change requests, urgent care, claims,
 * immunizations, lab results, pharmacy and authorizations.
 */
final class CareHandlers {

    private static final double EARTH_MILES = 3959;
    private final Store store;

    CareHandlers(Store store) {
        this.store = store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/Member/Pcp/Search", this::searchDoctors);
        r.add("POST", "/Member/PcpChange/Request", this::requestPcpChange);
        r.add("DELETE", "/Member/PcpChange/Void", this::voidPcpChange);
        r.add("GET", "/Member/PcpChange/Pending", this::pendingPcpChanges);
        r.add("GET", "/Providers/AllIpas", req -> store.providers.get("Ipas"));
        r.add("POST", "/Provider/GetSpecificProviderList/{pageSize}/{page}", this::urgentCare);
        r.add("GET", "/Claims/Member/ClaimHeaders", this::claimHeaders);
        r.add("GET", "/Claims/Member/Claim", this::claim);
        r.add("GET", "/Member/YellowCard", this::immunizations);
        r.add("GET", "/Member/LabResult", this::labResults);
        r.add("POST", "/Member/Prescriptions/Load", this::prescriptions);
        r.add("POST", "/Member/Prescriptions/Save", this::saveReminder);
        r.add("GET", "/PharmacyBenefits/GetRsoToken", this::rsoToken);
        r.add("GET", "/PharmacyBenefits/Sso", this::pharmacyPortal);
        r.add("POST", "/PharmacyBenefits/PostDrugRequest", this::drugRequest);
        r.add("POST", "/PharmacyBenefits/DisplayPdf", this::drugRequestPdf);
        r.add("POST", "/Member/Authorizations/All/Search2", this::authorizations);
        r.add("GET", "/Member/Authorizations/Medical/GetLetter", this::authorizationLetter);
    }

    // ---- shared lookups

    static JsonObject doctor(Store store, String provId) {
        return provId == null ? null : Json.find(store.providers.getAsJsonArray("Doctors"), d -> provId.equals(Json.str(d, "ProvId")));
    }

    static JsonObject serviceFor(JsonObject location, String lob) {
        JsonArray services = location.getAsJsonArray("ContractedServices");
        JsonObject match = Json.find(services, s -> Objects.equals(Json.str(s, "Lob"), lob));
        return match != null || services.size() == 0 ? match : services.get(0).getAsJsonObject();
    }

    /** The IPA of the member's PCP for the member's plan. */
    static String memberIpa(Store store, JsonObject member) {
        JsonObject e = Store.eligibility(member);
        JsonObject d = doctor(store, Json.str(e, "PcpId"));
        JsonObject service = d == null ? null : serviceFor(Json.objects(d.getAsJsonArray("Locations")).get(0), Json.str(e, "Lob"));
        return Json.str(service, "IpaCode");
    }

    static String ipaName(Store store, String code) {
        JsonObject ipa = Json.find(store.providers.getAsJsonArray("Ipas"), i -> Objects.equals(Json.str(i, "Code"), code));
        return Json.str(ipa, "Description");
    }

    static double miles(double lat1, double lng1, double lat2, double lng2, double earthRadius) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(earthRadius * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private static double amount(JsonObject o, String key) {
        try {
            return Double.parseDouble(Json.str(o, key, "0").replace("$", "").replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** What the member paid this calendar year: {deductible, deductible + copays + coinsurance}. */
    static double[] memberShare(JsonObject member, boolean inNetwork) {
        double deductible = 0;
        double outOfPocket = 0;
        int year = LocalDate.now().getYear();
        for (JsonObject c : Json.objects(Json.arr(member, "Claims"))) {
            LocalDate dos = Json.date(Json.str(c, "DateOfService"));
            boolean network = !"Out".equalsIgnoreCase(Json.str(c, "Network"));
            if (dos == null || dos.getYear() != year || network != inNetwork || "Denied".equalsIgnoreCase(Json.str(c, "StatusName"))) continue;
            for (JsonObject line : Json.objects(c.getAsJsonArray("Lines"))) {
                deductible += amount(line, "DeductAmount");
                outOfPocket += amount(line, "DeductAmount") + amount(line, "CoPayAmount") + amount(line, "CoInsuranceAmt");
            }
        }
        return new double[]{deductible, outOfPocket};
    }

    // ---- doctor search and PCP change

    /**
     * One search for both request bodies the app sends to this path: a key that is present
     * filters, a missing or empty one does not. Only matching locations are returned, nearest first.
     */
    private Object searchDoctors(Req req) {
        JsonObject member = req.member();
        JsonObject q = req.jsonObject();
        String plan = Json.str(q, "PlanType");
        String ipa = Json.str(q, "Ipa");
        String providerId = Json.str(q, "ProviderId");
        String name = Json.str(q, "DocName");
        String gender = Json.str(q, "Gender");
        String specialty = Json.str(q, "SubService1");
        String language = Json.blank(Json.str(q, "Lang")) ? null : Json.str(Json.obj(store.providers, "LanguageCodes"), Json.str(q, "Lang"));
        boolean newMembers = Json.bool(q, "NewMbrs");
        int age = q.has("Age") ? Json.num(q, "Age", -1) : -1;
        double lat = Json.dbl(q, "CenterPoint_Lat", 0);
        double lng = Json.dbl(q, "CenterPoint_Lng", 0);
        int radius = Json.num(q, "Radius", 0);
        boolean geo = (lat != 0 || lng != 0) && radius > 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject d : Json.objects(store.providers.getAsJsonArray("Doctors"))) {
            if (!Json.blank(providerId) && !providerId.equalsIgnoreCase(Json.str(d, "ProvId")) && !providerId.equals(Json.str(d, "Npi"))) continue;
            if (!Json.blank(name) && !Json.str(d, "FullName").toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
            if (!Json.blank(gender) && !gender.equalsIgnoreCase(Json.str(d, "Gender"))) continue;
            if (!Json.blank(specialty) && !List.of(Json.str(d, "Specialty1", ""), Json.str(d, "Specialty2", ""), Json.str(d, "Specialty3", "")).contains(specialty)) continue;
            if (language != null && !d.getAsJsonArray("Languages").contains(Json.text(language))) continue;
            if (age >= 0 && (age < Json.num(d, "AgeMin", 0) || age > Json.num(d, "AgeMax", 120))) continue;
            if (newMembers && !"Y".equals(Json.str(d, "NewPt"))) continue;
            JsonArray locations = new JsonArray();
            double nearest = Double.MAX_VALUE;
            for (JsonObject loc : Json.objects(d.getAsJsonArray("Locations"))) {
                JsonArray services = new JsonArray();
                for (JsonObject s : Json.objects(loc.getAsJsonArray("ContractedServices"))) {
                    if (!Json.blank(plan) && !plan.equalsIgnoreCase(Json.str(s, "Lob"))) continue;
                    if (!Json.blank(ipa) && !ipa.equalsIgnoreCase(Json.str(s, "IpaCode"))) continue;
                    if (newMembers && !"Y".equals(Json.str(s, "NewMbrs"))) continue;
                    services.add(contractedService(d, s));
                }
                if (services.size() == 0) continue;
                Double distance = geo ? miles(lat, lng, Json.dbl(loc, "Lat", 0), Json.dbl(loc, "Lng", 0), EARTH_MILES) : null;
                if (distance != null && distance > radius) continue;
                if (distance != null) nearest = Math.min(nearest, distance);
                locations.add(location(d, loc, services, distance));
            }
            if (locations.size() == 0) continue;
            JsonObject detail = pcpDetail(d, locations);
            detail.addProperty("SortDistance", nearest);
            found.add(detail);
        }
        found.sort(Comparator.comparingDouble((JsonObject o) -> Json.dbl(o, "SortDistance", 0)).thenComparing(o -> Json.str(o, "FullName")));
        found.forEach(o -> o.remove("SortDistance"));
        StubServer.log("Doctor search for member " + Store.id(member) + " found " + found.size());
        return Json.array(found);
    }

    private JsonObject pcpDetail(JsonObject d, JsonArray locations) {
        String ageLimit = Json.num(d, "AgeMin", 0) + "-" + Json.num(d, "AgeMax", 120);
        JsonObject p = Json.of("ProvId", Json.str(d, "ProvId"), "HfProcessingFee", null, "LicenseNo", Json.str(d, "LicenseNo"),
                "Langs", String.join(", ", languages(d)), "IsHealthyKids", Json.bool(d, "IsHealthyKids"), "ProvType", Json.str(d, "ProvType"),
                "Npi", Json.str(d, "Npi"), "AgeLimit", ageLimit, "RawAgeLimit", ageLimit, "FullName", Json.str(d, "FullName"),
                "Gender", Json.str(d, "Gender"), "IsBoardCertified", Json.bool(d, "IsBoardCertified"), "TaxId", Json.str(d, "TaxId"),
                "BoardCert", Json.str(d, "BoardCert"), "SrvType", "PCP", "Xref", null, "NewPt", Json.str(d, "NewPt"), "Clinic", null);
        for (int i = 1; i <= 3; i++) {
            String code = Json.str(d, "Specialty" + i);
            p.addProperty("Specialty" + i, code);
            p.addProperty("Specialty" + i + "Desc", code == null ? null : Json.str(Json.obj(store.providers, "Specialties"), code));
            p.addProperty("IsSpecialty" + i + "Certified", code != null && Json.bool(d, "IsBoardCertified"));
        }
        p.add("Locations", locations);
        JsonObject firstService = locations.get(0).getAsJsonObject().getAsJsonArray("ContractedServices").get(0).getAsJsonObject();
        p.addProperty("DirectoryId", Json.str(firstService, "DirectoryId"));
        return p;
    }

    private static List<String> languages(JsonObject d) {
        List<String> names = new ArrayList<>();
        d.getAsJsonArray("Languages").forEach(e -> names.add(e.getAsString()));
        return names;
    }

    private static JsonObject location(JsonObject d, JsonObject loc, JsonArray services, Double distance) {
        return Json.of("SrvType", "PCP", "ProvId", Json.str(d, "ProvId"), "FacilityName", Json.str(loc, "FacilityName"),
                "StaffLanguage", String.join(", ", languages(d)), "Accreditation", Json.str(loc, "Accreditation"),
                "StreetAddr", Json.str(loc, "StreetAddr") + (Json.blank(Json.str(loc, "Suite")) ? "" : " " + Json.str(loc, "Suite")),
                "AfterHours", Json.str(loc, "AfterHoursPhone"), "BuildingSign", Json.str(loc, "BuildingSign"),
                "HandicapAccess", Json.str(loc, "HandicapAccess"), "HandicapExtAccess", Json.str(loc, "HandicapAccess"),
                "City", Json.str(loc, "City"), "DailyHours", null, "AccessMessage", null, "State", Json.str(loc, "State"),
                "ExtAccessMessage", null, "Zip", Json.str(loc, "Zip"), "Hours", Json.str(loc, "Hours"), "Phone", Json.str(loc, "Phone"),
                "Fax", Json.str(loc, "Fax"), "Route", Json.str(loc, "Route"), "Lat", Json.str(loc, "Lat"), "Lng", Json.str(loc, "Lng"),
                "Distance", distance == null ? null : String.valueOf(distance), "Website", Json.str(loc, "Website"),
                "CityStZip", Json.str(loc, "City") + ", " + Json.str(loc, "State") + " " + Json.str(loc, "Zip"),
                "ContractedServices", services, "SimpleServices", new JsonArray());
    }

    private JsonObject contractedService(JsonObject d, JsonObject s) {
        String ageLimit = Json.num(d, "AgeMin", 0) + "-" + Json.num(d, "AgeMax", 120);
        return Json.of("AgeLimit", ageLimit, "Distance", null, "EffDate", Json.str(s, "EffDate"), "Hospital", Json.str(s, "HospitalId"),
                "HospitalName", hospitalName(Json.str(s, "HospitalId")), "IpaCode", Json.str(s, "IpaCode"), "NewMbrs", Json.str(s, "NewMbrs"),
                "ParFlag", "Y", "RawAgeLimit", ageLimit, "TermDate", Json.str(s, "TermDate"), "IpaName", ipaName(store, Json.str(s, "IpaCode")),
                "DocType", Json.str(s, "DocType", "PCP"), "PlanDesc", Json.str(Json.obj(store.providers, "Plans"), Json.str(s, "Lob")),
                "Panel", Json.str(s, "Panel"), "DirectoryId", Json.str(s, "DirectoryId"), "Lob", Json.str(s, "Lob"));
    }

    private String hospitalName(String hospitalId) {
        return Json.str(Json.find(store.providers.getAsJsonArray("Hospitals"), h -> Objects.equals(Json.str(h, "HospitalId"), hospitalId)), "Name");
    }

    private Object requestPcpChange(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        String directoryId = Json.str(body, "NewDirectoryID");
        JsonObject eligibility = Store.eligibility(member);
        JsonObject doctor = null;
        JsonObject location = null;
        JsonObject service = null;
        for (JsonObject d : Json.objects(store.providers.getAsJsonArray("Doctors"))) {
            for (JsonObject loc : Json.objects(d.getAsJsonArray("Locations"))) {
                JsonObject s = Json.find(loc.getAsJsonArray("ContractedServices"), o -> Objects.equals(Json.str(o, "DirectoryId"), directoryId));
                if (s != null) {
                    doctor = d;
                    location = loc;
                    service = s;
                }
            }
        }
        if (doctor == null) throw ApiError.badRequest("No doctor has the directory ID " + directoryId + ".");
        if (!Json.blank(Json.str(body, "NewNPI")) && !Json.str(body, "NewNPI").equals(Json.str(doctor, "Npi"))) {
            throw ApiError.badRequest("The NPI does not belong to the chosen doctor.");
        }
        if (!Objects.equals(Json.str(service, "Lob"), Json.str(eligibility, "Lob"))) {
            throw ApiError.badRequest("This doctor does not see members of your plan at this location.");
        }
        if (!"Y".equals(Json.str(service, "NewMbrs")) || !"Y".equals(Json.str(doctor, "NewPt"))) {
            throw ApiError.badRequest("This doctor is not accepting new members.");
        }
        int age = Store.age(member);
        if (age < Json.num(doctor, "AgeMin", 0) || age > Json.num(doctor, "AgeMax", 120)) {
            throw ApiError.badRequest("This doctor does not see members of your age.");
        }
        if (Json.str(doctor, "ProvId").equals(Json.str(eligibility, "PcpId"))) throw ApiError.badRequest("This doctor is already your PCP.");
        JsonArray changes = Json.arr(member, "PendingPcpChanges");
        if (Json.find(changes, c -> Json.bool(c, "Pending") && !Json.bool(c, "Void")) != null) {
            throw ApiError.badRequest("You already have a pending PCP change. Cancel it before asking for another.");
        }
        JsonObject d = Store.demographics(member);
        String[] names = Json.str(doctor, "FullName").replaceAll(",.*$", "").split(" ", 2);
        int id = store.nextId();
        String now = Json.now();
        JsonObject change = Json.of("ID", id, "ChangeType", "PCP", "FamilyId", Json.str(eligibility, "FamilyId"),
                "SubscriberId", Long.parseLong(Store.id(member)), "PersonNumber", Json.str(eligibility, "PersonNumber"),
                "LineOfBusiness", Json.str(eligibility, "Lob"), "EffectiveDate", Json.iso(LocalDate.now().withDayOfMonth(1).plusMonths(1)),
                "EligibilityStatus", Json.str(eligibility, "EligibilityStatusCode"), "MemberFirstName", Json.str(d, "FirstName"),
                "MemberMiddleInitial", "", "MemberLastName", Json.str(d, "LastName"), "NewProviderType", Json.str(doctor, "ProvType"),
                "NewProviderFName", names[0], "NewProviderLName", names.length > 1 ? names[1] : "", "NewProviderGender", Json.str(doctor, "Gender"),
                "NewProviderFullName", Json.str(doctor, "FullName"), "NewProviderHospitalId", Json.str(service, "HospitalId"),
                "NewProviderHospitalName", hospitalName(Json.str(service, "HospitalId")), "NewProviderBusRoute", Json.str(location, "Route"),
                "NewProviderBoardCert", Json.str(doctor, "BoardCert"), "NewProviderSpecialty1", Json.str(doctor, "Specialty1"),
                "NewProviderSpecialty2", Json.str(doctor, "Specialty2"), "NewProviderSpecialty3", Json.str(doctor, "Specialty3"),
                "NewProviderNumber", Json.str(doctor, "ProvId"), "NewProviderAddress1", Json.str(location, "StreetAddr"),
                "NewProviderAddress2", Json.str(location, "Suite"), "NewProviderCity", Json.str(location, "City"),
                "NewProviderCounty", Json.str(location, "County"), "NewProviderState", Json.str(location, "State"),
                "NewProviderZip", Json.str(location, "Zip"), "NewProviderAcceptingNewMbrs", Json.str(service, "NewMbrs"),
                "NewProviderAgeLimit", Json.num(doctor, "AgeMin", 0) + "-" + Json.num(doctor, "AgeMax", 120),
                "NewProviderIpa", Json.str(service, "IpaCode"), "NewProviderLanguages", String.join(", ", languages(doctor)),
                "NewProviderPanel", Json.str(service, "Panel"), "NewProviderRawAgeLimit", Json.num(doctor, "AgeMin", 0) + "-" + Json.num(doctor, "AgeMax", 120),
                "NewProviderIpaName", ipaName(store, Json.str(service, "IpaCode")), "AidCode", Json.str(eligibility, "AidCode"),
                "DirectoryId", directoryId, "CreateDate", now, "UpdateDate", now, "UserId", Store.id(member), "IgnoreOps", false,
                "Pending", true, "PendingBy", "Member", "PendingDate", now, "TermReason", Json.str(body, "SelectedTermReason"),
                "Approved", false, "Rejected", false, "Uploaded", false, "Void", false, "IsManualApproved", false, "Source", "Mobile",
                "PreventVoid", "N", "RequestedBy", Store.id(member), "RequestedOnDate", now);
        changes.add(change);
        return id;
    }

    private Object voidPcpChange(Req req) {
        JsonObject member = req.member();
        int id = Json.parseInt(req.query("changeRequestId"), -1);
        JsonObject change = Json.find(Json.arr(member, "PendingPcpChanges"), c -> Json.num(c, "ID", -2) == id);
        if (change == null) throw ApiError.notFound("There is no PCP change request " + id + ".");
        if (!Json.bool(change, "Pending") || Json.bool(change, "Void") || "Y".equals(Json.str(change, "PreventVoid"))) {
            throw ApiError.badRequest("This PCP change request can no longer be cancelled.");
        }
        change.addProperty("Void", true);
        change.addProperty("VoidBy", Store.id(member));
        change.addProperty("Pending", false);
        change.addProperty("UpdateDate", Json.now());
        return change;
    }

    private Object pendingPcpChanges(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(Json.arr(req.member(), "PendingPcpChanges"))) {
            if (Json.bool(c, "Pending") && !Json.bool(c, "Void")) out.add(c);
        }
        return out;
    }

    // ---- urgent care

    /** Open before sign-in, as the app's landing offers the finder to anyone. */
    private Object urgentCare(Req req) {
        JsonObject q = req.jsonObject();
        double lat = Json.dbl(q, "ProvLatitude", 0);
        double lng = Json.dbl(q, "ProvLongitude", 0);
        int radius = Json.num(q, "Radius", 0);
        double earth = Json.dbl(q, "intMilesModifier", EARTH_MILES);
        String lob = Json.str(q, "LOB");
        boolean fqhcOnly = Json.bool(q, "FederallyQualifiedHc");
        boolean geo = lat != 0 || lng != 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : Json.objects(store.providers.getAsJsonArray("UrgentCare"))) {
            if (!Json.blank(lob) && Json.find(p.getAsJsonArray("affiliations"), a -> lob.equalsIgnoreCase(Json.str(a, "lob"))) == null) continue;
            JsonArray addresses = new JsonArray();
            for (JsonObject a : Json.objects(p.getAsJsonArray("addresses"))) {
                if (fqhcOnly && !Json.bool(a, "federallyQualifiedHealthCenter")) continue;
                double distance = geo ? miles(lat, lng, Json.dbl(a, "latitude", 0), Json.dbl(a, "longitude", 0), earth) : 0;
                if (geo && distance > radius) continue;
                JsonObject out = Json.copy(a);
                out.addProperty("distance", distance);
                addresses.add(out);
            }
            if (addresses.size() == 0) continue;
            JsonObject provider = Json.copy(p);
            provider.add("addresses", addresses);
            found.add(provider);
        }
        int pageSize = Math.max(1, Json.parseInt(req.path.get("pageSize"), 1000));
        int page = Math.max(1, Json.parseInt(req.path.get("page"), 1));
        List<JsonObject> pageItems = found.subList(Math.min(found.size(), (page - 1) * pageSize), Math.min(found.size(), page * pageSize));
        return Json.of("totalCount", found.size(), "totalPages", (found.size() + pageSize - 1) / pageSize, "providers", Json.array(pageItems));
    }

    // ---- claims

    private Object claimHeaders(Req req) {
        JsonObject member = req.member();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Json.objects(Json.arr(member, "Claims"))) list.add(overview(member, c));
        list.sort(Comparator.comparing((JsonObject o) -> Json.date(Json.str(o, "DateOfService")), Comparator.nullsFirst(Comparator.<LocalDate>naturalOrder())).reversed());
        return Json.array(list);
    }

    private JsonObject overview(JsonObject member, JsonObject c) {
        double billed = 0;
        double net = 0;
        for (JsonObject line : Json.objects(c.getAsJsonArray("Lines"))) {
            billed += amount(line, "BilledAmount");
            net += amount(line, "NetAmount");
        }
        JsonObject e = Store.eligibility(member);
        return Json.of("BilledAmt", money(billed), "ClaimNo", Json.str(c, "ClaimNo"), "ClaimSource", Json.str(c, "ClaimSource"),
                "ClaimType", Json.str(c, "ClaimType"), "DateOfService", Json.usDate(Json.str(c, "DateOfService")), "IPA", memberIpa(store, member),
                "LOB", Json.str(e, "Lob"), "MemberID", Store.id(member), "MemberName", Store.fullName(member), "NetAmt", money(net),
                "PCPRiskGroupNumber", Json.str(e, "PcpId"), "ProviderFirstName", Json.str(c, "ProviderFirstName"),
                "ProviderLastName", Json.str(c, "ProviderLastName"),
                "ProviderName", (Json.str(c, "ProviderFirstName", "") + " " + Json.str(c, "ProviderLastName", "")).trim(),
                "Status", Json.str(c, "Status"), "StatusName", Json.str(c, "StatusName"));
    }

    private Object claim(Req req) {
        JsonObject member = req.member();
        String number = req.query("claimNumber");
        String source = req.query("source");
        JsonObject c = Json.find(Json.arr(member, "Claims"), o -> Objects.equals(Json.str(o, "ClaimNo"), number)
                && (Json.blank(source) || source.equalsIgnoreCase(Json.str(o, "ClaimSource"))));
        if (c == null) throw ApiError.notFound("Claim " + number + " was not found.");
        JsonObject d = Store.demographics(member);
        JsonObject e = Store.eligibility(member);
        JsonObject pcp = doctor(store, Json.str(e, "PcpId"));
        String[] pcpNames = pcp == null ? new String[]{"", ""} : Json.str(pcp, "FullName").replaceAll(",.*$", "").split(" ", 2);
        LocalDate dob = Json.date(Json.str(d, "DateOfBirth"));
        LocalDate dos = Json.date(Json.str(c, "DateOfService"));
        float ageThen = dob == null || dos == null ? 0 : (float) java.time.Period.between(dob, dos).getYears();
        JsonArray diagnoses = Json.arr(c, "Diagnoses");
        JsonObject header = Json.of("ClaimType", Json.str(c, "ClaimType"), "ReasonCode", Json.str(c, "ReasonCode"),
                "MbrAgeAtTimeOfService", ageThen, "MbrLastName", Json.str(d, "LastName"), "MbrFirstName", Json.str(d, "FirstName"),
                "PCPLastName", pcpNames.length > 1 ? pcpNames[1] : "", "PCPFirstName", pcpNames[0], "PCPNumber", Json.str(e, "PcpId"),
                "DateOfServiceThrough", Json.str(c, "ThruDate", Json.str(c, "DateOfService")),
                "ProvOfServiceLName", Json.str(c, "ProviderLastName"), "ProvOfServiceFNameMi", Json.str(c, "ProviderFirstName"),
                "PersonNumber", Json.str(e, "PersonNumber"), "BillingProvFirstName", Json.str(c, "ProviderFirstName"),
                "BillingProvLastName", Json.str(c, "ProviderLastName"), "BillingProviderId", Json.str(c, "ProviderId"),
                "BillingProvNumber", Json.str(c, "ProviderId"), "Billed", Json.str(overview(member, c), "BilledAmt"),
                "RecordDate", Json.str(c, "ReceivedDate"), "SubscriberNumber", Store.id(member), "ClaimNumber", Json.str(c, "ClaimNo"),
                "MbrLOB", Json.str(e, "Lob"), "DateOfServiceStart", Json.str(c, "DateOfService"), "MbrEligibilityGroup", Json.str(e, "PlanCode"),
                "ClaimEligibleThrouh", Json.str(e, "TerminationDate"), "ClaimSource", Json.str(c, "ClaimSource"),
                "PrimaryDiagnosticCode", diagnoses.size() > 0 ? diagnoses.get(0).getAsString() : null,
                "ProcedureCode", Json.str(c.getAsJsonArray("Lines").get(0).getAsJsonObject(), "ProcedureCode"));
        for (int i = 1; i <= 3; i++) header.addProperty("SecondaryDiagnosticCode" + i, diagnoses.size() > i ? diagnoses.get(i).getAsString() : null);
        JsonArray lines = new JsonArray();
        for (JsonObject line : Json.objects(c.getAsJsonArray("Lines"))) {
            JsonObject l = Json.copy(line);
            l.addProperty("ClaimNo", Json.str(c, "ClaimNo"));
            l.addProperty("SubscriberNumber", Store.id(member));
            l.addProperty("ServiceDate", Json.str(line, "ServiceDate", Json.str(c, "DateOfService")));
            l.addProperty("ThruDate", Json.str(c, "ThruDate", Json.str(c, "DateOfService")));
            l.addProperty("ClaimStatusCode", Json.str(c, "Status"));
            l.addProperty("ClaimStatusDesc", Json.str(c, "StatusName"));
            double pay = amount(line, "NetAmount");
            l.addProperty("AmountToPay", money(pay));
            lines.add(l);
        }
        JsonObject claim = new JsonObject();
        claim.add("Headers", Json.array(List.of(header)));
        claim.add("ClaimLines", lines);
        return claim;
    }

    // ---- immunizations and labs

    private Object immunizations(Req req) {
        JsonObject member = req.member();
        JsonObject d = Store.demographics(member);
        JsonObject record = Json.obj(member, "Immunizations");
        JsonObject out = Json.of("SubscriberNumber", Store.id(member), "FullName", Store.fullName(member),
                "DateOfBirth", Json.str(d, "DateOfBirth"), "DateOfBirthFormatted", Json.usDate(Json.str(d, "DateOfBirth")),
                "Gender", Json.str(d, "Gender"), "HadMeasles", Json.bool(record, "HadMeasles"), "HadChickenpox", Json.bool(record, "HadChickenpox"));
        JsonObject vaccines = record == null ? new JsonObject() : Json.obj(record, "Vaccines");
        int type = 0;
        for (var group : vaccines.entrySet()) {
            type++;
            List<String> dates = new ArrayList<>();
            group.getValue().getAsJsonArray().forEach(e -> dates.add(e.getAsString()));
            dates.sort(Comparator.reverseOrder());
            JsonArray doses = new JsonArray();
            for (String date : dates) doses.add(Json.of("VaccineType", type, "DateGiven", date, "DateGivenFormatted", Json.usDate(date)));
            out.add(group.getKey(), doses);
        }
        return out;
    }

    private Object labResults(Req req) {
        JsonObject member = req.member();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject lab : Json.objects(Json.arr(member, "LabResults"))) {
            JsonObject l = Json.copy(lab);
            LocalDate day = Json.date(Json.str(lab, "DateOfService"));
            l.addProperty("SubscriberId", Store.id(member));
            l.addProperty("Year", day == null ? 0 : day.getYear());
            l.addProperty("YearMonthDay", Json.iso(day));
            list.add(l);
        }
        list.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "DateOfService", "")).reversed());
        return Json.array(list);
    }

    // ---- pharmacy

    private Object prescriptions(Req req) {
        JsonObject member = req.member();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rx : Json.objects(Json.arr(member, "Prescriptions"))) list.add(prescription(member, rx));
        list.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "OrderDate", "")).reversed());
        return Json.array(list);
    }

    private static JsonObject prescription(JsonObject member, JsonObject rx) {
        JsonObject p = Json.copy(rx);
        LocalDate ordered = Json.date(Json.str(rx, "OrderDate"));
        int supply = Json.num(rx, "DaysSupply", 0);
        LocalDate end = ordered == null ? null : ordered.plusDays(supply);
        p.addProperty("MemberId", Store.id(member));
        p.addProperty("DaysSupply", String.valueOf(supply));
        p.addProperty("NDaysSupply", String.valueOf(supply));
        p.addProperty("NMetricQuantity", Json.str(rx, "MetricQuantity"));
        p.addProperty("PrescriptionEndDate", Json.iso(end));
        boolean active = Json.bool(rx, "IsReminderActive");
        p.addProperty("IsReminderActive", String.valueOf(active));
        p.addProperty("NotificationStartDate", active && end != null ? Json.iso(end.minusDays(Json.num(rx, "DaysBack", 0))) : null);
        p.addProperty("NotificationEndDate", active ? Json.iso(end) : null);
        p.addProperty("isSection", false);
        return p;
    }

    /** Save and remove share the path: a body with DaysBack saves a reminder, one without removes it. */
    private Object saveReminder(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        store.requireSame(member, Json.str(body, "SubscriberId"));
        String ndc = Json.str(body, "NDC");
        JsonObject rx = Json.find(Json.arr(member, "Prescriptions"), o -> Objects.equals(Json.str(o, "NDC"), ndc));
        if (rx == null) throw ApiError.notFound("There is no prescription with NDC " + ndc + ".");
        if (body.has("DaysBack") && Json.bool(body, "IsActive")) {
            String days = Json.str(body, "DaysBack");
            if (!List.of("1", "3", "5", "7", "14").contains(days)) throw ApiError.badRequest("A reminder can be 1, 3, 5, 7 or 14 days ahead.");
            rx.addProperty("DaysBack", days);
            rx.addProperty("IsNotificationRepeated", String.valueOf(Json.bool(body, "IsNotificationRepeated")));
            rx.addProperty("IsReminderActive", "true");
            if (Json.blank(Json.str(rx, "RefillReminderId"))) rx.addProperty("RefillReminderId", String.valueOf(store.nextId()));
            return Json.webResponse(true, "The refill reminder is saved.", prescription(member, rx));
        }
        rx.addProperty("IsReminderActive", "false");
        return Json.webResponse(true, "The refill reminder is removed.", prescription(member, rx));
    }

    /** A sign-on link to the pharmacy benefit pages, which this server also serves. */
    private Object rsoToken(Req req) {
        JsonObject member = req.member();
        String landing = Json.blank(req.query("landingpath")) ? "home" : req.query("landingpath");
        long now = System.currentTimeMillis() / 1000;
        String token = store.jwt.sign(Json.of("sub", Store.id(member), "aud", "pharmacy", "landing", landing, "iat", now, "exp", now + 300));
        String host = req.header("Host") == null ? "127.0.0.1" : req.header("Host");
        return Json.array(List.of(Json.of("Type", "MedImpact", "Url", "http://" + host + "/PharmacyBenefits/Sso?token=" + token)));
    }

    private Object pharmacyPortal(Req req) {
        JsonObject claims = store.jwt.verify(req.query("token"));
        JsonObject member = claims == null || !"pharmacy".equals(Json.str(claims, "aud")) ? null : store.member(Json.str(claims, "sub"));
        if (member == null) throw new ApiError(401, "The sign-on link is not valid or has expired.");
        StringBuilder rows = new StringBuilder();
        for (JsonObject rx : Json.objects(Json.arr(member, "Prescriptions"))) {
            rows.append("<li>").append(FormsHandlers.escape(Json.str(rx, "DrugName"))).append(" - ")
                    .append(FormsHandlers.escape(Json.str(rx, "PhrmName"))).append("</li>");
        }
        return Reply.html("<html><body><h1>Pharmacy benefits</h1><p>" + FormsHandlers.escape(Store.fullName(member)) + " - "
                + FormsHandlers.escape(Json.str(claims, "landing")) + "</p><ul>" + rows + "</ul></body></html>");
    }

    private Object drugRequest(Req req) {
        JsonObject member = req.member();
        JsonObject body = req.jsonObject();
        store.requireSame(member, first(body, "memberId", "mMemberId"));
        JsonElement meds = body.has("medicationList") ? body.get("medicationList") : body.get("mMedicationData");
        List<JsonObject> medications = meds != null && meds.isJsonArray() ? Json.objects(meds.getAsJsonArray()) : List.of();
        if (medications.isEmpty() || medications.stream().anyMatch(m -> Json.blank(first(m, "name", "mName")))) {
            throw ApiError.badRequest("Please name every medication you are asking for.");
        }
        if (Json.blank(first(body, "doctorName", "mDoctorName"))) throw ApiError.badRequest("Please give the prescribing doctor's name.");
        if (Json.digits(first(body, "doctorPhone", "mDoctorPhone")).length() != 10) throw ApiError.badRequest("Please give the doctor's 10-digit phone number.");
        int id = store.nextId();
        JsonObject saved = Json.copy(body);
        saved.addProperty("PrimaryKey", "PX" + id);
        saved.addProperty("RxId", "RX" + id);
        saved.addProperty("Received", Json.now());
        Json.arr(member, "DrugRequests").add(saved);
        return Json.of("primaryKey", "PX" + id, "resultRxId", "RX" + id);
    }

    private Object drugRequestPdf(Req req) {
        JsonObject member = req.member();
        JsonObject request = Json.find(Json.arr(member, "DrugRequests"), o -> Objects.equals(Json.str(o, "PrimaryKey"), req.query("primaryKey"))
                && (Json.blank(req.query("rxId")) || Objects.equals(Json.str(o, "RxId"), req.query("rxId"))));
        if (request == null) throw ApiError.notFound("There is no drug request " + req.query("primaryKey") + ".");
        List<String> lines = new ArrayList<>(List.of("Member: " + Store.fullName(member) + " (" + Store.id(member) + ")",
                "Received: " + Json.usDate(Json.str(request, "Received")), "Doctor: " + first(request, "doctorName", "mDoctorName"),
                "Doctor phone: " + first(request, "doctorPhone", "mDoctorPhone"), "Expedited: " + Json.bool(request, "expedited"), "Medications:"));
        JsonElement meds = request.has("medicationList") ? request.get("medicationList") : request.get("mMedicationData");
        for (JsonObject m : Json.objects(meds.getAsJsonArray())) {
            lines.add("  " + first(m, "name", "mName") + " " + Json.str(m, "strength", Json.str(m, "mStrength", "")) + " x " + Json.str(m, "quantity", Json.str(m, "mQuantity", "")));
        }
        return Reply.pdf("DrugRequest-" + Json.str(request, "RxId") + ".pdf", Documents.pdf("Pharmacy exception request " + Json.str(request, "RxId"), lines));
    }

    private static String first(JsonObject o, String key, String altKey) {
        return Json.str(o, key, Json.str(o, altKey));
    }

    // ---- authorizations

    private Object authorizations(Req req) {
        JsonObject member = req.member();
        LocalDateTime from = dateTime(req.form("fromDate"), LocalDateTime.MIN);
        LocalDateTime thru = dateTime(req.form("thruDate"), LocalDateTime.MAX);
        boolean excludePharmacy = "true".equalsIgnoreCase(req.form("ExcludeMedImpactAuth"));
        JsonObject d = Store.demographics(member);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.arr(member, "Authorizations"))) {
            LocalDateTime received = dateTime(Json.str(a, "receivedDate"), null);
            if (received == null || received.isBefore(from) || received.isAfter(thru)) continue;
            if (excludePharmacy && Json.num(a, "authType", 0) == 1) continue;
            JsonObject r = Json.copy(a);
            r.addProperty("memberFirstName", Json.str(d, "FirstName"));
            r.addProperty("memberLastName", Json.str(d, "LastName"));
            r.addProperty("memberDOB", Json.str(d, "DateOfBirth"));
            r.addProperty("memberDOBSpecified", true);
            r.addProperty("subscriberId", Store.id(member));
            r.addProperty("creationDateSpecified", true);
            r.addProperty("receivedDateSpecified", true);
            list.add(r);
        }
        list.sort(Comparator.comparing((JsonObject o) -> Json.str(o, "receivedDate", "")).reversed());
        return Json.array(list);
    }

    private static LocalDateTime dateTime(String text, LocalDateTime fallback) {
        if (Json.blank(text)) return fallback;
        try {
            return text.length() >= 19 ? LocalDateTime.parse(text.substring(0, 19)) : Json.date(text).atStartOfDay();
        } catch (RuntimeException e) {
            if (fallback == null) return null;
            throw ApiError.badRequest("The date " + text + " is not in the form yyyy-MM-ddTHH:mm:ss.");
        }
    }

    private Object authorizationLetter(Req req) {
        JsonObject member = req.member();
        String number = req.query("authorizationNumber");
        JsonObject a = Json.find(Json.arr(member, "Authorizations"), o -> Objects.equals(Json.str(o, "eventNumber"), number)
                || Objects.equals(Json.str(o, "reviewNumber"), number));
        if (a == null || Json.num(a, "authType", 0) != 0 || Json.blank(Json.str(a, "reviewDecision"))) {
            throw ApiError.notFound("There is no decision letter for authorization " + number + ".");
        }
        List<String> lines = List.of("Member: " + Store.fullName(member) + " (" + Store.id(member) + ")",
                "Authorization: " + Json.str(a, "eventNumber"), "Requested by: " + Json.str(a, "providerName"),
                "Service: " + Json.str(a, "serviceDescription", ""), "Received: " + Json.usDate(Json.str(a, "receivedDate")),
                "Decision: " + Json.str(a, "reviewDecision"), "Reason: " + Json.str(a, "eventStatusReason", ""));
        return Reply.pdf("Authorization-" + number + ".pdf", Documents.pdf("Notice of action", lines));
    }
}
