package weatherapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the weather backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers, for the city asked (adcode), what its JSON data file holds:
 * /home (home weather), /district and /district/detail (the district's videos), /minutes (minute
 * rainfall) and /epidemic. A city the file doesn't hold gets 404. The file's dates belong to its
 * "baseDate"; they are served moved by whole days to the serving day, the hourly list from the
 * current hour on, and its relative video addresses are served against this server.
 * Command line: java weatherapi.WeatherApiServer PORT DATA_FILE
 */
public final class WeatherApiServer {
    private final HttpServer server;
    private final JsonObject data;
    private final AtomicInteger requests = new AtomicInteger();

    private WeatherApiServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: any free port) with the data file. */
    public static WeatherApiServer start(int port, String dataFile) throws IOException {
        return new WeatherApiServer(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        WeatherApiServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("weather api on " + server.getBaseUrl());
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many requests were answered so far. */
    public int getRequestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String adcode = query != null && query.startsWith("adcode=") ? query.substring(7) : "";
        JsonObject city = data.getAsJsonObject("cities").getAsJsonObject(adcode);
        JsonElement answer = null;
        if (path.equals("/epidemic")) {
            answer = data.get("epidemic");
        } else if (city != null && path.equals("/home")) {
            answer = city.get("home");
        } else if (city != null && path.equals("/minutes")) {
            answer = city.get("minutes");
        } else if (city != null && (path.equals("/district") || path.equals("/district/detail"))) {
            JsonObject hope = new JsonObject();
            hope.addProperty("code", 0);
            hope.add("data", city.get("videos"));
            answer = hope;
        }
        byte[] body = (answer == null ? "{\"code\":404,\"msg\":\"unknown\"}" : serve(answer.deepCopy()).toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement serve(JsonElement element) {
        long days = ChronoUnit.DAYS.between(LocalDate.parse(data.get("baseDate").getAsString()), LocalDate.now());
        move(element, days);
        if (element.isJsonObject() && element.getAsJsonObject().has("hourly")) {
            long hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            JsonArray hours = element.getAsJsonObject().getAsJsonObject("hourly").getAsJsonArray("item");
            while (hours.size() > 0 && hours.get(0).getAsJsonObject().get("date").getAsLong() < hour) hours.remove(0);
        }
        return element;
    }

    /** "time"/"date" become epoch milliseconds, "pub_time"/"publish_time" stay text; all moved by days. */
    private void move(JsonElement element, long days) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) move(e, days);
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                String key = e.getKey();
                JsonElement value = e.getValue();
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                    String text = value.getAsString();
                    if (key.equals("time") || key.equals("date")) {
                        e.setValue(new JsonPrimitive(millis(text, text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd") + days * 86400000L));
                    } else if (key.equals("pub_time") || key.equals("publish_time")) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        e.setValue(new JsonPrimitive(format.format(millis(text, "yyyy-MM-dd HH:mm:ss") + days * 86400000L)));
                    } else if ((key.equals("url") || key.equals("icon")) && text.startsWith("/")) {
                        e.setValue(new JsonPrimitive(getBaseUrl() + text));
                    }
                } else {
                    move(value, days);
                }
            }
        }
    }

    private static long millis(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad date in data file: " + text, e);
        }
    }
}
