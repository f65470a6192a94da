/*
 * Stand-in for the member API server, for runs and tests on this machine.
 *
 * The app's real member API cannot be reached here. This small server answers every endpoint of
 * the app's Retrofit interfaces (app.network.api) from its own data (stubs/server/data/*.json,
 * loaded fresh at each start) and computes its answers from the request and that data. It listens
 * on a free loopback port of 127.0.0.1 and routes on method and path only, so a client may send
 * requests meant for any of the app's hosts to it with the path and query kept.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;

/**
 * Starts and stops the member API stand-in. start() is idempotent and returns the base URL,
 * "http://127.0.0.1:PORT/". Everything the server logs, including the codes it "e-mails"
 * (lines "EMAIL-CODE purpose=... member=... to=... code=..."), goes to stdout and is appended to
 * logFile() (target/stub-server.log, or the system property stubserver.log).
 */
public final class StubServer {

    private static final Path LOG_FILE = Paths.get(System.getProperty("stubserver.log", "target/stub-server.log"));
    private static HttpServer server;
    private static String baseUrl;

    private StubServer() {
    }

    public static synchronized String start() {
        return start(0);
    }

    /** Starts on the given port of 127.0.0.1, 0 for a free one. */
    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        System.setProperty("java.awt.headless", "true");
        Store store = Store.load();
        Http.Router router = new Http.Router(store);
        HealthEdHandlers healthEd = new HealthEdHandlers(store);
        new AccountHandlers(store).routes(router);
        new MemberHandlers(store).routes(router);
        new CareHandlers(store).routes(router);
        new DocumentHandlers(store).routes(router);
        healthEd.routes(router);
        new FormsHandlers(store, healthEd).routes(router);
        new SurveyHandlers(store).routes(router);
        new MapsHandlers(store).routes(router);
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", router);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        log("Member API stand-in listening on " + baseUrl + " (" + store.members().size() + " members)");
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        log("Member API stand-in stopped");
        baseUrl = null;
    }

    /** The base URL while running, otherwise null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    public static Path logFile() {
        return LOG_FILE;
    }

    static synchronized void log(String message) {
        String line = LocalDateTime.now().withNano(0) + " " + message;
        System.out.println("[stub-server] " + line);
        try {
            if (LOG_FILE.getParent() != null) Files.createDirectories(LOG_FILE.getParent());
            Files.writeString(LOG_FILE, line + System.lineSeparator(), StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[stub-server] cannot write " + LOG_FILE + ": " + e);
        }
    }

    /** Runs the server until the process is stopped; an optional argument is the port. */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
        Thread.currentThread().join();
    }
}
