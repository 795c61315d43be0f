package com.dabdaagames.soyagaci.desktop;

import com.badlogic.gdx.Gdx;
import com.dabdaagames.soyagaci.ErisimController;

/**
 * On the desktop the external storage is the home folder, and access is what the file system
 * gives. There is no runtime permission dialog, so a request changes nothing.
 */
public class DesktopErisimController implements ErisimController {

	@Override
	public boolean externalStorageOkumaIzniVarmi() {
		// External "" is the home folder; read access is its readable flag.
		return Gdx.files.external("").file().canRead();
	}

	@Override
	public void externalStorageOkumaIzniIste() {
	}

	@Override
	public boolean externalStorageYazmaIzniVarmi() {
		// Likewise its writable flag.
		return Gdx.files.external("").file().canWrite();
	}

	@Override
	public void externalStorageYazmaIzniIste() {
	}
}
