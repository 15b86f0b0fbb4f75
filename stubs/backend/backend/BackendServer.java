// Stand-in for the app's backend server, which cannot be had here: starts it on 127.0.0.1.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * One HTTP server per JVM (per class loader) on 127.0.0.1 at a free port, serving the endpoints that
 * the areas below add to its table, from the state in one Backend.
 */
public final class BackendServer {
    /** The System property from which the app takes its API base URL. */
    public static final String PROPERTY = "antshort.api";

    private static Backend backend;
    private static String url;

    private BackendServer() {
    }

    /** Each area adds its endpoints to the table here. */
    static void routes(Router router) {
        SessionApi.register(router);
        UserApi.register(router);
        ReportApi.register(router);
        PayApi.register(router);
        LoginApi.register(router);
        ProfileApi.register(router);
        VideoApi.register(router);
        ShortsApi.register(router);
        HomeApi.register(router);
    }

    /**
     * Starts the server unless it runs already, sets the System property "antshort.api" to its base
     * URL, and returns that URL, "http://127.0.0.1:PORT/".
     */
    public static synchronized String start() {
        if (url == null) {
            try {
                Backend state = new Backend(Catalog.load());
                Router router = new Router(state);
                routes(router);
                final HttpServer server = HttpServer.create(
                        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
                server.createContext("/", router);
                // The dispatcher thread takes the daemon flag of the thread that starts the server,
                // so a server started from a daemon thread does not keep the JVM alive at the end.
                Thread starter = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        server.start();
                    }
                });
                starter.setDaemon(true);
                starter.start();
                starter.join();
                backend = state;
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        System.setProperty(PROPERTY, url);
        return url;
    }

    /** The server's state (starting the server if needed), for tests to read. */
    public static synchronized Backend backend() {
        start();
        return backend;
    }
}
