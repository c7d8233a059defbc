/*
 * Assigns a cell's resource units each timeslot in round-robin order, using the same booking and
 * sending steps as the max-Mkn scheduler. A stored iterator walks the cell's users. Each
 * allocation takes the next user after the last one served that still has unbooked bits. The
 * iterator outlives calls and timeslots, so service resumes where it stopped, and it is rebuilt
 * from the user list only when it is null or used up.
 */
package algorithme;

import java.util.Iterator;

import simulation.Cellule;
import simulation.Simulation;
import simulation.UR;
import simulation.Utilisateur;
import simulation.graphique.Graph_Temps_MknMoyen;
import simulation.helper.Print;

public class RR extends Algorithme {

    /**
     * It is null until the first allocation, and every allouerUR call on this object then shares
     * it.
     */
    private Iterator<Utilisateur> it = null;

    public RR(Cellule cellule) {
        super(cellule);
    }

    private UR allouerUR() {
        Utilisateur util = null;
        boolean paquetAEnvoyer = false;
        UR ur = cellule.getURlibre();

        // One call scans at most to the end of the list. With three users, the iterator past the
        // second, and only the first holding bits, this call returns a free unit and the next call
        // restarts and picks the first.
        if (it == null || !it.hasNext()) {
            it = cellule.getUsers().iterator();
        }

        // on parcourt les utilisateurs tant qu'il y a un suivant et qu'on n'a pas encore trouvé d'utilisateur à allouer
        while (it.hasNext() && !paquetAEnvoyer) {
            util = it.next();
            if (cellule.getNbBitAEnvoyer(util) > 0 && cellule.getNbBitAEnvoyer(util) - getNbBitsATransmettre(util) > 0) {
                paquetAEnvoyer = true;
            }
        }

        // Checking util alone would not do, because it keeps the last user visited even when none
        // qualified.
        if (util != null && paquetAEnvoyer) {
            int mkn = util.getMkn();
            ur.setNbBits(mkn);
            addNbBitsATransmettre(util, ur.getNbBits());
            affecterUR(ur, util);

            //Donner au graphique les données de l'affectation de l'utilisateur
            Graph_Temps_MknMoyen.add(Simulation.getTemps(), mkn, util.getDistance());

            Print.affectationUR(this, util, ur);
        }
        return ur;
    }

    @Override
    public void traiterTimeslot() {
        //allouer les UR (128 maximum)
        for (int i = 0; i < 128; i++) {
            UR ur = allouerUR();

            if (!ur.estLibre()) {
                urAEnvoyer.add(ur);
            }
        }

        // Bits are computed and units sent only after all 128 allocation attempts.
        for (UR ur : urAEnvoyer) {
            calculNbBitsTransmis(ur);
            cellule.envoyerUR(ur);
        }

        Print.forceAffectationUR();
    }
}
