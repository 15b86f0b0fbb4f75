// Stand-in for the app's backend server, which cannot be had here: the dispatch table, path -> handler.
package backend;

import com.cymelor.antshort.utils.AesUtil;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes each request by its path (without the leading "/" and the query) to the handler of that
 * path. A plain route reads and answers plain JSON. An encrypted route first finds the session of the
 * Authorization header and decrypts the body with that session's key, and its reply, error replies too,
 * is encrypted with AesUtil's default key. App-level errors are HTTP 200 with a FAILED envelope.
 */
public final class Router implements HttpHandler {

    /** Computes a reply from the state and the request. May throw ApiError. */
    public interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final boolean encrypted;
        final Handler handler;

        Route(boolean encrypted, Handler handler) {
            this.encrypted = encrypted;
            this.handler = handler;
        }
    }

    private final Backend backend;
    private final Map<String, Route> routes = new HashMap<>();

    Router(Backend backend) {
        this.backend = backend;
    }

    /** A route whose body and reply are plain JSON, e.g. "api/v1/app/sys/appInit". */
    public void plain(String path, Handler handler) {
        add(path, new Route(false, handler));
    }

    /** A route whose body is encrypted with the session's key and whose reply with the default key. */
    public void encrypted(String path, Handler handler) {
        add(path, new Route(true, handler));
    }

    private void add(String path, Route route) {
        if (routes.put(path, route) != null) throw new IllegalStateException("two handlers for " + path);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "no endpoint " + path, "text/plain");
                return;
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token == null) token = "";
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // A multipart body (an upload) carries binary parts: read one char per byte, so none is lost.
            String body = read(exchange.getRequestBody(), type != null && type.startsWith("multipart/")
                    ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            String out;
            synchronized (backend) {
                out = route.encrypted ? answerEncrypted(route.handler, token, body) : answerPlain(route.handler, token, body);
            }
            send(exchange, 200, out, route.encrypted ? "text/plain" : "application/json");
        } catch (Exception e) {
            // A fault in the stand-in itself, not an app-level error: show it in the test output.
            e.printStackTrace();
            send(exchange, 500, "server fault: " + e, "text/plain");
        }
    }

    private String answerPlain(Handler handler, String token, String body) {
        Session session = live(backend.session(token));
        User user = session == null ? null : backend.user(session.userId);
        return run(handler, new Call(backend, token, session, user, body, Reply.parseObject(body))).toString();
    }

    private String answerEncrypted(Handler handler, String token, String body) throws Exception {
        return AesUtil.encrypt(encryptedReply(handler, token, body).toString(),
                AesUtil.getSecretKeySpec(AesUtil.DEFAULT_KEY));
    }

    private Reply encryptedReply(Handler handler, String token, String body) {
        Session session = backend.session(token);
        if (session == null) return Reply.fail("unknown token");
        if (live(session) == null) return Reply.fail("session expired");
        User user = backend.user(session.userId);
        if (user == null) return Reply.fail("unknown user");
        String text;
        try {
            text = AesUtil.decrypt(body, AesUtil.getSecretKeySpec(session.key()));
        } catch (Exception e) {
            return Reply.fail("body does not decrypt under the session key");
        }
        JsonObject json = Reply.parseObject(text);
        if (json == null) return Reply.fail("body is not a JSON object");
        return run(handler, new Call(backend, token, session, user, text, json));
    }

    private static Reply run(Handler handler, Call call) {
        try {
            return handler.handle(call);
        } catch (ApiError e) {
            return Reply.fail(e.getMessage());
        }
    }

    private static Session live(Session session) {
        return session != null && session.expireTime >= Backend.now() ? session : null;
    }

    private static String read(InputStream in, Charset charset) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return new String(buf.toByteArray(), charset);
    }

    private static void send(HttpExchange exchange, int status, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
