/*
 * Works on a family tree held as a list of Kisi, where each entry names its mother and father by
 * 1-based list position and 0 means none. All methods change or read the passed list in place and
 * keep no state of their own. ucAtaBilgileriniEkle prepends placeholder parents and renumbers
 * every reference. akrabaSayilariBelirle stores per-person ancestor counts, which getDikeyYerlesim
 * reads, so the counts must be filled before dikeyYerlesimlerBelirle runs. A separate pass,
 * yatayDikeyDerinlikBelirle, places parents from a child's level by halving a width.
 */
package objects;

import java.util.ArrayList;
import java.util.Collections;

public class Operations {
    /**
     * Returns the generation depth: 0 when no parent is recorded, otherwise one more than the
     * deeper parent. A missing parent counts as -1, so a person with only a parentless mother gets
     * max(0, -1) + 1 = 1.
     */
    public int derinlikBul(ArrayList<Kisi> kisiler, Kisi k) {

        if(k.getAnneSiralama()==0 && k.getBabaSiralama() == 0 )
            return 0;
        else {
            int babaDerinlik = -1;
            int anaDerinlik = -1;


            if(k.getAnneSiralama() == 0)
                anaDerinlik=-1;
            else
                anaDerinlik = derinlikBul(kisiler, kisiler.get(k.getAnneSiralama() - 1));

            if( k.getBabaSiralama() == 0)
                babaDerinlik= -1;
            else
                babaDerinlik = derinlikBul(kisiler, kisiler.get(k.getBabaSiralama() - 1));

            if (anaDerinlik > babaDerinlik)
                return anaDerinlik + 1;
            else
                return babaDerinlik + 1;

        }
    }

    /**
     * Walks backwards from the second-to-last entry, so the last entry is never placed here and
     * its values must already be set. Only entries whose dikeySiralama is still 0 are placed, and
     * only those whose label ends in "Babası" or "Annesi". Index i is passed as the parent index
     * that the child lookup compares against.
     */
    public void yatayDikeyDerinlikBelirle(ArrayList<Kisi> list, int genislik) {
        int i = list.size() - 2;
        for(;i>=0;i--)
            if(list.get(i).getDikeySiralama()==0)
            {
                YatayDikeySiralama pair;
                if(list.get(i).getYakinlik().endsWith("Babası"))
                {
                    pair= babadanEvlatSiralamasiBul(list, i, genislik);
                    list.get(i).setYataySiralama(pair.getYataySiralama());
                    list.get(i).setDikeySiralama(pair.getDikeySiralama());
                }
                else if(list.get(i).getYakinlik().endsWith("Annesi"))
                {
                    pair = anadanEvlatSiralamasiBul(list, i, genislik);
                    list.get(i).setYataySiralama(pair.getYataySiralama());
                    list.get(i).setDikeySiralama(pair.getDikeySiralama());
                }


            }
    }

    /**
     * Finds the last entry whose father points at the given 0-based index and places the father
     * one level past that child, shifted by a width that shrinks with depth. A Kisi copy of the
     * child is read, and each compared pair is printed.
     */
    public YatayDikeySiralama babadanEvlatSiralamasiBul(ArrayList<Kisi> kisiler, int babaSiralama, int genislik) {
        YatayDikeySiralama siralama = new YatayDikeySiralama();
        int i = kisiler.size()-1;

        for (; i >= 0; i--) {
            Kisi ki = new Kisi(kisiler.get(i));

            System.out.println(kisiler.get(i).getBabaSiralama() - 1 + " " + babaSiralama);
            if ((kisiler.get(i).getBabaSiralama() - 1) == babaSiralama) {
                // The width is halved (child level + 1) times with integer division. For example,
                // with width 64 and a child at level 0 the shift is 32; at level 1 it is 16.
                for (int j = 0; j <= ki.getYataySiralama(); j++) {
                    genislik = genislik / 2;
                }

                int dikeySiralama = ki.getDikeySiralama() + genislik;
                int yataySiralama = ki.getYataySiralama() + 1;
                return new YatayDikeySiralama(yataySiralama, dikeySiralama);

            }
        }

        // No matching child leaves the default (0, 0) pair.
        return siralama;
    }

    /**
     * Mirror of the father version: it matches on the mother reference and stops at the first
     * match, scanning from the end.
     */
    public YatayDikeySiralama anadanEvlatSiralamasiBul(ArrayList<Kisi> kisiler, int anaSiralama, int genislik) {
        YatayDikeySiralama siralama = new YatayDikeySiralama();
        int i = kisiler.size()-1;

        for (; i >= 0; i--) {
            Kisi ki = new Kisi(kisiler.get(i));

            if ((kisiler.get(i).getAnneSiralama() - 1) == anaSiralama) {
                for (int j = 0; j <= ki.getYataySiralama(); j++) {
                    genislik = genislik / 2;
                }

                // Mothers are shifted the other way from fathers, so a child at position 10 with a
                // shift of 8 puts the mother at 2 and the father at 18.
                int dikeySiralama = ki.getDikeySiralama() - genislik;
                int yataySiralama = ki.getYataySiralama() + 1;
                siralama = new YatayDikeySiralama(yataySiralama, dikeySiralama);
                break;


            }
        }

        return siralama;
    }


    /**
     * Adds a placeholder for every missing parent of the entries present at entry, then renumbers
     * everything because the placeholders go to the front. Placeholder n (the running count) is
     * assigned position n, and all older positions move up by the total number added.
     */
    public void ucAtaBilgileriniEkle(ArrayList<Kisi> kisiler) {
        System.out.println("-----------------------------BILGILERI GOSTEREK-------------------------------");
        ArrayList<Kisi> eklenecekKisiler = new ArrayList<>();
        int aktarilacakYeriBelirle = kisiler.size() ;

        ArrayList<Integer> anaEklenenler = new ArrayList<>(), babaEklenenler = new ArrayList<>();
        //iki tane kişiyi birden eklediğimizden dolayı
        int eklenenTane = 0;
        for (int i = 0; i < aktarilacakYeriBelirle; i++) {

                if(kisiler.get(i).getAnneSiralama()==0 || kisiler.get(i).getBabaSiralama()==0)
                {
                    String yakinlik = kisiler.get(i).getYakinlik();
                    // Adds the Turkish genitive suffix so the new label reads, for example,
                    // "Babasının Annesi".
                    if(yakinlik.endsWith("Annesi"))
                        yakinlik+="nin";
                    else
                        if(yakinlik.endsWith("Babası"))
                            yakinlik+="nın";

                    String anaAdi = kisiler.get(i).getAnaAdi(), babaAdi = kisiler.get(i).getBabaAdi();

                    if(kisiler.get(i).getAnneSiralama()==0)
                    {
                        if(anaAdi==null)
                            anaAdi="";

                        eklenenTane++;
                        // The child's reference is set to the placeholder's final 1-based
                        // position, and i is recorded so the shift below skips it.
                        kisiler.get(i).setAnneSiralama(eklenenTane);
                        eklenecekKisiler.add(new Kisi(eklenenTane, "K", yakinlik+" Annesi",  anaAdi));
                        anaEklenenler.add(i);
                    }
                    if(kisiler.get(i).getBabaSiralama()==0)
                    {
                        if(babaAdi == null)
                            babaAdi="";

                        eklenenTane++;
                        kisiler.get(i).setBabaSiralama(eklenenTane);
                        eklenecekKisiler.add(new Kisi(eklenenTane, "E", yakinlik+" Babası", babaAdi));
                        babaEklenenler.add(i);
                    }


                    System.out.println("YATAY SIRALAMA: "+ kisiler.get(i).getYataySiralama());
                    System.out.println("AD            : "+ kisiler.get(i).getAd());
                    System.out.println("SOYAD         : "+ kisiler.get(i).getSoyad());
                    System.out.println("BABA SIRALAMA : "+ kisiler.get(i).getBabaSiralama());
                    System.out.println("BABA ADI      : "+ kisiler.get(i).getBabaAdi());
                    System.out.println("ANNE SIRALAMA : "+ kisiler.get(i).getAnneSiralama());
                    System.out.println("ANA ADI       : "+ kisiler.get(i).getAnaAdi());
                    System.out.println("----------------------------------------------");
                }

        }

        // Every own position and every pre-existing parent reference grows by the number of
        // placeholders. References set just above are already final and are left as they are.
        for(int i=0;i<kisiler.size();i++)
        {
            kisiler.get(i).setSiralama(kisiler.get(i).getSiralama()+eklenenTane);
            int j = 0;
            boolean OK = true;
            for(;j<anaEklenenler.size();j++)
            {
                if(anaEklenenler.get(j)==i)
                {
                    OK = false;
                    break;
                }
            }

            if(OK == true)
                kisiler.get(i).setAnneSiralama(kisiler.get(i).getAnneSiralama()+eklenenTane);


            OK = true;
            for( j=0;j<babaEklenenler.size();j++)
            {
                if(babaEklenenler.get(j)==i)
                {
                    OK = false;
                    break;
                }
            }

            if(OK == true)
                kisiler.get(i).setBabaSiralama(kisiler.get(i).getBabaSiralama()+eklenenTane);


        }

        // Reversing and then inserting each item at index 0 restores the original order at the
        // front. For example, [A, B] becomes [B, A], and after the inserts the list starts A, B,
        // so placeholder 1 sits at position 1.
        Collections.reverse(eklenecekKisiler);

        for(int i=0;i<eklenecekKisiler.size();i++)
            kisiler.add(0,eklenecekKisiler.get(i));

    }






    /**
     * Counts the mother plus all of her recorded ancestors; 0 when no mother is recorded.
     */
    public int getAnneAkrabaSayisi(ArrayList<Kisi> kisiler, int index)
    {
        int anaSiralama = kisiler.get(index).getAnneSiralama()-1;
        if(anaSiralama==-1)
        {
            return 0;
        }


        return this.getAkrabaSayisi(kisiler, anaSiralama)+1;

    }

    public int getBabaAkrabaSayisi(ArrayList<Kisi> kisiler, int index)
    {
        int babaSiralama = kisiler.get(index).getBabaSiralama()-1;
        if(babaSiralama==-1)
        {
            return 0;
        }


        return this.getAkrabaSayisi(kisiler, babaSiralama)+1;

    }


    /**
     * Recursively adds 1 for each recorded parent plus that parent's own ancestor count. An
     * ancestor reachable through two paths is counted once per path. For example, a person whose
     * two parents have no parents recorded yields 2.
     */
    private int getAkrabaSayisi(ArrayList<Kisi> kisiler, int index)
    {
        int anne = kisiler.get(index).getAnneSiralama();
        int baba = kisiler.get(index).getBabaSiralama();

        int anneSayi = 0, babaSayi=0;

        if(anne!=0)
        {
            anneSayi+=1;
            anneSayi+=getAkrabaSayisi(kisiler, kisiler.get(index).getAnneSiralama()-1);
        }

        if(baba!=0)
        {
            babaSayi+=1;
            babaSayi+=getAkrabaSayisi(kisiler, kisiler.get(index).getBabaSiralama()-1);
        }

        return anneSayi+babaSayi;

    }



    /**
     * Fills both counts for every entry. The "Kendisi" entry is given vertical slot (mother-side
     * count + 1), so the slots before it are left for the mother's line.
     */
    public void akrabaSayilariBelirle(ArrayList<Kisi> kisiler )
    {

        for(int i=0;i<kisiler.size();i++)
        {
            kisiler.get(i).setAnneAkrabaSayisi(getAnneAkrabaSayisi(kisiler, i));
            kisiler.get(i).setBabaAkrabaSayisi(getBabaAkrabaSayisi(kisiler, i));

            if(kisiler.get(i).getYakinlik().equals("Kendisi"))
            {
                kisiler.get(i).setDikeyYerlesim(kisiler.get(i).getAnneAkrabaSayisi()+1);
            }
        }

    }

    /**
     * Computes each vertical slot in list order, then copies it into dikeySiralama.
     */
    public void dikeyYerlesimlerBelirle(ArrayList<Kisi> kisiler)
    {
        for(int i=0;i<kisiler.size();i++)
        {
            kisiler.get(i).setDikeyYerlesim(getDikeyYerlesim(kisiler, i));

        }
        for(int i=0;i<kisiler.size();i++)
        {
            Kisi k = kisiler.get(i);
            if(k.getCinsiyet().equals("K"))
            {
                if(k.getYakinlik().equals("Kendisi"))
                {
                }
            }
            kisiler.get(i).setDikeySiralama( kisiler.get(i).getDikeyYerlesim());
        }
    }

    /**
     * Places a parent relative to its child: a father goes after the child by his mother-side
     * count + 1, and a mother goes before it by her father-side count + 1. The child is found by a
     * reverse scan and placed recursively, ending at "Kendisi".
     */
    public int getDikeyYerlesim(ArrayList<Kisi> kisiler, int index)
    {
        Kisi k = kisiler.get(index);
        int dikeyYerlesim;
        int baskaIndex;

        if(k.getYakinlik().equals("Kendisi"))
            return k.getDikeyYerlesim();

        // Only entries still at 0 are computed. Otherwise, and for genders other than "E" or "K",
        // the result is -1. Every such parent must be some entry's parent, or the index lookup
        // returns -1 and get(-1) throws.
        if(k.getDikeyYerlesim()==0)
        {
            if(k.getCinsiyet().equals("E"))
            {
                baskaIndex = babadanEvlatIndexiBul(kisiler, index);
                dikeyYerlesim = getDikeyYerlesim(kisiler, baskaIndex);
                // For example, a child at 5 and a father whose mother side counts 3 puts the
                // father at 9.
                dikeyYerlesim = dikeyYerlesim+k.getAnneAkrabaSayisi()+1;
                return dikeyYerlesim;
            }
            else if(k.getCinsiyet().equals("K"))
            {
                baskaIndex = anadanEvlatIndexiBul(kisiler, index);
                dikeyYerlesim = getDikeyYerlesim(kisiler, baskaIndex);
                // For example, a child at 5 and a mother whose father side counts 2 puts the
                // mother at 2.
                dikeyYerlesim = dikeyYerlesim-k.getBabaAkrabaSayisi()-1;
                return dikeyYerlesim;
            }
        }


        return -1;
    }

    /**
     * Returns the index of the last entry whose father reference minus 1 equals the argument, or
     * -1 if there is none. Each comparison is printed.
     */
    public int babadanEvlatIndexiBul(ArrayList<Kisi> kisiler, int babaSiralama) {
        int i = kisiler.size()-1;

        for (; i >= 0; i--) {
            new Kisi(kisiler.get(i));

            System.out.println(kisiler.get(i).getBabaSiralama() - 1 + " " + babaSiralama);
            if ((kisiler.get(i).getBabaSiralama() - 1) == babaSiralama) {
                return i;

            }
        }

        return -1;
    }

    /**
     * Same reverse scan as the father lookup, matching on the mother reference.
     */
    public int anadanEvlatIndexiBul(ArrayList<Kisi> kisiler, int anaSiralama) {
        int i = kisiler.size()-1;

        for (; i >= 0; i--) {
            new Kisi(kisiler.get(i));

            if ((kisiler.get(i).getAnneSiralama() - 1) == anaSiralama) {
                return i;
            }
        }

        return -1;
    }


}
