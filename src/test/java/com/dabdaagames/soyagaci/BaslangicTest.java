/*
 * Starts the game in the headless test setup with both permissions granted and runs one frame. It
 * then checks that the main screen is showing and that the preferences file holds the two rating
 * keys.
 */
package com.dabdaagames.soyagaci;

import static com.dabdaagames.soyagaci.OyunTestOrtami.*;
import static org.junit.jupiter.api.Assertions.*;

import ekran.giris.GirisEkrani;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The program starts on the main screen and keeps its preferences. */
public class BaslangicTest {

	@Test
	void programAnaEkranlaAcilirVeAyarlariYazar() throws Exception {
		yeniOyun(true, true);
		kare();

		assertTrue(game.getScreen() instanceof GirisEkrani);
		// The headless backend keeps preferences in files under .prefs in the home folder.
		String ayarlar = Files.readString(new File(EV, ".prefs/prefDG2").toPath());
		assertTrue(ayarlar.contains("puangoster"));
		assertTrue(ayarlar.contains("puanenson"));
	}
}
