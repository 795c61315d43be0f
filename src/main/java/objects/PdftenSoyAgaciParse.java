/*
 * Reads a civil-registry PDF with iText and turns its rows into Kisi objects: an ancestor list
 * linked by siralama numbers, and a descendant list linked by list indexes and given tree layout
 * rows and columns. pdfGecerliPdfDosyasimiKontrolu must run first, because it fills
 * sayfalardakiVeriler, which pdfParseEt reads. pdfParseEt splits the page text into one token list
 * per row. It then peels fields off each list in place, in a fixed order, until only name tokens
 * remain. Those token lists are shared between steps, so the steps rely on their order, and
 * parseIslemiSonucu records the step reached when one fails.
 */
package objects;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.SimpleTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.TextExtractionStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class PdftenSoyAgaciParse {
	private String pdfPath;
		private int altSoyDikeyDerinlik;//alt soy kişilerinin en büyük dikey sıralaması
	/**
	 * Holds -1 until pdfGecerliPdfDosyasimiKontrolu accepts the file. pdfParseEt then moves it
	 * through step codes from 100 up to 1200 and back to 0, and returns whatever value it held
	 * when an exception stopped it, so codes such as 450, 500 or 1100 also occur.
	 */
	private int parseIslemiSonucu; 
	/* 0 : BAŞARILI
	 -1  PDF okunamadı vb. hata
	 100 : GEREKSİZ BİLGİ SİLME ADIMI
	 200: KİŞİLERE AİT ÖZLÜK BİLGİLERİNİN GRUPLANDIRILMASI
	 300: DETAY BİLGİLERİ AYNI KİŞİ İÇİN FARKLI SATIRLARDA OLAN KİŞİLERİN BİR SATIRDA TOPLANMASI
	 400: ALT SOY İÇİN BİLGİLERİN KOPYALANMASI ADIMI*/
	private ArrayList<String> gerekliBilgiler;
	/**
	 * Set by pdfParseEt when a Torunu row follows the first Oğlu or Kızı row in the descendant
	 * list. The descendant steps link and place Torunu entries only while it is true, and it is
	 * cleared again if building the descendant tree throws.
	 */
	private boolean torunVarmi;
	/**
	 * Set by pdfParseEt when any descendant row is an Oğlu or Kızı. The descendant tree is built
	 * only when it is true, and a failure while building it resets it to false.
	 */
	private boolean cocukVarmi;
	/**
	 * One extracted text string per PDF page, in page order, filled by
	 * pdfGecerliPdfDosyasimiKontrolu. pdfParseEt only reads it, so calling pdfParseEt first runs
	 * on no pages, leaves both result lists empty and returns 0.
	 */
	ArrayList<String> sayfalardakiVeriler;
	/**
	 * Only stores the path and resets state; the PDF is not opened until
	 * pdfGecerliPdfDosyasimiKontrolu runs, and the result starts at -1 so an unchecked file
	 * reports the error code.
	 */
	public PdftenSoyAgaciParse(String path){
		sayfalardakiVeriler = new ArrayList<String>();
		gerekliBilgiler =  new ArrayList<String>();
		pdfPath=path;
		System.out.println("Path verildi"+path);
		parseIslemiSonucu=-1;
		cocukVarmi=false;
		torunVarmi=false;
	}
	 /**
	  * Substring test, not equality: a token that merely contains the text also counts, and the
	  * first hit returns true. An empty list yields false.
	  */
	 private boolean listedeVarmi (ArrayList<String> liste, String karsilastirilacak){
		 for(String itr : liste){
			 if(itr.contains(karsilastirilacak)){
				 return true;
			 }
		 }
		 return false;
	 }
	/**
	 * Extracts every page into sayfalardakiVeriler and accepts the file when, for each of the four
	 * headings, some first-page token contains it. On acceptance parseIslemiSonucu becomes 0. On
	 * rejection it keeps its previous value, which is -1 for a fresh object. Any exception returns
	 * -1, including a PDF with no pages, where get(0) fails.
	 */
	public int pdfGecerliPdfDosyasimiKontrolu() throws Exception{//pdf'in beklenen nüfus kaydı pdf'i olup olmadığının kontrolü
		 try{
			 boolean dogruPdf=false;
			 System.out.println("GELDIMGELDIM 1");
				parsePdf(pdfPath, sayfalardakiVeriler);
				ArrayList<String> birinciSayfayaAitDegerler = new ArrayList<String>();
				// Splitting on both space and newline turns the first page into single words, so
				// each heading is tested against single words rather than whole lines.
				StringTokenizer stringTokenizer = new StringTokenizer(sayfalardakiVeriler.get(0), " \n");
				while (stringTokenizer.hasMoreElements()) {
					birinciSayfayaAitDegerler.add(stringTokenizer.nextToken().trim());
				}
				// ilk sayfada baba, ana, medeni, durumu kelimeleri aranarak pdf'in geçerliliğine karar verilir
				if(this.listedeVarmi(birinciSayfayaAitDegerler, "Baba")){
					if(this.listedeVarmi(birinciSayfayaAitDegerler, "Ana")){
						if(this.listedeVarmi(birinciSayfayaAitDegerler, "Medeni")){
							if(this.listedeVarmi(birinciSayfayaAitDegerler, "Durumu")){
								dogruPdf=true;
								parseIslemiSonucu=0;//başarılı
							}
						}
					}
				}
				System.out.println("PDF tipi dogru mu ? "+dogruPdf);
				System.out.println("GELDIMGELDIM 2");
				return parseIslemiSonucu;
		 }catch(Exception e){
			 System.out.println(e.toString());
			 e.printStackTrace();
			 parseIslemiSonucu=-1;
			 System.out.println("GELDIMGELDIM");
			 return parseIslemiSonucu;
		 }
		
	}
	public int pdfParseEt(ArrayList<Kisi> kisilerListesi, ArrayList<Kisi> altSoyKisilerListesi) throws IOException {
		try {
			parseIslemiSonucu=100;//başlama noktası
			// gereksiz bilgilerden ayrıştırma bölümü
			this.gereksizVerilerdenAyristir(sayfalardakiVeriler, gerekliBilgiler);
			// From here the failure code is 200. kisilereAitBilgileriOlustur opens a new row at
			// each integer token, so a token stream that does not start with an integer makes it
			// use index -1 and throw.
			parseIslemiSonucu=200;
			ArrayList<ArrayList<String>> kisilerAitBilgiler = new ArrayList<ArrayList<String>>();// 1.boyutu her seferinde
			// 1 arttırılan arraylist'in
			// her bölmesinde bir kişinin
			// bilgisi var
			this.kisilereAitBilgileriOlustur(kisilerAitBilgiler, gerekliBilgiler);
			// Step 300 merges every row with fewer than 10 tokens into the row before it, so the
			// row count can drop here.
			parseIslemiSonucu=300;
			this.kisiBilgileriHataliParseEdilmisseOndekineEkle(kisilerAitBilgiler);
			parseIslemiSonucu=400;
			// Copies only the outer list: both lists hold the same inner token lists. Every token
			// later removed from a row through kisilerAitBilgiler is therefore also gone from the
			// copy passed to the descendant steps. This includes the order number, gender and
			// relation words.
			ArrayList<ArrayList<String>> alSoyIcinKisilerAitBilgiler = new ArrayList<ArrayList<String>>();
			for (ArrayList<String> itr : kisilerAitBilgiler) {
				alSoyIcinKisilerAitBilgiler.add(itr);
			}
			
			parseIslemiSonucu=450;

			// One Kisi is made per row in row order, so index i here and in kisilerAitBilgiler
			// name the same row. The descendant and ancestor lists built next are both filtered
			// out of it.
			ArrayList<Kisi> kisiOzlukleri = new ArrayList<Kisi>(kisilerAitBilgiler.size());
			// kişinin sıralaması ve cinsiyeti belirlenir
			this.siralamaVeCinsiyetBelirle(kisiOzlukleri, kisilerAitBilgiler);
			parseIslemiSonucu=500;
			// Descendant relations are read before ancestor relations. Both scans see every row,
			// and each strips the leading relation words it recognises from the shared token
			// lists. The returned Kisi objects are the same objects held in kisiOzlukleri.
			ArrayList<Kisi> altSoyTemp = this.yakinlikBilgileriniOlusturAltSoy(kisiOzlukleri,alSoyIcinKisilerAitBilgiler);
			for (Kisi itr : altSoyTemp) {
				altSoyKisilerListesi.add(itr);
			}
			System.out.println("ZAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
			System.out.println("ZAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
			System.out.println("ZAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA");
			System.out.println("Alt Soy Var mı "+altSoyKisilerListesi.size());
			parseIslemiSonucu=600;
			// The Kendisi, Annesi and Babası rows form kisilerListesi. Later steps treat position
			// i here and in kisilerAitBilgiler as the same person, so these rows must be the first
			// rows of the record. Each siralama must also equal its 1-based position here, since
			// siralama-1 is used as a list index.
			ArrayList<Kisi> kisiTemp = this.yakinlikBilgileriniOlustur(kisiOzlukleri, kisilerAitBilgiler);
			for (Kisi itr : kisiTemp) {
				kisilerListesi.add(itr);
			}
			parseIslemiSonucu=700;
			// Parents are stored as siralama numbers, not indexes. The lookup text is built from
			// the relation, so the mother of the Babası row is searched for as 'Babasının Annesi'.
			kisilerinAnneBabasiniBul(kisilerListesi);
			// anne veya baba bilgilerini oluşturduk. listedeki sıralama bilgileri
			// anne sıralaması, baba sıralaması diye okunabilir.
			// detayBilgileriOlustur
			parseIslemiSonucu=800;
			// Peels the four trailing fields off each ancestor row; detayBilgileriniOlustur below
			// relies on those fields already being gone.
			this.kisilerinSon3BilgisiniOlustur(kisilerListesi, kisilerAitBilgiler);
			parseIslemiSonucu=900;
			// Removes the birth-place and date area behind the name tokens, so that in most rows
			// only the name tokens are left for the next step.
			this.detayBilgileriniOlustur(kisilerListesi, kisilerAitBilgiler);
			parseIslemiSonucu=1000;
			// false makes ozlukBilgileriniOlustur also run the ancestor repair pass. The list it
			// returns then holds only rows that pass could not split into name fields.
			ArrayList<GeciciSinif> indexlerTemp = this.ozlukBilgileriniOlustur(kisilerListesi, kisilerAitBilgiler, false);

			// With no ancestor rows the method returns 0 here, so the name repair and the whole
			// descendant tree are skipped even when descendant rows exist.
			if (kisilerListesi.size() == 0) {
				return 0;
			}
			System.out.println("nüfus hatalarını düzeltelim");
			parseIslemiSonucu=1100;
			// Runs before the loop below. Rows still unresolved are seen with a null ad, set to an
			// empty string, and only afterwards receive their first token as ad.
			this.nufusHatalariniDuzelt(kisilerListesi);
			parseIslemiSonucu=1200;
			// özlük bilgisi eksik kalan kişilerin adı ilk kelimeden atanır
			for(int i=0;i< indexlerTemp.size();i++){
				// Guards against an empty row list and an empty row; each person still unresolved
				// falls back to the first token of its row as ad.
				if(kisilerAitBilgiler.size()>0){
					if(kisilerAitBilgiler.get(indexlerTemp.get(i).getIndex()).size()>0){
					kisilerListesi.get(indexlerTemp.get(i).getIndex()).setAd(kisilerAitBilgiler.get(indexlerTemp.get(i).getIndex()).get(0));						
					}
				}
			}
			// From here the returned code is 0. Failures while building the descendant tree are
			// caught below and do not change it.
			parseIslemiSonucu=0;
			System.out.println("buraya kadar geldik"+pdfPath);
			int firstCocukIndex;
			// firstCocukIndex ends at the first Oğlu or Kızı entry, or at the list size when there
			// is none.
			for(firstCocukIndex=0; firstCocukIndex<altSoyKisilerListesi.size();firstCocukIndex++){
				if(altSoyKisilerListesi.get(firstCocukIndex).getYakinlik().equals("Oğlu")||altSoyKisilerListesi.get(firstCocukIndex).getYakinlik().equals("Kızı")){
					cocukVarmi=true;
					break;
				}
			}
			if(cocukVarmi){
				// The Torunu search resumes at that index, so a Torunu listed before the first
				// Oğlu or Kızı does not set torunVarmi.
				for(;firstCocukIndex<altSoyKisilerListesi.size();firstCocukIndex++){
					if(altSoyKisilerListesi.get(firstCocukIndex).getYakinlik().equals("Torunu")){
						torunVarmi=true;
						break;
					}
				}
			}
			if (cocukVarmi) {
				System.out.println("ALT SOY SECERESI------------------------------------------------");
				try {
					this.altSoyBilgileriniOlustur(altSoyKisilerListesi, kisilerListesi,alSoyIcinKisilerAitBilgiler);
				} catch (Exception e) {
					// Any exception while building the tree drops all descendants and both flags
					// but keeps the 0 result, so callers see a successful parse with an empty
					// descendant list.
					torunVarmi=false;
					cocukVarmi=false;
					altSoyKisilerListesi.clear();
				}
			}
			
			return parseIslemiSonucu;// parse başarılı oldu
		} catch (Exception e) {
			// Prints the trace and returns the step code reached. Entries already added to the
			// caller's lists stay there.
			e.printStackTrace();
			System.out.println("Exception mesajı :"+e.getMessage());
			return parseIslemiSonucu;// parse başarısız oldu
		}
	}
	/**
	 * Finds the first row with fewer than 10 tokens and appends its tokens to the row before it.
	 * It removes the short row and starts again from the top, until every row has at least 10
	 * tokens. Each pass removes one row, so the recursion depth is at most the row count. Example:
	 * sizes [12, 4, 9, 11] become [16, 9, 11], then [25, 11]. A short first row has no row before
	 * it; index -1 then throws and pdfParseEt returns 300.
	 */
	private void kisiBilgileriHataliParseEdilmisseOndekineEkle(
			ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		boolean recursiveTekrarYap=false;
		for(int i=0;i<kisilerAitBilgiler.size();i++){
			System.out.println(i+" ZZZZ "+kisilerAitBilgiler.get(i).size()+" ZZZZ " +String.valueOf(kisilerAitBilgiler.get(i)));
			if(kisilerAitBilgiler.get(i).size()<10){
				this.ondekiKisiBilgilerineEkle(i, kisilerAitBilgiler);
				recursiveTekrarYap=true;
				break;
			}
		}
		if(recursiveTekrarYap)
			this.kisiBilgileriHataliParseEdilmisseOndekineEkle(kisilerAitBilgiler);
	}
	/**
	 * Tokens keep their order. The short row's tokens go to the end of the previous row, then the
	 * short row is deleted, shifting later rows down by one.
	 */
	private void ondekiKisiBilgilerineEkle(int supheliIndex,
			ArrayList<ArrayList<String>> kisilerAitBilgiler) {//şüpheli kişinin bilgilerini öndeki kişiye ekle sonra bunu sil
		for(int j=0;j<kisilerAitBilgiler.get(supheliIndex).size();j++){
			kisilerAitBilgiler.get(supheliIndex-1).add(kisilerAitBilgiler.get(supheliIndex).get(j));
		}
		kisilerAitBilgiler.remove(supheliIndex);
		return;
	}
	/**
	 * Repeats the ancestor field-peeling steps on the descendant rows, then links parents and
	 * children and places everyone on the grid. Rows must be trimmed before names are read, and
	 * names must be read before the Kendisi copy is inserted at index 0. That insertion must come
	 * before layout, which treats index 0 as the root and child indexes as post-insertion
	 * positions. An empty altSoyKisiler does nothing.
	 */
	private void altSoyBilgileriniOlustur(ArrayList<Kisi> altSoyKisiler, ArrayList<Kisi> kisilerListesi, 
			ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		if (altSoyKisiler.size() > 0) {
			ArrayList<ArrayList<String>> kisilerAitBilgilerAltSoy = new ArrayList<>();
			// Ancestor rows were already cut down to their name tokens, so this size test is what
			// separates them from the untrimmed descendant rows. The kept rows are paired with
			// altSoyKisiler by position, so their count and order must match. Fewer kept rows than
			// descendants makes the loops below throw, and pdfParseEt then drops the tree.
			for(int i=0;i<kisilerAitBilgiler.size();i++){
				if(kisilerAitBilgiler.get(i).size()>7){//geçerli bir kayıt
					kisilerAitBilgilerAltSoy.add(kisilerAitBilgiler.get(i));
				}
			}
			this.kisilerinSon3BilgisiniOlustur(altSoyKisiler, kisilerAitBilgilerAltSoy);
			// DETAY BİLGİLERİ OLUŞTURULACAK
			this.detayBilgileriniOlustur(altSoyKisiler, kisilerAitBilgilerAltSoy);
			// Copies each row's remaining name tokens into the person's own token list.
			// kardesUzerindenAnneBabaBul later compares the last two of these tokens between
			// Torunu entries.
			for (int i = 0; i < altSoyKisiler.size(); i++) {
				for (int j = 0; j < kisilerAitBilgilerAltSoy.get(i).size(); j++) {
					altSoyKisiler.get(i).getAdSoyadBabaAdiAnaAdiListe().add(kisilerAitBilgilerAltSoy.get(i).get(j));
				}
			}
			// BURADAN SONRA ANA BABA ÇOCUK İLİŞKİSİ
			ArrayList<GeciciSinif> indexlerTemp = this.ozlukBilgileriniOlustur(altSoyKisiler, kisilerAitBilgilerAltSoy, true);
			// true skips the ancestor repair pass, so rows that are not exactly four tokens come
			// back here and get the descendant-specific repair.
			if (indexlerTemp.size() > 0) {
				// EKSİKLERİ DÜZELTECEK FONKSİYON
				this.altSoyBulunamayanOzlukBilgileriDuzenle(altSoyKisiler, kisilerListesi, kisilerAitBilgilerAltSoy,indexlerTemp);
			}
			
			// KISININ KENDISINI DE ALT SOYA EKLE
			this.kendisiniAltSoyaEkle(altSoyKisiler, kisilerListesi);
			// dikey sıralamaları belirle altsoy
			this.altSoyDikeySiralamalarBelirle(altSoyKisiler);
			//ANNE BABA SIRALAMA BILGILERINI SET EDELIM
			this.altSoyAnneBabaSiralamaBilgileriniSetEt(altSoyKisiler);
			//YATAY SIRALAMANI BELIRLE
			this.altSoyYataySiralamalarBelirle(altSoyKisiler);
		}
	}
	/**
	 * Columns are fixed by generation: index 0 (the inserted Kendisi copy) gets 1, every Torunu
	 * gets 3 and every other entry gets 2.
	 */
	private void altSoyYataySiralamalarBelirle(ArrayList<Kisi> altSoyKisiler) {
		altSoyKisiler.get(0).setYataySiralama(1);
		for(int i=1;i<altSoyKisiler.size();i++){
			if(altSoyKisiler.get(i).getYakinlik().equals("Torunu")){
				altSoyKisiler.get(i).setYataySiralama(3);
			}else{
				altSoyKisiler.get(i).setYataySiralama(2);
			}
		}
		
	}
	/**
	 * Assigns vertical rows. The root comes first, then each Oğlu and Kızı relative to the root,
	 * then each Torunu relative to its linked parent. Finally the largest row is recorded in
	 * altSoyDikeyDerinlik. A person with n children takes a band of n rows, or n+1 rows when n is
	 * even (so 0 children still take one row). This keeps every band odd, with a middle row for
	 * the parent itself.
	 */
	private void altSoyDikeySiralamalarBelirle(ArrayList<Kisi> altSoyKisi) {
		ArrayList<Integer> couplesDikeySayilari = new ArrayList<>();
		for(int i=0;i<altSoyKisi.size();i++){
			Kisi temp=altSoyKisi.get(i);
			// Collects the band widths of the root's children in list order; the root's own row is
			// derived from the second half of these bands.
			if(temp.getYakinlik().equals("Oğlu")||temp.getYakinlik().equals("Kızı")){
				if(temp.getCocukAdedi()%2==0){
					couplesDikeySayilari.add(temp.getCocukAdedi()+1);// çift çocuk sayısında ortaya bir boşluk eklenir
				}else{
					couplesDikeySayilari.add(temp.getCocukAdedi());
				}
			}
		}
		for(int i=0;i<couplesDikeySayilari.size();i++){
			couplesDikeySayilari.get(i);
		}
		// The root row is the sum of the bands from index size/2 onward, plus one when the root's
		// child count is even. Example: two children with one grandchild each give bands [1, 1];
		// the sum from index 1 is 1, plus 1 for the even count, so the root sits on row 2.
		// cocukDikeySiralamaBul then puts the children on rows 3 and 1, and each only grandchild
		// on its parent's row.
		int ataDikeySiralama=0;
		if(altSoyKisi.get(0).getCocukAdedi()%2==0){
			for(int i=couplesDikeySayilari.size()/2;i<couplesDikeySayilari.size();i++){
				ataDikeySiralama+=couplesDikeySayilari.get(i);
			}
			ataDikeySiralama++;//çift çocuk sayısında ata için bir sıra daha eklenir
		}else{
			for(int i=couplesDikeySayilari.size()/2;i<couplesDikeySayilari.size();i++){
				ataDikeySiralama+=couplesDikeySayilari.get(i);
			}
		}
		// Row and placement value get the same number, as cocukDikeySiralamaBul also does for
		// every other person.
		altSoyKisi.get(0).setDikeyYerlesim(ataDikeySiralama);
		altSoyKisi.get(0).setDikeySiralama(ataDikeySiralama);
		System.out.println("VVVVVVVVVVVVVVVVVVVVVVVVVVV");
		System.out.println("ata dikey sıralama"+ataDikeySiralama);
		System.out.println("VVVVVVVVVVVVVVVVVVVVVVVVVVV");
		
		for(int i=0;i<couplesDikeySayilari.size();i++){
			System.out.println(couplesDikeySayilari.get(i));
		}
		// Children are placed before grandchildren because a Torunu's row is computed from its
		// parent's row, which must already be set.
		for(int i=0;i<altSoyKisi.size();i++){
			Kisi temp=altSoyKisi.get(i);
			if(temp.getYakinlik().equals("Oğlu")||temp.getYakinlik().equals("Kızı")){
				this.cocukDikeySiralamaBul(ataDikeySiralama,0, i, altSoyKisi);
			}		
		}
		if(torunVarmi){
			for(int i=0;i<altSoyKisi.size();i++){
				Kisi temp=altSoyKisi.get(i);
				if(temp.getYakinlik().equals("Torunu")){
					// A Torunu is placed under its mother when linked to one, otherwise under its
					// father. With neither link it is placed against index 0 and row 0.
					int root=0;
					int rootDikeySiralama=0;
					if(temp.getAnneIndex()!=-1){
						root=temp.getAnneIndex();
						rootDikeySiralama=altSoyKisi.get(temp.getAnneIndex()).getDikeySiralama();
					}else if(temp.getBabaIndex()!=-1){
						root=temp.getBabaIndex();
						rootDikeySiralama=altSoyKisi.get(temp.getBabaIndex()).getDikeySiralama();	
					}
					this.cocukDikeySiralamaBul(rootDikeySiralama, root, i, altSoyKisi);
				}
	
			}
		}
		// The depth is the largest row number; it stays 0 when no row is positive.
		altSoyDikeyDerinlik=0;
		for(Kisi temp: altSoyKisi){//en büyük dikey sıralama alt soyun dikey derinliğidir
			if(temp.getDikeySiralama()>altSoyDikeyDerinlik){
				altSoyDikeyDerinlik=temp.getDikeySiralama();
			}
		}
		
	}
	/**
	 * Places the child at kisiIndex relative to its parent's row. The middle sibling sits on the
	 * parent's row; for an even count, the two siblings around the middle sit just above and below
	 * it. Earlier siblings go to higher rows, later ones to lower rows. The offset adds half the
	 * child's own children, the bands of the siblings between it and the middle and, for an odd
	 * count, half the middle sibling's children plus one. The child must be in the parent's
	 * cocukIndexleri.
	 */
	private void cocukDikeySiralamaBul(int rootDikeySiralama, int rootEvlatListIndex, int kisiIndex, ArrayList<Kisi> altSoyKisi){
	/*int rootDikeySiralama: ebeveynin dikey sıralaması*/	
		int kardesSayisi=altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().size();
		int kardesIndex=0,toplam=0,ortadakiIndeksim=0,bastakiIndeks=0;
		int tektenCiftePozisyondeMiyim=0;/*0: kardeş sayısı çift, 1: kardeş sayısı tek*/
		int mProfilinYarimi=0;
		int benimDikeyAralikLength=0;
		// kardesIndex becomes the child's 0-based position among its siblings; bastakiIndeks is
		// the same position counted from 1.
		for(kardesIndex=0;kardesIndex<kardesSayisi;kardesIndex++){
			if(kisiIndex==altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(kardesIndex)){
				break;
			}
		}
		bastakiIndeks=kardesIndex+1;
		// ortadakiIndeksim is the 1-based middle position: 3 for five siblings, and 2 for four
		// siblings, which is the upper of the two central ones. uzunluk is positive before the
		// middle, 0 at it and negative after it.
		tektenCiftePozisyondeMiyim = (kardesSayisi%2==1) ? 1 : 0;
		// kardeşlerin ortasındaki sıra numarası
		ortadakiIndeksim = (tektenCiftePozisyondeMiyim==1) ? (kardesSayisi/2)+1 
					: kardesSayisi/2;
		// Half of the child's own child count, rounded down: the space its own band needs on the
		// side facing the parent.
		mProfilinYarimi=altSoyKisi.get(kisiIndex).getCocukAdedi()/2;
		benimDikeyAralikLength=altSoyKisi.get(kisiIndex).getCocukAdedi();
		int uzunluk=ortadakiIndeksim-bastakiIndeks;
		int i,k,alt;
		// Odd sibling count. Example: the parent is on row 10 and has three childless children.
		// The first gets 10+0+0+0+1 = 11, the middle one 10, and the last 10-0-0-0-1 = 9.
		if(tektenCiftePozisyondeMiyim==1){
			if(kardesSayisi==1){//tek çocuk ebeveyninin hizasına yerleşir
				altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama);
				altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama);
				return;	
			}else{
				if(uzunluk!=0){
					if(uzunluk>0){//ortadaki kardeşin bir tarafı
						// Adds the bands of the siblings strictly between this child and the
						// middle one; a band is the child count, plus one when that count is even.
						for(i=bastakiIndeks;i<ortadakiIndeksim-1;i++){
							k = altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(i);
							alt = altSoyKisi.get(k).getCocukAdedi();
							if(altSoyKisi.get(k).getCocukAdedi()%2==0){
								alt++;
							}
							toplam+=alt;
						}
						//ortadaki kardeş
						k = altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(ortadakiIndeksim-1);
						altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama+mProfilinYarimi+toplam+altSoyKisi.get(k).getCocukAdedi()/2+1);
						altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama+mProfilinYarimi+toplam+altSoyKisi.get(k).getCocukAdedi()/2+1);
						return;
					}else{//ortadaki kardeşin diğer tarafı
						// Walks back from the sibling just before this child down to, but not
						// including, the middle one, summing their bands the same way.
						for(i=kardesIndex-1;i>ortadakiIndeksim-1;i--){
							k = altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(i);
							alt = altSoyKisi.get(k).getCocukAdedi();
							if(altSoyKisi.get(k).getCocukAdedi()%2==0){
								alt++;
							}
							toplam+=alt;
						}
						//ortadaki kardeş
						k = altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(ortadakiIndeksim-1);
						altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama-mProfilinYarimi-toplam-altSoyKisi.get(k).getCocukAdedi()/2-1);
						altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama-mProfilinYarimi-toplam-altSoyKisi.get(k).getCocukAdedi()/2-1);
						return;	
					}
				}else{//ortadaki kardeş ebeveyninin hizasına yerleşir
					altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama);
					altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama);
					return;	
				}
				
			}
		}else{
			// Even sibling count: the two central siblings sit one row above and one row below the
			// parent, pushed out by half their own children. Example: a parent on row 5 with two
			// childless children gives rows 6 and 4.
			if(uzunluk==0){
				altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama+mProfilinYarimi+1);
				altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama+mProfilinYarimi+1);
				return;
			}else if(uzunluk==-1){
				altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama-mProfilinYarimi-1);
				altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama-mProfilinYarimi-1);
				return;	
			}else if(uzunluk>0){
			// This sum also includes the upper central sibling, because for an even count no
			// sibling takes the parent's own row.
			for(i=bastakiIndeks;i<ortadakiIndeksim;i++){
				k = altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(i);
				alt = altSoyKisi.get(k).getCocukAdedi();
				if(altSoyKisi.get(k).getCocukAdedi()%2==0){
					alt++;
				}
				toplam+=alt;
			}
			altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama+mProfilinYarimi+toplam+1);
			altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama+mProfilinYarimi+toplam+1);
			return;
			}else{
				// Counts siblings down to and including the lower central sibling, which is at
				// 0-based position n/2.
				for(i=kardesIndex-1;i>ortadakiIndeksim-1;i--){
					k = altSoyKisi.get(rootEvlatListIndex).getCocukIndexleri().get(i);
					alt = altSoyKisi.get(k).getCocukAdedi();
					if(altSoyKisi.get(k).getCocukAdedi()%2==0){
						alt++;
					}
					toplam+=alt;
				}
				altSoyKisi.get(kisiIndex).setDikeySiralama(rootDikeySiralama-mProfilinYarimi-toplam-1);
				altSoyKisi.get(kisiIndex).setDikeyYerlesim(rootDikeySiralama-mProfilinYarimi-toplam-1);
				return;
			}
			
			
		}	
	}
	/**
	 * Puts a copy of the Kendisi person at index 0 as the tree root and makes every Oğlu and Kızı
	 * its child, as father when its gender is E, otherwise as mother. Child indexes are recorded
	 * as i+1 before the insert. Afterwards every other entry's child indexes, and each Torunu's
	 * parent links, are raised by one. Children's links to 0 already point at the root and are
	 * left alone. When torunVarmi is set, Torunu entries then get missing parent names from
	 * siblings and are linked by name.
	 */
	private void kendisiniAltSoyaEkle(ArrayList<Kisi> altSoyKisi, ArrayList<Kisi> kisilerListesi) {
		int kendisiIndex = 0;
		// Without a Kendisi row this loop ends at the list size and the get below throws, which
		// pdfParseEt answers by dropping the descendant tree.
		for (kendisiIndex = 0; kendisiIndex < kisilerListesi.size(); kendisiIndex++) {
			if (kisilerListesi.get(kendisiIndex).getYakinlik().equals("Kendisi")
					)
				break;
		}
		Kisi clone = new Kisi(kisilerListesi.get(kendisiIndex));// kendisinin kopyası alt soyun başına eklenir
		for (int i = 0; i < altSoyKisi.size(); i++) {
			Kisi temp = altSoyKisi.get(i);
			if (temp.getYakinlik().equals("Oğlu") || temp.getYakinlik().equals("Kızı")
					) {
				if (clone.getCinsiyet().equals("E")) {
					altSoyKisi.get(i).setBabaIndex(0);
					clone.getCocukIndexleri().add(i + 1);
					clone.setCocukAdedi(clone.getCocukAdedi() + 1);
				} else {
					altSoyKisi.get(i).setAnneIndex(0);
					clone.getCocukIndexleri().add(i + 1);
					clone.setCocukAdedi(clone.getCocukAdedi() + 1);
				}
			}
		}
		altSoyKisi.add(0, clone);
		// çocuk indexlerini bir artır
		for (Kisi itr2 : altSoyKisi) {
			ArrayList<Integer> yeniCocuk = new ArrayList<>();
			if (!itr2.getYakinlik().equals("Kendisi")) {
				// A grandchild's parent links were made before the copy went in at index 0.
				if (itr2.getYakinlik().equals("Torunu")) {
					if (itr2.getAnneIndex() != -1) itr2.setAnneIndex(itr2.getAnneIndex() + 1);
					if (itr2.getBabaIndex() != -1) itr2.setBabaIndex(itr2.getBabaIndex() + 1);
				}
				// The shift copies getCocukAdedi() entries, so that count must equal the length of
				// the child index list, as anneVeyaBabaIndexAtamasi keeps it.
				if (itr2.getCocukAdedi() > 0) {
					for (int i = 0; i < itr2.getCocukAdedi(); i++) {
						yeniCocuk.add((itr2.getCocukIndexleri().get(i) + 1));
					}
					itr2.setCocukIndexleri(yeniCocuk);
				}
			}
		}
		if(torunVarmi){	
		//ANNE BABASINI BİLMİYORSA KARDEŞLERİ ÜZERİNDEN BUL
		for(int i=0;i<altSoyKisi.size();i++){
			if(altSoyKisi.get(i).getYakinlik().equals("Torunu")){
				Kisi torun=altSoyKisi.get(i);
				// A null or empty mother or father name sends the Torunu to the sibling lookup;
				// the four branches differ only in which test fires first.
				if(torun.getAnaAdi()==null){
					kardesUzerindenAnneBabaBul(torun,i,altSoyKisi);
				}else if(torun.getAnaAdi().equals("")){
					kardesUzerindenAnneBabaBul(torun,i,altSoyKisi);
				}else if(torun.getBabaAdi()==null){
					kardesUzerindenAnneBabaBul(torun,i,altSoyKisi);
				}else if(torun.getBabaAdi().equals("")){
					kardesUzerindenAnneBabaBul(torun,i,altSoyKisi);
				}
			}
		}
		
		for(int i=0;i<altSoyKisi.size();i++){
			if(altSoyKisi.get(i).getYakinlik().equals("Torunu")){
				Kisi torun=altSoyKisi.get(i);
				// ne anne ne baba adı bulunabilen torunlar
				if(torun.getAnaAdi()==null){
					if(torun.getBabaAdi()==null){
						System.out.println("HAY ");
					}else if(torun.getBabaAdi().equals("")){
						System.out.println("HAY ");
					}
				}else if(torun.getAnaAdi().equals("")){
					if(torun.getBabaAdi()==null){
						System.out.println("HAY ");
					}else if(torun.getBabaAdi().equals("")){
						System.out.println("HAY ");
					}
				}
			}
		}
		
		// Linking by name runs last, after missing names were filled from siblings, and it uses
		// the post-insertion indexes.
		for(int i=0;i<altSoyKisi.size();i++){
			if(altSoyKisi.get(i).getYakinlik().equals("Torunu")){
				this.torununAnneBabasiniBul(altSoyKisi.get(i), i, altSoyKisi);
			}
		}
		
		}
	}
	/**
	 * Finds the parent by exact name match. The father is the first Oğlu with gender E whose ad
	 * equals the Torunu's father name. The mother is the first Kızı with gender K whose ad equals
	 * its mother name. A null or empty name skips its search, and with no match nothing changes.
	 */
	private void torununAnneBabasiniBul(Kisi torun, int torunIndex, ArrayList<Kisi> altSoyKisi) {
		boolean babaBulundu=false;
		boolean anneBulundu=false;
		boolean anneAdiVarMi = (torun.getAnaAdi()==null || torun.getAnaAdi().equals("")) ? false : true;
		boolean babaAdiVarMi = (torun.getBabaAdi()==null || torun.getBabaAdi().equals("")) ? false : true;
		int anneIndex=-1,babaIndex=-1;
		if(babaAdiVarMi){//torunun baba adı varsa bu adla eşleşen ilk erkek oğul babasıdır
			for(int indexx=0;indexx<altSoyKisi.size();indexx++){
				Kisi bb=altSoyKisi.get(indexx);
				if(bb.getYakinlik().equals("Oğlu") 
						&& bb.getCinsiyet().equals("E")){
					if(torun.getBabaAdi().equals(bb.getAd())){
						babaBulundu=true;
						babaIndex=indexx;
						break;
					}
				}
			}
		}
		if(anneAdiVarMi){//torunun ana adı varsa bu adla eşleşen ilk kız annesidir
			for(int indexx=0;indexx<altSoyKisi.size();indexx++){
				Kisi bb=altSoyKisi.get(indexx);
				if(bb.getYakinlik().equals("Kızı") 
						&& bb.getCinsiyet().equals("K")){
					if(torun.getAnaAdi().equals(bb.getAd())){
						anneBulundu=true;
						anneIndex=indexx;
						break;
					}
				}
			}
		}
		if(babaBulundu||anneBulundu){
			// When both parents match, only the mother link is stored, so a grandchild ends up
			// under a single parent.
			// A grandchild already linked by ozlukBilgileriniOlustur (and shifted by
			// kendisiniAltSoyaEkle) is not entered in its parent's children a second time.
			if(anneBulundu){//anne bulunduysa torun anneye bağlanır, yoksa babaya
				if(!altSoyKisi.get(anneIndex).getCocukIndexleri().contains(torunIndex)){
					altSoyKisi.get(anneIndex).getCocukIndexleri().add(torunIndex);
					altSoyKisi.get(anneIndex).setCocukAdediniArttir();
				}
				altSoyKisi.get(torunIndex).setAnneIndex(anneIndex);
			}else if(babaBulundu){
				if(!altSoyKisi.get(babaIndex).getCocukIndexleri().contains(torunIndex)){
					altSoyKisi.get(babaIndex).getCocukIndexleri().add(torunIndex);
					altSoyKisi.get(babaIndex).setCocukAdediniArttir();
				}
				altSoyKisi.get(torunIndex).setBabaIndex(babaIndex);
			}
		}
	}
	/**
	 * Treats another Torunu as a sibling when the last two tokens of their name token lists are
	 * equal. It copies the first non-empty mother and father names found among such siblings. A
	 * compared list with fewer than two tokens gives a negative index and throws. When no sibling
	 * supplies a name, a null name becomes an empty string.
	 */
	private void kardesUzerindenAnneBabaBul(Kisi torun,int torunIndex, ArrayList<Kisi> altSoyKisi) {
		ArrayList<String> anneAdlariListesi = new ArrayList<>();
		ArrayList<String> babaAdlariListesi = new ArrayList<>();
		
		for(int i=0;i<altSoyKisi.size();i++){
			if(altSoyKisi.get(i).getYakinlik().equals("Torunu")){
				if(i==torunIndex)
					continue;
				int kardesSiralamaBoyutu=altSoyKisi.get(i).getAdSoyadBabaAdiAnaAdiListe().size();
				int torunSiralamaBoyutu = torun.getAdSoyadBabaAdiAnaAdiListe().size();
				String temp =altSoyKisi.get(i).getAdSoyadBabaAdiAnaAdiListe().get(kardesSiralamaBoyutu-1);
			
				if(temp.equals(torun.getAdSoyadBabaAdiAnaAdiListe().get(torunSiralamaBoyutu-1))){
					temp=altSoyKisi.get(i).getAdSoyadBabaAdiAnaAdiListe().get(kardesSiralamaBoyutu-2);
					if(temp.equals(torun.getAdSoyadBabaAdiAnaAdiListe().get(torunSiralamaBoyutu-2))){
						//son iki bilgisi aynı olan torun kardeş sayılır, onun ana baba adları alınır
						if(altSoyKisi.get(i).getAnaAdi()!=null && !altSoyKisi.get(i).getAnaAdi().equals("")){
							anneAdlariListesi.add(altSoyKisi.get(i).getAnaAdi());
						}
						if(altSoyKisi.get(i).getBabaAdi()!=null && !altSoyKisi.get(i).getBabaAdi().equals("")){
							babaAdlariListesi.add(altSoyKisi.get(i).getBabaAdi());
						}
					}
				}
			}
		}
		// Only the first collected name is used; names from different siblings are not compared
		// with each other.
		if(anneAdlariListesi.size()>0){
			altSoyKisi.get(torunIndex).setAnaAdi(anneAdlariListesi.get(0));
		}else{
			if(torun.getAnaAdi()==null){
				altSoyKisi.get(torunIndex).setAnaAdi("");
			}else if(torun.getAnaAdi()==""){
				altSoyKisi.get(torunIndex).setAnaAdi("");
			}
		}
		if(babaAdlariListesi.size()>0){
			altSoyKisi.get(torunIndex).setBabaAdi(babaAdlariListesi.get(0));
		}else{
			if(torun.getBabaAdi()==null){
				altSoyKisi.get(torunIndex).setBabaAdi("");
			}else if(torun.getBabaAdi()==""){
				altSoyKisi.get(torunIndex).setBabaAdi("");
			}
		}

	}
	/**
	 * Repairs descendant rows whose name tokens were not exactly four. Oğlu and Kızı rows are
	 * repaired using the Kendisi person's own names, and Torunu rows by matching their tokens
	 * against Oğlu and Kızı names. kendisi stays null when no Kendisi row exists, and
	 * cocuklariDuzenle then throws on it.
	 */
	private void altSoyBulunamayanOzlukBilgileriDuzenle(ArrayList<Kisi> altSoyKisiler, ArrayList<Kisi> kisilerListesi, ArrayList<ArrayList<String>> kisilerAitBilgiler, 
			ArrayList<GeciciSinif> indexlerTemp) {
		//kendisini bul
		Kisi kendisi=null;
		for(Kisi itr : kisilerListesi){
			if(itr.getYakinlik().equals("Kendisi")){
				kendisi=itr;
				break;
			}
		}
		if (cocukVarmi)
			this.cocuklariDuzenle(altSoyKisiler,kendisi , kisilerAitBilgiler, indexlerTemp);
		if (torunVarmi)
			this.torunlariDuzenle(altSoyKisiler, kisilerAitBilgiler, indexlerTemp);
	}
	private int kisiKardesBul(int torunIndex, Kisi torun, ArrayList<Kisi> altSoyKisiler) {
		ArrayList<String> anneAdlariListesi = new ArrayList<>();
		ArrayList<String> babaAdlariListesi = new ArrayList<>();
		
		for(int i=0;i<altSoyKisiler.size();i++){
			if(i==torunIndex)
				continue;
			if(altSoyKisiler.get(i).getYakinlik().equals("Torunu")){
				String kardesTemp = altSoyKisiler.get(i).getAdSoyadBabaAdiAnaAdiListe().get(altSoyKisiler.get(i).getAdSoyadBabaAdiAnaAdiListe().size()-1);
				String torunTemp=altSoyKisiler.get(torunIndex).getAdSoyadBabaAdiAnaAdiListe().get(altSoyKisiler.get(torunIndex).getAdSoyadBabaAdiAnaAdiListe().size()-1);
				if(kardesTemp.equals(torunTemp)){
					//kardeşin babası varsa ona, yoksa annesi varsa ona bağla
					if(altSoyKisiler.get(i).getBabaIndex()!=-1){
						this.anneVeyaBabaIndexAtamasi(torunIndex, altSoyKisiler, altSoyKisiler.get(i).getBabaIndex(), "Baba");
						return i;
					}else if(altSoyKisiler.get(i).getAnneIndex()!=-1){
						this.anneVeyaBabaIndexAtamasi(torunIndex, altSoyKisiler, altSoyKisiler.get(i).getAnneIndex(), "Anne");
						return i;
					}
				}
			}
		}
		return -1;
	}
	//TORUN HARİCİ SOY BİLGİLERİNİ DÜZENLE
	
	private void cocuklariDuzenle(ArrayList<Kisi> altSoyKisiler, Kisi kendisi, ArrayList<ArrayList<String>> kisiBilgileri, ArrayList<GeciciSinif> eksiklikList) {
		int ebeveynNumber=0;
		String aileninCinsiyeti=(kendisi.getCinsiyet().equals("E"))? "Baba" : "Anne";
		// Word counts of the parent's ad and soyad decide the split. A two-word ad selects the
		// five-token layout below, and a one-word soyad lets a mother pass her surname on.
		StringTokenizer st0 = new StringTokenizer(kendisi.getAd(), " ");
		int adKelimeSayisi=0;
		while (st0.hasMoreElements()) {
			st0.nextToken();
			adKelimeSayisi++;
		}
		
		StringTokenizer st1 = new StringTokenizer(kendisi.getSoyad(), " ");
		int soyAdKelimesi=0;
		while (st1.hasMoreElements()) {
			st1.nextToken();
			soyAdKelimesi++;
		}
		System.out.println("ATA ADINDAKİ KELİME ADEDi "+adKelimeSayisi);
		ArrayList<Integer> cocuklarListesi = new ArrayList<Integer>();
		for(int i=0;i<eksiklikList.size();i++){
			int index = eksiklikList.get(i).getIndex();
			if(altSoyKisiler.get(index).getYakinlik().equals("Oğlu") 
					|| altSoyKisiler.get(index).getYakinlik().equals("Kızı")){
				int veriAdedi = (kisiBilgileri.get(index).size());
				boolean cocukMu=true;
				// Example: the parent has gender E and a two-word ad, and the row is [A, S, X, Y,
				// M]. This gives ad A, soyad S, the parent's ad as father name and M as mother; X
				// and Y are skipped as the parent's two words.
				if(veriAdedi==5){
					if(adKelimeSayisi==2){
						if(aileninCinsiyeti.equals("Baba")){
							altSoyKisiler.get(index).setAnneIndex(-1);
							altSoyKisiler.get(index).setBabaIndex(0);
							altSoyKisiler.get(index).setAd(kisiBilgileri.get(index).get(0));
							altSoyKisiler.get(index).setSoyad(kisiBilgileri.get(index).get(1));
						altSoyKisiler.get(index).setBabaAdi(kendisi.getAd());
							altSoyKisiler.get(index).setAnaAdi(kisiBilgileri.get(index).get(4));
						}else{
							altSoyKisiler.get(index).setAnneIndex(0);
							altSoyKisiler.get(index).setBabaIndex(-1);
							altSoyKisiler.get(index).setAd(kisiBilgileri.get(index).get(0));
							altSoyKisiler.get(index).setSoyad(kisiBilgileri.get(index).get(1));
						altSoyKisiler.get(index).setBabaAdi(kisiBilgileri.get(index).get(2));
						altSoyKisiler.get(index).setAnaAdi(kendisi.getAd());
						}
					}else{
						if(aileninCinsiyeti.equals("Baba")){
							altSoyKisiler.get(index).setAnneIndex(-1);
							altSoyKisiler.get(index).setBabaIndex(0);
							altSoyKisiler.get(index).setAd(kisiBilgileri.get(index).get(0));
							altSoyKisiler.get(index).setBabaAdi(kendisi.getAd());
							// erkek veya bekâr kız çocuk babanın soyadını alır
							if(altSoyKisiler.get(index).getCinsiyet().equals("E")){
								altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
							}else{
								if(altSoyKisiler.get(index).getMedeniHali().equals("Bekâr")){
									altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
								}
							}
							// A Kızı who is not Bekâr gets no surname here; if none was set
							// before, it becomes an empty string.
							if(altSoyKisiler.get(index).getSoyad()==null){
								altSoyKisiler.get(index).setSoyad("");
							}
							// Whatever the row length, the last token is taken as the mother name.
							altSoyKisiler.get(index).setAnaAdi(kisiBilgileri.get(index).get(kisiBilgileri.get(index).size()-1));
						}else{
							altSoyKisiler.get(index).setAnneIndex(0);
							altSoyKisiler.get(index).setBabaIndex(-1);
							altSoyKisiler.get(index).setAd(kisiBilgileri.get(index).get(0));
							altSoyKisiler.get(index).setAnaAdi(kendisi.getAd());
							if(soyAdKelimesi==1){//annenin tek soyadı varsa çocuğa verilir
								if(altSoyKisiler.get(index).getCinsiyet().equals("E")){
									altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
								}else{
									if(altSoyKisiler.get(index).getMedeniHali().equals("Bekâr")){
										altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
									}
								}
							}
							if(altSoyKisiler.get(index).getSoyad()==null){
								altSoyKisiler.get(index).setSoyad("");
							}
							// With the Kendisi person as mother, the father name is left empty.
							altSoyKisiler.get(index).setBabaAdi("");
						}
						cocukMu=false;
					}
					
				}else{

					// Rows of any length other than five follow the same rules as a five-token row
					// whose parent ad is not two words.
					if(aileninCinsiyeti.equals("Baba")){
						altSoyKisiler.get(index).setAnneIndex(-1);
						altSoyKisiler.get(index).setBabaIndex(0);
						altSoyKisiler.get(index).setAd(kisiBilgileri.get(index).get(0));
						altSoyKisiler.get(index).setBabaAdi(kendisi.getAd());
						altSoyKisiler.get(index).setBabaAdi(kendisi.getAd());
						// erkek veya bekâr kız çocuk babanın soyadını alır
						if(altSoyKisiler.get(index).getCinsiyet().equals("E")){
							altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
						}else{
							if(altSoyKisiler.get(index).getMedeniHali().equals("Bekâr")){
								altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
							}
						}
						if(altSoyKisiler.get(index).getSoyad()==null){
							altSoyKisiler.get(index).setSoyad("");
						}
						altSoyKisiler.get(index).setAnaAdi(kisiBilgileri.get(index).get(kisiBilgileri.get(index).size()-1));
					}else{
						altSoyKisiler.get(index).setAnneIndex(0);
						altSoyKisiler.get(index).setBabaIndex(-1);
						altSoyKisiler.get(index).setAd(kisiBilgileri.get(index).get(0));
					altSoyKisiler.get(index).setAnaAdi(kendisi.getAd());
						if(soyAdKelimesi==1){//annenin tek soyadı varsa çocuğa verilir
							if(altSoyKisiler.get(index).getCinsiyet().equals("E")){
								altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
							}else{
								if(altSoyKisiler.get(index).getMedeniHali().equals("Bekâr")){
									altSoyKisiler.get(index).setSoyad(kendisi.getSoyad());	
								}
							}
						}
						if(altSoyKisiler.get(index).getSoyad()==null){
							altSoyKisiler.get(index).setSoyad("");
						}
						altSoyKisiler.get(index).setBabaAdi("");
					}
					cocukMu=false;
				}
				if(cocukMu)
					cocuklarListesi.add(ebeveynNumber);
			}
			
			// Runs for every listed row, not only Oğlu and Kızı, storing the tokens joined with a
			// leading space.
			String ad="";
			for(int z=0;z<kisiBilgileri.get(eksiklikList.get(i).getIndex()).size();z++){
				ad+=" "+kisiBilgileri.get(eksiklikList.get(i).getIndex()).get(z);
			}
			altSoyKisiler.get(eksiklikList.get(i).getIndex()).setAdSoyadBabaAdiAnaAdi(ad);
			ebeveynNumber++;
		}
	}
	/**
	 * Handles Torunu rows with five or six name tokens. It builds candidate parent names from the
	 * trailing tokens, one to three words long, and scans for the first Oğlu whose ad equals a
	 * father candidate or Kızı whose ad equals a mother candidate. That first hit decides how the
	 * row splits into ad, soyad, father and mother. Only names are set; index links come later
	 * from torununAnneBabasiniBul. With no hit, or another length, only ad is set, to the first
	 * token.
	 */
	private void torunlariDuzenle(ArrayList<Kisi> altSoyKisiler, ArrayList<ArrayList<String>> kisiBilgileri, ArrayList<GeciciSinif> eksiklikList) {
		// satırın sonundaki kelimelerden olası ana ve baba adları
		String anaAdi,ikiKelimeAnaAdi,ucKelimeAnaAdi,babaAdi,ikiKelimeBabaAdi,oncekiBabaAdi,oncekiIkiKelimeBabaAdi;
		anaAdi=ikiKelimeAnaAdi=ucKelimeAnaAdi=babaAdi=ikiKelimeBabaAdi=oncekiBabaAdi=oncekiIkiKelimeBabaAdi="";
		for(GeciciSinif i : eksiklikList){
			if(altSoyKisiler.get(i.getIndex()).getYakinlik().equals("Torunu")){
				// Five tokens t0..t4: mother candidates are t4 and 't3 t4'; father candidates are
				// t3 and 't2 t3'.
				if(i.getVeriAdedi()==5){
					anaAdi = kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-1);
					ikiKelimeAnaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2)+" "+
							kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-1);
					babaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2);
					ikiKelimeBabaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-3)+" "
					+kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2);	
				}else if(i.getVeriAdedi()==6){
					// Six tokens t0..t5: mother candidates are t5, 't4 t5' and 't3 t4 t5'. Father
					// candidates are t4 and 't3 t4', plus the earlier t3 and 't2 t3', which pair
					// with the two-word mother 't4 t5'.
					anaAdi = kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-1);
					ikiKelimeAnaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2)+" "+
							kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-1);
					ucKelimeAnaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-3)+" "
					+kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2)+" "
					+kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-1);
					babaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2);	
					ikiKelimeBabaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-3)+" "
					+kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-2);	
					oncekiBabaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-3);	
					oncekiIkiKelimeBabaAdi=kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-4)+" "
					+kisiBilgileri.get(i.getIndex()).get(i.getVeriAdedi()-3);
				}
				altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
				for(int z=0;z<altSoyKisiler.size();z++){
					Kisi itr=altSoyKisiler.get(z);
					StringTokenizer st0 = new StringTokenizer(itr.getAd(), " ");
					while (st0.hasMoreElements()) {
						st0.nextToken();
					}
					//torunun ana veya baba adı bir oğul ya da kızın adıyla eşleşirse ilişki var demektir
					if(i.getVeriAdedi()==5){
						// Five tokens. An Oğlu named t3 makes ad two words, 't0 t1', with soyad
						// t2. An Oğlu named 't2 t3' gives ad t0 and soyad t1. A Kızı named t4
						// passes on her own soyad and leaves the father name empty. A Kızı named
						// 't3 t4' gives soyad t1 and father t2.
						if(itr.getYakinlik().equals("Oğlu")){
							if(itr.getAd().equals(babaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0)+" "+kisiBilgileri.get(i.getIndex()).get(1));
								altSoyKisiler.get(i.getIndex()).setSoyad(kisiBilgileri.get(i.getIndex()).get(2));
						altSoyKisiler.get(i.getIndex()).setBabaAdi(itr.getAd());
								altSoyKisiler.get(i.getIndex()).setAnaAdi(anaAdi);
								break;
							}else if(itr.getAd().equals(ikiKelimeBabaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(kisiBilgileri.get(i.getIndex()).get(1));
							altSoyKisiler.get(i.getIndex()).setBabaAdi(ikiKelimeBabaAdi);
								altSoyKisiler.get(i.getIndex()).setAnaAdi(anaAdi);
								break;
							}else {
								// A non-matching Oğlu or Kızı only resets ad to t0, and the scan
								// continues.
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
							}
						}else if(itr.getYakinlik().equals("Kızı")){
							if(itr.getAd().equals(anaAdi)){
								altSoyKisiler.get(i.getIndex()).setAnaAdi(itr.getAd());
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(itr.getSoyad());
								altSoyKisiler.get(i.getIndex()).setBabaAdi("");
								break;
							}else if(itr.getAd().equals(ikiKelimeAnaAdi)){
								altSoyKisiler.get(i.getIndex()).setAnaAdi(ikiKelimeAnaAdi);
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(kisiBilgileri.get(i.getIndex()).get(1));
								altSoyKisiler.get(i.getIndex()).setBabaAdi(kisiBilgileri.get(i.getIndex()).get(2));
								break;
							}else{
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
							}
						}
					}else if(i.getVeriAdedi()==6){
						// Six tokens. An Oğlu matching t4 or 't3 t4' gives his soyad and mother
						// t5. A match on t3 gives his soyad and mother 't4 t5'. A match on 't2 t3'
						// gives soyad t1 and mother 't4 t5'.
						if(itr.getYakinlik().equals("Oğlu")){
							if(itr.getAd().equals(babaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(itr.getSoyad());
								altSoyKisiler.get(i.getIndex()).setBabaAdi(itr.getAd());
								altSoyKisiler.get(i.getIndex()).setAnaAdi(anaAdi);
								break;
							}else if(itr.getAd().equals(ikiKelimeBabaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(itr.getSoyad());
								altSoyKisiler.get(i.getIndex()).setBabaAdi(ikiKelimeBabaAdi);
								altSoyKisiler.get(i.getIndex()).setAnaAdi(anaAdi);
								break;
							}else if(itr.getAd().equals(oncekiBabaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(itr.getSoyad());
								altSoyKisiler.get(i.getIndex()).setBabaAdi(oncekiBabaAdi);
								altSoyKisiler.get(i.getIndex()).setAnaAdi(ikiKelimeAnaAdi);
								break;
							}else if(itr.getAd().equals(oncekiIkiKelimeBabaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(kisiBilgileri.get(i.getIndex()).get(1));
								altSoyKisiler.get(i.getIndex()).setBabaAdi(oncekiIkiKelimeBabaAdi);
								altSoyKisiler.get(i.getIndex()).setAnaAdi(ikiKelimeAnaAdi);
								break;
							}else{
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
							}
						}else if(itr.getYakinlik().equals("Kızı")){
							// A Kızı matching t5 or 't4 t5' passes on her soyad with an empty
							// father name; a match on 't3 t4 t5' gives soyad t1 and father t2.
							if(itr.getAd().equals(anaAdi)){
								altSoyKisiler.get(i.getIndex()).setAnaAdi(itr.getAd());
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(itr.getSoyad());
								altSoyKisiler.get(i.getIndex()).setBabaAdi("");
								break;	
							}else if(itr.getAd().equals(ikiKelimeAnaAdi)){
								altSoyKisiler.get(i.getIndex()).setAnaAdi(itr.getAd());
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(itr.getSoyad());
								altSoyKisiler.get(i.getIndex()).setBabaAdi("");
								break;	
							}else if(itr.getAd().equals(ucKelimeAnaAdi)){
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
								altSoyKisiler.get(i.getIndex()).setSoyad(kisiBilgileri.get(i.getIndex()).get(1));
						altSoyKisiler.get(i.getIndex()).setBabaAdi(kisiBilgileri.get(i.getIndex()).get(2));
								altSoyKisiler.get(i.getIndex()).setAnaAdi(ucKelimeAnaAdi);
								break;	
							}else{
								altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
							}
							
						}
					}else{
						// Rows of any other length keep just the first token as ad.
						altSoyKisiler.get(i.getIndex()).setAd(kisiBilgileri.get(i.getIndex()).get(0));
					}
				}
			}
		}
	}
	
	
	//pdf sayfalarının metnini çıkar
	public void parsePdf(String pdf, ArrayList<String> pages)
			throws Exception {
		// Appends one string per page to pages, in page order; iText page numbers start at 1.
		// SimpleTextExtractionStrategy returns text in content-stream order, and the finally block
		// closes the reader even when extraction throws.
		PdfReader reader = new PdfReader(pdf);
		try {
		PdfReaderContentParser parser = new PdfReaderContentParser(reader);
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			TextExtractionStrategy strategy = parser.processContent(page,
					new SimpleTextExtractionStrategy());
			pages.add(new String(strategy.getResultantText().toCharArray()));
		}
		} finally {
		reader.close();
		}
	}
	/**
	 * Feeds the pages in order to sayfadakiGereksizVerileriSil, which appends the wanted tokens to
	 * gerekliBilgiler. It stops at the first page that reports the AÇIKLAMALAR word, so no later
	 * page is read.
	 */
	public void gereksizVerilerdenAyristir(ArrayList<String> veri,
			ArrayList<String> gerekliBilgiler) {
		int pageCount = veri.size();
		for (int pg = 0; pg < veri.size(); pg++) {
			if (this.sayfadakiGereksizVerileriSil(veri.get(pg), gerekliBilgiler, pg, pageCount))
				break;
		}
	}
	/**
	 * Chooses its handling by page position, and in every case keeps only the words after the
	 * first Durumu. The first page keeps them up to T.C., and middle pages keep all of them. The
	 * second-to-last and last pages keep them up to AÇIKLAMALAR and return true when that word is
	 * met. With four pages, indexes 0, 1, 2 and 3 take those four branches in turn. A page without
	 * Durumu contributes nothing, and a single-page file takes only the first-page branch.
	 */
	private boolean sayfadakiGereksizVerileriSil(String satir,
			ArrayList<String> gerekliBilgiler, int suankiSayfaNumarasi, int sayfaSayisi) {
		ArrayList<String> sayfadakiRawString = new ArrayList<String>();
		StringTokenizer st0 = new StringTokenizer(satir, " \n");
		while (st0.hasMoreElements()) {
			String kelime = st0.nextToken();
			sayfadakiRawString.add(kelime.trim());
		}

		if (suankiSayfaNumarasi == 0) {//ilk sayfa
			int startIndex;
			for (startIndex = 0; startIndex < sayfadakiRawString.size(); startIndex++) {//veriler "Durumu" başlığından sonra başlar
				if (sayfadakiRawString.get(startIndex).equals("Durumu")) {
					startIndex++;
					break;
				}
			}
			for (; startIndex < sayfadakiRawString.size(); startIndex++) {
				if (sayfadakiRawString.get(startIndex).equals("T.C.")) {
					break;
				}
				gerekliBilgiler.add(sayfadakiRawString.get(startIndex));// kişisel verileri topla
			}
			return false;
		} else if ((suankiSayfaNumarasi + 1) < (sayfaSayisi - 1)) {
			int startIndex;
			for (startIndex = 0; startIndex < sayfadakiRawString.size(); startIndex++) {//veriler "Durumu" başlığından sonra başlar
				if (sayfadakiRawString.get(startIndex).equals("Durumu")) {
					startIndex++;
					break;
				}
			}
			for (; startIndex < sayfadakiRawString.size(); startIndex++) {
				gerekliBilgiler.add(sayfadakiRawString.get(startIndex));// kişisel verileri topla
			}
			return false;
		} else if ((suankiSayfaNumarasi + 1) == (sayfaSayisi - 1)) {//son bir öncesi sayfa
			int startIndex;
			for (startIndex = 0; startIndex < sayfadakiRawString.size(); startIndex++) {//veriler "Durumu" başlığından sonra başlar
				if (sayfadakiRawString.get(startIndex).equals("Durumu")) {
					startIndex++;
					break;
				}
			}
			for (; startIndex < sayfadakiRawString.size(); startIndex++) {
				if(sayfadakiRawString.get(startIndex).equals("AÇIKLAMALAR"))
					return true;
				gerekliBilgiler.add(sayfadakiRawString.get(startIndex));
			}
			return false;
		}else if ((suankiSayfaNumarasi + 1) == (sayfaSayisi)) {//son sayfa

			int startIndex;
			for (startIndex = 0; startIndex < sayfadakiRawString.size(); startIndex++) {//veriler "Durumu" başlığından sonra başlar
				if (sayfadakiRawString.get(startIndex).equals("Durumu")) {
					startIndex++;
					break;
				}
			}
			for (; startIndex < sayfadakiRawString.size(); startIndex++) {
				if(sayfadakiRawString.get(startIndex).equals("AÇIKLAMALAR"))
					return true;
				gerekliBilgiler.add(sayfadakiRawString.get(startIndex));
			}
			return false;
	
		}
		return false;
	}
	
	/**
	 * Every integer token starts a new row and stays as that row's first token; later tokens join
	 * the current row. Example: [1, E, a, b, 2, K, c] gives [[1, E, a, b], [2, K, c]]. A stream
	 * whose first token is not an integer leaves count at -1, and get(-1) throws.
	 */
	private void kisilereAitBilgileriOlustur(
			ArrayList<ArrayList<String>> kisilerAitBilgiler,
			ArrayList<String> kimlikBilgileri) {
		int count = -1;
		for (int i = 0; i < kimlikBilgileri.size(); i++) {
			if (this.isInteger(kimlikBilgileri.get(i))) {
				kisilerAitBilgiler.add(new ArrayList<String>());
				count++;
			}
			kisilerAitBilgiler.get(count).add(kimlikBilgileri.get(i));
		}
	}
	/**
	 * True when Integer.parseInt accepts the token, leading sign included. It is false for null,
	 * non-numeric text and numbers outside the int range.
	 */
	public boolean isInteger(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch (NumberFormatException e) {
			return false;
		} catch (NullPointerException e) {
			return false;
		}
	}
	/**
	 * Takes each row's first token as siralama and its second as gender, removing both, so every
	 * row then begins at its relation words. The parse cannot fail, since each row starts with the
	 * integer that opened it.
	 */
	private void siralamaVeCinsiyetBelirle(ArrayList<Kisi> kisiOzlukleri,
			ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		System.out.println("KAC KISI VAR : "+kisilerAitBilgiler.size());
		for (int i = 0; i < kisilerAitBilgiler.size(); i++) {
			Kisi temp = new Kisi();
			int siralamaDegeri = Integer.parseInt(kisilerAitBilgiler.get(i).get(0));
			temp.setSiralama(siralamaDegeri);
			kisilerAitBilgiler.get(i).remove(0);
			temp.setCinsiyet(kisilerAitBilgiler.get(i).get(0));
			kisilerAitBilgiler.get(i).remove(0);
			kisiOzlukleri.add(temp);
		}
	}
	/**
	 * Picks rows whose next token contains Oğlu, Kızı or Torunu, sets their relation, and returns
	 * the matching Kisi objects in row order; other rows are left untouched.
	 */
	private ArrayList<Kisi> yakinlikBilgileriniOlusturAltSoy(ArrayList<Kisi> kisiOzlukleri,
			ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		ArrayList<Kisi> altSoylular = new ArrayList<Kisi>();
		for (int i = 0; i < kisiOzlukleri.size(); i++) {
			if (this.yakinlikKelimesimiAltSoy(kisilerAitBilgiler.get(i).get(0))) {
				this.yakinlikOlusturAltSoy(kisiOzlukleri, kisilerAitBilgiler, i);
				altSoylular.add(kisiOzlukleri.get(i));
			}

		}
		return altSoylular;

	}
	/**
	 * Picks rows whose next token contains Annesi, Babası or Kendisi, strips and stores their
	 * relation, and returns those Kisi objects in row order.
	 */
	private ArrayList<Kisi> yakinlikBilgileriniOlustur(ArrayList<Kisi> kisiOzlukleri,
			ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		ArrayList<Kisi> anaBabalar = new ArrayList<Kisi>();
		for (int i = 0; i < kisiOzlukleri.size(); i++) {
			if (this.yakinlikKelimesimi(kisilerAitBilgiler.get(i).get(0))) {
				this.yakinlikOlustur(kisiOzlukleri, kisilerAitBilgiler, i);
				anaBabalar.add(kisiOzlukleri.get(i));
			}

		}
		return anaBabalar;

	}
	/**
	 * Substring tests, so compound forms such as Babasının or Annesinin also count as relation
	 * words.
	 */
	private boolean yakinlikKelimesimi(String string) {
		if (string.contains("Annesi") || string.contains("Babası") || string.contains("Kendisi"))
			return true;
		else
			return false;
	}
	private boolean yakinlikKelimesimiAltSoy(String string) {
		if (string.contains("Oğlu") 
				|| string.contains("Kızı") || string.contains("Torunu"))
			return true;
		else
			return false;
	}
	/**
	 * Joins the row's leading relation words into one relation string and removes them. A word
	 * ending in nin or nın is followed by a space, so Babasının then Annesi gives 'Babasının
	 * Annesi', the form anneVeyaBabaBul builds. Only index 0 is tested each time, so the first
	 * other word stops all removal.
	 */
	private void yakinlikOlustur(ArrayList<Kisi> kisiOzlukleri,
			ArrayList<ArrayList<String>> kisilerAitBilgiler, int i) {
		String yakinlik = "";
		for (int j = 0; j < kisilerAitBilgiler.get(i).size(); j++) {
			String kelime = kisilerAitBilgiler.get(i).get(0);
			if (this.yakinlikKelimesimi(kelime)) {
				yakinlik += kelime;
				if (yakinlik.endsWith("nin") || yakinlik.endsWith("nın")) {
					yakinlik += " ";
				}
				kisilerAitBilgiler.get(i).remove(0);
			}
		}
		kisiOzlukleri.get(i).setYakinlik(yakinlik);
	}
	/**
	 * Same stripping for Oğlu, Kızı and Torunu words, but the words are joined with no space.
	 */
	private void yakinlikOlusturAltSoy(ArrayList<Kisi> kisiOzlukleri,
			ArrayList<ArrayList<String>> kisilerAitBilgiler, int i) {
		String yakinlik = "";
		for (int j = 0; j < kisilerAitBilgiler.get(i).size(); j++) {
			String kelime = kisilerAitBilgiler.get(i).get(0);
			if (this.yakinlikKelimesimiAltSoy(kelime)) {
				yakinlik += kelime;
				kisilerAitBilgiler.get(i).remove(0);
			}
		}
		kisiOzlukleri.get(i).setYakinlik(yakinlik);
	}
	/**
	 * Sets each ancestor's anneSiralama and babaSiralama to the siralama of the matching parent
	 * row, and leaves them unchanged when no row matches. Walking from the end does not affect the
	 * result, as the lookups read only relation and siralama values that are not changed here.
	 */
	private void kisilerinAnneBabasiniBul(ArrayList<Kisi> kisilerListesi) {
		for (int i = kisilerListesi.size() - 1; i >= 0; i--) {
			System.out.println(kisilerListesi.get(i).getSiralama() + ". siralamanın annesini ve babasini ariyorum ");
			Kisi buldugum = this.anneVeyaBabaBul(kisilerListesi.get(i),"Annesi", kisilerListesi);
			if (buldugum != null) {
				kisilerListesi.get(i).setAnneSiralama(buldugum.getSiralama());
			}
			Kisi buldugum2 = this.anneVeyaBabaBul(kisilerListesi.get(i),"Babası", kisilerListesi);
			if (buldugum2 != null) {
				kisilerListesi.get(i).setBabaSiralama(buldugum2.getSiralama());
			}
		}
	}
	/**
	 * Builds the relation text the parent row must carry. For Kendisi it is just Annesi or Babası.
	 * A relation ending in Annesi gets 'nin ' and one ending in Babası gets 'nın ', each followed
	 * by the parent word. Example: Annesi with a father search gives 'Annesinin Babası'. A null
	 * relation returns null; any other relation searches for an empty string.
	 */
	private Kisi anneVeyaBabaBul(Kisi kisi,String anneMi,ArrayList<Kisi> kisilerListesi) {
		String aranacakAtanmisAd="";
		if(kisi.getYakinlik()==null){
			return null;
		}
		if (kisi.getYakinlik().equals("Kendisi")){
			aranacakAtanmisAd = anneMi.equals("Annesi")?"Annesi":"Babası"; 
		}
		else if (kisi.getYakinlik().endsWith("Annesi")){
			aranacakAtanmisAd = anneMi.equals("Annesi")?kisi.getYakinlik()+"nin "+"Annesi":kisi.getYakinlik()+"nin "+"Babası";
		}
		else if (kisi.getYakinlik().endsWith("Babası")){
			aranacakAtanmisAd = anneMi.equals("Annesi")?kisi.getYakinlik()+"nın "+"Annesi":kisi.getYakinlik()+"nın "+"Babası";
		}
		return this.anneVeyaBabaBul(aranacakAtanmisAd, kisi.getSiralama(), kisilerListesi);
	}
	/**
	 * Scans positions siralama-1 down to 0 and returns the nearest row with exactly that relation,
	 * or null. A siralama above the list size makes the first get throw.
	 */
	private Kisi anneVeyaBabaBul(String aranacakAtanmisAd, int siralama,ArrayList<Kisi> kisilerListesi) {
		for (int i = siralama - 1; i >= 0; i--) {
			if (kisilerListesi.get(i).getYakinlik().equals(aranacakAtanmisAd)) {
				return kisilerListesi.get(i);
			}
		}
		return null;
	}
	/**
	 * Reads the last four tokens of each row and stores them on the Kisi at the same position
	 * through setOlumTarihi, setDurumBilgisi, setMedeniHali and setIlIlceMahalleKoy, counting back
	 * from the end. setDurumu gets the second-to-last and last tokens joined by a space. The four
	 * tokens are then removed. A row with fewer than four tokens gives a negative index and
	 * throws.
	 */
	private void kisilerinSon3BilgisiniOlustur(ArrayList<Kisi> kisilerListesi, ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		for (int i = 0; i < kisilerListesi.size(); i++) {
			int size = kisilerAitBilgiler.get(i).size();
			String olumTarihi = kisilerAitBilgiler.get(i).get(size - 1);
			String durumBilgisi = kisilerAitBilgiler.get(i).get(size - 2);
			String medeniHali = kisilerAitBilgiler.get(i).get(size - 3);
			String ilIlceMahalleKoy = kisilerAitBilgiler.get(i).get(size - 4);
			
			kisilerListesi.get(i).setOlumTarihi(olumTarihi);
			kisilerListesi.get(i).setDurumBilgisi(durumBilgisi);
			kisilerListesi.get(i).setDurumu(durumBilgisi + " " + olumTarihi);
			kisilerListesi.get(i).setMedeniHali(medeniHali);
			kisilerListesi.get(i).setIlIlceMahalleKoy(ilIlceMahalleKoy);
			// Each remove(size-k) takes the current last element, because the earlier removals
			// have already shortened the row by k-1.
			kisilerAitBilgiler.get(i).remove(size - 1);
			kisilerAitBilgiler.get(i).remove(size - 2);
			kisilerAitBilgiler.get(i).remove(size - 3);
			kisilerAitBilgiler.get(i).remove(size - 4);
		}
	}
	/**
	 * Splits off the tokens after the name part of each row. A token with two slashes marks a row
	 * holding a date. The tokens after the last slash token go into ilIlceMahalleKoy, together
	 * with either the tokens back to the date or the tokens from the first slash token on. The
	 * date, when present, and the token before it form dogumYeriTarihi. Every token from that
	 * token to the end is then removed.
	 */
	private void detayBilgileriniOlustur(ArrayList<Kisi> kisilerListesi, ArrayList<ArrayList<String>> kisilerAitBilgiler) {
		for (int i = 0; i < kisilerListesi.size(); i++) {
			// split("/").length is the part count: 3 for a token like 1/2/3, 1 for a token without
			// a slash. The scan stops at the first count of 3 that is a new maximum.
			int maxSlashCount = 0;
			for (int j = 0; j < kisilerAitBilgiler.get(i).size(); j++) {
				int slashCount = kisilerAitBilgiler.get(i).get(j).split("/").length;
				if (slashCount > maxSlashCount) {
					maxSlashCount = slashCount;
					if (slashCount == 3)
						break;
				}
			}
			boolean cocukMu = maxSlashCount == 3 ? true : false;
			String dogumTarihi = "";
			String ddMmYyyy = "";
			String dogumYeri = "";
			String ilIlceMahalleKoy = "";
			int sonIndex = kisilerAitBilgiler.get(i).size() - 1;
			int lastIndex = sonIndex;
			// Collects the trailing tokens that hold no slash, walking back to the last slash
			// token; index 0 is never examined.
			for (; lastIndex > 0; lastIndex--) {
				String kelime = kisilerAitBilgiler.get(i).get(lastIndex);
				if (this.slashIceriyormu(kelime)) {
					break;
				} else {
					ddMmYyyy = kelime + " " + ddMmYyyy;
				}
			}
			// Example with a date: [A, B, C, D, P, 1/2/3, Q, R]. The walk stops at index 5 with 'Q
			// R' collected, and the date loop stops at once. 1/2/3 becomes the date and P the
			// token before it, giving 'P 1/2/3'. Indexes 4 to 7 are removed, leaving [A, B, C, D].
			if (cocukMu)
				for (; lastIndex > 0; lastIndex--) {
					String kelime = kisilerAitBilgiler.get(i).get(lastIndex);
					if (this.tarihBilgisimi(kelime)) {
						break;
					} else {
						dogumYeri = kelime + " " + dogumYeri;
					}
				}
			else {
				// Without a date, everything from the first slash token to the last one goes into
				// dogumYeri, and lastIndex ends just before the first slash token. A row with no
				// slash token at all leaves lastIndex at -1, and the get below throws.
				int ilkSlashIndex = 0;
				for (int a = 0; a < kisilerAitBilgiler.get(i).size(); a++) {
					if (kisilerAitBilgiler.get(i).get(a).contains("/")) {
						ilkSlashIndex = a;
						break;
					}
				}
				for (; lastIndex >= ilkSlashIndex; lastIndex--) {
					dogumYeri = kisilerAitBilgiler.get(i).get(lastIndex) + " " + dogumYeri;
				}
			}
			this.ilIlceOlustur("", "", dogumYeri);
			ilIlceMahalleKoy = dogumYeri + ddMmYyyy;
			String kelime = kisilerAitBilgiler.get(i).get(lastIndex);
			if (cocukMu) {
				if (this.tarihBilgisimi(kelime)) {
					dogumTarihi = kelime;
					lastIndex--;
				}
			}
			String birebirInsanKelimesi = "";
			birebirInsanKelimesi = kisilerAitBilgiler.get(i).get(lastIndex);
			lastIndex--;
			String dogumYeriTarih = birebirInsanKelimesi + " " + dogumTarihi;
			kisilerListesi.get(i).setDogumYeriTarihi(dogumYeriTarih);
			kisilerListesi.get(i).setIlIlceMahalleKoy(ilIlceMahalleKoy);
			// Removes from the end down to the token after lastIndex, so the row keeps indexes 0
			// to lastIndex.
			for (; sonIndex > lastIndex; sonIndex--) {
				kisilerAitBilgiler.get(i).remove(sonIndex);
			}
		}
	}
	private boolean slashIceriyormu(String kelime) {
		if (kelime.contains("/"))
			return true;
		return false;
	}
	/**
	 * True only for a token that contains a slash and that StringTokenizer splits into exactly
	 * three parts. Empty parts are skipped, so 1//3 has two parts and is not a date.
	 */
	private Boolean tarihBilgisimi(String kelime) {
		if (!kelime.contains("/"))
			return false;
		else {
			ArrayList<String> datePartsGun_ay_Yil = new ArrayList<String>();
			StringTokenizer st1 = new StringTokenizer(kelime, "/");
			while (st1.hasMoreElements()) {
				String parca = st1.nextToken();
				datePartsGun_ay_Yil.add(parca);
			}
			if (datePartsGun_ay_Yil.size() == 3)//11/01/2012 gibi
				return true;
			else
				return false;
		}
	}
	/**
	 * Rows left with exactly four tokens are read as ad, soyad, father name and mother name, and a
	 * four-token Torunu is linked to a parent at once. Every other row is returned as a
	 * GeciciSinif holding its index and token count. For descendants each row's tokens are also
	 * stored joined. For ancestors the leftover rows go to bulunamayanOzlukBilgileriniDuzenle,
	 * which removes the ones it resolves from this same list before it is returned.
	 */
	private ArrayList<GeciciSinif> ozlukBilgileriniOlustur(ArrayList<Kisi> kisilerListesi, ArrayList<ArrayList<String>> kisilerAitBilgiler, boolean isAltSoy) {
		ArrayList<GeciciSinif> indexlerListesi=new ArrayList<GeciciSinif>();
		for (int i = 0; i < kisilerListesi.size(); i++) {
			if (kisilerAitBilgiler.get(i).size() == 4) {
				kisilerListesi.get(i).setAd(kisilerAitBilgiler.get(i).get(0));
				kisilerListesi.get(i).setSoyad(kisilerAitBilgiler.get(i).get(1));
				kisilerListesi.get(i).setBabaAdi(kisilerAitBilgiler.get(i).get(2));
				kisilerListesi.get(i).setAnaAdi(kisilerAitBilgiler.get(i).get(3));
				//TORUNSA ANNE VEYA BABASINA BAĞLA
				if(kisilerListesi.get(i).getYakinlik().equals("Torunu")){
					// Indexes linked here are positions before the Kendisi copy is inserted;
					// kendisiniAltSoyaEkle shifts them later.
					this.anneVeyaBabaIndexAtamasi(i, kisilerListesi.get(i), kisilerListesi);
				}
			} else {
				indexlerListesi.add(new GeciciSinif(i,kisilerAitBilgiler.get(i).size()));
			}
			if(isAltSoy){
				String ad="";
				for(int z=0;z<kisilerAitBilgiler.get(i).size();z++){
					ad+=" "+kisilerAitBilgiler.get(i).get(z);
				}
				kisilerListesi.get(i).setAdSoyadBabaAdiAnaAdi(ad);
			}
		
		}
		if(!isAltSoy){
			if (indexlerListesi.size() > 0) {
				this.bulunamayanOzlukBilgileriniDuzenle(kisilerListesi, kisilerAitBilgiler, indexlerListesi);//eksiklerin yerleştirilmesi için
			}	
		}
		
		System.out.println("**************************");
		System.out.println(indexlerListesi.size());
		return indexlerListesi;
	}
	/**
	 * Links the Torunu at indexx to the first Oğlu whose ad equals its father name, or the first
	 * Kızı whose ad equals its mother name, whichever comes first in the list, so at most one
	 * parent is linked. Setting cocukAdedi to the list size plus one before the add keeps the
	 * count equal to the list length. The Torunu's father and mother names must be non-null, as
	 * equals is called on them.
	 */
	private void anneVeyaBabaIndexAtamasi(int indexx, Kisi kisi, ArrayList<Kisi> kisilerListesi) {
		Kisi temp;
		for(int i=0;i<kisilerListesi.size();i++){//baba adı bir oğulla ya da ana adı bir kızla eşleşirse ona bağla
			temp=kisilerListesi.get(i);
			if(temp.getYakinlik().equals("Oğlu")){
			    if(kisilerListesi.get(indexx).getBabaAdi().equals(kisilerListesi.get(i).getAd())){
					kisi.setBabaIndex(i);
					kisilerListesi.get(i).setCocukAdedi(kisilerListesi.get(i).getCocukIndexleri().size()+1);
					kisilerListesi.get(i).getCocukIndexleri().add(indexx);
					break;
				}
			}else if(kisilerListesi.get(i).getYakinlik().equals("Kızı")){
				if(kisilerListesi.get(indexx).getAnaAdi().equals(kisilerListesi.get(i).getAd())){
					kisi.setAnneIndex(i);
					kisilerListesi.get(i).setCocukAdedi(kisilerListesi.get(i).getCocukIndexleri().size()+1);
					kisilerListesi.get(i).getCocukIndexleri().add(indexx);
					break;
				}
			}
		}
		
	}
	private void anneVeyaBabaIndexAtamasi(int indexx,ArrayList<Kisi> kisilerListesi, int ebeveynIndx,String babaMi) {
		if(babaMi.equals("Baba")){
			kisilerListesi.get(indexx).setBabaIndex(ebeveynIndx);
			kisilerListesi.get(ebeveynIndx).setCocukAdedi(kisilerListesi.get(ebeveynIndx).getCocukIndexleri().size()+1);
			kisilerListesi.get(ebeveynIndx).getCocukIndexleri().add(indexx);
		}else if(babaMi.equals("Anne")){
			kisilerListesi.get(indexx).setAnneIndex(ebeveynIndx);
			kisilerListesi.get(ebeveynIndx).setCocukAdedi(kisilerListesi.get(ebeveynIndx).getCocukIndexleri().size()+1);
			kisilerListesi.get(ebeveynIndx).getCocukIndexleri().add(indexx);
		}	
		
	}
	/**
	 * Resolves ancestor rows that are not four tokens long; the first loop only logs. The second
	 * loop handles HACI as the first word of a two-word ad or father name in 5- and 6-token rows.
	 * Other rows are split using the father's resolved ad and soyad: words before his soyad are
	 * the ad, and words after his ad are the mother name. Each resolved entry is removed from
	 * eksiklikList.
	 */
	private void bulunamayanOzlukBilgileriniDuzenle(ArrayList<Kisi> kisilerListesi, ArrayList<ArrayList<String>> kisilerAitBilgiler,ArrayList<GeciciSinif> eksiklikList) 
	{
		System.out.println("BULAMADIKLARIMIZ");
		int babaSiralama = 0;
		int anneSiralama = 0;
		for (int i = 0; i < eksiklikList.size(); i++) {
			int index = eksiklikList.get(i).getIndex();

			System.out.println("bulunamayanlar indexi " + i);
			System.out.println("kendi indexi " + index);
			System.out.println("baba sıralama" + kisilerListesi.get(index).getBabaSiralama());
			System.out.println("anne sıralama " + kisilerListesi.get(index).getAnneSiralama());
			System.out.println("kendi sıralama " + kisilerListesi.get(index).getSiralama());
			System.out.println("kendi cinsiyet " + kisilerListesi.get(index).getCinsiyet());
			System.out.print("anne soyad ");
			if(kisilerListesi.get(index).getAnneSiralama()!=0){
				System.out.println(kisilerListesi.get(kisilerListesi.get(index).getAnneSiralama()-1).getSoyad());
			}else{
				System.out.println(" YOK");
			}
			System.out.println(kisilerAitBilgiler.get(index));
			System.out.println("**********************");
		}
		System.out.println("BULUNAMAYANLARDAN ONCE ERKEKLERI BULALIM");
		System.out.println("-------------------");
		for (int i = 0; i < eksiklikList.size(); i++) {
			int index = eksiklikList.get(i).getIndex();
			String ad="";
			for(int z=0;z<kisilerAitBilgiler.get(index).size();z++){
				ad+=" "+kisilerAitBilgiler.get(index).get(z);
			}
			kisilerListesi.get(index).setAdSoyadBabaAdiAnaAdi(ad);
			// Five tokens starting with HACI: ad 't0 t1', soyad t2 (empty when it is '-'), father
			// t3, mother t4.
			if (kisilerAitBilgiler.get(index).size() == 5 && kisilerAitBilgiler.get(index).get(0).equals("HACI")) {
			kisilerListesi.get(index).setAd(kisilerAitBilgiler.get(index).get(0)+" "+kisilerAitBilgiler.get(index).get(1));
				//soy ad boş olabilir kişide
				if(kisilerAitBilgiler.get(index).get(2).equals("-")){
					kisilerListesi.get(index).setSoyad("");
				}else{
					kisilerListesi.get(index).setSoyad(kisilerAitBilgiler.get(index).get(2));
				}
				kisilerListesi.get(index).setBabaAdi(kisilerAitBilgiler.get(index).get(3));
				kisilerListesi.get(index).setAnaAdi(kisilerAitBilgiler.get(index).get(4));
				// Removing the entry and stepping i back keeps the loop on the entry that slid
				// into position i.
				eksiklikList.remove(i);
				i--;
			}else if (kisilerAitBilgiler.get(index).size() == 6 && kisilerAitBilgiler.get(index).get(0).equals("HACI")) {
				// Six tokens starting with HACI: father and mother are set only when t3 is also
				// HACI, and the row leaves the list either way.
				kisilerListesi.get(index).setAd(kisilerAitBilgiler.get(index).get(0)+" "+kisilerAitBilgiler.get(index).get(1));
				//soy ad boş olabilir kişide
				if(kisilerAitBilgiler.get(index).get(2).equals("-")){
					kisilerListesi.get(index).setSoyad("");
				}else{
					kisilerListesi.get(index).setSoyad(kisilerAitBilgiler.get(index).get(2));
				}
				if(kisilerAitBilgiler.get(index).get(3).equals("HACI")){
					kisilerListesi.get(index).setBabaAdi(kisilerAitBilgiler.get(index).get(3)+" "+kisilerAitBilgiler.get(index).get(4));
					kisilerListesi.get(index).setAnaAdi(kisilerAitBilgiler.get(index).get(5));
				}
				eksiklikList.remove(i);
				i--;
			}else if (kisilerAitBilgiler.get(index).size() == 5 && kisilerAitBilgiler.get(index).get(2).equals("HACI")) {
				// Five tokens with HACI at t2: ad t0, soyad t1, father 't2 t3', mother t4.
				kisilerListesi.get(index).setAd(kisilerAitBilgiler.get(index).get(0));
				kisilerListesi.get(index).setSoyad(kisilerAitBilgiler.get(index).get(1));
				kisilerListesi.get(index).setBabaAdi(kisilerAitBilgiler.get(index).get(2)+" "+kisilerAitBilgiler.get(index).get(3));
				kisilerListesi.get(index).setAnaAdi(kisilerAitBilgiler.get(index).get(4));
				eksiklikList.remove(i);
				i--;
			}else if(kisilerListesi.get(index).getCinsiyet().equals("E")){
				System.out.println("bulunamayan erkek "+i + " index "+ index);
				// A babaSiralama of 0, meaning no father was found, becomes -1 here and fails the
				// check below.
				babaSiralama = kisilerListesi.get(index).getBabaSiralama()-1;//-1 çıkmanın nedeni 0 'dan başlamak
				anneSiralama = kisilerListesi.get(index).getAnneSiralama()-1;//-1 çıkmanın nedeni 0 'dan başlamak
				boolean babaAlinmis = false;
				boolean anneAlinmis = false;
				// A father still in eksiklikList has no resolved ad and soyad yet, so this person
				// stays unresolved. The list is walked once, so a person whose father is resolved
				// later in this loop is not retried.
				babaAlinmis = bulunamayanListesindemi(babaSiralama, eksiklikList);
				anneAlinmis = bulunamayanListesindemi(anneSiralama, eksiklikList);
				if (babaSiralama > -1 && !babaAlinmis) {
					String babaAd = kisilerListesi.get(babaSiralama).getAd();
					String babaSoyad = kisilerListesi.get(babaSiralama).getSoyad();
					System.out.println("Kisinin adını set edelim");
					System.out.println(kisilerAitBilgiler.get(index));
					String kisiAdi = "";
					int kelimeIndex = 0;
					// Example: tokens [A, B, S, F, M] with father ad F and soyad S give ad 'A B'.
					// kelimeIndex is 2 at S, 3 after skipping it and 4 after F's one word, so the
					// mother name is M.
					for (int j = 0; j < kisilerAitBilgiler.get(index).size(); j++) {
						String kelime = kisilerAitBilgiler.get(index).get(j);
						if ((kelime.equals(babaSoyad))) {
							break;
						} else {
							kisiAdi = kisiAdi + " " + kelime;
							kelimeIndex++;
						}
					}
					String kisiAdiSon = kisiAdi.replaceFirst(" ", "");
					kisilerListesi.get(index).setAd(kisiAdiSon);
					System.out.println("." + kisilerListesi.get(index).getAd() + ".");
					System.out.println("Kisinin adını set ettik\n");
					kisilerListesi.get(index).setSoyad(babaSoyad);
					System.out.println("." + kisilerListesi.get(index).getSoyad() + ".");
					kelimeIndex++;
					System.out.println("Kisinin soyadını set ettik\n");
					System.out.println("Baba adı kaç kelimden oluşuyorsa o kadar kez listedekileri çıkaralım." + babaAd + ".");
					StringTokenizer st0 = new StringTokenizer(babaAd);
					while (st0.hasMoreElements()) {
						st0.nextToken();
						kelimeIndex++;
					}
					kisilerListesi.get(index).setBabaAdi(babaAd);
					System.out.println("." + kisilerListesi.get(index).getBabaAdi() + ".");
					System.out.println("Kisinin baba adını set ettik\n");
					String anneAdi = "";
					for (; kelimeIndex < kisilerAitBilgiler.get(index).size(); kelimeIndex++) {
						anneAdi = anneAdi + " " + kisilerAitBilgiler.get(index).get(kelimeIndex);
					}
					String tempSon = anneAdi.replaceFirst(" ", "");
					kisilerListesi.get(index).setAnaAdi(tempSon);
					System.out.println("." + kisilerListesi.get(index).getAnaAdi() + ".");
					System.out.println("Kisinin anne adını set ettik\n");
					eksiklikList.remove(i);
					i--;
				}

			} else {
				System.out.println("bulunamayan kadın "+i + " index "+ index);
				babaSiralama = kisilerListesi.get(index).getBabaSiralama()-1;//-1 çıkmanın nedeni 0 'dan başlamak
				// For gender other than E: the same ad and soyad split, then extra surname words
				// and the mother name after the father's name.
				anneSiralama = kisilerListesi.get(index).getAnneSiralama();
				boolean babaAlinmis = false;
				babaAlinmis = bulunamayanListesindemi(babaSiralama, eksiklikList);
				if (babaSiralama > -1 && !babaAlinmis) {
					String babaAd = kisilerListesi.get(babaSiralama).getAd();
					String babaSoyad = kisilerListesi.get(babaSiralama).getSoyad();
					System.out.println("Kisinin adını set edelim");
					System.out.println(kisilerAitBilgiler.get(index));
					String kisiAdi = "";
					int kelimeIndex = 0;
					for (int j = 0; j < kisilerAitBilgiler.get(index).size(); j++) {
						String kelime = kisilerAitBilgiler.get(index).get(j);
						if ((kelime.equals(babaSoyad))) {
							break;
						} else {
							kisiAdi = kisiAdi + " " + kelime;
							kelimeIndex++;
						}
					}
					String kisiAdiSon = kisiAdi.replaceFirst(" ", "");
					kisilerListesi.get(index).setAd(kisiAdiSon);
					System.out.println("." + kisilerListesi.get(index).getAd() + ".");
					System.out.println("Kisinin adını set ettik\n");
					kisilerListesi.get(index).setSoyad(babaSoyad);
					System.out.println("." + kisilerListesi.get(index).getSoyad() + ".");
					kelimeIndex++;
					System.out.println("Kisinin soyadını set ettik\n");
					kisilerListesi.get(index).getAnaAdi();
					String tempSon="";
					String annesininSoyadiSonu;
					System.out.println("Baba adı kaç kelimden oluşuyorsa o kadar kez listedekileri çıkaralım." + babaAd + ".");
					StringTokenizer st0 = new StringTokenizer(babaAd);
					// Example: [A, S, T, F, M] with father F S gives ad A, and kelimeIndex is 2
					// after S. T is appended, giving soyad 'S T', and the loop stops at F (index
					// 3). kelimeIndex becomes 3+1 = 4, then 5, and the mother name starts at 5-1 =
					// 4, giving M. If F is never found, every later token joins the soyad and the
					// mother name is empty.
					ArrayList<String> babaAdiKelimeleri = new ArrayList<String>();
					while (st0.hasMoreElements()) {
						String kelime = st0.nextToken();
						babaAdiKelimeleri.add(kelime);
					}
					//baba adının ilk kelimesine kadar olan kelimeler ek soyadıdır
					for (; kelimeIndex < kisilerAitBilgiler.get(index).size(); kelimeIndex++) {
						if(kisilerAitBilgiler.get(index).get(kelimeIndex).equals(babaAdiKelimeleri.get(0))){
							break;
						}
						annesininSoyadiSonu=kisilerAitBilgiler.get(index).get(kelimeIndex);
						tempSon +=" "+ annesininSoyadiSonu;
					}
					// kelimeIndex is at the father's first word: step past all of his name's words.
					kelimeIndex+=babaAdiKelimeleri.size();
					if(!tempSon.equals("")){
						kisilerListesi.get(index).setSoyad(kisilerListesi.get(index).getSoyad()+tempSon);
						System.out.println("." + kisilerListesi.get(index).getSoyad() + ".");
						System.out.println("Kisinin soyadını yeniden set ettik. Birden çok soyad var\n");
					}
					kelimeIndex++;
					kisilerListesi.get(index).setBabaAdi(babaAd);
					System.out.println("." + kisilerListesi.get(index).getBabaAdi() + ".");
					System.out.println("Kisinin baba adını set ettik\n");
					
					String anneAdi = "";
					for (int i2 = kelimeIndex-1; i2<kisilerAitBilgiler.get(index).size() ; i2++) {
						anneAdi = anneAdi + " " + kisilerAitBilgiler.get(index).get(i2);
					}
					tempSon = anneAdi.replaceFirst(" ", "");
					kisilerListesi.get(index).setAnaAdi(tempSon);
					System.out.println("." + kisilerListesi.get(index).getAnaAdi() + ".");
					System.out.println("Kisinin anne adını set ettik\n");
					eksiklikList.remove(i);
					i--;
				}
			}
			System.out.println("___________________");

		}

	}
	/**
	 * True when some entry's index equals index; -1 matches no row index, so a missing parent
	 * never counts as pending.
	 */
	private boolean bulunamayanListesindemi(int index, ArrayList<GeciciSinif> eksiklikList) {
		boolean flag=false;
		for(int i=0;i<eksiklikList.size();i++){
			if(eksiklikList.get(i).getIndex()==index){
				flag=true;
				break;
			}
		}
		return flag;
	}
	/**
	 * Runs the per-person name repair for each ancestor in list order.
	 */
	private void nufusHatalariniDuzelt(ArrayList<Kisi> kisilerListesi) {
		for(int i=0;i<kisilerListesi.size();i++){
			this.nufusHatalariniDuzelt(i,kisilerListesi);
		}
	}
	/**
	 * Trims words that leaked into ad in three steps. First it cuts from the father's soyad
	 * onward. Then, for a multi-word ad, it cuts from the first word overlapping the father's ad.
	 * Last, it cuts from the first word overlapping the person's own soyad. Between the last two
	 * steps, a K person whose medeniHali is Evli or Dul gets her husband's soyad appended, unless
	 * it is already contained. Nothing changes without a father or when his ad or soyad is empty;
	 * a null ad becomes an empty string.
	 */
	private void nufusHatalariniDuzelt(int indexx,ArrayList<Kisi> kisilerListesi) {
		String ad = kisilerListesi.get(indexx).getAd();
		if(ad==null){
			kisilerListesi.get(indexx).setAd("");
			return;
		}
		if(kisilerListesi.get(indexx).getBabaSiralama()==0)//babası yoksa düzeltme yapılmaz
			return;
		
		int babaSiralamasi = kisilerListesi.get(indexx).getBabaSiralama();
		boolean flag=false;
		String babaSoyadi = kisilerListesi.get(babaSiralamasi-1).getSoyad();
		String babaAdi = kisilerListesi.get(kisilerListesi.get(indexx).getBabaSiralama()-1).getAd();
		if(babaAdi.equals(""))
			return;
		if(babaSoyadi.equals(""))
			return;
		
		// adın içine karışmış baba soyadı ve sonrası atılır
		ArrayList<String> tamAdiKelimeleriListesi = new ArrayList<String>();
		StringTokenizer st0 = new StringTokenizer(ad, " ");
		while (st0.hasMoreElements()) {
			String kelime = st0.nextToken();
			tamAdiKelimeleriListesi.add(kelime.trim());
		}
		String temp="";
		Iterator<String> itr = tamAdiKelimeleriListesi.iterator();
		while(itr.hasNext()){
			String str = itr.next();
			if(!str.equals(babaSoyadi)){
			temp+=" "+str;	
			}else{
				flag=true;
				break;
			}
		}
		
		if(flag){
			String tempSon = temp.replaceFirst(" ", "");
			kisilerListesi.get(indexx).setAd(tempSon);
		}
		// adın içine karışmış baba adı ve sonrası atılır
		flag=false;
		ad = kisilerListesi.get(indexx).getAd();
		tamAdiKelimeleriListesi = new ArrayList<String>();
		st0 = new StringTokenizer(ad, " ");
		while (st0.hasMoreElements()) {
			String kelime = st0.nextToken();
			tamAdiKelimeleriListesi.add(kelime.trim());
		}
		temp="";
		if(tamAdiKelimeleriListesi.size()!=1){//tek kelimelik ad olduğu gibi kalır
			itr = tamAdiKelimeleriListesi.iterator();
			while(itr.hasNext()){
				String str = itr.next();
				// Overlap is a substring test in either direction. With father ad 'X Y' and ad 'P
				// Y Q', the word Y is contained in the father's ad, so ad becomes P. A first word
				// that overlaps leaves ad empty.
				if(!str.contains(babaAdi) && !babaAdi.contains(str)){
					temp+=" "+str;	
				}else{
					flag=true;
					break;
				}
			}
		}
		
		if(flag){
			String tempSon = temp.replaceFirst(" ", "");
			kisilerListesi.get(indexx).setAd(tempSon);
			kisilerListesi.get(indexx).setAd(tempSon);
		}
	
		String soyAd = kisilerListesi.get(indexx).getSoyad();
		flag=false;
		// evli veya dul kadının soyadına kocasının soyadı eklenir
		if(kisilerListesi.get(indexx).getCinsiyet().equals("K")){
			if(kisilerListesi.get(indexx).getMedeniHali().equals("Evli")||
					kisilerListesi.get(indexx).getMedeniHali().equals("Dul")){
				// The husband is reached through a child: the row naming this woman as mother,
				// then that row's father's soyad. With no such child the result is an empty string
				// and nothing is added.
				String kocanınSoyadı = this.kocasininSoyadiniBul(indexx,kisilerListesi);
				if(kocanınSoyadı!=null && !kocanınSoyadı.equals("") && !soyAd.contains(kocanınSoyadı)){
					kisilerListesi.get(indexx).setSoyad(soyAd+" "+kocanınSoyadı);
				}
			}
		}
		// adın içine karışmış soyadı ve sonrası atılır
		soyAd = kisilerListesi.get(indexx).getSoyad();
		ad = kisilerListesi.get(indexx).getAd();
		tamAdiKelimeleriListesi = new ArrayList<String>();
		st0 = new StringTokenizer(ad, " ");
		while (st0.hasMoreElements()) {
			String kelime = st0.nextToken();
			tamAdiKelimeleriListesi.add(kelime.trim());
		}
		temp="";
		itr = tamAdiKelimeleriListesi.iterator();
		while(itr.hasNext()){
			String str = itr.next();
			// An empty soyad keeps every word. Otherwise the cut is at the first word that
			// contains, or is contained in, the soyad, so soyad 'S T' and ad 'A S' give ad A.
			if(soyAd.equals("") || (!soyAd.contains(str) && !str.contains(soyAd))){
				temp+=" "+str;	
			}else{
				flag=true;
				break;
			}
		}
		
		if(flag){
			String tempSon = temp.replaceFirst(" ", "");
			kisilerListesi.get(indexx).setAd(tempSon);
		}
	}
	/**
	 * The index passed in is the woman's own position. The soyad returned belongs to the father of
	 * the first row naming her as mother.
	 */
	private String kocasininSoyadiniBul(int kocaIndex, ArrayList<Kisi> kisilerListesi) {
		int evladiniIndex = this.evladiniBul(kocaIndex,kisilerListesi);
		if(evladiniIndex==-1)
			return "";
		return kisilerListesi.get(kisilerListesi.get(evladiniIndex).getBabaSiralama()-1).getSoyad();
	}
	/**
	 * Returns the first row whose anneSiralama-1 equals the given index, or -1; an index equal to
	 * the list size returns -1 at once.
	 */
	private int evladiniBul(int kocaIndex, ArrayList<Kisi> kisilerListesi) {
		if(kocaIndex==kisilerListesi.size())
			return -1;
		for(int evladAdayi=0;evladAdayi<kisilerListesi.size();evladAdayi++){
			if(kisilerListesi.get(evladAdayi).getAnneSiralama()-1==kocaIndex)
				return evladAdayi;
		}
		return -1;
	}
	private void adBilgisiEksikOlanlariDuzelt(int index, ArrayList<Kisi> kisilerListesi) {
		Kisi temp = kisilerListesi.get(index);
		if(!temp.getAd().equals(""))
			return;
		if(temp.getYakinlik().equals("Kendisi"))
			return;
		if(temp.getYakinlik().endsWith("Annesi")){
			
		}else if(temp.getYakinlik().endsWith("Babası")){
			
		}
		
	}
	public boolean isCocukVarmi() {
		return cocukVarmi;
	}
	public void setCocukVarmi(boolean cocukVarmi) {
		this.cocukVarmi = cocukVarmi;
	}
	public boolean isTorunVarmi() {
		return torunVarmi;
	}
	public void setTorunVarmi(boolean torunVarmi) {
		this.torunVarmi = torunVarmi;
	}
	/**
	 * Written only by altSoyDikeySiralamalarBelirle, so it stays 0 until a descendant tree has
	 * been built.
	 */
	public int getAltSoyDikeyDerinlik() {
		return altSoyDikeyDerinlik;
	}
	/**
	 * 0 after a successful parse, -1 when the file was rejected or unreadable, otherwise the code
	 * of the step that was running when a parse failed.
	 */
	public int getParseIslemiSonucu() {
		return parseIslemiSonucu;
	}
	public void setParseIslemiSonucu(int parseIslemiSonucu) {
		this.parseIslemiSonucu = parseIslemiSonucu;
	}
	private void ogulKızEksikOzlukBilgisiVarsaDuzelt() {
		
		
	}
	private void ilIlceOlustur(String string, String string2, String dogumYeri) {
		
	}
	private void altSoyAnneBabaSiralamaBilgileriniSetEt(ArrayList<Kisi> altSoyKisi) {
	}
}
