/*
 * Checks Kisi's detail lines against people parsed from the sample PDF through
 * OperationsTest.ornekAtalar and against people built by hand, and checks dogumGunumu against
 * today's date.
 */
package objects;

import static org.junit.jupiter.api.Assertions.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Kisi: the detail lines a leaf shows and the birthday check behind the cake. */
public class KisiTest {

	@Test
	void detaySatirlariYakinlikAdlarDogumVeOlum() throws Exception {
		ArrayList<Kisi> kisiler = OperationsTest.ornekAtalar();

		// Index 7 is the Kendisi row, whose first line is Siz; the village line keeps a trailing
		// space.
		assertEquals(List.of("Siz", "Ad : MEHMET", "Soyad : KAYA", "Baba Adı : İBRAHİM", "Anne Adı : AYŞE",
				"Doğum Yeri : ANKARA", "Doğum Tarihi : 15/06/1960", "İl / İlçe : ANKARA ÇANKAYA", "Mah./Köy : KIZILAY "),
				kisiler.get(7).getDetayBilgi());
		List<String> osman = kisiler.get(0).getDetayBilgi();
		assertEquals("Babanızın Babasının Babası", osman.get(0));
		assertEquals("Ölüm Tarihi : 05/06/1950", osman.get(osman.size() - 1));
		List<String> haci = kisiler.get(4).getDetayBilgi();
		// HACI AHMET's two-word first name puts a notice and the row's raw name words, then a
		// separator, ahead of the kinship line.
		assertEquals(List.of("ayrıştırmakta zorlanılan bilgi", " HACI AHMET DEMİR MEHMET ŞERİFE",
				"-----------------------------", "Annenizin Babası", "Ad : HACI AHMET"), haci.subList(0, 5));
		assertEquals("Babanız", kisiler.get(3).getDetayBilgi().get(0));
	}

	@Test
	void yalnizAdiBilinenAtaVeAltSoyYakinliklari() {
		// A person built from sex, kinship and first name alone gets the kinship turned into the
		// reader's form, the name, and a note that the rest is absent.
		assertEquals(List.of("Annenizin Annesinin Annesi", "Ad : ELİF", "-----------------------------", "Diğer bilgiler",
				"Alt Üst Soy Belgesi'nde", "bulunmuyor."), new Kisi(1, "K", "Annesinin Annesinin Annesi", "ELİF").getDetayBilgi());
		assertEquals("Anneniz", new Kisi(1, "K", "Annesi", "AYŞE").getDetayBilgi().get(0));
		assertEquals("Oğlunuz", new Kisi(1, "E", "Oğlu", "ALİ").getDetayBilgi().get(0));
		assertEquals("Kızınız", new Kisi(1, "K", "Kızı", "ZEYNEP").getDetayBilgi().get(0));
		assertEquals("Torununuz", new Kisi(1, "E", "Torunu", "CAN").getDetayBilgi().get(0));
	}

	@Test
	void dogumGunuBugununGunVeAyinaBakar() {
		Kisi kisi = new Kisi();
		// Only today's day and month go into the text; the year 1990 differs and the check still
		// holds.
		kisi.setDogumYeriTarihi("ANKARA " + new SimpleDateFormat("dd/MM").format(new Date()) + "/1990");
		assertTrue(kisi.dogumGunumu());
		Date yarin = new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000);
		kisi.setDogumYeriTarihi("ANKARA " + new SimpleDateFormat("dd/MM").format(yarin) + "/1990");
		assertFalse(kisi.dogumGunumu());
	}
}
