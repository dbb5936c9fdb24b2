/*
 * Starts billing by passing the activity to PayTool.init when it is created.
 */
package org.ry.mmxtmz;

import android.app.Activity;
import android.os.Bundle;

import org.ry.sweettap.billing.PayTool;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayTool.init(this);
	}
}
