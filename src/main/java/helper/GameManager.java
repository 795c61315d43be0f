/*
 * Holds the game's app-wide state as one shared instance: rating-prompt and file flags stored in a
 * libGDX Preferences file, session-only flags for open panels and taken photos, ad pacing, a list
 * of store links and a set of verse lists. initializeGameData has to run before the rating values
 * mean anything, because it either writes first-run defaults through saveData or reads them back
 * through loadData. isPuanlamaGosterilsin then compares the stored date with today to decide
 * whether to prompt. reklamCiksinmi and gecisReklamiYuklensinmi pace ads with a call counter and a
 * 30-second timer, and getRastgeleDortluk picks a random four-line stanza plus its closing line.
 */
package helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class GameManager {

	/**
	 * Stays null from construction until setGercekRenk is called, so readers must allow for null.
	 */
	private Color gercekRenk;
	
	private int gecisReklamSayisi = 1;
	
	/**
	 * Opened during construction, and construction happens when the static instance is created at
	 * class load, so Gdx.app must already exist the first time this class is touched.
	 */
	private Preferences prefs = Gdx.app.getPreferences(GameInfo.preferencesDosyasi);
	
	
	public Color getGercekRenk() {
		return gercekRenk;
	}

	public void setGercekRenk(Color gercekRenk) {
		this.gercekRenk = gercekRenk;
	}

	/**
	 * Call once at startup, before reading the rating or file values, since until then those
	 * fields are unset.
	 */
	public void initializeGameData(){
		
		System.out.println("********************************************* initializeGameData");		
		// A key that was never written comes back from Preferences.getString as its empty default,
		// which is how a first run is told apart from a later one.
		if(prefs.getString("puangoster").equals("")){
			System.out.println("Dosya İlk Kez Oluşturuluyor");
			puanlamaGosterilsin = true;
			// A date far in the past makes the day difference in isPuanlamaGosterilsin large,
			// above 2, so the first check after install allows the prompt.
			puanlamaEnsonGosterilmeZamani = "2010-01-01";
			soyAgaciDosyasiVar = "hayir";
			saveData();			
		}else{
			loadData();
		}
	}
	
	/**
	 * All three values are stored as strings. flush is what commits them, so without it the
	 * changes would not outlast the session.
	 */
	public void saveData(){		
		prefs.putString("puangoster", ""+puanlamaGosterilsin);
		prefs.putString("puanenson", ""+puanlamaEnsonGosterilmeZamani);
		prefs.putString("dosyavar", ""+soyAgaciDosyasiVar);
		prefs.flush();
	}
	
	public void loadData(){
		// The Boolean string constructor yields true only for "true", ignoring case, so any other
		// stored text reads back as false.
		puanlamaGosterilsin = new Boolean(prefs.getString("puangoster"));
		puanlamaEnsonGosterilmeZamani = new String(prefs.getString("puanenson"));
		soyAgaciDosyasiVar = new String(prefs.getString("dosyavar"));
		// Older files may lack this key, so a missing value falls back to the same default a first
		// run writes.
		if(soyAgaciDosyasiVar.equals("")){
			soyAgaciDosyasiVar = "hayir";
		}
		
		System.out.println("puanlamaGosterilsin : " + puanlamaGosterilsin);
		System.out.println("puanlamaEnsonGosterilmeZamani : " + puanlamaEnsonGosterilmeZamani);
	}
	
	/**
	 * Kept as a yyyy-MM-dd string so it can be stored as-is and parsed back by
	 * isPuanlamaGosterilsin.
	 */
	private String puanlamaEnsonGosterilmeZamani;
	private boolean puanlamaGosterilsin;
	private String soyAgaciDosyasiVar;
	
	private ArrayList<String> tumOyunlarDownloadUrl;
	
	/**
	 * The list ends up with 23 entries, the same count as GameInfo.mevcut_oyun_adedi. Code that
	 * indexes it by position depends on this order.
	 */
	private void initTumOyunlarDownloadUrl(){
		tumOyunlarDownloadUrl = new ArrayList<String>();
		
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/developer?id=Example+Games");
		
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.soyagaci");
		
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.animalsdrawingbeginner");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.learninginsects");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.jungleanimals");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.justfruits");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.funcolors");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.justanimals");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.learningvegetables");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.findthedifferent");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.onetohundred");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.realfacts");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.learningfishnames");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.colortest");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.learningbirds");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.awordgame.contest.vacublary");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.drawing.cute.chibi.princess");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.drawing.cute.chibi.superheroes");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.drawing.cute.chibi.girls");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.drawing.cute.chibi.celebrities");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.examplegames.drawing.cute.chibi.dolls.girls");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.style.fashion.drawing.girls");
		tumOyunlarDownloadUrl.add("https://play.google.com/store/apps/details?id=com.how.to.draw.karagoz.and.hacivat");
	}
	
	/**
	 * Returns the second entry of the link list, so it depends on initTumOyunlarDownloadUrl having
	 * run and on the order of its entries.
	 */
	public String getKendiOyunAdresi(){
		return tumOyunlarDownloadUrl.get(1);
	}
		
	public Color erkekYaprakRenk;
	public Color kadinYaprakRenk;
	private ArrayList<Color> tumRenkler;
	private boolean detayGosteriliyor;
	private int detayGosterimAdedi;
	
	private boolean soyAgacPdfIndirdinmiPanelAcik;
	private boolean soyAgacPdfIndirilmemisPanelAcik;
	private boolean dosyaErisimIzniPanelAcik;
	private boolean dosyaYazmaIzniPanelAcik;
	
	private boolean puanlaPanelAcik;
	
	private boolean ustSoyFotografiCekildi;
	private boolean altSoyFotografiCekildi;
	
	private boolean gecisReklamiYuklendi;
	private Long gecisReklamiLoadZamani;
	
	/**
	 * Both colors are fully opaque (alpha 1). They are public fields, so any caller can replace
	 * them.
	 */
	private void initAllColors(){

		kadinYaprakRenk = new Color(0.964705882352941f,0.945098039215686f,0.964705882352941f,1f);
		erkekYaprakRenk = new Color(0.784313725490196f,0.866666666666667f,0.937254901960784f,1f);
		
	}

	public ArrayList<Color> getTumRenkler() {
		return tumRenkler;
	}
	
	/**
	 * Built eagerly when the class loads, so getInstance always returns this object. The
	 * constructor is public, though, so other instances can still be made.
	 */
	private static GameManager instance = new GameManager();

	/**
	 * siirlerListesi has to be created before initSiirlerListesi, which adds to it. Calling it in
	 * the other order would throw a NullPointerException.
	 */
	public GameManager() {
		tumRenkler = new ArrayList<Color>();
		initAllColors();
		detayGosteriliyor = false;
		detayGosterimAdedi = 0;
		
		soyAgacPdfIndirdinmiPanelAcik = false;
		soyAgacPdfIndirilmemisPanelAcik  = false;
		dosyaErisimIzniPanelAcik = false; 
		dosyaYazmaIzniPanelAcik = false;
		
		puanlaPanelAcik = false; 
		
		ustSoyFotografiCekildi = false; 
		altSoyFotografiCekildi = false;
		
		gecisReklamiYuklendi = false;
		// A load time of zero marks that no ad has been recorded as loaded yet.
		gecisReklamiLoadZamani = 0l;
		
		gercekRenk = null;
		
		siirlerListesi = new ArrayList<ArrayList<String>>();
		initSiirlerListesi();
		
		initTumOyunlarDownloadUrl();
	}

	public static GameManager getInstance() {
		return instance;
	}

	/**
	 * Counts calls and returns true on every sixth one, then restarts the count. For example,
	 * calls 1 to 5 return false, call 6 returns true and sets the counter back to 0.
	 */
	public boolean reklamCiksinmi() {
		boolean sonuc = false;
		detayGosterimAdedi++;
		if(detayGosterimAdedi == 6){
			detayGosterimAdedi = 0;
			sonuc = true;
		}
		return sonuc;
	}

	/**
	 * Restarts the six-call cycle of reklamCiksinmi, so the next true comes only after six more
	 * calls.
	 */
	public void detayGosterimAdediResetle() {
		detayGosterimAdedi = 0;
	}

	public boolean isDetayGosteriliyor() {
		return detayGosteriliyor;
	}

	public void setDetayGosteriliyor(boolean detayGosteriliyor) {
		this.detayGosteriliyor = detayGosteriliyor;
	}

	public boolean isSoyAgacPdfIndirdinmiPanelAcik() {
		return soyAgacPdfIndirdinmiPanelAcik;
	}

	public void setSoyAgacPdfIndirdinmiPanelAcik(
			boolean soyAgacPdfIndirdinmiPanelAcik) {
		this.soyAgacPdfIndirdinmiPanelAcik = soyAgacPdfIndirdinmiPanelAcik;
	}

	public boolean isSoyAgacPdfIndirilmemisPanelAcik() {
		return soyAgacPdfIndirilmemisPanelAcik;
	}

	public void setSoyAgacPdfIndirilmemisPanelAcik(
			boolean soyAgacPdfIndirilmemisPanelAcik) {
		this.soyAgacPdfIndirilmemisPanelAcik = soyAgacPdfIndirilmemisPanelAcik;
	}

	public boolean isPuanlaPanelAcik() {
		return puanlaPanelAcik;
	}

	public void setPuanlaPanelAcik(boolean puanlaPanelAcik) {
		this.puanlaPanelAcik = puanlaPanelAcik;
	}

	public boolean isDosyaErisimIzniPanelAcik() {
		return dosyaErisimIzniPanelAcik;
	}

	public void setDosyaErisimIzniPanelAcik(boolean dosyaErisimIzniPanelAcik) {
		this.dosyaErisimIzniPanelAcik = dosyaErisimIzniPanelAcik;
	}

	public boolean isDosyaYazmaIzniPanelAcik() {
		return dosyaYazmaIzniPanelAcik;
	}

	public void setDosyaYazmaIzniPanelAcik(boolean dosyaYazmaIzniPanelAcik) {
		this.dosyaYazmaIzniPanelAcik = dosyaYazmaIzniPanelAcik;
	}

	public boolean isUstSoyFotografiCekildi() {
		return ustSoyFotografiCekildi;
	}

	public void setUstSoyFotografiCekildi(boolean ustSoyFotografiCekildi) {
		this.ustSoyFotografiCekildi = ustSoyFotografiCekildi;
	}

	public boolean isAltSoyFotografiCekildi() {
		return altSoyFotografiCekildi;
	}

	public void setAltSoyFotografiCekildi(boolean altSoyFotografiCekildi) {
		this.altSoyFotografiCekildi = altSoyFotografiCekildi;
	}

	public boolean isGecisReklamiYuklendi() {
		return gecisReklamiYuklendi;
	}

	/**
	 * The timestamp is taken only when the ad is marked loaded. Marking it unloaded keeps the old
	 * time, which gecisReklamiYuklensinmi ignores in that case.
	 */
	public void setGecisReklamiYuklendi(boolean gecisReklamiYuklendi) {		
		this.gecisReklamiYuklendi = gecisReklamiYuklendi;
		if (gecisReklamiYuklendi) {
			gecisReklamiLoadZamani = System.currentTimeMillis();
		}
	}

	/**
	 * Returns true if no ad is loaded, or if the loaded one is more than 30 seconds old. In the
	 * second case it also restarts the timer. For example, loaded at 1000 ms: a call at 20000
	 * gives 31000 < 20000, which is false, so it returns false; a call at 40000 returns true and
	 * stamps 40000.
	 */
	public boolean gecisReklamiYuklensinmi() {
		boolean sonuc = false;
		
		if(gecisReklamiYuklendi==false){
			sonuc = true;
		}else{
			long su_an = System.currentTimeMillis();
			
			// Yuklenen Reklam daha gecerli mi ?
			if((gecisReklamiLoadZamani + (30 * 1000)) < su_an){
				// Gecerli Degil Reklami Tekrar Yukle 
				gecisReklamiLoadZamani = System.currentTimeMillis();
				sonuc = true;
			}						
		}
		
		
		
		return sonuc;
	}
	
	private ArrayList<ArrayList<String>> siirlerListesi; 
	
	/**
	 * Each list is built as stanzas of four lines followed by one final attribution line, and
	 * getRastgeleDortluk relies on exactly that layout.
	 */
	private void initSiirlerListesi() {
		
		ArrayList<String> f1 = new ArrayList<String>();
		f1.add("Ben giderim adım kalır");
		f1.add("Dostlar beni hatırlasın");
		f1.add("Düğün olur bayram gelir");
		f1.add("Dostlar beni hatırlasın");
		f1.add("Can kafeste durmaz uçar");
		f1.add("Dünya bir han, konan göçer");
		f1.add("Ay dolanır  yıllar geçer");
		f1.add("Dostlar beni hatırlasın");
		f1.add("Can bedenden ayrılacak");
		f1.add("Tütmez baca  yanmaz ocak");
		f1.add("Selam olsun kucak kucak");
		f1.add("Dostlar beni hatırlasın");
		f1.add("Ne gelsemdi, ne giderdim");
		f1.add("Günden güne arttı derdim");
		f1.add("Garip kalır yerim yurdum");
		f1.add("Dostlar beni hatırlasın");
		f1.add("Açar solar türlü çiçek");
		f1.add("Kimler gülmüş kim gülecek");
		f1.add("Murat yalan ölüm gerçek");
		f1.add("Dostlar beni hatırlasın");
		f1.add("Gün ikindi akşam olur");
		f1.add("Gör ki başa neler gelir");
		f1.add("Veysel gider adı kalır");		
		f1.add("Dostlar beni hatırlasın");
		f1.add("Aşık Veysel");
		siirlerListesi.add(f1);
		
		
		ArrayList<String> f2 = new ArrayList<String>();
		f2.add("Sakin ol ha insanoğlu");
		f2.add("İncitme canı incitme");
		f2.add("Her can bir kalp hakk'a bağlı");
		f2.add("İncitme canı incitme");
		f2.add("Yaralama bir tek teli");
		f2.add("Güneş gözü mah-cemali");
		f2.add("Çekemem onun vebali");
		f2.add("İncitme canı incitme");
		f2.add("Birgün olup öleceksin");
		f2.add("Ettiğinden bulacaksın");
		f2.add("Tekrar geri geleceksin");
		f2.add("İncitme canı incitme");
		f2.add("Suçun sorumlusu ruhtur");
		f2.add("Vücudun günahı yoktur");
		f2.add("Şüphesiz ki her can hak'tır");
		f2.add("İncitme canı incitme");
		f2.add("Birgün olup öleceksen");
		f2.add("Eğer geri geleceksen");
		f2.add("Tekrar insan olacaksan");
		f2.add("İncitme canı incitme");
		f2.add("Garip canın yakma nara");
		f2.add("Cehennemde düşen dara");
		f2.add("Bak ibret al hayvanlara");
		f2.add("İncitme canı incitme");
		f2.add("Neşet Ertaş");
		siirlerListesi.add(f2);
		
		ArrayList<String> f3 = new ArrayList<String>();
		f3.add("Yalancı dünyaya konup göçenler");
		f3.add("Ne söylerler ne bir haber verirler");
		f3.add("Üzerinde türlü otlar bitenler");
		f3.add("Ne söylerler ne bir haber verirler");
		f3.add("Kiminin başında biter ağaçlar");
		f3.add("Kiminin başında sararır otlar");
		f3.add("Kimi masum kimi güzel yiğitler");
		f3.add("Ne söylerler ne bir haber verirler");
		f3.add("Toprağa gark olmuş nazik tenleri");
		f3.add("Söylemeden kalmış tatlı dilleri");
		f3.add("Gelin duadan unutman bunları");
		f3.add("Ne söylerler ne bir haber verirler");
		f3.add("Yunus derki gör taktirin işleri");
		f3.add("Dökülmüştür kirpikleri kaşları");
		f3.add("Başları ucunda hece taşları");
		f3.add("Ne söylerler ne bir haber verirler");
		f3.add("Yunus Emre");
		siirlerListesi.add(f3);
		
		ArrayList<String> f4 = new ArrayList<String>();
		f4.add("Ten fanidir can ölmez");
		f4.add("Gidenler geri gelmez");
		f4.add("Ölür ise ten ölür");
		f4.add("Canlar ölesi değil");
		f4.add("Yunus gözün görürken");
		f4.add("Sen bugünden hazırlan");
		f4.add("Gelmedi Hakk'a varan");
		f4.add("Geri gelesi değil");
		f4.add("Yunus Emre");
		siirlerListesi.add(f4);
		
	}
	
	/**
	 * Returns six lines: a separator, one whole stanza and the poem's last line. For the first
	 * list's 25 lines, 25/4 gives 6 stanzas. Stanza 5 uses indices 20 to 23, and the last line is
	 * index 24. The fourth list's 9 lines give 2 stanzas.
	 */
	public ArrayList<String> getRastgeleDortluk(){
		
		Random rand = new Random();
		// The bound 4 matches the four lists that initSiirlerListesi adds, so adding or removing a
		// poem means changing it too.
		int parcaId = rand.nextInt(4);		
		
		// Integer division by four drops the trailing attribution line, so the random stanza never
		// reaches it.
		int siirSatirSayisi = siirlerListesi.get(parcaId).size();
		
		int dortlukNo = rand.nextInt(siirlerListesi.get(parcaId).size()/4);
		
		ArrayList<String> sonuc = new ArrayList<String>();
		
		sonuc.add("-----------------------------");
		
		sonuc.add(siirlerListesi.get(parcaId).get(dortlukNo*4));
		sonuc.add(siirlerListesi.get(parcaId).get((dortlukNo*4)+1));
		sonuc.add(siirlerListesi.get(parcaId).get((dortlukNo*4)+2));
		sonuc.add(siirlerListesi.get(parcaId).get((dortlukNo*4)+3));
		
		sonuc.add(siirlerListesi.get(parcaId).get(siirSatirSayisi -1));
		
		
		return sonuc;
	}

	/**
	 * Returns the field itself, so changes a caller makes to the list affect every later reader,
	 * including getKendiOyunAdresi.
	 */
	public ArrayList<String> getTumOyunlarDownloadUrl() {
		return tumOyunlarDownloadUrl;
	}
	
	/**
	 * When prompting is still allowed, this parses the stored date and today's date as midnight
	 * yyyy-MM-dd values and turns their difference into whole days. It returns true when the gap
	 * is exactly 1 or more than 2. For example, a date stored yesterday gives 1 and true, today
	 * gives 0 and false, and two days ago gives 2 and false. A stored value in any other format
	 * makes parse throw ParseException.
	 */
	public boolean isPuanlamaGosterilsin() throws ParseException {
		
		boolean sonuc = false;
		
		if(puanlamaGosterilsin){
			// Secilmedigi icin tekrar soralim mi
			
			// Bir gün sonraya kadar ask
			SimpleDateFormat sdfc = new SimpleDateFormat("yyyy-MM-dd");			
			String date_string1 = puanlamaEnsonGosterilmeZamani;
			String date_string2 = ""+sdfc.format(new Date());
			
			System.out.println("." + sdfc.format(new Date())+".");
			Date date1 = sdfc.parse(date_string1);
			Date date2 = sdfc.parse(date_string2);
			 
			long diff = date2.getTime() - date1.getTime();
			 
			// The division is done in long arithmetic before the float conversion, so any partial
			// day is cut off.
			float aradakiFark = (diff / (1000 * 60 * 60 * 24));
			 
			System.out.println ("Aradaki Fark " + aradakiFark );
			
			// aradaki gun sayisi 1 ise suan bir gun sonraya denk gelmistir
			
			if(aradakiFark == 1 || aradakiFark > 2){
				sonuc = puanlamaGosterilsin;
			}
			
			
		}else{
			// Secildi, bir daha sorma 
			sonuc = puanlamaGosterilsin;
		}
		
		return sonuc;
	}

	/**
	 * Changes only the in-memory value. saveData must be called for it to survive a restart, and
	 * the same holds for the other persisted setters below.
	 */
	public void setPuanlamaGosterilsin(boolean puanlamaGosterilsin) {
		this.puanlamaGosterilsin = puanlamaGosterilsin;
	}

	public String getPuanlamaEnsonGosterilmeZamani() {
		return puanlamaEnsonGosterilmeZamani;
	}

	public void setPuanlamaEnsonGosterilmeZamani(
			String puanlamaEnsonGosterilmeZamani) {
		this.puanlamaEnsonGosterilmeZamani = puanlamaEnsonGosterilmeZamani;
	}

	public String getSoyAgaciDosyasiVar() {
		return soyAgaciDosyasiVar;
	}

	public void setSoyAgaciDosyasiVar(String soyAgaciDosyasiVar) {
		this.soyAgaciDosyasiVar = soyAgaciDosyasiVar;
	}
	
	
	
	
}
