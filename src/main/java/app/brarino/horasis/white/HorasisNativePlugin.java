/*
 * Exposes printPage to the web layer, which sends the bridge WebView's page to the Android print
 * service from the UI thread, resolving the call once the job is submitted or rejecting it on any
 * exception.
 */
package app.brarino.horasis.white;

import android.content.Context;
import android.print.PrintManager;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * Native helpers the web layer can't do on its own.
 */
@CapacitorPlugin(name = "HorasisNative")
public class HorasisNativePlugin extends Plugin {

    @PluginMethod
    public void printPage(PluginCall call) {
        // createPrintDocumentAdapter must be called on the UI thread.
        getActivity().runOnUiThread(() -> {
            try {
                PrintManager pm =
                    (PrintManager) getContext().getSystemService(Context.PRINT_SERVICE);
                // Used as both the document name and the print job name.
                String jobName = "Horasis";
                android.print.PrintDocumentAdapter adapter =
                    getBridge().getWebView().createPrintDocumentAdapter(jobName);
                // Null attributes leave print settings to the system's defaults.
                pm.print(jobName, adapter, null);
                call.resolve();
            } catch (Exception e) {
                call.reject("Could not open printing", e);
            }
        });
    }
}
