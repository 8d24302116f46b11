// Stand-in for the AppBrain ad SDK, which no registry here serves: init does nothing, so no ads show.
package com.appbrain;

import android.content.Context;

public class AppBrain {
	public static void init(Context context) {
	}
}
