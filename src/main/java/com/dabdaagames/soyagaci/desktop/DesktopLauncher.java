package com.dabdaagames.soyagaci.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;

/**
 * Opens the game in a 480x800 desktop window with the desktop side of the platform services.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Soy Ağacı");
		// The window matches the GameInfo world size the cameras use, so one world unit is one
		// pixel.
		config.setWindowedMode((int) GameInfo.WIDTH, (int) GameInfo.HEIGHT);
		// A fixed size keeps that scale.
		config.setResizable(false);
		config.disableAudio(true);
		new Lwjgl3Application(new GameMain(new DesktopErisimController(), new DesktopShareController(),
				new ReklamStandIn()), config);
	}
}
