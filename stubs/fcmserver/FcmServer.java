// Stand-in for FCM's legacy HTTP server (FCM's server can't be had): listens on 127.0.0.1, takes a
// POST of a message to <base>/send, answers with a message id, and delivers a "/topics/X" message to
// this device when its messaging stand-in is subscribed to X, as the MESSAGING_EVENT intent the
// system would start the app's messaging service with (Context.startService on the main thread).
package fcmserver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Unlike FCM's legacy send endpoint, which answers 401 to a request without an "Authorization:
 * key=..." header, this server reads no request headers, so a POST is judged only by its JSON
 * body.
 */
public final class FcmServer {
    private static final String TOPIC_PREFIX = "/topics/";

    private static HttpServer server;

    private FcmServer() {
    }

    /** Starts the server (once) and gives its base URL, ending in "/fcm/". */
    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/fcm/send", FcmServer::handle);
            created.start();
            server = created;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/fcm/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals("/fcm/send")) {
                respond(exchange, 404, "text/plain", "Not found");
            } else if (!exchange.getRequestMethod().equals("POST")) {
                respond(exchange, 405, "text/plain", "Only POST is allowed");
            } else {
                send(exchange);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange) throws IOException {
        JsonObject message;
        Map<String, String> data;
        Map<String, String> notification;
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            message = new Gson().fromJson(body, JsonObject.class);
            data = strings(message, "data");
            notification = strings(message, "notification");
        } catch (RuntimeException e) {
            respond(exchange, 400, "text/plain", "JSON_PARSING_ERROR: " + e.getMessage());
            return;
        }
        JsonElement to = message.get("to");
        // FCM's legacy endpoint also takes a registration token or "registration_ids" as the
        // target; here any target but a "/topics/" name is refused with 400.
        if (to == null || !to.isJsonPrimitive() || !to.getAsString().startsWith(TOPIC_PREFIX)) {
            respond(exchange, 400, "text/plain", "Invalid \"to\": this server takes \"/topics/<name>\" messages");
            return;
        }
        String topic = to.getAsString();
        long messageId = ThreadLocalRandom.current().nextLong(1, Long.MAX_VALUE);
        // The 200 reply goes out before delivery runs on the main thread, and delivery reaches
        // only this device, and only if it is subscribed to the topic at that moment.
        new Handler(Looper.getMainLooper()).post(() -> deliver(topic, data, notification));
        respond(exchange, 200, "application/json", "{\"message_id\":" + messageId + "}");
    }

    /** The string values of the named JSON object of the message; empty when it is absent. */
    private static Map<String, String> strings(JsonObject message, String name) {
        Map<String, String> values = new HashMap<>();
        JsonElement element = message.get(name);
        if (element != null && !element.isJsonNull()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return values;
    }

    private static void deliver(String topic, Map<String, String> data, Map<String, String> notification) {
        FirebaseApp app = FirebaseApp.getInstance();
        if (!FirebaseMessaging.getInstance(app).f.getResult().isSubscribed(topic)) {
            return;
        }
        Context context = app.getApplicationContext();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null) {
            return;
        }
        intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.putExtra("from", topic);
        if (!notification.isEmpty()) {
            intent.putExtra("gcm.n.e", "1");
            for (Map.Entry<String, String> entry : notification.entrySet()) {
                intent.putExtra("gcm.n." + entry.getKey(), entry.getValue());
            }
        }
        context.startService(intent);
    }

    private static void respond(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
