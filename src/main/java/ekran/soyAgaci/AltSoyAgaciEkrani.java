/*
 * A libGDX screen that shows a family tree held in Kisi lists and hands all drawing, hit tests and
 * button actions to AltSoyAgaciEkraniButonlari. The constructor copies the given lists, clears the
 * game's file path and asks for an interstitial ad load at most once. It then builds the helper
 * from the copies, the three depths and this screen's camera. show sends input to the helper's
 * stage first, then to a key adapter that exits the app on ESCAPE or BACK. Each frame draws the
 * buttons in the batch and hit tests touches, then draws the stage before running the helper's
 * button actions.
 */
package ekran.soyAgaci;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dabdaagames.soyagaci.GameMain;

import helper.GameInfo;
import helper.GameManager;

import java.util.ArrayList;

import objects.Kisi;

public class AltSoyAgaciEkrani implements Screen{
	
	private GameMain game;
	private Long timer;
	
	private OrthographicCamera mainCamera;
	private Viewport gameViewport;
	private AltSoyAgaciEkraniButonlari altSoyAgaciEkraniButonlari;
	private boolean altSoyAgaciVar;
	
	private ArrayList<Kisi> kisiler, altSoyAgaciKisiler;

    String girilenVeri;
    boolean veriKullanildi;

    public AltSoyAgaciEkrani(GameMain game, ArrayList<Kisi> kisiler, ArrayList<Kisi> altSoyAgaciKisiler, boolean altSoyAgaciVar, int dikeyDerinlik, int yatayDerinlik, int altSoyDikeyDerinlik){
		timer = System.currentTimeMillis();
		game.setFilePath("");
		this.game = game;
		this.altSoyAgaciVar = altSoyAgaciVar;

		// Must run before the helper is built, because the helper is given this.kisiler and
		// this.altSoyAgaciKisiler.
		initKisiler(kisiler, altSoyAgaciKisiler, altSoyAgaciVar);

        mainCamera = new OrthographicCamera();
        mainCamera.setToOrtho(false, GameInfo.WIDTH, GameInfo.HEIGHT);
        mainCamera.position.set(GameInfo.WIDTH / 2, GameInfo.HEIGHT / 2, 0);
        this.game.getBatch().setProjectionMatrix(mainCamera.combined);

        gameViewport = new StretchViewport(GameInfo.WIDTH, GameInfo.HEIGHT, mainCamera);

		// The flag lives in the GameManager singleton and SoyAgaciEkrani checks the same one, so
		// the first of these screens to be built makes the request and later ones skip it while
		// the flag stays true.
		if(!GameManager.getInstance().isGecisReklamiYuklendi()){
			game.justLoadInterstatialAdInsideGame();
			GameManager.getInstance().setGecisReklamiYuklendi(true);
		}

		altSoyAgaciEkraniButonlari = new AltSoyAgaciEkraniButonlari(game, this.kisiler, this.altSoyAgaciKisiler, this.altSoyAgaciVar, dikeyDerinlik, yatayDerinlik, altSoyDikeyDerinlik, mainCamera);
    }
	
	/**
	 * Builds fresh lists of new Kisi objects made from the given ones. The sub-tree argument is
	 * read only when altSoyAgaciVar is true, so it may be null otherwise, and the copy stays
	 * empty.
	 */
	private void initKisiler(ArrayList<Kisi> kisiler, ArrayList<Kisi> altSoyAgaciKisiler, boolean altSoyAgaciVar){
		this.kisiler = new ArrayList<Kisi>();
		for(int i = 0; i < kisiler.size(); i++){
			this.kisiler.add(new Kisi(kisiler.get(i)));
		}

		this.altSoyAgaciKisiler = new ArrayList<Kisi>();
		if(altSoyAgaciVar){
			for(int i = 0; i < altSoyAgaciKisiler.size(); i++){
				this.altSoyAgaciKisiler.add(new Kisi(altSoyAgaciKisiler.get(i)));
			}
		}

	}

	@Override
	public void show() {
		InputAdapter inputAdp = new InputAdapter(){
			@Override
			public boolean keyDown(int keycode) {
				if(keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK){
					Gdx.app.exit();
				}

				return false;
			}
		};

		// The stage sees each event first, and the adapter only sees keys the stage leaves
		// unhandled; keyDown returns false, so it never marks a key as consumed.
		InputMultiplexer im = new InputMultiplexer(altSoyAgaciEkraniButonlari.getStage(), inputAdp);
		Gdx.input.setInputProcessor(im);

	}
	
	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0,0,0,1);
		Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

		game.getBatch().begin();
		altSoyAgaciEkraniButonlari.drawButtons(game.getBatch());
		altSoyAgaciEkraniButonlari.hangiButonaDokundu(gameViewport);

		Gdx.input.setCatchBackKey(true);

		game.getBatch().end();
		
		// The stage is drawn before butonlariYonet, so any action taken there comes after this
		// frame's stage draw.
		game.getBatch().setProjectionMatrix(altSoyAgaciEkraniButonlari.getStage().getCamera().combined);
		altSoyAgaciEkraniButonlari.getStage().draw();
		altSoyAgaciEkraniButonlari.butonlariYonet();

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
	public void dispose() {
		altSoyAgaciEkraniButonlari.disposeIslemleri();
	}

}
