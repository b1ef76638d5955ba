package com.valderex.laspotech.selectsociety;

/**
 * One employee type (or profession) row of a pick list: the shown name and its id.
 */
public class EmployeeTypeHelper {
    public String name;
    public int id;
}
