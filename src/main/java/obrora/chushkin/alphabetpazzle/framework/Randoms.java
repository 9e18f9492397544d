/*
 * Returns start plus a random int in [0, range) for positive range, so (3, 4) gives 3 to 6.
 */
package obrora.chushkin.alphabetpazzle.framework;

public class Randoms {

    public static int getRandomeFromRange(int start, int range){
        return  (start + (int)( Math.random() * range));
    }
}
