/*
 * Groups raw and drawable resource id arrays, with both fields visible only inside this package.
 */
package obrora.chushkin.alphabetpazzle.framework;

public class PazzleResource {
    int[] raws;
    int[] drawables;
}
