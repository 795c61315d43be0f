/*
 * Plain data holder for an id, a piece count and an image name, with a copy constructor and
 * accessors.
 */
package ekran.loading;

public class Resim {
    private int id;
    private int parcaAdedi;
    private String resimAdi;

    /**
     * Leaves the id and piece count at 0 and the name null.
     */
    public Resim(){
    };
    public Resim(int id, int parcaAdedi){
        this.id = id;
        this.parcaAdedi = parcaAdedi;
    }

    public Resim(int id, int parcaAdedi, String resimAdi){
        this.id = id;
        this.parcaAdedi = parcaAdedi;
        this.resimAdi = resimAdi;
    }

    public Resim(Resim resim){
        // Copies the three fields from the given object; a null argument throws when its getters
        // are called.
        this.id = resim.getId();
        this.parcaAdedi = resim.getParcaAdedi();
        this.resimAdi = resim.getResimAdi();
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public int getParcaAdedi() {
        return parcaAdedi;
    }
    public void setParcaAdedi(int parcaAdedi) {
        this.parcaAdedi = parcaAdedi;
    }
    public String getResimAdi() {
        return resimAdi;
    }
    public void setResimAdi(String resimAdi) {
        this.resimAdi = resimAdi;
    }
}
