/*
 * Drives the main screen with touches at fixed screen points in a 480x800 window, with y counted
 * from the top. It checks which screen shows next, the addresses opened through the mocked net,
 * the share call, the read-permission panels and the back key. Private fields are read by name
 * through alan, so renaming a field in a button class breaks these tests.
 */
package ekran;

import static com.dabdaagames.soyagaci.OyunTestOrtami.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ekran.giris.GirisEkrani;
import ekran.info.InfoEkrani;
import ekran.pdfIndirYardim.PdfIndirYardimEkrani;
import ekran.yardim.YardimEkrani;

import ekran.pdfListe.PdfdenAgacaTest;

import helper.GameManager;

import java.io.File;

import objects.OrnekPdf;

import org.junit.jupiter.api.Test;

import shape.MyShape;

/** From the main screen: info, help, how-to, links, share and the read permission. */
public class DigerEkranlarTest {

	/**
	 * Compared exactly with what the developer-apps button opens, so it must match the address the
	 * buttons use.
	 */
	static final String GELISTIRICI = "https://play.google.com/store/apps/developer?id=Example+Studio";

	/**
	 * Reads a field of whatever screen is showing at the moment of the call.
	 */
	static Object butonlar(String ad) {
		return alan(game.getScreen(), ad);
	}

	@Test
	void infoIkiSayfaOklarTakipVeAnaSayfa() {
		yeniOyun(true, true);
		// 30,675 from the top is world 30,125, the info button.
		dokun(30, 675);
		assertTrue(game.getScreen() instanceof InfoEkrani);
		assertEquals(1, (int) alan(butonlar("infoEkraniButonlari"), "sayfaNo"));

		// The right arrow takes page 1 to 2 and the left arrow takes it back to 1.
		dokun(400, 680);
		assertEquals(2, (int) alan(butonlar("infoEkraniButonlari"), "sayfaNo"));
		dokun(80, 680);
		assertEquals(1, (int) alan(butonlar("infoEkraniButonlari"), "sayfaNo"));
		dokun(240, 580);
		verify(net).openURI("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
		// On the info screen the top-left corner goes home; on the main screen the same point
		// opens the store page.
		dokun(30, 30);
		assertTrue(game.getScreen() instanceof GirisEkrani);
	}

	@Test
	void yardimMetniVeAnaSayfa() {
		yeniOyun(true, true);
		dokun(95, 675);
		assertTrue(game.getScreen() instanceof YardimEkrani);
		Stage stage = alan(butonlar("yardimEkraniButonlari"), "stage");
		assertEquals("https://www.turkiye.gov.tr/nvi-alt-ust-soy-bilgisi-sorgulama",
				((Label) stage.getActors().get(0)).getText().toString());
		// The label carrying the address is the first of the 11 actors.
		assertEquals(11, stage.getActors().size);

		dokun(30, 30);
		assertTrue(game.getScreen() instanceof GirisEkrani);
	}

	@Test
	void pdfIndirmeYardimiDokuzSayfaIleriGeri() {
		yeniOyun(true, true);
		dokun(270, 675);
		// Each pass checks the label and then steps forward, so pages 1 to 8 are seen before the
		// ninth.
		for (int sayfa = 1; sayfa < 9; sayfa++) {
			assertEquals(sayfa + "/9", sayfaEtiketi());
			dokun(400, 400);
		}
		assertEquals("9/9", sayfaEtiketi());
		dokun(400, 400);
		assertEquals("9/9", sayfaEtiketi(), "no page after the ninth");
		dokun(80, 400);
		assertEquals("8/9", sayfaEtiketi());
		dokun(30, 30);
		assertTrue(game.getScreen() instanceof GirisEkrani);
	}

	static String sayfaEtiketi() {
		assertTrue(game.getScreen() instanceof PdfIndirYardimEkrani);
		return ((Label) alan(butonlar("pdfIndirYardimEkraniButonlari"), "sayfaNoLabel")).getText().toString();
	}

	@Test
	void begenDigerUygulamalarVeEdevletAdresleriAcar() {
		yeniOyun(true, true);
		dokun(30, 30);
		verify(net).openURI(GameManager.getInstance().getKendiOyunAdresi());
		// After the rating tap the main screen switches to page view 2.
		assertEquals(2, (int) alan(butonlar("girisEkraniButonlari"), "sayfaGorunumu"));

		dokun(450, 30);
		verify(net).openURI(GELISTIRICI);
		dokun(240, 360);
		verify(net).openURI("https://www.turkiye.gov.tr");
		assertTrue(game.getScreen() instanceof GirisEkrani);
	}

	@Test
	void paylasButonuPlatformunPaylasiminiCagirir() {
		yeniOyun(true, true);
		dokun(450, 675);
		verify(paylas).shareGameDownloadUrl();
		assertTrue(game.getScreen() instanceof GirisEkrani);
	}

	@Test
	void okumaIzniYokkenPanellerOklarVeIzinIstegi() {
		// Read permission is refused, so create-tree asks about the download instead of scanning.
		yeniOyun(false, true);
		Object butonlar = butonlar("girisEkraniButonlari");
		Stage stage = alan(butonlar, "stage");
		MyShape izinButonu = alan(butonlar, "externalStorageErisimIzniButon");
		MyShape nasilPdf = alan(butonlar, "nasilPdfButon");
		MyShape agacOlustur = alan(butonlar, "agacOlustur");
		GameManager gm = GameManager.getInstance();

		// 240,207 is the create-tree button.
		dokun(240, 207);
		assertTrue(gm.isSoyAgacPdfIndirdinmiPanelAcik());
		dokun(30, 30);
		assertFalse(gm.isSoyAgacPdfIndirdinmiPanelAcik(), "a tap outside closes the panel");
		verify(net, never()).openURI(anyString());

		dokun(240, 207);
		tikla(stage, (ImageButton) alan(butonlar, "soyAgacPdfIndirdinmiHayir"));
		assertFalse(gm.isSoyAgacPdfIndirdinmiPanelAcik());
		// After "no", the arrow rests on top of the how-to button.
		assertEquals(nasilPdf.getY() + nasilPdf.getHeight(), ((Image) alan(butonlar, "okSolUst")).getY(), 0.01);

		dokun(240, 207);
		tikla(stage, (ImageButton) alan(butonlar, "soyAgacPdfIndirdinmiEvet"));
		// After "yes", the arrow moves to the top of the permission button.
		assertEquals(izinButonu.getY() + izinButonu.getHeight(), ((Image) alan(butonlar, "okSolUst")).getY(), 0.01);

		// The touch lands 10 units inside the button's lower-left corner, with the world y turned
		// into a screen y as 800 minus y; one more frame runs before the panel flag is checked.
		dokun((int) (izinButonu.getX() + 10), (int) (800 - izinButonu.getY() - 10));
		kare();
		assertTrue(gm.isDosyaErisimIzniPanelAcik());
		tikla(stage, (ImageButton) alan(butonlar, "dosyaErisimIzniVazgec"));
		assertFalse(gm.isDosyaErisimIzniPanelAcik());

		// The stub makes the request grant the permission, as a platform dialog would, so after
		// confirming, the arrow moves on to the create-tree button.
		doAnswer(istek -> when(erisim.externalStorageOkumaIzniVarmi()).thenReturn(true)).when(erisim)
				.externalStorageOkumaIzniIste();
		dokun((int) (izinButonu.getX() + 10), (int) (800 - izinButonu.getY() - 10));
		kare();
		tikla(stage, (ImageButton) alan(butonlar, "dosyaErisimIzniOnayla"));
		verify(erisim).externalStorageOkumaIzniIste();
		assertFalse(gm.isDosyaErisimIzniPanelAcik());
		assertEquals(agacOlustur.getY() + agacOlustur.getHeight(), ((Image) alan(butonlar, "okSolUst")).getY(), 0.01);
	}

	@Test
	void geriTusuBilgiYardimNasilVeListeEkranlarindanAnaEkrana() throws Exception {
		// One PDF in Downloads makes create-tree lead to the warning and list screens instead of a
		// panel.
		PdfdenAgacaTest.evHazirla();
		OrnekPdf.basliksiz(new File(EV, "Downloads/belge.pdf"));
		yeniOyun(true, true);
		// Info, help, how-to and create-tree; the two extra frames let the warning page scan and
		// move on.
		int[][] butonlar = { { 30, 675 }, { 95, 675 }, { 270, 675 }, { 240, 207 } };
		for (int[] buton : butonlar) {
			dokun(buton[0], buton[1]);
			kare();
			kare();
			assertFalse(game.getScreen() instanceof GirisEkrani);
			geriTusu();
			assertTrue(game.getScreen() instanceof GirisEkrani);
		}
	}
}
