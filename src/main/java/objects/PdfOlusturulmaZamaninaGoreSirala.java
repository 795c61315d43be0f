/*
 * Orders PDFs so that names containing "soy" (any case) come first. Within each group, the most
 * recently modified comes first.
 */
package objects;

import java.util.Comparator;

public class PdfOlusturulmaZamaninaGoreSirala implements Comparator<PdfDosyasiBilgileri> {

    @Override
    public int compare(PdfDosyasiBilgileri t, PdfDosyasiBilgileri t1) {
        try {

            boolean tSoy = t.getDosyaAdi().toLowerCase().contains("soy");
            boolean t1Soy = t1.getDosyaAdi().toLowerCase().contains("soy");
            if(tSoy && !t1Soy) {
                return -1;
            }
            else if(t1Soy && !tSoy) {
                return 1;
            }

            // Unboxing a null time throws, and like any exception here it is reported as 1.
            long t1Long = t.getSonDegistirilmeZamani();
            long t2Long = t1.getSonDegistirilmeZamani();

            // Descending order: times 200 and 100 return -1, so the file at 200 sorts ahead.
            if (t1Long < t2Long) {
                return 1;
            } else if (t1Long == t2Long) {
                return 0;
            } else {
                return -1;
            }
        } catch (Exception e) {
            return 1;
        }
    }
}
