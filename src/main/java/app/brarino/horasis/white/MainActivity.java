package app.brarino.horasis.white;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.BridgeWebViewClient;

import java.io.InputStream;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Plugins must be registered before super.onCreate, which builds the bridge that loads
        // them.
        registerPlugin(HorasisNativePlugin.class);
        super.onCreate(savedInstanceState);
        // File scheme access off so a page can't read app files;
        // geolocation off.
        getBridge().getWebView().getSettings().setAllowFileAccess(false);
        getBridge().getWebView().getSettings().setGeolocationEnabled(false);

        // Extending BridgeWebViewClient keeps the bridge's own handling for every request not
        // intercepted here.
        getBridge().getWebView().setWebViewClient(new BridgeWebViewClient(getBridge()) {
            // Main-frame navigations to trailing-slash paths on localhost
            // are served from the bundled <dir>/index.html asset.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String path = request.getUrl().getPath();
                if (
                    request.isForMainFrame() &&
                    "localhost".equals(request.getUrl().getHost()) &&
                    path != null &&
                    path.endsWith("/") &&
                    !path.contains("..")
                ) {
                    try {
                        // A path like "/docs/" opens the asset "public/docs/index.html"; the ".."
                        // check keeps lookups inside public.
                        InputStream in = getAssets().open("public" + path + "index.html");
                        // The injected stream adds the Capacitor bridge script, so a page served
                        // here can still call plugins.
                        return new WebResourceResponse(
                            "text/html", "UTF-8", getBridge().getLocalServer().getJavaScriptInjectedStream(in)
                        );
                    } catch (Exception ignored) {
                        // No such page on disk — fall through to the default handling.
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }
}
