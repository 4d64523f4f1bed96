/*
 * Stateless session bean that stores each registration as a new Besucher through the
 * container-injected EntityManager.
 */
package business;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BesucherManager implements BesucherManagerLocal {

    @PersistenceContext
    private EntityManager em;

    @Override
    public void registriere(String name, String passwort) {
        // There is no lookup, so each call inserts another row, even for a repeated name.
        em.persist(new Besucher(name, passwort));
    }
}
