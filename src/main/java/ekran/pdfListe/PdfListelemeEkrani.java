/*
 * A libGDX screen that shows the PDF list buttons over a black background, with a camera fixed to
 * GameInfo.WIDTH by GameInfo.HEIGHT and a StretchViewport built on it. Each frame draws the
 * buttons in the shared batch and checks touches against gameViewport. It then switches the batch
 * to the helper's stage camera, lets the helper act on the touched button and draws its stage.
 * When shown while the game holds no PDF files, it moves straight to GirisEkrani.
 */
package ekran.pdfListe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import ekran.giris.GirisEkrani;

import helper.GameInfo;

public class PdfListelemeEkrani implements Screen {
	
	private Stage stage;
	private GameMain game;
	private OrthographicCamera mainCamera;
	private Viewport gameViewport;
	private PdfListelemeEkraniButonlari pdfListelemeEkraniButonlari;
	
	private int sayfaGorunumu;
	
	public PdfListelemeEkrani(GameMain game) {
		this.game = game;
                
		mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        mainCamera.position.set(GameInfo.WIDTH / 2, GameInfo.HEIGHT / 2, 0);
        game.getBatch().setProjectionMatrix(mainCamera.combined);

        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);
		
		pdfListelemeEkraniButonlari = new PdfListelemeEkraniButonlari(game);
	}
	
	@Override
	public void render(float deltatime) {
		Gdx.gl.glClearColor(0,0,0,1);
		Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

		game.getBatch().begin();
		pdfListelemeEkraniButonlari.drawButtons(game.getBatch());
		pdfListelemeEkraniButonlari.hangiButonaDokundu(gameViewport);
		
		// Keeps the Android back key from going to the system, so the input processors receive it
		// instead.
		Gdx.input.setCatchBackKey(true);

		game.getBatch().end();
		
		// This matrix stays on the batch after the frame, so on later frames drawButtons draws
		// with the stage camera's projection rather than mainCamera's.
		game.getBatch().setProjectionMatrix(pdfListelemeEkraniButonlari.getStage().getCamera().combined);
		pdfListelemeEkraniButonlari.butonlariYonet();
		pdfListelemeEkraniButonlari.getStage().draw();
	}

	@Override
	public void resize(int width, int height) {
		gameViewport.update(width, height);
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void show() {
		// Runs once the caller has set this screen, so the redirect is the screen that stays.
        if(game.getPdfDosyalari().size() == 0){
            game.setScreen(new GirisEkrani(game, 2, 2));
        }
	}

	@Override
	public void dispose() {
		pdfListelemeEkraniButonlari.disposeIslemleri();
	}

}
