/*
 * Builds the controls of one page of a nine-page help viewer: a title image, a home button, an
 * other-apps button, a help image and a page label "n/9". Left and right arrows appear only where
 * a neighbouring page exists. The constructor creates and sizes everything for the page number it
 * is given. The owning screen calls drawButtons with a batch, hangiButonaDokundu to turn a new
 * touch into a chosen button, and butonlariYonet to act on that choice. Changing page builds a new
 * PdfIndirYardimEkrani with the page number one higher or lower, and disposeIslemleri frees the
 * textures, font and stage.
 */
package ekran.pdfIndirYardim;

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

public class PdfIndirYardimEkraniButonlari {
    GameMain game;
    private World world;
    private Viewport gameViewport;
    private Stage stage;

    private Texture baslikTexture;
    /**
     * Holds the last button chosen by hangiButonaDokundu, or null until one is chosen. It is set
     * only through setDokunulanButon, so it always changes together with butonaDokunulmaZamani.
     */
    private MyShape dokunulanButon;
    private MyShape digerUygulamalarButon, homeButon,butonSagOk,butonSolOk;
    private BitmapFont font;
    /**
     * Time in milliseconds from System.currentTimeMillis when dokunulanButon was last set. It
     * stays null until the first choice.
     */
    private Long butonaDokunulmaZamani;
    private ArrayList<String> otherAppsUrl;
    private Texture yardimPng;
    /**
     * Page shown, from 1 to 9. Page 1 has only the right arrow, page 9 only the left, and pages 2
     * to 8 have both.
     */
    private int sayfaNo;
    private Label sayfaNoLabel;
    /**
     * The order of steps matters: the font must exist before createSayfaNoLabel uses it, and the
     * buttons must be created before positionButtons1 scales them.
     */
    public PdfIndirYardimEkraniButonlari(GameMain game, int sayfaNo) {
        this.game = game;
        world = game.getWorld();
        this.sayfaNo = sayfaNo;
        gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT, new OrthographicCamera());
        stage = new Stage(gameViewport, game.getBatch());
        // The stage is the sole input processor only until geriButonu replaces it with a
        // multiplexer.
        Gdx.input.setInputProcessor(stage);
        initFont();
        dokunulanButon = null;
        createButtons();
        positionButtons1();
        createAndPositionYardimPng();
        createSayfaNoLabel();
    }
    private void createSayfaNoLabel() {
        // The total of 9 is fixed here and must match the limits tested in createButtons,
        // positionButtons1, hangiButonaDokundu and butonlariYonet.
        sayfaNoLabel = new Label(new String(sayfaNo + "/" + 9), new Label.LabelStyle(font, Color.WHITE));
        sayfaNoLabel.setPosition(240, 100,Align.center);
        sayfaNoLabel.setAlignment(Align.center,Align.center);
        sayfaNoLabel.setFontScale(0.36f);
        stage.addActor(sayfaNoLabel);
    }
    private void createAndPositionYardimPng() {
        // Each page loads its own image, named by the page number, for example
        // image/pdfYardim/3.png.
        yardimPng = new Texture("image/pdfYardim/" + sayfaNo + ".png");
    }
    private void initFont() {
        font = new BitmapFont(Gdx.files.internal(getFontFntPathString()), Gdx.files.internal(getFontPngPathString()), false);
    }
    private void createButtons() {
        baslikTexture = new Texture("image/ortak/baslik/soyAgaciBaslik.png");
        digerUygulamalarButon = new MyShape(world, "image/digerUygulamalar/","tumOyunlar_Beyaz_TR");
        homeButon=new MyShape(world,"image/ortak/buton/","home");
        // Only the arrows this page needs are created. Page 1 leaves butonSolOk null and page 9
        // leaves butonSagOk null, so later code must test the page number or null before using an
        // arrow.
        if (sayfaNo == 1) {
            butonSagOk = new MyShape(world, "image/info/buton/","sagOk");
        } else if (sayfaNo == 9) {
            butonSolOk=new MyShape(world,"image/info/buton/","solOk");
        } else {
            butonSagOk = new MyShape(world, "image/info/buton/","sagOk");
            butonSolOk=new MyShape(world,"image/info/buton/","solOk");
        }

    }
    /**
     * Returns a value from min to max, both included. When min equals max it returns max without
     * drawing a random number. When max is less than min, nextInt gets a bound of zero or less and
     * throws.
     */
    private int rasgeleSayiUret(int min, int max) {
        // Eğer Max ve Min eşitse Max dön
        // Değilse rasgele sayı üret
        if (max == min) return max;
        Random random = new Random();
        return random.nextInt((max-min) + 1) + min;
    }
    /**
     * Scales every button to a width of 50 while keeping its aspect ratio. For example, a texture
     * 100 wide gives oran 0.5, so a 100x80 image becomes 50x40.
     */
    private void positionButtons1() {
        float shapeWidth ;
        float oran;

        //digerUygulamalarButon
        shapeWidth = 50;
        oran = shapeWidth / digerUygulamalarButon.getWidth();
        // The offset is computed before setSize, from the old width times oran, which gives 50.
        // This puts the button 5 units in from the top-right corner.
        float digerUygulamalarButonY =GameInfo.HEIGHT-(5+digerUygulamalarButon.getWidth()*oran);
        float digerUygulamalarButonX =GameInfo.WIDTH-(5+digerUygulamalarButon.getWidth()*oran);
        digerUygulamalarButon.setSize(digerUygulamalarButon.getWidth() * oran,digerUygulamalarButon.getHeight() * oran);
        digerUygulamalarButon.setSpritePosition(digerUygulamalarButonX,digerUygulamalarButonY);
        digerUygulamalarButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //homeButon
        shapeWidth = 50;
        oran = shapeWidth / homeButon.getWidth();
        float homeButonY =GameInfo.HEIGHT-(5+homeButon.getWidth()*oran);
        float homeButonX = 5;
        homeButon.setSize(homeButon.getWidth() * oran,homeButon.getHeight() * oran);
        homeButon.setSpritePosition(homeButonX,homeButonY);
        homeButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        if (sayfaNo == 1) {
            //butonSagOk
            shapeWidth = 48*50;
            oran = shapeWidth / (butonSagOk.getWidth()*48);
            float butonSagOkY =125;
            // Places the right arrow so its right edge is 60 units from the right side of the game
            // area, at y = 125.
            float butonSagOkX =GameInfo.WIDTH-(60+butonSagOk.getWidth()*oran);
            butonSagOk.setSize(butonSagOk.getWidth() * oran,butonSagOk.getHeight() * oran);
            butonSagOk.setSpritePosition(butonSagOkX,butonSagOkY);
            butonSagOk.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        } else if (sayfaNo == 9) {
            //solOkButon
            shapeWidth = 48*50;
            oran = shapeWidth / (butonSolOk.getWidth()*48);
            float butonSolOkY =125;
            float butonSolOkX =60;
            butonSolOk.setSize(butonSolOk.getWidth() * oran,butonSolOk.getHeight() * oran);
            butonSolOk.setSpritePosition(butonSolOkX,butonSolOkY);
            butonSolOk.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        } else if (sayfaNo < 9 && sayfaNo > 1) {
            //butonSagOk
            shapeWidth = 48*50;
            oran = shapeWidth / (butonSagOk.getWidth()*48);
            float butonSagOkY =125;
            float butonSagOkX =GameInfo.WIDTH-(60+butonSagOk.getWidth()*oran);
            butonSagOk.setSize(butonSagOk.getWidth() * oran,butonSagOk.getHeight() * oran);
            butonSagOk.setSpritePosition(butonSagOkX,butonSagOkY);
            butonSagOk.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

            //solOkButon, sag ok ile ayni olcek
            float butonSolOkY =125;
            float butonSolOkX =60;
            // Reuses the right arrow's oran, so the left arrow is drawn at the same scale even if
            // its texture has a different width.
            butonSolOk.setSize(butonSolOk.getWidth() * oran,butonSolOk.getHeight() * oran);
            butonSolOk.setSpritePosition(butonSolOkX,butonSolOkY);
            butonSolOk.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        }
    }

    public void drawButtons(SpriteBatch batch) {
        //baslik Texture
        float shapeWidth = 280 *48;
        // The factors 48/40 turn 280 into a drawn width of 336 whatever the texture width. The
        // height is forced separately to 50, so the title's aspect ratio is not kept.
        float oran = shapeWidth / (baslikTexture.getWidth()*40);
        shapeWidth = 50 ;
        float yukseklikOran = shapeWidth / baslikTexture.getHeight();
        float tempWidth = baslikTexture.getWidth() * oran;
        float tempHeight = baslikTexture.getHeight() * yukseklikOran;
        // Centres the title on x = 240, so a width of 336 gives x = 72. The title sits 5 units
        // below the top edge.
        float x = 240 - tempWidth / 2;
        float y = GameInfo.HEIGHT-5-tempHeight;
        batch.draw(baslikTexture, x, y, tempWidth, tempHeight);

        drawMyShape(homeButon, batch);
        drawMyShape(digerUygulamalarButon, batch);

        if (sayfaNo == 1) {
            drawMyShape(butonSagOk, batch);
        } else if (sayfaNo == 9) {
            drawMyShape(butonSolOk, batch);
        } else if (sayfaNo < 9 && sayfaNo> 1) {
            drawMyShape(butonSagOk, batch);
            drawMyShape(butonSolOk, batch);
        }
        //Yardim Png
        shapeWidth = 288 *5;
        // This is 288 / width, so the help image is drawn 288 wide, scaled in proportion, and
        // centred in the GameInfo.WIDTH by GameInfo.HEIGHT area.
        oran = shapeWidth / (yardimPng.getWidth()*5);
        tempWidth = yardimPng.getWidth() * oran;
        tempHeight = yardimPng.getHeight() * oran;
        x = (GameInfo.WIDTH - tempWidth) / 2;
        y = (GameInfo.HEIGHT - tempHeight) / 2;
        batch.draw(yardimPng, x, y, tempWidth, tempHeight);
    }
    private void drawMyShape(MyShape shape, SpriteBatch batch) {
        // Draws the shape at the position and size set by positionButtons1.
        batch.draw(shape.getTexture(), shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
        if (shape == dokunulanButon) {
            shape.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            // dokunulan butonlara efekt verilebilir
        } else if (!(dokunulanButon == null)) {
            // The timestamp is read only when dokunulanButon is non-null, and setDokunulanButon
            // sets both together, so unboxing the Long never meets null here.
            long suankiZaman = System.currentTimeMillis();
            if (suankiZaman - getButonaDokunulmaZamani() > 100) {//butona dokunulali 100 milisaniye gecti
                //dokunulan butonlara efekt verilebilir
            }
        }
    }
    /**
     * Acts only on the frame of a new touch. Screen y is flipped so it counts from the bottom, the
     * way iceriyeDokundu receives it.
     */
    public void hangiButonaDokundu(Viewport viewport) {
        if (Gdx.input.justTouched()) {
            game.acilInternetiKontrolEt2();
            int x = Gdx.input.getX();
            int y = viewport.getScreenHeight() - Gdx.input.getY();
            System.out.println(viewport.getScreenHeight()+"X "+x + " Y "+y);
            if (digerUygulamalarButon.iceriyeDokundu(x, y, viewport)) {
                // The other-apps button opens the store page directly and never becomes
                // dokunulanButon.
                Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
                return;
            } else if (homeButon.iceriyeDokundu(x, y, viewport)) {
                setDokunulanButon(homeButon);
                return;
            }
            else if (sayfaNo == 1){
                // Arrows are chosen by which half of the screen was touched, not by a hit test. On
                // page 1, any touch right of the middle that misses the top buttons picks the
                // right arrow. A touch exactly on the middle picks nothing.
                if(viewport.getScreenWidth()/2<x){
                    setDokunulanButon(butonSagOk);
                    return;
                }
            }else if (sayfaNo == 9) {
                if(viewport.getScreenWidth()/2>x){
                    setDokunulanButon(butonSolOk);
                    return;
                }
            } else if (sayfaNo < 9 && sayfaNo > 1) {
                if(viewport.getScreenWidth()/2<x){
                    setDokunulanButon(butonSagOk);
                    return;
                }else if(viewport.getScreenWidth()/2>x){
                    setDokunulanButon(butonSolOk);
                    return;
                }
            }
        }
        // This is reached on every call that does not return early, so the back-key handler is
        // installed again on most frames.
        geriButonu();
    }
    private void geriButonu() {
        // The BACK key goes to GirisEkrani with arguments 2, 2. It returns false so the key is not
        // marked as handled.
        InputAdapter geriInput = new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                if (keycode == Input.Keys.BACK) {
                    game.setScreen(new GirisEkrani(game,2,2));
                }

                return false;
            }
        };
        // The stage is listed first, so its actors see each event before the back-key adapter.
        InputMultiplexer inputMultiplexer = new InputMultiplexer(getStage(), geriInput);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }
    public void setDokunulanButon(MyShape dokunulanButon) {
        this.dokunulanButon = dokunulanButon;
        butonaDokunulmaZamani = System.currentTimeMillis();
    }

    /**
     * Acts on the button stored by hangiButonaDokundu; it does nothing while that is null. The
     * choice is not cleared here. Arrows move one page, for example right on page 4 opens page 5.
     * The page limits keep the number within 1 to 9.
     */
    public void butonlariYonet() {
        if (!(getDokunulanButon() == null)) {//bos degilse
            if (getDokunulanButon() == homeButon) {
                game.setScreen(new GirisEkrani(game,2,2));
            }
            // An empty branch for the other-apps button, which keeps the page tests below from
            // running for it.
            if (getDokunulanButon() == digerUygulamalarButon) {
            }
            else if (sayfaNo == 1){
                if (getDokunulanButon() == butonSagOk) {
                    game.setScreen(new PdfIndirYardimEkrani(game,sayfaNo+1));
                }
            }else if (sayfaNo == 9) {
                if(getDokunulanButon() == butonSolOk){
                    game.setScreen(new PdfIndirYardimEkrani(game,sayfaNo-1));
                }
            } else if (sayfaNo < 9 && sayfaNo > 1) {
                if (getDokunulanButon() == butonSagOk) {
                    game.setScreen(new PdfIndirYardimEkrani(game,sayfaNo+1));
                }
                if (getDokunulanButon() == butonSolOk) {
                    game.setScreen(new PdfIndirYardimEkrani(game,sayfaNo-1));
                }
            }
        }
    }
    /**
     * Frees the GPU and stage resources this object created. It must be called only once, after
     * the last drawButtons call.
     */
    public void disposeIslemleri(){
        baslikTexture.dispose();
        if (dokunulanButon != null) {
            dokunulanButon.getTexture().dispose();
        }
        digerUygulamalarButon.getTexture().dispose();
        homeButon.getTexture().dispose();
        font.dispose();stage.dispose();
        digerUygulamalarButon.getTexture();
        // ilk ve son sayfada oklardan biri olusturulmuyor
        if (butonSagOk != null) {
            butonSagOk.getTexture().dispose();
        }
        if (butonSolOk != null) {
            butonSolOk.getTexture().dispose();
        }
        yardimPng.dispose();
    }
    public Stage getStage() {
        return stage;
    }

    public MyShape getDokunulanButon() {
        return dokunulanButon;
    }

    /**
     * Returns null until a button has been chosen, so callers that unbox the value must check
     * dokunulanButon first.
     */
    public Long getButonaDokunulmaZamani() {
        return butonaDokunulmaZamani;
    }

    /**
     * The .fnt and .png paths are read as internal files by initFont to build the BitmapFont.
     */
    private String getFontFntPathString() {
        return "font/"+"TurkceFont.fnt";
    }

    private String getFontPngPathString() {
        return "font/"+"TurkceFont.png";
    }
}
