/*
 * Runs the whole path from PDF files written into the home Downloads folder through to both trees.
 * It covers the scan, the list order and the shortened names, reading the sample into the ancestor
 * tree, the leaf detail panel and the descendant tree. It also checks that invalid files are
 * dropped and skipped later, and that screens free only their own textures. Every test starts from
 * an emptied Downloads folder, and ornegiAc and evHazirla are public so that other tests can reuse
 * them.
 */
package ekran.pdfListe;

import static com.dabdaagames.soyagaci.OyunTestOrtami.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dabdaagames.soyagaci.GameMain;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ekran.giris.GirisEkrani;
import ekran.loading.LoadingPage;
import ekran.soyAgaci.AltSoyAgaciEkrani;
import ekran.soyAgaci.SoyAgaciEkrani;
import ekran.yardim.YardimEkrani;

import helper.GameManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import objects.Kisi;
import objects.OrnekPdf;
import objects.PdfDosyasiBilgileri;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import shape.MyShape;

/**
 * Needed because alan results are cast to generic lists.
 */
@SuppressWarnings("unchecked")
/** From the PDF in the home folder, through the list, to both trees. */
public class PdfdenAgacaTest {

	/**
	 * The external storage in this setup is the home folder, so files here are found by the scan.
	 */
	static final File INDIRILENLER = new File(EV, "Downloads");

	@BeforeEach
	void temizle() throws Exception {
		evHazirla();
	}

	/**
	 * Only Downloads and the a tree are removed; Downloads is then recreated empty.
	 */
	public static void evHazirla() throws Exception {
		sil(INDIRILENLER);
		sil(new File(EV, "a"));
		INDIRILENLER.mkdirs();
	}

	/**
	 * Children are deleted before their folder, since File.delete fails on a folder that is not
	 * empty; a missing file gives a null listing and a silent false.
	 */
	public static void sil(File dosya) {
		File[] icindekiler = dosya.listFiles();
		if (icindekiler != null) {
			for (File icindeki : icindekiler) {
				sil(icindeki);
			}
		}
		dosya.delete();
	}

	static File pdf(String ad, long zaman) throws Exception {
		File dosya = new File(INDIRILENLER, ad);
		// The sample takes today's day and month, which the descendant test relies on for its
		// birthday cake; zaman is the modified time in milliseconds, used for ordering.
		OrnekPdf.gecerli(dosya, new SimpleDateFormat("dd/MM").format(new Date()));
		dosya.setLastModified(zaman);
		return dosya;
	}

	/** Taps "Soy Ağacı Oluştur" on the main screen: the warning page, whose first frame scans. */
	static void agacOlustur() {
		dokun(240, 207);
		// uyariNo 1 is the warning page, and the next frame runs the scan.
		assertEquals(1, (int) alan(alan(game.getScreen(), "girisEkraniButonlari"), "uyariNo"));
		kare();
	}

	public static SoyAgaciEkrani ornegiAc() throws Exception {
		return ornegiAc(true);
	}

	/** Opens the sample's ancestor tree as a user does, with or without write access. */
	public static SoyAgaciEkrani ornegiAc(boolean yazmaIzni) throws Exception {
		evHazirla();
		pdf("alt-ust-soy.pdf", 1000);
		yeniOyun(true, yazmaIzni);
		agacOlustur();
		// 240,149 is the first row of the list.
		dokun(240, 149);
		assertTrue(game.getScreen() instanceof LoadingPage);
		// The loading page waits 510 ms, and kareUntil gives up after 5 seconds.
		return kareUntil(SoyAgaciEkrani.class);
	}

	static List<String> adlar(List<Kisi> kisiler) {
		List<String> adlar = new ArrayList<>();
		for (Kisi kisi : kisiler) {
			adlar.add(kisi.getAd());
		}
		return adlar;
	}

	@Test
	void taramaPdfleriBulurSiralarVeKisaAdlariylaListeler() throws Exception {
		// The modified times are 4000, 1000, 500, 3000 and 2000; names containing soy come first,
		// newest first (4000, 1000, 500), then the rest (3000, 2000).
		pdf("belge-cok-uzun-bir-dosya-adi-ile.pdf", 3000);
		pdf("alt-ust-soy.pdf", 1000);
		pdf("soy-yeni.pdf", 4000);
		pdf("soyagaci.pdf", 500);
		pdf("eski.pdf", 2000);
		// Three folders below home, past the scan depth of 2, so it never appears in the list.
		File derin = new File(EV, "a/b/c/derin.pdf");
		derin.getParentFile().mkdirs();
		Files.copy(new File(INDIRILENLER, "eski.pdf").toPath(), derin.toPath());
		yeniOyun(true, true);

		agacOlustur();

		assertTrue(game.getScreen() instanceof PdfListelemeEkrani);
		List<String> adlar = new ArrayList<>();
		for (PdfDosyasiBilgileri pdf : game.getPdfDosyalari()) {
			adlar.add(pdf.getDosyaAdi());
		}
		assertEquals(List.of("soy-yeni.pdf", "alt-ust-soy.pdf", "soyagaci.pdf", "belge-cok-uzun-bir-dosya-adi-ile.pdf",
				"eski.pdf"), adlar, "names with soy first, each group newest first");
		List<Label> etiketler = alan(alan(game.getScreen(), "pdfListelemeEkraniButonlari"), "pdfIsimLabelleri");
		// The label keeps the first 22 characters and adds three dots.
		assertEquals("belge-cok-uzun-bir-dos...", etiketler.get(3).getText().toString());
	}

	@Test
	void pdfYoksaIndirilmemisPaneliNasilButonunaOklarla() {
		// Downloads is empty, so the scan finds nothing and the not-downloaded panel opens.
		yeniOyun(true, true);

		agacOlustur();

		assertTrue(game.getScreen() instanceof GirisEkrani);
		assertTrue(GameManager.getInstance().isSoyAgacPdfIndirilmemisPanelAcik());
		Object butonlar = alan(game.getScreen(), "girisEkraniButonlari");
		MyShape nasilPdf = alan(butonlar, "nasilPdfButon");
		Image ok = alan(butonlar, "okSolUst");
		assertTrue(ok.hasParent());
		assertEquals(nasilPdf.getY() + nasilPdf.getHeight(), ok.getY(), 0.01);

		// Building the list screen with an empty list switches straight back to the main screen.
		game.setScreen(new PdfListelemeEkrani(game));
		assertTrue(game.getScreen() instanceof GirisEkrani, "an empty list sends the user back");
	}

	@Test
	void ornekPdfAtaAgaciniHerKisiIcinBirYaprakla() throws Exception {
		SoyAgaciEkrani ekran = ornegiAc();

		List<Kisi> kisiler = alan(ekran, "kisiler");
		// 17 people, with the person themself last; babaSiralama and anneSiralama are 1-based,
		// hence the minus 1.
		assertEquals(17, kisiler.size());
		assertTrue(adlar(kisiler).containsAll(List.of("MEHMET", "İBRAHİM", "AYŞE", "HASAN", "HATİCE", "OSMAN",
				"HACI AHMET", "FATMA", "ZEYNEP", "EMİNE", "ŞERİFE")));
		Kisi kendisi = kisiler.get(kisiler.size() - 1);
		assertEquals("Kendisi", kendisi.getYakinlik());
		assertEquals("İBRAHİM", kisiler.get(kendisi.getBabaSiralama() - 1).getAd());
		assertEquals("AYŞE", kisiler.get(kendisi.getAnneSiralama() - 1).getAd());
		Object butonlar = alan(ekran, "soyAgaciEkraniButonlari");
		assertEquals(17, ((List<?>) alan(butonlar, "yapraklar")).size());
		assertEquals(17, ((List<?>) alan(butonlar, "isimLabelleri")).size());
	}

	@Test
	void yapragaDokununcaDetayPaneliAcilirVeKapanir() throws Exception {
		SoyAgaciEkrani ekran = ornegiAc();
		Object butonlar = alan(ekran, "soyAgaciEkraniButonlari");
		List<Kisi> kisiler = alan(butonlar, "kisiler");
		List<MyShape> yapraklar = alan(butonlar, "yapraklar");
		int kendisi = kisiler.size() - 1;
		MyShape yaprak = yapraklar.get(kendisi);

		// Touches the centre of the leaf, converting world coordinates to screen coordinates.
		dokun(yaprak.getX(), yaprak.getY(), yaprak.getWidth(), yaprak.getHeight());

		assertTrue(GameManager.getInstance().isDetayGosteriliyor());
		List<String> satirlar = new ArrayList<>();
		for (Label etiket : (List<Label>) alan(butonlar, "detayBilgiLabelleri")) {
			satirlar.add(etiket.getText().toString());
		}
		assertEquals(kisiler.get(kendisi).getDetayBilgi(), satirlar);
		assertTrue(satirlar.contains("Baba Adı : İBRAHİM"));
		Stage stage = ((ekran.soyAgaci.SoyAgaciEkraniButonlari) butonlar).getStage();
		// Clearing the recorded GL calls makes only the closing panel's three texture deletions
		// count.
		clearInvocations(Gdx.gl);
		tikla(stage, (ImageButton) alan(butonlar, "detayKapatButon"));
		assertFalse(GameManager.getInstance().isDetayGosteriliyor());
		verify(Gdx.gl, times(3)).glDeleteTexture(anyInt());

		int osman = adlar(kisiler).indexOf("OSMAN");
		yaprak = yapraklar.get(osman);
		dokun(yaprak.getX(), yaprak.getY(), yaprak.getWidth(), yaprak.getHeight());
		List<String> detay = alan(butonlar, "detayBilgileriListesi");
		assertTrue(detay.contains("Ölüm Tarihi : 05/06/1950"));
		// For someone with a death date, the detail list gets 6 more lines than getDetayBilgi.
		assertEquals(kisiler.get(osman).getDetayBilgi().size() + 6, detay.size(), "a quatrain for the deceased");
		// A touch near the top-right corner also closes the panel.
		dokun(470, 790);
		assertFalse(GameManager.getInstance().isDetayGosteriliyor());
	}

	@Test
	void altSoyButonuTorunlarlaVeBugunDoganaPastaylaAltSoyAgacinaVeGeri() throws Exception {
		SoyAgaciEkrani ekran = ornegiAc();
		MyShape altSoy = alan(alan(ekran, "soyAgaciEkraniButonlari"), "altSoyButon");

		dokun(altSoy.getX(), altSoy.getY(), altSoy.getWidth(), altSoy.getHeight());
		assertTrue(game.getScreen() instanceof LoadingPage);
		AltSoyAgaciEkrani alt = kareUntil(AltSoyAgaciEkrani.class);

		Object butonlar = alan(alt, "altSoyAgaciEkraniButonlari");
		List<Kisi> altSoy2 = alan(butonlar, "altSoyAgaciKisiler");
		// cocukIndexleri are positions in this list: MEHMET has 1, 2 and 3 (ALİ, ZEYNEP, VELİ),
		// and VELİ has 5 and 6 (ECE, BORA).
		assertEquals(List.of("MEHMET", "ALİ", "ZEYNEP", "VELİ", "CAN", "ECE", "BORA", "EMRE"), adlar(altSoy2));
		assertEquals(List.of(1, 2, 3), altSoy2.get(0).getCocukIndexleri());
		assertEquals(List.of(5, 6), altSoy2.get(3).getCocukIndexleri());
		// CAN at index 4 is ALİ's only child.
		assertEquals(altSoy2.get(1).getDikeySiralama(), altSoy2.get(4).getDikeySiralama(), "an only child sits level with its parent");
		// A spy batch is put into GameMain's private field so that the next frame's draws are
		// recorded; the cake is drawn exactly once, at CAN's leaf.
		SpriteBatch batch = spy(game.getBatch());
		Field alan = GameMain.class.getDeclaredField("batch");
		alan.setAccessible(true);
		alan.set(game, batch);
		kare();
		MyShape can = ((List<MyShape>) alan(butonlar, "yapraklar")).get(4);
		verify(batch).draw(same((Texture) alan(butonlar, "pasta")), eq(can.getX()), eq(can.getY()), anyFloat(), anyFloat());
		verify(batch, times(1)).draw(same((Texture) alan(butonlar, "pasta")), anyFloat(), anyFloat(), anyFloat(), anyFloat());
		MyShape ustSoy = alan(butonlar, "ustSoyButon");
		dokun(ustSoy.getX(), ustSoy.getY(), ustSoy.getWidth(), ustSoy.getHeight());
		assertTrue(game.getScreen() instanceof LoadingPage);
		assertNotNull(kareUntil(SoyAgaciEkrani.class));
	}

	@Test
	void gecersizPdflerListedenCikarVeSonrakiTaramadaAtlanir() throws Exception {
		// Three bad files with times 3000, 2000 and 1000, so the rows show sahte, yerlesmeyen and
		// gecersiz.
		File sahte = new File(INDIRILENLER, "sahte.pdf");
		Files.writeString(sahte.toPath(), "PDF degil");
		sahte.setLastModified(3000);
		File yerlesmeyen = new File(INDIRILENLER, "yerlesmeyen.pdf");
		OrnekPdf.yerlesmeyen(yerlesmeyen);
		yerlesmeyen.setLastModified(2000);
		File gecersiz = new File(INDIRILENLER, "gecersiz.pdf");
		OrnekPdf.basliksiz(gecersiz);
		gecersiz.setLastModified(1000);
		yeniOyun(true, true);
		agacOlustur();
		// Copied so the rows keep their positions here even if the screen's list shrinks.
		List<Label> etiketler = new ArrayList<>(
				(List<Label>) alan(alan(game.getScreen(), "pdfListelemeEkraniButonlari"), "pdfIsimLabelleri"));

		// Each tap on a bad row relabels it and drops the file; the second row reports a different
		// template and the screen stays on the list.
		dokun(240, 149);
		assertEquals("Geçersiz PDF dosyası", etiketler.get(0).getText().toString());
		assertEquals(2, game.getPdfDosyalari().size());
		dokun(240, 225);
		assertEquals("Şablon Farklı Kod-200", etiketler.get(1).getText().toString());
		assertTrue(game.getScreen() instanceof PdfListelemeEkrani);
		dokun(240, 300);
		assertEquals("Geçersiz PDF dosyası", etiketler.get(2).getText().toString());
		// Once the last file is gone, the game returns to the main screen.
		assertTrue(game.getScreen() instanceof GirisEkrani, "none left: the main screen");

		dokun(240, 207);
		kare();
		// All three are on the invalid list, so the rescan finds none and the panel opens.
		assertEquals(0, game.getPdfDosyalari().size());
		assertTrue(GameManager.getInstance().isSoyAgacPdfIndirilmemisPanelAcik());
	}

	/** At exit, and whenever a screen is disposed, it frees its own textures and leaves the game's. */
	@Test
	void ekranKapanirkenKendiKaynaklariniBirakirOyununkileriniDegil() throws Exception {
		pdf("alt-ust-soy.pdf", 1000);
		yeniOyun(true, true);
		// Two screens are built directly and two more come from the real flow; each must delete at
		// least one texture and no shader program, since the batch's shader belongs to the game.
		List<Screen> ekranlar = new ArrayList<>(List.of(new GirisEkrani(game, 2, 2), new YardimEkrani(game)));
		agacOlustur();
		ekranlar.add(game.getScreen());
		dokun(240, 149);
		ekranlar.add(game.getScreen());
		for (Screen ekran : ekranlar) {
			clearInvocations(Gdx.gl);
			ekran.dispose();
			verify(Gdx.gl, atLeastOnce()).glDeleteTexture(anyInt());
			verify(Gdx.gl, never()).glDeleteProgram(anyInt());
		}

		// The tree has to finish loading before the game itself is disposed.
		kareUntil(SoyAgaciEkrani.class);
		clearInvocations(Gdx.gl);
		game.dispose();
		verify(Gdx.gl, atLeastOnce()).glDeleteTexture(anyInt());
	}
}
