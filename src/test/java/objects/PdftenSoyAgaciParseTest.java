/*
 * Checks PdftenSoyAgaciParse on PDFs that OrnekPdf writes into target/pdf: the validity check, the
 * page-text filter, the reading of names and parent links into the upper list, and the links and
 * rows of the lower list. ayristir runs the validity check before pdfParseEt and expects 0 from
 * each; pdfParseEt fills the ust and alt fields, which a test that parses two files clears by hand
 * in between.
 */
package objects;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The parser's rules: validity, pages, names, parent links, surnames and the alt soy. */
public class PdftenSoyAgaciParseTest {

	/**
	 * A path relative to the working directory.
	 */
	static final File KLASOR = new File("target/pdf");

	/**
	 * JUnit makes a new instance for each test by default, so these lists start empty in every
	 * test.
	 */
	final ArrayList<Kisi> ust = new ArrayList<>();
	final ArrayList<Kisi> alt = new ArrayList<>();

	PdftenSoyAgaciParse ayristir(File dosya) throws Exception {
		PdftenSoyAgaciParse parser = new PdftenSoyAgaciParse(dosya.getPath());
		assertEquals(0, parser.pdfGecerliPdfDosyasimiKontrolu());
		assertEquals(0, parser.pdfParseEt(ust, alt));
		return parser;
	}

	PdftenSoyAgaciParse ornek() throws Exception {
		File dosya = new File(KLASOR, "ornek.pdf");
		OrnekPdf.gecerli(dosya, "01/05");
		return ayristir(dosya);
	}

	/**
	 * Matches on first name; the first match wins, and a missing name fails the test with that
	 * name.
	 */
	static Kisi kisi(List<Kisi> kisiler, String ad) {
		for (Kisi kisi : kisiler) {
			if (ad.equals(kisi.getAd())) {
				return kisi;
			}
		}
		throw new AssertionError(ad);
	}

	static int kontrol(File dosya) throws Exception {
		return new PdftenSoyAgaciParse(dosya.getPath()).pdfGecerliPdfDosyasimiKontrolu();
	}

	@Test
	void gecerlilikIlkSayfadakiSutunBasliklarinaBakar() throws Exception {
		File basliksiz = new File(KLASOR, "basliksiz.pdf");
		OrnekPdf.basliksiz(basliksiz);
		File sahte = new File(KLASOR, "sahte.pdf");
		Files.writeString(sahte.toPath(), "PDF degil");
		File yerlesmeyen = new File(KLASOR, "yerlesmeyen.pdf");
		OrnekPdf.yerlesmeyen(yerlesmeyen);

		// A PDF without the column headers and a file that is no PDF both give -1.
		assertEquals(-1, kontrol(basliksiz));
		assertEquals(-1, kontrol(sahte));
		PdftenSoyAgaciParse parser = new PdftenSoyAgaciParse(yerlesmeyen.getPath());
		// A file can pass the check yet fail to parse: the headers are there but the data has no
		// row number.
		assertEquals(0, parser.pdfGecerliPdfDosyasimiKontrolu());
		assertEquals(200, parser.pdfParseEt(ust, alt), "the code of the step that failed");
	}

	@Test
	void sayfaKurallariDurumuTcVeAciklamalar() {
		// The pages are passed in as strings, so the path is left empty.
		PdftenSoyAgaciParse parser = new PdftenSoyAgaciParse("");
		ArrayList<String> bilgiler = new ArrayList<>();
		// Traced: text up to and including Durumu is dropped on each page, so BAŞLIK and Baba go;
		// page 1 ends at T.C., dropping 7 and x; pages 2 and 3 are kept whole; on the last page
		// AÇIKLAMALAR ends the data, dropping 5 and e. Each word, split on spaces and newlines,
		// becomes one entry.
		parser.gereksizVerilerdenAyristir(new ArrayList<>(List.of("BAŞLIK Baba Durumu 1 a\nT.C. 7 x", "Durumu 2 b",
				"Durumu 3 c", "Durumu 4 d AÇIKLAMALAR 5 e")), bilgiler);
		assertEquals(List.of("1", "a", "2", "b", "3", "c", "4", "d"), bilgiler);

		bilgiler.clear();
		parser.gereksizVerilerdenAyristir(new ArrayList<>(List.of("Durumu 1 a", "Durumu 2 b AÇIKLAMALAR 9", "Durumu 3 c")),
				bilgiler);
		assertEquals(List.of("1", "a", "2", "b"), bilgiler, "AÇIKLAMALAR on the page before the last ends the reading");
	}

	@Test
	void ornekAtalarAdlariBaglariVeEvliKadininSoyadi() throws Exception {
		ornek();

		assertEquals(8, ust.size(), "the text after T.C. and AÇIKLAMALAR makes no person");
		Kisi haci = kisi(ust, "HACI AHMET");
		assertEquals("DEMİR", haci.getSoyad());
		assertEquals("ŞERİFE", haci.getAnaAdi());
		Kisi ayse = kisi(ust, "AYŞE");
		assertEquals("HACI AHMET", ayse.getBabaAdi());
		assertEquals("DEMİR KAYA", ayse.getSoyad(), "a married woman takes her husband's surname too");
		// HATİCE's row, marked Dul, keeps the single surname KAYA.
		assertEquals("KAYA", kisi(ust, "HATİCE").getSoyad());
		// Parent numbers are 1-based positions in ust.
		assertSame(haci, ust.get(ayse.getBabaSiralama() - 1));
		assertSame(kisi(ust, "FATMA"), ust.get(ayse.getAnneSiralama() - 1));
		Kisi hasan = kisi(ust, "HASAN");
		// HASAN's father link reaches the OSMAN row, while his mother, absent from the record,
		// gives 0.
		assertEquals("Babasının Babasının Babası", ust.get(hasan.getBabaSiralama() - 1).getYakinlik());
		assertEquals(0, hasan.getAnneSiralama());
		Kisi ibrahim = kisi(ust, "İBRAHİM");
		// Durumu holds the last two words of the row: the status and a death date or a dash.
		assertEquals("Sağ -", ibrahim.getDurumu());
		assertSame(kisi(ust, "HATİCE"), ust.get(ibrahim.getAnneSiralama() - 1));
		assertEquals("Ölüm 05/06/1950", kisi(ust, "OSMAN").getDurumu());
		Kisi kendisi = ust.get(7);
		assertSame(ibrahim, ust.get(kendisi.getBabaSiralama() - 1));
		assertSame(ayse, ust.get(kendisi.getAnneSiralama() - 1));
	}

	@Test
	void adlarDortKelimedenAzYaDaFazlaOlunca() throws Exception {
		File dosya = new File(KLASOR, "adlar.pdf");
		OrnekPdf.yaz(dosya, new String[][] { {
				"1 E Babasının Babası OSMAN KAYA VELİ ZEYNEP KONYA 01/02/1880 KONYA SELÇUKLU/BOSNA 10-20-1 Evli Ölüm 05/06/1950",
				"2 E Babası HASAN KAYA OSMAN KONYA 03/04/1905 KONYA SELÇUKLU/BOSNA 10-20-2 Evli Sağ -",
				"3 E Annesinin Babası MEHMET YILMAZ ALİ EMİNE SİVAS 09/10/1908 SİVAS MERKEZ/ESENTEPE 11-21-4 Evli Ölüm 03/04/1985",
				"4 K Annesi AYŞE YILMAZ DEMİR MEHMET FATMA SİVAS 11/12/1935 KONYA SELÇUKLU/BOSNA 10-20-5 Evli Sağ -",
				"5 E Kendisi ALİ RIZA KAYA HASAN AYŞE ANKARA 15/06/1960 ANKARA ÇANKAYA/KIZILAY 12-30-7 Evli Sağ -" } });
		PdftenSoyAgaciParse parser = ayristir(dosya);

		// HASAN's row has only three name words, read as name, surname and father's name, so the
		// mother's name is empty.
		Kisi hasan = ust.get(1);
		assertEquals(List.of("HASAN", "KAYA", "OSMAN", ""),
				List.of(hasan.getAd(), hasan.getSoyad(), hasan.getBabaAdi(), hasan.getAnaAdi()));
		// AYŞE's row has five name words; the extra one joins the surname, and KAYA is added after
		// it as in the married-woman case.
		Kisi ayse = ust.get(3);
		assertEquals(List.of("AYŞE", "YILMAZ DEMİR KAYA", "MEHMET", "FATMA"),
				List.of(ayse.getAd(), ayse.getSoyad(), ayse.getBabaAdi(), ayse.getAnaAdi()));
		// For Kendisi the extra word joins the first name instead.
		Kisi kendisi = ust.get(4);
		assertEquals(List.of("ALİ RIZA", "KAYA", "HASAN", "AYŞE"),
				List.of(kendisi.getAd(), kendisi.getSoyad(), kendisi.getBabaAdi(), kendisi.getAnaAdi()));
		// With no Oğlu, Kızı or Torunu rows there are no children and the lower list stays empty.
		assertFalse(parser.isCocukVarmi());
		assertTrue(alt.isEmpty());
	}

	@Test
	void altSoyBaglariVeSiralari() throws Exception {
		PdftenSoyAgaciParse parser = ornek();

		assertTrue(parser.isCocukVarmi());
		assertTrue(parser.isTorunVarmi());
		List<String> adlar = new ArrayList<>();
		for (Kisi kisi : alt) {
			adlar.add(kisi.getAd() + " " + kisi.getYataySiralama());
		}
		// The lower list starts with Kendisi in column 1, children in column 2 and grandchildren
		// in column 3, in the PDF's row order.
		assertEquals(List.of("MEHMET 1", "ALİ 2", "ZEYNEP 2", "VELİ 2", "CAN 3", "ECE 3", "BORA 3", "EMRE 3"), adlar);
		// Child indexes are positions in alt: MEHMET has ALİ, ZEYNEP and VELİ; ALİ has CAN, ZEYNEP
		// has EMRE and VELİ has ECE and BORA.
		assertEquals(List.of(1, 2, 3), alt.get(0).getCocukIndexleri());
		assertEquals(List.of(4), alt.get(1).getCocukIndexleri());
		assertEquals(List.of(7), alt.get(2).getCocukIndexleri());
		assertEquals(List.of(5, 6), alt.get(3).getCocukIndexleri());
		assertEquals(2, alt.get(3).getCocukAdedi());
		assertEquals(1, alt.get(4).getBabaIndex());
		assertEquals(2, alt.get(7).getAnneIndex());
		// An only child shares its parent's row; VELİ's two children sit one row either side of
		// him.
		assertEquals(alt.get(1).getDikeySiralama(), alt.get(4).getDikeySiralama());
		assertEquals(alt.get(2).getDikeySiralama(), alt.get(7).getDikeySiralama());
		int veli = alt.get(3).getDikeySiralama();
		assertEquals(1, Math.abs(alt.get(5).getDikeySiralama() - veli));
		assertEquals(-(alt.get(5).getDikeySiralama() - veli), alt.get(6).getDikeySiralama() - veli);
		int enBuyuk = 0;
		for (Kisi kisi : alt) {
			enBuyuk = Math.max(enBuyuk, kisi.getDikeySiralama());
		}
		// The lower tree's depth equals the largest row used.
		assertEquals(enBuyuk, parser.getAltSoyDikeyDerinlik());
		// EMRE keeps his own surname rather than his mother's family's.
		assertEquals("ŞAHİN", alt.get(7).getSoyad());
	}

	@Test
	void cocukSatirlariVeBabasiBulunanKadininAnaAdi() throws Exception {
		File kadin = new File(KLASOR, "kadin-ata.pdf");
		OrnekPdf.yaz(kadin, new String[][] { {
				"1 E Babası HASAN KAYA OSMAN ZEYNEP KONYA 03/04/1930 KONYA SELÇUKLU/BOSNA 10-20-2 Evli Sağ -",
				"2 K Annesi FATMA KAYA ALİ EMİNE KONYA 07/08/1935 KONYA SELÇUKLU/BOSNA 10-20-3 Evli Sağ -",
				"3 K Kendisi AYŞE NUR KAYA HASAN FATMA ANKARA 15/06/1960 ANKARA ÇANKAYA/KIZILAY 12-30-7 Evli Sağ -",
				"4 E Oğlu ALİ DEMİR MEHMET AYŞE NUR ANKARA 20/03/1985 ANKARA ÇANKAYA/KIZILAY 12-30-8 Bekar Sağ -" } });
		ayristir(kadin);

		Kisi ayse = ust.get(2);
		assertEquals(List.of("AYŞE NUR", "HASAN", "FATMA"), List.of(ayse.getAd(), ayse.getBabaAdi(), ayse.getAnaAdi()),
				"the father's name is not read into the mother's");
		// The son's two-word mother's name is read whole, matching AYŞE NUR.
		assertEquals(List.of("MEHMET", "AYŞE NUR"), List.of(alt.get(1).getBabaAdi(), alt.get(1).getAnaAdi()));

		ust.clear();
		alt.clear();
		File erkek = new File(KLASOR, "erkek-ata.pdf");
		OrnekPdf.yaz(erkek, new String[][] { {
				"1 E Babası İBRAHİM KAYA HASAN HATİCE KONYA 15/01/1935 KONYA SELÇUKLU/BOSNA 10-20-4 Evli Sağ -",
				"2 E Kendisi MEHMET KAYA İBRAHİM AYŞE ANKARA 15/06/1960 ANKARA ÇANKAYA/KIZILAY 12-30-7 Evli Sağ -",
				"3 E Oğlu ALİ RIZA KAYA MEHMET SEVGİ NUR ANKARA 20/03/1985 ANKARA ÇANKAYA/KIZILAY 12-30-8 Evli Sağ -",
				"4 K Kızı ZEYNEP KAYA MEHMET SEVGİ ANKARA 14/07/1987 ANKARA ÇANKAYA/KIZILAY 12-30-9 Bekar Sağ -" } });
		ayristir(erkek);

		Kisi ali = alt.get(1);
		// With a two-word first name and a two-word mother's name in one row, ALİ becomes the name
		// and only NUR the mother's name.
		assertEquals(List.of("ALİ", "MEHMET", "NUR"), List.of(ali.getAd(), ali.getBabaAdi(), ali.getAnaAdi()));
		assertEquals(" ALİ RIZA KAYA MEHMET SEVGİ NUR", ali.getAdSoyadBabaAdiAnaAdi(), "the row's own words, all of them");
	}
}
