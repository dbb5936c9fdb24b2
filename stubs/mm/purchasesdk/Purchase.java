// Stand-in for the outside billing SDK, which no registry serves: it logs what
// it is asked and answers every order unpaid, later, on the main thread.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Purchase {
    /** A result code that PayTool counts as a failure. */
    static final int UNPAID = 402;

    private static final Purchase instance = new Purchase();
    private String appId;

    public static Purchase getInstance() {
        return instance;
    }

    public void setAppInfo(String appId, String appKey) {
        this.appId = appId;
    }

    public void init(Context context, OnPurchaseListener listener) {
        Log.i("Purchase", "init " + appId);
        listener.onInitFinish(0);
    }

    public void order(Context context, String payCode, final OnPurchaseListener listener) {
        Log.i("Purchase", "order " + payCode);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingFinish(UNPAID, null);
            }
        });
    }
}
