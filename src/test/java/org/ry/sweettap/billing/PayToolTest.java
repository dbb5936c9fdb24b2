/*
 * Runs PayTool under Robolectric: each test clears its static instance, starts MainActivity so
 * PayTool.init runs, then pays and checks the Purchase-tag log, the latest toast and the stored
 * buyResult.
 */
package org.ry.sweettap.billing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import mm.purchasesdk.OnPurchaseListener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.ry.mmxtmz.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest {
    private Activity activity;

    /**
     * Reaches PayTool's private static fields by reflection; a renamed field fails with
     * NoSuchFieldException.
     */
    private static Field field(String name) throws Exception {
        Field field = PayTool.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Before
    public void startApp() throws Exception {
        field("instance").set(null, null); // PayTool's state is static: start each test anew
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<String> billingLog() {
        return ShadowLog.getLogsForTag("Purchase").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private int buyResult() {
        // Reads 0 when PayTool has stored no result yet.
        return activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).getInt("buyResult", 0);
    }

    /** Pays, then hands PayTool's listener a result before the stand-in answers. */
    private void payAndAnswer(int id, int resultCode) throws Exception {
        // The posted unpaid answer stays queued because resultCodesAndIdTable never idles the main
        // looper, so only resultCode decides.
        PayTool.pay(id);
        ((OnPurchaseListener) field("listener").get(null)).onBillingFinish(resultCode, null);
    }

    @Test
    public void startSetsUpBillingOnce() {
        // The single init entry must remain, since instance is cleared only before each test.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(List.of("init YOUR_APP_ID"), billingLog());
    }

    @Test
    public void unpaidOrderReportsFailureToTheGame() {
        PayTool.pay(700);
        // Runs the posted unpaid answer, 402, which PayTool turns into a failure toast and
        // buyResult -1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("init YOUR_APP_ID", "order 30000900640201"), billingLog());
        assertEquals("购买失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, buyResult());
    }

    @Test
    public void resultCodesAndIdTable() throws Exception {
        payAndAnswer(230, 102);
        assertEquals("购买成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(230, buyResult());
        // Code 1001 also counts as success, and id 999 orders with pay code 0.
        payAndAnswer(999, 1001);
        assertEquals(999, buyResult());
        payAndAnswer(184, 104);
        // Code 104 leaves the stored 999 in place, unlike the 402 answer, which writes -1.
        assertEquals(999, buyResult());
        assertEquals(List.of("init YOUR_APP_ID", "order 30000900640208", "order 0", "order 30000900640211"), billingLog());
    }
}
