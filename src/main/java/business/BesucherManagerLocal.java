/*
 * Local business view through which callers register a visitor.
 */
package business;

import javax.ejb.Local;

@Local
public interface BesucherManagerLocal {

    void registriere(String name, String passwort);
}
