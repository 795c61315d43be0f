/*
 * Runs Operations over the eight ancestors parsed from the sample PDF: ucAtaBilgileriniEkle adds
 * the great-grandparents the record lacks, derinlikBul counts the generations above a person, and
 * the placement steps give each person a column and row. The placement test keeps the order the
 * steps need: add the missing ancestors, find the depth, count relatives, seed the person's own
 * place, then set columns and rows.
 */
package objects;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Operations: the missing great-grandparents, the depth and the placement of the ancestors. */
public class OperationsTest {

	/**
	 * Writes the sample with CAN's birthday at 01/05, checks and parses it, and returns only the
	 * upper list.
	 */
	static ArrayList<Kisi> ornekAtalar() throws Exception {
		File dosya = new File(PdftenSoyAgaciParseTest.KLASOR, "operations.pdf");
		OrnekPdf.gecerli(dosya, "01/05");
		PdftenSoyAgaciParse parser = new PdftenSoyAgaciParse(dosya.getPath());
		parser.pdfGecerliPdfDosyasimiKontrolu();
		ArrayList<Kisi> ust = new ArrayList<>();
		parser.pdfParseEt(ust, new ArrayList<>());
		return ust;
	}

	@Test
	void eksikAtalarAdlarindanEklenirVeBaglarKorunur() throws Exception {
		ArrayList<Kisi> kisiler = ornekAtalar();
		Operations operations = new Operations();
		// Before filling, Kendisi at index 7 sits three generations below the oldest recorded
		// ancestor.
		assertEquals(3, operations.derinlikBul(kisiler, kisiler.get(7)));

		operations.ucAtaBilgileriniEkle(kisiler);

		// The list grows from 8 to 17 and is renumbered so each siralama equals its position plus
		// one.
		assertEquals(17, kisiler.size());
		for (int i = 0; i < kisiler.size(); i++) {
			Kisi kisi = kisiler.get(i);
			assertEquals(i + 1, kisi.getSiralama());
			// From index 9 on, the parent numbers must lead to people whose names match the parent
			// names of the row.
			if (i >= 9) {
				assertEquals(kisi.getBabaAdi(), kisiler.get(kisi.getBabaSiralama() - 1).getAd(), kisi.getAd());
				assertEquals(kisi.getAnaAdi(), kisiler.get(kisi.getAnneSiralama() - 1).getAd(), kisi.getAd());
			}
		}
		Kisi osmaninBabasi = kisiler.get(kisiler.get(9).getBabaSiralama() - 1);
		assertEquals("Babasının Babasının Babasının Babası", osmaninBabasi.getYakinlik());
		assertEquals("E", osmaninBabasi.getCinsiyet());
		// The last entry is Kendisi; the added generation raises its depth from 3 to 4.
		assertEquals(4, operations.derinlikBul(kisiler, kisiler.get(16)));
	}

	@Test
	void yerlesimdeEbeveynlerBirSutunSagdaBabaAltaAnneUsteGelir() throws Exception {
		ArrayList<Kisi> kisiler = ornekAtalar();
		Operations operations = new Operations();
		operations.ucAtaBilgileriniEkle(kisiler);
		Kisi kendisi = kisiler.get(kisiler.size() - 1);
		int derinlik = operations.derinlikBul(kisiler, kendisi);
		operations.akrabaSayilariBelirle(kisiler);
		// Relatives counted per side: 7 through the mother and 9 through the father.
		assertEquals(7, kendisi.getAnneAkrabaSayisi());
		assertEquals(9, kendisi.getBabaAkrabaSayisi());
		kendisi.setYataySiralama(1);
		// The person starts in column 1 at row 2^depth, the middle of the 2^(depth+1) rows passed
		// next; with depth 4 that is row 16 of 32.
		kendisi.setDikeySiralama(1 << derinlik);

		operations.yatayDikeyDerinlikBelirle(kisiler, 2 << derinlik);
		operations.dikeyYerlesimlerBelirle(kisiler);

		Set<String> yerler = new HashSet<>();
		for (Kisi kisi : kisiler) {
			// No two people may share a column and row.
			assertTrue(yerler.add(kisi.getYataySiralama() + "," + kisi.getDikeySiralama()), kisi.getAd() + " shares a place");
			if (kisi.getBabaSiralama() != 0) {
				Kisi baba = kisiler.get(kisi.getBabaSiralama() - 1);
				Kisi anne = kisiler.get(kisi.getAnneSiralama() - 1);
				// Each parent sits one column further, the father at a larger row number and the
				// mother at a smaller one.
				assertEquals(kisi.getYataySiralama() + 1, baba.getYataySiralama());
				assertEquals(kisi.getYataySiralama() + 1, anne.getYataySiralama());
				assertTrue(baba.getDikeySiralama() > kisi.getDikeySiralama());
				assertTrue(anne.getDikeySiralama() < kisi.getDikeySiralama());
			}
		}
	}
}
