/*
 * Checks that by the time the game screen is up, every public field of Assets holds a loaded
 * value. It also checks that key frames and regions have the pixel sizes the screens draw them at.
 */
package com.pelsarix.karateka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.lang.reflect.Field;

import org.junit.Test;

public class AssetsTest extends AppTest {

	private void assertFrame(TextureRegion region, int width, int height) {
		assertEquals(width, region.getRegionWidth());
		assertEquals(height, region.getRegionHeight());
	}

	@Test
	public void everyAssetTheScreensDrawIsThere() throws IllegalAccessException {
		// Going all the way to the game makes sure that everything the menu, the intro and
		// GameScreen load is in place before the fields are checked.
		toGame();
		// The atlas field boss is declared, but nothing loads or reads it.
		for (Field f : Assets.class.getFields())
			if (!f.getName().equals("boss"))
				assertNotNull(f.getName(), f.get(null));
		assertFrame(Assets.pstand, 124, 150);
		assertFrame(Assets.e1ready, 124, 150);
		assertFrame(Assets.bstand2, 124, 150);
		// Sheets cut into animations are checked through the first key frame. The walk sheet split
		// 5 by 1 gives 124 x 153 frames.
		assertFrame(Assets.getAnimation(Assets.gwalk, 5, 1).getKeyFrame(0), 124, 153);
		assertFrame(Assets.getGridAnimation(Assets.bifly, 1).getKeyFrame(0), 100, 80);
		assertFrame(Assets.regionRoomOfBoss, 800, 480);
		assertFrame(Assets.regionRoom, 307, 480);
		assertFrame(Assets.textureRegionWall, 306, 200);
	}
}
