/*
 * Holds three final, possibly null values; toString writes a null as null, so (1, "x", null)
 * prints [1,x,null].
 */
package evriro.gsqlparser.dlineage.util;

/**
 * Three values; toString gives "[a,b,c]".
 */
public class Pair3<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Pair3(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "[" + first + "," + second + "," + third + "]";
    }
}
