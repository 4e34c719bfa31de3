// Stand-in: an OpenAI-compatible chat-completions provider on this machine for PrivacyKitTools. It
// refuses a wrong Bearer key with 401 and answers with a summary it computes from the last user message.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AiProviderServer implements AutoCloseable {
    private final HttpServer server;
    private final String apiKey;

    private AiProviderServer(HttpServer server, String apiKey) {
        this.server = server;
        this.apiKey = apiKey;
    }

    /** Listens on 127.0.0.1 at a free port and accepts only {@code apiKey}. */
    public static AiProviderServer start(String apiKey) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        AiProviderServer standIn = new AiProviderServer(server, apiKey);
        server.createContext("/v1/chat/completions", standIn::handle);
        server.start();
        return standIn;
    }

    /** The base URL a client names, without the /chat/completions path. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1";
    }

    /** The summary this stand-in answers for a user message. */
    public static String summarize(String model, String text) {
        String trimmed = text.trim();
        int words = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
        int lines = trimmed.isEmpty() ? 0 : trimmed.split("\n").length;
        String first = trimmed.isEmpty() ? "" : trimmed.split("\n")[0];
        return model + ": " + words + " words in " + lines + " lines, starting \"" + first + "\"";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            respond(exchange);
        } catch (JSONException e) {
            send(exchange, 400, error("bad request: " + e.getMessage()));
        }
    }

    private void respond(HttpExchange exchange) throws IOException, JSONException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("method not allowed"));
            return;
        }
        if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, error("Incorrect API key provided"));
            return;
        }
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject request = new JSONObject(body);
        JSONArray messages = request.getJSONArray("messages");
        String user = null;
        for (int i = messages.length() - 1; i >= 0 && user == null; i--) {
            JSONObject message = messages.getJSONObject(i);
            if ("user".equals(message.getString("role"))) {
                user = message.getString("content");
            }
        }
        if (user == null) {
            send(exchange, 400, error("no user message"));
            return;
        }
        JSONObject message = new JSONObject().put("role", "assistant")
                .put("content", summarize(request.getString("model"), user));
        JSONObject answer = new JSONObject().put("object", "chat.completion").put("model", request.getString("model"))
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                        .put("finish_reason", "stop")));
        send(exchange, 200, answer.toString());
    }

    private static String error(String message) {
        return "{\"error\":{\"message\":" + JSONObject.quote(message) + "}}";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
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
