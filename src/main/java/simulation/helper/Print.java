/*
 * Tallies assigned units per user through affectationUR; forceAffectationUR prints the last
 * algorithm's class name, the current timeslot and those tallies, then clears the tallies for the
 * next round.
 */
package simulation.helper;

import java.util.LinkedHashMap;
import java.util.Map;

import algorithme.Algorithme;
import simulation.Simulation;
import simulation.UR;
import simulation.Utilisateur;

public class Print {

    private static String algorithme = "";
    private static Map<Utilisateur, Integer> nbUR = new LinkedHashMap<>();

    public static void affectationUR(Algorithme algo, Utilisateur util, UR ur) {
        algorithme = algo.getClass().getSimpleName();
        nbUR.merge(util, 1, Integer::sum);
    }

    public static void forceAffectationUR() {
        System.out.println(algorithme + " t=" + Simulation.getTemps() + " " + nbUR);
        nbUR.clear();
    }
}
