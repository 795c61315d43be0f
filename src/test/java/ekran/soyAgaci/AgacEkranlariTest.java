/*
 * Drives the family-tree screens through the shared test environment: each test opens the sample
 * tree with ornegiAc, feeds taps, frames and back presses through the static helpers, and then
 * checks the files written, the GameManager singleton's flags and the calls recorded on the
 * erisim, net and reklam mocks. The tests share the singleton and the mocks, so a test that relies
 * on a flag or a stub, such as the rating flags or internetVarmi, sets it again after each
 * ornegiAc.
 */
package ekran.soyAgaci;

import static com.dabdaagames.soyagaci.OyunTestOrtami.*;
import static ekran.pdfListe.PdfdenAgacaTest.ornegiAc;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import ekran.giris.GirisEkrani;
import ekran.pdfListe.PdfdenAgacaTest;

import helper.GameManager;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import shape.MyShape;

/**
 * The unchecked warning comes from casting the values read by alan to List<MyShape>.
 */
@SuppressWarnings("unchecked")
/** The tree screens: screenshot, home with the rating prompt, ads. */
public class AgacEkranlariTest {

	/**
	 * Passes only when the folder holds exactly one file, named onEk followed by anything and
	 * ending in .png, so a second screenshot in the same folder fails the count.
	 */
	static File tekDosya(String klasor, String onEk) throws Exception {
		File[] dosyalar = new File(EV, klasor).listFiles();
		// listFiles gives null when the folder does not exist, so the message names the folder.
		assertNotNull(dosyalar, klasor);
		assertEquals(1, dosyalar.length);
		assertTrue(dosyalar[0].getName().startsWith(onEk) && dosyalar[0].getName().endsWith(".png"));
		byte[] bas = Files.readAllBytes(dosyalar[0].toPath());
		// Offset 1, length 3 skips the first byte of the PNG signature and reads the three ASCII
		// letters after it.
		assertEquals("PNG", new String(bas, 1, 3));
		return dosyalar[0];
	}

	/**
	 * The tests call this before taking screenshots so that tekDosya's count of one holds.
	 */
	static void sil(String klasor) {
		PdfdenAgacaTest.sil(new File(EV, klasor));
	}

	@Test
	void fotografButonuHerIkiAgactaEkranGoruntusuYazar() throws Exception {
		sil("DabdaaGames");
		sil("SampleStudio");
		SoyAgaciEkrani ekran = ornegiAc();

		dokun(35, 85);
		tekDosya("DabdaaGames/SoyAgaci", "ustSoyAgaci_");
		assertTrue(GameManager.getInstance().isUstSoyFotografiCekildi());
		// A second shot of the same tree must still leave one file in the folder.
		dokun(35, 85);
		tekDosya("DabdaaGames/SoyAgaci", "ustSoyAgaci_");

		// The tap is given the button's full bounds, then frames run until AltSoyAgaciEkrani is
		// the screen.
		MyShape altSoy = alan(alan(ekran, "soyAgaciEkraniButonlari"), "altSoyButon");
		dokun(altSoy.getX(), altSoy.getY(), altSoy.getWidth(), altSoy.getHeight());
		kareUntil(AltSoyAgaciEkrani.class);
		dokun(35, 85);
		// The lower tree saves into SampleStudio/SoyAgaci, which is why both folders are cleared
		// at the start.
		tekDosya("SampleStudio/SoyAgaci", "altSoyAgaci_");
		assertTrue(GameManager.getInstance().isAltSoyFotografiCekildi());
	}

	@Test
	void yazmaIzniYokkenPanelOnayiIzinIsterVeKaydeder() throws Exception {
		sil("DabdaaGames");
		SoyAgaciEkrani ekran = ornegiAc(false);
		Object butonlar = alan(ekran, "soyAgaciEkraniButonlari");

		// Without write permission the tap opens the permission panel and writes nothing, so no
		// DabdaaGames folder exists yet.
		dokun(35, 85);
		kare();
		assertTrue(GameManager.getInstance().isDosyaYazmaIzniPanelAcik());
		assertFalse(new File(EV, "DabdaaGames").exists());
		// The request stub flips externalStorageYazmaIzniVarmi to true, so code that runs after
		// the request sees permission granted.
		doAnswer(istek -> when(erisim.externalStorageYazmaIzniVarmi()).thenReturn(true)).when(erisim)
				.externalStorageYazmaIzniIste();
		// One confirm must ask for permission, close the panel and save the upper tree's
		// screenshot, with no second tap.
		tikla((Stage) alan(butonlar, "stage"), (ImageButton) alan(butonlar, "dosyaYazmaIzniOnayla"));

		verify(erisim).externalStorageYazmaIzniIste();
		assertFalse(GameManager.getInstance().isDosyaYazmaIzniPanelAcik());
		tekDosya("DabdaaGames/SoyAgaci", "ustSoyAgaci_");
	}

	@Test
	void homePuanlamaPaneliniAcarOnayVeDisariDokunmaKaydedilir() throws Exception {
		// Same format as the stored last-shown day, compared at the end of the second round.
		String bugun = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		ornegiAc();
		GameManager gm = GameManager.getInstance();
		// Each round forces the prompt on and puts the last-shown day far in the past, so the day
		// rule lets it through.
		gm.setPuanlamaGosterilsin(true);
		gm.setPuanlamaEnsonGosterilmeZamani("2010-01-01");

		dokun(58, 5); // inside the home button where its second placement put it, outside the first
		assertTrue(game.getScreen() instanceof GirisEkrani);
		assertTrue(gm.isPuanlaPanelAcik());
		Object butonlar = alan(game.getScreen(), "girisEkraniButonlari");
		tikla((Stage) alan(butonlar, "stage"), (ImageButton) alan(butonlar, "puanlaPanelOnayla"));
		verify(net).openURI(gm.getKendiOyunAdresi());
		assertFalse(gm.isPuanlaPanelAcik());
		// A fresh GameManager reloading the saved data shows the flag was written out, not only
		// changed in memory.
		GameManager yeniden = new GameManager();
		yeniden.initializeGameData();
		assertFalse(yeniden.isPuanlamaGosterilsin(), "don't ask again survives a restart");

		ornegiAc();
		gm.setPuanlamaGosterilsin(true);
		gm.setPuanlamaEnsonGosterilmeZamani("2010-01-01");
		dokun(35, 25);
		assertTrue(gm.isPuanlaPanelAcik());
		// This tap lands outside the panel and dismisses it.
		dokun(30, 30);
		assertFalse(gm.isPuanlaPanelAcik());
		yeniden = new GameManager();
		yeniden.initializeGameData();
		// Dismissing stores today as the last-shown day.
		assertEquals(bugun, yeniden.getPuanlamaEnsonGosterilmeZamani());
		assertFalse(yeniden.isPuanlamaGosterilsin(), "not again on the same day");

		ornegiAc();
		gm.setPuanlamaGosterilsin(true);
		gm.setPuanlamaEnsonGosterilmeZamani("2010-01-01");
		// With no connection the home tap still reaches GirisEkrani but the panel stays shut.
		when(reklam.internetVarmi()).thenReturn(false);
		dokun(35, 25);
		assertTrue(game.getScreen() instanceof GirisEkrani);
		assertFalse(gm.isPuanlaPanelAcik(), "no rating prompt without a connection");
	}

	@Test
	void yuklemeSayfasiVeAgacReklamiPlatformaSorar() throws Exception {
		ornegiAc();
		// Opening the sample tree both loads and shows an interstitial.
		verify(reklam, atLeastOnce()).gecisReklamiYukle();
		verify(reklam, atLeastOnce()).gecisReklamiGoster();

		PdfdenAgacaTest.evHazirla();
		ornegiAc();
		when(reklam.internetVarmi()).thenReturn(false);
		// Called after the stub so the game reads the false answer before the move to the lower
		// tree.
		game.acilInternetiKontrolEt1();
		// Earlier calls are cleared so never() covers only the switch to AltSoyAgaciEkrani.
		clearInvocations(reklam);
		MyShape altSoy = alan(alan(game.getScreen(), "soyAgaciEkraniButonlari"), "altSoyButon");
		dokun(altSoy.getX(), altSoy.getY(), altSoy.getWidth(), altSoy.getHeight());
		kareUntil(AltSoyAgaciEkrani.class);
		verify(reklam, never()).gecisReklamiGoster();
	}

	@Test
	void geriTusuAgaclardaPaneliKapatirYaDaAnaEkranaDoner() throws Exception {
		SoyAgaciEkrani ekran = ornegiAc();
		// The rating prompt is turned off so the back press that leaves the tree cannot open it.
		GameManager.getInstance().setPuanlamaGosterilsin(false);
		Object butonlar = alan(ekran, "soyAgaciEkraniButonlari");
		// Leaf 16 of the upper tree; tapping it opens the detail view.
		MyShape yaprak = ((List<MyShape>) alan(butonlar, "yapraklar")).get(16);
		dokun(yaprak.getX(), yaprak.getY(), yaprak.getWidth(), yaprak.getHeight());
		assertTrue(GameManager.getInstance().isDetayGosteriliyor());
		// The first back press only closes the detail view and keeps the same screen; only the
		// second one goes home.
		geriTusu();
		assertFalse(GameManager.getInstance().isDetayGosteriliyor());
		assertSame(ekran, game.getScreen());
		kare();
		geriTusu();
		assertTrue(game.getScreen() instanceof GirisEkrani);
		assertEquals(Color.WHITE, game.getBatch().getColor(), "the leaf tint does not carry over");

		ekran = ornegiAc();
		GameManager.getInstance().setPuanlamaGosterilsin(false);
		MyShape altSoy = alan(alan(ekran, "soyAgaciEkraniButonlari"), "altSoyButon");
		dokun(altSoy.getX(), altSoy.getY(), altSoy.getWidth(), altSoy.getHeight());
		AltSoyAgaciEkrani alt = kareUntil(AltSoyAgaciEkrani.class);
		kare();
		// The lower tree keeps its leaves under its own button holder, altSoyAgaciEkraniButonlari.
		yaprak = ((List<MyShape>) alan(alan(alt, "altSoyAgaciEkraniButonlari"), "yapraklar")).get(0);
		dokun(yaprak.getX(), yaprak.getY(), yaprak.getWidth(), yaprak.getHeight());
		assertTrue(GameManager.getInstance().isDetayGosteriliyor());
		// Clearing the GL mock isolates what closing the detail view does: exactly three textures
		// are deleted.
		clearInvocations(Gdx.gl);
		geriTusu();
		assertFalse(GameManager.getInstance().isDetayGosteriliyor());
		verify(Gdx.gl, times(3)).glDeleteTexture(anyInt());
		geriTusu();
		assertTrue(game.getScreen() instanceof GirisEkrani);
	}
}
