package com.dabdaagames.soyagaci;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import helper.GameManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;

/**
 * Runs the real GameMain and screens without a display: a headless application, a mocked GL that
 * lets textures, batches and fonts load, a 480x800 window, a touch input the test drives and a
 * net that records the addresses opened.
 */
public class OyunTestOrtami {

	/**
	 * On the desktop and headless backends the external storage is this home folder, so the tests'
	 * PDFs go here.
	 */
	public static final File EV = new File(System.getProperty("user.home"));

	public static GameMain game;
	public static Net net;
	public static ErisimController erisim;
	public static ShareController paylas;
	public static ReklamController reklam;

	/**
	 * The headless app and mocks are built once per run and shared by every game.
	 */
	private static boolean kuruldu;
	private static boolean dokunuldu;
	private static int dokunX, dokunY;
	private static InputProcessor islemci;

	/** Builds a fresh GameMain, as the launcher does, and runs its create(). */
	public static GameMain yeniOyun(boolean okumaIzni, boolean yazmaIzni) {
		kur();
		// A fresh net mock per game, so verify sees only this game's addresses.
		net = mock(Net.class);
		Gdx.net = net;
		erisim = mock(ErisimController.class);
		when(erisim.externalStorageOkumaIzniVarmi()).thenReturn(okumaIzni);
		when(erisim.externalStorageYazmaIzniVarmi()).thenReturn(yazmaIzni);
		paylas = mock(ShareController.class);
		reklam = mock(ReklamController.class);
		when(reklam.internetVarmi()).thenReturn(true);
		// GameManager is a singleton that outlives each game, so its panel and photo flags are
		// reset here.
		GameManager gm = GameManager.getInstance();
		gm.setSoyAgacPdfIndirdinmiPanelAcik(false);
		gm.setSoyAgacPdfIndirilmemisPanelAcik(false);
		gm.setDosyaErisimIzniPanelAcik(false);
		gm.setDosyaYazmaIzniPanelAcik(false);
		gm.setPuanlaPanelAcik(false);
		gm.setUstSoyFotografiCekildi(false);
		gm.setAltSoyFotografiCekildi(false);
		gm.setGecisReklamiYuklendi(false);
		game = new GameMain(erisim, paylas, reklam);
		game.create();
		return game;
	}

	public static void kur() {
		if (kuruldu) {
			return;
		}
		kuruldu = true;
		EV.mkdirs();
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative rate means the headless loop never renders; frames run only through kare.
		config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, config);
		// Created and generated objects get handle 1, and shader and program status queries report
		// 1, so compiles and links pass.
		GL30 gl = mock(GL30.class, invocation -> {
			String ad = invocation.getMethod().getName();
			if (invocation.getMethod().getReturnType() == int.class && (ad.startsWith("glCreate") || ad.startsWith("glGen"))) {
				return 1;
			}
			if (ad.equals("glGetShaderiv") || ad.equals("glGetProgramiv")) {
				((IntBuffer) invocation.getArgument(2)).put(0, 1);
				return null;
			}
			if (invocation.getMethod().getReturnType() == String.class) {
				return "";
			}
			return RETURNS_DEFAULTS.answer(invocation);
		});
		// One mock behind all three, so verify on Gdx.gl sees every GL call.
		Gdx.gl = Gdx.gl20 = Gdx.gl30 = gl;
		// The window equals the world, so screen pixels are world units.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 480;
			}

			@Override
			public int getHeight() {
				return 800;
			}

			@Override
			public int getBackBufferWidth() {
				return 480;
			}

			@Override
			public int getBackBufferHeight() {
				return 800;
			}
		};
		Gdx.input = new MockInput() {
			@Override
			public boolean justTouched() {
				return dokunuldu;
			}

			@Override
			public int getX() {
				return dokunX;
			}

			@Override
			public int getY() {
				return dokunY;
			}

			@Override
			public void setInputProcessor(InputProcessor processor) {
				// Kept so geriTusu can send BACK to the screen's stage.
				islemci = processor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return islemci;
			}
		};
	}

	/** One frame of the game. */
	public static void kare() {
		game.render();
	}

	/** Frames until the game shows a screen of the given class (the loading page waits 510 ms). */
	public static <T> T kareUntil(Class<T> ekran) throws InterruptedException {
		// Gives up after 5 s; the cast then throws unless the screen is null.
		long son = System.currentTimeMillis() + 5000;
		while (!ekran.isInstance(game.getScreen()) && System.currentTimeMillis() < son) {
			kare();
			Thread.sleep(20);
		}
		return ekran.cast(game.getScreen());
	}

	/** A touch at screen x,y (y from the top), seen by the screen for one frame. */
	public static void dokun(int x, int y) {
		dokunuldu = true;
		dokunX = x;
		dokunY = y;
		try {
			kare();
		} finally {
			// Reset even if the frame throws, so no touch leaks into the next frame.
			dokunuldu = false;
		}
	}

	/** A touch at the middle of an actor or sprite given in world coordinates. */
	public static void dokun(float solX, float altY, float genislik, float yukseklik) {
		// World y grows upwards and screen y downwards: altY 100 and height 50 give screen y 800 -
		// 125 = 675.
		dokun((int) (solX + genislik / 2), (int) (800 - (altY + yukseklik / 2)));
	}

	/** A click on a stage button, at its middle. */
	public static void tikla(Stage stage, Actor actor) {
		int x = (int) (actor.getX() + actor.getWidth() / 2);
		int y = (int) (800 - (actor.getY() + actor.getHeight() / 2));
		// Stage coordinates are screen pixels with y from the top; a down and an up make a click.
		stage.touchDown(x, y, 0, 0);
		stage.touchUp(x, y, 0, 0);
	}

	public static void geriTusu() {
		// Needs a screen that has set an input processor.
		islemci.keyDown(com.badlogic.gdx.Input.Keys.BACK);
	}

	/** Reads a private field, looking up the class hierarchy. */
	@SuppressWarnings("unchecked")
	public static <T> T alan(Object nesne, String ad) {
		// Walks up the class hierarchy, since a field may be declared in a superclass.
		for (Class<?> sinif = nesne.getClass(); sinif != null; sinif = sinif.getSuperclass()) {
			try {
				Field field = sinif.getDeclaredField(ad);
				field.setAccessible(true);
				return (T) field.get(nesne);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(ad);
	}
}
