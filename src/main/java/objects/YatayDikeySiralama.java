/*
 * Holds a horizontal level and vertical position pair, produced by the parent-placement lookups in
 * Operations. The no-argument constructor gives (0, 0), which those lookups return when no child
 * matches. The constructors are package-private.
 */
package objects;

public class YatayDikeySiralama {
    private int yataySiralama;
    private int dikeySiralama;


    YatayDikeySiralama()
    {
        this.yataySiralama = 0;
        this.dikeySiralama = 0;
    }

    YatayDikeySiralama(YatayDikeySiralama y)
    {
        this.yataySiralama = y.getYataySiralama();
        this.dikeySiralama = y.getDikeySiralama();
    }

    YatayDikeySiralama(int yataySiralama, int dikeySiralama) {
        this.yataySiralama = yataySiralama;
        this.dikeySiralama = dikeySiralama;
    }

    public int getYataySiralama() {
        return yataySiralama;
    }
    public int getDikeySiralama() {
        return dikeySiralama;
    }
    public void setYataySiralama(int yataySiralama) {
        this.yataySiralama = yataySiralama;
    }
    public void setDikeySiralama(int dikeySiralama) {
        this.dikeySiralama = dikeySiralama;
    }

}
