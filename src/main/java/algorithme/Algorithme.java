/*
 * Base class for scheduling algorithms: a subclass fills urAEnvoyer in traiterTimeslot, and
 * reinitialiser then empties that list and the per-user bit tally before the next timeslot.
 */
package algorithme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import simulation.Cellule;
import simulation.UR;
import simulation.Utilisateur;

public abstract class Algorithme {

    protected Cellule cellule;
    protected List<UR> urAEnvoyer = new ArrayList<>();
    private Map<Utilisateur, Integer> nbBitsATransmettre = new HashMap<>();

    public Algorithme(Cellule cellule) {
        this.cellule = cellule;
    }

    protected int getNbBitsATransmettre(Utilisateur util) {
        return nbBitsATransmettre.getOrDefault(util, 0);
    }

    protected void addNbBitsATransmettre(Utilisateur util, int nbBits) {
        nbBitsATransmettre.merge(util, nbBits, Integer::sum);
    }

    protected void affecterUR(UR ur, Utilisateur util) {
        ur.setUtilisateur(util);
    }

    /**
     * Caps a unit at the bits its user still has queued in the cell, so 10 bits against 5
     * remaining becomes 5; the unit's user must be set first.
     */
    protected void calculNbBitsTransmis(UR ur) {
        ur.setNbBits(Math.min(ur.getNbBits(), cellule.getNbBitAEnvoyer(ur.getUtilisateur())));
    }

    public void reinitialiser() {
        urAEnvoyer.clear();
        nbBitsATransmettre.clear();
    }

    public abstract void traiterTimeslot();
}
