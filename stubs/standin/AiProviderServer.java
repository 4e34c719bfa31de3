// Stand-in: an OpenAI-compatible chat-completions provider on this machine for PrivacyKitTools. It
// refuses a wrong Bearer key with 401 and answers with a summary it computes from the last user message;
// given tools, it calls the one the user message names, and sums up a tool's result.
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
import java.util.concurrent.atomic.AtomicInteger;

public final class AiProviderServer implements AutoCloseable {
    private final HttpServer server;
    private final String apiKey;
    private final AtomicInteger calls = new AtomicInteger();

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
        JSONArray tools = request.optJSONArray("tools");
        JSONObject last = messages.getJSONObject(messages.length() - 1);
        JSONObject message;
        if (tools != null && "tool".equals(last.getString("role"))) {
            // The answer after a tool ran sums up what the tool gave back.
            message = new JSONObject().put("role", "assistant")
                    .put("content", summarize(request.getString("model"), last.getString("content")));
        } else {
            String user = null;
            for (int i = messages.length() - 1; i >= 0 && user == null; i--) {
                JSONObject m = messages.getJSONObject(i);
                if ("user".equals(m.getString("role"))) {
                    user = m.getString("content");
                }
            }
            if (user == null) {
                send(exchange, 400, error("no user message"));
                return;
            }
            JSONObject call = tools == null ? null : toolCall(tools, user);
            message = new JSONObject().put("role", "assistant");
            if (call != null) {
                message.put("content", JSONObject.NULL).put("tool_calls", new JSONArray().put(call));
            } else {
                message.put("content", summarize(request.getString("model"), user));
            }
        }
        JSONObject answer = new JSONObject().put("object", "chat.completion").put("model", request.getString("model"))
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                        .put("finish_reason", "stop")));
        send(exchange, 200, answer.toString());
    }

    /**
     * The call a model with tools makes for a user message that names one of the tools: that tool,
     * with the first JSON object in the message as its arguments ({} when there is none).
     */
    private JSONObject toolCall(JSONArray tools, String user) throws JSONException {
        for (int i = 0; i < tools.length(); i++) {
            String name = tools.getJSONObject(i).getJSONObject("function").getString("name");
            if (user.contains(name)) {
                int open = user.indexOf('{');
                int close = user.lastIndexOf('}');
                String arguments = open >= 0 && close > open ? new JSONObject(user.substring(open, close + 1)).toString() : "{}";
                return new JSONObject().put("id", "call_" + calls.incrementAndGet()).put("type", "function")
                        .put("function", new JSONObject().put("name", name).put("arguments", arguments));
            }
        }
        return null;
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
