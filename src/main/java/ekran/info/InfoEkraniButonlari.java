/*
 * Builds one of two info pages. It loads a title image and shape buttons, sizes and places them
 * for the chosen page, turns hard-coded text lines into centered labels on a scene2d stage, and
 * draws the title and buttons with a sprite batch. hangiButonaDokundu maps a new touch to a button
 * and records it through setDokunulanButon. butonlariYonet later reads that record and switches
 * screens or opens a link. The page number fixed at construction decides which buttons exist,
 * which labels join the stage and which branch every later method takes.
 */
package ekran.info;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import ekran.giris.GirisEkrani;

import helper.GameInfo;

import java.util.ArrayList;
import java.util.Random;

import shape.MyShape;

public class InfoEkraniButonlari {

    /**
     * Button hit by the last recognised touch. It stays null until hangiButonaDokundu matches a
     * button, and the other-apps button never sets it.
     */
    private MyShape dokunulanButon;
    /**
     * Time in milliseconds when dokunulanButon was recorded. It stays null until the first
     * recorded touch.
     */
    private Long butonaDokunulmaZamani;
    private BitmapFont font;
    private World world;
    private Stage stage;
    private Texture baslikTexture;
    private MyShape digerUygulamalarButon;
    private MyShape homeButon;
    private MyShape takipYoutube;
    private MyShape butonSagOk;
    private MyShape butonSolOk;
    private ArrayList<Label> sayfa1Labelleri;
    private ArrayList<Label> sayfa2Labelleri;
    /**
     * Index 0 holds the lines for page 1 and index 1 the lines for page 2; the label builders read
     * these fixed indexes.
     */
    private ArrayList<ArrayList<String>> bilgilendirmeMetinleri;
    private Viewport gameViewport;
    /**
     * Only 1 and 2 are handled; any other value creates no arrow or follow button and puts no
     * labels on the stage.
     */
    private int sayfaNo;
    GameMain game;

    /**
     * The order of calls matters: sayfaNo must be set before createButtons, the shapes must exist
     * before positionButtons1, and both the texts and the font must exist before the labels are
     * built.
     */
    public InfoEkraniButonlari(GameMain game, int sayfaNo) {
        this.game = game;
        this.world = game.getWorld();
        this.sayfaNo = sayfaNo;
        bilgilendirmeMetinleri = new ArrayList<>();
        // The fit viewport keeps a GameInfo.WIDTH by GameInfo.HEIGHT world and letterboxes it, so
        // all positions below are in those world units.
        gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT, new OrthographicCamera());
        stage = new Stage(gameViewport, game.getBatch());
        // This stage-only input processor is replaced by the multiplexer that geriButonu installs
        // on the first frame without a button hit.
        Gdx.input.setInputProcessor(stage);
        dokunulanButon = null;
        createButtons();
        positionButtons1();
        bilgilendirmeMetinleriniDoldur();
        initFont();

        // Labels for both pages are built, but only the current page's list is added as actors.
        sayfa1Labelleri = new ArrayList<>();
        initSayfa1Label();
        sayfa2Labelleri = new ArrayList<>();
        initSayfa2Label();
        if (this.sayfaNo == 1) {
            for (int i = 0; i < sayfa1Labelleri.size(); i++) {
                System.out.println("Sayfa 1 Aktorleri ekledim");
                stage.addActor(sayfa1Labelleri.get(i));
            }
        } else if (this.sayfaNo == 2) {
            for (int j = 0; j < sayfa2Labelleri.size(); j++) {
                System.out.println("Sayfa 2 Aktorleri ekledim");
                stage.addActor(sayfa2Labelleri.get(j));
            }
        }
    }

    private void initSayfa1Label() {
        // Reads the line list at index 0, so it relies on bilgilendirmeMetinleriniDoldur having
        // run first.
        for (int i = 0; i < bilgilendirmeMetinleri.get(0).size(); i++) {
            Label infoLabel = new Label(bilgilendirmeMetinleri.get(0).get(i), new Label.LabelStyle(font, Color.WHITE));
            // Line i is centered at HEIGHT minus (i + 3)/20 of HEIGHT, so each line steps down one
            // twentieth of the height. The first line sits 3/20 below the top, and the ninth (i =
            // 8) sits 11/20 below it.
            infoLabel.setPosition(GameInfo.WIDTH / 2, GameInfo.HEIGHT - ((GameInfo.HEIGHT * (i + 2 + 1)) / 20), Align.center);
            infoLabel.setAlignment(Align.center, Align.center);
            // The 0.36 scale shrinks the bitmap font glyphs so the longer lines fit the page
            // width.
            infoLabel.setFontScale(.36f);
            sayfa1Labelleri.add(infoLabel);
        }
    }

    private void initSayfa2Label() {
        for (int i = 0; i < bilgilendirmeMetinleri.get(1).size(); i++) {
            Label infoLabel = new Label(bilgilendirmeMetinleri.get(1).get(i), new Label.LabelStyle(font, Color.WHITE));
            // Same layout as page 1. With 14 lines, the last (i = 13) is centered 16/20 of the
            // height below the top.
            infoLabel.setPosition(GameInfo.WIDTH / 2, GameInfo.HEIGHT - ((GameInfo.HEIGHT * (i + 2 + 1)) / 20), Align.center);
            infoLabel.setAlignment(Align.center, Align.center);
            infoLabel.setFontScale(.36f);
            sayfa2Labelleri.add(infoLabel);
        }
    }

    /**
     * Fills bilgilendirmeMetinleri in a fixed order, page 1 first and then page 2, which the label
     * builders depend on.
     */
    private void bilgilendirmeMetinleriniDoldur() {
        ArrayList<String> sayfa1Listesi = new ArrayList<String>();
        sayfa1Listesi.add("Geliştirim aşamasındayken");
        sayfa1Listesi.add("fikir, görüş ve desteklerinden dolayı");
        sayfa1Listesi.add("eşime, aileme ve");
        sayfa1Listesi.add("yakın çevremdeki dostlarıma");
        sayfa1Listesi.add("teşekkür etmeyi borç bilirim.");
        sayfa1Listesi.add("----------------------------------------------------------------");
        sayfa1Listesi.add("Diğer uygulamalarımız ve oyunlarımızdan");
        sayfa1Listesi.add("haberdar olmak için");
        sayfa1Listesi.add("takip edebilirsiniz.");
        bilgilendirmeMetinleri.add(sayfa1Listesi);

        ArrayList<String> sayfa2Listesi = new ArrayList<String>();
        sayfa2Listesi.add("e-Devlet Kapısı");
        sayfa2Listesi.add("https://www.turkiye.gov.tr/nvi-alt-ust-soy-bilgisi-sorgulama");
        sayfa2Listesi.add("adresinden indirdiğiniz pdf dosyanızı");
        sayfa2Listesi.add("ağaç görünümünde görmeniz için");
        sayfa2Listesi.add("tasarlanmıştır.");
        sayfa2Listesi.add("----------------------------------------------------------------");
        sayfa2Listesi.add("Şahsınıza ait bilgileri telefonunuzda");
        sayfa2Listesi.add("sadece siz görüntülersiniz.");
        sayfa2Listesi.add("Uygulama veriyi biryerden başka bir yere");
        sayfa2Listesi.add("aktaramak ile ilgili hiçbir izin içermez.");
        sayfa2Listesi.add("Şahsınıza alt-üst soy bilgileri ile alakalı veriler hiçbir şekilde");
        sayfa2Listesi.add("uygulama sunucu tarafında elde edilemez.");
        sayfa2Listesi.add("Dolayısıyla alt üst soy bilgileriniz, hiçbir şekilde");
        sayfa2Listesi.add("yabancı kurum/kuruluş/şahıslarla paylaşılmaz.");
        bilgilendirmeMetinleri.add(sayfa2Listesi);

    }

    private void initFont() {
        // The .fnt descriptor and its .png glyph sheet are loaded from internal assets. The false
        // flag keeps the font's y axis pointing up, matching the stage.
        font = new BitmapFont(Gdx.files.internal(getFontFntPathString()),
                Gdx.files.internal(getFontPngPathString()), false);
    }

    private void createButtons() {

        // The title texture is not a MyShape; drawButtons draws it directly and recomputes its
        // size every frame.
        baslikTexture = new Texture("image/ortak/baslik/soyAgaciBaslik.png");
        digerUygulamalarButon = new MyShape(world, "image/digerUygulamalar/", "tumOyunlar_Beyaz_TR");
        homeButon = new MyShape(world, "image/ortak/buton/", "home");
        // Page-specific buttons are created only for their page, so the fields for the other page
        // stay null.
        if (sayfaNo == 1) {
            butonSagOk = new MyShape(world, "image/info/buton/", "sagOk");
            takipYoutube = new MyShape(world, "image/info/takipButon/", "takipYoutube");
        } else if (sayfaNo == 2) {
            butonSolOk = new MyShape(world, "image/info/buton/", "solOk");
        }
    }

    private int rasgeleSayiUret(int min, int max) {
        // Equal bounds return at once. Otherwise the result lies in [min, max] inclusive: for min
        // 2 and max 5, nextInt(4) yields 0 to 3, and adding 2 gives 2 to 5.
        if (max == min) return max;
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    private void positionButtons1() {

        // Scaling by 50 / width makes the drawn width exactly 50 units, and the height is scaled
        // by the same factor so the aspect ratio holds.
        float digerUygulamalarButonOran = 50f / digerUygulamalarButon.getWidth();
        // Both offsets use the scaled width of 50 plus a 5-unit margin, so the button sits 55
        // units in from the top and right edges.
        float digerUygulamalarButonY = GameInfo.HEIGHT - (digerUygulamalarButon.getWidth() * digerUygulamalarButonOran + 5);
        float digerUygulamalarButonX = GameInfo.WIDTH - (digerUygulamalarButon.getWidth() * digerUygulamalarButonOran + 5);

        digerUygulamalarButon.setSize(digerUygulamalarButon.getWidth() * digerUygulamalarButonOran, digerUygulamalarButon.getHeight() * digerUygulamalarButonOran);
        // The button lands at (425, 745).
        digerUygulamalarButon.setSpritePosition(digerUygulamalarButonX, digerUygulamalarButonY);
        digerUygulamalarButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        // Home gets the same 50-unit width scaling as the top-right button.
        float homeButonOran = 50.0f / homeButon.getWidth();
        float homeButonY = GameInfo.HEIGHT - (homeButon.getWidth() * homeButonOran + 5);
        float homeButonX = 5.0f;

        homeButon.setSize(homeButon.getWidth() * homeButonOran, homeButon.getHeight() * homeButonOran);
        // The home button lands at x = 5, y = 745, the top left,
        // opposite the other top button.
        homeButon.setSpritePosition(homeButonX, homeButonY);
        homeButon.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        if (sayfaNo == 1) {
            // 96 * 20 / (width * 48) equals 40 / width, so the arrow is drawn 40 units wide.
            float butonSagOkOran = 96.0f * 20 / (butonSagOk.getWidth() * 48);
            // Subtracting the 40-unit scaled width puts the arrow's right edge at x = 420, giving
            // x = 380.
            float butonSagOkX = 420.0f - (butonSagOk.getWidth() * butonSagOkOran);
            float butonSagOkY = 100f;

            butonSagOk.setSize(butonSagOk.getWidth() * butonSagOkOran, butonSagOk.getHeight() * butonSagOkOran);
            butonSagOk.setSpritePosition(butonSagOkX, butonSagOkY);
            butonSagOk.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

            // This replaces the instance built in createButtons for page 1, so only this later one
            // is sized, drawn and disposed; the first one's texture is released here.
            takipYoutube.getTexture().dispose();
            takipYoutube = new MyShape(world, "image/info/takipButon/", "takipYoutube");
            // The same 40 / width scaling gives a 40-unit width. The x below subtracts half of it,
            // 20, from 240, so the button's center lies at x = 240 and y = 200.
            float takipYoutubeOran = (96.0f * 20) / (takipYoutube.getWidth() * 48);
            float takipYoutubeX = 240f - takipYoutube.getWidth() * takipYoutubeOran / 2f;
            float takipYoutubeY = 200;
            takipYoutube.setSize(takipYoutube.getWidth() * takipYoutubeOran, takipYoutube.getHeight() * takipYoutubeOran);
            takipYoutube.setSpritePosition(takipYoutubeX, takipYoutubeY);
            takipYoutube.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        } else if (sayfaNo == 2) {
            // Also 40 units wide. Its left edge at x = 60 places it on the opposite side from page
            // 1's right arrow.
            float butonSolOkOran = 96f * 20 / (butonSolOk.getWidth() * 48);
            float butonSolOkY = 100f;
            butonSolOk.setSize(butonSolOk.getWidth() * butonSolOkOran, butonSolOk.getHeight() * butonSolOkOran);
            butonSolOk.setSpritePosition(60, butonSolOkY);
            butonSolOk.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        }
    }

    public void drawButtons(SpriteBatch batch) {

        // The drawn width becomes 28/40 of GameInfo.WIDTH, centered on x = 240. The height is
        // forced to 50 separately, so the image's aspect ratio is not preserved.
        float baslikOran = (GameInfo.WIDTH * 28.0f) / (baslikTexture.getWidth() * 40);
        float baslikYukseklikOran = 50f / baslikTexture.getHeight();

        float baslikX = 240f - (baslikTexture.getWidth() * baslikOran) / 2f;
        // The title's top edge sits 5 units below the top of the world.
        float baslikY = (GameInfo.HEIGHT - 5) - (baslikTexture.getHeight() * baslikYukseklikOran);
        batch.draw(baslikTexture, baslikX, baslikY, baslikTexture.getWidth() * baslikOran, baslikTexture.getHeight() * baslikYukseklikOran);

        // The buttons are drawn after the title, so they appear over it.
        drawMyShape(homeButon, batch);
        drawMyShape(digerUygulamalarButon, batch);
        if (sayfaNo == 1) {
            drawMyShape(butonSagOk, batch);
            drawMyShape(takipYoutube, batch);
        } else if (sayfaNo == 2) {
            drawMyShape(butonSolOk, batch);
        }
    }

    private void drawMyShape(MyShape myShape, SpriteBatch batch) {
        // Draws the texture stretched to the size and position set in positionButtons1.
        batch.draw(myShape.getTexture(), myShape.getX(), myShape.getY(), myShape.getWidth(), myShape.getHeight());
        if (myShape == dokunulanButon)
            myShape.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        else {
            if (dokunulanButon != null) {
                long suankiZaman = System.currentTimeMillis();
                long zamanFarki = suankiZaman - getButonaDokunulmaZamani();
            }
        }
    }

    /**
     * Only a fresh touch this frame is tested. The first button that contains the point wins, in
     * this order: other apps, home, then the page's own buttons.
     */
    public void hangiButonaDokundu(Viewport viewport) {
        if (Gdx.input.justTouched()) {
            game.acilInternetiKontrolEt2();
            int x = Gdx.input.getX();
            // Screen touch y grows downward, so it is subtracted from the viewport's screen height
            // to get an upward y for the hit tests.
            int y = viewport.getScreenHeight() - Gdx.input.getY();
            System.out.println(viewport.getScreenHeight() + "X " + x + " Y " + y);
            if (digerUygulamalarButon.iceriyeDokundu(x, y, viewport)) {
                // The other-apps button opens its link immediately and records nothing, so
                // butonlariYonet has no action for it.
                Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
                return;
            } else if (homeButon.iceriyeDokundu(x, y, viewport)) {
                setDokunulanButon(homeButon);
                return;
            } else if (sayfaNo == 1) {
                if (butonSagOk.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(butonSagOk);
                    return;
                } else if (takipYoutube.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(takipYoutube);
                    return;
                }
            } else if (sayfaNo == 2) {
                if (butonSolOk.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(butonSolOk);
                    return;
                }
            }
        }
        // Reached when there was no fresh touch or the touch hit no button; the early returns
        // above skip it.
        geriButonu();
    }

    /**
     * Each call builds and installs a new multiplexer. The stage gets events first, then the
     * adapter, which sends BACK to the entry screen with arguments 2 and 2.
     */
    private void geriButonu() {
        InputAdapter inputAdapter = new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.BACK) {
                    game.setScreen(new GirisEkrani(game, 2, 2));
                }
                // Returning false leaves the key event unmarked as handled.
                return false;
            }
        };
        InputMultiplexer inputMultiplexer = new InputMultiplexer(getStage(), inputAdapter);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    /**
     * Only records the choice and its time; the screen change or link happens when butonlariYonet
     * reads it.
     */
    public void setDokunulanButon(MyShape myShape) {
        dokunulanButon = myShape;
        butonaDokunulmaZamani = System.currentTimeMillis();
    }

    /**
     * Does nothing while no button is recorded. Each navigation builds a new screen instance,
     * either InfoEkrani with the target page or GirisEkrani.
     */
    public void butonlariYonet() {
        if (getDokunulanButon() != null) {
            if (getDokunulanButon() == homeButon) {
                game.setScreen(new GirisEkrani(game, 2, 2));
            } else if (getDokunulanButon() == digerUygulamalarButon) {
                // its link is opened directly on touch
            } else {
                if (sayfaNo == 1) {
                    if (getDokunulanButon() == butonSagOk) {
                        game.setScreen(new InfoEkrani(game, 2));
                    } else if (getDokunulanButon() == takipYoutube) {
                        Gdx.net.openURI("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                        // After the external channel link is opened, page 1 is rebuilt as a new
                        // instance, which starts with no recorded button.
                        game.setScreen(new InfoEkrani(game, 1));
                    }
                } else if (sayfaNo == 2) {
                    if (getDokunulanButon() == butonSolOk) {
                        game.setScreen(new InfoEkrani(game, 1));
                    }
                }
            }
        }
    }

    private String getFontFntPathString() {
        return "font/TurkceFont.fnt";
    }

    private String getFontPngPathString() {
        return "font/TurkceFont.png";
    }

    public void disposeIslemleri() {
        baslikTexture.dispose();
        if (dokunulanButon != null) dokunulanButon.getTexture().dispose();
        digerUygulamalarButon.getTexture().dispose();
        homeButon.getTexture().dispose();
        // the arrow and follow buttons exist only on their own page
        if (butonSagOk != null) butonSagOk.getTexture().dispose();
        if (butonSolOk != null) butonSolOk.getTexture().dispose();
        if (takipYoutube != null) takipYoutube.getTexture().dispose();
        // The font is released after the textures; the labels on the stage were built with styles
        // that use it.
        font.dispose();
        // Disposing the stage releases its resources, including those tied to the page labels it
        // holds.
        stage.dispose();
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


}
