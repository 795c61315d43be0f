/*
 * Draws the descendant tree screen and handles its input. It builds one leaf shape per descendant,
 * sizes the leaves from the tree depth and places them by each person's horizontal and vertical
 * order. It puts name labels on a scene2d stage, draws connector lines with the game's
 * ShapeRenderer, and shows a detail panel when a leaf is touched. hangiButonaDokundu records the
 * touched button with a timestamp, and butonlariYonet later acts on it: home, like, screenshot or
 * switching back through LoadingPage. The GameManager singleton's detail-shown and photo-taken
 * flags decide which buttons exist, get drawn, get hit-tested and get disposed.
 */
package ekran.soyAgaci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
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

public class AltSoyAgaciEkraniButonlari {

    private World world;
    /**
     * dokunulanButon is written by setDokunulanButon and read by butonlariYonet; null means no
     * touch is waiting to be handled.
     */
    private MyShape dokunulanButon,ustSoyButon;
    private MyShape homeButon,begenButon;
    private MyShape fotografButon;
    /**
     * Set to the current milliseconds each time setDokunulanButon runs, including when it is
     * cleared with null.
     */
    private Long butonaDokunulmaZamani;
    private OrthographicCamera camera;
    /**
     * Parallel to altSoyAgaciKisiler: leaf i belongs to person i, and the child indexes stored on
     * each person point into this list.
     */
    private ArrayList<MyShape> yapraklar;
    /**
     * kisiler is the full list that is handed back to LoadingPage unchanged; altSoyAgaciKisiler
     * holds the descendants that are actually drawn.
     */
    private ArrayList<Kisi> kisiler,altSoyAgaciKisiler;
    GameMain game;
    private boolean altSoyAgaciVar;
    private Viewport gameViewport;
    private Stage stage;
    private Texture altBaslikTexture;
    private Texture pasta;
    /**
     * Scale for the cake texture, chosen so the cake comes out twice the height of a resized leaf.
     */
    float pastaOran;
    private float dikeyOran, yatayOran;
    /**
     * eskiRenk restores the batch after each tinted leaf; oldColor is restored before leaving the
     * screen.
     */
    private Color eskiRenk,oldColor;
    private float yatayDerinlik,dikeyDerinlik;
    /**
     * The horizontal depth used for layout is fixed at 3 columns; the vertical depth comes from
     * the caller.
     */
    private float yatayDerinlikAltSoy,dikeyDerinlikAltSoy;
    private ArrayList<Label> isimLabelleri;
    /**
     * Kept as an int so it can be passed back to LoadingPage without a cast.
     */
    private int altSoyDikeyDerinlik;

    /**
     * The setup order matters. Leaves must exist before ratios are computed from the first leaf's
     * texture size. They must be resized before they are positioned, because the y position uses
     * the resized height. Labels come last, because they are centred on the positioned leaves.
     */
    public AltSoyAgaciEkraniButonlari(GameMain game, ArrayList<Kisi> kisiListesi, ArrayList<Kisi> altSoyKisiListesi, boolean altSoyAgaciVar, int dikeyDerinlikDeger, int yatayDerinlikDeger, int altSoyDikeyDer, OrthographicCamera camera) {
        this.game = game;
        this.world = game.getWorld();
        this.yatayDerinlik = yatayDerinlikDeger;
        this.dikeyDerinlik = dikeyDerinlikDeger;
        this.yatayDerinlikAltSoy = 3f;
        this.dikeyDerinlikAltSoy = altSoyDikeyDer;
        this.altSoyDikeyDerinlik = altSoyDikeyDer;
        this.altSoyAgaciVar = altSoyAgaciVar;
        // The copies must exist before createButtons, since the number of leaves equals the number
        // of descendants.
        initKisiler(kisiListesi, altSoyKisiListesi);

        gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT,new OrthographicCamera());
        stage = new Stage(gameViewport, game.getBatch());
        // This processor is replaced by the stage-plus-back-key multiplexer on every
        // hangiButonaDokundu call.
        Gdx.input.setInputProcessor(stage);
        this.dokunulanButon=null;
        this.camera=camera;
        oldColor = game.getBatch().getColor().cpy();
        // Clearing the flag means the first leaf touch opens a panel rather than being treated as
        // a touch outside one.
        GameManager.getInstance().setDetayGosteriliyor(false);
        eskiRenk = game.getBatch().getColor().cpy();
        createButtons();
        yenidenBoyutlandirmaOranlariHesapla();
        isimLabelleri = new ArrayList<Label>();
        yapraklariYenidenBoyutlandir();
        positionButtons();
        initIsimLabelleri();
        for (int i = 0; i < isimLabelleri.size(); i++) {
            stage.addActor(isimLabelleri.get(i));
        }
        // Created here so that the first createDetayPanel and removeDetayPanel calls have lists to
        // work on.
        detayBilgiLabelleri = new ArrayList<Label>();
        detayBilgileriListesi = new  ArrayList<String>();
    }
    /**
     * Copies each person through the Kisi copy constructor. Descendants are copied only when
     * altSoyAgaciVar is set; otherwise the descendant list stays empty.
     */
    private void initKisiler(ArrayList<Kisi> kisiListesi, ArrayList<Kisi> altSoyKisiListesi) {
        kisiler = new ArrayList<Kisi>();

        for (int i = 0; i < kisiListesi.size(); i++) {
            kisiler.add(new Kisi(kisiListesi.get(i)));
        }
        altSoyAgaciKisiler = new ArrayList<Kisi>();
        if(altSoyAgaciVar){
            for (int i = 0; i < altSoyKisiListesi.size(); i++) {
                altSoyAgaciKisiler.add(new Kisi(altSoyKisiListesi.get(i)));
            }
        }



    }

    /**
     * Detaches the name labels from the stage before the screen is left; the list itself keeps
     * them.
     */
    private void removeAgacIsimActorler() {
        for (int i = 0; i < isimLabelleri.size(); i++) {
            isimLabelleri.get(i).remove();
        }
    }

    /**
     * Makes exactly one leaf per descendant, in the same order. The photo button is created only
     * while no screenshot has been taken, and every later use of fotografButon sits behind the
     * same flag check.
     */
    private void createButtons(){
        altBaslikTexture =  new Texture("image/ortak/baslik/soyAgaciBaslik.png");
        yapraklar = new ArrayList<MyShape>();
        for (int i = 0; i <altSoyAgaciKisiler.size() ; i++) {
            yapraklar.add(new MyShape(world, "image/soyAgaci/", "yaprak"));
        }
        pasta = new Texture("image/soyAgaci/pasta.png");
        homeButon = new MyShape(world, "image/ortak/buton/", "home");
        begenButon = new MyShape(world, "image/ortak/buton/", "begen");
        if(!GameManager.getInstance().isAltSoyFotografiCekildi()){
            fotografButon = new MyShape(world, "image/ortak/buton/", "fotograf");
        }
        ustSoyButon = new MyShape(world, "image/soyAgaci/", "ustSoy");
    }
    /**
     * Loads a fresh font for the tree names. Each name is split on spaces: three or more words
     * give white text, fewer give black. For example, "Ali Veli Can" has 3 tokens and comes out
     * white. A null name becomes an empty label. Each label is centred on its leaf and drawn at
     * 0.255 scale.
     */
    public void initIsimLabelleri(){
        String fontfntPathString,fontpngPathString;
        fontfntPathString = getFontfntPathString();
        fontpngPathString = getFontpngPathString();
        BitmapFont font = new BitmapFont(Gdx.files.internal(fontfntPathString),
                Gdx.files.internal(fontpngPathString), false);
        for (int i = 0; i <altSoyAgaciKisiler.size(); i++) {
            ArrayList<String> parcalar = new ArrayList<String>();
            String ad = altSoyAgaciKisiler.get(i).getAd();
            if(ad==null){
                ad = "";
            }
            StringTokenizer stringTokenizer = new StringTokenizer(ad," ");
            while(stringTokenizer.hasMoreElements()){
                parcalar.add(stringTokenizer.nextToken().trim());
            }
            Label label;
            if(parcalar.size()>2){
                label = new Label(ad,new Label.LabelStyle(font, Color.WHITE));
            }else{
                label = new Label(ad,new Label.LabelStyle(font, Color.BLACK));
            }
            label.setPosition(yapraklar.get(i).getX()+yapraklar.get(i).getWidth()/2,
                    yapraklar.get(i).getY()+yapraklar.get(i).getHeight()/2, Align.center);
            label.setAlignment(Align.center,Align.center);
            label.setFontScale(0.255f);
            isimLabelleri.add(label);
        }

    }
    /**
     * With the horizontal depth fixed at 3, the target leaf width is 1920/15 = 128 units. For a
     * 256-wide leaf texture, yatayOran is 0.5. dikeyOran makes a leaf as tall as one row, HEIGHT
     * divided by the vertical depth; with depth 4 that is a quarter of the height.
     */
    private void yenidenBoyutlandirmaOranlariHesapla(){
        yatayOran =1920f/(yatayDerinlikAltSoy*5)/yapraklar.get(0).getWidth();
        dikeyOran =GameInfo.HEIGHT/dikeyDerinlikAltSoy/yapraklar.get(0).getHeight();
    }
    /**
     * All leaves use the same image, so the first leaf's original size is the base for every one.
     * Taking 4 units off each height leaves a gap between rows. The cake ratio must be computed
     * after resizing, since it uses the new leaf height.
     */
    private void yapraklariYenidenBoyutlandir(){
        float genislik= yapraklar.get(0).getWidth();
        float yukseklik= yapraklar.get(0).getHeight();

        for (int i = 0; i <yapraklar.size() ; i++) {
            yapraklar.get(i).setSize(yatayOran*genislik, dikeyOran*yukseklik-4f);
        }
        pastaOran = 2*yapraklar.get(0).getHeight()/pasta.getHeight();
    }
    /**
     * x = (yataySiralama - 1) * 160, so columns 1, 2 and 3 start at 0, 160 and 320. y =
     * dikeySiralama * rowHeight - height * dikeyOran / 2. For example, row 2 with a row height of
     * 200, a leaf height of 196 and dikeyOran 0.5 gives 400 - 49 = 351.
     */
    private void positionButtons() {
        for (int i = 0; i <yapraklar.size(); i++) {
            float xKonum = (altSoyAgaciKisiler.get(i).getYataySiralama()-1)*160;
            float yKonum = altSoyAgaciKisiler.get(i).getDikeySiralama()*GameInfo.HEIGHT/dikeyDerinlikAltSoy-yapraklar.get(i).getHeight()*dikeyOran/2;
            yapraklar.get(i).setSpritePosition(xKonum,yKonum);
            yapraklar.get(i).getTexture().setFilter(Texture.TextureFilter.Linear,
                    Texture.TextureFilter.Linear);
        }

        // This ratio makes the home button 50 units wide; the photo button reuses it.
        float oran = 50/homeButon.getWidth();
        float konumY = GameInfo.HEIGHT-(homeButon.getWidth()*oran+10);
        homeButon.setSize(homeButon.getWidth()*oran, homeButon.getHeight()*oran);
        homeButon.setSpritePosition(5,konumY);
        homeButon.getTexture().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
        homeButon.setSpritePosition(10,750);
        // The photo button is scaled with the home button's ratio and placed at y 690, below the
        // home and like row at 750.
        if(!GameManager.getInstance().isAltSoyFotografiCekildi()){
            fotografButon.setSize(fotografButon.getWidth()*oran, fotografButon.getHeight()*oran);
            fotografButon.setSpritePosition(10,690);
            fotografButon.getTexture().setFilter(Texture.TextureFilter.Linear,
                    Texture.TextureFilter.Linear);
        }
        if(altSoyAgaciVar){
            // Reassigns oran so the upper-tree button is 121.32353 units wide. The like button
            // below is then scaled with whichever ratio oran holds at that point.
            oran = 121.32353f/ustSoyButon.getWidth();
            ustSoyButon.setSize(ustSoyButon.getWidth()*oran, ustSoyButon.getHeight()*oran);
            ustSoyButon.setSpritePosition(5,100);
            ustSoyButon.getTexture().setFilter(Texture.TextureFilter.Linear,
                    Texture.TextureFilter.Linear);
        }
        // The like button goes to the right of the home button with a 20-unit gap; for a 50-wide
        // home button that is x = 70.
        float begenX = homeButon.getWidth()+20;
        begenButon.setSize(begenButon.getWidth()*oran, begenButon.getHeight()*oran);
        begenButon.setSpritePosition(begenX,750);
        begenButon.getTexture().setFilter(Texture.TextureFilter.Linear,
                Texture.TextureFilter.Linear);
    }

    /**
     * The header ratio 13440/(40*w) = 336/w makes the header 336 units wide, centred on x 240 (so
     * from 72 to 408), and 50 units tall at y 5. Leaves are tinted blue for gender "E" and pink
     * for "K"; a leaf with any other value is skipped.
     */
    public void drawButtons(SpriteBatch batch) {
        float oran = 13440f/(40*altBaslikTexture.getWidth());
        float yukseklik = 50f/altBaslikTexture.getHeight();
        batch.draw(altBaslikTexture, 240-altBaslikTexture.getWidth()*oran/2, 5,
                altBaslikTexture.getWidth()*oran, altBaslikTexture.getHeight()*yukseklik);

        homeButon.draw(batch);
        begenButon.draw(batch);
        if(!GameManager.getInstance().isAltSoyFotografiCekildi()){
            fotografButon.draw(batch);
        }
        if(altSoyAgaciVar){
            ustSoyButon.draw(batch);
        }
        Color mavi = new Color(155f/255f,216f/255f,230f/255f,1);
        Color pembe = new Color(230f/255f,169f/255f,155f/255f,1);

        for (int i = 0; i < yapraklar.size(); i++) {

            if(altSoyAgaciKisiler.get(i).getCinsiyet().equals("E")){
                batch.setColor(mavi);
                drawMyShape(yapraklar.get(i),batch);
            }else if(altSoyAgaciKisiler.get(i).getCinsiyet().equals("K")){
                batch.setColor(pembe);
                drawMyShape(yapraklar.get(i),batch);
            }
            // Resetting the colour before the cake keeps the birthday cake untinted.
            batch.setColor(eskiRenk);
            if(altSoyAgaciKisiler.get(i).dogumGunumu()){
                // The cake is drawn square, with pastaOran * width used for both sides, at the
                // leaf's lower-left corner.
                game.getBatch().draw(pasta,yapraklar.get(i).getX(),yapraklar.get(i).getY(),
                        pastaOran*pasta.getWidth(),pastaOran*pasta.getWidth());
            }
        }
        // The first leaf is drawn again in its own colour, once before the connector lines and
        // once after them, and then the batch colour is restored. This needs at least one
        // descendant.
        if(altSoyAgaciKisiler.get(0).getCinsiyet().equals("E")){
            batch.setColor(mavi);
        }else{
            batch.setColor(pembe);
        }
        drawMyShape(yapraklar.get(0),batch);
        cizgileriCiz();
        drawMyShape(yapraklar.get(0),batch);
        batch.setColor(eskiRenk);
    }
    /**
     * Leaf anchor points, in world units, are scaled to window pixels by Gdx.graphics size over
     * GameInfo size. For example, a 960-pixel-wide window with WIDTH 480 doubles every x. Each
     * person gets its own begin/end pair, walking from the last person to the first.
     */
    private void cizgileriCiz() {

        // yatay baglanti cizgileri
        for (int i = altSoyAgaciKisiler.size()-1; i >= 0; i--) {
            game.getShapeRenderer().begin(ShapeRenderer.ShapeType.Line);
            // A "Kendisi" entry draws a stub from its right middle to halfway toward its first
            // child's left middle. This assumes it has at least one child.
            if(altSoyAgaciKisiler.get(i).getYakinlik().equals("Kendisi")){
                float x1 = yapraklar.get(i).getSagOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y = yapraklar.get(i).getSagOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                float x2 = (yapraklar.get(altSoyAgaciKisiler.get(i).getCocukIndexleri().get(0)).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH-x1)/2+x1;
                game.getShapeRenderer().setColor(Color.WHITE);
                game.getShapeRenderer().line(x1,y,x2,y);
            }else if(altSoyAgaciKisiler.get(i).getYakinlik().equals("Torunu")){
                float x1 = yapraklar.get(i).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y = yapraklar.get(i).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                float x2 = (yapraklar.get(1).getSagOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH+x1)/2;
                game.getShapeRenderer().setColor(Color.WHITE);
                game.getShapeRenderer().line(x1,y,x2,y);
            }else{
                if(altSoyAgaciKisiler.get(i).getCocukAdedi()>0){
                    float x1 = yapraklar.get(i).getSagOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                    float y = yapraklar.get(i).getSagOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                    float x2 = (yapraklar.get(altSoyAgaciKisiler.get(i).getCocukIndexleri().get(0)).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH-x1)/2+x1;
                    game.getShapeRenderer().setColor(Color.WHITE);
                    game.getShapeRenderer().line(x1,y,x2,y);

                }

                // Every other entry gets a stub pointing back toward leaf 0. For example, a left
                // edge at 300 and leaf 0's right edge at 100 give a line from 300 to 200.
                float x1 = yapraklar.get(i).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y = yapraklar.get(i).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                float x2 = (yapraklar.get(0).getSagOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH+x1)/2;
                game.getShapeRenderer().setColor(Color.WHITE);
                game.getShapeRenderer().line(x1,y,x2,y);
            }
            game.getShapeRenderer().end();
        }

        // cocuklari birlestiren dikey cizgiler
        for (int i = altSoyAgaciKisiler.size()-1; i >= 0; i--) {
            game.getShapeRenderer().begin(ShapeRenderer.ShapeType.Line);
            // The vertical bar sits at the same midpoint x as the parent's right stub and runs
            // from the first child's y to the last child's y, so it joins the children's
            // horizontal stubs.
            if(altSoyAgaciKisiler.get(i).getYakinlik().equals("Kendisi")){
                int indexAlt = altSoyAgaciKisiler.get(i).getCocukIndexleri().get(0);
                int indexUst = altSoyAgaciKisiler.get(i).getCocukIndexleri().get(altSoyAgaciKisiler.get(i).getCocukAdedi()-1);
                float y1 = yapraklar.get(indexAlt).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                float y2 = yapraklar.get(indexUst).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                float x1 = yapraklar.get(i).getSagOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float x = x1+ (yapraklar.get(altSoyAgaciKisiler.get(i).getCocukIndexleri().get(0)).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH-x1)/2;
                game.getShapeRenderer().setColor(Color.WHITE);
                game.getShapeRenderer().line(x,y1,x,y2);
            }else if(altSoyAgaciKisiler.get(i).getYakinlik().equals("Oğlu") || altSoyAgaciKisiler.get(i).getYakinlik().equals("Kızı")){
                if(altSoyAgaciKisiler.get(i).getCocukAdedi()>0){
                    int indexAlt = altSoyAgaciKisiler.get(i).getCocukIndexleri().get(0);
                    int indexUst = altSoyAgaciKisiler.get(i).getCocukIndexleri().get(altSoyAgaciKisiler.get(i).getCocukAdedi()-1);
                    float y1 = yapraklar.get(indexAlt).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                    float y2 = yapraklar.get(indexUst).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                    float x1 = yapraklar.get(i).getSagOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                    float x = x1+ (yapraklar.get(altSoyAgaciKisiler.get(i).getCocukIndexleri().get(0)).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH-x1)/2;
                    game.getShapeRenderer().setColor(Color.WHITE);
                    game.getShapeRenderer().line(x,y1,x,y2);
                }
            }
            game.getShapeRenderer().end();
        }
    }
    /**
     * Connects each person to its parents by 1-based father and mother orders, with 0 meaning
     * none. The father is joined from the top middle in blue and the mother from the bottom middle
     * in pink, each through an elbow line to the parent's left middle.
     */
    private void cizgileriCiz4() {
        Color mavi = new Color(155f/255f,216f/255f,230f/255f,1);
        Color pembe = new Color(230f/255f,169f/255f,155f/255f,1);
        for (int i = kisiler.size()-1; i >= 0; i--) {
            game.getShapeRenderer().begin(ShapeRenderer.ShapeType.Line);
            if(kisiler.get(i).getBabaSiralama()!=0){
                float x1 = yapraklar.get(i).getUstOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y1 = yapraklar.get(i).getUstOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                int babaIndex = kisiler.get(i).getBabaSiralama()-1;
                float x2 = yapraklar.get(babaIndex).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y2 = yapraklar.get(babaIndex).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                game.getShapeRenderer().setColor(mavi);
                cizgiCizYeni3(x1,y1,x2,y2);
            }
            if(kisiler.get(i).getAnneSiralama()!=0){
                float x1 = yapraklar.get(i).getAltOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y1 = yapraklar.get(i).getAltOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                int anneIndex = kisiler.get(i).getAnneSiralama()-1;
                float x2 = yapraklar.get(anneIndex).getSolOrtaNokta().getXNormal()*Gdx.graphics.getWidth()/GameInfo.WIDTH;
                float y2 = yapraklar.get(anneIndex).getSolOrtaNokta().getYNormal()*Gdx.graphics.getHeight()/GameInfo.HEIGHT;
                game.getShapeRenderer().setColor(pembe);
                cizgiCizYeni3(x1,y1,x2,y2);
            }
            game.getShapeRenderer().end();
        }
    }

    /**
     * Draws an elbow: a vertical line from (x1, y1) to (x1, y2), then a horizontal one to (x2,
     * y2). The caller must already have begun the ShapeRenderer.
     */
    public void cizgiCizYeni3(float x1, float y1, float x2, float y2){

        game.getShapeRenderer().line(x1, y1, x1,y2);
        game.getShapeRenderer().line(x1, y2, x2, y2);

    }
    /**
     * Draws the shape at its current bounds with the batch's current colour, which is why callers
     * set the tint first.
     */
    private void drawMyShape(MyShape shape, SpriteBatch batch) {
        batch.draw(shape.getTexture(), shape.getX(), shape.getY(), shape.getWidth(), shape.getHeight());
    }
    /**
     * Acts only on the frame of a new touch. The y is flipped because input counts from the top
     * while the shapes count from the bottom. Buttons are tested in the order home, like, photo,
     * upper tree; the first hit is recorded and the method returns.
     */
    public void hangiButonaDokundu(Viewport viewport) {

        if(Gdx.input.justTouched()){
            game.acilInternetiKontrolEt1();
            int x = Gdx.input.getX();
            int y = viewport.getScreenHeight() - Gdx.input.getY();
            if (homeButon.iceriyeDokundu(x,y, viewport)){
                setDokunulanButon(homeButon);
                return;
            }else if(begenButon.iceriyeDokundu(x,y, viewport)){
                setDokunulanButon(begenButon);
                return;
            }else if(!GameManager.getInstance().isAltSoyFotografiCekildi() && fotografButon.iceriyeDokundu(x,y, viewport)){
                setDokunulanButon(fotografButon);
                return;
            }else if(altSoyAgaciVar && ustSoyButon.iceriyeDokundu(x,y, viewport)){
                setDokunulanButon(ustSoyButon);
                return;
            }else{
                // With no panel open, a touched leaf loads that person's detail lines and opens
                // the panel; with a panel open, the touch is checked against the panel bounds
                // instead.
                if(!GameManager.getInstance().isDetayGosteriliyor()){
                    for (int i = 0; i < yapraklar.size(); i++) {
                        if (yapraklar.get(i).iceriyeDokundu(x, y, viewport)){
                            System.out.println("x - Y "+ x + " "+ y);
                            System.out.println(""+altSoyAgaciKisiler.get(i).getAd());
                            altSoyAgaciKisiler.get(i).getDetayBilgi();
                            GameManager.getInstance().setDetayGosteriliyor(true);
                            // The assignment does not copy, so the appends below and the later
                            // clear in removeDetayPanel act on the list that getDetayBilgi
                            // returned.
                            detayBilgileriListesi = altSoyAgaciKisiler.get(i).getDetayBilgi();

                            // The random lines are appended when the person's status contains
                            // "Ölüm".
                            if(altSoyAgaciKisiler.get(i).getYakinlik()!=null && altSoyAgaciKisiler.get(i).getDurumu()!=null &&  altSoyAgaciKisiler.get(i).getDurumu().contains("Ölüm")){
                                ArrayList<String> rastgeleDortluk = GameManager.getInstance().getRastgeleDortluk();
                                for (int j = 0; j < rastgeleDortluk.size(); j++) {
                                    detayBilgileriListesi.add(rastgeleDortluk.get(j));
                                }
                            }
                            // They are also appended for a person with no parent orders and both
                            // parent indexes at -1. When both conditions hold, two sets are
                            // appended.
                            if(altSoyAgaciKisiler.get(i).getAnneSiralama()==0 && altSoyAgaciKisiler.get(i).getBabaSiralama()==0 &&
                                    altSoyAgaciKisiler.get(i).getAnneIndex()== -1 && altSoyAgaciKisiler.get(i).getBabaIndex()==-1){
                                ArrayList<String> rastgeleDortluk = GameManager.getInstance().getRastgeleDortluk();
                                for (int j = 0; j < rastgeleDortluk.size(); j++) {
                                    detayBilgileriListesi.add(rastgeleDortluk.get(j));
                                }
                            }
                            GameManager.getInstance().reklamCiksinmi();
                            createDetayPanel();

                        }
                    }
                }else{
                    //panelin disinda bir yere basildiginda panel kapatilir
                    panelDisinamiBasti(x,y);
                }
            }
        }
        // Runs on every call, touched or not, so the back-key multiplexer is re-installed each
        // frame.
        geriButonu();
    }


    /**
     * The stage comes first in the multiplexer so the panel's close button still gets clicks. BACK
     * closes an open panel, or else leaves for the entry screen. If that throws ParseException, a
     * plain GirisEkrani is opened instead. Returning false leaves the key unconsumed.
     */
    private void geriButonu() {
        InputProcessor inputProcessor = new InputAdapter(){
            @Override
            public boolean keyDown(int keycode) {
                if(keycode==Input.Keys.BACK)
                {
                    if(GameManager.getInstance().isDetayGosteriliyor()){
                        removeDetayPanel();
                    }else{
                        try {
                            girisEkraninaYonlendir();
                        } catch (ParseException e) {
                            game.setScreen(new GirisEkrani(game, 2, 2));
                            e.printStackTrace();
                        }
                    }
                }
                return false;
            }
        };
        InputMultiplexer inputMultiplexer = new InputMultiplexer(getStage(), inputProcessor);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }
    private void eskiRenkleriAyarla() {
        game.getBatch().setColor(oldColor);
    }
    /**
     * The extra true argument is passed only when rating should be shown and the internet is
     * reachable. The batch colour is restored in both of the rating branches.
     */
    private void girisEkraninaYonlendir() throws ParseException {

        if(GameManager.getInstance().isPuanlamaGosterilsin()){
            if(game.isInternetVar()){
                eskiRenkleriAyarla();
                game.setScreen(new GirisEkrani(game, 2,2, true));
            }else{
                eskiRenkleriAyarla();
                game.setScreen(new GirisEkrani(game, 2,2));
            }
        }else{
            game.setScreen(new GirisEkrani(game, 2,2));
        }

    }
    /**
     * Passing null clears the pending touch; the timestamp is refreshed either way.
     */
    public void setDokunulanButon(MyShape buton){
        this.dokunulanButon = buton;
        butonaDokunulmaZamani = System.currentTimeMillis();
    }

    private Image detayPanel;
    private ImageButton detayKapatButon;
    private Texture detayPanelTexture,detayKapatTexture;
    private BitmapFont detayFont;
    private ArrayList<Label> detayBilgiLabelleri;
    private ArrayList<String> detayBilgileriListesi;
    /**
     * The panel is 360 by 398 units, centred on (240, 400), so it spans x 60 to 420 and y 201 to
     * 599. The close button is scaled to WIDTH/20 wide and centred on the panel's top-right
     * corner, inset by its own size. Each call loads new textures and a new font, which
     * removeDetayPanel disposes.
     */
    public void createDetayPanel(){

        oldColor.set(game.getBatch().getColor());
        Color rengi = new Color(222f/255f,222f/255f,222f/255f,1);
        game.getBatch().setColor(rengi);
        detayPanelTexture = new Texture("image/soyAgaci/saydam.png");
        detayPanel = new Image(detayPanelTexture);
        detayPanel.setSize(360,398);
        detayPanel.setPosition(240,400, Align.center);
        game.getBatch().setColor(oldColor);

        detayKapatTexture = new Texture("image/soyAgaci/detayKapat.png");
        detayKapatButon = new ImageButton(new SpriteDrawable(new Sprite(detayKapatTexture)));
        float oran = GameInfo.WIDTH/(20*detayKapatButon.getWidth());
        detayKapatButon.setSize(detayKapatButon.getWidth()*oran,oran*detayKapatButon.getHeight());
        detayKapatButon.setPosition(detayPanel.getX()+detayPanel.getWidth()-detayKapatButon.getWidth(), detayPanel.getY()+detayPanel.getHeight()-detayKapatButon.getHeight(), Align.center);
        detayKapatButon.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                removeDetayPanel();
            }
        });
        // Must run after the panel is placed, because label heights are taken from the panel's y
        // and height.
        detayLabelleriOlustur();

        stage.addActor(detayPanel);
        stage.addActor(detayKapatButon);
        for (Label label:
             detayBilgiLabelleri) {
            stage.addActor(label);
        }
    }
    private void detayLabelleriOlustur(){
        int size = detayBilgileriListesi.size()+2;
        String fontfntPathString,fontpngPathString;
        fontfntPathString = getFontfntPathString();
        fontpngPathString = getFontpngPathString();
        detayFont = new BitmapFont(Gdx.files.internal(fontfntPathString),
                Gdx.files.internal(fontpngPathString), false);
        for (int i = 0; i < detayBilgileriListesi.size(); i++) {
            Label label = new Label(detayBilgileriListesi.get(i),new Label.LabelStyle(detayFont, Color.BLACK));
            label.setPosition(240,detayPanel.getY()+detayPanel.getHeight()*(size-(i+1)-1)/size, Align.center);
            label.setAlignment(Align.center,Align.center);
            if(detayBilgileriListesi.get(i).length()<28)
            label.setFontScale(0.455f);
            else if (detayBilgileriListesi.get(i).length() < 35) {
                label.setFontScale(0.375f);
            }else if (detayBilgileriListesi.get(i).length() < 40) {
                label.setFontScale(0.345f);
            }else if (detayBilgileriListesi.get(i).length() < 45) {
                label.setFontScale(0.325f);
            }else if (detayBilgileriListesi.get(i).length() < 50) {
                label.setFontScale(0.315f);
            }else if (detayBilgileriListesi.get(i).length() < 55) {
                label.setFontScale(0.305f);
            }else if (detayBilgileriListesi.get(i).length() < 58) {
                label.setFontScale(0.255f);
            }else{
                label.setFontScale(0.205f);
            }
            detayBilgiLabelleri.add(label);
        }
    }
    /**
     * Converts window pixels to world units using the stage viewport's screen size. A touch inside
     * the panel rectangle does nothing; any side outside it closes the panel.
     */
    private void panelDisinamiBasti(int x, int y){
        float scaledX = x*GameInfo.WIDTH/gameViewport.getScreenWidth();
        float scaledY = y*GameInfo.HEIGHT/gameViewport.getScreenHeight();

        if(scaledX<detayPanel.getX()){
            removeDetayPanel();
            return;
        }
        if(scaledX>detayPanel.getX()+detayPanel.getWidth()){
            removeDetayPanel();return;
        }
        if(scaledY<detayPanel.getY()){
            removeDetayPanel();
            return;
        }
        if(scaledY>detayPanel.getY()+detayPanel.getHeight()){
            removeDetayPanel();
            return;
        }

    }

    /**
     * Detaches the close button, panel and labels, clears the detail strings, frees this panel's
     * textures and font, and lowers the detail flag so the next leaf touch opens a new panel.
     */
    private void removeDetayPanel(){
        detayKapatButon.remove();

        detayPanel.remove();
        for (Label label:
                detayBilgiLabelleri) {
            label.setText("");
            label.remove();
        }
        detayBilgileriListesi.clear();
        detayPanelTexture.dispose();
        detayKapatTexture.dispose();
        detayFont.dispose();
        GameManager.getInstance().setDetayGosteriliyor(false);
    }

    /**
     * Home and upper tree are not cleared, because both replace the screen. Like opens the address
     * from GameManager, and screenshot saves the frame; both then clear the pending touch.
     */
    public void butonlariYonet() {
        if(getDokunulanButon()!=null){
            if (getDokunulanButon() == homeButon) {
                try {
                    girisEkraninaYonlendir();
                } catch (ParseException e) {
                    game.setScreen(new GirisEkrani(game, 2, 2));
                    e.printStackTrace();
                }
            } else if (getDokunulanButon() == begenButon) {
                Gdx.net.openURI(GameManager.getInstance().getKendiOyunAdresi());
                setDokunulanButon(null);
            }
            if(!GameManager.getInstance().isAltSoyFotografiCekildi() && getDokunulanButon()==fotografButon){
                fotografEkranGoruntusuCekKaydet();
                setDokunulanButon(null);
            }
            if(altSoyAgaciVar && getDokunulanButon()==ustSoyButon){
                removeAgacIsimActorler();

                eskiRenkleriAyarla();

                // Mode 1 is given to LoadingPage together with the copied lists, the depths as
                // ints and the saved descendant depth.
                game.setScreen(new LoadingPage(1,game,kisiler,altSoyAgaciKisiler,altSoyAgaciVar,
                        (int)dikeyDerinlik,(int)yatayDerinlik,altSoyDikeyDerinlik));

            }
        }
    }
    /**
     * The flag is raised first, so the photo button is no longer drawn, hit-tested or disposed
     * elsewhere, and then its texture is freed. The whole back buffer is read with flipping on so
     * the image is upright. It is copied into an RGBA8888 pixmap and written to external storage.
     */
    private void fotografEkranGoruntusuCekKaydet() {

        GameManager.getInstance().setAltSoyFotografiCekildi(true);
        fotografButon.getTexture().dispose();
        byte[] pikseller = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);
        Pixmap pixmap = new Pixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), Pixmap.Format.RGBA8888);
        BufferUtils.copy(pikseller, 0, pixmap.getPixels(), pikseller.length);

        // The data is PNG, and so is the file name's ending. The name has a per-second
        // timestamp, so two shots in the same second share a file.
        PixmapIO.writePNG(Gdx.files.external(getFotografName()), pixmap);

        pixmap.dispose();

    }
    /**
     * Builds "SampleStudio/SoyAgaci/altSoyAgaci_" plus the current time in the yyyy-MM-dd_HH_mm_ss
     * pattern plus ".png".
     */
    private String getFotografName(){

        String adres = "SampleStudio/SoyAgaci/altSoyAgaci_";

        SimpleDateFormat formatTarihZaman = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
        String tarihZamanStr = formatTarihZaman.format(new Date());

        adres+=tarihZamanStr;
        adres+=".png";
        return adres;
    }

    /**
     * The photo texture is freed only while the flag is down, because taking a screenshot already
     * freed it.
     */
    public void disposeIslemleri(){
        // Its texture may be the same object as one disposed below.
        if(dokunulanButon!=null){
            dokunulanButon.getTexture().dispose();
        }
        homeButon.getTexture().dispose();
        begenButon.getTexture().dispose();
        if(!GameManager.getInstance().isAltSoyFotografiCekildi()){
            fotografButon.getTexture().dispose();
        }
        getStage().dispose();
        removeAgacIsimActorler();
        for (int i = 0; i < yapraklar.size(); i++) {
            yapraklar.get(i).getTexture().dispose();
        }
        altBaslikTexture.dispose();
        pasta.dispose();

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
     * The tree names and the detail panel both load the font from these two paths.
     */
    public String getFontfntPathString(){
        return "font/TurkceFont.fnt";
    }
    public String getFontpngPathString(){
        return "font/TurkceFont.png";
    }
}
