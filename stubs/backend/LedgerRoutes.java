// Stands in for the app's backend: the ledger. Entries (expense, revenue, loans, trip entries),
// their documents, settlements of payables and receivables, contacts and customers, listings,
// stats and reports (LedgerCommonGateway, LedgerDashboardGateway, CreateTransactionGateway,
// CashBookGateway, TaltaRixGateway, CustomerGateway). One record per entry is kept; each listing
// shows it in the shape its model asks for.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Registers ledger routes on a BackendServer whose handlers read and change the Store's entries,
 * ledgers and contacts, mostly narrowed to the calling user's ownerId. record runs fill to set
 * account type, payment mode and settledAmount, stores the entry and names it TXN plus its store
 * id; settle stores a settlement named STL plus its id whose links map each settled entry's
 * identifier to the amount applied. link raises an entry's settledAmount, unlink takes a
 * settlement's amounts back (floored at zero) and relink reapplies its amount over the same
 * identifiers in order, so settlement edits and deletes call unlink before changing links and
 * relink after. Listings gather entries through owned, newest transactionDate first (report
 * reverses this to oldest first), and shape each through view, which copies the entry, drops
 * internal fields and adds derived ones such as settlementStatus. The CREDIT set decides money in
 * versus money out, and the PAYABLE set decides which side a due falls on.
 */
final class LedgerRoutes {
    private static final Set<String> PAYABLE = Set.of("EXPENSE", "LIABILITY", "BORROWED");
    private static final Set<String> CREDIT = Set.of("REVENUE", "LIABILITY", "BORROWED", "EQUITY", "SETTLEMENT_RECEIVABLE");
    private static final Map<Integer, String> ENTITY_TYPES = Map.of(1, "BOOKING", 11, "VEHICLE", 17, "BUSINESS", 19, "CUSTOMER", 20, "SUPPLIER", 21, "DRIVER");
    private static final Map<String, Integer> INTERVAL_DAYS = Map.of("DAILY", 1, "WEEKLY", 7, "FORTNIGHTLY", 15, "MONTHLY", 30, "QUARTERLY", 90, "BIANNUALLY", 182, "YEARLY", 365);
    private static final int MISC = 1, BILTY = 2, RECEIPT = 3;

    private LedgerRoutes() {
    }

    static void register(BackendServer s) {
        Handler v3 = c -> {
            record(c, c.user(), c.partJson("data"), c.keepFiles());
            return "Entry saved";
        };
        s.on("POST", "/ledgers/v3/record-transaction", v3);
        s.on("POST", "/ledgers/v2/record-transaction", c -> {
            JsonObject req = new JsonObject(), owner = c.user();
            c.query.forEach(req::addProperty);
            if ("true".equals(c.q("isUpdate"))) {
                JsonObject e = entry(c, c.q("transactionIdentifier"));
                e.addProperty("amount", Json.num(req, "amount"));
                e.addProperty("note", Json.str(req, "note", ""));
                e.addProperty("transactionDate", Json.str(req, "transactionDate", Json.str(e, "transactionDate")));
                addDocuments(e, c.keepFiles(), c.qi("documentTypeId"));
            } else {
                if (Json.has(req, "accountNumber") && Json.str(req, "accountNumber").equals(Json.str(owner, "phoneNumber")))
                    throw ApiError.bad("AR-003", "A transaction with your own account is not allowed");
                JsonObject e = record(c, owner, req, List.of());
                addDocuments(e, c.keepFiles(), c.qi("documentTypeId"));
            }
            return "Entry saved";
        });
        s.on("PUT", "/ledgers/v3/transaction/{transactionId}", c -> {
            JsonObject e = entry(c, c.v("transactionId")), req = c.partJson("data");
            List<String> drop = Json.strings(req, "deleteDocuments");
            e.getAsJsonArray("documents").asList().removeIf(d -> drop.contains(String.valueOf(Json.num(d.getAsJsonObject(), "id"))));
            for (String k : List.of("transactionIdentifier", "documents", "deleteDocuments", "settledAmount", "ownerId", "id")) req.remove(k);
            fill(c.store, e, req);
            addDocuments(e, c.keepFiles(), null);
            return "Entry updated";
        });
        s.on("POST", "/ledgers/v1/update-transaction", c -> {
            JsonObject req = c.json(), e = entry(c, Json.str(req, "transactionIdentifier"));
            if (Json.num(req, "amount") <= 0) throw ApiError.bad("GE-003", "The amount must be positive");
            Json.merge(e, Json.obj("amount", Json.num(req, "amount"), "note", Json.str(req, "note"), "transactionDate", Json.str(req, "transactionDate")));
            if ("CASH".equals(Json.str(e, "paymentModeType"))) e.addProperty("settledAmount", Json.num(e, "amount"));
            return "Entry updated";
        });
        Handler delete = c -> {
            JsonObject e = entry(c, c.v("id"));
            unlink(c.store, e);
            for (JsonObject settlement : c.store.where("entries", x -> links(x).containsKey(Json.str(e, "transactionIdentifier")))) {
                unlink(c.store, settlement);
                settlement.getAsJsonArray("links").asList().removeIf(l -> Json.str(e, "transactionIdentifier").equals(Json.str(l.getAsJsonObject(), "transactionIdentifier")));
                relink(c.store, settlement);
            }
            c.store.remove("entries", Json.num(e, "id"));
            return "Entry deleted";
        };
        s.on("DELETE", "/ledgers/v1/transaction/{id}", delete);
        s.on("DELETE", "/ledgers/v3/transaction/{id}", delete);
        s.on("DELETE", "/ledgers/v3/settlement/{id}", delete);
        s.on("POST", "/ledgers/v1/upload", c -> {
            JsonObject e = entry(c, c.q("transactionIdentifier"));
            Integer replaced = c.qi("entityDocumentId");
            if (replaced != null) e.getAsJsonArray("documents").asList().removeIf(d -> Json.num(d.getAsJsonObject(), "id") == replaced);
            addDocuments(e, c.keepFiles(), c.qi("documentTypeId"));
            return "Document saved";
        });
        s.on("DELETE", "/ledgers/v1/document/{documentId}", c -> {
            int id = c.vi("documentId"), owner = c.userId();
            for (JsonObject e : c.store.where("entries", e -> Json.num(e, "ownerId") == owner))
                if (e.getAsJsonArray("documents").asList().removeIf(d -> Json.num(d.getAsJsonObject(), "id") == id)) return "Document deleted";
            throw ApiError.notFound("FIL-001", "Document");
        });
        s.on("GET", "/ledgers/v1/transaction/{id}", c -> view(c.store, entry(c, c.v("id")), "objects"));
        s.on("POST", "/ledgers/v1/entry-details", c -> {
            JsonObject e = entry(c, Json.str(c.json(), "transactionIdentifier"));
            JsonObject v = view(c.store, e, "objects");
            JsonArray linked = new JsonArray(), settlements = new JsonArray();
            links(e).forEach((id, amount) -> {
                JsonObject t = c.store.first("entries", x -> id.equals(Json.str(x, "transactionIdentifier")));
                if (t != null) linked.add(Json.obj("transactionAmount", amount, "parentAmount", Json.num(t, "amount"), "totalSettledAmount", Json.num(t, "settledAmount"),
                        "transactionIdentifier", id, "ledgerName", Json.str(t, "ledgerName"), "settlementStatus", status(t), "entityName", entityName(c.store, t)));
            });
            for (JsonObject st : c.store.where("entries", x -> links(x).containsKey(Json.str(e, "transactionIdentifier"))))
                settlements.add(Json.obj("transactionIdentifier", Json.str(st, "transactionIdentifier"), "accountId", Json.num(st, "id"),
                        "settledTransactionAmount", links(st).get(Json.str(e, "transactionIdentifier")), "settlementTotalAmount", Json.num(st, "amount"),
                        "transactionDate", Json.str(st, "transactionDate"), "notes", Json.str(st, "note"), "transactionType", Json.str(st, "transactionType"),
                        "entityDocuments", view(c.store, st, "objects").get("entityDocuments")));
            v.add("linkedTransactionsDto", linked);
            v.add("settlements", settlements);
            v.add("entityDto", Json.obj("entityName", entityName(c.store, e), "entityId", Json.intOrNull(e, "entityId"), "entityTypeId", Json.intOrNull(e, "entityTypeId"),
                    "entityNumber", entityNumber(c.store, e), "entityTypeName", entityTypeName(e)));
            return v;
        });

        s.on("POST", "/ledgers/v2/settle-now", c -> {
            JsonObject req = c.partJson("data");
            boolean payable = !"SETTLEMENT_RECEIVABLE".equals(Json.str(req, "transactionType"));
            List<JsonObject> open = open(c.store, c.userId(), Json.num(req, "contactId"), payable);
            return settle(c, req, payable, open, null);
        });
        s.on("POST", "/ledgers/v2/direct-settle", c -> {
            JsonObject req = c.partJson("data"), e = entry(c, Json.str(req, "transactionIdentifier"));
            if (Json.num(req, "amount") > Json.num(e, "amount") - Json.num(e, "settledAmount")) throw ApiError.bad("GE-003", "The amount is more than what is due");
            return settle(c, req, PAYABLE.contains(Json.str(e, "accountType")), List.of(e), null);
        });
        s.on("POST", "/ledgers/v2/settle-transaction", c -> {
            JsonObject req = c.partJson("data");
            Map<String, Integer> targets = new LinkedHashMap<>();
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement t : req.getAsJsonArray("transactionIdentifiers")) {
                JsonObject e = entry(c, Json.str(t.getAsJsonObject(), "transactionIdentifier"));
                entries.add(e);
                targets.put(Json.str(e, "transactionIdentifier"), Json.num(t.getAsJsonObject(), "amount"));
            }
            if (entries.isEmpty()) throw ApiError.bad("GE-003", "Choose the entries to settle");
            req.addProperty("amount", Json.has(req, "totalAmount") ? Json.num(req, "totalAmount") : targets.values().stream().mapToInt(i -> i).sum());
            return settle(c, req, PAYABLE.contains(Json.str(entries.get(0), "accountType")), entries, targets);
        });
        s.on("PUT", "/ledgers/v3/settlement/{id}", c -> {
            JsonObject st = entry(c, c.v("id")), req = c.partJson("data");
            unlink(c.store, st);
            Json.merge(st, Json.obj("amount", Json.num(req, "amount"), "transactionDate", Json.str(req, "transactionDate"), "note", Json.str(req, "note")));
            List<String> drop = Json.strings(req, "deleteDocuments");
            st.getAsJsonArray("documents").asList().removeIf(d -> drop.contains(String.valueOf(Json.num(d.getAsJsonObject(), "id"))));
            addDocuments(st, c.keepFiles(), null);
            relink(c.store, st);
            return "Settlement updated";
        });
        s.on("POST", "/ledgers/v2/add-new-tags", c -> tag(c, false));
        s.on("POST", "/ledgers/v2/tag-transactions", c -> tag(c, true));

        s.on("POST", "/ledgers/v1/trip-business-fleet-transaction", c -> listing(c, e -> true));
        s.on("POST", "/ledgers/v1/trip-transaction", c -> listing(c, e -> Json.has(e, "tripId") || Json.has(e, "tripType")));
        s.on("GET", "/ledgers/v1/income-expense", c -> {
            String from = intervalStart(c.q("intervalType"));
            int income = 0, expense = 0;
            for (JsonObject e : owned(c, e -> Json.str(e, "transactionDate", "").compareTo(from) >= 0)) {
                if ("REVENUE".equals(Json.str(e, "accountType"))) income += Json.num(e, "amount");
                if ("EXPENSE".equals(Json.str(e, "accountType"))) expense += Json.num(e, "amount");
            }
            String only = c.q("accountType");
            if ("REVENUE".equals(only)) expense = 0;
            if ("EXPENSE".equals(only)) income = 0;
            return Json.obj("balance", income - expense, "income", income, "expense", expense, "startDate", from, "endDate", Store.now());
        });
        Handler categories = c -> {
            String type = normalType(c.q("accountType")), category = c.q("accountCategoryType");
            return c.store.where("ledgers", l -> (type == null || type.equals(Json.str(l, "accountType"))) && (category == null || category.equals(Json.str(l, "categoryType"))));
        };
        s.on("GET", "/ledgers/v1", categories);
        s.on("GET", "/ledgers/v1/account-ledger", c -> c.store.where("ledgers", l -> true));
        s.on("POST", "/ledgers/journal-entries", c -> {
            JsonObject req = c.json();
            List<JsonObject> rows = owned(c, e -> matches(c.store, e, req) && (!Json.has(req, "transactionType") || Json.str(req, "transactionType").equals(Json.str(e, "transactionType"))));
            return paged(c, rows, "none");
        });
        s.on("POST", "/ledgers/entries/payable-receivable", c -> {
            JsonObject req = c.json();
            if (!Json.has(req, "settlementStatus")) req.addProperty("settlementStatus", "UNSETTLED");
            return paged(c, owned(c, e -> matches(c.store, e, req)), "urls");
        });
        s.on("POST", "/ledgers/v3/entity-transaction", c -> paged(c, owned(c, e -> matches(c.store, e, c.json())), "urls"));
        s.on("POST", "/ledgers/v3/entity-transaction/all", c -> paged(c, owned(c, e -> matches(c.store, e, c.json())), "urls"));
        s.on("POST", "/ledgers/v3/entity-transaction/all-stats", c -> {
            JsonObject req = c.json();
            double payables = 0, receivables = 0;
            int payableCount = 0, receivableCount = 0;
            Map<String, Double> sums = new LinkedHashMap<>();
            for (JsonObject e : owned(c, e -> matches(c.store, e, req))) {
                sums.merge(Json.str(e, "accountType"), Json.dbl(e, "amount"), Double::sum);
                int due = Json.num(e, "amount") - Json.num(e, "settledAmount");
                if (due <= 0 || Json.str(e, "transactionType").startsWith("SETTLEMENT")) continue;
                if (PAYABLE.contains(Json.str(e, "accountType"))) {
                    payables += due;
                    payableCount++;
                } else {
                    receivables += due;
                    receivableCount++;
                }
            }
            List<JsonObject> list = new ArrayList<>();
            sums.forEach((k, v) -> list.add(Json.obj("accountType", k, "sumAmount", v)));
            return Json.obj("payables", payables, "payableCounter", payableCount, "receivables", receivables, "receivableCounter", receivableCount, "accountTypeSumList", list);
        });
        s.on("POST", "/ledgers/v1/entity-revenue-expense", c -> {
            JsonObject req = c.json();
            int type = Json.num(req, "entityTypeId");
            List<JsonObject> out = new ArrayList<>();
            for (String id : Json.strings(req, "entityIds")) {
                int income = 0, expense = 0;
                for (JsonObject e : owned(c, e -> onEntity(e, type, Integer.parseInt(id)))) {
                    if (CREDIT.contains(Json.str(e, "accountType"))) income += Json.num(e, "amount");
                    else expense += Json.num(e, "amount");
                }
                out.add(Json.obj("entityId", Integer.parseInt(id), "balance", income - expense, "income", income, "expense", expense));
            }
            return out;
        });
        s.on("POST", "/driver/{username}/ledger/entries", c -> {
            JsonObject req = c.json();
            if (c.store.first("drivers", d -> c.v("username").equals(Json.str(d, "phoneNumber"))) == null) throw ApiError.notFound("DR-001", "Driver");
            return paged(c, owned(c, e -> onEntity(e, Json.num(req, "entityTypeId"), Json.num(req, "entityId"))), "urls");
        });

        s.on("GET", "/ledgers/v1/business-stats", c -> {
            int owner = c.userId();
            JsonObject fleet = FleetRoutes.fleetOf(c.store, c.user());
            double payable = 0, receivable = 0;
            for (JsonObject e : owned(c, e -> !Json.str(e, "transactionType").startsWith("SETTLEMENT"))) {
                int due = Json.num(e, "amount") - Json.num(e, "settledAmount");
                if (PAYABLE.contains(Json.str(e, "accountType"))) payable += due;
                else receivable += due;
            }
            return Json.obj("availableVehicles", FleetRoutes.vehicles(c.store, fleet).stream().filter(v -> Json.bool(v, "isVehicleAvailable")).count(),
                    "completedTrips", BookingRoutes.ofTrucker(c.store, owner, Set.of("COMPLETED")).size(), "totalAccountPayable", (int) payable, "totalAccountReceivable", (int) receivable);
        });
        s.on("POST", "/ledgers/v1/contact/list", c -> {
            String phone = Json.str(c.json(), "phoneNumber", "");
            JsonObject me = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : c.store.where("users", u -> u != me && !Json.bool(u, "guest") && Json.str(u, "phoneNumber", "").contains(phone)))
                out.add(Json.obj("firstName", Json.str(u, "fullName"), "lastName", "", "businessName", Json.str(u, "businessName"), "phoneNumber", Json.str(u, "phoneNumber"),
                        "email", Json.str(u, "email"), "locale", Json.str(u, "locale"), "userType", Json.str(u, "roleName"), "userId", String.valueOf(Json.num(u, "id")), "tinUser", "true"));
            return c.page(out);
        });
        s.on("GET", "/ledgers/v1/account-transaction", c -> {
            String account = c.q("accountNumber");
            List<JsonObject> rows = owned(c, e -> account == null || account.equals(Json.str(e, "accountNumber"))), out = new ArrayList<>();
            Collections.reverse(rows);
            int balance = 0;
            for (JsonObject e : rows) {
                balance += CREDIT.contains(Json.str(e, "accountType")) ? Json.num(e, "amount") : -Json.num(e, "amount");
                JsonObject v = view(c.store, e, "objects");
                v.addProperty("balance", balance);
                out.add(0, v);
            }
            return c.page(out);
        });
        s.on("POST", "/ledgers/v1/payable-receivable-transaction", c -> {
            JsonObject req = c.json();
            String name = Json.str(req, "accountName", ""), wanted = Json.str(req, "amountStatusType");
            Map<String, JsonObject> accounts = new LinkedHashMap<>();
            for (JsonObject e : owned(c, e -> Json.has(e, "accountNumber"))) {
                JsonObject a = accounts.computeIfAbsent(Json.str(e, "accountNumber"), k -> Json.obj("amount", 0, "creationDate", Json.str(e, "creationDate"),
                        "accountName", Json.str(e, "accountName", ""), "accountNumber", k, "imageUrl", null));
                a.addProperty("amount", Json.num(a, "amount") + (CREDIT.contains(Json.str(e, "accountType")) ? Json.num(e, "amount") : -Json.num(e, "amount")));
                a.addProperty("transactionDate", Json.str(e, "transactionDate"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : accounts.values()) {
                int net = Json.num(a, "amount");
                // More given than got: the account owes (DUE); more got than given: PAID ahead; even: CLEAR.
                a.addProperty("amountStatusType", net < 0 ? "DUE" : net > 0 ? "PAID" : "CLEAR");
                a.addProperty("amount", Math.abs(net));
                if (Json.str(a, "accountName").toLowerCase().contains(name.toLowerCase()) && (wanted == null || wanted.equals(Json.str(a, "amountStatusType")))) out.add(a);
            }
            return c.page(out);
        });

        s.on("POST", "/ledgers/v1/report/business-stats", c -> {
            JsonObject req = c.json();
            int[] got = totals(report(c, req, false));
            return Json.obj("totalBalance", String.valueOf((double) got[0] - got[1]), "youGot", String.valueOf((double) got[0]), "youGave", String.valueOf((double) got[1]),
                    "startDate", Json.str(req, "fromDate"), "endDate", Json.str(req, "toDate"));
        });
        s.on("POST", "/ledgers/v1/report/customer-stats", c -> {
            JsonObject req = c.json();
            List<JsonObject> rows = report(c, req, false);
            int[] got = totals(rows);
            return Json.obj("totalBalance", String.valueOf((double) got[0] - got[1]), "customerReceived", String.valueOf((double) got[0]), "customerGave", String.valueOf((double) got[1]),
                    "customerName", rows.isEmpty() ? "" : Json.str(rows.get(0), "accountName", entityName(c.store, rows.get(0))), "customerNumber", Json.str(req, "accountNumber", ""));
        });
        s.on("POST", "/ledgers/v1/report/cashbook-report-stats", c -> {
            JsonObject req = c.json();
            int[] got = totals(report(c, req, true));
            return Json.obj("totalBalance", String.valueOf((double) got[0] - got[1]), "totalCashIn", String.valueOf((double) got[0]), "totalCashOut", String.valueOf((double) got[1]),
                    "fromDate", Json.str(req, "fromDate"), "toDate", Json.str(req, "toDate"));
        });
        s.on("POST", "/ledgers/v1/report/account-entries", c -> {
            List<JsonObject> rows = report(c, c.json(), false), out = new ArrayList<>();
            for (JsonObject e : c.page(rows)) {
                boolean in = CREDIT.contains(Json.str(e, "accountType"));
                out.add(Json.obj("name", Json.str(e, "accountName", entityName(c.store, e)), "number", Json.str(e, "accountNumber", ""), "youGot", in ? amount(e) : "0.0",
                        "youGave", in ? "0.0" : amount(e), "note", Json.str(e, "note", ""), "transactionDate", Json.str(e, "transactionDate"), "totalEntries", rows.size()));
            }
            return out;
        });
        s.on("POST", "/ledgers/v1/report/customer-account-entries", c -> {
            List<JsonObject> rows = report(c, c.json(), false), out = new ArrayList<>();
            double balance = 0;
            for (JsonObject e : rows) {
                boolean in = CREDIT.contains(Json.str(e, "accountType"));
                balance += in ? Json.num(e, "amount") : -Json.num(e, "amount");
                out.add(Json.obj("balance", String.valueOf(balance), "customerReceive", in ? amount(e) : "0.0", "customerGave", in ? "0.0" : amount(e),
                        "note", Json.str(e, "note", ""), "transactionDate", Json.str(e, "transactionDate"), "totalEntries", rows.size()));
            }
            return c.page(out);
        });
        s.on("POST", "/ledgers/v1/report/cashbook-account-entries", c -> {
            List<JsonObject> rows = report(c, c.json(), true);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            double balance = 0;
            for (JsonObject e : rows) {
                boolean in = CREDIT.contains(Json.str(e, "accountType"));
                balance += in ? Json.num(e, "amount") : -Json.num(e, "amount");
                String date = Json.str(e, "transactionDate", ""), day = date.length() >= 10 ? date.substring(0, 10) : date, time = date.length() > 11 ? date.substring(11) : "";
                days.computeIfAbsent(day, k -> new JsonArray()).add(Json.obj("totalBalance", String.valueOf(balance), "cashIn", in ? amount(e) : "0.0", "cashOut", in ? "0.0" : amount(e),
                        "note", Json.str(e, "note", ""), "entryDate", Json.str(e, "creationDate", "").substring(0, 10), "entryTime", Json.str(e, "creationDate", "").substring(11),
                        "transactionDate", day, "transactionTime", time, "totalEntries", String.valueOf(rows.size())));
            }
            List<JsonObject> out = new ArrayList<>();
            days.forEach((day, list) -> out.add(Json.obj("transactionDate", day, "cashbookReportResponseDtos", list)));
            return c.page(out);
        });
        s.on("GET", "/ledgers/v1/business-report", c -> pdf(c, "Business report", false));
        s.on("GET", "/ledgers/v1/customer-report", c -> pdf(c, "Customer report " + c.q("accountNumber"), false));
        s.on("GET", "/ledgers/v1/cashbook-report", c -> pdf(c, "Cashbook report", true));

        s.on("POST", "/ledgers/partner/contact", c -> contactView(c.store, saveContact(c, c.partJson("contact"), new JsonObject())));
        s.on("PUT", "/ledgers/partner/contact/{contactId}", c -> contactView(c.store, saveContact(c, c.partJson("contact"), contact(c, c.vi("contactId")))));
        s.on("GET", "/ledgers/partner/contact/list", c -> {
            String type = c.q("contactType"), name = c.q("name");
            int owner = c.userId();
            JsonObject out = Json.obj("driver", new JsonArray(), "customer", new JsonArray(), "supplier", new JsonArray());
            for (JsonObject x : c.store.where("contacts", x -> Json.num(x, "ownerId") == owner)) {
                String t = Json.str(x, "contactType", "");
                if ((type != null && !type.equalsIgnoreCase(t)) || (name != null && !Json.str(x, "fullName", "").toLowerCase().contains(name.toLowerCase()))) continue;
                if (out.has(t.toLowerCase())) out.getAsJsonArray(t.toLowerCase()).add(contactView(c.store, x));
            }
            return out;
        });
        s.on("GET", "/ledgers/partner/contact/{id}/detail", c -> contactView(c.store, contact(c, c.vi("id"))));
        s.on("POST", "/ledgers/partner/contact/add-to-fleet", c -> {
            JsonObject req = c.json(), x = contact(c, Json.num(req, "contactId"));
            if (Json.has(x, "fleetDriverId")) throw new ApiError(409, "AUTH-006", "The contact is already in the fleet");
            String phone = Json.str(req, "phoneNumber", Json.str(x, "phoneNumber"));
            if (c.store.first("drivers", d -> phone.equals(Json.str(d, "phoneNumber"))) != null) throw new ApiError(409, "AUTH-006", "Driver already exists");
            JsonObject fleet = FleetRoutes.fleetOf(c.store, c.user());
            JsonObject d = c.store.add("drivers", Json.obj("fullName", Json.str(req, "fullName", Json.str(x, "fullName")), "phoneNumber", phone, "email", Json.str(req, "email"),
                    "salary", Json.num(x, "salary"), "fleetIds", List.of(Json.num(fleet, "id")), "fleetNames", List.of(Json.str(fleet, "name")), "roles", List.of("ROLE_DRIVER"), "isDriverAvailable", true));
            x.addProperty("fleetDriverId", Json.num(d, "id"));
            return "Added to fleet";
        });
        s.on("GET", "/ledgers/customers/all", c -> {
            int owner = c.userId();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : c.store.where("contacts", x -> Json.num(x, "ownerId") == owner && "CUSTOMER".equals(Json.str(x, "contactType")))) out.add(contactView(c.store, x));
            return out;
        });
        s.on("POST", "/ledgers/customers", c -> {
            saveContact(c, customerFields(c), new JsonObject());
            return "Customer saved";
        });
        s.on("PUT", "/ledgers/customers/{id}", c -> {
            saveContact(c, customerFields(c), contact(c, c.vi("id")));
            return "Customer updated";
        });
    }

    /** Keeps a new ledger entry made from an entry request (AddEntry, loan, TransactionRequest or the v2 query form). */
    static JsonObject record(Call c, JsonObject owner, JsonObject req, List<JsonObject> files) {
        JsonObject e = Json.obj("ownerId", Json.num(owner, "id"), "settledAmount", 0, "documents", new JsonArray(), "links", new JsonArray());
        fill(c.store, e, req);
        c.store.add("entries", e);
        e.addProperty("transactionIdentifier", "TXN" + Json.num(e, "id"));
        addDocuments(e, files, null);
        return e;
    }

    private static void fill(Store store, JsonObject e, JsonObject req) {
        String type = normalType(Json.str(req, "accountType", Json.str(e, "accountType")));
        if (type == null) throw ApiError.bad("GE-003", "Unknown account type");
        if (Json.num(req, "amount") <= 0 && !Json.has(e, "amount")) throw ApiError.bad("GE-003", "The amount must be positive");
        Integer ledgerId = Json.intOrNull(req, "ledgerId");
        JsonObject ledger = ledgerId == null || ledgerId <= 0 ? null : store.find("ledgers", ledgerId, "LEDG-001");
        for (String k : List.of("amount", "note", "transactionDate", "dueDate", "entityId", "entityTypeId", "tripType", "tripId", "driverId", "vehicleId", "fuel",
                "voucher", "accountName", "accountNumber", "tinAccountPayableReceivableType", "paymentModeType", "ledgerName"))
            if (Json.has(req, k)) e.add(k, req.get(k));
        if (ledger != null) Json.merge(e, Json.obj("ledgerId", ledgerId, "ledgerName", Json.str(req, "ledgerName", Json.str(ledger, "name"))));
        boolean loan = Set.of("ASSET", "LIABILITY", "LENT", "BORROWED").contains(type);
        String mode = Json.str(e, "paymentModeType", loan ? "CREDIT" : "CASH");
        Json.merge(e, Json.obj("accountType", type, "transactionType", type, "accountEntryType", CREDIT.contains(type) ? "CREDIT" : "DEBIT", "paymentModeType", mode,
                "transactionDate", Json.str(e, "transactionDate", Store.now()), "ledgerName", Json.str(e, "ledgerName", type), "amount", Json.num(e, "amount")));
        if ("CASH".equals(mode)) e.addProperty("settledAmount", Json.num(e, "amount"));
        // An entry on credit is settled by what its settlements apply to it.
        else if (Json.has(e, "transactionIdentifier")) e.addProperty("settledAmount", Math.min(Json.num(e, "amount"), store.where("entries",
                x -> links(x).containsKey(Json.str(e, "transactionIdentifier"))).stream().mapToInt(x -> links(x).get(Json.str(e, "transactionIdentifier"))).sum()));
    }

    /** The account type an entry request names: entry screen types (TRIP, LOANBOOK) map to ledger account types. */
    private static String normalType(String type) {
        if (type == null) return null;
        switch (type) {
            case "TRIP": return "REVENUE";
            case "LOANBOOK": return "LENT";
            case "ASSET": case "LIABILITY": case "EQUITY": case "REVENUE": case "EXPENSE": case "LENT": case "BORROWED": return type;
            default: return null;
        }
    }

    private static void addDocuments(JsonObject e, List<JsonObject> files, Integer type) {
        for (JsonObject f : files) {
            String part = Json.str(f, "partName", "");
            int t = type != null ? type : part.equals("billT") ? BILTY : part.equals("challan") ? RECEIPT : MISC;
            f.addProperty("id", Json.num(f, "fileId"));
            f.addProperty("documentTypeId", t);
            f.addProperty("documentType", new String[]{"", "MISC", "BILTY", "RECEIPT"}[t >= 1 && t <= 3 ? t : 1]);
            e.getAsJsonArray("documents").add(f);
        }
    }

    private static JsonObject entry(Call c, String identifier) {
        int owner = c.userId();
        JsonObject e = c.store.first("entries", x -> Json.num(x, "ownerId") == owner && (Json.str(x, "transactionIdentifier", "").equals(identifier) || String.valueOf(Json.num(x, "id")).equals(identifier)));
        if (e == null) throw ApiError.notFound("LEDG-001", "Transaction " + identifier);
        return e;
    }

    private static List<JsonObject> owned(Call c, Predicate<JsonObject> test) {
        int owner = c.userId();
        List<JsonObject> rows = c.store.where("entries", e -> Json.num(e, "ownerId") == owner && test.test(e));
        rows.sort((a, b) -> Json.str(b, "transactionDate", "").compareTo(Json.str(a, "transactionDate", "")));
        return rows;
    }

    private static List<JsonObject> paged(Call c, List<JsonObject> rows, String docs) {
        int pages = (rows.size() + Call.PAGE_SIZE - 1) / Call.PAGE_SIZE;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.page(rows)) {
            JsonObject v = view(c.store, e, docs);
            v.addProperty("totalPages", pages);
            out.add(v);
        }
        return out;
    }

    /** The cashbook-style listings (LedgerListing): revenue and expense in the interval, narrowed by accountType. */
    private static List<JsonObject> listing(Call c, Predicate<JsonObject> more) {
        JsonObject req = c.json();
        String from = intervalStart(Json.str(req, "intervalType")), only = Json.str(req, "accountType", "NONE");
        List<JsonObject> rows = owned(c, e -> more.test(e) && Set.of("REVENUE", "EXPENSE").contains(Json.str(e, "accountType"))
                && (only.equals("NONE") || only.equals(Json.str(e, "accountType"))) && Json.str(e, "transactionDate", "").compareTo(from) >= 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : c.page(rows)) {
            JsonObject v = view(c.store, e, "none");
            Json.merge(v, Json.obj("fromDate", from, "toDate", Store.now(), "taggedLedgerName", Json.str(e, "ledgerName")));
            out.add(v);
        }
        return out;
    }

    /** Filters of LedgerDashBoardRequest, PayableReceivableRequest and JournalEntriesRequest, each applied when given. */
    private static boolean matches(Store store, JsonObject e, JsonObject req) {
        List<String> types = Json.strings(req, "accountTypeList"), transactions = Json.strings(req, "transactionTypeList");
        String date = Json.str(e, "transactionDate", "");
        String from = Json.has(req, "intervalType") ? intervalStart(Json.str(req, "intervalType")) : Json.str(req, "fromDate");
        return (types.isEmpty() || types.contains(Json.str(e, "accountType"))) && (transactions.isEmpty() || transactions.contains(Json.str(e, "transactionType")))
                && (!Json.has(req, "entityTypeId") || Json.num(req, "entityTypeId") == 0 || onEntity(e, Json.num(req, "entityTypeId"), Json.has(req, "entityId") ? Json.num(req, "entityId") : null))
                && (!Json.has(req, "vehicleId") || Json.num(req, "vehicleId") == Json.num(e, "vehicleId"))
                && (!Json.has(req, "tripType") || Json.str(req, "tripType").equals(Json.str(e, "tripType")))
                && (!Json.has(req, "paymentMode") || Json.str(req, "paymentMode").equals(Json.str(e, "paymentModeType")))
                && (!Json.has(req, "settlementStatus") || (Json.str(req, "settlementStatus").equals("SETTLED") == status(e).equals("SETTLED")))
                && (from == null || cut(date).compareTo(cut(from)) >= 0) && (!Json.has(req, "toDate") || cut(date).compareTo(cut(Json.str(req, "toDate"))) <= 0);
    }

    private static boolean onEntity(JsonObject e, int type, Integer id) {
        boolean typed = Json.num(e, "entityTypeId") == type && (id == null || id == 0 || Json.num(e, "entityId") == id);
        return typed || id != null && (type == 11 && Json.num(e, "vehicleId") == id || type == 21 && Json.num(e, "driverId") == id);
    }

    private static String cut(String date) {
        return date.length() > 19 ? date.substring(0, 19) : date;
    }

    private static String intervalStart(String interval) {
        Integer days = interval == null ? null : INTERVAL_DAYS.get(interval);
        return days == null ? "" : BookingRoutes.since(days);
    }

    /** Entries of a report request: in the date range, of one account number or category when given; the cashbook ones only move cash. */
    private static List<JsonObject> report(Call c, JsonObject req, boolean cash) {
        String account = Json.str(req, "accountNumber"), category = Json.str(req, "reportFilterCategoryType");
        List<JsonObject> rows = owned(c, e -> (!cash || "CASH".equals(Json.str(e, "paymentModeType"))) && (account == null || account.equals(Json.str(e, "accountNumber")) || account.equals(entityNumber(c.store, e)))
                && (category == null || category.equals("ALL") || category.equals(Json.str(e, "accountType")))
                && cut(Json.str(e, "transactionDate", "")).compareTo(cut(Json.str(req, "fromDate", ""))) >= 0
                && (!Json.has(req, "toDate") || cut(Json.str(e, "transactionDate", "")).compareTo(cut(Json.str(req, "toDate"))) <= 0));
        Collections.reverse(rows);
        return rows;
    }

    /** Money in and money out of the entries. */
    private static int[] totals(List<JsonObject> rows) {
        int[] t = new int[2];
        for (JsonObject e : rows) t[CREDIT.contains(Json.str(e, "accountType")) ? 0 : 1] += Json.num(e, "amount");
        return t;
    }

    private static String amount(JsonObject e) {
        return String.valueOf(Json.dbl(e, "amount"));
    }

    private static byte[] pdf(Call c, String title, boolean cash) {
        JsonObject req = Json.obj("fromDate", c.q("fromDate"), "toDate", c.q("toDate"), "accountNumber", c.q("accountNumber"), "reportFilterCategoryType", c.q("reportFilterCategoryType"));
        List<String> lines = new ArrayList<>(List.of(title, "From " + c.q("fromDate") + " to " + c.q("toDate"), ""));
        List<JsonObject> rows = report(c, req, cash);
        for (JsonObject e : rows)
            lines.add(cut(Json.str(e, "transactionDate", "")) + "  " + Json.str(e, "ledgerName") + "  " + (CREDIT.contains(Json.str(e, "accountType")) ? "+" : "-") + Json.num(e, "amount") + "  " + Json.str(e, "note", ""));
        int[] t = totals(rows);
        lines.add("");
        lines.add("In: " + t[0] + "  Out: " + t[1] + "  Balance: " + (t[0] - t[1]));
        return TextPdf.of(lines);
    }

    /** An entry in the union of the listing models' fields; docs picks how entityDocuments is shown (urls, objects, none). */
    static JsonObject view(Store store, JsonObject e, String docs) {
        JsonObject v = e.deepCopy();
        for (String k : List.of("documents", "links", "ownerId", "fuel", "voucher")) v.remove(k);
        JsonArray documents = e.getAsJsonArray("documents"), urls = new JsonArray(), objects = new JsonArray();
        for (JsonElement d : documents) {
            urls.add(Json.str(d.getAsJsonObject(), "s3FileUrl"));
            JsonObject o = d.getAsJsonObject().deepCopy();
            Json.merge(o, Json.obj("journalEntryMappingId", Json.num(e, "id"), "documentTitle", Json.str(o, "originalFileName"), "preSignedUrl", Json.str(o, "s3FileUrl")));
            objects.add(o);
        }
        if (!docs.equals("none")) v.add("entityDocuments", docs.equals("urls") ? urls : objects);
        if (docs.equals("objects")) v.add("entityDocumentResponseDtos", objects);
        JsonObject fuel = Json.has(e, "fuel") ? e.getAsJsonObject("fuel") : null, voucher = Json.has(e, "voucher") ? e.getAsJsonObject("voucher") : null;
        if (voucher != null || fuel != null) {
            JsonObject f = Json.merge(Json.merge(new JsonObject(), fuel == null ? new JsonObject() : fuel), voucher == null ? new JsonObject() : voucher);
            if (fuel != null && Json.has(fuel, "type")) f.addProperty("fuelType", Json.str(fuel, "type"));
            v.add("fuelDetails", f);
            if (docs.equals("objects")) v.add("fuelDetail", f);
        }
        String name = entityName(store, e);
        Json.merge(v, Json.obj("accountId", Json.num(e, "id"), "message", Json.str(e, "note", ""), "note", Json.str(e, "note", ""), "hasNote", Json.has(e, "note") && !Json.str(e, "note").isBlank(),
                "hasAttachments", documents.size() > 0, "isAttachmentAvailable", String.valueOf(documents.size() > 0), "hasFuel", fuel != null || voucher != null,
                "settlementStatus", status(e), "entityName", name, "entityTypeName", ENTITY_TYPES.getOrDefault(Json.num(e, "entityTypeId"), ""),
                "dueDate", Json.str(e, "dueDate", ""), "createdBy", createdBy(store, e)));
        if (Json.has(e, "tripId") || Json.has(e, "tripType") || Json.has(e, "vehicleId") || Json.has(e, "driverId")) v.add("tripDto", trip(store, e));
        return v;
    }

    private static JsonObject trip(Store store, JsonObject e) {
        JsonObject b = store.findOrNull("bookings", Json.intOrNull(e, "tripId")), t = store.findOrNull("trips", Json.intOrNull(e, "tripId"));
        JsonObject v = store.findOrNull("vehicles", Json.intOrNull(e, "vehicleId")), d = store.findOrNull("drivers", Json.intOrNull(e, "driverId"));
        JsonObject trip = Json.obj("tripId", Json.intOrNull(e, "tripId"), "tripType", Json.str(e, "tripType"), "vehicleId", Json.intOrNull(e, "vehicleId"), "driverId", Json.intOrNull(e, "driverId"), "weight", 0);
        if (b != null) Json.merge(trip, Json.obj("pickup", Json.str(b, "pickupCity"), "dropoff", Json.str(b, "dropoffCity"), "weight", Json.dbl(b, "weight")));
        else if (t != null) Json.merge(trip, Json.obj("pickup", Json.str(t, "pickUpCityName"), "dropoff", Json.str(t, "dropOffCityName"), "weight", Json.dbl(t, "weight")));
        if (v != null) Json.merge(trip, Json.obj("vehicleName", Json.str(v, "vehicleRegistration"), "vehicleTypeName", Json.str(v, "vehicleTypeName"), "vehicleTypeVariantName", Json.str(v, "vehicleTypeVariantName")));
        if (d != null) Json.merge(trip, Json.obj("driverName", Json.str(d, "fullName"), "driverNumber", Json.str(d, "phoneNumber")));
        return trip;
    }

    private static JsonObject createdBy(Store store, JsonObject e) {
        JsonObject u = store.findOrNull("users", Json.num(e, "ownerId"));
        return u == null ? null : Json.obj("id", Json.num(u, "id"), "tinUserId", Json.num(u, "id"), "fullName", Json.str(u, "fullName"), "email", Json.str(u, "email", ""),
                "userName", Json.str(u, "phoneNumber"), "accountHolderType", "USER");
    }

    static String status(JsonObject e) {
        int settled = Json.num(e, "settledAmount"), amount = Json.num(e, "amount");
        // A part-settled entry stays UNSETTLED: the app tells it by its settledAmount above zero (LedgerDetailsItem).
        return Json.str(e, "transactionType", "").startsWith("SETTLEMENT") || settled >= amount ? "SETTLED" : "UNSETTLED";
    }

    private static JsonObject entity(Store store, JsonObject e) {
        Integer id = Json.intOrNull(e, "entityId");
        int type = Json.num(e, "entityTypeId");
        if (type == 11) return store.findOrNull("vehicles", id);
        JsonObject contact = store.findOrNull("contacts", id);
        if (contact != null && Json.num(contact, "ownerId") == Json.num(e, "ownerId")) return contact;
        return type == 21 ? store.findOrNull("drivers", id) : null;
    }

    private static String entityName(Store store, JsonObject e) {
        if (Json.has(e, "accountName")) return Json.str(e, "accountName");
        JsonObject x = entity(store, e);
        if (x != null) return Json.str(x, "fullName", Json.str(x, "vehicleRegistration", ""));
        return Json.num(e, "entityTypeId") == 1 ? "Booking " + Json.num(e, "entityId") : Json.num(e, "entityTypeId") == 17 ? "Business" : "";
    }

    /** The entity's type as entry details name it: CONTACT_CUSTOMER, CONTACT_SUPPLIER, CONTACT_DRIVER, else its type (BUSINESS). */
    private static String entityTypeName(JsonObject e) {
        int type = Json.num(e, "entityTypeId");
        return (Set.of(19, 20, 21).contains(type) ? "CONTACT_" : "") + ENTITY_TYPES.getOrDefault(type, "");
    }

    private static String entityNumber(Store store, JsonObject e) {
        JsonObject x = entity(store, e);
        return Json.has(e, "accountNumber") ? Json.str(e, "accountNumber") : x == null ? null : Json.str(x, "phoneNumber", Json.str(x, "vehicleRegistration"));
    }

    /** A settlement's links: settled entry's identifier to the amount applied to it. */
    private static Map<String, Integer> links(JsonObject e) {
        Map<String, Integer> out = new LinkedHashMap<>();
        if (Json.has(e, "links")) for (JsonElement l : e.getAsJsonArray("links")) out.put(Json.str(l.getAsJsonObject(), "transactionIdentifier"), Json.num(l.getAsJsonObject(), "amount"));
        return out;
    }

    /** The contact's entries on one side that still have something due, oldest first. */
    private static List<JsonObject> open(Store store, int owner, int contactId, boolean payable) {
        return store.where("entries", e -> Json.num(e, "ownerId") == owner && Json.num(e, "entityId") == contactId && Json.num(e, "entityTypeId") != 11
                && !Json.str(e, "transactionType").startsWith("SETTLEMENT") && PAYABLE.contains(Json.str(e, "accountType")) == payable
                && Json.num(e, "settledAmount") < Json.num(e, "amount"));
    }

    /** Keeps a settlement entry and applies its amount to the targets (given amounts, or oldest first). */
    private static String settle(Call c, JsonObject req, boolean payable, List<JsonObject> targets, Map<String, Integer> amounts) {
        int contactId = Json.num(req, "contactId");
        if (contactId != 0) contact(c, contactId);
        if (Json.num(req, "amount") <= 0) throw ApiError.bad("GE-003", "The amount must be positive");
        String type = payable ? "SETTLEMENT_PAYABLE" : "SETTLEMENT_RECEIVABLE";
        JsonObject st = Json.obj("ownerId", c.userId(), "accountType", type, "transactionType", type, "accountEntryType", payable ? "DEBIT" : "CREDIT",
                "amount", Json.num(req, "amount"), "settledAmount", Json.num(req, "amount"), "note", Json.str(req, "notes", Json.str(req, "note", "")),
                "transactionDate", Json.str(req, "transactionDate", Store.now()), "entityId", contactId, "entityTypeId", contactId == 0 ? null : Json.num(contact(c, contactId), "entityTypeId"),
                "paymentModeType", "CASH", "ledgerName", payable ? "Payable settlement" : "Receivable settlement", "documents", new JsonArray(), "links", new JsonArray());
        c.store.add("entries", st);
        st.addProperty("transactionIdentifier", "STL" + Json.num(st, "id"));
        int left = Json.num(st, "amount");
        for (JsonObject e : targets) {
            int due = Json.num(e, "amount") - Json.num(e, "settledAmount"), apply = Math.min(left, amounts == null ? due : Math.min(due, amounts.get(Json.str(e, "transactionIdentifier"))));
            if (apply <= 0) continue;
            link(st, e, apply);
            left -= apply;
        }
        addDocuments(st, c.keepFiles(), null);
        return "Settled";
    }

    private static void link(JsonObject st, JsonObject e, int amount) {
        e.addProperty("settledAmount", Json.num(e, "settledAmount") + amount);
        st.getAsJsonArray("links").add(Json.obj("transactionIdentifier", Json.str(e, "transactionIdentifier"), "amount", amount));
    }

    /** Takes a settlement's applied amounts back from the entries it settled. */
    private static void unlink(Store store, JsonObject st) {
        links(st).forEach((id, amount) -> {
            JsonObject e = store.first("entries", x -> id.equals(Json.str(x, "transactionIdentifier")));
            if (e != null) e.addProperty("settledAmount", Math.max(0, Json.num(e, "settledAmount") - amount));
        });
    }

    /** Applies a settlement's amount again over the entries it was linked to, in order. */
    private static void relink(Store store, JsonObject st) {
        List<String> ids = new ArrayList<>(links(st).keySet());
        st.add("links", new JsonArray());
        int left = Json.num(st, "amount");
        for (String id : ids) {
            JsonObject e = store.first("entries", x -> id.equals(Json.str(x, "transactionIdentifier")));
            int apply = e == null ? 0 : Math.min(left, Json.num(e, "amount") - Json.num(e, "settledAmount"));
            if (apply > 0) {
                link(st, e, apply);
                left -= apply;
            }
        }
    }

    /** Links a settlement to more entries (replace: only to the given ones). */
    private static String tag(Call c, boolean replace) {
        JsonObject req = c.json(), st = entry(c, Json.str(req, "settlementId"));
        if (replace) {
            unlink(c.store, st);
            st.add("links", new JsonArray());
        }
        int left = Json.num(st, "amount") - links(st).values().stream().mapToInt(i -> i).sum();
        for (JsonElement t : req.getAsJsonArray("transactionIdentifiers")) {
            JsonObject e = entry(c, Json.str(t.getAsJsonObject(), "transactionIdentifier"));
            int apply = Math.min(left, Math.min(Json.num(t.getAsJsonObject(), "amount"), Json.num(e, "amount") - Json.num(e, "settledAmount")));
            if (apply <= 0) throw ApiError.bad("GE-003", "Nothing left to settle on " + Json.str(e, "transactionIdentifier"));
            link(st, e, apply);
            left -= apply;
        }
        return "Transactions tagged";
    }

    private static JsonObject contact(Call c, int id) {
        JsonObject x = c.store.findOrNull("contacts", id);
        if (x == null || Json.num(x, "ownerId") != c.userId()) throw ApiError.notFound("GE-002", "Contact " + id);
        return x;
    }

    /** The fields of CustomerGateway's multipart customer form, as a contact. */
    private static JsonObject customerFields(Call c) {
        return Json.obj("fullName", c.text("companyName"), "email", c.text("email"), "address", c.text("address"), "pocName", c.text("contactName"),
                "phoneNumber", c.text("contactPhoneNumber"), "contactType", "CUSTOMER");
    }

    private static JsonObject saveContact(Call c, JsonObject req, JsonObject x) {
        int owner = c.userId();
        String phone = Json.str(req, "phoneNumber", Json.str(x, "phoneNumber"));
        if (Json.str(req, "fullName", Json.str(x, "fullName", "")).isBlank()) throw ApiError.bad("GE-003", "The name is required");
        if (phone != null && c.store.first("contacts", y -> y != x && Json.num(y, "ownerId") == owner && phone.equals(Json.str(y, "phoneNumber"))) != null)
            throw new ApiError(409, "GEN-003", "A contact with this number already exists");
        for (String k : List.of("fullName", "phoneNumber", "email", "contactType", "address", "pocName", "salary", "city", "businessName")) if (Json.has(req, k)) x.add(k, req.get(k));
        x.addProperty("ownerId", owner);
        String type = Json.str(x, "contactType", "CUSTOMER").toUpperCase();
        x.addProperty("contactType", type);
        x.addProperty("entityTypeId", type.equals("SUPPLIER") ? 20 : type.equals("DRIVER") ? 21 : 19);
        for (JsonObject f : c.keepFiles()) x.addProperty("profileImageUrl", Json.str(f, "s3FileUrl"));
        return c.store.add("contacts", x);
    }

    /** A contact as LedgerContact and Customer, with its dues and totals. */
    private static JsonObject contactView(Store store, JsonObject x) {
        JsonObject v = x.deepCopy();
        int id = Json.num(x, "id");
        double payable = 0, receivable = 0;
        int fare = 0, expense = 0;
        for (JsonObject e : store.where("entries", e -> Json.num(e, "ownerId") == Json.num(x, "ownerId") && Json.num(e, "entityId") == id && Json.num(e, "entityTypeId") != 11)) {
            int due = Json.num(e, "amount") - Json.num(e, "settledAmount");
            if (!Json.str(e, "transactionType").startsWith("SETTLEMENT")) {
                if (PAYABLE.contains(Json.str(e, "accountType"))) payable += due;
                else receivable += due;
            }
            if ("REVENUE".equals(Json.str(e, "accountType"))) fare += Json.num(e, "amount");
            if ("EXPENSE".equals(Json.str(e, "accountType"))) expense += Json.num(e, "amount");
        }
        long trips = store.where("trips", t -> Json.num(t, "customerId") == id).size();
        Json.merge(v, Json.obj("payable", payable, "receivable", receivable, "trip", trips, "fare", fare, "expense", expense, "profit", fare - expense,
                "companyName", Json.str(x, "fullName"), "contactName", Json.str(x, "pocName", ""), "contactPhoneNumber", Json.str(x, "phoneNumber", ""),
                "logoUrl", Json.str(x, "profileImageUrl", ""), "email", Json.str(x, "email", ""), "address", Json.str(x, "address", ""),
                "tinUser", store.userByName(Json.str(x, "phoneNumber")) != null));
        v.remove("ownerId");
        return v;
    }
}
