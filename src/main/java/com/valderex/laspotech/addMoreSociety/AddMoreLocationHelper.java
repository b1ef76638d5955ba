/*
 * Pairs a location's display name with its id, both public and mutable.
 */
package com.valderex.laspotech.addMoreSociety;

public class AddMoreLocationHelper {
    public String name, id;

    public AddMoreLocationHelper(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
