/*
 * A libGDX help screen that holds only a camera, a StretchViewport and a YardimEkraniButonlari
 * helper, which owns the title, the buttons, the help labels and the stage. show does nothing,
 * because the helper's constructor installs the stage as input processor and the helper replaces
 * its input on frames without a button hit. Each frame draws the title and buttons in the shared
 * batch and hit tests touches with the StretchViewport. It then switches the batch to the stage
 * camera, runs the helper's button actions and draws the stage with the help labels.
 */
package ekran.yardim;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;

public class YardimEkrani implements Screen {

	private GameMain game;
	private OrthographicCamera mainCamera;
	private Viewport gameViewport;
	private YardimEkraniButonlari yardimEkraniButonlari;
	
	public YardimEkrani(GameMain game){
		this.game = game;
		mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        mainCamera.position.set(GameInfo.WIDTH / 2, GameInfo.HEIGHT / 2, 0);
        game.getBatch().setProjectionMatrix(mainCamera.combined);
        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);
        
        yardimEkraniButonlari = new YardimEkraniButonlari(game);
		
	}

	@Override
	public void render(float deltatime) {
		Gdx.gl.glClearColor(0,0,0,1);
		Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

		game.getBatch().begin();
		yardimEkraniButonlari.drawButtons(game.getBatch());
		yardimEkraniButonlari.hangiButonaDokundu(gameViewport);
		
		Gdx.input.setCatchBackKey(true);

		game.getBatch().end();
		
		game.getBatch().setProjectionMatrix(yardimEkraniButonlari.getStage().getCamera().combined);
		yardimEkraniButonlari.butonlariYonet();
		yardimEkraniButonlari.getStage().draw();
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
	}

	@Override
	public void dispose() {
		yardimEkraniButonlari.disposeIslemleri();
	}

}
