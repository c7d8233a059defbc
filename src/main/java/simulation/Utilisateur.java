/*
 * Immutable user with an mkn value and a distance, which toString prints as, for example, (10, 100
 * m).
 */
package simulation;

public class Utilisateur {

    private final int mkn;
    private final int distance;

    public Utilisateur(int mkn, int distance) {
        this.mkn = mkn;
        this.distance = distance;
    }

    public int getMkn() {
        return mkn;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return "(" + mkn + ", " + distance + " m)";
    }
}
