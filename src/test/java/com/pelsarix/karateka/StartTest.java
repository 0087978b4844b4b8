package com.pelsarix.karateka;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startShowsLoadingThenMenu() {
		assertSame(app.mainframe, g.getView().getParent());
		assertTrue((app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		frames(1);
		assertTrue(screen() instanceof LoadingScreen);
		toMenu();
		assertTrue(Assets.assetManager.getProgress() == 1);
	}
}
