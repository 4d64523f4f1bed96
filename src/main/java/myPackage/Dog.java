/*
 * Holds a dog name, set in the constructor and returned by getName.
 */
package myPackage;

public class Dog {

    private String name;

    public Dog(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
