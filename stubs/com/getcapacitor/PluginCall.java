// Stand-in for Capacitor's PluginCall.
package com.getcapacitor;

public class PluginCall {
    private boolean resolved;
    private String errorMessage;

    public void resolve() { resolved = true; }

    /**
     * Only stores the message, while Capacitor's reject sends the error back to JavaScript.
     */
    public void reject(String message, Exception e) { errorMessage = message; }

    public boolean isResolved() { return resolved; }

    public String getErrorMessage() { return errorMessage; }
}
