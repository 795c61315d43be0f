/*
 * Describes a PDF found on disk by its path and last-modified time, deriving the file name from
 * the final "/"-separated path part. It also offers a name shortened for display. The index starts
 * at 0 until setIndex is called.
 */
package objects;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class PdfDosyasiBilgileri {
    private String dosyaAdi;
    private int index;
    private String dosyaYolu;

    private Long sonDegistirilmeZamani;

    public PdfDosyasiBilgileri(String dosyaYolu, Long sonDegistirilmeZamani) {
        this.dosyaAdiOlustur(dosyaYolu);
        this.dosyaYolu = dosyaYolu;
        this.sonDegistirilmeZamani = sonDegistirilmeZamani;
    }
    /**
     * Keeps the last token after splitting on "/". A path made only of slashes or an empty one
     * yields no tokens, so get(-1) throws.
     */
    private void dosyaAdiOlustur(String dosyaYolu) {
        StringTokenizer str = new StringTokenizer(dosyaYolu, "/");
        ArrayList<String> list = new ArrayList<>();

        System.out.println(dosyaYolu);

        int i = -1;

        while (str.hasMoreTokens()) {
            list.add(str.nextToken());
            i += 1;
        }

        this.dosyaAdi = list.get(i);


    }



    public String getDosyaAdi() {
        return dosyaAdi;
    }
    public String getDosyaYolu() {
        return dosyaYolu;
    }
    public Long getSonDegistirilmeZamani() {
        return sonDegistirilmeZamani;
    }
    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Names over 25 characters are cut to 22 plus "...", so the result is at most 25 characters.
     * For example, a 30-character name becomes its first 22 characters followed by "...".
     */
    public String getKisaAd()
    {
        if(this.getDosyaAdi().length() > 25)
            return this.getDosyaAdi().substring(0,22)+"...";
        else
            return this.getDosyaAdi();
    }



}
