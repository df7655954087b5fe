// Stand-in for the shop's HTTP backend, which is not part of this repository: a small working
// replacement that keeps its data in memory and serves the endpoints the app calls, under /api/.
// Start: see README. Settings (system properties): pitstop.backend.port (5000),
// pitstop.admin.username (admin), pitstop.admin.password (admin123).
package pitstop.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

public class PitstopBackend {
    private static final Gson GSON = new Gson();
    private static final List<String> STATUSES = List.of("pending", "in_progress", "completed", "cancelled");

    private final HttpServer server;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private int nextId = 1;

    /**
     * A thrown Refusal becomes {success: false, message} with its HTTP status: 200 for a request
     * the app may show the message of, 401 and 403 for a missing session or right.
     */
    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public PitstopBackend(int port, String adminUsername, String adminPassword) throws IOException {
        for (String table : List.of("users", "customers", "vehicles", "services", "records", "receipts", "payments")) {
            tables.put(table, new LinkedHashMap<>());
        }
        JsonObject admin = new JsonObject();
        admin.addProperty("username", adminUsername);
        admin.addProperty("password", adminPassword);
        admin.addProperty("full_name", "Yönetici");
        admin.addProperty("role", "admin");
        admin.addProperty("is_active", true);
        insert("users", admin);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PitstopBackend backend = new PitstopBackend(Integer.getInteger("pitstop.backend.port", 5000),
                System.getProperty("pitstop.admin.username", "admin"),
                System.getProperty("pitstop.admin.password", "admin123"));
        System.out.println("Pitstop backend stand-in on " + backend.getBaseUrl());
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        String setCookie = null;
        try {
            String[] path = exchange.getRequestURI().getPath().substring("/api/".length()).split("/");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body = new JsonObject();
            if (exchange.getRequestMethod().equals("POST") || exchange.getRequestMethod().equals("PUT")) {
                JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            String session = cookie(exchange);
            String route = path[0] + "/" + (path.length > 1 ? path[1] : "");
            Integer id = path.length > 2 ? Integer.valueOf(path[2]) : null;
            if (route.equals("auth/login")) {
                JsonObject user = login(body);
                String token = UUID.randomUUID().toString();
                sessions.put(token, user.get("id").getAsInt());
                setCookie = "SESSION=" + token + "; Path=/; HttpOnly";
                answer = ok(publicUser(user));
            } else if (route.equals("auth/logout")) {
                sessions.remove(session);
                answer = ok(null);
            } else if (route.equals("auth/check")) {
                JsonObject result = ok(null);
                result.addProperty("logged_in", currentUser(session) != null);
                answer = result;
            } else {
                JsonObject user = currentUser(session);
                if (user == null) throw new Refusal(401, "Oturum açmanız gerekiyor");
                answer = route(exchange.getRequestMethod(), route, id, query, body, user);
            }
        } catch (Refusal r) {
            status = r.status;
            answer = fail(r.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = fail("Geçersiz istek: " + e.getMessage());
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        if (setCookie != null) exchange.getResponseHeaders().add("Set-Cookie", setCookie);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String cookie(HttpExchange exchange) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv[0].equals("SESSION") && kv.length > 1) return kv[1];
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        if (data != null) result.add("data", data);
        return result;
    }

    private static JsonObject fail(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", false);
        result.addProperty("message", message);
        return result;
    }

    // ---- data helpers ----

    private JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        row.addProperty("created_at", now());
        tables.get(table).put(row.get("id").getAsInt(), row);
        return row;
    }

    private JsonObject find(String table, Integer id, String what) {
        JsonObject row = id == null ? null : tables.get(table).get(id);
        if (row == null) throw new Refusal(200, what + " bulunamadı");
        return row;
    }

    private List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : tables.get(table).values()) {
            if (filter.test(row)) result.add(row);
        }
        return result;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static String required(JsonObject body, String key, String label) {
        String value = text(body, key);
        if (value.isEmpty()) throw new Refusal(200, label + " gerekli");
        return value;
    }

    private static double number(JsonObject body, String key, String label) {
        try {
            return Double.parseDouble(required(body, key, label));
        } catch (NumberFormatException e) {
            throw new Refusal(200, label + " sayı olmalı");
        }
    }

    /**
     * Plates are compared as the app's search field writes them: upper-case letters and digits.
     */
    static String plateKey(String plate) {
        return plate.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /**
     * One page of rows under the given key, with page, limit, total and total_pages.
     */
    private static JsonObject page(String key, List<JsonObject> rows, Map<String, String> query) {
        int limit = Math.max(1, Integer.parseInt(query.getOrDefault("limit", "20")));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int from = Math.min(rows.size(), (page - 1) * limit);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total", rows.size());
        pagination.addProperty("total_pages", (rows.size() + limit - 1) / limit);
        JsonObject data = new JsonObject();
        data.add(key, array(rows.subList(from, Math.min(rows.size(), from + limit))));
        data.add("pagination", pagination);
        return data;
    }

    // ---- endpoints ----

    private JsonObject currentUser(String session) {
        Integer id = sessions.get(session);
        JsonObject user = id == null ? null : tables.get("users").get(id);
        return user != null && user.get("is_active").getAsBoolean() ? user : null;
    }

    private JsonObject login(JsonObject body) {
        for (JsonObject user : tables.get("users").values()) {
            if (user.get("username").getAsString().equals(text(body, "username"))
                    && user.get("password").getAsString().equals(text(body, "password"))) {
                if (!user.get("is_active").getAsBoolean()) throw new Refusal(200, "Hesap devre dışı");
                return user;
            }
        }
        throw new Refusal(200, "Kullanıcı adı veya şifre hatalı");
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private JsonElement route(String method, String route, Integer id, Map<String, String> query,
                              JsonObject body, JsonObject user) {
        switch (route) {
            case "customers/list":
            case "customers/search": {
                String search = query.getOrDefault(route.endsWith("list") ? "search" : "query", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = rows("customers", c -> (text(c, "name") + " " + text(c, "phone") + " "
                        + text(c, "email")).toLowerCase(Locale.ROOT).contains(search));
                return ok(page("customers", found, query));
            }
            case "customers/create":
                return ok(insert("customers", customerFields(new JsonObject(), body)));
            case "customers/update":
                return ok(customerFields(find("customers", id, "Müşteri"), body));
            case "customers/delete":
                find("customers", id, "Müşteri");
                if (!rows("vehicles", v -> v.get("customer_id").getAsInt() == id).isEmpty()) {
                    throw new Refusal(200, "Müşterinin kayıtlı araçları var");
                }
                tables.get("customers").remove(id);
                return ok(null);
            case "vehicles/list":
                return ok(page("vehicles", withOwners(rows("vehicles", v -> true)), query));
            case "vehicles/search": {
                String key = plateKey(query.getOrDefault("plate", ""));
                List<JsonObject> found = rows("vehicles", v -> plateKey(text(v, "license_plate")).equals(key));
                if (key.isEmpty() || found.isEmpty()) throw new Refusal(200, "Bu plakaya ait araç bulunamadı");
                return ok(withOwners(found).get(0));
            }
            case "vehicles/by-customer":
                find("customers", id, "Müşteri");
                return ok(array(withOwners(rows("vehicles", v -> v.get("customer_id").getAsInt() == id))));
            case "vehicles/create":
                return ok(withOwners(List.of(insert("vehicles", vehicleFields(new JsonObject(), body, null)))).get(0));
            case "vehicles/update":
                return ok(withOwners(List.of(vehicleFields(find("vehicles", id, "Araç"), body, id))).get(0));
            case "vehicles/delete":
                find("vehicles", id, "Araç");
                tables.get("vehicles").remove(id);
                return ok(null);
            case "services/list":
                return ok(array(rows("services", s -> true)));
            case "services/categories": {
                TreeSet<String> categories = new TreeSet<>();
                rows("services", s -> !text(s, "category").isEmpty()).forEach(s -> categories.add(text(s, "category")));
                JsonArray array = new JsonArray();
                categories.forEach(array::add);
                return array;
            }
            case "services/create":
                return ok(insert("services", serviceFields(new JsonObject(), body)));
            case "services/update":
                return ok(serviceFields(find("services", id, "Hizmet"), body));
            case "services/delete":
                find("services", id, "Hizmet");
                tables.get("services").remove(id);
                return ok(null);
            case "service-records/list": {
                String status = query.get("status");
                List<JsonObject> found = rows("records", r -> status == null || status.equals(text(r, "status")));
                java.util.Collections.reverse(found);
                return ok(page("records", found, query));
            }
            case "service-records/detail":
                return ok(find("records", id, "Servis kaydı"));
            case "service-records/create":
                return ok(createRecord(body));
            case "service-records/update": {
                JsonObject record = find("records", id, "Servis kaydı");
                if (body.has("status")) {
                    if (!STATUSES.contains(text(body, "status"))) throw new Refusal(200, "Geçersiz durum");
                    record.addProperty("status", text(body, "status"));
                }
                if (body.has("notes")) record.addProperty("notes", text(body, "notes"));
                return ok(record);
            }
            case "service-records/complete": {
                JsonObject record = find("records", id, "Servis kaydı");
                if (text(record, "status").equals("cancelled")) throw new Refusal(200, "İptal edilmiş kayıt tamamlanamaz");
                record.addProperty("status", "completed");
                return ok(record);
            }
            case "receipts/list": {
                List<JsonObject> found = rows("receipts", r -> true);
                java.util.Collections.reverse(found);
                return ok(page("receipts", found, query));
            }
            case "receipts/detail":
                return ok(find("receipts", id, "Fiş"));
            case "receipts/create":
                return ok(createReceipt(body));
            case "payments/list":
                return ok(page("payments", rows("payments", p -> true), query));
            case "payments/create":
                return ok(createPayment(body));
            case "users/list":
                admin(user);
                JsonArray users = new JsonArray();
                rows("users", u -> true).forEach(u -> users.add(publicUser(u)));
                return ok(users);
            case "users/create":
                admin(user);
                return ok(publicUser(insert("users", userFields(new JsonObject(), body, null))));
            case "users/update":
                admin(user);
                return ok(publicUser(userFields(find("users", id, "Kullanıcı"), body, id)));
            case "users/delete":
                admin(user);
                find("users", id, "Kullanıcı");
                if (id == user.get("id").getAsInt()) throw new Refusal(200, "Kendi hesabınızı silemezsiniz");
                tables.get("users").remove(id);
                return ok(null);
            default:
                throw new Refusal(404, "Bilinmeyen adres: " + method + " " + route);
        }
    }

    private static void admin(JsonObject user) {
        if (!"admin".equals(text(user, "role"))) throw new Refusal(403, "Bu işlem için yönetici yetkisi gerekir");
    }

    private JsonObject customerFields(JsonObject customer, JsonObject body) {
        customer.addProperty("name", required(body, "name", "Ad soyad"));
        customer.addProperty("phone", required(body, "phone", "Telefon"));
        customer.addProperty("email", text(body, "email"));
        customer.addProperty("address", text(body, "address"));
        return customer;
    }

    private JsonObject vehicleFields(JsonObject vehicle, JsonObject body, Integer id) {
        String plate = required(body, "license_plate", "Plaka");
        if (!rows("vehicles", v -> !Integer.valueOf(v.get("id").getAsInt()).equals(id) && plateKey(text(v, "license_plate")).equals(plateKey(plate))).isEmpty()) {
            throw new Refusal(200, "Bu plaka zaten kayıtlı");
        }
        vehicle.addProperty("customer_id", find("customers", (int) number(body, "customer_id", "Müşteri"), "Müşteri").get("id").getAsInt());
        vehicle.addProperty("license_plate", plate);
        vehicle.addProperty("brand", text(body, "brand"));
        vehicle.addProperty("model", text(body, "model"));
        vehicle.addProperty("color", text(body, "color"));
        return vehicle;
    }

    /**
     * Copies with customer_name filled from the owner as it is now.
     */
    private List<JsonObject> withOwners(List<JsonObject> vehicles) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject vehicle : vehicles) {
            JsonObject copy = vehicle.deepCopy();
            JsonObject owner = tables.get("customers").get(vehicle.get("customer_id").getAsInt());
            copy.addProperty("customer_name", owner != null ? text(owner, "name") : "");
            result.add(copy);
        }
        return result;
    }

    private JsonObject serviceFields(JsonObject service, JsonObject body) {
        service.addProperty("name", required(body, "name", "Hizmet adı"));
        service.addProperty("description", text(body, "description"));
        service.addProperty("price", number(body, "price", "Fiyat"));
        service.addProperty("duration", text(body, "duration").isEmpty() ? 0 : (int) number(body, "duration", "Süre"));
        service.addProperty("category", text(body, "category"));
        return service;
    }

    private JsonObject userFields(JsonObject user, JsonObject body, Integer id) {
        String username = required(body, "username", "Kullanıcı adı");
        if (!rows("users", u -> !Integer.valueOf(u.get("id").getAsInt()).equals(id) && text(u, "username").equals(username)).isEmpty()) {
            throw new Refusal(200, "Bu kullanıcı adı zaten var");
        }
        String role = text(body, "role").isEmpty() ? "staff" : text(body, "role");
        if (!role.equals("admin") && !role.equals("staff")) throw new Refusal(200, "Geçersiz rol");
        if (id == null || !text(body, "password").isEmpty()) {
            user.addProperty("password", required(body, "password", "Şifre"));
        }
        user.addProperty("username", username);
        user.addProperty("full_name", required(body, "full_name", "Ad soyad"));
        user.addProperty("role", role);
        user.addProperty("is_active", !body.has("is_active") || body.get("is_active").getAsBoolean());
        return user;
    }

    private JsonObject createRecord(JsonObject body) {
        JsonObject customer = find("customers", (int) number(body, "customer_id", "Müşteri"), "Müşteri");
        JsonObject vehicle = find("vehicles", (int) number(body, "vehicle_id", "Araç"), "Araç");
        if (vehicle.get("customer_id").getAsInt() != customer.get("id").getAsInt()) {
            throw new Refusal(200, "Araç bu müşteriye ait değil");
        }
        JsonArray ids = body.has("service_ids") ? body.getAsJsonArray("service_ids") : new JsonArray();
        if (ids.isEmpty()) throw new Refusal(200, "En az bir hizmet seçilmeli");
        JsonArray services = new JsonArray();
        double total = 0;
        for (JsonElement serviceId : ids) {
            JsonObject service = find("services", serviceId.getAsInt(), "Hizmet").deepCopy();
            total += service.get("price").getAsDouble();
            services.add(service);
        }
        JsonObject record = new JsonObject();
        record.addProperty("customer_id", customer.get("id").getAsInt());
        record.addProperty("vehicle_id", vehicle.get("id").getAsInt());
        record.addProperty("customer_name", text(customer, "name"));
        record.addProperty("license_plate", text(vehicle, "license_plate"));
        record.addProperty("status", "pending");
        record.addProperty("total_amount", total);
        record.addProperty("notes", text(body, "notes"));
        record.add("services", services);
        return insert("records", record);
    }

    private JsonObject createReceipt(JsonObject body) {
        JsonObject record = find("records", (int) number(body, "service_record_id", "Servis kaydı"), "Servis kaydı");
        if (!text(record, "status").equals("completed")) throw new Refusal(200, "Fiş yalnızca tamamlanmış kayıttan oluşturulur");
        int recordId = record.get("id").getAsInt();
        if (!rows("receipts", r -> r.get("service_record_id").getAsInt() == recordId).isEmpty()) {
            throw new Refusal(200, "Bu kayıt için fiş zaten var");
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : record.getAsJsonArray("services")) {
            JsonObject service = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("item_name", text(service, "name"));
            item.addProperty("quantity", 1);
            item.addProperty("unit_price", service.get("price").getAsDouble());
            item.addProperty("total_price", service.get("price").getAsDouble());
            items.add(item);
        }
        double total = record.get("total_amount").getAsDouble();
        double tax = Math.round(total * 20) / 100.0;
        JsonObject receipt = new JsonObject();
        receipt.addProperty("service_record_id", recordId);
        receipt.addProperty("customer_name", text(record, "customer_name"));
        receipt.addProperty("license_plate", text(record, "license_plate"));
        receipt.addProperty("total_amount", total);
        receipt.addProperty("tax_amount", tax);
        receipt.addProperty("final_amount", total + tax);
        receipt.add("items", items);
        receipt.add("payments", new JsonArray());
        insert("receipts", receipt);
        receipt.addProperty("receipt_number", String.format(Locale.ROOT, "FIS-%s-%04d",
                text(receipt, "created_at").substring(0, 10).replace("-", ""), receipt.get("id").getAsInt()));
        return receipt;
    }

    private JsonObject createPayment(JsonObject body) {
        JsonObject receipt = find("receipts", (int) number(body, "receipt_id", "Fiş"), "Fiş");
        double amount = number(body, "amount", "Tutar");
        if (amount <= 0) throw new Refusal(200, "Tutar sıfırdan büyük olmalı");
        String method = text(body, "payment_method");
        if (!List.of("cash", "credit_card", "bank_transfer").contains(method)) throw new Refusal(200, "Geçersiz ödeme yöntemi");
        JsonObject payment = new JsonObject();
        payment.addProperty("receipt_id", receipt.get("id").getAsInt());
        payment.addProperty("amount", amount);
        payment.addProperty("payment_method", method);
        payment.addProperty("transaction_id", text(body, "transaction_id"));
        insert("payments", payment);
        payment.addProperty("payment_date", text(payment, "created_at"));
        receipt.getAsJsonArray("payments").add(payment);
        return payment;
    }
}
