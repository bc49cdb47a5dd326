/*
 * Serves the files under stubs/server over HTTP on the loopback address and points
 * ThemeConfigService's server property at it, so code that reads that property fetches those
 * files. start must run before the code under test reads the property. stop clears it again and
 * shuts the server down. idleUntil pumps the main looper while the background fetches finish.
 */
package com.torrovex.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** stubs/server/ served on a free port, as `python3 -m http.server --directory stubs/server` does, set as oreo.server. */
public final class StubServer {
    private StubServer() {
    }

    public static HttpServer start() throws IOException {
        Path root = Paths.get("stubs/server").toAbsolutePath();
        // Port 0 lets the system choose a free port, and a backlog of 0 leaves the queue length to
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The leading slash is dropped so the path resolves under root: a request for
            // /a/b.json reads stubs/server/a/b.json.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            // A missing or empty file gets 404 with length -1, which means no body, so the empty
            // write below sends nothing.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The port is read back from the bound address, and the trailing slash lets callers append
        // relative paths.
        System.setProperty(ThemeConfigService.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** For a test's @After: clears oreo.server and stops the server, if one was started. */
    public static void stop(HttpServer server) {
        // Cleared before the null check, so the property is removed even when start never ran or
        // threw.
        System.clearProperty(ThemeConfigService.SERVER_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the main looper until done holds (background work posts back to it), at most 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 100 rounds of 100 ms give the 10 s cap. The sleep lets background threads post their
        // results before idle() runs them. On timeout this returns quietly and leaves the failure
        // to the caller's assertion.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
