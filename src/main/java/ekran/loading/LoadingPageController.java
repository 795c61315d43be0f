/*
 * Holds what the loading screen needs: its stage, the current loading texture with its centred
 * placement, and copies of the tree data for the next screen. The constructor copies the person
 * lists, creates a stage that takes over input, and loads the first image. Each createLoadingResim
 * call disposes the previous texture and loads the next of three images. The two show methods pass
 * the stored lists and depths, unchanged, to a new tree screen.
 */
package ekran.loading;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import ekran.soyAgaci.AltSoyAgaciEkrani;
import ekran.soyAgaci.SoyAgaciEkrani;

import helper.GameInfo;

import java.util.ArrayList;

import objects.Kisi;

public class LoadingPageController {

    GameMain game;
    private Resim resim;

    private World world;
    private Viewport gameViewport;
    private Texture loadingResim;
    private Koordinatlar loadingResimKoordinat;
    private Stage stage;

    private ArrayList<Kisi> kisiler;
    private ArrayList<Kisi> altSoyAgaciKisiler;
    private boolean altSoyAgaciVar;

    private int dikeyDerinlik;
    private int yatayDerinlik;
    /**
     * Depths are only stored here and passed on unchanged to whichever tree screen is opened.
     */
    private int altSoyDikeyDerinlik; //gidilen alt soy agacinin derinligi.
    private int anaSayfaNo;
    private int sayfaNo;

    private int sayac; //hangi loading resmi. 1, 2 ya da 3

    public LoadingPageController(GameMain game, ArrayList<Kisi> kisiler, ArrayList<Kisi> altSoyAgaciKisiler, boolean altSoyAgaciVar,
                                 int dikeyDerinlik, int yatayDerinlik, int altSoyDikeyDerinlik) {
        this.game = game;
        world = game.getWorld();
        gameViewport = new FitViewport(GameInfo.WIDTH, GameInfo.HEIGHT,
                new OrthographicCamera());
        stage = new Stage(gameViewport, game.getBatch());
        // Replaces any previous input processor, so touches go to this stage from now on.
        Gdx.input.setInputProcessor(stage);

        // These are shallow copies: later changes to the caller's lists do not show here, but
        // changes to the shared Kisi objects do. A null list throws when size is called.
        this.kisiler = new ArrayList<>();
        for (int i = 0; i<kisiler.size(); i++) {
            this.kisiler.add(kisiler.get(i));
        }
        this.altSoyAgaciKisiler = new ArrayList<>();
        for (int i = 0; i<altSoyAgaciKisiler.size(); i++) {
            this.altSoyAgaciKisiler.add(altSoyAgaciKisiler.get(i));
        }
       
        this.altSoyAgaciVar = altSoyAgaciVar;
        this.dikeyDerinlik = dikeyDerinlik;
        this.yatayDerinlik = yatayDerinlik;
        this.altSoyDikeyDerinlik = altSoyDikeyDerinlik;
        this.sayac = 0;
        createLoadingResim();
    }

    private void sayacArttir(){
        // Cycles 1, 2, 3, 1, and the initial value of 0 makes the first image loading-1.
        if(sayac == 3) { sayac = 1; }
        else { sayac++; }
    }

    public void ustSoyAgaciGrafiginiGoster(){
        game.setScreen(new SoyAgaciEkrani(game, kisiler, altSoyAgaciKisiler, altSoyAgaciVar,
                dikeyDerinlik, yatayDerinlik, altSoyDikeyDerinlik));
    }

    public void altSoyAgaciGrafiginiGoster(){
        game.setScreen(new AltSoyAgaciEkrani(game, kisiler, altSoyAgaciKisiler, altSoyAgaciVar,
                dikeyDerinlik, yatayDerinlik, altSoyDikeyDerinlik));
    }

    public void gecisReklamGoster() {
        // The ad is requested only when the game reports an internet connection; otherwise nothing
        // happens.
        if (game.isInternetVar()) {
            game.showInterstatialAdInsideGame();
        }
    }

    public void createLoadingResim(){
        sayacArttir();
        // The old texture is disposed before the field is overwritten so its memory is released.
        // The null check covers the first call, made from the constructor.
        if(this.loadingResim != null) {
            loadingResim.dispose();
        }
        loadingResim = new Texture("image/loading/loading-"
                                    +sayac+".png");
        // resim ekran genisliginin yarisi kadar olsun ve ortada dursun
        float scale = 240.0F / loadingResim.getWidth();
        // Example: for a 480x320 image the scale is 0.5, giving a 240x160 box with left
        // 240-120=120 and bottom 400-80=320.
        float left = 240.0F - loadingResim.getWidth() * scale / 2;
        float bottom = 400.0F - loadingResim.getHeight() * scale / 2;
        loadingResimKoordinat = new Koordinatlar(left, bottom,
                loadingResim.getWidth() * scale, loadingResim.getHeight() * scale);
    }

    public void drawLoading(SpriteBatch batch) {
        this.drawOneTexture(batch, loadingResim, loadingResimKoordinat);
    }

    // Verilen texture ve konumunda resmi cizer.
    private void drawOneTexture(SpriteBatch batch, Texture image, Koordinatlar shape) {
        // The texture is stretched to the stored width and height, with its bottom-left corner
        // placed at corner 0.
        batch.draw(image, shape.getPoints().get(0).getX(), shape.getPoints().get(0).getY(), shape.getWidth(), shape.getHeight());
    }

    public void disposeIslemleri() {
        // The constructor always loads a texture, so loadingResim is set here.
        loadingResim.dispose();
        stage.dispose();
    }

    public Stage getStage() {
        return stage;
    }
}
