/*
 * Holds one person of a family tree: identity text fields, integer positions that link the person
 * to parents and children, and counters used for layout. A person is built from parsed field
 * values, from a token row whose relation words akrabalikBul chains into yakinlik, or by copying
 * another person. getDetayBilgi turns the stored text into ordered display lines. To do so it uses
 * helper getters that split dogumYeriTarihi on whitespace, ilIlceMahalleKoy on slashes and durumu
 * on whitespace, and it rewrites the relation phrase into second-person address. geciciVeriOlustur
 * writes every field into one comma-separated line.
 */
package objects;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Mutable throughout, and the list getters return the field objects themselves, so a caller that
 * edits a returned list edits this person.
 */
public class Kisi {

	private int anneSiralama; // kendisinin bulunduğu dizideki anne index ini tutuyor.
	private int babaSiralama; // kendisinin bulunduğu dizideki baba index ini tutuyor.

	private String durumBilgisi; // durumla ilgili bilgiler. örn : "Annesi bilinmiyor. Üvey anne..." 
	private String olumTarihi; // vefat tarihi... örn "1964"

	/**
	 * Name text that could not be split into separate fields. getDetayBilgi shows it, or first
	 * rebuilds it from adSoyadBabaAdiAnaAdiListe when it has fewer than five words.
	 */
	private String adSoyadBabaAdiAnaAdi;
	
	/**
	 * Only the widest constructor and the setter give this a value other than 0. The copy
	 * constructor resets it instead of copying it.
	 */
	private int dikeyYerlesim;
	
	/**
	 * Counter kept apart from cocukIndexleri; setCocukAdediniArttir raises only this, and nothing
	 * here keeps it equal to the list size.
	 */
	private int cocukAdedi;
	private ArrayList<Integer> cocukIndexleri;
	
	/**
	 * Name pieces that getDetayBilgi joins with spaces when adSoyadBabaAdiAnaAdi is too short.
	 */
	private ArrayList<String> adSoyadBabaAdiAnaAdiListe;

	private int siralama;
	private String cinsiyet;
	/**
	 * Relation phrase such as "Annesinin Babası"; getYakinlikBilgisiDuzenlenmis rewrites its first
	 * word for display.
	 */
	private String yakinlik;

	private String ad;
	private String soyad;
	private String anaAdi;
	private String babaAdi;
	/**
	 * Place words followed by a single date word. The last whitespace-separated word is read as
	 * the date and all earlier words as the place.
	 */
	private String dogumYeriTarihi;
	private String ilIlceMahalleKoy;
	/**
	 * Slash-separated text. The last piece is shown under the Mah./Köy label and the earlier
	 * pieces under İl / İlçe.
	 */
	private String ciltHaneBireySiraNo;
	private String medeniHali;
	/**
	 * When this contains "Ölüm", its last word is shown as the death date.
	 */
	private String durumu;

	// bu değerler yerleşim için kullanılıyor.
	private int dikeySiralama;
	/**
	 * Copied by the copy constructor and set by the widest constructor; 0 otherwise until a setter
	 * runs.
	 */
	private int yataySiralama;

	// anne tarafından ve baba tarafından akrabaları için
	private int anneAkrabaSayisi;
	/**
	 * Set only by the widest constructor and the setters; the copy constructor leaves both at 0.
	 */
	private int babaAkrabaSayisi;
	
	/**
	 * -1 after the no-arg constructor; 0 after the copy, 4-argument and 16-argument constructors,
	 * none of which set them. getDetayBilgi reads both at 0, together with zero anneSiralama and
	 * babaSiralama and an empty dogumYeriTarihi, as "no lineage data".
	 */
	private int anneIndex;
	private int babaIndex;
	
	/**
	 * The identity strings and yakinlik stay null here. The -1 indices keep getDetayBilgi out of
	 * its no-lineage note branch.
	 */
	public Kisi() {
		anneSiralama = 0;
		babaSiralama = 0;
		durumBilgisi = "";
		olumTarihi = "";
		adSoyadBabaAdiAnaAdi = "";
		dikeyYerlesim = 0;
		cocukAdedi = 0;
		cocukIndexleri = new ArrayList<>();
		adSoyadBabaAdiAnaAdiListe = new ArrayList<>();
		anneIndex = -1;
		babaIndex = -1;
	}

	/**
	 * Copies identity, parent positions, layout positions and child data. anneIndex, babaIndex and
	 * both relative counts are not copied and stay 0, and the name-piece list starts empty.
	 */
	public Kisi(Kisi k) {

		this.siralama = k.getSiralama();
		this.cinsiyet = k.getCinsiyet();
		this.yakinlik = k.getYakinlik();
		this.ad = k.getAd();
		this.soyad = k.getSoyad();
		this.anaAdi = k.getAnaAdi();
		this.babaAdi = k.getBabaAdi();
		this.dogumYeriTarihi = k.getDogumYeriTarihi();
		this.ilIlceMahalleKoy = k.getIlIlceMahalleKoy();
		this.ciltHaneBireySiraNo = k.getCiltHaneBireySiraNo();
		this.medeniHali = k.getMedeniHali();
		this.durumu = k.getDurumu();

		this.anneSiralama = k.getAnneSiralama();
		this.babaSiralama = k.getBabaSiralama();
		this.yataySiralama = k.getYataySiralama();
		this.dikeySiralama = k.getDikeySiralama();

		this.durumBilgisi = k.getDurumBilgisi();
		this.olumTarihi = k.getOlumTarihi();

		this.adSoyadBabaAdiAnaAdi = "";
		
		dikeyYerlesim = 0;
		
		this.adSoyadBabaAdiAnaAdiListe = new ArrayList<>();
		
		this.adSoyadBabaAdiAnaAdi = k.getAdSoyadBabaAdiAnaAdi();
		
		// Same list object as k's, so a later change to either person's child indices shows in
		// both. If k's list is null, this one is null too.
		this.cocukIndexleri = k.getCocukIndexleri();
		this.cocukAdedi = k.getCocukAdedi();
	}

	/**
	 * Every field named by an argument is taken from it; cocukIndexleri is left null.
	 */
	public Kisi(int siralama, String cinsiyet, String yakinlik, String ad, String soyad, String anaAdi, String babaAdi,
			String dogumYeriTarihi, String ilIlceMahalleKoy, String ciltHaneBireySiraNo, String medeniHali,
			String durumu, String olumTarihi, String durumBilgisi, int anneSiralama, int babaSiralama) {

		this.siralama = siralama;
		this.cinsiyet = cinsiyet;
		this.yakinlik = yakinlik;
		this.ad = ad;

		this.soyad = soyad;
		this.anaAdi = anaAdi;
		this.babaAdi = babaAdi;
		this.dogumYeriTarihi = dogumYeriTarihi;
		this.ilIlceMahalleKoy = ilIlceMahalleKoy;
		this.ciltHaneBireySiraNo = ciltHaneBireySiraNo;
		this.medeniHali = medeniHali;
		this.durumu = durumu;

		this.olumTarihi = olumTarihi;
		this.durumBilgisi = durumBilgisi;

		// anneIndex and babaIndex stay 0, so zero positions with an empty dogumYeriTarihi send
		// this person to the not-in-document note in getDetayBilgi.
		this.anneSiralama = anneSiralama;
		this.babaSiralama = babaSiralama;

		this.adSoyadBabaAdiAnaAdiListe = new ArrayList<>();
		adSoyadBabaAdiAnaAdi = "";
		dikeyYerlesim = 0;

	}

	/**
	 * Every int is left at 0 and dogumYeriTarihi is "", so getDetayBilgi shows the not-in-document
	 * note for such a person until setters change those values. cocukIndexleri stays null.
	 */
	public Kisi(int siralama, String cinsiyet, String yakinlik, String ad) {

		this.siralama = siralama;
		this.cinsiyet = cinsiyet;
		this.yakinlik = yakinlik;
		this.ad = ad;

		this.soyad = "";
		this.anaAdi = "";
		this.babaAdi = "";
		this.dogumYeriTarihi = "";
		this.ilIlceMahalleKoy = "";
		this.ciltHaneBireySiraNo = "";
		this.medeniHali = "";
		this.durumu = "";

		this.olumTarihi = "";
		this.durumBilgisi = "";

		this.anneSiralama = 0;
		this.babaSiralama = 0;

		this.adSoyadBabaAdiAnaAdiListe = new ArrayList<>();
		adSoyadBabaAdiAnaAdi = "";
		dikeyYerlesim = 0;

	}

	/*
	 * örnekteki gibi kişi oluşturuyor.
	 * "97","Erkek","Annesinin Babasının Babasının Anne tarafından..."
	 */
	public Kisi(ArrayList<String> satirListesi) {
		// Row layout: index 0 is the number, index 1 the gender, and relation words run from index
		// 2. Integer.parseInt throws NumberFormatException on non-numeric text.
		siralama = Integer.parseInt(satirListesi.get(0));
		cinsiyet = satirListesi.get(1);
		// Must be "" before akrabalikBul appends to it; starting from null would put "null" at the
		// front of the phrase.
		yakinlik = "";
		
		// bu metoda sadece yakınlık satırlarını gönderiyor.
		akrabalikBul(satirListesi, 2);
		// The assembled text begins with a space; it is stored without it.
		yakinlik = yakinlik.trim();
		
		// All other fields, both lists included, stay null for a person built this way.
		System.out.println("--> "+yakinlik);
	}

	/**
	 * Parameters follow the field order of geciciVeriOlustur, minus the two lists, which start
	 * empty here.
	 */
	public Kisi(int siralama, String cinsiyet, String yakinlik, String ad, String soyad, String anaAdi, String babaAdi,
			String dogumYeriTarihi, String ilIlceMahalleKoy, String ciltHaneBireySiraNo, String medeniHali,
			String durumu, String olumTarihi, String durumBilgisi, int anneSiralama, int babaSiralama, int dikeySiralama,
			int yataySiralama, int anneAkrabaSayisi, int babaAkrabaSayisi, int dikeyYerlesim, String adSoyadBabaAdiAnaAdi, int cocukAdedi, int anneIndex, int babaIndex) {
		super();
		this.siralama = siralama;
		this.cinsiyet = cinsiyet;
		this.yakinlik = yakinlik;
		this.ad = ad;
		this.soyad = soyad;
		this.anaAdi = anaAdi;
		this.babaAdi = babaAdi;
		this.dogumYeriTarihi = dogumYeriTarihi;
		this.ilIlceMahalleKoy = ilIlceMahalleKoy;
		this.ciltHaneBireySiraNo = ciltHaneBireySiraNo;
		this.medeniHali = medeniHali;
		this.durumu = durumu;
		this.olumTarihi = olumTarihi;
		this.durumBilgisi = durumBilgisi;
		this.anneSiralama = anneSiralama;
		this.babaSiralama = babaSiralama;
		this.dikeySiralama = dikeySiralama;
		this.yataySiralama = yataySiralama;
		this.anneAkrabaSayisi = anneAkrabaSayisi;
		this.babaAkrabaSayisi = babaAkrabaSayisi;
		this.dikeyYerlesim = dikeyYerlesim;
		this.adSoyadBabaAdiAnaAdi = adSoyadBabaAdiAnaAdi;
		this.adSoyadBabaAdiAnaAdiListe = new ArrayList<>();
		
		this.cocukAdedi = cocukAdedi;
		this.cocukIndexleri = new ArrayList<>();
				
		this.anneIndex = anneIndex;
		this.babaIndex = babaIndex;
	}
	
	
	
	
	// "Annesinin Babasının Babasının Anne tarafından..." böyle yazıyor. bunu 
	// anlar hale dönüştürmek için işliyoruz
	private String akrabalikBul(ArrayList<String> akrabalikListesi, int araIndex) {
		
		// Reads tokens from araIndex. "Annesinin" or "Babasının" is appended and the walk moves to
		// the next token. "Kendisi", "Annesi" or "Babası" is appended and ends it. Any other word
		// ends it without being appended. For example, from index 2 of [97, Erkek, Annesinin,
		// Babasının, Annesi], yakinlik becomes " Annesinin Babasının Annesi". A row that ends on a
		// possessive word makes get run past the list and throw IndexOutOfBoundsException.
		String s = akrabalikListesi.get(araIndex);
		
		if(s.equals("Kendisi")) {
			yakinlik = yakinlik + " Kendisi";
			return yakinlik;
		}
		if(s.equals("Annesi")) {
			yakinlik = yakinlik + " Annesi";
			return yakinlik;
		}
		if(s.equals("Babası")) {
			yakinlik = yakinlik + " Babası";
			return yakinlik;
		}
		if(s.equals("Annesinin")) {
			yakinlik = yakinlik + " Annesinin";
			return akrabalikBul(akrabalikListesi, araIndex+1);
		}
		if(s.equals("Babasının")) {
			yakinlik = yakinlik + " Babasının";
			return akrabalikBul(akrabalikListesi, araIndex+1);
		}
		
		
		// A relation starting with any other word leaves yakinlik unchanged. The returned text
		// equals the field, and the constructor reads the field instead.
		return yakinlik;
	}
	
	
	public int getSiralama() {
		return siralama;
	}

	public String getCinsiyet() {
		return cinsiyet;
	}

	public String getYakinlik() {
		return yakinlik;
	}

	public String getAd() {
		return ad;
	}

	public String getSoyad() {
		return soyad;
	}

	public String getAnaAdi() {
		return anaAdi;
	}

	public String getBabaAdi() {
		return babaAdi;
	}

	public String getDogumYeriTarihi() {
		return dogumYeriTarihi;
	}

	public String getIlIlceMahalleKoy() {
		return ilIlceMahalleKoy;
	}

	public String getCiltHaneBireySiraNo() {
		return ciltHaneBireySiraNo;
	}

	public String getMedeniHali() {
		return medeniHali;
	}

	public String getDurumu() {
		return durumu;
	}

	public void setSiralama(int siralama) {
		this.siralama = siralama;
	}

	public void setCinsiyet(String cinsiyet) {
		this.cinsiyet = cinsiyet;
	}

	public void setYakinlik(String yakinlik) {
		this.yakinlik = yakinlik;
	}

	public void setAd(String ad) {
		this.ad = ad;
	}

	public void setSoyad(String soyad) {
		this.soyad = soyad;
	}

	public void setAnaAdi(String anaAdi) {
		this.anaAdi = anaAdi;
	}

	public void setBabaAdi(String babaAdi) {
		this.babaAdi = babaAdi;
	}

	public void setDogumYeriTarihi(String dogumYeriTarihi) {
		this.dogumYeriTarihi = dogumYeriTarihi;
	}

	public void setIlIlceMahalleKoy(String ilIlceMahalleKoy) {
		this.ilIlceMahalleKoy = ilIlceMahalleKoy;
	}

	public void setCiltHaneBireySiraNo(String ciltHaneBireySiraNo) {
		this.ciltHaneBireySiraNo = ciltHaneBireySiraNo;
	}

	public void setMedeniHali(String medeniHali) {
		this.medeniHali = medeniHali;
	}

	public void setDurumu(String durumu) {
		this.durumu = durumu;
	}

	public int getAnneSiralama() {
		return anneSiralama;
	}

	public int getBabaSiralama() {
		return babaSiralama;
	}

	public void setAnneSiralama(int anneSiralama) {
		this.anneSiralama = anneSiralama;
	}

	public void setBabaSiralama(int babaSiralama) {
		this.babaSiralama = babaSiralama;
	}

	public int getDikeySiralama() {
		return dikeySiralama;
	}

	public int getYataySiralama() {
		return yataySiralama;
	}

	public void setDikeySiralama(int dikeySiralama) {
		this.dikeySiralama = dikeySiralama;
	}

	public void setYataySiralama(int yataySiralama) {
		this.yataySiralama = yataySiralama;
	}

	public String getOlumTarihi() {
		return olumTarihi;
	}

	public String getDurumBilgisi() {
		return durumBilgisi;
	}

	public void setOlumTarihi(String olumTarihi) {
		this.olumTarihi = olumTarihi;
	}

	public void setDurumBilgisi(String durumBilgisi) {
		this.durumBilgisi = durumBilgisi;
	}

	/**
	 * Prints only the first and last name, with "?" for a null value.
	 */
	public void printKisi() {
		if(getAd() == null)
		System.out.println("Ad : "+"?");
		else
			System.out.println("Ad : "+getAd());
		
		if(getSoyad() == null)
		System.out.println("Soyad : "+"?");
		else
			System.out.println("Soyad : "+getSoyad());
	}

	public int getAnneAkrabaSayisi() {
		return anneAkrabaSayisi;
	}

	public void setAnneAkrabaSayisi(int anneAkrabaSayisi) {
		this.anneAkrabaSayisi = anneAkrabaSayisi;
	}

	public int getBabaAkrabaSayisi() {
		return babaAkrabaSayisi;
	}

	public void setBabaAkrabaSayisi(int babaAkrabaSayisi) {
		this.babaAkrabaSayisi = babaAkrabaSayisi;
	}

	public int getDikeyYerlesim() {
		return dikeyYerlesim;
	}

	public void setDikeyYerlesim(int dikeyYerlesim) {
		this.dikeyYerlesim = dikeyYerlesim;
	}

	
	// kişinin gösterilecek detay bilgilerini satır satır döndürüyor.
	public ArrayList<String> getDetayBilgi() {
		// Lines come in this order: the unparsed-name block, the relation, the first name, then
		// either the not-in-document note or the remaining details.
		ArrayList<String> detayliBilgiler = new ArrayList<>(); 
		
		if(adSoyadBabaAdiAnaAdi != null && !adSoyadBabaAdiAnaAdi.equals("")) {
			// ilk 4 bilgisi varsa geri kalanlar ya çizgi çizgi ya da başka bilgilerle dolu olarak geliyor.. orası bizi ilgilendirmiyor.
			
			int sayac = 0;
			// Splits on a single space only, so a tab counts as part of a word.
			StringTokenizer stringTokenizer = new StringTokenizer(adSoyadBabaAdiAnaAdi," ");
			
			while(stringTokenizer.hasMoreElements()) {
				stringTokenizer.nextToken();
				sayac++;
			}

			// Fewer than five words, e.g. "ALİ VELİ", is replaced by each list item prefixed with
			// a space: [ALİ, VELİ, AYŞE] gives " ALİ VELİ AYŞE". An empty list leaves "", and the
			// block below then adds nothing. This overwrites the field itself, so later calls and
			// geciciVeriOlustur see the rebuilt text.
			if(sayac < 5) {
				adSoyadBabaAdiAnaAdi = "";
				
				for (int i = 0; i < adSoyadBabaAdiAnaAdiListe.size(); i++) {
					adSoyadBabaAdiAnaAdi = adSoyadBabaAdiAnaAdi+" "+adSoyadBabaAdiAnaAdiListe.get(i);
				}
			}
			
			if(!adSoyadBabaAdiAnaAdi.equals("")) {
				detayliBilgiler.add("ayrıştırmakta zorlanılan bilgi");
				detayliBilgiler.add(adSoyadBabaAdiAnaAdi);
				detayliBilgiler.add("-----------------------------");
			}
			
		}
		
		// Never null: an unset yakinlik yields "", and an empty line is added.
		String yakinlikBilgi = getYakinlikBilgisiDuzenlenmis();
		
		if(yakinlikBilgi != null)
			detayliBilgiler.add(yakinlikBilgi);
		
		if(ad != null)
			detayliBilgiler.add("Ad : "+ad);
		
		// A person from the 4-argument constructor lands here, since all four ints are 0 and
		// dogumYeriTarihi is "". A person from the no-arg constructor does not, because its
		// indices are -1.
		if(anneSiralama == 0 && babaSiralama == 0 && anneIndex == 0 && babaIndex == 0 && "".equals(dogumYeriTarihi)) {
			// kendisinin veya ebeveyinlerinin altüst soy bilgileri yoksa sadece annesi babası bilgileri var altta.
			
			detayliBilgiler.add("-----------------------------");
			detayliBilgiler.add("Diğer bilgiler");
			detayliBilgiler.add("Alt Üst Soy Belgesi'nde");
			detayliBilgiler.add("bulunmuyor.");
			
		}else {
		
			if(soyad != null)
				detayliBilgiler.add("Soyad : "+soyad);
		
			if(babaAdi != null)
				detayliBilgiler.add("Baba Adı : "+babaAdi);

			if(anaAdi != null)
				detayliBilgiler.add("Anne Adı : "+anaAdi);
			
			
			// doğum bilgileri kısmı//////////////
			String dogumYeri = getDogumYeriBilgisi();
			// The helper getters return "" rather than null for a null source, so these labels
			// still appear with empty values.
			if(dogumYeri != null)
				detayliBilgiler.add("Doğum Yeri : "+dogumYeri);
			
			String dogumTarihi = getDogumTarihiBilgisi();
			if(dogumTarihi != null)
				detayliBilgiler.add("Doğum Tarihi : "+dogumTarihi);
			
			
			// İl / İlçe Mah./Köy ////////////////////////////
			String ilIlce = getIlIlceBilgisi();
			
			if(ilIlce != null)
				detayliBilgiler.add("İl / İlçe : "+ilIlce);
			
			
			String mahalleKoy = getMahalleKoyBilgisi();
			
			if(mahalleKoy != null)
				detayliBilgiler.add("Mah./Köy : "+mahalleKoy);		
				
				
			// eğer ölü ise ölüm tarihi ekle... ////////////////////////////
			if(durumu != null && durumu.contains("Ölüm")) {
				// Reached only when durumu mentions "Ölüm". The date comes from the last word of
				// durumu, not from the olumTarihi field, which this local hides.
				String olumTarihi = getOlumTarihiBilgisi();
				
				if(olumTarihi != null)
					detayliBilgiler.add("Ölüm Tarihi : "+olumTarihi);		
			}
		}
		
		return detayliBilgiler;
	}

	
	private String getYakinlikBilgisiDuzenlenmis() {
		
		String yakinlikDuzenlenmis = "";
		
		if(yakinlik == null)
			return "";

		// Exact words are tested first. "Babasının" must be tested before "Babası", and
		// "Annesinin" before "Annesi", because the longer word also starts with the shorter.
		// Otherwise "Babasının Annesi" would become "Babanız Annesi".
		if(yakinlik.equals("Kendisi"))
			yakinlikDuzenlenmis = "Siz";
		
		else if(yakinlik.equals("Oğlu"))
			yakinlikDuzenlenmis = "Oğlunuz";
		
		else if(yakinlik.equals("Kızı"))
			yakinlikDuzenlenmis = "Kızınız";
		
		else if(yakinlik.equals("Torunu"))
			yakinlikDuzenlenmis = "Torununuz";
		
		else if(yakinlik.startsWith("Babasının"))
			yakinlikDuzenlenmis = yakinlikDuzenle("Baba");
			
		else if(yakinlik.startsWith("Annesinin"))
			yakinlikDuzenlenmis = yakinlikDuzenle("Anne");
		
		else if(yakinlik.startsWith("Annesi"))
			yakinlikDuzenlenmis = yakinlikDuzenle("Annesi");
		
		else if(yakinlik.startsWith("Babası"))
			yakinlikDuzenlenmis = yakinlikDuzenle("Babası");
		
		// Any other phrase, e.g. one from the 16-argument constructor that matches no rule, is
		// shown as stored.
		if(yakinlikDuzenlenmis.equals(""))
			yakinlikDuzenlenmis = yakinlik;
		
		return yakinlikDuzenlenmis;
	}
	
	// yakınlığın ilk kelimesini hitap şekline çeviriyor. örn: "Annesinin ..." --> "Annenizin ..."
	private String yakinlikDuzenle(String akrabalikTuru) {
		
		if(yakinlik == null)
			return "";
		
		// Example: "Annesinin Babası" with akrabalikTuru "Anne" gives the words [Annesinin,
		// Babası]; the first is swapped, and the result is "Annenizin Babası".
		ArrayList<String> yakinlikListesi = new ArrayList<>();
		
		StringTokenizer yakinlikTokenizer = new StringTokenizer(yakinlik);
		while(yakinlikTokenizer.hasMoreElements())
			yakinlikListesi.add(yakinlikTokenizer.nextToken());
		
		if(akrabalikTuru.equals("Anne")) {
			// remove(0) needs at least one word; the startsWith checks in the caller ensure there
			// is one.
			yakinlikListesi.remove(0);
			yakinlikListesi.add(0, "Annenizin");
		}
		else if(akrabalikTuru.equals("Baba")) {
			yakinlikListesi.remove(0);
			yakinlikListesi.add(0, "Babanızın");
		}
		else if(akrabalikTuru.equals("Babası")) {
			yakinlikListesi.remove(0);
			yakinlikListesi.add(0, "Babanız");
		}
		else if(akrabalikTuru.equals("Annesi")) {
			yakinlikListesi.remove(0);
			yakinlikListesi.add(0, "Anneniz");
		}
		
		String yeniYakinlik = "";
		
		for(String yakinlikk : yakinlikListesi) {
			yeniYakinlik = yeniYakinlik + " " + yakinlikk; 
		}
		
		// Drops the leading space the loop puts before the first word.
		yeniYakinlik = yeniYakinlik.replaceFirst(" ", "");
		
		return yeniYakinlik;
	}
	

	public String getDogumYeriBilgisi() {
	
		if(dogumYeriTarihi == null)
			return "";
		
		// "KADIKÖY İSTANBUL 05/07/1980" gives place "KADIKÖY İSTANBUL". A single word gives "",
		// and an empty string also gives "", since the loop bound size()-1 is then 0 or -1.
		ArrayList<String> dogumYeriTarihiList = new ArrayList<>();
		
		StringTokenizer stringTokenizer = new StringTokenizer(dogumYeriTarihi);
		
		while(stringTokenizer.hasMoreElements()) {
			dogumYeriTarihiList.add(stringTokenizer.nextToken());
		}
	
		String dogumYeri = "";
		for(int i=0;i<dogumYeriTarihiList.size()-1;i++) {
			dogumYeri = dogumYeri + " " + dogumYeriTarihiList.get(i);
		}
		
		dogumYeri = dogumYeri.replaceFirst(" ", "");
		
		return dogumYeri;
	}
	

	
	public String getDogumTarihiBilgisi() {
		
		if(dogumYeriTarihi == null)
			return "";
		
		ArrayList<String> dogumYeriTarihiList = new ArrayList<>();
		
		StringTokenizer stringTokenizer = new StringTokenizer(dogumYeriTarihi);
		
		while(stringTokenizer.hasMoreElements()) {
			dogumYeriTarihiList.add(stringTokenizer.nextToken());
		}
	
		String dogumTarihi = "";
		// Last word only, e.g. "05/07/1980"; an empty source gives "".
		if(dogumYeriTarihiList.size() > 0) {
			dogumTarihi = dogumYeriTarihiList.get(dogumYeriTarihiList.size()-1);
		}
		
		return dogumTarihi;
	}
	
	
	public String getIlIlceBilgisi() {
		
		if(ilIlceMahalleKoy == null)
			return "";
		
		// "A/B/C" gives "A/B". StringTokenizer drops empty pieces, so "A//C" gives "A", and a
		// value with no slash gives "".
		ArrayList<String> ilIlceMahalle = new ArrayList<>();
		
		StringTokenizer stringTokenizer = new StringTokenizer(ilIlceMahalleKoy, "/");
		
		while(stringTokenizer.hasMoreElements()) {
			ilIlceMahalle.add(stringTokenizer.nextToken());
		}
	
		String ilIlce = "";
		for(int i=0;i<ilIlceMahalle.size()-1;i++) {
			ilIlce = ilIlce + "/" + ilIlceMahalle.get(i);
		}
		
		ilIlce = ilIlce.replaceFirst("/", "");
		
		return ilIlce;
	}
	
	
	public String getMahalleKoyBilgisi() {
		if(ilIlceMahalleKoy == null)
			return "";
		
		ArrayList<String> ilIlceMahalle = new ArrayList<>();
		
		StringTokenizer stringTokenizer = new StringTokenizer(ilIlceMahalleKoy, "/");
		
		while(stringTokenizer.hasMoreElements()) {
			ilIlceMahalle.add(stringTokenizer.nextToken());
		}
	
		String mahalleKoy = "";
		// "A/B/C" gives "C"; a value with no slash is returned whole.
		if(ilIlceMahalle.size() > 0) {
			mahalleKoy = ilIlceMahalle.get(ilIlceMahalle.size()-1);
		}
		
		return mahalleKoy;
	}
	
	public String getOlumTarihiBilgisi() {
		
		if(durumu == null)
			return "";
		
		String olumTarihi = "";
		
		// ölü ise
		if(durumu.contains("Ölüm")) {
			ArrayList<String> olumBilgisi = new ArrayList<>();
			
			StringTokenizer stringTokenizer = new StringTokenizer(durumu);
			
			while(stringTokenizer.hasMoreElements()) {
				olumBilgisi.add(stringTokenizer.nextToken());
			}
			
			if(olumBilgisi.size() > 0) {
				olumTarihi = olumBilgisi.get(olumBilgisi.size()-1);
			}
		}
		
		return olumTarihi;
	}
	

	public String getAdSoyadBabaAdiAnaAdi() {
		return adSoyadBabaAdiAnaAdi;
	}

	public void setAdSoyadBabaAdiAnaAdi(String adSoyadBabaAdiAnaAdi) {
		this.adSoyadBabaAdiAnaAdi = adSoyadBabaAdiAnaAdi;
	}

	
	
	public boolean dogumGunumu() {
		
		if(getDogumTarihiBilgisi() == null)
			return false;
		
		// Today's day and month in the default time zone. On 5 July this is "05/07", which matches
		// "05/07/1980" but not "5/7/1980".
		String gunAy = ""+new SimpleDateFormat("dd/MM").format(new Date());

		if(getDogumTarihiBilgisi().startsWith(gunAy))
			return true;
		
		return false;
	}

	
	
	public int getCocukAdedi() {
		return cocukAdedi;
	}

	public void setCocukAdedi(int cocukAdedi) {
		this.cocukAdedi = cocukAdedi;
	}

	/**
	 * Raises only the counter; the caller adds the index to cocukIndexleri separately.
	 */
	public void setCocukAdediniArttir() {
		this.cocukAdedi += 1;
	}

	/**
	 * Null for people built by the 4-argument, 16-argument or row constructors.
	 */
	public ArrayList<Integer> getCocukIndexleri() {
		return cocukIndexleri;
	}

	public void setCocukIndexleri(ArrayList<Integer> cocukIndexleri) {
		this.cocukIndexleri = cocukIndexleri;
	}

	public int getAnneIndex() {
		return anneIndex;
	}

	public void setAnneIndex(int anneIndex) {
		this.anneIndex = anneIndex;
	}

	public int getBabaIndex() {
		return babaIndex;
	}

	public void setBabaIndex(int babaIndex) {
		this.babaIndex = babaIndex;
	}
	
	
	public ArrayList<String> getAdSoyadBabaAdiAnaAdiListe() {
		return adSoyadBabaAdiAnaAdiListe;
	}

	public void setAdSoyadBabaAdiAnaAdiListe(ArrayList<String> adSoyadBabaAdiAnaAdiListe) {
		this.adSoyadBabaAdiAnaAdiListe = adSoyadBabaAdiAnaAdiListe;
	}

	// kişinin tüm alanlarını virgülle ayrılmış tek bir metin olarak döndürüyor.
	public String geciciVeriOlustur() {
		
		// Produces 27 values. String fields are wrapped in quotes after ", ", and int fields
		// follow a bare ",". A null string prints as "null" inside quotes, and the lists print in
		// ArrayList form such as "[3, 7]". For example, siralama 97 and cinsiyet Erkek start the
		// line as: 97, "Erkek".
		String gecici = "";
		
		gecici = gecici+siralama;
		gecici = gecici+", \""+cinsiyet+"\"";
		gecici = gecici+", \""+yakinlik+"\"";
		gecici = gecici+", \""+ad+"\"";
		gecici = gecici+", \""+soyad+"\"";
		gecici = gecici+", \""+anaAdi+"\"";
		gecici = gecici+", \""+babaAdi+"\"";
		gecici = gecici+", \""+dogumYeriTarihi+"\"";
		gecici = gecici+", \""+ilIlceMahalleKoy+"\"";
		gecici = gecici+", \""+ciltHaneBireySiraNo+"\"";
		gecici = gecici+", \""+medeniHali+"\"";
		gecici = gecici+", \""+durumu+"\"";
		gecici = gecici+", \""+olumTarihi+"\"";
		gecici = gecici+", \""+durumBilgisi+"\"";
		gecici = gecici+","+anneSiralama;
		gecici = gecici+","+babaSiralama;
		gecici = gecici+","+dikeySiralama;
		gecici = gecici+","+yataySiralama;
		gecici = gecici+","+anneAkrabaSayisi;
		gecici = gecici+","+babaAkrabaSayisi;
		gecici = gecici+","+dikeyYerlesim;
		gecici = gecici+", \""+adSoyadBabaAdiAnaAdi+"\"";
		gecici = gecici+", \""+adSoyadBabaAdiAnaAdiListe+"\"";
		gecici = gecici+","+cocukAdedi;
		gecici = gecici+", \""+cocukIndexleri+"\"";
		gecici = gecici+","+anneIndex;
		gecici = gecici+","+babaIndex;
		
		return gecici;
	}
	
	
	
	/**
	 * Builds the same text as geciciVeriOlustur and, after each field, prints a trace line to
	 * standard output.
	 */
	public String geciciVeriOlustur2() {
		
		String gecici = "";
		
		gecici = gecici+siralama;
		// Each trace line runs the name, the value and the null flag together with no separator,
		// e.g. "siralama97false".
		System.out.println("siralama"+siralama+(gecici == null)+"");
		gecici = gecici+", \""+cinsiyet+"\"";
		System.out.println("cinsiyet"+cinsiyet+(gecici == null)+"");
		gecici = gecici+", \""+yakinlik+"\"";
		System.out.println("yakinlik"+yakinlik+(gecici == null)+"");
		gecici = gecici+", \""+ad+"\"";
		System.out.println("ad"+ad+(gecici == null)+"");
		gecici = gecici+", \""+soyad+"\"";
		System.out.println("soyad"+soyad+(gecici == null)+"");
		gecici = gecici+", \""+anaAdi+"\"";
		System.out.println("anaAdi"+anaAdi+(gecici == null)+"");
		gecici = gecici+", \""+babaAdi+"\"";
		System.out.println("babaAdi"+babaAdi+(gecici == null)+"");
		gecici = gecici+", \""+dogumYeriTarihi+"\"";
		System.out.println("dogumYeriTarihi"+dogumYeriTarihi+(gecici == null)+"");
		gecici = gecici+", \""+ilIlceMahalleKoy+"\"";
		System.out.println("ilIlceMahalleKoy"+ilIlceMahalleKoy+(gecici == null)+"");
		gecici = gecici+", \""+ciltHaneBireySiraNo+"\"";
		System.out.println("ciltHaneBireySiraNo"+ciltHaneBireySiraNo+(gecici == null)+"");
		gecici = gecici+", \""+medeniHali+"\"";
		System.out.println("medeniHali"+medeniHali+(gecici == null)+"");
		gecici = gecici+", \""+durumu+"\"";
		System.out.println("durumu"+durumu+(gecici == null)+"");
		gecici = gecici+", \""+olumTarihi+"\"";
		System.out.println("olumTarihi"+olumTarihi+(gecici == null)+"");
		gecici = gecici+", \""+durumBilgisi+"\"";
		System.out.println("durumBilgisi"+durumBilgisi+(gecici == null)+"");
		gecici = gecici+","+anneSiralama;
		System.out.println("anneSiralama"+anneSiralama+(gecici == null)+"");
		gecici = gecici+","+babaSiralama;
		System.out.println("babaSiralama"+babaSiralama+(gecici == null)+"");
		gecici = gecici+","+dikeySiralama;
		System.out.println("dikeySiralama"+dikeySiralama+(gecici == null)+"");
		gecici = gecici+","+yataySiralama;
		System.out.println("yataySiralama"+yataySiralama+(gecici == null)+"");
		gecici = gecici+","+anneAkrabaSayisi;
		System.out.println("anneAkrabaSayisi"+anneAkrabaSayisi+(gecici == null)+"");
		gecici = gecici+","+babaAkrabaSayisi;
		System.out.println("babaAkrabaSayisi"+babaAkrabaSayisi+(gecici == null)+"");
		gecici = gecici+","+dikeyYerlesim;
		System.out.println("dikeyYerlesim"+dikeyYerlesim+(gecici == null)+"");
		gecici = gecici+", \""+adSoyadBabaAdiAnaAdi+"\"";
		System.out.println("adSoyadBabaAdiAnaAdi"+adSoyadBabaAdiAnaAdi+(gecici == null)+"");
		gecici = gecici+", \""+adSoyadBabaAdiAnaAdiListe+"\"";
		System.out.println("adSoyadBabaAdiAnaAdiListe"+adSoyadBabaAdiAnaAdiListe+(gecici == null)+"");
		gecici = gecici+","+cocukAdedi;
		System.out.println("cocukAdedi"+cocukAdedi+(gecici == null)+"");
		gecici = gecici+", \""+cocukIndexleri+"\"";
		System.out.println("cocukIndexleri"+cocukIndexleri+(gecici == null)+"");
		gecici = gecici+","+anneIndex;
		System.out.println("anneIndex"+anneIndex+(gecici == null)+"");
		gecici = gecici+","+babaIndex;
		System.out.println("babaIndex"+babaIndex+(gecici == null)+"");
		
		return gecici;
	}
}
