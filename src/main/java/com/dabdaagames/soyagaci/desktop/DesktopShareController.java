package com.dabdaagames.soyagaci.desktop;

import com.badlogic.gdx.Gdx;
import com.dabdaagames.soyagaci.ShareController;

import helper.GameManager;

/**
 * On the desktop sharing puts the application's store address on the clipboard.
 */
public class DesktopShareController implements ShareController {

	@Override
	public void shareGameDownloadUrl() {
		// No share dialog on the desktop; the address is left on the clipboard for pasting.
		Gdx.app.getClipboard().setContents(GameManager.getInstance().getKendiOyunAdresi());
	}
}
