/*
 * Draws the main screen each frame and hands touch handling to GirisEkraniButonlari, which holds
 * the buttons, the stage and the panels. The constructor centres a camera on the 480x800 world and
 * gives its projection to the shared batch. It then builds the buttons with the page view, the
 * warning number and the rating-panel flag. In render, drawing, touch detection and the button
 * actions all run inside one batch begin/end pair. The stage is drawn after that with its own
 * camera.
 */
package ekran.giris;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;

import java.io.IOException;
import java.text.ParseException;

/**
 * The main screen. sayfaGorunumu and uyariNo are passed through to the buttons, which decide what
 * the create-tree button does next.
 */
public class GirisEkrani implements Screen {

    private GameMain game;

    private OrthographicCamera mainCamera;
    private Viewport gameViewport;

    private GirisEkraniButonlari girisEkraniButonlari;

    public GirisEkrani(GameMain game, int sayfaGorunumu, int uyariNo) {
        // With no flag given, the rating panel is not asked for.
        this(game, sayfaGorunumu, uyariNo, false);
    }

    public GirisEkrani(GameMain game, int sayfaGorunumu, int uyariNo, boolean puanlaGosterilsin) {
        this.game = game;
        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        // 240,400 is half of 480x800, so world 0,0 sits at the lower left of the view.
        mainCamera.position.set(240.0F, 400.0F, 0);
        game.getBatch().setProjectionMatrix(mainCamera.combined);
        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);
        girisEkraniButonlari = new GirisEkraniButonlari(game, sayfaGorunumu, uyariNo, puanlaGosterilsin);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.getBatch().begin();
        girisEkraniButonlari.drawButtons(game.getBatch(), gameViewport);
        // butonlariYonet runs while the batch is active, since the warning page draws onto it.
        try {
            // The touched button is found first, and butonlariYonet then acts on it in the same
            // frame.
            girisEkraniButonlari.hangiButonaDokundu(gameViewport);
            girisEkraniButonlari.butonlariYonet(null);
        } catch (ParseException | IOException e) {
            e.printStackTrace();
        }
        girisEkraniButonlari.dosyaiznivs();
        game.getBatch().end();

        // The stage's own camera projection is set on the batch before the stage draws.
        game.getBatch().setProjectionMatrix(girisEkraniButonlari.getStage().getCamera().combined);
        girisEkraniButonlari.getStage().draw();
    }

    @Override
    public void resize(int width, int height) {
        // StretchViewport scales the 480x800 world to any window and does not keep the aspect
        // ratio.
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
        // Only what the buttons hold is freed; the shared batch and renderer stay with GameMain.
        girisEkraniButonlari.disposeIslemleri();
    }
}
