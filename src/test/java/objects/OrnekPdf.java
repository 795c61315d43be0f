package objects;

import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes made-up "Alt Üst Soy Bilgisi" PDFs in the layout PdftenSoyAgaciParse reads: a title, the
 * column headers ending in "Durumu", one line a person, "T.C." closing the data of page 1 and
 * "AÇIKLAMALAR" that of the last page.
 */
public class OrnekPdf {

	/**
	 * Printed at the top of every page.
	 */
	static final String BASLIK = "T.C. İÇİŞLERİ BAKANLIĞI ALT ÜST SOY BİLGİSİ";
	/**
	 * The parser finds where the data begins by the last header word, Durumu.
	 */
	static final String SUTUNLAR = "Sıra Cinsiyeti Yakınlık Derecesi Adı Soyadı Baba Adı Ana Adı Doğum Yeri Doğum Tarihi"
			+ " İl-İlçe Mahalle/Köy Cilt Hane Birey Sıra No Medeni Hali Durumu";

	/** The sample family over four pages; the grandchild CAN is born on gunAy (dd/MM). */
	public static void gecerli(File dosya, String gunAy) throws Exception {
		// Page 1 ends with a T.C. line, and the last page has a numbered line after AÇIKLAMALAR.
		// Neither may become a person. Rows 1-8 are the ancestors and Kendisi, rows 9-15 the
		// descendants. OSMAN's parents and HASAN's mother ZEYNEP have no row.
		yaz(dosya, new String[][] { {
				"1 E Babasının Babasının Babası OSMAN KAYA ALİ EMİNE KONYA 01/02/1880 KONYA SELÇUKLU/BOSNA 10-20-1 Evli Ölüm 05/06/1950",
				"2 E Babasının Babası HASAN KAYA OSMAN ZEYNEP KONYA 03/04/1905 KONYA SELÇUKLU/BOSNA 10-20-2 Evli Ölüm 11/12/1980",
				"3 K Babasının Annesi HATİCE KAYA HÜSEYİN HAVVA KONYA 07/08/1910 KONYA SELÇUKLU/BOSNA 10-20-3 Dul Ölüm 09/10/1990",
				"4 E Babası İBRAHİM KAYA HASAN HATİCE KONYA 15/01/1935 KONYA SELÇUKLU/BOSNA 10-20-4 Evli Sağ -",
				"T.C. kimlik numarası ile sorgulanmıştır" }, {
				"5 E Annesinin Babası HACI AHMET DEMİR MEHMET ŞERİFE SİVAS 09/10/1908 SİVAS MERKEZ/ESENTEPE 11-21-4 Evli Ölüm 03/04/1985",
				"6 K Annesinin Annesi FATMA YILMAZ MUSTAFA ELİF SİVAS 02/03/1912 SİVAS MERKEZ/ESENTEPE 11-21-5 Dul Ölüm 04/05/1995",
				"7 K Annesi AYŞE DEMİR HACI AHMET FATMA SİVAS 11/12/1935 KONYA SELÇUKLU/BOSNA 10-20-5 Evli Sağ -",
				"8 E Kendisi MEHMET KAYA İBRAHİM AYŞE ANKARA 15/06/1960 ANKARA ÇANKAYA/KIZILAY 12-30-7 Evli Sağ -" }, {
				"9 E Oğlu ALİ KAYA MEHMET SEVGİ ANKARA 20/03/1985 ANKARA ÇANKAYA/KIZILAY 12-30-8 Evli Sağ -",
				"10 K Kızı ZEYNEP ŞAHİN MEHMET SEVGİ ANKARA 14/07/1987 İZMİR KONAK/ALSANCAK 14-40-2 Evli Sağ -",
				"11 E Oğlu VELİ KAYA MEHMET SEVGİ ANKARA 05/09/1990 ANKARA ÇANKAYA/KIZILAY 12-30-9 Evli Sağ -" }, {
				"12 E Torunu CAN KAYA ALİ DERYA ANKARA " + gunAy + "/2010 ANKARA ÇANKAYA/KIZILAY 12-30-10 Bekar Sağ -",
				"13 K Torunu ECE KAYA VELİ SİBEL ANKARA 12/11/2015 ANKARA ÇANKAYA/KIZILAY 12-30-11 Bekar Sağ -",
				"14 E Torunu BORA KAYA VELİ SİBEL ANKARA 23/02/2018 ANKARA ÇANKAYA/KIZILAY 12-30-12 Bekar Sağ -",
				"15 E Torunu EMRE ŞAHİN KEMAL ZEYNEP İZMİR 30/08/2012 İZMİR KONAK/ALSANCAK 14-40-3 Bekar Sağ -",
				"AÇIKLAMALAR", "1 Bu belge 5490 sayılı kanuna göre düzenlenmiştir." } });
	}

	/** Column headers whose rows the parser cannot place: the data holds no row number. */
	public static void yerlesmeyen(File dosya) throws Exception {
		// The only data line, and it holds no row number.
		yaz(dosya, new String[][] { { "KAYIT BULUNAMADI" } });
	}

	/** A real PDF that is no civil-registry record. */
	public static void basliksiz(File dosya) throws Exception {
		Document belge = new Document();
		PdfWriter.getInstance(belge, new FileOutputStream(dosya));
		belge.open();
		belge.add(new Paragraph("Fatura 2024 toplam tutar"));
		belge.close();
	}

	static void yaz(File dosya, String[][] sayfalar) throws Exception {
		// target/pdf may not exist yet.
		dosya.getParentFile().mkdirs();
		// Cp1254 is the Windows Turkish code page, so İ, Ş and Ğ can be written with the standard,
		// non-embedded Helvetica.
		Font font = new Font(BaseFont.createFont(BaseFont.HELVETICA, "Cp1254", BaseFont.NOT_EMBEDDED), 7);
		Document belge = new Document(PageSize.A4.rotate());
		PdfWriter.getInstance(belge, new FileOutputStream(dosya));
		belge.open();
		for (String[] satirlar : sayfalar) {
			// Every page repeats the title and headers, since each page's data is read from after
			// its own Durumu.
			belge.newPage();
			belge.add(new Paragraph(BASLIK, font));
			belge.add(new Paragraph(SUTUNLAR, font));
			for (String satir : satirlar) {
				belge.add(new Paragraph(satir, font));
			}
		}
		belge.close();
	}
}
