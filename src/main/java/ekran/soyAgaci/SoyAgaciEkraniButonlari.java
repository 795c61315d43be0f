/*
 * Builds and runs the controls of the family-tree screen: one leaf shape per person laid out on a
 * grid of columns and rows, name labels, home, like, photo and descendant buttons, a detail popup
 * and a storage-permission popup. The constructor lays everything out in a fixed order.
 * drawButtons draws the leaves, tinted by gender, and the parent connector lines each frame.
 * hangiButonaDokundu turns a touch into either a pending button in dokunulanButon or a detail
 * popup, and butonlariYonet then acts on that pending button. The popups are scene2d actors on a
 * Stage, while the GameManager singleton holds the shared flags (detail shown, permission panel
 * open, photo taken) that decide what is drawn, hit-tested and disposed.
 */
package ekran.soyAgaci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import ekran.giris.GirisEkrani;
import ekran.loading.LoadingPage;

import helper.GameInfo;
import helper.GameManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import objects.Kisi;

import shape.MyShape;

public class SoyAgaciEkraniButonlari {

	GameMain game;
	private World world;

	private OrthographicCamera camera;
	private MyShape homeButon, fotografButon, begenButon, altSoyButon, sonrakiResimButton;
	/**
	 * Button picked by the last touch; butonlariYonet acts on it, and null means nothing is
	 * pending. Every set, including a set to null, also stamps butonaDokunulmaZamani.
	 */
	private MyShape dokunulanButon;

	private Viewport gameViewport;
	private Stage stage;

	// aşağıdakiler yaprak buton üzerine tıkladığımızda panel gelsin diye
	private ImageButton detayKapatButon;
	private Image detayPanel;
	private Texture detayPanelTexture, detayKapatTexture;
	private BitmapFont detayFont;
	private Long butonaDokunulmaZamani;
	/**
	 * Copies of the batch tint. drawButtons resets to eskiRenk after each tinted leaf; oldColor is
	 * put back on the batch before leaving the screen and is re-read by createDetayPanel.
	 */
	private Color eskiRenk, oldColor;
	private Label pagingNumberLabel;
	private Texture altBaslikTexture, pasta;
	/**
	 * Factors that stretch the original leaf image to exactly one column width (yatayOran) and one
	 * row height (dikeyOran).
	 */
	private float yatayOran, dikeyOran;
	private int altSoyDikeyDerinlik;
	// dosya panel butonları
	private Image dosyaYazmaIzniPanel;
	private ImageButton dosyaYazmaIzniVazgec, dosyaYazmaIzniOnayla;

	private Color kadinYaprakRenk;
	private Color erkekYaprakRenk;

	/**
	 * Parallel lists: index i of yapraklar is the leaf of kisiler.get(i), and parent rankings in
	 * Kisi are 1-based indexes into both.
	 */
	private ArrayList<MyShape> yapraklar;
	private ArrayList<Kisi> kisiler, altSoyAgaciKisiler;

	private float yatayDerinlik, dikeyDerinlik;
	private boolean altSoyAgaciVar;

	// isimlerin gözükmesi için label

	private ArrayList<Label> isimLabelleri;
	private ArrayList<Label> detayBilgiLabelleri;
	private ArrayList<String> detayBilgileriListesi;
	private ArrayList<Label> dosyaYazmaIzniLabelleri;
	private ArrayList<String> dosyaYazmaIzniStringListesi;

	/**
	 * Cached at construction and refreshed only after asilDosyaYazmaIzniIste asks for permission.
	 */
	private boolean externalStorageYazmaIzniVar;
	/**
	 * Ratio that scales the cake image to twice the resized leaf height; set in
	 * yapraklariYenidenBoyutlandir.
	 */
	float pastaOran;

	/**
	 * The tree depths are taken as ints but stored in float fields, so the layout divisions below
	 * are float divisions rather than truncating ones.
	 */
	public SoyAgaciEkraniButonlari(GameMain game, ArrayList<Kisi> kisiListesi, ArrayList<Kisi> altSoyKisiListesi,
			boolean altSoyAgaciVarmi, int dikeyDerinlik, int yatayDerinlik, int altSoyDikeyDerinlik,
			OrthographicCamera camera) {
		System.out.println("DIKEYDERINLIKKKKKK");
		System.out.println(dikeyDerinlik);
		System.out.println(yatayDerinlik);
		System.out.println(altSoyDikeyDerinlik);
		System.out.println("DIKEYDERINLIKKKKKK");
		this.game = game;
		world = game.getWorld();
		this.yatayDerinlik = yatayDerinlik;
		this.dikeyDerinlik = dikeyDerinlik;
		this.altSoyDikeyDerinlik = altSoyDikeyDerinlik;
		this.altSoyAgaciVar = altSoyAgaciVarmi;
		initKisiler(kisiListesi, altSoyKisiListesi);
		this.gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT, new OrthographicCamera());
		this.stage = new Stage(gameViewport, this.game.getBatch());
		// Only the stage receives input until geriButonu replaces it with a multiplexer that also
		// handles the back key.
		Gdx.input.setInputProcessor(stage);
		this.dokunulanButon = null;
		this.camera = camera;
		// cpy keeps these stored colors unchanged by later setColor calls on the batch.
		this.oldColor = game.getBatch().getColor().cpy();
		GameManager.getInstance().setDetayGosteriliyor(false);
		this.eskiRenk = game.getBatch().getColor().cpy();
		createButtons();
		// Order matters: the ratios need the unscaled leaf 0 size from createButtons, the name
		// labels read the still-unscaled leaf widths, and positionButtons needs the resized sizes.
		yenidenBoyutlandirmaOranlariHesapla();
		isimLabelleri = new ArrayList<>();
		initIsimLabelleri();
		yapraklariYenidenBoyutlandir();
		positionButtons();
		// Adding the name labels to the stage is what makes them drawn; removeAgacIsimActorler
		// detaches them again.
		for (int i = 0; i < isimLabelleri.size(); i++) {
			stage.addActor(isimLabelleri.get(i));
		}
		detayBilgiLabelleri = new ArrayList<>();
		this.detayBilgileriListesi = new ArrayList<>();
		dosyaYazmaIzniLabelleri = new ArrayList<Label>();
		dosyaYazmaIzniStringListesi = new ArrayList<String>();
		this.externalStorageYazmaIzniVar = game.getErisimController().externalStorageYazmaIzniVarmi();
		System.out.println("ZAZAZAZAZA" + externalStorageYazmaIzniVar);

	}

	/**
	 * Detaches every name label from the stage; it is called before switching to the descendant
	 * loading page and during disposal.
	 */
	private void removeAgacIsimActorler() {
		for (int i = 0; i < isimLabelleri.size(); i++) {
			isimLabelleri.get(i).remove();
		}
	}

	/**
	 * Copies each person through the Kisi copy constructor, so later edits to these lists do not
	 * add or remove entries in the caller's lists.
	 */
	private void initKisiler(ArrayList<Kisi> kisiListesi, ArrayList<Kisi> altSoyKisiListesi) {
		kisiler = new ArrayList<Kisi>();
		for (int i = 0; i < kisiListesi.size(); i++) {
			kisiler.add(new Kisi(kisiListesi.get(i)));
		}

		altSoyAgaciKisiler = new ArrayList<Kisi>();
		// Without a descendant tree the altSoyAgaciKisiler list stays empty and altSoyKisiListesi
		// is never read, so it may be null in that case.
		if (altSoyAgaciVar == true) {
			for (int i = 0; i < altSoyKisiListesi.size(); i++) {
				altSoyAgaciKisiler.add(new Kisi(altSoyKisiListesi.get(i)));
			}
			System.out.println("VVZZZZZZZZZZZZZZZ");
			System.out.println("?" + altSoyAgaciKisiler == null);
			System.out.println("?" + altSoyAgaciKisiler.size());
			System.out.println("VVZZZZZZZZZZZZZZZ");

		}

	}


	/**
	 * Creates one leaf per person in kisiler order, which keeps the yapraklar index equal to the
	 * person index.
	 */
	private void createButtons() {
		// 480 x 800 boyutları içerisinde kurgulanıyor oyun
		// yapraklar burada
		altBaslikTexture = new Texture("image/ortak/baslik/soyAgaciBaslik.png");
		this.yapraklar = new ArrayList<MyShape>();
		for (int i = 0; i < kisiler.size(); i++) {

			System.out.println(kisiler.get(i).getSiralama() + " -> " + kisiler.get(i).getYakinlik() + " ");
			this.yapraklar.add(new MyShape(world, "image/soyAgaci/", "yaprak"));
		}

		pasta = new Texture("image/soyAgaci/pasta.png");
		homeButon = new MyShape(world, "image/ortak/buton/", "home");

		
		begenButon = new MyShape(world, "image/ortak/buton/", "begen");
		// fotografButon is created only while no photo has been saved; every later use checks the
		// same flag first, because the field stays null otherwise.
		if (GameManager.getInstance().isUstSoyFotografiCekildi() == false)
			fotografButon = new MyShape(world, "image/ortak/buton/", "fotograf");
		altSoyButon = new MyShape(world, "image/soyAgaci/", "altSoy");

	}

	/**
	 * A single font loaded here is shared by all of the name labels.
	 */
	public void initIsimLabelleri() {
		String fontfntStringPath = getFontfntPathString();
		String fontpngStringPath = getFontpngPathString();
		BitmapFont font = new BitmapFont(Gdx.files.internal(fontfntStringPath),
				Gdx.files.internal(fontpngStringPath), false);
		for (int i = 0; i < kisiler.size(); i++) {

			ArrayList<String> bolunenIsim = new ArrayList<String>();
			Kisi kisi = kisiler.get(i);
			String isim = kisi.getAd();
			if (isim == null)
				isim = "";
			StringTokenizer tokens = new StringTokenizer(isim, " ");
			while (tokens.hasMoreElements()) {
				bolunenIsim.add(tokens.nextToken().trim());
			}

			Label isimLabel;
			// Names with three or more space-separated words are drawn white and shorter ones
			// black; a null name becomes an empty one-colour label.
			if (bolunenIsim.size() > 2) {
				isimLabel = new Label(isim, new Label.LabelStyle(font, Color.WHITE));
			} else {
				isimLabel = new Label(isim, new Label.LabelStyle(font, Color.BLACK));

			}

			// Centres the label in its column and row band. For a 480-wide world with
			// yatayDerinlik 4, the step is 480*5/32 = 75, so column 1 sits at x 75 and column 2 at
			// 225 minus the same column*width/5 shift applied to the leaves in positionButtons.
			if (kisiler.get(i).getYataySiralama() > 1) {
				isimLabel.setPosition(
						(GameInfo.WIDTH * 5 / (yatayDerinlik * 2 * 4)) * (kisi.getYataySiralama() * 2 - 1)
								- yatayOran * (yapraklar.get(i).getWidth() * kisiler.get(i).getYataySiralama()) / 5,
						(GameInfo.HEIGHT / (dikeyDerinlik * 2)) * (kisi.getDikeySiralama() * 2 + 1) - 2,
						Align.center);
			} else {
				isimLabel.setPosition(
						(GameInfo.WIDTH * 5 / (yatayDerinlik * 2 * 4)) * (kisi.getYataySiralama() * 2 - 1),
						(GameInfo.HEIGHT / (dikeyDerinlik * 2)) * (kisi.getDikeySiralama() * 2 + 1) - 2,
						Align.center);
			}
			isimLabel.setAlignment(Align.center, Align.center);

			// Called after the text is set; the scale depends only on the tree depths, so every
			// name gets the same scale.
			setFontScaleSizeByDikeyDerinlik(isimLabel);

			isimLabelleri.add(isimLabel);

		}
	}

	private void setFontScaleSizeByDikeyDerinlik(Label isimLabel) {
		float fontScaleSize;
		System.out.println("DIKEDIKE " + dikeyDerinlik);

		// With dikeyDerinlik 40 this gives 0.275. Any depth up to about 35 gives 0.31 or more and
		// is capped, and a yatayDerinlik below 5 forces 0.31 whatever the depth.
		fontScaleSize = 11 / dikeyDerinlik;// kendi yediğim ayar
		System.out.println("YATAYATA " + yatayDerinlik);
		if (yatayDerinlik < 5) {
			fontScaleSize = 0.31f;
		}
		if (fontScaleSize > 0.31f)
			fontScaleSize = 0.31f;

		isimLabel.setFontScale(fontScaleSize);
	}

	/**
	 * Both ratios use leaf 0 because all leaves share one image. For example, a 480x800 world with
	 * yatayDerinlik 4 gives a target width of 480*5/16 = 150, so yatayOran = 150 / the image
	 * width.
	 */
	private void yenidenBoyutlandirmaOranlariHesapla() {
		// yaprak oranlarını hesaplamak için
		yatayOran = (GameInfo.WIDTH * 5 / (yatayDerinlik * 4)) / yapraklar.get(0).getWidth();
		dikeyOran = GameInfo.HEIGHT / dikeyDerinlik / yapraklar.get(0).getHeight();
	}

	/**
	 * The original size is read once up front, so every leaf gets the same new size. The 4 taken
	 * off the height leaves a small gap between rows.
	 */
	private void yapraklariYenidenBoyutlandir() {
		float yaprakWidth = yapraklar.get(0).getWidth();
		float yaprakHeight = yapraklar.get(0).getHeight();

		for (int i = 0; i < yapraklar.size(); i++) {
			yapraklar.get(i).setSize((yatayOran * yaprakWidth), ((dikeyOran * yaprakHeight) - 4));
		}

		// The cake is drawn square using its own width, so its height and width both become
		// pastaOran times the image width.
		pastaOran = (yapraklar.get(0).getHeight() * 2) / pasta.getHeight();
	}

	/**
	 * Places each leaf by its column and row ranking, then sizes and places the fixed buttons in
	 * 50-unit steps from the top edge.
	 */
	private void positionButtons() {
		for (int i = 0; i < yapraklar.size(); i++) {
			// Columns are 5/4 of a leaf width apart and then pulled left by column*width/5. With a
			// 150-wide leaf, column 2 starts at 150-60 = 90 and column 3 at 300-90 = 210, so
			// neighbouring leaves overlap.
			float x = ((kisiler.get(i).getYataySiralama() - 1) * GameInfo.WIDTH * 5
					/ (yatayDerinlik * 4));
			if (kisiler.get(i).getYataySiralama() > 1) {
				x -= (yapraklar.get(i).getWidth() * kisiler.get(i).getYataySiralama() / 5);
			}
			// Row r starts at r*HEIGHT/dikeyDerinlik and is then lowered by half of the resized
			// leaf height times dikeyOran.
			float y = (kisiler.get(i).getDikeySiralama() * GameInfo.HEIGHT / (dikeyDerinlik))
					- ((yapraklar.get(i).getHeight() * dikeyOran) / 2);

			yapraklar.get(i).setSpritePosition(x, y);

			yapraklar.get(i).getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		}

		// The factor makes the home button 50 units wide. textureHeight uses the scaled width, and
		// the position it sets is replaced by the second setSpritePosition call below.
		float scale = 50f / homeButon.getWidth();
		float textureHeight = (scale * homeButon.getWidth()) + 10;
		homeButon.setSize((scale * homeButon.getWidth()), (scale * homeButon.getHeight()));

		homeButon.setSpritePosition(5, (GameInfo.HEIGHT - textureHeight));
		homeButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		homeButon.setSpritePosition(10, GameInfo.HEIGHT - 50);
		
		if (GameManager.getInstance().isUstSoyFotografiCekildi() == false) {
			fotografButon.setSize((scale * fotografButon.getWidth()), (scale * fotografButon.getHeight()));
			fotografButon.setSpritePosition(10, GameInfo.HEIGHT - 110);
			fotografButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}

		if (altSoyAgaciVar) {
			// When a descendant tree exists, scale becomes the factor for a 121.32353-wide
			// descendant button and stays that way for the like button below.
			scale = 121.32353f / altSoyButon.getWidth();
			altSoyButon.setSize((scale * altSoyButon.getWidth()), (scale * altSoyButon.getHeight()));

			altSoyButon.setSpritePosition(5, 100);
			altSoyButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

		}


		float begenx = homeButon.getWidth() + 20;

		float begeny = GameInfo.HEIGHT - 50;

		// The like button uses whatever scale currently holds: the descendant-button factor when
		// altSoyAgaciVar is true, otherwise the home factor. It sits 20 units to the right of the
		// home button's scaled width.
		begenButon.setSize((scale * begenButon.getWidth()), (scale * begenButon.getHeight()));

		begenButon.setSpritePosition(begenx, begeny);
		begenButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	/**
	 * Draws with an already begun batch. The header, buttons, leaves and cakes are drawn in order,
	 * and the batch tint is put back to eskiRenk afterwards.
	 */
	public void drawButtons(SpriteBatch batch) {

		// The factor reduces to 336 / texture width, so the header is drawn 336 wide, centred on x
		// 240 (left edge 72), and 50 high at y 5.
		float BASLIK_KATSAYI = (float) 13440 / (altBaslikTexture.getWidth() * 40);
		float altBaslikOran = 50f / altBaslikTexture.getHeight();
		batch.draw(altBaslikTexture, 240 - (altBaslikTexture.getWidth() * BASLIK_KATSAYI / 2), 5,
				altBaslikTexture.getWidth() * BASLIK_KATSAYI, altBaslikTexture.getHeight() * altBaslikOran);

		homeButon.draw(batch);
		begenButon.draw(batch);
		if (GameManager.getInstance().isUstSoyFotografiCekildi() == false)
			fotografButon.draw(batch);
		if (altSoyAgaciVar)
			altSoyButon.draw(batch);
		Color mavi = new Color(0.60784316f, 0.84705883f, 0.9019608f, 1);
		Color pembeimsi = new Color(0.9019608f, 0.6627451f, 0.60784316f, 1);

		// Only "E" and "K" leaves are drawn, in the two fixed tints. A person with any other value
		// gets no leaf, but their birthday cake is still drawn.
		for (int i = 0; i < yapraklar.size(); i++) {
			if (kisiler.get(i).getCinsiyet().equals("E")) {
				batch.setColor(mavi);
				this.drawMyShape(yapraklar.get(i), batch);
			} else if (kisiler.get(i).getCinsiyet().equals("K")) {
				batch.setColor(pembeimsi);
				this.drawMyShape(yapraklar.get(i), batch);
			}

			// Resetting before the cake keeps the cake from taking the leaf tint.
			batch.setColor(eskiRenk);

			if (kisiler.get(i).dogumGunumu()) {
				game.getBatch().draw(pasta, yapraklar.get(i).getX(), yapraklar.get(i).getY(),
						pastaOran * this.pasta.getWidth(), pastaOran * this.pasta.getWidth());
			}

		}

		// Leaf 0 is drawn a second time after the connector lines, so the root leaf covers the
		// ends of the lines that meet it.
		if (kisiler.get(0).getCinsiyet().equals("E"))
			batch.setColor(mavi);
		else
			batch.setColor(pembeimsi);

		this.drawMyShape(yapraklar.get(0), batch);
		this.cizgileriCiz4();
		this.drawMyShape(yapraklar.get(0), batch);

		batch.setColor(eskiRenk);

	}

	/**
	 * Each person with a non-zero parent ranking gets an L-shaped line to that parent: from their
	 * top middle to the father's left middle, and from their bottom middle to the mother's left
	 * middle. A zero ranking means no parent, so no line is drawn.
	 */
	private void cizgileriCiz4() {

		Color cizgiMavi = new Color(0.60784316f, 0.84705883f, 0.9019608f, 1);
		Color cizgiPembe = new Color(0.9019608f, 0.6627451f, 0.60784316f, 1);

		for (int i = kisiler.size() - 1; i >= 0; i--) {
			game.getShapeRenderer().begin(ShapeRenderer.ShapeType.Line);

			if (kisiler.get(i).getBabaSiralama() != 0) {

				// ShapeRenderer works in screen pixels here, so world points are multiplied by
				// screen size over world size; a 960-pixel-wide window over a 480 world doubles x.
				float myX = yapraklar.get(i).getUstOrtaNokta().getXNormal() * Gdx.graphics.getWidth()
						/ gameViewport.getWorldWidth();
				float myY = yapraklar.get(i).getUstOrtaNokta().getYNormal() * Gdx.graphics.getHeight()
						/ gameViewport.getWorldHeight();
				// Parent rankings are 1-based, so 1 refers to leaf 0; a ranking above
				// kisiler.size() would index past the list.
				int secilendenBirCikar = kisiler.get(i).getBabaSiralama() - 1;
				float poX = yapraklar.get(secilendenBirCikar).getSolOrtaNokta().getXNormal()
						* Gdx.graphics.getWidth() / gameViewport.getWorldWidth();
				float poY = yapraklar.get(secilendenBirCikar).getSolOrtaNokta().getYNormal()
						* Gdx.graphics.getHeight() / gameViewport.getWorldHeight();

				game.getShapeRenderer().setColor(cizgiMavi);
				this.cizgiCizYeni3(myX, myY, poX, poY);
			}

			if (kisiler.get(i).getAnneSiralama() != 0) {

				float myX = yapraklar.get(i).getAltOrtaNokta().getXNormal() * Gdx.graphics.getWidth()
						/ gameViewport.getWorldWidth();
				float myY = yapraklar.get(i).getAltOrtaNokta().getYNormal() * Gdx.graphics.getHeight()
						/ gameViewport.getWorldHeight();
				int secilendenBirCikar = kisiler.get(i).getAnneSiralama() - 1;
				float poX = yapraklar.get(secilendenBirCikar).getSolOrtaNokta().getXNormal()
						* Gdx.graphics.getWidth() / gameViewport.getWorldWidth();
				float poY = yapraklar.get(secilendenBirCikar).getSolOrtaNokta().getYNormal()
						* Gdx.graphics.getHeight() / gameViewport.getWorldHeight();

				game.getShapeRenderer().setColor(cizgiPembe);
				this.cizgiCizYeni3(myX, myY, poX, poY);

			}
			game.getShapeRenderer().end();

		}

	}

	/**
	 * Draws a vertical segment at x1 down or up to y2, then a horizontal one across to x2, which
	 * gives the elbow shape between a child and a parent. It must run between begin and end of the
	 * shape renderer.
	 */
	public void cizgiCizYeni3(float x1, float y1, float x2, float y2) {

		this.game.getShapeRenderer().line(x1, y1, x1, y2);
		this.game.getShapeRenderer().line(x1, y2, x2, y2);

	}

	private void drawMyShape(MyShape myShape, SpriteBatch batch) {
		batch.draw(myShape.getTexture(), myShape.getX(), myShape.getY(), myShape.getWidth(), myShape.getHeight());
	}

	/**
	 * Runs only on the frame of a new touch. The fixed buttons are checked first, in the order
	 * home, like, photo, descendant; leaves are tested only when no popup is open, and with a
	 * popup open a touch is only tested against the panel bounds.
	 */
	public void hangiButonaDokundu(Viewport viewport) {

		if (Gdx.input.justTouched()) {
			this.game.acilInternetiKontrolEt1();
			int x = Gdx.input.getX();
			// Input y counts from the top, so it is flipped against the viewport height to match
			// the bottom-up hit tests.
			int y = viewport.getScreenHeight() - Gdx.input.getY();

			// x & y burada viewport değerine göre değeri alıyor ve koordinatlaştırıyoruz
			if (homeButon.iceriyeDokundu(x, y, viewport)) {
				this.setDokunulanButon(this.homeButon);
			} else if (begenButon.iceriyeDokundu(x, y, viewport)) {
				this.setDokunulanButon(this.begenButon);
			} else if (GameManager.getInstance().isUstSoyFotografiCekildi() == false
					&& fotografButon.iceriyeDokundu(x, y, viewport)) {
				this.setDokunulanButon(this.fotografButon);
			} else if (altSoyAgaciVar == true && altSoyButon.iceriyeDokundu(x, y, viewport)) {
				this.setDokunulanButon(this.altSoyButon);
			}

			else {
				if (GameManager.getInstance().isDetayGosteriliyor() == false) {
					for (int i = 0; i < yapraklar.size(); i++) {
						if (yapraklar.get(i).iceriyeDokundu(x, y, viewport)) {
							System.out.println("x - Y " + x + " " + y);
							System.out.println("" + kisiler.get(i).getAd());
							kisiler.get(i).getDetayBilgi();
							GameManager.getInstance().setDetayGosteriliyor(true);
							detayBilgileriListesi = kisiler.get(i).getDetayBilgi();

							// A death status, and separately having neither parent, each append
							// four extra lines from GameManager, so a person meeting both
							// conditions gets eight.
							if (kisiler.get(i).getDurumu() != null && kisiler.get(i).getDurumu().contains("Ölüm")) {
								ArrayList<String> rastgeleDortluk = GameManager.getInstance().getRastgeleDortluk();
								for (int ii = 0; ii < rastgeleDortluk.size(); ii++) {
									detayBilgileriListesi.add(rastgeleDortluk.get(ii));
								}
							}

							if (kisiler.get(i).getAnneSiralama() == 0 && kisiler.get(i).getBabaSiralama() == 0) {
									ArrayList<String> rastgeleDortluk = GameManager.getInstance().getRastgeleDortluk();
									for (int ii = 0; ii < rastgeleDortluk.size(); ii++) {
										detayBilgileriListesi.add(rastgeleDortluk.get(ii));
									}
								}

							GameManager.getInstance().reklamCiksinmi();

							createDetayPanel();

						}

					}

				} else {

					// POP UP AÇIKKEN ÇERÇEVENİN DIŞINA TIKLADIĞINDA PANEL KAPANSIN DİYE
					panelDisinamiBasti(x, y);

				}
			}

		}
		// Runs on every call, whether or not a touch happened, and replaces the input processor
		// each time.
		geriButonu();
	}

	/**
	 * Puts the stage first and this back-key handler second. With a popup open, BACK closes it;
	 * otherwise BACK goes to the entry screen.
	 */
	private void geriButonu() {

		InputAdapter backProcessor = new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {

				if (keycode == Input.Keys.BACK) {
					if (GameManager.getInstance().isDetayGosteriliyor()) {

						removeDetayPanel();
					} else {
						try {
							girisEkraninaYonlendir();
						} catch (ParseException e) {
							game.setScreen(new GirisEkrani(game, 2, 2));
							e.printStackTrace();
						}
					}
				}
				// Returning false leaves the key event unmarked as handled.
				return false;
			}
		};

		final InputMultiplexer multiplexer = new InputMultiplexer(getStage(), backProcessor);
		Gdx.input.setInputProcessor(multiplexer);
	}

	private void eskiRenkleriAyarla() {
		this.game.getBatch().setColor(this.oldColor);
	}

	/**
	 * Restores the batch tint before switching screens. The extra true argument is passed only
	 * when a rating prompt is due and the internet check reports a connection.
	 */
	private void girisEkraninaYonlendir() throws ParseException {
		System.out.println(" puanlama şeysini göster : " + GameManager.getInstance().isPuanlamaGosterilsin());
		this.eskiRenkleriAyarla();
		if (GameManager.getInstance().isPuanlamaGosterilsin()) {
			System.out.println("internet var : " + game.isInternetVar());
			if (game.isInternetVar()) {
				game.setScreen(new GirisEkrani(game, 2, 2, true));
			} else {
				game.setScreen(new GirisEkrani(game, 2, 2));
			}
		} else {
			game.setScreen(new GirisEkrani(game, 2, 2));
		}

	}

	/**
	 * Also stamps the touch time, even when the button is cleared with null.
	 */
	public void setDokunulanButon(MyShape myShape) {
		this.dokunulanButon = myShape;
		butonaDokunulmaZamani = System.currentTimeMillis();
	}

	/**
	 * Builds the detail popup from detayBilgileriListesi, which must be filled before this is
	 * called. It loads a new texture each time; removeDetayPanel disposes that texture.
	 */
	public void createDetayPanel() {
		Color grimsi = new Color(0.8666667f, 0.8666667f, 0.8666667f, 1);

		oldColor.set(game.getBatch().getColor());

		this.game.getBatch().setColor(grimsi);

		detayPanelTexture = new Texture("image/soyAgaci/saydam.png");
		detayPanel = new Image(detayPanelTexture);

		float detayPanelNormalWidth = 360, detayPanelNormalHeight = 398;
		detayPanel.setSize(detayPanelNormalWidth, detayPanelNormalHeight);

		// A 360x398 panel centred at (240, 400) spans x 60 to 420 and y 201 to 599.
		detayPanel.setPosition(240, 400, Align.center);

		this.game.getBatch().setColor(this.oldColor);

		detayKapatTexture = new Texture("image/soyAgaci/detayKapat.png");
		detayKapatButon = new ImageButton(new SpriteDrawable(new Sprite(detayKapatTexture)));
		// For a 480-wide world the close button becomes 24 units wide; being centred on a point
		// one button size inside the panel's top-right corner keeps it inside the panel.
		float detayKapatNormalge = GameInfo.WIDTH / 20;
		float detayKapatScale = detayKapatNormalge / detayKapatButon.getWidth();

		detayKapatButon.setSize(detayKapatButon.getWidth() * detayKapatScale,
				detayKapatScale * detayKapatButon.getHeight());

		detayKapatButon.setPosition(detayPanel.getX() + detayPanel.getWidth() - detayKapatButon.getWidth(),
				detayPanel.getY() + detayPanel.getHeight() - detayKapatButon.getHeight(), Align.center);

		// The click closes the popup the same way as BACK and an outside tap do.
		detayKapatButon.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				removeDetayPanel();

			}
		});

		detayLabelleriOlustur();

		stage.addActor(detayPanel);
		stage.addActor(detayKapatButon);
		for (Label detayLabel : detayBilgiLabelleri) {
			stage.addActor(detayLabel);
		}
	}

	private void detayLabelleriOlustur() {
		// Splits the panel height into lines+2 slots and places line i at slot lines-i. With 5
		// lines, toplamRow is 7: the first line sits at 5/7 of the height and the last at 1/7.
		int toplamRow = detayBilgileriListesi.size() + 2;
		String fontfntStringPath = getFontfntPathString();
		String fontpngStringPath = getFontpngPathString();
		detayFont = new BitmapFont(Gdx.files.internal(fontfntStringPath),
				Gdx.files.internal(fontpngStringPath), false);
		for (int i = 0; i < detayBilgileriListesi.size(); i++) {
			Label detayLabel = new Label(detayBilgileriListesi.get(i), new Label.LabelStyle(detayFont, Color.BLACK));

			detayLabel.setPosition(240,
					detayPanel.getY() + detayPanel.getHeight() * (toplamRow - (i + 1) - 1) / toplamRow, Align.center);
			detayLabel.setAlignment(Align.center, Align.center);

			// uzun satırlar panele sığsın diye font küçültülüyor
			if (this.detayBilgileriListesi.get(i).length() < 28)
				detayLabel.setFontScale(0.455f);

			else if (this.detayBilgileriListesi.get(i).length() < 35) {
				detayLabel.setFontScale(0.375f);

			} else if (this.detayBilgileriListesi.get(i).length() < 40) {
				detayLabel.setFontScale(0.345f);

			} else if (this.detayBilgileriListesi.get(i).length() < 45) {
				detayLabel.setFontScale(0.325f);
			} else if (this.detayBilgileriListesi.get(i).length() < 50) {
				detayLabel.setFontScale(0.315f);

			} else if (this.detayBilgileriListesi.get(i).length() < 55) {
				detayLabel.setFontScale(0.305f);
			} else if (this.detayBilgileriListesi.get(i).length() < 58) {
				detayLabel.setFontScale(0.255f);
			} else
				detayLabel.setFontScale(0.205f);

			detayBilgiLabelleri.add(detayLabel);
		}
	}

	/**
	 * Maps the touch into world units by the viewport's screen size and closes the popup when the
	 * point lies outside the panel rectangle. With a 960x1600 screen, a tap at x 100 maps to 50,
	 * which is left of 60, so the popup closes.
	 */
	private void panelDisinamiBasti(int x, int y) {

		// ekran koordinatları 480 x 800 oyun koordinatlarına çevriliyor
		float gameX = x * GameInfo.WIDTH / gameViewport.getScreenWidth();
		float gameY = y * GameInfo.HEIGHT / gameViewport.getScreenHeight();

		// x koordinatları dışarıyı geçer ise
		if (gameX < detayPanel.getX()) {
			removeDetayPanel();
			return;
		} else if (gameX > detayPanel.getX() + detayPanel.getWidth()) {
			removeDetayPanel();
			return;
		}
		// y koordinatları dışarıyı geçer ise

		if (gameY < detayPanel.getY()) {

			removeDetayPanel();
			return;
		} else if (gameY > detayPanel.getY() + detayPanel.getHeight()) {
			removeDetayPanel();
			return;
		}

	}

	/**
	 * Reverses createDetayPanel: it detaches the actors, disposes the per-popup textures and font,
	 * and clears the flag so leaf taps work again.
	 */
	private void removeDetayPanel() {
		detayKapatButon.remove();
		detayPanel.remove();
		for (Label detayLabel : detayBilgiLabelleri) {
			detayLabel.setText("");
			detayLabel.remove();
		}
		// Emptied so the next leaf tap starts with a new list.
		detayBilgileriListesi.clear();
		detayPanelTexture.dispose();
		detayKapatTexture.dispose();
		detayFont.dispose();
		GameManager.getInstance().setDetayGosteriliyor(false);
	}

	/**
	 * Acts on the button stored by hangiButonaDokundu. Home leaves the screen, like opens the game
	 * address, photo saves a screenshot or asks for storage permission, and descendant opens the
	 * loading page with copies of both lists.
	 */
	public void butonlariYonet() {
		if (this.getDokunulanButon() != null) {

			if (this.getDokunulanButon() == homeButon) {
				try {
					girisEkraninaYonlendir();
				} catch (ParseException e) {
					game.setScreen(new GirisEkrani(game, 2, 2));
					e.printStackTrace();
				}

			} else if (this.getDokunulanButon() == begenButon) {
				Gdx.net.openURI(GameManager.getInstance().getKendiOyunAdresi());
				this.setDokunulanButon(null);
			}

			if (GameManager.getInstance().isUstSoyFotografiCekildi() == false
					&& this.getDokunulanButon() == fotografButon) {

				// Without permission the photo button stays pending, so this branch repeats on
				// later calls; the panel flag check in dosyaYazmaIzniPanelOlustur keeps the panel
				// from being built twice.
				if (externalStorageYazmaIzniVar) {
					fotografEkranGoruntusuCekKaydet();
					this.setDokunulanButon(null);
				} else {
					dosyaYazmaIzniPanelOlustur();
				}

			}

			// Name labels are detached and the tint restored before the screen switch so neither
			// leaks into the next screen.
			if (this.altSoyAgaciVar == true && this.getDokunulanButon() == altSoyButon) {
				if (GameManager.getInstance().gecisReklamiYuklensinmi()) {

					System.out.println("CAGIRIP DURUYOZ");
					this.game.justLoadInterstatialAdInsideGame();
					GameManager.getInstance().setGecisReklamiYuklendi(true);
				}
				removeAgacIsimActorler();
				this.eskiRenkleriAyarla();
				game.setScreen(new LoadingPage(2, game, kisiler, altSoyAgaciKisiler, altSoyAgaciVar,
						(int) dikeyDerinlik, (int) yatayDerinlik, altSoyDikeyDerinlik));

			}

		}
	}

	/**
	 * The GameManager flag limits this to one panel at a time; removeDosyaYazmaIzniPanel clears
	 * the flag.
	 */
	private void dosyaYazmaIzniPanelOlustur() {
		if (GameManager.getInstance().isDosyaYazmaIzniPanelAcik() == false) {
			initDosyaYazmaIzniStringListesi();

			GameManager.getInstance().setDosyaYazmaIzniPanelAcik(true);

			Texture dosyaYazmaIzniPanelTexture;
			dosyaYazmaIzniPanelTexture = new Texture("image/anasayfa/uyari/saydam.png");
			dosyaYazmaIzniPanel = new Image(dosyaYazmaIzniPanelTexture);
			dosyaYazmaIzniPanel.setSize(384, 400);

			dosyaYazmaIzniPanel.setPosition(240 - (dosyaYazmaIzniPanel.getWidth() / 2),
					dosyaYazmaIzniPanel.getY());
			// The second placement replaces the first: a 384x400 panel ends at x 48 (centred on
			// 240), y 200.
			dosyaYazmaIzniPanel.setPosition(240 - (dosyaYazmaIzniPanel.getWidth() / 2),
					200);

			// Both buttons are sized as fixed fractions of the panel width; the cancel button is
			// one sixth, which is 64 for a 384-wide panel.
			float dosyaYazmaIzniPanelOranBir = dosyaYazmaIzniPanel.getWidth() * 1547 / 2730;
			float dosyaYazmaIzniPanelOranIki = dosyaYazmaIzniPanel.getWidth() / 6;

			dosyaYazmaIzniVazgec = new ImageButton(
					new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/vazgec.png"))));

			float scaleVazgec = dosyaYazmaIzniPanelOranIki / dosyaYazmaIzniVazgec.getWidth();

			dosyaYazmaIzniVazgec.setSize(dosyaYazmaIzniVazgec.getWidth() * scaleVazgec,
					scaleVazgec * dosyaYazmaIzniVazgec.getHeight());

			// The cancel button sits half its own width in from the left edge, with its top at one
			// sixth of the panel height.
			dosyaYazmaIzniVazgec.setPosition(dosyaYazmaIzniPanel.getX() + dosyaYazmaIzniVazgec.getWidth() / 2,
					dosyaYazmaIzniPanel.getY() + dosyaYazmaIzniPanel.getHeight() / 6 - dosyaYazmaIzniVazgec.getHeight());

			dosyaYazmaIzniVazgec.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					removeDosyaYazmaIzniPanel();

				}
			});

			dosyaYazmaIzniOnayla = new ImageButton(
					new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/onayla.png"))));
			float scaleOnayla = dosyaYazmaIzniPanelOranBir / dosyaYazmaIzniOnayla.getWidth();

			dosyaYazmaIzniOnayla.setSize(dosyaYazmaIzniOnayla.getWidth() * scaleOnayla,
					scaleOnayla * dosyaYazmaIzniOnayla.getHeight());

			// The confirm button mirrors the cancel button from the right edge, using the cancel
			// button's half width as the margin.
			dosyaYazmaIzniOnayla.setPosition(dosyaYazmaIzniPanel.getX() + dosyaYazmaIzniPanel.getWidth()
					- dosyaYazmaIzniVazgec.getWidth() / 2 - dosyaYazmaIzniOnayla.getWidth(),
					dosyaYazmaIzniPanel.getY() + dosyaYazmaIzniPanel.getHeight() / 6 - dosyaYazmaIzniOnayla.getHeight());

			dosyaYazmaIzniOnayla.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {

					asilDosyaYazmaIzniIste();

				}
			});

			dosyaYazmaIzniLabelleriniOlustur();

			stage.addActor(dosyaYazmaIzniPanel);
			stage.addActor(dosyaYazmaIzniVazgec);
			stage.addActor(dosyaYazmaIzniOnayla);
			for (Label dosyaYazmaIzniLabel : dosyaYazmaIzniLabelleri) {
				stage.addActor(dosyaYazmaIzniLabel);
			}

		}
	}

	/**
	 * The text is appended, so it relies on removeDosyaYazmaIzniPanel clearing the list to avoid
	 * repeated lines.
	 */
	private void initDosyaYazmaIzniStringListesi() {
		dosyaYazmaIzniStringListesi.add("Ekran Görüntüsü");
		dosyaYazmaIzniStringListesi.add("kaydedebilmeniz için;");
		dosyaYazmaIzniStringListesi.add("uygulamanın telefonunuza");
		dosyaYazmaIzniStringListesi.add("dosya oluşturmasına");
		dosyaYazmaIzniStringListesi.add("izin vermeniz");
		dosyaYazmaIzniStringListesi.add("gerekmektedir.");

	}

	private void dosyaYazmaIzniLabelleriniOlustur() {
		// The six lines make 9 slots. Line i sits at panelY + 400*(7-i)/9, so the first line is at
		// about 511 and the last at about 289.
		int totalRow = dosyaYazmaIzniStringListesi.size() + 3;
		String fontfntStringPath = getFontfntPathString();
		String fontpngStringPath = getFontpngPathString();
		BitmapFont font = new BitmapFont(Gdx.files.internal(fontfntStringPath),
				Gdx.files.internal(fontpngStringPath), false);
		for (int i = 0; i < dosyaYazmaIzniStringListesi.size(); i++) {
			System.out.println("" + dosyaYazmaIzniPanel.getHeight() + "HEIGHT" + totalRow);
			Label dosyaYazmaIzniLabel = new Label(dosyaYazmaIzniStringListesi.get(i),
					new Label.LabelStyle(font, Color.BLACK));

			dosyaYazmaIzniLabel.setPosition(240, dosyaYazmaIzniPanel.getY()
					+ dosyaYazmaIzniPanel.getHeight() * (totalRow - (i + 1) - 1) / totalRow, Align.center);
			dosyaYazmaIzniLabel.setAlignment(Align.center, Align.center);

			dosyaYazmaIzniLabel.setFontScale(0.505f);

			dosyaYazmaIzniLabelleri.add(dosyaYazmaIzniLabel);

		}
	}

	/**
	 * Permission is read back right after the request. If it is not granted by then, no screenshot
	 * is taken and the photo button must be pressed again.
	 */
	private void asilDosyaYazmaIzniIste() {
		System.out.println("asilDosyaYazmaIzniIste");
		removeDosyaYazmaIzniPanel();
		this.setDokunulanButon(null);
		game.getErisimController().externalStorageYazmaIzniIste();

		externalStorageYazmaIzniVar = game.getErisimController().externalStorageYazmaIzniVarmi();
		if (externalStorageYazmaIzniVar) {
			fotografEkranGoruntusuCekKaydet();
		}

	}

	/**
	 * Also clears the pending button, so butonlariYonet stops re-entering the photo branch.
	 */
	private void removeDosyaYazmaIzniPanel() {
		dosyaYazmaIzniOnayla.remove();
		dosyaYazmaIzniVazgec.remove();
		dosyaYazmaIzniPanel.remove();
		for (Label dosyaYazmaIzniLabel : dosyaYazmaIzniLabelleri) {
			dosyaYazmaIzniLabel.setText("");
			dosyaYazmaIzniLabel.remove();
		}
		dosyaYazmaIzniStringListesi.clear();
		GameManager.getInstance().setDosyaYazmaIzniPanelAcik(false);
		this.setDokunulanButon(null);

	}

	/**
	 * Setting the flag first hides the photo button from drawing, hit tests and disposal, since
	 * its texture is disposed here.
	 */
	private void fotografEkranGoruntusuCekKaydet() {
		GameManager.getInstance().setUstSoyFotografiCekildi(true);
		this.fotografButon.getTexture().dispose();
		// The true argument flips rows, because the framebuffer origin is at the bottom-left while
		// a PNG starts from the top row.
		byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(),
				Gdx.graphics.getBackBufferHeight(), true);
		Pixmap pixmap = new Pixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(),
				Pixmap.Format.RGBA8888);
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		FileHandle fileHandle = Gdx.files.external(getFotografName());
		PixmapIO.writePNG(fileHandle, pixmap);
		pixmap.dispose();

	}

	/**
	 * Builds an external-storage path stamped to the second, so two saves within the same second
	 * produce the same path.
	 */
	private String getFotografName() {
		String photoname = "DabdaaGames/SoyAgaci/ustSoyAgaci";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
		String strDate = sdf.format(new Date());
		photoname += "_" + strDate;
		photoname += ".png";
		return photoname;
	}

	/**
	 * Frees the screen's textures and stage. The photo texture is skipped once a photo was taken,
	 * because fotografEkranGoruntusuCekKaydet already disposed it.
	 */
	public void disposeIslemleri() {
		if (this.dokunulanButon != null)
			this.dokunulanButon.getTexture().dispose();
		homeButon.getTexture().dispose();
		begenButon.getTexture().dispose();
		if (GameManager.getInstance().isUstSoyFotografiCekildi() == false)
			fotografButon.getTexture().dispose();
		this.getStage().dispose();
		if (sonrakiResimButton != null)
			sonrakiResimButton.getTexture().dispose();

		removeAgacIsimActorler();
		for (int i = 0; i < yapraklar.size(); i++)
			yapraklar.get(i).getTexture().dispose();
		altBaslikTexture.dispose();
		this.pasta.dispose();
	}

	public Stage getStage() {
		return stage;
	}

	public MyShape getDokunulanButon() {
		return dokunulanButon;
	}

	public Long getButonaDokunulmaZamani() {
		return this.butonaDokunulmaZamani;
	}

	public String getFontfntPathString() {
		return "font/TurkceFont.fnt";
	}

	public String getFontpngPathString() {
		return "font/TurkceFont.png";
	}
}
