/*
 * Stand-in for the app's server, which can't be had here. It answers the calls the app makes
 * (android/*.php, products/categories, users/register) and serves the images its data names, from
 * data seeded from stubs/server/data.json and kept in memory. It listens on 127.0.0.1 only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer implements HttpHandler {
    /** The port the app's base_url names. */
    public static final int PORT = 18080;
    /** Products in one page of android/get_product_limit.php. */
    public static final int PAGE_SIZE = 6;
    private static StubServer running;

    private final Path dataFile;
    private JsonObject data;

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/server/data.json"));
        System.out.println("Stand-in server on http://127.0.0.1:" + PORT + "/ (Ctrl+C stops it)");
    }

    /** Starts the server once in this JVM; when it runs already, its data is seeded again. */
    public static synchronized StubServer start(Path dataFile) throws IOException {
        if (running == null) {
            StubServer stub = new StubServer(dataFile);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", stub);
            server.start();
            running = stub;
        }
        running.reset();
        return running;
    }

    private StubServer(Path dataFile) {
        this.dataFile = dataFile.toAbsolutePath();
    }

    /** Seeds the data from the file; waybill dates are kept there as days before today. */
    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        JsonArray waybills = new JsonArray();
        for (JsonObject seed : rows("waybills_days_ago")) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -seed.get("days_ago").getAsInt());
            JsonObject waybill = new JsonObject();
            waybill.addProperty("datecreated", format("yyyy-MM-dd", day.getTime()) + " " + seed.get("time").getAsString());
            waybill.addProperty("resi", seed.get("resi").getAsString());
            waybill.addProperty("ekspedisi", seed.get("ekspedisi").getAsString());
            waybills.add(waybill);
        }
        data.add("waybills", waybills);
    }

    /** One table of the data as it stands now, to read or change. */
    public synchronized JsonArray table(String name) {
        return data.getAsJsonArray(name);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                Path images = dataFile.getParent().resolve("images");
                Path image = images.resolve(path.substring("/images/".length())).normalize();
                if (image.startsWith(images) && Files.isRegularFile(image)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            JsonElement answer;
            synchronized (this) {
                answer = answer(path, query(exchange.getRequestURI().getRawQuery()), exchange);
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String path, Map<String, String> p, HttpExchange exchange) throws IOException {
        switch (path) {
            case "/android/get_product_limit.php": return productPage(p);
            case "/android/get_product_by_category.php": {
                JsonArray found = new JsonArray();
                for (JsonObject product : rows("products")) {
                    if (product.get("category").getAsString().equals(p.get("id"))) found.add(product);
                }
                return list(found);
            }
            case "/products/categories": {
                JsonArray categories = new JsonArray();
                for (JsonObject category : rows("categories")) {
                    JsonObject item = category.deepCopy();
                    item.addProperty("image", "http://" + exchange.getRequestHeaders().getFirst("Host")
                            + "/images/" + category.get("image").getAsString());
                    categories.add(item);
                }
                JsonObject answer = new JsonObject();
                answer.add("product_categories", categories);
                return answer;
            }
            case "/android/get_pending_product.php": return list(toArray(pendingCart()));
            case "/android/update_transaksi.php": {
                JsonObject line = pendingLine(p.get("kodebarang"));
                if (line == null) return message(false, "Barang tidak ada di keranjang");
                line.addProperty("jumlah", Integer.parseInt(p.get("jumlah")));
                line.addProperty("total", Integer.parseInt(p.get("total")));
                return message(true, "Jumlah diubah");
            }
            case "/android/delete_barang.php": {
                JsonObject line = pendingLine(p.get("kodebarang"));
                if (line == null) return message(false, "Barang tidak ada di keranjang");
                data.getAsJsonArray("cart").remove(line);
                return message(true, "Barang dihapus");
            }
            case "/android/get_discount.php": return list(data.getAsJsonArray("discounts"));
            case "/android/get_no_faktur.php": {
                JsonArray invoices = data.getAsJsonArray("invoices");
                if (invoices.size() == 0) {
                    JsonObject answer = list(new JsonArray());
                    answer.addProperty("status", "empty");
                    return answer;
                }
                JsonObject last = new JsonObject();
                last.add("no_faktur", invoices.get(invoices.size() - 1).getAsJsonObject().get("no_faktur"));
                JsonArray one = new JsonArray();
                one.add(last);
                return list(one);
            }
            case "/android/update_status.php": {
                String faktur = p.getOrDefault("faktur", "");
                List<JsonObject> cart = pendingCart();
                if (faktur.isEmpty() || cart.isEmpty()) return message(false, "Tidak ada faktur atau barang");
                for (JsonObject line : cart) {
                    line.addProperty("status", "sold");
                    line.addProperty("faktur", faktur);
                }
                return message(true, "Status diubah");
            }
            case "/android/insert_faktur.php": {
                if (p.getOrDefault("no_faktur", "").isEmpty()) return message(false, "Nomor faktur kosong");
                JsonObject invoice = new JsonObject();
                for (String key : new String[]{"no_faktur", "total", "diskon", "total_diskon", "bayar", "kembali"}) {
                    invoice.addProperty(key, p.get(key));
                }
                data.getAsJsonArray("invoices").add(invoice);
                return message(true, "Transaksi berhasil disimpan");
            }
            case "/android/get_list_resi.php": {
                String start = p.getOrDefault("startdate", ""), end = p.getOrDefault("enddate", "");
                String courier = p.getOrDefault("ekspedisi", ""), number = p.getOrDefault("resi", "").toLowerCase();
                JsonArray found = new JsonArray();
                for (JsonObject waybill : rows("waybills")) {
                    String date = waybill.get("datecreated").getAsString();
                    if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0
                            && (courier.isEmpty() || courier.equals(waybill.get("ekspedisi").getAsString()))
                            && waybill.get("resi").getAsString().toLowerCase().contains(number)) {
                        found.add(waybill);
                    }
                }
                return list(found);
            }
            case "/android/get_list_absensi.php": {
                JsonArray found = new JsonArray();
                for (JsonObject row : rows("attendance")) {
                    if (row.get("email").getAsString().equals(p.get("email"))) found.add(row);
                }
                return list(found);
            }
            case "/android/insert_absensi.php": return clockInOrOut(p.getOrDefault("email", ""));
            case "/users/register": {
                JsonObject user;
                try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    user = new Gson().fromJson(body, JsonObject.class);
                }
                return register(user);
            }
            case "/android/get_social_media.php": return list(data.getAsJsonArray("social"));
            case "/android/get_location.php": return list(data.getAsJsonArray("location"));
            default: return null;
        }
    }

    private JsonObject productPage(Map<String, String> p) {
        String name = p.getOrDefault("name", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : rows("products")) {
            if (product.get("post_title").getAsString().toLowerCase().contains(name)) found.add(product);
        }
        Comparator<JsonObject> byTitle = Comparator.comparing((JsonObject o) -> o.get("post_title").getAsString());
        Comparator<JsonObject> byPrice = Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(o.get("value").getAsString()));
        // The entries of array_urutan and array_harga; "Default" keeps the stored order.
        String urutan = p.getOrDefault("urutan", "Default"), harga = p.getOrDefault("harga", "Default");
        if (urutan.equals("Nama A-Z")) found.sort(byTitle);
        if (urutan.equals("Nama Z-A")) found.sort(byTitle.reversed());
        if (harga.equals("Termurah")) found.sort(byPrice);
        if (harga.equals("Termahal")) found.sort(byPrice.reversed());
        // "limit" is the page number, counted from 0.
        int page = Integer.parseInt(p.getOrDefault("limit", "0"));
        JsonArray rows = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(found.size(), (page + 1) * PAGE_SIZE); i++) {
            rows.add(found.get(i));
        }
        return list(rows);
    }

    private JsonObject clockInOrOut(String email) {
        if (email.isEmpty()) return message(false, "Email belum tersimpan, silahkan login");
        Date now = new Date();
        String today = format("yyyy-MM-dd", now), time = format("yyyy-MM-dd HH:mm:ss", now);
        for (JsonObject row : rows("attendance")) {
            if (row.get("email").getAsString().equals(email) && row.get("datecreated").getAsString().startsWith(today)) {
                if (!row.get("datetimout").getAsString().isEmpty()) {
                    return message(false, "Sudah absen masuk dan pulang hari ini");
                }
                row.addProperty("datetimout", time);
                return message(true, "Absen pulang berhasil");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("email", email);
        row.addProperty("datecreated", time);
        row.addProperty("datetimein", time);
        row.addProperty("datetimout", "");
        data.getAsJsonArray("attendance").add(row);
        return message(true, "Absen masuk berhasil");
    }

    private JsonObject register(JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"email", "username", "password"}) {
            if (user == null || !user.has(key) || user.get(key).getAsString().isEmpty()) {
                answer.addProperty("code", 400);
                answer.addProperty("message", "Data pendaftaran belum lengkap");
                return answer;
            }
        }
        for (JsonObject known : rows("users")) {
            if (known.get("email").getAsString().equalsIgnoreCase(user.get("email").getAsString())) {
                answer.addProperty("code", 406);
                answer.addProperty("message", "Email sudah terdaftar");
                return answer;
            }
        }
        data.getAsJsonArray("users").add(user);
        answer.addProperty("code", 200);
        answer.addProperty("message", "Pendaftaran berhasil");
        return answer;
    }

    private List<JsonObject> pendingCart() {
        List<JsonObject> pending = new ArrayList<>();
        for (JsonObject line : rows("cart")) {
            if (line.get("status").getAsString().equals("pending")) pending.add(line);
        }
        return pending;
    }

    private JsonObject pendingLine(String kodebarang) {
        for (JsonObject line : pendingCart()) {
            if (line.get("kodebarang").getAsString().equals(kodebarang)) return line;
        }
        return null;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "succeeded");
        answer.addProperty("message", "Succeeded");
        answer.add("data", rows);
        return answer;
    }

    private static JsonObject message(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", ok ? "Succeeded" : "Failed");
        answer.addProperty("message", message);
        return answer;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!key.isEmpty()) params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
