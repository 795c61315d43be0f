/*
 * Screen that hands drawing and touch handling to a button helper built with a page number. Each
 * frame it clears to black and draws the buttons with the batch under its own camera. It then
 * checks touches against its stretch viewport, switches the batch to the helper stage's camera,
 * runs the helper's button handling and draws the stage. Disposal is forwarded to the helper.
 */
package ekran.pdfIndirYardim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;

public class PdfIndirYardimEkrani implements Screen {

    private GameMain game;

    private OrthographicCamera mainCamera;
    private Viewport gameViewport;

    private PdfIndirYardimEkraniButonlari pdfIndirYardimEkraniButonlari;

    public PdfIndirYardimEkrani(GameMain game, int sayfaNo) {
        this.game = game;
        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        mainCamera.position.set(240.0F, 400.0F, 0);
        game.getBatch().setProjectionMatrix(mainCamera.combined);
        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);
        // The page number goes only to the helper; this screen does not keep it.
        pdfIndirYardimEkraniButonlari = new PdfIndirYardimEkraniButonlari(game, sayfaNo);
    }

    @Override
    public void render(float delta) {
        // arkaplan rengi
        Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.getBatch().begin();
        pdfIndirYardimEkraniButonlari.drawButtons(game.getBatch());
        // The touch check receives this screen's viewport, the one updated in resize.
        pdfIndirYardimEkraniButonlari.hangiButonaDokundu(gameViewport);
        Gdx.input.setCatchBackKey(true);
        game.getBatch().end();

        // Set after the batch has ended, so the stage's actors draw in the stage camera's
        // coordinates rather than the main camera's.
        game.getBatch().setProjectionMatrix(pdfIndirYardimEkraniButonlari.getStage().getCamera().combined);
        pdfIndirYardimEkraniButonlari.butonlariYonet();
        pdfIndirYardimEkraniButonlari.getStage().draw();
    }

    @Override
    public void resize(int width, int height) {
        // Only the stretch viewport is resized; the helper's stage viewport is not updated here.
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
        // The helper releases its own resources.
        pdfIndirYardimEkraniButonlari.disposeIslemleri();
    }
}
