/*
 * Runs the simulation from the command line: args[0] names an Algorithme subclass in package
 * algorithme, args[1] the number of timeslots, and each later argument a user as
 * mkn:distance:bits; the chart is written after the last timeslot.
 */
package simulation;

import java.util.Arrays;

import algorithme.Algorithme;
import simulation.graphique.Graph_Temps_MknMoyen;

public class Simulation {

    /**
     * Static so other classes can read the current timeslot through getTemps; it counts from 1.
     */
    private static int temps;

    public static int getTemps() {
        return temps;
    }

    public static void main(String[] args) throws Exception {
        Cellule cellule = new Cellule();
        for (int i = 2; i < args.length; i++) {
            int[] champs = Arrays.stream(args[i].split(":")).mapToInt(Integer::parseInt).toArray();
            cellule.ajouterUtilisateur(new Utilisateur(champs[0], champs[1]), champs[2]);
        }
        Algorithme algorithme = (Algorithme) Class.forName("algorithme." + args[0])
                .getConstructor(Cellule.class).newInstance(cellule);
        for (temps = 1; temps <= Integer.parseInt(args[1]); temps++) {
            algorithme.traiterTimeslot();
            algorithme.reinitialiser();
        }
        Graph_Temps_MknMoyen.enregistrer();
    }
}
