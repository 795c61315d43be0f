/*
 * Drives the home screen's controls: sprite buttons laid out in the virtual GameInfo.WIDTH by
 * GameInfo.HEIGHT space, modal panels and guide arrows placed on a scene2d Stage. Each frame
 * drawButtons paints the sprites, hangiButonaDokundu hit-tests a new touch and records the pressed
 * button with a timestamp, and butonlariYonet then acts on that button by switching screens,
 * opening a URL or building a panel. Whether a panel is open is kept in GameManager singleton
 * flags. While any flag is set, touches only go to that panel's outside check, and the panel's own
 * buttons answer through Stage click listeners. Because the remove methods clear the recorded
 * button, an action is not repeated on the next frame once its panel closes. disposeIslemleri
 * releases the textures and the stage when the screen is left.
 */
package ekran.giris;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import ekran.info.InfoEkrani;
import ekran.pdfIndirYardim.PdfIndirYardimEkrani;
import ekran.pdfListe.PdfListelemeEkrani;
import ekran.yardim.YardimEkrani;

import helper.GameInfo;
import helper.GameManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import objects.Kisi;
import objects.PdfDosyasiBilgileri;

import shape.MyShape;

public class GirisEkraniButonlari {

    private MyShape agacOlustur;
    private MyShape digerUygulamalarButon;
    private MyShape begenButon;
    private MyShape paylasButon;
    private MyShape infoButon;
    /**
     * Page view mode: 1 draws the uyari1 warning texture, 2 draws the e-Devlet button and enables
     * its action, and 0 draws neither.
     */
    private int sayfaGorunumu;
    private BitmapFont font;
    GameMain game;
    /**
     * Warning step: 1 makes the constructor pre-press the tree button so the next butonlariYonet
     * goes straight to the PDF scan; 0 or 2 make the first tree press switch to view 1 instead.
     */
    private int uyariNo;
    private Texture sayfaGorunumuTexture;

    private World world;
    private Stage stage;
    private ImageButton soyAgacPdfIndirdinmiEvet;
    private ImageButton soyAgacPdfIndirdinmiHayir;
    private Image soyAgacPdfIndirdinmiPanel;



    private ImageButton puanlaPanelOnayla;

    private Image puanlaPanel;
    private ImageButton dosyaErisimIzniOnayla;
    private ImageButton dosyaErisimIzniVazgec;
    private ImageButton puanlaPanelYildizlar;
    private ImageButton puanlaPanelKapat;
    private MyShape yardimButon;
    private MyShape nasilPdfButon;
    private Image okSolUst;

    private MyShape edevletGirisButon;
    private Image okSagUst;
    private ArrayList<String> otherAppsUrl;
    private Image okSagAlt;
    private Image okSolAlt;
    private Viewport gameViewport;
    /**
     * Set from the constructor argument; when true the constructor opens the rating panel, and
     * removePuanlaPanel turns it off.
     */
    private boolean puanlaPanelGosterilsin;

    /**
     * Epoch milliseconds of the last setDokunulanButon call, including calls that clear the
     * button; null until the first call.
     */
    private Long butonaDokunulmaZamani;
    String pdfPath;
    private Image dosyaErisimIzniPanel;
    private ArrayList<Label> soyAgacPdfIndirdinmiLabelleri;
    private ArrayList<String> soyAgacPdfIndirdinmiStringListesi;
    private ArrayList<String> soyAgacPdfIndirilmemisStringListesi;
    private ArrayList<Label> soyAgacPdfIndirilmemisLabelleri;
    private ArrayList<Label> dosyaErisimIzniLabelleri;
    private ArrayList<String> dosyaErisimIzniStringListesi;
    private ArrayList<String> puanlaPanelStringListesi;
    private ArrayList<Label> puanlaPanelLabelleri;
    private Image soyAgacPdfIndirilmemisPanel;
    /**
     * The button waiting for butonlariYonet to act on it, matched by identity against the button
     * fields; null means nothing is pending.
     */
    private MyShape dokunulanButon;
    private Texture baslikTexture;

    private boolean soyAgaciVerisiniGirmedi;
    /**
     * These three flags keep repeated calls from stacking duplicate arrow images; removeOklar
     * resets all of them.
     */
    private boolean agacOlusturOklarGosteriliyor;
    private boolean pdfNasilOklarGosteriliyor;
    private boolean dosyaErisimOklarGosteriliyor;
    private Color oldColor;
    /**
     * Created only when the permission was missing at construction, so it stays null if access was
     * already granted then.
     */
    private MyShape externalStorageErisimIzniButon;
    /**
     * Cached read-permission result, refreshed from the ErisimController at touch time, after a
     * permission request, in dosyaiznivs and during the PDF scan.
     */
    private boolean externalStorageErisimIzniVar;

    public boolean isExternalStorageErisimIzniVar() {
        return externalStorageErisimIzniVar;
    }

    public void setExternalStorageErisimIzniVar(boolean externalStorageErisimIzniVar) {
        this.externalStorageErisimIzniVar = externalStorageErisimIzniVar;
    }

    public GirisEkraniButonlari(GameMain game, int sayfaGorunumu, int uyariNo,Boolean  puanlaGosterilsin) {

        this.uyariNo = uyariNo;
        this.sayfaGorunumu = sayfaGorunumu;
        this.game = game;

        world = game.getWorld();
        pdfPath = "";
        // Touch coordinates in the panel outside checks are scaled by this viewport's screen size,
        // so panels and those checks share the same virtual space.
        gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT, new OrthographicCamera());
        stage = new Stage(gameViewport, game.getBatch());
        // The stage must receive input, or the ClickListeners on the panel buttons never fire; the
        // sprite buttons are polled separately through Gdx.input.
        Gdx.input.setInputProcessor(stage);
        initFont();
        this.puanlaPanelGosterilsin = puanlaGosterilsin;

        dokunulanButon = null;

        soyAgaciVerisiniGirmedi=true;
        // Captured from the batch before any drawing happens here.
        oldColor = game.getBatch().getColor();

        // MyShape takes the world, so this runs only after the world is fetched from the game.
        agacOlustur = new MyShape(world, "image/anasayfa/agacOlustur/", "agacOlustur");


        // Must be read before createButtons, which creates the permission button only when this is
        // false.
        externalStorageErisimIzniVar = game.getErisimController().externalStorageOkumaIzniVarmi();
        // Pre-pressing the tree button lets a freshly built screen in step 1 continue to the PDF
        // scan without another tap.
        if(uyariNo==1){
            setDokunulanButon(agacOlustur);
        }
        createButtons();
        positionButtons1();

        // The lists are created after layout but before puanlaPanelOlustur, which appends strings
        // and labels to them.
        soyAgacPdfIndirdinmiLabelleri = new ArrayList<Label>();
        soyAgacPdfIndirdinmiStringListesi = new ArrayList<String>();
        soyAgacPdfIndirilmemisStringListesi = new ArrayList<String>();
        soyAgacPdfIndirilmemisLabelleri = new ArrayList<Label>();
        dosyaErisimIzniLabelleri = new ArrayList<Label>();
        dosyaErisimIzniStringListesi = new ArrayList<String>();
        puanlaPanelStringListesi = new ArrayList<String>();
        puanlaPanelLabelleri = new ArrayList<Label>();
        if (puanlaPanelGosterilsin){
            puanlaPanelOlustur();
        }


    }

    private void createButtons() {

        // The title texture is loaded for every view, while sayfaGorunumuTexture exists only in
        // view 1; drawButtons reads it only in that branch.
        baslikTexture = new Texture("image/ortak/baslik/soyAgaciBaslik.png");
        if(!externalStorageErisimIzniVar){
            externalStorageErisimIzniButon = new MyShape(world, "image/anasayfa/uyari/", "uyari3");
        }

        if(sayfaGorunumu==1){
            sayfaGorunumuTexture = new Texture("image/anasayfa/uyari/uyari"+sayfaGorunumu+".png");
        }
        // The e-Devlet button is always created and hit-tested, but drawButtons shows it and
        // butonlariYonet acts on it only in view 2.
        edevletGirisButon = new MyShape(world, "image/anasayfa/uyari/", "uyari2");
        digerUygulamalarButon = new MyShape(world, "image/digerUygulamalar/", "tumOyunlar_Beyaz_TR");
        begenButon = new MyShape(world, "image/anasayfa/buton/", "begen");
        paylasButon = new MyShape(world, "image/anasayfa/buton/", "paylas");
        infoButon = new MyShape(world, "image/anasayfa/buton/", "info");
        yardimButon = new MyShape(world, "image/anasayfa/buton/", "yardim");
        nasilPdfButon = new MyShape(world, "image/anasayfa/buton/", "nasilPdf");
    }

    /**
     * Returns a value in [min, max] inclusive; for min 2 and max 5, nextInt(4) gives 0..3, and
     * adding 2 gives 2..5. Equal bounds return max without using Random, and max below min makes
     * the bound zero or negative, so nextInt throws IllegalArgumentException.
     */
    private int rasgeleSayiUret(int min, int max) {
        if (max == min) {
            return max;
        } else {
            Random random = new Random();
            return random.nextInt((max - min) + 1) + min;
        }

    }

    /**
     * Each scale is a target width divided by the texture width and is applied to both sides so
     * the aspect ratio holds; a 640x200 texture scaled to 320 becomes 320x160... more exactly
     * 320x100, since 320/640 gives 0.5. The tree button is centred horizontally at x = (WIDTH -
     * 320) / 2, with its bottom at two thirds of HEIGHT.
     */
    private void positionButtons1() {
        //AGAC OLUSTUR BUTONU
        float agacOlusturOlcek = 320 / agacOlustur.getWidth();
        agacOlustur.setSize(agacOlustur.getWidth() * agacOlusturOlcek, agacOlustur.getHeight() * agacOlusturOlcek);
        agacOlustur.setSpritePosition((GameInfo.WIDTH-320.0f)/2.0f, (GameInfo.HEIGHT/3.0f)*2.0f);
        agacOlustur.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        //DIGER UYGULAMALLAR BUTONU
        float digerOlcek = 50 / digerUygulamalarButon.getWidth();
        // The offset uses the scaled width, which is always 50, plus a 5-unit margin from the top
        // and right edges.
        float digerY = GameInfo.HEIGHT - (digerUygulamalarButon.getWidth() * digerOlcek + 5.0f);
        float digerX = GameInfo.WIDTH - (digerUygulamalarButon.getWidth() * digerOlcek + 5.0f);
        digerUygulamalarButon.setSize(digerUygulamalarButon.getWidth() * digerOlcek, digerUygulamalarButon.getHeight() * digerOlcek);
        digerUygulamalarButon.setSpritePosition(digerX, digerY);
        digerUygulamalarButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //BEGEN BUTONU
        float butonOlcek = 50 / begenButon.getWidth();
        float begenY = GameInfo.HEIGHT - (begenButon.getWidth() * butonOlcek + 5.0f);
        begenButon.setSize(begenButon.getWidth() * butonOlcek, begenButon.getHeight() * butonOlcek);
        begenButon.setSpritePosition(5, begenY);
        begenButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //INFO BUTONU
        infoButon.setSize(infoButon.getWidth() * butonOlcek, infoButon.getHeight() * butonOlcek);
        // 5 + 45 + 50 puts the bottom row at y = 100, shared by info, help, share and the PDF
        // how-to button.
        infoButon.setSpritePosition(5, 5 + 45.0f + 50.0f);
        infoButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        //YARDIM BUTONU

        float yardimX = infoButon.getWidth() + 5.0f + 10.0f;
        yardimButon.setSize(yardimButon.getWidth() * butonOlcek, yardimButon.getHeight() * butonOlcek);
        yardimButon.setSpritePosition(yardimX, 5 + 45.0f + 50.0f);
        yardimButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //PAYLAS BUTONU

        float paylasX = GameInfo.WIDTH - (paylasButon.getWidth() * butonOlcek + 5.0f);
        paylasButon.setSize(paylasButon.getWidth() * butonOlcek, paylasButon.getHeight() * butonOlcek);
        paylasButon.setSpritePosition(paylasX, 5 + 45.0f + 50.0f);
        paylasButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

//EDEVEVLET BUTONU

        float edevletOlcek = 440 / edevletGirisButon.getWidth();
        edevletGirisButon.setSize(edevletGirisButon.getWidth() * edevletOlcek, edevletGirisButon.getHeight() * edevletOlcek);
        edevletGirisButon.setSpritePosition(20, 400);
        edevletGirisButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Guarded because the permission button is null when access was already granted at
        // construction.
        if(!externalStorageErisimIzniVar){
            float externalOlcek = 440 / externalStorageErisimIzniButon.getWidth();
            externalStorageErisimIzniButon.setSize(externalStorageErisimIzniButon.getWidth() * externalOlcek, externalStorageErisimIzniButon.getHeight() * externalOlcek);
            // Bottom edge at 4/13 of HEIGHT.
            externalStorageErisimIzniButon.setSpritePosition(20, GameInfo.HEIGHT / 13.0f * 4.0f);
            externalStorageErisimIzniButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }


        //NASIL PDF BUTONU

        float nasilPdfOlcekX = 290 / nasilPdfButon.getWidth();
        float nasilPdfOlcekY = 50 / nasilPdfButon.getHeight();
        // Sums the scaled widths of info and help plus margins; with both 50 wide, x = 125.
        float nasilPdfX = infoButon.getWidth() + 5.0f + yardimButon.getWidth() + 20.0f;
        nasilPdfButon.setSize(nasilPdfButon.getWidth() * nasilPdfOlcekX, nasilPdfButon.getHeight() * nasilPdfOlcekY);
        nasilPdfButon.setSpritePosition(nasilPdfX, 5 + 45.0f + 50.0f);
        nasilPdfButon.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

    }

    /**
     * Only issues SpriteBatch.draw calls, so the caller must invoke it between batch.begin() and
     * batch.end().
     */
    public void drawButtons(SpriteBatch batch, Viewport viewport) {
        //ORTAK GORULECEK OGELER
        float baslikOlcek = (float)960*14 / (baslikTexture.getWidth()*40);
        float baslikYukseklikOlcek =  (float)50 / baslikTexture.getHeight();
        // Centred horizontally, with the top edge 5 units below the top of the screen.
        float baslikX = GameInfo.WIDTH / 2 - (baslikTexture.getWidth()*baslikOlcek / 2.0f) ;
        float baslikY = GameInfo.HEIGHT - 5.0f  - (baslikTexture.getHeight()*baslikYukseklikOlcek );
        batch.draw(baslikTexture,baslikX, baslikY,  baslikTexture.getWidth()*baslikOlcek, baslikTexture.getHeight()*baslikYukseklikOlcek);

        //ORTAK GORULMEYECEK OGELER
        if(sayfaGorunumu!=0){
            if(sayfaGorunumu==1){
                // The uniform factor 960/(w*4) makes the warning 240 units wide, with its bottom
                // at 8/13 of HEIGHT.
                float sayfaOlcek = (float)960/ (sayfaGorunumuTexture.getWidth()*4);
                float sayfaX = GameInfo.WIDTH / 2 - (sayfaGorunumuTexture.getWidth()*sayfaOlcek / 2.0f) ;
                batch.draw(sayfaGorunumuTexture,sayfaX, (GameInfo.HEIGHT/13.0f)*8.0f,  sayfaGorunumuTexture.getWidth()*sayfaOlcek, sayfaGorunumuTexture.getHeight()*sayfaOlcek);
            }else if(sayfaGorunumu==2){
                drawMyShape(edevletGirisButon,batch);
            }
        }
        // Drawn only while the cached flag is false; externalStorageButonuKaybet disposes this
        // texture once the flag turns true, so the check keeps it from being drawn.
        if(!externalStorageErisimIzniVar){
            drawMyShape(externalStorageErisimIzniButon,batch);
        }
        // The buttons are drawn after the warnings, so they appear on top.
        drawMyShape(agacOlustur, batch);
        drawMyShape(digerUygulamalarButon, batch);
        drawMyShape(begenButon, batch);
        drawMyShape(paylasButon, batch);
        drawMyShape(infoButon, batch);
        drawMyShape(yardimButon, batch);
        drawMyShape(nasilPdfButon, batch);
    }

    /**
     * Acts only in view 1: it reloads uyari1 into sayfaGorunumuTexture and draws it once on the
     * game's batch, 960/(w*5) = 192 units wide. butonlariYonet calls it right after switching to
     * view 1 and before replacing the screen.
     */
    public void sayfaGorunumunuDegistir(){
        if(sayfaGorunumu==1){
            System.out.println("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
            sayfaGorunumuTexture=new Texture("image/anasayfa/uyari/uyari"+sayfaGorunumu+".png");
            float olcek = (float)960/ (sayfaGorunumuTexture.getWidth()*5);
            float x = GameInfo.WIDTH / 2 - (sayfaGorunumuTexture.getWidth()*olcek / 2.0f) ;
            game.getBatch().draw(sayfaGorunumuTexture,x, (GameInfo.HEIGHT/13.0f)*8.0f,  sayfaGorunumuTexture.getWidth()*olcek, sayfaGorunumuTexture.getHeight()*olcek);
            System.out.println("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".substring(1));

        }

    }

    /**
     * Draws the sprite at the position and size stored by positionButtons1; the pressed button has
     * its linear filter set again on each draw.
     */
    private void drawMyShape(MyShape shape, SpriteBatch batch) {
        batch.draw(shape.getTexture(), shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
        if (shape == dokunulanButon) {
            shape.getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        }
    }

    /**
     * Runs only on the frame a touch begins. An open panel takes every touch, and only one panel
     * is handled per touch, in the order downloaded, permission, not-downloaded, rating. Otherwise
     * the buttons are tested in a fixed order and the first hit wins.
     */
    public void hangiButonaDokundu(Viewport viewport) throws ParseException {
        if (Gdx.input.justTouched()) {
            // The game's internet check runs on every new touch, before any hit test.
            game.acilInternetiKontrolEt2();

            int x = Gdx.input.getX();
            // Input y counts from the top, while drawing counts from the bottom; with a screen
            // height of 800, a touch at y 100 becomes 700.
            int y = viewport.getScreenHeight() - Gdx.input.getY();
            System.out.println("X " + x + " Y " + y);
            if (GameManager.getInstance().isSoyAgacPdfIndirdinmiPanelAcik() || GameManager.getInstance().isDosyaErisimIzniPanelAcik() || GameManager.getInstance().isSoyAgacPdfIndirilmemisPanelAcik() || GameManager.getInstance().isPuanlaPanelAcik()) {
                if (GameManager.getInstance().isSoyAgacPdfIndirdinmiPanelAcik()) {
                        soyAgacPdfIndirdinmiPanelDisinamiBasti(x,y);
                }else if(GameManager.getInstance().isDosyaErisimIzniPanelAcik()){
                    dosyaErisimIzniPanelDisinamiBasti(x,y);
                }else if(GameManager.getInstance().isSoyAgacPdfIndirilmemisPanelAcik()){
                    soyAgacPdfIndirilmemisPanelDisinamiBasti(x,y);
                }
                else if(GameManager.getInstance().isPuanlaPanelAcik()){
                    // A ParseException from the rating handler is printed, and the panel is
                    // removed anyway so its open flag is cleared.
                    try {
                        puanlaPanelDisinamiBasti(x,y);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        removePuanlaPanel();
                    }
                }
            }else{
                // Each shape gets the raw screen point and the viewport for its own hit test; null
                // checks keep unbuilt buttons from matching.
                if (agacOlustur != null && agacOlustur.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(agacOlustur);
                    return;
                } else if (digerUygulamalarButon != null && digerUygulamalarButon.iceriyeDokundu(x, y, viewport)) {
                    // Opens the fixed developer page at once and returns without recording a
                    // button, which is why butonlariYonet has an empty branch for it.
                    Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Studio");
                    return;
                } else if (begenButon != null && begenButon.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(begenButon);
                    return;
                } else if (paylasButon != null && paylasButon.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(paylasButon);
                    return;
                }
                else if (infoButon != null && infoButon.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(infoButon);
                    return;
                }
                else if (yardimButon != null && yardimButon.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(yardimButon);
                    return;
                }
                else if (nasilPdfButon != null && nasilPdfButon.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(nasilPdfButon);
                    return;
                }
                else if (edevletGirisButon != null && edevletGirisButon.iceriyeDokundu(x, y, viewport)) {
                    setDokunulanButon(edevletGirisButon);
                    return;
                }

               else {
                    // Re-queries the permission at touch time, so a grant made since the last
                    // check is seen. Both branches record the same button, so a hit counts whether
                    // or not access is now held, and a null button never matches.
                    externalStorageErisimIzniVar = game.getErisimController().externalStorageOkumaIzniVarmi();
                    if(!externalStorageErisimIzniVar && externalStorageErisimIzniButon != null && externalStorageErisimIzniButon.iceriyeDokundu(x, y, viewport)){

                        setDokunulanButon(externalStorageErisimIzniButon);
                        return;
                    }else if(externalStorageErisimIzniButon != null && externalStorageErisimIzniButon.iceriyeDokundu(x, y, viewport)){

                        setDokunulanButon(externalStorageErisimIzniButon);
                        return;

                    }
                }
            }
        }
    }

    /**
     * Passing null clears the pending action but still refreshes the timestamp.
     */
    public void setDokunulanButon(MyShape dokunulanButon) {
        this.dokunulanButon = dokunulanButon;
        butonaDokunulmaZamani = System.currentTimeMillis();
    }

    /**
     * Dispatches on the button recorded by hangiButonaDokundu. Most branches replace the screen,
     * while panel branches leave the button set until the panel's remove method clears it. Because
     * each panel checks its open flag before building, calling this every frame does not stack
     * panels.
     */
    public void butonlariYonet(ArrayList<Kisi> list) throws IOException {
        if (getDokunulanButon() != null) { //DOKUNULMUS HERHANGI BIR BUTON VARSA
            //BEGEN BUTONUNA MI DOKUNDU
            if (getDokunulanButon() == begenButon) {
                // Opens the app's own store address, then rebuilds the home screen in view 2, step
                // 2.
                Gdx.net.openURI(GameManager.getInstance().getKendiOyunAdresi());
                game.setScreen(new GirisEkrani(game,2,2));
            } else if (getDokunulanButon() == digerUygulamalarButon) {
                // Bu buton dokunuldugu anda islenir
            } else if (getDokunulanButon() == paylasButon) {
                game.getShareController().shareGameDownloadUrl();
                game.setScreen(new GirisEkrani(game,2,2));
            }
            else if (getDokunulanButon() == infoButon) {
                game.setScreen(new InfoEkrani(game,1));
            }  else if (getDokunulanButon() == yardimButon) {
                game.setScreen(new YardimEkrani(game));
            } else if (getDokunulanButon() == nasilPdfButon) {
                game.setScreen(new PdfIndirYardimEkrani(game,1));
            }
            else if(getDokunulanButon() == agacOlustur){
                // Without read access, removes the arrows and asks whether the PDF was downloaded;
                // the answer buttons decide which arrows appear next.
                if(!externalStorageErisimIzniVar){
                    removeOklar();
                    soyAgacPdfIndirdinmiPanelOlustur();
                }
                else {
                    // First tree press in step 0 or 2: switches to view 1 and rebuilds the screen
                    // with (1, 1), whose constructor pre-presses the tree button so the new
                    // instance runs the PDF scan.
                    if(uyariNo==0 || uyariNo==2){
                        uyariNo=1;
                        sayfaGorunumu=1;

                        sayfaGorunumunuDegistir();

                        removeOklar();
                        game.setScreen(new GirisEkrani(game,sayfaGorunumu,uyariNo));


                    }else{

                        // Clears the pending button first so the scan runs once. removeAll with
                        // the list itself empties it, then the list is rebuilt with ("", 0) and
                        // sorted.
                        dokunulanButon=null;
                        game.getPdfDosyalari().removeAll(game.getPdfDosyalari());
                        game.pdfDosyalariniOlustur("",0);
                        //OLUSTURULMUS PDF LISTESINI SIRALAYALIM
                        game.pdfDosyalariniKendiIcindeSirala();
                        System.out.println(game.getPdfDosyalari().size());
                        for(PdfDosyasiBilgileri pdf: game.getPdfDosyalari()){
                            System.out.println(pdf.getDosyaAdi());
                        }
                        // No PDFs found: moves to view and step 2. Access is checked again; if it
                        // is gone the screen is rebuilt and the method returns, otherwise the
                        // not-downloaded panel opens with arrows at the how-to button.
                        if(game.getPdfDosyalari().size()==0){
                            uyariNo=2;
                            sayfaGorunumu=2;
                            removeOklar();
                            externalStorageErisimIzniVar = game.getErisimController().externalStorageOkumaIzniVarmi();
                            if(!externalStorageErisimIzniVar){
                                game.setScreen(new GirisEkrani(game,sayfaGorunumu,uyariNo));
                                return;
                            }else{
                                soyAgacPdfIndirilmemisPanelOlustur();
                                pdfNasilOklariGoster();
                            }


                        }
                        // A separate if rather than an else: an empty list skips it. The
                        // interstitial ad is loaded only when GameManager asks for it, and the
                        // loaded flag is then set before the PDF list screen opens.
                        if(game.getPdfDosyalari().size()>0){
                            //ACI DOSYALARI
                            removeOklar();
                            if(GameManager.getInstance().gecisReklamiYuklensinmi()){
                                System.out.println("CAGIRIP DURUYOZ");
                                game.justLoadInterstatialAdInsideGame();
                                GameManager.getInstance().setGecisReklamiYuklendi(true);
                            }
                            game.setScreen(new PdfListelemeEkrani(game));
                        }
                    }
                }

            }else if(sayfaGorunumu==2 && getDokunulanButon() == edevletGirisButon){
                // Opens the fixed government portal, removes the arrows and rebuilds the screen in
                // view 2, step 2.
                Gdx.net.openURI("https://www.turkiye.gov.tr");
                removeOklar();
                game.setScreen(new GirisEkrani(game,2,2));
            }




            // This check is not part of the chain above, so it runs on every call. Without access
            // the permission panel opens; with access the pending button is cleared and arrows
            // point at the tree button.
            if(!externalStorageErisimIzniVar){
                if(getDokunulanButon() == externalStorageErisimIzniButon){
                    removeOklar();
                    dosyaErisimIzniPanelOlustur();
                }
            }else{
                // The button is null when access was there from the start; a cleared touch must not match it.
                if(externalStorageErisimIzniButon != null && getDokunulanButon() == externalStorageErisimIzniButon) {
                    setDokunulanButon(null);
                    removeOklar();

                    agacOlusturButonOklariGoster();

                }
            }



        }
    }


//DOSYA IZIN
    public void dosyaiznivs() {
        // Polls only while access is missing; on the first call that sees the grant, the
        // permission button is retired and arrows point at the tree button.
        if(!externalStorageErisimIzniVar){
            externalStorageErisimIzniVar = game.getErisimController().externalStorageOkumaIzniVarmi();
            if(externalStorageErisimIzniVar){
                externalStorageButonuKaybet();
            }
        }

    }


    //AGAC OLUSTUR YES NO PANELLERI
    private void soyAgacPdfIndirilmemisPanelOlustur() {
        // Builds the panel only once per open state. The strings are appended before the labels
        // are built, and the labels are laid out after the panel because they read its y. This
        // panel has no buttons and closes only through a touch outside it.
        if (!GameManager.getInstance().isSoyAgacPdfIndirilmemisPanelAcik()) {
            initSoyAgacPdfIndirilmemisStringListesi();
            GameManager.getInstance().setSoyAgacPdfIndirilmemisPanelAcik(true);
            // 288 wide and HEIGHT/3 high; setPosition with alignment 1 (Align.center) centres it
            // on the screen.
            soyAgacPdfIndirilmemisPanel = new Image(new Texture("image/anasayfa/uyari/saydam.png"));
            soyAgacPdfIndirilmemisPanel.setSize(288,  GameInfo.HEIGHT /3.0f);
            soyAgacPdfIndirilmemisPanel.setPosition(GameInfo.WIDTH/2,GameInfo.HEIGHT/2,1);
            soyAgacPdfIndirilmemisLabelleriniOlustur();

            // The panel is added before its labels, so the labels are drawn on top of it.
            stage.addActor(soyAgacPdfIndirilmemisPanel);
            for(Label soyAgacPdfIndirilmemisLabel : soyAgacPdfIndirilmemisLabelleri){
                stage.addActor(soyAgacPdfIndirilmemisLabel);
            }

        }
    }
    /**
     * Yes/No panel with the same size and centring as the others. Each button is a third of the
     * panel width (96 units). No is centred at one quarter of the width and Yes at three quarters,
     * and both have their top edge at panel y + h/4.
     */
    private void soyAgacPdfIndirdinmiPanelOlustur() {
        if (!GameManager.getInstance().isSoyAgacPdfIndirdinmiPanelAcik()) {
            initSoyAgacPdfIndirdinmiStringListesi();
            GameManager.getInstance().setSoyAgacPdfIndirdinmiPanelAcik(true);
            soyAgacPdfIndirdinmiPanel = new Image(new Texture("image/anasayfa/uyari/saydam.png"));

            soyAgacPdfIndirdinmiPanel.setSize(288,  GameInfo.HEIGHT /3.0f);
            soyAgacPdfIndirdinmiPanel.setPosition(GameInfo.WIDTH/2,GameInfo.HEIGHT/2,1);
            float ucteBir = soyAgacPdfIndirdinmiPanel.getWidth() / 3.0f;
            soyAgacPdfIndirdinmiHayir = new ImageButton(new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/hayir.png"))));
            float butonOlcek =   ucteBir  / soyAgacPdfIndirdinmiHayir.getWidth();
            soyAgacPdfIndirdinmiHayir.setSize(soyAgacPdfIndirdinmiHayir.getWidth() * butonOlcek, soyAgacPdfIndirdinmiHayir.getHeight() * butonOlcek);
            // Subtracting the full button height puts its top edge, not its bottom edge, at one
            // quarter of the panel height.
            soyAgacPdfIndirdinmiHayir.setPosition(soyAgacPdfIndirdinmiPanel.getX()+(soyAgacPdfIndirdinmiPanel.getWidth()/4.0f)-(soyAgacPdfIndirdinmiHayir.getWidth()/2.0f), soyAgacPdfIndirdinmiPanel.getY()+(soyAgacPdfIndirdinmiPanel.getHeight()/4.0f)-soyAgacPdfIndirdinmiHayir.getHeight());
            soyAgacPdfIndirdinmiHayir.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // No closes the panel and points arrows at the how-to-PDF button.
                    removeSoyAgacPdfIndirdinmiPanel();
                    pdfNasilOklariGoster();
                }
            });

            soyAgacPdfIndirdinmiEvet = new ImageButton(new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/evet.png"))));

            // Reuses the factor computed from the No texture, so Yes matches No only if the two
            // textures share a width.
            soyAgacPdfIndirdinmiEvet.setSize(soyAgacPdfIndirdinmiEvet.getWidth() * butonOlcek,  butonOlcek * soyAgacPdfIndirdinmiEvet.getHeight());
            soyAgacPdfIndirdinmiEvet.setPosition(soyAgacPdfIndirdinmiPanel.getX() + (soyAgacPdfIndirdinmiPanel.getWidth() * 3.0f / 4.0f) - (soyAgacPdfIndirdinmiEvet.getWidth() / 2.0f), soyAgacPdfIndirdinmiPanel.getY() + (soyAgacPdfIndirdinmiPanel.getHeight() / 4.0f) - soyAgacPdfIndirdinmiEvet.getHeight());
            soyAgacPdfIndirdinmiEvet.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Yes closes the panel and points arrows at the permission button, which
                    // dosyaErisimButonOklariGoster reads for its geometry.
                    removeSoyAgacPdfIndirdinmiPanel();
                    dosyaErisimButonOklariGoster();
                }
            });
            soyAgacPdfIndirdinmiLabelleriniOlustur();
            stage.addActor(soyAgacPdfIndirdinmiPanel);
            stage.addActor(soyAgacPdfIndirdinmiHayir);
            stage.addActor(soyAgacPdfIndirdinmiEvet);
            for(Label soyAgacpdfLabel : soyAgacPdfIndirdinmiLabelleri){
                stage.addActor(soyAgacpdfLabel);
            }

        }
    }


    /**
     * Rating panel with the standard geometry. The confirm button is 2/3 of the width (192 units),
     * centred, with its top at h/3. The stars image is 5/6 of the width (240 units), with its top
     * at 24/25 of h.
     */
    private void puanlaPanelOlustur() {
        if (!GameManager.getInstance().isPuanlaPanelAcik()) {
            initPuanlaPanelStringListesi();
            GameManager.getInstance().setPuanlaPanelAcik(true);
            puanlaPanel = new Image(new Texture("image/anasayfa/uyari/saydam.png"));
            puanlaPanel.setSize(288,  GameInfo.HEIGHT /3.0f);
            puanlaPanel.setPosition(GameInfo.WIDTH/2,GameInfo.HEIGHT/2,1);
            float ucteIki = puanlaPanel.getWidth() *2.0f/ 3.0f;
            puanlaPanelOnayla = new ImageButton(new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/puanla.png"))));
            float onaylaOlcek = ucteIki  / puanlaPanelOnayla.getWidth();
            puanlaPanelOnayla.setSize(puanlaPanelOnayla.getWidth() * onaylaOlcek, puanlaPanelOnayla.getHeight() * onaylaOlcek);
            puanlaPanelOnayla.setPosition(puanlaPanel.getX()+(puanlaPanel.getWidth() * 2.0f/4.0f)-(puanlaPanelOnayla.getWidth()/2.0f), puanlaPanel.getY()+(puanlaPanel.getHeight() / 3.0f) - puanlaPanelOnayla.getHeight());
            puanlaPanelOnayla.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Closes the panel, opens the store and rebuilds the home screen, then stores
                    // false with today's date so the prompt is turned off.
                    removePuanlaPanel();
                    girisSayfasiniYenidenAc();
                    puanlamaPrefKayitlariniDegistir(false);

                }
            });

            puanlaPanelYildizlar = new ImageButton(new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/besYildiz.png"))));
            float yildizOlcek = (puanlaPanel.getWidth() *5.0f / 6.0f)  / puanlaPanelYildizlar.getWidth();
            puanlaPanelYildizlar.setSize(puanlaPanelYildizlar.getWidth() * yildizOlcek, puanlaPanelYildizlar.getHeight() * yildizOlcek);
            puanlaPanelYildizlar.setPosition(puanlaPanel.getX() + (puanlaPanel.getWidth() * 2.0f / 4.0f) - (puanlaPanelYildizlar.getWidth() / 2.0f), puanlaPanel.getY() + (puanlaPanel.getHeight() * 24.0f / 25.0f) - puanlaPanelYildizlar.getHeight());


            puanlaPanelLabelleriniOlustur();
            stage.addActor(puanlaPanel);
            stage.addActor(puanlaPanelYildizlar);
            stage.addActor(puanlaPanelOnayla);
            for(Label puanlaPanelLabel : puanlaPanelLabelleri){
                stage.addActor(puanlaPanelLabel);
            }



        }
    }

    /**
     * Stores the flag and today's date as yyyy-MM-dd in local time, then saves.
     */
    private void puanlamaPrefKayitlariniDegistir(Boolean gosterilsin) {
        GameManager.getInstance().setPuanlamaGosterilsin(gosterilsin);
        Date tarih = new Date();
        // The date is formatted in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        GameManager.getInstance().setPuanlamaEnsonGosterilmeZamani(dateFormat.format(tarih));
        GameManager.getInstance().saveData();
    }

    /**
     * A 384x400 panel, centred horizontally, with its bottom at the permission button's y, so that
     * button must exist. Cancel is 1/6 of the width (64 units); confirm is 384*1547/2730 ≈ 217.6
     * units wide. Both have their top edge at h/6 ≈ 66.7 above the panel bottom.
     */
    private void dosyaErisimIzniPanelOlustur() {
        if (!GameManager.getInstance().isDosyaErisimIzniPanelAcik()) {
            System.out.println("DOSYA ERİŞİM İZNİ İSTE");
            initDosyaErisimIzniStringListesi();
            GameManager.getInstance().setDosyaErisimIzniPanelAcik(true);
            dosyaErisimIzniPanel = new Image(new Texture("image/anasayfa/uyari/saydam.png"));
            dosyaErisimIzniPanel.setSize(384,  400);
            dosyaErisimIzniPanel.setPosition(GameInfo.WIDTH/2 - dosyaErisimIzniPanel.getWidth()/2.0f,externalStorageErisimIzniButon.getY());
            float altiBir = dosyaErisimIzniPanel.getWidth() / 6.0f;
            dosyaErisimIzniVazgec = new ImageButton(new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/vazgec.png"))));
            float vazgecOlcek = altiBir   / dosyaErisimIzniVazgec.getWidth();
            dosyaErisimIzniVazgec.setSize(dosyaErisimIzniVazgec.getWidth() * vazgecOlcek, dosyaErisimIzniVazgec.getHeight() * vazgecOlcek);
            // Inset from the left edge by half its own width (32 when it is 64 wide).
            dosyaErisimIzniVazgec.setPosition(dosyaErisimIzniPanel.getX()+(dosyaErisimIzniVazgec.getWidth()/2.0f), dosyaErisimIzniPanel.getY()+(dosyaErisimIzniPanel.getHeight() / 6.0f) - dosyaErisimIzniVazgec.getHeight());
            dosyaErisimIzniVazgec.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    removeDosyaErisimIzniPanel();
                }
            });
            float onaylaGenislik = dosyaErisimIzniPanel.getWidth()*1547.0f/2730.0f;
            dosyaErisimIzniOnayla = new ImageButton(new SpriteDrawable(new Sprite(new Texture("image/anasayfa/uyari/onayla.png"))));
            float onaylaOlcek = onaylaGenislik / dosyaErisimIzniOnayla.getWidth();
            dosyaErisimIzniOnayla.setSize(   dosyaErisimIzniOnayla.getWidth()*onaylaOlcek,  onaylaOlcek*dosyaErisimIzniOnayla.getHeight());
            // Right-aligned with the same half-cancel-width inset that cancel uses on the left.
            dosyaErisimIzniOnayla.setPosition(dosyaErisimIzniPanel.getX()+dosyaErisimIzniPanel.getWidth()-(dosyaErisimIzniVazgec.getWidth()/2.0f)-dosyaErisimIzniOnayla.getWidth(), dosyaErisimIzniPanel.getY()+(dosyaErisimIzniPanel.getHeight() / 6.0f) - dosyaErisimIzniOnayla.getHeight());
            dosyaErisimIzniOnayla.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    asilDosyaErisimIzniIste();
                }
            });

            dosyaErisimIzniLabelleriniOlustur();
            stage.addActor(dosyaErisimIzniPanel);
            stage.addActor(dosyaErisimIzniVazgec);
            stage.addActor(dosyaErisimIzniOnayla);
            for(Label dosyaErisimIzniLabel : dosyaErisimIzniLabelleri){
                stage.addActor(dosyaErisimIzniLabel);
            }

        }
    }
    /**
     * Closes the panel and clears the pending button before asking, so butonlariYonet does not
     * reopen it. The flag reflects whatever the controller reports straight after the request;
     * arrows appear only if that is already true, and dosyaiznivs re-checks on later calls.
     */
    private void asilDosyaErisimIzniIste(){
        removeDosyaErisimIzniPanel();
        setDokunulanButon(null);
        game.getErisimController().externalStorageOkumaIzniIste();
        externalStorageErisimIzniVar = game.getErisimController().externalStorageOkumaIzniVarmi();
        System.out.println("BURUYA GIRDIIIII -> "+externalStorageErisimIzniVar);
        if(externalStorageErisimIzniVar){
            System.out.println("BURAYA Ne zaman GELDİİİİİİİİİİ");
            agacOlusturButonOklariGoster();
        }

    }

    /**
     * These lists are appended to, not replaced; the matching remove method clears them, so a
     * reopened panel does not show its lines twice.
     */
    private void initSoyAgacPdfIndirdinmiStringListesi() {
        soyAgacPdfIndirdinmiStringListesi.add("e-Devlet Alt Üst Soy Belgesi");
        soyAgacPdfIndirdinmiStringListesi.add("PDF dosyanızı telefonunuza");
        soyAgacPdfIndirdinmiStringListesi.add("indirdiniz mi?");
    }
    private void initSoyAgacPdfIndirilmemisStringListesi() {
        soyAgacPdfIndirilmemisStringListesi.add("Soy Ağacınızı");
        soyAgacPdfIndirilmemisStringListesi.add("oluşturabilmeniz için");
        soyAgacPdfIndirilmemisStringListesi.add("öncelikle e-Devlet'ten");
        soyAgacPdfIndirilmemisStringListesi.add("Alt Üst Soy Belgenizi");
        soyAgacPdfIndirilmemisStringListesi.add("PDF olarak");
        soyAgacPdfIndirilmemisStringListesi.add("telefonunuza");
        soyAgacPdfIndirilmemisStringListesi.add("indirmiş olmalısınız");
    }


    private void initDosyaErisimIzniStringListesi() {
        dosyaErisimIzniStringListesi.add("Soy Ağacı PDF dosyanızı");
        dosyaErisimIzniStringListesi.add("indirdiyseniz;");
        dosyaErisimIzniStringListesi.add("PDF dosyanızdan");
        dosyaErisimIzniStringListesi.add("soy ağacı görünümünü");
        dosyaErisimIzniStringListesi.add("elde edebilmeniz için");
        dosyaErisimIzniStringListesi.add("PDF dosya içeriği erişim izni");
        dosyaErisimIzniStringListesi.add("vermeniz gereklidir.");
    }
    private void initPuanlaPanelStringListesi() {
        puanlaPanelStringListesi.add("Uygulamayı beğendiyseniz;");
        puanlaPanelStringListesi.add("puanlayarak beğeninizi");
        puanlaPanelStringListesi.add("gösterebilir misiniz?");

    }

    /**
     * With n lines and n + 4 rows, the centre of line i sits at panel y + h*(rows - i - 2)/rows.
     * For these 3 lines that is 5/7, 4/7 and 3/7 of the panel height. Labels are centred at
     * WIDTH/2 and each build loads its own BitmapFont.
     */
    private void soyAgacPdfIndirdinmiLabelleriniOlustur() {
        int satirSayisi = soyAgacPdfIndirdinmiStringListesi.size() + 4;
        String fontfntPathString = getFontfntPathString();
        String fontpngPathString = getFontpngPathString();
        BitmapFont soyAgacPdfIndirdinmiLabelFont = new BitmapFont(Gdx.files.internal(fontfntPathString), Gdx.files.internal(fontpngPathString), false);
        for (int i = 0; i < soyAgacPdfIndirdinmiStringListesi.size(); i++) {
            Label soyAgacPdfIndirdinmiLabel = new Label(soyAgacPdfIndirdinmiStringListesi.get(i),  new Label.LabelStyle(soyAgacPdfIndirdinmiLabelFont, Color.BLACK));
            soyAgacPdfIndirdinmiLabel.setPosition(GameInfo.WIDTH/2, soyAgacPdfIndirdinmiPanel.getY() +soyAgacPdfIndirdinmiPanel.getHeight() * (satirSayisi-(i+1)-1)  / satirSayisi, 1);
            // Set the label's alignment
            soyAgacPdfIndirdinmiLabel.setAlignment(Align.center, Align.center);
            soyAgacPdfIndirdinmiLabel.setFontScale(1*0.455f);
            soyAgacPdfIndirdinmiLabelleri.add(soyAgacPdfIndirdinmiLabel);
        }
    }

    private void puanlaPanelLabelleriniOlustur() {
        // Same layout as the downloaded panel: 3 lines and 7 rows put the centres at 5/7, 4/7 and
        // 3/7 of HEIGHT/3, above the confirm button's top at 1/3.
        int satirSayisi = puanlaPanelStringListesi.size() + 4;
        String fontfntPathString = getFontfntPathString();
        String fontpngPathString = getFontpngPathString();
        BitmapFont puanlaPanelLabelFont = new BitmapFont(Gdx.files.internal(fontfntPathString), Gdx.files.internal(fontpngPathString), false);
        for (int i = 0; i < puanlaPanelStringListesi.size(); i++) {
            Label puanlaPanelLabel = new Label(puanlaPanelStringListesi.get(i),  new Label.LabelStyle(puanlaPanelLabelFont, Color.BLACK));
            puanlaPanelLabel.setPosition(GameInfo.WIDTH/2, puanlaPanel.getY() +puanlaPanel.getHeight() * (satirSayisi-(i+1)-1)  / satirSayisi, 1);
            // Set the label's alignment
            puanlaPanelLabel.setAlignment(Align.center, Align.center);
            puanlaPanelLabel.setFontScale(1*0.455f);
            puanlaPanelLabelleri.add(puanlaPanelLabel);
        }
    }

    private void soyAgacPdfIndirilmemisLabelleriniOlustur() {
        // The smaller +2 padding fits 7 lines in 9 rows, from 7/9 of the height down to 1/9; this
        // panel has no buttons to leave room for.
        int satirSayisi = soyAgacPdfIndirilmemisStringListesi.size() + 2;
        String fontfntPathString = getFontfntPathString();
        String fontpngPathString = getFontpngPathString();
        BitmapFont soyAgacPdfIndirilmemisLabelFont = new BitmapFont(Gdx.files.internal(fontfntPathString), Gdx.files.internal(fontpngPathString), false);
        for (int i = 0; i < soyAgacPdfIndirilmemisStringListesi.size(); i++) {
            Label soyAgacPdfIndirilmemisLabel = new Label(soyAgacPdfIndirilmemisStringListesi.get(i),  new Label.LabelStyle(soyAgacPdfIndirilmemisLabelFont, Color.BLACK));
            soyAgacPdfIndirilmemisLabel.setPosition(GameInfo.WIDTH/2, soyAgacPdfIndirilmemisPanel.getY() +soyAgacPdfIndirilmemisPanel.getHeight() * (satirSayisi-(i+1)-1)  / satirSayisi, 1);
            // Set the label's alignment
            soyAgacPdfIndirilmemisLabel.setAlignment(Align.center, Align.center);
            soyAgacPdfIndirilmemisLabel.setFontScale(1*0.455f);
            soyAgacPdfIndirilmemisLabelleri.add(soyAgacPdfIndirilmemisLabel);
        }
    }




    private void dosyaErisimIzniLabelleriniOlustur() {
        // 7 lines in 10 rows over 400 units puts the centres from 320 down to 80 above the panel
        // bottom, clear of the buttons' tops at about 66.7.
        int satirSayisi = dosyaErisimIzniStringListesi.size() + 3;
        String fontfntPathString = getFontfntPathString();
        String fontpngPathString = getFontpngPathString();
        BitmapFont dosyaErisimIzniLabelFont = new BitmapFont(Gdx.files.internal(fontfntPathString), Gdx.files.internal(fontpngPathString), false);
        for (int i = 0; i < dosyaErisimIzniStringListesi.size(); i++) {
            System.out.println( dosyaErisimIzniPanel.getHeight() + "HEIGHT"+satirSayisi);
            Label dosyaErisimIzniLabel = new Label(dosyaErisimIzniStringListesi.get(i),  new Label.LabelStyle(dosyaErisimIzniLabelFont, Color.BLACK));
            dosyaErisimIzniLabel.setPosition(GameInfo.WIDTH/2, dosyaErisimIzniPanel.getY() +dosyaErisimIzniPanel.getHeight() * (satirSayisi-(i+1)-1)  / satirSayisi, 1);
            // Set the label's alignment
            dosyaErisimIzniLabel.setAlignment(Align.center, Align.center);
            // A slightly larger scale than the 0.455 used by the other panels.
            dosyaErisimIzniLabel.setFontScale(1*0.505f);
            dosyaErisimIzniLabelleri.add(dosyaErisimIzniLabel);
        }
    }

    /**
     * Null checks cover a panel that was never built. The labels are blanked and taken off the
     * stage, but the label list itself is kept; only the string list is cleared. Resetting the
     * flag and the pending button stops butonlariYonet from rebuilding the panel on the next
     * frame.
     */
    public void removeSoyAgacPdfIndirdinmiPanel(){
        if(soyAgacPdfIndirdinmiEvet!=null) {
            soyAgacPdfIndirdinmiEvet.remove();
        }
        if(soyAgacPdfIndirdinmiHayir!=null) {
            soyAgacPdfIndirdinmiHayir.remove();
        }
        if(soyAgacPdfIndirdinmiPanel!=null) {
            soyAgacPdfIndirdinmiPanel.remove();
        }
        for(Label soyAgacPdfIndirdinmiLabel : soyAgacPdfIndirdinmiLabelleri){
            soyAgacPdfIndirdinmiLabel.setText("");
            soyAgacPdfIndirdinmiLabel.remove();


        }
        soyAgacPdfIndirdinmiStringListesi.clear();


        GameManager.getInstance().setSoyAgacPdfIndirdinmiPanelAcik(false);
        setDokunulanButon(null);
    }

    public void removePuanlaPanel(){
        // Also clears the constructor's show request.
        puanlaPanelGosterilsin=false;
        if(puanlaPanelOnayla!=null) {
            puanlaPanelOnayla.remove();
        }
        if(puanlaPanelYildizlar!=null) {
            puanlaPanelYildizlar.remove();
        }
        if(puanlaPanel!=null) {
            puanlaPanel.remove();
        }
        for(Label puanlaPanelLabel : puanlaPanelLabelleri){
            puanlaPanelLabel.setText("");
            puanlaPanelLabel.remove();


        }
        puanlaPanelStringListesi.clear();


        GameManager.getInstance().setPuanlaPanelAcik(false);
        setDokunulanButon(null);
    }

    /**
     * Same sequence as the like button: open the store address, then rebuild the home screen in
     * view 2, step 2.
     */
    private void girisSayfasiniYenidenAc(){
        Gdx.net.openURI(GameManager.getInstance().getKendiOyunAdresi());
        game.setScreen(new GirisEkrani(game,2,2));
    }

    /**
     * This panel has only an image and labels, so there are no buttons to remove.
     */
    public void removeSoyAgacPdfIndirilmemisPanel(){
        if(soyAgacPdfIndirilmemisPanel!=null) {
            soyAgacPdfIndirilmemisPanel.remove();
        }
        for(Label soyAgacPdfIndirilmemisLabel : soyAgacPdfIndirilmemisLabelleri){
            soyAgacPdfIndirilmemisLabel.setText("");
            soyAgacPdfIndirilmemisLabel.remove();


        }
        soyAgacPdfIndirilmemisStringListesi.clear();


        GameManager.getInstance().setSoyAgacPdfIndirilmemisPanelAcik(false);
        setDokunulanButon(null);
    }

    /**
     * Used by the cancel button, the confirm path and a touch outside the panel; each path leaves
     * no pending button.
     */
    public void removeDosyaErisimIzniPanel(){
        if(dosyaErisimIzniOnayla!=null) {
            dosyaErisimIzniOnayla.remove();
        }
        if(dosyaErisimIzniVazgec!=null) {
            dosyaErisimIzniVazgec.remove();
        }
        if(dosyaErisimIzniPanel!=null) {
            dosyaErisimIzniPanel.remove();
        }
        for(Label dosyaErisimIzniLabel : dosyaErisimIzniLabelleri){
            dosyaErisimIzniLabel.setText("");
            dosyaErisimIzniLabel.remove();


        }
        dosyaErisimIzniStringListesi.clear();


        GameManager.getInstance().setDosyaErisimIzniPanelAcik(false);
        setDokunulanButon(null);
    }

    /**
     * Scales a flipped screen point to virtual units by proportion; for example, with a
     * 1080-pixel-wide screen and a virtual width of 540, a touch at x 540 maps to 270. Strict
     * comparisons make a point on the edge count as inside. A touch inside does nothing here,
     * because the panel's buttons handle it.
     */
    private void soyAgacPdfIndirdinmiPanelDisinamiBasti(int x,int y){
        float sanalX = x*GameInfo.WIDTH / gameViewport.getScreenWidth();
        float sanalY = y*GameInfo.HEIGHT / gameViewport.getScreenHeight();
        if(soyAgacPdfIndirdinmiPanel!=null){
            if(sanalX<soyAgacPdfIndirdinmiPanel.getX()){
                removeSoyAgacPdfIndirdinmiPanel();
                return;
            }else if(sanalX>(soyAgacPdfIndirdinmiPanel.getX()+soyAgacPdfIndirdinmiPanel.getWidth())){
                removeSoyAgacPdfIndirdinmiPanel();
                return;
            }else if(sanalY<soyAgacPdfIndirdinmiPanel.getY()){
                removeSoyAgacPdfIndirdinmiPanel();
                return;
            } else if(sanalY>(soyAgacPdfIndirdinmiPanel.getY()+soyAgacPdfIndirdinmiPanel.getHeight())){
                removeSoyAgacPdfIndirdinmiPanel();
                return;
            }
        }
    }


    /**
     * Same bounds test as the downloaded panel; since this panel has no buttons, a touch outside
     * it is its only way to close.
     */
    private void soyAgacPdfIndirilmemisPanelDisinamiBasti(int x,int y){
        float sanalX = x*GameInfo.WIDTH / gameViewport.getScreenWidth();
        float sanalY = y*GameInfo.HEIGHT / gameViewport.getScreenHeight();
        if(soyAgacPdfIndirilmemisPanel!=null){
            if(sanalX<soyAgacPdfIndirilmemisPanel.getX()){
                removeSoyAgacPdfIndirilmemisPanel();
                return;
            }else if(sanalX>(soyAgacPdfIndirilmemisPanel.getX()+soyAgacPdfIndirilmemisPanel.getWidth())){
                removeSoyAgacPdfIndirilmemisPanel();
                return;
            }else if(sanalY<soyAgacPdfIndirilmemisPanel.getY()){
                removeSoyAgacPdfIndirilmemisPanel();
                return;
            } else if(sanalY>(soyAgacPdfIndirilmemisPanel.getY()+soyAgacPdfIndirilmemisPanel.getHeight())){
                removeSoyAgacPdfIndirilmemisPanel();
                return;
            }
        }
    }

    /**
     * Closing by an outside touch stores the current show flag again, keeping it unchanged but
     * refreshing the last-shown date, whereas confirming stores false.
     */
    private void puanlaPanelDisinamiBasti(int x,int y) throws ParseException {
        float sanalX = x*GameInfo.WIDTH / gameViewport.getScreenWidth();
        float sanalY = y*GameInfo.HEIGHT / gameViewport.getScreenHeight();
        if(puanlaPanel!=null){
            if(sanalX<puanlaPanel.getX()){
                removePuanlaPanel();
                puanlamaPrefKayitlariniDegistir(GameManager.getInstance().isPuanlamaGosterilsin());
                return;
            }else if(sanalX>(puanlaPanel.getX()+puanlaPanel.getWidth())){
                removePuanlaPanel();
                puanlamaPrefKayitlariniDegistir(GameManager.getInstance().isPuanlamaGosterilsin());
                return;
            }else if(sanalY<puanlaPanel.getY()){
                removePuanlaPanel();
                puanlamaPrefKayitlariniDegistir(GameManager.getInstance().isPuanlamaGosterilsin());
                return;
            } else if(sanalY>(puanlaPanel.getY()+puanlaPanel.getHeight())){
                removePuanlaPanel();
                puanlamaPrefKayitlariniDegistir(GameManager.getInstance().isPuanlamaGosterilsin());
                return;
            }
        }
    }
    /**
     * Same proportional bounds test against the 384x400 permission panel.
     */
    private void dosyaErisimIzniPanelDisinamiBasti(int x,int y){
        float sanalX = x*GameInfo.WIDTH / gameViewport.getScreenWidth();
        float sanalY = y*GameInfo.HEIGHT / gameViewport.getScreenHeight();
        if(dosyaErisimIzniPanel!=null){
            if(sanalX<dosyaErisimIzniPanel.getX()){
                removeDosyaErisimIzniPanel();
                return;
            }else if(sanalX>(dosyaErisimIzniPanel.getX()+dosyaErisimIzniPanel.getWidth())){
                removeDosyaErisimIzniPanel();
                return;
            }else if(sanalY<dosyaErisimIzniPanel.getY()){
                removeDosyaErisimIzniPanel();
                return;
            } else if(sanalY>(dosyaErisimIzniPanel.getY()+dosyaErisimIzniPanel.getHeight())){
                removeDosyaErisimIzniPanel();
                return;
            }
        }
    }



    /**
     * Four corner arrows frame the permission button. Their height is 18/120 of the button width,
     * so a 440-wide button gives 66 units. The upper arrows sit on the button's top edge and the
     * lower ones just below its bottom. Both right-hand arrows are aligned using okSagUst's width.
     */
    private void dosyaErisimButonOklariGoster(){
        if(!dosyaErisimOklarGosteriliyor){
            dosyaErisimOklarGosteriliyor=true;
            okSolUst = new Image(new Texture("image/anasayfa/uyari/okSolUst.png"));
            okSolAlt = new Image(new Texture("image/anasayfa/uyari/okSolAlt.png"));
            okSagUst = new Image(new Texture("image/anasayfa/uyari/okSagUst.png"));
            okSagAlt = new Image(new Texture("image/anasayfa/uyari/okSagAlt.png"));
            float okOlcek = (externalStorageErisimIzniButon.getWidth()*18/120) / okSolUst.getHeight();


            okSolUst.setSize(okSolUst.getWidth()*okOlcek, okSolUst.getHeight()*okOlcek);
            okSolAlt.setSize(okSolAlt.getWidth()*okOlcek, okSolAlt.getHeight()*okOlcek);
            okSagUst.setSize(okSagUst.getWidth()*okOlcek, okSagUst.getHeight()*okOlcek);
            okSagAlt.setSize(okSagAlt.getWidth()*okOlcek, okSagAlt.getHeight()*okOlcek);
            float ustY = externalStorageErisimIzniButon.getY()+externalStorageErisimIzniButon.getHeight();
            float altY = externalStorageErisimIzniButon.getY() - okSagUst.getHeight();
            float sagX = externalStorageErisimIzniButon.getX() + externalStorageErisimIzniButon.getWidth() - okSagUst.getWidth();
            float solX = externalStorageErisimIzniButon.getX();
            okSolUst.setPosition(solX,ustY);
            okSolAlt.setPosition(solX,altY);
            okSagUst.setPosition(sagX,ustY);
            okSagAlt.setPosition(sagX,altY);

            stage.addActor(okSolUst);
            stage.addActor(okSolAlt);
            stage.addActor(okSagUst);
            stage.addActor(okSagAlt);
        }
    }


    /**
     * Only the two upper arrows are made, sitting above the corners of the how-to button. They are
     * sized from the e-Devlet button's width (440 gives 66 units), not from the target button.
     */
    private void pdfNasilOklariGoster(){
        if(!pdfNasilOklarGosteriliyor){
            pdfNasilOklarGosteriliyor=true;
            okSolUst = new Image(new Texture("image/anasayfa/uyari/okSolUst.png"));

            okSagUst = new Image(new Texture("image/anasayfa/uyari/okSagUst.png"));
            float okOlcek = (edevletGirisButon.getWidth()*18/120) / okSolUst.getHeight();


            okSolUst.setSize(okSolUst.getWidth()*okOlcek, okSolUst.getHeight()*okOlcek);

            okSagUst.setSize(okSagUst.getWidth()*okOlcek, okSagUst.getHeight()*okOlcek);

            float ustY = nasilPdfButon.getY()+nasilPdfButon.getHeight();
            float altY = nasilPdfButon.getY() - okSagUst.getHeight();
            float sagX = nasilPdfButon.getX() + nasilPdfButon.getWidth() - okSagUst.getWidth();
            float solX = nasilPdfButon.getX();
            okSolUst.setPosition(solX,ustY);
            okSagUst.setPosition(sagX,ustY);
            stage.addActor(okSolUst);
            stage.addActor(okSagUst);
        }
    }

    /**
     * Suppressed while the how-to arrows are showing, so the two sets never share the four arrow
     * fields. The arrows frame the tree button and are sized from the e-Devlet button width.
     */
    private void agacOlusturButonOklariGoster(){
        if(!pdfNasilOklarGosteriliyor){
            if(!agacOlusturOklarGosteriliyor){
                agacOlusturOklarGosteriliyor=true;
                okSolUst = new Image(new Texture("image/anasayfa/uyari/okSolUst.png"));
                okSolAlt = new Image(new Texture("image/anasayfa/uyari/okSolAlt.png"));
                okSagUst = new Image(new Texture("image/anasayfa/uyari/okSagUst.png"));
                okSagAlt = new Image(new Texture("image/anasayfa/uyari/okSagAlt.png"));
                float okOlcek = (edevletGirisButon.getWidth()*18/120) / okSolUst.getHeight();


                okSolUst.setSize(okSolUst.getWidth()*okOlcek, okSolUst.getHeight()*okOlcek);
                okSolAlt.setSize(okSolAlt.getWidth()*okOlcek, okSolAlt.getHeight()*okOlcek);
                okSagUst.setSize(okSagUst.getWidth()*okOlcek, okSagUst.getHeight()*okOlcek);
                okSagAlt.setSize(okSagAlt.getWidth()*okOlcek, okSagAlt.getHeight()*okOlcek);
                float ustY = agacOlustur.getY()+agacOlustur.getHeight();
                float altY = agacOlustur.getY() - okSagUst.getHeight();
                float sagX = agacOlustur.getX() + agacOlustur.getWidth() - okSagUst.getWidth();
                float solX = agacOlustur.getX();
                okSolUst.setPosition(solX,ustY);
                okSolAlt.setPosition(solX,altY);
                okSagUst.setPosition(sagX,ustY);
                okSagAlt.setPosition(sagX,altY);

                stage.addActor(okSolUst);
                stage.addActor(okSolAlt);
                stage.addActor(okSagUst);
                stage.addActor(okSagAlt);
            }
        }

    }

    /**
     * Resets all three flags and detaches whatever images the four fields currently hold;
     * scene2d's remove on an actor without a parent simply returns false.
     */
    public void removeOklar(){
        if(pdfNasilOklarGosteriliyor){
            pdfNasilOklarGosteriliyor=false;
        }
        if(dosyaErisimOklarGosteriliyor){
            dosyaErisimOklarGosteriliyor=false;
        }
        if(agacOlusturOklarGosteriliyor){
            agacOlusturOklarGosteriliyor=false;
        }
        if(okSolUst!=null) {
            okSolUst.remove();
        }
        if(okSolAlt!=null) {
            okSolAlt.remove();
        }
        if(okSagUst!=null) {
            okSagUst.remove();
        }
        if(okSagAlt!=null) {
            okSagAlt.remove();
        }

    }




    /**
     * Releases this screen's own textures and stage; the game's batch and world stay for the next
     * screen.
     */
    public void disposeIslemleri(){
        // Releases the textures loaded for this screen and disposes the stage, which takes the
        // panels and arrows with it. Nothing here may be drawn afterwards.
        agacOlustur.getTexture().dispose();
        if(sayfaGorunumuTexture!=null){
            sayfaGorunumuTexture.dispose();
        }
        baslikTexture.dispose();
        if(dokunulanButon!=null){
            dokunulanButon.getTexture().dispose();
        }
        stage.dispose();
        digerUygulamalarButon.getTexture().dispose();
        begenButon.getTexture().dispose();
        paylasButon.getTexture().dispose();
        infoButon.getTexture().dispose();
        yardimButon.getTexture().dispose();
        nasilPdfButon.getTexture().dispose();

    }
    /**
     * The panels and arrows live on this stage, so they appear only where the caller acts and
     * draws it.
     */
    public Stage getStage() {
        return stage;
    }

    public MyShape getDokunulanButon() {
        return dokunulanButon;
    }

    /**
     * Null until setDokunulanButon first runs, which already happens in the constructor when the
     * step is 1.
     */
    public Long getButonaDokunulmaZamani() {
        return butonaDokunulmaZamani;
    }

    private void initFont() {
        // Loads the same font files that the panel labels load through the public getters.
        font = new BitmapFont(Gdx.files.internal(getFontFntPathString()), Gdx.files.internal(getFontPngPathString()), false);
    }

    /**
     * Acts only once access is known and the button exists. The button stays non-null, so its area
     * is still hit-tested, but drawButtons stops drawing it because the flag is now true.
     */
    public void externalStorageButonuKaybet(){
        if(externalStorageErisimIzniVar) {
            if (externalStorageErisimIzniButon != null) {
                agacOlusturButonOklariGoster();
                externalStorageErisimIzniButon.getTexture().dispose();

            }
        }
    }


    private void createAndPositionPagingNumbers() {

    }

    private String getFontFntPathString(){
        return "font/TurkceFont.fnt";
    }

    private String getFontPngPathString(){
            return"font/TurkceFont.png";
        }

    /**
     * These public getters return the same paths as the private pair; the label builders use
     * these, and initFont uses the private ones.
     */
    public String getFontfntPathString(){
        return "font/TurkceFont.fnt";
    }
    public String getFontpngPathString(){
        return"font/TurkceFont.png";
    }


}
