/*
 * Shows the info pages, with the page to start on passed in as sayfaNo. The camera setup is the
 * same as on the main screen. Each frame the buttons are drawn and the touch is found inside the
 * batch pair. After the batch ends, the actions run and the stage is drawn with its own camera.
 */
package ekran.info;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;

public class InfoEkrani implements Screen {

    private GameMain game;

    private OrthographicCamera mainCamera;
    private Viewport gameViewport;

    private InfoEkraniButonlari infoEkraniButonlari;

    public InfoEkrani(GameMain game, int sayfaNo) {
        this.game = game;
        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        mainCamera.position.set(240.0F, 400.0F, 0);
        game.getBatch().setProjectionMatrix(mainCamera.combined);
        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);
        infoEkraniButonlari = new InfoEkraniButonlari(game, sayfaNo);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.getBatch().begin();
        infoEkraniButonlari.drawButtons(game.getBatch());
        infoEkraniButonlari.hangiButonaDokundu(gameViewport);
        // Set on every frame so the system back key reaches the application instead of closing it;
        // the back key returns to the main screen.
        Gdx.input.setCatchBackKey(true);
        game.getBatch().end();

        game.getBatch().setProjectionMatrix(infoEkraniButonlari.getStage().getCamera().combined);
        // Unlike on the main screen, the actions run after the batch has ended, so they must not
        // draw on it.
        infoEkraniButonlari.butonlariYonet();
        infoEkraniButonlari.getStage().draw();
    }

    @Override
    public void resize(int width, int height) {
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
        // Frees only the buttons' resources; the shared batch stays with GameMain.
        infoEkraniButonlari.disposeIslemleri();
    }
}
