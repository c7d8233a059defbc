/*
 * Checks scheduling results by rendering urAEnvoyer as distance:bits entries, and checks that main
 * writes the chart file.
 */
package algorithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.stream.Collectors;

import org.junit.Test;

import simulation.Cellule;
import simulation.Simulation;
import simulation.Utilisateur;

public class AlgorithmeTest {

    private static String envois(Algorithme algo) {
        return algo.urAEnvoyer.stream().map(ur -> ur.getUtilisateur().getDistance() + ":" + ur.getNbBits())
                .collect(Collectors.joining(" "));
    }

    @Test
    public void maxSNR() {
        Cellule cellule = new Cellule();
        cellule.ajouterUtilisateur(new Utilisateur(5, 2), 12);
        cellule.ajouterUtilisateur(new Utilisateur(10, 1), 25);
        cellule.ajouterUtilisateur(new Utilisateur(20, 3), 0);
        MaxSNR algo = new MaxSNR(cellule);
        algo.traiterTimeslot();
        // Entries per distance add up to each user's queued bits, 10+10+5=25 at distance 1 and
        // 5+5+2=12 at distance 2, while the user with 0 bits gets none.
        assertEquals("1:10 1:10 1:5 2:5 2:5 2:2", envois(algo));
    }

    @Test
    public void rrReprendApresLeDernierServi() {
        Cellule cellule = new Cellule();
        for (int distance = 1; distance <= 3; distance++) {
            cellule.ajouterUtilisateur(new Utilisateur(1, distance), 50);
        }
        RR algo = new RR(cellule);
        algo.traiterTimeslot();
        // 42 repetitions of three entries plus two give 128 one-bit entries.
        assertEquals("1:1 2:1 3:1 ".repeat(42) + "1:1 2:1", envois(algo));
        algo.reinitialiser();
        algo.traiterTimeslot();
        // After reinitialiser, the expectation starts at distance 3, right after the first
        // timeslot's last entry.
        assertEquals("3:1 1:1 2:1 ".repeat(7) + "3:1", envois(algo));
    }

    @Test
    public void mainEcritLeGraphique() throws Exception {
        File png = new File("mkn_moyen.png");
        // Deleting first means the final delete succeeds only if main wrote the file anew.
        png.delete();
        Simulation.main(new String[] {"RR", "2", "10:100:300", "5:200:300"});
        assertTrue(png.delete());
    }
}
