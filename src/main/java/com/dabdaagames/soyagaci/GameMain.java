/*
 * Holds the objects every screen shares and the list of PDF files found on external storage.
 * create builds the sprite batch, the shape renderer and a Box2D world, and loads the game data
 * through GameManager. It then asks the ad service about connectivity and opens the main screen,
 * which reaches the shared objects through the getters. The PDF list is filled by
 * pdfDosyalariniOlustur and ordered by pdfDosyalariniKendiIcindeSirala. A file put on the invalid
 * list through gecersizPdfDosyalarinaEkle is passed over by every later scan.
 */
package com.dabdaagames.soyagaci;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import ekran.giris.GirisEkrani;

import helper.GameManager;

import java.util.ArrayList;
import java.util.Collections;

import objects.PdfDosyasiBilgileri;
import objects.PdfOlusturulmaZamaninaGoreSirala;

/**
 * The game: shared batch, shape renderer and Box2D world, the PDF files found on the external
 * storage, and the platform services the launcher hands in.
 */
public class GameMain extends Game {

	// How many folders below the storage root the PDF scan goes.
	private static final int PDF_ARAMA_DERINLIGI = 2;

	private SpriteBatch batch;
	private ShapeRenderer shapeRenderer;
	private World world;

	/**
	 * Appended to by each scan and never cleared here, so a caller that rescans must empty it
	 * first or entries repeat.
	 */
	private ArrayList<PdfDosyasiBilgileri> pdfDosyalari = new ArrayList<>();
	/**
	 * Kept for the life of the game, so a file rejected once stays out of every later scan.
	 */
	private ArrayList<PdfDosyasiBilgileri> gecersizPdfDosyalari = new ArrayList<>();
	private String filePath = "";

	private final ErisimController erisimController;
	private final ShareController shareController;
	private final ReklamController reklamController;
	/**
	 * Only refreshed by acilInternetiKontrolEt1 and acilInternetiKontrolEt2, so it can be stale
	 * between checks.
	 */
	private boolean internetVar;

	public GameMain(ErisimController erisimController, ShareController shareController, ReklamController reklamController) {
		this.erisimController = erisimController;
		this.shareController = shareController;
		this.reklamController = reklamController;
	}

	@Override
	public void create() {
		batch = new SpriteBatch();
		shapeRenderer = new ShapeRenderer();
		// Zero gravity in both axes; the true flag lets resting bodies sleep.
		world = new World(new Vector2(0, 0), true);
		GameManager.getInstance().initializeGameData();
		// Runs before the first screen is built, so isInternetVar already holds a value when
		// GirisEkrani starts.
		acilInternetiKontrolEt1();
		setScreen(new GirisEkrani(this, 0, 0));
	}

	/**
	 * Adds every .pdf file under the external folder yol, down to PDF_ARAMA_DERINLIGI folders, that
	 * is not on the invalid list.
	 */
	public void pdfDosyalariniOlustur(String yol, int derinlik) {
		// Started at depth 0, the scan reads the root and folders one and two levels down; for
		// a/b/c/derin.pdf the folder c is at depth 3, so it returns before listing it.
		if (derinlik > PDF_ARAMA_DERINLIGI) {
			return;
		}
		for (FileHandle dosya : Gdx.files.external(yol).list()) {
			// The absolute path is the key that gecersizPdfMi compares against.
			String dosyaYolu = dosya.file().getAbsolutePath();
			if (dosya.isDirectory()) {
				// The child path is built by concatenation, so yol must be empty or end with a
				// slash.
				pdfDosyalariniOlustur(yol + dosya.name() + "/", derinlik + 1);
			} else if (dosya.extension().equalsIgnoreCase("pdf") && !gecersizPdfMi(dosyaYolu)) {
				pdfDosyalari.add(new PdfDosyasiBilgileri(dosyaYolu, dosya.lastModified()));
			}
		}
	}

	/**
	 * Linear search on exact path equality; two paths to the same file that differ as strings are
	 * not matched.
	 */
	private boolean gecersizPdfMi(String dosyaYolu) {
		for (PdfDosyasiBilgileri gecersiz : gecersizPdfDosyalari) {
			if (gecersiz.getDosyaYolu().equals(dosyaYolu)) {
				return true;
			}
		}
		return false;
	}

	public void pdfDosyalariniKendiIcindeSirala() {
		Collections.sort(pdfDosyalari, new PdfOlusturulmaZamaninaGoreSirala());
	}

	public void gecersizPdfDosyalarinaEkle(PdfDosyasiBilgileri pdf) {
		gecersizPdfDosyalari.add(pdf);
	}

	/**
	 * The index must be in range, or ArrayList throws IndexOutOfBoundsException.
	 */
	public void pdfDosyalarindanCikar(int index) {
		pdfDosyalari.remove(index);
	}

	/**
	 * Returns the live list, so changes made by the caller show up here.
	 */
	public ArrayList<PdfDosyasiBilgileri> getPdfDosyalari() {
		return pdfDosyalari;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public boolean isInternetVar() {
		return internetVar;
	}

	public void acilInternetiKontrolEt1() {
		internetVar = reklamController.internetVarmi();
	}

	public void acilInternetiKontrolEt2() {
		acilInternetiKontrolEt1();
	}

	public void justLoadInterstatialAdInsideGame() {
		reklamController.gecisReklamiYukle();
	}

	public void showInterstatialAdInsideGame() {
		reklamController.gecisReklamiGoster();
	}

	public SpriteBatch getBatch() {
		return batch;
	}

	public ShapeRenderer getShapeRenderer() {
		return shapeRenderer;
	}

	public World getWorld() {
		return world;
	}

	public ErisimController getErisimController() {
		return erisimController;
	}

	public ShareController getShareController() {
		return shareController;
	}

	/**
	 * On exit: the screen showing releases its own resources, then the shared ones go.
	 */
	@Override
	public void dispose() {
		super.dispose();
		// When no screen was ever set, only the shared objects are released.
		if (getScreen() != null) {
			getScreen().dispose();
		}
		batch.dispose();
		shapeRenderer.dispose();
		world.dispose();
	}
}
