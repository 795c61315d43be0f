/*
 * Builds the help screen's content: a title texture, two MyShape buttons and a column of help-text
 * Labels on a Stage that shares the game's batch. The owning screen calls drawButtons,
 * hangiButonaDokundu and butonlariYonet once per frame in that order. A touch on the other-apps
 * button opens a store page at once. A touch on the home button only records the button and time,
 * and butonlariYonet then switches to GirisEkrani. On frames with no button hit, geriButonu puts a
 * new multiplexer of the stage and a BACK-key adapter in place as the input processor.
 */
package ekran.yardim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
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

public class YardimEkraniButonlari {

    private Stage stage;
    private Viewport gameViewport;
    private MyShape dokunulanButon, digerUygulamalarButon, homeButon;
    private World world;
    private Texture baslikTexture;
    private Long butonaDokunulmaZamani;//Butona dokunulma zamanı
    private ArrayList<String> yardimMetinleri;
    private ArrayList<Label> yardimMetinLabelleri;
    private BitmapFont font;
    private ArrayList<String> otherAppsUrl;

    GameMain game;

    public YardimEkraniButonlari(GameMain game) {
        this.game = game;
        world = game.getWorld();
        // The stage uses its own FitViewport in GameInfo units, separate from the StretchViewport
        // that the screen passes to hangiButonaDokundu.
        gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT, new OrthographicCamera());
        stage = new Stage(gameViewport, game.getBatch());

        Gdx.input.setInputProcessor(stage);
        // Texts and font must exist before initYardimMetinLabel, which reads both, and
        // createButtons must run before positionButtons1 scales the shapes it makes.
        yardimMetinleriniDoldur();
        initFont();

        dokunulanButon = null;
        createButtons();
        positionButtons1();
        initYardimMetinLabel();
        for (int i = 0; i < yardimMetinleri.size(); i++) {
            stage.addActor(yardimMetinLabelleri.get(i));
        }
    }

    private void yardimMetinleriniDoldur() {
        yardimMetinleri = new ArrayList<String>();
        yardimMetinleri.add("https://www.turkiye.gov.tr/nvi-alt-ust-soy-bilgisi-sorgulama");
        yardimMetinleri.add("adresinden soy ağacı pdf dosyanızı indirmiş olmalısınız.");
        yardimMetinleri.add("----------------------------------------------------------------"); //2
        yardimMetinleri.add("Giriş ekranında \"Soy Ağacı Oluştur\" butonuna bastıktan sonra");
        yardimMetinleri.add("indirdiğiniz PDF dosyasının adının bulunduğu");
        yardimMetinleri.add("ekrana yönlendirileceksiniz.");
        yardimMetinleri.add("----------------------------------------------------------------"); //6
        yardimMetinleri.add("İlgili PDF dosyası butonuna bastıktan sonra;");
        yardimMetinleri.add("sizden itibaren doğum yılı 1800'lü yıllara kadar varan");
        yardimMetinleri.add("(atalarınızın bulunduğu, görsel açıdan daha okunaklı)");
        yardimMetinleri.add("aile ağacınızın bulunduğu ekrana yönlendirileceksiniz.");
    }

    private void initYardimMetinLabel() {
        yardimMetinLabelleri = new ArrayList<Label>();
        for (int i = 0; i < yardimMetinleri.size(); i++) {
            Label label = new Label(yardimMetinleri.get(i),
                    new Label.LabelStyle(font, Color.WHITE));
            // Line i is centred at HEIGHT − (i+4)·HEIGHT/18: i = 0 sits four eighteenths below the
            // top, and the last of the eleven lines (i = 10) sits fourteen eighteenths below,
            // which leaves the top rows for the title and buttons.
            label.setPosition(GameInfo.WIDTH / 2, GameInfo.HEIGHT - ((i + 3 + 1) * GameInfo.HEIGHT / 18), Align.center);
            label.setAlignment(Align.center, Align.center);
            label.setFontScale(0.36f);
            yardimMetinLabelleri.add(label);
        }
    }

    private void initFont() {
        font = new BitmapFont(Gdx.files.internal(getFontFntPathString()), Gdx.files.internal(getFontPngPathString()), false);
    }

    private void createButtons() {
        baslikTexture = new Texture("image/ortak/baslik/soyAgaciBaslik.png");
        digerUygulamalarButon = new MyShape(world, "image/digerUygulamalar/", "tumOyunlar_Beyaz_TR");
        homeButon = new MyShape(world, "image/ortak/buton/", "home");
    }

    /**
     * Returns a value in [min, max] inclusive: with min 2 and max 5, nextInt(4) gives 0 to 3, and
     * adding 2 gives 2 to 5. If max is less than min, nextInt gets a bound of zero or less and
     * throws IllegalArgumentException.
     */
    private int rasgeleSayiUret(int min, int max) {
        if (max == min)
            return max;
        else {
            Random rastgele = new Random();
            return rastgele.nextInt(max - min + 1) + min; // min ile max (dahil) arasında rasgele sayı üretir.
        }
    }

    private void positionButtons1() {
        // The scale makes the button 50 units wide, e.g. a 200-wide texture gives 0.25, and the
        // height gets the same factor. Both positions use the scaled width of 50, so the bottom
        // edge sits 55 units below the top, and the top margin is 5 only for a square texture.
        float scaleDigerUygulamalarButon = 50 / digerUygulamalarButon.getWidth();
        float posYDigerUygulamalarButon = GameInfo.HEIGHT -(digerUygulamalarButon.getWidth()*scaleDigerUygulamalarButon + 5);
        float posXDigerUygulamalarButon = GameInfo.WIDTH - (digerUygulamalarButon.getWidth()*scaleDigerUygulamalarButon + 5);
        digerUygulamalarButon.setSize(digerUygulamalarButon.getWidth()*scaleDigerUygulamalarButon, digerUygulamalarButon.getHeight()*scaleDigerUygulamalarButon);
        digerUygulamalarButon.setSpritePosition(posXDigerUygulamalarButon, posYDigerUygulamalarButon);
        digerUygulamalarButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        float scaleHomeButon = 50 / homeButon.getWidth();
        float posYHomeButon = GameInfo.HEIGHT -(homeButon.getWidth()*scaleHomeButon + 5);
        homeButon.setSize(homeButon.getWidth()*scaleHomeButon, homeButon.getHeight()*scaleHomeButon);
        // The home button goes in the top-left corner, 5 units from the left edge, mirroring the
        // other-apps button on the right.
        homeButon.setSpritePosition(5, posYHomeButon);
        homeButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public void drawButtons(SpriteBatch batch) {


        // Başlık genişliği ekran genişliğinin %70'i kadar
        float scaleBaslik = (40 * GameInfo.WIDTH * 7 / 10) / (baslikTexture.getWidth() * 40);
        // The height is scaled to 50 units on its own, not by scaleBaslik, so the title's aspect
        // ratio changes with screen width. The x position centres the scaled width, and the top
        // edge lands 5 units below the screen top.
        float scaleBaslikY = 50/(float)baslikTexture.getHeight();
        float posXBaslik = GameInfo.WIDTH / 2 - ((baslikTexture.getWidth() * scaleBaslik) / 2);
        float posYBaslik = (GameInfo.HEIGHT - 5) - (baslikTexture.getHeight()*scaleBaslikY);
        batch.draw(baslikTexture, posXBaslik, posYBaslik, baslikTexture.getWidth()*scaleBaslik, baslikTexture.getHeight()*scaleBaslikY);

        drawMyShape(homeButon, batch);
        drawMyShape(digerUygulamalarButon, batch);

    }

    /**
     * Draws at the shape's stored position and size, so positionButtons1 must have run first.
     */
    private void drawMyShape(MyShape s, SpriteBatch batch) {
        Texture tr = s.getTexture();
        batch.draw(tr, s.getX(), s.getY(), s.getWidth(), s.getHeight());

        if (s == dokunulanButon) {
            tr.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        } else if (dokunulanButon != null) {
            double aradakiSure = System.currentTimeMillis() - butonaDokunulmaZamani;
        }
    }

    public void hangiButonaDokundu(Viewport gameViewport) {//Ekrana dokunuluyor mu diye sürekli kontrol edilecek, edildiği zaman butonlarla çarpışma var mı diye kontrol edilecek
        if (Gdx.input.justTouched()) {
            game.acilInternetiKontrolEt2();
            // libGDX reports touch y from the top of the screen; subtracting it from the
            // viewport's screen height gives a bottom-origin y for iceriyeDokundu.
            int y = gameViewport.getScreenHeight() - Gdx.input.getY();
            int x = Gdx.input.getX();
            System.out.println(gameViewport.getScreenHeight()+"X "+ x + " Y " + y);
            // The other-apps button is checked first and acts at once without setting
            // dokunulanButon. A hit on either button returns early and skips geriButonu for that
            // frame.
            if (digerUygulamalarButon.iceriyeDokundu(x, y, gameViewport)) {
                Gdx.net.openURI(getOyunUrl());
                return;
            }else if(homeButon.iceriyeDokundu(x, y, gameViewport)){
                setDokunulanButon(homeButon);
                return;
            }
        }
        // Runs on every frame without a button hit, so each of those frames builds a new adapter
        // and multiplexer and replaces the input processor set in the constructor.
        geriButonu();
    }

    private void geriButonu() {
        InputAdapter inputAdp = new InputAdapter(){
            @Override
            public boolean keyDown(int keycode) {
                // Only BACK leads back to GirisEkrani, unlike the tree screens, which exit on
                // ESCAPE or BACK. Returning false leaves the key unconsumed.
                if(keycode == Input.Keys.BACK) {
                    game.setScreen(new GirisEkrani(game, 2, 2));
                }
                return false;
            }
        };

        InputMultiplexer im = new InputMultiplexer(getStage(), inputAdp);
        Gdx.input.setInputProcessor(im);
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
    
    private String getOyunUrl(){
    	return "https://play.google.com/store/apps/developer?id=Example+Studio";
    }

    private String getFontFntPathString() {
        return "font/TurkceFont.fnt";
    }

    private String getFontPngPathString() {
        return "font/TurkceFont.png";
    }

    public void setDokunulanButon(MyShape s) {
        dokunulanButon = s;
        butonaDokunulmaZamani = System.currentTimeMillis();
    }

    /**
     * Only the home button leads to an action, a switch to GirisEkrani(game, 2, 2); dokunulanButon
     * is not cleared here.
     */
    public void butonlariYonet() {

        if (getDokunulanButon() != null) {


            if (getDokunulanButon() == homeButon) {
                game.setScreen(new GirisEkrani(game, 2, 2));
            }

            MyShape btn = getDokunulanButon();
            
        }
    }


    /**
     * The stage was built over the game's batch, and Stage.dispose leaves a batch it did not
     * create, so the shared batch survives this call.
     */
    public void disposeIslemleri() {
        baslikTexture.dispose();
        if (dokunulanButon != null) {
            dokunulanButon.getTexture().dispose();
        }
        digerUygulamalarButon.getTexture().dispose();
        homeButon.getTexture().dispose();
        font.dispose();
        stage.dispose();
    }

}
