/*
 * Robolectric tests that launch MainActivity and check three things: its WebView settings, which
 * requests its WebView client answers, and how the HorasisNative plugin's printPage ends. The
 * intercept helper hands a hand-built GET request straight to that client. The print helper runs
 * the plugin method through the bridge and returns the call, so its outcome can be read.
 */
package app.brarino.horasis.white;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import com.getcapacitor.PluginCall;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own created and resumed
     * activity.
     */
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    WebView webView = activity.getBridge().getWebView();

    @Test
    public void launch() {
        assertEquals("http://localhost/", shadowOf(webView).getLastLoadedUrl());
        assertFalse(webView.getSettings().getAllowFileAccess());
        assertFalse(((RoboWebSettings) webView.getSettings()).getGeolocationEnabled());
    }

    @Test
    public void bundledPage() throws Exception {
        WebResourceResponse page = intercept("http://localhost/", true);
        assertEquals("text/html UTF-8", page.getMimeType() + " " + page.getEncoding());
        // The stub server inserts the script right after the opening head tag, so this also
        // requires the page's head to begin with the Horasis title.
        assertTrue(new String(page.getData().readAllBytes()).contains("/native-bridge.js\"></script><title>Horasis"));
    }

    @Test
    public void otherRequestsFallThrough() {
        // Null lets the WebView load the resource as usual: here for a path outside the bundle, a
        // subframe request and another host.
        assertNull(intercept("http://localhost/missing/", true));
        assertNull(intercept("http://localhost/", false));
        assertNull(intercept("http://example.com/", true));
    }

    @Test
    public void print() throws Exception {
        // Without the print feature, printPage resolves and logs that printing is not available.
        assertTrue(print(new PluginCall()).isResolved());
        assertTrue(ShadowLog.getLogsForTag("PrintManager").get(0).msg.contains("not available"));
    }

    @Test
    public void printFailureRejects() throws Exception {
        // Once the print feature is declared, printPage tries to print, and this test expects it
        // to reject with this message.
        shadowOf(activity.getPackageManager()).setSystemFeature("android.software.print", true);
        assertEquals("Could not open printing", print(new PluginCall()).getErrorMessage());
    }

    PluginCall print(PluginCall call) throws Exception {
        // The stub bridge invokes the method synchronously, so the call's state is final when this
        // returns.
        activity.getBridge().callPluginMethod("HorasisNative", "printPage", call);
        return call;
    }

    WebResourceResponse intercept(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary; every request is a non-redirect GET with null
        // headers.
        return shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return null; }
        });
    }
}
