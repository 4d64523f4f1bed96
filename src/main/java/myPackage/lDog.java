/*
 * Publishes one Dog as the application-scope attribute dog while the servlet context is alive,
 * creating it at startup and removing it at shutdown.
 */
package myPackage;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Web application lifecycle listener.
 *
 */
public class lDog implements ServletContextListener {

    public void contextDestroyed(ServletContextEvent sce) {
        sce.getServletContext().removeAttribute("dog");
    }

    public void contextInitialized(ServletContextEvent sce) {
        Dog dog = new Dog("Hans");
        ServletContext sc = sce.getServletContext();
        sc.setAttribute("dog", dog);
    }
}
