// Stand-in: the place search, route planning and road snapping server on this machine for AppServices.
// It answers from the request: a place found for a query ("lat,lon", or a point it computes from the
// name near the given position), a straight-line route between the given points, and snapped points
// that are the given points.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class LocationServer implements AutoCloseable {
    private final HttpServer server;

    private LocationServer(HttpServer server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1 at a free port. */
    public static LocationServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        LocationServer standIn = new LocationServer(server);
        server.createContext("/search", exchange -> standIn.handle(exchange, "search"));
        server.createContext("/route", exchange -> standIn.handle(exchange, "route"));
        server.createContext("/snap", exchange -> standIn.handle(exchange, "snap"));
        server.start();
        return standIn;
    }

    /** The base URL the app's location server setting names. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange, String what) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        try {
            switch (what) {
                case "search":
                    send(exchange, 200, search(query).toString());
                    break;
                case "route":
                    send(exchange, 200, route(points(query.get("points"))).toString());
                    break;
                default:
                    send(exchange, 200, new JSONObject().put("points", points(query.get("points"))).toString());
                    break;
            }
        } catch (RuntimeException | JSONException e) {
            send(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    // "lat,lon" is the place itself; any other text lies 500 to 2500 m from the given point, in a
    // direction and at a distance taken from the text's hash.
    private static JSONArray search(Map<String, String> query) throws JSONException {
        String text = query.getOrDefault("q", "").trim();
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        JSONArray results = new JSONArray();
        if (text.isEmpty()) {
            return results;
        }
        String[] parts = text.split(",");
        double placeLat;
        double placeLon;
        if (parts.length == 2 && isNumber(parts[0]) && isNumber(parts[1])) {
            placeLat = Double.parseDouble(parts[0].trim());
            placeLon = Double.parseDouble(parts[1].trim());
        } else {
            int hash = text.toLowerCase().hashCode();
            double angle = Math.toRadians(Math.floorMod(hash, 360));
            double metres = 500 + Math.floorMod(hash >>> 9, 2001);
            placeLat = lat + metres * Math.cos(angle) / 111320.0;
            placeLon = lon + metres * Math.sin(angle) / (111320.0 * Math.cos(Math.toRadians(lat)));
        }
        results.put(new JSONObject().put("name", text).put("lat", placeLat).put("lon", placeLon));
        return results;
    }

    private static JSONObject route(JSONArray points) throws JSONException {
        double metres = 0;
        for (int i = 1; i < points.length(); i++) {
            JSONArray a = points.getJSONArray(i - 1);
            JSONArray b = points.getJSONArray(i);
            metres += haversine(a.getDouble(0), a.getDouble(1), b.getDouble(0), b.getDouble(1));
        }
        return new JSONObject().put("points", points).put("distance", metres)
                .put("notice", "Straight-line route: this server has no road data");
    }

    // "lat,lon;lat,lon;..."
    private static JSONArray points(String text) throws JSONException {
        JSONArray points = new JSONArray();
        for (String point : text.split(";")) {
            String[] parts = point.split(",");
            points.put(new JSONArray().put(Double.parseDouble(parts[0])).put(Double.parseDouble(parts[1])));
        }
        return points;
    }

    private static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }

    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
