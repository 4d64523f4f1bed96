/*
 * JPA entity for one registered visitor; its name and passwort are stored exactly as passed to the
 * constructor.
 */
package business;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Besucher {

    /**
     * Primary key that the persistence provider assigns on persist.
     */
    @Id
    @GeneratedValue
    private Long id;
    private String name;
    private String passwort;

    public Besucher() {
    }

    public Besucher(String name, String passwort) {
        this.name = name;
        this.passwort = passwort;
    }
}
