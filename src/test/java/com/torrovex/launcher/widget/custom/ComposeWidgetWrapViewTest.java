package com.torrovex.launcher.widget.custom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.welrovan.oreo.R;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.WidgetConfigDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetWrapViewTest {
    private HttpServer server;

    /** Serves stubs/server/ as `python3 -m http.server --directory stubs/server` does. */
    private String startServer() throws Exception {
        Path root = Paths.get("stubs/server").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        System.clearProperty("oreo.server");
        if (server != null) server.stop(0);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aStyleChosenInTheSheetWithAnotherSpanResizesItsHostOnTheWorkspace() throws Exception {
        System.setProperty("oreo.server", startServer());
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeWidgetWrapView wrap = null;
        for (int i = 0; i < launcher.mWorkspace.getChildCount(); i++) {
            View w = ((LauncherAppWidgetHostView) launcher.mWorkspace.getChildAt(i)).getChildAt(0);
            if (w instanceof ComposeWidgetWrapView) wrap = (ComposeWidgetWrapView) w;
        }
        final ComposeWidgetWrapView widget = wrap;
        LauncherAppWidgetHostView host = (LauncherAppWidgetHostView) wrap.getParent();
        assertEquals(2, host.spanX);

        wrap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetConfigDialogFragment sheet = (WidgetConfigDialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("widget_config");
        RecyclerView list = sheet.getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // The server's list: o_clock_widget (2x2, shown now, marked) and o_battery_widget (4x2).
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.selected).getVisibility());

        list.getChildAt(1).performClick();
        waitFor(() -> "o_battery_widget".equals(widget.getComposeView().widgetDir));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Widget resized to 4x2", ShadowToast.getTextOfLatestToast());
        assertEquals(4, host.spanX);
        assertEquals(2, host.spanY);
        assertEquals("o_battery_widget", wrap.getComposeView().layoutBean.getName());
    }
}
