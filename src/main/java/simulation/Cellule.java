/*
 * Holds each user's pending bit count in insertion order; envoyerUR subtracts a sent unit's bits
 * from its user's count, and getURlibre hands out a new empty unit.
 */
package simulation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Cellule {

    private Map<Utilisateur, Integer> nbBitAEnvoyer = new LinkedHashMap<>();

    public void ajouterUtilisateur(Utilisateur util, int nbBits) {
        nbBitAEnvoyer.put(util, nbBits);
    }

    public Collection<Utilisateur> getUsers() {
        return nbBitAEnvoyer.keySet();
    }

    public int getNbBitAEnvoyer(Utilisateur util) {
        return nbBitAEnvoyer.get(util);
    }

    public UR getURlibre() {
        return new UR();
    }

    /**
     * Merging a negated count adds an absent user with minus the unit's bits.
     */
    public void envoyerUR(UR ur) {
        nbBitAEnvoyer.merge(ur.getUtilisateur(), -ur.getNbBits(), Integer::sum);
    }
}
