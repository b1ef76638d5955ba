package com.valderex.laspotech.selectsociety;

/**
 * One row of a searchable pick list (country, state, city, parking or employee type): the shown
 * name, the text searched besides it, its id and, for countries, the dialling code. SpinAdapter
 * marks the picked row.
 */
public class LocationHelper {
    public String name, nameSearch, id, cCode;
    public boolean isSelected;

    public LocationHelper(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public LocationHelper(String name, String id, boolean isSelected) {
        this.name = name;
        this.id = id;
        this.isSelected = isSelected;
    }

    public LocationHelper(String name, String nameSearch, String id) {
        this.name = name;
        this.nameSearch = nameSearch;
        this.id = id;
    }

    public LocationHelper(String name, String nameSearch, String id, String cCode) {
        this.name = name;
        this.nameSearch = nameSearch;
        this.id = id;
        this.cCode = cCode;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
