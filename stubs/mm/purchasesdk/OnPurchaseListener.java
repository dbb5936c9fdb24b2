// Stand-in for the outside billing SDK: the callbacks that PayTool's listener overrides.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    void onAfterApply();

    void onAfterDownload();

    void onBeforeApply();

    void onBeforeDownload();

    void onBillingFinish(int resultCode, HashMap info);

    void onInitFinish(int resultCode);

    void onQueryFinish(int resultCode, HashMap info);

    void onUnsubscribeFinish(int resultCode);
}
