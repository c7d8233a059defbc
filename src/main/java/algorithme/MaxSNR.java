/*
 * Assigns a cell's resource units each timeslot with a max-Mkn rule. Up to 128 free units are
 * taken in turn, and each goes to the user with the highest Mkn among users whose pending bits
 * exceed what this object has already booked for them. The filled units are then passed through
 * calculNbBitsTransmis and sent by the cell.
 */
package algorithme;

import simulation.Cellule;
import simulation.Simulation;
import simulation.UR;
import simulation.Utilisateur;
import simulation.graphique.Graph_Temps_MknMoyen;
import simulation.helper.Print;

public class MaxSNR extends Algorithme {

    public MaxSNR(Cellule cellule) {
        super(cellule);
    }

    private UR allouerUR() {
        UR ur = cellule.getURlibre();

        int mknmax = -1;
        Utilisateur utilMknmax = null;

        for (Utilisateur util : cellule.getUsers()) {
            // A user qualifies only while its pending bits exceed its booked bits, so for example
            // 100 pending and 96 booked still earns one more unit.
            if (cellule.getNbBitAEnvoyer(util) > 0 && cellule.getNbBitAEnvoyer(util) - getNbBitsATransmettre(util) > 0) {
                int mkn = util.getMkn();
                // Because the comparison is strict, the first user met wins a tie, and -1 means no
                // candidate has been seen yet.
                if (mknmax == -1 || mkn > mknmax) {
                    mknmax = mkn;
                    utilMknmax = util;
                }
            }
        }

        // When no user qualifies, the unit is returned unassigned and traiterTimeslot drops it
        // through estLibre.
        if (utilMknmax != null) {
            ur.setNbBits(mknmax);
            addNbBitsATransmettre(utilMknmax, ur.getNbBits());
            affecterUR(ur, utilMknmax);

            Graph_Temps_MknMoyen.add(Simulation.getTemps(), mknmax, utilMknmax.getDistance());
            Print.affectationUR(this, utilMknmax, ur);
        }

        return ur;
    }

    @Override
    public void traiterTimeslot() {
        for (int i = 0; i < 128; i++) {
            UR ur = allouerUR();
            if (!ur.estLibre()) {
                urAEnvoyer.add(ur);
            }
        }

        for (UR ur : urAEnvoyer) {
            calculNbBitsTransmis(ur);
            cellule.envoyerUR(ur);
        }

        Print.forceAffectationUR();
    }
}
