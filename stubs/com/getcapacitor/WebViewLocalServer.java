// Stand-in for Capacitor's WebViewLocalServer.
package com.getcapacitor;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class WebViewLocalServer {
    public InputStream getJavaScriptInjectedStream(InputStream page) throws Exception {
        String html = new String(page.readAllBytes(), UTF_8);
        // Adds only a src reference, while Capacitor's injector inlines the bridge JavaScript
        // itself.
        String script = "<script src=\"/native-bridge.js\"></script>";
        String injected = html.replaceFirst("(?i)<head\\b[^>]*>", "$0" + script);
        return new ByteArrayInputStream((injected.equals(html) ? script + html : injected).getBytes(UTF_8));
    }
}
