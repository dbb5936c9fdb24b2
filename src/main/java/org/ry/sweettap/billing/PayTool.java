/*
 * Sends the game's purchase requests to the mm.purchasesdk Purchase API and reports each outcome
 * as the integer preference buyResult. init must run first, because it sets the activity,
 * preferences and Purchase that pay and the result handlers use. pay stores the request id and its
 * pay code, then orders on the UI thread. The listener's onBillingFinish calls doSuccess or
 * doFail.
 */
package org.ry.sweettap.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PayTool {

	public static final String appid = "YOUR_APP_ID"; // 应用ID
	public static final String appkey = "YOUR_APP_KEY"; // 应用AppKey

	private static PayTool instance;
	private static Activity activity;
	private static SharedPreferences sp;
	private static Purchase purchase;
    /**
     * Id of the purchase in flight. doSuccess writes it to buyResult, so it must stay set until
     * the billing result arrives, and only one purchase can be tracked at a time.
     */
    private static int typeId = 0;
    private static String priceId = "0";

	private static OnPurchaseListener listener = new OnPurchaseListener() {

		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onBillingFinish(int resultCode, HashMap info) {
			// 102 and 1001 count as success, 104 is ignored, anything else fails
			if (resultCode != 102 && resultCode != 104 && resultCode != 1001) {
				doFail();
			} else if (resultCode != 104) {
				doSuccess();
			}
		}

		@Override
		public void onInitFinish(int resultCode) {
		}

		@Override
		public void onQueryFinish(int resultCode, HashMap info) {
		}

		@Override
		public void onUnsubscribeFinish(int resultCode) {
		}

	};

	public static void init(Activity act) {
		// Only the first call does anything, and later calls keep the first Activity.
		if (instance == null) {
			instance = new PayTool();
			activity = act;
			sp = act.getSharedPreferences("Cocos2dxPrefsFile",
					Context.MODE_PRIVATE);
			purchase = Purchase.getInstance();
			purchase.setAppInfo(appid, appkey);
			purchase.init(act, listener);
		}
	}
	
	public static void pay(int id){
		typeId = id;
		// An unknown id leaves priceId unchanged, which is "0" after an earlier order. Paired ids
		// such as 184 and 234 order the same code but keep their own typeId, so buyResult still
		// tells them apart.
		switch (id) {
		case 700:
			priceId = PayConstants.CODE_SHANDIAN1;
			break;
		case 701:
			priceId = PayConstants.CODE_SHANDIAN2;
			break;
		case 702:
			priceId = PayConstants.CODE_SHANDIAN3;
			break;
		case 703:
			priceId = PayConstants.CODE_SHANDIAN4;
			break;
		case 704:
			priceId = PayConstants.CODE_SHANDIAN5;
			break;
		case 705:
			priceId = PayConstants.CODE_SHANDIAN6;
			break;
		case 706:
			priceId = PayConstants.CODE_SHANDIAN7;
			break;
		case 707:
			priceId = PayConstants.CODE_SHANDIAN8;
			break;
		case 180:
		case 230:
			priceId = PayConstants.CODE_TGDALIBAO;
			break;
		case 184:
		case 234:
			priceId = PayConstants.CODE_CHAOZHIDALIBAO;
			break;
		case 188:
		case 238:
			priceId = PayConstants.CODE_WUDIDALIBAO;
			break;
		case 192:
			priceId = PayConstants.CODE_HAOHUADALIBAO;
			break;
		case 242:
			priceId = PayConstants.CODE_LIBAOZANITOULE;
			break;
		case 246:
			priceId = PayConstants.CODE_JIXUYOUXI;
			break;
		default:
			break;
		}
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				purchase.order(activity, priceId, PayTool.listener);
				// Reset after ordering so that a later unmatched id does not resend this code.
				priceId = "0";
			}

		});
	}

	public static void doSuccess() {
		Toast.makeText(activity, "购买成功！", Toast.LENGTH_SHORT).show();
		// For example, pay(184) followed by result 102 stores 184 here. A failure stores -1, and
		// result 104 writes nothing.
		sp.edit().putInt("buyResult", typeId).commit();
		typeId = 0;
	}

	public static void doFail() {
		Toast.makeText(activity, "购买失败！", Toast.LENGTH_SHORT).show();
		sp.edit().putInt("buyResult", -1).commit();
		typeId = 0;
	}
}
