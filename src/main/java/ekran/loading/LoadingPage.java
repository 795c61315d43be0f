/*
 * Screen shown during the switch to a family-tree screen, drawing a cycling loading image until
 * the switch happens. Each frame it clears to black and lets the controller swap the image every
 * few frames and draw it with the batch. After about half a second it asks the controller once for
 * an interstitial ad, and from then on it asks for either the ancestor or the descendant tree
 * screen. The controller owns the texture and the stage, and this screen draws the stage last
 * using the stage's own camera.
 */
package ekran.loading;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;

import java.util.ArrayList;

import objects.Kisi;

/**
 * Hem altsoy yükleniyorsa hem de üstsoy yüklendiğinde geçiş döngüsü için ekran.
 */

public class LoadingPage implements Screen {

    private GameMain game;
    private OrthographicCamera mainCamera;
    private Viewport gameViewport;
    private LoadingPageController loadingPageController;
    /**
     * A value of 1 leads to the ancestor tree screen; any other value leads to the descendant tree
     * screen.
     */
    private int altUst;

    /**
     * Start time in milliseconds, taken in the constructor; both the ad delay and the
     * screen-switch delay are measured from it.
     */
    private long baslangicZamani;
    private boolean reklamGosterildi;

    /**
     * Counts frames since the last loading-image swap.
     */
    int counter = 0 ;

    public LoadingPage(int altUst, GameMain game, ArrayList<Kisi> kisiler, ArrayList<Kisi> altSoyAgaciKisiler, boolean altSoyAgaciVar,
                       int dikeyDerinlik, int yatayDerinlik, int altSoyDikeyDerinlik) {
        this.game = game;

        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        // Centres the camera on 240,400, the same point the controller uses to centre the loading
        // image.
        mainCamera.position.set(240.0F, 400.0F, 0);
        game.getBatch().setProjectionMatrix(mainCamera.combined);
        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);
        this.altUst = altUst;
        //Renk beyaz olsun
        game.getBatch().setColor(Color.valueOf("ffffff"));
        // The controller copies both person lists, so the caller's lists are not shared with the
        // next screen.
        loadingPageController = new LoadingPageController(game, kisiler, altSoyAgaciKisiler, altSoyAgaciVar,
                dikeyDerinlik, yatayDerinlik, altSoyDikeyDerinlik);
        reklamGosterildi = false;
        baslangicZamani = System.currentTimeMillis();
        counter = 0;
    }

    @Override
    public void render(float delta) {
        counter++;
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        game.getBatch().begin();

        //belli bir süre sonra reklam gelsin.
        if (!reklamGosterildi && baslangicZamani + 500L < System.currentTimeMillis()) {
            loadingPageController.gecisReklamGoster();
            reklamGosterildi = true;
        }
        // Starting 10 ms after the ad threshold, every frame asks the controller to set the tree
        // screen until this screen stops rendering.
        if (baslangicZamani + 510L < System.currentTimeMillis()) {
            if(altUst == 1) {
                loadingPageController.ustSoyAgaciGrafiginiGoster();
            }else{
                loadingPageController.altSoyAgaciGrafiginiGoster();
            }
        }
        // The counter runs 1, 2, 3, 4 and resets at 4, so a new loading image is loaded every
        // fourth frame.
        if(counter > 3) {
            counter = 0;
            //birkac karede bir loading resmini degistir.
            loadingPageController.createLoadingResim();
        }

        loadingPageController.drawLoading(game.getBatch());

        // Keeps the platform back key from being handled by the system while this screen is shown.
        Gdx.input.setCatchBackKey(true);
        game.getBatch().end();

        // The stage draws through the shared batch, so its camera's projection is set only after
        // the batch has ended.
        game.getBatch().setProjectionMatrix(loadingPageController.getStage().getCamera().combined);
        loadingPageController.getStage().draw();
    }

    @Override
    public void resize(int width, int height) {
        // Only this screen's stretch viewport is updated here; the stage's viewport is left as it
        // is.
        gameViewport.update(width, height);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Releases the controller's current texture and its stage.
        loadingPageController.disposeIslemleri();
    }
}
