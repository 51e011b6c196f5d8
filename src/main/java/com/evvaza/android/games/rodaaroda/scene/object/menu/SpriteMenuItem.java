package com.evvaza.android.games.rodaaroda.scene.object.menu;

import com.evvaza.android.games.rodaaroda.manager.ResourcesManager;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A menu button with its label written on it in the game's font.
 */
public class SpriteMenuItem extends Sprite implements IMenuItem {
	private final int id;

	public SpriteMenuItem(int id, TextureRegion textureRegion, VertexBufferObjectManager vbom, String label) {
		super(0, 0, textureRegion, vbom);
		this.id = id;
		// Children are placed from the button's lower left corner, so this centres the label.
		attachChild(new Text(getWidth() / 2, getHeight() / 2, ResourcesManager.getInstance().font, label, vbom));
	}

	@Override
	public int getID() {
		return id;
	}
}
