package helper;

/**
 * Shared layout and storage constants. Play-area, result-box and sound-button values are pixels in
 * the 480x800 virtual screen given by WIDTH and HEIGHT.
 */
public class GameInfo {

	public static final String preferencesDosyasi = "prefDG2";
	public static final float WIDTH = 480;
	public static final float HEIGHT = 800;
	public static final int RENGE_BASMA_ADEDI = 10;
	public static final int oyun_alani_genislik = 480;
	public static final int oyun_alani_yukseklik = 530;
	public static final int oyun_baslangic_y = 90;
	public static final int REKLAM_Y = 90;
	public static final int REKLAM_LEFT = 18;
	public static final int REKLAM_RIGHT = 18;
	public static final int SONUC_GENISLIK = 370;
	public static final int SONUC_UZUNLUK = 142;
	public static final int ses_ac_kapa_buton_x = 440;
	public static final int ses_ac_kapa_buton_y = 720;
	
	/**
	 * Matches the number of entries GameManager adds to its download URL list.
	 */
	public static final int mevcut_oyun_adedi = 23;
	public static final int oyunun_kendi_siralamasi = 2;
	
}
