/*
 * Checks that the package's launcher intent resolves to SetQuessionActivity and that, once set up
 * by Robolectric, that screen shows exactly one root view in its content frame, a FrameLayout.
 */
package com.talviza.guessjoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetQuessionActivityTest {

	@Test
	public void launcherOpensSetQuessionScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talviza.guessjoke");
		assertEquals(SetQuessionActivity.class.getName(), launch.getComponent().getClassName());

		// setup() runs create, start and resume, so the layout is inflated by the time the content
		// frame is read.
		Activity activity = Robolectric.buildActivity(SetQuessionActivity.class, launch).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof FrameLayout);
	}
}
