/*
 * Holds an index together with a count; veriAdediAzalt lowers the count by one each call, with no
 * lower bound.
 */
package objects;

public class GeciciSinif {
    private int index;
    private int veriAdedi;


    public GeciciSinif(int index, int veriAdedi) {
        this.index = index;
        this.veriAdedi = veriAdedi;
    }



    public int getIndex() {
        return index;
    }

    public int getVeriAdedi() {
        return veriAdedi;
    }

    public void veriAdediAzalt()
    {
        this.veriAdedi--;
    }

}
