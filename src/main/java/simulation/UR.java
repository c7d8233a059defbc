/*
 * Holds a bit count and the user it is assigned to; estLibre reports true while no user has been
 * set.
 */
package simulation;

public class UR {

    private int nbBits;
    private Utilisateur utilisateur;

    public int getNbBits() {
        return nbBits;
    }

    public void setNbBits(int nbBits) {
        this.nbBits = nbBits;
    }

    public Utilisateur getUtilisateur() {
        return utilisateur;
    }

    public void setUtilisateur(Utilisateur utilisateur) {
        this.utilisateur = utilisateur;
    }

    public boolean estLibre() {
        return utilisateur == null;
    }
}
