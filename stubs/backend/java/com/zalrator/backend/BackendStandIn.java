/*
 * Stand-in for the app's backend: the REST API of data/remote/Api.java (16 endpoints) and the
 * socket.io server of MyApplication.publicSocket (events register, update_location, new_location).
 * The real server can't be had here. This one keeps its state in memory, copied at start from the
 * seed file backend-seed.json it ships, and does the work itself: credentials and tokens, paging,
 * order requests and order state changes, driver settings, last driver positions.
 */
package com.zalrator.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * REST answers are HTTP 200 with "success" true or false (the error text under "message", at the
 * top level and in error[0]); 401 for a token-bearing call without a known token; 426 for every
 * call while an update is required. Start with {@link #start(int, int)} or from {@link #main}.
 */
public class BackendStandIn {

    private static final Gson GSON = new Gson();
    private static final String HOST = "127.0.0.1";
    /** Calls that carry no access-token. */
    private static final List<String> OPEN = Arrays.asList("setting", "login/driver-login", "account/reset-password");

    /** Seed file layout; once loaded it is the live state. */
    static class Seed {
        JsonObject links;
        JsonObject order_defaults;
        List<Driver> drivers;
        List<Order> orders;
        List<Request> requests;
        List<Notice> notifications;
        List<JsonObject> reasons;
    }

    static class Driver {
        String id, name, email, phone_number, code, password, language, image;
        boolean is_notification_enable;
        JsonObject profile_detail;
        transient double[] position;
    }

    /** An order: state fields, display fields (info, over order_defaults) and items. */
    static class Order {
        String id, status, driver_id, created_at;
        String out_for_delivery_time = "", order_delivered_time = "", decline_reason;
        JsonObject info;
        JsonArray items;
    }

    /** A pending order request offered to one driver (the Home list). */
    static class Request {
        String notification_id, order_id, driver_id, date, notification_message;
    }

    static class Notice {
        String id, order_id, item_id, from_id, to_id, subject, message, status, state, seen, created_at, updated_at;
    }

    private final Seed db;
    private final Map<String, Driver> tokens = new HashMap<>();
    private HttpServer http;
    private SocketIOServer socket;
    private int socketPort;
    private volatile boolean requireUpdate;
    private volatile boolean verbose;

    private BackendStandIn(Seed db) {
        this.db = db;
    }

    /** Starts both servers on 127.0.0.1; a port of 0 picks a free one. */
    public static BackendStandIn start(int httpPort, int socketPort) {
        BackendStandIn b = new BackendStandIn(loadSeed());
        try {
            b.http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
            b.socketPort = socketPort != 0 ? socketPort : freePort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.http.createContext("/", b::handle);
        b.http.start();
        Configuration config = new Configuration();
        config.setHostname(HOST);
        config.setPort(b.socketPort);
        config.getSocketConfig().setReuseAddress(true);
        b.socket = new SocketIOServer(config);
        b.socket.addConnectListener(client -> b.log("socket connect " + client.getSessionId()));
        b.socket.addDisconnectListener(client -> b.log("socket disconnect " + client.getSessionId()));
        b.socket.addEventListener("register", Map.class, (client, data, ack) -> b.register(client, data));
        b.socket.addEventListener("update_location", Map.class, (client, data, ack) -> b.updateLocation(client, data));
        b.socket.start();
        return b;
    }

    public String baseUrl() {
        return "http://" + HOST + ":" + http.getAddress().getPort() + "/";
    }

    public String socketUrl() {
        return "http://" + HOST + ":" + socketPort;
    }

    /**
     * Closes both servers. netty's graceful shutdown takes about 4 s, so it finishes on a thread of
     * its own; the socket port stops listening at once.
     */
    public void stop() {
        http.stop(0);
        new Thread(socket::stop, "socket.io stop").start();
    }

    /** While true, every call is answered 426 (a new app version is required). */
    public void setRequireUpdate(boolean requireUpdate) {
        this.requireUpdate = requireUpdate;
    }

    public synchronized String orderStatus(String orderPk) {
        Order o = order(orderPk);
        return o == null ? null : o.status;
    }

    /** Id of the driver the order is assigned to, or null. */
    public synchronized String orderDriver(String orderPk) {
        Order o = order(orderPk);
        return o == null ? null : o.driver_id;
    }

    /** Reason text of the last decline of this order's request, or null. */
    public synchronized String declineReason(String orderPk) {
        Order o = order(orderPk);
        return o == null ? null : o.decline_reason;
    }

    /** {lat, long} last sent over the socket for this driver, or null. */
    public synchronized double[] lastPosition(String driverId) {
        Driver d = driver(driverId);
        return d == null || d.position == null ? null : d.position.clone();
    }

    /** A field of the driver's stored record as text, e.g. "language", "is_notification_enable", "password". */
    public synchronized String driverValue(String driverId, String field) {
        Driver d = driver(driverId);
        if (d == null) return null;
        JsonElement e = GSON.toJsonTree(d).getAsJsonObject().get(field);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---------------------------------------------------------------- REST

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String rawQuery = ex.getRequestURI().getRawQuery();
        log("REST " + method + " /" + path + (rawQuery == null ? "" : "?" + rawQuery));
        int code = 200;
        JsonObject out;
        try {
            Map<String, String> q = query(rawQuery);
            JsonElement parsed;
            try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                parsed = new JsonParser().parse(r);
            }
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("access-token");
            synchronized (this) {
                Driver me = token == null ? null : tokens.get(token);
                if (requireUpdate) {
                    code = 426;
                    out = fail("A new version of the app is available, please update to continue");
                } else if (!OPEN.contains(path) && me == null) {
                    code = 401;
                    out = fail("Your session has expired, please log in again");
                } else {
                    out = answer(method + " " + path, q, body, me, token);
                    if (out == null) {
                        code = 404;
                        out = fail("Unknown endpoint " + method + " /" + path);
                    }
                }
            }
        } catch (RuntimeException e) {
            code = 500;
            out = fail(String.valueOf(e));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The 16 endpoints; null for an unknown one. me is the token's driver (null on open calls). */
    private JsonObject answer(String call, Map<String, String> q, JsonObject body, Driver me, String token) {
        switch (call) {
            case "GET setting": {
                JsonObject entry = new JsonObject();
                entry.add("data", db.links.deepCopy());
                JsonArray data = new JsonArray();
                data.add(entry);
                return ok(data);
            }
            case "POST login/driver-login":
                return login(str(body, "phone_number"), str(body, "password"));
            case "POST driver/profile": {
                JsonObject d = new JsonObject();
                d.addProperty("id", me.id);
                d.addProperty("name", me.name);
                d.addProperty("phone_number", me.phone_number);
                d.addProperty("email", me.email);
                d.addProperty("country_code", me.code);
                d.addProperty("image", me.image);
                if (me.profile_detail != null) d.add("profile_detail", me.profile_detail.deepCopy());
                return ok(d);
            }
            case "POST account/logout":
                tokens.remove(token);
                return message("Logged out successfully");
            case "POST account/change-password":
                if (!me.password.equals(str(body, "current_password"))) return fail("Current password is incorrect");
                me.password = str(body, "new_password");
                return message("Password changed successfully");
            case "POST account/reset-password": {
                Driver d = null;
                for (Driver x : db.drivers) if (x.email.equalsIgnoreCase(str(body, "phone_number"))) d = x;
                if (d == null) return fail("No driver account is registered with this email");
                d.password = UUID.randomUUID().toString().substring(0, 8);
                log("mail to " + d.email + ": your temporary password is " + d.password);
                return message("A temporary password has been sent to " + d.email);
            }
            case "POST account/change-language":
                me.language = str(body, "language");
                return message("Language changed successfully");
            case "POST account/change-notification-status":
                me.is_notification_enable = "1".equals(str(body, "status"));
                return message("Notification status changed successfully");
            case "GET driver/notification": {
                List<JsonObject> rows = new ArrayList<>();
                for (Request r : db.requests) if (r.driver_id.equals(me.id)) rows.add(homeRow(r, q.get("timezone")));
                return ok(page(rows, q));
            }
            case "GET driver/notification-list": {
                List<JsonObject> rows = new ArrayList<>();
                for (Notice n : db.notifications) if (me.id.equals(n.to_id)) rows.add(GSON.toJsonTree(n).getAsJsonObject());
                return ok(page(rows, q));
            }
            case "GET driver/my-order-list": {
                String filter = q.get("order_status");
                List<JsonObject> rows = new ArrayList<>();
                for (Order o : db.orders) {
                    boolean done = o.status.equals("completed") || o.status.equals("cancelled");
                    if (me.id.equals(o.driver_id) && (filter == null || done == filter.equals("completed"))) {
                        rows.add(listRow(o));
                    }
                }
                return ok(page(rows, q));
            }
            case "GET customer/order-detail": {
                Order o = order(q.get("id"));
                return o == null ? fail("Order not found") : ok(detail(o, true));
            }
            case "GET driver/accept-request":
                return acceptRequest(me, q);
            case "POST driver/change-order-status":
                return changeStatus(me, order(str(body, "order_id")), str(body, "status"));
            case "POST list/cancellation-reason": {
                JsonArray data = new JsonArray();
                for (JsonObject r : db.reasons) data.add(r.deepCopy());
                return ok(data);
            }
            case "GET customer/track-order": {
                Order o = order(q.get("order_id"));
                return o == null ? fail("Order not found") : ok(track(o));
            }
            default:
                return null;
        }
    }

    /** Email (any case) or phone number plus password; issues a new token. */
    private JsonObject login(String user, String password) {
        Driver d = null;
        for (Driver x : db.drivers) if (x.email.equalsIgnoreCase(user) || x.phone_number.equals(user)) d = x;
        if (d == null) return fail("No driver account matches this email or phone number");
        if (!d.password.equals(password)) return fail("Incorrect password");
        String token = UUID.randomUUID().toString();
        tokens.put(token, d);
        Order running = null;
        for (Order o : db.orders) if (d.id.equals(o.driver_id) && o.status.equals("running")) running = o;
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        data.addProperty("running_order", running == null ? "0" : running.id);
        JsonObject r = running == null ? new JsonObject() : detail(running, false);
        data.addProperty("tracking_status", running == null ? "" : running.status);
        copy(r, data, "customer_phone_number", "customer_phone_number");
        copy(r, data, "expected_arrival_time", "expected_time");
        copy(r, data, "pickup_lat", "pickup_lat");
        copy(r, data, "pickup_long", "pickup_long");
        copy(r, data, "delivery_address_lat", "delivery_lat");
        copy(r, data, "delivery_address_lng", "delivery_long");
        JsonObject u = new JsonObject();
        u.addProperty("id", d.id);
        u.addProperty("email", d.email);
        u.addProperty("phone_number", d.phone_number);
        u.addProperty("name", d.name);
        u.addProperty("code", d.code);
        u.addProperty("is_notification_enable", d.is_notification_enable);
        u.addProperty("language", d.language);
        data.add("user", u);
        return ok(data);
    }

    /** yes: the order becomes accepted and this driver's, and leaves every pending list. no: the reason is kept and the request goes. */
    private JsonObject acceptRequest(Driver me, Map<String, String> q) {
        String orderId = q.get("order_id");
        Request request = null;
        for (Request r : db.requests) if (r.driver_id.equals(me.id) && r.order_id.equals(orderId)) request = r;
        if (request == null) return fail("This order request is no longer available");
        Order o = order(orderId);
        if ("yes".equals(q.get("accept"))) {
            o.status = "accepted";
            o.driver_id = me.id;
            db.requests.removeIf(r -> r.order_id.equals(orderId));
            return message("Order accepted");
        }
        String reason = q.get("reason");
        for (JsonObject r : db.reasons) {
            if ((reason == null || reason.isEmpty()) && r.get("id").getAsString().equals(q.get("reason_id"))) {
                reason = r.get("reason").getAsString();
            }
        }
        o.decline_reason = reason;
        db.requests.remove(request);
        return message("Order declined");
    }

    /** Only accepted -> running -> completed, on the driver's own order. */
    private JsonObject changeStatus(Driver me, Order o, String status) {
        if (o == null || !me.id.equals(o.driver_id)) return fail("Order not found");
        if (o.status.equals("accepted") && status.equals("running")) {
            o.out_for_delivery_time = now();
        } else if (o.status.equals("running") && status.equals("completed")) {
            o.order_delivered_time = now();
        } else {
            return fail("Can't change the order from " + o.status + " to " + status);
        }
        o.status = status;
        return message("Order status changed to " + status);
    }

    /** The order-detail object: defaults, then the order's info, then state and derived sums. */
    private JsonObject detail(Order o, boolean withItems) {
        JsonObject d = db.order_defaults.deepCopy();
        for (Map.Entry<String, JsonElement> e : o.info.entrySet()) d.add(e.getKey(), e.getValue());
        Driver dr = driver(o.driver_id);
        d.addProperty("id", o.id);
        d.addProperty("order_status", o.status);
        d.addProperty("order_tarcking_state", o.status);
        d.addProperty("date", o.created_at);
        d.addProperty("driver_id", dr == null ? "" : dr.id);
        d.addProperty("driver_name", dr == null ? "" : dr.name);
        d.addProperty("driver_number", dr == null ? "" : dr.code + " " + dr.phone_number);
        d.addProperty("driver_image", dr == null ? "" : dr.image);
        double price = 0;
        JsonArray items = new JsonArray();
        for (JsonElement el : o.items) {
            JsonObject it = el.getAsJsonObject().deepCopy();
            double line = Double.parseDouble(it.get("price").getAsString()) * Integer.parseInt(it.get("quantity").getAsString());
            price += line;
            it.addProperty("order_id", o.id);
            it.addProperty("total", money(line));
            it.addProperty("created_at", o.created_at);
            items.add(it);
        }
        double total = price + num(d, "delivery_charges") + num(d, "processing_fees") - num(d, "discount_amount");
        d.addProperty("price", money(price));
        d.addProperty("total", money(total));
        d.addProperty("no_of_products", String.valueOf(items.size()));
        if (withItems) d.add("items", items);
        return d;
    }

    private JsonObject listRow(Order o) {
        JsonObject d = detail(o, false);
        copy(d, d, "total", "total_amount");
        copy(d, d, "total", "estimated_price");
        copy(d, d, "order_status", "order_state");
        copy(d, d, "order_status", "tracking_status");
        copy(d, d, "delivery_address_lat", "delivery_lat");
        copy(d, d, "delivery_address_lng", "delivery_long");
        return d;
    }

    private JsonObject homeRow(Request r, String timezone) {
        JsonObject d = detail(order(r.order_id), false);
        JsonObject row = new JsonObject();
        row.addProperty("notification_id", r.notification_id);
        row.addProperty("order_id", r.order_id);
        row.addProperty("notification_message", r.notification_message);
        row.addProperty("seen", "0");
        row.addProperty("timezone", timezone == null ? "" : timezone);
        row.addProperty("date", r.date);
        copy(d, row, "deliver_type", "order_type");
        copy(d, row, "no_of_products", "no_of_products");
        copy(d, row, "total", "price");
        copy(d, row, "payment_mode", "payment_mode");
        copy(d, row, "pickup_address", "pickup_address");
        copy(d, row, "delivery_address", "delivery_address");
        copy(d, row, "expected_arrival_time", "expected_time");
        copy(d, row, "customer_phone_number", "customer_phone_number");
        return row;
    }

    private JsonObject track(Order o) {
        JsonObject d = detail(o, false);
        JsonObject t = new JsonObject();
        t.addProperty("order_status", o.status);
        t.addProperty("created_at", o.created_at);
        t.addProperty("out_for_delivery", String.valueOf(!o.out_for_delivery_time.isEmpty()));
        t.addProperty("out_for_delivery_time", o.out_for_delivery_time);
        t.addProperty("order_delivered", String.valueOf(!o.order_delivered_time.isEmpty()));
        t.addProperty("order_delivered_time", o.order_delivered_time);
        copy(d, t, "expected_arrival_time", "expected_delivery_time");
        copy(d, t, "delivery_address_lat", "latitude");
        copy(d, t, "delivery_address_lng", "longitude");
        copy(d, t, "pickup_lat", "pickup_lat");
        copy(d, t, "pickup_long", "pickup_long");
        return t;
    }

    /** One page of rows with Yii-style _meta; page 0 or less is the first page. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int size = Math.max(1, intOr(q.get("page_size"), 10));
        int current = Math.max(1, intOr(q.get("page"), 1));
        JsonArray items = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < Math.min(rows.size(), current * size); i++) items.add(rows.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("totalCount", rows.size());
        meta.addProperty("pageCount", (rows.size() + size - 1) / size);
        meta.addProperty("currentPage", current);
        meta.addProperty("perPage", size);
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.add("_meta", meta);
        return data;
    }

    // ---------------------------------------------------------------- socket.io

    private void register(SocketIOClient client, Map<?, ?> data) {
        String id = String.valueOf(data.get("userID"));
        client.set("userID", id);
        client.joinRoom("driver:" + id);
        log("socket register userID=" + id);
    }

    /** Keeps the driver's last position (driver found by acces_token, else by register) and answers with new_location. */
    private void updateLocation(SocketIOClient client, Map<?, ?> data) {
        double lat = Double.parseDouble(String.valueOf(data.get("lat")));
        double lng = Double.parseDouble(String.valueOf(data.get("long")));
        Driver d;
        synchronized (this) {
            d = tokens.get(String.valueOf(data.get("acces_token")));
            if (d == null) d = driver(client.<String>get("userID"));
            if (d != null) d.position = new double[]{lat, lng};
        }
        log("socket update_location driver=" + (d == null ? "unknown" : d.id) + " lat=" + lat + " long=" + lng);
        if (d == null) return;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userID", d.id);
        out.put("lat", lat);
        out.put("long", lng);
        socket.getRoomOperations("driver:" + d.id).sendEvent("new_location", out);
    }

    // ---------------------------------------------------------------- helpers

    private Driver driver(String id) {
        for (Driver d : db.drivers) if (d.id.equals(id)) return d;
        return null;
    }

    private Order order(String id) {
        for (Order o : db.orders) if (o.id.equals(id)) return o;
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject fail(String text) {
        JsonObject err = new JsonObject();
        err.addProperty("message", text);
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", text);
        o.add("error", errors);
        return o;
    }

    private static void copy(JsonObject from, JsonObject to, String fromKey, String toKey) {
        JsonElement e = from.get(fromKey);
        to.addProperty(toKey, e == null ? "" : e.getAsString());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.3f", v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return q;
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 0, java.net.InetAddress.getByName(HOST))) {
            return s.getLocalPort();
        }
    }

    private static Seed loadSeed() {
        try (Reader r = new InputStreamReader(BackendStandIn.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void log(String line) {
        if (verbose) System.out.println(line);
    }

    /** Args: [httpPort (8080)] [socketPort (6032)] [--require-update]. Prints what it receives; runs until killed. */
    public static void main(String[] args) throws Exception {
        int[] ports = {8080, 6032};
        boolean update = false;
        int n = 0;
        for (String a : args) {
            if (a.equals("--require-update")) update = true;
            else if (n < 2) ports[n++] = Integer.parseInt(a);
        }
        BackendStandIn b = start(ports[0], ports[1]);
        b.verbose = true;
        b.setRequireUpdate(update);
        System.out.println("Backend stand-in: REST " + b.baseUrl() + "  socket.io " + b.socketUrl()
                + (update ? "  (requiring an app update: every call answers 426)" : ""));
        Thread.currentThread().join();
    }
}
