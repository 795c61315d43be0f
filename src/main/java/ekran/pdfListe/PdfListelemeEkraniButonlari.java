/*
 * Builds and runs the screen that lists the game's PDF files as tappable buttons, each with its
 * short name on a label. The constructor creates a stage on the game's batch and loads the title,
 * home and other-apps images plus one button per PDF. It then sizes and places them and puts the
 * labels on the stage, while drawButtons paints the sprites each frame. hangiButonaDokundu reads a
 * new touch and either opens the store page, records the home button for butonlariYonet, or parses
 * the tapped PDF. A valid family tree is laid out through Operations and handed to a LoadingPage.
 * A PDF that fails is moved to the game's invalid list, and its button and label entries are
 * dropped at the same index.
 */
package ekran.pdfListe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import ekran.giris.GirisEkrani;
import ekran.loading.LoadingPage;

import helper.GameInfo;

import java.util.ArrayList;
import java.util.Random;

import objects.Kisi;
import objects.Operations;
import objects.PdftenSoyAgaciParse;

import shape.MyShape;

public class PdfListelemeEkraniButonlari {
	
	GameMain game;
	private World world;
	private Viewport gameViewport;
	private Stage stage;
	/**
	 * True when the game had at least one PDF at construction; it guards positionButtons1, which
	 * reads button 0, and is not updated when PDFs are later removed.
	 */
	private boolean pdfVar;
	
	private BitmapFont font;
	private BitmapFont labelFont;
	
	private MyShape digerUygulamalarButon;
	private ArrayList<String> otherAppsUrl;
	
	private Texture baslikTexture;
	
	private MyShape homeButon;
	/**
	 * One button per entry of game.getPdfDosyalari(), in the same order. Index i here, in
	 * pdfIsimLabelleri and in the game's list must name the same file, so every removal goes to
	 * the same index in all three.
	 */
	private ArrayList<MyShape> pdfDosyaButonlari;
	/**
	 * Index-aligned with pdfDosyaButonlari; each label is also an actor on the stage.
	 */
	private ArrayList<Label> pdfIsimLabelleri;
	/**
	 * Ancestor list filled by the parser; its last element is taken as the root person for depth
	 * and placement.
	 */
	ArrayList<Kisi> kisiler;
	/**
	 * Descendant list filled by the parser; unlike kisiler it is created once in the constructor
	 * and passed in again on every parse.
	 */
	ArrayList<Kisi> altSoyKisiler;
	private boolean cocukVarmi;
	private boolean torunVarmi;
	/**
	 * 10 plus the parser's descendant depth when there are children, otherwise 0; it is passed on
	 * to LoadingPage.
	 */
	private int altSoyDikeyDerinlik;
	
	private ArrayList<ImageButton> pdfDosyaButonlari2;
	
	/**
	 * Button hit last, or null until the first hit; butonlariYonet acts on it.
	 */
	private MyShape dokunulanButon;
	/**
	 * Set together with dokunulanButon in setDokunulanButon, so it is non-null whenever
	 * dokunulanButon is.
	 */
	private Long butonaDokunulmaZamani;

	
	public PdfListelemeEkraniButonlari(GameMain game) {
		this.game=game;
		
		this.world = game.getWorld();
		gameViewport = new FitViewport(GameInfo.WIDTH,GameInfo.HEIGHT, new OrthographicCamera());
		stage=new Stage(gameViewport,game.getBatch());
		// At first only the stage takes input; geriButonu later replaces it with a multiplexer
		// that adds the back key.
		Gdx.input.setInputProcessor(stage);
		
		pdfVar=game.getPdfDosyalari().size()>0;
		pdfDosyaButonlari=new ArrayList<MyShape>();

		initFont();
		
		dokunulanButon=null;

		// Order matters: positionButtons1 resizes the buttons built here, and initPdfIsimLabelleri
		// then reads the resized button heights to place the labels.
		createButtons();
		positionButtons1();
		
		pdfIsimLabelleri=new ArrayList<Label>();
		initPdfIsimLabelleri();
		for (int i = 0; i < pdfIsimLabelleri.size(); i++) {
			stage.addActor(pdfIsimLabelleri.get(i));
		}
		
		kisiler=new ArrayList<Kisi>();
		altSoyKisiler=new ArrayList<Kisi>();
		
		cocukVarmi=false;
		torunVarmi=false;
	}
	

	 

	/**
	 * Loads the title texture, the two fixed buttons and one identical pdf button image per PDF
	 * file, in list order.
	 */
	private void createButtons() {
		baslikTexture=new Texture("image/ortak/baslik/soyAgaciBaslik.png");

		digerUygulamalarButon=new MyShape(world, "image/digerUygulamalar/","tumOyunlar_Beyaz_TR");
		homeButon = new MyShape(world, "image/ortak/buton/","home");
		
		for(int i=0;i<game.getPdfDosyalari().size();i++) {
			
			pdfDosyaButonlari.add(new MyShape(world, "image/pdfListe/", "pdfButonu"));
		}
	}
	
	/**
	 * Returns an int in the inclusive range min..max; for min 3 and max 5, nextInt(3) gives 0..2,
	 * plus 3 gives 3..5. When max is below min, nextInt gets a bound of zero or less and throws.
	 */
	private int rasgeleSayiUret(int min, int max) {
		if(max==min) return max;
		
		return new Random().nextInt((max-min)+1)+min;
	}
	
	/**
	 * Loads a separate font for the labels from the same files as initFont. The y formula repeats
	 * the button y from positionButtons1 and adds half the resized button height, so it depends on
	 * positionButtons1 having run.
	 */
	private void initPdfIsimLabelleri() {
		labelFont=new BitmapFont(Gdx.files.internal(getFontfntPathString()), Gdx.files.internal(getFontpngPathString()), false);

		for(int i=0;i<game.getPdfDosyalari().size();i++) {
			Label pdfIsimLabel = new Label(game.getPdfDosyalari().get(i).getKisaAd(), new Label.LabelStyle(labelFont, Color.WHITE));
			// Label is centered on its pdf button
			pdfIsimLabel.setPosition(240, GameInfo.HEIGHT-(145.45454f+(i*2+1)*GameInfo.HEIGHT/24+9f*i)+ pdfDosyaButonlari.get(i).getHeight()/2
					, Align.center);
			
			pdfIsimLabel.setAlignment(Align.center,Align.center);
			pdfIsimLabel.setFontScale(0.5f);
			pdfIsimLabelleri.add(pdfIsimLabel);
		}
	}
	
	private void initFont() {
		font=new BitmapFont(Gdx.files.internal(getFontFntPathString()), Gdx.files.internal(getFontPngPathString()), false);	
	}
	
	/**
	 * Scales each fixed button to 50 units wide, keeping its aspect ratio, and stacks the pdf
	 * buttons down the screen.
	 */
	private void positionButtons1() {

		// Diger Uygulamalar Button
		float hesapla = 50f / digerUygulamalarButon.getWidth();
		
		// The scaled width is always 50, so this is HEIGHT-55; the offset uses the scaled width,
		// not the scaled height.
		float digerUygulamalarButon_y = GameInfo.HEIGHT-(5+digerUygulamalarButon.getWidth()*hesapla);
		// Right edge lands 5 units in from the screen's right side: WIDTH-55 plus the 50-unit
		// width.
		float digerUygulamalarButon_x = GameInfo.WIDTH-(5+digerUygulamalarButon.getWidth()*hesapla);

		digerUygulamalarButon.setSize(digerUygulamalarButon.getWidth()*hesapla, digerUygulamalarButon.getHeight()*hesapla);
		digerUygulamalarButon.setSpritePosition(digerUygulamalarButon_x,digerUygulamalarButon_y);	
		digerUygulamalarButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		
		// Home Button
		hesapla = 50f / homeButon.getWidth();
		float homeButon_y = GameInfo.HEIGHT-(5+homeButon.getWidth()*hesapla);

		homeButon.setSize(homeButon.getWidth()*hesapla, homeButon.getHeight()*hesapla);
		// Home sits 5 units from the left edge, on the same row as the other-apps button.
		homeButon.setSpritePosition(5, homeButon_y);
		homeButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		
		if(pdfVar) {
		// pdfDosyalar Butonları
			// Scales by the first button's width so that width becomes 11/12 of 480 = 440; with
			// the 20-unit left gap this leaves 20 units on the right. Every button uses the same
			// image, so one factor fits all. Only runs when at least one pdf exists, because index
			// 0 is read.
			float oranlamaEn = (11*GameInfo.WIDTH)/ (pdfDosyaButonlari.get(0).getWidth()*12);
			float butonYatayBosluk=20;
			
			for(int i=0;i<pdfDosyaButonlari.size();i++) {

				pdfDosyaButonlari.get(i).setSize(pdfDosyaButonlari.get(i).getWidth()*oranlamaEn, pdfDosyaButonlari.get(i).getHeight()*oranlamaEn);
				// Each step down moves the button HEIGHT/12 + 9 lower: i=0 gives HEIGHT -
				// HEIGHT/24 - 145.45454, and i=1 gives HEIGHT - 3*HEIGHT/24 - 154.45454.
				float konum_y=GameInfo.HEIGHT-((i*2+1)*GameInfo.HEIGHT/24+145.45454f+i*9f);
				
				System.out.println("---"+konum_y+"---");
				
				pdfDosyaButonlari.get(i).setSpritePosition(butonYatayBosluk,konum_y);
				pdfDosyaButonlari.get(i).getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}


		}
		
	}

	
	
	/**
	 * Draws with the caller's batch, which must already be begun: the title, then home, other apps
	 * and every remaining pdf button.
	 */
	public void drawButtons(SpriteBatch batch) {
		
		// BAŞLIK TEXTURE
		float oran1 = 13440f/ (baslikTexture.getWidth()*40);
		float oranBoy1 = 50f/ (baslikTexture.getHeight());
		// The title is always 336 units wide (13440/40) and 50 tall whatever the texture size, so
		// its aspect ratio is not kept. x = 240 - 168 = 72 centres it, and its top edge sits at y
		// 795.
		float konum_x=( 240 - (baslikTexture.getWidth()*oran1)/2) ;
		float konum_y=795 -(baslikTexture.getHeight()*oranBoy1 );

		batch.draw(baslikTexture,konum_x, konum_y,baslikTexture.getWidth()*oran1,baslikTexture.getHeight()*oranBoy1);

		drawMyShape(homeButon, batch);
		
		drawMyShape(digerUygulamalarButon, batch);
		
		for(int i=0;i<pdfDosyaButonlari.size();i++) 
			drawMyShape(pdfDosyaButonlari.get(i), batch);
		
	}
	
	/**
	 * Draws a shape at its own stored position and size rather than at its texture's size; the
	 * touched button gets its linear filter set again.
	 */
	private void drawMyShape(MyShape shape,SpriteBatch batch) {
		batch.draw(shape.getTexture(),shape.getX(),shape.getY(),shape.getWidth(),shape.getHeight());
			if(shape==dokunulanButon) {
				shape.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
			else if(dokunulanButon!=null&&(System.currentTimeMillis()-getButonaDokunulmaZamani()>0) ) {
			}
			
		
	}
	
    /**
     * Checks one frame's input against the buttons. The first hit in the order other apps, home,
     * then pdf buttons wins, and any exception is printed instead of escaping.
     */
    public void hangiButonaDokundu(Viewport viewport) {
    	try {
	    	if (Gdx.input.justTouched()) {
				// Runs on every new touch, before any hit test.
				game.acilInternetiKontrolEt2();
	    		int x = Gdx.input.getX();
	            // Screen y counts from the top, so it is flipped to count from the bottom before
	            // the hit tests.
	            int y = viewport.getScreenHeight() - Gdx.input.getY();
	            System.out.println(viewport.getScreenHeight()+"X " + x + " Y " + y);
								
				if (digerUygulamalarButon.iceriyeDokundu(x, y, viewport)) {
					// Opens the developer's store page; returning here also skips geriButonu for
					// this call.
					Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
					return;
				} 		
				else if (homeButon.iceriyeDokundu(x, y, viewport)) {
					// Home only records the hit; the screen change happens in butonlariYonet.
					setDokunulanButon(homeButon);
					return;
				} 
				else {
					for(int i=0;i<pdfDosyaButonlari.size();i++) {
						if (pdfDosyaButonlari.get(i).iceriyeDokundu(x, y, viewport)) {
							setDokunulanButon(pdfDosyaButonlari.get(i));
							// Index i picks the matching file only because buttons and the game's
							// list stay index-aligned.
							pdfParseIslemleri(game.getPdfDosyalari().get(i).getDosyaYolu());
							return;
							}		

					}
					
				}		
				
			} 
	    	// Reached on every call without a hit, including frames without a touch, so each one
	    	// builds and installs a new multiplexer.
	    	geriButonu();
    	}catch(Exception e) {
    		e.printStackTrace();
    		System.out.println("Exception mesajı :"+e.getMessage());
    	}
    	
	}
    
    /**
     * Parses one PDF by path. Code 0 from the validity check means parse, and -1 means drop the
     * file as invalid. Any other code changes nothing.
     */
    private void pdfParseIslemleri(String url) throws Exception{
    	PdftenSoyAgaciParse pdftenSoyAgaciParse=new PdftenSoyAgaciParse(url);
    	
    	int hataKodu1=pdftenSoyAgaciParse.pdfGecerliPdfDosyasimiKontrolu();
    	if(hataKodu1==0) {
	    	// A fresh list each parse, so people from an earlier tapped file do not carry over.
	    	kisiler=new ArrayList<Kisi>();
	    	int hataKodu2=pdftenSoyAgaciParse.pdfParseEt(kisiler, altSoyKisiler);
	    	
	    	if(hataKodu2!=0){
	    		// Looks the index up by path instead of reusing the tapped index, because the
	    		// game's list may have shrunk.
	    		int pdfIndex=pdfYolundanPdfIndexiBul(url);
	    		
	    		if(pdfIndex!=-1) {
	    			//GecersizPdfListesine Ekleme islemleri
	    			game.gecersizPdfDosyalarinaEkle(game.getPdfDosyalari().get(pdfIndex));
	    			//Aile Adet Listesinden cıkarma islemleri
	    			game.pdfDosyalarindanCikar(pdfIndex);
	    			//PdfDosyaları al buton listesinden çıkarma islemleri
	    			pdfDosyaButonlari.get(pdfIndex).getTexture().dispose();;//Dispose edilmesi lazım.
	    			// The texture is disposed just before the button leaves the list, because
	    			// disposeIslemleri only reaches buttons still in it.
	    			pdfDosyaButonlari.remove(pdfIndex);
	    			//Pdf listesinden necersiz olan listesine ekleme islemleri
	    			pdfIsimLabelleri.get(pdfIndex).setText("Şablon Farklı Kod-"+hataKodu2);
	    			// Removing the label from the list does not remove it from the stage, so it
	    			// stays visible in place showing the error text set just before.
	    			pdfIsimLabelleri.remove(pdfIndex);
	    			
	    			if(pdfDosyaButonlari.size()==0) {
	    				//Tüm Pdf dosyaları geçersiz dosyalara eklendi
	    				
	    			}
	    		}
	    		
	    	}else {
	    	   
	    		// Fills ancestor links, finds the tree depth from the last person and counts each
	    		// person's mother-side and father-side relatives before layout.
	    		Operations operations=new Operations();
	    		operations.ucAtaBilgileriniEkle(kisiler);
	    		// With an empty kisiler, get(-1) throws, and the exception ends in
	    		// hangiButonaDokundu's catch.
	    		int derinlik=operations.derinlikBul(kisiler, kisiler.get(kisiler.size()-1));
	    		operations.akrabaSayilariBelirle(kisiler);

	    		for(int i=0;i<kisiler.size();i++) {
	    			System.out.println("i                : "+i);
	    			System.out.println("siralama         : "+kisiler.get(i).getSiralama());
	    			System.out.println("AD               : "+kisiler.get(i).getAd());
	    			System.out.println("AnneAkrabaSayısı : "+kisiler.get(i).getAnneAkrabaSayisi());
	    			System.out.println("BabaAkrabaSayısı : "+kisiler.get(i).getBabaAkrabaSayisi());
	    			System.out.println("SOYAD            : "+kisiler.get(i).getSoyad());
	    			System.out.println("BABA SIRALAMA    : "+kisiler.get(i).getAnneSiralama());
	    			System.out.println("BABA ADI         : "+kisiler.get(i).getBabaAdi());
	    			System.out.println("ANNE SIRALAMA    : "+kisiler.get(i).getBabaSiralama());
	    			System.out.println("ANA ADI          : "+kisiler.get(i).getAnaAdi());
	    			System.out.println("----------------------------------------------");

	    		}
	    				    		
	    		
	    		// Gives dikeyDerinlik = 2^(derinlik+1); for example derinlik 3 gives 16, and the
	    		// last person's dikey order becomes 8.
	    		int dikeyDerinlik=2;
	    		for(int i=0;i<derinlik;i++) {
	    			dikeyDerinlik=dikeyDerinlik*2;
	    		}
	    		
	    		// LoadingPage receives a derinlik one higher than derinlikBul returned.
	    		derinlik++;
	    		kisiler.get(kisiler.size()-1).setYataySiralama(1);
	    		kisiler.get(kisiler.size()-1).setDikeySiralama(dikeyDerinlik/2);
	    		// Layout of the rest starts from the root set on the two lines above: horizontal
	    		// order 1 and vertical order at half of dikeyDerinlik.
	    		operations.yatayDikeyDerinlikBelirle(kisiler,dikeyDerinlik);
	    		
	    		for(int i=0;i<kisiler.size();i++) {
	    			System.out.println("i                : "+i);
	    			System.out.println("siralama         : "+kisiler.get(i).getSiralama());
	    			System.out.println("AD               : "+kisiler.get(i).getAd());
	    			System.out.println("yataySiralama : "+kisiler.get(i).getYataySiralama());
	    			System.out.println("dikeySiralama : "+kisiler.get(i).getDikeySiralama());
	    			System.out.println("----------------------------------------------");

	    		}
	    		operations.dikeyYerlesimlerBelirle(kisiler);
	    	
	    		// If no entry is "Kendisi", dikeyDerinlik keeps its power-of-two value when passed
	    		// to LoadingPage.
	    		for(int i=0;i<kisiler.size();i++) {
	    			
	    			if(kisiler.get(i).getYakinlik().equals("Kendisi")) {
	    				// Here dikeyDerinlik is reused to carry 10 plus both relative counts of
	    				// "Kendisi"; the power-of-two value is no longer needed after
	    				// yatayDikeyDerinlikBelirle.
	    				dikeyDerinlik=10+kisiler.get(i).getAnneAkrabaSayisi()+kisiler.get(i).getBabaAkrabaSayisi();
	    			}
	    			
	    			// Every ancestor's vertical order is shifted by 6 after
	    			// dikeyYerlesimlerBelirle has run; for example, 8 becomes 14.
	    			kisiler.get(i).setDikeySiralama(kisiler.get(i).getDikeySiralama()+6);
	    		}
	    		
	    		cocukVarmi=pdftenSoyAgaciParse.isCocukVarmi();
	    		torunVarmi=pdftenSoyAgaciParse.isTorunVarmi();
	    		if(cocukVarmi) {
		    		altSoyDikeyDerinlik=10+pdftenSoyAgaciParse.getAltSoyDikeyDerinlik();
	    		}
	    		else {
	    			altSoyDikeyDerinlik=0;
	    		}
	    		// Descendants get the same +6 shift so both lists share one vertical origin.
	    		for(int i=0;i<altSoyKisiler.size();i++) {
	    			altSoyKisiler.get(i).setDikeySiralama(altSoyKisiler.get(i).getDikeySiralama()+6);
	    		}
	    		
	    		for(int i=0;i<kisiler.size();i++) {
    				System.out.println("***************************************************");
	    			System.out.println("i                : "+i);
	    			System.out.println("siralama         : "+kisiler.get(i).getSiralama());
	    			System.out.println("AD               : "+kisiler.get(i).getAd());
	    			System.out.println("dikeyYerlesim    : "+kisiler.get(i).getDikeySiralama());
	    			System.out.println("anne Akr. Say    : "+kisiler.get(i).getAnneAkrabaSayisi());
	    			System.out.println("baba Akr. Say    : "+kisiler.get(i).getBabaAkrabaSayisi());
	    			System.out.println("----------------------------------------------");

	    		}

	    		
	    		
	    		if(kisiler.size()>0)
	    		{
	    			System.out.println("GECICI ISLER");
	    			System.out.println("GECICI ISLER");
	    			// Mode 1 plus both lists and the three depth values go to LoadingPage, which
	    			// replaces this screen.
	    			game.setScreen(new LoadingPage(1,game,kisiler,altSoyKisiler,cocukVarmi,dikeyDerinlik,derinlik,altSoyDikeyDerinlik));
	    		}
	    		

	    	}
    	}else if(hataKodu1==-1) {
    		//Gecerli PDF degil
    		int pdfIndex=pdfYolundanPdfIndexiBul(url);
    		
    		// Same removal as the parse-failure branch, but with a different label text.
    		if(pdfIndex!=-1) {
    			//GecersizPdfListesine Ekleme islemleri
    			game.gecersizPdfDosyalarinaEkle(game.getPdfDosyalari().get(pdfIndex));
    			//Aile Adet Listesinden cıkarma islemleri
    			game.pdfDosyalarindanCikar(pdfIndex);
    			//PdfDosyaları al buton listesinden çıkarma islemleri
    			pdfDosyaButonlari.get(pdfIndex).getTexture().dispose();;//Dispose edilmesi lazım.
    			pdfDosyaButonlari.remove(pdfIndex);
    			//Pdf listesinden necersiz olan listesine ekleme islemleri
    			pdfIsimLabelleri.get(pdfIndex).setText("Geçersiz PDF dosyası");
    			pdfIsimLabelleri.remove(pdfIndex);
    			
    			// Once every PDF has been dropped, the app returns to the entry screen.
    			if(pdfDosyaButonlari.size()==0) {
    				
    				//Tüm Pdf dosyaları geçersiz dosyalara eklendi
    				game.setScreen(new GirisEkrani(game,2,2));
    			}
    			
    		}
    		
    		
    	}
    }
    
    
    /**
     * Linear search by exact path; returns the first match, or -1 when none matches.
     */
    private int pdfYolundanPdfIndexiBul(String url) {
    	for(int i=0;i<game.getPdfDosyalari().size();i++) {
    		if(game.getPdfDosyalari().get(i).getDosyaYolu().equals(url)) {
    			return i;
    		}
    	}
    	return -1;
    }
    
    /**
     * Puts the stage first so buttons and labels still get input, then adds the back-key handler.
     */
    private void geriButonu() {
    	InputProcessor geriTus=new InputAdapter() {

            @Override
            public boolean keyDown(int keycode) {
                if(keycode==Keys.BACK) {
                	game.setScreen(new GirisEkrani(game,2,2));
                }
                // Returns false so the key event is not marked handled.
                return false;
            }

        };
        
    	InputMultiplexer multiplexer = new InputMultiplexer(getStage(), geriTus);
        Gdx.input.setInputProcessor(multiplexer);

    }
	
	/**
	 * Records the hit button together with the time of the hit.
	 */
	public void setDokunulanButon(MyShape myShape) {
		dokunulanButon=myShape;
		butonaDokunulmaZamani=System.currentTimeMillis();
	}
	
	/**
	 * Only a home hit leads anywhere: it switches to the entry screen.
	 */
	public void butonlariYonet() {
		if(getDokunulanButon()!=null) {
			
			if(getDokunulanButon()==homeButon) {
				game.setScreen(new GirisEkrani(game, 2, 2 ));
			}
			for(int i=0;i<pdfDosyaButonlari.size();i++) {
				if(getDokunulanButon()==pdfDosyaButonlari.get(i)) {
					
				}
				
			}
			if(getDokunulanButon()==digerUygulamalarButon) {
				
			}
			
			
		}
		
		
	}

	public Stage getStage() {
		return stage;
	}


	public MyShape getDokunulanButon() {
		return dokunulanButon;
	}



	public Long getButonaDokunulmaZamani() {
		return butonaDokunulmaZamani;
	}
	
	/**
	 * Replaces the list's contents with a fixed six-person tree; removeAll on the list itself
	 * empties it first.
	 */
	private void initAtaturkSoyAgac(ArrayList<Kisi> kisiler) {
		kisiler.removeAll(kisiler);
		kisiler.add(new Kisi(1, "K", "Annesinin Annesi", "Ayşe Hanım", "Atatürk", "", "", "", "", "", "", "","","",0,0));
		kisiler.add(new Kisi(2, "E", "Annesinin Babası", "Sofuzade Feyzullah Ağa", "Atatürk", "", "", "", "", "", "", "","","",0,0));
		kisiler.add(new Kisi(3, "E", "Babasının Babası", "Hafız Ahmet Efendi", "Atatürk", "", "", "", "", "", "", "","","",0,0));
		kisiler.add(new Kisi(4, "K", "Annesi", "Zübeyde Hanım", "Atatürk", "", "", "", "", "", "", "","","",1,2));
		kisiler.add(new Kisi(5, "E", "Babası", "Ali Rıza Efendi", "Atatürk", "", "", "", "", "", "", "","","",0,3));
		// The last two numbers match the first number of the entries labelled as mother and
		// father, 4 and 5 here; 0 where none is listed.
		kisiler.add(new Kisi(6, "E", "Kendisi", "Gazi Mustafa Kemal Atatürk", "Atatürk", "", "", "", "", "", "", "","","",4,5));
	}

	/**
	 * Fixed four-generation father-line tree; every entry's mother number is 0.
	 */
	private void initKaraKeciliAsiretiSoyAgac(ArrayList<Kisi> kisiler) {
		kisiler.removeAll(kisiler);
		kisiler.add(new Kisi(1, "E", "Babasının Babasının Babası", "Oğuz Han", "", "", "", "", "", "", "", "","","",0,0));
		kisiler.add(new Kisi(2, "E", "Babasının Babası", "Gün Han", "", "", "", "", "", "", "", "","","",0,1));
		kisiler.add(new Kisi(3, "E", "Babası", "Kayı Boyu", "", "", "", "", "", "", "", "","","",0,2));
		kisiler.add(new Kisi(4, "E", "Kendisi", "Karakeçili Aşireti", "", "", "", "", "", "", "", "","","",0,3));
		
	}

	/**
	 * Fixed six-entry tree for one person and father-line ancestors plus a mother entry.
	 */
	private void initErtugrulGaziSoyAgac(ArrayList<Kisi> kisiler) {
		kisiler.removeAll(kisiler);
		kisiler.add(new Kisi(1, "E", "Babasının Babasının Babasının Babası", "Kayı Boyu", "", "", "", "", "", "", "", "","","",0,0));
		kisiler.add(new Kisi(2, "E", "Babasının Babasının Babası", "Karakeçili Aşireti", "", "", "", "", "", "", "", "","","",0,1));
		kisiler.add(new Kisi(2, "E", "Babasının Babası", "Kaya Alp", "", "", "", "", "", "", "", "","","",0,2));
		kisiler.add(new Kisi(3, "E", "Babası", "Süleyman Şah", "", "", "", "", "", "", "", "","","",0,3));
		kisiler.add(new Kisi(5, "K", "Annesi", "Anne", "", "", "", "", "", "", "", "","","",0,0));
		kisiler.add(new Kisi(6, "E", "Kendisi", "Ertuğrul Gazi", "", "", "", "", "", "", "", "","","",5,4));
	}
	
	/**
	 * Fixed 21-person tree; the last entry, "Kendisi", points to 20 and 17, which in turn point
	 * further back.
	 */
	private void initRastgeleIsımler1(ArrayList<Kisi> kisiler) {
    	kisiler.removeAll(kisiler);
    	
    	kisiler.add(new Kisi(1,"E","Annesinin Annesinin Babasının Babasının Babası","Ali","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(2,"K","Annesinin Babasının Babasının Annesi","Ayşe","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(3,"E","Babasının Annesinin Babası","Ahmet","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(4,"E","Annesinin Annesinin Babasının Annesinin Babası","Mehmet","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(5,"K","Annesinin Annesinin Babasının Babasının Annesi","Süreyya","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(6,"E","Babasının Babasının Babası","Oğuz","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(7,"K","Annesinin Annesinin Babasının Annesinin Annesi","Saliha","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(8,"K","Babasının Annesinin Annesi","Derya","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(9,"K","Babasının Babasının Annesi","Asena","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(10,"E","Annesinin Annesinin Babasının Babası","Rıza","","","","","","","","","","",5,1));
    	kisiler.add(new Kisi(11,"E","Annesinin Babasının Babası","Salih","","","","","","","","","","",2,0));
    	kisiler.add(new Kisi(12,"K","Annesinin Annesinin Babasının Annesi",",Asrın","","","","","","","","","","",7,4));
    	kisiler.add(new Kisi(13,"E","Babasının Babası","Kaan","","","","","","","","","","",9,6));
    	kisiler.add(new Kisi(14,"K","Babasının Annesi","Hatun","","","","","","","","","","",8,3));
    	kisiler.add(new Kisi(15,"E","Annesinin Annesinin Babası","Çağdaş","","","","","","","","","","",12,10));
    	kisiler.add(new Kisi(16,"K","Annesinin Annesinin Annesi","Asya","","","","","","","","","","",0,0));
    	kisiler.add(new Kisi(17,"E","Babası","Alp","","","","","","","","","","",14,13));
    	kisiler.add(new Kisi(18,"E","Annesinin Babası","Balamir","","","","","","","","","","",0,11));
    	kisiler.add(new Kisi(19,"K","Annesinin Annesi","İlter","","","","","","","","","","",16,15));
    	kisiler.add(new Kisi(20,"K","Annesi","Ayşan","","","","","","","","","","",19,18));
    	kisiler.add(new Kisi(21,"K","Kendisi","Nilüfer","","","","","","","","","","",20,17));
    }
	
	/**
	 * Same files as getFontfntPathString and getFontpngPathString; initFont uses this pair, the
	 * labels use the other.
	 */
	private String getFontFntPathString() {

		return "font/TurkceFont.fnt";

	}
	
	private String getFontPngPathString() {

		return "font/TurkceFont.png";

	}

	/**
	 * Releases what this screen loaded, including the textures of buttons still in the list;
	 * buttons dropped earlier had theirs disposed on removal. The stage was given the game's
	 * batch, so disposing the stage leaves that batch alone.
	 */
	public void disposeIslemleri() {
		stage.dispose();
		font.dispose();
		labelFont.dispose();
		baslikTexture.dispose();
		digerUygulamalarButon.getTexture().dispose();
		homeButon.getTexture().dispose();
		for(int i=0;i<pdfDosyaButonlari.size();i++)
			pdfDosyaButonlari.get(i).getTexture().dispose();
	}
	
	
	/**
	 * Public pair used for the label font; it returns the same paths as the private pair.
	 */
	public String getFontfntPathString() {

		return "font/TurkceFont.fnt";

	}
	
	public String getFontpngPathString() {

		return "font/TurkceFont.png";

	}
	
	
   

}
