/*
 * Checks a cold start: the splash first, the game surface and the banner together in one frame,
 * music playing when audio was saved on, and the menu once the splash time has passed.
 */
package com.evvaza.android.games.rodaaroda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.evvaza.android.games.rodaaroda.manager.ResourcesManager;
import com.evvaza.android.games.rodaaroda.manager.SceneType;

import in.ubee.android.view.AdvertisementView;

import java.util.Arrays;

import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void startShowsSplashThenMenuWithBannerAndMusic() {
		Start.saveAudio(true);
		Main main = Robolectric.setupActivity(Main.class);
		assertEquals(SceneType.SCENE_SPLASH, Start.scene().getSceneType());
		// The first child of the content view is the frame holding the surface, then the banner.
		ViewGroup frame = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		assertTrue(frame.getChildAt(1) instanceof AdvertisementView);
		assertEquals(View.VISIBLE, frame.getChildAt(1).getVisibility());
		// setVisibleAdv changes only the banner's visibility.
		main.setVisibleAdv(View.GONE);
		assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
		assertTrue(ResourcesManager.getInstance().menu_music_fundo.isPlaying());

		// Still the splash at 1900, and the menu by 2100.
		Start.play(1900);
		assertEquals(SceneType.SCENE_SPLASH, Start.scene().getSceneType());
		Start.play(200);
		assertEquals(SceneType.SCENE_MENU, Start.scene().getSceneType());
		// Menu texts in order: the sound tile, then the two buttons.
		assertEquals(Arrays.asList("tile 0", "Jogar", "Placar"), Start.show(Start.scene()));
	}
}
