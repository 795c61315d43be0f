/*
 * Checks GameManager's rules on fresh instances built by yeni after OyunTestOrtami.kur. The rating
 * test moves the last-shown date relative to today with gunOnce, the ad test counts calls, and the
 * quatrain test samples getRastgeleDortluk forty times.
 */
package helper;

import static org.junit.jupiter.api.Assertions.*;

import com.dabdaagames.soyagaci.OyunTestOrtami;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/** GameManager's rules: the rating prompt's days, the ad counters and the quatrains. */
public class GameManagerTest {

	static GameManager yeni() {
		OyunTestOrtami.kur();
		return new GameManager();
	}

	/**
	 * The 24L makes the product long from the start; as an int, 25 days of milliseconds would
	 * already overflow.
	 */
	static String gunOnce(int gun) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - gun * 24L * 60 * 60 * 1000));
	}

	@Test
	void puanlamaBirGunSonraVeUcGunSonraSorulur() throws Exception {
		GameManager gm = yeni();
		gm.setPuanlamaGosterilsin(true);
		// Index is days since last shown: the prompt returns after one day and from three days on,
		// but not on the same day or after two.
		boolean[] beklenen = { false, true, false, true, true };
		for (int gun = 0; gun < beklenen.length; gun++) {
			gm.setPuanlamaEnsonGosterilmeZamani(gunOnce(gun));
			assertEquals(beklenen[gun], gm.isPuanlamaGosterilsin(), gun + " days");
		}
		gm.setPuanlamaGosterilsin(false);
		assertFalse(gm.isPuanlamaGosterilsin());
		gm.setPuanlamaGosterilsin(true);
		// A date that does not parse makes the check throw ParseException instead of answering.
		gm.setPuanlamaEnsonGosterilmeZamani("dün");
		assertThrows(ParseException.class, gm::isPuanlamaGosterilsin);
	}

	@Test
	void reklamSayaclari() {
		GameManager gm = yeni();
		for (int i = 1; i <= 12; i++) {
			// True only on every sixth call, here calls 6 and 12.
			assertEquals(i % 6 == 0, gm.reklamCiksinmi(), "call " + i);
		}
		assertTrue(gm.gecisReklamiYuklensinmi());
		gm.setGecisReklamiYuklendi(true);
		assertFalse(gm.gecisReklamiYuklensinmi(), "loaded just now");
	}

	@Test
	void rastgeleDortlukBirSiirdenDortSatirVeSairi() {
		GameManager gm = yeni();
		List<String> sairler = List.of("Aşık Veysel", "Neşet Ertaş", "Yunus Emre");
		for (int i = 0; i < 40; i++) {
			ArrayList<String> dortluk = gm.getRastgeleDortluk();
			// Six lines: the separator, four verse lines, then the poet's name.
			assertEquals(6, dortluk.size());
			assertEquals("-----------------------------", dortluk.get(0));
			assertTrue(sairler.contains(dortluk.get(5)), dortluk.get(5));
			for (int satir = 1; satir <= 4; satir++) {
				assertFalse(sairler.contains(dortluk.get(satir)));
			}
		}
	}
}
